/*
 * Collects bid-analysis search filters and opens the result list with them. Picker dialogs, the
 * checkbox and the submit handler each replace the immutable `reqBody` with an updated copy, so
 * `reqBody` is the single shared state that submit reads. Typing in the company field asks the
 * presenter for name suggestions, which return through `setComName`. An event-bus message restores
 * every field and `reqBody` to their starting values.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.dialog.AreaPickerDialog3
import com.zenvevel.common.extension.setOnClickWithGroup
import com.zenvevel.common.extension.toArrayList
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.AutoCompleteEdit
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerWinMarkComponent
import com.zenvevel.news.task.di.module.WinMarkModule
import com.zenvevel.news.task.entity.FindAreaE
import com.zenvevel.news.task.entity.SelectData
import com.zenvevel.news.task.mvp.contract.WinMarkContract
import com.zenvevel.news.task.mvp.presenter.WinMarkPresenter
import com.zenvevel.news.task.request.RWinMark
import com.zenvevel.news.util.MyPermissionUtil
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.news_activity_win_mark.*

import org.simple.eventbus.Subscriber

class WinMarkActivity : IBaseActivity<WinMarkPresenter>(), WinMarkContract.View {
    /**
     * Starts with `noPublic = "1"`, matching the checkbox's checked state after a reset.
     */
    private var reqBody: RWinMark = RWinMark("1", noPublic = "1")

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWinMarkComponent
                .builder()
                .appComponent(appComponent)
                .winMarkModule(WinMarkModule(this))
                .build()
                .inject(this)
    }

    /**
     * Read once when the activity object is built, so a later change to the stored account is not
     * seen by this screen.
     */
    val id = DataHelper.getIntergerSF(this, "accountId").toString()

    private var provinces = ArrayList<SelectData>()

    override fun initView(savedInstanceState: Bundle?) = R.layout.news_activity_win_mark

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("中标分析")
        winMarkTimeLayout.setOnClickListener {
            DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                override fun onDateSelected(ints: IntArray?, ss: Array<String>?, s: String) {
                    winMarkTime.text = s
                    // Only the date string `s` is kept; the int array and string array from the
                    // picker are ignored.
                    reqBody = reqBody.copy(bidTime = s)
                }
            })
        }
        // Maps the checkbox to `noPublic`: checked gives "1", unchecked gives "0".
        contains.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                reqBody = reqBody.copy(noPublic = "1")
            } else {
                reqBody = reqBody.copy(noPublic = "0")
            }
        }
        // `throttleFirst` passes one click and drops any others within the next 500 ms, so a quick
        // double tap launches at most one list screen.
        RxView.clicks(submit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            if (MyPermissionUtil.isNotLand(this@WinMarkActivity)) {
                NavigateUtil.navigation(this@WinMarkActivity, Constans.landPage)
            } else {
                // The text fields are read only here at submit, unlike the pickers and checkbox,
                // which write into `reqBody` as soon as they change.
                reqBody = reqBody.copy(
                        money = winMarkAmount.text.toString().trim(),
                        bidCompany = winMarkName.text.toString().trim(),
                        manager = winMarkManger.text.toString().trim(),
                        keyword = winMarkKey.text.toString().trim())
                // When `check()` fails, the toast asks for at least one filter and no screen
                // opens.
                if (reqBody.check()) {
                    launchActivity(WinMarkListActivity.newIntent(this@WinMarkActivity, reqBody))
                } else {
                    ToastUtil.show(this, "至少筛选一项")
                }
            }

        }, { it.printStackTrace() })
        winMarkName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A blank field clears the suggestions without calling the presenter.
                if (s.isNullOrBlank()) winMarkName.setNewData(listOf())
                else mPresenter?.getComName(s.toString(), id)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        winMarkName.setAutoClickCallBack(object : AutoCompleteEdit.AutoClickCallBack {
            override fun onAutoClick(position: Int) {
                // Marks that a suggestion was picked, so the suggestion reply caused by the
                // resulting text change does not reopen the dropdown.
                winMarkName.tag = true
            }
        })
        arrayOf(winMarkAddress, winMarkAddressImg).setOnClickWithGroup {
            val dialog = AreaPickerDialog3.newInstance()
            dialog.needAll = false
            dialog.onAreaClick = {
                winMarkAddress.text = it.area ?: ""
                reqBody = reqBody.copy(area = if (it.area != "全部地区") it.area else "")
            }
            dialog.show(supportFragmentManager, "AreaPickerDialog3")
        }
    }

    override fun setComName(data: List<String>) {
        winMarkName.setNewData(data)
        // The dropdown shows only while the field has focus. After a pick, the flag makes the next
        // reply skip the dropdown once and then clears the flag.
        if (winMarkName.isFocused) if (winMarkName.tag != true) winMarkName.showDropDown() else winMarkName.tag = false
    }

    @Subscriber(tag = "task_search_again")
    private fun clearData(any: Int) {
        // Replaces the whole request rather than copying it, so the date, area and any text values
        // are dropped.
        reqBody = RWinMark("1", noPublic = "1")
        winMarkAddress.text = null
        winMarkTime.text = null
        winMarkAmount.text = null
        // Setting the checkbox runs its listener, which also writes `noPublic = "1"`.
        contains.isChecked = true
        winMarkName.text = null
        winMarkManger.text = null
        winMarkKey.text = null
    }

    override fun setArea(data: List<FindAreaE>) {
        if (data.isEmpty()) return
        data.toArrayList().add(0, FindAreaE(0, "不限"))
    }

    override fun setUmPageName(): String = "中标分析"

    override fun useStatusBarDarkFont(): Boolean = true

    override fun useEventBus(): Boolean = true
}
