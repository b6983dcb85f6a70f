/*
 * Carries thirteen nullable string fields, each defaulting to null, so any subset can be passed by
 * name; data-class equality compares all of them.
 */
package com.zenvevel.news.task.request

data class Rcollect(
    val id:String?=null,val uid:String?=null,val title:String?=null,val filedOne:String?=null,
    val filedTwo:String?=null,val source:String?=null,val pubTime:String?=null,val address:String?=null,
    val relationId:String?=null,val type:String?=null,val status:String?=null,val empty:String?=null,
    val docId:String?=null)
