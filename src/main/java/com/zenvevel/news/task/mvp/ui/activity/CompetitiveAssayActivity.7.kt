package com.zenvevel.news.task.mvp.ui.activity

import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.HiddenAnimUtils2
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.news.R
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.task.mvp.contract.CompetitiveAssayContract
import com.zenvevel.news.task.mvp.presenter.CompetitiveAssayPresenter
import com.zenvevel.news.taskassay.mvp.ui.activity.ChongQActivity
import com.zenvevel.news.taskassay.mvp.ui.activity.JiangSuActivity
import com.zenvevel.news.taskassay.mvp.ui.activity.JiangXActivity
import com.zenvevel.news.taskassay.mvp.ui.activity.WaterActivity
import com.zenvevel.news.taskassay.mvp.ui.activity.ZheJActivity
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class CompetitiveAssayActivity : IBaseFragment<CompetitiveAssayPresenter>(), CompetitiveAssayContract.View {

    companion object {
        /**
         * Returns a fragment instance rather than an Intent; type is passed straight to the
         * constructor.
         */
        fun newIntent(type:Int) = CompetitiveAssayActivity(type)
    }

    /**
     * Expansion state of the staff panel, read before each click flips it.
     */
    private var isExpandFour = false
    private lateinit var rotateAnimationS: RotateAnimation
    private lateinit var rotateAnimationN: RotateAnimation
    /**
     * Expansion state of the winning-bid panel, read before each click flips it.
     */
    private var isExpandThree = false
    internal var source_id_person = 0
    /**
     * One request code per data source, so each picker's result can be matched to the source that
     * opened it.
     */
    private val requestCodeSiKuPerson: Int
    private val requestCodeNotSiKuPerson: Int
    private val requestCodeZheJPerson: Int
    private val requestCodeJiangXPerson: Int
    private val requestCodeChongQPerson: Int
    private val requestCodeJiangSPerson: Int
    private val requestCodeWaterPerson: Int
    /**
     * Every click stream here uses throttleFirst(500 ms), so repeated taps within that window open
     * only one screen.
     */
    private fun initPersonPerformanceListener() {
        // Starts on QGJZSCJG, so the zero check below only fires if something later resets the id
        // to 0.
        source_id_person = EnumAchieveSource.QGJZSCJG.source_id
        //选择表现方式来源
        RxView.clicks(requireView().findViewById(R.id.ll_performance_analysis_source_person))
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({ o ->

            }, {})

        //显示添加表现方式的逻辑
        RxView.clicks(requireView().findViewById(R.id.ll_performance_analysis_add_person))
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({ o ->
                if (source_id_person == 0) {
                    // Zero means no source is chosen yet, so the click stops here and opens no
                    // picker.
                    ToastUtil.show(requireContext(),"请先选择一项数据源")
                    return@subscribe
                }

                when {
                    // Each source opens its own picker and passes the current row count and the id
                    // as a string; any unmatched id falls through to PerFactorActivity.
                    source_id_person == EnumAchieveSource.CHONGQING.source_id -> startActivityForResult(ChongQActivity.newIntent(requireActivity(), adapterPCPerson.data.size, source_id_person.toString()), requestCodeChongQPerson)
                    source_id_person == EnumAchieveSource.JSYJW.source_id -> startActivityForResult(JiangSuActivity.newIntent(requireActivity(), adapterPCPerson.data.size, source_id_person.toString()), requestCodeJiangSPerson)
                    source_id_person == EnumAchieveSource.CQYJW.source_id -> startActivityForResult(WaterActivity.newIntent(requireActivity(), adapterPCPerson.data.size, source_id_person.toString()), requestCodeWaterPerson)
                    // Only this source passes isForTender = true.
                    source_id_person == EnumAchieveSource.QGJZSCJG.source_id -> startActivityForResult(PerFactorSiActivity.newIntent(requireActivity(), adapterPCPerson.data.size, source_id_person.toString(), isForTender = true), requestCodeSiKuPerson)
                    source_id_person == EnumAchieveSource.ZJJTCX.source_id -> startActivityForResult(ZheJActivity.newIntent(requireActivity(), adapterPCPerson.data.size, source_id_person.toString()), requestCodeZheJPerson)
                    source_id_person == EnumAchieveSource.JXSGGZY.source_id -> startActivityForResult(JiangXActivity.newIntent(requireActivity(), adapterPCPerson.data.size, source_id_person.toString()), requestCodeJiangXPerson)
                    else -> startActivityForResult(PerFactorActivity.newIntent(requireActivity(), adapterPCPerson.data.size, source_id_person.toString()), requestCodeNotSiKuPerson)
                }
            }, {})
    }

    private fun initWinningListener() {
        //点击了中标的分析工具栏
        RxView.clicks(requireView().findViewById(R.id.cl_winning_analysis_tool))
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({ o ->
                requireView().findViewById<ImageView>(R.id.ivWinningExpand).startAnimation(if (isExpandThree) rotateAnimationN else rotateAnimationS)
                // The background and the arrow rotation are chosen from the state before the flip,
                // so !isExpandThree means the panel is about to open.
                requireView().findViewById<LinearLayout>(R.id.cl_winning_analysis_tool_left).background = if (!isExpandThree) ContextCompat.getDrawable(requireContext(), R.mipmap.bg_competitive_03) else ContextCompat.getDrawable(requireContext(), R.mipmap.bg_competitive_a_03)
                HiddenAnimUtils2.newInstance(requireView().findViewById(R.id.ll_winning_analysis_content)).toggle()
                // The flip must come after the animation, background and toggle, or the arrow and
                // background would show the opposite state.
                isExpandThree = !isExpandThree
            }, {})

        //中标区域
        RxView.clicks(requireView().findViewById(R.id.ll_winning_analysis_area))
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({  }, {})

        //中标时间
        RxView.clicks(requireView().findViewById(R.id.ll_winning_analysis_time))
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({ },
                {})

        requireView().findViewById<DecimalEditText>(R.id.edt_winning_analysis_money).setOnEditorActionListener { view, i, keyEvent ->
            selectThree()
            KeyBoardUtil.hideSoftInput(requireContext(), requireView().findViewById<DecimalEditText>(R.id.edt_winning_analysis_money))
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search and the keyboard is hidden.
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

    private fun initManListener() {
        //点击了人员的分析工具栏
        RxView.clicks(requireView().findViewById(R.id.cl_man_analysis_tool))
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({ o ->
                requireView().findViewById<ImageView>(R.id.ivManExpand).startAnimation(if (isExpandFour) rotateAnimationN else rotateAnimationS)
                // As in the winning-bid panel, this reads the state before isExpandFour flips.
                requireView().findViewById<LinearLayout>(R.id.cl_man_analysis_tool_left).background = if (!isExpandFour) ContextCompat.getDrawable(requireContext(), R.mipmap.bg_competitive_04) else ContextCompat.getDrawable(requireContext(), R.mipmap.bg_competitive_a_04)
                HiddenAnimUtils2.newInstance(requireView().findViewById(R.id.ll_man_analysis_content)).toggle()
                isExpandFour = !isExpandFour
            }, {})

        //证书
        RxView.clicks(requireView().findViewById(R.id.ll_man_analysis_certificate))
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                // The certificate result comes back under request code 2222, and only a single
                // certificate can be picked.
                startActivityForResult(
                    CertificateSelectActivity.newIntent(requireActivity(), null, null, isSingle = true),
                    2222
                )
            }, {})
    }

}
