/*
 * Builds a screen of stacked JiangSuView rows from intent extras, lets the user fill them through
 * picker dialogs, and returns the rows with non-blank keys through setResult. initData reads back
 * the extras that newIntent packs. initContentView then adds either one editable row or one
 * read-only row per passed item, and wires a throttled submit button. The row callbacks share the
 * adapter field and request code 201, so onActivityResult fills the row that opened the picker.
 */
package com.zenvevel.news.taskassay.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.news.R
import com.zenvevel.news.comm.entity.SimpleMultipleData
import com.zenvevel.news.comm.mvp.ui.activity.MultipleDataActivity
import com.zenvevel.news.comm.mvp.ui.adapter.AdapterDelData
import com.zenvevel.news.taskassay.di.component.DaggerJiangSuComponent
import com.zenvevel.news.taskassay.di.module.JiangSuModule
import com.zenvevel.news.taskassay.entity.JiangSuE
import com.zenvevel.news.taskassay.mvp.contract.JiangSuContract
import com.zenvevel.news.taskassay.mvp.presenter.JiangSuPresenter
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangsu.JiangSuView
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_jiang_su.*

import java.util.concurrent.TimeUnit

class JiangSuActivity : IBaseActivity<JiangSuPresenter>(), JiangSuContract.View {

    companion object {

        /**
         * Extra keys here must match those read in initData. data is left out when null, so the
         * screen then starts with one blank row.
         */
        fun newIntent(activity: Activity, addTag: Int, source: String, data: ArrayList<JiangSuE>? = null, showSubmit: Boolean = true, title: String = "添加条件"): Intent {
            val intent = Intent(activity, JiangSuActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("addTag", addTag)
            data?.let { intent.putParcelableArrayListExtra("data", it) }
            intent.putExtra("showSubmit", showSubmit)
            intent.putExtra("tit", title)
            return intent
        }
    }

    /**
     * These fixed options are handed to MultipleDataActivity from onClick1, and the same list
     * instance is passed on every call.
     */
    private val listLevel: ArrayList<SimpleMultipleData> = arrayListOf(
            SimpleMultipleData("高速公路"),
            SimpleMultipleData("一级公路"),
            SimpleMultipleData("二级公路"),
            SimpleMultipleData("三级公路"),
            SimpleMultipleData("四级公路")
    )

    /**
     * This is read once, when the activity object is constructed, and is sent with every upload.
     */
    private val accountId = DataHelper.getIntergerSF(this, "accountId")
    private var addTag: Int = 0
    private lateinit var source: String
    private var data: ArrayList<JiangSuE>? = null
    /**
     * Holds the adapter of the row whose picker was opened last, so the request 201 result goes
     * back to that row. Only one pending pick is tracked at a time.
     */
    private var adapter: AdapterDelData<SimpleMultipleData>? = null
    private var showBtn: Boolean = true
    /**
     * Kept so onResume can remove the previous listener before adding a new one; otherwise every
     * resume would add another listener.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerJiangSuComponent
                .builder()
                .appComponent(appComponent)
                .jiangSuModule(JiangSuModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_jiang_su
    }

    /**
     * addTag, source, data and showBtn must be read before initContentView builds rows that use
     * them. A missing source shows a toast and finishes the screen.
     */
    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)
        addTag = intent.getIntExtra("addTag", 0)
        setTitle(intent.getStringExtra("tit") ?: "添加条件")
        intent.getStringExtra("source")?.let { source = it }
                ?: run {
                    ToastUtils.showShort("请选择来源！")
                    finish()
                }
        data = intent.getParcelableArrayListExtra("data")
        showBtn = intent.getBooleanExtra("showSubmit", true)
        btnSubmit.visibleWith(showBtn)

