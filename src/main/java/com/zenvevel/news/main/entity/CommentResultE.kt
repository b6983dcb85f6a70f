/*
 * Declares an empty class with no fields or methods.
 */
package com.zenvevel.news.main.entity

class CommentResultE {

}
