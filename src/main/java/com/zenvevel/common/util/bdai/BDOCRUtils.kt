package com.zenvevel.common.util.bdai

import android.content.Context
import android.util.Base64
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.jess.arms.mvp.IView
import java.io.File

/**
 * Reads an identity card photo with Baidu's OCR service: an access token first, then the card's
 * front side. The service keys are not part of the app's sources, so they are read from the
 * string resources baidu_ocr_ak and baidu_ocr_sk, empty unless a build supplies them.
 */
object BDOCRUtils {
    private const val AUTH_URL = "https://aip.baidubce.com/oauth/2.0/token"
    private const val ID_CARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard"

    fun getIDCardInfo(context: Context, view: IView, imagePath: String, onResult: (BDOCREntity.IDCardWords) -> Unit) {
        val api = CommonRequestUtils.getRepositoryManager(context).obtainRetrofitService(BDOCRApi::class.java)
        val image = Base64.encodeToString(File(imagePath).readBytes(), Base64.NO_WRAP)
        val ak = context.getString(com.zenvevel.common.R.string.baidu_ocr_ak)
        val sk = context.getString(com.zenvevel.common.R.string.baidu_ocr_sk)
        view.showLoading()
        api.getOcrAuth(AUTH_URL, "client_credentials", ak, sk)
            .flatMap { api.getIDCardInfo(ID_CARD_URL, it.access_token, image) }
            .compose(RxUtils.io_main())
            .doFinally { view.hideLoading() }
            .subscribe({ info ->
                val words = info.words_result
                if (words == null) ToastUtil.show(context, info.error_msg ?: "识别失败") else onResult(words)
            }, { ToastUtil.show(context, "识别失败") })
    }
}
