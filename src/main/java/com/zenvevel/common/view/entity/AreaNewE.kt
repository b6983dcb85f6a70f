/*
 * Groups SelectAreaPickE entries into four categories; a category is null unless supplied.
 */
package com.zenvevel.common.view.entity

data class AreaNewE(
    val autonomous: List<SelectAreaPickE>? = null,
    val municipality: List<SelectAreaPickE>? = null,
    val provincial: List<SelectAreaPickE>? = null,
    val special: List<SelectAreaPickE>? = null )
