/*
 * Shows ChongQView1 condition forms for ChongQingDesign entries and returns the filled-in entries
 * to the calling activity. newIntent packs source, addTag, optional data, showSubmit and title as
 * extras, and initData reads them back. initData builds the container with one read-only view per
 * passed entry, or with one blank editable view. Picking a technical level goes out to
 * MultipleDataActivity and returns through onActivityResult with request code 201. Submitting
 * checks the first view, requests keys from the presenter when they are blank, and otherwise calls
 * finishWithData, which returns only entries that carry keys.
 */
package com.zenvevel.news.taskassay.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.hideSoftKeyBord
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.news.R
import com.zenvevel.news.comm.entity.SimpleMultipleData
import com.zenvevel.news.comm.mvp.ui.activity.MultipleDataActivity
import com.zenvevel.news.comm.mvp.ui.adapter.AdapterDelData
import com.zenvevel.news.taskassay.di.component.DaggerChongQ1Component
import com.zenvevel.news.taskassay.di.module.ChongQ1Module
import com.zenvevel.news.taskassay.entity.ChongQingDesign
import com.zenvevel.news.taskassay.mvp.contract.ChongQ1Contract
import com.zenvevel.news.taskassay.mvp.presenter.ChongQ1Presenter
import com.zenvevel.news.taskassay.mvp.ui.widget.chongqing.ChongQView1
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_chong_q1.*
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ChongQ1Activity : IBaseActivity<ChongQ1Presenter>(), ChongQ1Contract.View {
    /**
     * Read from DataHelper when the property is initialised, then passed as the id when keys are
     * requested.
     */
    private val accountId = DataHelper.getIntergerSF(this, "accountId")
    private var source = ""
    /**
     * Copied onto every entry that finishWithData returns.
     */
    private var addTag = 0
    private var data: ArrayList<ChongQingDesign>? = null
    private var showOnly = true
    /**
     * Holds the adapter from the latest level-add click, so the 201 result refills that list. Only
     * one adapter is remembered at a time.
     */
    private var adapterDelData: AdapterDelData<SimpleMultipleData>? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChongQ1Component.builder()
                .appComponent(appComponent)
                .chongQ1Module(ChongQ1Module(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_chong_q1
    }

    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)
        addTag = intent.getIntExtra("addTag", 0)
        title = intent.getStringExtra("tit") ?: "添加条件"
        // When the source extra is missing, a toast is shown and the activity is finished.
        intent.getStringExtra("source")?.let {
            source = it
        } ?: run {
            ToastUtils.showShort("请选择来源！")
            finish()
        }
        data = intent.getParcelableArrayListExtra("data")
        // Inverse of showSubmit. With the extra absent, showSubmit defaults to true, so showOnly
        // is false and the submit button is visible.
        showOnly = !intent.getBooleanExtra("showSubmit", true)
        scrollView.setIntercept(showOnly)
        btnSubmit.visibleWith(!showOnly)
        initContainer()
        // throttleFirst drops any further taps within 500 ms of an accepted one.
        RxView.clicks(btnSubmit).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Only the first child is checked on submit, even when the container holds
                    // several views.
                    if (container.childCount >= 1 && container.getChildAt(0) is ChongQView1) {
                        val view = container.getChildAt(0) as ChongQView1
                        val data = view.getData()
                        if (data == null)
                            ToastUtils.showShort("请继续补充筛选条件！")
                        else {
                            // Blank keys go to the presenter with finishing requested, and its
                            // callback sets the keys on the view. Keys that are already present
                            // lead straight to finishWithData.
                            if (data.keys.isNullOrBlank()) {
                                mPresenter?.uploadOneData(data, accountId, true) {
                                    view.setKeys(it)
                                }
                            } else {
                                finishWithData()
                            }
                        }
                    }
                }, { it.printStackTrace() })

    }


    override fun onResume() {
        super.onResume()
        // The keyboard is hidden only in read-only mode. Any exception is printed and swallowed.
        if (showOnly) {
            try {
                hideSoftKeyBord()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initContainer() {
        // Null or empty data gives one blank editable view. Otherwise every entry gets a show-only
        // view, so passed entries cannot be edited here.
        if (data.isNullOrEmpty()) {
            container.addView(getListView())
        } else {
            data?.forEach {
                container.addView(getListView(true, it))
            }
        }
    }

    /**
     * The five technical-level options offered in the selection screen.
     */
    private val listLevel = arrayListOf(
            SimpleMultipleData("高速公路"),
            SimpleMultipleData("一级公路"),
            SimpleMultipleData("二级公路"),
            SimpleMultipleData("三级公路"),
            SimpleMultipleData("四级公路")
    )

    /**
     * Remembers which adapter asked, then opens the picker with request code 201, which
     * onActivityResult matches.
     */
    private val onLevelAddClick = { adapterDelData: AdapterDelData<SimpleMultipleData> ->
        this.adapterDelData = adapterDelData
        startActivityForResult(MultipleDataActivity.newIntent(listLevel, "选择技术等级"), 201)
    }

    /**
     * The showOnly parameter shadows the field. Only views built without it get the level-add
     * handler.
     */
    private fun getListView(showOnly: Boolean = false, data: ChongQingDesign? = null) = ChongQView1(this).apply {
        if (showOnly)
            setShowOnly()
        else onLevelAddClick = this@ChongQ1Activity.onLevelAddClick
        data?.let { bindData(data) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without an intent are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                201 -> {//选择技术等级
                    adapterDelData?.setNewData(data.getParcelableArrayListExtra("data"))
                }
            }
        }
    }

    /**
     * Scans every child and skips non-ChongQView1 children, null data and blank keys. For example,
     * with three views where one has no data and one has blank keys, one entry is returned. An
     * empty result keeps the activity open with a toast.
     */
    override fun finishWithData() {
        val list = ArrayList<ChongQingDesign>()
        for (i in 0 until container.childCount) {
            if (container.getChildAt(i) !is ChongQView1) continue
            val view = container.getChildAt(i) as ChongQView1
            val data = view.getData()
            if (data == null) continue
            AppLog.e("ChongQView1 hasKey = ${data.keys != null}")
            if (data.keys.isNullOrBlank()) continue
            data.addTag = addTag
            list.add(data)
        }
        if (list.isEmpty()) {
            ToastUtils.showShort("没有符合条件的业绩！")
        } else {
            val intent = Intent().apply {
                putParcelableArrayListExtra("data", list)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        fun newIntent(activity: Activity, addTag: Int, source: String, data: ArrayList<ChongQingDesign>? = null,
                      showSubmit: Boolean = true, title: String = "添加条件"): Intent {
            return Intent(activity, ChongQ1Activity::class.java).apply {
                putExtra("source", source)
                putExtra("addTag", addTag)
                // The data extra is only added when it is non-null, so initData then reads null
                // and builds a blank view.
                data?.let { putParcelableArrayListExtra("data", data) }
                putExtra("showSubmit", showSubmit)
                putExtra("tit", title)
            }
        }
    }

    override fun useStatusBarDarkFont() = true
}
