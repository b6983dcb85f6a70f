/*
 * Immutable value of six required strings; none has a default, so every argument must be given,
 * and copy can replace single fields.
 */
package com.zenvevel.news.entity

data class UploadOrderApplicationBody(val application_desc: String,
                                      val application_reference_price: String,
                                      val application_selection_names: String,
                                      val application_selections: String,
                                      val contact_name: String,
                                      val contact_phone: String){
}
