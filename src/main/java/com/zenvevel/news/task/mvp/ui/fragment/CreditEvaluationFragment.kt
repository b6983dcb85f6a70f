/*
 * Shows a paged list of credit evaluations for one company inside BusinessInformationActivity,
 * with a filter dialog that narrows the query. On lazy load the arguments supply the company id
 * and an optional type. The list's refresh and load-more callbacks drive loadListData, which sends
 * the current page and the eight filter fields to the presenter. The presenter answers through
 * setCompanyCredit or loadListError. The fragment also keeps a snapshot bitmap of the list and
 * hands it, with the list height, to the host activity's mask so it can be drawn behind it.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.toBitmap
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.qw_dialog.CreditEvaluationDialog
import com.zenvevel.news.task.di.component.DaggerCreditEvaluationComponent
import com.zenvevel.news.task.di.module.CreditEvaluationModule
import com.zenvevel.news.task.entity.CompanyCreditE
import com.zenvevel.news.task.mvp.contract.CreditEvaluationContract
import com.zenvevel.news.task.mvp.presenter.CreditEvaluationPresenter
import com.zenvevel.news.task.mvp.ui.activity.BusinessInformationActivity
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCreditEvaluation
import com.zenvevel.news.util.MyPermissionUtil
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.news_fragment_credit_evaluation.*

class CreditEvaluationFragment : IBaseFragment<CreditEvaluationPresenter>(),
    CreditEvaluationContract.View, RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {
    override fun setUmPageName(): String {
        return "信用评价"
    }

    companion object {
        fun newInstance(companyId: String, companyType: String? = null): CreditEvaluationFragment {
            val args = Bundle()
            args.putString("companyId", companyId)
            // companyType is stored only when given, so onLazyLoad reads back null otherwise and
            // the presenter receives null for it.
            if (companyType != null) args.putString("companyType", companyType)
            val fragment = CreditEvaluationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Filter values chosen in the dialog, null until first chosen; they are fed back into the
    // dialog so it reopens with the last choice, and all are sent with every page request.
    var years: String? = null
    var area_id: String? = null
    var source: String? = null
    var score: String? = null
    var level: String? = null
    var levelId: String? = null
    var cate: String? = null
    var trade: String? = null

    private lateinit var adapter: AdapterCreditEvaluation
    private var companyId = ""
    private var companyType: String? = null
    private var blurBitmap: Bitmap? = null

    override fun setData(data: Any?) {
        // Only a Message whose what is 101 is handled; it re-shows the mask at the list's current
        // height and gives the host the stored snapshot, which stays null until a result has
        // arrived and 1500 ms have passed.
        if (data is Message && data.what == 101) {
            (activity as? BusinessInformationActivity)?.showMask(myRecycler.height)
            (activity as? BusinessInformationActivity)?.setBlurBack(blurBitmap)
        }
    }

    // Every resume removes the host's mask; a lazy load or message 101 shows it again.
    override fun onResume() {
        super.onResume()
        (activity as? BusinessInformationActivity)?.hideMask()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCreditEvaluationComponent.builder()
            .appComponent(appComponent)
            .creditEvaluationModule(CreditEvaluationModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_credit_evaluation
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onLazyLoad() {
        // Arguments are read here, not in onCreate, so companyId stays empty until the first lazy
        // load.
        companyId = arguments?.getString("companyId") ?: ""
        companyType = arguments?.getString("companyType")
        adapter = AdapterCreditEvaluation()
        myRecycler.init(LinearLayoutManager(activity), adapter, this, this, true, this)
        // The height is read in a posted runnable because the list has not been laid out yet at
        // this point; the null check skips it if the view is gone by then.
        myRecycler.post {
            myRecycler?.let {
                (activity as? BusinessInformationActivity)?.showMask(it.height)
            }
        }

        // throttleFirst drops clicks arriving within 500 ms after one that went through, so a
        // double tap opens a single dialog.
        RxView.clicks(btnFilter).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    // When isNotLand is true the user is sent to the land page instead of the
                    // filter dialog.
                    if (MyPermissionUtil.isNotLand(mContext)) {
                        NavigateUtil.navigation(mContext, Constans.landPage)
                    } else {
                        CreditEvaluationDialog(
                            years,
                            area_id,
                            source,
                            score,
                            level,
                            levelId,
                            cate,
                            trade
                        ) { _years, _area_id, _source, _score, _level, _levelId, _cate, _trade ->
                            years = _years
                            area_id = _area_id
                            source = _source
                            score = _score
                            level = _level
                            levelId = _levelId
                            cate = _cate
                            trade = _trade
                            // The stored filters are read by loadListData, so refreshing after
                            // storing them makes the next request use the new selection.
                            myRecycler.forceRefresh()
                        }.show(childFragmentManager, "option")
                    }
                },
                Throwable::printStackTrace
            )
    }

    fun getBlurBitmap(): Bitmap? {
        return blurBitmap
    }

    fun setBlurBitmap(blurBitmap: Bitmap?) {
        this.blurBitmap = blurBitmap
    }

    override fun setCompanyCredit(data: DataListExt<List<CompanyCreditE>>) {
        // Kept for onLoadMore, which stops requesting once page passes it.
        pageCount = data.pageCount
        tv_all_info.text = StringUtil.changeTextColorIndexAll(
            mContext,
            String.format(getString(R.string.news_all_find_credit_evaluation_count), data.total.toString()),
            data.total.toString()
        )
        // The second argument is true when this page came back null or empty.
        myRecycler.notifyData(data.list, data.list.isNullOrEmpty())
        // Snapshot the list once it has been laid out, used as the blurred background
        myRecycler.postDelayed({
            // The view may be destroyed within the 1500 ms delay, so the null check skips the
            // snapshot then; note setBlurBack below receives the view itself, while setData passes
            // the bitmap.
            myRecycler?.let {
                setBlurBitmap(it.toBitmap())
            }
        }, 1500)
        (activity as? BusinessInformationActivity)?.setBlurBack(myRecycler)
    }

    override fun loadListData() {
        mPresenter?.getCompanyCredit(
            companyId, page.toString(), years, area_id,
            source, score, levelId, cate, trade,companyType)
    }

    override fun loadListError() {
        // A failed load-more moves page back so the next attempt asks for the same page, for
        // example failing on page 3 leaves page 2 and the next load-more requests 3 again; page 1
        // is never lowered.
        if (page > 1) page--
        myRecycler.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // Example with pageCount 3: on page 3 a load-more makes page 4, which exceeds 3, so
        // setNoMore is called and page stays 4 until onRefresh resets it to 1.
        page++
        if (page <= pageCount) {
            loadListData()
        } else {
            myRecycler.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
    }

}
