/*
 * Carries the same twelve temperature and humidity values as the other SensorData, but with
 * property names that start with a capital letter.
 */
package com.example.remotta_t01.ui.anasayfabulut

/**
 * Because every property is var, the generated hashCode changes whenever any field is reassigned.
 */
data class SensorData(
    var Temperature: Double,
    var Humidity: Double,
    var TemperatureEnable: Int,
    var TemperatureMode: Int,
    var HumidityEnable: Int,
    var HumidityMode: Int,
    var TemperatureHysteresis: Int,
    var HumidityHysteresis: Int,
    var TemperatureSetValue: Double,
    var HumiditySetValue: Double,
    var Hum_out_status: Int,
    var Temp_out_status: Int
)
