/*
 * Shows the user's favorited videos as a two-column staggered grid that pages through the
 * presenter and reloads on every resume. In normal mode a tap opens the video detail screen. Once
 * the host sends message 101 with true, the bottom bar appears and taps toggle item selection
 * instead. The selection count lives in deleteNumber, and the next select-all action lives in
 * selectAll. Batch deletes send the selected favorite ids, joined by commas, to the presenter, and
 * its delSuccess callback removes the matching rows. Messages 102 and 103 set or clear the search
 * keyword that every page query carries.
 */
package com.zenvevel.news.personalcenter.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.SpaceItemDecoration
import com.zenvevel.news.R
import com.zenvevel.news.entity.CreationArticleFavoriteE
import com.zenvevel.news.main.mvp.ui.fragment.TextDialog
import com.zenvevel.news.personalcenter.di.component.DaggerCollectVideoComponent
import com.zenvevel.news.personalcenter.di.module.CollectVideoModule
import com.zenvevel.news.personalcenter.mvp.contract.CollectVideoContract
import com.zenvevel.news.personalcenter.mvp.presenter.CollectVideoPresenter
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterCollectVideo
import com.zenvevel.news.videonews.mvp.ui.activity.VNeswDetailSingleActivity
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.news_fragment_collect_video.*

import me.jessyan.autosize.utils.AutoSizeUtils

import org.simple.eventbus.EventBus

