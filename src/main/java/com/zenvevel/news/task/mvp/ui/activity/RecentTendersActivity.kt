/*
 * Hosts a single recent-tenders tab for one company, backed by a RecentTenderFFragment, with a
 * search bar that can replace the tab row. initPage reads the company extras, creates the fragment
 * and attaches it to a ViewPager2 through the tab layout. Tab selection and search keywords reach
 * the fragment as Message objects with what codes 101 and 121. Tab titles are rebuilt by
 * makeTabString whenever counts arrive through setCount or notifyRecentBidCount. A VipMaskObserver
 * registered on the lifecycle serves the mask and blur calls that the public helpers delegate to
 * it.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.sp
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.news.R
import com.zenvevel.news.comm.lifecycle.VipMaskObserver
import com.zenvevel.news.task.di.component.DaggerRecentTendersComponent
import com.zenvevel.news.task.di.module.RecentTendersModule
import com.zenvevel.news.task.mvp.contract.RecentTendersContract
import com.zenvevel.news.task.mvp.presenter.RecentTendersPresenter
import com.zenvevel.news.task.mvp.ui.fragment.RecentTenderFFragment
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_recent_tenders.*

class RecentTendersActivity : IBaseActivity<RecentTendersPresenter>(), RecentTendersContract.View,
    View.OnClickListener, TextView.OnEditorActionListener {
    companion object {
        fun newIntent(
            aty: Activity, companyId: String,
            companyType: String? = null,
            companyName: String? = null
        ): Intent {
            // The type and name extras are added only when non-null, and initPage turns missing
            // ones into "" through defaultValue.
            return Intent(aty, RecentTendersActivity::class.java).apply {
                putExtra("companyId", companyId)
                companyType?.also { putExtra("companyType", it) }
                companyName?.also { putExtra("companyName", it) }
            }
        }
    }

    private var companyId: String = ""
    private var companyType: String? = null
    private var companyName: String? = null
    // fragments and titles are parallel lists, so tab index i uses titles[i].
    private val fragments = mutableListOf<Fragment>()
    // Holds one title, so index 0 is the only tab that the count methods can look up.
    private val titles = mutableListOf("近期招标")
    private lateinit var recentTenderFragment: RecentTenderFFragment
    // This is assigned in initData, so calling the mask or blur helpers before that throws
    // UninitializedPropertyAccessException.
    private lateinit var lifeObserver: VipMaskObserver
    fun showMask(height: Int) = lifeObserver.showMask(height)
    fun hideMask() = lifeObserver.hideMask()
    fun setBlurBack(bitmap: Bitmap?) {
        lifeObserver.setBlurBack(bitmap)
    }

    fun setBlurBack(view: View): Bitmap? {
        return lifeObserver.setBlurBack(view)
    }

    // Rewrites only the first tab's title with the new count.
    fun notifyRecentBidCount(count: Int) {
        tabLayout.updateTable(0, makeTabString(titles[0], count))
    }

    // Count i updates tab i, pairing it with titles[i].
    override fun setCount(vararg count: Int) {
        count.forEachIndexed { i, counts ->
            tabLayout.updateTable(i, makeTabString(titles[i], counts))
        }
    }

    private fun makeTabString(preStr: String, count: Int, scale: Boolean = true): SpannableString {
        val resultStr: SpannableString
        when {
            count < 0 -> {
                resultStr = SpannableString(preStr)
            }
            else -> {
                val tempPreStr = "$preStr($count)\u200A"
                resultStr = SpannableString(tempPreStr)
                // The ClickableSpan is used only for its draw-state hook, and its onClick does
                // nothing.
                resultStr.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(this@RecentTendersActivity,
                                R.color.color_tv_aux)
                        // With the default scale of true, the count part is drawn at 14sp.
                        if (scale) ds.textSize = 14f.sp()
                    }

                    override fun onClick(widget: View) {}
                }, preStr.length, tempPreStr.length - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        return resultStr
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRecentTendersComponent
            .builder()
            .appComponent(appComponent)
            .recentTendersModule(RecentTendersModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_recent_tenders
    }

    override fun initData(savedInstanceState: Bundle?) {
        initPage()
        // The observer is created after initPage, so the page and fragment exist before the mask
        // helper is attached.
        lifeObserver = VipMaskObserver(this)
        lifecycle.addObserver(lifeObserver)
    }

    private fun initPage() {
        intent.apply {
            companyId = getStringExtra("companyId") ?: ""
            companyType = getStringExtra("companyType").defaultValue("")
            companyName = getStringExtra("companyName").defaultValue("")
        }
        recentTenderFragment = RecentTenderFFragment.newInstance(companyId, companyType, companyName)
        fragments += recentTenderFragment
        tabLayout.attachViewPager2(viewPager, titles, fragments, this)
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Code 101 is sent to the fragment only when tab 0 is selected.
                val message = Message()
                message.what = 101
                if (position == 0) recentTenderFragment.setData(message)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        searchImg.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
        etSearch.setOnEditorActionListener(this)
    }

    override fun useFragment() = true


    override fun useStatusBarDarkFont() = true

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.searchImg -> {
                // The search icon hides the tab row and shows the search layout in its place.
                ll_tab.gone()
                layoutSearch.visible()
            }
            R.id.tvCancel -> {
                layoutSearch.gone()
                ll_tab.visible()
                // Clearing the field first means the empty string is sent as the keyword, which
                // resets the fragment's search.
                etSearch.text.clear()
                setKeyWord(etSearch.text.toString())
            }
        }
    }

    // Passes the search keyword to the fragment of the selected tab
    private fun setKeyWord(key: String = "") {
        // Code 121 carries the keyword in obj. It is delivered only while tab 0 is current and is
        // otherwise dropped.
        val message = Message()
        message.what = 121
        message.obj = key
        if (tabLayout.mCurrentTab == 0)
            recentTenderFragment.setData(message)
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyword is trimmed before it is sent, and the keyboard is hidden only for the
            // search action.
            setKeyWord(v?.text.toString().trim())
            KeyBoardUtil.hideSoftInput(this, etSearch)
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false
    }


}
