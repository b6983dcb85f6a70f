/*
 * Runs a points and daily sign-in screen: a header with the score total and consecutive sign-in
 * days, a seven-day sign-in strip, and a list of ways to earn points. initData sets up the header,
 * list and click handlers, then asks the presenter for the seven-day strip. onResume loads the
 * earn-methods list only while the adapter is empty, and refreshes the user's own ranking row
 * every time. Presenter callbacks such as setSelfData, set7Day and setSignResult write their
 * results into the views. The sign button's tag is shared state: false blocks a sign request,
 * while true lets a click reach the presenter.
 */
package com.zenvevel.news.vip.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Typeface
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.mvp.ui.activity.RealNameCertifyActivity
import com.zenvevel.news.personalcenter.mvp.ui.activity.IdeaBackActivity
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.di.component.DaggerGradeComponent
import com.zenvevel.news.vip.di.module.GradeModule
import com.zenvevel.news.vip.entity.Day7Sign
import com.zenvevel.news.vip.entity.GetGradeMethodE
import com.zenvevel.news.vip.entity.GradeE
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.mvp.contract.GradeContract
import com.zenvevel.news.vip.mvp.presenter.GradePresenter
import com.zenvevel.news.vip.mvp.ui.adapter.AdapterGrade
import com.zenvevel.news.vip.request.R7DaySign
import com.zenvevel.news.vip.request.RRanking
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_grade43.*
import java.util.concurrent.TimeUnit

@Route(path = "/msg/GradeActivity")
class GradeActivity : IBaseActivity<GradePresenter>(), GradeContract.View {

    /**
     * Assigned in initRecyclerView during initData; onResume reads adapter.data, so
     * initRecyclerView must have run before the first resume.
     */
    private lateinit var adapter: AdapterGrade
    private var headImgWidth = 0
    private var headImgHeight = 0

    /**
     * Read from stored preferences once, when the property is initialised, so every request built
     * on this screen reuses that same id.
     */
    private val accountId = DataHelper.getIntergerSF(this, "accountId")

    /**
     * Builds the Dagger component with a GradeModule bound to this view and injects it, which
     * supplies mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGradeComponent
                .builder()
                .appComponent(appComponent)
                .gradeModule(GradeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_grade43

    /**
     * initHeader runs before initEvent, so the sign button's tag is already false when the click
     * stream starts listening.
     */
    override fun initData(savedInstanceState: Bundle?) {
        title = ""
        initHeader()
        initRecyclerView()

        // When the activity was opened with needSubmit set to true, a sign request is sent at
        // once, without a click.
        handleUm()

        initEvent()

        // post waits until the header image is laid out so its width is not zero; a width of 1000
        // px gives a height of 584 px.
        headerImg.post {
            headImgWidth = headerImg.width
            headImgHeight = (headImgWidth * 0.584f).toInt()
        }
        // Only the seven-day strip is requested here; the self ranking and the earn list come from
        // onResume.
        requestData()
    }

    private fun handleUm() {
        if (intent.getBooleanExtra("needSubmit", false)) {
            mPresenter?.sign()
        }
    }

    /**
     * An empty list shows 0 for both the score and the day count. Otherwise only the first row is
     * used, and orZero turns a null day count or score into 0.
     */
    override fun setSelfData(data: List<RankingE>) {
        if (data.isEmpty()) {
            gradeCountTv.text = "${0}"
            signDay.text = StringUtil.changeTextColorIndexAll(this, "你已连续签到0天", 0.toString(), R.color.color_main_yellow)
        } else {
            // The day count is also passed as the text to recolour, so with 12 days the "12"
            // inside the sentence is shown in the main yellow.
            signDay.text = StringUtil.changeTextColorIndexAll(this, "你已连续签到${data[0].sign_days.orZero()}天", data[0].sign_days.orZero().toString(), R.color.color_main_yellow)
            signMe.isChecked = data[0].isRemind
            gradeCountTv.text = "${data[0].grade_score.orZero()}"
        }
    }

    /**
     * Success hides the button and sets its tag to false, so later throttled clicks cannot sign
     * again; failure sets the tag to true so a retry can get through.
     */
    override fun setSignResult(isSign: Boolean) {
        if (isSign) {
            ToastUtils.showShort("签到成功")
            signSubmit.gone()
            signSubmit.text = "签到已完成"
            signSubmit.tag = false
        } else {
            signSubmit.text = "签到赚积分"
            signSubmit.tag = true
            ToastUtil.show(this, "签到失败，稍后再试！")
        }
        // Both branches re-query the strip and the self row, so the day marks and the score follow
        // the server state.
        mPresenter?.query7Day(R7DaySign(accountId))
        mPresenter?.querySelfData(RRanking(accountId))
    }

    /**
     * Keeps the switch in line with the remind state reported back by the presenter.
     */
    override fun setSignRemind(isRemind: Boolean) {
        signMe.isChecked = isRemind
    }

    override fun setGetGradeMethod(data: NetListExt<GetGradeMethodE>) {
        adapter.setNewData(data.result)
    }

