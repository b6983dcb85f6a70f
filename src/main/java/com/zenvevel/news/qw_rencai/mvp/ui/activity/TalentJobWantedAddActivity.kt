/*
 * Runs a form for publishing a job-seeking post, either as an individual or as a team, chosen by a
 * two-option selector that swaps the visible sections and labels. Two immutable drafts, workJob
 * and teamJob, are rebuilt with copy() from text watchers, dialogs, the location callback, type
 * lists the presenter loads and results of child screens. submit() checks the shared fields and
 * sends whichever draft pageType selects. Three adapters hold experience, certificate and
 * performance rows; each starts with a blank placeholder row, and the del*Pos fields record which
 * row a child screen result or delete event acts on.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.defOr
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.LocateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.common.view.mvp.ui.activity.SysWebActivity
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.Certificate
import com.zenvevel.news.qw_rencai.Experience
import com.zenvevel.news.qw_rencai.RTeamJob
import com.zenvevel.news.qw_rencai.RWorkJob
import com.zenvevel.news.qw_rencai.TalentNet
import com.zenvevel.news.qw_rencai.TalentType
import com.zenvevel.news.qw_rencai.TeamProject
import com.zenvevel.news.qw_rencai.di.component.DaggerTalentJobWantedAddComponent
import com.zenvevel.news.qw_rencai.di.module.TalentJobWantedAddModule
import com.zenvevel.news.qw_rencai.mvp.contract.TalentJobWantedAddContract
import com.zenvevel.news.qw_rencai.mvp.presenter.TalentJobWantedAddPresenter
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterCertificationAdd
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterExperienceAdd
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterPerformanceAdd
import com.zenvevel.news.qwcls.StaffE
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_qw_activity_talent_job_wanted_add.*
import org.simple.eventbus.Subscriber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Acts as the MVP view for its presenter and as the AMap location listener, so location fixes
 * arrive in onLocationChanged on this object.
 */
