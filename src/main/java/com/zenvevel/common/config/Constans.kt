package com.zenvevel.common.config

import com.zenvevel.common.view.entity.AdvertE

/**
 * The app's routes and addresses, and the values that its screens share while it runs.
 */
object Constans {
    const val homePage = "/app/HomeActivity"

    /** The login page that a user without an id is sent to. */
    const val landPage = "/common/LoginActivity"
    const val userAgreement = "/web/TBSWebViewActivity"
    const val privacyAgreement = "/web/TBSWebViewActivity"
    const val vipXy = "https://docs.example/app/html/vip_agreement.html"
    const val companyPortrait = "https://news.example/portal/companyPortrait.html"

    var devicetoken = ""
    var headImgUrl = ""
    var serviceAccount = ""

    var account_id = 0
    var latitude = 0.0
    var longitude = 0.0
    var isNeedImgTip = true
    var popVip = true
    var popServiceVip = true
    var mainAdvertList: List<AdvertE> = emptyList()
    var detailAdvertList: List<AdvertE> = emptyList()
    var reportAdvertList: List<AdvertE> = emptyList()
}
