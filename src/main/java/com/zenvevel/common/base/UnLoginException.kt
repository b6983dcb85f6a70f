/*
 * ApiException with UNLOGIN state, thrown by NetResponseFunc for state 5.
 */
package com.zenvevel.common.base

class UnLoginException : ApiException(ServerStatus.UNLOGIN, "你还没有登录")
