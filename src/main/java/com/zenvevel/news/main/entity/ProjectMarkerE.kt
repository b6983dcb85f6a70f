/*
 * Immutable holder for one project map marker, with latitude and longitude as doubles and status,
 * type and isshow as raw integers.
 */
package com.zenvevel.news.main.entity

data class ProjectMarkerE(
	val address: String,
	val area_id: Int,
	val id: Int,
	val isshow: Int,
	val latitude: Double,
	val longitude: Double,
	val name: String,
	val section: String,
	val status: Int,
	val type: Int,
	val projectaddress: String,
	val projectname: String,
	val forid: Int
)
