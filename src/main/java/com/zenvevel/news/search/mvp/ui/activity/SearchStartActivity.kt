/*
 * Runs the search entry screen: it takes the starting keyword, scope and source from the launching
 * intent, shows search history, hot words and recently read articles, and opens SearchEndActivity
 * with the chosen keyword. Typing is sent to the presenter, whose callbacks switch the view
 * between the history panel (nestedScrollView) and the suggestion list (listKeyword). Every submit
 * path goes through addSearchList and then launchAty, and both rely on mKeywords. History is held
 * in listSearch, oldest first, and saved under "SearchRecord". Event-bus tags let other screens
 * clear the input, close this screen or reload history.
 */
package com.zenvevel.news.search.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.entity.QueryLookE
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.main.mvp.ui.activity.MainDetailActivity
import com.zenvevel.news.main.mvp.ui.fragment.TextDialog
import com.zenvevel.news.qwcls.QwNet
import com.zenvevel.news.search.di.component.DaggerSearchStartComponent
import com.zenvevel.news.search.di.module.SearchStartModule
import com.zenvevel.news.search.mvp.contract.SearchStartContract
import com.zenvevel.news.search.mvp.presenter.SearchStartPresenter
import com.zenvevel.news.search.mvp.ui.adapter.AdapterKeywordRelated
import com.zenvevel.news.search.mvp.ui.adapter.AdapterKeywordRelated2
import com.zenvevel.news.search.mvp.ui.adapter.AdapterRecentlyRead
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHistory
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHot
import com.zenvevel.news.util.LoginEUtil
import com.zenvevel.news.util.MyPermissionUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import kotlin.math.max
import kotlinx.android.synthetic.main.news_activity_search_start.*
import org.simple.eventbus.Subscriber
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

@Route(path = "/search/SearchStartActivity")
class SearchStartActivity : IBaseActivity<SearchStartPresenter>(), SearchStartContract.View, BaseQuickAdapter.OnItemClickListener {

    override fun useNewAnimation() = true
    override fun useStatusBarDarkFont() = true
    override fun useEventBus() = true
    /**
     * The four injected adapters are only usable after setupActivityComponent has run the Dagger
     * inject.
     */
    @Inject lateinit var adapterKeyword: AdapterKeywordRelated
    @Inject lateinit var adapterRecentlyRead: AdapterRecentlyRead
    @Inject lateinit var adapterSearchHistory: AdapterSearchHistory
    @Inject lateinit var adapterSearchHot: AdapterSearchHot
    /**
     * Tab index passed on to SearchEndActivity, stored zero-based and clamped in initData.
     */
    private var launchPosition = 0
    /**
     * Created here rather than injected. It shows company-name suggestions whenever fromData is
     * not 2.
     */
    private val adapterKeyword2 = AdapterKeywordRelated2()
    /**
     * The keyword that will be submitted. It is overwritten by typing, taps and the editor action,
     * so it must be set just before launchAty.
     */
    var mKeywords = ""
    /**
     * Source marker from the intent. A value of 2 selects hot-word suggestions, and any other
     * value selects company suggestions.
     */
    private var fromData = -1
    private var searchScope = "legacy"
    /**
     * Past searches in insertion order with the newest last. The adapter receives a reversed copy,
     * so the newest shows first.
     */
    private var listSearch: MutableList<String> = MutableList(0) { "" }
    /**
     * A value of -1 is treated as no account and sent as an empty id in queryCom.
     */
    private val userId = DataHelper.getIntergerSF(this, "accountId")

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSearchStartComponent.builder()
                .appComponent(appComponent)
                .searchStartModule(SearchStartModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_search_start
    }