class CollectVideoFragment : IBaseFragment<CollectVideoPresenter>(), CollectVideoContract.View,
        RefreshRecyclerView.OnRefreshCallBack,
        RefreshRecyclerView.OnLoadMoreCallBack,
        RefreshRecyclerView.OnItemChildClickCallBack,
        RefreshRecyclerView.OnItemClickCallBack,
        View.OnClickListener {
    companion object {
        fun newInstance() = CollectVideoFragment()
    }

    /**
     * Injected by the Dagger component built in setupFragmentComponent, so it can be used only
     * after that injection runs.
     */
    @Inject
    lateinit var adapterCollectVideo: AdapterCollectVideo
    /**
     * Count of selected rows shown as "(n)" in tvDeleteNumber; it is reset by refresh, select-all
     * and leaving edit mode.
     */
    private var deleteNumber = 0
    /**
     * Holds the value the next select-all click applies, not the current state: true means the
     * next click selects every row.
     */
    private var selectAll = false
    /**
     * True outside edit mode; onItemClick checks it to choose between opening the detail screen
     * and toggling selection.
     */
    private var goDetailAty = true
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCollectVideoComponent.builder().appComponent(appComponent).collectVideoModule(CollectVideoModule(this)).build().inject(this)
    }

    /**
     * Sent with every page query; empty means no search filter.
     */
    private var mKeyword = ""
    /**
     * Tag passed to the list for its empty view: "no_search" while a keyword is active, otherwise
     * "no_collect_video".
     */
    private var mEmptyTag = "no_collect_video"

    override fun initView(): Int {
        return R.layout.news_fragment_collect_video
    }

    override fun initData(savedInstanceState: Bundle?) {
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        listView.init(staggeredGridLayoutManager, adapterCollectVideo, this, this,
                false, this, this, emptyTag = "no_collect_video")
        // After each scroll-state change, columns are reassigned so the staggered grid does not
        // leave a gap at the top.
        listView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 重新分配列，避免瀑布流顶部留白
                staggeredGridLayoutManager.invalidateSpanAssignments()
            }
        })
        listView.recyclerView.addItemDecoration(SpaceItemDecoration(AutoSizeUtils.dp2px(activity, 7f)))
        llSelectAll.setOnClickListener(this)
        llDelete.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The list reloads from page 0 on every return to this screen.
        listView.forceRefresh()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llSelectAll -> {
                // The click applies the stored value and then flips it, so the clicks alternate
                // between select-all and clear.
                setSelectAll(selectAll)
                selectAll = !selectAll
            }
            R.id.llDelete -> {
                var data = adapterCollectVideo.data
                var ids = getSelectIds(data)
                if (ids.isNotBlank())
                    mPresenter?.delCreationArticle(ids)
                else
                    ToastUtil.show(mContext, getString(R.string.news_select_tip))
            }
        }
    }

    /**
     * Joins the ids of selected rows with commas. For example, selected ids 5 and 9 give "5,9,",
     * and removing the trailing comma leaves "5,9". With nothing selected it returns "", which
     * onClick turns into a hint toast.
     */
    private fun getSelectIds(data: MutableList<CreationArticleFavoriteE>): String {
        val sb = StringBuilder()
        for (i in data.indices) {
            val it = data[i]
            if (it.select) {
                sb.append(it.article_favorite_id).append(",")
            }
        }
        if (sb.endsWith(","))
            sb.deleteCharAt(sb.length - 1)
        return sb.toString()
    }

    override fun onItemClick(position: Int) {
        if (goDetailAty) {
            val intent = Intent(mContext, VNeswDetailSingleActivity::class.java)
            intent.putExtra("article_id", adapterCollectVideo.data[position].article_id)
            launchActivity(intent)
        } else {
            // The counter is adjusted from the old state before the flag flips. With 3 selected,
            // tapping a selected row gives 2 and shows "(2)".
            if (adapterCollectVideo.data[position].select) {
                deleteNumber--
            } else {
                deleteNumber++
            }
            adapterCollectVideo.data[position].select = !adapterCollectVideo.data[position].select
            adapterCollectVideo.notifyItemChanged(position, Any())
            // Re-syncs the select-all icon and label and the stored next action after a single
            // toggle.
            notifySelectView()
            tvDeleteNumber.text = String.format("(%d)", deleteNumber)
            tvDeleteNumber.visibility = if (deleteNumber == 0) View.GONE else View.VISIBLE
        }
    }

    private fun notifySelectView() {
        // all() is true for an empty list, so an empty list counts as fully selected.
        val isSelectAll = adapterCollectVideo.data.all { it.select }
        if (isSelectAll) {
            ivSelectAll.setImageResource(R.mipmap.btn_option_select_white_pre)
            tvSelectAll.text = getString(R.string.select_all_cancel)
        } else {
            ivSelectAll.setImageResource(R.mipmap.btn_option_select_white)
            tvSelectAll.text = getString(R.string.select_all)
        }
        // If every row is now selected, the next select-all click clears them.
        selectAll = !isSelectAll
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // A single-row delete sends one id together with the row's position, which delSuccess uses
        // in its else branch.
        mPresenter?.delCreationArticle(adapterCollectVideo.data[position].article_favorite_id.toString(), position)
    }

    override fun delSuccess(articleFavoriteIds: String, position: Int) {
        // The branch is chosen by whether the bottom bar is visible, not by which delete path
        // started the request.
        if (rlBottom.visibility == View.VISIBLE) {  // 多选删除
            val list = articleFavoriteIds.split(",").toMutableList()
            // Walking the rows from the end keeps earlier indices valid while rows are removed.
            // Each matched id is dropped from the list, so one id removes at most one row.
            for (i in adapterCollectVideo.data.lastIndex downTo 0) {
                for (j in list.lastIndex downTo 0) {
                    if (list[j] == adapterCollectVideo.data[i].article_favorite_id.toString()) {  // 删除i号
                        adapterCollectVideo.remove(i)
                        list.removeAt(j)
                        deleteNumber--
                        break
                    }
                }
            }
            tvDeleteNumber.text = String.format("(%d)", deleteNumber)
            tvDeleteNumber.visibility = if (deleteNumber == 0) View.GONE else View.VISIBLE
            adapterCollectVideo.notifyItemRangeChanged(0, adapterCollectVideo.data.size)  // 设置每条数据位置的改变，不要写成notifyDataSetChanged
            // Leaving edit mode also clears all selections. Other listeners get the "CollectMode"
            // event, which tells them edit mode has ended.
            changeMode(false)
            EventBus.getDefault().post(Any(), "CollectMode")
        } else {
            val dialog = TextDialog(getString(R.string.news_collection_cancel))
            dialog.show(childFragmentManager, "collection_cancel")
            adapterCollectVideo.remove(position)
            adapterCollectVideo.notifyItemRemoved(position)
            adapterCollectVideo.notifyItemRangeChanged(position, adapterCollectVideo.data.size)  // 设置每条数据位置的改变，不要写成notifyDataSetChanged
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setData(data: Any?) {
        if (data is Message) {
            when (data.what) {
                101 -> {  // 是否显示多选框
                    // obj must be a Boolean here and a String for 102, or the cast throws.
                    val editMode = data.obj as Boolean
                    changeMode(editMode)
                }
                102 -> {  // 搜索
                    mEmptyTag = "no_search"
                    mKeyword = data.obj as String
                    listView.forceRefresh()
                }
                103 -> {  // 重置搜索
                    mEmptyTag = "no_collect_video"
                    mKeyword = ""
                    listView.forceRefresh()
                }
            }
        }
    }

    /**
     * Entering edit mode arms the first select-all click to select everything. Leaving it restores
     * detail navigation and clears every selection.
     */
    private fun changeMode(editMode: Boolean) {
        if (editMode) {
            rlBottom.visibility = View.VISIBLE
            selectAll = true
            goDetailAty = false
            adapterCollectVideo.isShowSelect(selectAll)
            adapterCollectVideo.notifyDataSetChanged()
        } else {
            rlBottom.visibility = View.GONE
            selectAll = false
            goDetailAty = true
            adapterCollectVideo.isShowSelect(selectAll)
            setSelectAll(selectAll)
        }
    }

    override fun onRefresh() {
        // Reloading from the first page also drops the selection count, because the rows are
        // replaced.
        page = 0
        deleteNumber = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Advances the page before querying; loadListData reads the current page and keyword.
        page++
        loadListData()
    }

    override fun loadListData() {
        mPresenter?.queryCreationArticleFavorite(page, mKeyword)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    /**
     * Number of rows currently held by the adapter, readable by other classes.
     */
    val dataSize: Int
        get() = adapterCollectVideo.data.size

    @SuppressLint("SetTextI18n")
    private fun setSelectAll(selectAll: Boolean) {
        // An empty list skips every update, including the counter and the labels.
        if (adapterCollectVideo.data.isNotEmpty()) {
            if (selectAll) {
                deleteNumber = adapterCollectVideo.data.size
                ivSelectAll.setImageResource(R.mipmap.btn_option_select_white_pre)
                tvDeleteNumber.text = String.format("(%d)", deleteNumber)
                tvDeleteNumber.visibility = if (deleteNumber == 0) View.GONE else View.VISIBLE
                tvSelectAll.text = getString(R.string.select_all_cancel)
            } else {
                deleteNumber = 0
                tvDeleteNumber.text = ""
                ivSelectAll.setImageResource(R.mipmap.btn_option_select_white)
                tvSelectAll.text = getString(R.string.select_all)
            }
            adapterCollectVideo.data.forEach { it.select = selectAll }
            adapterCollectVideo.notifyDataSetChanged()
        }
    }

    // 收藏视频列表
    override fun setListData(netListExt: NetListExt<CreationArticleFavoriteE>) {
        // A first-page load during edit mode resets the counter and the select-all controls, so
        // they match the freshly loaded rows.
        if (rlBottom.visibility == View.VISIBLE && page == 0) {  // 多选的，刷新的
            deleteNumber = 0
            tvDeleteNumber.text = ""
            ivSelectAll.setImageResource(R.mipmap.btn_option_select_white)
            tvSelectAll.text = getString(R.string.select_all)
        }
        // Total page count from the response, used to decide whether more pages can load.
        pageCount = netListExt.total_pages
        listView.notifyData(netListExt.result, netListExt.result.isEmpty(), mKeyword, mEmptyTag)
    }

    override fun onLazyLoad() {
    }

    fun searchData() {
        page = 0
        listView.forceRefresh()
    }
}
