/*
 * Shows a paged list of one kind of report (season, halfYear, week, year or month) for one lecture
 * definition id; both values arrive through the intent that newsIntent builds. initData reads the
 * extras, wires the RefreshRecyclerView to the injected adapter with this activity as its refresh,
 * load-more and item-click callbacks, then getInitData sets the header and asks for the first
 * load. Every load goes through loadListData to the presenter, which answers through
 * setQueryDefineLectureSuc or loadListError, while the inherited page and pageCount decide whether
 * load-more goes on. Tapping tvDate opens the picker that matches the type, and the picked values
 * are stored in fields that every later query sends. An AppBarLayout offset listener restyles the
 * toolbar and status bar as the header collapses.
 */
package com.zenvevel.news.report.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ImmersionBarUtil
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerHalfYearDialog
import com.zenvevel.common.widget.DatePickerMonthDialog
import com.zenvevel.common.widget.DatePickerQuarterDialog
import com.zenvevel.common.widget.DatePickerYearDialog
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryDefineLectureE
import com.zenvevel.news.report.di.component.DaggerEachReportComponent
import com.zenvevel.news.report.di.module.EachReportModule
import com.zenvevel.news.report.mvp.contract.EachReportContract
import com.zenvevel.news.report.mvp.presenter.EachReportPresenter
import com.zenvevel.news.report.mvp.ui.adapter.AdapterEachReport
import com.google.android.material.appbar.AppBarLayout
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_report_each.*
import java.util.Calendar
import javax.inject.Inject

