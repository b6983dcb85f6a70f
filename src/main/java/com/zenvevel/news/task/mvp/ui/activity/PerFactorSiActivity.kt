/*
 * Collects one or more filter conditions of type PerFactorSi as a stack of FactorSiView rows in
 * container and returns them to the caller as an Activity result. The caller builds the launch
 * Intent with newIntent, and initData reads those extras back, asks the presenter for four option
 * lists, and fills container with one blank editable row or one row per passed item. Each row gets
 * the activity's picker, date and add callbacks, and the list pickers share one adapter slot that
 * onActivityResult fills. Submit either uploads the first row through the presenter or goes
 * straight to finishWithData, which gathers every row, stamps source and addTag on each, and
 * finishes with RESULT_OK.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.news.R
import com.zenvevel.news.comm.entity.SimpleMultipleData
import com.zenvevel.news.comm.mvp.ui.activity.MultipleDataActivity
import com.zenvevel.news.comm.mvp.ui.adapter.AdapterDelData
import com.zenvevel.news.task.di.component.DaggerPerFactorSiComponent
import com.zenvevel.news.task.di.module.PerFactorSiModule
import com.zenvevel.news.task.entity.PerFactorSi
import com.zenvevel.news.task.mvp.contract.PerFactorSiContract
import com.zenvevel.news.task.mvp.presenter.PerFactorSiPresenter
import com.zenvevel.news.task.mvp.ui.view.FactorSiView
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_per_factor_si.*
import java.util.Calendar
import java.util.concurrent.TimeUnit

class PerFactorSiActivity : IBaseActivity<PerFactorSiPresenter>(), PerFactorSiContract.View {

    /**
     * Read once, when the activity object is created, from stored data under the key accountId,
     * and sent with every upload call.
     */
    private val accountId: Int = DataHelper.getIntergerSF(this, "accountId")
    /**
     * Only assigned in initData from the source extra, and copied onto every uploaded or returned
     * item.
     */
    private lateinit var source: String
    private var data: ArrayList<PerFactorSi>? = null
    /**
     * Stamped onto each item that finishWithData returns, so the caller can tell which add action
     * produced it.
     */
    private var addTag: Int = 0

    companion object {

        /**
         * The extra keys here must match the ones initData reads; the title travels as tit, and
         * data is only put when it is non-null, so a missing list reads back as null.
         */
        fun newIntent(activity: Activity, addTag: Int, source: String, data: ArrayList<PerFactorSi>? = null, showSubmit: Boolean = true, title: String = "添加条件", isPerson: Boolean = false,fromJzfx: Boolean = false,yeJiType: Int = -1): Intent {
            val intent = Intent(activity, PerFactorSiActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("addTag", addTag)
            intent.putExtra("isPerson", isPerson)
            data?.let { intent.putParcelableArrayListExtra("data", it) }
            intent.putExtra("showSubmit", showSubmit)
            intent.putExtra("tit", title)
            intent.putExtra("fromJzfx",fromJzfx)
            intent.putExtra("yeJiType", yeJiType)
            return intent
        }
    }

    /**
     * Builds the Dagger graph with a module that holds this activity as the contract view, which
     * is how mPresenter is injected.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPerFactorSiComponent
                .builder()
                .appComponent(appComponent)
                .perFactorSiModule(PerFactorSiModule(this))
                .build()
                .inject(this)
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_per_factor_si
    }

    override fun initData(savedInstanceState: Bundle?) {

        addTag = intent.getIntExtra("addTag", 0)
        yeJiType = intent.getIntExtra("yeJiType", -1)

        title = intent.getStringExtra("tit") ?: "添加条件"
        // Source is required: without it the user is told to pick one and the activity is
        // finished.
        intent.getStringExtra("source")?.let {
            source = it
        } ?: run {
            ToastUtils.showShort("请选择来源！")
            finish()
        }
        data = intent.getParcelableArrayListExtra("data")
        showBtn = intent.getBooleanExtra("showSubmit", true)
        isPerson = intent.getBooleanExtra("isPerson", false)
        fromJzfx = intent.getBooleanExtra("fromJzfx", false)
        // showBtn is also checked by the layout listener in onResume, so a hidden submit button
        // stays hidden when the keyboard closes.
        if (showBtn)
            btnSubmit.visible()
        else
            btnSubmit.gone()
        KeyBoardUtil(this)

        initContentView()
        // All four option lists are requested up front so that the pickers in onClick2 to onClick5
        // usually find them filled; a picker that still finds its list empty asks for it again
        // instead of opening.
        mPresenter?.getType("1")
        mPresenter?.getType("2")
        mPresenter?.getType("3")
        mPresenter?.getType("4")
    }

    private fun initContentView() {

        // With no data, one editable blank row is shown; otherwise each passed item becomes a
        // shown row built with onlyShow true and canDel false.
        if (data.isNullOrEmpty())
            container.addView(getFactorView(false, false, isPerson = isPerson))
        else {
            data?.forEach {
                container.addView(getFactorView(true, false, it, isPerson))
            }
        }

        RxView.clicks(btnSubmit)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // A single row whose getData returns null is treated as unfinished and blocks
                    // submit.
                    if (container.childCount == 1) {
                        val first = container.getChildAt(0) as? FactorSiView
                        if (first != null && first.getData() == null) {
                            ToastUtils.showShort("请继续补充筛选条件！")
                            return@subscribe
                        }
                    }
                    (container.getChildAt(0) as? FactorSiView)?.run {
                        val si = getData()
                        if (!this@PerFactorSiActivity.isPerson && si != null && si.keys.isNullOrBlank()) {  // 没有关键词时上传
                            si.source = this@PerFactorSiActivity.source
                            mPresenter?.uploadOneData(si, accountId, true)
                        } else
                            finishWithData()
                    }
                }, { it.printStackTrace() })

    }

    private var showBtn = true
    private var fromJzfx: Boolean = false
    private var layoutListenerAdded = false
    override fun onResume() {
        super.onResume()

        // onResume runs on every return to the screen, so this flag keeps a second global layout
        // listener from being added.
        if (layoutListenerAdded) return
        layoutListenerAdded = true

        window.decorView.let {
            it.viewTreeObserver.addOnGlobalLayoutListener {
                val r = Rect()
                it.getWindowVisibleDisplayFrame(r)
                // The gap is in pixels: with a root height of 2000 and a visible bottom of 1990
                // the gap is 10, so the button shows (if allowed); with the keyboard up and a
                // bottom of 1200 the gap is 800, so it is hidden.
                if (it.rootView.height - r.bottom < 200) {
                    if (showBtn)
                        btnSubmit.visible()
                } else {
                    btnSubmit.gone()
                }
            }
        }

    }

    /**
     * Walks every row in container order and returns the rows that are accepted as one list under
     * the extra key data.
     */
    private fun finishWithData() {
        val array = arrayListOf<PerFactorSi>()
        container.run {
            for (i in 0 until this.childCount) {
                (this.getChildAt(i) as? FactorSiView)?.run {
                    this.getData()?.run {
                        // This return leaves only the innermost run, so a row without keys is
                        // skipped unless the screen is in person mode.
                        if (keys.isNullOrBlank() && !this@PerFactorSiActivity.isPerson)
                            return@run
                        // apply changes the row's own PerFactorSi object, not a copy made here.
                        array.add(this.apply {
                            this.source = this@PerFactorSiActivity.source
                            this.addTag = this@PerFactorSiActivity.addTag
                        })
                    }
                }
            }
        }

        // When every row was skipped, the screen stays open with a notice instead of returning an
        // empty list.
        if (array.isEmpty()) {
            ToastUtils.showShort("没有符合条件的业绩！")
            return
        }
        setResult(Activity.RESULT_OK, Intent().apply {
            this.putParcelableArrayListExtra("data", array)
        })

        finish()
    }

    /**
     * Every row shares the activity's callbacks and gets container as parentView, then is given
     * its mode, its data and the page type taken from yeJiType and fromJzfx.
     */
    private fun getFactorView(onlyShow: Boolean, canDel: Boolean, data: PerFactorSi? = null, isPerson: Boolean = false): FactorSiView {
        return FactorSiView(this, isPerson = isPerson).apply {
            onClick2 = this@PerFactorSiActivity.onClick2
            onClick3 = this@PerFactorSiActivity.onClick3
            onClick4 = this@PerFactorSiActivity.onClick4
            onClick5 = this@PerFactorSiActivity.onClick5
            onClick6 = this@PerFactorSiActivity.onClick6
            onAddClick = this@PerFactorSiActivity.onAddClick
            parentView = container
            setOnlyShow(onlyShow, canDel)
            bindData(data)
            setPageType(yeJiType,fromJzfx)
        }
    }

    /**
     * The contract's finish hook runs the same collection and return as a submit without upload.
     */
    override fun finishAc() {
        finishWithData()
    }

    /**
     * Holds the adapter of the row whose picker was opened last; onActivityResult writes the
     * picked list into it, so only the latest picker's row receives the result.
     */
    private var adapter: AdapterDelData<SimpleMultipleData>? = null
    /**
     * Example: when purposesList is empty, tapping only repeats getType with 1; once filled, the
     * row's adapter is stored and the picker opens with request code 222.
     */
    private val onClick2: (AdapterDelData<SimpleMultipleData>?) -> Unit = {
        mPresenter?.purposesList?.run {
            if (isEmpty())
                mPresenter?.getType("1")
            else {
                adapter = it
                startActivityForResult(MultipleDataActivity.newIntent(this, "选择工程用途"), 222)
            }
        }
    }
    /**
     * When true, rows with blank keys are still returned and the submit button never takes the
     * upload branch.
     */
    private var isPerson = false
    private val onClick3: (AdapterDelData<SimpleMultipleData>?) -> Unit = {
        mPresenter?.constructionList?.run {
            if (isEmpty())
                mPresenter?.getType("2")
            else {
                adapter = it
                startActivityForResult(MultipleDataActivity.newIntent(this, "选择建设类型"), 333)
            }
        }
    }

    private val onClick4: (AdapterDelData<SimpleMultipleData>?) -> Unit = {
        mPresenter?.projectList?.run {
            if (isEmpty())
                mPresenter?.getType("3")
            else {
                adapter = it
                startActivityForResult(MultipleDataActivity.newIntent(this, "选择项目分类"), 444)
            }
        }
    }

    /**
     * The results list depends on yeJiType, unlike the other three lists.
     */
    private val onClick5: (AdapterDelData<SimpleMultipleData>?) -> Unit = {
        mPresenter?.getResultsList(yeJiType)?.run {
            if (isEmpty())
                mPresenter?.getType("4")
            else {
                adapter = it
                startActivityForResult(MultipleDataActivity.newIntent(this, "选择业绩类型"), 555)
            }
        }
    }

    /**
     * Stays -1 unless the launch Intent sets it; it is passed to every row and to the results list
     * lookup.
     */
    private var yeJiType = -1 // 业绩类型
    /**
     * Opens a date picker for the last five years up to the current year, starting from date and
     * bounded by maxDate, both given as dash-separated numbers; for example 2020-3-15 becomes the
     * array 2020, 3, 15. The chosen date text is written straight into tv.
     */
    private val onClick6: (TextView, String?, String?) -> Unit = { tv, date, maxDate ->
        val nowDate = Calendar.getInstance()
        val lastYear: Int = nowDate[Calendar.YEAR] - 5
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        val arr = if (date.isNullOrBlank()) null else date.split("-").map { it.toInt() }.toIntArray()
        val maxDate = if (maxDate.isNullOrBlank()) null else maxDate.split("-").map { it.toInt() }.toIntArray()
        DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
            override fun onDateSelected(dates: IntArray?, dateStrings: Array<String>?, dateText: String?) {
                tv.text = dateText
            }
        }, maxDate = maxDate, preDate = arr, startYear = lastYear, endYear = currentYear)
    }

    /**
     * Called from a row's add action; the item gets this screen's source before it is uploaded
     * with accountId.
     */
    private val onAddClick: (PerFactorSi) -> Unit = {
        it.source = this@PerFactorSiActivity.source
        mPresenter?.uploadOneData(it, accountId)
    }

    /**
     * Only a successful result with data is used; all four picker codes share one branch because
     * the target adapter was already chosen when the picker was opened.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                222, 333, 444, 555 -> adapter?.setNewData(data.getParcelableArrayListExtra("data"))
            }
        }
    }
}
