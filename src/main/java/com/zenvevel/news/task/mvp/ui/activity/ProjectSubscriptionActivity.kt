/*
 * Screen for creating or editing a project subscription: the user types a project name, the
 * presenter looks up matching keywords, and the user edits those keywords, adds excluded words and
 * picks areas and industries in two child screens. A keyword lookup runs whenever the name field
 * loses focus through an outside touch or the soft keyboard collapses. The field's tag stores the
 * last name queried, so repeated triggers don't send the same query twice. addSubBody is seeded
 * from the launching intent in initPage and completed in submit, which checks login, membership
 * and the required fields in a fixed order before handing it to the presenter.
 */
package com.zenvevel.news.task.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.SubListE
import com.zenvevel.news.task.di.component.DaggerProjectSubscriptionComponent
import com.zenvevel.news.task.di.module.ProjectSubscriptionModule
import com.zenvevel.news.task.entity.GetContentE
import com.zenvevel.news.task.entity.SelectData
import com.zenvevel.news.task.mvp.contract.ProjectSubscriptionContract
import com.zenvevel.news.task.mvp.presenter.ProjectSubscriptionPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterSelectData
import com.zenvevel.news.task.request.AddSubBody
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.news_activity_project_subscription.*
import java.io.Serializable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Route(path = "/task/ProjectSubscriptionActivity")
class ProjectSubscriptionActivity : IBaseActivity<ProjectSubscriptionPresenter>(), ProjectSubscriptionContract.View {
    companion object {
        private const val SUBPROJECTE = "subProjectE"
        /**
         * When subProjectE is null, the parcelable extra is stored as null, and initPage then
         * falls back to the "type" and "projectName" extras.
         */
        fun newIntent(context: Context, subProjectE: SubListE? = null): Intent {
            val intent = Intent(context, ProjectSubscriptionActivity::class.java)
            val bundle = Bundle().apply { putParcelable(SUBPROJECTE, subProjectE) }
            intent.putExtras(bundle)
            return intent
        }
    }

    /**
     * Area and industry selections each have their own adapter. Both are lateinit, so injection
     * must have run before initRecycleView reads them.
     */
    @Inject
    lateinit var areAdapter: AdapterSelectData
    @Inject
    lateinit var industryAdapter: AdapterSelectData
    private var subProjectE: SubListE? = null
    private var addSubBody: AddSubBody? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProjectSubscriptionComponent.builder().appComponent(appComponent).projectSubscriptionModule(ProjectSubscriptionModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_project_subscription
    }

    override fun initData(savedInstanceState: Bundle?) {
        initListener()
        initRecycleView()
        initPage()
    }

