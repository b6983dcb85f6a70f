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

/**
 * type picks the page name: 0 gives the first name, any other value the second. The value is fixed
 * for the life of this instance.
 */
class CompetitiveAssayActivity(private val type: Int) : IBaseFragment<CompetitiveAssayPresenter>(),
        CompetitiveAssayContract.View {


    companion object {
        /**
         * Returns a new instance carrying type, not an Intent.
         */
        fun newIntent(type: Int): CompetitiveAssayActivity {
            val intent = CompetitiveAssayActivity(type)
            return intent
        }
    }

    override fun setUmPageName(): String {
        return if (type == 0) {
            "施工专项分析"
        } else {
            "设计专项分析"
        }
    }


    override fun initView(): Int = R.layout.news_activity_competitive_assay

    /**
     * Views and listeners are set up before the three source requests are sent. The default source
     * is assigned once those requests have gone out.
     */
    override fun onLazyLoad() {
        initAni()
        initRecyclerView()
        initListener()

        mPresenter?.getAchieveSource("1","1")
        mPresenter?.getAchieveSource("1","2")
        // The second argument is null in this call only.
        mPresenter?.getAchieveSource("2",null)

        source_id = EnumAchieveSource.QGGLJSSC.source_id
        tv_performance_analysis_source.text = EnumAchieveSource.QGGLJSSC.source_name
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCompetitiveAssayComponent
                .builder()
                .appComponent(appComponent)
                .competitiveAssayModule(CompetitiveAssayModule(this))
                .build()
                .inject(this)
    }

    /**
     * Both adapters must be assigned before first use. Reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterPC: AdapterPerformanceConditions2
    private lateinit var adapterPCPerson: AdapterPerformanceConditions2

    private var d1: ArrayList<SimpleAreaE>? = null
    private var d2: ArrayList<SourceE>? = null
    private var d4: ArrayList<YearsE>? = null
    private var d5: String? = null
    private var d5e: Boolean? = null
    private var d6: String? = null
    private var d6Int: Int? = null
    private var d7: String? = null
    private var d8: ArrayList<TypesE>? = null

    private var isExpandFive = false
    private var isExpandFour = false
    private var isExpandOne = false
    private var isExpandThree = false
    private var isExpandTwo = false
    private var rotateAnimationN: RotateAnimation? = null
    private var rotateAnimationS: RotateAnimation? = null
    /**
     * This stays 0 until onLazyLoad sets the default source.
     */
    var source_id = 0
    var source_id_person = 0

    /**
     * Keep every request code distinct, including the person set below. Otherwise results from
     * different pickers could not be told apart by code.
     */
    private val requestCodeSiKu = 7777
    private val requestCodeNotSiKu = 6666
    private val requestCodeZheJ = 101
    private val requestCodeJiangX = 102
    private val requestCodeChongQ = 103
    private val requestCodeJiangS = 104
    private val requestCodeWater = 105

    /**
     * These are the person counterparts of the codes above, each with its own value.
     */
    private val requestCodeSiKuPerson = 7778
    private val requestCodeNotSiKuPerson = 6667
    private val requestCodeZheJPerson = 1012
    private val requestCodeJiangXPerson = 1022
    private val requestCodeChongQPerson = 1032
    private val requestCodeJiangSPerson = 1042
    private val requestCodeWaterPerson = 1052
    val adapterSQ = AdapterSelectQualification2()
    var eCompanyVo = RCompanyVo()
    var rBidVo = RBidVo()
    private var rPersonVo = RPersonVo()
    private var rHonorVo = RHonorVo()
    val adapterCertificate = AdapterSelectQualification()
    private val adapterHonorParam = AdapterHonorParam()

    private var provinces = arrayListOf<SelectData>()

    private var rVos = RVos()


}
