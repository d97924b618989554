/*
 * Holds one mutable record of temperature and humidity readings, each paired with enable, mode,
 * hysteresis, set value and output status fields.
 */
package com.example.remotta_t01.ui.anasayfa

/**
 * Being a data class, equals, hashCode, toString and copy are generated from all twelve
 * constructor properties.
 */
data class SensorData(
    var temperature: Double,
    var humidity: Double,
    var temperatureEnable: Int,
    var temperatureMode: Int,
    var humidityEnable: Int,
    var humidityMode: Int,
    var temperatureHysteresis: Int,
    var humidityHysteresis: Int,
    var temperatureSetValue: Double,
    var humiditySetValue: Double,
    var hum_out_status: Int,
    var temp_out_status: Int
)
