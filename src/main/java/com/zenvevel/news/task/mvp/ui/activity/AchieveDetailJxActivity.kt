/*
 * Shows the detail of one project record. The id arrives as an intent extra, and initData wires
 * the views and asks the presenter to load the record. The presenter answers through
 * setAchieveDetailJX or setAchieveDetailJXErr. On success the screen fills a fixed list of
 * label/value rows, a collapsible description and several optional sections, each hidden unless at
 * least one of its fields is present. Two throttled click streams work alongside: one toggles the
 * description between three lines and its full length with an arrow rotation, and the other opens
 * a share dialog whose link carries the encoded project id from desEncryptionStr.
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
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.encypt.DesEncypt
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerAchieveDetailJxComponent
import com.zenvevel.news.task.di.module.AchieveDetailJxModule
import com.zenvevel.news.task.entity.AchieveDetailJXE
import com.zenvevel.news.task.mvp.contract.AchieveDetailJxContract
import com.zenvevel.news.task.mvp.presenter.AchieveDetailJxPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterBridgeInfo
import com.zenvevel.news.task.mvp.ui.adapter.AdapterBuilding
import com.zenvevel.news.task.mvp.ui.adapter.AdapterTunnelInfo
import com.zenvevel.news.wiget.NameValueView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_achieve_detail_jx.*
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

class AchieveDetailJxActivity : IBaseActivity<AchieveDetailJxPresenter>(), AchieveDetailJxContract.View {
    companion object {
        /**
         * A null projectId still writes the key. initData reads it with getIntExtra and a -1
         * default, so the presenter receives "-1" when no id was given.
         */
        fun newIntent(aty: Activity, projectId: Int? = null) = Intent(aty, AchieveDetailJxActivity::class.java).apply {
            putExtra("project_id", projectId)
        }
    }

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects the presenter. initData reads mPresenter with ?., so without this injection no load
     * request is made.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAchieveDetailJxComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .achieveDetailJxModule(AchieveDetailJxModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_achieve_detail_jx
    }

    override fun setUmPageName() = "业绩详情"


    override fun useStatusBarDarkFont() = true

    private var projectId: Int? = null

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("业绩详情")
        // getIntExtra falls back to -1 when the extra is missing or was written as null, so
        // projectId is non-null from here on.
        projectId = intent.getIntExtra("project_id", -1)
        initAni()
        initListener()
        bridgeRecyclerView.layoutManager = LinearLayoutManager(this@AchieveDetailJxActivity)
        bridgeRecyclerView.adapter = adapterBridge
        tunnelRecyclerView.layoutManager = LinearLayoutManager(this@AchieveDetailJxActivity)
        tunnelRecyclerView.adapter = adapterTunnel
        buildRecyclerView.layoutManager = LinearLayoutManager(this@AchieveDetailJxActivity)
        buildRecyclerView.adapter = adapterBuilding
        // The load request goes last, after the three lists have layout managers and adapters,
        // because its result is pushed into those adapters.
        mPresenter?.getAchieveDetail(projectId.toString())
    }

    private var rotateAnimationS: RotateAnimation? = null
    private var rotateAnimationN: RotateAnimation? = null

    /**
     * S turns the arrow from 0 to -180 degrees around its centre and N turns it back. fillAfter
     * keeps the end angle after each 300 ms run, so the arrow stays flipped between clicks.
     */
    private fun initAni() {
        rotateAnimationS = RotateAnimation(
                0f,
                -180f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        )
        rotateAnimationS?.fillAfter = true
        rotateAnimationS?.duration = 300L
        rotateAnimationN = RotateAnimation(
                -180f,
                0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        )
        rotateAnimationN?.fillAfter = true
        rotateAnimationN?.duration = 300L
    }

    /**
     * True while the description is collapsed. A click while true expands it, a click while false
     * clamps it back to three lines, and each click flips the flag.
     */
    private var businessScopeExpand = true
    private fun initListener() {
        tvProjectName.clipboard()
        // throttleFirst passes the first click and drops any other within 500 ms, so a double tap
        // cannot start two animations and flip the flag twice. Stream errors are only printed.
        RxView.clicks(rlContentExpand).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            if (businessScopeExpand) {
                contentImg.startAnimation(rotateAnimationS)
                tvContentExpand.text = "收起"
                tvLastContent.maxLines = Int.MAX_VALUE
            } else {
                contentImg.startAnimation(rotateAnimationN)
                tvContentExpand.text = "展开"
                tvLastContent.maxLines = 3
            }
            businessScopeExpand = !businessScopeExpand
        }, { e: Throwable ->
            e.printStackTrace()
        })
        RxView.clicks(shareImgpot).throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS).subscribe({
            // The encoded string is URL-encoded so that any character it contains stays part of
            // the single sign query value. The id inside it is the one read in initData.
            val sharePageUrl = "https://share.example/JiJianTong?op=share_bid&sign=" + URLEncoder.encode(desEncryptionStr(), "utf-8")
            // Only the share callback does work here. No extra items are passed and the download
            // entry is turned off.
            DialogUtil.showShareDialog(this, object : DialogUtil.Companion.ShareCallBack {
                override fun share(shareAction: ShareAction) {
                    val title = tvProjectName.text.toString()
                    // The title is whatever project name is on screen at click time, the
                    // description is a single space, and the thumbnail is the bundled app icon.
                    val web = UMWeb(sharePageUrl, title, " ", UMImage(this@AchieveDetailJxActivity, R.mipmap.icon_512))
                    shareAction.withMedia(web).share()
                }

                override fun downloadFallBack() {
                }

                override fun linkCallBack() {
                }

                override fun refeshCallBack() {
                }

            }, otherList = arrayListOf(), haveDownLoad = false)
        }, { e: Throwable ->
            e.printStackTrace()
        })
    }

    /**
     * Builds the plain text "cate=5&id=<projectId>", so id 42 gives "cate=5&id=42". It encodes
     * that text with DesEncypt under the fixed key and returns an empty string when the encoder
     * returns null.
     */
    fun desEncryptionStr(): String {
        val key = "YOUR_KEY"
        var one = "&id=" + projectId
        one = "cate=5$one"
        return DesEncypt.encode(key, one) ?: ""
    }

    override fun setAchieveDetailJX(data: AchieveDetailJXE) {
        tvProjectName.text = data.projectName ?: ""
        // Rows are cleared first so that a second response, or one after the error path, replaces
        // the fourteen rows instead of appending to them.
        llContent.removeAllViews()
        llContent.addView(NameValueView(this, null, 0, "项目类型：", data.projectType, false))
        llContent.addView(NameValueView(this, null, 0, "合同段名称：", data.sectionName, false))
        llContent.addView(NameValueView(this, null, 0, "建设性质：", data.property, false))
        llContent.addView(NameValueView(this, null, 0, "建设状态：", data.status, false))
        llContent.addView(NameValueView(this, null, 0, "项目负责人：", data.manager, false))
        llContent.addView(NameValueView(this, null, 0, "技术负责人：", data.engineer, false))
        // A null amount becomes zero through orZero before the unit suffix is attached, so a
        // missing amount reads as zero rather than "--".
        llContent.addView(NameValueView(this, null, 0, "合同金额：", data.contractPrice.orZero().toString().addPrefixAndSuffix("", "万元"), false))
        llContent.addView(NameValueView(this, null, 0, "结算金额：", data.realPrice.orZero().toString().addPrefixAndSuffix("", "万元"), false))
        llContent.addView(NameValueView(this, null, 0, "工程地点：", data.address, false))
        llContent.addView(NameValueView(this, null, 0, "质量评定：", data.quality, false))
        llContent.addView(NameValueView(this, null, 0, "开工时间：", data.startTime, false))
        llContent.addView(NameValueView(this, null, 0, "交工时间：", data.submitTime, false))
        llContent.addView(NameValueView(this, null, 0, "竣工时间：", data.endTime, false))
        llContent.addView(NameValueView(this, null, 0, "验证状态：", data.checkStatus, false))
        // ifBlankTo shows "--" for a missing description. That placeholder fits on one line, so
        // the posted check below hides the toggle.
        tvLastContent.text = data.mainProject.ifBlankTo("--")
        // lineCount is only known after layout, so the check is posted. Three lines or fewer hide
        // the toggle; more lines clamp the text to three and show it.
        tvLastContent.post {
            if (tvLastContent.lineCount <= 3) {
                rlContentExpand.gone()
            } else {
                tvLastContent.maxLines = 3
                rlContentExpand.visible()
            }
        }
        // Each section below follows the same rule: it is hidden only when every one of its fields
        // is null or blank. If any field is present, all its lines show, with missing numbers as
        // zero and missing text as "--". For example, length 12.5 with count null shows the road
        // block with a lane count of zero.
        if (data.length == null && data.count == null) {
            tvRoad.gone()
            llRoad.gone()
            lineRoad.gone()
        } else {
            tvRoad.visible()
            llRoad.visible()
            lineRoad.visible()
            tvLength.text = "主线长度(km)：" + data.length.orZero()
            tvRoadbedLanes.text = "车道数：" + (data.count.orZero())
        }
        if (data.roadLength == null && data.roadCount == null && data.roadbedType.isNullOrBlank() && data.roadArea == null) {
            linePavement.gone()
            tvPavement.gone()
            llPavement1.gone()
            llPavement2.gone()
        } else {
            linePavement.visible()
            tvPavement.visible()
            llPavement1.visible()
            llPavement2.visible()
            tvRoadLength.text = "主线长度(km)：" + data.roadLength.orZero()
            tvRoadLanes.text = "车道数：" + (data.roadCount.orZero())
            tvRoadbedType.text = "路面类型：" + data.roadbedType.ifBlankTo("--")
            tvRoadArea.text = "表面层面积(㎡)：" + data.roadArea.orZero()
        }


        // When the list is null or empty the adapter is not updated, so it keeps whatever it held
        // before while its list is hidden.
        if (data.bridgeList.isNullOrEmpty()) {
            bridgeRecyclerView.gone()
            tvBridge.gone()
            lineBridge.gone()
        } else {
            bridgeRecyclerView.visible()
            tvBridge.visible()
            lineBridge.visible()
            adapterBridge.setNewData(data.bridgeList)
        }

        // Same handling as the bridge list: an empty or null tunnel list leaves the adapter's
        // earlier data in place and hides the section.
        if (data.tunnelList.isNullOrEmpty()) {
            tvTunnel.gone()
            tunnelRecyclerView.gone()
            lineTunnel.gone()
        } else {
            tvTunnel.visible()
            tunnelRecyclerView.visible()
            lineTunnel.visible()
            adapterTunnel.setNewData(data.tunnelList)
        }

        // Besides the two numbers, a non-blank isLvHua alone is enough to show the greening block.
        if (data.greenLength == null && data.greenCount == null && data.isLvHua.isNullOrBlank()) {
            lineGreening.gone()
            tvGreening.gone()
            llGreening1.gone()
            tvIsLvHua.gone()
        } else {
            lineGreening.visible()
            tvGreening.visible()
            llGreening1.visible()
            tvIsLvHua.visible()
            tvGreenLength.text = "主线长度(km)：" +data.greenLength.orZero()
            tvGreenCount.text = "车道数：" +data.greenCount.orZero()
            tvIsLvHua.text = "是否公路主线绿化业绩：" + data.isLvHua.ifBlankTo("--")
        }

        // trafficContent on its own also keeps the traffic block visible, with both numbers then
        // shown as zero.
        if (data.trafficLength == null && data.trafficCount == null && data.trafficContent.isNullOrBlank()) {
            lineTraffic.gone()
            tvTraffic.gone()
            llTraffic1.gone()
            tvTrafficContent.gone()
        } else {
            lineTraffic.visible()
            tvTraffic.visible()
            llTraffic1.visible()
            tvTrafficContent.visible()
            tvTrafficLength.text = "主线长度(km)：" +data.trafficLength.orZero()
            tvTrafficCount.text = "车道数：" +data.trafficCount.orZero()
            tvTrafficContent.text = "工程内容：" + data.trafficContent.ifBlankTo("--")
        }
        // electromechanical feeds the main line length and electricLength the tunnel length in
        // metres. Visibility is set on llElectromechanical, not on tvElectromechanical.
        if (data.electromechanical == null && data.electricCount == null && data.electricLength == null && data.electricContent.isNullOrBlank()) {
            lineElectromechanical.gone()
            tvElectromechanical1.gone()
            llElectromechanical.gone()
            tvElectricLength.gone()
            tvElectricContent.gone()
        } else {
            lineElectromechanical.visible()
            tvElectromechanical1.visible()
            llElectromechanical.visible()
            tvElectricLength.visible()
            tvElectricContent.visible()
            tvElectromechanical.text = "主线长度(km)：" +data.electromechanical.orZero()
            tvElectricCount.text = "车道数：" +data.electricCount.orZero()
            tvElectricLength.text = "其中隧道长度(m)：" +data.electricLength.orZero()
            tvElectricContent.text = "工程内容：" + data.electricContent.ifBlankTo("--")
        }
    }

    /**
     * On failure the same fourteen rows are rebuilt with "--" as every value. The project name,
     * description and optional sections are left as they were.
     */
    override fun setAchieveDetailJXErr() {
        llContent.removeAllViews()
        llContent.addView(NameValueView(this, null, 0, "项目类型：", "--", false))
        llContent.addView(NameValueView(this, null, 0, "合同段名称：", "--", false))
        llContent.addView(NameValueView(this, null, 0, "建设性质：", "--", false))
        llContent.addView(NameValueView(this, null, 0, "建设状态：", "--", false))
        llContent.addView(NameValueView(this, null, 0, "项目负责人：", "--", false))
        llContent.addView(NameValueView(this, null, 0, "技术负责人：", "--", false))
        llContent.addView(NameValueView(this, null, 0, "合同金额：", "--", false))
        llContent.addView(NameValueView(this, null, 0, "结算金额：", "--", false))
        llContent.addView(NameValueView(this, null, 0, "工程地点：", "--", false))
        llContent.addView(NameValueView(this, null, 0, "质量评定：", "--", false))
        llContent.addView(NameValueView(this, null, 0, "开工时间：", "--", false))
        llContent.addView(NameValueView(this, null, 0, "交工时间：", "--", false))
        llContent.addView(NameValueView(this, null, 0, "竣工时间：", "--", false))
        llContent.addView(NameValueView(this, null, 0, "验证状态：", "--", false))
    }


    /**
     * Property initializers run when the activity is constructed, before initData, so the adapters
     * exist when they are attached even though they are declared last.
     */
    private val adapterBridge = AdapterBridgeInfo()
    private val adapterTunnel = AdapterTunnelInfo()
    private val adapterBuilding = AdapterBuilding()
}
