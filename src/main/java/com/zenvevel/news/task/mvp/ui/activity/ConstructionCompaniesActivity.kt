/*
 * Lets the user build an enterprise search from a registered area, company name, capital amount
 * and groups of qualification conditions, then opens BuildingEnterpriseListActivity with them.
 * Each group is an IntelData in adapter.data holding SelectIntelligence items, and a group's
 * position in that list acts as its tag. Picks come back through onActivityResult, where clickTag
 * decides whether an item joins an existing group or starts a new one. On submit the groups are
 * sent twice: as a flat list tagged by group index and as JSON of comma-joined ids. A
 * "query_again" event clears every input.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.dialog.AreaPickerDialog3
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.SpaceItemDecoration
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerConstructionCompaniesComponent
import com.zenvevel.news.task.di.module.ConstructionCompaniesModule
import com.zenvevel.news.task.entity.ByIntelligenceE
import com.zenvevel.news.task.entity.IntelData
import com.zenvevel.news.task.entity.SelectData
import com.zenvevel.news.task.entity.SelectIntelligence
import com.zenvevel.news.task.mvp.contract.ConstructionCompaniesContract
import com.zenvevel.news.task.mvp.presenter.ConstructionCompaniesPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterSelectQualification2
import com.zenvevel.news.util.MyPermissionUtil
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.news_activity_construction_companies.*
import org.simple.eventbus.Subscriber

class ConstructionCompaniesActivity : IBaseActivity<ConstructionCompaniesPresenter>(),
    ConstructionCompaniesContract.View {

    companion object {
        /**
         * Both the add-group button and each group's add action use this code, so onActivityResult
         * tells the target group apart by clickTag, not by request code.
         */
        private const val REQUEST_CODE = 1111

        fun newIntent(aty: Activity): Intent {
            return Intent(aty, ConstructionCompaniesActivity::class.java)
        }
    }


    /**
     * Group positions in adapter.data double as clickTag values, so removing or reordering groups
     * changes which group a tag points to.
     */
    val adapter =
        AdapterSelectQualification2()
    /**
     * Filled only by the 1234 result branch, which replaces its previous contents each time.
     */
    private val provinces = ArrayList<SelectData>()


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerConstructionCompaniesComponent
            .builder()
            .appComponent(appComponent)
            .constructionCompaniesModule(ConstructionCompaniesModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_construction_companies
    }


    override fun initData(savedInstanceState: Bundle?) {


        setTitle("企业分析")
        initListener()

        recyclerView.layoutManager = initLayoutManager();

        // The value the adapter passes here is forwarded to EnterpriseQualificationListActivity;
        // onActivityResult compares the returned clickTag against adapter.data's indexes.
        adapter.onClickAdd = {//recycleView 的adapter
            startActivityForResult(
                EnterpriseQualificationListActivity.newIntent(this, it),
                REQUEST_CODE
            )
        }

        // Removes the whole group at that position only after confirmation; a full refresh is used
        // because every later group's index shifts down by one.
        adapter.onClickDel = {
            DialogUtil.showAskDialog(this, "确认删除?", object : DialogUtil.ConfirmListener {
                override fun onConfirm() {
                    adapter.data.removeAt(it)
                    adapter.notifyDataSetChanged()
                }
            })
        }

        recyclerView.addItemDecoration(SpaceItemDecoration(5f.dpInt()))
        recyclerView.adapter = adapter


    }


    private fun initListener() {

        addTitle.setOnClickListener {
            // adapter.data.size is one past the last index, so a returned clickTag of that value
            // fails the range check and creates a new group.
            startActivityForResult(
                EnterpriseQualificationListActivity.newIntent(
                    this,
                    adapter.data.size
                ), REQUEST_CODE
            )
        }

        edt_capital_money.setOnEditorActionListener { v, _, _ ->
            KeyBoardUtil.hideSoftInput(this, v)
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after the keyboard is hidden.
            false
        }

        edt_company_name.setOnEditorActionListener { v, _, _ ->
            KeyBoardUtil.hideSoftInput(this, v)
            false
        }

        // throttleFirst ignores clicks within 500 ms of an accepted one, so a quick double tap
        // opens only one result screen.
        RxView.clicks(btn_submit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            submit()
        }, {
            it.printStackTrace()
        })


        RxView.clicks(ll_registered).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            var dialog = AreaPickerDialog3.newInstance()
            dialog.needAll = false
            // A null area shows as empty text instead of failing.
            dialog.onAreaClick = {
                tv_address.text = it.area ?: ""
            }
            dialog.show(supportFragmentManager, "AreaPickerDialog3")
        }, {
            it.printStackTrace()
        })

    }

    private fun submit() {
        // Only capital or at least one group counts as a filter; a company name or area alone is
        // rejected.
        if (edt_capital_money.text.toString()
                .isBlank() && adapter.data.isNullOrEmpty()
        ) {
            ToastUtil.show(this, "请至少选择一个筛选条件")
            return
        }

        // When isNotLand is true the user is sent to Constans.landPage and no search is opened.
        if (MyPermissionUtil.isNotLand(this)) {
            NavigateUtil.navigation(this, Constans.landPage)

            return
        }

        launchActivity(
            BuildingEnterpriseListActivity.newIntent(
                this,
                tv_address.text.toString().let { if (it == "不限") "" else it },
                edt_company_name.text.toString(),
                edt_capital_money.text.toString(),
                getIntelCode(),
                makeList()
            )
        )
    }

    /**
     * Flattens groups into one list, copying each item with its group index as clickTag. For
     * example, groups [[a,b],[c]] give [a(0), b(0), c(1)]. With no groups it returns null.
     */
    private fun makeList(): ArrayList<SelectIntelligence>? {
        if (adapter.data.isNullOrEmpty()) {
            return null
        }
        val list = ArrayList<SelectIntelligence>()
        adapter.data.forEachIndexed { index, item ->
            item.list.forEach {
                list.add(it.copy(clickTag = index))
            }
        }
        return list
    }

    private fun getIntelCode(): String {
        // With ids grouped as [[3,7],[5]] this yields the JSON ["3,7","5"], and with no groups it
        // yields "[]".
        return Gson().toJson(splitList(adapter.data))
    }

    /**
     * Keeps one string per group in group order, so the string's index matches the clickTag that
     * makeList assigns.
     */
    private fun splitList(list: MutableList<IntelData>): ArrayList<String> {
        val arrayList = ArrayList<String>()
        list.forEach {
            arrayList.add(it.list.joinToString(",") { intelligence ->
                intelligence.id.toString()
            })
        }
        return arrayList

    }


    /**
     * Lays items out left to right and wraps them onto new lines, top-aligned.
     */
    private fun initLayoutManager(): FlexboxLayoutManager {
        return FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.FLEX_START
            justifyContent = JustifyContent.FLEX_START
        }

    }


    /**
     * Resets area, name, capital and all groups so a new search starts empty.
     */
    @Subscriber(tag = "query_again")
    fun queryAgain(any: Any) {
        tv_address.text = ""
        edt_company_name.text.clear()
        edt_capital_money.text.clear()
        adapter.data.clear()
        adapter.notifyDataSetChanged()
    }


    override fun setCompanyByIntelligence(data: DataListExt<List<ByIntelligenceE>>) {

    }

    override fun useEventBus() = true

    override fun setUmPageName() = "企业分析"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE -> {
                    data?.run {
                        getParcelableExtra<SelectIntelligence>("data")?.let {
                            val size = adapter.data.size
                            // With two groups, a clickTag of 1 appends to the second group and a
                            // clickTag of 2 or -1 starts a new group. An append is refused when
                            // that group already has an item with the same id and title.
                            if (it.clickTag >= 0 && size > it.clickTag) {//得到单击标签，就是添加的按钮是多少
                                // 已有的分组中查找重复项
                                val filter = adapter.data[it.clickTag].list.filter { qua ->
                                    qua.id == it.id && qua.title == it.title
                                }.firstOrNull()
                                if (filter == null) {
                                    adapter.data[it.clickTag].list.add(
                                        it
                                    )
                                } else {
                                    ToastUtils.showShort("重复添加")
                                }
                            } else {
                                adapter.data.add(IntelData(arrayListOf(it)))
                            }
                            adapter.notifyDataSetChanged()
                        }


                    }
                }
                // A failed cast yields null, so the area text and provinces stay unchanged.
                // Otherwise the selected names are shown joined by "|".
                1234 -> {
                    val selectData =
                        data?.getSerializableExtra("selectData") as? Array<SelectData>
                    selectData?.toMutableList()?.let { arr ->
                        provinces.clear()
                        provinces.addAll(arr)
                        tv_address.text = arr.joinToString("|") { it.selectData }
                    }
                }
            }

        }
    }

    override fun useStatusBarDarkFont() = true


}
