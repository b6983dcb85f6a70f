/*
 * Screen for creating or editing a project tracking across three tabs: project name, project area
 * and building company. An optional SubListE from the intent sets the title, the tab shown first
 * and which tab's fragment receives the existing data. The submit button asks the fragment on the
 * selected tab for its result, stamps it with the stored account id and passes it to the
 * presenter's add. addSuc then confirms, broadcasts the change and closes the screen.
 */
package com.zenvevel.news.qw_genzong.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.SubListE
import com.zenvevel.news.qw_genzong.di.component.DaggerProjectTrackComponent
import com.zenvevel.news.qw_genzong.di.module.ProjectTrackModule
import com.zenvevel.news.qw_genzong.mvp.contract.ProjectTrackContract
import com.zenvevel.news.qw_genzong.mvp.presenter.ProjectTrackPresenter
import com.zenvevel.news.qw_genzong.mvp.ui.fragment.TrackBuildCompanyFragment
import com.zenvevel.news.qw_genzong.mvp.ui.fragment.TrackProjectAreaFragment
import com.zenvevel.news.qw_genzong.mvp.ui.fragment.TrackProjectNameFragment
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_qw_activity_project_track.*
import org.simple.eventbus.EventBus
import java.util.concurrent.TimeUnit

class ProjectTrackActivity : IBaseActivity<ProjectTrackPresenter>(), ProjectTrackContract.View {
    override fun useFragment(): Boolean = true
    override fun setUmPageName(): String = tvMyTitle.text.toString().defaultValue("")
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProjectTrackComponent
            .builder()
            .appComponent(appComponent)
            .projectTrackModule(ProjectTrackModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_qw_activity_project_track
    }

    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)

        // Null when the screen was opened by newIntent without a SubListE.
        val data = intent.getParcelableExtra<SubListE>(SUBPROJECTE)
        // A non-null subId means an existing tracking is being edited; anything else is treated as
        // new.
        if (data?.subId != null) {
            tvMyTitle.text = "修改项目跟踪"
        } else {
            tvMyTitle.text = "新建项目跟踪"
        }


        // Fragment and title order must match the type codes "1", "2", "3" used by getOldData and
        // the submit branches. The current index is type minus one, e.g. type "2" opens the area
        // tab at index 1; a missing type defaults to "1", index 0.
        tabLayout.attachViewPager(
            supportFragmentManager, viewPager,
            listOf(
                TrackProjectNameFragment.newInstance(getOldData(data, "1")),
                TrackProjectAreaFragment.newInstance(getOldData(data, "2")),
                TrackBuildCompanyFragment.newInstance(getOldData(data, "3"))
            ),
            listOf("项目名称", "项目区域", "建设单位"),
            current = data?.type.defaultValue("1").toInt() - 1
        )
        // throttleFirst drops any click within 500 ms of an accepted one, so a double tap submits
        // once.
        RxView.clicks(btnSubmit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({

            // The tab position picks the fragment class. A missing or differently typed fragment
            // at that index is caught and becomes null, so no result and no request.
            val result = when (tabLayout.selectedTabPosition) {
                0 -> {
                    val fragment: TrackProjectNameFragment? = try {
                        tabLayout.fragments?.get(tabLayout.selectedTabPosition) as TrackProjectNameFragment
                    } catch (e: Exception) {
                        null
                    }
                    fragment?.getResult()
                }
                1 -> {
                    val fragment: TrackProjectAreaFragment? = try {
                        tabLayout.fragments?.get(tabLayout.selectedTabPosition) as TrackProjectAreaFragment
                    } catch (e: Exception) {
                        null
                    }
                    fragment?.getResult()
                }
                else -> {
                    val fragment: TrackBuildCompanyFragment? = try {
                        tabLayout.fragments?.get(tabLayout.selectedTabPosition) as TrackBuildCompanyFragment
                    } catch (e: Exception) {
                        null
                    }
                    fragment?.getResult()
                }
            }

            result?.let {
                // The uid comes from the integer preference "accountId", stored as its string
                // form.
                mPresenter?.add(it.copy(uid = DataHelper.getIntergerSF(baseContext, "accountId").toString()))
            }

        }, {
            it.printStackTrace()
        })
    }

    override fun addSuc() {

        ToastUtil.show(baseContext, "提交成功")

        // Subscribers registered for the tag "project_subscription_success" receive the value 1.
        EventBus.getDefault().post(1, "project_subscription_success")//添加 "项目跟踪" 成功

        finish()
    }

    /**
     * Example: editing an old entry with type "2" and subId "7" gives the area tab the full entry,
     * while the name and company tabs get a SubListE carrying only subId "7". With no old entry
     * every tab gets null.
     */
    private fun getOldData(old: SubListE?, type: String): SubListE? {
        return if (old != null) {
            if (old.type == type) {
                old
            } else {
                SubListE(subId = old.subId)
            }
        } else {
            null
        }
    }

    companion object {
        private const val SUBPROJECTE = "subProjectE"

        /**
         * Leaving subProjectE out sets no extra, so initData opens in create mode on the first
         * tab.
         */
        fun newIntent(context: Context, subProjectE: SubListE? = null): Intent {
            val intent = Intent(context, ProjectTrackActivity::class.java)
            subProjectE?.let {
                intent.putExtra(SUBPROJECTE, it)
            }
            return intent
        }
    }
}