        initContentView()
    }

    private fun initContentView() {
        // With no passed items, one editable row is shown. Otherwise each item gets a show-only
        // row, and none of them can be deleted.
        if (data.isNullOrEmpty()) {
            container.addView(getListView(false, false))
        } else {
            data!!.forEach {
                container.addView(getListView(true, false, it))
            }
        }
        // throttleFirst drops taps that come within 500 ms of an accepted one, so a double tap
        // submits once.
        RxView.clicks(btnSubmit).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // A single row with no data blocks submission and shows a toast.
                    if (container.childCount == 1 && (container.getChildAt(0) as? JiangSuView)?.let { it.getData() == null } == true) {
                        ToastUtils.showShort("请继续补充筛选条件！")
                        return@subscribe
                    }
                    (container.getChildAt(0) as? JiangSuView)?.let { view ->
                        view.getData()?.apply {
                            // If the first row's data has blank keys, it is uploaded with the
                            // screen's source and the extra true flag instead of finishing here.
                            if (keys.isNullOrBlank()) {
                                source = this@JiangSuActivity.source
                                mPresenter?.uploadOneData(this, accountId, true)
                                return@subscribe
                            }
                        }
                        finishWithData()
                    }
                }, { it.printStackTrace() })
    }

    /**
     * Stamps this screen's addTag on each row's data whose keys are not blank and returns those
     * rows with RESULT_OK. Rows with no data or with blank keys are skipped. If nothing remains, a
     * toast is shown and the screen stays open.
     */
    override fun finishWithData() {
        val data = ArrayList<JiangSuE>()
        for (i in 0 until container.childCount) {
            (container.getChildAt(i) as? JiangSuView)?.let {
                it.getData()?.apply {
                    if (keys.isNullOrBlank()) return@let
                    addTag = this@JiangSuActivity.addTag
                    data.add(this)
                }
            }
        }
        if (data.isEmpty()) {
            ToastUtils.showShort("没有符合条件的业绩！")
            return
        }
        val intent = Intent()
        intent.putParcelableArrayListExtra("data", data)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Remembers which row's adapter asked, then opens the multi-select screen. The choice arrives
     * in onActivityResult under code 201.
     */
    private val onClick1: (adapter: AdapterDelData<SimpleMultipleData>) -> Unit = {
        adapter = it
        startActivityForResult(MultipleDataActivity.newIntent(listLevel, "选择技术等级"), 201)
    }

    /**
     * Writes the picked date string straight into the TextView that was tapped.
     */
    private val onClick4: (tv: TextView) -> Unit = { tv ->
        DialogUtil.showDatePickerDialog(this, DatePickerDialog.OnDateSelectedListener { _, _, date ->
            tv.text = date
        }, null, null, null, null, 0, 0, false)
    }

    /**
     * Every row shares the same callbacks and gets the container as its parent view.
     */
    private fun getListView(onlyShow: Boolean, canDel: Boolean, jiangSuE: JiangSuE? = null): JiangSuView {
        val view = JiangSuView(this)
        view.onClick1 = onClick1
        view.onClick4 = onClick4
        view.onAddClick = onAddClick
        view.parentView = container
        view.setOnlyShow(onlyShow, canDel)
        view.bindData(jiangSuE, onlyShow)
        return view
    }

    /**
     * Stamps the screen's source on the row data before the presenter uploads it.
     */
    private val onAddClick: (data: JiangSuE) -> Unit = { data ->
        data.source = source
        mPresenter?.uploadOneData(data, accountId)
    }

    override fun onResume() {
        super.onResume()
        val decorView = window.decorView
        // Hide the submit button while the soft keyboard is open
        layoutListener?.let { decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val visibleFrame = Rect()
            decorView.getWindowVisibleDisplayFrame(visibleFrame)
            // With a 2000 px root, a visible bottom of 1900 gives 100, which is below 200, so the
            // button comes back if showBtn allows it. A bottom of 1200 gives 800, so the button is
            // hidden.
            val heightDiff = decorView.rootView.height - visibleFrame.bottom
            if (heightDiff < 200) {
                if (showBtn)
                    btnSubmit.visible()
            } else {
                btnSubmit.gone()
            }
        }
        layoutListener = listener
        decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or data-less results are ignored, and the row keeps its current list.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            201 -> {
                // Replaces the whole list of the row that opened the picker.
                adapter?.setNewData(data.getParcelableArrayListExtra<SimpleMultipleData>("data"))
            }
        }

    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

}
