/*
 * Shows a refreshable list of StaffE rows and returns the one the user ticked to the calling
 * activity. Pulls on the list reach onRefresh, which asks the presenter for data; the presenter
 * answers through updateData or loadListError. The confirm button sends the first row with select
 * set back under the "data" extra with RESULT_OK and closes the screen. Callers start it through
 * newIntentForResult and match REQUEST_CODE in their result handler.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.di.component.DaggerTalentMyEnterpriseComponent
import com.zenvevel.news.qw_rencai.di.module.TalentMyEnterpriseModule
import com.zenvevel.news.qw_rencai.mvp.contract.TalentMyEnterpriseContract
import com.zenvevel.news.qw_rencai.mvp.presenter.TalentMyEnterprisePresenter
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterStaff
import com.zenvevel.news.qwcls.StaffE
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TalentMyEnterpriseActivity : IBaseActivity<TalentMyEnterprisePresenter>(), TalentMyEnterpriseContract.View, RefreshRecyclerView.OnRefreshCallBack {

    @Inject
    lateinit var mAdapter: TalentAdapterStaff

    override fun setupActivityComponent(appComponent: AppComponent) {
        // mAdapter is lateinit, so this injection must have run before initData reads it, or that
        // read throws.
        DaggerTalentMyEnterpriseComponent.builder().appComponent(appComponent).talentMyEnterpriseModule(TalentMyEnterpriseModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_talent_activity_talent_my_enterprise
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("我的企业")
        // Passing this as the refresh callback routes each pull on the list to onRefresh and then
        // to the presenter.
        findViewById<RefreshRecyclerView>(R.id.listView).init(LinearLayoutManager(baseContext), mAdapter, this)
        // throttleFirst drops further taps for 500 ms after the first, so one quick double tap
        // sets the result and calls finish only once.
        RxView.clicks(findViewById<CardView>(R.id.btnSure)).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Return the selected enterprise to the caller
                    val selected = mAdapter.data.firstOrNull { it.select }
                    val intent = Intent()
                    // The cast needs StaffE to be Parcelable; with no row selected the extra is
                    // null and the result is still RESULT_OK.
                    intent.putExtra("data", selected as Parcelable?)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }, {
                    it.printStackTrace()
                })
    }

    override fun loadListData() {
        // mPresenter is nullable here, so without a presenter no request is made and the list is
        // left as it is.
        mPresenter?.getData()
    }

    override fun updateData(data: List<StaffE>) {
        findViewById<RefreshRecyclerView>(R.id.listView).notifyData(data)
    }

    override fun loadListError() {
        findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun onRefresh() {
        loadListData()
    }

    override fun setUmPageName(): String {
        return "人才市场-我的企业"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    companion object {
        /**
         * Callers compare this code in onActivityResult to know the result came from this screen.
         */
        const val REQUEST_CODE = 2111

        fun newIntentForResult(aty: Activity) {
            aty.startActivityForResult(Intent(aty, TalentMyEnterpriseActivity::class.java), REQUEST_CODE)
        }
    }
}
