/*
 * Shows a paged list of people found for the current search keyword, with a VIP overlay covering
 * the list for users who are not VIP. The host sends the keyword through setData as a Message,
 * which resets to page 1 and forces a refresh. RefreshRecyclerView then calls onRefresh or
 * onLoadMore, both of which go through loadListData, and the presenter answers with findPersonE or
 * loadListError. searchStr, the page number and pageCount are the state shared by these callbacks.
 * After each result arrives, a blurred snapshot of the list becomes the overlay's background.
 */
package com.zenvevel.news.qw_search.mvp.ui.fragment

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.createBlur
import com.zenvevel.common.extension.gone
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.SearchResultE
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity
import com.zenvevel.news.qw_search.di.component.DaggerPersonListComponent
import com.zenvevel.news.qw_search.di.module.PersonListModule
import com.zenvevel.news.qw_search.mvp.contract.PersonListContract
import com.zenvevel.news.qw_search.mvp.presenter.PersonListPresenter
import com.zenvevel.news.task.mvp.ui.activity.ComPersonDetailActivity
import com.zenvevel.news.task.mvp.ui.activity.EnterprisePersonnelActivity
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCompanyPerson
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_search_fragment_person_list.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PersonListFragment(private val forceRefresh: Boolean = true) :
    IBaseFragment<PersonListPresenter>(), PersonListContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemClickCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack {

    @Inject
    lateinit var mAdapter: AdapterCompanyPerson
    private var searchStr: String = ""
    /**
     * Read once when the fragment object is created, so a stored id that changes later is not seen
     * by this instance.
     */
    private val uid = "${DataHelper.getIntergerSF(mContext, "accountId")}"

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPersonListComponent.builder().appComponent(appComponent).personListModule(PersonListModule(this)).build().inject(this)
    }

    override fun initView() = R.layout.news_search_fragment_person_list

    /**
     * Checked again on every resume so the overlay hides once the user has become VIP on another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        if (MyPermissionUtil.isVip(requireContext())) {
            viewVip.gone()
        }
    }

    companion object {
        fun newInstance(
            forceRefresh: Boolean = true
        ) = PersonListFragment(forceRefresh)
    }

    override fun setData(data: Any?) {
        if (data is Message) {
            // The cast assumes obj is a SearchResultE; any other payload throws
            // ClassCastException.
            searchStr = (data.obj as SearchResultE).keywords
            setPage(1)
            // post defers the refresh until the recycler's queued UI work has run, so it starts
            // from page 1 with the new keyword.
            myRecycler.post { myRecycler.forceRefresh() }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        myRecycler.init(LinearLayoutManager(requireContext()), mAdapter, this, this, forceRefresh, this, null, 0, "no_search")
        //跳转到查找人列表
        RxView.clicks(btnChoose).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
            launchActivity(
                Intent(requireContext(), EnterprisePersonnelActivity::class.java)
                    .putExtra("person_name", searchStr)
            )
        }, { it.printStackTrace() })
        if (MyPermissionUtil.isVip(requireContext())) {
            viewVip.gone()
        }
        /*阻止事件穿透*/
        viewVip.setOnTouchListener { v, event ->
            true
        }
        RxView.clicks(viewVip.findViewById<View>(R.id.tv_vip_line_two)).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
            // Users without a bound phone are sent to phone binding first; only users with a phone
            // reach the exchange screen.
            if (!MyPermissionUtil.havePhone(requireContext())) {
                ToastUtil.show(requireContext(), getString(R.string.news_need_bind_phone))
                launchActivity(BindPhoneActivity.newsIntent(requireActivity(), "typePhone"))
            } else {
                launchActivity(GradeExchangeActivity::class.java)
            }
        }, { it.printStackTrace() })
        RxView.clicks(viewVip.findViewById<View>(R.id.iv2)).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
            DialogUtil.showKfDialog(requireContext(), "提供真实投标环境模拟,推荐最优报价区间，获取服务请联系客服。\n服务热线:400 000 0000")
        }, { it.printStackTrace() })
    }

    override fun onRefresh() {
        setPage(1)
        loadListData()
    }

    override fun onLoadMore() {
        // The page is advanced before the bound check. For example, with pageCount 3 while on page
        // 3, the page becomes 4, which exceeds 3, so setNoMore runs and no request is sent. The
        // page stays at 4 until a refresh resets it to 1.
        setPage(getPage() + 1)
        if (getPage() <= getPageCount()) loadListData()
        else myRecycler.setNoMore()
    }

    override fun loadListData() {
        // Sends the stored uid, the page as text and the search keyword; every other filter is
        // null.
        mPresenter?.findPersonByCompanyId(uid, getPage().toString(), null, null, null, searchStr, null, null, null)
    }

    override fun loadListError() {
        myRecycler.loadFail()
    }

    override fun findPersonE(data: DataListExt<List<ComPersonE>>) {
        // Stored so that onLoadMore can stop once the last page has been loaded.
        pageCount = data.pageCount
        tv_all_info.text = StringUtil.changeTextColorIndexAll(requireContext(), String.format(getString(R.string.news_all_find_person_count), data.total.toString()), data.total.toString())
        myRecycler.notifyData(data.list, data.list.isNullOrEmpty())
        // Waits 1500 ms so the rows can draw before the blur is taken. The isAdded and view checks
        // stop a fragment that was detached during the delay from touching its views.
        RxTimer().timer(1500L) {
            if (!isAdded || view == null) return@timer
            val bitmap = context?.createBlur(myRecycler)
            viewVip.background = BitmapDrawable(resources, bitmap)
        }
    }

    override fun onItemClick(position: Int) {
        val rd = mAdapter.data[position]
        // Items with a null companyid do nothing; the converted value only decides whether the
        // detail screen opens, and the whole item is passed as the "data" extra.
        rd.companyid?.toInt()?.let {
            launchActivity(
                Intent(requireContext(), ComPersonDetailActivity::class.java).apply { putExtras(Bundle().apply { putParcelable("data", rd) }) }
            )
        }
    }

    /**
     * Left empty because loading is driven by setData and the recycler callbacks.
     */
    override fun onLazyLoad() {
    }
}
