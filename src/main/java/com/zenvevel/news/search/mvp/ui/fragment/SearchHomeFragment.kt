/*
 * Runs the search landing screen: it shows the locally saved search history, plus hot words,
 * subscribed authors and recently read articles requested through the presenter, and swaps that
 * home content for a keyword-suggestion list while a query is being typed. initData restores
 * history from device storage, wires the five injected adapters to their RecyclerViews, then
 * starts three presenter queries whose results come back through the set...Suc callbacks. Typing
 * and submission reach the fragment as Message objects in setData, sharing the keyword in mkeyword
 * and the saved history in listSearch. The adapters must be injected in setupFragmentComponent
 * before initWidget touches them.
 */
package com.zenvevel.news.search.mvp.ui.fragment

import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.entity.QueryLookE
import com.zenvevel.news.main.mvp.ui.fragment.TextDialog
import com.zenvevel.news.search.di.component.DaggerSearchHomeComponent
import com.zenvevel.news.search.di.module.SearchHomeModule
import com.zenvevel.news.search.mvp.contract.SearchHomeContract
import com.zenvevel.news.search.mvp.presenter.SearchHomePresenter
import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor
import com.zenvevel.news.search.mvp.ui.adapter.AdapterKeywordRelated
import com.zenvevel.news.search.mvp.ui.adapter.AdapterRecentlyRead
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHistory
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHot
import com.zenvevel.news.util.LoginEUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import org.simple.eventbus.EventBus
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

/**
 * Serves as the contract view and as the only click listener for the clear controls and for every
 * adapter, so the handlers tell sources apart by adapter type rather than by view.
 */
