package com.zenvevel.news.task.mvp.ui.activity

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.news.R
import com.zenvevel.news.request.RBidVo
import com.zenvevel.news.request.RCompanyVo
import com.zenvevel.news.request.RHonorVo
import com.zenvevel.news.request.RPersonVo
import com.zenvevel.news.request.RVos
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
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding2.view.RxView
import kotlinx.android.synthetic.main.news_fragment_competitive_assay.*
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class CompetitiveAssayActivity : IBaseFragment<CompetitiveAssayPresenter>(),
    CompetitiveAssayContract.View {
    lateinit var adapterPC: AdapterPerformanceConditions2
    lateinit var adapterPCPerson: AdapterPerformanceConditions2
    private var d1: ArrayList<SimpleAreaE>? = null
    private var d2: ArrayList<SourceE>? = null
    private var d4: ArrayList<YearsE>? = null
    private var d5: String? = null
    private var d5e: Boolean? = null
    private var d6: String? = null
    private var d7: String? = null
    private var d8: ArrayList<TypesE>? = null
    private var rotateAnimationN: RotateAnimation? = null
    private var rotateAnimationS: RotateAnimation? = null
    /**
     * Items fill rows from the left and wrap onto a new row when the width runs out.
     */
    private fun initLayoutManager() =
        FlexboxLayoutManager(requireContext()).apply {
            this.flexWrap = FlexWrap.WRAP//按正常方向换行
            this.flexDirection = FlexDirection.ROW//主轴为水平方向，起点在左端
            this.alignItems = AlignItems.FLEX_START//交叉轴的起点对齐
            this.justifyContent = JustifyContent.FLEX_START//主轴的起点对齐
        }

    private fun initAni() {
        // Turns the view from 0° to -180° around its centre. fillAfter keeps the final angle once
        // the 300 ms run ends.
        rotateAnimationS = RotateAnimation(
            0f,
            -180f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            this.fillAfter = true
            this.duration = 300
        }
        // The reverse of rotateAnimationS, from -180° back to 0°. Running the two in turn flips a
        // view and returns it.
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
     * Only ever checks the box and never unchecks it. This lets callers mark a section as in use
     * without undoing a user's choice.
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

    /**
     * Checks the same box as selectTwoPerson.
     */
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

    private fun initCheckedListener() {
        // Tapping anywhere in a section's left area toggles its checkbox.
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
        // throttleFirst passes the first click and drops any further clicks for 500 ms, so a rapid
        // double tap runs reset() once. If reset() throws, the error ends this subscription, and
        // later taps on this button do nothing.
        RxView.clicks(btn_reset).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                reset()
            }) {
                // The error handler only reads the message, so the failure is swallowed instead of
                // crashing the screen.
                it.message
            }
        // Same 500 ms throttle as the reset button. An error in checkList() likewise stops later
        // clicks from being handled.
        RxView.clicks(btn_check_list).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                checkList()
            }) {
                it.message
            }
    }

    fun reset() {
        //初始化
        tv_registered_address.setText("")
        edt_competitive_assay_money.text.clear()
        tv_competitive_assay_storage.setText("")
        ivCompetitive.setBackgroundResource(R.mipmap.btn_tag_add)
        add.setText("添加")
        tv_line_one.setText("")
        // Drops the picked areas, sources, years and types, so earlier picks do not carry over.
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
        // The list was cleared just above, so this always shows the add-person row after a reset.
        ll_performance_analysis_add_person.visibleWith(
            adapterPCPerson.data.size <= 0
        )

        adapterHonorParam.data.clear()
        adapterHonorParam.notifyDataSetChanged()

        // Fresh request objects replace the old ones, so no earlier filter values reach the next
        // query. These lateinit fields must be assigned before any read, or the read throws.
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

    val adapterSQ = AdapterSelectQualification2()
    lateinit var eCompanyVo: RCompanyVo
    lateinit var rBidVo: RBidVo
    private lateinit var rPersonVo: RPersonVo
    private lateinit var rHonorVo: RHonorVo
    val adapterCertificate = AdapterSelectQualification()
    private val adapterHonorParam = AdapterHonorParam()
    private lateinit var rVos: RVos

    /**
     * Sets every stored selection back to null. reset() calls this along with clearing the visible
     * fields.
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
}
