/*
 * Describes a person tied to a company, with a bid count and an optional list of CertificateE
 * entries, and writes itself into a Parcel by hand. writeToParcel and Creator.createFromParcel
 * must stay mirror images, reading back every flag, count and string in the order it was written.
 */
package com.zenvevel.news.main.entity

import android.os.Parcel
import android.os.Parcelable

data class ComPersonE(

  val bidCount: Int? = null,
  val companyid: Int? = null,
  val companyname: String? = null,
  val id: String? = null,
  val list: List<CertificateE>? = null,
  val name: String? = null
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  // Nullable values are prefixed with a presence flag (1 = present, 0 = null)
  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (bidCount != null) {
      dest.writeInt(1)
      dest.writeInt(bidCount)
    } else {
      dest.writeInt(0)
    }
    if (companyid != null) {
      dest.writeInt(1)
      dest.writeInt(companyid)
    } else {
      dest.writeInt(0)
    }
    dest.writeString(companyname)
    dest.writeString(id)
    // The list gets both a flag and a size: an empty list writes 1 then 0, and a null list writes
    // only 0, so the two stay distinct after reading.
    if (list != null) {
      dest.writeInt(1)
      dest.writeInt(list.size)
      for (certificate in list) {
        dest.writeParcelable(certificate, flags)
      }
    } else {
      dest.writeInt(0)
    }
    dest.writeString(name)
  }

  class Creator : Parcelable.Creator<ComPersonE> {
    override fun createFromParcel(source: Parcel): ComPersonE {
      // The flag is read first, and only a nonzero flag lets the next int be taken as the value,
      // which keeps the later reads aligned.
      val bidCount = if (source.readInt() != 0) source.readInt() else null
      val companyid = if (source.readInt() != 0) source.readInt() else null
      val companyname = source.readString()
      val id = source.readString()
      var list: ArrayList<CertificateE>? = null
      if (source.readInt() != 0) {
        var size = source.readInt()
        list = ArrayList(size)
        // Counts down from the written size, so a size of 2 reads two CertificateE objects,
        // resolved through this class's loader.
        while (size != 0) {
          list.add(source.readParcelable<CertificateE>(ComPersonE::class.java.classLoader) as CertificateE)
          size--
        }
      }
      val name = source.readString()
      return ComPersonE(bidCount, companyid, companyname, id, list, name)
    }

    override fun newArray(size: Int): Array<ComPersonE?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ComPersonE> = Creator()
  }
}
