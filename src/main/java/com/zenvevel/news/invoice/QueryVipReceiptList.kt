/*
 * Holds one invoice request record, with its buyer details, delivery contacts, review state and
 * issuing results, and derives read-only display text from those fields. Each derived value is a
 * custom getter, so it is recomputed on every read and follows later changes to the mutable
 * receipt_type; none of them keep state of their own.
 */
package com.zenvevel.news.invoice

import java.math.BigDecimal
import java.math.RoundingMode

data class QueryVipReceiptList(
    /*发票id*/
    val receipt_id: Int,
    /*订单类型*/
    val receipt_order_type: Int,
    /*订单号唯一值*/
    val receipt_order_id_un: Int,
    /*开票人员类型。1-企事业单位，2-个人/非企业单位*/
    val receipt_request_type: Int,
    /*发票类型 2 普通发票（纸质） 3 专用发票（纸质） 4 数电普票（电子） 5 数电专票（电子）*/
    var receipt_type: Int,
    /* 发票抬头*/
    val receipt_invoice_title: String,
    /*纳税人标识（专用发票必填）*/
    val receipt_invoice_tax: String,
    /*注册地址（专用发票必填）*/
    val receipt_invoice_addr: String,
    /*注册电话（专用发票必填）*/
    val receipt_invoice_phone: String,
    /*开户银行（专用发票必填*/
    val receipt_invoice_bank: String,
    /*开户账号（专用发票必填）*/
    val receipt_invoice_bank_num: String,
    /*发票备注*/
    val receipt_invoice_remark: String,
    /*电子发票手机号*/
    val receipt_recv_phone: String,
    /*电子发票邮箱*/
    val receipt_recv_email: String,
    /*收件人名字（邮寄到付时必填）*/
    val receipt_paper_invoice_recv_name: String,
    /*收票人电话（邮寄到付时必填）*/
    val receipt_paper_invoice_recv_phone: String,
    /*收票人地址（邮寄到付时必填）*/
    val receipt_paper_invoice_recv_addr: String,
    /*开票商品类型*/
    val receipt_goods_type: String,
    /*订单编号*/
    val receipt_order_no: String,
    /*商品名称*/
    val receipt_order_name: String,
    /*订单时间*/
    val receipt_order_time: String,
    /*订单数量*/
    val receipt_order_num: String,
    /*商品单价*/
    val receipt_order_price: String,
    /*绑定账户*/
    val receipt_account_id_un: Int,
    /*提交审核时间*/
    val receipt_time: String,
    /*审核状态*/
    val receipt_approve_status: Int,
    /*审核驳回原因*/
    val receipt_approve_remarks: String,
    /*审核通过时间*/
    val receipt_approve_time: String,
    /*审核通过快递单号*/
    val receipt_approve_track_num: String,
    /*审核人*/
    val receipt_approve_accont_id_un: Int,
    /*自定义发票订单编号*/
    val receipt_invoice_order_no: String,
    /*诺诺返回状态*/
    val receipt_result_status: Int,
    /*诺诺返回状态描述*/
    val receipt_result_status_msg: String,
    /*前端展示状态描述*/
    val show_staus_desc: String,
    val show_staus_reason: String,
    /*诺诺返回发票版式文件下载链接*/
    val receipt_result_file: String,
    /*诺诺返回发票开具日期*/
    val receipt_result_time: String,
    /*诺诺返回发票流水号*/
    val receipt_result_flow_no: String,
    /*诺诺返回发票代码*/
    val receipt_result_invoice_code: String,
    /*诺诺返回发票号码*/
    val receipt_result_invoice_no: String,
    /*诺诺返回图表链接*/
    val receipt_result_imgs: String,
    /*重新开票次数*/
    val receipt_request_times: Int,
    /*重新开票订单id*/
    val receipt_past_id_un: Int,
    /*	用户审核状态。1-可以修改换开，2-只可重新申请*/
    val user_staus: Int,
    /*发票状态*/
    val show_staus: Int
){
    // Maps the invoice type code to its label; any code outside 2 to 5 yields an empty string
    // rather than an error.
    val invoiceType: String
        get() = when (receipt_type) {
            2 -> "普通发票（纸质）"
            3 -> "专用发票（纸质）"
            4 -> "数电普票（电子）"
            5 -> "数电专票（电子）"
            else -> {
                ""
            }
        }

    // Only code 2 gives the personal label, so 1 and any unknown value both fall back to the
    // enterprise label.
    val taiTouType: String
        get() = if (receipt_request_type == 2) "个人/非企业单位" else "企业单位"

    // Picks the action label from user_staus: 1 allows editing the request, 2 allows a reissue,
    // anything else shows nothing.
    val operateStatus: String
        get() = when (user_staus) {
            1 -> "修改申请"
            2 -> "申请换开"
            else -> {
                ""
            }
        }

    /**
         总数乘以单价
     */
    val money: String
        get() {
            // Both amounts are parsed from strings, so an empty or non-numeric value makes the
            // BigDecimal constructor throw NumberFormatException. Example: "3" times "19.90" gives
            // 59.700, which is rounded half-up to 59.70.
            val result = BigDecimal(receipt_order_num)
                .multiply(BigDecimal(receipt_order_price))
                .setScale(2, RoundingMode.HALF_UP)
            // Drops trailing zeros for display, so 59.70 becomes "59.7"; toPlainString keeps
            // 100.00 as "100" instead of the exponent form "1E+2".
            return result.stripTrailingZeros().toPlainString()
        }
}
