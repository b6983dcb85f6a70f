/*
 * Shows a project's basic information as a read-only form. Dagger wiring in setupFragmentComponent
 * ties the fragment to its presenter through ProjectBasicInfoModule. Nothing is loaded on creation
 * or lazy load; content arrives only through setData as a Message. When the message's what and obj
 * match, initBasicForm copies thirty BasicInfo fields into the layout's TextViews, using "--" as
 * the fallback for all but one.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle
import android.os.Message
import android.widget.TextView
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.BasicInfo
import com.zenvevel.news.task.di.component.DaggerProjectBasicInfoComponent
import com.zenvevel.news.task.di.module.ProjectBasicInfoModule
import com.zenvevel.news.task.mvp.contract.ProjectBasicInfoContract
import com.zenvevel.news.task.mvp.presenter.ProjectBasicInfoPresenter
import com.jess.arms.di.component.AppComponent

/**
 * Acts as the View side of ProjectBasicInfoContract, with ProjectBasicInfoPresenter as the base
 * fragment's presenter type.
 */
class ProjectBasicInfoFragment : IBaseFragment<ProjectBasicInfoPresenter>(), ProjectBasicInfoContract.View {


    companion object {
        /**
         * Takes no arguments and sets no Bundle, so every instance starts empty until setData
         * delivers a matching Message.
         */
        fun newInstance() = ProjectBasicInfoFragment()
    }

    /**
     * The module receives this fragment so the graph can supply it wherever the contract's View is
     * needed; inject(this) then fills the fragment's injected fields.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProjectBasicInfoComponent.builder().appComponent(appComponent)
                .projectBasicInfoModule(ProjectBasicInfoModule(this))
                .build().inject(this)
    }

    /**
     * This layout must contain every id that initBasicForm looks up; a missing id makes
     * findViewById return null, and setting its text then throws.
     */
    override fun initView(): Int = R.layout.news_fragment_project_basic_info

    /**
     * Left empty: the form stays as inflated until setData supplies data.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Any other argument, such as null, a non-Message object or a Message with a different what,
     * is ignored and leaves the view unchanged.
     */
    override fun setData(data: Any?) {
        // 33233 marks the message carrying the project's basic info
        if (data is Message && data.what == 33233) {
            // The safe cast returns early when obj is null or not a BasicInfo, so a matching what
            // alone does not touch the form.
            val basicInfo = data.obj as? BasicInfo ?: return
            initBasicForm(basicInfo)
        }
    }

    /**
     * Each line calls requireView() again; it throws IllegalStateException if this runs before the
     * view is created or after it is destroyed. Every field except project_number goes through
     * defaultValue with "--" as the fallback.
     */
    private fun initBasicForm(basicInfo: BasicInfo) {
        // The view id suggests a project name, but the text comes from project_code.
        requireView().findViewById<TextView>(R.id.tv_projectname).text =
                defaultValue(basicInfo.project_code, "--")
        // project_number is formatted with a string template instead of defaultValue, so it gets
        // no "--" fallback.
        requireView().findViewById<TextView>(R.id.tv_project_number).text =
                "${basicInfo.project_number}"
        requireView().findViewById<TextView>(R.id.tv_project_genre).text =
                defaultValue(basicInfo.project_genre, "--")
        requireView().findViewById<TextView>(R.id.tv_administration_partition).text =
                defaultValue(basicInfo.administration_partition, "--")
        requireView().findViewById<TextView>(R.id.tv_place).text =
                defaultValue(basicInfo.place, "--")
        requireView().findViewById<TextView>(R.id.tv_situation).text =
                defaultValue(basicInfo.situation, "--")
        requireView().findViewById<TextView>(R.id.tv_doc_num).text =
                defaultValue(basicInfo.doc_num, "--")
        requireView().findViewById<TextView>(R.id.tv_doc_level).text =
                defaultValue(basicInfo.doc_level, "--")
        requireView().findViewById<TextView>(R.id.tv_doc_reply_department).text =
                defaultValue(basicInfo.doc_reply_department, "--")
        requireView().findViewById<TextView>(R.id.tv_doc_reply_time).text =
                defaultValue(basicInfo.doc_reply_time, "--")
        requireView().findViewById<TextView>(R.id.tv_build_company).text =
                defaultValue(basicInfo.build_company, "--")
        requireView().findViewById<TextView>(R.id.tv_build_credit_code).text =
                defaultValue(basicInfo.build_credit_code, "--")
        requireView().findViewById<TextView>(R.id.tv_build_land_num).text =
                defaultValue(basicInfo.build_land_num, "--")
        requireView().findViewById<TextView>(R.id.tv_build_engineering_num).text =
                defaultValue(basicInfo.build_engineering_num, "--")
        requireView().findViewById<TextView>(R.id.tv_engineering_invest_pro).text =
                defaultValue(basicInfo.engineering_invest_pro, "--")
        requireView().findViewById<TextView>(R.id.tv_fund_source).text =
                defaultValue(basicInfo.fund_source, "--")
        requireView().findViewById<TextView>(R.id.tv_fund_from_country).text =
                defaultValue(basicInfo.fund_from_country, "--")
        requireView().findViewById<TextView>(R.id.tv_fund_total).text =
                defaultValue(basicInfo.fund_total, "--")
        requireView().findViewById<TextView>(R.id.tv_area_total).text =
                defaultValue(basicInfo.area_total, "--")
        requireView().findViewById<TextView>(R.id.tv_length_total).text =
                defaultValue(basicInfo.length_total, "--")
        requireView().findViewById<TextView>(R.id.tv_build_pro).text =
                defaultValue(basicInfo.build_pro, "--")
        requireView().findViewById<TextView>(R.id.tv_build_scale).text =
                defaultValue(basicInfo.build_scale, "--")
        requireView().findViewById<TextView>(R.id.tv_key_project).text =
                defaultValue(basicInfo.key_project, "--")
        requireView().findViewById<TextView>(R.id.tv_engineering_use).text =
                defaultValue(basicInfo.engineering_use, "--")
        requireView().findViewById<TextView>(R.id.tv_plan_start).text =
                defaultValue(basicInfo.plan_start, "--")
        requireView().findViewById<TextView>(R.id.tv_plan_finish).text =
                defaultValue(basicInfo.plan_finish, "--")
        requireView().findViewById<TextView>(R.id.tv_buildding_info).text =
                defaultValue(basicInfo.buildding_info, "--")
        requireView().findViewById<TextView>(R.id.tv_overrun_info).text =
                defaultValue(basicInfo.overrun_info, "--")
        requireView().findViewById<TextView>(R.id.tv_data_source).text =
                defaultValue(basicInfo.data_source, "--")
        requireView().findViewById<TextView>(R.id.tv_data_level).text =
                defaultValue(basicInfo.data_level, "--")
    }

    /**
     * Returns true to opt this fragment in to the base framework's event-bus handling; this class
     * declares no subscriber methods.
     */
    override fun useEventBus(): Boolean = true
    /**
     * Left empty: data arrives only through setData, never from lazy loading.
     */
    override fun onLazyLoad() {
    }
}
