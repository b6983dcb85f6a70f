/*
 * Shows the attachment list for one id and lets the user open each attachment. `onLazyLoad` reads
 * the id that `newInstance` stored in the arguments and asks the presenter for the attachments.
 * The presenter reaches this fragment through the view that `setupFragmentComponent` passed into
 * the Dagger module, and answers through `updateAnnexList`. That method rebuilds one row per
 * attachment. Tapping a row checks the storage permissions, requests them if needed, and then
 * starts `DownloadFileActivity` with the attachment. Two private helpers download a file through
 * `FileDownUtil` and then open it by its extension.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.ActivityUtils
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.or
import com.zenvevel.common.util.FileDownUtil
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.entity.ProjectAnnex
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerZidBidAnnexComponent
import com.zenvevel.news.task.di.module.ZidBidAnnexModule
import com.zenvevel.news.task.mvp.contract.ZidBidAnnexContract
import com.zenvevel.news.task.mvp.presenter.ZidBidAnnexPresenter
import com.zenvevel.news.vip.mvp.ui.activity.FilePdfActivity
import com.zenvevel.news.vip.mvp.ui.activity.FilePreviewActivity
import com.jess.arms.di.component.AppComponent
import java.io.File

class ZidBidAnnexFragment : IBaseFragment<ZidBidAnnexPresenter>(), ZidBidAnnexContract.View {

    /**
     * Set from the arguments in `onLazyLoad`, and stays empty when the arguments or the "id" key
     * are missing.
     */
    private var id = ""

    companion object {
        /**
         * Stores the id under the "id" key that `onLazyLoad` reads back, so a fragment built
         * without this factory requests with an empty id.
         */
        fun newInstance(id: String) =
                ZidBidAnnexFragment().apply {
                    arguments = Bundle().apply {
                        putString("id", id)
                    }
                }
    }

    /**
     * Passes this fragment as the view to the module, so the injected presenter can call
     * `updateAnnexList`; `mPresenter` stays null until this has run.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerZidBidAnnexComponent
                .builder()
                .appComponent(appComponent)
                .zidBidAnnexModule(ZidBidAnnexModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_zid_bid_annex
    }

    /**
     * The id is read when lazy loading starts, not at creation, and nothing is requested if the
     * presenter was not injected.
     */
    override fun onLazyLoad() {
        id = arguments?.getString("id") ?: ""
        mPresenter?.getProjectAnnex(id)
    }

    override fun updateAnnexList(files: List<ProjectAnnex>) {
        // Clears the old rows first, so a repeated call replaces the list instead of appending to
        // it.
        view!!.findViewById<LinearLayoutCompat>(R.id.llContent).removeAllViews()
        if (files.isEmpty()) {
            view!!.findViewById<LinearLayout>(R.id.llEmptyView).visibility = View.VISIBLE
        } else {
            view!!.findViewById<LinearLayout>(R.id.llEmptyView).visibility = View.GONE
            // Each iteration makes a fresh row whose click listener captures its own `annex`, so
            // every row opens its own file.
            for (annex in files) {
                val view = LayoutInflater.from(context).inflate(R.layout.news_item_zid_bid_annex, null)
                view.findViewById<AppCompatTextView>(R.id.tvFileName).apply {
                    text = annex.fileName
                }
                view.findViewById<LinearLayout>(R.id.llFile).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Both read and write storage must already be granted to skip the request
                        // dialog.
                        if (PermissionUtil.checkPermission(ActivityUtils.getTopActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            launchActivity(Intent(mContext, DownloadFileActivity::class.java).apply {
                                // The cast needs `ProjectAnnex` to be Parcelable; otherwise it
                                // fails with ClassCastException when the row is tapped, not when
                                // the list is built.
                                putExtra("fileInfo", annex as Parcelable)
                            })
                        } else {
                            // When the fragment is no longer attached, `activity` is null and the
                            // tap does nothing.
                            activity?.let { activity ->
                                PermissionUtil.requestStorage(activity, object : PermissionUtil.PermissionCallBack {
                                    override fun onGranted() {
                                        launchActivity(Intent(mContext, DownloadFileActivity::class.java).apply {
                                            putExtra("fileInfo", annex as Parcelable)
                                        })
                                    }

                                    override fun onFail() {
                                        ToastUtil.show(mContext, "文件读取权限被拒绝")
                                    }
                                })
                            }
                        }
                    }
                })
                // `this.view` is the fragment's root here, because the local `view` (the row)
                // hides it.
                this.view!!.findViewById<LinearLayoutCompat>(R.id.llContent).addView(view)
            }
        }
    }

    /**
     * Returns quietly when the URL is blank or the name is null, and otherwise picks the screen by
     * suffix: "a.pdf" opens the PDF screen, "a.zip" opens the local `filePath` only when one is
     * set, and anything else goes to the generic preview.
     */
    private fun previewFile(item: ProjectAnnex) {
        if (item.fileUrl.isNullOrBlank()) {
            return
        }
        val fileName = item.fileName ?: return
        when {
            // `endsWith` is case-sensitive, so "A.PDF" falls through to the generic preview
            // branch.
            fileName.endsWith(".pdf") -> launchActivity(FilePdfActivity.newIntent(requireActivity(), item.fileUrl!!, fileName.or("文件预览")))
            fileName.endsWith(".zip") -> item.filePath?.let { FileUtil.openFile(mContext, it) }
            else -> launchActivity(FilePreviewActivity.newIntent(item.fileUrl!!, item.fileName))
        }
    }

    /**
     * Downloads into a local file named after `fileName`, shows the loading UI while the task
     * runs, and on success hands over to `previewFile`.
     */
    private fun downloadFile(item: ProjectAnnex) {
        if (!item.fileUrl.isNullOrEmpty()) {
            val file = FileUtil.getFile(mContext, item.fileName)
            FileDownUtil.startTask(mContext, item.fileUrl!!, file, object : FileDownUtil.DownListener {
                override fun downStartPre() {
                    showLoading()
                }

                override fun downProgress(progress: Float, curSize: Long, allSize: Long) {}

                override fun downComplete(file: File) {
                    // Stored before previewing because the zip branch of `previewFile` opens
                    // `filePath`, not the URL.
                    item.filePath = file.path
                    hideLoading()
                    previewFile(item)
                }

                override fun downError() {
                    ToastUtil.show(mContext, getString(R.string.down_failure))
                    hideLoading()
                }
            })
        } else {
            // With no URL there is no download, only a toast.
            ToastUtil.show(mContext, getString(R.string.news_file_lose))
        }
    }
}
