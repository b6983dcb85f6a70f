/*
 * Builds a multi-section filter from company qualifications and credit, performance conditions,
 * bids, personnel certificates and performance, and honors, then opens CheckListActivity with the
 * combined RVos request. Each section opens its picker with startActivityForResult.
 * onActivityResult stores what comes back in that section's adapter or request object and ticks
 * the section's checkbox. The adapters, the per-section request objects, source_id and
 * source_id_person, and the d1–d8 credit selection are fields shared by all methods. onLazyLoad
 * must run before any click, because it creates the animations, adapters and listeners; checkList
 * then reads only the ticked sections.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.view.animation.RotateAnimation
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.news.R
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.request.RBidVo
import com.zenvevel.news.request.RCompanyVo
import com.zenvevel.news.request.RHonorVo
import com.zenvevel.news.request.RPersonVo
import com.zenvevel.news.request.RVos
import com.zenvevel.news.task.di.component.DaggerCompetitiveAssayComponent
import com.zenvevel.news.task.di.module.CompetitiveAssayModule
import com.zenvevel.news.task.entity.SelectData
import com.zenvevel.news.task.entity.SimpleAreaE
import com.zenvevel.news.task.entity.SourceE
import com.zenvevel.news.task.entity.TypesE
import com.zenvevel.news.task.entity.YearsE
import com.zenvevel.news.task.mvp.contract.CompetitiveAssayContract
import com.zenvevel.news.task.mvp.presenter.CompetitiveAssayPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterHonorParam
import com.zenvevel.news.task.mvp.ui.adapter.AdapterPerformanceConditions2
import com.zenvevel.news.task.mvp.ui.adapter.AdapterSelectQualification
import com.zenvevel.news.task.mvp.ui.adapter.AdapterSelectQualification2
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_competitive_assay.*
import java.util.ArrayList
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.widget.SpaceItemDecoration
import com.zenvevel.news.task.entity.PerFactor
import com.zenvevel.news.task.entity.PerformanceItem
import com.zenvevel.news.taskassay.entity.ChongQE
import com.zenvevel.news.taskassay.entity.ChongQingDesign
import com.zenvevel.news.taskassay.entity.JiangSuE
import com.zenvevel.news.taskassay.entity.JiangXE
import com.zenvevel.news.taskassay.entity.RoadNetDesign
import com.zenvevel.news.taskassay.entity.ZheJE
import com.zenvevel.news.taskassay.mvp.ui.activity.ChongQ1Activity
import com.zenvevel.news.taskassay.mvp.ui.activity.ChongQActivity
import com.zenvevel.news.taskassay.mvp.ui.activity.JiangSuActivity
import com.zenvevel.news.taskassay.mvp.ui.activity.JiangXActivity
import com.zenvevel.news.taskassay.mvp.ui.activity.QuanGuoRoadNet1Activity
import com.zenvevel.news.taskassay.mvp.ui.activity.WaterActivity
import com.zenvevel.news.taskassay.mvp.ui.activity.ZheJActivity
import android.view.animation.Animation
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visibleWith
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding2.view.RxView
import kotlinx.android.synthetic.main.news_fragment_competitive_assay.*
import java.util.concurrent.TimeUnit
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.isVisible
import com.zenvevel.common.extension.toArrayList
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.news.task.entity.PerFactorSi
import com.zenvevel.news.taskassay.entity.ShuiLiE
import com.zenvevel.news.util.MyPermissionUtil
import com.jess.arms.utils.DataHelper
import androidx.core.content.ContextCompat
import com.zenvevel.common.extension.setOnClickWithGroup
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.HiddenAnimUtils2
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.news.task.request.RPerformanceList2
import com.google.gson.Gson
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.angcyo.tablayout.DslTabLayout
import io.reactivex.functions.Consumer
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.zenvevel.common.extension.convertList
import com.zenvevel.common.extension.visible
import com.zenvevel.news.request.HonorParam
import com.zenvevel.news.task.entity.DataPerFactor
import com.zenvevel.news.task.entity.IntelData
import com.zenvevel.news.task.entity.SelectIntelligence
import com.zenvevel.news.task.entity.SelectIntelligenceWrap
import android.os.Bundle
import com.zenvevel.common.extension.hideSoftKeyBord
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.news.task.entity.CateE

/**
 * Although it extends IBaseFragment, it is built with a type that the init block stores in the
 * arguments bundle. In the company performance section, type 1 selects ChongQ1Activity and
 * QuanGuoRoadNet1Activity, and every other value selects ChongQActivity and PerFactorActivity. The
 * person performance handlers never read type.
 */
