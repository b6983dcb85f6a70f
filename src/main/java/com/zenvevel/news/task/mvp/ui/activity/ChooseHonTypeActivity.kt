/*
 * Lets the user pick an honor type and then drill down through its sub-levels, and returns the
 * chosen chain as a parcelable list. Level 1 from queryHonor(1) is kept in rootData and offered in
 * a single-pick dialog; a pick records selectIndex, clears the sub-level views and, if the item
 * has next_floor, queries level 2 by its honor_id. Each deeper result reaches setHonorType with lv
 * above 1 and is appended to container as a LinearRecyclerView, and tapping in one removes all
 * deeper lists before the next level is requested. OK collects the root item followed by each
 * sub-list's selected item in container order.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.convertList
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerChooseHonTypeComponent
import com.zenvevel.news.task.di.module.ChooseHonTypeModule
import com.zenvevel.news.task.entity.HonorTypeE
import com.zenvevel.news.task.mvp.contract.ChooseHonTypeContract
import com.zenvevel.news.task.mvp.presenter.ChooseHonTypePresenter
import com.zenvevel.news.task.mvp.ui.view.LinearRecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_choose_hon_type.*
import java.util.concurrent.TimeUnit

class ChooseHonTypeActivity : IBaseActivity<ChooseHonTypePresenter>(), ChooseHonTypeContract.View {


    /**
     * Level-1 list as last received; dialog positions index into it.
     */
    private var rootData: MutableList<HonorTypeE>? = null  //作为记录，点击列表时

    /**
     * Null until a level-1 item is picked, and reset on every level-1 reload, so OK refuses until
     * a fresh pick.
     */
    private var selectIndex: Int? = null   //作为记录，点击列表时，以便点击确定时，给他增加一个层级

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun useNewAnimation(): Boolean{
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChooseHonTypeComponent
            .builder()
            .appComponent(appComponent)
            .chooseHonTypeModule(ChooseHonTypeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) =  R.layout.news_activity_choose_hon_type

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("荣誉选择")

        mPresenter?.queryHonor(1)

        RxView.clicks(btnOk).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            val index = selectIndex
            var e = index?.let { this.rootData?.get(it) }
            if (e == null) {
                ToastUtils.showShort("你还没有选择任何数据！")
            }else {
                val arrayList = arrayListOf(e)
                // Child order equals level order, since deeper lists are removed before a new one
                // is appended; e.g. root, a level-2 pick and a level-3 pick give a list of three.
                // A sub-list with no selection adds nothing.
                for (i in 0 until container.childCount) {
                    val child = container.getChildAt(i)
                    if (child is LinearRecyclerView) {
                        child.getSelectData()?.let { e -> arrayList.add(e) }
                    }
                }

                val intent = Intent()
                intent.putParcelableArrayListExtra("data", arrayList)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }) {
            it.printStackTrace()
        }
    }

    override fun setHonorType(lv: Int, data: MutableList<HonorTypeE>) {
        if (lv == 1) {
            // A level-1 reload drops the selection, the shown label and all sub-level lists.
            rootData = data
            selectIndex = null
            typeTv.text = null
            container.removeAllViews()
            chooseTypeTv.setOnClickListener {
                // Items without honor_name are shown as empty labels so positions still line up
                // with rootData.
                val dataList = data.convertList {
                    it.honor_name ?: ""
                }

                DialogUtil2.showSinglePickDialog(this, "选择荣誉类型", dataList) {
                    text, position ->
                        typeTv.text = text
                        selectIndex = position
                        // Sub-levels of the previous pick are removed before the new pick's level
                        // 2 is requested.
                        container.removeAllViews()
                        if (rootData?.get(position)?.next_floor == true) { //有下一层
                            val id = rootData?.get(position)?.honor_id
                            id?.let {
                                mPresenter?.queryHonor(lv + 1, rootData?.get(position)?.honor_id.toString())
                            }
                        }
                }
            }
        }else {
            // Appended last; this keeps level order only because deeper lists were already removed
            // by the tap that triggered this query.
            container.addView(getView(lv, data))
        }
    }


    private fun getView(lv: Int, data: MutableList<HonorTypeE>): LinearRecyclerView {
        val context = this
        return LinearRecyclerView(context).apply {
            setTitle("请选择子条件")
            this.lv = lv
            setNewData(data)
            onItemClick = { lv, data, index ->
                //移除比该层级更高的层级
                for (i in container.childCount - 1 downTo 0) {
                    val child = container.getChildAt(i)
                    if (child is LinearRecyclerView) {
                        if (child.lv > lv) {
                            container.removeViewAt(i)
                        }
                    }
                }
                data.honor_id?.let {
                    // An item without next_floor ends the chain, so no further list is requested.
                    if (data.next_floor == true) {
                        mPresenter?.queryHonor(lv + 1, it.toString())
                    }
                }
            }
        }
    }
}
