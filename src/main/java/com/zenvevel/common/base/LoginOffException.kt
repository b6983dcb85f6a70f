/*
 * ApiException for the LoginOff state that may carry the returned user data.
 */
package com.zenvevel.common.base

import com.zenvevel.common.view.entity.LoginE

class LoginOffException(val userData: LoginE? = null) : ApiException(ServerStatus.LoginOff, "")
