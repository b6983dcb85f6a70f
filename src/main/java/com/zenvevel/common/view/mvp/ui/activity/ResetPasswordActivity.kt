package com.zenvevel.common.view.mvp.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.config.NavigateUtil

/**
 * Resetting the password is the forgotten-password flow of the phone binding screen, which asks
 * for a code sent to the phone and then the new password. This opens it on the stored phone, as
 * the login page's forgot-password opens it on the entered one, and closes itself.
 */
class ResetPasswordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigateUtil.newIntent("/app/BindPhoneActivity")
            .withString("type", "typeForgetPassword")
            .withString("phone", DataHelper.getStringSF(this, "phone_num").orEmpty())
            .navigation(this)
        finish()
    }
}
