/*
 * Pairs a phone string with a data string; neither field accepts null.
 */
package com.zenvevel.news.task.entity

data class FollowE(val phone: String, val data: String)
