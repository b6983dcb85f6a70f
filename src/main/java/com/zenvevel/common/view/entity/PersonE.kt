/*
 * Holds one person's account and organization record and passes it between Android components as a
 * Parcelable. The secondary constructor reads values in exactly the order writeToParcel writes
 * them, and CREATOR hands each Parcel to that constructor. The mutable checked flag is never
 * written, so every copy rebuilt from a Parcel starts unchecked.
 */
package com.zenvevel.common.view.entity

import android.os.Parcel
import android.os.Parcelable

data class PersonE(
    val account: String?,//登陆账户
    val account_attend_method: Int,
    val account_id: Int,
    val account_id_pic: String?,//账号身份证正面图片
    val account_job: String?,//岗位
    val account_name: String?,//员工姓名
    val account_password: String?,//登陆密码
    val account_pic: String?,//人脸图片
    val account_special: Int,//是否特岗人
    val account_status: Int,//账号状态
    val id_pic_list: MutableList<FileE>?,
    val organ: String?,//账号组织
    val organ_child_node: String?,//当前组织的所有子节点
    val organ_company: String?,//公司信息
    val organ_id: Int,
    val organ_id_union: Int,
    val organ_parent_node: String?,//组织的所有父节点
    val organ_pid: Int,//父类组织id
    val organ_type: Int,//组织类型
    val staff_status: Int,//员工状态
    val url: String?,
    var checked: Boolean = false
                 ) : Parcelable {
    /**
     * Reads must keep the same order and types as writeToParcel, since inserting, dropping or
     * swapping one read shifts every later value. The final false fills checked because it is not
     * parcelled.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.createTypedArrayList(FileE.CREATOR),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            false
                                                                                                            )

    /**
     * Writes 21 values, one for each constructor property except checked. writeTypedList marks a
     * null id_pic_list so that createTypedArrayList reads null back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(account)
        writeInt(account_attend_method)
        writeInt(account_id)
        writeString(account_id_pic)
        writeString(account_job)
        writeString(account_name)
        writeString(account_password)
        writeString(account_pic)
        writeInt(account_special)
        writeInt(account_status)
        writeTypedList(id_pic_list)
        writeString(organ)
        writeString(organ_child_node)
        writeString(organ_company)
        writeInt(organ_id)
        writeInt(organ_id_union)
        writeString(organ_parent_node)
        writeInt(organ_pid)
        writeInt(organ_type)
        writeInt(staff_status)
        writeString(url)
        // Unit makes the with block yield Unit, so the expression body matches the overridden
        // signature.
        Unit
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcel framework looks up
         * by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<com.zenvevel.common.view.entity.PersonE> =
            object : Parcelable.Creator<com.zenvevel.common.view.entity.PersonE> {
                override fun createFromParcel(source: Parcel): com.zenvevel.common.view.entity.PersonE =
                    com.zenvevel.common.view.entity.PersonE(source)

                override fun newArray(size: Int): Array<com.zenvevel.common.view.entity.PersonE?> =
                    arrayOfNulls(size)
            }
    }
}
