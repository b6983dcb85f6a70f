/*
 * Collects the criteria for a project-tracking subscription and assembles them into an AddSubBody:
 * exclude words, project type, industry, amount and areas. An optional SubListE given at
 * construction is kept in the arguments bundle. initData first fills the views and the working
 * body r from that SubListE, then wires the click handlers. Type and industry picks update r as
 * soon as they are made, while getResult reads exclude words, amount and areas from the views.
 * Industry options arrive asynchronously: the click asks the presenter, which calls back
 * setIndustrySuc.
 */
package com.zenvevel.news.qw_genzong.mvp.ui.fragment

import android.os.Bundle
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.news.R
import com.zenvevel.news.dialog.AreaMoreProvinceCityDialog
import com.zenvevel.news.main.entity.SubListE
import com.zenvevel.news.qw_genzong.di.component.DaggerTrackProjectAreaComponent
import com.zenvevel.news.qw_genzong.di.module.TrackProjectAreaModule
import com.zenvevel.news.qw_genzong.mvp.contract.TrackProjectAreaContract
import com.zenvevel.news.qw_genzong.mvp.presenter.TrackProjectAreaPresenter
import com.zenvevel.news.task.request.AddSubBody
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.news_qw_fragment_track_project_area.*
import java.util.concurrent.TimeUnit

class TrackProjectAreaFragment(old: SubListE? = null) : IBaseFragment<TrackProjectAreaPresenter>(), TrackProjectAreaContract.View {

    init {
        // Kept in the arguments bundle rather than a field, so the old getter always reads it back
        // from there.
        arguments = Bundle().apply { putParcelable("old", old) }
    }
    /**
     * Reads the bundle on each access and yields null when no SubListE was supplied, which makes
     * handleOld do nothing.
     */
    private val old get() = requireArguments().getParcelable<SubListE>("old")

    companion object {
        fun newInstance(old: SubListE? = null): TrackProjectAreaFragment {
            return TrackProjectAreaFragment(old)
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTrackProjectAreaComponent
                .builder()
                .appComponent(appComponent)
                .trackProjectAreaModule(TrackProjectAreaModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.news_qw_fragment_track_project_area

    override fun initData(savedInstanceState: Bundle?) {
        handleOld()
        initEvent()
    }

    private fun handleOld() {
        val old = old
        old?.apply {
            // Seeds r from the saved subscription so getResult still sends an untouched type or
            // industry. delword loses its square brackets, so "[a, b]" becomes "a, b".
            r = r.copy(
                    subId = subId?.toString(),
                    cate = cate,
                    money = money,
                    trade = trade,
                    delword = delword?.replace("[", "")?.replace("]", "")
            )
            tvMoney.setText(old.money)
            old.money?.let {
                // Puts the cursor after the prefilled amount; this is skipped when the amount is
                // blank.
                if (it.isNotBlank()) tvMoney.setSelection(it.length)
            }
            tvIndustryType.text = old.trade.defaultValue("全部")
            // Maps the category code back to its label. Any other value, including the "1,2"
            // stored for the first picker entry, shows the all label.
            tvProjectType.text = when (old.cate) {
                "1" -> "招标"
                "2" -> "中标"
                else -> "全部"
            }
            flowExclude.setNewData(old.excludeWord)
            flowProjectArea.setNewData(old.area)
        }
    }

    /**
     * This initializer runs when the fragment is constructed, before initData calls handleOld, so
     * the copy there starts from type "2".
     */
    private var r = AddSubBody(type = "2")

    private fun initEvent() {
        // throttleFirst drops clicks that come within 500 ms of the last accepted one, and errors
        // are only printed.
        RxView.clicks(btnAddExclude)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeBy(
                        onNext = {
                            DeviceUtils.hideSoftKeyboard(requireContext(), tvExcludeWord)
                            if (tvExcludeWord.text.toString().trim().isBlank())
                                ToastUtil.show(requireContext(), "请输入排除关键词后添加")
                            else {
                                // Only trimmed, non-blank text is added, and the input is then
                                // cleared. getResult reads all the items back through dataString.
                                flowExclude.addItem(tvExcludeWord.text.toString().trim())
                                tvExcludeWord.setText(null)
                            }
                        },
                        onError = {
                            it.printStackTrace()
                        }
                )

        RxView.clicks(tvProjectType)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeBy(
                        onNext = {
                            DialogUtil2.showSinglePickDialog(requireContext(), list = listOf("全部", "招标", "中标")) { value, pos ->
                                tvProjectType.text = value
                                // position 0 ("all") selects both categories
                                r = r.copy(cate = if (pos == 0) "1,2" else pos.toString())
                            }
                        },
                        onError = {
                            it.printStackTrace()
                        }
                )

        RxView.clicks(tvIndustryType)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeBy(
                        onNext = {
                            mPresenter?.getIndustry()
                        },
                        onError = {
                            it.printStackTrace()
                        }
                )

        RxView.clicks(tvArea)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeBy(
                        onNext = {
                            AreaMoreProvinceCityDialog(oldData = flowProjectArea.getData()) {
                                flowProjectArea.setNewData(it)
                            }.show(childFragmentManager, "area")
                        },
                        onError = {
                            it.printStackTrace()
                        }
                )

    }

    override fun setIndustrySuc(t: List<String>) {
        // The combined selection string is both displayed and stored as trade.
        DialogUtil.showMultiChoose(requireContext(), "选择行业", t.toMutableList()) { selStr, _ ->
            tvIndustryType.text = selStr
            r = r.copy(trade = selStr)
        }
    }

    override fun onLazyLoad() {
    }

    /**
     * Returns null after a toast when no area is chosen. Otherwise it merges the view contents
     * into r, so areas ["A", "B"] become address "A,B", and title is set to "".
     */
    fun getResult(): AddSubBody? {
        val data = flowProjectArea.getData()
        if (data.isNullOrEmpty()) {
            ToastUtil.show(requireContext(), "请选择项目区域")
            return null
        }
        return r.copy(
                title = "",
                delword = flowExclude.dataString,
                money = tvMoney.string,
                address = data.joinToString(",")
        ).apply {
            // Stores the built body as the new r, so later picks and calls start from it.
            this@TrackProjectAreaFragment.r = this
        }
    }

}
