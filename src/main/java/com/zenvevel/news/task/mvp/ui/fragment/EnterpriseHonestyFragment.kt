/*
 * Shows a paged, searchable list of integrity records for one company inside a host activity that
 * can mask and blur it. newInstance stores the company id and optional type in the arguments, and
 * onLazyLoad reads them back, wires the search box and the RefreshRecyclerView, and shows the
 * mask. The list's refresh and load-more callbacks set page and call loadListData, which sends the
 * presenter a query built from page and the current search text. The presenter answers through
 * setSincerityData or loadListError. After each load a snapshot of the list is kept in blurBitmap,
 * and setData hands it to the host when message 101 arrives.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.safe
import com.zenvevel.common.extension.toBitmap
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerEnterpriseHonestyComponent
import com.zenvevel.news.task.di.module.EnterpriseHonestyModule
import com.zenvevel.news.task.entity.SincerityByCompanyIdE
import com.zenvevel.news.task.mvp.contract.EnterpriseHonestyContract
import com.zenvevel.news.task.mvp.presenter.EnterpriseHonestyPresenter
import com.zenvevel.news.task.mvp.ui.activity.BusinessInformationActivity
import com.zenvevel.news.task.mvp.ui.activity.ComIntegrityActivity
import com.zenvevel.news.task.mvp.ui.adapter.AdapterEnterpriseHonesty
import com.jess.arms.di.component.AppComponent

/**
 * 企业诚信
 */
class EnterpriseHonestyFragment : IBaseFragment<EnterpriseHonestyPresenter>(), EnterpriseHonestyContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, TextWatcher, TextView.OnEditorActionListener {

    /**
     * Created in onLazyLoad, so onItemClick must not run before that.
     */
    private lateinit var adapter: AdapterEnterpriseHonesty
    private var companyId: String = ""
    private var companyType: String? = null
    private var keyword: String = ""
    /**
     * Null until 1500 ms after the first successful load. It is replaced after every later load.
     */
    var blurBitmap: Bitmap? = null

    companion object {
        /**
         * The companyType key is only written when the value is non-null, so onLazyLoad then reads
         * null for it.
         */
        fun newInstance(companyId: String, companyType: String? = null): EnterpriseHonestyFragment {
            val instance = EnterpriseHonestyFragment()
            val bundle = Bundle()
            bundle.putString("companyId", companyId)
            companyType?.let {
                bundle.putString("companyType", companyType)
            }
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * The module receives this fragment, so the presenter's view callbacks come back here.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerEnterpriseHonestyComponent
            .builder()
            .appComponent(appComponent)
            .enterpriseHonestyModule(EnterpriseHonestyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_enterprise_honesty


    override fun initData(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tv_conditions).gone()
    }

    /**
     * Reacts only to a Message with what == 101 while hosted by BusinessInformationActivity. The
     * mask is sized to the list height, and the blur uses the last snapshot, which can still be
     * null.
     */
    override fun setData(data: Any?) {
        if (data != null && data is Message) {
            val message = data
            if (message.what == 101) {
                (activity as? BusinessInformationActivity)?.showMask(requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).height)
                (activity as? BusinessInformationActivity)?.setBlurBack(blurBitmap)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? BusinessInformationActivity)?.hideMask()
    }

    override fun onLazyLoad() {
        requireView().findViewById<EditText>(R.id.etSearch).setHint("请输入诚信关键字")
        // Refreshes on every editor action, not just search. It returns false so the keyboard's
        // default handling still runs.
        requireView().findViewById<EditText>(R.id.etSearch).setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
            KeyBoardUtil.hideSoftInput(mContext, requireView().findViewById<EditText>(R.id.etSearch))
            false
        }
        // A missing companyId becomes "", and a missing companyType stays null.
        companyId = arguments?.getString("companyId") ?: ""
        companyType = arguments?.getString("companyType")
        adapter = AdapterEnterpriseHonesty()
        // This fragment is passed as the refresh, load-more and item-click callback.
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).init(LinearLayoutManager(activity), adapter, this, this, true, this)
        // Posting waits for layout, so height is the measured value rather than 0.
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).post {
            if (requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler) != null) {
                (activity as? BusinessInformationActivity)?.showMask(requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).height)
            }
        }
    }

    override fun setSincerityData(data: DataListExt<List<SincerityByCompanyIdE>>) {
        // Kept so onLoadMore can stop at the last page.
        pageCount = data.pageCount
        // Both arguments use the same total string, so that number is the part highlighted inside
        // the formatted sentence.
        requireView().findViewById<TextView>(R.id.tv_all_info).text = StringUtil.changeTextColorIndexAll(mContext, String.format(getString(R.string.news_all_find_enterprise_honesty_count), data.total.toString()), data.total.toString())

        // The second argument is true when the list is null or empty.
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).notifyData(data.list, (data.list == null) || data.list!!.isEmpty())

        // The snapshot is delayed so the new rows can be drawn first. view? skips the capture if
        // the view is gone by then.
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).postDelayed({

            val recycler = view?.findViewById<RefreshRecyclerView>(R.id.myRecycler)
            if (recycler != null)
                blurBitmap = recycler.toBitmap()
        }, 1500)

        (activity as? BusinessInformationActivity)?.setBlurBack(requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler))
    }

    override fun loadListData() {
        // Page size is 10. The search text is read untrimmed at call time, so a refresh uses
        // whatever is currently typed.
        mPresenter?.queryOperatingProjectInfo(page, 10, "", companyId, requireView().findViewById<EditText>(R.id.etSearch).text.toString(), "", "", "", "", companyType)
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so a retry asks for the same page. For example, if
        // page 2 fails, page goes back to 1 and the next load-more requests 2 again. A failed
        // first page stays at 1.
        if (page > 1) page--
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).loadFail()
    }

    /**
     * Refresh always restarts from page 1 with the current search text.
     */
    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // The increment happens before the check. With pageCount 3 and page 3, page becomes 4, no
        // request is sent, and page stays 4.
        page++
        if (page <= pageCount) {
            loadListData()
        } else {
            requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        // position indexes straight into the adapter's current data.
        val data: SincerityByCompanyIdE = adapter.data[position]
        // The record id is passed to ComIntegrityActivity as a string.
        safe(data.id, activity) { id, it -> launchActivity(ComIntegrityActivity.newIntent(it, id.toString())) }
    }

    /**
     * These TextWatcher methods are empty, so typing alone never triggers a query.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Acts only on the IME search action: it stores the trimmed text in keyword, then forces a
     * refresh. Returning false leaves the event to default handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = requireView().findViewById<EditText>(R.id.etSearch).text.toString().trim()
            requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
            KeyBoardUtil.hideSoftInput(mContext, requireView().findViewById<EditText>(R.id.etSearch))
        }
        return false
    }

    /**
     * Page name string handed to the base class.
     */
    override fun setUmPageName(): String = "企业诚信"
}
