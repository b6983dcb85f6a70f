/*
 * Lets the user drill down through a hierarchy of qualification levels, showing one picker row per
 * level, and returns the chosen path to the caller. Each level is requested from the presenter by
 * parent id. The rows arrive through setIntelligenceList, which appends a QualificationsView
 * tagged with its depth. Picking in a row trims every deeper row and, unless the item's type is 2,
 * requests the next level. A type 2 pick builds the result from all rows' selections, and submit
 * returns that result with RESULT_OK.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.hideSoftKeyBord
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerEnterpriseQualificationListComponent
import com.zenvevel.news.task.di.module.EnterpriseQualificationListModule
import com.zenvevel.news.task.entity.GetIntelligenceListE
import com.zenvevel.news.task.entity.SelectIntelligence
import com.zenvevel.news.task.mvp.contract.EnterpriseQualificationListContract
import com.zenvevel.news.task.mvp.presenter.EnterpriseQualificationListPresenter
import com.zenvevel.news.wiget.QualificationsView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_enterprise_qualification_list.*

class EnterpriseQualificationListActivity : IBaseActivity<EnterpriseQualificationListPresenter>(), EnterpriseQualificationListContract.View {

    companion object {
        private const val SEPARATOR = "-"

        /**
         * clickTag is copied into every SelectIntelligence this screen builds; it reads as -1 when
         * the extra is absent.
         */
        fun newIntent(aty: Activity, clickTag: Int): Intent =
                Intent(aty, EnterpriseQualificationListActivity::class.java)
                        .putExtra("clickTag", clickTag)
    }

    private var selectData: SelectIntelligence? = null

    private var conditions: MutableList<QualificationsView> = mutableListOf()
    // Depth tag of the newest row, starting at -1 so the first row gets 0. The trimming logic
    // relies on a row's tag, its child index in ll_container and its index in conditions staying
    // equal.
    var pos: Int = -1

    private var clickTag = -1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEnterpriseQualificationListComponent.builder().appComponent(appComponent)
                .enterpriseQualificationListModule(EnterpriseQualificationListModule(this))
                .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_enterprise_qualification_list

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("企业资质")
        clickTag = intent.getIntExtra("clickTag", -1)
        // "0" requests the top level; isFirst defaults to true only for these top-level loads.
        loadIntelligenceList("0")

        initListener()
    }


    private fun initListener() {

        ll_registered.setOnClickListener {
            // Until the top-level list exists, a tap retries the load instead of opening an empty
            // picker.
            if (mPresenter?.intelligenceList.isNullOrEmpty()) {
                loadIntelligenceList("0")
                return@setOnClickListener
            }
            // A new top-level choice discards every row and the old result, so the next loaded
            // level becomes row 0 again.
            ll_container.removeAllViews()
            pos = -1
            selectData = null
            mPresenter?.let {
                hideSoftKeyBord()
                DialogUtil2.showSinglePickDialog(this@EnterpriseQualificationListActivity, "请选择"
                        , it.intelligenceList.map { z -> z.name }.toMutableList()) { selStr, selPos ->
                    tv_qualification.text = selStr
                    // The picked entry's id becomes the parent id of the first row's level.
                    loadIntelligenceList(it.intelligenceList[selPos].id.toString(), false)
                }
            }
        }

        tv_submit.setOnClickListener {
            if (check()) {
                // check guarantees selectData is non-null, so the result always carries the "data"
                // extra.
                setResult(Activity.RESULT_OK, getBackIntent())
                killMyself()
            }
        }

    }

    private fun check(): Boolean {
        if (selectData == null) {
            ToastUtil.show(this, "请至少选择一个资质")
            return false
        }
        return true
    }

    private fun getBackIntent(): Intent =
            Intent().apply {
                selectData?.let {
                    putExtra("data", it)
                }
            }

    fun loadIntelligenceList(intell_id: String, isFirst: Boolean = true) {
        mPresenter?.getIntelligenceList(intell_id, isFirst)
    }

    override fun setIntelligenceList(data: List<GetIntelligenceListE>, isFirst: Boolean) {
        val itemView = QualificationsView(this)
        ll_container.addView(itemView)
        conditions.add(itemView)
        itemView.tag = ++pos
        itemView.onSelectClick = { ge, view ->
            val tagPos = view.tag as Int
            // Drop every level below the one that was just changed
            if (tagPos < ll_container.childCount) {
                // Walks downward so removals don't shift indices still to visit; e.g. with rows
                // 0..3 and a pick in row 1, indices 3 then 2 are removed and pos becomes 1, so the
                // next row gets tag 2.
                for (index in ll_container.childCount - 1 downTo tagPos + 1) {
                    ll_container.getChildAt(index)?.let {
                        if (it is QualificationsView) {
                            ll_container.removeView(it)
                            conditions.removeAt(index)
                        }
                    }
                }
                pos = tagPos
            }
            if (ge.type != 2) {
                // A non-final pick invalidates any earlier result until a type 2 item is reached.
                selectData = null
                loadIntelligenceList(ge.id.toString(), false)
            } else {
                hasSelectData()
            }
        }
        itemView.bindData(data)
    }

    private fun hasSelectData() {
        // Rows without a selection are skipped, so the path lists only selected levels in row
        // order.
        val list = ArrayList<GetIntelligenceListE>()
        for (i in 0 until ll_container.childCount) {
            val v = ll_container.getChildAt(i)
            if (v is QualificationsView) {
                val data = v.selectData
                if (data != null) list.add(data)
            }
        }
        // E.g. selections named A, B and C give "A-B-C", with the first id from A and the last
        // from C.
        val name = list.joinToString(SEPARATOR) { it.name }
        selectData = SelectIntelligence(list.first().id, list.last().id, name, clickTag)
    }

    override fun setUmPageName(): String = "企业资质选择"

    override fun useStatusBarDarkFont(): Boolean = true
}
