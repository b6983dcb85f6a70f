/*
 * Shows a paged list of followed authors and lets the user follow or unfollow each one from its
 * row. The list view is wired up in onLazyLoad, and its refresh and load-more callbacks feed the
 * page number to the presenter's queryStaffFan. Results come back through
 * setQueryAccountWithSubscribedSuc, and failures come back through loadListError. The attention
 * button sends unfollow or follow requests, and the presenter reports back through focusCancel or
 * focusSuccess. Both callbacks also update the stored follow count through LoginEUtil.
 */
package com.zenvevel.news.personalcenter.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.author.mvp.ui.activity.AuthorInformationActivity
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.main.mvp.ui.fragment.TextDialog
import com.zenvevel.news.personalcenter.di.component.DaggerAuthorFocusesComponent
import com.zenvevel.news.personalcenter.di.module.AuthorFocusesModule
import com.zenvevel.news.personalcenter.mvp.contract.AuthorFocusesContract
import com.zenvevel.news.personalcenter.mvp.presenter.AuthorFocusesPresenter
import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor1
import com.zenvevel.news.util.LoginEUtil
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.news_fragment_author_focuses.*

import org.simple.eventbus.EventBus

class AuthorFocusesFragment : IBaseFragment<AuthorFocusesPresenter>(),
        AuthorFocusesContract.View
        , RefreshRecyclerView.OnRefreshCallBack
        , RefreshRecyclerView.OnLoadMoreCallBack
        , RefreshRecyclerView.OnItemClickCallBack
        , RefreshRecyclerView.OnItemChildClickCallBack {

    companion object {
        fun newInstance() = AuthorFocusesFragment()
    }

    // Shared by the list view and the click handlers, so list positions index straight into its
    // data.
    val adapterAuthor = AdapterAuthor1()//适配器

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAuthorFocusesComponent
                .builder()
                .appComponent(appComponent)
                .authorFocusesModule(AuthorFocusesModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_author_focuses
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onLazyLoad() {
        adapterAuthor.setHaveEach(false)
        // This fragment is passed as the refresh, load-more, item-click and child-click callback,
        // and "no_attention" is the tag for the empty state.
        listView.init(LinearLayoutManager(activity), adapterAuthor, this, this, true, this, this,
                emptyTag = "no_attention")
    }

    override fun onRefresh() {
        // Pages start at 0, so a refresh asks for page 0 and the first load-more asks for page 1.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        page++
        loadListData()
    }

    override fun loadListData() {
        mPresenter?.queryStaffFan(page)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun setQueryAccountWithSubscribedSuc(t: NetListExt<AuthorShowE>) {//查询搜索
        // The total page count is stored alongside the list. The second argument tells the list
        // view whether this page came back null or empty.
        pageCount = t.total_pages
        listView.notifyData(t.result, t.result.isNullOrEmpty())
    }

    override fun focusSuccess() {//关注成功
        TextDialog(getString(R.string.news_follow_success)).show(childFragmentManager, "textDialog")
        LoginEUtil.addFocusCount(mContext)
    }

    override fun focusCancel(position: Int) {//取消关注
        TextDialog().show(childFragmentManager, "textDialog")
        adapterAuthor.apply {
            // Removing the row and then notifying the rest keeps later rows bound to their new
            // positions. For example, removing position 2 from 5 rows leaves 4 rows, so 2 rows
            // starting at position 2 are refreshed.
            remove(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, data.size - position)
        }
        LoginEUtil.lessFocusCount(mContext)
    }

    override fun onItemClick(position: Int) {
        // Opens the author's detail screen, keyed by the clicked row's account_id.
        launchActivity(Intent(activity, AuthorInformationActivity::class.java)
                .putExtra("account_id", adapterAuthor.data[position].account_id))
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        val itemChild = adapterAuthor.data[position]
        when (clickId) {
            R.id.btnAttention -> {
                if (itemChild.subscribed == 1) {//已经关注，取消关注
                    // The position goes with the request so that focusCancel can remove this exact
                    // row.
                    mPresenter?.delStaffFan(itemChild.account_id, position)
                } else {//没有关注
                    // The row is marked as followed before the request is sent, so the redraw
                    // below shows the new state straight away.
                    itemChild.subscribed = 1
                    mPresenter?.uploadStaffFan(itemChild.account_id)
                }
                //刷新“以关注”界面
                EventBus.getDefault().post(Any(), "update_following_status")
                // Redraws every row so the button reflects the changed subscribed value.
                adapterAuthor.notifyDataSetChanged()
            }
        }
    }
}
