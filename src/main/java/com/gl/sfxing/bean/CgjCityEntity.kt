package com.gl.sfxing.bean

/**
 * id and temp are plain strings; equality compares all four fields.
 */
data class CgjCityEntity(
    var provinceZh: String,
    var cityZh: String,
    var id: String,
    var temp: String
)
