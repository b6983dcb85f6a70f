package com.zenvevel.common.util.aipay

/**
 * The result string that the Alipay SDK's PayTask.pay returns, "resultStatus={..};memo={..};result={..}",
 * split into its fields.
 */
class PayResult(rawResult: String?) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        rawResult?.split(";")?.forEach { field ->
            val value = field.substringAfter("={", "").removeSuffix("}")
            when (field.substringBefore("=")) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
                "memo" -> memo = value
            }
        }
    }
}
