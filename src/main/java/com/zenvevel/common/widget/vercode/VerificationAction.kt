package com.zenvevel.common.widget.vercode

/**
 * What a verification code input offers to the screens that use it.
 */
interface VerificationAction {

    fun setOnVerCodeChangedListener(listener: OnVerCodeChangedListener?)

    interface OnVerCodeChangedListener {
        /** Told of every change of the entered code. */
        fun onVerCodeChanged(s: CharSequence?, start: Int, before: Int, count: Int)

        /** Told once every box is filled. */
        fun onInputCompleted(s: CharSequence?)
    }
}
