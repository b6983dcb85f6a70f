/*
 * Holds one article comment with its replies, author and reply-target account details and like
 * state, and passes it between Android components as a Parcelable. Gson fills it from JSON,
 * mapping the "RespondInfo" key to the reply list. The parcel stores values only, with no field
 * names, so writeToParcel and the private Parcel constructor must keep exactly the same field
 * order. The platform rebuilds an instance through CREATOR, which calls that constructor.
 */
package com.zenvevel.news.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ArticleCreationCommentE(
    @SerializedName("RespondInfo") val respondInfo: List<CommentRespondInfo>,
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
): Parcelable {
    /**
     * Reads the values back in writeToParcel's order. Each string is cast to a non-null String, so
     * a null string in the parcel makes this fail.
     */
    private constructor(parcel: Parcel) : this(
        // Count followed by the items, without per-item null markers
        List(parcel.readInt()) { CommentRespondInfo.CREATOR.createFromParcel(parcel) },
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

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the constructor knows how many CommentRespondInfo items follow.
        // For example, two replies are written as 2 and then both items.
        parcel.writeInt(respondInfo.size)
        for (info in respondInfo) {
            // Each reply writes itself in line, with no null marker, which matches the
            // constructor's read.
            info.writeToParcel(parcel, 0)
        }
        parcel.writeInt(comment_article_id_union)
        parcel.writeInt(comment_ban_type)
        parcel.writeString(comment_content)
        parcel.writeInt(comment_id)
        parcel.writeInt(comment_id_to_union)
        parcel.writeInt(comment_id_union)
        // These two fields are var, so the parcel holds their values at the moment of writing.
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

    override fun describeContents(): Int {
        // Zero means the contents hold no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleCreationCommentE> {
        override fun createFromParcel(parcel: Parcel): ArticleCreationCommentE {
            return ArticleCreationCommentE(parcel)
        }

        /**
         * The slots start as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<ArticleCreationCommentE?> {
            return arrayOfNulls(size)
        }
    }
}
