/*
 * Holds a car's id, type, brand and image as mutable fields; equality compares all four.
 */
package com.gl.sfxing.bean

data class AddCarEntity(var carId :Int, var carType:String, var carBrand:String, var carImage :String)