class TalentJobWantedAddActivity : IBaseActivity<TalentJobWantedAddPresenter>(), TalentJobWantedAddContract.View,
    AMapLocationListener {

    /**
     * The three adapters are lateinit and are only assigned by inject(this) in
     * setupActivityComponent, so nothing may touch them before that runs.
     */
    @Inject
    lateinit var mPerformanceAdapter: TalentAdapterPerformanceAdd
    @Inject
    lateinit var mExperienceAdapter: TalentAdapterExperienceAdd
    @Inject
    lateinit var mCertificationAdapter: TalentAdapterCertificationAdd
    /**
     * Created in initLocationParams and released in onDestroy; it stays null until
     * initLocationParams runs, and locate() then silently skips starting it.
     */
    private var mlocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    /**
     * Set only by switchView; submit() uses it to decide which draft is validated and sent.
     */
    private var pageType = 0    //0.个人 1.班组(劳务公司/施工队伍/专业分包)

    /**
     * Both drafts are kept up to date in parallel, whichever layout is showing. Every change
     * replaces the whole object with a copy, so a captured reference never sees later edits.
     */
    internal var workJob = RWorkJob()
    internal var teamJob = RTeamJob()

    /**
     * Index of the row being edited or deleted in each list, or -1 when none is. The "add" buttons
     * reset it to -1 so a returned item is appended, and a row click sets it so the returned item
     * replaces that row.
     */
    internal var delExperiencePos = -1
    internal var delPerformancePos = -1
    internal var delCertificationPos = -1

    /** The address field whose tap opened CitySelectActivity. */
    private var cityField: TextView? = null

    override fun setUmPageName(): String = "发布找活"

    /**
     * Builds the Dagger component with a module wrapping this view and injects the adapters and
     * presenter into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTalentJobWantedAddComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .talentJobWantedAddModule(TalentJobWantedAddModule(this))
                .build()
                .inject(this)
    }

    override fun useEventBus(): Boolean = true

    override fun useStatusBarDarkFont(): Boolean = true

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_qw_activity_talent_job_wanted_add

    /**
     * Removes the row chosen by the last row click, only when that index is still inside the list.
     * It then resets the index so a later result appends instead of overwriting, and
     * notifyExperience restores a placeholder if the list became empty.
     */
    @Subscriber(tag = "delExperience")
    private fun delExperience(any: Any) {
        val size = mExperienceAdapter.data.size
        if (delExperiencePos >= 0 && size > delExperiencePos) {
            mExperienceAdapter.remove(delExperiencePos)
            delExperiencePos = -1
            notifyExperience()
        }
    }

    /**
     * Appends an experience posted on the bus; notifyExperience then drops the leading blank
     * placeholder if one is still there.
     */
    @Subscriber(tag = "addExperience")
    private fun addExperience(experience: Experience) {
        mExperienceAdapter.addData(experience)
        notifyExperience()
    }

    /**
     * Same range-checked removal as delExperience, applied to the performance list and its index.
     */
    @Subscriber(tag = "delPerformance")
    private fun delPerformance(any: Any) {
        val size = mPerformanceAdapter.data.size
        if (delPerformancePos >= 0 && size > delPerformancePos) {
            mPerformanceAdapter.remove(delPerformancePos)
            delPerformancePos = -1
            notifyPerformance()
        }
    }

    /**
     * Appends a performance project posted on the bus and lets notifyPerformance tidy the
     * placeholder.
     */
    @Subscriber(tag = "addPerformance")
    private fun addPerformance(performance: TeamProject) {
        mPerformanceAdapter.addData(performance)
        notifyPerformance()
    }

    /**
     * Same range-checked removal as delExperience, applied to the certificate list and its index.
     */
    @Subscriber(tag = "delCertification")
    private fun delCertification(any: Any) {
        val size = mCertificationAdapter.data.size
        if (delCertificationPos >= 0 && size > delCertificationPos) {
            mCertificationAdapter.remove(delCertificationPos)
            delCertificationPos = -1
            notifyCertification()
        }
    }

    /**
     * Appends a certificate posted on the bus and lets notifyCertification tidy the placeholder.
     */
    @Subscriber(tag = "addCertification")
    private fun addCertification(certificate: Certificate) {
        mCertificationAdapter.addData(certificate)
        notifyCertification()
    }

    /**
     * Called after the presenter reports a successful submission; it closes the form, so the
     * drafts are discarded.
     */
    override fun submitSuc() {
        ToastUtil.show(baseContext, "提交成功")
        finish()
    }

    /**
     * Requests location permission with request code 2101. Only on grant is the single-shot client
     * started, and its result lands in onLocationChanged. A denial records that no real location
     * exists.
     */
    @SuppressLint("CheckResult")
    private fun locate() {
        PermissionUtil.requestLocate(this, false, 2101, false, object : PermissionUtil.PermissionCallBack {
            override fun onGranted() {
                mlocationClient?.startLocation()
            }

            override fun onFail() {
                LocateUtil.setHasRealLocate(baseContext, false)
            }
        })
    }

    /**
     * Configures a one-shot, high-accuracy fix that returns address text, which onLocationChanged
     * needs to fill the address field. The listener and option are attached here, before locate()
     * can start the client.
     */
    private fun initLocationParams() {
        mlocationClient = AMapLocationClient(baseContext)
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //高精度定位模式
        option.isOnceLocation = true //单次定位
        option.isOnceLocationLatest = false //不等待wifi刷新
        option.isNeedAddress = true //返回逆地理地址信息
        option.isMockEnable = false //不允许模拟位置
        option.isLocationCacheEnable = true //使用缓存定位
        mLocationOption = option
        mlocationClient!!.setLocationListener(this)
        mlocationClient!!.setLocationOption(mLocationOption!!)
    }

    /**
     * Stops and destroys the location client before the activity goes away. Nulling the field
     * makes any late permission callback's startLocation() a no-op.
     */
    override fun onDestroy() {
        mlocationClient?.stopLocation()
        mlocationClient?.onDestroy()
        mlocationClient = null
        super.onDestroy()
    }

    /**
     * On a successful fix, the province, city and coordinates are saved through LocateUtil, and
     * the address is written to the current-address field and to both drafts. Coordinates are
     * stored as "lat,lng"; for example 30.5 and 114.3 become "30.5,114.3". A null location or any
     * error code only clears the real-location flag.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            LocateUtil.setHasRealLocate(baseContext, true)
            LocateUtil.saveLocateProvince(baseContext, location.province.defaultValue(""))
            LocateUtil.saveLocateCity(baseContext, location.city.defaultValue(""))
            LocateUtil.saveLocateLatLng(baseContext, LatLng(location.latitude, location.longitude))

            tvCurAddress.text = location.address
            workJob = workJob.copy(currentAddress = location.address, locationLatLng = "${location.latitude},${location.longitude}")
            teamJob = teamJob.copy(address = location.address, locationLatLng = "${location.latitude},${location.longitude}")
        } else {
            LocateUtil.setHasRealLocate(baseContext, false)
        }
    }

    /**
     * Results other than RESULT_OK are dropped before anything else runs, so photoViewLogo and the
     * list handlers only ever see confirmed results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return

        // The logo picker gets every OK result first and is left to react only to its own request
        // codes.
        photoViewLogo.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Appends the returned experience when no row was selected (-1), otherwise replaces
            // the selected row in place. notifyExperience runs even when no item came back.
            TalentExperienceAddActivity.REQUEST_CODE -> {
                data?.getParcelableExtra<Experience>("data")?.let {
                    if (delExperiencePos == -1) mExperienceAdapter.addData(it)
                    else mExperienceAdapter.data[delExperiencePos] = it
                }
                notifyExperience()
            }
            // Same append-or-replace rule as experiences, keyed on delCertificationPos.
            TalentCertificationAddActivity.REQUEST_CODE -> {
                data?.getParcelableExtra<Certificate>("data")?.let {
                    if (delCertificationPos == -1) mCertificationAdapter.addData(it)
                    else mCertificationAdapter.data[delCertificationPos] = it
                }
                notifyCertification()
            }
            // Same append-or-replace rule as experiences, keyed on delPerformancePos.
            TalentPerformanceAddActivity.REQUEST_CODE -> {
                data?.getParcelableExtra<TeamProject>("data")?.let {
                    if (delPerformancePos == -1) mPerformanceAdapter.addData(it)
                    else mPerformanceAdapter.data[delPerformancePos] = it
                }
                notifyPerformance()
            }
            // Shows the chosen enterprise name and stores its name and id on the team draft. A
            // missing result yields an empty name and id 0.
            TalentMyEnterpriseActivity.REQUEST_CODE -> {
                val staffE = data?.getParcelableExtra<StaffE>("data")
                tvAuthCompany.text = staffE?.cc_name.defaultValue("")
                teamJob = teamJob.copy(ccName = staffE?.cc_name ?: "", ccId = staffE?.cc_id ?: 0)
            }
            // The city goes to the field whose tap opened the picker.
            CitySelectActivity.REQUEST_CODE -> {
                // cityField was set by whichever address field was tapped. The current address
                // feeds both drafts, the service address only the team draft, and the expected
                // work address only the personal draft.
                val city = data?.getStringExtra("data")
                cityField?.text = city
                when (cityField) {
                    tvCurAddress -> {
                        workJob = workJob.copy(currentAddress = city)
                        teamJob = teamJob.copy(address = city)
                    }
                    tvServerAddress -> teamJob = teamJob.copy(service_address = city)
                    tvAddress -> workJob = workJob.copy(expectedWorkAddress = city)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun initData(savedInstanceState: Bundle?) {
        // Creates a KeyBoardUtil bound to this activity before the rest of the form is set up.
        KeyBoardUtil(this)

        title = "发布找活"

        // The stored account id is read as an integer and turned into a string for both drafts, so
        // the personal and team posts carry the same account.
        val phoneNumber = DataHelper.getIntergerSF(baseContext, "accountId").toString()
        workJob = workJob.copy(accountId = phoneNumber, accountCaId = DataHelper.getIntergerSF(baseContext, "account_ca").defOr(0, -1))
        teamJob = teamJob.copy(accountId = DataHelper.getIntergerSF(baseContext, "accountId").toString())

        // LinkMovementMethod is needed for the ClickableSpan below to receive taps. The span
        // covers characters 11 up to but not including 24 of the tip text, drawn blue without
        // underline, and opens a web page in SysWebActivity.
        tvTips.movementMethod = LinkMovementMethod.getInstance()
        val text = tvTips.text
        val spannable = SpannableString(text)
        spannable.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.BLUE
            }

            override fun onClick(widget: View) {
                launchActivity(
                    Intent(this@TalentJobWantedAddActivity, SysWebActivity::class.java)
                        .putExtra("url", "https://news.example/privacy/hrm_findwork.html")
                        .putExtra("title", "《基建通找活信息发布规则》")
                )
            }
        }, 11, 24, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvTips.text = spannable

        // Each list starts with one blank item, so an empty row shows. The notify* and get*Data
        // methods treat a blank first item as this placeholder.
        listExperience.adapter = mExperienceAdapter
        listCertification.adapter = mCertificationAdapter
        listPerformance.adapter = mPerformanceAdapter
        mExperienceAdapter.addData(Experience())
        mCertificationAdapter.addData(Certificate())
        mPerformanceAdapter.addData(TeamProject())

        // initEvent registers listeners and starts location, then the contact name is filled from
        // TalentNet. Its text watcher, registered in initEvent, copies that name into both drafts.
        initEvent()
        TalentNet.getCaName(baseContext, this) { tvContact.setText(it) }
    }

    @SuppressLint("CheckResult")
    private fun initEvent() {
        // Each watcher mirrors its field's final text into the drafts on every edit, so the drafts
        // always match the screen without a separate read at submit time.
        tvTeamName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                teamJob = teamJob.copy(teamName = s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // The one contact field serves as the personal contact name and the team leader name.
        tvContact.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                workJob = workJob.copy(contactName = s?.toString())
                teamJob = teamJob.copy(leaderName = s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // The phone field likewise feeds the personal contact phone and the team leader phone.
        tvContactTell.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                workJob = workJob.copy(contactPhone = s?.toString())
                teamJob = teamJob.copy(leaderPhone = s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // Also fires when the date picker below sets tvBirthday's text, so picked dates reach the
        // draft through this watcher.
        tvBirthday.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                workJob = workJob.copy(birthday = s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // Also fires when the edit dialog below sets tvPosition's text.
        tvPosition.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                workJob = workJob.copy(jobName = s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // A blank field clears workAge to null; any other text is parsed with toInt().
        tvWorkYear.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                workJob = workJob.copy(workAge = if (s.isNullOrBlank()) null else s.toString().toInt())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // One description field serves as the personal description and the team intro.
        tvDesc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                workJob = workJob.copy(description = s?.toString())
                teamJob = teamJob.copy(intro = s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // The listener is registered before setNewData supplies the two options with index 0
        // preselected. orZero() turns the nullable index into the Int that switchView takes.
        flowPersonZc.apply {
            setOnSingleChooseChangeListener { _, index ->
                switchView(index.orZero())
            }
            setNewData(listOf("个人", "班组(劳务公司/施工队伍/专业分包)"), 0)
        }
        // The chosen sex label is stored as the text of the selected option.
        flowSex.apply {
            setNewData(listOf("男", "女"))
            setOnSingleChooseChangeListener { choice, _ ->
                workJob = workJob.copy(sex = choice)
            }
        }

        // Order matters: the client must exist before locate() can start it on permission grant.
        initLocationParams()
        locate()

        // Loads three type lists, ids 2, 5 and 7. Each answer comes back through updateTypes,
        // which builds the matching selector.
        mPresenter?.getType(2)
        mPresenter?.getType(5)
        mPresenter?.getType(7)

        // Every click stream is throttled to the first tap in 500 ms, so a double tap cannot open
        // two dialogs or screens. The empty error handlers swallow stream errors.
        RxView.clicks(tvBirthday).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            DialogUtil2.showDatePickerDialog(this, DialogUtil2.TYPE_YEAR_MONTH_DAY, "选择出生日期", "尚未填写", true) { date ->
                tvBirthday.text = date
            }
        }, {})
        RxView.clicks(tvPosition).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            DialogUtil2.showEditDialog(this, "期望职位或岗位", "请填写", tvPosition.text.toString(), 1000, false) {
                tvPosition.text = it
            }
        }, {})
        // Each address field records itself in cityField before opening the city picker, so
        // onActivityResult knows where the chosen city belongs.
        RxView.clicks(tvCurAddress).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            cityField = tvCurAddress
            CitySelectActivity.newIntentForResult(this)
        }, {})
        RxView.clicks(tvServerAddress).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            cityField = tvServerAddress
            CitySelectActivity.newIntentForResult(this)
        }, {})
        // The founding year is written to the field and to the team draft directly, since
        // tvEstYear has no text watcher.
        RxView.clicks(tvEstYear).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            DialogUtil2.showDatePickerDialog(this, DialogUtil2.TYPE_YEAR_ONLY, "选择成立年份", "尚未填写") { str ->
                tvEstYear.text = str
                teamJob = teamJob.copy(estYear = str)
            }
        }, {})
        RxView.clicks(tvAddress).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            cityField = tvAddress
            CitySelectActivity.newIntentForResult(this)
        }, {})
        // Tapping the team-size field only asks for type list 8; the picker appears when
        // updateTypes receives it.
        RxView.clicks(tvPersons).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({ mPresenter?.getType(8) }, {})
        RxView.clicks(tvAuthCompany).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({ TalentMyEnterpriseActivity.newIntentForResult(this) }, {})
        RxView.clicks(btnSubmit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({ submit() }, {})
        // The add buttons clear the selected index so the returned item is appended, then open the
        // editor with no item.
        RxView.clicks(btnAddExperience).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({ delExperiencePos = -1; editExperience() }, {})
        RxView.clicks(btnAddCertification).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({ delCertificationPos = -1; editCertification() }, {})
        RxView.clicks(btnAddPerformance).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({ delPerformancePos = -1; editPerformance() }, {})
        // A row's child view click records that row's index, used later to replace or delete it,
        // then opens the editor with that row's item. A wrong type or a missing index passes null.
        mExperienceAdapter.setOnItemChildClickListener { adapter, _, position ->
            delExperiencePos = position
            editExperience((adapter?.data?.getOrNull(position)) as? Experience)
        }
        mCertificationAdapter.setOnItemChildClickListener { adapter, _, position ->
            delCertificationPos = position
            editCertification((adapter?.data?.getOrNull(position)) as? Certificate)
        }
        mPerformanceAdapter.setOnItemChildClickListener { adapter, _, position ->
            delPerformancePos = position
            editPerformance((adapter?.data?.getOrNull(position)) as? TeamProject)
        }
    }

    /**
     * Shows one section and hides the other for type 0 (personal) or 1 (team), then relabels the
     * shared fields. The contact phone is reset from the stored "phone_num" on every switch, so
     * typed text there is replaced. Required labels get a red asterisk through Html.fromHtml.
     */
    private fun switchView(type: Int) {
        pageType = type
        viewGeRen.visibleWith(type == 0)
        viewTeam.visibleWith(type == 1)
        tvContactTell.setText(DataHelper.getStringSF(baseContext, "phone_num"))
        if (type == 0) {
            tvContactTip.text = Html.fromHtml("<font color=\"#D26969\">*</font>姓名")
            tvContact.hint = "请输入姓名"
            tvContactTellTip.text = Html.fromHtml("<font color=\"#D26969\">*</font>联系方式")
            tvContactTell.hint = "请输入联系方式"
            tvPositionTip.text = Html.fromHtml("<font color=\"#D26969\">*</font>期望职位")
            tvPosition.hint = "选择期望职位"
            tvLogoTip.text = "上传头像"
            tvDescTip.text = "个人简介"
            tvDesc.hint = "请填写个人简介"
        } else {
            tvContactTip.text = Html.fromHtml("<font color=\"#D26969\">*</font>联系人")
            tvContact.hint = "请输入联系人"
            tvContactTellTip.text = Html.fromHtml("<font color=\"#D26969\">*</font>联系电话")
            tvContactTell.hint = "请输入联系电话"
            tvPositionTip.text = Html.fromHtml("<font color=\"#D26969\">*</font>班组类别")
            tvPosition.hint = "选择班组类别"
            tvLogoTip.text = "班组图标"
            tvDescTip.text = "班组简介"
            tvDesc.hint = "请填写班组简介"
        }
    }

    /**
     * Receives the type lists the presenter loads, keyed by the id it was asked for, and wires
     * each into the matching selector or dialog.
     */
    @SuppressLint("CheckResult")
    override fun updateTypes(typeId: Int, data: List<TalentType>) {
        when (typeId) {
            // Settlement types: a choice clears the salary draft and label, then requests the
            // salary list (id 3) for the chosen type's id. The first option is preselected when
            // the list is not empty.
            2 -> {
                flowSalaryType.apply {
                    setOnSingleChooseChangeListener { choice, index ->
                        workJob = workJob.copy(settlementMethod = choice, expectedSalary = null)
                        tvSalaryScope.text = null
                        RxView.clicks(tvSalaryScope).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({ }, {})
                        if (index != null) mPresenter?.getType(3, data[index].id.toString())
                    }
                    setNewData(data.map { it.type }, if (data.isEmpty()) null else 0)
                }
            }
            // Salary ranges for the chosen settlement type. A single option is applied at once;
            // otherwise the field opens a picker that stores the chosen range's id and label.
            3 -> {
                if (data.size == 1) {
                    workJob = workJob.copy(expectedSalary = data[0].id)
                    tvSalaryScope.text = data[0].type
                }
                RxView.clicks(tvSalaryScope).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                    val options = data.map { it.type }
                    DialogUtil2.showSinglePickDialog(this, "期望薪资", options) { choice, i ->
                        workJob = workJob.copy(expectedSalary = data[i].id)
                        tvSalaryScope.text = choice
                    }
                }, {})
            }
            // Work-duration options store the chosen label as jobContent.
            5 -> {
                flowLongShort.apply {
                    setOnSingleChooseChangeListener { choice, _ ->
                        workJob = workJob.copy(jobContent = choice)
                    }
                    setNewData(data.map { it.type })
                }
            }
            // Education options store the id of the chosen entry, or null when the selection is
            // cleared.
            7 -> {
                flowEducation.apply {
                    setOnSingleChooseChangeListener { _, index ->
                        workJob = workJob.copy(eduInfoId = index?.let { data[it].id })
                    }
                    setNewData(data.map { it.type })
                }
            }
            // Team-size options open a picker at once, because this list is only requested by
            // tapping the team-size field; the chosen label goes to the field and to the team
            // draft.
            8 -> {
                DialogUtil2.showSinglePickDialog(this, "", data.map { it.type }, textRightColor = 0, showIvRight = false) { choice, _ ->
                    tvPersons.text = choice
                    teamJob = teamJob.copy(teamSize = choice)
                }
            }
        }
    }

    /**
     * Returns null when the list holds a single nameless item, the placeholder, so an untouched
     * list is sent as absent; otherwise it returns the adapter's list.
     */
    private fun getExperienceData(): List<Experience>? {
        val size = mExperienceAdapter.data.size
        if (size == 1 && mExperienceAdapter.data.first().name.isNullOrBlank()) {
            return null
        }
        return mExperienceAdapter.data
    }

    /**
     * Certificates count as empty by their images: one item without images yields null.
     */
    private fun getCertificateData(): List<Certificate>? {
        val size = mCertificationAdapter.data.size
        if (size == 1 && mCertificationAdapter.data.first().imgPaths.isNullOrEmpty()) {
            return null
        }
        return mCertificationAdapter.data
    }

    /**
     * Same placeholder rule as experiences, applied to team performance projects.
     */
    private fun getPerformanceData(): List<TeamProject>? {
        val size = mPerformanceAdapter.data.size
        if (size == 1 && mPerformanceAdapter.data.first().name.isNullOrBlank()) {
            return null
        }
        return mPerformanceAdapter.data
    }

    /**
     * null opens the editor for a new item. A non-null item with a blank name is the placeholder
     * row, and tapping it does nothing.
     */
    internal fun editExperience(experience: Experience? = null) {
        if (experience != null && experience.name.isNullOrBlank()) return
        TalentExperienceAddActivity.newIntent(this, experience)
    }

    /**
     * A certificate is treated as the placeholder only when it has neither a URL nor images;
     * either one is enough to open the editor.
     */
    internal fun editCertification(certification: Certificate? = null) {
        if (certification != null && certification.certificateUrl.isNullOrBlank() && certification.imgPaths.isNullOrEmpty()) return
        TalentCertificationAddActivity.newIntent(this, certification)
    }

    internal fun editPerformance(performance: TeamProject? = null) {
        if (performance != null && performance.name.isNullOrBlank()) return
        TalentPerformanceAddActivity.newIntent(this, performance)
    }

    /**
     * If the first row is a nameless placeholder, it is removed and the method returns. If the
     * list is empty, a placeholder is added. Example: [blank] plus an added item gives [blank,
     * item], and the call leaves [item]; deleting that item leaves [], and the call restores
     * [blank].
     */
    internal fun notifyExperience() {
        if (mExperienceAdapter.data.isNotEmpty() && mExperienceAdapter.data[0].name.isNullOrBlank()) {
            mExperienceAdapter.remove(0)
            mExperienceAdapter.notifyDataSetChanged()
            return
        }
        if (mExperienceAdapter.data.isEmpty()) mExperienceAdapter.addData(Experience())
        mExperienceAdapter.notifyDataSetChanged()
    }

    /**
     * Same placeholder rule as notifyExperience, but a certificate row counts as blank when it has
     * no images.
     */
    internal fun notifyCertification() {
        if (mCertificationAdapter.data.isNotEmpty() && mCertificationAdapter.data[0].imgPaths.isNullOrEmpty()) {
            mCertificationAdapter.remove(0)
            mCertificationAdapter.notifyDataSetChanged()
            return
        }
        if (mCertificationAdapter.data.isEmpty()) mCertificationAdapter.addData(Certificate())
        mCertificationAdapter.notifyDataSetChanged()
    }

    /**
     * Same placeholder rule as notifyExperience, applied to performance rows.
     */
    internal fun notifyPerformance() {
        if (mPerformanceAdapter.data.isNotEmpty() && mPerformanceAdapter.data[0].name.isNullOrBlank()) {
            mPerformanceAdapter.remove(0)
            mPerformanceAdapter.notifyDataSetChanged()
            return
        }
        if (mPerformanceAdapter.data.isEmpty()) mPerformanceAdapter.addData(TeamProject())
        mPerformanceAdapter.notifyDataSetChanged()
    }

    /**
     * The shared fields are checked in order: contact, phone, position, current address. The first
     * empty one shows its own hint as the message, so the hint text doubles as the error text.
     */
    private fun submit() {
        if (tvContact.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, tvContact.hint)
            return
        }
        if (tvContactTell.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, tvContactTell.hint)
            return
        }
        if (tvPosition.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, tvPosition.hint)
            return
        }
        if (tvCurAddress.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, tvCurAddress.hint)
            return
        }
        // A personal post needs a salary once a settlement method is chosen. The experience and
        // certificate lists are stored on the draft, while the logo, the first uploaded image or
        // null, is set only on the copy sent to the presenter.
        if (pageType == 0) {
            if (!workJob.settlementMethod.isNullOrBlank() && workJob.expectedSalary == null) {
                ToastUtil.show(baseContext, tvSalaryScope.hint)
                return
            }
            workJob = workJob.copy(resumeEduList = getExperienceData(), proCerList = getCertificateData())
            mPresenter?.addWorkJob(workJob.copy(logo = photoViewLogo.data2.firstOrNull()))
        } else {
            // A team post also needs a team name. Only the performance list is attached, and the
            // logo is added the same way as for a personal post.
            if (tvTeamName.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, tvTeamName.hint)
                return
            }
            teamJob = teamJob.copy(proList = getPerformanceData())
            mPresenter?.addTeamJob(teamJob.copy(logo = photoViewLogo.data2.firstOrNull()))
        }
    }

}
