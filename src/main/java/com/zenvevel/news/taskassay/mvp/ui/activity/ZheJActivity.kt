/*
 * Collects a list of ZheJE filter entries through ZheJView rows stacked in `container` and returns
 * them to the caller as an activity result. Callers build the launch Intent with newIntent, then
 * initData reads those extras and initContentView fills the container with rows. Row callbacks
 * open MultipleDataActivity pickers, whose results reach the row through the shared `adapter`
 * field and request code 201. They also open a date picker or hand an entry to the presenter.
 * Submit goes to the presenter or to finishWithData, and a global layout listener hides the submit
 * button while the keyboard appears open.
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
import com.zenvevel.news.taskassay.di.component.DaggerZheJComponent
import com.zenvevel.news.taskassay.di.module.ZheJModule
import com.zenvevel.news.taskassay.entity.ZheJE
import com.zenvevel.news.taskassay.mvp.contract.ZheJContract
import com.zenvevel.news.taskassay.mvp.presenter.ZheJPresenter
import com.zenvevel.news.taskassay.mvp.ui.widget.ZheJView
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_zhe_j.*

import java.util.concurrent.TimeUnit

class ZheJActivity : IBaseActivity<ZheJPresenter>(), ZheJContract.View {
    companion object {
        /**
         * The "data" extra is only put when non-null, so initData then reads null and builds a
         * single empty row; title defaults to the same text initData falls back to.
         */
        fun newIntent(activity: Activity, addTag: Int, source: String, data: ArrayList<ZheJE>? = null, showSubmit: Boolean = true, title: String = "添加条件"): Intent {
            val intent = Intent(activity, ZheJActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("addTag", addTag)
            data?.let {
                intent.putParcelableArrayListExtra("data", data)
            }
            intent.putExtra("showSubmit", showSubmit)
            intent.putExtra("tit", title)
            return intent
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerZheJComponent.builder().appComponent(appComponent).zheJModule(ZheJModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_zhe_j
    }

    private var addTag = 0
    private var data: ArrayList<ZheJE>? = null
    private lateinit var source: String

    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)
        addTag = intent.getIntExtra("addTag", 0)
        title = intent.getStringExtra("tit") ?: "添加条件"
        // A missing source extra shows a toast and calls finish().
        intent.getStringExtra("source")?.let { source = it } ?: let {
            ToastUtils.showShort("请选择来源！")
            finish()
        }
        data = intent.getParcelableArrayListExtra<ZheJE>("data")
        // Kept in a field because the layout listener in onResume checks it before showing the
        // button again.
        showBtn = intent.getBooleanExtra("showSubmit", true)
        btnSubmit.visibleWith(showBtn)
        initContentView()
    }

    private fun initContentView() {
        // A non-empty list gives one read-only row per entry (onlyShow true, canDel false); a null
        // or empty list gives one editable empty row.
        data?.takeIf { it.isNotEmpty() }?.let {
            it.forEach { je ->
                container.addView(getListView(true, false, je))
            }
        } ?: container.addView(getListView(false, false))

        // throttleFirst handles only the first click in each 500 ms window, so rapid taps submit
        // once.
        RxView.clicks(btnSubmit).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // With exactly one row whose getData() is null, the user is asked to keep
                    // filling it in and nothing is submitted.
                    if (container.childCount == 1) {
                        val firstView = container.getChildAt(0) as? ZheJView
                        if (firstView != null && firstView.getData() == null) {
                            ToastUtils.showShort("请继续补充筛选条件！")
                            return@subscribe
                        }
                    }
                    (container.getChildAt(0) as? ZheJView)?.let { view ->
                        // Without keys the single entry is uploaded first
                        view.getData()?.takeIf { it.keys.isNullOrBlank() }?.let {
                            it.source = source
                            mPresenter?.uploadOneData(it, accountId, true)
                            return@subscribe
                        }
                        finishWithData()
                    }
                }) { it.printStackTrace() }
    }

    /**
     * Walks every row and skips rows whose data is null or whose keys are null or blank. For
     * example, with three rows keyed "a", "" and null, only the first is returned, stamped with
     * this screen's addTag. If nothing qualifies, a toast appears and the activity stays open.
     */
    override fun finishWithData() {
        val datas = arrayListOf<ZheJE>()
        (0 until container.childCount).forEach {
            (container.getChildAt(it) as? ZheJView)?.getData()?.let {
                it.keys?.takeIf { it.isNotBlank() }?.let { key ->
                    it.addTag = addTag
                    datas.add(it)
                }
            }
        }
        if (datas.isEmpty()) {
            ToastUtils.showShort("没有符合条件的业绩！");return
        }
        val intent = Intent()
        intent.putParcelableArrayListExtra("data", datas)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Each row gets the shared callbacks and the container as its parent, then its mode is set
     * before its data is bound.
     */
    private fun getListView(onlyShow: Boolean, canDel: Boolean, data: ZheJE? = null): ZheJView {
        val view = ZheJView(this)
        view.onClick1 = onClick1
        view.onClick2 = onClick2
        view.onClick4 = onClick4
        view.onAddClick = onAddClick
        view.parentView = container
        view.setOnlyShow(onlyShow, canDel)
        view.bindData(data)
        return view
    }

    private val accountId = DataHelper.getIntergerSF(this, "accountId")
    private val listLevel = arrayListOf(
            SimpleMultipleData("高速公路"),
            SimpleMultipleData("一级公路"),
            SimpleMultipleData("二级公路"),
            SimpleMultipleData("三级公路"),
            SimpleMultipleData("四级公路"),
            SimpleMultipleData("县乡公路"),
            SimpleMultipleData("省道"),
            SimpleMultipleData("国道"),
            SimpleMultipleData("沿海港口"),
            SimpleMultipleData("内河航道"),
            SimpleMultipleData("其他")
    )
    private val listType = arrayListOf(
            SimpleMultipleData("施工"),
            SimpleMultipleData("设计"),
            SimpleMultipleData("监理")
    )
    /**
     * Holds the adapter of the row whose picker was opened last. Both pickers use request code
     * 201, so onActivityResult writes the picked list into whichever adapter was stored most
     * recently.
     */
    private var adapter: AdapterDelData<SimpleMultipleData>? = null

    private val onClick1: (AdapterDelData<SimpleMultipleData>) -> Unit = {
        adapter = it
        startActivityForResult(MultipleDataActivity.newIntent(listLevel, "选择技术等级"), 201)
    }

    private val onClick2: (AdapterDelData<SimpleMultipleData>) -> Unit = {
        adapter = it
        startActivityForResult(MultipleDataActivity.newIntent(listType, "选择项目类型"), 201)
    }

    /**
     * The selected date text is written straight into the TextView the row passed in.
     */
    private val onClick4: (TextView) -> Unit = { view ->
        DialogUtil.showDatePickerDialog(this@ZheJActivity, DatePickerDialog.OnDateSelectedListener { _, _, it ->
            view.text = it
        })
    }

    /**
     * Called by a row with its entry; source is set before the upload, and unlike submit no third
     * argument is passed.
     */
    private val onAddClick: (ZheJE) -> Unit = {
        it.source = source
        mPresenter?.uploadOneData(it, accountId)
    }

    var showBtn = true

    /**
     * onResume runs on every return to the screen, so this flag keeps the layout listener from
     * being registered more than once.
     */
    private var layoutListenerAdded = false

    override fun onResume() {
        super.onResume()
        window.decorView.takeIf { !layoutListenerAdded }?.let { decorView ->
            layoutListenerAdded = true
            decorView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val rect = Rect()
                    decorView.getWindowVisibleDisplayFrame(rect)
                    val screenHeight = decorView.rootView.height// 屏幕高度
                    // The part of the root view below the visible frame counts as keyboard. With a
                    // root height of 2000 and a visible bottom of 1900 the result is 100, so the
                    // button is shown if showBtn allows it; with a bottom of 1200 the result is
                    // 800, so the button is hidden.
                    val keyboardHeight = screenHeight - rect.bottom
                    if (keyboardHeight < 200) {
                        if (showBtn)
                            btnSubmit.visible()
                    } else {
                        btnSubmit.gone()
                    }
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful picker results with data are applied; a cancelled picker leaves the
        // row's adapter unchanged.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 201) {
            val listData = data.getParcelableArrayListExtra<SimpleMultipleData>("data")
            adapter?.setNewData(listData)
        }
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
