/*
 * Describes a selectable, serializable item with display text, an id and a mutable selected flag.
 */
package com.zenvevel.news.task.entity

import java.io.Serializable

interface SelectData : Serializable {

    val selectData: String
    val selectId: Int

    var isSelect: Boolean
}
