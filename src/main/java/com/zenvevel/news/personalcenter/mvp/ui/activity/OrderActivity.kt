/*
 * Hosts three OrderPayFragment tabs, created with the arguments 0, 1 and 4, inside a ViewPager2
 * driven by the tab layout, and routes event-bus notifications to the tabs they affect. Cancel and
 * delete events pick their target fragments from an Int payload and hand each one the same shared
 * Message. A new intent reloads only the tab on screen. Both handlers read the fragment fields
 * that initData assigns.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Message
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.news.R
import com.zenvevel.news.personalcenter.di.component.DaggerOrderComponent
import com.zenvevel.news.personalcenter.di.module.OrderModule
import com.zenvevel.news.personalcenter.mvp.contract.OrderContract
import com.zenvevel.news.personalcenter.mvp.presenter.OrderPresenter
import com.zenvevel.news.personalcenter.mvp.ui.fragment.OrderPayFragment
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_order.*
import org.simple.eventbus.Subscriber

class OrderActivity : IBaseActivity<OrderPresenter>(), OrderContract.View {
    /**
     * List order is tab order: index i is the page at tab position i, which onNewIntent relies on.
     */
    private var fragments: MutableList<OrderPayFragment> = mutableListOf()
    private lateinit var orderPayFragment0: OrderPayFragment
    private lateinit var orderPayFragment1: OrderPayFragment
    private lateinit var orderPayFragment4: OrderPayFragment
    /**
     * One Message with what = 100 is created in initData and passed to every setData call below.
     */
    private var message: Message? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderComponent
            .builder()
            .appComponent(appComponent)
            .orderModule(OrderModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_order

    override fun initData(savedInstanceState: Bundle?) {
        DeviceUtil.setMargins(toolbar, 0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        setTitle(getString(R.string.order))
        message = Message().apply { what = 100 }
        orderPayFragment0 = OrderPayFragment.newInstance(0)
        orderPayFragment1 = OrderPayFragment.newInstance(1)
        orderPayFragment4 = OrderPayFragment.newInstance(4)
        fragments.add(orderPayFragment0)
        fragments.add(orderPayFragment1)
        fragments.add(orderPayFragment4)
        tabLayout.attachViewPager2(
            myViewPager,
            resources.getStringArray(R.array.news_order_title).toMutableList(),
            fragments,
            this
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reloads just the visible page, picked from fragments by the current tab position.
        fragments[tabLayout.currentItem].onLazyLoad()
    }

    @Subscriber(tag = "order_cancel_success")
    fun orderCancelSuccess(status: Any) {
        // The payload must be an Int. Status 1 refreshes the fragment created with 0, status 0
        // refreshes the one created with 1, and any other value does nothing.
        when (status as Int) {
            1 -> {
                orderPayFragment0.setData(message)
            }
            0 -> {
                orderPayFragment1.setData(message)
            }
        }
    }

    @Subscriber(tag = "order_delete_success")
    fun orderDeleteSuccess(status: Any) {
        // Status 0 refreshes the fragment created with 4, and status 4 refreshes the one created
        // with 0. Other values are ignored.
        when (status as Int) {
            0 -> {
                orderPayFragment4.setData(message)
            }
            4 -> {
                orderPayFragment0.setData(message)
            }
        }
    }

    override fun setUmPageName(): String = "我的订单"

    override fun useEventBus(): Boolean = true

    override fun useFragment(): Boolean = true

    override fun useStatusBarDarkFont(): Boolean = true
}
