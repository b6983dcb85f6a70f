/*
 * Holds one article record, lets Android pass it between components as a Parcelable, and tells a
 * multi-type list adapter which layout code to use. A parcel stores values by position with no
 * field names, so writeToParcel and createFromParcel must handle the fields in exactly the same
 * order with matching calls. The var fields (counts, subscribed, prised) can change after
 * construction, and the parcel carries whatever values they hold when it is written.
 */
package com.zenvevel.news.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenvevel.common.view.entity.AdvertE

/**
 * Every parameter has a default, so an instance can be built from partial data. createFromParcel
 * calls this constructor by position, so adding or reordering a parameter needs matching changes
 * in both parcel methods.
 */
data class LabelArticleE(
    val account_id_union: Int = 0,
    val account_name: String = "",
    val account_nick_name: String = "",
    val appendix: String = "",
    val article_deleted: Int = 0,
    val article_extra_status: Int = 0,
    val article_id: Int = 0,
    val article_order: Int = 0,
    val article_status: Int = 0,
    val article_type: Int = 0,
    val avatar_file: String? = "",
    var comment_count: Int = 0,
    val content: String = "",
    val favorite_count: Int = 0,
    var prise_count: Int = 0,
    val publish_date_mark: Int = 0,
    val publish_time: String = "",
    val publish_time_mark: Int = 0,
    val review_date_mark: Int = 0,
    val review_time: String = "",
    val review_time_mark: Int = 0,
    val reviewer_id_union: Int = 0,
    val signature: String = "",
    val source: String = "",
    var subscribed: Int = 0,
    val title: String = "",
    val title_page_pic: String = "",
    val title_page_pic_files: List<String> = listOf(),
    val title_page_pic_type: Int = 0,
    val video: String = "",
    val video_duration: String = "",
    val video_files: List<String> = listOf(),
    var view_total: Int = 0,
    val bookmarked: Int = 0,
    var prised: Int = 0,
    val content_url: String? = "",
    val external_link: String? = "",
    val is_custom: Int = 0,
    val summary: String? = "",
    val custom_price: String? = "",
    var view_count: Int = 0,
    val share_url: String? = "",
    val advertE: AdvertE? = null,
    val bid_doc_id: String? = null,
    val bid_db_id: String? = null
) : Parcelable,
    MultiItemEntity {
    // Writes the fields in constructor order. writeString and writeStringList accept null, and
    // advertE is written as a nested Parcelable, which may be null, using the same flags.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(account_id_union)
            writeString(account_name)
            writeString(account_nick_name)
            writeString(appendix)
            writeInt(article_deleted)
            writeInt(article_extra_status)
            writeInt(article_id)
            writeInt(article_order)
            writeInt(article_status)
            writeInt(article_type)
            writeString(avatar_file)
            writeInt(comment_count)
            writeString(content)
            writeInt(favorite_count)
            writeInt(prise_count)
            writeInt(publish_date_mark)
            writeString(publish_time)
            writeInt(publish_time_mark)
            writeInt(review_date_mark)
            writeString(review_time)
            writeInt(review_time_mark)
            writeInt(reviewer_id_union)
            writeString(signature)
            writeString(source)
            writeInt(subscribed)
            writeString(title)
            writeString(title_page_pic)
            writeStringList(title_page_pic_files)
            writeInt(title_page_pic_type)
            writeString(video)
            writeString(video_duration)
            writeStringList(video_files)
            writeInt(view_total)
            writeInt(bookmarked)
            writeInt(prised)
            writeString(content_url)
            writeString(external_link)
            writeInt(is_custom)
            writeString(summary)
            writeString(custom_price)
            writeInt(view_count)
            writeString(share_url)
            writeParcelable(advertE, flags)
            writeString(bid_doc_id)
            writeString(bid_db_id)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LabelArticleE> {
        /**
         * Reads the values back in the same sequence that writeToParcel wrote them. Non-nullable
         * String and List slots are asserted with !!, so a null in one of those slots throws
         * NullPointerException. advertE is restored with this class's class loader.
         */
        override fun createFromParcel(parcel: Parcel): LabelArticleE = parcel.run {
            LabelArticleE(
                readInt(),
                readString()!!,
                readString()!!,
                readString()!!,
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readString(),
                readInt(),
                readString()!!,
                readInt(),
                readInt(),
                readInt(),
                readString()!!,
                readInt(),
                readInt(),
                readString()!!,
                readInt(),
                readInt(),
                readString()!!,
                readString()!!,
                readInt(),
                readString()!!,
                readString()!!,
                createStringArrayList()!!,
                readInt(),
                readString()!!,
                readString()!!,
                createStringArrayList()!!,
                readInt(),
                readInt(),
                readInt(),
                readString(),
                readString(),
                readInt(),
                readString(),
                readString(),
                readInt(),
                readString(),
                readParcelable(LabelArticleE::class.java.classLoader),
                readString(),
                readString()
            )
        }

        /**
         * Supplies the null-filled array that Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<LabelArticleE?> = arrayOfNulls(size)
    }

    // Checks the cases in priority order, and an attached advert wins over everything: advertE set
    // with article_type 2 still gives 400.
    override fun getItemType(): Int
        = when {
            advertE != null -> 400
            // When article_type is 1, is_custom 1 gives 201 whatever the picture type is.
            // Otherwise picture type 1 gives 101, 2 gives 102, and any other value, such as 0,
            // gives 103.
            article_type == 1 ->
                if (is_custom == 1) 201
                else when (title_page_pic_type) {
                    1 -> 101 //单图
                    2 -> 102 //多图
                    else -> 103
                }

            article_type == 2 -> 200 //视频
            article_type == 3 -> 300 //招投标
            else -> when (title_page_pic_type) {
                1 -> 101
                2 -> 102
                else -> 103
            }
        }
}
