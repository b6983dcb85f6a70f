/*
 * Pairs two optional area lists, both null by default.
 */
package com.zenvevel.common.view.entity

data class HotHistoryE(val hotArea:List<SelectAreaPickE>?= null, val uidArea:List<SelectAreaPickE>?= null)
