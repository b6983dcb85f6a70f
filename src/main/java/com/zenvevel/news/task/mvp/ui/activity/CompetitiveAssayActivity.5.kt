package com.zenvevel.news.task.mvp.ui.activity

import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.setOnClickWithGroup
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.HiddenAnimUtils2
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.news.R
import com.zenvevel.news.request.RCompanyVo
import com.zenvevel.news.task.entity.PerFactorSi
import com.zenvevel.news.task.entity.SimpleAreaE
import com.zenvevel.news.task.entity.SourceE
import com.zenvevel.news.task.entity.TypesE
import com.zenvevel.news.task.entity.YearsE
import com.zenvevel.news.task.mvp.contract.CompetitiveAssayContract
import com.zenvevel.news.task.mvp.presenter.CompetitiveAssayPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterPerformanceConditions2
import com.zenvevel.news.task.mvp.ui.adapter.AdapterSelectQualification
import com.zenvevel.news.task.mvp.ui.adapter.AdapterSelectQualification2
import com.zenvevel.news.task.request.RPerformanceList2
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import kotlinx.android.synthetic.main.news_activity_competitive_assay.*
import java.util.concurrent.TimeUnit

class CompetitiveAssayActivity : IBaseFragment<CompetitiveAssayPresenter>(), CompetitiveAssayContract.View {

    //业绩
    private lateinit var adapterPCPerson: AdapterPerformanceConditions2
    //data
    private var areas: ArrayList<SimpleAreaE>? = null

    private var areaName: String? = null

    private var isExpandOne = true
    private var rotateAnimationN: RotateAnimation = RotateAnimation(
        0f, 90f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,//x轴中心
        RotateAnimation.RELATIVE_TO_SELF, 0.5f//y轴中心
    ).also {
        it.duration = 300 //设置动画持续时间
        // Together with fillAfter, this keeps the arrow at 90° after the animation ends instead of
        // snapping back to 0°.
        it.isFillEnabled = true
        it.fillAfter = true
    }
    private var rotateAnimationS: RotateAnimation = RotateAnimation(
        90f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,//x轴中心
        RotateAnimation.RELATIVE_TO_SELF, 0.5f//y轴中心
    ).also {
        it.duration = 300 //设置动画持续时间
        // Keeps the arrow at 0° after the reverse rotation ends.
        it.isFillEnabled = true
        it.fillAfter = true
    }


    /*******************************************************/
    /*************************资质条件**********************/
    /*******************************************************/
    private val adapterSQ = AdapterSelectQualification2()
    /*******************************************************/
    /*************************企业信息**********************/
    /*******************************************************/
    //请求实体
    private var eCompanyVo = RCompanyVo()
    //范围参数

    private var sources: ArrayList<SourceE>? = null//信息来源
    private var creditRating: String? = "" // 信用评级
    private var creditScore: String? = "0" // 信用分数
    private var years: ArrayList<YearsE>? = null // 年限
    private var types: ArrayList<TypesE>? = null // 类型


    private val adapterCertificate = AdapterSelectQualification()

    companion object {
        fun newIntent(type: Int) = CompetitiveAssayActivity(type)
    }


