/*
 * Wraps a single read-only name string and compares instances by that name.
 */
package com.gl.sfxing.bean

data class XlybAreaEntity(
    val name: String
)
