/*
 * Uploads a shared resource file together with its name, category, optional subcategory and price.
 * The category button asks the presenter for the type list, and the presenter answers through
 * updateType with a picker. The category picked there decides whether the subcategory picker is
 * shown. The add button checks storage permission and opens the system document picker, and
 * onActivityResult shows the chosen file only when its name maps to a PDF, Excel or Word MIME
 * type. submit checks the fields in order and hands an UploadVipContributeR plus the file path to
 * the presenter. The presenter's success callback addSuc posts an event and closes the screen.
 */
package com.zenvevel.news.sourceshare.mvp.ui.activity

import android.animation.Animator
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.UriUtils
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.dialog.PlanTypeDialog
import com.zenvevel.news.sourceshare.QueryVipContributeType
import com.zenvevel.news.sourceshare.UploadVipContributeR
import com.zenvevel.news.sourceshare.di.component.DaggerSourceShareAddComponent
import com.zenvevel.news.sourceshare.di.module.SourceShareAddModule
import com.zenvevel.news.sourceshare.mvp.contract.SourceShareAddContract
import com.zenvevel.news.sourceshare.mvp.presenter.SourceShareAddPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_source_share_add.*
import org.simple.eventbus.EventBus
import per.goweii.anylayer.AnimatorHelper
import per.goweii.anylayer.Layer
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class SourceShareAddActivity : IBaseActivity<SourceShareAddPresenter>(), SourceShareAddContract.View {

    /**
     * Class id of the selected category, passed to PlanTypeDialog; 0 means the category has no
     * subcategory list, and the second picker is hidden.
     */
    private var contribute_type_cls_id_un = 0
    /**
     * Subcategory ids returned by PlanTypeDialog; reset to null whenever the main category
     * changes, so ids from an earlier category are not submitted.
     */
    private var contribute_vip_cls_ids: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSourceShareAddComponent.builder().appComponent(appComponent).sourceShareAddModule(SourceShareAddModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_source_share_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("资源共享")
        KeyBoardUtil(this)

        // throttleFirst lets the first click through and drops any further clicks within 500 ms,
        // so a double tap opens one picker; errors are only printed.
        RxView.clicks(btnAdd).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    chooseFile()
                }, {
                    it.printStackTrace()
                })

        RxView.clicks(btnSubmit).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    submit()
                }, {
                    it.printStackTrace()
                })

        RxView.clicks(btnType).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The presenter loads the category list and answers through updateType.
                    mPresenter?.getType()
                }, {
                    it.printStackTrace()
                })

        RxView.clicks(btnTip).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    DialogUtil.showCustomDialog(this, R.layout.news_dialog_source_share_add_tip, Layer.DataBinder { }
                            , cancelableOnClickKeyBack = true
                            , cancelableOnTouchOutside = true
                            , gravity = Gravity.BOTTOM
                            , contentAnimator = object : Layer.AnimatorCreator {
                        override fun createInAnimator(target: View): Animator {
                            return AnimatorHelper.createBottomAlphaInAnim(target)
                        }

                        override fun createOutAnimator(target: View): Animator {
                            return AnimatorHelper.createBottomAlphaOutAnim(target)
                        }
                    })
                }, {
                    it.printStackTrace()
                })

        RxView.clicks(btnType1).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The dialog receives the current category class id and writes the chosen ids
                    // and their display text back through the callback.
                    val dialog = PlanTypeDialog(contribute_type_cls_id_un) { ids, str ->
                        contribute_vip_cls_ids = ids
                        tvType1.text = str
                    }
                    dialog.show(supportFragmentManager, "typeDialog")
                }, {
                    it.printStackTrace()
                })
    }

    /**
     * Absolute path of the last picked file; set in onActivityResult and read by submit.
     */
    private var filePath: String? = null

    private fun chooseFile() {
        PermissionUtil.requestStorage(this, object : PermissionUtil.PermissionCallBack {
            override fun onGranted() {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    type = "*/*"
                    addCategory(Intent.CATEGORY_OPENABLE)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                }
                // Request code 2101 must match the check in onActivityResult, or the result is
                // ignored.
                this@SourceShareAddActivity.startActivityForResult(intent, 2101)
            }

            override fun onFail() {
                ToastUtils.showShort("文件读取权限被拒绝")
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns here and leaves any earlier selection as it was.
        if (resultCode != RESULT_OK) return
        if (requestCode == 2101) {
            data?.data?.let {
                val file = UriUtils.uriToFile(baseContext, it)
                filePath = file.absolutePath
                if (filePath.isNullOrBlank()) {
                    ToastUtils.showShort("文件读取错误！")
                    return
                }
                // The type is derived from the file name through FileUtil. Each accepted type
                // hides the add button, shows the file row with the name and sets a matching icon;
                // any other type only shows a toast and leaves the views unchanged.
                when (FileUtil.getFileTypeByName(filePath!!)) {
                    "application/pdf" -> {
                        btnAdd.gone()
                        viewFile.visible()
                        tvFileName.text = file.name
                        iconFile.setImageResource(R.mipmap.icon_file_pdf)
                    }
                    "application/vnd.ms-excel" -> {
                        btnAdd.gone()
                        viewFile.visible()
                        tvFileName.text = file.name
                        iconFile.setImageResource(R.mipmap.icon_file_excel)
                    }
                    "application/msword" -> {
                        btnAdd.gone()
                        viewFile.visible()
                        tvFileName.text = file.name
                        iconFile.setImageResource(R.mipmap.icon_file_doc)
                    }
                    else -> ToastUtils.showShort("文件类型错误，只支持word,excel,pdf")
                }
            }
        }
    }

    override fun updateType(type: List<QueryVipContributeType>) {
        val list = type.map { it.contribute_type }
        DialogUtil.showSinglePickDialog1(this, list = list) { selStr, position ->
            tvType.text = selStr
            // The subcategory choice and its label are cleared before the new category is applied.
            contribute_vip_cls_ids = null
            tvType1.text = ""
            // Example: a category whose class id is 3 shows btnType1 and later opens
            // PlanTypeDialog with 3; a class id of 0 hides it and stores 0.
            if (type[position].contribute_type_cls_id_un > 0) {
                btnType1.visible()
                contribute_type_cls_id_un = type[position].contribute_type_cls_id_un
            } else {
                btnType1.gone()
                contribute_type_cls_id_un = 0
            }
        }
    }

    private fun submit() {
        val contribute_type = tvType.text
        if (contribute_type.isNullOrBlank()) {
            ToastUtils.showShort("请选择文件类型")
            return
        }

        val contribute_cls = tvProject.text
        if (contribute_cls.isNullOrBlank()) {
            ToastUtils.showShort("请输入资源名称")
            return
        }

        // Both the visible file row and a non-blank path are required.
        if (viewFile.visibility != View.VISIBLE || filePath.isNullOrBlank()) {
            ToastUtils.showShort("请选择文件")
            return
        }

        // With rb2 checked, a price must be typed; rb1 sends a price of 0 and needs no input.
        if (rb2.isChecked && tvJf.text.isNullOrBlank()) {
            ToastUtils.showShort("请输入积分定价")
            return
        }

        // The typed points are divided by 100 and trailing zeros are stripped. Example: "250"
        // becomes 2.50 and is sent as "2.5", and "100" becomes "1".
        mPresenter?.add(
                UploadVipContributeR(tvProject.text.toString(), tvType.text.toString(),
                        if (rb1.isChecked) "0" else tvJf.text.toString().toBigDecimal().divide(BigDecimal(100)).stripTrailingZeros().toPlainString(),
                        contribute_vip_cls_ids = contribute_vip_cls_ids)
                , filePath!!)
    }

    override fun addSuc() {
        // Posts 1 under the tag "source_share_add" so that subscribers to that tag can react, then
        // closes this screen.
        EventBus.getDefault().post(1, "source_share_add")
        ToastUtils.showShort("上传成功")
        finish()
    }

    /**
     * Requests dark status-bar icons for this screen.
     */
    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
