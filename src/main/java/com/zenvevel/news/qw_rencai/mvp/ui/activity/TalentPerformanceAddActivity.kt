/*
 * An Android screen for entering or editing one project record (a TeamProject) held in the
 * `performance` field. Text watchers and throttled click handlers each replace `performance` with
 * a copy that changes one field, and setView writes the current record back into the views.
 * "Continue" posts the record on EventBus under "addPerformance" and clears the form for another
 * entry. "Save" returns the record to the caller through setResult and closes. When started with
 * an "old" extra, the record is preloaded and a delete button posts "delPerformance" and resets
 * the form.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.dialog.AreaMoreDialog1
import com.zenvevel.news.dialog.WorkTypeMoreDialog1
import com.zenvevel.news.qw_rencai.TeamProject
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.news_qw_activity_talent_performance_add.*
import org.simple.eventbus.EventBus
import java.util.Calendar
import java.util.concurrent.TimeUnit

class TalentPerformanceAddActivity : IBaseActivity<IPresenter>() {
    companion object {
        /**
         * Request code used by newIntent when it calls startActivityForResult; callers compare
         * against it in their own onActivityResult.
         */
        const val REQUEST_CODE = 0x0BC6
        /**
         * Starts the screen rather than returning an Intent. A null performance leaves out the
         * "old" extra, which opens the screen in add mode.
         */
        fun newIntent(aty: Activity, performance: TeamProject? = null) {
            val intent = Intent(aty, TalentPerformanceAddActivity::class.java)
            if (performance != null)
                intent.putExtra("old", performance)
            aty.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * Never changed in place: every edit assigns a new copy, and both submit buttons read whatever
     * copy is current at click time.
     */
    var performance = TeamProject()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result to photoView whatever its request code, so results from the photo
        // picker reach it.
        photoView.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_qw_activity_talent_performance_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this@TalentPerformanceAddActivity)
        setTitle("工程业绩")
        if (intent.hasExtra("old")) {
            performance = intent.getParcelableExtra("old")!!
            performance.initImg()
            // Edit mode shows Delete and hides Continue, so the multi-entry Continue flow exists
            // only in add mode.
            btnDelete.visible()
            btnContinue.gone()
            RxView.clicks(btnDelete)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Delete swaps in an empty record and returns to add mode, so the same form
                    // can take a new entry. The "delPerformance" event tells listeners to drop the
                    // old record.
                    performance = TeamProject()
                    setView()
                    btnDelete.gone()
                    btnContinue.visible()
                    EventBus.getDefault().post(1, "delPerformance")
                }, { it.printStackTrace() })
        }
        // Runs before initEvent attaches the watchers, so the first fill does not copy values
        // back. Later setView calls do trigger the watchers, which only store the same text again.
        setView()
        initEvent()
    }


    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    private fun setView() {
        performance.let {
            tvName.setText(it.name)
            tvDesc.setText(it.info)
            tvAddress.text = defaultValue(it.address, "")
            tvPosition.text = defaultValue(it.type, "")
            tvStartTime.text = defaultValue(it.stime, "")
            tvEndTime.text = defaultValue(it.etime, "")
            photoView.setNewData(it.imgPaths)

        }
    }

    private fun initEvent() {

        tvName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable stores a null name, which the blank check on submit rejects.
                performance = performance.copy(name = s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        tvDesc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                performance = performance.copy(info = s?.toString())

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        RxView.clicks(tvAddress)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                AreaMoreDialog1(
                    1,
                    true
                ) { areas ->
                    tvAddress.text = areas.first().city
                    // Only the city of the first selected area is kept, in both the label and the
                    // record.
                    performance = performance.copy(address = areas.first().city)

                }
                    .show(
                        supportFragmentManager, "area"
                    )
            }, { it.printStackTrace() })
        RxView.clicks(tvPosition)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                WorkTypeMoreDialog1 { workTypes ->
                    val str = workTypes.joinToString(",") { it.job_name }
                    tvPosition.text = str
                    performance = performance.copy(type = str)
                }.show(supportFragmentManager, "workType")

            }, { it.printStackTrace() })
        RxView.clicks(tvStartTime)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The year is read at each click, so the picker runs from 1980 through the current
                // year and offers only a date.
                val year = Calendar.getInstance().get(Calendar.YEAR)
                DialogUtil.showDatePickerDialog(
                    this@TalentPerformanceAddActivity,
                    { _, _, date ->
                        tvStartTime.text = date
                        performance = performance.copy(stime = date)
                    }, startYear = 1980, endYear = year, needTime = false
                )
            }, { it.printStackTrace() })
        RxView.clicks(tvEndTime)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                val year = Calendar.getInstance().get(Calendar.YEAR)
                DialogUtil.showDatePickerDialog(
                    this@TalentPerformanceAddActivity,
                    { _, _, date ->
                        tvEndTime.text = date
                        performance = performance.copy(etime = date)
                    }, startYear = 1980, endYear = year, needTime = false
                )
            }, { it.printStackTrace() })

        RxView.clicks(btnContinue)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                if (performance.name.isNullOrBlank()) {
                    // Name is the only required field; the message uses the field's hint text.
                    ToastUtil.show(baseContext, "请输入${tvName.hint}")
                    return@subscribe
                }
                // The check runs only when both dates are set, and it compares them as strings.
                // With fixed-width year-month-day text this matches date order: "2019-05-01" >
                // "2018-12-31" triggers the rejection.
                if (!performance.stime.isNullOrBlank() && !performance.etime.isNullOrBlank() &&
                    performance.stime!! > performance.etime!!
                ) {
                    ToastUtil.show(baseContext, "开始时间不能大于结束时间")
                    return@subscribe
                }
                EventBus
                    .getDefault()
                    .post(
                        performance.copy(imgPaths = photoView.data2),
                        "addPerformance"
                    )
                // The reset keeps only tid, so the next entry carries the same tid and every other
                // field is cleared.
                performance = TeamProject(tid = performance.tid)
                setView()
            }, { it.printStackTrace() })

        RxView.clicks(btnSave)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Save repeats the Continue validation so that an invalid record is never returned
                // to the caller.
                if (performance.name.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请输入${tvName.hint}")
                    return@subscribe
                }
                if (!performance.stime.isNullOrBlank() && !performance.etime.isNullOrBlank() &&
                    performance.stime!! > performance.etime!!
                ) {
                    ToastUtil.show(baseContext, "开始时间不能大于结束时间")
                    return@subscribe
                }
                Intent().apply {
                    // The caller reads the finished record from the "data" extra when it handles
                    // REQUEST_CODE with RESULT_OK.
                    putExtra("data", performance.copy(imgPaths = photoView.data2))
                }.let {
                    this@TalentPerformanceAddActivity.setResult(Activity.RESULT_OK, it)
                }
                finish()
            }, { it.printStackTrace() })
    }

    override fun setUmPageName(): String {
        return "人才市场-工程业绩"
    }
}
