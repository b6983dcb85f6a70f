/*
 * Shows the qualification entries for the id in the intent as one list with no paging. initData
 * reads the id and sets up the RefreshRecyclerView without refresh or load-more callbacks. It then
 * asks the presenter once, and the result comes back through setListData.
 */
package com.zenvevel.news.main.mvp.ui.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.di.component.DaggerIntellIgenceComponent
import com.zenvevel.news.main.di.module.IntellIgenceModule
import com.zenvevel.news.task.entity.IntelligenceE
import com.zenvevel.news.main.mvp.contract.IntellIgenceContract
import com.zenvevel.news.main.mvp.presenter.IntellIgencePresenter
import com.zenvevel.news.main.mvp.ui.adapter.AdapterIntellIgence
import com.jess.arms.di.component.AppComponent

class  IntellIgenceActivity:IBaseActivity<IntellIgencePresenter>(),
    IntellIgenceContract.View{

    private var id = 0
    private val adaptetIntell = AdapterIntellIgence()


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerIntellIgenceComponent
            .builder()
            .appComponent(appComponent)
            .intellIgenceModule(IntellIgenceModule(this))
            .build()
            .inject(this)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_intell_igence
    }

    override fun initData(savedInstanceState: Bundle?) {
        page = 1
        setTitle("资质信息")
        // Defaults to 0 when the extra is absent.
        id = intent.getIntExtra("id", 0)



        // Null callbacks mean this list has no refresh or load-more handlers.
        findViewById<RefreshRecyclerView>(R.id.myRecycler).init(
            LinearLayoutManager(baseContext), adaptetIntell, null, null, false)

        loadListData()
    }


    private fun loadListData(){
        // Only the id is sent, so the whole list comes from this single request.
        mPresenter?.getIntelligence(id)
    }

    override fun setListData(data: List<IntelligenceE>){

        findViewById<RefreshRecyclerView>(R.id.myRecycler).notifyData(data)
    }

}
