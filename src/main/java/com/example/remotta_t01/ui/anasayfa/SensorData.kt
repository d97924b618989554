package com.example.remotta_t01.ui.anasayfa

/**
 * Fields are var, so mutating one changes hashCode and breaks lookups while the instance sits in a
 * hash set or map.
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
