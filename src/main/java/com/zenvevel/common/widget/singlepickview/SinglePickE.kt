package com.zenvevel.common.widget.singlepickview

/**
 * One row of the single and multiple pick lists: its label and whether it is chosen.
 */
data class SinglePickE(var name: String, var select: Boolean = false) {
    /** The pick dialogs read and set the choice under this name too. */
    var isChecked: Boolean
        get() = select
        set(value) {
            select = value
        }

    /** The label, under the name the pick dialogs read it. */
    val title: String get() = name
}
