/*
 * Hosts a feedback form. The launching intent carries a type, an article id and an article type,
 * which initData reads back, and type 2 retitles the form. submit checks the text and the picked
 * photos, asks for confirmation and then hands both to the presenter's uploadFeedback. The
 * presenter reports back through uploadSuccessful, which shows a success layer and closes the
 * screen two seconds later.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.news.R
import com.zenvevel.news.personalcenter.di.component.DaggerIdeaBackComponent
import com.zenvevel.news.personalcenter.di.module.IdeaBackModule
import com.zenvevel.news.personalcenter.mvp.contract.IdeaBackContract
import com.zenvevel.news.personalcenter.mvp.presenter.IdeaBackPresenter
import com.jess.arms.di.component.AppComponent

class IdeaBackActivity : IBaseActivity<IdeaBackPresenter>(), IdeaBackContract.View {

    /**
     * Copied from the launching intent in initData. A value of 2 switches the form to article
     * error correction, and all three fields are passed unchanged to uploadFeedback.
     */
    private var type: Int = 0
    private var articleId: Int = 0
    private var articleType: Int = 0

    companion object {
        /**
         * Extras are stored under the same keys that initData reads, and the defaults of 0 give
         * the plain feedback form.
         */
        fun newIntent(context: Context, type: Int = 0, articleId: Int = 0, articleType: Int = 0): Intent {
            val intent = Intent(context, IdeaBackActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("articleId", articleId)
            intent.putExtra("articleType", articleType)
            return intent
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerIdeaBackComponent
            .builder()
            .appComponent(appComponent)
            .ideaBackModule(IdeaBackModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_idea_back
    }

    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)
        type = intent.getIntExtra("type", 0)
        articleId = intent.getIntExtra("articleId", 0)
        articleType = intent.getIntExtra("articleType", 0)
        // Type 2 changes only the title and the hint; the submit path is the same for every type.
        if (type == 2) {
            findViewById<TextView>(R.id.backTv).text = getString(R.string.news_error_correction_article)
            findViewById<EditText>(R.id.etIdea).hint = getString(R.string.news_error_correction_tip)
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvCancel -> killMyself()
            R.id.tvSubmit -> submit()
        }
    }

    private fun submit() {
        val content = findViewById<EditText>(R.id.etIdea).text.toString()
        // Whitespace-only input such as "   " counts as empty, so submission stops here with a
        // toast.
        if (content.trim().isBlank()) {
            ToastUtil.show(this, getString(R.string.news_please_input_feedback))
            return
        }
        val picList = findViewById<PhotoPicker>(R.id.picList).data2
        // At least one picked photo is required; a null or empty list stops submission with a
        // toast.
        if (picList == null || picList.isEmpty()) {
            ToastUtil.show(this, "请至少选择一张图片")
            return
        }
        val message = getString(R.string.news_to_submit_or_not)
        DialogUtil.showAskDialog(this, message, object : DialogUtil.ConfirmListener {
            override fun onConfirm() {
                // The text and photos are read again when the user confirms, and the text is
                // trimmed before it is sent, which the check above does not do.
                mPresenter?.uploadFeedback(
                    findViewById<EditText>(R.id.etIdea).text.toString().trim(),
                    "",
                    findViewById<PhotoPicker>(R.id.picList).data2,
                    type, articleId, articleType
                )
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2013: result of the photo picker
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 2013)
            // The result reaches the picker widget only when it is RESULT_OK and carries data, so
            // a cancelled pick is not passed on.
            findViewById<PhotoPicker>(R.id.picList).onActivityResult(requestCode, resultCode, data)
    }

    override fun uploadSuccessful() {
        val layer = DialogUtil.showSuccess(this, null, "")
        layer.show()
        // The timer goes into the inherited timer field; after 2000 ms it dismisses the success
        // layer and closes the activity.
        timer = RxTimer().apply {
            timer(2000) {
                layer.dismiss()
                killMyself()
            }
        }
    }

    override fun setUmPageName(): String {
        return "意见反馈"
    }

    override fun useNewAnimation(): Boolean {
        return true
    }
}
