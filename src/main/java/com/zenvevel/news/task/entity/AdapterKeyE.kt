/*
 * Holds an Editable text value, kept in a mutable field so it can be replaced.
 */
package com.zenvevel.news.task.entity

import android.text.Editable

data class AdapterKeyE(
    var key: Editable? = null
)
