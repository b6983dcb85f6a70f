/*
 * A feedback form where the user enters text and picks at least one image, confirms in a dialog,
 * and the presenter uploads the feedback. The upload also carries the title, sort, data id and
 * trade extras that newIntent stored, plus a timestamp taken at confirm time. Images are collected
 * by picList, which receives matching activity results. On success a dialog shows for two seconds,
 * then the screen calls killMyself.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerFeedBackComponent
import com.zenvevel.news.task.di.module.FeedBackModule
import com.zenvevel.news.task.mvp.contract.FeedBackContract
import com.zenvevel.news.task.mvp.presenter.FeedBackPresenter
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.news_activity_feed_back.*

class FeedBackActivity : IBaseActivity<FeedBackPresenter>(), FeedBackContract.View {

    companion object {
        /**
         * trade defaults to an empty string, so that extra is always present; the other three must
         * be given by the caller.
         */
        fun newIntent(context: Context, pd_correct_title: String, pd_correct_sort: String,
                      pd_correct_data_id: String, trade: String = ""): Intent {
            val intent = Intent(context, FeedBackActivity::class.java)
            intent.putExtra("pd_correct_title", pd_correct_title)
                .putExtra("pd_correct_sort", pd_correct_sort)
                .putExtra("pd_correct_data_id", pd_correct_data_id)
                .putExtra("trade", trade)
            return intent
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFeedBackComponent
            .builder()
            .appComponent(appComponent)
            .feedBackModule(FeedBackModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_feed_back
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun useNewAnimation(): Boolean {
        return true
    }

    fun btnClick(view: View) {
        // Views with any other id are ignored.
        when (view.id) {
            R.id.tvCancel -> killMyself()
            R.id.tvSubmit -> submit()
        }
    }

    // Text is checked first and then images. Each failed check shows a toast and returns before
    // any dialog appears.
    private fun submit() {
        val etIdea = etIdea.text.toString().trim()
        if (etIdea.isBlank()) {
            ToastUtil.show(this, getString(R.string.news_please_input_feedback))
            return
        }

        // data2 holds the images picked through picList.
        if (picList.data2.isNullOrEmpty()) {
            ToastUtil.show(this, "请至少选择一张图片")
            return
        }

        val msg = getString(R.string.news_to_submit_or_not)
        // Nothing is uploaded until the user confirms. The local val etIdea shadows the view
        // property, so inside the listener the field is reached through this@FeedBackActivity and
        // its text is read again at that moment.
        DialogUtil.showAskDialog(this, msg, object : DialogUtil.ConfirmListener {
            override fun onConfirm() {
                mPresenter?.uploadPmDataPdCorrect(
                    this@FeedBackActivity.etIdea.text.toString().trim(),
                    intent.getStringExtra("pd_correct_data_id"),
                    picList.data2,
                    intent.getStringExtra("trade"),
                    TimeUtil.getDateStr(TimeUtil.now.time),
                    intent.getStringExtra("pd_correct_title"),
                    intent.getStringExtra("pd_correct_sort")
                )
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with data for request code 2013 is forwarded to picList; any other
        // result is dropped.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 2013) {
            picList.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun uploadSuccessful() {
        // The dialog is shown with no title and an empty message.
        val dialog = DialogUtil.showSuccess(this, null, "")
        dialog.show()
        timer = RxTimer()
        // After 2000 ms the timer dismisses the dialog before calling killMyself.
        timer?.timer(2000) {
            dialog.dismiss()
            killMyself()
        }
    }

}
