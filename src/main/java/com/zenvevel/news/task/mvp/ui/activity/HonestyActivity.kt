/*
 * Collects filter criteria for an integrity query into an RHonesty request and opens
 * HonestyListActivity with it. Each picker updates both its label and reqBody through immutable
 * copy calls, while the name and keyword fields are read only when the search button is pressed.
 * Typing in the name field asks the presenter for company-name suggestions, which come back
 * through setComName. An event-bus message tagged task_search_again resets reqBody and every
 * field.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.dialog.AreaPickerDialog6
import com.zenvevel.common.extension.hideSoftKeyBord
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.common.widget.AutoCompleteEdit
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.FindAreaInfoE
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerHonestyComponent
import com.zenvevel.news.task.di.module.HonestyModule
import com.zenvevel.news.task.entity.FindAreaE
import com.zenvevel.news.task.mvp.contract.HonestyContract
import com.zenvevel.news.task.mvp.presenter.HonestyPresenter
import com.zenvevel.news.task.request.RHonesty
import com.zenvevel.news.util.MyPermissionUtil
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.news_activity_honesty.*

import org.simple.eventbus.Subscriber

/**
 * 诚信分析-筛选条件
 */
class HonestyActivity : IBaseActivity<HonestyPresenter>(), HonestyContract.View {

    override fun setUmPageName() = "诚信分析"
    override fun useEventBus() = true
    override fun useStatusBarDarkFont() = true

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHonestyComponent
            .builder()
            .appComponent(appComponent)
            .honestyModule(HonestyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_honesty
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("诚信信息")

        //来源
        RxView.clicks(honestyComeLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // throttleFirst drops any click within 500 ms of the last accepted one, so a double
            // tap opens a single dialog.
            hideSoftKeyBord()
            DialogUtil2.showSinglePickDialog(
                this,
                "请选择来源",
                listOf("不限", "信用中国")
            ) { selStr, _ ->
                honestyCome.text = selStr
                // 不限 means no source filter, so author is cleared to null instead of storing the
                // label text.
                reqBody = if (selStr == "不限") {
                    reqBody.copy(author = null)
                } else {
                    reqBody.copy(author = selStr)
                }
            }
        }, { it.printStackTrace() })

        //信息日期
        RxView.clicks(honestyTimeLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            DialogUtil.showDatePickerDialog(this, DatePickerDialog.OnDateSelectedListener { _, _, s ->
                honestyTime.text = s
                // The date string is stored exactly as the picker formats it.
                reqBody = reqBody.copy(pubtime = s)
            })
        }, { it.printStackTrace() })

        //查询
        RxView.clicks(submit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // When MyPermissionUtil.isNotLand is true, the user is sent to Constans.landPage and
            // no search runs.
            if (MyPermissionUtil.isNotLand(this)) {
                NavigateUtil.navigation(this, Constans.landPage)
            } else {
                // Name and keyword are copied from their fields, trimmed, only here, so edits made
                // after a press reach reqBody only on the next press.
                reqBody = reqBody.copy(companyName = honestyName.text.toString().trim(), accident = honestyKey.text.toString().trim())
                // The source label is checked on its own because choosing 不限 leaves author null,
                // which reqBody cannot tell apart from making no choice; all other completeness is
                // decided by RHonesty.check.
                if (honestyCome.text.isNullOrBlank() || !reqBody.check()) {
                    ToastUtil.show(this, "请继续填写筛选数据")
                } else {
                    launchActivity(HonestyListActivity.newIntent(this,reqBody))
                }
            }
        }, { it.printStackTrace() })

        honestyName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every non-blank edit triggers a presenter lookup with the stored account id,
                // while a blank field empties the suggestion list instead.
                if (!s.isNullOrBlank()) {
                    mPresenter?.getComName(s.toString(),id)
                } else {
                    honestyName.setNewData(emptyList())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        honestyName.setAutoClickCallBack(object : AutoCompleteEdit.AutoClickCallBack {
            override fun onAutoClick(position: Int) {
                // Records that the coming text change came from picking a suggestion, so the next
                // setComName call leaves the dropdown closed once.
                honestyName.tag = true
            }
        })

        RxView.clicks(honestyAddressLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            val dialog = AreaPickerDialog6.newInstance()
            // The confirmed result supplies province id, city id and display area together,
            // replacing any earlier location in reqBody.
            dialog.onConfirmClick = {
                reqBody = reqBody.copy(provinceId = it.pid, cityId = it.areaId, area = it.area)
                honestyAddress.text = it.area ?: ""
            }
            dialog.show(supportFragmentManager, "AreaPickerDialog6")
        }, { it.printStackTrace() })

    }

    var reqBody = RHonesty()
    /**
     * Read from shared preferences under accountId when the activity object is constructed, then
     * passed as a string to each suggestion lookup.
     */
    val id = DataHelper.getIntergerSF(this, "accountId").toString()

    //清除数据
    @Subscriber(tag = "task_search_again")
    private fun clearData(any: Int) {
        reqBody = RHonesty()
        honestyCome.text = null
        honestyAddress.text = null
        honestyName.text = null
        honestyTime.text = null
        honestyKey.text = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result for request 201 carries the province under data and the city under data2;
        // names A and B give the label A-B, while a city with no province gives -B.
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            var str = ""
            val province: FindAreaE? = data?.getSerializableExtra("data") as? FindAreaE
            province?.let {
                str = province.name
                reqBody = reqBody.copy(provinceId = province.id, area = str)
            }
            val city: FindAreaE? = data?.getSerializableExtra("data2") as? FindAreaE
            city?.let {
                str = "$str-${city.name}"
                reqBody = reqBody.copy(cityId = city.id, area = str)
            }
            honestyAddress.text = str
        }
    }

    override fun setArea(data: MutableList<FindAreaInfoE>) {
        if (data.isNotEmpty()) {

        }
    }

    override fun setComName(data: MutableList<String>) {
        honestyName.setNewData(data)
        if (honestyName.isFocused) {
            // The dropdown opens only while the field has focus; if the tag was set by a
            // suggestion click, it stays closed this once and the tag is reset to false.
            if (honestyName.tag != true) honestyName.showDropDown() else honestyName.tag = false
        }

    }

}
