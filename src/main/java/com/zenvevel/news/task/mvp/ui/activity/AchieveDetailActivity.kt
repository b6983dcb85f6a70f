/*
 * Shows the details of one performance record, identified by a project id carried in the launching
 * intent. newIntent stores the id. initData reads it back, attaches the person-list adapter,
 * builds the arrow animations and click listeners, and then asks the presenter for the record. The
 * presenter answers through setAchieveDetailQG, which rebuilds the label/value rows to match the
 * record's style, or through setAchieveDetailQGErr, which fills placeholder rows. projectId is
 * used both for the request and for the signed share link. businessScopeExpand and the two
 * rotations together drive the expand/collapse toggle for the long text at the bottom.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.annotation.SuppressLint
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
import com.zenvevel.common.util.encypt.DesEncypt
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerAchieveDetailComponent
import com.zenvevel.news.task.di.module.AchieveDetailModule
import com.zenvevel.news.task.entity.AchieveDetailQGE
import com.zenvevel.news.task.mvp.contract.AchieveDetailContract
import com.zenvevel.news.task.mvp.presenter.AchieveDetailPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterLeftPersonInfo
import com.zenvevel.news.wiget.NameValueView
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.android.synthetic.main.news_activity_achieve_detail.*
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

class AchieveDetailActivity : IBaseActivity<AchieveDetailPresenter>(), AchieveDetailContract.View {


    companion object {
        /**
         * The id goes into the intent under "project_id". initData reads it back from that same
         * key with getIntExtra, so both places must keep the key identical.
         */
        fun newIntent(aty: Activity, projectId: Int? = null): Intent {
            val intent = Intent(aty, AchieveDetailActivity::class.java)
            intent.putExtra("project_id", projectId)
            return intent
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component from the app component. The module receives this activity as
        // the contract view, and inject then fills mPresenter.
        DaggerAchieveDetailComponent
                .builder()
                .appComponent(appComponent)
                .achieveDetailModule(AchieveDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // The returned layout id supplies the synthetic views used throughout, such as llContent,
        // tvLastContent, rlContentExpand and recyclerView.
        return R.layout.news_activity_achieve_detail
    }

    override fun setUmPageName(): String {
        // This is the same string initData sets as the screen title.
        return "业绩详情"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun useFragment(): Boolean {
        return true
    }

    /**
     * Holds the id read in initData. It stays null until initData runs, and both the presenter
     * request and desEncryptionStr read it.
     */
    private var projectId: Int? = null
    /**
     * True means the next click on the toggle expands the text. Each click flips it after the
     * views are updated, so it starts ready to expand.
     */
    private var businessScopeExpand: Boolean = true
    /**
     * The rotation played when expanding. It is created in initAni and must exist before the first
     * click reaches initListener's handler.
     */
    private var rotateAnimationS: RotateAnimation? = null
    private var rotateAnimationN: RotateAnimation? = null

    override fun initData(savedInstanceState: Bundle?) {
        title = "业绩详情"
        // getIntExtra falls back to 0 when no int extra is stored, so a launch without an id
        // requests "0" below.
        projectId = intent.getIntExtra("project_id", 0)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is a property initializer, so it already exists here even though it is
        // declared further down the class.
        recyclerView.adapter = adapter

        // Animations are built before the listeners that start them are attached.
        initAni()
        initListener()

        // The presenter is nullable, so the request is silently skipped if injection did not set
        // it. The result comes back through setAchieveDetailQG or setAchieveDetailQGErr.
        mPresenter?.getAchieveDetailQG(projectId.toString())
    }

    private fun initAni() {
        // Turns the arrow from 0 to -180 degrees about its own centre (0.5f, 0.5f of its size).
        // rotateAnimationN below runs the reverse path.
        rotateAnimationS = RotateAnimation(0f, -180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        // fillAfter keeps the final angle after the animation ends. Without it the arrow would
        // snap back to 0 degrees while the text stays expanded.
        rotateAnimationS?.fillAfter = true
        rotateAnimationS?.duration = 300

        rotateAnimationN = RotateAnimation(-180f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimationN?.fillAfter = true
        rotateAnimationN?.duration = 300

    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        tv_projectname.clipboard()
        // throttleFirst passes the first click and drops any further clicks within the next 500
        // ms. This stops a double tap from toggling twice and restarting the animation mid-turn.
        RxView.clicks(rlContentExpand)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Expanding lifts the line limit to Integer.MAX_VALUE and relabels the button
                    // "收起" (collapse). Collapsing restores the 3-line limit that
                    // setAchieveDetailQG applies.
                    if (businessScopeExpand) {
                        contentImg.startAnimation(rotateAnimationS)
                        tvContentExpand.text = "收起"
                        tvLastContent.setMaxLines(Integer.MAX_VALUE)
                    } else {
                        contentImg.startAnimation(rotateAnimationN)
                        tvContentExpand.text = "展开"
                        tvLastContent.setMaxLines(3)
                    }
                    // Flipped after the branch runs, so the branch always acts on the state from
                    // before the click.
                    businessScopeExpand = !businessScopeExpand
                }, {
                    it.printStackTrace()
                })

        RxView.clicks(shareImgpot)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The link is built on each click, so it uses the current projectId. The
                    // encrypted sign is URL-encoded so that any characters reserved in a query
                    // string survive as one parameter value.
                    var shareUrl = "https://news.app.example/JiJianTong?op=share_bid&sign="+URLEncoder.encode(desEncryptionStr(), "utf-8")
                    DialogUtil.showShareDialog(this, object : DialogUtil.Companion.ShareCallBack {
                        override fun share(shareAction: ShareAction) {
                            // Read when the user picks a share target, so it reflects whatever
                            // setAchieveDetailQG last wrote, or the layout's default text if no
                            // data has arrived.
                            val title = tv_projectname.text.toString()
                            val desc = " "
                            val umWeb =
                                    UMWeb(shareUrl, title, desc, UMImage(this@AchieveDetailActivity, R.mipmap.icon_512))
                            shareAction.withMedia(umWeb).share()
                        }

                        // These dialog callbacks are left empty, and haveDownLoad = false is
                        // passed with an empty otherList.
                        override fun downloadFallBack() {}
                        override fun linkCallBack() {}
                        override fun refeshCallBack() {}
                    }, otherList = ArrayList(), haveDownLoad = false)
                }, {
                    it.printStackTrace()
                })

    }

    // Encrypted query string used as the share link's sign parameter
    fun desEncryptionStr(): String {
        // Encrypts the plain text "cate=6&id=" followed by projectId. For example, id 42 gives
        // "cate=6&id=42". If the encoder returns null, an empty string is returned.
        return DesEncypt.encode("DES_KEY_PLACEHOLDER", "cate=6&id=" + projectId) ?: ""
    }

    private val adapter = AdapterLeftPersonInfo()

    @SuppressLint("SetTextI18n")
    override fun setAchieveDetailQG(data: AchieveDetailQGE) {
        // The record's style picks one of three row sets below. Any other style matches no branch,
        // leaving llContent and tvLastContent as they were.
        tv_projectname.text = data?.projectname ?: ""
        when (data?.style) {
            "设计" -> {
                // Clearing first stops rows from piling up when this callback runs more than once.
                llContent.removeAllViews()
                // Only the company and project rows are given clipboard = true.
                llContent.addView(NameValueView(this, name = "企业名称：", value = data?.companyname, clipboard = true))
                llContent.addView(NameValueView(this, name = "工程名称：", value = data?.projectname, clipboard = true))
                llContent.addView(NameValueView(this, name = "项目类型：", value = data?.origintype))
                llContent.addView(NameValueView(this, name = "合同价(万元)：", value = data?.contractprice))
                llContent.addView(NameValueView(this, name = "结算价(万元)：", value = data?.realprice))
                llContent.addView(NameValueView(this, name = "技术等级：", value = data?.typelevel))
                llContent.addView(NameValueView(this, name = "合同段名称：", value = data?.sectionname))
                llContent.addView(NameValueView(this, name = "初步设计开始时间：", value = data?.starttime1))
                llContent.addView(NameValueView(this, name = "初步设计结束时间：", value = data?.endtime1))
                llContent.addView(NameValueView(this, name = "初步设计批复时间：", value = data?.pifu1))
                llContent.addView(NameValueView(this, name = "施工图设计开始时间：", value = data?.starttime2))
                llContent.addView(NameValueView(this, name = "施工图设计结束时间：", value = data?.endtime2))
                llContent.addView(NameValueView(this, name = "施工图设计批复时间：", value = data?.pifu2))
                llContent.addView(NameValueView(this, name = "开工日期：", value = data?.starttime))
                llContent.addView(NameValueView(this, name = "交工日期：", value = data?.submittime))
                llContent.addView(NameValueView(this, name = "竣工日期：", value = data?.endtime))
                llContent.addView(NameValueView(this, name = "建设状态：", value = data?.workstatus))
                llContent.addView(NameValueView(this, name = "合同段开始桩号：", value = data?.startpile))
                llContent.addView(NameValueView(this, name = "合同段结束桩号：", value = data?.endpile))
                llContent.addView(NameValueView(this, name = "质量评定情况：", value = data?.property))
                llContent.addView(NameValueView(this, name = "所在省份：", value = data?.area))
                llContent.addView(NameValueView(this, name = "项目代码：", value = data?.project_code))
                tvLastLine.text = "主要工程量："
                tvLastContent.text = data?.mainproject.ifBlankTo("--")
                // lineCount is only valid after the TextView has been laid out, so the check is
                // posted to run after layout. Text of 3 lines or fewer hides the toggle; longer
                // text is clipped to 3 lines and the toggle is shown.
                tvLastContent.post {
                    if (tvLastContent.lineCount <= 3) {
                        rlContentExpand.gone()
                    } else {
                        tvLastContent.setMaxLines(3)
                        rlContentExpand.visible()
                    }
                }

            }
            "施工1" -> {
                // This branch shows a bid-section row set and ends with the other-details text
                // instead of the main-quantities text. The main quantities move into an ordinary
                // row.
                llContent.removeAllViews()
                llContent.addView(NameValueView(this, name = "企业名称：", value = data?.companyname, clipboard = true))
                llContent.addView(NameValueView(this, name = "项目名称：", value = data?.projectname, clipboard = true))
                llContent.addView(NameValueView(this, name = "标段类型：", value = data?.origintype))
                llContent.addView(NameValueView(this, name = "标段名称：", value = data?.sectionname))
                // This row takes its value from companyname, the same field as the first row.
                llContent.addView(NameValueView(this, name = "中标企业：", value = data?.companyname))
                llContent.addView(NameValueView(this, name = "合同价(万元)：", value = data?.contractprice))
                llContent.addView(NameValueView(this, name = "结算价(万元)：", value = data?.realprice))
                llContent.addView(NameValueView(this, name = "开工时间：", value = data?.starttime))
                llContent.addView(NameValueView(this, name = "是否完工：", value = data?.workstatus))
                llContent.addView(NameValueView(this, name = "交工验收得分：", value = data?.property))
                llContent.addView(NameValueView(this, name = "合同段建设规模：", value = data?.sectionsize))
                llContent.addView(NameValueView(this, name = "主要工程量：", value = data?.mainproject))
                tvLastLine.text = "其他需要描述的合同段信息："
                tvLastContent.text = data?.otherdetail.ifBlankTo("--")
                tvLastContent.post {
                    if (tvLastContent.lineCount <= 3) {
                        rlContentExpand.gone()
                    } else {
                        tvLastContent.setMaxLines(3)
                        rlContentExpand.visible()
                    }
                }
            }
            "施工2" -> {
                // This row set matches the "设计" branch without the six preliminary and
                // construction-drawing design date rows.
                llContent.removeAllViews()
                llContent.addView(NameValueView(this, name = "企业名称：", value = data?.companyname, clipboard = true))
                llContent.addView(NameValueView(this, name = "项目名称：", value = data?.projectname, clipboard = true))
                llContent.addView(NameValueView(this, name = "项目类型：", value = data?.origintype))
                llContent.addView(NameValueView(this, name = "合同价(万元)：", value = data?.contractprice))
                llContent.addView(NameValueView(this, name = "结算价(万元)：", value = data?.realprice))
                llContent.addView(NameValueView(this, name = "技术等级：", value = data?.typelevel))
                llContent.addView(NameValueView(this, name = "合同段名称：", value = data?.sectionname))
                llContent.addView(NameValueView(this, name = "开工时间：", value = data?.starttime))
                llContent.addView(NameValueView(this, name = "交工时间：", value = data?.submittime))
                llContent.addView(NameValueView(this, name = "竣工时间：", value = data?.endtime))
                llContent.addView(NameValueView(this, name = "建设状态：", value = data?.workstatus))
                llContent.addView(NameValueView(this, name = "合同段开始桩号：", value = data?.startpile))
                llContent.addView(NameValueView(this, name = "合同段结束桩号：", value = data?.endpile))
                llContent.addView(NameValueView(this, name = "质量评定情况：", value = data?.property))
                llContent.addView(NameValueView(this, name = "所在省份：", value = data?.area))
                llContent.addView(NameValueView(this, name = "项目代码：", value = data?.project_code))
                tvLastLine.text = "主要工程量："
                tvLastContent.text = data?.mainproject.ifBlankTo("--")
                tvLastContent.post {
                    if (tvLastContent.lineCount <= 3) {
                        rlContentExpand.gone()
                    } else {
                        tvLastContent.setMaxLines(3)
                        rlContentExpand.visible()
                    }
                }

            }
        }

        // A null or empty leftPerson hides the person header, the list and the divider together.
        // Otherwise all three are shown and the adapter's data is replaced.
        if (data?.leftPerson.isNullOrEmpty()) {
            tvPersonInfo.gone()
            recyclerView.gone()
            divideLine.gone()
        } else {
            tvPersonInfo.visible()
            recyclerView.visible()
            divideLine.visible()
            adapter.setNewData(data?.leftPerson)
        }
    }

    override fun setAchieveDetailQGErr() {
        // Fills the same twelve labels as the "施工1" branch, each with "--". tvLastContent, the
        // toggle and the person list are left unchanged.
        llContent.removeAllViews()
        llContent.addView(NameValueView(this, name = "企业名称：", value = "--"))
        llContent.addView(NameValueView(this, name = "项目名称：", value = "--"))
        llContent.addView(NameValueView(this, name = "标段类型：", value = "--"))
        llContent.addView(NameValueView(this, name = "标段名称：", value = "--"))
        llContent.addView(NameValueView(this, name = "中标企业：", value = "--"))
        llContent.addView(NameValueView(this, name = "合同价(万元)：", value = "--"))
        llContent.addView(NameValueView(this, name = "结算价(万元)：", value = "--"))
        llContent.addView(NameValueView(this, name = "开工时间：", value = "--"))
        llContent.addView(NameValueView(this, name = "是否完工：", value = "--"))
        llContent.addView(NameValueView(this, name = "交工验收得分：", value = "--"))
        llContent.addView(NameValueView(this, name = "合同段建设规模：", value = "--"))
        llContent.addView(NameValueView(this, name = "主要工程量：", value = "--"))
        // Only the heading is reset. The body text and toggle keep any earlier state.
        tvLastLine.text = "其他需要描述的合同段信息："
    }
}
