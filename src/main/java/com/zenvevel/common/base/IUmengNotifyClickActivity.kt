/*
 * Base activity that adds status-bar handling, a counted loading dialog, snackbar messages and
 * push-message routing on top of IBaseUmengNotifyClickActivity. Loading calls are meant to be
 * paired. showLoading raises a counter, hideLoading lowers it, and the layer closes only when the
 * counter reaches zero. onDestroy resets the counter, dismisses the layer and cancels timer.
 * Incoming intents reach onMessage, which passes a non-blank "body" extra to the subclass's
 * handlePushMsg.
 */
package com.zenvevel.common.base

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import com.zenvevel.common.R
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import per.goweii.anylayer.Layer

abstract class IUmengNotifyClickActivity<P : IPresenter> : IBaseUmengNotifyClickActivity<P>(), BaseView {
    private var loadingView: Layer? = null
    private var showLoadingCount = 0
    protected var page = 0
    protected var pageCount = 1
    protected var timer: RxTimer? = null

    /**
     * On every focus change, sets the toolbar's top margin to the top of the window's visible
     * display frame. Screens with no view of id toolbar are left unchanged, and a toolbar without
     * margin params gets 0 for its other margins.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val toolbar = findViewById<View>(R.id.toolbar)
        if (toolbar != null) {
            val frame = Rect()
            window.decorView.getWindowVisibleDisplayFrame(frame)
            // Push the toolbar below the status bar, keeping its other margins
            val params = toolbar.layoutParams as? ViewGroup.MarginLayoutParams
            DeviceUtil.setMargins(
                toolbar,
                if (params != null) MarginLayoutParamsCompat.getMarginStart(params) else 0,
                frame.top,
                if (params != null) MarginLayoutParamsCompat.getMarginEnd(params) else 0,
                params?.bottomMargin ?: 0
            )
        }
    }

    /**
     * Runs for each view inflated through the activity's factory, so the transparent status bar is
     * reapplied unless a subclass overrides useTransparentStatusBar to return false.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        if (useTransparentStatusBar()) {
            StatusBarUtil.setStatusBarTransparent(this)
        }
        return super.onCreateView(name, context, attrs)
    }

    override fun useFragment(): Boolean = false

    override fun useEventBus(): Boolean = false

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    /**
     * Nested calls share one lazily created layer. For example, two showLoading calls followed by
     * one hideLoading leave the count at 1, so the dialog stays up.
     */
    override fun showLoading() {
        showLoadingCount += 1
        if (loadingView == null) {
            loadingView = DialogUtil.showLoading(this@IUmengNotifyClickActivity)
        }

        loadingView?.run {
            if (!isShow) show()
        }
    }

    /**
     * The count never drops below zero. An unmatched call leaves it at 0 and still dismisses a
     * showing layer.
     */
    override fun hideLoading() {
        if (showLoadingCount > 0) showLoadingCount -= 1
        loadingView?.run {
            if (isShow && showLoadingCount == 0) {
                dismiss()
            }
        }
    }

    open fun useTransparentStatusBar(): Boolean = true

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun showMessage(msg: Int) {
        showMessage(resources.getString(msg))
    }

    fun launchActivity(cls: Class<*>) {
        launchActivity(Intent(this, cls))
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        // Clears pending shows so the layer is closed whatever the count was.
        showLoadingCount = 0
        if (loadingView?.isShow == true) {
            loadingView?.dismiss()
        }
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * A null intent, a missing "body" extra or a blank body such as "  " is ignored.
     */
    override fun onMessage(intent: Intent?) {
        super.onMessage(intent)

        intent?.getStringExtra("body")?.run {
            if (isNotBlank()) {
                handlePushMsg(this)
            }
        }
    }

    abstract fun handlePushMsg(msgBody:String)
}
