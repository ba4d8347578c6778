/*
 * Six read-only fields, five strings plus the Int cdz_num; equality compares all six.
 */
package com.gl.sfxing.bean

data class XlybChargeStationEntity(
    val cdz_addr: String,
    val cdz_name: String,
    val cdz_num: Int,
    val city_name: String,
    val district_name: String,
    val province_name: String
)
