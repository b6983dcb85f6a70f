/*
 * Shows hot words related to the current search keyword in a list and lets the user pick one. A
 * parent hands in a Message through setData, and a what code of 101 stores the keyword and asks
 * the presenter for related hot words. The presenter answers through setQueryHotWordSuc, which
 * gives the adapter the stored keyword and then the new rows. Tapping a row posts that hot word on
 * EventBus under the tag "search_keyword" and shows it in a toast. Dagger injection in
 * setupFragmentComponent must run before initData, because initData uses the injected adapter.
 */
package com.zenvevel.news.search.mvp.ui.fragment

import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.search.di.component.DaggerSearchKeywordRelatedComponent
import com.zenvevel.news.search.di.module.SearchKeywordRelatedModule
import com.zenvevel.news.search.mvp.contract.SearchKeywordRelatedContract
import com.zenvevel.news.search.mvp.presenter.SearchKeywordRelatedPresenter
import com.zenvevel.news.search.mvp.ui.adapter.AdapterKeywordRelated
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.news_fragment_search_keyword_related.*
import org.simple.eventbus.EventBus

class SearchKeywordRelatedFragment : IBaseFragment<SearchKeywordRelatedPresenter>(),
    SearchKeywordRelatedContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Filled by the Dagger component built in setupFragmentComponent, so reading it before
     * injection throws an uninitialized-property error.
     */
    @Inject
    lateinit var adapterKeywordRelated: AdapterKeywordRelated
    /**
     * Holds the keyword of the last query, so the keyword can be read again when its results
     * arrive.
     */
    private var keyword = ""

    companion object {
        fun newInstance(): SearchKeywordRelatedFragment {
            return SearchKeywordRelatedFragment()
        }
    }


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSearchKeywordRelatedComponent
                .builder().appComponent(appComponent)
                .searchKeywordRelatedModule(SearchKeywordRelatedModule(this))
                .build()
                .inject(this)
    }

    override fun initView() = R.layout.news_fragment_search_keyword_related

    override fun onLazyLoad() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        listView.layoutManager = LinearLayoutManager(activity)
        adapterKeywordRelated.setOnItemClickListener(this)
        listView.adapter = adapterKeywordRelated
    }


    /**
     * Anything that is not a Message, and any what code other than 101, is ignored.
     */
    override fun setData(data: Any?) {
        (data as? Message)?.let {
            when (it.what) {
                // 101: the search keyword changed, query related hot words
                101 -> {
                    keyword = it.obj.toString()
                    mPresenter?.queryRelatedHotWord(keyword)
                }
                else -> Unit
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's data, and the cast expects every entry to be a
        // HotWordE.
        val entity = adapterKeywordRelated.data[position] as HotWordE
        // Only subscribers registered under the "search_keyword" tag receive the chosen hot word
        // string.
        EventBus.getDefault().post(entity.article_hot_word, "search_keyword")
        ToastUtil.show(activity!!, entity.article_hot_word)
    }

    /**
     * The range 0..length includes both ends, so this builds length + 1 entries; for "ab" it
     * returns three strings ending in 0, 1 and 2.
     */
    private fun getKeywordRelatedData(keyword: String): ArrayList<String> {
        var data = arrayListOf<String>()
        for (index in 0..keyword.length) {
            data.add(keyword + "基建通" + index)
        }
        return data
    }

    override fun setQueryHotWordSuc(t: NetListExt<HotWordE>) {
        // The keyword is set before the new data, so rows bound by setNewData already see the
        // current keyword.
        adapterKeywordRelated.setKeyWords(keyword)
        adapterKeywordRelated.setNewData(t.result)
    }
}