@Suppress("UNCHECKED_CAST")
class SearchHomeFragment : IBaseFragment<SearchHomePresenter>(), SearchHomeContract.View
    , View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    // All five adapters are lateinit and are filled by the Dagger inject call; reading one before
    // setupFragmentComponent has run throws UninitializedPropertyAccessException.
    @Inject
    lateinit var adapterAuthor: AdapterAuthor
    @Inject
    lateinit var adapterKeyword: AdapterKeywordRelated
    @Inject
    lateinit var adapterRecentlyRead: AdapterRecentlyRead
    @Inject
    lateinit var adapterSearchHistory: AdapterSearchHistory
    @Inject
    lateinit var adapterSearchHot: AdapterSearchHot


    companion object {
        fun newInstance(): SearchHomeFragment {
            return SearchHomeFragment()
        }
    }

    // The module receives this fragment, and inject(this) fills the @Inject adapter fields below.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSearchHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchHomeModule(SearchHomeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_search_home
    }


    // History is restored before the lists are wired, so the history adapter already holds data
    // when it is attached; the network queries start only after every list has its adapter.
    override fun initData(savedInstanceState: Bundle?) {
        initFlowLayout()
        initWidget()
        mPresenter?.queryCreationArticleView()
        mPresenter?.queryAccountWithSubscribed()
        // isHot = true routes the result into the hot-word list in setQueryHotWordSuc rather than
        // into the suggestion list.
        mPresenter?.queryRelatedHotWord(isHot = true)
    }

    private fun initWidget() {
        requireView().findViewById<TextView>(R.id.btnClear).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivClear).setOnClickListener(this)

        /** 历史搜索*/
        var flexboxLayoutManager = FlexboxLayoutManager(activity)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW  //主轴为水平方向
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP //按正常方向换行
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START //主轴的起点对齐。
        // The flexbox manager lays history entries out left to right and wraps them onto new rows
        // like tags.
        requireView().findViewById<RecyclerView>(R.id.listHistory).layoutManager = flexboxLayoutManager
        adapterSearchHistory.onItemClickListener = this
        requireView().findViewById<RecyclerView>(R.id.listHistory).adapter = adapterSearchHistory

        /** 热门搜索*/
        flexboxLayoutManager = FlexboxLayoutManager(activity)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW  //主轴为水平方向
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP //按正常方向换行
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START //主轴的起点对齐。
        requireView().findViewById<RecyclerView>(R.id.listHot).layoutManager = flexboxLayoutManager
        adapterSearchHot.onItemClickListener = this
        requireView().findViewById<RecyclerView>(R.id.listHot).adapter = adapterSearchHot

        /** 关注作者*/
        requireView().findViewById<RecyclerView>(R.id.listAuthor).layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // Authors use a child-click listener because the follow button sits inside each row; the
        // other lists react to whole-row clicks.
        adapterAuthor.setOnItemChildClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.listAuthor).adapter = adapterAuthor

        /**  最近阅读*/
        requireView().findViewById<RecyclerView>(R.id.listRecentlyRead).layoutManager = LinearLayoutManager(activity)
        adapterRecentlyRead.setOnItemClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.listRecentlyRead).adapter = adapterRecentlyRead

        /** 模糊匹配*/
        requireView().findViewById<RecyclerView>(R.id.listKeyword).layoutManager = LinearLayoutManager(activity)
        adapterKeyword.setOnItemClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.listKeyword).adapter = adapterKeyword
    }

    // Holds the latest typed or submitted text; setQueryHotWordSuc passes it to the suggestion
    // adapter when results arrive.
    private var mkeyword = ""
    // Kept oldest first and shown reversed, so ["a","b","c"] displays as c, b, a. Entries are
    // appended without removing duplicates, so submitting "a" again gives a, b, c, a.
    private var listSearch: MutableList<String> = mutableListOf()
    private fun initFlowLayout() {
        val deviceData = DataHelper.getDeviceData<MutableList<String>>(requireActivity(), "SearchRecord")
        if (deviceData != null) {
            // listSearch becomes the restored list itself, so later additions grow it and the
            // whole list is saved back each time.
            listSearch = deviceData
            if (listSearch.isNotEmpty()) {
                adapterSearchHistory.setNewData(listSearch.reversed())
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnClear -> {
                // Both clear controls hide the keyboard before the bottom dialog opens, passing
                // btnClear as the view in either case.
                KeyBoardUtil.hideSoftInput(requireActivity(), requireView().findViewById<TextView>(R.id.btnClear))
                showClearHistoryDialog()
            }
            R.id.ivClear -> {
                KeyBoardUtil.hideSoftInput(requireActivity(), requireView().findViewById<TextView>(R.id.btnClear))
                showClearHistoryDialog()
            }
        }
    }


    // The codes work as a sequence: 1002 records and saves a submitted keyword without redrawing,
    // 1003 redraws the history, so a new entry appears only after both. 1004 requests suggestions
    // for the typed text; 1005 brings the home content back and drops the suggestions.
    override fun setData(data: Any?) {
        when (data) {
            is Message -> when (data.what) {
                1002 -> {
                    mkeyword = data.obj.toString()
                    listSearch.add(mkeyword)
                    // The whole list is written under the same key on every submit.
                    DataHelper.saveDeviceData(requireActivity(), "SearchRecord", listSearch)

                }
                1003 -> {
                    adapterSearchHistory.setNewData(listSearch.reversed())
                    adapterSearchHistory.notifyDataSetChanged()
                }
                1004 -> {
                    mkeyword = data.obj.toString()
                    mPresenter?.queryRelatedHotWord(mkeyword)
                }
                1005 -> {
                    requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.listKeyword).visibility = View.GONE
                    // The rows are cleared without notifying the adapter; the list is hidden at
                    // this point and the next setNewData redraws it.
                    adapterKeyword.data.clear()
                }
            }
        }
    }

    // Every button in the bottom dialog closes it. Clearing search history acts locally at once,
    // while clearing reading history only asks the presenter and empties the list in
    // setDelCreationArticleView.
    private fun showClearHistoryDialog() {
        AnyLayer.dialog(activity)
                .contentView(R.layout.news_dialog_clear_history)
                .gravity(Gravity.BOTTOM)
                .backgroundColorRes(R.color.color_window_shadow)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnimator(DialogUtil.getUnifyAnimatorBottom())
                .onClickToDismiss(object : Layer.OnClickListener {
                    override fun onClick(layer: Layer?, v: View?) {
                        when (v?.id) {
                            R.id.btnClearSearch -> {
                                DataHelper.removeSF(context, "SearchRecord")
                                listSearch.clear()
                                // The adapter holds a reversed copy rather than listSearch itself,
                                // so the stored key, the list and the adapter data are each
                                // cleared.
                                adapterSearchHistory.data.clear()
                                adapterSearchHistory.notifyDataSetChanged()
                            }
                            R.id.btnClearRead -> {
                                mPresenter?.delCreationArticleView()
                            }
                        }

                    }
                }, R.id.btnClearSearch, R.id.btnClearRead, R.id.btnCancel)
                .show()
    }


    // position indexes the data of the injected adapter matching the clicked type. Recent, hot and
    // history rows only show a toast; a suggestion row posts its word on the EventBus under the
    // tag "search_keyword" and hides the keyboard.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (adapter) {
            is AdapterRecentlyRead -> {
                val recentlyRead = adapterRecentlyRead.data[position] as QueryLookE
                ToastUtil.show(requireActivity(), recentlyRead.title)
            }
            is AdapterSearchHot -> {
                val hot = adapterSearchHot.data[position] as HotWordE
                ToastUtil.show(requireActivity(), hot.article_hot_word)
            }
            is AdapterSearchHistory -> {
                val history = adapterSearchHistory.data[position]
                ToastUtil.show(requireActivity(), history)
            }
            is AdapterKeywordRelated -> {
                val keyword = adapterKeyword.data[position] as HotWordE
                EventBus.getDefault().post(keyword.article_hot_word,"search_keyword")
                KeyBoardUtil.hideSoftInput(requireActivity(), view)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (adapter) {
            is AdapterAuthor -> {
                val author = adapterAuthor.data[position] as AuthorShowE
                // view is force-unwrapped and throws if the adapter passes null.
                when (view!!.id) {
                    R.id.btnAttention -> {
                        // subscribed 1 marks a followed author, so a click sets 2 and requests an
                        // unfollow; any other value becomes 1 with a follow request. The row is
                        // redrawn at once, before any server reply.
                        if (author.subscribed == 1) {
                            author.subscribed = 2
                            mPresenter?.delStaffFan(author.account_id)

                        } else {
                            author.subscribed = 1
                            mPresenter?.uploadStaffFan(author.account_id)
                        }
                        adapterAuthor.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    // Runs when a follow request succeeds; it shows a confirmation dialog and increments the
    // stored follow count, which focusCancel decrements.
    override fun focusSuccess() {
        TextDialog(getString(R.string.news_follow_success)).show(childFragmentManager, "textDialog")
        LoginEUtil.addFocusCount(mContext)
    }

    override fun focusCancel() {
        TextDialog().show(childFragmentManager, "textDialog")
        LoginEUtil.lessFocusCount(mContext)
    }

    // Each result replaces the author list rather than appending to it.
    override fun setQueryAccountWithSubscribedSuc(t: NetListExt<AuthorShowE>) {
        adapterAuthor.setNewData(t.result)
    }

    override fun setQueryCreationArticleViewSuc(t: NetListExt<QueryLookE>) {
        adapterRecentlyRead.setNewData(t.result)
    }

    // Runs after the presenter reports the reading history deleted, emptying the list and
    // redrawing it.
    override fun setDelCreationArticleView() {
        adapterRecentlyRead.data.clear()
        adapterRecentlyRead.notifyDataSetChanged()
    }

    // With isHot false, a non-empty result hides the home scroll view and shows the suggestions.
    // For example, three matches for "ko" show listKeyword with three rows; an empty result
    // restores the home content instead.
    override fun setQueryHotWordSuc(t: NetListExt<HotWordE>, isHot: Boolean) {
        if (isHot) {
            adapterSearchHot.setNewData(t.result)
        } else {
            if (t.result.isNotEmpty()) {
                requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.listKeyword).visibility = View.VISIBLE
                adapterKeyword.setKeyWords(mkeyword)
                adapterKeyword.setNewData(t.result)
            } else {
                requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.listKeyword).visibility = View.GONE
            }
        }
    }

    override fun onLazyLoad() {

    }
}
