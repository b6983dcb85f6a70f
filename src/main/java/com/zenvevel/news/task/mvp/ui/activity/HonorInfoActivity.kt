/*
 * Collects honor-search filters and opens HonorInfoListActivity with them. The filters are a start
 * and end year from year dialogs, an honor type, a company name with suggestions, a count and a
 * keyword. Each choice replaces the shared reqBody with a copy that changes only its own fields.
 * The presenter calls back setComName with company suggestions and setHonorType with type options.
 * On submit, the text fields are folded in, and the list screen opens only if reqBody.check()
 * passes.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.convertList
import com.zenvevel.common.extension.setOnClickWithGroup
import com.zenvevel.common.extension.textOrNull
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.AutoCompleteEdit
import com.zenvevel.common.widget.DatePickerYearDialog
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerHonorInfoComponent
import com.zenvevel.news.task.di.module.HonorInfoModule
import com.zenvevel.news.task.entity.HonorTypeE
import com.zenvevel.news.task.mvp.contract.HonorInfoContract
import com.zenvevel.news.task.mvp.presenter.HonorInfoPresenter
import com.zenvevel.news.task.request.RHonorInfoE
import com.zenvevel.news.util.MyPermissionUtil
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_honor_info.*
import java.util.concurrent.TimeUnit

class HonorInfoActivity : IBaseActivity<HonorInfoPresenter>(), HonorInfoContract.View {
    override fun setUmPageName() = "荣誉分析"

    override fun useStatusBarDarkFont() = true

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHonorInfoComponent.builder()
            .appComponent(appComponent)
            .honorInfoModule(HonorInfoModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.news_activity_honor_info

    override fun initData(savedInstanceState: Bundle?) {

        this.setTitle("荣誉分析")

        RxView.clicks(honorYearLayout)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                DialogUtil.showYearDialog(this, object: DatePickerYearDialog.OnDateSelectedListener {
                    override fun onDateSelected(typeArray: IntArray?, yearlist: Array<String>?, DateStr: String) {
                        // The end year is shown as the picked string plus "年", so dropping the
                        // last character gives back that string. The comparison is on strings,
                        // which matches numeric order only for digit strings of equal length, e.g.
                        // "2021" > "2019". An equal start and end year is allowed.
                        if(!honorYearEnd.text.isNullOrBlank()){
                            // the shown text ends with the "年" suffix, strip it before comparing
                            if(DateStr > honorYearEnd.text.toString().let { it.substring(0, it.length - 1) }) {
                                ToastUtil.show(baseContext, "开始年份不能大于结束年份")
                                return
                            }
                        }
                        honorYear.text = DateStr + "年"
                        // The start year is stored without the "年" suffix that the label shows.
                        reqBody = reqBody.copy(start_time = DateStr)
                    }

                })
            }, {
                it.printStackTrace()
            })

        RxView.clicks(honorYearEndLayout)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                DialogUtil.showYearDialog(this, object: DatePickerYearDialog.OnDateSelectedListener {
                    override fun onDateSelected(typeArray: IntArray?, yearlist: Array<String>?, DateStr: String) {
                        if(!honorYear.text.isNullOrBlank()){
                            // This mirrors the start-year check: only a strictly earlier end year
                            // is rejected, so a single-year range passes.
                            if(DateStr < honorYear.text.toString().let { it.substring(0, it.length - 1) }) {
                                ToastUtil.show(baseContext, "结束年份不能小于开始年份")
                                return
                            }
                        }
                        honorYearEnd.text = DateStr + "年"
                        reqBody = reqBody.copy(end_time = DateStr)
                    }

                })
            }, {
                it.printStackTrace()
            })

        RxView.clicks(submit)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // When isNotLand reports true, the user is sent to Constans.landPage and no
                // request is built.
                if(MyPermissionUtil.isNotLand(this)){
                    NavigateUtil.navigation(this, Constans.landPage)
                    return@subscribe
                }
                // honor_count becomes null when the field is empty or not an integer, e.g. "12a"
                // -> null. Company and keyword are trimmed but may be empty.
                reqBody = reqBody.copy(company_name = honorCom.text.toString().trim(), honor_count =  honorCount.textOrNull()?.toIntOrNull(), key = honorKey.text.toString().trim())
                if(reqBody.check()) launchActivity(HonorInfoListActivity.newIntent(this, reqBody))
                else ToastUtil.show(this, "请继续填写筛选数据")
            }, {
                it.printStackTrace()
            })

        // The default action opens ChooseHonTypeActivity with request code 201, and
        // onActivityResult handles the reply. setHonorType later sets a dialog action on the same
        // two views when it receives a non-empty list.
        arrayOf(honorType, honorTypeImg)
            .setOnClickWithGroup {
                startActivityForResult(Intent(this, ChooseHonTypeActivity::class.java), 201)
            }

        honorCom.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Blank input clears the suggestions locally instead of asking the presenter.
                if(s.isNullOrBlank()){
                    honorCom.setNewData(listOf())
                }else{
                    mPresenter?.getComName(s.toString(), id)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        honorCom.setAutoClickCallBack(object: AutoCompleteEdit.AutoClickCallBack{
            override fun onAutoClick(position: Int) {
                // Marks that the text came from picking a suggestion, so the next setComName
                // refreshes the list without reopening the dropdown. setComName then resets the
                // tag.
                honorCom.setTag(true)
            }

        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The chosen names are joined with "-", e.g. [A, B, C] -> "A-B-C", and a null name adds an
        // empty segment. Only the last entry's honor_id goes into reqBody, while honorName keeps
        // the full joined label.
        if(resultCode == Activity.RESULT_OK && requestCode == 201){
            var honData: ArrayList<HonorTypeE>? = data?.getParcelableArrayListExtra("data")
            if(honData.isNullOrEmpty()) return
            val str = StringBuffer()
            honData?.forEach {
                str.append("${it.honor_name ?: ""}-")
            }
            val s = str.removeSuffix("-").toString()
            honorType.text = s
            reqBody = reqBody.copy(honor_id = honData?.last()?.honor_id, honorName = s)
        }
    }


    /**
     * Read once when the activity is constructed and passed with every getComName call.
     */
    val id = DataHelper.getIntergerSF(this, "accountId").toString()

    override fun setComName(data: List<String>) {
        honorCom.setNewData(data)
        // Suggestions are shown only while the field has focus, so a late response after the user
        // has moved on updates the data silently.
        if(honorCom.isFocused){
            if(honorCom.getTag() != true){
                honorCom.showDropDown()
            }else{
                honorCom.setTag(false)
            }
        }
    }

    override fun setHonorType(data: List<HonorTypeE>) {
        // With no types, the earlier click action that opens the chooser screen stays in place.
        if(data.isEmpty()) return
        arrayOf(honorType, honorTypeImg)
            .setOnClickWithGroup {
                DialogUtil.showSinglePickDialog(this, "请选择荣誉类型", data.convertList { it.honor_name ?: "" }, object : DialogUtil.OnItemSelectedListener{
                    override fun onItemSelected(selStr: String, position: Int) {
                        honorType.text = selStr
                        // position indexes the same list that was converted for the dialog, so it
                        // maps back to the matching HonorTypeE.
                        reqBody = reqBody.copy(honor_id =  data[position].honor_id, honorName = selStr)
                    }
                })
            }
    }

    /**
     * This is the single holder of all criteria. Handlers never mutate it; each assigns a copy, so
     * fields set elsewhere carry over.
     */
    var reqBody: RHonorInfoE = RHonorInfoE()
}
