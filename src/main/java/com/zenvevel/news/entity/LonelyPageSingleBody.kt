/*
 * Holds one required integer single_type; it has no default, so callers must supply it.
 */
package com.zenvevel.news.entity

data class LonelyPageSingleBody(val single_type: Int)
