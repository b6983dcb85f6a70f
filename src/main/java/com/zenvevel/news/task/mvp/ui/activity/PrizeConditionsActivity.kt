/*
 * Builds a set of honor conditions and returns them to the calling screen. The honor type comes
 * from another activity via request code 201, the start and end years come from a year dialog, and
 * the count comes from a text field. Each choice replaces honorParam with a copy. The year labels
 * also hold state: a new pick is checked against the other label's text before it is accepted. On
 * submit, if a type is set, the param is returned as the "honorParam" extra with RESULT_OK and the
 * screen closes.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.setOnClickWithGroup
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerYearDialog
import com.zenvevel.news.R
import com.zenvevel.news.request.HonorParam
import com.zenvevel.news.task.di.component.DaggerPrizeConditionsComponent
import com.zenvevel.news.task.di.module.PrizeConditionsModule
import com.zenvevel.news.task.entity.HonorTypeE
import com.zenvevel.news.task.mvp.contract.PrizeConditionsContract
import com.zenvevel.news.task.mvp.presenter.PrizeConditionsPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_prize_conditions.*
import java.util.concurrent.TimeUnit

class PrizeConditionsActivity : IBaseActivity<PrizeConditionsPresenter>(), PrizeConditionsContract.View {

    /**
     * Never changed in place; every choice reassigns it through copy, and submit sends the latest
     * copy.
     */
    var honorParam = HonorParam()

    /**
     * Builds the injection graph with this activity passed to the module as the contract's view,
     * then injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPrizeConditionsComponent
            .builder()
            .appComponent(appComponent)
            .prizeConditionsModule(PrizeConditionsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_prize_conditions
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("添加条件")
        //选择荣誉类型
        setOnClickWithGroup(arrayOf(honorType, honorTypeImg)) {
            val intent = Intent(this, ChooseHonTypeActivity::class.java)
            // This request code is the one onActivityResult matches to read the chosen honor
            // types.
            startActivityForResult(intent, 201)
        }

        //选择开始年份
        RxView.clicks(honorStartYearLayout)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The start-year dialog always opens at 2015, whatever was picked before.
                DialogUtil.showYearDialog(this, object : DatePickerYearDialog.OnDateSelectedListener {
                    override fun onDateSelected(years: IntArray?, times: Array<out String>?, year: String?) {
                        //选择不能大于结束年份
                        if (!honorEndYear.text.isNullOrBlank()) {
                            // Drops the last character, the "年" suffix added when the label is
                            // set, so "2020年" becomes "2020".
                            val endYear = honorEndYear.text.toString().substring(0, honorEndYear.text.toString().length - 1)
                            // Compares strings, not numbers, which orders correctly for four-digit
                            // years: "2021" < "2019" is false, so the pick is accepted. Equal
                            // years pass.
                            if (endYear < year!!) {
                                ToastUtil.show(baseContext, "开始年份不能大于结束年份")
                                return
                            }
                        }
                        honorStartYear.text = "$year" + "年"
                        // The param is only updated after the check passes, so a rejected pick
                        // leaves both the label and start_time unchanged.
                        honorParam = honorParam.copy(start_time = year)
                    }
                }, startYear = 2015)
            }, { it.printStackTrace() })

        //选择结束年份
        RxView.clicks(honorEndYearLayout)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Opens at the stored start year, read at click time so it follows the latest
                // start pick, or at 2016 if no start year is stored.
                DialogUtil.showYearDialog(this, object : DatePickerYearDialog.OnDateSelectedListener {
                    override fun onDateSelected(years: IntArray?, times: Array<out String>?, year: String?) {
                        //选择不能小于开始年份
                        if (!honorStartYear.text.isNullOrBlank()) {
                            // Uses the same suffix stripping as the start-year check, in the
                            // opposite direction: a start of "2020" with an end of "2018" is
                            // rejected.
                            val startYear = honorStartYear.text.toString().substring(0, honorStartYear.text.toString().length - 1)
                            if (startYear > year!!) {
                                ToastUtil.show(baseContext, "结束年份不能小于开始年份")
                                return
                            }
                        }
                        honorEndYear.text = "$year" + "年"
                        honorParam = honorParam.copy(end_time = year)
                    }
                }, startYear = honorParam.start_time?.toInt() ?: 2016)
            }, { it.printStackTrace() })

        //隐藏键盘
        honorCount.setOnEditorActionListener { v, actionId, event ->
            KeyBoardUtil.hideSoftInput(baseContext, honorCount)
            // Returning false lets the editor's default action run after the keyboard is hidden.
            return@setOnEditorActionListener false
        }

        //确认
        RxView.clicks(submit)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Clicks are throttled to the first one in any 500 ms window, so a double tap
                // cannot set the result twice.
                if (check()) {
                    val intent = Intent()
                    // The count is read only at submit and may be an empty string.
                    honorParam = honorParam.copy(honor_count = honorCount.text.toString())
                    intent.putExtra("honorParam", honorParam)
                    setResult(Activity.RESULT_OK, intent)
                    killMyself()
                }
            }, { it.printStackTrace() })

    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * Only the honor type is required; the years and the count may stay unset.
     */
    private fun check(): Boolean {
        if (honorParam.honor_type.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择荣誉类型")
            return false
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than RESULT_OK is ignored, so a cancelled chooser keeps the
        // earlier selection.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                201 -> {
                    //荣誉
                    val honorData = data?.getParcelableArrayListExtra<HonorTypeE>("data")
                    // A missing or empty list also keeps the earlier selection.
                    if (honorData.isNullOrEmpty()) return
                    // All chosen names are joined with "-", so A then B gives "A-B", but the id is
                    // taken from the last item only.
                    val honorTypeGroup = honorData.map { it.honor_name }.joinToString("-")
                    val honorTypeId = honorData.last().honor_id
                    honorType.text = honorTypeGroup
                    honorParam = honorParam.copy(honor_type = honorTypeGroup, honor_id = honorTypeId)
                }
            }
        }
    }
}
