/*
 * Lets the user enter someone's invite code. A submit click checks the input locally and hands a
 * valid code to the presenter. The presenter reports back through uploadResult, which closes the
 * screen on success or shows a failure toast. Clicks on cancel and submit are throttled to one per
 * 500 ms, so quick repeated taps do not trigger duplicate uploads.
 */
package com.zenvevel.news.vip.mvp.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.news.R
import com.zenvevel.news.vip.di.component.DaggerWriteCodeComponent
import com.zenvevel.news.vip.di.module.WriteCodeModule
import com.zenvevel.news.vip.mvp.contract.WriteCodeContract
import com.zenvevel.news.vip.mvp.presenter.WriteCodePresenter
import com.zenvevel.news.vip.request.RCode
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_write_code.*
import java.util.concurrent.TimeUnit

class WriteCodeActivity : IBaseActivity<WriteCodePresenter>(), WriteCodeContract.View {

    /**
     * The user's own account id, read under "accountId". A typed code equal to it is rejected, so
     * codes are compared as account ids.
     */
    private val inviteCode = DataHelper.getIntergerSF(this, "accountId")

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWriteCodeComponent
            .builder()
            .appComponent(appComponent)
            .writeCodeModule(WriteCodeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_write_code

    override fun initData(savedInstanceState: Bundle?) {
        cancelTv.apply {
            RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    finish()
                }) { it.printStackTrace() }
        }

        submit.apply {
            RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    val s = writeCode.text.toString()
                    // Length is checked on the raw text before parsing. For example, "123456" has
                    // 6 characters and is rejected without being parsed.
                    if (s.length != 7) {
                        toast("请正确填写邀请码")
                        return@subscribe
                    }
                    // Non-numeric text such as "12a4567" has the right length but parses to null,
                    // so it is rejected here.
                    val code = s.toIntOrNull()
                    if (code == null) {
                        toast("请正确填写邀请码")
                        return@subscribe
                    }
                    // Example: if the stored id is 1234567, typing "1234567" stops here and
                    // nothing is uploaded.
                    if (code == inviteCode) {
                        toast("您不能填写自己的邀请码")
                        return@subscribe
                    }
                    mPresenter?.upload(RCode(code))
                }) { it.printStackTrace() }
        }
    }

    override fun toast(toast: CharSequence) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).apply {
            // Centers the toast on screen instead of its default position.
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }


    /**
     * On success the screen closes with no message; on failure it stays open, so the user can edit
     * the code and submit again.
     */
    override fun uploadResult(isSuccess: Boolean) {
        if (isSuccess) {
            finish()
        } else {
            toast("提交失败")
        }
    }

    override fun useStatusBarDarkFont() = true

    override fun setUmPageName() = "填写邀请码"

    override fun useNewAnimation() = true
}
