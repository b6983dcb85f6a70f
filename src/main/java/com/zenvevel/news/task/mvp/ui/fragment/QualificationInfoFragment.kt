/*
 * Shows a company's qualification list inside BusinessInformationActivity, with a header line that
 * gives the total count. On the first lazy load it reads the arguments from newInstance and sets
 * up the recycler, whose refresh callback asks the presenter for data. The presenter answers
 * through setIntelligence, which picks the header count and empty-view visibility from the
 * activity's lock state and summary. About 1.5 s later it snapshots the list into blurBitmap, and
 * setData hands that bitmap to the activity's blur background when message 101 arrives. The
 * activity mask is shown once the list is laid out and hidden again on every resume.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt4
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.toBitmap
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerQualificationInfoComponent
import com.zenvevel.news.task.di.module.QualificationInfoModule
import com.zenvevel.news.task.entity.IntelligenceE
import com.zenvevel.news.task.mvp.contract.QualificationInfoContract
import com.zenvevel.news.task.mvp.presenter.QualificationInfoPresenter
import com.zenvevel.news.task.mvp.ui.activity.BusinessInformationActivity
import com.zenvevel.news.task.mvp.ui.adapter.AdapterQualificationInfo
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_qualification_info.*

class QualificationInfoFragment : IBaseFragment<QualificationInfoPresenter>(), QualificationInfoContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemClickCallBack {

    // Empty until onLazyLoad reads it from the arguments; it is also the key passed to the
    // activity's qualificationSummary.
    private var companyId = ""
    private var companyType: String? = null
    private lateinit var adapter: AdapterQualificationInfo

    // Null until the delayed snapshot in setIntelligence has run, so a 101 message that arrives
    // earlier passes null to setBlurBack.
    var blurBitmap: Bitmap? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerQualificationInfoComponent
            .builder()
            .appComponent(appComponent)
            .qualificationInfoModule(QualificationInfoModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_qualification_info
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setData(data: Any?) {
        // Only a Message whose what is 101 gets a response; every other value is ignored.
        if (data is Message && data.what == 101) {
            (activity as? BusinessInformationActivity)?.showMask(myRecycler.height)
            (activity as? BusinessInformationActivity)?.setBlurBack(blurBitmap)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? BusinessInformationActivity)?.hideMask()
    }


    override fun onLazyLoad() {
        companyId = arguments?.getString("companyId") ?: ""
        companyType = arguments?.getString("companyType")
        // No explicit count exists yet, so the header uses the activity's summary for this
        // company, or the page name if that summary is null.
        renderQualificationCount(null)

        //设置recycler
        adapter = AdapterQualificationInfo()
        myRecycler.init(LinearLayoutManager(activity), adapter, this, null, true, this)

        // Posting the block delays reading the height until the recycler has been laid out; the
        // null check covers the view being gone before the block runs.
        myRecycler.post {
            if (myRecycler != null)
            (activity as? BusinessInformationActivity)?.showMask(myRecycler.height)
        }
    }

    override fun setIntelligence(data: DataListExt4<List<IntelligenceE>>) {
        val activity = activity as? BusinessInformationActivity
        val shouldGateEmptyState = activity?.recentResultsLocked() == true
        // True only when the activity is locked, count is 0 and the list is null or empty; in that
        // case null is passed, so the header falls back to the summary or the page name instead of
        // showing 0.
        val shouldHideEmptyState = shouldGateEmptyState && data.count == 0 && data.list?.isNullOrEmpty() != false

        renderQualificationCount(if (shouldHideEmptyState) null else data.count)

        myRecycler.notifyData(data.list, data.list.isNullOrEmpty())

        val summaryCount = activity?.qualificationSummary(companyId)
        // With the gate on and no rows, the empty view is made invisible unless count is at most 0
        // and the summary is exactly 0; e.g. count 0 with summary 0 keeps it visible, while
        // summary null hides it.
        val shouldShowEmptyState = shouldGateEmptyState &&
            data.list.isNullOrEmpty() &&
            !(data.count <= 0 && summaryCount != null && summaryCount == 0)
        adapter.emptyView?.visibility = if (shouldShowEmptyState) View.INVISIBLE else View.VISIBLE

        // The snapshot waits 1.5 s and checks myRecycler again, since it may be null once the view
        // is gone.
        myRecycler.postDelayed({
            myRecycler?.let {
                blurBitmap = it.toBitmap()
            }
        }, 1500)

        activity?.setBlurBack(myRecycler)
    }

    private fun renderQualificationCount(explicitCount: Int?) {
        // An explicit count wins; null falls back to the activity summary, e.g. explicit null with
        // summary 4 renders the count string with 4 highlighted through StringUtil.
        val count = explicitCount ?: (activity as? BusinessInformationActivity)?.qualificationSummary(companyId)
        if (count == null) {
            tv_all_info.text = setUmPageName()
        } else {
            tv_all_info.text = StringUtil.changeTextColorIndexAll(
                mContext,
                getString(R.string.news_all_find_qualification_info_count, count.toString()),
                count.toString()
            )
        }
    }


    override fun loadListData() {
        mPresenter?.getIntelligence(companyId, companyType)
    }

    override fun loadListError() {
        myRecycler.loadFail()
    }

    override fun onRefresh() {
        // loadListData passes no page to the presenter, so this reset only updates the inherited
        // counter.
        page = 1
        loadListData()
    }

    override fun onItemClick(position: Int) {
    }


    override fun setUmPageName(): String = "资质信息"

    companion object {
        fun newInstance(companyId: String, companyType: String? = null): QualificationInfoFragment {
            val fragment = QualificationInfoFragment()
            val bundle = Bundle()
            bundle.putString("companyId", companyId)
            // The key is left out when the type is null, so onLazyLoad reads companyType back as
            // null.
            if (companyType != null) {
                bundle.putString("companyType", companyType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
