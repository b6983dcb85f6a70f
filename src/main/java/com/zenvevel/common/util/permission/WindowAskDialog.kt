/*
 * Shows a two-button confirmation prompt as a child dialog attached to a given host Window, with
 * at most one prompt showing per host. The prompts map links each host to its current dialog.
 * show() builds the dialog, wires its buttons and watches the host's decor view so the prompt
 * closes when the host detaches. Every dismissal, whether from a button or a detach, removes that
 * watcher and the map entry.
 */
package com.zenvevel.common.util.permission

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.zenvevel.common.R
import com.zenvevel.common.view.layer.DialogUtil
import java.util.WeakHashMap

object WindowAskDialog {

    /**
     * Weak keys let a host Window be garbage-collected even while an entry for it remains; entries
     * are also removed on dismiss.
     */
    private val prompts = WeakHashMap<Window, Dialog>()

    fun show(parent: Window, content: String, title: String?, ensure: String, cancel: String, onConfirm: DialogUtil.ConfirmListener, onCancel: DialogUtil.ConfirmListener?) {
        val decorView = parent.decorView
        // A decor view that is not attached has no window token to anchor the dialog, so nothing
        // is shown.
        if (!decorView.isAttachedToWindow) return
        // A repeat call while this host's prompt is still visible is ignored; a stored dialog that
        // is no longer showing gets replaced.
        prompts[parent]?.let {
            if (it.isShowing) return
        }

        val context = parent.context
        val dialog = Dialog(context, R.style.DialogStyle)
        dialog.setContentView(R.layout.dialog_ask_layout)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // If the dialog has no window, nothing is wired, stored or shown.
        dialog.window?.let { win ->
            win.setType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG)
            win.attributes = win.attributes.apply {
                // The attached-dialog window type is tied to the host through its token.
                token = decorView.windowToken
                gravity = Gravity.CENTER
                dimAmount = 0.5f
            }

            dialog.findViewById<TextView>(R.id.tvContent).text = content
            dialog.findViewById<TextView>(R.id.tvTitle).apply {
                text = title ?: ""
                // A null or blank title hides the title view entirely.
                visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            dialog.findViewById<TextView>(R.id.btnEnsure).apply {
                text = ensure
                setOnClickListener {
                    dialog.dismiss()
                    // dismiss() runs first, so cleanup is done; the callback fires only if the
                    // host is still attached.
                    if (decorView.isAttachedToWindow) {
                        onConfirm.onConfirm()
                    }
                }
            }
            dialog.findViewById<TextView>(R.id.btnCancel).apply {
                text = cancel
                setOnClickListener {
                    dialog.dismiss()
                    if (decorView.isAttachedToWindow) {
                        // The cancel callback is optional and skipped when null.
                        onCancel?.onConfirm()
                    }
                }
            }

            // Dismiss the prompt when the parent window's decor view goes away
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    dialog.dismiss()
                }
            }
            decorView.addOnAttachStateChangeListener(listener)
            // Runs on every dismissal path, so the host view never keeps a listener for a closed
            // prompt.
            dialog.setOnDismissListener {
                decorView.removeOnAttachStateChangeListener(listener)
                prompts.remove(parent)
            }
            prompts[parent] = dialog
            dialog.show()
            win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

}
