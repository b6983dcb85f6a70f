/*
 * Collects a project name and two picked files, then hands them to the presenter for upload.
 * Tapping either file area opens the system document picker with request code 1 or 2.
 * onActivityResult turns the returned URI into a File, stores its absolute path in the presenter's
 * file1Path or file2Path, and shows the file name in place of the icon. The throttled submit
 * button asks for storage permission, then submit checks the name and both paths before calling
 * uploadFile. The presenter reports back through setUploadResult, which closes the screen on
 * success.
 */
package com.zenvevel.news.vip.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.setOnClickWithGroup
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.news.R
import com.zenvevel.news.vip.di.component.DaggerResShareAddComponent
import com.zenvevel.news.vip.di.module.ResShareAddModule
import com.zenvevel.news.vip.mvp.contract.ResShareAddContract
import com.zenvevel.news.vip.mvp.presenter.ResShareAddPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent

import java.io.File
import java.util.concurrent.TimeUnit

class ResShareAddActivity : IBaseActivity<ResShareAddPresenter>(), ResShareAddContract.View {

    companion object {

        /**
         * Uses the top activity as the Context, so callers need not pass one.
         */
        fun newIntent(): Intent {
            return Intent(ActivityUtils.getTopActivity(), ResShareAddActivity::class.java)
        }

    }

    /**
     * Builds the Dagger component with a module holding this view; injection fills mPresenter, so
     * it must run before any presenter call below.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerResShareAddComponent
            .builder()
            .appComponent(appComponent)
            .resShareAddModule(ResShareAddModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout resource id instead of inflating it here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_res_share_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("资源共享")
        initContentView()
        initEvent()
    }

    private fun initContentView(){
        // The asterisk is passed escaped, as \\*, so it is matched literally; it marks the three
        // fields as required.
        findViewById<TextView>(R.id.tv1).text = StringUtil.changeTextColorIndexAll(this, "*项目名称", "\\*")
        findViewById<TextView>(R.id.tv2).text = StringUtil.changeTextColorIndexAll(this, "*上传招标文件", "\\*")
        findViewById<TextView>(R.id.tv3).text = StringUtil.changeTextColorIndexAll(this, "*上传开标记录", "\\*")
    }

    /**
     * On success the activity sets RESULT_OK and closes, so the caller learns of the upload. On
     * failure it stays open with its inputs kept, so the user can submit again.
     */
    override fun setUploadResult(isSuccess: Boolean) {
        if(isSuccess){
            ToastUtils.showShort("文件上传成功！")
            setResult(Activity.RESULT_OK)
            finish()
        }else{
            ToastUtils.showShort("文件上传失败！")
        }
    }


    private fun initEvent() {
        // The empty-state icon and the filled row share one handler. Tapping either one reopens
        // the picker for slot 1, and a new pick replaces the old one.
        setOnClickWithGroup(arrayOf(findViewById<ImageView>(R.id.file1Icon), findViewById<ConstraintLayout>(R.id.file1Layout))) {
            performFile(1)
        }
        setOnClickWithGroup(arrayOf(findViewById<ImageView>(R.id.file2Icon), findViewById<ConstraintLayout>(R.id.file2Layout))) {
            performFile(2)
        }

        // Storage permission is required before the selected files can be uploaded
        RxView.clicks(findViewById<TextView>(R.id.submitTv)).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    PermissionUtil.requestStorage(this@ResShareAddActivity, object : PermissionUtil.PermissionCallBack {
                        override fun onGranted() {
                            submit()
                        }

                        override fun onFail() {
                            ToastUtils.showShort("文件读取权限被拒绝")
                        }
                    })
                }, { error ->
                    error.printStackTrace()
                }
            )

    }

    /**
     * Checks run in order: name, then file 1, then file 2; the first failure shows a toast and
     * stops. isBlank rejects a name of only spaces. The name is trimmed only when sent, so "  A  "
     * passes the check and is uploaded as "A". If mPresenter is null, the file1Path check sees
     * null and reports a missing file.
     */
    private fun submit(){
        if(findViewById<EditText>(R.id.titleTv).text.toString().isBlank()){
            ToastUtils.showShort("请输入项目名称")
            return
        }
        if(mPresenter?.file1Path == null){
            ToastUtils.showShort("请选择招标文件")
            return
        }
        if(mPresenter?.file2Path == null){
            ToastUtils.showShort("请选择开标记录")
            return
        }

        mPresenter?.uploadFile(findViewById<EditText>(R.id.titleTv).text.toString().trim())
    }

    private val doc = "application/msword"
    private val docx = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    private val xlx = "application/vnd.ms-excel"
    private val xlsx = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    private val ppt = "application/vnd.ms-powerpoint"
    private val pptx = "application/vnd.openxmlformats-officedocument.presentationml.presentation"
    private val pdf = "application/pdf"

    private fun performFile(requestCode: Int) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        intent.type = "*/*"
        startActivityForResult(intent, requestCode)
    }

    /**
     * A cancelled pick or a null intent is ignored, so the earlier choice stays. The path is
     * stored before the null check. If uri2File cannot resolve the URI, the slot is set to null,
     * the earlier selection is lost, and the error toast shows while the old file name stays on
     * screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK && data!=null) {
            when(requestCode){
                1->{
                    if(data.data!=null){
                        val file: File? = UriUtils.uri2File(data.data!!)
                        mPresenter?.file1Path = file?.absolutePath
                        if(mPresenter?.file1Path == null){
                            ToastUtils.showShort("文件读取错误！")
                            return
                        }
                        findViewById<ImageView>(R.id.file1Icon).gone()
                        findViewById<ConstraintLayout>(R.id.file1Layout).visible()
                        findViewById<TextView>(R.id.file1Name).text = file?.name
                    }
                }
                2->{
                    if(data.data!=null){
                        val file: File? = UriUtils.uri2File(data.data!!)
                        mPresenter?.file2Path = file?.absolutePath
                        if(mPresenter?.file2Path == null){
                            ToastUtils.showShort("文件读取错误！")
                            return
                        }
                        findViewById<ImageView>(R.id.file2Icon).gone()
                        findViewById<ConstraintLayout>(R.id.file2Layout).visible()
                        findViewById<TextView>(R.id.file2Name).text = file?.name
                    }
                }
            }
        }
    }

    /**
     * Asks the base class for dark status bar icons over this screen's light bar.
     */
    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

}
