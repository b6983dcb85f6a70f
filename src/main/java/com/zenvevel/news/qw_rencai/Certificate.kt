/*
 * Certificate record that turns its comma-separated URL string into image paths and moves between
 * components as a Parcelable. initImg must run before imgPaths reflects certificateUrl.
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.zenvevel.news.qw_rencai

import android.os.Parcel
import android.os.Parcelable

/** 证书 */
data class Certificate(
    val certificateName: String? = null, //        证书名称
    val certificateTime: String? = null, //        发证时间
    val certificateUrl: String? = null, //           证书文件url,多个以","分割
    val id: Int? = null, //  证书id
    @Transient var imgPaths: List<String>? = null,
) : Parcelable {
    /**
     * URLs from certificateUrl go before any existing paths, and duplicates are then dropped
     * keeping the first, e.g. "a,b" with ["b","c"] gives ["a","b","c"].
     */
    fun initImg() {
        certificateUrl?.apply {
            if (isNotBlank()) {
                split(",").let {
                    if (it.isEmpty()) return
                    if (imgPaths == null) imgPaths = it
                    else imgPaths = imgPaths!!.toMutableList().apply { addAll(0, it) }
                    imgPaths = imgPaths!!.distinct()
                }
            }
        }
    }

    override fun describeContents() = 0
    /**
     * createFromParcel reads in exactly this order, so any field added here must be added there in
     * the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(certificateName)
        writeString(certificateTime)
        writeString(certificateUrl)
        // presence flag followed by the value
        if (id != null) {
            writeInt(1)
            writeInt(id)
        } else {
            writeInt(0)
        }
        writeStringList(imgPaths)
    }

    companion object CREATOR : Parcelable.Creator<Certificate> {
        override fun createFromParcel(parcel: Parcel) = Certificate(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.run { if (readInt() != 0) readInt() else null },
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<Certificate?> = arrayOfNulls<Certificate>(size)

    }
}