    /**
     * Fills the day slots in list order, and each nested size check stops at the end of the list.
     * A list of three items fills day1 to day3 and leaves the rest unchanged; items past the
     * seventh are ignored.
     */
    override fun set7Day(data: List<Day7Sign>) {
        if (data.isEmpty()) return

        // getData receives setToday as a callback, which lets the day item drive the sign button's
        // visibility and tag.
        day1Tv.text = data[0].getData { isSign -> setToday(isSign) }
        day1Tv.setTextColor(resources.getColor(data[0].signColor))
        data[0].setImg(day1Img)

        if (1 < data.size) {
            day2Tv.text = data[1].getData { isSign -> setToday(isSign) }
            day2Tv.setTextColor(resources.getColor(data[1].signColor))
            data[1].setImg(day2Img)

            if (2 < data.size) {
                day3Tv.text = data[2].getData { isSign -> setToday(isSign) }
                day3Tv.setTextColor(resources.getColor(data[2].signColor))
                data[2].setImg(day3Img)

                if (3 < data.size) {
                    day4Tv.text = data[3].getData { isSign -> setToday(isSign) }
                    day4Tv.setTextColor(resources.getColor(data[3].signColor))
                    data[3].setImg(day4Img)

                    if (4 < data.size) {
                        day5Tv.text = data[4].getData { isSign -> setToday(isSign) }
                        day5Tv.setTextColor(resources.getColor(data[4].signColor))
                        data[4].setImg(day5Img)

                        if (5 < data.size) {
                            day6Tv.text = data[5].getData { isSign -> setToday(isSign) }
                            day6Tv.setTextColor(resources.getColor(data[5].signColor))
                            data[5].setImg(day6Img)

                            if (6 < data.size) {
                                day7Tv.text = data[6].getData { isSign -> setToday(isSign) }
                                day7Tv.setTextColor(resources.getColor(data[6].signColor))
                                data[6].setImg(day7Img)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The tag follows visibility: signed means hidden with tag false, unsigned means shown with
     * tag true.
     */
    private fun setToday(isSign: Boolean) {
        if (isSign) {
            signSubmit.gone()
            signSubmit.text = "签到已完成"
            signSubmit.tag = false
        } else {
            signSubmit.visible()
            signSubmit.text = "签到赚积分"
            signSubmit.tag = true
        }
    }

    private fun requestData() {
        mPresenter?.query7Day(R7DaySign(accountId))
    }

    /**
     * The earn list is fetched only while it is null or empty, so returning to this screen keeps
     * it. The self row is fetched on every resume, so the score is refreshed after coming back
     * from another screen.
     */
    override fun onResume() {
        super.onResume()
        if (adapter.data == null || adapter.data.isEmpty()) {
            mPresenter?.queryGetGradeMethod()
        }
        mPresenter?.querySelfData(RRanking(accountId))
    }

    /**
     * Starts with the tag set to false, so clicks do nothing until set7Day or setSignResult
     * enables signing.
     */
    private fun initHeader() {
        signSubmit.text = "签到已完成"
        signSubmit.tag = false
        //拿到字体
        val typeFace = Typeface.createFromAsset(assets, "fonts/Langdon.otf")
        //应用到TextView
        gradeCountTv.typeface = typeFace
    }

    private fun initEvent() {
        // throttleFirst drops repeat clicks within 500 ms; the sign request goes out only when the
        // tag is not false.
        RxView.clicks(signSubmit).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    if (signSubmit.tag != false) {
                        mPresenter?.sign()
                    }
                }) { it.printStackTrace() }
        // Sends the switch's checked state as it stands when the click is handled.
        RxView.clicks(signMe).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    mPresenter?.signRemind(signMe.isChecked)
                }) { it.printStackTrace() }
        RxView.clicks(gradeCard1).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ launchActivity(GradeExchangeActivity::class.java) })
                { it.printStackTrace() }
        RxView.clicks(gradeCard3).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ launchActivity(GradeDetailActivity::class.java) })
                { it.printStackTrace() }
    }

    /**
     * When MyPermissionUtil.isNotLand is true, a tap goes to the landing page. Otherwise earn_type
     * 1, 2, 6 and 11 open their screens, and any other type does nothing.
     */
    private fun initRecyclerView() {
        adapter = AdapterGrade().apply {
            onClick = { it ->
                if (MyPermissionUtil.isNotLand(baseContext)) {
                    NavigateUtil.navigation(baseContext, Constans.landPage)
                } else {
                    when (it.earn_type) {
                        1 -> {
                            launchActivity(InviteFriendActivity::class.java)
                        }
                        2 -> {
                            launchActivity(ResShareActivity::class.java)
                        }
                        6 -> {
                            launchActivity(IdeaBackActivity::class.java)
                        }
                        11 -> {
                            launchActivity(RealNameCertifyActivity::class.java)
                        }
                    }
                }
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    /**
     * Builds a fixed local list of six earn entries. Only the invite, share and feedback entries
     * carry a click action; the other three are display-only.
     */
    private fun getListData(): MutableList<GradeE> {
        val list = mutableListOf<GradeE>()
        list.add(GradeE(R.mipmap.btn_menu_assessment, "邀请好友注册", "+70积分", "一位好友注册成功视为邀请成功，累计邀请9位好友即可兑换月卡") {
            launchActivity(InviteFriendActivity::class.java)
        })
        list.add(GradeE(R.mipmap.btn_menu_folder, "资源共享", "+70积分", "共享开标记录、招标文件等，一经采用最高可+70点积分") {
            launchActivity(ResShareActivity::class.java)
        })
        list.add(GradeE(R.mipmap.btn_menu_mortgage, "每日文章阅读", "最高+5积分", "阅读2篇文章+1点积分，每日最高+5点积分"))
        list.add(GradeE(R.mipmap.btn_menu_apply, "每日文章分享", "最高+5积分", "分享1篇文章+1点积分，每日最高+5点积分"))
        list.add(GradeE(R.mipmap.btn_menu_evaluation, "数据纠错", "最高+6积分", "纠错+1点积分，意见被采纳最高+5点积分"))
        list.add(GradeE(R.mipmap.btn_menu_message, "建议反馈", "最高+6积分", "反馈意见+1点积分，意见被采纳最高+5点积分") {
            launchActivity(IdeaBackActivity::class.java)
        })
        return list
    }

    /**
     * Returned to the base activity as this screen's page name.
     */
    override fun setUmPageName(): String {
        return "我的积分"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
