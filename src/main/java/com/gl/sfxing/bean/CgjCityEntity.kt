package com.gl.sfxing.bean

/**
 * id is null for a city missing from the bundled list; equality compares all four fields.
 */
data class CgjCityEntity(
    var provinceZh: String,
    var cityZh: String,
    var id: String?,
    var temp: String
)
