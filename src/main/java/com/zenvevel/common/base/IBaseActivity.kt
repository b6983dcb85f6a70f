/*
 * Base activity that the app's screens extend, adding a fragment-dialog queue, a counted loading
 * layer, status-bar styling, optional TV-style framing, keyboard dismissal and page statistics on
 * top of the arms BaseActivity. Subclasses change behaviour by overriding the open Boolean hooks,
 * which are read in setContentView, onCreateView, onCreate, finish and touch dispatch. Fragment
 * dialogs go through addFragmentDialog and dismissDialogFragment, which share one list whose head
 * is the dialog on screen. showLoading and hideLoading share a counter, so the layer closes only
 * after the last caller hides it; onDestroy resets that counter and cancels the timer.
 */
package com.zenvevel.common.base

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import com.zenvevel.common.R
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.getColorInt
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.UmPageUtils
import com.zenvevel.common.view.layer.DialogUtil
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import per.goweii.anylayer.Layer

abstract class IBaseActivity<P : IPresenter?> : BaseActivity<P>(), BaseView {
    private var loadingView: Layer? = null
    /**
     * Pending dialogs with their tags: index 0 is the one currently shown, and later entries wait
     * until dismissDialogFragment moves them to the head.
     */
    private var fragmentDialogTask: MutableList<Pair<BaseFragmentDialog, String?>>? = null
    /**
     * Number of showLoading calls not yet matched by hideLoading; the layer is dismissed only when
     * this returns to zero.
     */
    private var showLoadingCount = 0
    protected var timer: RxTimer? = null
    /**
     * The JvmName annotations rename the generated accessors so they do not clash on the JVM with
     * the explicit getPage and setPage methods below.
     */
    @get:JvmName("pageValue") @set:JvmName("pageValue")
    var page = 0
    @get:JvmName("pageCountValue") @set:JvmName("pageCountValue")
    var pageCount = 1
        /**
         * Outside code can read pageCount, but only subclasses can change it.
         */
        protected set

    // Paging is also set and read in method form by the list screens.
    fun getPage() = page
    fun setPage(page: Int) { this.page = page }
    fun getPageCount() = pageCount
    protected fun setPageCount(pageCount: Int) { this.pageCount = pageCount }

    open fun useTransparentStatusBar(): Boolean {
        return true
    }

