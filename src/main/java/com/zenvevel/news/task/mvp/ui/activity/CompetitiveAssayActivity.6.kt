package com.zenvevel.news.task.mvp.ui.activity

import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.angcyo.tablayout.DslTabLayout
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.HiddenAnimUtils2
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.task.mvp.contract.CompetitiveAssayContract
import com.zenvevel.news.task.mvp.presenter.CompetitiveAssayPresenter
import com.zenvevel.news.taskassay.mvp.ui.activity.ChongQ1Activity
import com.zenvevel.news.taskassay.mvp.ui.activity.ChongQActivity
import com.zenvevel.news.taskassay.mvp.ui.activity.JiangSuActivity
import com.zenvevel.news.taskassay.mvp.ui.activity.JiangXActivity
import com.zenvevel.news.taskassay.mvp.ui.activity.QuanGuoRoadNet1Activity
import com.zenvevel.news.taskassay.mvp.ui.activity.WaterActivity
import com.zenvevel.news.taskassay.mvp.ui.activity.ZheJActivity
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Fragment hosting the performance analysis panel. type is fixed at construction: 1 selects the
 * ChongQ1 and QuanGuoRoadNet1 screens, and any other value selects ChongQ and PerFactor.
 * WaterActivity and PerFactorSiActivity receive it as well.
 */
class CompetitiveAssayActivity(private val type: Int) : IBaseFragment<CompetitiveAssayPresenter>(), CompetitiveAssayContract.View {

    companion object {
        fun newIntent(type: Int) = CompetitiveAssayActivity(type)
    }

    /**
     * Holds the expanded state from before the current click. The click handler reads it first and
     * only flips it at the end.
     */
    private var isExpandTwo = false
    private var rotateAnimationN: RotateAnimation? = null
    private var rotateAnimationS: RotateAnimation? = null
    var source_id = 0

    /**
     * Every request code is fetched once, at construction, in declaration order. Both ChongQ
     * variants share requestCodeChongQ, and both fallback screens share requestCodeNotSiKu.
     */
    private val requestCodeSiKu = BReporCodeUtil.getCode()
    private val requestCodeNotSiKu = BReporCodeUtil.getCode()
    private val requestCodeZheJ = BReporCodeUtil.getCode()

    private val requestCodeJiangX = BReporCodeUtil.getCode()
    private val requestCodeChongQ = BReporCodeUtil.getCode()
    private val requestCodeJiangS = BReporCodeUtil.getCode()
    private val requestCodeWater = BReporCodeUtil.getCode()

    /**
     * Must run only while the fragment has a view. Every view!! here throws if the view is not yet
     * created or already destroyed.
     */
    private fun initPerformanceListener() {
        view!!.findViewById<DslTabLayout>(R.id.dslTabLayout).updateTabBadge(0) { badgeText = null }
        view!!.findViewById<DslTabLayout>(R.id.dslTabLayout).updateTabBadge(1) { badgeText = null }
        view!!.findViewById<DslTabLayout>(R.id.dslTabLayout).configTabLayoutConfig {
            // Block tab switching while performance items are present
            onSelectItemView = { _, _, _, _ -> adapterPC.data.isNotEmpty() }
        }
        // throttleFirst keeps the first tap and drops any further taps within 500 ms. This stops a
        // double tap from toggling the panel twice and leaving the arrow and background out of
        // step.
        RxView.clicks(view!!.findViewById<ConstraintLayout>(R.id.cl_performance_analysis_tool))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(object : Consumer<Any> {
                    override fun accept(it: Any) {
                        // The rotation and background are chosen from the state before this click,
                        // because isExpandTwo is flipped only after toggle().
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
                    // Items are listed by enum name in declaration order. The tapped index is
                    // looked up in this same array, so the order and the chosen source_id always
                    // match.
                    val sources = EnumAchieveSource.values()
                    AlertDialog.Builder(requireContext())
                            .setItems(sources.map { source -> source.name }.toTypedArray()) { _, which ->
                                source_id = sources[which].source_id
                            }
                            .show()
                }, Consumer<Throwable> { it.printStackTrace() })
        // Throttled like the other buttons, so a quick double tap starts only one screen.
        RxView.clicks(view!!.findViewById<AppCompatTextView>(R.id.ll_performance_analysis_add))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(object : Consumer<Any> {
                    override fun accept(it: Any) {
                        // Zero means no source has been chosen yet. The only place source_id is
                        // set here is the dialog, so tapping before choosing only shows the toast.
                        // An enum entry whose source_id is 0 would also be rejected.
                        if (source_id == 0){
                            ToastUtil.show(requireContext(), "请先选择一项数据源")
                            return
                        }
                        // Open the assay screen that matches the selected data source
                        when (source_id) {
                            EnumAchieveSource.CHONGQING.source_id -> {
                                 // Only type 1 opens ChongQ1Activity. Any other type opens
                                 // ChongQActivity under the same request code.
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

                            // CQYJW opens WaterActivity, not a ChongQ screen. It also passes
                            // isCompetitive and type.
                            EnumAchieveSource.CQYJW.source_id -> {
                                startActivityForResult(
                                        WaterActivity.newIntent(
                                                requireActivity(),
                                                adapterPC.data.size,
                                                source_id.toString(),
                                               isCompetitive = true ,
                                                type =type
                                        ), requestCodeWater
                                )
                            }

                            // This is the only source that uses requestCodeSiKu, and it always
                            // opens in non-edit mode.
                            EnumAchieveSource.QGJZSCJG.source_id -> {
                                startActivityForResult(
                                        PerFactorSiActivity.newIntent(
                                                requireActivity(),
                                                adapterPC.data.size,
                                                source_id.toString(),
                                                isEdit = false,
                                                type = type,
                                                isCompetitive = true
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
                                // Any selected source not matched above ends up here. Type 1 opens
                                // QuanGuoRoadNet1Activity, and any other type opens
                                // PerFactorActivity in competitive-assay mode.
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
                                                isCompetitiveAssay = true
                                            ), requestCodeNotSiKu
                                    )
                            }
                        }
                    }
                },  Consumer<Throwable> { it.printStackTrace() })
    }
}
