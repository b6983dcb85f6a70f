/*
 * Holds one recruitment posting, with int codes for work form, salary band and verification state.
 * initImg merges images parsed from projectData into the transient imgPaths list, the only mutable
 * field.
 */
package com.zenvevel.news.qw_rencai

data class RecruitAddR(
        val docId: String? = null,
        val expectedPosition: String? = null,
        val pricingMethod: String? = null,
        val fringeBenefits: String? = null,
        val employer: String? = "",
        val uid: String? = null,
        val workAddress: String? = null,
        val workLatLon: String? = null,
        val recruitInfo: String? = null,

        val recruitPersonNumber: Int? = null,
        val personForm: Int? = null,  //1:兼职招聘 2:全职招聘
        @Transient val personFormStr: String? = null,
        val salaryRange: Int? = null, //1:1000以内 2:1000-3000 3:3000-8000 4:8000-15000 5:15000以上
        val employerId: Int? = 0,
        val authentication: Int? = null, //1-未认证 2-已经认证
        val contactsPerson: String? = null,
        val telephone: String? = null,

        val projectData: String? = null,
        @Transient var imgPaths: List<String>? = null
) {
    // Puts the comma-separated images from projectData in front of imgPaths, without duplicates
    fun initImg() {
        // A null or blank projectData leaves imgPaths as it is.
        if (projectData.isNullOrBlank()) return
        val list = projectData.split(",")
        if (list.isNullOrEmpty()) return
        if (imgPaths == null)
            imgPaths = list
        else
            imgPaths = imgPaths!!.toMutableList().apply { addAll(0, list) }
        // distinct keeps each first occurrence, so projectData entries keep the front positions:
        // projectData "a,b" with imgPaths [c,a] gives [a,b,c,a], then [a,b,c].
        imgPaths = imgPaths!!.distinct()
    }
}
