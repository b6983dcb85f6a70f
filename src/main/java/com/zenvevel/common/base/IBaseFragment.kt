/*
 * Base fragment that counts loading requests and shows the loading layer only while this fragment
 * and all its parent fragments are visible. Visibility changes arrive through onResume,
 * setUserVisibleHint and onPause, and each of them re-checks the layer. onResume and
 * setUserVisibleHint also run tryLoadData, which calls onLazyLoad once per view lifetime and
 * starts or ends page statistics. onDestroyView clears the layer, the counter and the lazy-load
 * flags, so a recreated view loads again.
 */
package com.zenvevel.common.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvevel.common.util.UmPageUtils
import com.zenvevel.common.view.layer.DialogUtil
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import per.goweii.anylayer.Layer

abstract class IBaseFragment<P : IPresenter?> : BaseFragment<P>(), BaseView {
    private var loadingView: Layer? = null
    /**
     * Makes umPageStart and umPageEnd alternate, so neither is sent twice in a row.
     */
    private var isUmPageStart = false
    private var showLoadingCount = 0

    // 页数
    @get:JvmName("pageValue") @set:JvmName("pageValue")
    protected var page: Int = 0

    // 总页数
    @get:JvmName("pageCountValue") @set:JvmName("pageCountValue")
    protected var pageCount: Int = 1

    // Paging is also set and read in method form by the list screens.
    protected fun getPage() = page
    protected fun setPage(page: Int) { this.page = page }
    protected fun getPageCount() = pageCount
    protected fun setPageCount(pageCount: Int) { this.pageCount = pageCount }
    override fun useEventBus(): Boolean {
        return false
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun setData(data: Any?) {}

    override fun showLoading() {
        showLoadingCount++
        updateLoadingVisibility()
    }

    /**
     * When any visibility condition fails, the layer is dismissed but the count is kept. For
     * example, if a pager page is swiped away with one request pending, the layer hides with the
     * count still at 1, and swiping back shows it again.
     */
    private fun updateLoadingVisibility() {
        // 检查页面可见性
        val shouldShowLoading = showLoadingCount > 0 &&
                isResumed &&
                userVisibleHint &&
                !isHidden &&
                view?.isShown == true &&
                isParentVisible()

        if (shouldShowLoading) {
            if (loadingView == null) {
                // With a null context the layer stays null, and the next visible call tries again.
                loadingView = context?.let { DialogUtil.showLoading(it) }
            } else if (loadingView?.isShow == false) {
                loadingView?.show()
            }
        } else {
            loadingView?.dismiss()
        }
    }

    override fun hideLoading() {
        showLoadingCount = maxOf(0, showLoadingCount - 1)
        updateLoadingVisibility()
    }

    /**
     * Drops every pending request at once, unlike hideLoading, which removes one.
     */
    protected fun hideAllLoading() {
        showLoadingCount = 0
        loadingView?.dismiss()
    }

    override fun onDestroy() {
        showLoadingCount = 0
        loadingView?.let {
            if (it.isShow) it.dismiss()
        }
        super.onDestroy()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun showMessage(msg: Int) {
        val mes = resources.getString(msg)
        showMessage(mes)
    }

    fun launchActivity(cls: Class<*>) {
        launchActivity(Intent(context, cls))
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(this.initView(), container, false)
    }

    abstract fun initView(): Int

    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * This is set in onResume rather than when the view is created, so lazy loading waits until
     * the fragment is resumed.
     */
    private var isViewCreated = false
    private var isDataLoaded = false


    private fun tryLoadData() {
        if (isViewCreated && isParentVisible()) {
            // A false hint ends statistics but never resets isDataLoaded, so returning to the page
            // does not reload it.
            if (userVisibleHint) {
                // 对用户可见：开始页面统计
                startUmPage()
                // 懒加载数据
                if (!isDataLoaded) {
                    onLazyLoad()
                    isDataLoaded = true
                }
            } else {
                // 对用户不可见：结束页面统计
                endUmPage()
            }
        }
    }

    abstract fun onLazyLoad()

    override fun onResume() {
        super.onResume()
        isViewCreated = true
        tryLoadData()// onResume 时尝试加载数据
        updateLoadingVisibility()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        tryLoadData()
        updateLoadingVisibility()
    }

    override fun onDestroyView() {
        hideAllLoading()
        // Clearing the reference makes the next showLoading build a new layer for the new view.
        loadingView = null
        super.onDestroyView()
        isViewCreated = false
        isDataLoaded = false
    }

    override fun killMyself() {}

    open fun setUmPageName(): String = ""

    protected fun startUmPage() {
        if (!isUmPageStart && setUmPageName().isNotBlank()) {
            isUmPageStart = true
            UmPageUtils.umPageStart(setUmPageName())
        }
    }

    protected fun endUmPage() {
        if (isUmPageStart && setUmPageName().isNotBlank()) {
            isUmPageStart = false
            UmPageUtils.umPageEnd(setUmPageName())
        }
    }

    open override fun onPause() {
        // Only the layer is dismissed here and the count is kept, so onResume re-shows pending
        // loading.
        loadingView?.dismiss()
        endUmPage()
        super.onPause()
    }

    /**
     * Walks up every ancestor. Any parent with a false userVisibleHint or that is hidden makes
     * this fragment count as invisible.
     */
    private fun isParentVisible(): Boolean {
        var parent = parentFragment
        while (parent != null) {
            if (!parent.userVisibleHint || parent.isHidden) return false
            parent = parent.parentFragment
        }
        return true
    }
}