class CompetitiveAssayActivity(type: Int = 0) : IBaseFragment<CompetitiveAssayPresenter>(),
        CompetitiveAssayContract.View {


    companion object {
        /**
         * Bundle key written by the init block and read back by the type getter, so both must use
         * this same key.
         */
        private const val ARG_TYPE = "type"

        /**
         * Returns a new instance carrying type.
         */
        fun newInstance(type: Int): CompetitiveAssayActivity {
            return CompetitiveAssayActivity(type)
        }
    }

    init {
        // Runs for every construction, including the no-argument constructor Kotlin generates
        // because type has a default. So the bundle always holds ARG_TYPE, with 0 stored when no
        // type is given.
        arguments = Bundle().apply { putInt(ARG_TYPE, type) }
    }
    /**
     * Read from the arguments on each access rather than cached, so it follows whatever bundle is
     * attached; requireArguments throws if the arguments are null.
     */
    val type get() = requireArguments().getInt(ARG_TYPE)

    /**
     * Exactly 0 gives the first page name; any other value, 1 included, gives the second.
     */
    override fun setUmPageName(): String {
        return if (type == 0) {
            "施工专项分析"
        } else {
            "设计专项分析"
        }
    }


    override fun initView(): Int = R.layout.news_activity_competitive_assay

    /**
     * Order matters: initAni creates the rotations that header clicks start, and initRecyclerView
     * assigns the lateinit adapters that listeners and checkList read, so both run before
     * initListener wires the clicks.
     */
    override fun onLazyLoad() {
        initAni()
        initRecyclerView()
        initListener()

        // The presenter is queried three times with different argument pairs; the safe calls skip
        // all three while mPresenter has not been injected.
        mPresenter?.getAchieveSource("1","1")
        mPresenter?.getAchieveSource("1","2")
        mPresenter?.getAchieveSource("2",null)

        // Replaces the initial 0 of source_id with the QGGLJSSC source's id and shows its name, so
        // the company performance section starts with that source preselected.
        source_id = EnumAchieveSource.QGGLJSSC.source_id
        tv_performance_analysis_source.text = EnumAchieveSource.QGGLJSSC.source_name
    }

    /**
     * Builds the component with a module holding this view; inject fills mPresenter, which
     * onLazyLoad then calls.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCompetitiveAssayComponent
                .builder()
                .appComponent(appComponent)
                .competitiveAssayModule(CompetitiveAssayModule(this))
                .build()
                .inject(this)
    }

    /**
     * Company performance groups: each DataPerFactor in data holds the items returned by one
     * source screen. Being lateinit, touching it before initRecyclerView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterPC: AdapterPerformanceConditions2
    /**
     * Person performance groups, fed only by the *Person request codes; getPerformance reads just
     * its first group.
     */
    lateinit var adapterPCPerson: AdapterPerformanceConditions2

    /**
     * Backing storage for the credit condition returned under request 201. clearData and
     * getCreditText use these names; the other methods use the delegated aliases declared below,
     * which read and write the same fields.
     */
    private var d1: ArrayList<SimpleAreaE>? = null
    private var d2: ArrayList<SourceE>? = null
    private var d4: ArrayList<YearsE>? = null
    private var d5: String? = null
    private var d5e: Boolean? = null
    private var d6: String? = null
    private var d6Int: Int? = null
    private var d7: String? = null
    private var d8: ArrayList<TypesE>? = null

    /**
     * One flag per collapsible section; each header click picks its arrow animation and background
     * from the flag before flipping it.
     */
    private var isExpandFive = false
    private var isExpandFour = false
    private var isExpandOne = false
    private var isExpandThree = false
    private var isExpandTwo = false
    /**
     * Built in initAni: S turns the arrow from 0 to -180 degrees, N turns it back.
     */
    private var rotateAnimationN: RotateAnimation? = null
    private var rotateAnimationS: RotateAnimation? = null
    /**
     * Source chosen for company performance; 0 blocks the add button. The add and see handlers
     * read it at click time, so changing it changes which screen later clicks open.
     */
    var source_id = 0
    /**
     * Same role for person performance; initPersonPerformanceListener sets its starting value.
     */
    var source_id_person = 0

    /**
     * Each company source has its own request code and a distinct person code.
     * getPerformanceAdapterByRequestCode sends results with a code from the company list to
     * adapterPC and every other code to adapterPCPerson.
     */
    private val requestCodeSiKu = 7777
    private val requestCodeNotSiKu = 6666
    private val requestCodeZheJ = 101
    private val requestCodeJiangX = 102
    private val requestCodeChongQ = 103
    private val requestCodeJiangS = 104
    private val requestCodeWater = 105

    /**
     * Person codes must stay out of that company list and must not equal any company code or the
     * literal codes 201, 1111, 2222, 3333 and 1234 handled in onActivityResult, or their results
     * reach another branch.
     */
    private val requestCodeSiKuPerson = 7778
    private val requestCodeNotSiKuPerson = 6667
    private val requestCodeZheJPerson = 1012
    private val requestCodeJiangXPerson = 1022
    private val requestCodeChongQPerson = 1032
    private val requestCodeJiangSPerson = 1042
    private val requestCodeWaterPerson = 1052
    /**
     * Qualification rows: each IntelData row is a group of qualifications; splitList turns each
     * row into one comma-joined id string.
     */
    val adapterSQ = AdapterSelectQualification2()
    /**
     * Company filter built up by the 201 and 1234 results, setCreditType and the storage delete;
     * checkList adds capitalMoney and intelligence before placing it in rVos.
     */
    var eCompanyVo = RCompanyVo()
    var rBidVo = RBidVo()
    /**
     * Person and honor filters are rebuilt with copy in checkList and replaced by reset.
     */
    private var rPersonVo = RPersonVo()
    private var rHonorVo = RHonorVo()
    /**
     * Certificate rows, each a SelectIntelligenceWrap whose items grow through request 2222
     * results.
     */
    val adapterCertificate = AdapterSelectQualification()
    private val adapterHonorParam = AdapterHonorParam()

    /**
     * Provinces returned under request 1234; each result replaces the list rather than merging
     * into it.
     */
    private var provinces = arrayListOf<SelectData>()

    /**
     * Request handed to CheckListActivity. As a field it keeps values from an earlier checkList
     * until they are overwritten or reset runs.
     */
    private var rVos = RVos()

    /**
     * Delegating to a property reference makes reading or writing areas read or write d1, and
     * likewise for each alias below, so both sets of names share one storage.
     */
    private var areas: ArrayList<SimpleAreaE>? by this::d1
    private var sources: ArrayList<SourceE>? by this::d2
    private var years: ArrayList<YearsE>? by this::d4
    private var areaName: String? by this::d5
    private var areaChecked: Boolean? by this::d5e
    private var creditRating: String? by this::d6
    private var selectedTypeCode: Int? by this::d6Int
    private var creditScore: String? by this::d7
    private var types: ArrayList<TypesE>? by this::d8

    /**
     * Wires the five list sections. Qualifications, certificates and honors use wrapping chip
     * lists; the two performance sections use vertical lists. It also sets the add, see and delete
     * callbacks, whose picker screens answer through onActivityResult.
     */
    private fun initRecyclerView() {
        //企业资质
        requireView().findViewById<RecyclerView>(R.id.recyclerViewQualification).layoutManager = initLayoutManager()
        // Five dp of spacing between qualification chips; the layout manager above is a fresh
        // instance from initLayoutManager.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewQualification).addItemDecoration(SpaceItemDecoration(5f.dpInt()))
        // The callback gets a row index that goes to the picker. When the 1111 result comes back
        // with that index as clickTag, the qualification joins that row instead of starting a new
        // one.
        adapterSQ.onClickAdd = {
            startActivityForResult(
                EnterpriseQualificationListActivity.newIntent(
                    requireActivity(),
                    it
                ), 1111
            )
        }
        // Deleting a qualification row asks first.
        adapterSQ.onClickDel = AdapterSQDelete(this)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewQualification).adapter = adapterSQ

        //人员资质
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCertificate).layoutManager = initLayoutManager()
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCertificate).addItemDecoration(SpaceItemDecoration(5f.dpInt()))
        // Opens the certificate picker for row it with that row's personNumber; the 2222 result's
        // clickPosition then picks the row whose items grow.
        adapterCertificate.onClickAdd = {
            startActivityForResult(
                CertificateSelectActivity.newIntent(
                    requireActivity(),
                    adapterCertificate.data[it].personNumber,
                    it,
                    null
                ), 2222
            )
        }
        adapterCertificate.onClickDel = CertificateDelete(this)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCertificate).adapter = adapterCertificate

        //业绩
        adapterPC = AdapterPerformanceConditions2()//业绩
        // Person performance has its own adapter instance, built with two false flags, so the two
        // performance lists never share data.
        adapterPCPerson = AdapterPerformanceConditions2(false, false)//人员业绩
        // Each removal asks first.
        adapterPC.onClickDel = PerformanceConditionsDelete(adapterPC, this)
        // it is the index of the group whose add button was tapped and is handed to the screen as
        // its tag, so adapterPcAddData can append the returned items to that group. Both the
        // screen and the request code follow the current source_id.
        adapterPC.onClickAdd = {
            when {
                // QGJZSCJG is the only company source that opens PerFactorSiActivity with
                // showSubmit true, and the only one answered under requestCodeSiKu.
                source_id == EnumAchieveSource.QGJZSCJG.source_id -> {
                    //全国建筑市场监管公共服务平台
                    startActivityForResult(
                        PerFactorSiActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id.toString(),
                            null,
                            title = "追加条件",
                            showSubmit = true
                        ),
                        requestCodeSiKu
                    )
                }

                // Both CHONGQING screens answer under requestCodeChongQ, so their results are
                // handled alike whatever type is.
                source_id == EnumAchieveSource.CHONGQING.source_id -> {
                    //重庆
                    if(type == 1) {
                        startActivityForResult(
                            ChongQ1Activity.newIntent(
                                requireActivity(),
                                it,
                                source_id.toString(),
                                title = "追加条件"
                            ),
                            requestCodeChongQ
                        )
                    }else {
                        startActivityForResult(
                            ChongQActivity.newIntent(
                                requireActivity(),
                                it,
                                source_id.toString(),
                                title = "追加条件"
                            ),
                            requestCodeChongQ
                        )
                    }
                }
                source_id == EnumAchieveSource.JSYJW.source_id -> {
                    //江苏
                    startActivityForResult(
                        JiangSuActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id.toString(),
                            title = "追加条件"
                        ),
                        requestCodeJiangS
                    )
                }

                // CQYJW opens WaterActivity and is answered under requestCodeWater.
                source_id == EnumAchieveSource.CQYJW.source_id -> {
                    startActivityForResult(
                        WaterActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id.toString(),
                            title = "追加条件"
                        ),
                        requestCodeWater
                    )
                }

                source_id == EnumAchieveSource.ZJJTCX.source_id -> {
                    //浙江
                    startActivityForResult(
                        ZheJActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id.toString(),
                            title = "追加条件"
                        ),
                        requestCodeZheJ
                    )
                }

                source_id == EnumAchieveSource.JXSGGZY.source_id -> {
                    //江西
                    startActivityForResult(
                        JiangXActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id.toString(),
                            title = "追加条件"
                        ),
                        requestCodeJiangX
                    )
                }

                else -> {
                    // Any source not matched above ends here. Type 1 opens
                    // QuanGuoRoadNet1Activity; other types open PerFactorActivity with fromJzfx
                    // true. Both answer under requestCodeNotSiKu.
                    if(type == 1) {
                        //全国
                        startActivityForResult(
                            QuanGuoRoadNet1Activity.newIntent(
                                requireActivity(),
                                it,
                                source_id.toString(),
                                title = "追加条件"
                            ),
                            requestCodeNotSiKu
                        )
                    }else {
                        startActivityForResult(
                            PerFactorActivity.newIntent(
                                requireActivity(),
                                it,
                                source_id.toString(),
                                title = "追加条件",
                                fromJzfx = true
                            ),
                            requestCodeNotSiKu
                        )
                    }
                }
            }
        }

        // Reopens the group at index it with its stored items, a false flag and a different title.
        // The as? casts check only that list is an ArrayList, because generic element types are
        // erased at run time, so they give null only for a null list or another list class.
        adapterPC.onClickSee = {
            when {
                source_id == EnumAchieveSource.QGJZSCJG.source_id -> {
                    //全国建筑市场监管公共服务平台
                    startActivityForResult(
                        PerFactorSiActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id.toString(),
                            adapterPC.data[it].list as? ArrayList<PerFactorSi>,
                            false,
                            "查看条件",
                            false
                        ),
                        requestCodeSiKu
                    )
                }

                // The CHONGQING see screens start under requestCodeZheJ. Both codes are in the
                // company list, so a returned result still goes to adapterPC through
                // adapterPcAddData.
                source_id == EnumAchieveSource.CHONGQING.source_id -> {
                    //重庆
                    if(type == 1) {
                        startActivityForResult(
                            ChongQ1Activity.newIntent(
                                requireActivity(),
                                it,
                                source_id.toString(),
                                adapterPC.data[it].list as? ArrayList<ChongQingDesign>,
                                false,
                                "查看条件"
                            ),
                            requestCodeZheJ
                        )
                    }else {
                        startActivityForResult(
                            ChongQActivity.newIntent(
                                requireActivity(),
                                it,
                                source_id.toString(),
                                adapterPC.data[it].list as? ArrayList<ChongQE>,
                                false,
                                "查看条件"
                            ),
                            requestCodeZheJ
                        )
                    }
                }
                source_id == EnumAchieveSource.JSYJW.source_id -> {
                    //江苏
                    startActivityForResult(
                        JiangSuActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id.toString(),
                            adapterPC.data[it].list as? ArrayList<JiangSuE>,
                            false,
                            "查看条件"
                        ),
                        requestCodeJiangS
                    )
                }

                source_id == EnumAchieveSource.CQYJW.source_id -> {
                    startActivityForResult(
                        WaterActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id.toString(),
                            adapterPC.data[it].list as? ArrayList<ShuiLiE>,
                            false,
                            "查看条件"
                        ),
                        requestCodeWater
                    )
                }

                source_id == EnumAchieveSource.ZJJTCX.source_id -> {
                    //浙江
                    startActivityForResult(
                        ZheJActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id.toString(),
                            adapterPC.data[it].list as? ArrayList<ZheJE>,
                            false,
                            "查看条件"
                        ),
                        requestCodeZheJ
                    )
                }

                source_id == EnumAchieveSource.JXSGGZY.source_id -> {
                    //江西
                    startActivityForResult(
                        JiangXActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id.toString(),
                            adapterPC.data[it].list as? ArrayList<JiangXE>,
                            false,
                            "查看条件"
                        ),
                        requestCodeJiangX
                    )
                }

                else -> {
                    // As in the add handler, the fallback splits on type: RoadNetDesign items for
                    // type 1, PerFactor items otherwise.
                    if(type == 1) {
                        //全国
                        startActivityForResult(
                            QuanGuoRoadNet1Activity.newIntent(
                                requireActivity(),
                                it,
                                source_id.toString(),
                                adapterPC.data[it].list as? ArrayList<RoadNetDesign>,
                                false,
                                "查看条件"
                            ),
                            requestCodeNotSiKu
                        )
                    }else {
                        startActivityForResult(
                            PerFactorActivity.newIntent(
                                requireActivity(),
                                it,
                                source_id.toString(),
                                adapterPC.data[it].list as? ArrayList<PerFactor>,
                                false,
                                "查看条件",
                                true
                            ),
                            requestCodeNotSiKu
                        )
                    }
                }
            }
        }

        //人员业绩
        adapterPCPerson.onClickDel = PerformanceConditionsDeleteAndHide(adapterPCPerson, this)
        // Uses the same source dispatch as the company add handler, but keyed on source_id_person
        // and answered under the *Person codes. There is no type split for CHONGQING or for the
        // fallback.
        adapterPCPerson.onClickAdd = {
            when {
                // PerFactorSiActivity gets positional arguments here, so their order must match
                // its newIntent parameters; the company handler names title and showSubmit
                // instead.
                source_id_person == EnumAchieveSource.QGJZSCJG.source_id -> {
                    //全国建筑市场监管公共服务平台
                    startActivityForResult(
                        PerFactorSiActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            null,
                            true,
                            "追加条件",
                            true
                        ),
                        requestCodeSiKuPerson
                    )
                }

                source_id_person == EnumAchieveSource.CHONGQING.source_id -> {
                    //重庆
                    startActivityForResult(
                        ChongQActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            title = "追加条件"
                        ),
                        requestCodeChongQPerson
                    )
                }

                source_id_person == EnumAchieveSource.JSYJW.source_id -> {
                    //江苏
                    startActivityForResult(
                        JiangSuActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            title = "追加条件"
                        ),
                        requestCodeJiangSPerson
                    )
                }

                source_id_person == EnumAchieveSource.CQYJW.source_id -> {
                    startActivityForResult(
                        WaterActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            title = "追加条件"
                        ),
                        requestCodeWaterPerson
                    )
                }

                source_id_person == EnumAchieveSource.ZJJTCX.source_id -> {
                    //浙江
                    startActivityForResult(
                        ZheJActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            title = "追加条件"
                        ),
                        requestCodeZheJPerson
                    )
                }

                source_id_person == EnumAchieveSource.JXSGGZY.source_id -> {
                    //江西
                    startActivityForResult(
                        JiangXActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            title = "追加条件"
                        ),
                        requestCodeJiangXPerson
                    )
                }

                else -> {
                    startActivityForResult(
                        PerFactorActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            title = "追加条件",
                            fromJzfx = true
                        ),
                        requestCodeNotSiKuPerson
                    )
                }
            }
        }

        // Item lists are cast as in the company see handler, and results return under person
        // codes, so any returned items reach adapterPCPerson.
        adapterPCPerson.onClickSee = {
            when {
                source_id_person == EnumAchieveSource.QGJZSCJG.source_id -> {
                    //全国建筑市场监管公共服务平台
                    startActivityForResult(
                        PerFactorSiActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            adapterPCPerson.data[it].list as? ArrayList<PerFactorSi>,
                            false,
                            "查看条件",
                            true
                        ),
                        requestCodeSiKuPerson
                    )
                }

                // Started under requestCodeZheJPerson. Every person code routes to
                // adapterPCPerson, so the result lands where a requestCodeChongQPerson result
                // would.
                source_id_person == EnumAchieveSource.CHONGQING.source_id -> {
                    //重庆
                    startActivityForResult(
                        ChongQActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            adapterPCPerson.data[it].list as? ArrayList<ChongQE>,
                            false,
                            "查看条件"
                        ),
                        requestCodeZheJPerson
                    )
                }

                source_id_person == EnumAchieveSource.JSYJW.source_id -> {
                    //江苏
                    startActivityForResult(
                        JiangSuActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            adapterPCPerson.data[it].list as? ArrayList<JiangSuE>,
                            false,
                            "查看条件"
                        ),
                        requestCodeJiangSPerson
                    )
                }

                source_id_person == EnumAchieveSource.CQYJW.source_id -> {
                    startActivityForResult(
                        WaterActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            adapterPCPerson.data[it].list as? ArrayList<ShuiLiE>,
                            false,
                            "查看条件"
                        ),
                        requestCodeWaterPerson
                    )
                }

                source_id_person == EnumAchieveSource.ZJJTCX.source_id -> {
                    //浙江
                    startActivityForResult(
                        ZheJActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            adapterPCPerson.data[it].list as? ArrayList<ZheJE>,
                            false,
                            "查看条件"
                        ),
                        requestCodeZheJPerson
                    )
                }

                source_id_person == EnumAchieveSource.JXSGGZY.source_id -> {
                    //江西
                    startActivityForResult(
                        JiangXActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            adapterPCPerson.data[it].list as? ArrayList<JiangXE>,
                            false,
                            "查看条件"
                        ),
                        requestCodeJiangXPerson
                    )
                }

                else -> {
                    startActivityForResult(
                        PerFactorActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            adapterPCPerson.data[it].list as? ArrayList<PerFactor>,
                            false,
                            "查看条件",
                            true
                        ),
                        requestCodeNotSiKuPerson
                    )
                }
            }
        }

        // Performance groups stack vertically rather than wrapping like the chip lists.
        requireView().findViewById<RecyclerView>(R.id.performanceRecyclerView).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.performanceRecyclerView).adapter = adapterPC

        requireView().findViewById<RecyclerView>(R.id.performanceRecyclerViewPerson).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.performanceRecyclerViewPerson).adapter = adapterPCPerson

        //荣誉
        requireView().findViewById<RecyclerView>(R.id.honorRecyclerView).layoutManager = initLayoutManager()
        requireView().findViewById<RecyclerView>(R.id.honorRecyclerView).addItemDecoration(SpaceItemDecoration(5f.dpInt()))
        // Honor items added by request 3333 results show here.
        requireView().findViewById<RecyclerView>(R.id.honorRecyclerView).adapter = adapterHonorParam
    }
    /**
     * Returns a new FlexboxLayoutManager on each call, since one layout manager cannot be attached
     * to two RecyclerViews. Items flow left to right, wrap onto new lines, and align to the start
     * on both axes.
     */
    private fun initLayoutManager() =
        FlexboxLayoutManager(requireContext()).apply {
            this.flexWrap = FlexWrap.WRAP//按正常方向换行
            this.flexDirection = FlexDirection.ROW//主轴为水平方向，起点在左端
            this.alignItems = AlignItems.FLEX_START//交叉轴的起点对齐
            this.justifyContent = JustifyContent.FLEX_START//主轴的起点对齐
        }

    /**
     * Both rotations pivot on the view's centre (0.5, 0.5 relative to itself) and last 300 ms.
     */
    private fun initAni() {
        rotateAnimationS = RotateAnimation(
            0f,
            -180f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            // fillAfter keeps the arrow at its end angle, so after S it stays at -180 degrees
            // until N turns it back.
            this.fillAfter = true
            this.duration = 300
        }
        rotateAnimationN = RotateAnimation(
            -180f,
            0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            this.fillAfter = true
            this.duration = 300
        }
    }

    /**
     * Registers every section's clicks; it relies on initAni and initRecyclerView having run.
     */
    private fun initListener() {
        initEnterpriseListener()
        initPerformanceListener()
        initPersonPerformanceListener()
        initWinningListener()
        initManListener()
        initPrizeListener()

        initCheckedListener()

    }

    /**
     * Ticks the company section so checkList includes it, after each company picker result; it
     * never unticks.
     */
    fun selectOne() {
        if (!iv_enterprise_analysis_check.isChecked) {
            iv_enterprise_analysis_check.isChecked = true
        }
    }

    fun selectTwo() {
        if (!iv_performance_analysis_check.isChecked) {
            iv_performance_analysis_check.isChecked = true
        }
    }

    /**
     * Person performance and certificates share iv_man_analysis_check, which both this method and
     * selectFour tick.
     */
    fun selectTwoPerson() {
        if (!iv_man_analysis_check.isChecked) {
            iv_man_analysis_check.isChecked = true
        }
    }

    fun selectThree() {
        if (!iv_winning_analysis_check.isChecked) {
            iv_winning_analysis_check.isChecked = true
        }
    }

    private fun selectFour() {
        if (!iv_man_analysis_check.isChecked) {
            iv_man_analysis_check.isChecked = true
        }
    }

    private fun selectFive() {
        if (!iv_prize_analysis_check_tool.isChecked) {
            iv_prize_analysis_check_tool.isChecked = true
        }
    }

    /**
     * Tapping a section's left header area toggles that section's checkbox directly, apart from
     * the expand toggle on the header itself.
     */
    private fun initCheckedListener() {
        ll_enterprise_analysis_tool_left.setOnClickListener {
            iv_enterprise_analysis_check.isChecked = !iv_enterprise_analysis_check.isChecked
        }
        cl_performance_analysis_tool_left.setOnClickListener {
            iv_performance_analysis_check.isChecked = !iv_performance_analysis_check.isChecked
        }
        cl_winning_analysis_tool_left.setOnClickListener {
            iv_winning_analysis_check.isChecked = !iv_winning_analysis_check.isChecked
        }
        cl_man_analysis_tool_left.setOnClickListener {
            iv_man_analysis_check.isChecked = !iv_man_analysis_check.isChecked
        }
        cl_prize_analysis_tool_left.setOnClickListener {
            iv_prize_analysis_check_tool.isChecked = !iv_prize_analysis_check_tool.isChecked
        }
        // throttleFirst passes the first click and drops others within 500 ms, so a double tap
        // resets or searches once. The error lambda only reads the message, so errors are
        // otherwise dropped.
        RxView.clicks(btn_reset).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                reset()
            }) {
                it.message
            }
        RxView.clicks(btn_check_list).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                checkList()
            }) {
                it.message
            }
    }

    /**
     * Returns the form to its empty state: texts, credit condition, every list adapter, the
     * request objects and the five section checkboxes. source_id, source_id_person and provinces
     * keep their values.
     */
    fun reset() {
        //初始化
        tv_registered_address.setText("")
        edt_competitive_assay_money.text.clear()
        tv_competitive_assay_storage.setText("")
        ivCompetitive.setBackgroundResource(R.mipmap.btn_tag_add)
        add.setText("添加")
        tv_line_one.setText("")
        // Nulls the credit condition, so the next CreditRatingActivity opens with the 添加条件 title
        // and no preselection.
        clearData()
        labelCl.gone()
        tv_competitive_assay_record_province.setText("")
        tv_competitive_assay_record_type.setText("")
        tv_performance_analysis_source.setText("")
        tv_winning_analysis_area.setText("")
        tv_winning_analysis_time.setText("")
        edt_winning_analysis_money.text.clear()
        edt_winning_analysis_manager.text.clear()
        edt_winning_analysis_keyword.text.clear()
        labelSource.gone()
        adapterSQ.data.clear()
        adapterSQ.notifyDataSetChanged()
        adapterCertificate.data.clear()
        adapterCertificate.notifyDataSetChanged()

        adapterPC.data.clear()
        adapterPC.notifyDataSetChanged()

        adapterPCPerson.data.clear()
        adapterPCPerson.notifyDataSetChanged()
        // The person list is empty now, so the person add button shows again. adapterPcAddData
        // hides it once a person group exists, which keeps person performance to one group.
        ll_performance_analysis_add_person.visibleWith(
            adapterPCPerson.data.size <= 0
        )

        adapterHonorParam.data.clear()
        adapterHonorParam.notifyDataSetChanged()

        // Fresh request objects, so nothing from an earlier search carries into the next
        // checkList.
        eCompanyVo = RCompanyVo()
        rBidVo = RBidVo()
        rPersonVo = RPersonVo()
        rHonorVo = RHonorVo()
        rVos = RVos()
        iv_enterprise_analysis_check.isChecked = false
        iv_performance_analysis_check.isChecked = false
        iv_winning_analysis_check.isChecked = false
        iv_man_analysis_check.isChecked = false
        iv_prize_analysis_check_tool.isChecked = false
    }

    /**
     * d6Int is not cleared here; each 201 result rewrites it before it is read.
     */
    fun clearData() {
        d1 = null
        d2 = null
        d8 = null
        d4 = null
        d5 = null
        d6 = null
        d7 = null
        d5e = null
    }

    /**
     * Validates the form and folds each ticked section into rVos with its standard flag 1, and
     * each unticked one with flag 0. It then opens CheckListActivity with rVos and the company
     * performance items.
     */
    private fun checkList() {
        // When MyPermissionUtil.isNotLand is true, the user is sent to Constans.landPage and no
        // request is built.
        if (MyPermissionUtil.isNotLand(requireContext())) {
            NavigateUtil.navigation(requireContext(), Constans.landPage)
            return
        }
        // At least one of the five section checkboxes must be ticked.
        if (!view!!.findViewById<CheckBox>(R.id.iv_enterprise_analysis_check).isChecked
            && !view!!.findViewById<CheckBox>(R.id.iv_performance_analysis_check).isChecked
            && !view!!.findViewById<CheckBox>(R.id.iv_winning_analysis_check).isChecked
            && !view!!.findViewById<CheckBox>(R.id.iv_man_analysis_check).isChecked
            && !view!!.findViewById<CheckBox>(R.id.iv_prize_analysis_check_tool).isChecked
        ) {
            ToastUtil.show(requireContext(), "您还未选择筛选条件")
            return
        }

        if (view!!.findViewById<CheckBox>(R.id.iv_enterprise_analysis_check).isChecked) {
            // capitalMoney is the money field's raw text, possibly empty; intelligence has one
            // comma-joined id string per qualification row.
            eCompanyVo = eCompanyVo.copy(
                capitalMoney = view!!.findViewById<DecimalEditText>(R.id.edt_competitive_assay_money).text.toString(),
                intelligence = splitList(adapterSQ.data)
            )
            rVos =
                rVos.copy(companyVo = eCompanyVo, companyStandard = 1)
        } else {
            rVos = rVos.copy(companyStandard = 0)
        }
        // A ticked performance section with no groups stops the search. Company values already
        // copied into the rVos field stay there until the next call overwrites them.
        rVos = if (view!!.findViewById<CheckBox>(R.id.iv_performance_analysis_check).isChecked) {
            if (adapterPC.data.isEmpty()) {
                ToastUtils.showShort("请选择业绩条件")
                return
            }
            // keys holds one list for each group that yields keys; see splitKeys.
            rVos.copy(
                achievementStandard = 1,
                keys = splitKeys(adapterPC.data)
            )
        } else {
            rVos.copy(achievementStandard = 0)
        }

        if (view!!.findViewById<CheckBox>(R.id.iv_winning_analysis_check).isChecked) {
            // noPublic is sent as the string "1" or "0".
            val isCheck = view!!.findViewById<CheckBox>(R.id.box_winning_analysis).isChecked
            // Bid fields are taken as raw text, so empty fields are sent as empty strings.
            rBidVo = rBidVo.copy(
                noPublic = if (isCheck) "1" else "0",
                money = view!!.findViewById<DecimalEditText>(R.id.edt_winning_analysis_money).text.toString(),
                manager = view!!.findViewById<EditText>(R.id.edt_winning_analysis_manager).text.toString(),
                keyword = view!!.findViewById<EditText>(R.id.edt_winning_analysis_keyword).text.toString(),
            )
            rVos = rVos.copy(bidVo = rBidVo, bidStandard = 1)
        } else {
            rVos = rVos.copy(bidStandard = 0)
        }




        // RPersonVo is filled by position: certificate id JSON, certificate rows, two nulls, a
        // mode and the person performance list.
        if (view!!.findViewById<CheckBox>(R.id.iv_man_analysis_check).isChecked) {
            // The mode is 1 only when viewPerCheck is visible and rbPerAll is checked, otherwise
            // 2. viewPerCheck shows only with more than one certificate row. So a single row
            // always gives 2, and two rows with rbPerAll checked give 1.
            rPersonVo = rPersonVo.copy(
                getCertificateId(),
                adapterCertificate.data.toArrayList(),
                null,
                null,
                if (view!!.findViewById<LinearLayout>(R.id.viewPerCheck)
                        .isVisible()
                ) if (view!!.findViewById<RadioButton>(R.id.rbPerAll).isChecked) 1
                else 2 else 2,
                getPerformance()
            )
            rVos = rVos.copy(
                personVo = rPersonVo,
                personStandard = 1
            )
        } else rVos = rVos.copy(personStandard = 0)

        if (view!!.findViewById<CheckBox>(R.id.iv_prize_analysis_check_tool).isChecked) {
            // honorType is 2 when rbtn_one is checked and 1 otherwise; honorParam is the adapter's
            // data list.
            rHonorVo = rHonorVo.copy(
                honorType = if (view!!.findViewById<RadioButton>(R.id.rbtn_one).isChecked) 2 else 1,
                honorParam = adapterHonorParam.data
            )
            rVos = rVos.copy(
                prizeStandard = 1,
                honorVo = rHonorVo
            )
        } else rVos = rVos.copy(prizeStandard = 0)

        // uid is read from the accountId preference through DataHelper.
        rVos = rVos.copy(uid = DataHelper.getIntergerSF(requireContext(), "accountId"))


        // For each item type, collect the performance items tagged with the index of their condition group
        launchActivity(
            CheckListActivity.newIntent(
                requireActivity(),
                rVos,
                adapterPC.data.takeIf { it.isNotEmpty() }
                    ?.get(0)?.list?.takeIf { it[0] is PerFactor }?.let {
                        // Each list argument is built only when the first item of the first group
                        // has that argument's type; the others are null. Example: PerFactor groups
                        // [[a, b], [c]] give [a, b, c] with addTag 0, 0 and 1, the group index.
                        // adapterPcAddData creates groups only from non-empty lists, which the
                        // it[0] checks rely on.
                        arrayListOf<PerFactor>().apply {
                            adapterPC.data.forEachIndexed { index, group ->
                                group.list?.forEach { item ->
                                    if (item is PerFactor) {
                                        // apply changes the adapter's own item, so addTag keeps
                                        // the group index after this call.
                                        add(item.apply { addTag = index })
                                    }
                                }
                            }
                        }.takeIf { it.isNotEmpty() }
                    },
                adapterPC.data.takeIf { it.isNotEmpty() }
                    ?.get(0)?.list?.takeIf { it[0] is RoadNetDesign }?.let {
                        // Items of a type other than the first item's are never collected: a
                        // JiangSuE group following PerFactor groups appears in no list.
                        arrayListOf<RoadNetDesign>().apply {
                            adapterPC.data.forEachIndexed { index, group ->
                                group.list?.forEach { item ->
                                    if (item is RoadNetDesign) {
                                        add(item.apply { addTag = index })
                                    }
                                }
                            }
                        }.takeIf { it.isNotEmpty() }
                    },
                adapterPC.data.takeIf { it.isNotEmpty() }
                    ?.get(0)?.list?.takeIf { it[0] is PerFactorSi }?.let {
                        arrayListOf<PerFactorSi>().apply {
                            adapterPC.data.forEachIndexed { index, group ->
                                group.list?.forEach { item ->
                                    if (item is PerFactorSi) {
                                        add(item.apply { addTag = index })
                                    }
                                }
                            }
                        }.takeIf { it.isNotEmpty() }
                    },
                adapterPC.data.takeIf { it.isNotEmpty() }
                    ?.get(0)?.list?.takeIf { it[0] is ZheJE }?.let {
                        arrayListOf<ZheJE>().apply {
                            adapterPC.data.forEachIndexed { index, group ->
                                group.list?.forEach { item ->
                                    if (item is ZheJE) {
                                        add(item.apply { addTag = index })
                                    }
                                }
                            }
                        }.takeIf { it.isNotEmpty() }
                    },
                adapterPC.data.takeIf { it.isNotEmpty() }
                    ?.get(0)?.list?.takeIf { it[0] is JiangXE }?.let {
                        arrayListOf<JiangXE>().apply {
                            adapterPC.data.forEachIndexed { index, group ->
                                group.list?.forEach { item ->
                                    if (item is JiangXE) {
                                        add(item.apply { addTag = index })
                                    }
                                }
                            }
                        }.takeIf { it.isNotEmpty() }
                    },
                adapterPC.data.takeIf { it.isNotEmpty() }
                    ?.get(0)?.list?.takeIf { it[0] is ChongQE }?.let {
                        arrayListOf<ChongQE>().apply {
                            adapterPC.data.forEachIndexed { index, group ->
                                group.list?.forEach { item ->
                                    if (item is ChongQE) {
                                        add(item.apply { addTag = index })
                                    }
                                }
                            }
                        }.takeIf { it.isNotEmpty() }
                    },
                adapterPC.data.takeIf { it.isNotEmpty() }
                    ?.get(0)?.list?.takeIf { it[0] is ChongQingDesign }?.let {
                        arrayListOf<ChongQingDesign>().apply {
                            adapterPC.data.forEachIndexed { index, group ->
                                group.list?.forEach { item ->
                                    if (item is ChongQingDesign) {
                                        add(
                                            item.apply {
                                                addTag = index
                                            }
                                        )
                                    }
                                }
                            }
                        }.takeIf { it.isNotEmpty() }
                    },
                adapterPC.data.takeIf { it.isNotEmpty() }
                    ?.get(0)?.list?.takeIf { it[0] is JiangSuE }?.let {
                        arrayListOf<JiangSuE>().apply {
                            adapterPC.data.forEachIndexed { index, group ->
                                group.list?.forEach { item ->
                                    if (item is JiangSuE) {
                                        add(item.apply { addTag = index })
                                    }
                                }
                            }
                        }.takeIf { it.isNotEmpty() }
                    },
                adapterPC.data.takeIf { it.isNotEmpty() }
                    ?.get(0)?.list?.takeIf { it[0] is ShuiLiE }?.let {
                        arrayListOf<ShuiLiE>().apply {
                            adapterPC.data.forEachIndexed { index, group ->
                                group.list?.forEach { item ->
                                    if (item is ShuiLiE) {
                                        add(item.apply { addTag = index })
                                    }
                                }
                            }
                        }.takeIf { it.isNotEmpty() }
                    }
            )
        )
    }


    /**
     * Builds the performance filter from the first condition group only; any other groups are
     * ignored. Returns null when there are no groups or the first group has no `PerFactorSi` items.
     */
    private fun getPerformance(): List<RPerformanceList2>? {
        if (adapterPCPerson.data.isNullOrEmpty()) {
            return null
        }
        //默认一条数据
        val list1 = ArrayList<RPerformanceList2>()
        // Only `PerFactorSi` items carry the SiKu fields this request takes; items from the other
        // sources are left out, and with none left the method returns null.
        val list = adapterPCPerson.data[0].list?.filterIsInstance<PerFactorSi>()
        if (list.isNullOrEmpty()) return null
        list.forEach { item2 ->
            item2.param.let {
                val source = it.source
                val achievementCount = it.achievementCount?.toIntOrNull()
                val content = it.content

                val condition = it.condition
                val eUsage = it.engineeringUse
                val buildType = it.buildType
                val projectType = it.projectType
                val achievementType = it.achievementType
                val totalArea = it.totalArea?.toDoubleOrNull()
                val totalFund = it.totalFund?.toDoubleOrNull()
                val bidMoney = it.bidMoney?.toDoubleOrNull()
                val area = it.area?.toDoubleOrNull()
                val length = it.length?.toDoubleOrNull()
                val span = it.span?.toDoubleOrNull()
                val plateStr = it.plateStr
                val plateType = it.plateType
                val startTime = it.startTime
                val endTime = it.endTime

                // Arguments are positional, so each value must sit at its parameter's place in
                // RPerformanceList2; the nulls are parameters this filter leaves unset.
                list1.add(
                    RPerformanceList2(
                        source,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        achievementCount,
                        null,
                        null,
                        null,
                        null,
                        eUsage,
                        buildType,
                        projectType,
                        achievementType,
                        totalArea,
                        totalFund,
                        bidMoney,
                        area,
                        length,
                        span,
                        null,
                        null,
                        content,
                        condition,
                        null,
                        startTime,
                        endTime,
                        plateType,
                        plateStr
                    )
                )
            }
        }
        return list1
    }

    /**
     * Serializes each certificate row's ids into one JSON array in row order; no rows give null.
     */
    private fun getCertificateId(): String? {
        if (adapterCertificate.data.isNullOrEmpty()) {
            return null
        }
        return Gson().toJson(adapterCertificate.data.map { it.ids })
    }


    /**
     * Generic form of the collection done in checkList. The reified T allows the is T checks, and
     * block gets each matching item with its group index. It returns null when there are no
     * groups, the first item has another type, or nothing is collected.
     */
    private inline fun <reified T> getList(crossinline block: (T, Int) -> T): ArrayList<T>? {
        if (adapterPC.data.isNullOrEmpty()) {
            return null
        }
        val first = adapterPC.data[0].list?.get(0)
        if (first is T) {
            val p = ArrayList<T>()
            adapterPC.data.forEachIndexed { index, group ->
                group.list?.forEach {
                    if (it is T) {
                        p.add(block(it, index))
                    }
                }
            }
            if (p.isNotEmpty()) return p
        }
        return null
    }

    /**
     * Same as getList, applied to the person performance groups.
     */
    private inline fun <reified T> getListPerson(crossinline block: (T, Int) -> T): ArrayList<T>? {
        if (adapterPCPerson.data.isNullOrEmpty()) {
            return null
        }
        val first = adapterPCPerson.data[0].list?.get(0)
        if (first is T) {
            val p = ArrayList<T>()
            adapterPCPerson.data.forEachIndexed { index, group ->
                group.list?.forEach {
                    if (it is T) {
                        p.add(block(it, index))
                    }
                }
            }
            if (p.isNotEmpty()) return p
        }
        return null
    }



    /**
     * Wires the company section: header expand, address and source pickers, the money field,
     * storage delete, the credit condition editor, the record province and type pickers, and the
     * qualification add title.
     */
    private fun initEnterpriseListener() {
        //点击反白header
        RxView.clicks(ll_enterprise_analysis_tool)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                AppLog.e("企业分析头部")
                // The flag is read before it flips. While false, rotateAnimationS turns the arrow
                // to -180 and the 01 background is set; the next click plays rotateAnimationN and
                // sets the a_01 background.
                ivExpand.startAnimation(if (isExpandOne) rotateAnimationN else rotateAnimationS)
                ll_enterprise_analysis_tool_left.background =
                    if (isExpandOne) ContextCompat.getDrawable(
                        requireContext(),
                        R.mipmap.bg_competitive_a_01
                    ) else ContextCompat.getDrawable(
                        requireContext(),
                        R.mipmap.bg_competitive_01
                    )

                // A new HiddenAnimUtils2 is made for each click and told to toggle the content's
                // visibility.
                HiddenAnimUtils2.newInstance(ll_enterprise_analysis_content).toggle()
                isExpandOne = !isExpandOne
            }, { it.printStackTrace() })

        //注册地址
        RxView.clicks(ll_registered_address).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(EnterpriseAreaClickConsumer(this), { it.printStackTrace() })

        deleteImg.setOnClickListener(EnterpriseClickListener(this))

        // An editor action hides the keyboard and ticks the company section. Returning false
        // leaves the event unconsumed, so default IME handling still runs.
        edt_competitive_assay_money.setOnEditorActionListener { _, _, _ ->
            KeyBoardUtil.hideSoftInput(requireContext(), edt_competitive_assay_money)
            selectOne()
            false
        }
        //企业存储地存储信息
        RxView.clicks(ll_competitive_assay_storage).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(EnterpriseSourceClickConsumer(this), { it.printStackTrace() })

        //删除企业存储地
        RxView.clicks(deleteSourceImg).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // Deleting the storage location also unticks the company section.
            iv_enterprise_analysis_check.isChecked = false
            labelSource.gone()
            tv_competitive_assay_storage.text = ""
            // copy is called positionally here, so the first three components are passed back
            // unchanged and the fourth RCompanyVo parameter becomes null.
            eCompanyVo = eCompanyVo.copy(
                eCompanyVo.component1(),
                eCompanyVo.component2(),
                eCompanyVo.component3(),
                null
            )
        }, { it.printStackTrace() })
        //修改条件
        setOnClickWithGroup(arrayOf(ivCompetitive, add)) {
            // The title depends on whether a credit condition exists. Current selections are
            // passed so the screen opens with them, and its result arrives under 201.
            val title = if (areas.isNullOrEmpty()) "添加条件" else "修改条件"
            startActivityForResult(
                CreditRatingActivity.newIntent(
                    activity = requireActivity(),
                    title = title,
                    d1 = areas, d2 = sources,
                    d8 = types, d4 = years, d5 = areaName,
                    d6 = creditRating, d7 = creditScore
                ), 201
            )
        }
        //业绩增加省份
        RxView.clicks(ll_competitive_assay_record_province)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(EnterpriseProvinceClickConsumer(this), { it.printStackTrace() })

        //业绩增加类型
        RxView.clicks(ll_competitive_assay_record_type).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(EnterpriseTypeClickConsumer(this), { it.printStackTrace() })
        RxView.clicks(addTitle).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // Passes the current row count as the index. A result whose clickTag is not a valid
            // row index becomes a new row, so with 2 rows, clickTag 2 adds a third.
            startActivityForResult(
                EnterpriseQualificationListActivity.newIntent(requireActivity(), adapterSQ.data.size),
                1111
            )
        }, { it.printStackTrace() })
    }

    /**
     * Wires the company performance section: tab setup, header expand, source choice, and the add
     * button that opens the source's screen for a new group.
     */
    private fun initPerformanceListener() {
        // Tabs 0 and 1 start with no badge text.
        view!!.findViewById<DslTabLayout>(R.id.dslTabLayout).updateTabBadge(0) { badgeText = null }
        view!!.findViewById<DslTabLayout>(R.id.dslTabLayout).updateTabBadge(1) { badgeText = null }
        view!!.findViewById<DslTabLayout>(R.id.dslTabLayout).configTabLayoutConfig {
            // Block tab switching while performance items are present
            onSelectItemView = { _, _, _, _ -> adapterPC.data.isNotEmpty() }
        }
        view!!.findViewById<DslTabLayout>(R.id.dslTabLayout).configTabLayoutConfig(PerformanceTabConfig(this))
        RxView.clicks(view!!.findViewById<ConstraintLayout>(R.id.cl_performance_analysis_tool))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(object : Consumer<Any> {
                    override fun accept(it: Any) {
                        // Same expand pattern as the company header, using isExpandTwo and the 02
                        // backgrounds.
                        view!!.findViewById<ImageView>(R.id.ivPerformanceExpand).startAnimation(
                                if (isExpandTwo)
                                    rotateAnimationN
                                else
                                    rotateAnimationS
                        )
                        view!!.findViewById<LinearLayout>(R.id.cl_performance_analysis_tool_left)
                                .background = (
                                if (isExpandTwo)
                                    ContextCompat.getDrawable(requireContext(), R.mipmap.bg_competitive_a_02)
                                else
                                    ContextCompat.getDrawable(requireContext(), R.mipmap.bg_competitive_02)
                                )
                        HiddenAnimUtils2
                                .newInstance(view!!.findViewById<LinearLayout>(R.id.ll_performance_analysis_content))
                                .toggle()
                        isExpandTwo = !isExpandTwo
                    }
                }, Consumer<Throwable> { it.printStackTrace() })

        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_performance_analysis_source))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(Consumer<Any> {
                    // Lists the enum constant names rather than source_name values. A pick sets
                    // only source_id, which the add and see handlers read on their next click.
                    val sources = EnumAchieveSource.values()
                    AlertDialog.Builder(requireContext())
                            .setItems(sources.map { source -> source.name }.toTypedArray()) { _, which ->
                                source_id = sources[which].source_id
                            }
                            .show()
                }, Consumer<Throwable> { it.printStackTrace() })
        RxView.clicks(view!!.findViewById<AppCompatTextView>(R.id.ll_performance_analysis_add))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(object : Consumer<Any> {
                    override fun accept(it: Any) {
                        // With no source chosen, this shows a toast and opens nothing.
                        if (source_id == 0){
                            ToastUtil.show(requireContext(), "请先选择一项数据源")
                            return
                        }
                        // Open the assay screen that matches the selected data source
                        when (source_id) {
                            // The index passed is adapterPC.data.size, one past the last group.
                            // Returned items tagged with it fail tag < size in adapterPcAddData
                            // and become a new group: with 2 groups the tag is 2 and a third group
                            // appears.
                            EnumAchieveSource.CHONGQING.source_id -> {
                                 if (type == 1 )
                                     startActivityForResult(
                                         ChongQ1Activity.newIntent(
                                             requireActivity(),
                                             adapterPC.data.size,
                                             source_id.toString()
                                         ), requestCodeChongQ
                                     )
                                else
                                     startActivityForResult(
                                            ChongQActivity.newIntent(
                                                    requireActivity(),
                                                    adapterPC.data.size,
                                                    source_id.toString()
                                            ), requestCodeChongQ
                                     )
                            }
                            EnumAchieveSource.JSYJW.source_id -> {
                                startActivityForResult(
                                        JiangSuActivity.newIntent(
                                                requireActivity(),
                                                adapterPC.data.size,
                                                source_id.toString()
                                        ), requestCodeJiangS
                                )
                            }

                            // WaterActivity and PerFactorSiActivity also get fromJzfx and the
                            // fragment's type as yeJiType; the other screens get only the index
                            // and source id.
                            EnumAchieveSource.CQYJW.source_id -> {
                                startActivityForResult(
                                        WaterActivity.newIntent(
                                                requireActivity(),
                                                adapterPC.data.size,
                                                source_id.toString(),
                                               fromJzfx = true ,
                                                yeJiType =type
                                        ), requestCodeWater
                                )
                            }

                            EnumAchieveSource.QGJZSCJG.source_id -> {
                                startActivityForResult(
                                        PerFactorSiActivity.newIntent(
                                                requireActivity(),
                                                adapterPC.data.size,
                                                source_id.toString(),
                                                yeJiType = type,
                                                fromJzfx = true
                                        ), requestCodeSiKu
                                )
                            }
                            EnumAchieveSource.ZJJTCX.source_id -> {
                                startActivityForResult(
                                        ZheJActivity.newIntent(
                                                requireActivity(),
                                                adapterPC.data.size,
                                                source_id.toString()
                                        ), requestCodeZheJ
                                )
                            }
                            EnumAchieveSource.JXSGGZY.source_id -> {
                                startActivityForResult(
                                        JiangXActivity.newIntent(
                                                requireActivity(),
                                                adapterPC.data.size,
                                                source_id.toString()
                                        ), requestCodeJiangX
                                )
                            }
                            else ->{
                                // Fallback for the new-group path, split on type as in the add
                                // handler.
                                if (type == 1)
                                    startActivityForResult(
                                           QuanGuoRoadNet1Activity.newIntent(
                                                    requireActivity(),
                                                    adapterPC.data.size,
                                                    source_id.toString()
                                            ), requestCodeNotSiKu
                                    )
                                else
                                    startActivityForResult(
                                            PerFactorActivity.newIntent(
                                                    requireActivity(),
                                                    adapterPC.data.size,
                                                    source_id.toString(),
                                                fromJzfx = true
                                            ), requestCodeNotSiKu
                                    )
                            }
                        }
                    }
                },  Consumer<Throwable> { it.printStackTrace() })
    }
    /**
     * Wires the person performance source and add clicks, starting source_id_person at QGJZSCJG's
     * id.
     */
    private fun initPersonPerformanceListener() {
        source_id_person = EnumAchieveSource.QGJZSCJG.source_id
        //选择表现方式来源
        RxView.clicks(requireView().findViewById(R.id.ll_performance_analysis_source_person))
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(PersonPerformanceClick(this), {})

        //显示添加表现方式的逻辑
        RxView.clicks(requireView().findViewById(R.id.ll_performance_analysis_add_person))
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({ o ->
                if (source_id_person == 0) {
                    // With no person source chosen, this shows a toast; return@subscribe leaves
                    // only this click's lambda, and the subscription stays active.
                    ToastUtil.show(requireContext(),"请先选择一项数据源")
                    return@subscribe
                }

                when {
                    // New person group: the index is the current person group count, and the
                    // screen follows source_id_person with no type split.
                    source_id_person == EnumAchieveSource.CHONGQING.source_id -> startActivityForResult(ChongQActivity.newIntent(requireActivity(), adapterPCPerson.data.size, source_id_person.toString()), requestCodeChongQPerson)
                    source_id_person == EnumAchieveSource.JSYJW.source_id -> startActivityForResult(JiangSuActivity.newIntent(requireActivity(), adapterPCPerson.data.size, source_id_person.toString()), requestCodeJiangSPerson)
                    source_id_person == EnumAchieveSource.CQYJW.source_id -> startActivityForResult(WaterActivity.newIntent(requireActivity(), adapterPCPerson.data.size, source_id_person.toString()), requestCodeWaterPerson)
                    // Only this source passes isPerson = true.
                    source_id_person == EnumAchieveSource.QGJZSCJG.source_id -> startActivityForResult(PerFactorSiActivity.newIntent(requireActivity(), adapterPCPerson.data.size, source_id_person.toString(), isPerson = true), requestCodeSiKuPerson)
                    source_id_person == EnumAchieveSource.ZJJTCX.source_id -> startActivityForResult(ZheJActivity.newIntent(requireActivity(), adapterPCPerson.data.size, source_id_person.toString()), requestCodeZheJPerson)
                    source_id_person == EnumAchieveSource.JXSGGZY.source_id -> startActivityForResult(JiangXActivity.newIntent(requireActivity(), adapterPCPerson.data.size, source_id_person.toString()), requestCodeJiangXPerson)
                    else -> startActivityForResult(PerFactorActivity.newIntent(requireActivity(), adapterPCPerson.data.size, source_id_person.toString()), requestCodeNotSiKuPerson)
                }
            }, {})
    }

    /**
     * Wires the bid section: header expand, area and time pickers, and the three text fields.
     */
    private fun initWinningListener() {
        //点击了中标的分析工具栏
        RxView.clicks(requireView().findViewById(R.id.cl_winning_analysis_tool))
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({ o ->
                requireView().findViewById<ImageView>(R.id.ivWinningExpand).startAnimation(if (isExpandThree) rotateAnimationN else rotateAnimationS)
                // Same background mapping as the other headers: a false flag gives the 03
                // background, true the a_03 one.
                requireView().findViewById<LinearLayout>(R.id.cl_winning_analysis_tool_left).background = if (!isExpandThree) ContextCompat.getDrawable(requireContext(), R.mipmap.bg_competitive_03) else ContextCompat.getDrawable(requireContext(), R.mipmap.bg_competitive_a_03)
                HiddenAnimUtils2.newInstance(requireView().findViewById(R.id.ll_winning_analysis_content)).toggle()
                isExpandThree = !isExpandThree
            }, {})

        //中标区域
        RxView.clicks(requireView().findViewById(R.id.ll_winning_analysis_area))
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(WinningAreaClick(this), {})

        //中标时间
        RxView.clicks(requireView().findViewById(R.id.ll_winning_analysis_time))
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(WinningTimeClick(this),
                {})

        // The editor action in any of the three bid fields ticks the bid section and hides the
        // keyboard; returning false leaves the action to default handling.
        requireView().findViewById<DecimalEditText>(R.id.edt_winning_analysis_money).setOnEditorActionListener { view, i, keyEvent ->
            selectThree()
            KeyBoardUtil.hideSoftInput(requireContext(), requireView().findViewById<DecimalEditText>(R.id.edt_winning_analysis_money))
            false
        }

        requireView().findViewById<EditText>(R.id.edt_winning_analysis_manager).setOnEditorActionListener { textView, i, keyEvent ->
            selectThree()
            KeyBoardUtil.hideSoftInput(requireContext(), requireView().findViewById<EditText>(R.id.edt_winning_analysis_manager))
            false
        }
        requireView().findViewById<EditText>(R.id.edt_winning_analysis_keyword).setOnEditorActionListener { textView, i, keyEvent ->
            selectThree()
            KeyBoardUtil.hideSoftInput(requireContext(), requireView().findViewById<EditText>(R.id.edt_winning_analysis_keyword))
            false
        }
    }

    /**
     * Wires the person section header and the certificate picker.
     */
    private fun initManListener() {
        //点击了人员的分析工具栏
        RxView.clicks(requireView().findViewById(R.id.cl_man_analysis_tool))
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({ o ->
                requireView().findViewById<ImageView>(R.id.ivManExpand).startAnimation(if (isExpandFour) rotateAnimationN else rotateAnimationS)
                requireView().findViewById<LinearLayout>(R.id.cl_man_analysis_tool_left).background = if (!isExpandFour) ContextCompat.getDrawable(requireContext(), R.mipmap.bg_competitive_04) else ContextCompat.getDrawable(requireContext(), R.mipmap.bg_competitive_a_04)
                HiddenAnimUtils2.newInstance(requireView().findViewById(R.id.ll_man_analysis_content)).toggle()
                isExpandFour = !isExpandFour
            }, {})

        //证书
        RxView.clicks(requireView().findViewById(R.id.ll_man_analysis_certificate))
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                // Opened with no row index and single choice. A 2222 result with no clickPosition
                // extra reads -1 and adds a new certificate row.
                startActivityForResult(
                    CertificateSelectActivity.newIntent(requireActivity(), null, null, isSingleChoose = true),
                    2222
                )
            }, {})
    }

    /**
     * Wires the honor section header and the prize picker, whose result arrives under 3333.
     */
    private fun initPrizeListener() {
        RxView.clicks(requireView().findViewById<ConstraintLayout>(R.id.cl_prize_analysis_tool))
            .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                requireView().findViewById<ImageView>(R.id.ivPrizeExpand).startAnimation(if (isExpandFive) rotateAnimationN else rotateAnimationS)
                requireView().findViewById<LinearLayout>(R.id.cl_prize_analysis_tool_left).background = if (isExpandFive) ContextCompat.getDrawable(requireContext(), R.mipmap.bg_competitive_a_05) else ContextCompat.getDrawable(requireContext(), R.mipmap.bg_competitive_05)
                HiddenAnimUtils2.newInstance(requireView().findViewById<LinearLayout>(R.id.ll_prize_analysis_content)).toggle()
                isExpandFive = !isExpandFive
            }, {})
        RxView.clicks(requireView().findViewById<LinearLayout>(R.id.ll_prize_analysis_prize))
            .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                startActivityForResult(Intent(requireActivity(), PrizeConditionsActivity::class.java), 3333)
            }, {})
    }

    /**
     * One string per qualification row, ids joined with commas: rows [[3, 5], [7]] give ["3,5",
     * "7"], and an empty adapter gives an empty list.
     */
    private fun splitList(list: List<IntelData>): ArrayList<String>{
        val arr: ArrayList<String> = ArrayList()
        list.forEach {
            arr.add(it.list.joinToString(",") { a -> a.id.toString() })
        }
        return arr
    }

    /**
     * One key list per group, skipping items whose getPerformanceKeys is null. Groups with no keys
     * are left out, so [[k1], [none], [k2, k3]] gives [[k1], [k2, k3]], and positions no longer
     * match group indices.
     */
    private fun splitKeys(list: List<DataPerFactor>): List<List<String>> {
        val keys: ArrayList<List<String>> = ArrayList()
        list.forEach {
            val key: ArrayList<String> = ArrayList()
            it.list?.forEach { p ->
                p.getPerformanceKeys()?.let { it1 -> key.add(it1) }
            }
            if (key.isNotEmpty()){
                keys.add(key)
            }
        }
        return keys
    }

    /**
     * Only RESULT_OK results are handled; a cancelled screen changes nothing. Each request code
     * has its own branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Each extra is read into the aliases. A missing extra gives null, or 0 for data6Int
            // and false for data5Ext; a null intent leaves every alias null.
            if (requestCode == 201) {
                areas = data?.getParcelableArrayListExtra("data1")
                sources = data?.getParcelableArrayListExtra("data2")
                types = data?.getParcelableArrayListExtra("data8")
                years = data?.getParcelableArrayListExtra("data4")
                areaName = data?.getStringExtra("data5")
                creditRating = data?.getStringExtra("data6")
                selectedTypeCode = data?.getIntExtra("data6Int", 0)
                creditScore = data?.getStringExtra("data7")
                areaChecked = data?.getBooleanExtra("data5Ext", false)
                val buffer = StringBuffer()
                // levelArea joins the area ids with commas and drops the trailing one: ids 11 and
                // 12 give "11,12".
                areas?.forEach { a -> buffer.append("${a.area_id},") }
                // areaChecked picks the credit form. True sends selectedTypeCode as levelSortNew
                // with no score; otherwise levelSortNew is null and score carries creditScore.
                // pubMan, cate and year are JSON arrays of the chosen values.
                eCompanyVo = eCompanyVo.copy(
                    levelArea = buffer.toString().removeSuffix(","),
                    pubMan = GsonUtils.toJson(sources?.convertList { s -> s.pubman }),
                    cate = GsonUtils.toJson(types?.convertList { t -> t.cate }),
                    year = GsonUtils.toJson(years?.convertList { y -> y.year }),
                    levelSortNew = if (areaChecked == true) selectedTypeCode.toString() else null,
                    score = if (areaChecked == true) null else creditScore
                )
                // Switches the condition button to its edit state and shows the summary built by
                // getCreditText.
                requireView().findViewById<ImageView>(R.id.ivCompetitive).setBackgroundResource(R.mipmap.tab_btn_edit)
                requireView().findViewById<TextView>(R.id.add).text = "修改"
                requireView().findViewById<LinearLayout>(R.id.labelCl).visible()
                requireView().findViewById<TextView>(R.id.tv_line_one).text = getCreditText()
                selectOne()
            } else if (requestCode == 1111) {
                // Qualification result: with a valid clickTag the item joins that row, unless the
                // row already has one with the same id and title, which shows a toast. Any other
                // clickTag starts a new row.
                data?.apply {
                    getParcelableExtra<SelectIntelligence>("data")?.let { result ->
                        if (adapterSQ.data.size > result.clickTag && result.clickTag >= 0) {
                            val items: List<SelectIntelligence> = (adapterSQ.data[result.clickTag] as IntelData).list
                            var select: SelectIntelligence? = null
                            items.forEach {
                                if (it.id == result.id && it.title == result.title) {
                                    select = it
                                    return@forEach
                                }
                            }
                            if (select == null) {
                                (adapterSQ.data[result.clickTag] as IntelData).list.add(result)
                            } else {
                                ToastUtils.showShort("重复添加")
                            }
                        } else {
                            adapterSQ.data.add(IntelData(arrayListOf(result)))
                        }
                        adapterSQ.notifyDataSetChanged()
                    }
                }
                // The company section is ticked even when nothing was added.
                selectOne()
            } else if (requestCode == 2222) {
                // Certificate result: clickPosition -1 adds a new row; any other value appends to
                // that row's items.
                data?.apply {
                    val item = getParcelableArrayListExtra<SelectIntelligence>("data")
                    val clickPosition = getIntExtra("clickPosition", -1)
                    if (clickPosition == -1) {//新增
                        adapterCertificate.data.add(SelectIntelligenceWrap(mutableListOf(item!!)))
                        adapterCertificate.notifyDataSetChanged()
                    } else { //修改
                        adapterCertificate.data[clickPosition].items.add(item!!)
                        adapterCertificate.notifyItemChanged(clickPosition)
                    }
                } ?: return
                // Skipped for a null intent because of the ?: return above. The mode radio row
                // shows only with more than one certificate row, and checkList reads its
                // visibility.
                requireView().findViewById<LinearLayout>(R.id.viewPerCheck).visibleWith(adapterCertificate.data.size > 1)
                selectFour()
            } else if (requestCode == 3333) {
                // The returned HonorParam is appended. A missing extra adds nothing, but
                // selectFive still ticks the honor section.
                data?.getParcelableExtra<HonorParam>("honorParam")?.let {
                    adapterHonorParam.data.add(it)
                    adapterHonorParam.notifyDataSetChanged()
                }
                selectFive()
            } else if (requestCode == requestCodeNotSiKu || requestCode == requestCodeNotSiKuPerson) { //非司
                // Every performance code, company or person, goes to adapterPcAddData, which picks
                // the adapter from the code; these branches differ only in the codes they match.
                adapterPcAddData(data?.getParcelableArrayListExtra("data"), requestCode)
            } else if (requestCode == requestCodeSiKu || requestCode == requestCodeSiKuPerson) {//司
                adapterPcAddData(data?.getParcelableArrayListExtra("data"), requestCode)
            } else if (requestCode == requestCodeChongQ || requestCode == requestCodeChongQPerson) {//重
                adapterPcAddData(data?.getParcelableArrayListExtra("data"), requestCode)
            } else if (requestCode == requestCodeJiangS || requestCode == requestCodeJiangSPerson) {//江s
                adapterPcAddData(data?.getParcelableArrayListExtra("data"), requestCode)
            } else if (requestCode == requestCodeWater || requestCode == requestCodeWaterPerson) {//水
                adapterPcAddData(data?.getParcelableArrayListExtra("data"), requestCode)
            } else if (requestCode == requestCodeZheJ || requestCode == requestCodeZheJPerson) {//浙
                adapterPcAddData(data?.getParcelableArrayListExtra("data"), requestCode)
            } else if (requestCode == requestCodeJiangX || requestCode == requestCodeJiangXPerson) {//江x
                adapterPcAddData(data?.getParcelableArrayListExtra("data"), requestCode)
            } else if (requestCode == 1234) {
                // The serialized SelectData array replaces provinces, and levelArea becomes the
                // comma-joined selectIds, overwriting any levelArea from a 201 result; an extra
                // that is not such an array is ignored.
                data?.getSerializableExtra("selectData")?.let {
                    (it as? Array<SelectData>)?.toMutableList()
                }?.let {
                    provinces.clear()
                    provinces.addAll(it)
                    eCompanyVo = eCompanyVo.copy(levelArea = it.joinToString(",") { p -> p.selectId.toString() })
                }
                selectOne()
            }
        }
    }

    /**
     * Left empty; setup happens in onLazyLoad.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Codes in this list route to adapterPC; every other code, all person codes included, routes
     * to adapterPCPerson.
     */
    private fun getPerformanceAdapterByRequestCode(code: Int): AdapterPerformanceConditions2 {
        return if (code in listOf(
                requestCodeNotSiKu,
                requestCodeSiKu,
                requestCodeChongQ,
                requestCodeJiangS,
                requestCodeWater,
                requestCodeZheJ,
                requestCodeJiangX,
            )
        ) {
            adapterPC
        } else {
            adapterPCPerson
        }
    }

    /**
     * Uses the first item's tag. A tag outside 0 until size adds the whole list as a new group.
     * Otherwise only the first item joins group tag, unless an item there has the same non-blank
     * key, which shows a toast. Example: with 2 groups, tag 5 or -1 makes a third group, and tag 1
     * appends to the second. An empty or null list does nothing.
     */
    private fun adapterPcAddData(list: ArrayList<out PerformanceItem>?, code: Int) {
        if (list.isNullOrEmpty()) return
        val tag = list[0].getTag()
        val size = getPerformanceAdapterByRequestCode(code).data.size
        if (tag < 0 || size <= tag) {
            getPerformanceAdapterByRequestCode(code).data.add(
                DataPerFactor(ArrayList<PerformanceItem>().apply { addAll(list) })
            )
        } else {
            val p = getPerformanceAdapterByRequestCode(code).data[tag].list?.find { p ->
                !p.getPerformanceKeys().isNullOrBlank() && p.getPerformanceKeys() == list[0].getPerformanceKeys()
            }
            if (p == null) {
                getPerformanceAdapterByRequestCode(code).data[tag].list?.add(list[0])
            } else ToastUtils.showShort("重复添加")
        }
        getPerformanceAdapterByRequestCode(code).notifyDataSetChanged()
        // Company results tick the performance section. Person results hide the person add button
        // once a group exists and tick the person section.
        if (code in listOf(
                requestCodeNotSiKu,
                requestCodeSiKu,
                requestCodeChongQ,
                requestCodeJiangS,
                requestCodeWater,
                requestCodeZheJ,
                requestCodeJiangX,
            )
        ) selectTwo()
        else {
            view!!.findViewById<AppCompatTextView>(R.id.ll_performance_analysis_add_person)
                .visibleWith(adapterPCPerson.data.size <= 0)
            selectTwoPerson()
        }
    }

    /**
     * Builds the summary as label：values; segments for provinces, sources, years, credit type,
     * rating or score, and categories. Values are comma-separated with none after the last, so
     * areas A and B give 省份：A,B;. When d5e is true, d6 is shown as the rating, otherwise d7 as the
     * score; null sources, years and categories print as empty.
     */
    private fun getCreditText(): String {
        val strBuilder = StringBuffer()
        strBuilder.append("省份：")
        d1?.forEachIndexed { index, e ->
            if (index == d1?.lastIndex) strBuilder.append(e.area)
            else strBuilder.append(e.area + ",")
        }
        strBuilder.removeSuffix(",")
        strBuilder.append(";")
        strBuilder.append("来源：")
        d2?.forEachIndexed { index, e ->
            if (index == d2?.lastIndex) strBuilder.append(e.pubman ?: "")
            else strBuilder.append((e.pubman ?: "") + ",")
        }
        strBuilder.removeSuffix(",")
        strBuilder.append(";")
        strBuilder.append("年份：")
        d4?.forEachIndexed { index, e ->
            if (index == d4?.lastIndex) strBuilder.append(e.year ?: "")
            else strBuilder.append((e.year ?: "") + ",")
        }
        strBuilder.removeSuffix(",")
        strBuilder.append(";")
        strBuilder.append("信用类型：$d5;")
        if (d5e == true) {
            strBuilder.append("信用评级：$d6")
        } else strBuilder.append("信用评分：$d7")
        strBuilder.append(";")
        strBuilder.append("类型：")
        d8?.forEachIndexed { index, e ->
            if (index == d8?.lastIndex) strBuilder.append(e.cate ?: "")
            else strBuilder.append((e.cate ?: "") + ",")
        }
        strBuilder.removeSuffix(",")
        return strBuilder.toString()
    }

    /**
     * Presenter callback with category choices; null data shows nothing. The chosen string
     * replaces cate, overwriting the JSON array a 201 result stored, and the company section is
     * ticked.
     */
    override fun setCreditType(data: List<CateE>?) {
        data?.let { list ->
            requireActivity().hideSoftKeyBord()
            DialogUtil2.showSinglePickDialog(
                requireContext(),
                "请选择类型",
                list.map { it.cate },
                onNext = { selStr, selPosition ->
                    eCompanyVo = eCompanyVo.copy(cate = selStr)
                    selectOne()
                })
        }
    }
}
