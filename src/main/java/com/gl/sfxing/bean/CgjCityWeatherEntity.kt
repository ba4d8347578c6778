/*
 * Five mutable string fields, all of which data class equality and copy cover.
 */
package com.gl.sfxing.bean

data class CgjCityWeatherEntity(
    var type: String,
    var week: String,
    var ymd: String,
    var high: String,
    var low: String
)
