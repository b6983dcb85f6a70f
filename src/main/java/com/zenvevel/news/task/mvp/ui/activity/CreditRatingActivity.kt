/*
 * Collects a chain of filter conditions and returns them to the calling screen: areas, then
 * sources, years, an evaluation type, and then either a level or free text, plus a list of types.
 * Each step's choice is sent to the presenter to load the options for the next step, and choosing
 * again at any step hides and clears every step below it. The options live in
 * CreditRatingPresenter's companion lists, and the query values live in this class's companion, so
 * both outlast a single instance. Values come in through newIntent's extras and go back through
 * finishWithData as the activity result.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.dialog.AreaPickerDialog4
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.isVisible
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visible
import com.zenvevel.common.view.entity.SelectAreaPickE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.common.widget.AutoCompleteEdit
import com.zenvevel.news.R
import com.zenvevel.news.comm.entity.MultipleData
import com.zenvevel.news.comm.mvp.ui.activity.MultipleDataActivity
import com.zenvevel.news.comm.mvp.ui.adapter.AdapterDelData
import com.zenvevel.news.task.di.component.DaggerCreditRatingComponent
import com.zenvevel.news.task.di.module.CreditRatingModule
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.entity.SelectData
import com.zenvevel.news.task.entity.SimpleAreaE
import com.zenvevel.news.task.entity.SourceE
import com.zenvevel.news.task.entity.TypesE
import com.zenvevel.news.task.entity.YearsE
import com.zenvevel.news.task.entity.toDialogList
import com.zenvevel.news.task.entity.toSimpleList
import com.zenvevel.news.task.mvp.contract.CreditRatingContract
import com.zenvevel.news.task.mvp.presenter.CreditRatingPresenter
import com.jess.arms.di.component.AppComponent

class CreditRatingActivity : IBaseActivity<CreditRatingPresenter>(), CreditRatingContract.View {
    /**
     * Last list confirmed in the area picker. It is handed back to the picker as its preselection,
     * and each confirm replaces it, including with an empty list.
     */
    private var provinces: List<SelectAreaPickE> = emptyList()

    /**
     * Message for the confirm dialogs shown before a choice that would hide and clear the
     * selections below it.
     */
    private val hintText = "切换将重置数据源"
    /**
     * The two evaluation types. Index 0 opens the level picker (content6) and makes the presenter
     * query levels; index 1 opens the free-text field (content7) and empties list5.
     */
    private val tagLabels = arrayListOf("信用评级", "信用评分")

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection must run before initData, because the listeners call mPresenter.
        DaggerCreditRatingComponent.builder().appComponent(appComponent).creditRatingModule(CreditRatingModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_credit_rating

    override fun initData(savedInstanceState: Bundle?) {
        // Falls back to the same default title that newIntent uses when the extra is absent.
        val title = intent?.getStringExtra("tit") ?: "添加条件"
        setTitle(title)
        // Views are filled before listeners are attached, so restoring the extras never triggers a
        // click handler.
        initContentView()
        initEvent()
    }

    private fun initContentView() {
        // Extras that newIntent left out are null here. Every section below checks for null or
        // empty before filling or showing anything.
        val data1 = intent?.getParcelableArrayListExtra<SimpleAreaE>("data1")
        val data2 = intent?.getParcelableArrayListExtra<SourceE>("data2")
        val data4 = intent?.getParcelableArrayListExtra<YearsE>("data4")
        val data5 = intent?.getStringExtra("data5")
        val data6 = intent?.getStringExtra("data6")
        val data7 = intent?.getStringExtra("data7")
        val data8 = intent?.getParcelableArrayListExtra<TypesE>("data8")
        // The query values are rebuilt from the restored areas, sources and years in the pickers'
        // forms, so later queries use this launch's choices and not an earlier session's.
        areaIds = data1.orEmpty().joinToString(",") { "${it.area_id}" }
        sourceNames.clear()
        data2?.forEach { sourceNames.add(it.pubman ?: "") }
        yearNames.clear()
        data4?.forEach { yearNames.add(it.getString()) }

        val recycle1 = findViewById<RecyclerView>(R.id.recycler1).apply { initRecycle<MultipleData>(this) }
        // The area section is always shown, so only its list is filled. The other lists also make
        // their section visible.
        if (!data1.isNullOrEmpty()) (recycle1.adapter as? AdapterDelData<MultipleData>)?.data?.addAll(data1)
        val recycle2 = findViewById<RecyclerView>(R.id.recycler2).apply { initRecycle<MultipleData>(this) }
        if (!data2.isNullOrEmpty()) {
            (recycle2.adapter as? AdapterDelData<MultipleData>)?.data?.addAll(data2)
            findViewById<ConstraintLayout>(R.id.content2).visible()
        }
        val recycle4 = findViewById<RecyclerView>(R.id.recycler4).apply { initRecycle<MultipleData>(this) }
        if (!data4.isNullOrEmpty()) {
            (recycle4.adapter as? AdapterDelData<MultipleData>)?.data?.addAll(data4)
            findViewById<ConstraintLayout>(R.id.content4).visible()
        }
        if (!data5.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv5).text = data5
            findViewById<LinearLayout>(R.id.content5).visible()
            // showByTag(6) blanks tv6 and et7 and shows the level or text row that matches tv5. It
            // must run before data6 and data7 are restored, or it would wipe them.
            showByTag(6)
        }
        // Only the level's label arrives in the intent. When a label is present, levelId keeps
        // whatever value the companion already holds.
        if (!data6.isNullOrBlank()) findViewById<TextView>(R.id.tv6).text = data6 else levelId = null
        // AutoCompleteEdit takes an Editable, so the plain string is wrapped through the shared
        // Editable.Factory.
        if (!data7.isNullOrBlank()) findViewById<AutoCompleteEdit>(R.id.et7).text = Editable.Factory.getInstance().newEditable(data7)
        val recycle8 = findViewById<RecyclerView>(R.id.recycler8).apply { initRecycle<MultipleData>(this) }
        if (!data8.isNullOrEmpty()) {
            (recycle8.adapter as? AdapterDelData<MultipleData>)?.data?.addAll(data8)
            findViewById<ConstraintLayout>(R.id.content8).visible()
        }
    }

    /**
     * Gives each list an AdapterDelData with an empty mutable list and the adapter's own layout
     * manager. Callers can then add to adapter.data directly and call notifyDataSetChanged.
     */
    private inline fun <reified T : MultipleData> initRecycle(recycle: RecyclerView) {
        AdapterDelData<T>().apply {
            // showEdl is turned off for every list on this screen.
            showEdl = false
            setNewData(arrayListOf())
            recycle.adapter = this
            recycle.layoutManager = AdapterDelData.getLayoutManager(this@CreditRatingActivity)
        }
    }


    private fun initEvent() {
        findViewById<AppCompatTextView>(R.id.tvAdd1).setOnClickListener {
            // A confirm is needed only when content2 is showing, because then later selections
            // exist that a new area choice would clear.
            if (findViewById<ConstraintLayout>(R.id.content2).isVisible()) DialogUtil.showAskDialog(this, hintText, object : DialogUtil.ConfirmListener {
                override fun onConfirm() {
                    showDialogArea()
                }
            }) else showDialogArea()
        }
        findViewById<AppCompatTextView>(R.id.tvAdd2).setOnClickListener {
            // list2 holds the source options in the presenter's companion. If it is null or empty
            // there is nothing to choose from, so only a toast is shown.
            if (!CreditRatingPresenter.list2.isNullOrEmpty()) {
                // A confirm is needed when the years section is visible, because the result
                // handler for request 3 hides years and everything below them.
                if (findViewById<ConstraintLayout>(R.id.content4).isVisible()) DialogUtil.showAskDialog(this, hintText, object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        startActivityForResult(MultipleDataActivity.newIntent(CreditRatingPresenter.list2, "选择来源"), 3)
                    }
                })
                else startActivityForResult(MultipleDataActivity.newIntent(CreditRatingPresenter.list2, "选择来源"), 3)
            } else {
                ToastUtils.showShort("暂无数据")
            }
        }
        findViewById<AppCompatTextView>(R.id.tvAdd4).setOnClickListener {
            if (!CreditRatingPresenter.list4.isNullOrEmpty()) {
                // Choosing years resets the evaluation type and everything below it, so a confirm
                // is needed only once content5 is showing.
                if (findViewById<LinearLayout>(R.id.content5).isVisible()) DialogUtil.showAskDialog(this, hintText, object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        startActivityForResult(MultipleDataActivity.newIntent(CreditRatingPresenter.list4, "选择年份"), 5)
                    }
                })
                else startActivityForResult(MultipleDataActivity.newIntent(CreditRatingPresenter.list4, "选择年份"), 5)
            } else {
                ToastUtils.showShort("暂无数据")
            }
        }
        findViewById<LinearLayout>(R.id.content5).setOnClickListener {
            if (!CreditRatingPresenter.list6.isNullOrEmpty()) {
                // A confirm is needed only when a level or text row is already showing, because a
                // new type choice hides them and clears levelId.
                if (findViewById<LinearLayout>(R.id.content6).isVisible() || findViewById<LinearLayout>(R.id.content7).isVisible()) {
                    DialogUtil.showAskDialog(this, hintText, object : DialogUtil.ConfirmListener {
                        override fun onConfirm() {
                            DialogUtil2.showSinglePickerDialog(this@CreditRatingActivity, "选择评价类型", CreditRatingPresenter.list6.toSimpleList(), object : DialogUtil.OnItemSelectedListener {
                                override fun onItemSelected(selStr: String, position: Int) {
                                    // hideByTag(6) runs first so that levelId and the old level or
                                    // text rows are cleared before tv5 changes.
                                    hideByTag(6)
                                    findViewById<TextView>(R.id.tv5).text = selStr
                                    // Levels are fetched only for the first type. Choosing the
                                    // second empties list5, so a level picker opened later shows
                                    // the "no data" toast.
                                    if (selStr == tagLabels[0]) mPresenter?.queryLevel(areaIds, GsonUtils.toJson(sourceNames), null, GsonUtils.toJson(yearNames))
                                    else CreditRatingPresenter.list5.clear()
                                    // Runs after tv5 is set, because showByTag(6) reads tv5 to
                                    // decide which row to show.
                                    showByTag(6)
                                }
                            })
                        }
                    })
                } else {
                    DialogUtil2.showSinglePickerDialog(this, "选择评价类型", CreditRatingPresenter.list6.toSimpleList(), object : DialogUtil.OnItemSelectedListener {
                        override fun onItemSelected(selStr: String, position: Int) {
                            hideByTag(6)
                            findViewById<TextView>(R.id.tv5).text = selStr
                            if (selStr == tagLabels[0]) mPresenter?.queryLevel(areaIds, GsonUtils.toJson(sourceNames), null, GsonUtils.toJson(yearNames))
                            else CreditRatingPresenter.list5.clear()
                            showByTag(6)
                        }
                    })
                }
            } else {
                ToastUtils.showShort("暂无数据")
            }
        }
        findViewById<LinearLayout>(R.id.content6).setOnClickListener {
            // list5 holds the levels the presenter loaded for the current areas, sources and
            // years.
            if (!CreditRatingPresenter.list5.isNullOrEmpty()) {
                DialogUtil2.showSinglePickerDialog(this, "选择" + tagLabels[0], CreditRatingPresenter.list5.toDialogList(), object : DialogUtil.OnItemSelectedListener {
                    override fun onItemSelected(selStr: String, position: Int) {
                        findViewById<TextView>(R.id.tv6).text = selStr
                        // The picker's position is used as an index into list5, so toDialogList
                        // must keep list5's order.
                        levelId = CreditRatingPresenter.list5[position].level_sort_new
                    }
                })
            } else {
                ToastUtils.showShort("暂无数据")
            }
        }
        findViewById<TextView>(R.id.submit).setOnClickListener {
            // Submission needs either a visible level row with a chosen label or a visible text
            // row with non-blank text. Example: with type index 1 chosen and "abc" typed in et7,
            // the first test fails and the second passes, so finishWithData runs.
            if (!findViewById<LinearLayout>(R.id.content6).isVisible() || findViewById<TextView>(R.id.tv6).text.isNullOrBlank()) {
                if (!findViewById<LinearLayout>(R.id.content7).isVisible() || findViewById<AutoCompleteEdit>(R.id.et7).text.isNullOrBlank()) {
                    ToastUtils.showShort("请继续填写")
                } else {
                    finishWithData()
                }
            } else {
                finishWithData()
            }
        }
        findViewById<AppCompatTextView>(R.id.tvAdd8).setOnClickListener {
            if (!CreditRatingPresenter.list8.isNullOrEmpty()) {
                // The types picker has no confirm step, because nothing else on this screen
                // depends on the chosen types.
                startActivityForResult(MultipleDataActivity.newIntent(CreditRatingPresenter.list8, "选择类型"), 8)
            } else {
                ToastUtils.showShort("暂无数据")
            }
        }
    }

    /**
     * Packs the current selections under the same keys that newIntent and initContentView use, so
     * the caller can pass them back in to reopen the screen with them.
     */
    private fun finishWithData() {
        val intent = Intent()
        (findViewById<RecyclerView>(R.id.recycler1).adapter as? AdapterDelData<MultipleData>)?.data?.let { it as? java.util.ArrayList<out Parcelable> }?.apply { intent.putParcelableArrayListExtra("data1", this) }
        (findViewById<RecyclerView>(R.id.recycler2).adapter as? AdapterDelData<MultipleData>)?.data?.let { it as? java.util.ArrayList<out Parcelable> }?.apply { intent.putParcelableArrayListExtra("data2", this) }
        (findViewById<RecyclerView>(R.id.recycler8).adapter as? AdapterDelData<MultipleData>)?.data?.let { it as? java.util.ArrayList<out Parcelable> }?.apply { intent.putParcelableArrayListExtra("data8", this) }
        (findViewById<RecyclerView>(R.id.recycler4).adapter as? AdapterDelData<MultipleData>)?.data?.let { it as? java.util.ArrayList<out Parcelable> }?.apply { intent.putParcelableArrayListExtra("data4", this) }
        intent.putExtra("data5", findViewById<TextView>(R.id.tv5).text.toString())
        // Computed before data6 is written, but it depends only on tv5. It tells the caller
        // whether the level (true) or free-text (false) branch was chosen.
        val isExt = findViewById<TextView>(R.id.tv5).text.toString() == tagLabels[0]
        intent.putExtra("data6", findViewById<TextView>(R.id.tv6).text.toString())
        // levelId is null after any type change until a level is picked, and also after a launch
        // without data6.
        intent.putExtra("data6Int", levelId)
        intent.putExtra("data7", findViewById<AutoCompleteEdit>(R.id.et7).text.toString())

        intent.putExtra("data5Ext", isExt)

        //回传上一个activity
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Hides every section below the step given by tag. Steps 3 and 4 hide the same views, and only
     * step 6 also resets levelId. Views are hidden, but their contents are not cleared; the caller
     * or showByTag clears them.
     */
    fun hideByTag(tag: Int) {
        when (tag) {
            2 -> {
                // Step 2 hides the sources section as well, because new areas invalidate every
                // loaded source.
                findViewById<ConstraintLayout>(R.id.content2).gone()

                findViewById<ConstraintLayout>(R.id.content4).gone()
                findViewById<LinearLayout>(R.id.content5).gone()
                findViewById<View>(R.id.line1).gone()
                findViewById<LinearLayout>(R.id.content6).gone()
                findViewById<View>(R.id.line2).gone()
                findViewById<LinearLayout>(R.id.content7).gone()
                findViewById<ConstraintLayout>(R.id.content8).gone()
            }
            3 -> {
                findViewById<ConstraintLayout>(R.id.content4).gone()
                findViewById<LinearLayout>(R.id.content5).gone()
                findViewById<View>(R.id.line1).gone()
                findViewById<LinearLayout>(R.id.content6).gone()
                findViewById<View>(R.id.line2).gone()
                findViewById<LinearLayout>(R.id.content7).gone()
                findViewById<ConstraintLayout>(R.id.content8).gone()
            }
            4 -> {
                findViewById<ConstraintLayout>(R.id.content4).gone()
                findViewById<LinearLayout>(R.id.content5).gone()
                findViewById<View>(R.id.line1).gone()
                findViewById<LinearLayout>(R.id.content6).gone()
                findViewById<View>(R.id.line2).gone()
                findViewById<LinearLayout>(R.id.content7).gone()
                findViewById<ConstraintLayout>(R.id.content8).gone()
            }
            5 -> {
                findViewById<LinearLayout>(R.id.content5).gone()
                findViewById<View>(R.id.line1).gone()
                findViewById<LinearLayout>(R.id.content6).gone()
                findViewById<View>(R.id.line2).gone()
                findViewById<LinearLayout>(R.id.content7).gone()
                findViewById<ConstraintLayout>(R.id.content8).gone()
            }
            6 -> {
                // levelId is cleared along with the level row so that finishWithData cannot return
                // a level that belongs to an earlier evaluation type.
                levelId = null
                findViewById<LinearLayout>(R.id.content6).gone()
                findViewById<View>(R.id.line2).gone()
                findViewById<LinearLayout>(R.id.content7).gone()
                findViewById<ConstraintLayout>(R.id.content8).gone()
            }
        }
    }

    /**
     * Shows the section for the given step with empty contents. For steps 2 and 4 it also empties
     * the presenter's option list, so stale options are not offered until a new query refills
     * them.
     */
    fun showByTag(tag: Int) {
        when (tag) {
            2 -> {
                (findViewById<RecyclerView>(R.id.recycler2).adapter as? AdapterDelData<MultipleData>)?.data?.clear()
                findViewById<RecyclerView>(R.id.recycler2).adapter?.notifyDataSetChanged()
                // Clearing list2 means that tvAdd2 shows "no data" until querySource has delivered
                // options for the new areas.
                CreditRatingPresenter.list2.clear()
                findViewById<ConstraintLayout>(R.id.content2).visible()
            }
            4 -> {
                (findViewById<RecyclerView>(R.id.recycler4).adapter as? AdapterDelData<MultipleData>)?.data?.clear()
                findViewById<RecyclerView>(R.id.recycler4).adapter?.notifyDataSetChanged()
                CreditRatingPresenter.list4.clear()
                findViewById<ConstraintLayout>(R.id.content4).visible()
            }
            5 -> {
                // The evaluation type is blanked so that no type is assumed after the years
                // change.
                findViewById<TextView>(R.id.tv5).text = ""
                findViewById<LinearLayout>(R.id.content5).visible()
                findViewById<View>(R.id.line1).visible()
            }
            6 -> {
                findViewById<TextView>(R.id.tv6).text = ""
                findViewById<AutoCompleteEdit>(R.id.et7).text = Editable.Factory.getInstance().newEditable("")
                // If tv5 matches neither label, for example after step 5 blanked it, neither row
                // is shown, but the divider and the types section still are.
                if (findViewById<TextView>(R.id.tv5).text == tagLabels[0]) findViewById<LinearLayout>(R.id.content6).visible()
                else if (findViewById<TextView>(R.id.tv5).text == tagLabels[1]) findViewById<LinearLayout>(R.id.content7).visible()
                findViewById<View>(R.id.line2).visible()
                findViewById<ConstraintLayout>(R.id.content8).visible()
            }
        }
    }

    /**
     * Opens the area picker with the previous selection. Confirming it hides every later step,
     * rebuilds the area list and areaIds, and asks for sources only when at least one area was
     * chosen.
     */
    fun showDialogArea() {
        AreaPickerDialog4.newInstance().apply {
            selectedList = provinces
            isNeedBJLY = true
            onConfirmClick = {
                provinces = it.orEmpty()
                hideByTag(2)
                (findViewById<RecyclerView>(R.id.recycler1).adapter as? AdapterDelData<MultipleData>)?.data?.clear()
                areaIds = ""
                if (!it.isNullOrEmpty()) {
                    // Each picked area becomes a SimpleAreaE for the list, and its id is added to
                    // areaIds. Picking ids 5 and 9 gives "5,9" once the trailing comma is removed.
                    val sList = it.toMutableList()
                    val adapterList = arrayListOf<SimpleAreaE>().apply {
                        clear()
                        val sb = StringBuffer()
                        sb.setLength(0)
                        sList.forEach {
                            add(SimpleAreaE(it.area ?: "", it.areaId.orZero()))
                            sb.append("${it.areaId},")
                        }
                        areaIds = sb.toString().removeSuffix(",")
                    }
                    (findViewById<RecyclerView>(R.id.recycler1).adapter as? AdapterDelData<MultipleData>)?.data?.addAll(adapterList)
                    // The sources section is emptied and shown before querySource is called, so
                    // the options the query loads are not cleared afterwards.
                    showByTag(2)
                    mPresenter?.querySource(areaIds)
                }
                findViewById<RecyclerView>(R.id.recycler1).adapter?.notifyDataSetChanged()
            }
        }.show(supportFragmentManager, "AreaPickerDialog4")
    }

    /**
     * Results from pickers that were cancelled or failed are ignored, so the previous selection
     * and visible sections stay as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2 -> {
                    // Same reset as the area dialog's confirm, but it reads an array of SelectData
                    // whose elements are cast to AreaE.
                    hideByTag(2)
                    (findViewById<RecyclerView>(R.id.recycler1).adapter as? AdapterDelData<MultipleData>)?.data?.clear()
                    areaIds = ""
                    (data?.getSerializableExtra("selectData") as? Array<SelectData>)?.toMutableList()?.let {
                        if (!it.isNullOrEmpty()) {
                            val sList = it.map { it as AreaE }.toMutableList()
                            val adapterList = arrayListOf<SimpleAreaE>().apply {
                                clear()
                                val sb = StringBuffer()
                                sb.setLength(0)
                                sList.forEach {
                                    add(SimpleAreaE(it.area, it.area_id))
                                    sb.append("${it.area_id},")
                                }
                                // areaIds is set inside the builder block, so it has its new value
                                // before showByTag and querySource run.
                                areaIds = sb.toString().removeSuffix(",")
                            }
                            (findViewById<RecyclerView>(R.id.recycler1).adapter as? AdapterDelData<MultipleData>)?.data?.addAll(adapterList)
                            showByTag(2)
                            mPresenter?.querySource(areaIds)
                        }
                    }
                    findViewById<RecyclerView>(R.id.recycler1).adapter?.notifyDataSetChanged()
                }
                3 -> {
                    // New sources make the years, evaluation type, level, text and types sections
                    // out of date, so all of them are hidden.
                    hideByTag(4)
                    val dataList = data?.getParcelableArrayListExtra<SourceE>("data")
                    (findViewById<RecyclerView>(R.id.recycler2).adapter as? AdapterDelData<MultipleData>)?.data?.clear()
                    // sourceNames is rebuilt even when the result is empty, so a later query never
                    // uses sources that are no longer shown.
                    sourceNames.clear()
                    if (!dataList.isNullOrEmpty()) {
                        (findViewById<RecyclerView>(R.id.recycler2).adapter as? AdapterDelData<MultipleData>)?.data?.addAll(dataList)
                        dataList.forEach { sourceNames.add(it.pubman ?: "") }
                        showByTag(4)
                        // Years and types are both queried with the same areas and sources. The
                        // null argument is passed in the position that queryLevel and queryCNM
                        // also leave null.
                        mPresenter?.queryYears(areaIds, GsonUtils.toJson(sourceNames), null)
                        mPresenter?.queryTypes(areaIds, GsonUtils.toJson(sourceNames))
                    }
                    findViewById<RecyclerView>(R.id.recycler2).adapter?.notifyDataSetChanged()
                }
                5 -> {
                    hideByTag(5)
                    val dataList = data?.getParcelableArrayListExtra<YearsE>("data")
                    (findViewById<RecyclerView>(R.id.recycler4).adapter as? AdapterDelData<MultipleData>)?.data?.clear()
                    // Years are stored as their getString form; the presenter's queries receive
                    // them as a JSON array.
                    yearNames.clear()
                    if (!dataList.isNullOrEmpty()) {
                        (findViewById<RecyclerView>(R.id.recycler4).adapter as? AdapterDelData<MultipleData>)?.data?.addAll(dataList)
                        dataList.forEach { yearNames.add(it.getString()) }
                        showByTag(5)
                        // The evaluation-type options depend on the areas, sources and years
                        // chosen so far, so all three are sent.
                        mPresenter?.queryCNM(areaIds, GsonUtils.toJson(sourceNames), null, GsonUtils.toJson(yearNames))
                    }
                    findViewById<RecyclerView>(R.id.recycler4).adapter?.notifyDataSetChanged()
                }
                8 -> {
                    hideByTag(8)
                    val dataList = data?.getParcelableArrayListExtra<TypesE>("data")
                    (findViewById<RecyclerView>(R.id.recycler8).adapter as? AdapterDelData<MultipleData>)?.data?.clear()
                    // When the types result is empty, the list is left cleared and the section
                    // stays hidden.
                    if (!dataList.isNullOrEmpty()) {
                        (findViewById<RecyclerView>(R.id.recycler8).adapter as? AdapterDelData<MultipleData>)?.data?.addAll(dataList)
                        showByTag(8)
                    }
                    findViewById<RecyclerView>(R.id.recycler8).adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        // Selection state shared across instances of the screen
        private var areaIds = ""
        private val sourceNames = arrayListOf<String>()
        private val yearNames = arrayListOf<String>()
        private var levelId: Int? = null

        /**
         * Extras are added only for non-null arguments, so a caller can pass any subset and
         * initContentView restores just those sections.
         */
        fun newIntent(activity: Activity, title: String = "添加条件", d1: ArrayList<SimpleAreaE>? = null, d2: ArrayList<SourceE>? = null, d8: ArrayList<TypesE>? = null, d4: ArrayList<YearsE>? = null, d5: String? = null, d6: String? = null, d7: String? = null): Intent {
            return Intent(activity, CreditRatingActivity::class.java).apply {
                putExtra("tit", title)
                // Keys data1, data2, data4 and data8 carry lists; data5 to data7 carry strings.
                // finishWithData returns the same keys.
                d1?.let { putParcelableArrayListExtra("data1", it) }
                d2?.let { putParcelableArrayListExtra("data2", it) }
                d8?.let { putParcelableArrayListExtra("data8", it) }
                d4?.let { putParcelableArrayListExtra("data4", it) }
                d5?.let { putExtra("data5", it) }
                d6?.let { putExtra("data6", it) }
                d7?.let { putExtra("data7", it) }
            }
        }
    }

    /**
     * The status bar is drawn with dark icons.
     */
    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
