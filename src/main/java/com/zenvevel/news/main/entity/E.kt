/*
 * Pairs a Node with an untyped leaves list and an Int tag.
 */
package com.zenvevel.news.main.entity

data class E(val leaves: List<Any>,
             val node: Node,
             val tag: Int)
