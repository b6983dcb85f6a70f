/*
 * ApiException with ERROR state, raised by NetAnyFunc when a list payload has no items.
 */
package com.zenvevel.common.base

class NoDataException : ApiException(ServerStatus.ERROR, "服务器没有数据")
