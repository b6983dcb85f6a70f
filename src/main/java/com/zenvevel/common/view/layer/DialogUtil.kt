/*
 * Builds and shows the app's dialogs, pop-ups, pickers and share sheets on top of the AnyLayer
 * library, as functions in a companion object so callers need no instance. Most public show
 * functions pair with private factories: a Layer.DataBinder that fills the inflated views when the
 * layer binds, and a click lambda or listener that routes button ids to the caller's callbacks.
 * The shared builders getLayer (bottom-sheet defaults) and getLayerCenter (centred, non-cancelable
 * defaults) set content, background, cancel rules, animator, dismiss ids and binder, then return
 * the DialogLayer without showing it, so the caller decides when show runs. The date and area
 * pickers go to separate builder dialogs instead of AnyLayer.
 */
package com.zenvevel.common.view.layer

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.azhon.appupdate.dialog.NumberProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.zenvevel.common.R
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.AppUtil
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.KeyboardUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.AreaE2
import com.zenvevel.common.view.entity.ShareE
import com.zenvevel.common.widget.AreaParser
import com.zenvevel.common.widget.AreaPickerDialog
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.DatePickerHalfYearDialog
import com.zenvevel.common.widget.DatePickerMonthDialog
import com.zenvevel.common.widget.DatePickerQuarterDialog
import com.zenvevel.common.widget.DatePickerYearDialog
import com.zenvevel.common.widget.singlepickview.AdapterSinglePick
import com.zenvevel.common.widget.singlepickview.SinglePickE
import com.jess.arms.utils.DataHelper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.Calendar
import me.jessyan.autosize.utils.AutoSizeUtils
import per.goweii.anylayer.AnimatorHelper
import per.goweii.anylayer.Align
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.DialogLayer
import per.goweii.anylayer.Layer

/**
 * The class holds no state. The companion object has no properties, so each call works only from
 * its arguments, and the nested interfaces carry results back to callers.
 */
class DialogUtil {

