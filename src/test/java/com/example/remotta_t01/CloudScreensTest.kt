package com.example.remotta_t01

import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import cloud.CloudStub
import device.DeviceStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloudScreensTest {

    private val device = DeviceStub(0, 21.5, 45.0)
    private val cloud = CloudStub(0)
    private val account = cloud.addAccount("ayse", "gizli", 19.5, 62.0)
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        device.start()
        cloud.start()
        activity = startApp()
        activity.connect(device.port())
    }

    @After
    fun stop() {
        device.stop()
        cloud.stop()
    }

    private fun string(id: Int) = activity.getString(id)

    /** Sends this account's cloud settings from the Bulut screen, with the cloud on or off. */
    private fun sendCloudSettings(on: Boolean) {
        activity.open(R.id.nav_bulut)
        if (activity.checked(R.id.checkBox1) != on) activity.click(R.id.checkBox1)
        activity.type(R.id.textBox1, "http://127.0.0.1:${cloud.port()}/")
        activity.type(R.id.textBox2, "ayse")
        activity.type(R.id.textBox3, "gizli")
        activity.click(R.id.btnSendWiFiSettings)
        waitUntil("the device to take them") { toast() == string(R.string.bulut8) }
    }

    private fun settings() = account.fields().split("|").subList(2, 10).joinToString("|")

    @Test
    fun bulutAnaSayfaShowsTheAccountAndSetsValues() {
        // Cooling to 18 is on at 19.5; drying to 70 is off at 62.
        account.setSettings(1, 0, 1, 0, 4, 2, 18.0, 70.0)
        sendCloudSettings(on = true)
        activity.open(R.id.nav_bulut_anasayfa)
        waitUntil("the readings") { activity.digits(1) == "_ r1 r9 r5 r0" }
        assertEquals("_ g1 g8 g0 g0", activity.digits(6))
        assertEquals("_ r6 r2 r0 r0", activity.digits(11))
        assertEquals("_ g7 g0 g0 g0", activity.digits(16))
        assertEquals(string(R.string.ana_say10), activity.text(R.id.text_temperature_output))
        assertEquals(string(R.string.ana_say7), activity.text(R.id.text_nem_output))
        assertTrue(activity.checked(R.id.checkbox_temperature_output))
        assertTrue(activity.checked(R.id.radio_cooling_mode))
        assertEquals(4, activity.findViewById<Spinner>(R.id.spinner_hysteresis).selectedItemPosition)

        activity.menu(R.id.nav_action_isi_set)
        answerDialog("25")
        waitUntil("the cloud to take the temperature") { account.setTemperature == 25.0 }
        activity.menu(R.id.nav_action_nem_set)
        answerDialog("50")
        waitUntil("the cloud to take the humidity") { account.setHumidity == 50.0 }
        assertEquals("1|0|1|0|4|2|25.0|50.0", settings())

        activity.click(R.id.button_set_value)
        waitUntil("the new output states") {
            activity.text(R.id.text_temperature_output) == string(R.string.ana_say9) &&
                activity.text(R.id.text_nem_output) == string(R.string.ana_say8)
        }
        assertEquals("_ g2 g5 g0 g0", activity.digits(6))
    }

    @Test
    fun bulutAyarlarShowsAndSavesTheAccountSettings() {
        account.setSettings(0, 1, 1, 0, 6, 7, 21.0, 55.0)
        sendCloudSettings(on = true)
        activity.open(R.id.nav_bulut_ayarlar)
        waitUntil("the settings") { activity.checked(R.id.checkbox_hum_output) }
        assertFalse(activity.checked(R.id.checkbox_temperature_output))
        assertTrue(activity.checked(R.id.radio_heating_mode))
        assertTrue(activity.checked(R.id.radio_hum_mode_decrease))
        assertEquals(6, activity.findViewById<Spinner>(R.id.spinner_hysteresis).selectedItemPosition)
        assertEquals(7, activity.findViewById<Spinner>(R.id.spinner_hysteresis_hum).selectedItemPosition)

        activity.click(R.id.checkbox_temperature_output)
        activity.click(R.id.radio_cooling_mode)
        activity.click(R.id.radio_hum_mode)
        activity.findViewById<Spinner>(R.id.spinner_hysteresis_hum).setSelection(1)
        activity.click(R.id.button_save_settings2)
        waitUntil("the cloud to take them") { account.temperatureEnable == 1 }
        assertEquals("1|0|1|1|6|1|21.0|55.0", settings())
    }

    @Test
    fun withTheCloudOffTheCloudPagesSaySo() {
        account.setSettings(1, 1, 1, 1, 1, 1, 30.0, 80.0)
        sendCloudSettings(on = false)
        activity.open(R.id.nav_bulut_anasayfa)
        assertEquals(string(R.string.main9), toast())
        activity.open(R.id.nav_bulut_ayarlar)
        assertEquals(string(R.string.main9), toast())
        activity.click(R.id.button_save_settings2)
        Thread.sleep(300)
        assertEquals("1|1|1|1|1|1|30.0|80.0", settings())
    }
}
