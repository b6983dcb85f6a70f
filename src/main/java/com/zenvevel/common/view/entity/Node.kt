/*
 * Serializable organ record keyed by organ_id and its parent organ_pid; only checked_counts and
 * checked are mutable, starting at 0 and false.
 */
package com.zenvevel.common.view.entity

import java.io.Serializable

data class Node(
        val organ:String="",
        val organ_company:String="",
        val organ_id:Int,
        val organ_pid:Int,
        val organ_type:Int,
        val account_counts:Int,
        var checked_counts:Int=0,
        var checked:Boolean=false
):Serializable
