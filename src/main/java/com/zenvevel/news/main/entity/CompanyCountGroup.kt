/*
 * Lists the six groups CompanyCountState keys its load phases by.
 */
package com.zenvevel.news.main.entity

enum class CompanyCountGroup {
    OTHER,
    PERSON,
    PROJECT,
    BASIC,
    RISK,
    MANAGEMENT
}
