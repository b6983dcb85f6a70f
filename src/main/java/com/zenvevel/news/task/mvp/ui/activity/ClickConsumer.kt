/*
 * An RxJava consumer that, for any emitted item, opens a dialog showing the activity's current
 * selection text.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.widget.TextView
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import io.reactivex.functions.Consumer

class ClickConsumer<T>(private val activity: PerformanceScreenListActivity) : Consumer<Any>{
    override fun accept(o: Any) {
        // The emitted item is ignored; the dialog closes on an outside touch or the back key.
        DialogUtil.showCustomDialog(activity, R.layout.news_dialog_show_select, { layer ->
            val textView = layer.getView<TextView>(R.id.contentText)
            // The text is read when each dialog is built, so every click shows the latest value.
            textView.setText(activity.getShowText())
        }, cancelableOnTouchOutside = true, cancelableOnClickKeyBack = true)
    }

}