    /**
     * Members are reached as DialogUtil.name. Each show call builds a new AnyLayer layer, so two
     * calls give two independent dialogs with their own binders and listeners.
     */
    companion object {

        /**
         * 信息提示
         */
        fun showDialog(context: Context, content: String, onNext: (() -> Unit)? = null) {
            val width: Int = DeviceUtil.getDialogWidthInTV(context)
            // One-button notice. btnCancel is the only registered id, so onNext runs only after
            // that button is tapped. With getLayerCenter's defaults, outside taps and Back do not
            // close this dialog.
            getLayerCenter(context, R.layout.dialog_tip_layout,
                width = width,
                dataBinder = showDialogBinder(content),
                callback = showDialogCallback(onNext),
                dismissIds = *intArrayOf(R.id.btnCancel)).show()
        }

        /**
         * The binder runs when the layer binds its views. It writes content into tvContent and
         * leaves the rest of the layout as inflated.
         */
        private fun showDialogBinder(content: String) = object : Layer.DataBinder {
            override fun bindData(layer: Layer?) {
                layer?.getView<TextView>(R.id.tvContent)?.text = content
            }
        }

        /**
         * The id check is needed because the same lambda receives clicks from every registered id.
         * dismiss is called before onNext, so onNext runs with this layer already closing.
         */
        private fun showDialogCallback(onNext: (() -> Unit)?) = { layer: Layer, view: View ->
            if (view.id == R.id.btnCancel) {
                layer.dismiss()
                onNext?.invoke()
            }
        }

        /**
         * 自定义弹出区域
         */
        fun showCustomDialog(context: Context,
                             @LayoutRes layoutId: Int,
                             dataBinder: Layer.DataBinder,
                             @ColorRes backgroundColorRes: Int = R.color.color_window_shadow,
                             cancelableOnTouchOutside: Boolean = false,
                             cancelableOnClickKeyBack: Boolean = false,
                             gravity: Int = Gravity.CENTER,
                             contentAnimator: Layer.AnimatorCreator = getUnifyAnimator(),
                             onDismissListener: Layer.OnDismissListener? = null,
                             @IdRes dismissIds: Int = R.id.btnCancel,
                             width: Int = DeviceUtil.getDialogWidthInTV(context)) {
            // Gravity.CENTER goes through getLayerCenter and falls back to a no-op dismiss
            // listener. Any other gravity goes through getLayer and falls back to a listener that
            // hides the soft keyboard from tvEditBox. A caller-supplied onDismissListener replaces
            // either fallback, so it has to do its own keyboard handling.
            if (gravity == Gravity.CENTER) {
                getLayerCenter(context, layoutId, backgroundColorRes = backgroundColorRes,
                    cancelableOnTouchOutside = cancelableOnTouchOutside,
                    cancelableOnClickKeyBack = cancelableOnClickKeyBack,
                    contentAnimatorCreator = contentAnimator,
                    width = width,
                    dataBinder = dataBinder,
                    dismissIds = *intArrayOf(dismissIds))
                    .onDismissListener(onDismissListener ?: showCustomDialogEmptyDismiss()).show()
            } else {
                // width is not passed on this branch, so getLayer uses its own defaults.
                // backgroundDimAmount keeps its default too, and it only applies if the background
                // is not set from a colour resource.
                getLayer(context, layoutId, gravity, backgroundColorRes,
                    cancelableOnTouchOutside = cancelableOnTouchOutside,
                    cancelableOnClickKeyBack = cancelableOnClickKeyBack,
                    contentAnimatorCreator = contentAnimator,
                    dataBinder = dataBinder,
                    dismissIds = *intArrayOf(dismissIds))
                    .onDismissListener(onDismissListener ?: showCustomDialogHideKeyboardDismiss())
                    .show()
            }
        }


        /**
         * A listener that does nothing, so onDismissListener always receives a non-null object on
         * the centred path.
         */
        private fun showCustomDialogEmptyDismiss() = object : Layer.OnDismissListener {
            override fun onDismissed(layer: Layer?) {
            }

            override fun onDismissing(layer: Layer?) {
            }

        }

        /**
         * The keyboard is hidden in onDismissing, while the layer's views can still be looked up,
         * rather than after dismissal has finished.
         */
        private fun showCustomDialogHideKeyboardDismiss() = object : Layer.OnDismissListener {
            override fun onDismissed(layer: Layer?) {
            }

            override fun onDismissing(layer: Layer?) {
                KeyboardUtil.hideKeyboard(layer?.getView(R.id.tvEditBox))
            }

        }

        /**
         * 弹出回复删除框
         */
        @SuppressLint("ClickableViewAccessibility")
        fun showPopupReply(context: Context, targetView: View, dataBinder: Layer.DataBinder)
                : Layer {
            // Popup anchored to targetView. It is shifted 2 dp right and 37 dp up (AutoSizeUtils
            // converts to pixels), aligned TO_LEFT, kept inside, and drawn on a transparent
            // background. Taps on tv_reply or tv_delete close it but carry no callback here, so
            // any reply or delete action has to be wired by dataBinder.
            val layer = AnyLayer.popup(targetView)
                    .offsetXpx(AutoSizeUtils.dp2px(context, 2f).toFloat())
                    .offsetYpY(-AutoSizeUtils.dp2px(context, 37f).toFloat())
                    .outsideInterceptTouchEvent(true)
                    .horizontal(Align.Horizontal.TO_LEFT)
                    .inside(true)
                    .contentClip(true)
                    .contentView(R.layout.dialog_reply_delete)
                    .cancelableOnTouchOutside(true)
                    .cancelableOnClickKeyBack(true)
                    .backgroundColorRes(R.color.transparent)
                    .contentAnimator(getUnifyAnimatorRight())
                    .onClickToDismiss(*intArrayOf(R.id.tv_reply, R.id.tv_delete))
                    .bindData(dataBinder)
            // The layer is returned after show so the caller can dismiss it or reach its views
            // later.
            layer.show()
            return layer
        }


        /**
         * Two-button confirm dialog. ensureStr and cancelStr default to string resources read at
         * the time of the call, and title is optional.
         */
        fun showAskDialog(context: Context, content: String,
                          confirmListener: ConfirmListener,
                          cancelListener: ConfirmListener? = null,
                          ensureStr: String = context.getString(R.string.ensure),
                          cancelStr: String = context.getString(R.string.cancel),
                          title: String? = null) {
            val width = DeviceUtil.getDialogWidthInTV(context)
            getLayerCenter(context, R.layout.dialog_ask_layout,
                width = width,
                dataBinder = showAskBinder(content, ensureStr, cancelStr, title),
                callback = showAskCallback(confirmListener, cancelListener),
                dismissIds = *intArrayOf(R.id.btnCancel, R.id.btnEnsure)).show()
        }

        /**
         * When title is null or empty, tvTitle gets "" and both isVisible and level receive false.
         * Otherwise both receive true. The content text is written last.
         */
        private fun showAskBinder(content: String, ensureStr: String, cancelStr: String, title: String?) =
                object : Layer.DataBinder {
                    override fun bindData(layer: Layer?) {
                        layer?.getView<TextView>(R.id.btnEnsure)?.text = ensureStr
                        layer?.getView<TextView>(R.id.btnCancel)?.text = cancelStr
                        layer?.getView<TextView>(R.id.tvTitle)?.text = title ?: ""
                        layer?.getView<TextView>(R.id.tvTitle)?.isVisible(!title.isNullOrEmpty())
                        layer?.getView<TextView>(R.id.tvContent)?.level(!title.isNullOrEmpty())
                        layer?.getView<TextView>(R.id.tvContent)?.text = content
                    }
                }

        /**
         * Each branch dismisses before notifying. cancelListener is nullable, so with none given,
         * Cancel only closes the dialog.
         */
        private fun showAskCallback(confirmListener: ConfirmListener, cancelListener: ConfirmListener?): (Layer, View) -> Unit =
                { layer: Layer, view: View ->
                    when (view.id) {
                        R.id.btnCancel -> {
                            layer.dismiss()
                            cancelListener?.onConfirm()
                        }
                        R.id.btnEnsure -> {
                            layer.dismiss()
                            confirmListener.onConfirm()
                        }
                    }
                }

        /**
         * 保存图片弹窗
         */
        fun showSavePhotoDialog(context: Context, confirmListener: ConfirmListener,
                                cancelListener: ConfirmListener? = null) {
            // Goes through getLayer, so it sits at the bottom, and its background is transparent
            // instead of the default shadow colour. Both buttons are dismiss ids handled by
            // showSavePhotoCallback.
            getLayer(context, R.layout.dialog_save_photo,
                backgroundColorRes = R.color.transparent,
                callback = showSavePhotoCallback(confirmListener, cancelListener),
                dismissIds = *intArrayOf(R.id.btnCancel, R.id.btnSavePhoto)).show()
        }

        /**
         * Same dismiss-then-notify order as showAskCallback. A null cancelListener makes Cancel a
         * plain close.
         */
        private fun showSavePhotoCallback(confirmListener: ConfirmListener, cancelListener: ConfirmListener?): (Layer, View) -> Unit =
                { layer: Layer, view: View ->
                    when(view.id) {
                        R.id.btnSavePhoto -> {
                            layer.dismiss()
                            confirmListener.onConfirm()
                        }
                        R.id.btnCancel -> {
                            layer.dismiss()
                            cancelListener?.onConfirm()
                        }
                    }
                }

        /**
         * 认证成功提醒
         */
        fun showVerifySuccess(context: Context, force: Boolean) {
            // With force true, outside taps and Back are ignored, so btnCertain is the only way
            // out. No binder or callback is passed, so the layout's own text shows unchanged and
            // the button reports nothing.
            getLayerCenter(context, R.layout.dialog_verify_success,
                cancelableOnTouchOutside = !force,
                cancelableOnClickKeyBack = !force,
                setContentWithResId = true,
                dismissIds = *intArrayOf(R.id.btnCertain)).show()
        }

        // 认证失败提醒
        @SuppressLint("StringFormatInvalid")
        fun showVerifyFailed(context: Context,
                             force: Boolean,
                             tel: String,
                             confirmListener: ConfirmListener,
                             cancelListener: ConfirmListener? = null) {
            // Three exits are registered: tvReturn, tvSwitch and btnCancel. As in
            // showVerifySuccess, force disables outside taps and Back.
            getLayerCenter(context, R.layout.dialog_verify_failed,
                cancelableOnTouchOutside = !force,
                cancelableOnClickKeyBack = !force,
                setContentWithResId = true,
                dataBinder = showVerifyFailedBinder(tel),
                callback = showVerifyFailedCallback(confirmListener, cancelListener),
                dismissIds = *intArrayOf(R.id.btnCancel, R.id.tvReturn, R.id.tvSwitch)).show()
        }

        private fun showVerifyFailedBinder(tel: String) = object : Layer.DataBinder {
            @SuppressLint("StringFormatInvalid")
            override fun bindData(layer: Layer?) {
                // tel goes through StringUtil.simpleTel, and the result fills the format argument
                // of dialog_verify_failed_tip_1.
                layer?.getView<TextView>(R.id.tvTipFirst)?.text = StringUtil.get(R.string.dialog_verify_failed_tip_1, StringUtil.simpleTel(tel))
            }
        }

        private fun showVerifyFailedCallback(confirmListener: ConfirmListener, cancelListener: ConfirmListener?) =
                { layer: Layer, view: View ->
                    when (view.id) {
                        // tvReturn only closes the dialog; neither listener hears about it.
                        R.id.tvReturn-> {
                            layer.dismiss()
                        }

                        R.id.tvSwitch -> {
                            layer.dismiss()
                            confirmListener.onConfirm()
                        }

                        // In this branch the listener runs before dismiss, the reverse of the
                        // other two branches.
                        R.id.btnCancel -> {
                            cancelListener?.onConfirm()
                            layer.dismiss()
                        }
                    }
                }


        /**
         * 版本更新提示
         */
        fun showVersionUpdate(context: Context, content: String, versionName: String, force: Boolean, onSure: () -> Unit) {
            // btnUpdate is the only registered id. With force false the user can also leave by an
            // outside tap or Back; with force true the update button is the only exit. onSure runs
            // after dismiss, so this dialog is gone while the update proceeds.
            getLayerCenter(context, R.layout.dialog_version_update,
                cancelableOnTouchOutside = !force,
                cancelableOnClickKeyBack = !force,
                setContentWithResId = true,
                dataBinder = showVersionUpdateBinder(versionName, content),
                callback = showVersionUpdateCallback(onSure),
                dismissIds = *intArrayOf(R.id.btnUpdate)).show()
        }

        private fun showVersionUpdateBinder(versionName: String, content: String) = object : Layer.DataBinder {
            override fun bindData(layer: Layer?) {
                layer?.apply {
                    // tvVersion gets version_update_version formatted with versionName, and
                    // content is written as given.
                    getView<TextView>(R.id.tvVersion).text = StringUtil.get(R.string.version_update_version, versionName)
                    getView<TextView>(R.id.tvContent).text = content
                }
            }
        }

        private fun showVersionUpdateCallback(onSure: () -> Unit) = { layer: Layer, view: View ->
            when (view.id) {
                R.id.btnUpdate -> {
                    layer.dismiss()
                    onSure.invoke()
                }
            }
        }


        /**
         * 版本更新提示2
         */
        fun showVersionUpdate2(context: Context, content: String, versionName: String, force: Boolean, onSure: (Layer, Boolean, NumberProgressBar, TextView) -> Unit) {
            // This variant uses onClick rather than dismiss ids, so tapping btnUpdate leaves the
            // dialog open. ivClose is wired only when force is false, so a forced update has no
            // close path except what onSure does with the layer.
            getLayerCenter(context, R.layout.dialog_version_update2,
                cancelableOnTouchOutside = !force,
                cancelableOnClickKeyBack = !force,
                setContentWithResId = true,
                dataBinder = showVersionUpdate2Binder(versionName, content)
            ).onClick(showVersionUpdate2Click(onSure, force),
                *if (force) intArrayOf(R.id.btnUpdate) else intArrayOf(R.id.btnUpdate, R.id.ivClose)).show()
        }

        private fun showVersionUpdate2Binder(versionName: String, content: String) = object : Layer.DataBinder {
            override fun bindData(layer: Layer?) {
                layer?.apply {
                    getView<TextView>(R.id.tvVersion).text = StringUtil.get(R.string.version_update_version, versionName)
                    getView<TextView>(R.id.tvContent).text = content
                }
            }
        }

        /**
         * onSure receives the layer, the force flag, the npbProgress bar and the tvRate text. The
         * caller can then show download progress inside this dialog and dismiss it itself. ivClose
         * closes without notifying anyone.
         */
        private fun showVersionUpdate2Click(onSure: (Layer, Boolean, NumberProgressBar, TextView) -> Unit, force: Boolean) = { layer: Layer, v: View ->
            when (v.id) {
                R.id.ivClose -> layer.dismiss()

                R.id.btnUpdate -> {
                    onSure.invoke(layer, force, layer.getView<NumberProgressBar>(R.id.npbProgress), layer.getView<TextView>(R.id.tvRate))
                }
            }
        }


        /**
         * 显示加载中Dialog
         */
        fun showLoading(context: Context): Layer {
            // The layer is returned so the caller can dismiss it when the work ends. Back cancels
            // it but outside taps do not. No background colour or dim amount is set here.
            return AnyLayer.dialog(context).apply {
                contentView(R.layout.dialog_loading_layout)
                gravity(Gravity.CENTER)
                cancelableOnTouchOutside(false)
                cancelableOnClickKeyBack(true)
                bindData(showLoadingBinder(context))
                show()
            }
        }

        private fun showLoadingBinder(context: Context) = object : Layer.DataBinder {
            override fun bindData(layer: Layer?) {
                val progressBar = layer?.getView<ProgressBar>(R.id.pbLoading)
                // At bind time, loding_pg_bar replaces the indeterminate drawable, loaded through
                // the context given to showLoading.
                progressBar?.indeterminateDrawable = context.getDrawable(R.drawable.loding_pg_bar)
            }
        }

        /**
         * 显示失败Dialog
         */
        fun showFailed(context: Context, tip: Int? = null) {
            // Resolves the string resource (a null id stays null) and delegates, so both overloads
            // build the same layer.
            showFailed(context, tip?.let { context.resources.getString(it) })
        }

        fun showFailed(context: Context, tip: String? = null) {
            AnyLayer.dialog(context)
                .contentView(R.layout.dialog_failed_layout)
                .backgroundColorRes(R.color.color_window_shadow)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .gravity(Gravity.CENTER)
                .apply {
                    // A null or blank tip skips the binder, so tvTip keeps the layout's own text.
                    // For example, "  " counts as blank and shows the default.
                    if (tip.isNullOrBlank()) {
                        return@apply
                    }
                    bindData(showFailedBinder(tip))
                }.show()
        }

        private fun showFailedBinder(tip: String?) = object : Layer.DataBinder {
            override fun bindData(layer: Layer?) {
                // This only runs for non-blank tips, so tip is never null here in practice.
                layer?.getView<TextView>(R.id.tvTip)?.text = tip
            }
        }

        /**
         * 显示成功Dialog
         */
        fun showSuccess(context: Context, dismissListener: DismissListener? = null, tip: Int? = null): Layer {
            // Resolves the resource id to text (null stays null) and delegates to the String
            // overload.
            return showSuccess(context, dismissListener, tip?.let { context.resources.getString(it) })
        }

        fun showSuccess(context: Context, dismissListener: DismissListener? = null, tip: String? = null): Layer {
            val mLayer: Layer
            // Centred with no content animator. The layer comes back without show having been
            // called, so the caller must call show. dismissListener is attached through
            // showSuccessDismiss.
            mLayer = getLayerCenter(context, R.layout.dialog_success_layout,
                withAnimator = false, marginStartPercentage = 0.248F,
                dataBinder = showSuccessBinder(tip))
                .onDismissListener(showSuccessDismiss(dismissListener))
            return mLayer
        }

        private fun showSuccessBinder(tip: String?) = object : Layer.DataBinder {
            override fun bindData(layer: Layer?) {
                // Writes tip into tvTip as given, including null.
                layer?.getView<TextView>(R.id.tvTip)?.text = tip
            }
        }

        /**
         * Only onDismissed is forwarded, once dismissal has finished; the start of dismissal is
         * ignored.
         */
        private fun showSuccessDismiss(dismissListener: DismissListener?) = object : Layer.OnDismissListener {
            override fun onDismissed(layer: Layer?) {
                dismissListener?.onDismissed()
            }

            override fun onDismissing(layer: Layer?) {}
        }

        /**
         * 星舰widow
         */

        fun showStarLayer(context: Context, type: Int, dismissListener: DismissListener? = null) {
            // The user cannot cancel it by an outside tap or Back. The binder closes it on a
            // timer, and the background is dimmed by 0.5.
            AnyLayer.dialog(context)
                .contentView(R.layout.dialog_default_star_success)
                .backgroundDimAmount(0.5F)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .gravity(Gravity.CENTER)
                .bindData(showStarLayerBinder(type, context, dismissListener))
                .show()
        }

        private fun showStarLayerBinder(type: Int, context: Context, dismissListener: DismissListener?) =
            object : Layer.DataBinder {
                override fun bindData(layer: Layer?) {
                    // type 1 picks star_comment_completed, 2 picks star_reward_completed, and any
                    // other value, 0 included, falls to star_view_completed.
                    var text = when(type) {
                        1 ->  context.getString(R.string.star_comment_completed)
                        2 ->  context.getString(R.string.star_reward_completed)
                        else -> context.getString(R.string.star_view_completed)
                    }

                    layer?.getView<TextView>(R.id.tv_text)?.text = text

                    // 展示一秒后自动关闭
                    layer?.getView<TextView>(R.id.tv_text)?.postDelayed({
                        layer?.dismiss()
                        dismissListener?.onDismissed()
                    }, 1000)
                }
            }


        /**
         * 显示gif弹窗
         */
        fun showGifLayer(targetView: View,
                         @LayoutRes contentViewId: Int,
                         px: Float,
                         py: Float,
                         dataBinder: Layer.DataBinder,
                         direction: Align.Direction = Align.Direction.VERTICAL,
                         horizontal: Align.Horizontal = Align.Horizontal.CENTER,
                         vertical: Align.Vertical = Align.Vertical.BELOW,
                         isInside: Boolean = true
        ) {
            // Popup with outsideInterceptTouchEvent false, so touches outside reach the views
            // below. It cannot be cancelled by an outside tap or Back, so it stays until code in
            // dataBinder or elsewhere dismisses it. px and py are pixel offsets.
            AnyLayer.popup(targetView)
                .offsetXpx(px)
                .offsetYpY(py)
                .direction(direction)
                .horizontal(horizontal)
                .vertical(vertical)
                .outsideInterceptTouchEvent(false)
                .inside(isInside)
                .contentView(contentViewId)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .contentAnimator(getUnifyAnimator())
                .bindData(dataBinder)
                .show()
        }

        /** Pixel offsets as dp2px returns them. */
        fun showGifLayer(targetView: View, @LayoutRes contentViewId: Int, px: Int, py: Int, dataBinder: Layer.DataBinder,
                         direction: Align.Direction = Align.Direction.VERTICAL, horizontal: Align.Horizontal = Align.Horizontal.CENTER,
                         vertical: Align.Vertical = Align.Vertical.BELOW, isInside: Boolean = true) =
            showGifLayer(targetView, contentViewId, px.toFloat(), py.toFloat(), dataBinder, direction, horizontal, vertical, isInside)

        /**
         * 二级联动选择器
         */
        fun <S : containList<T>, T : LoopData> showTwoPickerDialog(context: Context, title: String,
                                list: List<S>,
                                onTwoPickerSelect: OnTwoPickerSelect<S, T>) {
            // Bottom sheet holding two NumberPickers. Outside taps and Back cancel it, and
            // btn_cancel and btn_determine are registered to close it.
            AnyLayer.dialog(context)
                .contentView(R.layout.dialog_two_picker)
                .gravity(Gravity.BOTTOM)
                .backgroundColorRes(R.color.color_window_shadow)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnimator(getUnifyAnimatorBottom())
                .bindData(showTwoPickerBinder(title, list, onTwoPickerSelect))
                .onClickToDismiss(*intArrayOf(R.id.btn_cancel, R.id.btn_determine))
                .show()
        }

        private fun <S : containList<T>, T : LoopData> showTwoPickerBinder(title: String, list: List<S>,
                                                                           onTwoPickerSelect: OnTwoPickerSelect<S, T>) =
                object : Layer.DataBinder {
                    override fun bindData(layer: Layer) {
                        layer.getView<TextView>(R.id.tv_title).text = title
                        // Both pickers are refilled by fill below, so their state comes entirely
                        // from list and never from the layout.
                        val firstPicker = layer.getView<NumberPicker>(R.id.np_first)
                        val secondPicker = layer.getView<NumberPicker>(R.id.np_second)

                        // 重新填充选择器的可选项
                        fun fill(picker: NumberPicker, values: List<String>) {
                            // displayedValues is cleared first, so the old array is never checked
                            // against the new range while minValue and maxValue change. An empty
                            // list still gets one blank slot with max 0. For example, 3 names give
                            // range 0..2 with value 0.
                            picker.displayedValues = null
                            picker.minValue = 0
                            picker.maxValue = maxOf(values.size - 1, 0)
                            picker.displayedValues = if (values.isEmpty()) arrayOf("") else values.toTypedArray()
                            picker.value = 0
                        }

                        // Both pickers start at index 0. The first lists every outer strValue. The
                        // second lists the inner items of the first outer entry, or one blank slot
                        // if list is empty.
                        fill(firstPicker, list.map { it.strValue ?: "" })
                        fill(secondPicker, list.firstOrNull()?.innerList.orEmpty().map { it.strValue ?: "" })
                        // Every change on the first picker rebuilds the second from the newly
                        // selected outer item and resets it to 0. For example, moving to outer
                        // index 1 whose innerList has 5 entries gives the second picker range
                        // 0..4.
                        firstPicker.setOnValueChangedListener { _, _, newVal ->
                            fill(secondPicker, list.getOrNull(newVal)?.innerList.orEmpty().map { it.strValue ?: "" })
                        }

                        layer.getView<View>(R.id.btn_determine).setOnClickListener {
                            // If the outer or inner entry is missing, the handler returns before
                            // notifying or dismissing. This happens with an empty list, or with an
                            // outer item whose innerList is empty and so shows only the blank
                            // slot.
                            val first = list.getOrNull(firstPicker.value) ?: return@setOnClickListener
                            val second = first.innerList.orEmpty().getOrNull(secondPicker.value) ?: return@setOnClickListener
                            onTwoPickerSelect.onTwoPickerSelect(first, second)
                            layer.dismiss()
                        }
                    }
                }

        /**
         * 单选选择器
         */
        fun showSinglePickDialog1(context: Context, title: String? = "", list: List<String>, showBtnDetermine: Boolean = false, onItemSelect: (String, Int) -> Unit) {
            // A null title becomes "", which the binder later swaps for sel_tip. The list is
            // copied into a new MutableList, and the lambda is wrapped as an
            // OnItemSelectedListener.
            showSinglePickDialog(context, title.orEmpty(), list.toMutableList(), showSinglePickListener(onItemSelect))
        }

        private fun showSinglePickListener(onItemSelect: (String, Int) -> Unit) = object : OnItemSelectedListener {
            override fun onItemSelected(selStr: String, position: Int) {
                // Forwards the chosen text and its row index unchanged.
                onItemSelect(selStr, position)
            }
        }

        fun showSinglePickDialog(context: Context, title: String, list: MutableList<String>, listener: OnItemSelectedListener) {
            // An empty list shows the default_no_data toast and opens no dialog.
            if (list.isEmpty()) {
                ToastUtil.show(context, context.getString(R.string.default_no_data))
                return
            }

            // Each string is wrapped in a SinglePickE. The binder uses this same list as adapter
            // data and flips isChecked on its entries.
            var selectList: MutableList<SinglePickE> = mutableListOf()
            list.forEach { selectList.add(SinglePickE(it)) }

            val adapter = AdapterSinglePick()
            // -1 means no row is checked yet. btnCancel is the only dismiss id; picking a row
            // closes the dialog from the binder.
            getLayer(context, R.layout.dialog_single_pick,
                dataBinder = showSinglePickBinder(title, -1, context, listener, adapter, selectList),
                dismissIds = *intArrayOf(R.id.btnCancel))
                .show()
        }

        private fun showSinglePickBinder(title: String, mLastPos: Int, context: Context, listener: OnItemSelectedListener,
                                 adapter: AdapterSinglePick, selectList: MutableList<SinglePickE>) =
                object : Layer.DataBinder {
                    override fun bindData(layer: Layer) {
                        // A local var shadows the parameter so the click lambda can update it. It
                        // remembers the last checked row so the next click can uncheck it.
                        var mLastPos = mLastPos
                        //标题
                        layer.getView<TextView>(R.id.tvTitle).text = if (title.isNullOrEmpty()) context.getString(R.string.sel_tip) else title
                        //列表
                        val rvList = layer.getView<RecyclerView>(R.id.rvList)
                        rvList.apply {
                            layoutManager = LinearLayoutManager(context)
                            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                            this.adapter = adapter.apply {
                                setNewData(selectList)
                                setOnItemClickListener { _, _, position ->
                                    if (mLastPos != -1) selectList[mLastPos].isChecked = false
                                    selectList[position].isChecked = true
                                    mLastPos = position
                                    notifyDataSetChanged()
                                    selectList[position].title?.let { listener.onItemSelected(it, position) }
                                    layer.dismiss()
                                }
                            }
                        }
                    }


                }

        /**
         * 单选
         */
        fun showChooseDialog(context: Context, list: List<String>, onNext: (String) -> Unit) {
            // getLayer defaults apply: bottom gravity, shadow background, and cancelable by
            // outside tap and Back.
            getLayer(context, R.layout.dialog_single_click, dataBinder = showChooseBinder(list, onNext)).show()
        }

        private fun showChooseBinder(list: List<String>, onNext: (String) -> Unit) = object : Layer.DataBinder {
            override fun bindData(layer: Layer) {
                val rvSingle = layer.getView<RecyclerView>(R.id.rvSingle)
                rvSingle.layoutManager = LinearLayoutManager(rvSingle.context)
                rvSingle.addItemDecoration(DividerItemDecoration(rvSingle.context, DividerItemDecoration.VERTICAL))

                // Rows are built with ItemSingleClick. Tapping cl_item dismisses first, then
                // passes the list entry at the row's binding adapter position to onNext.
                rvSingle.adapter = rvSingle.adapter(list) {
                    item(ItemSingleClick()) {
                        onClick(R.id.cl_item) {
                            layer.dismiss()
                            onNext.invoke(list[getBindingAdapterPosition()])
                        }
                    }
                }
            }
        }

        /**
         * The text is stored as plain text under the label "Label" and replaces whatever primary
         * clip was there.
         */
        fun copyToClipBoard(context: Context, url: String) {
            val cmb = context
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // 将文本内容放到系统剪贴板里。
            val data = ClipData.newPlainText("Label", url)
            cmb.primaryClip = data
        }

        fun showCommentDialog(context: Context, listener: OnDetermineListener,
                              hintText: String = context.getString(R.string.good_word_first_show)) {
            // A null or empty "UserId" read through DataHelper sends the user to Constans.landPage
            // via NavigateUtil, and no dialog opens.
            val userToken = DataHelper.getStringSF(context, "UserId")
            if (userToken.isNullOrEmpty()) {
                NavigateUtil.navigation(context, Constans.landPage)
                return
            }

            // Built with getLayer (bottom, cancelable). Clicks use onClick rather than dismiss
            // ids, so tapping tvPublish with blank text keeps the dialog open, and ivEmoji never
            // closes it.
            getLayer(context, R.layout.dialog_comment)
                .bindData(showCommentBinder(hintText, context))
                .onVisibleChangeListener(showCommentVisibleListener())
                .onClick(showCommentClick(context, listener), R.id.tvPublish, R.id.ivEmoji)
                .show()
        }

        private fun showCommentBinder(hintText: String, context: Context) = object : Layer.DataBinder {
            override fun bindData(layer: Layer?) {
                layer?.getView<TextView>(R.id.tvHint)?.text = hintText
                // Focus changes on the edit box switch ivEmoji between ic_emoji_selector (focused)
                // and selector_comment_emoji.
                layer?.getView<EditText>(R.id.tvEditBox)?.setOnFocusChangeListener { v, hasFocus ->
                    layer?.getView<ImageView>(R.id.ivEmoji)?.setImageResource(
                    if (hasFocus) { R.drawable.ic_emoji_selector } else { R.drawable.selector_comment_emoji })
                }

                //编辑框的变化监听，不能为空和大于140
                layer?.getView<EditText>(R.id.tvEditBox)?.apply {
                    // LengthFilter(140) caps the text at 140 characters, so the <= 140 test below
                    // holds for any non-empty text. maxEms limits the box's width, not the length
                    // of the text.
                    maxEms = 24
                    setHint(R.string.input_notice_hint)
                    setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(140)))
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        }

                        override fun afterTextChanged(s: Editable) {
                            val str = s.toString()
                            // tvPublish is selected when there is any text. For example, "" gives
                            // false and "a" gives true. "   " also selects it, but
                            // showCommentClick rejects it because its check ignores surrounding
                            // whitespace.
                            layer?.getView<TextView>(R.id.tvPublish)?.isSelected =
                                    (str.isNotEmpty() && str.length <= 140)

                            // Because the filter keeps the length at or below 140, this toast
                            // appears on changes that leave exactly 140 characters.
                            if (str.isNotEmpty() && str.length >= 140) ToastUtil.show(context, StringUtil.get(R.string.input_notice_word_limit))
                        }
                    })
                }
            }

        }

        private fun showCommentVisibleListener() = object : Layer.OnVisibleChangeListener {
            override fun onShow(layer: Layer?) {
                // Once the layer is visible, the box is made focusable, focused, and the keyboard
                // is asked for. onDismiss hides the keyboard so it does not outlive the dialog.
                layer?.getView<EditText>(R.id.tvEditBox)?.isFocusable = true
                layer?.getView<EditText>(R.id.tvEditBox)?.isFocusableInTouchMode = true
                layer?.getView<EditText>(R.id.tvEditBox)?.requestFocus()
                KeyboardUtil.showKeyboard(layer?.getView(R.id.tvEditBox))
            }

            override fun onDismiss(layer: Layer?) {
                KeyboardUtil.hideKeyboard(layer?.getView(R.id.tvEditBox))
            }
        }

        private fun showCommentClick(context: Context, listener: OnDetermineListener) = { layer: Layer, v: View ->
            when(v.id) {
                R.id.tvPublish -> {
                    // The emptiness check ignores surrounding whitespace, and the text sent to the
                    // listener is trimmed.
                    if (layer.getView<EditText>(R.id.tvEditBox).text.isNullOrBlank()) {
                        ToastUtil.show(context, StringUtil.get(R.string.input_notice_word_none))
                    } else {
                        listener.onDetermine(layer.getView<EditText>(R.id.tvEditBox).text.toString().trim())
                        // The box is cleared before dismissing, so the text is not still visible
                        // while the close animation plays.
                        layer.getView<EditText>(R.id.tvEditBox).setText("")
                        layer.dismiss()
                    }
                }

                R.id.ivEmoji -> {
                    // onShow sets isFocusable to true, so after the dialog appears this branch
                    // opens the keyboard at once. The else branch runs only if focusability was
                    // turned off elsewhere.
                    if(layer.getView<EditText>(R.id.tvEditBox).isFocusable) {
                        KeyboardUtil.showKeyboardNow(layer.getView<EditText>(R.id.tvEditBox))
                    } else {
                        KeyboardUtil.hideKeyboard(layer.getView<EditText>(R.id.tvEditBox))
                    }
                }
            }
        }

        /**
         * 编辑字符流 上下移动，增删
         */
        fun showEditWordDialog(context: Activity, list: MutableList<String>,
                               onConfirm: (MutableList<String>) -> Unit) {
            // Uses the right-side animator and can be cancelled by an outside tap or Back.
            // btnCancel is the only dismiss id; btnEnsure is wired inside the binder.
            val width: Int = DeviceUtil.getDialogWidthInTV(context)
            getLayerCenter(context, R.layout.news_dialog_edit_strings, cancelableOnTouchOutside = true,
                cancelableOnClickKeyBack = true,
                contentAnimatorCreator = getUnifyAnimatorRight(),
                withAnimator = true,
                width = width,
                dataBinder = showEditWordBinder(list, context, onConfirm),
                dismissIds = *intArrayOf(R.id.btnCancel)).show()
        }

        private fun showEditWordBinder(list: MutableList<String>, context: Context,
                               onConfirm: (MutableList<String>) -> Unit) =
                object : Layer.DataBinder {
                    @SuppressLint("WrongConstant")
                    override fun bindData(layer: Layer?) {
                        // datas is the caller's list object, not a copy. Adds, removes and clears
                        // made here change the caller's list even if the dialog is then cancelled.
                        // onConfirm receives a separate, filtered list.
                        var datas = list
                        var editWordNewAdapter = AdapterEditWord()
                        editWordNewAdapter.setNewData(datas)
                        // Tapping a row focuses its edit_string, moves the caret to the end and
                        // asks for the keyboard.
                        editWordNewAdapter.setOnItemClickListener { adapter, view, position ->
                            //获取焦点
                            (view.findViewById(R.id.edit_string) as EditText).apply {
                                setSelection(this.text.length)
                                requestFocus()
                            }
                            KeyboardUtil.showKeyboard(view.findViewById(R.id.edit_string))
                        }
                        editWordNewAdapter.apply {
                            setOnItemChildClickListener { adapter, view, position ->
                                when(view.id) {
                                    //编辑框新建条目
                                    R.id.iv_add -> {
                                        // At 15 rows, iv_add shows news_string_has_max and returns
                                        // before notify. Below that, a blank row is inserted after
                                        // the tapped one; for example, tapping add on row 1 of 3
                                        // puts "" at index 2.
                                        if (datas.size < 15) {
                                            datas.add(position + 1, "")
                                        } else {
                                            ToastUtil.show(context, context.getString(R.string.news_string_has_max))
                                            return@setOnItemChildClickListener
                                        }
                                        adapter.notifyDataSetChanged()
                                    }

                                    //编辑框删除条目
                                    R.id.iv_del -> {
                                        // Deleting the last remaining row puts back one blank row,
                                        // so the list never ends up empty here.
                                        datas.removeAt(position)
                                        if (datas.size == 0) {
                                            datas.add(0, "")
                                        }
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }

                        // The ContextThemeWrapper gives the layout manager a context styled with
                        // MyScrollbarStyle. The list is vertical and not reversed.
                        layer?.getView<RecyclerView>(R.id.rv_edit_string)?.setLayoutManager(LinearLayoutManager(ContextThemeWrapper(context, R.style.MyScrollbarStyle), RecyclerView.VERTICAL, false))
                        layer?.getView<RecyclerView>(R.id.rv_edit_string)?.setAdapter(editWordNewAdapter)

                        // Drag and swipe gesture handling is attached to rv_edit_string through
                        // ItemDragAndSwipeCallback, which acts on editWordNewAdapter.
                        val itemTouchHelper = ItemTouchHelper(ItemDragAndSwipeCallback(editWordNewAdapter))
                        itemTouchHelper.attachToRecyclerView(layer?.getView<RecyclerView>(R.id.rv_edit_string))

                        // Clearing leaves a single blank row rather than an empty list, matching
                        // the delete branch.
                        layer?.getView<ImageView>(R.id.iv_clean)?.setOnClickListener { view ->
                            //清空编辑框
                            datas.clear()
                            datas.add(0, "")
                            editWordNewAdapter.notifyDataSetChanged()
                        }

                        layer?.getView<Button>(R.id.btnEnsure)?.setOnClickListener {
                            val result = mutableListOf<String>()
                            // Blank rows are dropped, and rows equal after trimming keep only
                            // their first occurrence, untrimmed. For example, ["a", " a ", "",
                            // "b"] gives ["a", "b"].
                            result.addAll(datas.filter { it.trim().isNotEmpty() }.distinctBy { it.trim() })
                            onConfirm(result)
                            layer?.dismiss()
                        }
                    }
                }

        /**
         * 分享dialog
         */
        fun showShareDialog(context: Activity, callback: ShareCallBack, shareList: ArrayList<ShareE> = arrayListOf(
                ShareE(context.getString(R.string.share_download), R.mipmap.share_btn_download),
                ShareE(context.getString(R.string.share_wechat), R.mipmap.share_btn_wechat),
                ShareE(context.getString(R.string.share_wechat_circle), R.mipmap.share_btn_moments),
                ShareE(context.getString(R.string.share_qq), R.mipmap.share_btn_qq),
                ShareE(context.getString(R.string.share_qq_space), R.mipmap.share_btn_space)),
                            otherList: ArrayList<ShareE> = arrayListOf(ShareE(context.getString(R.string.share_link),
                                    R.mipmap.share_btn_link)), haveDownLoad: Boolean = true) {
            // With haveDownLoad false, whatever sits at index 0 of shareList is removed, which in
            // the default list is the download entry. A caller-supplied list is changed in place.
            if (!haveDownLoad) shareList.removeAt(0)
            getLayer(context, R.layout.dialog_item_share)
                .bindData(showShareBinder(otherList, shareList, context, callback))
                .onClickToDismiss(*intArrayOf(R.id.btnCancel)).show()
        }

        private fun showShareBinder(otherList: java.util.ArrayList<ShareE>, shareList: java.util.ArrayList<ShareE>,
                            context: Activity, callback: ShareCallBack) = object : Layer.DataBinder {
            override fun bindData(layer: Layer?) {
                // rv_precaution is a 4-column grid and rv_other is a horizontal row. Both adapters
                // start empty and are filled through addData.
                layer?.getView<RecyclerView>(R.id.rv_precaution)?.layoutManager = GridLayoutManager(context, 4)
                val adapter = layer?.getView<RecyclerView>(R.id.rv_precaution)?.adapter(emptyList<ShareE>()) {
                    item(ItemShare()) {
                        onClick(R.id.iv_icon) {
                            // The tapped entry is identified by its icon id through
                            // onShareItemClick, and the sheet then closes.
                            onShareItemClick(context, getModel<ShareE>().picRecourse, callback)
                            layer?.dismiss()
                        }
                    }
                }
                adapter?.addData(shareList)

                layer?.getView<RecyclerView>(R.id.rv_other)?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val otherAdapter = layer?.getView<RecyclerView>(R.id.rv_other)?.adapter(emptyList<ShareE>()) {
                    item(ItemShare()) {
                        onClick(R.id.iv_icon) {
                            onShareItemClick(context, getModel<ShareE>().picRecourse, callback)
                            layer?.dismiss()
                        }
                    }
                }
                otherAdapter?.addData(otherList)
            }
        }

        // 根据分享项的图标分发到对应的回调
        private fun onShareItemClick(context: Activity, icon: Int, callback: ShareCallBack) {
            // Entries are matched by icon resource id, not by position or label. An icon outside
            // these six matches no branch, so tapping it only closes the sheet. Each platform
            // branch builds a ShareAction for the Activity with its SHARE_MEDIA platform set and
            // hands it to callback.share.
            when (icon) {
                R.mipmap.share_btn_download -> callback.downloadFallBack()
                R.mipmap.share_btn_link -> callback.linkCallBack()
                R.mipmap.share_btn_wechat -> callback.share(ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN))
                R.mipmap.share_btn_moments -> callback.share(ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE))
                R.mipmap.share_btn_qq -> callback.share(ShareAction(context).setPlatform(SHARE_MEDIA.QQ))
                R.mipmap.share_btn_space -> callback.share(ShareAction(context).setPlatform(SHARE_MEDIA.QZONE))
            }
        }

        fun showShareLevelDialog(context: Activity, callback: ShareCallBack,
                                 picLis: List<Int> = listOf(
                                        R.mipmap.share_btn_download,
                                        R.mipmap.share_btn_wechat,
                                        R.mipmap.share_btn_moments,
                                        R.mipmap.share_btn_qq,
                                        R.mipmap.share_btn_space,
                                        R.mipmap.share_btn_link), strLis: List<String> = context.resources.getStringArray(R.array.share_item).toList(), haveDownLoad: Boolean = true) {
            // 最终分享图片和文字链表
            var shareList = mutableListOf<ShareE>()
            // Label i is paired with icon i for every index below the shorter list's size, so
            // extra entries are dropped. For example, six icons and five labels give five entries,
            // and the link icon is left out. A size of 0 gives the empty range 0..-1.
            if (picLis.size > strLis.size) {
                for (i in 0..(strLis.size - 1)) {
                    shareList.add(ShareE(strLis.get(i), picLis.get(i)))
                }
            } else {
                for (i in 0..(picLis.size - 1)) {
                    shareList.add(ShareE(strLis.get(i), picLis.get(i)))
                }
            }
            // Index 0 is removed from the paired list, which with the default lists is the
            // download entry.
            if (!haveDownLoad) shareList.removeAt(0)

            // Built directly on AnyLayer with no gravity set here. It can be cancelled by an
            // outside tap or Back, and toolbar_back also closes it.
            AnyLayer.dialog(context)
                .contentView(R.layout.dialog_level_share)
                .backgroundColorRes(R.color.color_window_shadow)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnimator(getUnifyAnimatorBottom())
                .bindData(showShareLevelBinder(shareList, context, callback))
                .onClickToDismiss(*intArrayOf(R.id.toolbar_back))
                .show()
        }

        private fun showShareLevelBinder(shareList: List<ShareE>, context: Activity, callback: ShareCallBack) = object : Layer.DataBinder {
            override fun bindData(layer: Layer?) {
                // A 4-column vertical grid. Tapping an icon routes through onShareItemClick and
                // then dismisses.
                layer?.getView<RecyclerView>(R.id.rv_level_share)?.layoutManager = (GridLayoutManager(context, 4, RecyclerView.VERTICAL, false))
                layer?.getView<RecyclerView>(R.id.rv_level_share)?.adapter(shareList) {
                    item(ItemShare()) {
                        onClick(R.id.iv_icon) {
                            onShareItemClick(context, getModel<ShareE>().picRecourse, callback)
                            layer?.dismiss()
                        }
                    }
                }
            }
        }

        /**
         * 分享dialog
         */
        fun <T, B : BaseQuickAdapter<T, BaseViewHolder>> showShareDialog(context: Context, @LayoutRes layoutId: Int = R.layout.dialog_item_share,
                                                                         layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), adapter: B,
                                                                         @ColorRes backgroundColorRes: Int = R.color.color_window_shadow,
                                                                         gravity: Int = Gravity.BOTTOM, contentAnimator: Layer.AnimatorCreator = getUnifyAnimatorBottom(), @IdRes dismissIds: Int =R.id.btnCancel,
                                                                         vararg shareE: T, onCarry: ((T) -> Unit)? = null) {
            // A new list is created per call and filled when the layer binds. The dialog is built
            // through showCustomDialog with outside taps and Back both allowed to cancel. Because
            // shareE is a vararg placed before onCarry, onCarry has to be passed by name.
            val list = mutableListOf<T>()
            showCustomDialog(context, layoutId, showShareGridBinder(adapter, list, onCarry, layoutManager, shareE),
                backgroundColorRes, true, true, gravity, contentAnimator, dismissIds = dismissIds)
        }

        private fun <T, B : BaseQuickAdapter<T, BaseViewHolder>> showShareGridBinder(adapter: B, list: MutableList<T>,
                                                                             onCarry: ((T) -> Unit)?, layoutManager: RecyclerView.LayoutManager, shareE: Array<out T>)
                = object : Layer.DataBinder {
            override fun bindData(layer: Layer?) {
                layer?.getView<RecyclerView>(R.id.rvShare)?.let {
                    it.layoutManager = layoutManager
                    it.adapter = adapter
                    list.addAll(shareE)
                    adapter.setNewData(list)
                    // Child clicks forward the item at that position to onCarry. A null item or a
                    // null onCarry does nothing, and the dialog is not dismissed here.
                    adapter.setOnItemChildClickListener { _, _, position ->
                        adapter.getItem(position)?.let { item -> onCarry?.invoke(item) }
                    }
                }
            }
        }

        /**
         * 日期时间选择
         */
        fun showDatePickerDialog(context: Context, listener: DatePickerDialog.OnDateSelectedListener,
                                 split: String? = "-", preDate: IntArray? = null, maxDate: IntArray? = null,
                                 minDate: IntArray? = null, startYear: Int = 2015, endYear: Int = 2040,
                                 needTime: Boolean = true) {
            // All arguments are forwarded to DatePickerDialog.Builder unchanged; needTime defaults
            // to true.
            DatePickerDialog.Builder(context)
                .setOnDateSelectedListener(listener)
                .setPreSelectedDate(preDate)
                .setMaxDate(maxDate)
                .setMinDate(minDate)
                .setStartYear(startYear)
                .setEndYear(endYear)
                .setSplit(split)
                .isNeedTime(needTime)
                .create()
                .show()
        }


        /**
         * 月份时间选择
         */
        fun showMonthDialog(context: Context, listener: DatePickerMonthDialog.OnDateSelectedListener,
                            split: String? = "-", preDate: IntArray? = null,
                            maxDate: IntArray? = intArrayOf(Calendar.getInstance().get(Calendar.YEAR),
                                    Calendar.getInstance().get(Calendar.MONTH) + 1),
                            minDate: IntArray? = null, startYear: Int = 2015, endYear: Int = Calendar.getInstance().get(Calendar.YEAR)) {
            // maxDate defaults to [current year, current month], computed at each call.
            // Calendar.MONTH counts from 0, hence the +1, so a call in March gives month 3.
            // endYear likewise defaults to the current year.
            DatePickerMonthDialog.Builder(context)
                .setOnDateSelectedListener(listener)
                .setPreSelectedDate(preDate)
                .setMaxDate(maxDate)
                .setMinDate(minDate)
                .setStartYear(startYear)
                .setEndYear(endYear)
                .setSplit(split)
                .create()
                .show()
        }

        /**
         * 季度时间选择
         */
        fun showQuarterDialog(context: Context, listener: DatePickerQuarterDialog.OnDateSelectedListener,
                              split: String? = "-", preDate: IntArray? = null,
                              maxDate: IntArray? = intArrayOf(Calendar.getInstance().get(Calendar.YEAR),
                                      Calendar.getInstance().get(Calendar.MONTH) + 1),
                              minDate: IntArray? = null, startYear: Int = 2015,
                              endYear: Int = Calendar.getInstance().get(Calendar.YEAR)) {
            // Same defaults and forwarding as showMonthDialog, using DatePickerQuarterDialog.
            DatePickerQuarterDialog.Builder(context)
                .setOnDateSelectedListener(listener)
                .setPreSelectedDate(preDate)
                .setMaxDate(maxDate)
                .setMinDate(minDate)
                .setStartYear(startYear)
                .setEndYear(endYear)
                .setSplit(split)
                .create()
                .show()
        }

        /**
         * 半年时间选择
         */
        fun showHalfYearDialog(context: Context, listener: DatePickerHalfYearDialog.OnDateSelectedListener,
                               split: String? = "-", preDate: IntArray? = null,
                               maxDate: IntArray? = intArrayOf(Calendar.getInstance().get(Calendar.YEAR),
                                       Calendar.getInstance().get(Calendar.MONTH) + 1),
                               minDate: IntArray? = null, startYear: Int = 2015,
                               endYear: Int = Calendar.getInstance().get(Calendar.YEAR)) {
            // Same defaults and forwarding as showMonthDialog, using DatePickerHalfYearDialog.
            DatePickerHalfYearDialog.Builder(context)
                .setOnDateSelectedListener(listener)
                .setPreSelectedDate(preDate)
                .setMaxDate(maxDate)
                .setMinDate(minDate)
                .setStartYear(startYear)
                .setEndYear(endYear)
                .setSplit(split)
                .create()
                .show()
        }

        /**
         * 年份时间选择
         */
        fun showYearDialog(context: Context, listener: DatePickerYearDialog.OnDateSelectedListener,
                           preDate: IntArray? = null,
                           maxDate: IntArray? = intArrayOf(Calendar.getInstance().get(Calendar.YEAR),
                                   Calendar.getInstance().get(Calendar.MONTH) + 1),
                           minDate: IntArray? = null, startYear: Int = 2015, endYear: Int = Calendar.getInstance().get(Calendar.YEAR)) {
            // Same as the other period pickers except that no split string is set.
            DatePickerYearDialog.Builder(context)
                .setOnDateSelectedListener(listener)
                .setPreSelectedDate(preDate)
                .setMaxDate(maxDate)
                .setMinDate(minDate)
                .setStartYear(startYear)
                .setEndYear(endYear)
                .create()
                .show()
        }


        /***
         * 省市区选择器
         */
        fun showAreaPickerDialog(context: Context,
                                 areList: List<AreaE2>? = AreaParser.areaList,
                                 split: String = "-", mSubLastChar: Boolean = true,
                                 prePosition: IntArray? = null, preArea: String = "",
                                 onSelect: (IntArray, Array<String>, String) -> Unit) {
            // A null or empty area list returns silently, with no toast and no dialog. The default
            // AreaParser.areaList is read at the time of the call.
            if (areList == null || areList.isEmpty()) {
                return
            }
            // setOnDateSelectedListener receives an area listener here. prePosition and preArea
            // are both handed to setPreSelectedArea.
            AreaPickerDialog.Builder(context)
                .setOnDateSelectedListener(showAreaPickerListener(onSelect))
                .setAreaList(areList).subLastChar(mSubLastChar)
                .setSplit(split).setPreSelectedArea(prePosition, preArea)
                .create().show()
        }

        private fun showAreaPickerListener(onSelect: (IntArray, Array<String>, String) -> Unit) =
                object : AreaPickerDialog.OnAreaSelectedListener {
                    override fun onAreaSelected(clickViewIndex: IntArray, areaNames: Array<String>, YMDtime: String) {
                        // Indexes, names and the assembled string are forwarded to onSelect
                        // unchanged.
                        onSelect(clickViewIndex, areaNames, YMDtime)
                    }
                }

        /**
         * 退出登录
         */
        fun showLoginOutDialog(context: Context, onCancel: ((View) -> Unit)? = null, onOk: ((View) -> Unit)? = null) {
            // Cannot be cancelled by an outside tap or Back, so one of the two buttons has to be
            // tapped; the background is dimmed by 0.5.
            AnyLayer.dialog(context)
                .contentView(R.layout.dialog_dialog_title)
                .backgroundDimAmount(0.5F)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onClickToDismiss(showLoginOutClick(onCancel, onOk), *intArrayOf(R.id.btnCancel, R.id.btnOk))
                .show()
        }

        /**
         * Each branch dismisses before calling its optional handler, which receives the tapped
         * view.
         */
        private fun showLoginOutClick(onCancel: ((View) -> Unit)?, onOk: ((View) -> Unit)?): (Layer, View) -> Unit = { layer:Layer, view: View ->
            when (view.id){
                R.id.btnCancel -> {
                    layer.dismiss()
                    onCancel?.invoke(view)
                }

                R.id.btnOk -> {
                    layer.dismiss()
                    onOk?.invoke(view)
                }

            }

        }

        fun showLoginOffDialog(context: Context, onCancelLoginOff: ((View) -> Unit)? = null, onLoginOff: ((View) -> Unit)? = null,
                               onCancel: ((View) -> Unit)? = null) {
            // Dimmed background instead of the shadow colour, and no content animator. All three
            // buttons are registered with showLoginOffCallback.
            getLayerCenter(context, R.layout.dialog_login_off, setBackgroundWithResId = false, withAnimator = false,
                width = DeviceUtil.getDialogWidthInTV(context),
                callback = showLoginOffCallback(onCancelLoginOff, onLoginOff, onCancel),
                dismissIds = *intArrayOf(R.id.tvCancelLoginOff, R.id.tvLoginOff, R.id.tvCancel)).show()
        }

        private fun showLoginOffCallback(onCancelLoginOff: ((View) -> Unit)?, onLoginOff: ((View) -> Unit)?, onCancel: ((View) -> Unit)?): (Layer, View) -> Unit =
                { layer: Layer, view: View ->
                    when (view.id) {
                        R.id.tvLoginOff -> {
                            layer.dismiss()
                            onLoginOff?.invoke(view)
                        }

                        // This branch does not call dismiss, unlike the other two.
                        // tvCancelLoginOff is still among the dismiss ids passed to
                        // getLayerCenter.
                        R.id.tvCancelLoginOff -> {
                            onCancelLoginOff?.invoke(view)
                        }

                        R.id.tvCancel -> {
                            layer.dismiss()
                            onCancel?.invoke(view)
                        }
                    }
                }

        fun showKfDialog(context: Context, tel: String = context.getString(R.string.kf_tel), onVisibleChange: ((Boolean) -> Unit)? = null) {
            // Outside taps and Back are allowed to cancel. The background is dimmed with no
            // animator, and btnCall and btnCancel are the registered ids.
            getLayerCenter(context, R.layout.dialog_kf,
                cancelableOnTouchOutside = true, cancelableOnClickKeyBack = true,
                setBackgroundWithResId = false, withAnimator = false,
                width = DeviceUtil.getDialogWidthInTV(context),
                dataBinder = showKfBinder(tel), callback = showKfCallback(context, tel),
                dismissIds = *intArrayOf(R.id.btnCall, R.id.btnCancel)).show()
        }

        private fun showKfBinder(tel: String) = object : Layer.DataBinder {
            override fun bindData(layer: Layer?) {
                // tel fills the format argument of kf_tel_notice. The same tel is the number
                // btnCall hands to AppUtil.callTel.
                layer?.getView<TextView>(R.id.tvTel)?.text = StringUtil.get(R.string.kf_tel_notice, tel)
            }
        }

        private fun showKfCallback(context: Context, tel: String) = { layer: Layer, v: View ->
            when (v.id) {
                R.id.btnCall -> {
                    // The number is passed to AppUtil.callTel before the dialog closes.
                    AppUtil.callTel(context, tel)
                    layer.dismiss()
                }
                R.id.btnCancel -> {
                    layer.dismiss()
                }
            }

        }


        /**
         * 统一动画
         */
        fun getUnifyAnimator(): Layer.AnimatorCreator {
            // Each call returns a new creator that zooms and fades the content in and out through
            // AnimatorHelper.
            return object : Layer.AnimatorCreator {
                override fun createInAnimator(target: View): Animator = AnimatorHelper.createZoomAlphaInAnim(target)

                override fun createOutAnimator(target: View): Animator = AnimatorHelper.createZoomAlphaOutAnim(target)
            }
        }

        /**
         * Slides the content in from and out to the bottom; getLayer and the bottom sheets use it
         * by default.
         */
        fun getUnifyAnimatorBottom(): Layer.AnimatorCreator {
            return object : Layer.AnimatorCreator {
                override fun createInAnimator(target: View): Animator = AnimatorHelper.createBottomInAnim(target)

                override fun createOutAnimator(target: View): Animator = AnimatorHelper.createBottomOutAnim(target)
            }
        }

        /**
         * Slides the content in from and out to the left.
         */
        fun getUnifyAnimatorLeft(): Layer.AnimatorCreator {
            return object : Layer.AnimatorCreator {
                override fun createInAnimator(target: View): Animator = AnimatorHelper.createLeftInAnim(target)

                override fun createOutAnimator(target: View): Animator = AnimatorHelper.createLeftOutAnim(target)
            }
        }

        /**
         * Slides the content in from and out to the right; showPopupReply and showEditWordDialog
         * use it.
         */
        fun getUnifyAnimatorRight(): Layer.AnimatorCreator {
            return object : Layer.AnimatorCreator {
                override fun createInAnimator(target: View): Animator = AnimatorHelper.createRightInAnim(target)

                override fun createOutAnimator(target: View): Animator = AnimatorHelper.createRightOutAnim(target)
            }
        }

        /**
         * 用户协议的展示
         */
        fun showAgreementDialog(context: Context, onAgree: () -> Unit, onDisAgree: () -> Unit) {
            // getLayerCenter's defaults make outside taps and Back ignored, so the user has to
            // choose. btnEnsure is the only dismiss id and calls onAgree; btnCancel is wired in
            // the binder.
            getLayerCenter(context, R.layout.dialog_agreement, backgroundColorRes = R.color.color_dialog_background,
                width = DeviceUtil.getDialogWidthInTV(context))
                .bindData(showAgreementBinder(context, onDisAgree))
                .onClickToDismiss(showAgreementClick(onAgree), R.id.btnEnsure).show()
        }

        private fun showAgreementBinder(context: Context, onDisAgree: () -> Unit) = object : Layer.DataBinder {
            override fun bindData(layer: Layer?) {
                layer?.apply {
                    // LinkMovementMethod is what routes taps to the ClickableSpans. highlightColor
                    // uses the same blue as the links, so the press highlight matches them.
                    getView<TextView>(R.id.tvIntro).highlightColor = context.getColor(R.color.color_FF0897F7)
                    getView<TextView>(R.id.tvIntro).movementMethod = LinkMovementMethod()
                    getView<TextView>(R.id.tvIntro).text = getAgreementText(context)

                    // Cancel dismisses first, then calls onDisAgree.
                    getView<Button>(R.id.btnCancel).setOnClickListener {
                        dismiss()
                        onDisAgree.invoke()
                    }
                }
            }
        }

        @SuppressLint("ResourceAsColor")
        internal fun getAgreementText(context: Context): SpannableString {
            var agreementText = "阅读基建通《用户协议》及《隐私协议》\u200a";

            var spanText = SpannableString(agreementText);
            // Offsets are UTF-16 indices into agreementText and are exclusive at the end. 5..11 covers the
            // first bracketed title, brackets included, and 12..18 covers the second. The joining
            // character at 11 and the trailing hair space at 18 stay plain text. Any change to the
            // wording must move these offsets too.
            spanText.setSpan(getUserAgreementSpan(context), 5, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spanText.setSpan(getPrivacyAgreementSpan(context), 12, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            return spanText;
        }

        // 《用户协议》的点击
        private fun getUserAgreementSpan(context: Context) = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens Constans.userAgreement through NavigateUtil with the dialog's context.
                NavigateUtil.navigation(context, Constans.userAgreement)
            }

            // Overrides the default link look: the blue colour and no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.getColor(R.color.color_FF0897F7)
                ds.isUnderlineText = false
            }
        }

        // 《隐私协议》的点击
        private fun getPrivacyAgreementSpan(context: Context) = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens Constans.privacyAgreement through NavigateUtil.
                NavigateUtil.navigation(context, Constans.privacyAgreement)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.getColor(R.color.color_FF0897F7)
                ds.isUnderlineText = false
            }
        }

        private fun showAgreementClick(onAgree: () -> Unit) = { layer: Layer, view: View ->
            when (view.id) {
                R.id.btnEnsure -> {
                    // Dismisses, then calls onAgree.
                    layer.dismiss()
                    onAgree()
                }
            }
        }

        fun showTellTip(context: Context, content: String, onNext: () -> Unit) {
            // Tapping tvTel runs onNext and then dismisses. btnCancel only closes the dialog.
            getLayerCenter(context, R.layout.dialog_tel_tip, width = DeviceUtil.getDialogWidthInTV(context))
                .bindData(showTellTipBinder(content, onNext))
                .onClickToDismiss(R.id.btnCancel).show()

        }

        private fun showTellTipBinder(content: String, onNext: () -> Unit) = object : Layer.DataBinder {
            override fun bindData(layer: Layer?) {
                layer?.getView<TextView>(R.id.tvTel)?.text = content

                layer?.getView<TextView>(R.id.tvTel)?.setOnClickListener {
                    onNext()
                    layer?.dismiss()
                }
            }
        }

        /***
         * 基本自定义好几个dialog的弹窗
         */
        fun getLayer(
            context: Context,
            @LayoutRes resourceId: Int,
            gravity: Int = Gravity.BOTTOM,
            @ColorRes backgroundColorRes: Int =
                R.color.color_window_shadow,
            backgroundDimAmount: Float = 0.5f,
            cancelableOnTouchOutside: Boolean = true,
            cancelableOnClickKeyBack: Boolean = true,
            contentAnimatorCreator: Layer.AnimatorCreator = getUnifyAnimatorBottom(),
            setBackgroundWithResId: Boolean = true,
            setContentWithResId: Boolean = true,
            widthWhenBlackBorder: Int = DeviceUtil.getScreenWidthInTV(context),
            width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            dataBinder: Layer.DataBinder? = null,
            callback: ((Layer, View) -> Unit)? = null,
            vararg dismissIds: Int
        ): DialogLayer {
            // Defaults: bottom gravity, shadow colour, cancelable by outside tap and Back, and the
            // bottom slide animator. Only the registered dismissIds reach callback.
            val mLayer = AnyLayer.dialog(context)

            //设置view
            if (setContentWithResId) {
                mLayer.contentView(resourceId)
            } else {
                // Inflating with a null root drops the layout root's own params, so width and
                // height are set explicitly. These two arguments take effect only on this branch.
                val mView = LayoutInflater.from(context).inflate(resourceId, null, false)

                mView.layoutParams = ViewGroup.LayoutParams(width, height)

                mLayer.contentView(mView)
            }

            //背景色
            if (setBackgroundWithResId){
                // Uses either the colour resource or the dim amount, never both;
                // backgroundDimAmount counts only when setBackgroundWithResId is false.
                mLayer.backgroundColorRes(backgroundColorRes)
            } else {
                mLayer.backgroundDimAmount(backgroundDimAmount)
            }

            //其他设置
            mLayer.gravity(gravity)
                .cancelableOnTouchOutside(cancelableOnTouchOutside)
                .cancelableOnClickKeyBack(cancelableOnClickKeyBack)
                .contentAnimator(contentAnimatorCreator)
                .onClickToDismiss(getLayerClick(callback), *dismissIds)

            //数据绑定
            dataBinder?.let { mLayer.bindData(dataBinder) }

            // Returned unshown, so callers can chain more settings before show.
            return mLayer
        }

        /**
         * Wraps the nullable callback in a non-null lambda. With no callback, clicks on the
         * registered ids reach no caller code.
         */
        private fun getLayerClick(callback: ((Layer, View) -> Unit)?) = { layer: Layer, v: View -> callback?.invoke(layer, v) }

        /***
         * 中间弹出的dialog
         */
        fun getLayerCenter(
            context: Context, @LayoutRes resourceId: Int,
            gravity: Int = Gravity.CENTER,
            @ColorRes backgroundColorRes: Int = R.color.color_window_shadow,
            backgroundDimAmount: Float = 0.5f,
            cancelableOnTouchOutside: Boolean = false,
            cancelableOnClickKeyBack: Boolean = false,
            contentAnimatorCreator: Layer.AnimatorCreator = getUnifyAnimator(),
            setBackgroundWithResId: Boolean = true, setContentWithResId: Boolean = true,
            withAnimator: Boolean = true,
            width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            marginStartPercentage: Float = 0.193f,
            dataBinder: Layer.DataBinder? = null,
            callback: ((Layer, View) -> Unit)? = null,
            vararg dismissIds: Int): DialogLayer {
            // Defaults: centred, shadow colour, not cancelable by outside tap or Back, and the
            // zoom-alpha animator. width, height and marginStartPercentage matter only when
            // setContentWithResId is false.
            val mLayer = AnyLayer.dialog(context)

            //设置view
            if (setContentWithResId) {
                mLayer.contentView(resourceId)
            } else {
                val mView = LayoutInflater.from(context).inflate(resourceId, null, false)
                // DeviceUtil.setDialogMarginsInTV receives width, height and a start margin that
                // DeviceUtil.getMarginStartInTV computes from marginStartPercentage (0.193 by
                // default).
                DeviceUtil.setDialogMarginsInTV(context, mView, width, height, DeviceUtil.getMarginStartInTV(context, marginStartPercentage))
                mLayer.contentView(mView)
            }

            //背景色
            if (setBackgroundWithResId){
                mLayer.backgroundColorRes(backgroundColorRes)
            } else {
                mLayer.backgroundDimAmount(backgroundDimAmount)
            }


            //其他设置
            mLayer.gravity(gravity)
                .cancelableOnTouchOutside(cancelableOnTouchOutside)
                .cancelableOnClickKeyBack(cancelableOnClickKeyBack)
                .onClickToDismiss(getLayerCenterClick(callback), *dismissIds)

            // With withAnimator false, contentAnimatorCreator is ignored and no content animator
            // is set.
            if (withAnimator) mLayer.contentAnimator(contentAnimatorCreator)

            //数据绑定
            dataBinder?.let { mLayer.bindData(dataBinder) }

            // Returned unshown, like getLayer's result.
            return mLayer
        }

        /**
         * Same wrapping as getLayerClick, so a null callback leaves the registered ids without
         * caller code.
         */
        private fun getLayerCenterClick(callback: ((Layer, View) -> Unit)?) = { layer: Layer, view: View -> callback?.invoke(layer, view) }

        /***
         * 弹出在某View旁
         */
        fun showPopupDialog(
            targetView: View,
            @LayoutRes contentViewId: Int,
            dataBinder: Layer.DataBinder,
            @ColorRes backgroundColorRes: Int = R.color.color_window_shadow,
            backgroundDimAmount: Float = 0.5f,
            cancelableOnTouchOutside: Boolean = true,
            cancelableOnClickKeyBack: Boolean = true,
            contentAnimatorCreator: Layer.AnimatorCreator = getUnifyAnimator(),
            setBackgroundWithResId: Boolean = true,
            setContentWithResId: Boolean = true,
            widthWhenBlackBorder: Int = DeviceUtil.getScreenWidthInTV(targetView.context),
            width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            direction: Align.Direction = Align.Direction.VERTICAL,
            horizontal: Align.Horizontal = Align.Horizontal.CENTER,
            vertical: Align.Vertical = Align.Vertical.BELOW,
            isInside: Boolean = true) {
            // Popup anchored to targetView and shown at once. Nothing is returned, so closing
            // relies on the cancel flags or on views wired by dataBinder.
            val mLayer = AnyLayer.popup(targetView)

            //设置view
            if (setContentWithResId) {
                mLayer.contentView(contentViewId)
            } else {
                val mView = LayoutInflater.from(targetView.context).inflate(contentViewId, null, false)
                // Same explicit params as in getLayer, because inflating with a null root drops
                // the root's own params.
                mView.layoutParams = ViewGroup.LayoutParams(width, height)
                mLayer.contentView(mView)
            }
            if (setBackgroundWithResId){
                mLayer.backgroundColorRes(backgroundColorRes)
            } else {
                mLayer.backgroundDimAmount(backgroundDimAmount)
            }

            //其他设置
            mLayer.direction(direction).horizontal(horizontal).vertical(vertical)
                .inside(isInside).cancelableOnTouchOutside(cancelableOnTouchOutside)
                .cancelableOnClickKeyBack(cancelableOnClickKeyBack)
                .contentAnimator(contentAnimatorCreator).bindData(dataBinder).show()
        }

        /**
         * 多选
         */
        fun showMultiChoose(context: Context, title: String, list: MutableList<String>, callback: (String, MutableList<Int>) -> Unit) {
            // An empty list shows the default_no_data toast and opens no dialog.
            if (list.isEmpty()) {
                ToastUtil.show(context, context.getString(R.string.default_no_data))
                return
            }

            var selectList: MutableList<SinglePickE> = mutableListOf()
            list.forEach { selectList.add(SinglePickE(it)) }

            val adapter = AdapterMultiChoose()
            // Built with getLayer defaults. tvCancel closes it, and tvOk is wired in the binder.
            getLayer(context, R.layout.layer_select_role)
                .bindData(showMultiChooseBinder(title, selectList, callback, context, adapter))
                .onClickToDismiss(R.id.tvCancel)
                .show()
        }

        private fun showMultiChooseBinder(title: String, selectList: MutableList<SinglePickE>, callback: (String, MutableList<Int>) -> Unit,
                                  context: Context, adapter: AdapterMultiChoose) = object : Layer.DataBinder {
            override fun bindData(layer: Layer) {
                //标题
                layer.getView<TextView>(R.id.tvTitle).text = if (title.isNullOrEmpty()) context.getString(R.string.sel_tip) else title

                //列表
                val rvList = layer.getView<RecyclerView>(R.id.rvList)
                // A 3-column grid. A tap flips the item's isChecked and redraws only that cell.
                rvList.layoutManager = GridLayoutManager(context, 3)
                rvList.adapter = adapter
                adapter.setNewData(selectList)
                adapter.setOnItemClickListener { _, _, position ->
                    val item = selectList[position]
                    item.isChecked = !item.isChecked
                    adapter.notifyItemChanged(position)
                }

                //确认
                layer.getView<TextView>(R.id.tvOk)?.setOnClickListener {
                    //遍历选择的
                    var result = mutableListOf<Int>()
                    // Indices are collected in ascending order. For example, with rows 0 and 2
                    // checked out of ["A","B","C"], result is [0, 2].
                    selectList.forEachIndexed { index, item ->
                        if (item.isChecked) {
                            result.add(index)
                        }
                    }

                    // The layer is dismissed before the callback, and the callback gets the checked
                    // names joined by ",".
                    layer.dismiss()

                    //创建返回
                    callback(result.joinToString(",") { selectList[it].name }, result)
                }
            }
        }

        /**
         * Callbacks for the share sheets. onShareItemClick calls the download and link hooks
         * directly and passes share a ShareAction whose platform is already set.
         */
        interface ShareCallBack {
            fun downloadFallBack()

            fun linkCallBack()

            fun refeshCallBack()

            fun share(shareAction: ShareAction)
        }
    }

    /***
     * 选择框接口
     */
    interface ConfirmListener {
        /**
         * Used by the ask, save-photo and verification-failed dialogs for their confirm and cancel
         * buttons.
         */
        fun onConfirm()
    }

    /***
     * 单选接口
     */
    interface OnItemSelectedListener {
        /**
         * Receives the picked row's text and its index in the original list.
         */
        fun onItemSelected(selStr: String, position: Int)
    }

    /***
     * 评论框接口
     */
    interface OnDetermineListener {
        /**
         * Receives the comment text, trimmed, and is called only when it is not blank.
         */
        fun onDetermine(content: String)
    }

    /***
     * 二级联动选择器
     */
    interface LoopData {
        /**
         * strValue is the label that fills the pickers.
         */
        var strValue: String
    }

    /**
     * Outer entry for the two-level picker. Its innerList fills the second picker whenever this
     * entry is selected in the first.
     */
    interface containList<T> : LoopData {
        var innerList: List<T>
    }

    /***
     * 二级联动选择确认点击事件
     */
    interface OnTwoPickerSelect<S, T> {
        /**
         * Receives the outer item and the inner item chosen at the moment the determine button is
         * tapped.
         */
        fun onTwoPickerSelect(data1: S, data2: T)
    }

    interface DismissListener {
        /**
         * Called by showSuccess once dismissal finishes, and by showStarLayer after its one-second
         * auto close.
         */
        fun onDismissed()
    }

}
