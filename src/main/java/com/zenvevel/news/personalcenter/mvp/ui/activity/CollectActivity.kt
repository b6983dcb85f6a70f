/*
 * Hosts two collection tabs in a ViewPager2 and drives them through their setData methods, with a
 * header that toggles a manage mode and a search bar that filters only the first tab. One Message
 * object is shared by every command, and its what code and obj are rewritten before each send.
 * Selecting a tab resets the header, the search bar and manage mode. Typing sends the trimmed
 * keyword on each change, and cancelling clears it. An event-bus tag lets outside code put the
 * header back to its normal label.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.news.R
import com.zenvevel.news.personalcenter.di.component.DaggerCollectComponent
import com.zenvevel.news.personalcenter.di.module.CollectModule
import com.zenvevel.news.personalcenter.mvp.contract.CollectContract
import com.zenvevel.news.personalcenter.mvp.presenter.CollectPresenter
import com.zenvevel.news.personalcenter.mvp.ui.fragment.CollectArticleFragment
import com.zenvevel.news.personalcenter.mvp.ui.fragment.ZBidCollectFragment
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_collect.*
import org.simple.eventbus.Subscriber

class CollectActivity : IBaseActivity<CollectPresenter>(), CollectContract.View, TextWatcher,
    TextView.OnEditorActionListener {

    private lateinit var collectArticleFragment: CollectArticleFragment
    /**
     * The same instance goes to every setData call, so both what and obj must be set before each
     * send, or a value from the previous command leaks through.
     */
    private lateinit var message: Message
    private lateinit var zBidCollectFragment: ZBidCollectFragment
    /**
     * Trimmed text of etSearch, kept empty while the search bar is closed or cleared.
     */
    private var keyword = ""
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCollectComponent
            .builder()
            .appComponent(appComponent)
            .collectModule(CollectModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_collect
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Adds a top margin equal to the status bar height, so the toolbar sits below the status
        // bar.
        DeviceUtil.setMargins(
            ll_toolbar,
            0,
            StatusBarUtil.getStatusBarHeight(this),
            0,
            0
        )
        // Created before the text listener is attached, because onTextChanged sends through
        // message as soon as the text changes.
        message = Message()
        // Any later etSearch.setText("") also fires onTextChanged, which sends a search with an
        // empty keyword.
        etSearch.addTextChangedListener(this)
        etSearch.setOnEditorActionListener(this)
        // Both fragments must exist before attachViewPager2 and before onTabSelect can call
        // setData on them.
        collectArticleFragment = CollectArticleFragment.newInstance()
        zBidCollectFragment = ZBidCollectFragment.newInstance()
        tabLayout.setOnTabSelectListener(object :
            OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tvOperate.text = getString(R.string.manage)
                normalLl.visibility = View.VISIBLE
                layoutSearch.visibility = View.GONE
                keyword = ""
                etSearch.setText("")
                // The setText("") above has already sent a search command through message.
                KeyBoardUtil.hideSoftInput(this@CollectActivity, etSearch)
                // Code 101 with false leaves manage mode, so the newly selected tab always starts
                // in normal mode. It is set after the search above, which reuses the message.
                message.what = 101
                message.obj = false
                // Positions follow the order of the fragment list passed to attachViewPager2.
                when (position) {
                    0 -> {//0 资讯
                        rlSearch.visible()
                        collectArticleFragment.setData(message)
                    }
                    //1 招标、中标
                    1 -> {
                        rlSearch.gone()
                        zBidCollectFragment.setData(message)
                    }
                    else -> {
                    }
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // Titles come from a string array and are paired by index with the fragment list, so the
        // array order must match positions 0 and 1.
        tabLayout.attachViewPager2(
            viewPager,
            resources.getStringArray(R.array.news_collect_title).toMutableList(),
            mutableListOf<Fragment>(collectArticleFragment, zBidCollectFragment),
            this
        )
    }

    /**
     * Routes header and search-bar clicks by view id.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvOperate -> {
                message.what = 101
                // The current mode is read from the button label: the complete label means manage
                // mode is on, and this branch turns it off.
                if (tvOperate.text.toString() == getString(R.string.complete)) {
                    message.obj = false
                    when (tabLayout.currentItem) {
                        0 -> {//0 资讯
                            collectArticleFragment.setData(message)
                            rlSearch.visibility = View.VISIBLE
                        }
                        //1 招标、中标
                        1 -> {
                            rlSearch.visibility = View.GONE
                            zBidCollectFragment.setData(message)
                        }
                        else -> {
                        }
                    }
                    tvOperate.text = getString(R.string.manage)
                } else {
                    // Manage mode starts only if the current fragment reports at least one item.
                    // Otherwise a toast is shown, and the label and search entry stay as they
                    // were.
                    message.obj = true
                    when (tabLayout.currentItem) {
                        0 -> {//0 资讯
                            if (collectArticleFragment.getDataSize() > 0) {
                                collectArticleFragment.setData(message)
                                tvOperate.text = getString(R.string.complete)
                                rlSearch.visibility = View.GONE
                            } else {
                                ToastUtil.show(this, getString(R.string.default_no_data))
                            }
                        }
                        //1 招标、中标
                        1 -> {
                            if (zBidCollectFragment.getDataSize() > 0) {
                                zBidCollectFragment.setData(message)
                                tvOperate.text = getString(R.string.complete)
                                rlSearch.visibility = View.GONE
                            } else {
                                ToastUtil.show(this, getString(R.string.default_no_data))
                            }

                        }
                        else -> {
                        }
                    }
                }
            }
            R.id.rlSearch -> {
                normalLl.visibility = View.GONE
                layoutSearch.visibility = View.VISIBLE
                // Focus is made possible and requested before the soft keyboard is shown, so that
                // input goes to etSearch.
                etSearch.setFocusable(true)
                etSearch.setFocusableInTouchMode(true)
                etSearch.requestFocus()
                etSearch.findFocus()
                KeyBoardUtil.showSoftInput(etSearch)
            }
            R.id.tvCancel -> {
                toCancel()
            }
            R.id.ivClear -> {
                // onTextChanged runs on this change as well, hides ivClear and sends code 102 with
                // an empty keyword.
                etSearch.setText("")
                ivClear.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * Closes search and restores the unfiltered list. The setText("") sends code 102 with an empty
     * keyword, then searchData(2) sends code 103 with the same empty keyword.
     */
    private fun toCancel() {
        normalLl.visibility = View.VISIBLE
        layoutSearch.visibility = View.GONE
        keyword = ""
        etSearch.setText("")
        KeyBoardUtil.hideSoftInput(this, etSearch)
        searchData(2)
    }

    //监听EditText输入变化
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Leading and trailing spaces are dropped, so input of only spaces sends an empty keyword.
        keyword = s.toString().trim()
        if (keyword.isNotBlank()) {
            ivClear.visibility = View.VISIBLE
        } else {
            ivClear.visibility = View.GONE
        }
        searchData(1)
    }

    /**
     * Status 1 maps to code 102 and any other value to 103. Typing "ab" on tab 0 sends what 102
     * with obj "ab", and on any other tab nothing is sent.
     */
    private fun searchData(status: Int) {
        message.what = if (status == 1) 102 else 103
        message.obj = keyword
        when (tabLayout.currentItem) {
            0 -> {//0 资讯
                collectArticleFragment.setData(message)
            }
            else -> {
            }
        }
    }

    /**
     * Runs on event-bus posts tagged CollectMode, whatever the current tab, and resets the label
     * to manage while showing the search entry.
     */
    @Subscriber(tag = "CollectMode")
    fun changeMode(any: Any) {
        tvOperate.text = getString(R.string.manage)
        rlSearch.visibility = View.VISIBLE
    }

    //处理EditText键盘搜索键
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only hides the keyboard, since filtering already happens on every text change. Returning
        // false leaves the action to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyBoardUtil.hideSoftInput(this, etSearch)
        }
        return false
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Returns true so the activity is registered on the event bus and changeMode can receive its
     * tagged events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Returns true because the activity hosts the two collection fragments.
     */
    override fun useFragment(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * Page name string returned to the base activity.
     */
    override fun setUmPageName(): String {
        return "我的收藏"
    }
}
