/*
 * Gson deserializer that turns a sections value into a list: an array is read item by item, a
 * single non-empty object becomes a one-item list, and anything else gives an empty list. Each
 * object becomes a TenderPlanSection built only from its string members.
 */
package com.zenvevel.news.main.entity

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class TenderPlanSectionListAdapter : JsonDeserializer<List<TenderPlanSection?>> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<TenderPlanSection?> {
        val items = when {
            json == null || json.isJsonNull -> emptyList()
            json.isJsonArray -> json.asJsonArray.toList()
            // An empty object {} gives an empty list, not a section whose fields are both null.
            json.isJsonObject -> if (json.asJsonObject.entrySet().isNotEmpty()) listOf(json) else emptyList()
            else -> emptyList()
        }

        // Non-object entries are kept as null placeholders
        return items.map { item ->
            if (item.isJsonObject) {
                TenderPlanSection(
                    bidding_date = item.text("bidding_date"),
                    section_name = item.text("section_name")
                )
            } else {
                // For example, [{"bidding_date":"x"}, 5] gives [TenderPlanSection("x", null),
                // null], so positions match the array.
                null
            }
        }
    }

    /**
     * Returns the member only when it is a JSON string; a missing key, JSON null, number, boolean,
     * object or array gives null.
     */
    private fun JsonElement.text(name: String): String? {
        return asJsonObject.get(name)
            ?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }
            ?.asString
    }
}