    open fun useStatusBarMode(): Boolean {
        return false
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    /**
     * The list is created on first use. A dialog is queued only while the list already holds
     * entries; otherwise it is shown at once and becomes the head of the list.
     */
    fun addFragmentDialog(dialog: BaseFragmentDialog, tag: String?) {
        if (fragmentDialogTask == null) {
            fragmentDialogTask = ArrayList()
        }
        val taskList = fragmentDialogTask

        // 如果没有任务就直接显示 并且添加至任务队列作为当前任务
        if (taskList.isNullOrEmpty()) {
            dialog.setHasAddTask(true)
            taskList?.add(Pair(dialog, tag))
            dialog.show(supportFragmentManager, tag)
        } else {
            dialog.setHasAddTask(true)
            // 如果当前已经有别的任务了就添加至任务队列并且不显示
            taskList.add(Pair(dialog, tag))
        }
    }

    /**
     * Shows whatever is now at the head of the list; with a null or empty list nothing happens.
     */
    private fun showNextFragmentDialog() {
        fragmentDialogTask?.getOrNull(0)?.let { dialog ->
            dialog.first.show(supportFragmentManager, dialog.second)
        }
    }

    /**
     * Meant to be called when the head dialog closes. With A shown and B and C queued, one call
     * removes A and shows B, and the next removes B and shows C. On an empty list it only tries to
     * show the (absent) head.
     */
    fun dismissDialogFragment() {
        val taskList = fragmentDialogTask

        if (!taskList.isNullOrEmpty()) {
            taskList.removeAt(0)
        }
        showNextFragmentDialog()
    }

    open fun autoEditLossFocus(): Boolean {
        return true
    }

    open fun useAutoSize(): Boolean {
        return false
    }

    /**
     * The listener is attached only when the layout has an R.id.toolbar view. It keeps the
     * toolbar's top margin at least 12dp: with a zero top inset the margin is 12dp, while an inset
     * larger than 12dp is used as it is.
     */
    override fun setContentView(@LayoutRes layoutResID: Int) {
        setUITv(layoutResID)

        val toolBar = findViewById<View?>(R.id.toolbar)
        toolBar?.setOnApplyWindowInsetsListener { v: View, insets: WindowInsets ->
            val params =
                v.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = Math.max(
                insets.systemWindowInsetTop,
                12f.dpInt()
            )
            v.layoutParams = params
            insets
        }
    }

    /**
     * When addBlackBorder is true, the layout is placed over a full-screen, center-cropped
     * background image inside a white RelativeLayout, and DeviceUtil.setMarginsInTV is applied to
     * it. Otherwise the layout is set directly.
     */
    private fun setUITv(layoutResID: Int) {
        if (addBlackBorder()) {
            val relativeLayout = RelativeLayout(baseContext)
            relativeLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            relativeLayout.setBackgroundColor(this.getColorInt(R.color.white))

            val imageBg = ImageView(baseContext)
            imageBg.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageBg.scaleType = ImageView.ScaleType.CENTER_CROP
            imageBg.setImageResource(R.drawable.icon_bg_tv)

            relativeLayout.addView(imageBg)

            // No parent is given during inflation, so the root's XML layout attributes are not
            // applied here.
            val contentView = layoutInflater.inflate(layoutResID, null)
            DeviceUtil.setMarginsInTV(baseContext, contentView)
            relativeLayout.addView(contentView)

            super.setContentView(relativeLayout)
        } else {
            super.setContentView(layoutResID)
        }
    }

    open fun addBlackBorder(): Boolean {
        return false
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // The status-bar height is cached in preferences as the top of the visible frame. It is
        // stored only when positive, so a zero read taken before layout is retried on a later
        // inflation.
        if (DataHelper.getIntergerSF(baseContext, "StatusBarHeight") < 1) {
            val rectangle = Rect()
            this.window.decorView.getWindowVisibleDisplayFrame(rectangle)
            val statusBarHeight = rectangle.top
            if (statusBarHeight > 0) {
                DataHelper.setIntergerSF(baseContext, "StatusBarHeight", statusBarHeight)
            }
        }

        // A subclass returning true here skips all ImmersionBar setup.
        if (useStatusBarMode()) {
            return super.onCreateView(name, context, attrs)
        }
        // The window's own frame is inflated through here too, before the content view that
        // ImmersionBar needs on Android 11 and later exists; its views are left as they are.
        if (window.peekDecorView()?.findViewById<View>(android.R.id.content) == null) {
            return super.onCreateView(name, context, attrs)
        }
        // This runs for every view inflated after the content frame exists. Both branches use dark
        // navigation icons on R.color.color_bg, and only the status-bar font colour differs.
        if (useStatusBarDarkFont()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.color_bg)
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.color_bg)
                .init()
        }
        return super.onCreateView(name, context, attrs)
    }

    /**
     * 是否显示状态栏深色字体
     * true 字体颜色深色 状态栏颜色为白色
     */
    open fun useStatusBarDarkFont(): Boolean {
        return true
    }

    open fun useNewAnimation(): Boolean {
        return false
    }

    override fun useEventBus(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (useNewAnimation()) {
            // The enter transition is set before super.onCreate.
            this.overridePendingTransition(
                R.anim.activity_enter,
                R.anim.activity_silent
            )
        }

        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        // The exit transition is set after super.finish, so it replaces the default close
        // animation.
        super.finish()
        if (useNewAnimation()) {
            this.overridePendingTransition(
                R.anim.activity_silent,
                R.anim.activity_exit
            )
        }
    }

    override fun useFragment(): Boolean {
        return false
    }

    override fun showLoading() {
        // Each call adds one to the counter. The first call creates the layer, and later calls
        // re-show it if it is hidden. Two requests then one hideLoading leave the count at 1 with
        // the layer still visible, and the second hideLoading dismisses it.
        showLoadingCount++
        if (loadingView == null) loadingView = DialogUtil.showLoading(this)
        loadingView?.let {
            if (!it.isShow) it.show()
        }
    }

    override fun hideLoading() {
        // The counter is kept from going below zero, so an extra hide leaves it at zero.
        if (showLoadingCount > 0) showLoadingCount--
        if (loadingView != null && loadingView!!.isShow && showLoadingCount == 0) loadingView!!.dismiss()
    }


    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun showMessage(msg: Int) {
        val mes = resources.getString(msg)
        showMessage(mes)
    }

    fun launchActivity(cls: Class<*>) {
        launchActivity(Intent(this, cls))
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        // The counter is reset so that a dismissed layer cannot be re-shown by stale counts.
        showLoadingCount = 0
        loadingView?.let {
            if (it.isShow) it.dismiss()
        }
        timer?.cancel()
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // On ACTION_DOWN, if the focused view is an EditText and the touch falls outside it, the
        // keyboard is hidden and focus is cleared. The event is still dispatched either way.
        if (ev != null && autoEditLossFocus()) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val view = this.currentFocus

                if (isShouldHideInput(view, ev)) {
                    DeviceUtils.hideSoftKeyboard(getBaseContext(), view)
                    view?.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the touch against the view's window rectangle using strict bounds, so touches on
     * the border count as outside. For an EditText at left 100 with width 300, x 250 is inside and
     * x 400 is outside. Any view that is not an EditText returns false.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom
                    )
        }
        return false
    }

    /**
     * A blank name turns off the page start and end calls in onResume and onPause.
     */
    open fun setUmPageName(): String = ""

    override fun onResume() {
        super.onResume()
        if (setUmPageName().isNotBlank()) {
            UmPageUtils.umPageStart(setUmPageName())
        }
    }

    override fun onPause() {
        super.onPause()
        if (setUmPageName().isNotBlank()) {
            UmPageUtils.umPageEnd(setUmPageName())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLog.e("requestCode = $requestCode")
        // Results are forwarded to every fragment only when useFragment returns true; here it
        // returns false.
        if (useFragment()) {
            supportFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
