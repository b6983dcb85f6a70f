/*
 * Empty open base class extended by PhoneLoginE and SelfLoginE.
 */
package com.zenvevel.common.view.mvp.presenter

open class ReLoginE {
}
