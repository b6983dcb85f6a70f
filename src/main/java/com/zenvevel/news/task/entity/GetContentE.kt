/*
 * Holds one text entry with its full and acronym pinyin, frequency, synonyms and antonyms; every
 * field is nullable and defaults to null.
 */
package com.zenvevel.news.task.entity

data class GetContentE(
        val acronymPinYin: String? = null,
        val antonym: List<Any>? = null,
        val frequency: Int? = null,
        val fullPinYin: String? = null,
        val partOfSpeech: Any? = null,
        val synonym: List<Any>? = null,
        val text: String? = null,
        val weight: Any? = null
)
