/*
 * An EditText for decimal numbers. It reads decimal_len (default 2) and maxLength (default 12)
 * from XML attributes, sets a numeric decimal input type and installs two input filters: a length
 * cap and a limit on digits after the point. The getters first strip a trailing point from the
 * field itself, then convert the text. Blank text gives zero, or null in textOrNull and
 * getBigDecimal2.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.util.AttributeSet
import android.widget.EditText
import com.zenvevel.common.R
import java.math.BigDecimal

class DecimalEditText : EditText {
    private var decimalLen: Int = 2
    private var maxLength = 12

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.DecimalEditText)
            decimalLen = ta.getInteger(R.styleable.DecimalEditText_decimal_len, decimalLen)
            maxLength = ta.getInteger(R.styleable.DecimalEditText_maxLength, maxLength)
            ta.recycle()
        }
        isFocusableInTouchMode = true
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        // The length cap uses maxLength as read in init. The second filter reads decimalLen each
        // time input arrives.
        filters = arrayOf(InputFilter.LengthFilter(maxLength),
                object : InputFilter {
                    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                        // Typing "." into an empty field inserts "0." instead.
                        if (source == "." && dest.toString().isEmpty()) {
                            return "0."
                        } else if (dest.toString().contains(".")) {
                            val index = dest.toString().indexOf(".")
                            val str = dest.toString().substring(index + 1)
                            if (str.length == decimalLen) {
                                return ""
                            }
                        }
                        return null
                    }
                })
    }

    /**
     * Edits the field itself, so "12." becomes "12" on screen before the text is returned.
     */
    fun getString(): String {
        if (text.endsWith(".")) {
            text.delete(text.length - 1, text.length)//删掉最后一个小数点
        }
        return text.toString()
    }

    /**
     * Does not strip a trailing point, so "12." comes back as is.
     */
    fun textOrNull(): String? {
        return if (text.isNullOrBlank()) null else text.toString()
    }

    fun getFloat(): Float {
        val str = getString()
        // Blank gives 0F. Any other text is parsed with toFloat.
        return if (str.isBlank()) 0F else str.toFloat()
    }

    fun getDouble(): Double {
        val str = getString()
        return if (str.isBlank()) 0.0 else str.toDouble()
    }

    fun getBigDecimal(): BigDecimal {
        val str = getString()
        return if (str.isBlank()) 0.toBigDecimal() else BigDecimal(str)
    }

    /**
     * Same as getBigDecimal, except blank text gives null instead of zero.
     */
    fun getBigDecimal2(): BigDecimal? {
        val str = getString()
        return if (str.isBlank()) null else BigDecimal(str)
    }

    // Callers read these values as properties too.
    val string: String @JvmName("stringValue") get() = getString()
    val double: Double @JvmName("doubleValue") get() = getDouble()
    val bigDecimal: BigDecimal @JvmName("bigDecimalValue") get() = getBigDecimal()
    val bigDecimal2: BigDecimal? @JvmName("bigDecimal2Value") get() = getBigDecimal2()
}
