/*
 * Holds five optional text titles and two optional integer codes, and lets Android flatten the
 * object into a Parcel and rebuild it from one, with both directions using the same fixed field
 * order.
 */
package com.zenvevel.news.main.entity

import android.os.Parcel
import android.os.Parcelable

data class CertificateE(

  val title: String? = null,
  val title2: String? = null,
  val title3: String? = null,
  val title4: String? = null,
  val title5: String? = null,
  val type: Int? = null,
  val typeid: Int? = null
) : Parcelable {
  /**
   * Reads the fields in exactly the order writeToParcel writes them; swapping any two reads would
   * put strings into the wrong titles.
   */
  constructor(source: Parcel) : this(
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readValue(Int::class.java.classLoader) as? Int,
    source.readValue(Int::class.java.classLoader) as? Int
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(title)
    writeString(title2)
    writeString(title3)
    writeString(title4)
    writeString(title5)
    // writeValue stores a type tag before the value, so a null type survives and the safe cast in
    // the constructor reads it back as null.
    writeValue(type)
    writeValue(typeid)
  }

  companion object CREATOR : Parcelable.Creator<CertificateE> {
    override fun createFromParcel(source: Parcel): CertificateE = CertificateE(source)
    override fun newArray(size: Int): Array<CertificateE?> = arrayOfNulls(size)
  }
}
