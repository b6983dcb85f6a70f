/*
 * Shows and edits the signed-in user's profile. initData fills the form from the cached LoginE
 * stored under the key "user". btnClick sends taps to the avatar, birthday and location pickers,
 * and after a confirmed submit it passes the field values plus avatarPic and listPics to the
 * presenter. Picked images arrive through onActivityResult and replace listPics, and the radio
 * listener keeps gender in step with the checked button. When the presenter reports success
 * through updateSuccessful, an event is posted, a success layer shows, and the screen closes two
 * seconds later.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.dialog.AreaPickerDialog5
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.news.R
import com.zenvevel.news.personalcenter.di.component.DaggerPersonInfoComponent
import com.zenvevel.news.personalcenter.di.module.PersonInfoModule
import com.zenvevel.news.personalcenter.mvp.contract.PersonInfoContract
import com.zenvevel.news.personalcenter.mvp.presenter.PersonInfoPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_person_info.*
import org.simple.eventbus.EventBus

class PersonInfoActivity : IBaseActivity<PersonInfoPresenter>(), PersonInfoContract.View, RadioGroup.OnCheckedChangeListener {
    /**
     * Stays 0 if no cached user exists; it is sent unchanged with the update.
     */
    private var accountId = 0
    private var mPrePosition: IntArray? = null
    /**
     * Holds 1 for boy and 2 for girl, matching onCheckedChanged.
     */
    private var gender = 1
    /**
     * The cached picture value, sent alongside any newly picked images.
     */
    private var avatarPic = ""
    /**
     * Empty until the picker returns images, so a submit without picking sends an empty list.
     */
    private var listPics = listOf<String>()

    /**
     * Builds the component with this activity as the view and injects its dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPersonInfoComponent.builder()
                .appComponent(appComponent)
                .personInfoModule(PersonInfoModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_person_info
    }

    /**
     * The listener is registered before initWidget, so the radio checks made there also run
     * onCheckedChanged and set gender.
     */
    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)
        layoutSex.setOnCheckedChangeListener(this)

        initWidget()
    }

    private fun initWidget() {
        // With no cached user, the form stays blank and gender keeps its default of 1.
        val userInfo: LoginE? = DataHelper.getDeviceData<LoginE>(this, "user")
        if (userInfo != null) {
            GlideUtil.display(baseContext, userInfo.account_pic_url, ivHead, R.mipmap.btn_profile_default)
            accountId = userInfo.account_id//编辑资料时会用到
            avatarPic = userInfo.account_pic
            etAccountName.setText(userInfo.account_name)
            etNickName.setText(userInfo.account_nick_name)
            tvBirthday.setText(userInfo.account_birth_day)
            tvLocation.setText(userInfo.account_location)
            etIndustry.setText(userInfo.account_job)

            // A stored gender of 0 counts as boy: 0 becomes 1, and the else branch below checks
            // rbSexBoy.
            gender = if (userInfo.gender == 0) 1 else userInfo.gender

            if (userInfo.gender == 2) {
                rbSexGirl.isChecked = true
            } else {
                rbSexBoy.isChecked = true
            }

            // Once certification text exists, the field is locked, so the same text is
            // resubmitted.
            if (userInfo.account_self_authentication.isNotEmpty()) {
                etCertification.isEnabled = false//已经设置了认证之后就无法再修改.
            }
            etCertification.setText(userInfo.account_self_authentication)
            etIntroduction.setText(userInfo.account_self_desc)
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvCancel -> finish()
            R.id.layoutHead -> {
                // Picks one picture with a circular crop; the result comes back in
                // onActivityResult.
                PicSelUtil.selPicture(this, 1, enableCrop = true, isCircleCrop = true)
            }
            R.id.llBirthday -> {
                DialogUtil.showDatePickerDialog(this,
                        object : DatePickerDialog.OnDateSelectedListener {
                            override fun onDateSelected(dates: IntArray, dateTexts: Array<String>, selected: String) {
                                // The selected text is shown as given and later submitted
                                // untrimmed as the birthday.
                                tvBirthday.text = selected
                            }
                        },
                        startYear = 1900, endYear = 2100, needTime = false)
            }
            R.id.llLocation -> {
                val addressDialog = AreaPickerDialog5.newInstance()
                addressDialog.onConfirmClick = { address ->
                    tvLocation.text = address
                }
                // The chosen address is written straight into tvLocation and submitted from there.
                addressDialog.show(supportFragmentManager, "AreaPickerDialog5")
            }
            R.id.btnSubmit -> {
                // Nothing is sent until the user confirms; the free-text fields are trimmed, but
                // birthday and location are sent as displayed.
                DialogUtil.showAskDialog(this, getString(R.string.news_to_submit_or_not),
                        object : DialogUtil.ConfirmListener {
                            override fun onConfirm() {
                                mPresenter?.updateSelfAccount(avatarPic, listPics, accountId,
                                        etAccountName.text.toString().trim(),
                                        etNickName.text.toString().trim(),
                                        gender,
                                        tvBirthday.text.toString(),
                                        tvLocation.text.toString(),
                                        etIndustry.text.toString().trim(),
                                        etCertification.text.toString().trim(),
                                        etIntroduction.text.toString().trim())
                            }
                        })
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any checked id other than rbSexBoy is treated as girl.
        if (checkedId == R.id.rbSexBoy) {
            rbSexBoy.isChecked = true
            gender = 1
        } else {
            rbSexGirl.isChecked = true
            gender = 2
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For results that do not come from the picker, this yields null and listPics keeps its
        // previous value.
        val parsePics = PicSelUtil.parseIntent(requestCode, resultCode, data)
        if (parsePics != null) {
            listPics = parsePics
        }
        if (parsePics != null) {
            // Previews the first picked image in the avatar view.
            GlideUtil.display(baseContext, parsePics[0], ivHead, R.mipmap.btn_profile_default)
        }
    }

    override fun updateSuccessful() {
        // Subscribers to the "update_self_information" tag receive true.
        EventBus.getDefault().post(true, "update_self_information")
        val sucLayer = DialogUtil.showSuccess(this, null, "")
        sucLayer.show()
        timer = RxTimer()
        // After 2000 ms, dismisses the layer and closes the screen.
        timer?.timer(2000L) {
            sucLayer.dismiss()
            killMyself()
        }
    }

    override fun setUmPageName() = "编辑个人资料"

    override fun useNewAnimation() = true


    companion object {
        /**
         * 启动当前界面的方法
         *
         * @param activity 引用
         * @return intent
         */
        fun newsIntent(activity: Activity): Intent {
            // Carries no extras; the screen reads its data from the cached user instead.
            return Intent(activity, PersonInfoActivity::class.java)
        }
    }
}
