/*
 * Shows the detail page for one project record. It reads a project id from the launching intent,
 * asks the presenter for the record, and fills a fixed set of label/value rows and three optional
 * lists from the result. The presenter reports back through setAchieveDetailWater on success or
 * setAchieveDetailWaterErr on failure, and both paths rebuild the rows through addContentView. A
 * click on the expand bar switches the long description between three lines and full length, turns
 * the arrow with two preset rotations and flips businessScopeExpand. A click on the share icon
 * builds a link signed with the DES-encoded project id and passes it to the share dialog.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.clipboard
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.encypt.DesEncypt
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerAchieveDetailSLActivityComponent
import com.zenvevel.news.task.di.module.AchieveDetailSLActivityModule
import com.zenvevel.news.task.entity.AchieveDetailSLE
import com.zenvevel.news.task.mvp.contract.AchieveDetailSLActivityContract
import com.zenvevel.news.task.mvp.presenter.AchieveDetailSLActivityPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterSLHistory
import com.zenvevel.news.task.mvp.ui.adapter.AdapterSLHonor
import com.zenvevel.news.task.mvp.ui.adapter.AdapterSLPeople
import com.zenvevel.news.wiget.NameValueView
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.android.synthetic.main.news_activity_achieve_detail_s_l.*

import java.io.Serializable
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

class AchieveDetailSLActivityActivity : IBaseActivity<AchieveDetailSLActivityPresenter>(), AchieveDetailSLActivityContract.View {
    companion object {
        /**
         * Builds the launch intent with the id stored as a boxed value. When no id is given,
         * initData reads the default of -1 instead.
         */
        fun newIntent(aty: Activity, projectId: Int? = null): Intent {
            val intent = Intent(aty, AchieveDetailSLActivityActivity::class.java)
            intent.putExtra("project_id", projectId as Serializable?)
            return intent
        }
    }

    /**
     * Builds the Dagger component from the app component and a module that holds this activity as
     * the view, then injects into this activity; initData reaches the presenter through
     * mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAchieveDetailSLActivityComponent
            .builder()
            .appComponent(appComponent)
            .achieveDetailSLActivityModule(AchieveDetailSLActivityModule(this))
            .build()
            .inject(this)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_achieve_detail_s_l
    }

    /**
     * Set only in initData, where it becomes the intent id or -1. It is used for both the request
     * and the share signature.
     */
    private var projectId: Int? = null
    private var rotateAnimationN: RotateAnimation? = null
    private var rotateAnimationS: RotateAnimation? = null
    /**
     * True means the description is collapsed, so the next click expands it. The flag flips after
     * every click.
     */
    private var businessScopeExpand = true
    private val adapterPeople = AdapterSLPeople()
    private val adapterHonor = AdapterSLHonor()
    private val adapterHistory = AdapterSLHistory()

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("业绩详情")
        // A missing extra gives -1, and that value is still sent to the presenter as the string
        // "-1".
        projectId = intent.getIntExtra("project_id", -1)
        recyclerView1.layoutManager = LinearLayoutManager(this@AchieveDetailSLActivityActivity)
        recyclerView1.adapter = adapterPeople
        recyclerView2.layoutManager = LinearLayoutManager(this@AchieveDetailSLActivityActivity)
        recyclerView2.adapter = adapterHonor
        recyclerView3.layoutManager = LinearLayoutManager(this@AchieveDetailSLActivityActivity)
        recyclerView3.adapter = adapterHistory
        //初始化动画
        initAni()
        //初始复制/点击监听
        initListener()
        // The safe call makes no request if mPresenter is null. The lists and listeners are
        // already set up at this point, so the result callbacks fill adapters that are attached.
        mPresenter?.getAchieveDetailWater(projectId.toString())
    }

    /**
     * 初始化动画
     */
    private fun initAni() {
        // Both rotations turn around the arrow's centre (0.5 of its own width and height) and last
        // 300 ms. fillAfter keeps the arrow at its end angle, so S leaves it at -180° and N brings
        // it back from -180° to 0°.
        rotateAnimationS = RotateAnimation(0f, -180f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimationS?.fillAfter = true
        rotateAnimationS?.duration = 300
        rotateAnimationN = RotateAnimation(-180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimationN?.fillAfter = true
        rotateAnimationN?.duration = 300
    }

    /**
     * 初始复制/点击监听
     */
    private fun initListener() {
        tvProjectName.clipboard()

        // throttleFirst lets the first click through and drops any more clicks in the next 500 ms,
        // so a double tap cannot toggle twice within that window.
        RxView.clicks(rlContentExpand)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
            // Expanding raises the line limit to Integer.MAX_VALUE. Collapsing sets it back to the
            // same 3 lines that setAchieveDetailWater applies.
            if (businessScopeExpand) {
                contentImg.startAnimation(rotateAnimationS)
                tvContentExpand.text = "收起"
                tvLastContent.maxLines = Integer.MAX_VALUE
            } else {
                contentImg.startAnimation(rotateAnimationN)
                tvContentExpand.text = "展开"
                tvLastContent.maxLines = 3
            }
            businessScopeExpand = !businessScopeExpand
        }, {
            it.printStackTrace()
        })

        // Uses the same 500 ms throttle as the expand bar, so quick repeated taps open one share
        // dialog within that window.
        RxView.clicks(shareImgpot)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The encrypted sign may contain characters that are not allowed in a query
                // string, so it is URL-encoded as UTF-8 before it is appended.
                var url ="https://news.portal.example/share?op=share_bid&sign="+ URLEncoder.encode(desEncryptionStr(), "utf-8")

                DialogUtil.showShareDialog(this@AchieveDetailSLActivityActivity, object : DialogUtil.Companion.ShareCallBack{
                    override fun share(shareAction: ShareAction) {
                        val desc = tvProjectName.text.toString()
                        // The shared card takes the link, the project name read from the title
                        // view at share time, a single space as the third text, and the app icon
                        // as its image.
                        val umWeb = UMWeb(url, desc, " ", UMImage(this@AchieveDetailSLActivityActivity , R.mipmap.icon_512))
                        shareAction.withMedia(umWeb).share()
                    }

                    override fun refeshCallBack() {
                    }

                    override fun linkCallBack() {
                    }

                    override fun downloadFallBack() {
                    }

                }, otherList = ArrayList(), haveDownLoad = false)
            },{
                it.printStackTrace()
            })
    }

    /**
     * Encrypts the query "cate=9&id=" plus the project id. For example, projectId 42 gives the
     * plain text "cate=9&id=42". If the encoder returns null, the result is an empty string, so
     * the link still carries a sign parameter, but it is empty.
     */
    fun desEncryptionStr():String{
        return DesEncypt.encode("YOUR_KEY","cate=9"+"&id=${projectId}")?:""
    }

    /**
     * 设置业绩信息
     */
    override fun setAchieveDetailWater(data: AchieveDetailSLE) {
        // The rows and lists are rebuilt first, and the name and description are set afterwards.
        addContentView(data)
        tvProjectName.text = data.projectName ?: ""
        // A blank main-project text shows as "--".
        tvLastContent.text = data.mainProject.ifBlankTo("--")
        // lineCount is only known after the text view has been laid out, so the check runs in a
        // posted block. Text of 3 lines or fewer hides the expand bar. Longer text is cut to 3
        // lines and the bar is shown.
        tvLastContent.post {
            if (tvLastContent.lineCount <= 3) {
                rlContentExpand.gone()
            } else {
                tvLastContent.maxLines = 3
                rlContentExpand.visible()
            }
        }
    }

    /**
     * On failure every row shows "--", and all three lists and their headings are hidden.
     */
    override fun setAchieveDetailWaterErr() {
        addContentView(null)
    }

    /**
     * 添加基本信息和清除原先信息
     */
    private fun addContentView(data: AchieveDetailSLE?) {
        // The null check is made once so that every row makes the same choice. On success each row
        // takes its field straight from data, and startTime, contractMoney and finalMoney are
        // turned into text first.
        var error = data == null
        // Clearing first stops a second result from adding a second set of 15 rows.
        llContent.removeAllViews()
        llContent.addView(NameValueView(this@AchieveDetailSLActivityActivity, null, 0,
            "项目编码：", if (error) "--" else data?.projectCode))
        llContent.addView(NameValueView(this@AchieveDetailSLActivityActivity, null, 0,
            "合同名称：", if (error) "--" else data?.contractName))
        llContent.addView(NameValueView(this@AchieveDetailSLActivityActivity, null, 0,
            "工程状态：", if (error) "--" else data?.projectStatus))
        llContent.addView(NameValueView(this@AchieveDetailSLActivityActivity, null, 0,
            "所在地：", if (error) "--" else data?.address))
        llContent.addView(NameValueView(this@AchieveDetailSLActivityActivity, null, 0,
            "项目负责人：", if (error) "--" else data?.manager))
        llContent.addView(NameValueView(this@AchieveDetailSLActivityActivity, null, 0,
            "技术负责人：", if (error) "--" else data?.engineer))
        llContent.addView(NameValueView(this@AchieveDetailSLActivityActivity, null, 0,
            "建设单位：", if (error) "--" else data?.buildCompany))
        llContent.addView(NameValueView(this@AchieveDetailSLActivityActivity, null, 0,
            "工程等别：", if (error) "--" else data?.projectGrade))
        llContent.addView(NameValueView(this@AchieveDetailSLActivityActivity, null, 0,
            "工程级别：", if (error) "--" else data?.projectLevel))
        llContent.addView(NameValueView(this@AchieveDetailSLActivityActivity, null, 0,
            "开工时间：", if (error) "--" else data?.startTime.toString()))
        llContent.addView(NameValueView(this@AchieveDetailSLActivityActivity, null, 0,
            "完工时间：", if (error) "--" else data?.endTime))
        llContent.addView(NameValueView(this@AchieveDetailSLActivityActivity, null, 0,
            "合同工期：", if (error) "--" else data?.contractTime))
        llContent.addView(NameValueView(this@AchieveDetailSLActivityActivity, null, 0,
            "合同金额(万元)：", if (error) "--" else data?.contractMoney.toString()))
        llContent.addView(NameValueView(this@AchieveDetailSLActivityActivity, null, 0,
            "结算金额(万元)：", if (error) "--" else data?.finalMoney.toString()))
        llContent.addView(NameValueView(this@AchieveDetailSLActivityActivity, null, 0,
            "关键指标：", if (error) "--" else data?.keyPoint))
        // Each list section shows only when its list has at least one item. With null data all
        // three are hidden and each adapter gets null. The people and honor sections also toggle a
        // divider line, while the history section toggles only its heading and list.
        tvBridge.visibleWith(!data?.personList.isNullOrEmpty())
        linePerson.visibleWith(!data?.personList.isNullOrEmpty())
        recyclerView1.visibleWith(!data?.personList.isNullOrEmpty())
        adapterPeople.setNewData(data?.personList)
        tvHonor.visibleWith(!data?.honorList.isNullOrEmpty())
        lineHonor.visibleWith(!data?.honorList.isNullOrEmpty())
        recyclerView2.visibleWith(!data?.honorList.isNullOrEmpty())
        adapterHonor.setNewData(data?.honorList)
        tvHistory.visibleWith(!data?.historyList.isNullOrEmpty())
        recyclerView3.visibleWith(!data?.historyList.isNullOrEmpty())
        adapterHistory.setNewData(data?.historyList)
    }
    /**
     * Returns the fixed page name "业绩详情", which is also the text set as the screen title.
     */
    override fun setUmPageName(): String {
        return "业绩详情"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
