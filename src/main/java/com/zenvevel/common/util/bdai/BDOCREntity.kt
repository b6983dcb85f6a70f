package com.zenvevel.common.util.bdai

/**
 * The answers of the OCR service that BDOCRApi calls.
 */
class BDOCREntity {

    /** The access token answer, reused until it expires. */
    data class AuthE(val access_token: String = "", val expires_in: Long = 0)

    /** One recognised field. */
    data class Words(val words: String = "")

    /** The fields read from the face side of an ID card. */
    data class IDCardWords(
        val 姓名: Words = Words(),
        val 性别: Words = Words(),
        val 民族: Words = Words(),
        val 出生: Words = Words(),
        val 住址: Words = Words(),
        val 公民身份号码: Words = Words()
    )

    data class IDCardInfo(val words_result: IDCardWords? = null, val error_msg: String? = null)

    data class InvoiceMultiE(val words_result: Any? = null)

    data class InvoiceVatE(val words_result: Any? = null)

    data class InvoiceQuota(val words_result: Any? = null)

    data class InvoiceTrain(val words_result: Any? = null)

    data class InvoiceMachine(val words_result: Any? = null)

    data class InvoiceTaxi(val words_result: Any? = null)

    data class InvoiceAir(val words_result: Any? = null)
}
