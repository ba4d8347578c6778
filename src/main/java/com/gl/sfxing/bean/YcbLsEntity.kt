/*
 * Mutable title paired with an isStart flag that is false unless passed explicitly.
 */
package com.gl.sfxing.bean

data class YcbLsEntity(
    var title: String,
    var isStart: Boolean = false
)
