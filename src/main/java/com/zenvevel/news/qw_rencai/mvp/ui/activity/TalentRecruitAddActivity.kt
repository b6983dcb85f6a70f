/*
 * Builds and submits a recruitment post, either a new one or an edit of an existing one, by
 * keeping every field in the immutable RecruitAddR held in r and replacing it with a copy whenever
 * a view, dialog or presenter callback changes a value. initData picks the mode from the intent's
 * "id" extra. Without it, the option lists load at once. With it, the presenter fetches the detail
 * first, and the lists load only after updateDetail has copied the stored values into r, so the
 * choosers can preselect them. Option lists return through updateTypes keyed by numeric type id,
 * and choosing a pricing method requests that method's salary-range list. submit checks the fields
 * in a fixed order, then hands r with the current photos to the presenter, and success ends in
 * submitSuc.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.common.view.mvp.ui.activity.SysWebActivity
import com.zenvevel.news.R
import com.zenvevel.news.comm.view.ChooseAddressDialog
import com.zenvevel.news.dialog.WorkTypeMoreDialog1
import com.zenvevel.news.qw_rencai.Recruit
import com.zenvevel.news.qw_rencai.RecruitAddR
import com.zenvevel.news.qw_rencai.RecruitR
import com.zenvevel.news.qw_rencai.TalentNet
import com.zenvevel.news.qw_rencai.TalentType
import com.zenvevel.news.qw_rencai.di.component.DaggerTalentRecruitAddComponent
import com.zenvevel.news.qw_rencai.di.module.TalentRecruitAddModule
import com.zenvevel.news.qw_rencai.mvp.contract.TalentRecruitAddContract
import com.zenvevel.news.qw_rencai.mvp.presenter.TalentRecruitAddPresenter
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterWelfareChoose
import com.zenvevel.news.qwcls.StaffE
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_qw_activity_talent_recruit_add.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TalentRecruitAddActivity : IBaseActivity<TalentRecruitAddPresenter>(), TalentRecruitAddContract.View {

    /**
     * Filled by inject(this) in setupActivityComponent; holds the benefit items whose isSel flags
     * submit turns into fringeBenefits.
     */
    @Inject
    lateinit var welfareAdapter: TalentAdapterWelfareChoose

    /**
     * The post being built; it is never mutated, only reassigned, so each listener must store the
     * copy it makes or the change is lost.
     */
    private var r = RecruitAddR()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTalentRecruitAddComponent.builder()
            .appComponent(appComponent)
            .talentRecruitAddModule(TalentRecruitAddModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.news_qw_activity_talent_recruit_add

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // photoView sees every result first, whatever the code or outcome, so its own picker
        // requests are handled before the employer case.
        photoView.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                TalentMyEnterpriseActivity.REQUEST_CODE -> {
                    val employer =
                        data?.getParcelableExtra<StaffE>("data")
                    tvEmployer.text = employer?.cc_name.defaultValue("")
                    // A missing parcel leaves an empty name and employerId 0 rather than keeping
                    // the earlier employer.
                    r = r.copy(employer = employer?.cc_name ?: "", employerId = employer?.cc_id ?: 0)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)
        val type = DataHelper.getIntergerSF(baseContext, "account_ca")
        // authentication is 1 only when the saved account_ca value is 1, otherwise 0.
        r = r.copy(
            docId = intent.getStringExtra("id"),
            uid = DataHelper.getIntergerSF(baseContext, "accountId").toString(),
            authentication = if(type==1) 1 else 0
        )
        listWelfare.adapter = welfareAdapter

        // Without this movement method the ClickableSpan below would draw but never receive taps.
        tvTips.movementMethod = LinkMovementMethod.getInstance()
        val string = tvTips.text
        val ssb = SpannableString(string)
        // The span covers characters 11 through 23 of the tips text, so that text must be at least
        // 24 characters long or setSpan throws.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                launchActivity(
                    Intent(this@TalentRecruitAddActivity, SysWebActivity::class.java)
                        .putExtra(
                            "url",
                            "https://news.example/privacy/hrm_employee.html"
                        )
                        .putExtra("title", "《基建通招工信息发布规则》")
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Shown in blue with no underline instead of the default link styling.
                ds.isUnderlineText = false
                ds.color = Color.BLUE
            }
        }, 11, 24, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tvTips.text = ssb

        initEvent()

        if (r.docId.isNullOrBlank()) {
            title = "发布招工"
            initOption()
            // The name arrives through a callback; setting it fires the tvContact watcher, which
            // copies it into contactsPerson.
            TalentNet.getCaName(baseContext, this) { caName ->
                tvContact.setText(caName)
            }
        } else {
            title = "编辑招工"
            // The answer arrives in updateDetail, which then loads the option lists and fills the
            // views.
            mPresenter?.getDetail(RecruitR(DataHelper.getIntergerSF(baseContext, "accountId").toString(), docId = r.docId))
        }
    }

    private fun initEvent() {
        // throttleFirst keeps only the first click in each 500 ms window, so a double tap opens
        // one dialog.
        RxView.clicks(tvRecruitType).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            val dialog = WorkTypeMoreDialog1 {
                // Several picked jobs become one comma-joined string, e.g. names A and B give
                // "A,B"; the tvRecruitType watcher then stores it as expectedPosition.
                tvRecruitType.text = it.joinToString(separator = ",") { it.job_name }
            }
            dialog.show(supportFragmentManager, "workType")
        }, {
            it.printStackTrace()
        })
        RxView.clicks(tvRecruitAddress).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            val dialog =
                ChooseAddressDialog {
                    tvRecruitAddress.text = it.address
                    r = r.copy(
                        workAddress = it.address,
                        workLatLon = "${it.lat},${it.lng}"
                    )
                }
            dialog.show(supportFragmentManager, "address")
        }, {
            it.printStackTrace()
        })
        RxView.clicks(tvEmployer).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            TalentMyEnterpriseActivity.newIntentForResult(this)
        }, {
            it.printStackTrace()
        })
        RxView.clicks(btnSubmit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            submit()
        }, {
            it.printStackTrace()
        })

        // These watchers are registered before any setText in create or edit mode, so text put in
        // by code also reaches r, not only typing.
        tvRecruitType.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                r = r.copy(expectedPosition = s.toString())
            }
        })
        tvRecruitDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                r = r.copy(recruitInfo = s.toString())
            }
        })
        tvContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                r = r.copy(contactsPerson = s.toString())
            }
        })
        tvContactTell.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                r = r.copy(telephone = s.toString())
            }
        })
    }

    override fun submitSuc() {
        // The activity closes only after the dialog's callback runs.
        DialogUtil.showDialog(this, "提交成功，请等待审核！") {
            finish()
        }
    }

    private fun submit() {
        // Checks stop at the first failure and show that field's hint, so the order here is the
        // order in which the user is prompted.
        if (tvRecruitType.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, tvRecruitType.hint)
            return
        }
        if (tvRecruitAddress.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, tvRecruitAddress.hint)
            return
        }
        if (tvRecruitDetail.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, tvRecruitDetail.hint)
            return
        }
        // These three come only from the chooser listeners in updateTypes, so they are checked on
        // r rather than on view text.
        if (r.recruitPersonNumber == null) {
            ToastUtil.show(baseContext, "请选择招工人数")
            return
        }
        if (r.personForm == null) {
            ToastUtil.show(baseContext, "请选择人员组成")
            return
        }
        if (r.pricingMethod == null) {
            ToastUtil.show(baseContext, "请选择计价方式")
            return
        }
        if (tvSalaryScope.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, tvSalaryScope.hint)
            return
        }
        if (tvContact.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, tvContact.hint)
            return
        }
        if (tvContactTell.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, tvContactTell.hint)
            return
        }

        // 福利待遇
        val selWel = welfareAdapter.data
            .filter {
                // Only items flagged isSel survive, and their type strings are joined with commas:
                // selected X and Y give "X,Y", and no selection gives an empty string.
                it.isSel
            }
            .joinToString(",") {
                return@joinToString it.type
            }
        // In create mode only a non-empty selection sets fringeBenefits; in edit mode the
        // selection always replaces the loaded value.
        if (selWel.isNotBlank() || !r.docId.isNullOrBlank()) {
            r = r.copy(fringeBenefits = selWel)
        }

        // The photos go only into the sent copy; r itself keeps its earlier imgPaths.
        mPresenter?.add(
            r.copy(imgPaths = photoView.data2)
        )
    }

    private fun initOption() {
        // In edit mode setEditView runs after this and overwrites the saved phone with the stored
        // telephone.
        tvContactTell.setText(DataHelper.getStringSF(baseContext, "phone_num"))
        // Requests lists 1, 9, 2 and 4. List 3 is requested later, from the pricing-method
        // listener, for the method chosen.
        mPresenter?.getType(1)
        mPresenter?.getType(9)
        mPresenter?.getType(2)
        mPresenter?.getType(4)
    }

    override fun updateTypes(typeId: Int, data: List<TalentType>) {
        when (typeId) {
            2 -> {
                val payTypeList = data
                // Choosing a different method clears salaryRange and its text so an old range
                // cannot be sent. Every choice, changed or not, then requests list 3 for the
                // chosen item's id, after checkedId passes through orZero.
                flowSalaryType.setOnSingleChooseChangeListener { str, checkedId ->
                    if (r.pricingMethod != str) {
                        r = r.copy(pricingMethod = str, salaryRange = null)
                        tvSalaryScope.text = null
                        RxView.clicks(tvSalaryScope).throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe({

                            }, {
                                it.printStackTrace()
                            })

                    }
                    mPresenter?.getType(3, payTypeList[checkedId.orZero()].id.toString())
                }
                if (r.docId.isNullOrBlank()) {
                    // Create mode preselects index 0; edit mode preselects the item whose type
                    // equals the stored pricingMethod, and indexOfFirst gives -1 when none
                    // matches.
                    flowSalaryType.setNewData(payTypeList.map { it.type }, 0)
                } else {
                    flowSalaryType.setNewData(payTypeList.map { it.type },  data.indexOfFirst { it.type == r.pricingMethod })
                }
            }

            1 -> {
                val numList = data
                // A null index stores a null recruitPersonNumber, which submit then rejects.
                flowPersonNumbers.setOnSingleChooseChangeListener { str, ind ->
                    r = r.copy(recruitPersonNumber = ind?.let { numList[it].id })
                }
                if (r.docId.isNullOrBlank()) {
                    flowPersonNumbers.setNewData(numList.map { it.type })
                } else {
                    flowPersonNumbers.setNewData(numList.map { it.type },  data.indexOfFirst {  it.id == r.recruitPersonNumber })
                }
            }

            9 -> {
                val zucList = data
                flowPersonZc.setOnSingleChooseChangeListener { str, ind ->
                    r = r.copy(personForm = ind?.let { zucList[it].id })
                }
                if (r.docId.isNullOrBlank()) {
                    flowPersonZc.setNewData(zucList.map { it.type })
                } else {
                    // Matches by stored id or by the stored name in personFormStr, so either value
                    // from the detail can preselect the item.
                    flowPersonZc.setNewData(zucList.map { it.type },  data.indexOfFirst {  it.id == r.personForm || it.type == r.personFormStr  })
                }
            }

            4 -> {
                if(r.docId.isNullOrBlank()) {
                    welfareAdapter.setNewData(data)
                } else {
                    data.forEach {
                        // A benefit is selected when its type text is one entry of the stored
                        // comma-joined string; a null string selects none.
                        it.isSel = r.fringeBenefits?.split(",")?.contains(it.type) == true
                    }
                    welfareAdapter.setNewData(data)
                }
            }

            3 -> {
                // A single range is chosen at once. With two or more, the user must pick from the
                // dialog before submit passes.
                if (data.size == 1) {
                    r = r.copy(salaryRange = data[0].id)
                    tvSalaryScope.text = data[0].type
                }
                RxView.clicks(tvSalaryScope).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        val listName = data.map {
                            return@map it.type
                        }
                        DialogUtil2.showSinglePickDialog(
                            this,
                            list = listName
                        ) { str, ind ->
                            tvSalaryScope.text = str
                            // The picked index maps back into the same data list, so the stored id
                            // is the one whose type was shown.
                            r = r.copy(salaryRange = data[ind].id)
                        }
                    }, {
                        it.printStackTrace()
                    })
            }
        }
    }

    override fun updateDetail(detail: Recruit) {
        // The detail's id fields become r's selection values, and its personForm text is kept
        // apart as personFormStr for matching in updateTypes.
        r = r.copy(
            expectedPosition = detail.expectedPosition,
            pricingMethod = detail.pricingMethod,
            fringeBenefits = detail.fringeBenefits,
            employer = detail.employer,
            workAddress = detail.workAddress,
            workLatLon = detail.workLatLon,
            recruitInfo = detail.recruitInfo,
            recruitPersonNumber = detail.recruitPersonNumberId,
            personForm = detail.personFormId,
            personFormStr = detail.personForm,
            salaryRange = detail.salaryRangeId,
            employerId = detail.employerId,
            contactsPerson = detail.contactsPerson,
            telephone = detail.telephone,
            projectData = detail.projectData
        )
        // Runs before setEditView hands r.imgPaths to photoView.
        r.initImg()
        // Called only now, in edit mode, so the updateTypes branches see the loaded values when
        // they preselect.
        initOption()
        setEditView(detail)
    }

    private fun setEditView(recruit: Recruit) {
        tvRecruitType.text = recruit.expectedPosition.defaultValue("")
        tvRecruitAddress.text = recruit.workAddress.defaultValue("")
        tvRecruitDetail.setText(recruit.recruitInfo.defaultValue(""))
        // Only the text is set here; r.salaryRange keeps the detail's salaryRangeId copied in
        // updateDetail.
        tvSalaryScope.text = recruit.salaryRange.defaultValue("")
        tvEmployer.text = recruit.employer.defaultValue("")
        tvContact.setText(recruit.contactsPerson.defaultValue(""))
        tvContactTell.setText(recruit.telephone.defaultValue(""))
        photoView.setNewData(r.imgPaths)
    }

    /**
     * Same string as the create-mode title.
     */
    override fun setUmPageName() = "发布招工"

    override fun useStatusBarDarkFont() = true
}
