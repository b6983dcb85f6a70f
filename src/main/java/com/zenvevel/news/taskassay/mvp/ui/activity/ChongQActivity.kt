/*
 * An Android screen where the user builds one or more filter conditions as ChongQView rows inside
 * `container`, then returns them to the caller as a parcelable list. initData reads the launch
 * extras and calls initContentView, which adds the rows and wires the throttled submit button.
 * Submit either hands the first row to the presenter or calls finishWithData. The `adapter` field
 * records which row's list is waiting for a result from MultipleDataActivity. A layout listener
 * added in onResume hides the submit button while the keyboard is open.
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
import com.zenvevel.news.taskassay.di.component.DaggerChongQComponent
import com.zenvevel.news.taskassay.di.module.ChongQModule
import com.zenvevel.news.taskassay.entity.ChongQE
import com.zenvevel.news.taskassay.mvp.contract.ChongQContract
import com.zenvevel.news.taskassay.mvp.presenter.ChongQPresenter
import com.zenvevel.news.taskassay.mvp.ui.widget.chongqing.ChongQView
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_chong_q.*
import java.util.concurrent.TimeUnit

class ChongQActivity : IBaseActivity<ChongQPresenter>(), ChongQContract.View {
    /**
     * Comes from the "showSubmit" extra; the keyboard listener checks it so the button never
     * reappears if the caller hid it.
     */
    private var showBtn = true
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChongQComponent
            .builder()
            .appComponent(appComponent)
            .chongQModule(ChongQModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_chong_q
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * Read from the "addTag" extra and stamped onto every item that finishWithData returns.
     */
    private var addTag = 0
    private lateinit var source: String
    private var data: ArrayList<ChongQE>? = null

    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)
        addTag = intent.getIntExtra("addTag", 0)
        title = intent.getStringExtra("tit")?:"添加条件"
        // A "source" extra is required; without it the activity shows a toast and finishes.
        intent.getStringExtra("source")?.let { source = it } ?: run { ToastUtils.showShort("请选择来源！");finish() }
        data = intent.getParcelableArrayListExtra("data")
        showBtn = intent.getBooleanExtra("showSubmit",true)
        btnSubmit.visibleWith(showBtn)
        initContentView()
    }

    private fun initContentView() {
        // With no incoming data there is one editable row; otherwise each item gets a display-only
        // row (onlyShow true), and none of them can be deleted.
        if (data == null || data!!.isEmpty()) {
            container.addView(getListView(false, false, null))
        } else {
            data?.forEach {
                container.addView(getListView(true, false, it))
            }
        }

        // throttleFirst lets one tap through and drops any further taps within the next 500 ms.
        RxView.clicks(btnSubmit).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // A lone row with no data yet blocks submission with a toast.
                if (container.childCount == 1) {
                    val first = container.getChildAt(0) as? ChongQView
                    if (first != null && first.getData() == null) {
                        ToastUtils.showShort("请继续补充筛选条件！"); return@subscribe
                    }
                }
                (container.getChildAt(0) as? ChongQView)?.let { view ->
                    val item = view.getData()
                    // Only the first row is checked: if its keys are blank it is uploaded with the
                    // extra flag set to true, otherwise the collected rows are returned at once.
                    if(item != null && item.keys.isNullOrBlank()){
                        item.source=source
                        mPresenter?.uploadOneData(item, accountId, true)
                    }else finishWithData()
                }
            }, Throwable::printStackTrace)
    }

    override fun finishWithData() {
        val result = ArrayList<ChongQE>()
        // Keeps only items whose keys are not blank. For example, three rows where one has blank
        // keys give a two-item result.
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            (child as? ChongQView)?.getData()?.run { if (!keys.isNullOrBlank()){
                addTag = this@ChongQActivity.addTag
                result.add(this)
            } }
        }
        // With no usable items the activity stays open and shows a toast instead of returning an
        // empty list.
        if (result.isEmpty()) {
            ToastUtils.showShort("没有符合条件的业绩！")
        } else {
            val intent = Intent()
            intent.putParcelableArrayListExtra("data", result)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun getListView(onlyShow: Boolean, canDel: Boolean, data: ChongQE?): ChongQView {
        return ChongQView(this).apply {
            onClick1 = { openLevelList(it) }
            onClick2 = { openTypeList(it) }
            onClick4 = { openDatePicker(it) }
            // The per-row add callback tags the item with this screen's source and uploads it with
            // the stored accountId.
            onAddClick = {
                it.source = source
                mPresenter?.uploadOneData(it, accountId)
            }
            parentView = container
            setOnlyShow(onlyShow, canDel)
            bindData(data, onlyShow)
        }
    }

    private var adapter: AdapterDelData<SimpleMultipleData>? = null
    private fun openLevelList(ada: AdapterDelData<SimpleMultipleData>) {
        // Both list pickers use request code 201, so the result goes to whichever adapter was
        // stored last.
        adapter = ada
        startActivityForResult(MultipleDataActivity.newIntent(listLevel, "选择技术等级"), 201)
    }

    private fun openTypeList(ada: AdapterDelData<SimpleMultipleData>) {
        adapter = ada
        startActivityForResult(MultipleDataActivity.newIntent(listType, "选择项目类型"), 201)
    }

    private fun openDatePicker(view: TextView) {
        DialogUtil.showDatePickerDialog(this, DatePickerDialog.OnDateSelectedListener { _, _, date ->
            view.text = date
        })
    }

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onResume() {
        super.onResume()
        // Show the submit button only while the soft keyboard is hidden
        window.decorView.run {
            // Removes the previous listener first, so repeated onResume calls do not stack
            // listeners on the decor view.
            globalLayoutListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                val rect = Rect()
                getWindowVisibleDisplayFrame(rect)

                val screenHeight = rootView.height

                // The gap between the root view's height and the bottom of the visible frame is
                // taken as the keyboard. With a root of 2000, a bottom of 1900 gives 100, so the
                // button shows. A bottom of 1200 gives 800, so it is hidden.
                val heightDifference = screenHeight - rect.bottom
                val isKeyboardHidden = heightDifference < 200
                if (isKeyboardHidden) {
                    if (showBtn) btnSubmit.visible()
                } else {
                    btnSubmit.gone()
                }
            }.also { viewTreeObserver.addOnGlobalLayoutListener(it) }
        }
    }

    /**
     * Options passed to MultipleDataActivity by openLevelList.
     */
    private val listLevel = arrayListOf(
        SimpleMultipleData("高速公路"),
        SimpleMultipleData("一级公路"),
        SimpleMultipleData("二级公路"),
        SimpleMultipleData("三级公路"),
        SimpleMultipleData("四级公路")
    )
    /**
     * Options passed to MultipleDataActivity by openTypeList.
     */
    private val listType = arrayListOf(
        SimpleMultipleData("土建工程"),
        SimpleMultipleData("路面工程"),
        SimpleMultipleData("交安工程"),
        SimpleMultipleData("绿化工程"),
        SimpleMultipleData("机电工程"),
        SimpleMultipleData("勘察设计"),
        SimpleMultipleData("施工图设计")
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 201) {
                // Replaces the stored adapter's contents with the "data" list the picker returned.
                adapter?.setNewData(data.getParcelableArrayListExtra<SimpleMultipleData>("data"))
            }
        }
    }

    /**
     * Read through DataHelper under the key "accountId" once, when the activity object is created,
     * and sent with every upload.
     */
    private val accountId= DataHelper.getIntergerSF(this,"accountId")

    companion object {
        // The extra keys written here ("source", "addTag", "data", "showSubmit", "tit") must match
        // the ones initData reads. "data" is written only when a list is given.
        fun newIntent(activity: Activity, addTag: Int,source:String,data:ArrayList<ChongQE>?=null,showSubmit:Boolean=true,title:String="添加条件"): Intent {
            return Intent(activity, ChongQActivity::class.java).apply {
                putExtra("source",source)
                putExtra("addTag", addTag)
                data?.run { putParcelableArrayListExtra("data",this) }
                putExtra("showSubmit",showSubmit)
                putExtra("tit",title)
            }
        }
    }
}
