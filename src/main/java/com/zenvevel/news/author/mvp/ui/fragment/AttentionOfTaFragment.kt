/*
 * Lists either the accounts one account follows or the accounts that follow it, chosen by
 * typeFans, in a paged pull-to-refresh list, and lets the user follow or unfollow each row.
 * Refresh and load-more move the shared page counter and call the presenter, which answers through
 * setQueryStaffFanSuc or loadListError. A follow toggle goes to the presenter as well. On success
 * setStaffFanSuc shows a TextDialog, updates the focus count through LoginEUtil, reloads the list
 * and posts an "attention" event. Tapping an avatar or name opens the author page, but only for
 * account types 2 and 4.
 */
package com.zenvevel.news.author.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.author.di.component.DaggerAttentionOfTaComponent
import com.zenvevel.news.author.di.module.AttentionOfTaModule
import com.zenvevel.news.author.mvp.contract.AttentionOfTaContract
import com.zenvevel.news.author.mvp.presenter.AttentionOfTaPresenter
import com.zenvevel.news.author.mvp.ui.activity.AuthorInformationActivity
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.main.mvp.ui.fragment.TextDialog
import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor1
import com.zenvevel.news.util.LoginEUtil
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.io.Serializable

import javax.inject.Inject

import org.simple.eventbus.EventBus

class AttentionOfTaFragment(accountIdUnion: Int = 0, typeFans: Int = 0) :
    IBaseFragment<AttentionOfTaPresenter>(), AttentionOfTaContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack, RefreshRecyclerView.OnItemChildClickCallBack {

    companion object {
        private const val ARG_ACCOUNT_ID_UNION = "accountIdUnion"
        private const val ARG_TYPE_FANS = "typeFans"

        fun newInstance(accountIdUnion: Int, typeFans: Int) =
            AttentionOfTaFragment(accountIdUnion, typeFans)
    }

    init {
        // Both ids go into the arguments so that a fragment rebuilt through the default
        // constructor still knows which account and which list to show.
        arguments = Bundle().apply { putInt(ARG_ACCOUNT_ID_UNION, accountIdUnion); putInt(ARG_TYPE_FANS, typeFans) }
    }
    private val accountIdUnion get() = requireArguments().getInt(ARG_ACCOUNT_ID_UNION)
    private val typeFans get() = requireArguments().getInt(ARG_TYPE_FANS)

    @Inject
    lateinit var adapterAuthor: AdapterAuthor1

    private val isMine get() = accountIdUnion == DataHelper.getIntergerSF(mContext, "accountId")
    /**
     * Holds the row touched by the most recent child click; each click replaces it.
     */
    private var entity: AuthorShowE? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAttentionOfTaComponent.builder()
            .appComponent(appComponent)
            .attentionOfTaModule(AttentionOfTaModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_list

    override fun initData(savedInstanceState: Bundle?) {
        adapterAuthor.setHaveEach(true)

        val listView = requireView().findViewById<RefreshRecyclerView>(R.id.listView)
        val layoutManager = LinearLayoutManager(activity)

        // The last argument picks the empty-state key: typeFans 1 shows "no_attention", and any
        // other value shows "no_fans".
        listView.init(
            layoutManager, adapterAuthor, this, this, false, this, this, 0,
            if (typeFans == 1) "no_attention" else "no_fans"
        )
    }

    /**
     * The first load waits until the fragment is lazily shown and then forces a list refresh.
     */
    override fun onLazyLoad() {
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
    }

    override fun loadListData() {
        mPresenter?.queryStaffFan(accountIdUnion, typeFans)
    }

    override fun loadListError() {
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Pages count from 0. With pageCount 3, load-more moves page to 1 and then 2 and fetches
        // each time; when page reaches 3 the list is marked as having no more, and no request is
        // sent.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            requireView().findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        val item = adapterAuthor.data[position]
    }

    override fun onItemChildClick(position: Int, clickId: Int) {

        // The row is read before the branch, so entity always matches the position that was
        // clicked.
        entity = adapterAuthor.data[position]

        when (clickId) {
            R.id.btnAttention -> {
                entity?.let {
                    // subscribed 1 means the row is already followed, so a tap unfollows it; any
                    // other value follows it. The row position goes along to the presenter and
                    // comes back in setStaffFanSuc.
                    if (it.subscribed == 1) {
                        mPresenter?.delStaffFan(it.account_id, position)
                    } else {
                        mPresenter?.uploadStaffFan(it.account_id, position)
                    }
                }
            }
            R.id.ivAvatar, R.id.tvAuthorName -> {

                // Only account types 2 and 4 have an author page
                if (entity?.account_type != 2 &&
                    entity?.account_type != 4
                ) return

                // The account id is passed as a Serializable extra under "account_id". activity!!
                // throws if the fragment is no longer attached.
                launchActivity(
                    Intent(activity!!, AuthorInformationActivity::class.java)
                        .putExtra("account_id", entity?.account_id as Serializable?)
                )
            }
        }
    }

    override fun setQueryStaffFanSuc(t: NetListExt<AuthorShowE>) {
        // total_pages is kept for onLoadMore's stop check. A null or empty result is passed on as
        // the list's empty flag.
        pageCount = t.total_pages
        requireView().findViewById<RefreshRecyclerView>(R.id.listView)
            .notifyData(t.result, t.result.isNullOrEmpty())
    }

    override fun setStaffFanSuc(isUpload: Boolean, position: Int) {

        if (isUpload) {
            // Following shows the success string, and unfollowing shows a TextDialog built with no
            // text. Both use the same tag.
            TextDialog(getString(R.string.news_follow_success)).show(childFragmentManager, "textDialog")

            LoginEUtil.addFocusCount(mContext)
        } else {
            TextDialog().show(childFragmentManager, "textDialog")

            LoginEUtil.lessFocusCount(mContext)
        }

        // The whole list is force-refreshed, so the row's follow state is redrawn from newly
        // loaded data.
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()

        // The event carries typeFans, so its receivers can tell which kind of list changed.
        EventBus.getDefault().post(EventBusObject(typeFans), "attention")
    }

    override fun useEventBus(): Boolean = true

}
