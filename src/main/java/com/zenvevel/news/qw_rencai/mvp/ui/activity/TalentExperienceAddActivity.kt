/*
 * An Android screen for editing one Experience record. Text watchers and picker dialogs replace
 * the `experience` field with an updated copy for each input, and setView writes that field back
 * into the views. The screen opens empty, or prefilled from an "old" extra, and is started through
 * newIntent with startActivityForResult. Save checks the input, attaches photoView's images and
 * returns the record to the caller as the "data" extra. Continue runs the same checks, posts the
 * record on EventBus under "addExperience" and clears the form for the next entry.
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
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.news.R
import com.zenvevel.news.dialog.AreaMoreDialog1
import com.zenvevel.news.dialog.WorkTypeMoreDialog1
import com.zenvevel.news.qw_rencai.Experience
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.news_qw_activity_talent_experience_add.*
import org.simple.eventbus.EventBus
import java.util.Calendar
import java.util.concurrent.TimeUnit

class TalentExperienceAddActivity : IBaseActivity<IPresenter>() {

    /**
     * Current form state: setView reads this reference and every input handler replaces it with a
     * copy, so it always matches what was last entered.
     */
    var experience = Experience()

    companion object {
        const val REQUEST_CODE = 3012


        // Adds the "old" extra only when an experience is given; without it initData skips the
        // edit-mode setup and the Delete handler.
        fun newIntent(aty: Activity, experience: Experience? = null) {
            val intent = Intent(aty, TalentExperienceAddActivity::class.java)
            experience?.let {
                intent.putExtra("old", it)
            }
            // The caller matches REQUEST_CODE (3012) in its own onActivityResult.
            aty.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to photoView, whatever its request code.
        photoView.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_qw_activity_talent_experience_add
    }

    override fun initData(savedInstanceState: Bundle?) {

        KeyBoardUtil(this)

        setTitle("项目经验")

        if (intent.hasExtra("old")) {
            // initImg runs on the received record before setView displays it.
            experience = intent.getParcelableExtra<Experience>("old")!!.apply { initImg() }

            btnDelete.visible()

            btnContinue.gone()

            RxView.clicks(btnDelete)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Delete keeps the screen open and resets it to a blank Experience, which also
                    // drops docId. It swaps the buttons back to add mode and posts 1 under
                    // "delExperience" for subscribers.
                    experience = Experience()
                    setView()

                    btnDelete.gone()

                    btnContinue.visible()

                    EventBus.getDefault().post(1, "delExperience")
                }, {
                    it.printStackTrace()
                })
        }

        // setView runs before initEvent, so this first fill does not fire the watchers. Later
        // setView calls do fire them, and the watchers copy the same text back into experience.
        setView()

        initEvent()
    }


    private fun setView() {

        // A local snapshot, so every field below reads from the same record even while the
        // watchers fired by setText replace the property.
        val experience = experience

        tvName.setText(experience.name)

        tvDesc.setText(experience.jobDescription)

        // Null fields are shown as empty text.
        tvAddress.setText(defaultValue(experience.address, ""))

        tvPosition.setText(defaultValue(experience.position, ""))

        tvStartTime.setText(defaultValue(experience.startTime, ""))

        tvEndTime.setText(defaultValue(experience.endTime, ""))

        photoView.setNewData(experience.imgPaths)

    }

    private fun initEvent() {
        tvName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable stores a null name, which the blank-name check on Continue or
                // Save then rejects.
                experience = experience.copy(name = s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        tvDesc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                experience = experience.copy(jobDescription = s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        RxView.clicks(tvAddress)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                AreaMoreDialog1(1, true) {
                    // Only the first selected entry's city is used.
                    tvAddress.text = it.first().city
                    experience = experience.copy(address = it.first().city)
                }.show(supportFragmentManager, "area")
            }, {
                it.printStackTrace()
            })

        RxView.clicks(tvPosition)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                WorkTypeMoreDialog1 {
                    // Several chosen job types are joined with commas, so names "A" and "B" become
                    // "A,B".
                    val s = it.joinToString(",") { it.job_name }
                    tvPosition.text = s
                    experience = experience.copy(position = s)
                }.show(supportFragmentManager, "workType")
            }, {
                it.printStackTrace()
            })

        RxView.clicks(tvStartTime)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The picker allows years from 1980 through the current year and shows no time
                // part. Its date string is stored exactly as returned.
                DialogUtil.showDatePickerDialog(this,
                    DatePickerDialog.OnDateSelectedListener { _, _, s ->
                        tvStartTime.text = s
                        experience = experience.copy(startTime = s)
                    }, startYear = 1980, endYear = Calendar.getInstance().get(Calendar.YEAR), needTime = false
                )
            }, {
                it.printStackTrace()
            })

        RxView.clicks(tvEndTime)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                DialogUtil.showDatePickerDialog(this,
                    DatePickerDialog.OnDateSelectedListener { _, _, s ->
                        tvEndTime.text = s
                        experience = experience.copy(endTime = s)
                    }, startYear = 1980, endYear = Calendar.getInstance().get(Calendar.YEAR), needTime = false
                )
            }, {
                it.printStackTrace()
            })

        RxView.clicks(btnContinue)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                if (experience.name.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请输入${tvName.hint}")
                    return@subscribe
                }

                // The order is checked only when both dates are set. It uses plain string
                // comparison, so it follows the calendar only if the picker's format has
                // fixed-width fields, e.g. "2019-03" > "2018-12".
                if (!(experience.startTime.isNullOrBlank() || experience.endTime.isNullOrBlank())) {
                    if (experience.startTime!! > experience.endTime!!) {
                        ToastUtil.show(baseContext, "开始时间不能大于结束时间")
                        return@subscribe
                    }
                }

                // Images are not tracked by any watcher; they are read from photoView only at
                // submit time.
                experience = experience.copy(imgPaths = photoView.getData2())

                EventBus.getDefault().post(experience, "addExperience")

                // The reset keeps docId, so every later entry posted from this screen carries the
                // same document id.
                this.experience = Experience(docId = experience.docId)

                setView()

            }, {
                it.printStackTrace()
            })

        RxView.clicks(btnSave)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Same validation as Continue; the checks are duplicated, so a change to one must
                // be copied to the other.
                if (experience.name.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请输入${tvName.hint}")
                    return@subscribe
                }

                if (!(experience.startTime.isNullOrBlank() || experience.endTime.isNullOrBlank())) {
                    if (experience.startTime!! > experience.endTime!!) {
                        ToastUtil.show(baseContext, "开始时间不能大于结束时间")
                        return@subscribe
                    }
                }

                val intent = Intent()
                // Unlike Continue, Save hands the record back through the activity result, not
                // EventBus, and then closes the screen.
                this.experience = experience.copy(imgPaths = photoView.getData2())
                intent.putExtra("data", experience)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }, {
                it.printStackTrace()
            })
    }

    override fun setUmPageName(): String = "人才市场-项目经验"

    override fun useStatusBarDarkFont(): Boolean = true

}
