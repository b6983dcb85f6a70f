/*
 * Builds an editable or read-only list of JiangXView rows inside `container` from intent extras,
 * and returns the rows the user filled in as an activity result. `initData` must read the extras
 * before `initContentView` runs, because each row's add callback uses the `source` and `accountId`
 * held here. Rows hand entries to the presenter one at a time through `onAddClick`. The submit
 * button either uploads the first row or calls `finishWithData`, which packs every row with
 * non-blank keys into a result list. `onResume` and `onPause` add and remove a layout listener
 * that hides the submit button while the keyboard takes up the screen.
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
import com.zenvevel.news.taskassay.di.component.DaggerJiangXComponent
import com.zenvevel.news.taskassay.di.module.JiangXModule
import com.zenvevel.news.taskassay.entity.JiangXE
import com.zenvevel.news.taskassay.mvp.contract.JiangXContract
import com.zenvevel.news.taskassay.mvp.presenter.JiangXPresenter
import com.zenvevel.news.taskassay.mvp.ui.widget.JiangXView
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_jiang_x.*
import java.util.concurrent.TimeUnit

class JiangXActivity : IBaseActivity<JiangXPresenter>(), JiangXContract.View {

    companion object {
        /**
         * The extra keys used here must match those read in `initData`. `data` is only put when
         * non-null, so a caller that omits it gets a single empty row.
         */
        fun newIntent(
            activity: Activity,
            addTag: Int,
            source: String,
            data: ArrayList<JiangXE>? = null,
            showSubmit: Boolean = true,
            title: String = "添加条件"
        ): Intent {
            return Intent(activity, JiangXActivity::class.java).apply {
                putExtra("source", source)
                putExtra("addTag", addTag)
                data?.let {
                    putParcelableArrayListExtra("data", data)
                }
                putExtra("showSubmit", showSubmit)
                putExtra("tit", title)
            }
        }
    }

    private var addTag = 0
    private lateinit var source: String
    private var data: ArrayList<JiangXE>? = null
    private var showBtn = true
    /**
     * This is read once, when the activity instance is created, and the `!!` throws if the helper
     * returns null.
     */
    private val accountId = DataHelper.getIntergerSF(this, "accountId")!!
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Stamps the current `source` on the entry before uploading it. Because `source` is lateinit,
     * a row must not call this before `initData` has assigned it.
     */
    private val onAddClick: (JiangXE) -> Unit = { data: JiangXE ->
        data.source = source
        mPresenter?.uploadOneData(data, accountId)
    }

    /**
     * Opens a date picker with no range limits and writes the chosen result string into the
     * TextView the row passed in.
     */
    private val onClickTime = { tv: TextView ->
        DialogUtil.showDatePickerDialog(this, DatePickerDialog.OnDateSelectedListener { _, _, result ->
            tv.text = result
        }, null, null, null, null, 0, 0, false)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerJiangXComponent
            .builder()
            .appComponent(appComponent)
            .jiangXModule(JiangXModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_jiang_x
    }

    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)
        addTag = intent.getIntExtra("addTag", 0)
        setTitle(intent.getStringExtra("tit") ?: "添加条件")
        // A missing source shows a toast and finishes the activity.
        intent.getStringExtra("source")?.let {
            source = it
        } ?: run {
            ToastUtils.showShort("请选择来源！")
            finish()
        }
        data = intent.getParcelableArrayListExtra("data")
        showBtn = intent.getBooleanExtra("showSubmit", true)
        btnSubmit.visibleWith(showBtn)
        initContentView()
    }

    private fun initContentView() {
        // A non-empty list gives one read-only row per entry. A null or empty list gives a single
        // editable blank row.
        data?.let {
            if (it.isNullOrEmpty()) {
                container.addView(getListView(false, false))
            } else {
                it.forEach {
                    container.addView(getListView(true, false, it))
                }
            }
        } ?: run {
            container.addView(getListView(false, false))
        }

        // `throttleFirst` keeps only the first tap in each 500 ms window, so a double tap submits
        // once.
        RxView.clicks(btnSubmit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // A lone row that has no data yet cannot be submitted.
            if (container.childCount == 1 && container.getChildAt(0) is JiangXView && (container.getChildAt(0) as JiangXView).getData() == null) {
                ToastUtils.showShort("请继续补充筛选条件！")
                return@subscribe
            }
            (container.getChildAt(0) as? JiangXView)?.let {
                it.getData()?.let {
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
     * Walks every child, skipping non-JiangXView children and rows whose data is null or has blank
     * keys. Each kept entry gets this screen's `addTag`. For example, rows with keys "a", "" and
     * null yield a one-item list. An empty list shows a toast and leaves the screen open.
     */
    override fun finishWithData() {
        val list = arrayListOf<JiangXE>()
        container.childCount.let {
            (0 until it).forEach {
                (container.getChildAt(it) as? JiangXView)?.getData()?.let {
                    if (!it.keys.isNullOrBlank()) {
                        it.addTag = addTag
                        list.add(it)
                    }
                }
            }
        }
        if (list.isNullOrEmpty()) {
            ToastUtils.showShort("没有符合条件的业绩！")
            return
        }
        Intent().apply {
            putParcelableArrayListExtra("data", list)
            setResult(Activity.RESULT_OK, this)
        }.let {
            finish()
        }
    }

    /**
     * Each row shares the activity's callbacks and gets `container` as its parent. `onlyShow`
     * decides both the row's mode and how `data` is bound.
     */
    private fun getListView(onlyShow: Boolean, canDel: Boolean, data: JiangXE? = null): JiangXView {
        return JiangXView(this).apply {
            onAddClick = this@JiangXActivity.onAddClick
            onClickTime = this@JiangXActivity.onClickTime
            parentView = container
            setOnlyShow(onlyShow, canDel)
            bindData(data, onlyShow)
        }
    }

    override fun onResume() {
        super.onResume()
        val decorView = window.decorView
        // Hide the submit button while the soft keyboard is shown
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            val rootView = decorView.rootView
            // A gap under 200 px between the root height and the visible bottom counts as no
            // keyboard. For example, a root height of 2000 and rect.bottom of 1200 give 800, so
            // the button is hidden.
            if (rootView.height - rect.bottom < 200) {
                // Reappearing never overrides a caller that asked for no submit button.
                if (showBtn) {
                    btnSubmit.visible()
                }
            } else {
                btnSubmit.gone()
            }
        }
        // The listener is kept so `onPause` can remove it. Each `onResume` adds a new one, so
        // without removal they would pile up.
        layoutListener = listener
        decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onPause() {
        super.onPause()
        layoutListener?.let {
            window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

}
