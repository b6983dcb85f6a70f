/*
 * Lets the user build or review filter conditions as a column of FactorView rows inside container,
 * then returns the kept conditions to the caller as an activity result. newIntent packs the extras
 * that initData reads back, and initContentView then fills the column and wires the submit button.
 * Every row gets the same picker callbacks from getFactorView, and the two multi-choice pickers
 * come back through onActivityResult via the shared ada field. Rows are uploaded through the
 * presenter, while finishWithData collects each row whose keys are non-blank, stamps addTag on it
 * and returns the rows under "data".
 */
package com.zenvevel.news.task.mvp.ui.activity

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
import com.zenvevel.news.task.di.component.DaggerPerFactorComponent
import com.zenvevel.news.task.di.module.PerFactorModule
import com.zenvevel.news.task.entity.PerFactor
import com.zenvevel.news.task.mvp.contract.PerFactorContract
import com.zenvevel.news.task.mvp.presenter.PerFactorPresenter
import com.zenvevel.news.task.mvp.ui.view.FactorView
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_per_factor.*
import java.util.concurrent.TimeUnit

class PerFactorActivity : IBaseActivity<PerFactorPresenter>(), PerFactorContract.View {

    /**
     * Holds the adapter of the row whose construction-type or technical-grade picker was opened
     * last. Both pickers use request code 201, so this field is the only thing that tells
     * onActivityResult where the selection goes.
     */
    private var ada: AdapterDelData<SimpleMultipleData>? = null

