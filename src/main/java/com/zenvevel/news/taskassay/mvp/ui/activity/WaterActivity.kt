/*
 * Shows a water-conservancy performance filter screen built from ShuiLiView rows and returns the
 * chosen conditions to the caller. The caller builds the launch intent with newIntent, and
 * initData reads those extras back under the same keys before initContentView fills the container.
 * Each row reports picker clicks through lambdas that store the row's adapter in ada, and
 * onActivityResult writes the picked values back into that adapter. Submitting either uploads the
 * first row's draft through the presenter or calls finishWithData, which returns every row whose
 * keys are non-blank.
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
import com.zenvevel.news.taskassay.di.component.DaggerWaterComponent
import com.zenvevel.news.taskassay.di.module.WaterModule
import com.zenvevel.news.taskassay.entity.ShuiLiE
import com.zenvevel.news.taskassay.mvp.contract.WaterContract
import com.zenvevel.news.taskassay.mvp.presenter.WaterPresenter
import com.zenvevel.news.taskassay.mvp.ui.widget.shuili.ShuiLiView
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_water.*
import java.util.concurrent.TimeUnit

/**
 * description:水利模块业绩筛选界面
 */
class WaterActivity : IBaseActivity<WaterPresenter>(), WaterContract.View {
    //当前正在选择数据的条件列表
    private var ada: AdapterDelData<SimpleMultipleData>? = null
    //业绩类型
    private val performanceTypes = arrayListOf(SimpleMultipleData("施工"), SimpleMultipleData("设计"))
    //工程等别
    private val projectGrades = arrayListOf(SimpleMultipleData("Ⅰ"), SimpleMultipleData("Ⅱ"), SimpleMultipleData("Ⅲ"),
            SimpleMultipleData("Ⅳ"), SimpleMultipleData("Ⅴ"))
    //工程级别
    private val projectLevels = arrayListOf(SimpleMultipleData("1"), SimpleMultipleData("2"),
            SimpleMultipleData("3"), SimpleMultipleData("4"), SimpleMultipleData("5"))
    //业绩状态
    private val performanceStates = arrayListOf(SimpleMultipleData("完工已验收"), SimpleMultipleData("开工在建"),
            SimpleMultipleData("完工待验收"), SimpleMultipleData("签约已实施"), SimpleMultipleData("签约在实施"),
            SimpleMultipleData("签约待实施"), SimpleMultipleData("竣工已验收"), SimpleMultipleData("竣工待验收"))

    /**
     * Read once when the activity object is constructed, then reused by both uploadOneData calls.
     */
    private val accountId = DataHelper.getIntergerSF(this, "accountId")

