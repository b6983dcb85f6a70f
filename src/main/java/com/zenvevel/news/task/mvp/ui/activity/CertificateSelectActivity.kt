/*
 * Builds a certificate choice by drilling down a chain of levels. A dialog picks the top entry,
 * and each pick inside a level view then appends the next level, loaded through the presenter,
 * below it in ll_container. initData reads the optional extras. The top pick is kept in
 * selectList1 and the current ids in pid and childid, while each level that findPersonScheduleE
 * receives is added as a QualificationsView tagged with its child index. On submit, check
 * validates the choice, including against earlier entries passed in as oldSel, and getBackIntent
 * returns the built SelectIntelligence list as the result.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.hideSoftKeyBord
import com.zenvevel.common.extension.toArrayList
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerCertificateSelectComponent
import com.zenvevel.news.task.di.module.CertificateSelectModule
import com.zenvevel.news.task.entity.GetIntelligenceListE
import com.zenvevel.news.task.entity.SelectIntelligence
import com.zenvevel.news.task.mvp.contract.CertificateSelectContract
import com.zenvevel.news.task.mvp.presenter.CertificateSelectPresenter
import com.zenvevel.news.wiget.QualificationsView
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_certificate_select.*
import java.util.concurrent.TimeUnit

class CertificateSelectActivity : IBaseActivity<CertificateSelectPresenter>(), CertificateSelectContract.View {

    companion object {
        private const val SEPARATOR = "-"
        /**
         * Extras are put only when given, and oldSel is also skipped when empty, so the hasExtra
         * checks in initData can tell an absent value from a default.
         */
        fun newIntent(aty: Activity,
                      personNumber: String? = null,
                      clickPosition: Int? = null,
                      oldSelData: List<SelectIntelligence>? = null,
                      isSingleChoose: Boolean = false
        ): Intent {
            val intent = Intent(aty, CertificateSelectActivity::class.java)
            if (personNumber != null) intent.putExtra("personNumber", personNumber)
            if (clickPosition != null) intent.putExtra("clickPosition", clickPosition)
            if (!oldSelData.isNullOrEmpty()) intent.putParcelableArrayListExtra("oldSel", oldSelData.toArrayList())
            intent.putExtra("isSingleChoose", isSingleChoose)
            return intent
        }
    }

    private var personNumber: String? = null
    private var clickPosition: Int? = null
    private var oldSelData: ArrayList<SelectIntelligence>? = null
    private var isSingleChoose: Boolean = false//是否单选

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCertificateSelectComponent
            .builder()
            .appComponent(appComponent)
            .certificateSelectModule(CertificateSelectModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.news_activity_certificate_select

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("企业人员")

        personNumber = intent.getStringExtra("personNumber")
        isSingleChoose = intent.getBooleanExtra("isSingleChoose", false)
        // getIntExtra needs a default, so hasExtra keeps clickPosition null when the caller gave
        // none, and getBackIntent then leaves it out of the result.
        if (intent.hasExtra("clickPosition")) {
            clickPosition = intent.getIntExtra("clickPosition", 0)
        }
        if (intent.hasExtra("oldSel")) {
            oldSelData = intent.getParcelableArrayListExtra("oldSel")
        }

        initListener()
        loadPersonScheduleList()
    }

    private fun initListener() {
        RxView.clicks(ll_personnel_conditions)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // With no top-level list from the presenter yet, a click requests it again instead
                // of opening a dialog.
                if (mPresenter?.scheduleList.isNullOrEmpty()) loadPersonScheduleList() else mPresenter?.let { presenter ->
                    this@CertificateSelectActivity.hideSoftKeyBord()
                    val list = presenter.scheduleList
                    DialogUtil2.showSinglePickDialog(
                        this@CertificateSelectActivity, "请选择", list.map { it.name }
                    ) { selStr, i ->
                        ll_container.removeAllViews()
                        // A new top pick restarts the chain: views are removed and pos is reset to
                        // -1, so the next level added gets tag 0, matching its child index.
                        pos = -1
                        selectList.clear()
                        selectList1.clear()
                        // pid keeps the top pick's id for every result entry. childid starts at
                        // the same id and is moved by later level clicks, so it serves as the
                        // fallback id in getSelectData.
                        pid = presenter.scheduleList[i].id
                        childid = presenter.scheduleList[i].id

                        selectList.add(presenter.scheduleList[i])
                        selectList1.add(presenter.scheduleList[i])
                        tv_personnel_conditions.text = selStr
                        // A pick with trade == 1 makes the next level a multi-select view.
                        loadPersonScheduleList(s = pid.toString(), isFirst = false, selMore = presenter.scheduleList[i].trade == 1)
                    }
                }
            }, Throwable::printStackTrace)

        RxView.clicks(tv_submit)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                if (check()) {
                    setResult(Activity.RESULT_OK, getBackIntent())
                    killMyself()
                }
            }, Throwable::printStackTrace)
    }

    /**
     * The defaults request the top-level list, while child levels pass the parent id as s with
     * isFirst false.
     */
    private fun loadPersonScheduleList(uid: String = "1", s: String = "0", isFirst: Boolean = true, selMore: Boolean = false) {
        mPresenter?.findPersonSchedule(uid, s, isFirst, selMore)
    }

    /**
     * pos is the tag of the last added level. Tags are kept equal to child indexes in
     * ll_container, which onSelectClick relies on to know which views lie below the clicked one.
     */
    private var pos = -1
    /**
     * selectList is rebuilt by getSelectData as the path of chosen entries, while selectList1
     * holds only the top pick so that path can be restarted from it.
     */
    private var selectList = mutableListOf<GetIntelligenceListE>()
    private var selectList1 = mutableListOf<GetIntelligenceListE>()
    private var pid = -1
    private var childid = -1
    override fun findPersonScheduleE(data: List<GetIntelligenceListE>, isFirst: Boolean, selMore: Boolean) {
        val qualificationsView = QualificationsView(this, selectMore = selMore)
        qualificationsView.run {
            // For example, after a top pick pos is -1, so the first level gets tag 0 and the next
            // one gets tag 1.
            tag = ++pos
            onSelectClick = { it, v ->
                val lastPosition = v.tag as Int
                // Drop every level below the one that was clicked
                if (lastPosition < ll_container.childCount) {
                    for (i in ll_container.childCount - 1 downTo lastPosition + 1) {
                        val viewGroup = ll_container.getChildAt(i) as? QualificationsView
                        if (viewGroup != null) {
                            ll_container.removeView(viewGroup)
                        }
                    }
                    // Resetting pos to the clicked tag makes the next added level take tag
                    // lastPosition + 1, which is its new index.
                    pos = lastPosition
                }
                childid = it.id
                if (it.type != 0) {
                    // Entries with type 0 end the chain; any other entry fetches its children as
                    // the next level.
                    loadPersonScheduleList(s = it.id.toString(), isFirst = false, selMore = it.trade == 1)
                }
            }
            ll_container.addView(qualificationsView)
            qualificationsView.bindData(data)
        }
    }

    private var selectData = arrayListOf<SelectIntelligence>()
    /**
     * Builds the title from the top pick and from each level's single choice except the last, then
     * adds one entry per item chosen in the last level. For example, top "A", level 0 "B" and
     * last-level items "C" and "D" give "A-B-C" and "A-B-D".
     */
    private fun getSelectData() {
        selectData.clear()
        selectList.clear()
        // This runs only after check has found selectList non-empty, and both lists receive the
        // top pick together.
        selectList.add(selectList1[0])
        for (i in 0 until ll_container.childCount - 1) {
            (ll_container.getChildAt(i) as? QualificationsView)?.selectData?.let { selectList.add(it) }
        }
        val title = selectList.joinToString(SEPARATOR) { it.name }
        (ll_container.getChildAt(ll_container.childCount - 1) as? QualificationsView)?.selectData1?.forEach {
            val intelligence = SelectIntelligence(pid, it.id, "$title$SEPARATOR${it.name}", 0)
            selectData.add(intelligence)
        }
        // If nothing is multi-selected in the last level, a single entry uses childid, the id of
        // the last clicked item.
        if (selectData.isEmpty()) {
            selectData.add(SelectIntelligence(pid, childid, title, 0))
        }
    }

    /**
     * Branch order matters. An empty selection is reported first, duplicates are checked only when
     * old data exists, and then a first level without selectData1 items is rejected. Each failing
     * branch shows a toast and falls through to false.
     */
    private fun check(): Boolean {
        when {
            selectList.isEmpty() -> ToastUtil.show(this, "请至少选择一个证书")
            !oldSelData.isNullOrEmpty() -> {
                getSelectData()
                val new = selectData.map { it.id }
                val old = oldSelData!!.map { it.id }
                val set = mutableSetOf<Int>()
                set.addAll(new)
                set.addAll(old)
                // The union is smaller than both lists combined whenever any id repeats, within
                // either list or across them. For example, new [5, 7] and old [7, 9] give a set of
                // 3 against 4.
                if (set.size < new.size + old.size) {
                    ToastUtil.show(baseContext, "请不要重复选择证书")
                } else if ((ll_container.getChildAt(0) as? QualificationsView)?.selectData1.isNullOrEmpty()
                    || ll_container.childCount == 0) {
                    ToastUtil.show(baseContext, "请选择证书")
                } else {
                    return true
                }
            }
            (ll_container.getChildAt(0) as? QualificationsView)?.selectData1.isNullOrEmpty()
                    || ll_container.childCount == 0 -> ToastUtil.show(baseContext, "请选择证书")
            else -> return true
        }
        return false
    }

    /**
     * Rebuilds selectData so the result reflects the views at submit time, and echoes
     * clickPosition only if the caller passed it.
     */
    private fun getBackIntent(): Intent {
        getSelectData()
        val intent = Intent()
        intent.putParcelableArrayListExtra("data", selectData)
        clickPosition?.let { intent.putExtra("clickPosition", it) }
        intent.putExtra("personNumber", "1")

        return intent
    }

    override fun useStatusBarDarkFont() = true
}
