package com.zenvevel.common.base

import android.os.Bundle
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.umeng.message.UmengNotifyClickActivity
import javax.inject.Inject

/**
 * The MVP screen of a push click: the subclass sets up its Dagger component, which injects the
 * presenter, when the screen is created; the presenter ends with the screen.
 */
abstract class IBaseUmengNotifyClickActivity<P : IPresenter> : UmengNotifyClickActivity() {
    @Inject
    @JvmField
    protected var mPresenter: P? = null

    abstract fun setupActivityComponent(appComponent: AppComponent)

    open fun useEventBus(): Boolean = true

    open fun useFragment(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this))
    }

    override fun onDestroy() {
        mPresenter?.onDestroy()
        super.onDestroy()
    }
}