    companion object {
        // Only source is required by initData, and data is added only when it is non-null. Every
        // other extra has a default here that initData repeats when it reads the intent.
        fun newIntent(activity: Activity, addTag: Int, source: String, data: ArrayList<ShuiLiE>? = null, showSubmit: Boolean = true, title: String = "添加条件", fromJzfx: Boolean = false, yeJiType: Int = -1): Intent {
            val intent = Intent(activity, WaterActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("addTag", addTag)
            data?.let {
                intent.putParcelableArrayListExtra("data", data)
            }
            intent.putExtra("showSubmit", showSubmit)
            intent.putExtra("fromJzfx", fromJzfx)
            intent.putExtra("yeJiType", yeJiType)
            intent.putExtra("tit", title)
            return intent
        }
    }

    /**
     * Builds the Dagger component with a WaterModule bound to this view and injects this
     * activity's dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWaterComponent
                .builder()
                .appComponent(appComponent)
                .waterModule(WaterModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout id, not a view, so the base class inflates it.
     */
    override fun initView(savedInstanceState: Bundle?) =
        R.layout.news_activity_water

    private var addTag = 0
    private lateinit var source: String
    private var data: ArrayList<ShuiLiE>? = null
    private var yeJiType = -1
    private var fromJzfx = false

    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)
        addTag = intent.getIntExtra("addTag", 0)
        yeJiType = intent.getIntExtra("yeJiType", -1)
        title = intent.getStringExtra("tit") ?: "添加条件"
        // A missing source shows a toast and finishes the activity, since uploads stamp this value
        // onto their data.
        intent.getStringExtra("source")?.let { source = it } ?: run {
            ToastUtils.showShort("请选择来源！")
            finish()
        }
        data = intent.getParcelableArrayListExtra("data")
        // Stored in showBtn so the keyboard listener in onResume can respect it later.
        showBtn = intent.getBooleanExtra("showSubmit", true)
        fromJzfx = intent.getBooleanExtra("fromJzfx", false)
        btnSubmit.visibleWith(showBtn)
        initContentView()
    }

    //初始化容器内显示的view
    private fun initContentView() {
        // With no incoming data, one editable, non-deletable row is shown. Otherwise each ShuiLiE
        // gets its own read-only row.
        if (data.isNullOrEmpty())
            container.addView(getListView(false, false))
        else
            data?.forEach {
                container.addView(getListView(true, false, it))
            }
        // throttleFirst drops any further taps within 500 ms of the first, so a double tap cannot
        // upload twice.
        RxView.clicks(btnSubmit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // A lone row that still returns null data counts as incomplete, so nothing is
            // submitted.
            if (container.childCount == 1 && (container.getChildAt(0) as? ShuiLiView)?.let { it.getData() == null } == true) {
                ToastUtils.showShort("请继续补充筛选条件！")
                return@subscribe
            }
            (container.getChildAt(0) as? ShuiLiView)?.let { view ->
                view.getData()?.let {
                    // Blank keys mean the first row has not been saved yet. It is uploaded with
                    // the extra true flag and this handler stops here, without calling
                    // finishWithData. If the first row's data has keys, or is null while other
                    // rows exist, the screen finishes directly.
                    if (it.keys.isNullOrBlank()) {
                        it.source = source
                        mPresenter?.uploadOneData(it, accountId, true)
                        return@subscribe
                    }
                }
                finishWithData()
            }
        }, { it.printStackTrace() })
    }

    /**
     * An override, so it can be reached from outside the submit click as well. Rows that are not
     * ShuiLiView, return null, or have blank keys are skipped. For example, three rows with keys
     * "a", "" and "b" give a result list of two, each stamped with addTag.
     */
    override fun finishWithData() {
        val list = arrayListOf<ShuiLiE>()
        for (i in 0 until container.childCount) {
            (container.getChildAt(i) as? ShuiLiView)?.getData()?.let {
                if (!it.keys.isNullOrBlank()) {
                    it.addTag = addTag
                    list.add(it)
                }
            }
        }
        // If every row was skipped, the screen stays open instead of returning an empty result.
        if (list.isEmpty()) {
            ToastUtils.showShort("没有符合条件的业绩！")
            return
        }
        setResult(Activity.RESULT_OK, Intent().apply {
            putParcelableArrayListExtra("data", list);
        });
        finish()
    }

    //获取业绩筛选条件模板
    private fun getListView(onlyShow: Boolean, canDel: Boolean, data: ShuiLiE? = null): ShuiLiView =
            ShuiLiView(this).apply {
                onClick1 = onPerformanceTypeClick
                onClick2 = onProjectGradeClick
                onClick3 = onProjectLevelClick
                onClick4 = onPerformanceStateClick
                onClick5 = onDateClick
                onAddClick = onAdd
                // Gives the row the container it lives in as parentView, together with the click
                // callbacks set above.
                this.parentView = container;
                setOnlyShow(onlyShow, canDel)
                bindData(data, onlyShow)
                // Passes the incoming yeJiType, -1 by default, and fromJzfx on to the row.
                setPageType(yeJiType, fromJzfx)
            }


    /**
     * Kept so that a later onResume can remove the previous listener.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    //键盘监听
    override fun onResume() {
        super.onResume()
        val decorView = window.decorView
        val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val visibleFrame = Rect()
                decorView.getWindowVisibleDisplayFrame(visibleFrame)
                val screenHeight = decorView.rootView.height
                val heightDifference = screenHeight - visibleFrame.bottom
                // Keyboard heuristic: the keyboard counts as shown once the visible frame ends
                // 200px or more above the root bottom. With a root height of 2000 and
                // visibleFrame.bottom of 1200, the difference is 800, so submit is hidden. Below
                // 200 it comes back only when showBtn allows it.
                if (heightDifference < 200) {
                    if (showBtn) btnSubmit.visible()
                } else {
                    btnSubmit.gone()
                }
            }
        }
        // Removes the listener from the last resume before adding a new one, so repeated resumes
        // leave only one listener attached.
        keyboardListener?.let { decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        keyboardListener = onGlobalLayoutListener
        decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    //业绩类型点击
    private val onPerformanceTypeClick: (AdapterDelData<SimpleMultipleData>) -> Unit = {
        ada = it
        startActivityForResult(MultipleDataActivity.newIntent(performanceTypes, "选择业绩类型"), 201)
    }

    //工程等别点击
    private val onProjectGradeClick: (AdapterDelData<SimpleMultipleData>) -> Unit = {
        ada = it
        startActivityForResult(MultipleDataActivity.newIntent(projectGrades, "选择工程等别"), 201)
    }

    //工程级别点击
    private val onProjectLevelClick: (AdapterDelData<SimpleMultipleData>) -> Unit = {
        ada = it
        startActivityForResult(MultipleDataActivity.newIntent(projectLevels, "选择工程级别"), 201)
    }

    //业绩状态点击
    private val onPerformanceStateClick: (AdapterDelData<SimpleMultipleData>) -> Unit = {
        ada = it
        startActivityForResult(MultipleDataActivity.newIntent(performanceStates, "选择业绩状态"), 201)
    }

    //日期选择点击
    private val onDateClick: (TextView) -> Unit = { view ->
        DialogUtil.showDatePickerDialog(this@WaterActivity, DatePickerDialog.OnDateSelectedListener { _, _, s ->
            view.text = s
        }, null, null, null, null, 0, 0, false)
    }

    //添加按钮点击
    private val onAdd: (ShuiLiE) -> Unit = { data ->
        data.source = source
        mPresenter?.uploadOneData(data, accountId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All four pickers share request code 201, so the result goes to whichever adapter the
        // last picker click stored in ada.
        if (resultCode == RESULT_OK && data != null && requestCode == 201) {
            // The picker's returned list replaces the contents of the adapter stored last in ada.
            val arrayListExtra = data.getParcelableArrayListExtra<SimpleMultipleData>("data");
            ada?.setNewData(arrayListExtra);
        }
    }

    override fun useStatusBarDarkFont() = true

    /**
     * Set from the "showSubmit" extra. The keyboard listener only shows the submit button again
     * when this is true, so a caller who hid it keeps it hidden.
     */
    var showBtn = true
}