    private fun initListener() {
        //编辑关键词
        img_edit_word.setOnClickListener {
            // The dialog starts from the current keyword list, and whatever list it passes back
            // replaces the shown keywords.
            DialogUtil.showEditWordDialog(this@ProjectSubscriptionActivity, flowKeyWord.getData()) {
                flowKeyWord.setNewData(it)
            }
        }
        //添加排除项目
        RxView.clicks(btnAddExclude).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            if (tvExclude.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, "请输入关键词")
                return@subscribe
            } else {
                flowExclude.addItem(tvExclude.text.toString())
                tvExclude.setText("")
                DeviceUtils.hideSoftKeyboard(baseContext, tvExclude)
            }
        }, {
            it.printStackTrace()
        })


        //界面重新绘制
        val decorView = window.decorView
        // onGlobalLayout fires on every layout pass, not only when the keyboard changes, so
        // getKeyWord runs often; its tag check keeps this from repeating queries.
        decorView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                //decorView是window中的最顶层view，可以从window中获取到decorView
                decorView.getWindowVisibleDisplayFrame(r)
                //根视图的高度
                val screenHeight = decorView.rootView.height
                //根视图底部与可见区域底部的差值，较小时说明软键盘已收起
                val h = screenHeight - r.bottom

                // Example: root height 2340 and visible bottom 2340 gives h = 0, so a lookup runs.
                // With the keyboard open and the bottom at 1400, h = 940, so it is skipped.
                if (h < 200) {
                    getKeyWord()
                }
            }
        })

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //获取到用户的当前触摸动作
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            //触摸输入框内部时，不执行关键词查询
            if ((projectNameEt.top <= ev.y.toInt() && projectNameEt.bottom > ev.y.toInt()) && (projectNameEt.left <= ev.x.toInt() && projectNameEt.right > ev.x.toInt())) {
                return super.dispatchTouchEvent(ev)
            }
            //点击输入框以外区域时，若输入框有焦点则开启关键词查询
            if (projectNameEt.hasFocus()) {
                getKeyWord()
            }
        }
        // The event is always passed on, so the lookup only runs alongside normal touch handling.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 开启关键词查询
     */
    fun getKeyWord() {
        // Clearing focus keeps later outside touches from firing another lookup through
        // dispatchTouchEvent.
        projectNameEt.clearFocus()
        KeyBoardUtil.hideSoftInput(this, projectNameEt)
        //开启查询
        val pname = projectNameEt.text.toString().trim()
        //避免重复查询
        if (projectNameEt.tag != pname) {
            projectNameEt.tag = pname
            mPresenter?.getContent(pname)
        }
    }

    private fun initRecycleView() {
        // Each RecyclerView gets its own layout manager instance, because one instance cannot be
        // attached to two RecyclerViews.
        areaRecycler.layoutManager = initLayoutManager()
        areaRecycler.adapter = areAdapter

        industryRecycler.layoutManager = initLayoutManager()
        industryRecycler.adapter = industryAdapter
    }

    private fun initPage() {
        subProjectE = intent.getParcelableExtra(SUBPROJECTE)
        // An article's page hands the project's name and the subscription type to start from.
        addSubBody = AddSubBody(type = intent.getIntExtra("type", 1).toString(), subId = subProjectE?.subId?.toString())
        projectNameEt.setText(subProjectE?.title ?: intent.getStringExtra("projectName"))
    }

    override fun setContent(data: List<GetContentE>) {
        // An empty result clears the keyword list, so the next submit fails the keyword check and
        // starts a new lookup.
        if (data.isEmpty()) {
            cardViewSub.gone()
            flowKeyWord.setNewData(null)
        } else {
            cardViewSub.visible()
            ll_new_word.visible()
            // A null text becomes an empty string, so the list has exactly one entry per result.
            flowKeyWord.setNewData(data.map { it.text.defaultValue("") })
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnSubmit -> {
                submit()
            }
            R.id.areaImg, R.id.areaAddTv -> {
                val intent = Intent(this, AreaSelectActivity::class.java)
                // The current selections are sent as an array, and the request codes 200 and 201
                // are matched in onActivityResult.
                intent.putExtra("selectData", areAdapter.data.toTypedArray() as Serializable)
                startActivityForResult(intent, 200)
            }
            R.id.industryImg, R.id.industryAddTv -> {
                val intent = Intent(this, IndustrySelectActivity::class.java)
                intent.putExtra("selectData", industryAdapter.data.toTypedArray() as Serializable)
                startActivityForResult(intent, 201)
            }

            R.id.tvCancel -> {
                killMyself()
            }
        }
    }

    private fun initLayoutManager(): FlexboxLayoutManager {
        val manager = FlexboxLayoutManager(this)
        manager.flexWrap = FlexWrap.WRAP
        manager.flexDirection = FlexDirection.ROW
        manager.alignItems = AlignItems.FLEX_START
        manager.justifyContent = JustifyContent.FLEX_START
        return manager
    }

    private fun submit() {
        // The user record is read before the checks, but it is only used when the body is built.
        // If it is absent, uid is null.
        val loginE: LoginE? = DataHelper.getDeviceData(this, "user")
        // The checks run in order: login, membership, name, keywords, area. The first one that
        // fails returns, so the user has to tap submit again.
        if (MyPermissionUtil.isNotLand(this)) {
            NavigateUtil.navigation(this, Constans.landPage)
            return
        }
        if (!MyPermissionUtil.isVip(this)) {
            launchActivity(GradeExchangeActivity::class.java)//会员购买
            return
        }
        //项目名称 必填
        if (projectNameEt.text.isBlank()) {
            ToastUtil.show(this, "请填写项目名称")
            return
        }
        //关键词 必填
        if (flowKeyWord.getData().isNullOrEmpty()) {
            // Resetting the tag makes getKeyWord query again even when the name hasn't changed.
            projectNameEt.tag = null
            getKeyWord()
            ToastUtil.show(this, "正在重新查询匹配新词")
            return
        }
        //地区 必填
        if (areAdapter.getSelectDataStringArray().isNullOrEmpty()) {
            ToastUtil.show(this, "请选择地区")
            return
        }
        //行业 非必填
        addSubBody = addSubBody?.copy(
            uid = loginE?.userid,
            title = projectNameEt.text.toString().trim(),
            keyword = flowKeyWord.getDataString(),
            delword = flowExclude.getDataString(),
            address = areAdapter.getSelectDataStringArray().joinToString(","),
            trade = industryAdapter.getSelectDataStringArray().joinToString(",")
        )
        // The copy keeps type and subId from initPage. An empty industry selection joins to an
        // empty string rather than blocking the submit.
        addSubBody?.let { mPresenter?.addSub(it) }
    }

    //获取选择的地区和行业
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or data-less result leaves the earlier selections unchanged. The result keys
        // differ from the "selectData" key sent in btnClick.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 200) {
                (data.getSerializableExtra("selectAreaData") as? Array<SelectData>)?.let {
                    areAdapter.setNewData(it.toMutableList())
                }
            } else if (requestCode == 201) {
                (data.getSerializableExtra("selectIndustryData") as? Array<SelectData>)?.let {
                    industryAdapter.setNewData(it.toMutableList())
                }
            }
        }
    }


    override fun useNewAnimation(): Boolean {
        return true
    }


}