    override fun initData(savedInstanceState: Bundle?) {
        // When this check is true, the screen redirects to the landing page and closes before any
        // view is set up, so no intent extras are read.
        if (MyPermissionUtil.isNotLand(baseContext)) {
            NavigateUtil.navigation(baseContext, Constans.landPage)
            finish()
            return
        }
        mKeywords = intent.getStringExtra("keyword") ?: ""
        // The incoming position is one-based and may be absent: 3 becomes 2, while 1 or the
        // default 0 both become 0.
        launchPosition = max(0, intent.getIntExtra("position", 0) - 1)
        fromData = intent.getIntExtra("dataFrom", -1)
        searchScope = intent.getStringExtra("searchScope") ?: "legacy"
        // The incoming keyword is shown only as a hint, and a blank submit falls back to it.
        etSearch.hint = mKeywords
        //光标到最前面
        etSearch.setSelection(0)


        // initWidget must run after fromData is read, because fromData picks the listKeyword
        // adapter. It must also run before readSpHistory so the history adapter is attached.
        initWidget()
        readSpHistory()
        initSearchListener()
        mPresenter?.queryCreationArticleView()
        mPresenter?.queryRelatedHotWord(isHot = true)
        etSearch.setFocusable(true)
        etSearch.setFocusableInTouchMode(true)
        etSearch.requestFocus()
        etSearch.findFocus()
        KeyBoardUtil.showSoftInput(etSearch)
        nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                KeyBoardUtil.hideSoftInput(this@SearchStartActivity, etSearch)
            }
        })
        ll.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                KeyBoardUtil.hideSoftInput(this@SearchStartActivity, etSearch)
            }

        })
    }

    private fun initSearchListener() {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {

            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each change routes to one of three paths. Business scope only shows the history
            // panel, fromData 2 asks for related hot words (answered in setQueryHotWordSuc), and
            // anything else asks for companies (answered in setComName).
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                mKeywords = charSequence.toString()
                if (charSequence.toString().isNotEmpty()) {
                    ivClear.visibility = View.VISIBLE
                    if (searchScope == "business") {
                        nestedScrollView.visibility = View.VISIBLE
                        listKeyword.visibility = View.GONE
                    } else if (fromData == 2) {
                        mPresenter?.queryRelatedHotWord(mKeywords)
                    } else {
                        mPresenter?.queryCom(mKeywords, if (userId != -1) "$userId" else "")
                    }
                } else {
                    ivClear.visibility = View.GONE
                    nestedScrollView.visibility = View.VISIBLE
                    listKeyword.visibility = View.GONE
                }
            }
        })


        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed input goes through the word filter before it is saved or launched. A
                    // hit only shows a toast, and nothing is recorded.
                    mKeywords = etSearch.text.toString().trim()
                    if (mKeywords.isBlank()) {
                        // The hint fallback skips the word filter. If the hint is also empty,
                        // addSearchList returns early and launchAty shows the "input keyword"
                        // toast.
                        mKeywords = etSearch.hint.toString()
                        addSearchList(mKeywords)
                        launchAty()
                    } else {
                        QwNet.filterWord(baseContext, mKeywords, this@SearchStartActivity) { _, hasProperNoun, filteredWord ->
                            if (hasProperNoun) {
                                ToastUtil.show(baseContext, "您输入了的内容包含敏感词“$filteredWord”")
                            } else {
                                addSearchList(mKeywords)
                                launchAty()
                            }
                        }
                    }
                    // Returning true consumes the search action. Other IME actions fall through to
                    // the default handling.
                    return true
                }
                return false
            }
        })
    }

    private fun initWidget() {
        // Wrapping rows let history and hot words appear as chips that flow onto new lines.
        listHistory.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        adapterSearchHistory.onItemClickListener = this
        listHistory.adapter = adapterSearchHistory

        listHot.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        adapterSearchHot.onItemClickListener = this
        listHot.adapter = adapterSearchHot


        listRecentlyRead.layoutManager = LinearLayoutManager(this)
        adapterRecentlyRead.onItemClickListener = this
        listRecentlyRead.adapter = adapterRecentlyRead

        listKeyword.layoutManager = LinearLayoutManager(this)

        adapterKeyword.onItemClickListener = this
        adapterKeyword2.onItemClickListener = this
        // Only one suggestion adapter is attached, chosen once here. Changing fromData later does
        // not swap it.
        if (fromData == 2) {
            listKeyword.adapter = adapterKeyword

        } else {
            listKeyword.adapter = adapterKeyword2
        }


    }

    /**
     * Before opening the results screen, this hides the suggestions, shows the history panel again
     * and refreshes history so addSearchList's change is visible on return.
     */
    fun launchAty() {
        if (mKeywords.isBlank()) {
            ToastUtil.show(this@SearchStartActivity, getString(R.string.search_please_input_keyword))

        } else {
            nestedScrollView.visibility = View.VISIBLE
            listKeyword.visibility = View.GONE
            adapterSearchHistory.setNewData(listSearch.reversed())
            KeyBoardUtil.hideSoftInput(this, etSearch)
            launchActivity(SearchEndActivity.newsIntent(this, mKeywords, launchPosition, searchScope))
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnCancel -> {
                KeyBoardUtil.hideSoftInput(this, etSearch)
                finish()
            }
            R.id.ivClear -> {
                // Setting empty text triggers onTextChanged, which hides ivClear and the
                // suggestion list.
                etSearch.setText("")
                adapterKeyword?.getData()?.clear()
                adapterKeyword2?.getData()?.clear()
            }
            R.id.tvClearHistory -> {
                KeyBoardUtil.hideSoftInput(this, tvClearHistory)
                showClearHistoryDialog()
            }
            R.id.ivClearHistory -> {
                KeyBoardUtil.hideSoftInput(this, tvClearHistory)
                showClearHistoryDialog()
            }
        }
    }

    private fun showClearHistoryDialog() {
        AnyLayer.dialog(this)
                .contentView(R.layout.news_dialog_clear_history)
                .gravity(Gravity.BOTTOM)
                .backgroundColorRes(R.color.color_window_shadow)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnimator(DialogUtil.getUnifyAnimatorBottom())
                .onClickToDismiss({ layer, view ->
                    when (view?.id) {
                        R.id.btnClearSearch -> {
                            // This removes the stored record and empties the in-memory list, so a
                            // later addSearchList starts fresh. Clearing recently read items waits
                            // for the presenter to call setDelCreationArticleView.
                            DataHelper.removeSF(this, "SearchRecord")
                            listSearch.clear()
                            adapterSearchHistory.setNewData(listSearch)
                        }
                        R.id.btnClearRead ->
                            mPresenter?.delCreationArticleView()
                    }
                    return@onClickToDismiss
                }, R.id.btnClearSearch, R.id.btnClearRead, R.id.btnCancel)
                .show()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A recently read item opens the article detail with type 1. Every other adapter turns the
        // tapped item into the keyword and submits it the same way as the search key.
        if (adapter is AdapterRecentlyRead) {
            val data = adapterRecentlyRead.data[position]
            val intent = Intent()
            intent.setClass(this, MainDetailActivity::class.java)
            intent.putExtra("article_id", data.article_id)
            intent.putExtra("type", 1)
            launchActivity(intent)
        } else if (adapter is AdapterSearchHot) {
            mKeywords = adapterSearchHot.data[position].article_hot_word
            addSearchList(mKeywords)
            launchAty()
        } else if (adapter is AdapterSearchHistory) {
            mKeywords = adapterSearchHistory.data[position]
            addSearchList(mKeywords)
            launchAty()
        } else if (adapter is AdapterKeywordRelated) {
            mKeywords = adapterKeyword.data[position].article_hot_word
            addSearchList(mKeywords)
            launchAty()
        } else if (adapter is AdapterKeywordRelated2) {
            // A null company name becomes an empty string, so addSearchList skips it and launchAty
            // only shows the toast.
            mKeywords = adapterKeyword2.data[position].company_name ?: ""
            addSearchList(mKeywords)
            launchAty()
        }
    }

    private fun readSpHistory() {
        // The stored list is joined and sent through the word filter in one call. The callback
        // rebuilds listSearch from the filtered text.
        val deviceData: List<String>? = DataHelper.getDeviceData(this, "SearchRecord")
        deviceData?.let {
            val inputText = it.joinToString(",") { s -> s }
            QwNet.filterWord(baseContext, inputText, this) { word, hasProperNoun, filteredWord ->
                // Entries masked with "*" by the word filter are dropped
                val filtered = word.split(",").filter { !it.contains("*") }
                listSearch = filtered.toMutableList()
                // An empty result leaves the adapter's current data in place.
                if (listSearch.isNotEmpty()) adapterSearchHistory.setNewData(listSearch.reversed())
            }
        }
    }

    /**
     * This moves the keyword to the newest position without duplicates and saves the whole list.
     * For example, with [a, b, c], adding "a" gives [b, c, a], which displays as a, c, b.
     */
    fun addSearchList(kw: String) {
        // Blank keywords are neither recorded nor assigned to mKeywords.
        if (kw.isBlank()) return
        mKeywords = kw
        var iterator = listSearch.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() == kw) {
                iterator.remove()
            }
        }
        listSearch.add(kw)
        DataHelper.saveDeviceData(this, "SearchRecord", listSearch)


    }

    override fun setQueryCreationArticleViewSuc(t: NetListExt<QueryLookE>) {
        adapterRecentlyRead.setNewData(t.result)
    }

    override fun setDelCreationArticleView() {
        adapterRecentlyRead.data.clear()
        adapterRecentlyRead.notifyDataSetChanged()
    }

    override fun focusSuccess() {
        TextDialog(getString(R.string.news_follow_success)).show(supportFragmentManager, "textDialog")
        LoginEUtil.addFocusCount(this)
    }

    override fun focusCancel() {
        TextDialog().show(supportFragmentManager, "textDialog")
        LoginEUtil.lessFocusCount(this)
    }

    override fun setQueryAccountWithSubscribedSuc(t: NetListExt<AuthorShowE>) {

    }

    /**
     * isHot true answers the startup request and fills the hot-word chips. false answers a typed
     * query and shows suggestions only when there are results.
     */
    override fun setQueryHotWordSuc(t: NetListExt<HotWordE>, isHot: Boolean) {
        if (isHot) {
            adapterSearchHot.setNewData(t.result)
        } else {
            if (t.result.isNotEmpty()) {
                nestedScrollView.visibility = View.GONE
                listKeyword.visibility = View.VISIBLE
                // The current keyword is passed along with the results, so it must still match the
                // text that triggered the query.
                adapterKeyword.setKeyWords(mKeywords)
                adapterKeyword.setNewData(t.result)
            } else {
                nestedScrollView.visibility = View.VISIBLE
                listKeyword.visibility = View.GONE
            }
        }
    }

    override fun setComName(data: List<GetCompanyByNameE>) {
        if (data.isNotEmpty()) {
            nestedScrollView.visibility = View.GONE
            listKeyword.visibility = View.VISIBLE
            adapterKeyword2.setKeyWords(mKeywords)
            adapterKeyword2.setNewData(data)
        } else {
            nestedScrollView.visibility = View.VISIBLE
            listKeyword.visibility = View.GONE
        }
    }

    @Subscriber(tag = "search_cancle")
    fun finishAty(any: Any) {
        if (any is String && any == "") {
            etSearch.setText("")
            mKeywords = ""
        } else {
            finish()
        }
    }

    @Subscriber(tag = "search_keyword")
    private fun refreshSearchHistory(keyword: String) {
        if (keyword.isBlank()) return
        readSpHistory()
    }
}
