/*
 * A reply under a comment, parcelled by hand. writeToParcel writes every field in declaration
 * order, and the private constructor reads them back in the same order, with the CREATOR companion
 * as the entry point Android uses. The strings are read with a cast to String, so a null string in
 * the parcel throws. comment_like_time and comment_is_like are vars so that a like can change the
 * reply in place.
 */
package com.zenvevel.news.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One reply under a comment (ArticleCreationCommentE.RespondInfo). The parent writes and reads
 * each reply through writeToParcel and CREATOR with no null marker, so the field order here is
 * the parcel order.
 */
data class CommentRespondInfo(
    val comment_article_id_union: Int,
    val comment_ban_type: Int,
    val comment_content: String,
    val comment_id: Int,
    val comment_id_to_union: Int,
    val comment_id_union: Int,
    var comment_like_time: Int,
    var comment_is_like: Int,
    val comment_recommend_type: Int,
    val comment_respond_account_id_union: Int,
    val comment_respond_account_name: String,
    val comment_respond_account_pic: String,
    val comment_respond_account_pic_url: String,
    val comment_respond_time: String,
    val comment_respond_to_account_id_union: Int,
    val comment_respond_to_account_name: String,
    val comment_respond_to_account_pic: String,
    val comment_respond_to_account_pic_url: String,
    val comment_respond_type: Int
) : Parcelable {
    /**
     * Each read must match writeToParcel's write at the same position in the same type. A read
     * shifted by one misreads every following field. A new field has to go into both lists at the
     * same place.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() as String,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readInt(),
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readInt()
    )

    /**
     * The sequence here is the parcel layout, and the constructor above mirrors it exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(comment_article_id_union)
        parcel.writeInt(comment_ban_type)
        parcel.writeString(comment_content)
        parcel.writeInt(comment_id)
        parcel.writeInt(comment_id_to_union)
        parcel.writeInt(comment_id_union)
        parcel.writeInt(comment_like_time)
        parcel.writeInt(comment_is_like)
        parcel.writeInt(comment_recommend_type)
        parcel.writeInt(comment_respond_account_id_union)
        parcel.writeString(comment_respond_account_name)
        parcel.writeString(comment_respond_account_pic)
        parcel.writeString(comment_respond_account_pic_url)
        parcel.writeString(comment_respond_time)
        parcel.writeInt(comment_respond_to_account_id_union)
        parcel.writeString(comment_respond_to_account_name)
        parcel.writeString(comment_respond_to_account_pic)
        parcel.writeString(comment_respond_to_account_pic_url)
        parcel.writeInt(comment_respond_type)
    }

    /**
     * Returns 0 because the reply holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<CommentRespondInfo> {
        override fun createFromParcel(parcel: Parcel): CommentRespondInfo {
            return CommentRespondInfo(parcel)
        }

        /**
         * The array is all nulls, and the caller fills it.
         */
        override fun newArray(size: Int): Array<CommentRespondInfo?> {
            return arrayOfNulls(size)
        }
    }
}
