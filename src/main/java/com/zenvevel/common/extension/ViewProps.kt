package com.zenvevel.common.extension

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Whether the view is gone, read as a property.
 */
val View.isGone: Boolean
    get() = visibility == View.GONE

/**
 * The fragment manager of the activity that shows this view, or null outside a FragmentActivity.
 */
val View.fragmentManager: FragmentManager?
    get() {
        var ctx = context
        while (ctx is android.content.ContextWrapper) {
            if (ctx is FragmentActivity) return ctx.supportFragmentManager
            ctx = ctx.baseContext
        }
        return null
    }