    companion object {



        /**
         * The extra keys here must match those read in initData. data is added only when it is
         * non-null, so a missing list reads back as null and the screen starts with one empty row.
         */
        fun newIntent(activity: Activity, addTag: Int, source: String, data: ArrayList<PerFactor>? = null, showSubmit: Boolean = true, title: String = "添加条件", fromJzfx: Boolean = false): Intent {


            val intent = Intent(activity, PerFactorActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("addTag", addTag)
            if (data != null) {
                intent.putParcelableArrayListExtra("data", data)
            }

            intent.putExtra("showSubmit", showSubmit)
            intent.putExtra("fromJzfx", fromJzfx)

            intent.putExtra("tit", title)

            return intent
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

        DaggerPerFactorComponent.builder().appComponent(appComponent)
            .perFactorModule(PerFactorModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_per_factor
    }

    private lateinit var source: String
    private var addTag = 0
    /**
     * Read once, when the activity is constructed, through DataHelper, and passed with every
     * upload to the presenter.
     */
    private val accountId: Int = DataHelper.getIntergerSF(this, "accountId")
    private var data: ArrayList<PerFactor>? = null
    private var fromJzfx = false
    /**
     * Kept so that onResume can remove the listener it added on the previous resume before adding
     * a new one, so listeners don't pile up on the decor view.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null


    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)
        addTag = intent.getIntExtra("addTag", 0)
        title = intent.getStringExtra("tit") ?: "添加条件"

        // source is lateinit. Without the extra it stays unset, and the user gets a toast and
        // finish() is called. Later readers of source, such as onAddClick and submit, rely on it
        // being set.
        val sourceExtra = this.intent.getStringExtra("source")
        if (sourceExtra != null) source = sourceExtra
        else {
            ToastUtils.showShort("请选择来源！"); finish()
        }
        data = this.intent.getParcelableArrayListExtra("data")
        showBtn = this.intent.getBooleanExtra("showSubmit", true)
        fromJzfx = this.intent.getBooleanExtra("fromJzfx", false)
        // showBtn is also checked by the layout listener in onResume, so a submit button hidden
        // here stays hidden when the keyboard closes.
        btnSubmit.visibleWith(showBtn)

        initContentView()
    }


    /**
     * Shows a single-choice dialog of two project types and writes the chosen text straight into
     * the tapped TextView. Nothing else records the choice.
     */
    private val onClick1: (TextView) -> Unit = {
        DialogUtil.showSinglePickDialog(
            this@PerFactorActivity, "选择工程类型", mutableListOf("公路行业", "市政行业"),
            object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    it.text = selStr

                }
            })
    }
    private val list2 =
        arrayListOf(SimpleMultipleData("新建"), SimpleMultipleData("改扩建"), SimpleMultipleData("养护"))
    /**
     * Stores the row's adapter in ada, then opens the multi-choice screen with list2. The
     * selection arrives in onActivityResult under request 201.
     */
    private val onClick2: (AdapterDelData<SimpleMultipleData>) -> Unit = {
        ada = it
        startActivityForResult(
            MultipleDataActivity.newIntent(list2, "选择建设类型"), 201
        )
    }

    private val list3 = arrayListOf(
        SimpleMultipleData("高速公路"),
        SimpleMultipleData("一级公路"),
        SimpleMultipleData("二级公路"),
        SimpleMultipleData("三级公路"),
        SimpleMultipleData("四级公路")
    )
    /**
     * Same flow as onClick2, but it offers the road grades in list3.
     */
    private val onClick3: (AdapterDelData<SimpleMultipleData>) -> Unit = {
        ada = it
        startActivityForResult(MultipleDataActivity.newIntent(list3, "选择技术等级"), 201)
    }
    private var showBtn: Boolean = true

    /**
     * Opens the date picker and puts the picker's formatted string into the tapped TextView.
     */
    private val onClick7: (TextView) -> Unit = { t: TextView ->
        DialogUtil.showDatePickerDialog(this,
            DatePickerDialog.OnDateSelectedListener { _, _, s -> t.text = s }, "-", null, null, null, 0, 0, false
        )
    }

    /**
     * Stamps the activity's source on the row's PerFactor before handing it to the presenter with
     * the account id.
     */
    private val onAddClick: (PerFactor) -> Unit = {
        it.source = source
        mPresenter?.uploadOneData(it, accountId)
    }




    private fun initContentView() {
        // A null or empty list gives one editable row. Otherwise each passed PerFactor gets its
        // own show-only row, so three items give three rows.
        if (data.isNullOrEmpty()) {
            container.addView(getFactorView(false, false))
        } else data?.forEach { container.addView(getFactorView(true, false, it)) }

        // throttleFirst drops any tap within 500 ms of an accepted one, so a double tap can't
        // submit twice.
        RxView.clicks(btnSubmit).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({

                // A single row with no data means nothing has been filled in yet, so submission
                // stops with a toast.
                if (container.childCount == 1) {
                    val view = container.getChildAt(0) as? FactorView
                    if (view != null && view.getData() == null) {
                        ToastUtils.showShort("请继续补充筛选条件！")
                        return@subscribe
                    }
                }
                // Only the first row decides the path. If its data has blank keys, it is uploaded
                // with the extra true flag and the handler returns. Otherwise finishWithData
                // collects all rows. If the first child isn't a FactorView, nothing happens.
                val view = container.getChildAt(0) as? FactorView
                if (view != null) {
                    val perFactor = view.getData()
                    perFactor?.source = source
                    if (perFactor != null && perFactor.keys.isNullOrBlank()) {
                        mPresenter?.uploadOneData(perFactor, accountId, true)
                        return@subscribe
                    }

                    finishWithData()
                }


            }, { it.printStackTrace() })
    }

    override fun onResume() {
        super.onResume()
        val w = window
        val decorView = w.decorView
        layoutListener?.let { decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        // A gap of 200 px or more between the root height and the visible frame's bottom counts as
        // the keyboard being open. For example, a root of 2000 with a bottom of 1200 gives 800, so
        // submit is gone. A bottom of 1950 gives 50, so submit shows again if showBtn allows.
        val listener =
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val rect = Rect()
                    decorView.getWindowVisibleDisplayFrame(rect)
                    val rootView = decorView.rootView
                    val heightDiff = rootView.height - rect.bottom
                    if (heightDiff < 200) { // 键盘未弹出
                        if (showBtn)
                            btnSubmit.visible()
                    } else {
                        // 说明键盘已经弹出了
                        btnSubmit.gone()

                    }
                }
            }
        layoutListener = listener
        decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 201 with RESULT_OK and a non-null intent is handled. The returned "data"
        // list replaces the contents of the adapter stored in ada, and the result is dropped if
        // ada is null.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 201) {
                val selection =
                    data.getParcelableArrayListExtra<SimpleMultipleData>("data")
                ada?.setNewData(selection)

            }
        }
    }

    /**
     * Part of the view contract, so the presenter can end the screen the same way submit does.
     */
    override fun finishAc() {
        finishWithData()
    }

    /**
     * Walks every child of container in order and keeps the FactorView rows whose data is non-null
     * with non-blank keys, stamping each with addTag. If none are kept, it shows a toast and the
     * screen stays open. Otherwise it returns RESULT_OK with the list under "data".
     */
    private fun finishWithData() {

        val list = ArrayList<PerFactor>()
        for (i in 0 until container.childCount) {
            val view = container.getChildAt(i)
            if (view is FactorView) {
                val perFactor = view.getData()
                if (perFactor != null && !perFactor.keys.isNullOrBlank()) {
                    perFactor.addTag = addTag
                    list.add(perFactor)
                }
            }
        }

        if (list.isEmpty()) {
            ToastUtils.showShort("没有符合条件的业绩！")
            return
        }

        val intent = Intent()
        intent.putParcelableArrayListExtra("data", list)
        setResult(RESULT_OK, intent)
        finish()
    }


    /**
     * Every row shares the activity's callbacks and knows container as its parent. Both calls in
     * this file pass false for canDel. setPageFrom gets the fromJzfx value read in initData, so
     * rows must be built after initData.
     */
    private fun getFactorView(onlyShow: Boolean, canDel: Boolean, data: PerFactor? = null): FactorView {
        val factorView = FactorView(this)
        factorView.onClick1 = onClick1
        factorView.onClick2 = onClick2
        factorView.onClick3 = onClick3
        factorView.onClick7 = onClick7
        factorView.onAddClick = onAddClick
        factorView.parentView = container
        factorView.setOnlyShow(onlyShow, canDel)
        factorView.bindData(data)
        factorView.setPageFrom(fromJzfx)

        return factorView
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
