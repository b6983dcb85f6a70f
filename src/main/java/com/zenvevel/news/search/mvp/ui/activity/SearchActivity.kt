/*
 * Runs a search screen that keeps a home fragment and a result fragment in one container and shows
 * exactly one of them by hiding both and then showing the chosen one. Typing sends the text to the
 * home fragment as a numbered Message. Submitting from the keyboard posts the keyword on the event
 * bus under "search_keyword", and this activity's own subscriber fills the box, switches to
 * results and hands the keyword over. The listeners use homeFragment with !!, so addFragment must
 * have run before any of them fire.
 */
package com.zenvevel.news.search.mvp.ui.activity

import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.search.di.component.DaggerSearchComponent
import com.zenvevel.news.search.di.module.SearchModule
import com.zenvevel.news.search.mvp.contract.SearchContract
import com.zenvevel.news.search.mvp.presenter.SearchPresenter
import com.zenvevel.news.search.mvp.ui.fragment.SearchHomeFragment
import com.zenvevel.news.search.mvp.ui.fragment.SearchResultFragment
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_search.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class SearchActivity : IBaseActivity<SearchPresenter>(), SearchContract.View {

    private var homeFragment: SearchHomeFragment? = null
    private var resultFragment: SearchResultFragment? = null

    private var mHotSearch = ""
    private var mKeyword = ""

    private var isInHomeFrag = true //是否在首页的Fragment

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSearchComponent
            .builder()
            .appComponent(appComponent)
            .searchModule(SearchModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns a layout resource id for the base class instead of inflating a view here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_search
    }

    /**
     * Listeners are attached before the fragments exist, but no user input can arrive until
     * initData returns, so homeFragment is set by then.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initWidget()

        addFragment()
    }

    private fun initWidget() {
        //热搜关键词
        mHotSearch = "热搜：示例建设集团喜中大标"
        etSearch.hint = mHotSearch

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().isNotEmpty()) {
                    if (ivClear.visibility == View.GONE) {
                        ivClear.visibility = View.VISIBLE
                    }
                    if (isInHomeFrag){
                        // Any edit, even right after a search, brings the home fragment back
                        // before the text is passed to it.
                        switchFragment(SearchHomeFragment::class.java.simpleName)

                        //文本改变
                        val message = Message()
                        message.what = 1004
                        message.obj = editable.toString()
                        homeFragment?.setData(message)
                    }
                } else {
                    if (ivClear.visibility == View.VISIBLE) {
                        ivClear.visibility = View.GONE
                    }
                    if (btnBack.visibility == View.VISIBLE) {
                        btnBack.visibility = View.GONE
                    }
                    switchFragment(SearchHomeFragment::class.java.simpleName)
                }
            }
        })

        (etSearch as EditText).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // && binds tighter than ||, so this matches the IME search action, or an Enter key
                // only on ACTION_UP. Enter ACTION_DOWN returns false and is not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||  //修改回车键功能
                    event?.keyCode == KeyEvent.KEYCODE_ENTER &&
                    event.action == KeyEvent.ACTION_UP) {
                    mKeyword = etSearch.text.toString().trim()
                    // Input of "   " trims to "" and counts as blank. Returning true consumes the
                    // action, so nothing is switched or posted.
                    if (mKeyword.isBlank()) {
                        ToastUtil.show(this@SearchActivity,
                            getString(R.string.search_please_input_keyword)
                        )
                        return true
                    }

                    if (btnBack.visibility == View.GONE) {
                        btnBack.visibility = View.VISIBLE
                    }

                    val msg = Message()
                    msg.what = 1002
                    msg.obj = mKeyword
                    homeFragment!!.setData(msg)
                    // Every subscriber on this tag receives the keyword, including refreshKeywords
                    // below, which also switches to the result fragment and passes it the keyword.
                    EventBus.getDefault().post(
                        mKeyword,
                        "search_keyword"
                    )

                    switchFragment(SearchResultFragment::class.java.simpleName)

                    KeyBoardUtil.hideSoftInput(this@SearchActivity, etSearch)

                    return true
                }
                return false
            }
        })
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnBack -> {
                btnBack.visibility = View.GONE

                // setText("") also fires the watcher's empty branch, which hides the buttons and
                // shows the home fragment. The steps below then repeat that state explicitly.
                etSearch.setText("")
                mKeyword = ""
                ivClear.visibility = View.GONE

                //文字被清除
                val message = Message()
                message.what = 1003
                homeFragment!!.setData(message)

                switchFragment(SearchHomeFragment::class.java.simpleName)
            }
            R.id.btnCancel -> {
                val message = Message()
                message.what = 1001
                homeFragment!!.setData(message)
                // The home fragment is notified before the activity finishes, while it is still
                // attached.
                killMyself()
            }
            R.id.ivClear -> {
                // Clearing the text also runs the watcher's empty branch, so btnBack is hidden and
                // the home fragment is shown as well.
                etSearch.setText("")
                ivClear.visibility = View.GONE

                val message = Message()
                message.what = 1005
                homeFragment!!.setData(message)
            }
        }
    }

    private fun addFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        // Fragments restored by the fragment manager after recreation are found by tag and reused,
        // so a second copy is never added to the container.
        homeFragment = supportFragmentManager.findFragmentByTag(SearchHomeFragment::class.java.simpleName) as SearchHomeFragment?
        if (null == homeFragment) {
            homeFragment = SearchHomeFragment.newInstance()
            fragmentTransaction.add(R.id.flContainer, homeFragment!!, SearchHomeFragment::class.java.simpleName)
        }
        resultFragment = supportFragmentManager.findFragmentByTag(SearchResultFragment::class.java.simpleName) as SearchResultFragment?
        if (null == resultFragment) {
            resultFragment = SearchResultFragment.newInstance()
            fragmentTransaction.add(R.id.flContainer, resultFragment!!, SearchResultFragment::class.java.simpleName)
        }
        fragmentTransaction.hide(resultFragment!!)
        fragmentTransaction.show(homeFragment!!)

        // Allows the commit even after state has been saved, at the cost of this change possibly
        // being lost.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Tags are class simple names, matching those used in addFragment.
     */
    private fun switchFragment(fragmentName: String) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Both fragments are hidden, so the one shown afterwards is the
        // only visible one.
        if (null != homeFragment) {
            fragmentTransaction.hide(homeFragment!!)
        }
        if (null != resultFragment) {
            fragmentTransaction.hide(resultFragment!!)
        }

        var fragment = supportFragmentManager.findFragmentByTag(fragmentName)
        if (null == fragment) {
            // Only the two known tags are handled. Any other name leaves fragment null, and show()
            // below throws.
            when (fragmentName) {
                SearchHomeFragment::class.java.simpleName -> {
                    homeFragment = SearchHomeFragment.newInstance()
                    fragment = homeFragment
                    fragmentTransaction.add(R.id.flContainer, fragment!!, fragmentName)
                }
                SearchResultFragment::class.java.simpleName -> {
                    resultFragment = SearchResultFragment.newInstance()
                    fragment = resultFragment
                    fragmentTransaction.add(R.id.flContainer, fragment!!, fragmentName)
                }
            }
        }
        fragmentTransaction.show(fragment!!)

        fragmentTransaction.commitAllowingStateLoss()
    }

    @Subscriber(tag = "search_keyword")
    private fun refreshKeywords(keyword: String) {
        if (btnBack.visibility == View.GONE) {
            btnBack.visibility = View.VISIBLE
        }

        mKeyword = keyword
        // setText triggers the watcher, which switches to the home fragment. The switch to results
        // must come after this line, or the home fragment would end up visible.
        etSearch.setText(keyword)
        // Puts the cursor at the end. For "abc" that is index 3.
        etSearch.setSelection(keyword.length)
        switchFragment(SearchResultFragment::class.java.simpleName)
        // switchFragment has just created resultFragment if it was missing, so it is non-null
        // here.
        resultFragment!!.setData(mKeyword)

        KeyBoardUtil.hideSoftInput(this, etSearch)
    }

    override fun useFragment(): Boolean {
        return true
    }

    /**
     * 是否使用 eventBus
     */
    override fun useEventBus(): Boolean {
        // refreshKeywords only receives events while this returns true.
        return true
    }
}
