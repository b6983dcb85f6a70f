/*
 * Shows a list of strings as TextView chips in a flow layout and tracks which chips are selected.
 * The init block reads styling and the choose mode from XML attributes. setNewData, setNewData1
 * and addItem fill the data list and create one chip per entry through addView. Each chip's click
 * handler uses its child index as the position, so data, the child views and selPos have to stay
 * aligned by index, and removeItem shifts stored positions to keep that true. Mode 1 keeps at most
 * one selected index, mode 2 keeps several, and any other mode passes clicks to OnClickListener.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.zenvevel.common.R
import com.zenvevel.common.extension.dp
import com.zenvevel.common.util.clickErrorHandler
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

open class FlowTvLayout constructor(
    context: Context,
    attrs: AttributeSet?
) :
    FlowLayout(context, attrs) {

    /**
     * Texts of the chips, in the same order as the child views; an index into this list is the
     * position stored in selPos and passed to listeners.
     */
    private val data = mutableListOf<String>()
    protected var onClickListener: OnClickListener? = null

    /**
     * Single-colour default; when a selected colour is set in XML, init replaces it with a
     * two-state list so selected chips change colour.
     */
    protected var textColor: ColorStateList = ColorStateList.valueOf(Color.BLACK)
    /**
     * Held in pixels, because addView applies it with COMPLEX_UNIT_PX.
     */
    protected var textSize = 14f.dp()

    private var chooseMust = false
    /**
     * 1 means single choice, 2 means multiple choice and anything else means plain clicks; it
     * comes from flow_choose_type and defaults to 0.
     */
    private var chooseType = 0
    /**
     * Selected indices into data and the children, in the order they were chosen.
     */
    private var selPos = mutableListOf<Int>()
    protected var tvPaddingStart = 0
    protected var tvPaddingEnd = 0
    protected var tvPaddingBottom = 0
    protected var tvPaddingTop = 0
    private var onSingleChooseListener: ((text: String?, index: Int?) -> Unit)? = null
    private var onMoreChooseListener: ((texts: List<String>, indices: List<Int>) -> Unit)? = null
    protected var backgroundRes = 0
    private var onHasChoose: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)

    init {
        val style = context.obtainStyledAttributes(attrs, R.styleable.FlowTvLayout)
        textSize = style.getDimensionPixelSize(
            R.styleable.FlowTvLayout_flow_textSize, textSize.toInt()
        ).toFloat()
        chooseType = style.getInt(R.styleable.FlowTvLayout_flow_choose_type, 0)
        tvPaddingStart = style.getDimensionPixelSize(R.styleable.FlowTvLayout_tv_padding_start, 0)
        tvPaddingEnd = style.getDimensionPixelSize(R.styleable.FlowTvLayout_tv_padding_end, 0)
        tvPaddingBottom = style.getDimensionPixelSize(R.styleable.FlowTvLayout_tv_padding_bottom, 0)
        tvPaddingTop = style.getDimensionPixelSize(R.styleable.FlowTvLayout_tv_padding_top, 0)
        textColor = ColorStateList.valueOf(
            style.getColor(R.styleable.FlowTvLayout_flow_textColor, ContextCompat.getColor(context, R.color.color_tv_main))
        )
        if (style.hasValue(R.styleable.FlowTvLayout_flow_textSelColor)) {
            textColor = createColorStateList(
                textColor.defaultColor, style.getColor(R.styleable.FlowTvLayout_flow_textSelColor, Color.BLACK)
            )
        }
        backgroundRes = style.getResourceId(R.styleable.FlowTvLayout_flow_background, backgroundRes)
        style.recycle()
    }

    fun setOnItemClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    fun setOnMoreChooseChangeListener(onMoreChooseListener: (List<String>, List<Int>) -> Unit) {
        this.onMoreChooseListener = onMoreChooseListener
    }

    fun setOnSingleChooseChangeListener(onSingleChooseListener: (String?, Int?) -> Unit) {
        this.onSingleChooseListener = onSingleChooseListener
    }

    fun setOnHasChooseListener(onHasChoose: () -> Unit) {
        this.onHasChoose = onHasChoose
    }

    /**
     * False only when a selection is required, a choose mode is on and nothing is selected; for
     * example, chooseMust true, chooseType 2 and an empty selPos give false.
     */
    fun isOk() = !chooseMust || chooseType <= 0 || selPos.isNotEmpty()

    /**
     * Pairs each selected index with its text in selection order, and returns null rather than an
     * empty list when nothing is selected.
     */
    fun getSelData(): List<Pair<Int, String>>? {
        if (selPos.isEmpty())
            return null
        return selPos.map { it to data[it] }
    }

    /**
     * Returns the live selection list itself, so a caller's edits change the layout's state
     * directly.
     */
    val selData3 get() = selPos

    fun getSelTexts(): List<String>? {
        if (selPos.isEmpty())
            return null
        return selPos.map { data[it] }
    }

    /**
     * Builds one styled chip and appends it as the last child, so calls have to follow the order
     * of entries in data for child indices to match.
     */
    protected open fun addView(content: String, isSel: Boolean = false) {
        val tv = TextView(context)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        tv.setTextColor(textColor)
        tv.setText(content)
        tv.setBackgroundResource(backgroundRes)
        tv.setPadding(tvPaddingStart, tvPaddingTop, tvPaddingEnd, tvPaddingBottom)
        // throttleFirst drops further clicks within 500 ms of the first one, so a quick double tap
        // does not toggle twice.
        RxView.clicks(tv)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The index is looked up at click time rather than captured, so it stays correct
                // after earlier chips are removed.
                val index = indexOfChild(tv)
                // 1: single choice, 2: multiple choice, otherwise a plain item click
                when (chooseType) {
                    1 -> {
                        if (!tv.isSelected) {
                            if (selPos.isEmpty())
                                selPos.add(index)
                            else {
                                // Clears the previously chosen child's selected state before the
                                // single stored index is overwritten.
                                getChildAt(selPos[0]).isSelected = false
                                selPos[0] = index
                            }
                            tv.isSelected = true
                            onSingleChooseListener?.invoke(content, index)
                            onHasChoose?.invoke()
                        } else if (!chooseMust || selPos.size != 1) {
                            selPos.clear()
                            tv.isSelected = false
                            onSingleChooseListener?.invoke(null, null)
                        }
                    }
                    2 -> {
                        if (!tv.isSelected) {
                            if (!selPos.contains(index))
                                selPos.add(index)
                            tv.isSelected = true
                            // The listener receives the texts and a fresh copy of the indices,
                            // both in selection order.
                            onMoreChooseListener?.invoke(selPos.map { data[it] }, selPos.toList())
                            onHasChoose?.invoke()
                        } else if (!chooseMust || selPos.size != 1) {
                            if (selPos.contains(index))
                                // With an Int argument on MutableList<Int>, remove deletes that
                                // value, not the element at that index.
                                selPos.remove(index)
                            tv.isSelected = false
                            onMoreChooseListener?.invoke(selPos.map { data[it] }, selPos.toList())
                        }
                    }
                    else -> {
                        onClickListener?.onClick(content, index, tv)
                    }
                }
            }, clickErrorHandler)
        // Setting isSelected directly changes the look without running the click handler or
        // notifying listeners.
        tv.isSelected = isSel
        // -2 is WRAP_CONTENT for both width and height.
        addView(tv, ViewGroup.MarginLayoutParams(-2, -2))
    }

    /**
     * Replaces all chips with the de-duplicated items and can preselect one of them; sel is an
     * index into the original list.
     */
    fun setNewData(items: List<String>?, sel: Int? = null) {
        removeAll()
        selPos.clear()
        // A null, negative or out-of-range sel is ignored and leaves nothing selected.
        if (!items.isNullOrEmpty() && sel != null && sel >= 0 && items.size > sel) {
            // Maps the index into the de-duplicated list: for ["a","b","a","c"] with sel 3, "c" is
            // stored as 2, while the listener still gets 3.
            selPos.add(0, items.distinct().indexOf(items[sel]))
            onSingleChooseListener?.invoke(items.getOrNull(sel), sel)
        }

        items?.distinct()?.let {
            data.addAll(it)
            it.forEachIndexed { index, item ->
                addView(item, selPos.contains(index))
            }
        }
    }

    /**
     * Unlike setNewData, this keeps duplicates and takes several preselected indices, which are
     * stored as given without range checks.
     */
    fun setNewData1(items: List<String>?, sel: List<Int>? = null) {
        removeAll()
        selPos.clear()
        // Null or empty input leaves the layout empty.
        if (items.isNullOrEmpty()) return

        if (!sel.isNullOrEmpty()) {
            selPos.addAll(sel)
        }

        data.addAll(items)
        items.forEachIndexed { index, s ->
            addView(s, sel != null && sel.contains(index))
        }
    }

    /**
     * Clears both the selection state and the visual selection without notifying any listener.
     */
    fun clearSel() {
        selPos.clear()
        val vCount = childCount
        for (i in 0 until vCount) {
            getChildAt(i).isSelected = false
        }
    }

    fun removeAll() {
        data.clear()
        selPos.clear()
        removeAllViews()
    }

    /**
     * Removes one position from data, the children and the selection together, so their indices
     * stay aligned.
     */
    protected fun removeItem(position: Int) {
        if (position in 0 until data.size) {
            data.removeAt(position)
            removeViewAt(position)
            selPos.remove(position)
            // Items after the removed one move up by one position
            for (i in selPos.indices) {
                // For example, a selection of [1,4] becomes [1,3] after position 2 is removed.
                if (selPos[i] > position) selPos[i] = selPos[i] - 1
            }
        }
    }

    /**
     * Duplicates are skipped, so entries added here stay unique, unlike with setNewData1.
     */
    fun addItem(item: String) {
        if (!data.contains(item)) {
            data.add(item)
            addView(item)
            requestLayout()
        }
    }

    /**
     * Splits on commas without trimming, so "a, b" adds "a" and " b".
     */
    fun addItems(items: String) {
        items.split(",").forEach {
            addItem(it)
        }
    }

    /**
     * Removes the first matching entry; a missing text gives -1, and then nothing happens.
     */
    fun removeItem(item: String) {
        val index = data.indexOf(item)
        if (index in 0 until data.size)
            removeItem(index)
    }

    /**
     * Gives out the internal list itself, so edits through it bypass the child views and the
     * selection.
     */
    fun getData(): MutableList<String> {
        return data
    }

    /**
     * Null when empty, otherwise a JSON array of the texts, such as ["a","b"].
     */
    fun getDataString(): String? {
        return if (data.isEmpty()) null else GsonUtils.toJson(data)
    }

    /**
     * State sets are matched in order, so the selected entry has to come before the empty set,
     * which matches every state.
     */
    private fun createColorStateList(defaultColor: Int, selectedColor: Int): ColorStateList {
        val states = arrayOf(
            SELECTED_STATE_SET,
            EMPTY_STATE_SET
        )
        val colors = intArrayOf(selectedColor, defaultColor)
        return ColorStateList(states, colors)
    }

    /**
     * Called only when chooseType is neither 1 nor 2.
     */
    interface OnClickListener {
        fun onClick(text: String, position: Int, view: TextView)
    }

}
