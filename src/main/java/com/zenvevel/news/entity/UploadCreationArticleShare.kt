/*
 * Single immutable Int holder; data class generates equals, hashCode, toString and copy.
 */
package com.zenvevel.news.entity

data class UploadCreationArticleShare(val article_id_union: Int){
}
