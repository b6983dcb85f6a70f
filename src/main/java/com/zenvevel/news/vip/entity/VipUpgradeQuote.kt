/*
 * Each check in valid must hold for the quote to pass: the account, price type and price must
 * match the caller's, days must be positive, credit must be non-negative and the expiry must be a
 * full date-time string. forCheckout returns null to reject, returns this quote when it is
 * eligible, and otherwise returns an empty default quote. applied caps the credit at whatever
 * price is left after a coupon.
 */
package com.zenvevel.news.vip.entity

/**
 * Upgrade quote for a VIP product. [valid] checks it against the account and product
 * being bought; [forCheckout] picks the quote to use when placing the order.
 */
data class VipUpgradeQuote(
    val quote_id: String = "",
    val account_id: Int = 0,
    val product: Product = Product(),
    val upgrade_credit_fen: Int = 0,
    val upgrade_eligible: Boolean = false,
    val new_expires_at: String = "",
    val valid_until: String = ""
) {
    data class Product(
        val price_type: Int = 0,
        val price_fen: Int = 0,
        val days: Int = 0
    )

    fun valid(account: Int, type: Int, price: Int): Boolean {
        return account_id == account &&
                product.price_type == type &&
                product.price_fen == price &&
                product.days > 0 &&
                upgrade_credit_fen >= 0 &&
                Regex("""\d{4}-\d{2}-\d{2} \d{2}:\d{2}:\d{2}""").matches(new_expires_at) &&
                if (upgrade_eligible) quote_id.matches(Regex("[a-f0-9]{32}"))
                else quote_id.isEmpty() && upgrade_credit_fen == 0
    }

    fun forCheckout(account: Int, type: Int, price: Int, requireEligible: Boolean, requestedQuoteId: String): VipUpgradeQuote? =
        when {
            !valid(account, type, price) -> null
            requestedQuoteId.isNotEmpty() && quote_id != requestedQuoteId -> null
            upgrade_eligible -> this
            // An ineligible quote is rejected when eligibility is required or a specific id was
            // asked for.
            requireEligible || requestedQuoteId.isNotEmpty() -> null
            else -> VipUpgradeQuote()
        }

    /**
     * Example: price 3000, coupon 1000, credit 2500 gives min(2500, 2000) = 2000. A 4000 coupon
     * floors the remainder at 0, so nothing is applied.
     */
    fun applied(couponFen: Int): Int =
        minOf(upgrade_credit_fen, (product.price_fen - couponFen).coerceAtLeast(0))
}
