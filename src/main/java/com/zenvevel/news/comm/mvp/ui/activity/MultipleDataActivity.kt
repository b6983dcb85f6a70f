/*
 * Shows a caller-supplied list of MultipleData items and returns the ones whose isSelect flag is
 * set. A caller builds the launch Intent with newIntent, which puts the items under "data" and an
 * optional title under "tit". initData reads them back and finishes at once if the list is missing
 * or empty; otherwise it binds the list to AdapterMultipleData. Submit returns RESULT_OK with the
 * selected items and their positions, while cancel just finishes.
 */
package com.zenvevel.news.comm.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.news.R
import com.zenvevel.news.comm.di.component.DaggerMultipleDataComponent
import com.zenvevel.news.comm.di.module.MultipleDataModule
import com.zenvevel.news.comm.entity.MultipleData
import com.zenvevel.news.comm.mvp.contract.MultipleDataContract
import com.zenvevel.news.comm.mvp.presenter.MultipleDataPresenter
import com.zenvevel.news.comm.mvp.ui.adapter.AdapterMultipleData
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_multiple_data.*
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class MultipleDataActivity : IBaseActivity<MultipleDataPresenter>(), MultipleDataContract.View {

    /**
     * Stays uninitialized when the "data" extra is absent, which is why initData checks
     * isInitialized.
     */
    private lateinit var list: ArrayList<MultipleData>

    companion object {
        // Uses the top activity as the Intent's context, so callers need no Context; "tit" is only
        // written when a title is given.
        fun <T : MultipleData> newIntent(multipleData: java.util.ArrayList<T>, title: String? = null): Intent {
            return Intent(ActivityUtils.getTopActivity(), MultipleDataActivity::class.java).apply {
                putParcelableArrayListExtra("data", multipleData)
                if (title != null) putExtra("tit", title)
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMultipleDataComponent.builder()
                .appComponent(appComponent)
                .multipleDataModule(MultipleDataModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_multiple_data

    override fun initData(savedInstanceState: Bundle?) {

        intent.getParcelableArrayListExtra<MultipleData>("data")?.let {
            list = it
        }

        // A missing extra and an empty list both close the screen, and the early return skips all
        // view and click setup.
        if (!::list.isInitialized || list.isEmpty()) {
            finish()
            return
        } else {
            intent.getStringExtra("tit")?.let { tit ->
                titleTv.text = tit
            }


            adapter = AdapterMultipleData()
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            adapter.setNewData(list)


            //Button事件
            RxView.clicks(cancelTv)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        finish()
                    }, {
                        it.printStackTrace()
                    })

            // throttleFirst keeps only the first click in each 500 ms window, so a double tap
            // cannot submit twice.
            RxView.clicks(submit)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        //返回选中的数据及其位置
                        val selected = arrayListOf<MultipleData>()
                        // Positions index into adapter.data; if items 0 and 2 are marked, selected
                        // holds those two items and selectedInt holds [0, 2], in the same order.
                        val selectedInt = arrayListOf<Int>()
                        adapter.data.forEachIndexed { index, it ->
                            if (it.isSelect) {
                                selected.add(it)
                                selectedInt.add(index)
                            }
                        }
                        // With nothing marked, a toast is shown and the screen stays open;
                        // return@subscribe only leaves this click's lambda.
                        if (selected.isEmpty()) {
                            ToastUtils.showShort("你还没有选择任何数据")
                            return@subscribe
                        }

                        // Reuses the launch key "data" for the items and adds "dataInt" for their
                        // positions.
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putParcelableArrayListExtra("data", selected)
                            putIntegerArrayListExtra("dataInt", selectedInt)
                        })
                        finish()

                    }, {
                        it.printStackTrace()
                    })


        }
    }

    /**
     * Assigned in initData before the click handlers can read it.
     */
    private lateinit var adapter: AdapterMultipleData


    override fun useNewAnimation(): Boolean {
        return true
    }
}
