/*
 * Downloads the project attachment from the "fileInfo" extra to a local annex file, shows
 * progress, and then lets the user open it. FileDownUtil drives the work through the listener
 * callbacks: downStartPre, downProgress, then downComplete or one of the downError overloads.
 * filePath and upgradeAvailable carry state from those callbacks to btnClick. btnClick either
 * returns an upgrade request to the caller or opens the file.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.AssistantDownloadFailure
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.FileDownUtil
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.view.di.component.DaggerDownloadFileComponent
import com.zenvevel.common.view.di.module.DownloadFileModule
import com.zenvevel.common.view.entity.ProjectAnnex
import com.zenvevel.common.view.mvp.contract.DownloadFileContract
import com.zenvevel.common.view.mvp.presenter.DownloadFilePresenter
import com.jess.arms.di.component.AppComponent
import java.io.File
import org.simple.eventbus.EventBus

class DownloadFileActivity : IBaseActivity<DownloadFilePresenter>(), DownloadFileContract.View, FileDownUtil.ErrorAwareDownListener {
    /**
     * Set only by the assistant-mode error path; while true, the button sends back an upgrade
     * request instead of opening a file.
     */
    private var upgradeAvailable = false
    /**
     * Empty until downComplete, and cleared again on an assistant error so the button never opens
     * a stale path.
     */
    private var filePath: String=""
    override fun setupActivityComponent(appComponent: AppComponent) = DaggerDownloadFileComponent.builder().appComponent(appComponent).downloadFileModule(DownloadFileModule(this)).build().inject(this)
    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_download_file
    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.annex_download)
        // A missing extra, or one that is not a ProjectAnnex, throws here; fileUrl is asserted
        // non-null the same way below.
        val service=(intent.getParcelableExtra<Parcelable>("fileInfo") as? ProjectAnnex)!!
        val tvFileName:TextView=findViewById(R.id.tvFileName)
        tvFileName.text=service.fileName
        val file = FileUtil.getAnnexFile(this, service.fileName)
        // A zero-length file left behind is removed before the task starts; a non-empty file is
        // left in place.
        if (file.exists() && file.length()==0L) file.delete()
        // The authorization extra may be absent and is passed as null.
        FileDownUtil.startTask(this, service.fileUrl!!, file,this, intent.getStringExtra("authorization"))
    }

    fun btnClick(view: View) {
        if (upgradeAvailable) {
            // The caller reads "assistantDownloadAction" = "showQuotaUpgrade" from the result
            // intent.
            setResult(Activity.RESULT_OK, Intent().putExtra("assistantDownloadAction", "showQuotaUpgrade"))
            finish()
            return
        }
        // Before the download completes, a click does nothing.
        if (filePath.isBlank()) return
        FileUtil.openFile(this, filePath)
    }

    override fun downStartPre() {
        val tvStatus:TextView=findViewById(R.id.tvStatus)
        tvStatus.text=getString(R.string.down_start)
    }

    override fun downProgress(progress: Float, curSize: Long, allSize: Long) {
        val progressBar:ProgressBar=findViewById(R.id.progressBar)
        // progress is a fraction scaled to percent and truncated, e.g. 0.375 becomes 37.
        progressBar.progress=(progress*100).toInt()
        val tvStatus:TextView=findViewById(R.id.tvStatus)
        // Shows the raw size counts next to the start text.
        tvStatus.text=getString(R.string.down_start) + " (" + curSize + " / " + allSize + ")"
    }

    override fun downComplete(file: File) {
        // Posts value 1 under the "change_file_status" tag so other EventBus subscribers can
        // update.
        EventBus.getDefault().post(EventBusObject(1), "change_file_status")
        val progressBar:ProgressBar=findViewById(R.id.progressBar)
        progressBar.progress=100
        val tvStatus:TextView=findViewById(R.id.tvStatus)
        tvStatus.text=getString(R.string.down_complete) + "，点击文件可选择打开方式"
        filePath= file.path
        val btnViewFile:AppCompatTextView=findViewById(R.id.btnViewFile)
        btnViewFile.visibility= View.VISIBLE
    }

    override fun downError(error: Throwable) {
        // Outside assistant download mode, the plain failure display is used.
        if (!intent.getBooleanExtra("assistantDownload", false)) {
            downError()
            return
        }
        val failure = AssistantDownloadFailure.from(error)
        // The failure's message replaces the status, and the view button is relabelled for
        // upgrading; it is shown only when canUpgrade is true.
        upgradeAvailable = failure.canUpgrade
        filePath = ""
        findViewById<TextView>(R.id.tvStatus).text = failure.message
        findViewById<AppCompatTextView>(R.id.btnViewFile).apply {
            text = "升级会员"
            visibility = if (upgradeAvailable) View.VISIBLE else View.GONE
        }
    }

    override fun downError() {
        val tvStatus:TextView=findViewById(R.id.tvStatus)
        tvStatus.text=getString(R.string.down_failure)
        val btnViewFile:AppCompatTextView=findViewById(R.id.btnViewFile)
        // Hides the view button so a failed download offers no open action.
        btnViewFile.visibility= View.GONE
    }

    override fun useEventBus(): Boolean = true
}
