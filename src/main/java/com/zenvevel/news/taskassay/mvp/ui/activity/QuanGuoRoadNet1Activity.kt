/*
 * Shows a container of road-net condition views, either one per passed RoadNetDesign in read-only
 * form or a single blank editable one. Editable views open MultipleDataActivity to pick levels or
 * types, and the clicked view's adapter is held in a field until onActivityResult fills it. Submit
 * reads the first view's data; without keys it asks the presenter to upload and stores the
 * returned keys on the view, otherwise finishWithData returns every keyed item as the "data"
 * result. initData must read the extras before initContainer, because the views built depend on
 * data and showOnly.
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
import com.zenvevel.news.taskassay.di.component.DaggerQuanGuoRoadNet1Component
import com.zenvevel.news.taskassay.di.module.QuanGuoRoadNet1Module
import com.zenvevel.news.taskassay.entity.RoadNetDesign
import com.zenvevel.news.taskassay.mvp.contract.QuanGuoRoadNet1Contract
import com.zenvevel.news.taskassay.mvp.presenter.QuanGuoRoadNet1Presenter
import com.zenvevel.news.taskassay.mvp.ui.widget.QuanGuoRoadNetView1
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_quan_guo_road_net1.*
import java.util.concurrent.TimeUnit

class QuanGuoRoadNet1Activity :IBaseActivity<QuanGuoRoadNet1Presenter>(),QuanGuoRoadNet1Contract.View{

    /**
     * Adapter of the view whose level add button was pressed last; the 201 result is written into
     * it, and it stays null until the first click.
     */
    private var adapterDelDataLevel: AdapterDelData<SimpleMultipleData>?=null
    private var adapterDelDataType: AdapterDelData<SimpleMultipleData>?=null
    /**
     * Copied onto every RoadNetDesign returned by finishWithData; it is 0 when the extra is
     * absent.
     */
    private var addTag = 0
    private var data: ArrayList<RoadNetDesign>? = null
    /**
     * Read once when the activity object is constructed, then passed to the presenter upload.
     */
    private val accountId = DataHelper.getIntergerSF(this,"accountId")
    private var source = ""
    /**
     * True means read-only; it is the negation of the showSubmit extra, which defaults to true.
     */
    private var showOnly = true

    companion object {
        fun newIntent(activity: Activity,addTag: Int,source:String,data: ArrayList<RoadNetDesign>?=null,showSubmit: Boolean = true,title:String="添加条件"): Intent {
            return Intent(activity, QuanGuoRoadNet1Activity::class.java).also {
                it.putExtra("source",source)
                it.putExtra("addTag",addTag)
                // The data extra is only added when non-null, so the screen then gets null and
                // shows one blank editable view.
                data?.let { d->it.putParcelableArrayListExtra("data",d) }
                it.putExtra("showSubmit",showSubmit)
                it.putExtra("tit",title)
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerQuanGuoRoadNet1Component
            .builder()
            .appComponent(appComponent)
            .quanGuoRoadNet1Module(QuanGuoRoadNet1Module(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_quan_guo_road_net1
    }

    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)

        addTag = intent.getIntExtra("addTag",0)
        title = intent.getStringExtra("tit")?:"添加条件"
        // Without a source the screen shows a toast and calls finish.
        intent.getStringExtra("source")?.apply { source = this }?: run { ToastUtils.showShort("请选择来源！");finish() }
        data = intent.getParcelableArrayListExtra("data")

        showOnly = !intent.getBooleanExtra("showSubmit",true)

        // In read-only mode the scroll view is given the flag and the submit button is hidden.
        scrollView.setIntercept(showOnly)
        btnSubmit.visibleWith(!showOnly)

        initContainer()

        // throttleFirst drops further taps within 500 ms of an accepted one.
        RxView.clicks(btnSubmit)
            .throttleFirst(500,TimeUnit.MILLISECONDS)
            .subscribe({
                // Only the first child is checked on submit.
                if (container.childCount>=1) {
                    val quanGuoRoadNetView = container.getChildAt(0)
                    if (quanGuoRoadNetView is QuanGuoRoadNetView1) {
                        quanGuoRoadNetView.getData()?.apply {
                            // Non-blank keys lead straight to finishWithData; otherwise the
                            // presenter uploads with accountId and the callback stores the
                            // returned keys on the view. A null getData result shows a toast
                            // asking for more conditions.
                            keys?.takeIf { it.isNotBlank() }?.apply {
                                finishWithData()
                            }?: run { mPresenter?.uploadOneData(this, accountId, true) { keys -> quanGuoRoadNetView.setKeys(keys)  } }
                        }?: run { ToastUtils.showShort("请继续补充筛选条件！") }
                    }
                }
            }){
                // Errors in the click stream are only printed.
                it.printStackTrace()
            }
    }

    override fun onResume() {
        super.onResume()
        if (showOnly) {
            // Hidden on every resume in read-only mode; any exception is printed and ignored.
            try { this.hideSoftKeyBord() } catch (e: Exception) { e.printStackTrace()}
        }
    }

    private fun initContainer(){
        // Non-empty data gives one read-only view per item; null or empty data gives a single
        // editable blank view.
        data?.takeIf { it.isNotEmpty() }?.apply {
            forEach {
                container.addView(getListView(true,it))
            }
        }?: run {
            container.addView(getListView())
        }
    }

    /**
     * The showOnly parameter shadows the field; only editable views get the add-click callbacks.
     */
    private fun getListView(showOnly: Boolean = false,data: RoadNetDesign?=null): QuanGuoRoadNetView1 {
        return QuanGuoRoadNetView1(this@QuanGuoRoadNet1Activity).apply {
            if (showOnly) {
                setShowOnly()
            }else{
                onLevelAddClick = this@QuanGuoRoadNet1Activity.onLevelAddClick
                onTypeAddClick = this@QuanGuoRoadNet1Activity.onTypeAddClick
            }
            data?.let { bindData(it) }
        }
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    private val listLevel = arrayListOf(SimpleMultipleData("高速公路"),SimpleMultipleData("一级公路"),SimpleMultipleData("二级公路"),SimpleMultipleData("三级公路"),SimpleMultipleData("四级公路"))
    /**
     * Keeps the clicked view's adapter so request 201 fills the view that asked.
     */
    private val onLevelAddClick: (adapter: AdapterDelData<SimpleMultipleData>)->Unit = { adapter->
        adapterDelDataLevel = adapter
        startActivityForResult(MultipleDataActivity.newIntent(listLevel,"选择技术等级"), 201)
    }

    private val listType = arrayListOf(SimpleMultipleData("新建"),SimpleMultipleData("改扩建"),SimpleMultipleData("养护"))
    private val onTypeAddClick: (adapter: AdapterDelData<SimpleMultipleData>)->Unit = { adapter->
        adapterDelDataType = adapter
        startActivityForResult(MultipleDataActivity.newIntent(listType,"选择建设类型"), 202)
    }

    /**
     * Results other than RESULT_OK, or with a null intent, are ignored; the "data" list replaces
     * the matching adapter's contents.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            data?.apply {
                when (requestCode) {
                    201 -> adapterDelDataLevel?.setNewData(getParcelableArrayListExtra("data"))
                    202 -> adapterDelDataType?.setNewData(getParcelableArrayListExtra("data"))
                }
            }
        }
    }

    override fun finishWithData() {
        ArrayList<RoadNetDesign>().apply {
            // Views with null data or blank keys are skipped; each kept item is stamped with this
            // screen's addTag.
            for (i in 0 until container.childCount) {
                val quanGuoRoadNetView = container.getChildAt(i)
                if (quanGuoRoadNetView is QuanGuoRoadNetView1) {
                    quanGuoRoadNetView.getData()?.apply {
                        AppLog.e("ChongQView1 hasKey = "+(this.keys != null))
                        if (!keys.isNullOrBlank()) {
                            addTag = this@QuanGuoRoadNet1Activity.addTag
                            add(this)
                        }
                    }
                }
            }
            // An empty list shows a toast and keeps the screen open; otherwise the list goes back
            // with RESULT_OK under "data".
            takeIf { it.isEmpty() }?.apply {
                ToastUtils.showShort("没有符合条件的业绩！")
            }?: run {
                val intent = Intent()
                intent.putParcelableArrayListExtra("data",this)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
    }
}
