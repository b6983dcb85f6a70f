/*
 * Holds a project payload with its page total and unread count.
 */
package com.zenvevel.common.base

data class ProjectList<T>(
    val totalPage: Int,
    val unreadCount: Int,
    val projectList: T
)