class EachReportActivity : IBaseActivity<EachReportPresenter>(),
        EachReportContract.View,
        RefreshRecyclerView.OnRefreshCallBack,
        RefreshRecyclerView.OnLoadMoreCallBack,
        RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var adapterEachReport: AdapterEachReport

    /**
     * The four filter fields are set only by the pickers in btnClick. They stay 0 while tvDate
     * shows the "all" label, and every query sends them as they stand.
     */
    private var yearInt: Int = 0
    private var quarterInt: Int = 0
    private var halfYearInt: Int = 0
    private var monthInt: Int = 0
    /**
     * This is the label resolved in getInitData and used for the toolbar title. It stays null if
     * type matches no branch there.
     */
    private var typePaper: String? = null
    private var type: String = ""
    /**
     * This tracks the current status bar font, so ImmersionBarUtil is called only when the style
     * flips. It starts true because initData sets the light font first.
     */
    private var isLightFront = true

    /**
     * It keeps -1 when the intent has no such extra.
     */
    private var lectureDefineIdUnion: Int = -1

    /**
     * adapterEachReport is lateinit, so it can be used only after this inject call has run.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEachReportComponent.builder()
                .appComponent(appComponent)
                .eachReportModule(EachReportModule(this))
                .build()
                .inject(this)
    }

    override fun useStatusBarMode() = true

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_report_each
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBarUtil.setStatusBarLightFont(this)

        lectureDefineIdUnion = intent.getIntExtra("lectureDefineIdUnion", -1)
        // The !! throws if the extra is absent; newsIntent always puts it.
        type = intent.getStringExtra("type")!!
        // This activity is passed for all three list callbacks, so refresh, load-more and clicks
        // come back to the overrides below.
        listView.init(LinearLayoutManager(this), adapterEachReport, this, this, false, this)

        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout1: AppBarLayout, verticalOffset: Int) {
                // 1 when fully expanded, decreasing as the header collapses
                val alpha = 1 - (-verticalOffset.toFloat() / (appBarLayout!!.height
                        - toolbar.height - StatusBarUtil.getStatusBarHeight(this@EachReportActivity)))

                // Example: with the header 600 px, the toolbar 150 and the status bar 50, the
                // range is 400. An offset of -200 gives 0.5 and takes the last branch, -300 gives
                // 0.25 and takes the third, and -360 gives 0.1 and takes the second.
                // appBarLayout!! is the layout's view, not the parameter.
                if (alpha>=1){
                    toolbar_back.setImageResource(R.mipmap.nav_btn_back_white)
                    tvDate.setTextColor(ContextCompat.getColor(this@EachReportActivity, R.color.white))
                    tvDate.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.nav_btn_arrow_white, null), null)
                    tvDate.setCompoundDrawablePadding(resources.getDimensionPixelSize(R.dimen.default_margin_m))
                    tvDate.setBackgroundResource(R.drawable.bg_report)
                    if (!isLightFront) {
                        ImmersionBarUtil.setStatusBarLightFont(this@EachReportActivity)
                        isLightFront=true
                    }
                }else if (alpha<=0.1){
                    toolbar_back.setImageResource(R.mipmap.nav_btn_back)
                    tvDate.setTextColor(ContextCompat.getColor(this@EachReportActivity, R.color.color_tv_main))
                    tvDate.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.nav_btn_arrow, null), null)
                    tvDate.background = null
                    collapsingToolbarLayout.contentScrim = resources.getDrawable(R.drawable.shape_white, null)
                    if (isLightFront) {
                        ImmersionBarUtil.setStatusBarDarkFont(this@EachReportActivity)
                        isLightFront=false
                    }
                }else if (alpha<=0.3) {
                    toolbar_back.setImageResource(R.mipmap.nav_btn_back)
                    tvDate.setTextColor(ContextCompat.getColor(this@EachReportActivity, R.color.color_tv_main))
                    tvDate.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.nav_btn_arrow, null), null)
                    tvDate.setCompoundDrawablePadding(resources.getDimensionPixelSize(R.dimen.default_margin_m))
                    tvDate.background = null
                    if (isLightFront){
                        ImmersionBarUtil.setStatusBarDarkFont(this@EachReportActivity)
                        isLightFront=false }
                    collapsingToolbarLayout.contentScrim = resources.getDrawable(R.drawable.shape_tran, null)
                }else {
                    toolbar_back.setImageResource(R.mipmap.nav_btn_back_white)
                    tvDate.setTextColor(ContextCompat.getColor(this@EachReportActivity, R.color.white))
                    tvDate.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.nav_btn_arrow_white, null), null)
                    tvDate.setCompoundDrawablePadding(resources.getDimensionPixelSize(R.dimen.default_margin_m))
                    tvDate.setBackgroundResource(R.drawable.bg_report)
                    if (!isLightFront) {
                        ImmersionBarUtil.setStatusBarLightFont(this@EachReportActivity)
                        isLightFront=true
                    }
                    collapsingToolbarLayout.contentScrim = resources.getDrawable(R.drawable.shape_tran, null)
                }

                // The header image fades in step with the collapse.
                ivReport.alpha = alpha
                toolbar_title.text = java.lang.String.format(getString(R.string.news_any_report), typePaper)
                // The title shows only once alpha falls below 0.5. At 0.25, for example, it gets
                // 1-0.5 = 0.5.
                toolbar_title.alpha = 1-2*alpha
            }
        })
        getInitData(type)
    }

    override fun onItemClick(position: Int) {
        // The position indexes the adapter's current data, and its article_id opens the detail
        // screen.
        adapterEachReport.data[position].apply {
            launchActivity(
                    ResearchReportDetailActivity.newsIntent(this@EachReportActivity, this.article_id)
            )
        }
    }

    /**
     * An unknown type matches no branch, so it leaves typePaper null, the image unset and the
     * adapter type unchanged.
     */
    private fun getInitData(type: String) {
        val calendar = Calendar.getInstance()
        when (type) {
            "season" -> {
                typePaper = getString(R.string.season)
                ivReport.setImageResource(R.mipmap.bg_report_quarter)
                adapterEachReport.setType("season")
            }
            "halfYear" -> {
                typePaper = getString(R.string.halfyear)
                ivReport.setImageResource(R.mipmap.bg_report_half)
                adapterEachReport.setType("halfYear")
            }
            "week" -> {
                typePaper = getString(R.string.week)
                ivReport.setImageResource(R.mipmap.report_weekly2)
                adapterEachReport.setType("week")
            }
            "year" -> {
                typePaper = getString(R.string.year)
                ivReport.setImageResource(R.mipmap.bg_report_year)
                adapterEachReport.setType("year")
            }
            "month" -> {
                typePaper = getString(R.string.month)
                ivReport.setImageResource(R.mipmap.bg_report_month)
                adapterEachReport.setType("month")
            }
        }
        // The date label goes back to "all" before the list is asked to reload.
        tvDate.text = getString(R.string.all)
        listView.forceRefresh()
    }

    /**
     * Only the tvDate id is handled; clicks on any other view do nothing.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvDate -> {
                when (type) {
                    "season" -> DialogUtil.showQuarterDialog(this, object : DatePickerQuarterDialog.OnDateSelectedListener {

                        override fun onDateSelected(yearQuarter: IntArray?, yearQuarterStr: Array<String>?, dateText: String?) {
                            // Example: [2020, 3] gives "2020", the year string, "第", "3" and the
                            // seasonter string.
                            tvDate.text = yearQuarter!![0].toString() + getString(R.string.year) + "第" + yearQuarter[1].toString() + getString(R.string.seasonter)
                            yearInt = yearQuarter[0]
                            quarterInt = yearQuarter[1]
                            listView.forceRefresh()
                        }
                    }, null, null, null, null, 2016)
                    "year" -> DialogUtil.showYearDialog(this, object : DatePickerYearDialog.OnDateSelectedListener {
                        override fun onDateSelected(year: IntArray?, yearStr: Array<String>?, dateText: String?) {
                            tvDate.text = dateText + getString(R.string.year)
                            // The year is parsed from dateText and not from the year array. toInt
                            // throws if the text holds anything other than digits.
                            yearInt = dateText!!.toInt()
                            listView.forceRefresh()
                        }
                    }, null, null, null, 2016)
                    "halfYear" -> DialogUtil.showHalfYearDialog(this, object : DatePickerHalfYearDialog.OnDateSelectedListener {
                        override fun onDateSelected(yearHalfYearStr: Array<String>?, dateText: String?) {
                            tvDate.text = yearHalfYearStr!![0] + getString(R.string.year) + yearHalfYearStr[1]
                            yearInt = yearHalfYearStr[0].toInt()
                            // The half is 1 when the text equals the halfyear_up string from the
                            // common module, and 2 for any other text.
                            halfYearInt = if (yearHalfYearStr[1] == getString(com.zenvevel.common.R.string.halfyear_up)) 1 else 2
                            listView.forceRefresh()
                        }
                    }, null, null, null, null, 2016)
                    "week", "month" -> DialogUtil.showMonthDialog(this, object : DatePickerMonthDialog.OnDateSelectedListener {
                        override fun onDateSelected(yearMonth: IntArray?, yearMonthStr: Array<String>?, dateText: String?) {
                            tvDate.text = (yearMonth!![0].toString() + getString(R.string.year) + TimeUtil.compareNum(yearMonth[1]) + getString(R.string.month))
                            yearInt = yearMonth[0]
                            monthInt = yearMonth[1]
                            listView.forceRefresh()
                        }
                    }, null, null, null, null, 2016)
                }
            }
        }
    }

    override fun loadListData() {
        // The lecture id, all four filters and the fixed 2 are sent on every load, whether refresh
        // or load-more.
        mPresenter?.queryDefineLecture(lectureDefineIdUnion, yearInt, halfYearInt, quarterInt, monthInt, 2)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // A refresh restarts counting from page 0 before it loads.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page goes up before the check and stays up. Example: with pageCount 3, pages 1 and 2
        // load, and the next call reaches 3 and calls setNoMore.
        page++
        if (page < pageCount)
            loadListData()
        else listView.setNoMore()
    }

    override fun setQueryDefineLectureSuc(t: NetListExt<QueryDefineLectureE>) {
        // total_pages from each response replaces the bound that onLoadMore checks.
        pageCount = t.total_pages
        listView.notifyData(t.result)
    }

    companion object {
        /**
         * The extra keys here must match the ones initData reads.
         */
        fun newsIntent(activity: Activity, lectureDefineIdUnion: Int, type: String): Intent {
            return Intent(activity, EachReportActivity::class.java).apply {
                putExtra("lectureDefineIdUnion", lectureDefineIdUnion)
                putExtra("type", type)
            }
        }
    }
}
