package com.zenvevel.common.view.mvp.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvevel.common.config.NavigateUtil

/**
 * Resetting the password is the forgotten-password flow of the phone binding screen, which asks
 * for a code sent to the phone and then the new password. This opens it and closes itself.
 */
class ResetPasswordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigateUtil.newIntent("/app/BindPhoneActivity")
            .withString("type", "typeForgetPassword")
            .navigation(this)
        finish()
    }
}
