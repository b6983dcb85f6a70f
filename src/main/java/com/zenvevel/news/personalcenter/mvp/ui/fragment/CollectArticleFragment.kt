/*
 * Shows the user's favorited articles in a paged, refreshable list with keyword search and an edit
 * mode for deleting many favorites at once. The list widget calls onRefresh or onLoadMore, which
 * go through loadListData to the presenter's queryCreationArticleFavorite, and the result comes
 * back through setListData or loadListError. Deletes go to the presenter either from one row's
 * child click or as a comma-joined id list from the delete bar, and both finish in delSuccess. The
 * host drives edit mode and search through setData messages, and deleteNumber, selectAll,
 * selectType and goDetailAty track the selection state between these callbacks.
 */
package com.zenvevel.news.personalcenter.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.CreationArticleFavoriteE
import com.zenvevel.news.main.mvp.ui.activity.MainDetailActivity
import com.zenvevel.news.main.mvp.ui.fragment.TextDialog
import com.zenvevel.news.personalcenter.di.component.DaggerCollectArticleComponent
import com.zenvevel.news.personalcenter.di.module.CollectArticleModule
import com.zenvevel.news.personalcenter.mvp.contract.CollectArticleContract
import com.zenvevel.news.personalcenter.mvp.presenter.CollectArticlePresenter
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterCollectArticle
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import org.simple.eventbus.EventBus

