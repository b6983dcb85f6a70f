package com.zenvevel.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object AppUtil {
    /** Opens the dialler with the number filled in. */
    fun callTel(context: Context, tel: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