    /**
     * Builds the performance filter from the first condition group only; any other groups are
     * ignored. Returns null when there are no groups or the first group has no items.
     */
    private fun getPerformance(): List<RPerformanceList2>? {
        if (adapterPCPerson.data.isNullOrEmpty()) {
            return null
        }
        //默认一条数据
        val list1 = ArrayList<RPerformanceList2>()
        // If the list is missing or is not an ArrayList, the safe cast gives null and the method
        // returns null.
        val list = adapterPCPerson.data[0].list as? ArrayList<PerFactorSi>
        if (list.isNullOrEmpty()) return null
        list.forEach { item2 ->
            item2.param.let {
                val source = it.source
                // Text that does not parse becomes null instead of failing, so "12a" is sent as no
                // count. The numeric fields below work the same way.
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

                // Arguments are positional and must follow RPerformanceList2's constructor order.
                // The null slots are fields this screen never fills.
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

    private fun getCertificateId(): String? {
        if (adapterCertificate.data.isNullOrEmpty()) {
            return null
        }
        // Serialises each certificate's ids in adapter order into one JSON array. With no
        // certificates it returns null, not "[]".
        return Gson().toJson(adapterCertificate.data.map { it.ids })
    }


    /**
     * Collects items of type T from every group and passes each one with its group index to block.
     * The first group's first item decides whether T matches at all. Items of any other type are
     * skipped, and an empty result returns null.
     */
    private inline fun <reified T> getList(crossinline block: (T, Int) -> T): ArrayList<T>? {
        if (adapterPC.data.isNullOrEmpty()) {
            return null
        }
        val first = adapterPC.data[0].list?.get(0)
        if (first is T) {
            val p = ArrayList<T>()
            adapterPC.data.forEachIndexed { i1, it1 ->
                it1.list?.forEach {
                    if (it is T) {
                        p.add(block(it, i1))
                    }
                }
            }
            if (p.isNotEmpty()) return p
        }
        return null
    }

    /**
     * Same as getList, but it reads the performance adapter.
     */
    private inline fun <reified T> getListPerson(crossinline block: (T, Int) -> T): ArrayList<T>? {
        if (adapterPCPerson.data.isNullOrEmpty()) {
            return null
        }
        val first = adapterPCPerson.data[0].list?.get(0)
        if (first is T) {
            val p = ArrayList<T>()
            adapterPCPerson.data.forEachIndexed { i1, it1 ->
                it1.list?.forEach {
                    if (it is T) {
                        p.add(block(it, i1))
                    }
                }
            }
            if (p.isNotEmpty()) return p
        }
        return null
    }



    private fun initEnterpriseListener() {
        //点击反白header
        RxView.clicks(ll_enterprise_analysis_tool)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                AppLog.e("企业分析头部")
                // Both the arrow animation and the background are chosen from isExpandOne before
                // it flips below. Moving the flip above these lines would swap the two states.
                ivExpand.startAnimation(if (isExpandOne) rotateAnimationN else rotateAnimationS)
                ll_enterprise_analysis_tool_left.background =
                    if (isExpandOne) ContextCompat.getDrawable(
                        requireContext(),
                        R.mipmap.bg_competitive_a_01
                    ) else ContextCompat.getDrawable(
                        requireContext(),
                        R.mipmap.bg_competitive_01
                    )

                HiddenAnimUtils2.newInstance(ll_enterprise_analysis_content).toggle()
                isExpandOne = !isExpandOne
            }, { it.printStackTrace() })

        //注册地址
        RxView.clicks(ll_registered_address).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(RegisteredAddressClick(this), { it.printStackTrace() })

        deleteImg.setOnClickListener(DeleteImgListener(this))

        edt_competitive_assay_money.setOnEditorActionListener { _, _, _ ->
            KeyBoardUtil.hideSoftInput(requireContext(), edt_competitive_assay_money)
            selectOne()
            // Returning false leaves the editor action unconsumed, so default handling still runs
            // after the search.
            false
        }
        //企业存储地存储信息
        RxView.clicks(ll_competitive_assay_storage).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(StorageClick(this), { it.printStackTrace() })

        //删除企业存储地
        RxView.clicks(deleteSourceImg).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            iv_enterprise_analysis_check.isChecked = false
            labelSource.gone()
            tv_competitive_assay_storage.text = ""
            // Data class copy is positional. The first three properties are kept and the fourth is
            // cleared, so this must change if RCompanyVo's property order changes.
            eCompanyVo = eCompanyVo.copy(
                eCompanyVo.component1(),
                eCompanyVo.component2(),
                eCompanyVo.component3(),
                null
            )
        }, { it.printStackTrace() })
        //修改条件
        setOnClickWithGroup(ivCompetitive, add) {
            // The same button adds or edits, depending on whether any areas are already chosen.
            val title = if (areas.isNullOrEmpty()) "添加条件" else "修改条件"
            // All current selections are passed along so the next screen opens with them filled
            // in. Request code 201 tags its result.
            startActivityForResult(
                CreditRatingActivity.newIntent(
                    activity = requireActivity(),
                    title = title,
                    areas = areas, sources = sources,
                    typeEList = types, yearsEList = years, areaName = areaName,
                    creditRating = creditRating, creditScore = creditScore
                ), 201
            )
        }
        //业绩增加省份
        RxView.clicks(ll_competitive_assay_record_province)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ProvinceClick(this), { it.printStackTrace() })

        //业绩增加类型
        RxView.clicks(ll_competitive_assay_record_type).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(TypeClick(this), { it.printStackTrace() })
        // Like the other buttons here, taps within 500 ms of the first are dropped, so a quick
        // double tap cannot open the screen twice.
        RxView.clicks(addTitle).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // The current count of chosen qualifications is passed along. Request code 1111 tags
            // this result.
            startActivityForResult(
                EnterpriseQualificationListActivity.newIntent(requireActivity(), adapterSQ.data.size),
                1111
            )
        }, { it.printStackTrace() })
    }

}