class CollectArticleFragment : IBaseFragment<CollectArticlePresenter>(), CollectArticleContract.View, RefreshRecyclerView.OnRefreshCallBack,
        RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemChildClickCallBack, RefreshRecyclerView.OnItemClickCallBack, View.OnClickListener {

    companion object {
        fun newInstance(): CollectArticleFragment = CollectArticleFragment()
    }

    /**
     * Filled by Dagger in setupFragmentComponent, which must run before initData hands this
     * adapter to the list.
     */
    @Inject
    lateinit var adapterCollectArticle: AdapterCollectArticle

    /**
     * The module receives this fragment as the contract View, so the presenter reports back to it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCollectArticleComponent
                .builder()
                .appComponent(appComponent)
                .collectArticleModule(CollectArticleModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_collect_article

    override fun initData(savedInstanceState: Bundle?) {
        // This fragment is passed for each list callback role it implements, and the empty tag
        // matches the default value of mEmptyTag.
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).init(
                LinearLayoutManager(activity),
                adapterCollectArticle,
                this,
                this,
                false,
                this,
                this,
                emptyTag = "no_collect_article"
        )
        requireView().findViewById<LinearLayout>(R.id.llSelectAll).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llDelete).setOnClickListener(this)
    }

    override fun onLazyLoad() {
    }

    /**
     * Number of selected rows shown in tvDeleteNumber. onItemClick, setSelectAll and delSuccess
     * each update it to keep it in step with the items' select flags.
     */
    private var deleteNumber = 0
    @SuppressLint("SetTextI18n")
    private var selectAll = false
    /**
     * Set to 1 by a select-all, so onRefresh knows it has to reset the bottom bar.
     */
    private var selectType = 0//0:非全选，1：全选
    /**
     * True outside edit mode, where a row click opens the detail page. False in edit mode, where a
     * row click toggles that row's selection.
     */
    private var goDetailAty = true
    private var mKeyword: String = ""
    /**
     * Passed to the list's notifyData. setData switches it to "no_search" while a keyword is
     * active.
     */
    private var mEmptyTag: String = "no_collect_article" //空态标识
    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so favorites changed on other screens show up here.
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llSelectAll -> {
                // The current flag is applied first and then flipped. Entering edit mode sets it
                // to true, so one click selects all and the next click clears all.
                setSelectAll(selectAll)
                selectAll = !selectAll
            }
            R.id.llDelete -> {
                val ids = getSelectIds(adapterCollectArticle.data)
                // A blank id string means no row has its select flag set.
                if (ids.isNotBlank()) {
                    mPresenter?.delCreationArticle(ids)
                } else {
                    ToastUtil.show(mContext, getString(R.string.news_select_tip))
                }
            }
        }
    }

    /**
     * A visible rlBottom means edit mode, so this is a batch delete. Otherwise it is a single
     * delete, and position comes from onItemChildClick.
     */
    override fun delSuccess(articleFavoriteIds: String, position: Int) {
        if (requireView().findViewById<RelativeLayout>(R.id.rlBottom).visibility == View.VISIBLE) {
            val split = articleFavoriteIds.split(",").toMutableList()
            // Walking the rows from the end means removing row i does not shift any row still to
            // be checked.
            for (i in adapterCollectArticle.data.indices.reversed()) {
                var didRemove = false
                var removeIndex = -1
                split.indices.reversed().forEach { index ->
                    if (!didRemove && split[index] == adapterCollectArticle.data[i].article_favorite_id.toString()) {
                        didRemove = true
                        removeIndex = index
                    }
                }
                if (didRemove) {
                    adapterCollectArticle.remove(i)
                    adapterCollectArticle.notifyItemRemoved(i)
                    // The matched id is used up so that each returned id removes at most one row.
                    // For example, ids "5,9" against rows [5,7,9] remove 9 at i=2 and then 5 at
                    // i=0, leaving [7], and deleteNumber drops by 2.
                    split.removeAt(removeIndex)
                    deleteNumber -= 1
                }
            }
            requireView().findViewById<TextView>(R.id.tvDeleteNumber).text =
                    "(%d)".format(deleteNumber)
            requireView().findViewById<TextView>(R.id.tvDeleteNumber).visibility =
                    if (deleteNumber == 0) View.GONE else View.VISIBLE

            // Rebinds the rows that remain, because their positions have changed.
            adapterCollectArticle.notifyItemRangeChanged(
                    0, adapterCollectArticle.data.size)

            // If every row was deleted, the list reloads from the server.
            if (adapterCollectArticle.data.size == 0) {
                //列表已空，重新刷新
                requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
            }
            changeMode(false)//退出编辑态
            // Tells subscribers of the "CollectMode" tag that the fragment has left edit mode.
            EventBus.getDefault().post(Any(), "CollectMode")
        } else {
            TextDialog(getString(R.string.news_collection_cancel))
                    .show(childFragmentManager, "collection_cancel")
            adapterCollectArticle.remove(position)
            adapterCollectArticle.notifyItemRemoved(position)
            // Rows after the removed one rebind so their positions line up again.
            adapterCollectArticle.notifyItemRangeChanged(position, adapterCollectArticle.data.size)
        }
    }

    /**
     * Joins the article_favorite_id of each selected row with commas. For example, selected ids 3
     * and 8 give "3,8", and no selection gives "", which onClick treats as nothing to delete.
     */
    private fun getSelectIds(data: MutableList<CreationArticleFavoriteE>): String {
        val idBuilder = StringBuilder()
        (0 until data.size).forEach {
            if (data[it].select) {
                idBuilder.append(data[it].article_favorite_id)
                idBuilder.append(",")
            }
        }
        if (idBuilder.endsWith(",")) {
            idBuilder.deleteCharAt(idBuilder.length - 1)
        }
        return idBuilder.toString()
    }

    override fun onItemClick(position: Int) {
        if (goDetailAty) {
            //跳转到详情页
            val intent = Intent(mContext, MainDetailActivity::class.java)
            intent.putExtra("article_id", adapterCollectArticle.data[position].article_id)
            intent.putExtra("type", 1)
            launchActivity(intent)
        } else {
            // The counter changes based on the old flag, before the flag is flipped below.
            if (adapterCollectArticle.data[position].select) {
                deleteNumber--
            } else {
                deleteNumber++
            }
            adapterCollectArticle.data[position].select = !adapterCollectArticle.data[position].select
            // Passing a payload makes this a partial rebind of the row rather than a full one.
            adapterCollectArticle.notifyItemChanged(position, Any())
            notifySelectView()
            requireView().findViewById<TextView>(R.id.tvDeleteNumber).text = "(%d)".format(deleteNumber)
            requireView().findViewById<TextView>(R.id.tvDeleteNumber).visibility =
                    if (deleteNumber == 0) View.GONE else View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun notifySelectView() {
        // Kotlin's all returns true on an empty list, so an empty list shows the "cancel select
        // all" label.
        if (adapterCollectArticle.data.all { it.select }) {
            requireView().findViewById<ImageView>(R.id.ivSelectAll).setImageResource(R.mipmap.btn_option_select_white_pre)
            requireView().findViewById<TextView>(R.id.tvSelectAll).text = getString(R.string.select_all_cancel)
        } else {
            requireView().findViewById<ImageView>(R.id.ivSelectAll).setImageResource(R.mipmap.btn_option_select_white)
            requireView().findViewById<TextView>(R.id.tvSelectAll).text = getString(R.string.select_all)
        }
        // After this, the next llSelectAll click clears all rows if every row is selected, and
        // selects all rows otherwise.
        selectAll = !adapterCollectArticle.data.all { it.select }
    }

    /**
     * clickId is not checked, so any child click on a row deletes that one favorite. The position
     * is passed so delSuccess can remove the row.
     */
    override fun onItemChildClick(position: Int, clickId: Int) {
        mPresenter?.let {
            val id = adapterCollectArticle.data[position].article_favorite_id.toString()
            it.delCreationArticle(id, position)
        }
    }

    /**
     * Messages from the host. For 101, obj must be a Boolean edit flag; for 102 and 103, obj must
     * be the keyword String. Any other type makes the cast throw.
     */
    override fun setData(data: Any?) {
        if (data is Message) {
            when (data.what) {
                101 -> {//mode
                    val editMode = data.obj as Boolean
                    changeMode(editMode)
                }
                102 -> {//根据关键字查询
                    mEmptyTag = "no_search"
                    mKeyword = data.obj as String
                    requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                }
                103 -> {//清空关键字
                    mEmptyTag = "no_collect_article"
                    mKeyword = ""
                    requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Entering edit mode shows the delete bar, turns on the select indicators and makes row clicks
     * toggle selection. Leaving hides the bar and clears every select flag through
     * setSelectAll(false).
     */
    private fun changeMode(editMode: Boolean) {
        if (editMode) {//进入编辑态
            requireView().findViewById<RelativeLayout>(R.id.rlBottom).visibility = View.VISIBLE
            selectAll = true
            goDetailAty = false
            adapterCollectArticle.isShowSelect(selectAll)
            adapterCollectArticle.notifyDataSetChanged()
        } else {//退出编辑态
            requireView().findViewById<RelativeLayout>(R.id.rlBottom).visibility = View.GONE
            selectAll = false
            goDetailAty = true
            adapterCollectArticle.isShowSelect(selectAll)
            setSelectAll(selectAll)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onRefresh() {
        // Resets the counter and labels only if select-all was the last bulk action. The new page
        // 0 data replaces the rows.
        if (selectType == 1) {
            deleteNumber = 0
            requireView().findViewById<TextView>(R.id.tvDeleteNumber).text = ""
            requireView().findViewById<ImageView>(R.id.ivSelectAll).setImageResource(R.mipmap.btn_option_select_white)
            requireView().findViewById<TextView>(R.id.tvSelectAll).text = getString(R.string.select_all)
            selectType = 0
        }
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        // Moves to the next page. setListData then records total_pages from the response.
        setPage(getPage() + 1)
        loadListData()
    }

    override fun loadListData() {
        // Sends the current page and keyword, so a search stays in effect while paging and
        // refreshing.
        mPresenter?.queryCreationArticleFavorite(getPage(), mKeyword)
    }

    override fun loadListError() {
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    /**
     * Number of rows currently held by the adapter.
     */
    fun getDataSize(): Int {
        return adapterCollectArticle.data.size
    }

    @SuppressLint("SetTextI18n")
    private fun setSelectAll(selectAll: Boolean) {
        if (adapterCollectArticle.data.isNotEmpty()) {
            //全选
            if (selectAll) {
                selectType = 1
                deleteNumber = adapterCollectArticle.data.size
                requireView().findViewById<ImageView>(R.id.ivSelectAll).setImageResource(R.mipmap.btn_option_select_white_pre)
                requireView().findViewById<TextView>(R.id.tvDeleteNumber).text = "(%d)".format(deleteNumber)
                requireView().findViewById<TextView>(R.id.tvDeleteNumber).visibility =
                        if (deleteNumber == 0) View.GONE else View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvSelectAll).text = getString(R.string.select_all_cancel)
            } else {
                selectType = 0
                deleteNumber = 0
                requireView().findViewById<TextView>(R.id.tvDeleteNumber).text = ""
                requireView().findViewById<ImageView>(R.id.ivSelectAll).setImageResource(R.mipmap.btn_option_select_white)
                requireView().findViewById<TextView>(R.id.tvSelectAll).text = getString(R.string.select_all)
            }

            adapterCollectArticle.data.forEach {
                it.select = selectAll
            }
            adapterCollectArticle.notifyDataSetChanged()
        }
    }

    override fun setListData(netListExt: NetListExt<CreationArticleFavoriteE>) {
        // A fresh page 0 while in edit mode clears the counter and labels, since the rows being
        // replaced carried the old selection.
        if (requireView().findViewById<RelativeLayout>(R.id.rlBottom).visibility == View.VISIBLE
                && getPage() == 0) {
            //清空全选状态
            resetBottomView()
        }
        setPageCount(netListExt.total_pages)
        requireView().findViewById<RefreshRecyclerView>(R.id.listView)
                .notifyData(netListExt.result, netListExt.result.isEmpty(), mKeyword, mEmptyTag)
    }

    /**
     * Resets only the bottom bar. Unlike setSelectAll(false), it leaves the items' flags and
     * selectType as they are.
     */
    private fun resetBottomView() {
        deleteNumber = 0
        requireView().findViewById<TextView>(R.id.tvDeleteNumber).text = ""
        requireView().findViewById<ImageView>(R.id.ivSelectAll).setImageResource(R.mipmap.btn_option_select_white)
        requireView().findViewById<TextView>(R.id.tvSelectAll).text = getString(R.string.select_all)
    }
}
