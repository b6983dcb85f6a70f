/*
 * Titled group of SelectAreaPickE entries; both title and list may be null.
 */
package com.zenvevel.common.view.entity

data class AreaPickE(
        val title: String? = null,
        val list: List<SelectAreaPickE>? = null)
