/*
 * Runs an order screen where the user picks options from a two-level list of groups and leaves,
 * fills in a name and phone, and places an order. initData reads applet_id from the intent and
 * asks the presenter for the options tree and the deposit price. The presenter answers through
 * setTreeData, which fills the list, and setPrice, which stores the price that ordering needs.
 * Every selection change, whether from the adapter callback or the select-all toggle, reruns
 * countAll and then setTvTotalAmount, so the counter label follows the data. A valid order goes
 * through getSelectIds to uploadOrderApplication, a success opens PayActivity, and a PAY_SUCCESS
 * event closes this screen.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.AppApplicationOptionsTreeE
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.main.mvp.ui.activity.PayActivity
import com.zenvevel.news.task.di.component.DaggerAppOrderComponent
import com.zenvevel.news.task.di.module.AppOrderModule
import com.zenvevel.news.task.mvp.contract.AppOrderContract
import com.zenvevel.news.task.mvp.presenter.AppOrderPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterAppList
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import org.simple.eventbus.Subscriber

class AppOrderActivity : IBaseActivity<AppOrderPresenter>(), AppOrderContract.View, View.OnClickListener,
    BaseQuickAdapter.OnItemClickListener {

    @Inject
    lateinit var adapterAppList: AdapterAppList

    /**
     * Tracks only the state of the toggle button; tapping single items never updates it.
     */
    private var mSelectAll = false
    private var mTotalAmount = 0.0
    /**
     * Rebuilt from zero by each countAll call, never adjusted step by step.
     */
    private var mTotalCount = 0
    private lateinit var tvRight: TextView

    /**
     * Stays -1 when the intent has no applet_id extra, and then setTreeData expands a group only
     * if its union id is also -1.
     */
    private var appletId = -1
    /**
     * Empty until setPrice runs, and btnClick refuses to order while it is blank, so no order can
     * start before the price reply.
     */
    private var applicationReferencePrice = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAppOrderComponent
            .builder()
            .appComponent(appComponent)
            .appOrderModule(AppOrderModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_app_order
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.project_management_center_order))
        tvRight = findViewById(R.id.tvRight)
        tvRight.visibility = View.VISIBLE
        tvRight.text = getString(R.string.select_all)
        tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_main_blue))
        tvRight.setOnClickListener(this)
        appletId = intent.getIntExtra("applet_id", appletId)
        // Shows a count of 0 before any data arrives.
        setTvTotalAmount()
        initWidget()
        // The two requests are independent, and neither callback relies on the other having run.
        mPresenter?.queryAppApplicationOptionsTree()
        mPresenter?.queryOrderApplicationOnlinePrice()
    }

    override fun setPrice(orderApplicationOnlinePrice: String) {
        val tvPayShowState = findViewById<TextView>(R.id.tvPayAdvance)
        tvPayShowState.text = String.format("诚意金：\u00a5%s", orderApplicationOnlinePrice)
        applicationReferencePrice = orderApplicationOnlinePrice
    }

    override fun setTreeData(netListExt: NetListExt<AppApplicationOptionsTreeE>) {
        // Only the first matching group is expanded, and the flag is set before setNewData so the
        // list first renders it open.
        netListExt.result.find { it.node.application_id_union == appletId }?.apply {
            this.expand = true
        }
        adapterAppList.setNewData(netListExt.result)
    }

    private fun initWidget() {
        val listView = findViewById<RecyclerView>(R.id.listView)
        listView.layoutManager = LinearLayoutManager(this)
        adapterAppList.onLv2ItemCallback = object : AdapterAppList.OnLv2ItemCallback {
            override fun onSelectChange() {
                countAll()
                setTvTotalAmount()
            }
        }
        adapterAppList.setOnItemClickListener(this)
        listView.adapter = adapterAppList
    }

    /**
     * A group with selectAll set counts all its leaves whatever their own flags are. Otherwise
     * only flagged leaves count. For example, a selectAll group of 3 leaves plus a group with 1 of
     * 4 flagged gives 4.
     */
    private fun countAll() {
        mTotalCount = 0
        adapterAppList.data.forEach {
            if (it.selectAll) {
                mTotalCount += it.leaves.size
            } else {
                it.leaves.forEach { leaf ->
                    if (leaf.select) {
                        ++mTotalCount
                    }
                }
            }
        }
    }

    /**
     * Checks run in a fixed order: selection, price, name, then phone. The first failure shows a
     * toast and stops, so no request is sent.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.rlOrderNow -> {
                val pair = getSelectIds()
                if (pair.first.isBlank()) {
                    ToastUtil.show(this, getString(R.string.news_no_design_app))
                    return
                }
                if (applicationReferencePrice.isBlank()) {
                    ToastUtil.show(this, R.string.news_wait_for_select_price)
                    return
                }
                val nameEt = findViewById<EditText>(R.id.nameEt)
                if (nameEt.text.isBlank()) {
                    ToastUtil.show(this, getString(R.string.news_input_name))
                    return
                }
                val numberEt = findViewById<EditText>(R.id.numberEt)
                if (numberEt.text.isBlank()) {
                    ToastUtil.show(this, getString(R.string.news_input_phone))
                    return
                }
                // The phone check only requires a leading "1" and does not check length.
                if (!numberEt.text.startsWith("1")) {
                    ToastUtil.show(this, getString(R.string.news_input_right_phone))
                    return
                }
                mPresenter?.uploadOrderApplication(
                    pair.first,
                    pair.second,
                    nameEt.text.toString(),
                    numberEt.text.toString(),
                    findViewById<EditText>(R.id.etRemark).text.toString(),
                    applicationReferencePrice
                )
            }
            R.id.ivKf -> {
                DialogUtil.showKfDialog(this)
            }
        }

    }

    override fun uploadOrderSuccess(orderLectureEntity: OrderLectureEntity) {
        // The stored price is passed as both amount arguments.
        launchActivity(
            PayActivity.newInstance(
                this,
                getString(R.string.news_application_order),
                applicationReferencePrice,
                applicationReferencePrice,
                2,
                orderLectureEntity
            )
        )
    }

    /**
     * Builds parallel comma-joined id and name strings. Each group with at least one flagged leaf
     * is written just before its flagged leaves. For example, group 10 with leaves 11 and 13
     * flagged gives "10,11,13". Only leaf.select is read, not the group's selectAll.
     */
    private fun getSelectIds(): Pair<String, String> {
        val sbIds = StringBuffer()
        val sbNames = StringBuffer()
        adapterAppList.data.forEach {
            // Lengths are taken before this group's leaves are appended, so the insert below puts
            // the parent ahead of them.
            val offset = sbIds.length
            val nameOffset = sbNames.length
            var select = false
            it.leaves.forEach {
                if (it.select) {
                    select = true
                    sbIds.append(it.node.application_options_id).append(",")
                    sbNames.append(it.node.application_options_name).append(",")
                }
            }
            // The parent entry goes in front of its selected leaves
            if (select) {
                sbIds.insert(offset, "${it.node.application_options_id},")
                sbNames.insert(nameOffset, "${it.node.application_options_name},")
            }
        }
        // A trailing comma exists only if something was appended. With no selection both strings
        // stay empty, which btnClick treats as nothing chosen.
        if (sbNames.endsWith(",")) {
            sbIds.deleteCharAt(sbIds.lastIndex)
            sbNames.deleteCharAt(sbNames.lastIndex)
        }
        return Pair(sbIds.toString(), sbNames.toString())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvRight -> {
                // Toggling overwrites every group and leaf flag, so any earlier single choices are
                // lost.
                mSelectAll = !mSelectAll
                if (mSelectAll) {
                    tvRight.text = getString(R.string.cancel)
                } else {
                    tvRight.text = getString(R.string.select_all)
                }
                adapterAppList.data.forEach {
                    it.selectAll = mSelectAll
                    it.leaves.forEach { leaf ->
                        leaf.select = mSelectAll
                    }
                }
                countAll()
                setTvTotalAmount()
                // The whole list is refreshed because every row's flags may have changed.
                adapterAppList.notifyDataSetChanged()
            }
        }
    }

    private fun setTvTotalAmount() {
        val tvTotalAmount = findViewById<TextView>(R.id.selectCountTv)
        tvTotalAmount.text = String.format("已选%d项", mTotalCount)
    }

    /**
     * Must return true for the PAY_SUCCESS subscriber below to receive events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Closes this screen whenever an event tagged PAY_SUCCESS is posted.
     */
    @Subscriber(tag = "PAY_SUCCESS")
    fun onPaySuccess(event: Any) {
        killMyself()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Notifies only the tapped row and passes -1 as the payload; what that row does with it is
        // up to the adapter.
        adapterAppList.notifyItemChanged(position, -1)
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
