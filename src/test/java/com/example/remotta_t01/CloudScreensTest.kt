/*
 * Drives the app's cloud screens under Robolectric against a local device stub and a cloud stub.
 * The cloud stub holds one account whose readings are 19.5 and 62.0. Each test first has nav_bulut
 * send the account's cloud settings to the device. It then checks that nav_bulut_anasayfa and
 * nav_bulut_ayarlar show the account's values and send new ones back to the cloud. It also checks
 * that polling stops when the page is left, that failures are reported, and that nothing is sent
 * while the cloud is switched off.
 */
package com.example.remotta_t01

import android.os.Looper
import android.view.View
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import cloud.CloudStub
import device.DeviceStub
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CloudScreensTest {

    private val device = DeviceStub(0, 21.5, 45.0)
    private val cloud = CloudStub(0)
    private val account = cloud.addAccount("ayse", "gizli", 19.5, 62.0)
    private lateinit var activity: AppCompatActivity

    /**
     * The stubs start before the app so that connect can reach the device and save its port.
     */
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
    private fun sendCloudSettings(on: Boolean, port: Int = cloud.port()) {
        activity.open(R.id.nav_bulut)
        // The checkbox is a toggle, so it is clicked only when its state differs from the one
        // wanted.
        if (activity.checked(R.id.checkBox1) != on) activity.click(R.id.checkBox1)
        activity.type(R.id.textBox1, "http://127.0.0.1:$port/")
        activity.type(R.id.textBox2, "ayse")
        activity.type(R.id.textBox3, "gizli")
        activity.click(R.id.btnSendWiFiSettings)
        // The later screens need the device to hold these settings, so the helper waits for the
        // bulut8 toast before it returns.
        waitUntil("the device to take them") { toast() == string(R.string.bulut8) }
    }

    /**
     * Fields 2 to 9 of the account's pipe-separated record are the eight settings. The reply in
     * the polling test shows this layout: two readings come first and two more fields follow.
     */
    private fun settings() = account.fields().split("|").subList(2, 10).joinToString("|")

    @Test
    fun bulutAnaSayfaShowsTheAccountAndSetsValues() {
        // Cooling to 18 is on at 19.5; drying to 70 is off at 62.
        account.setSettings(1, 0, 1, 0, 4, 2, 18.0, 70.0)
        // The order of the setSettings values, traced from the tests, is: temperature output;
        // mode, with 0 for cooling and 1 for heating; humidity output; humidity mode, with 1 for
        // radio_hum_mode and 0 for decrease; the two hysteresis positions; and the two set values.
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
        // A decimal comma is taken as a point.
        answerDialog("25,5")
        waitUntil("the cloud to take the temperature") { account.setTemperature == 25.5 }
        // A value out of range is refused and not sent with the next one.
        activity.menu(R.id.nav_action_isi_set)
        answerDialog("85.5")
        assertEquals(string(R.string.ana_say13), toast())
        activity.menu(R.id.nav_action_nem_set)
        answerDialog("50,5")
        waitUntil("the cloud to take the humidity") { account.setHumidity == 50.5 }
        // The refused 85.5 left 25.5 in place, so the record ends with the two values that were
        // sent, 25.5 and 50.5.
        assertEquals("1|0|1|0|4|2|25.5|50.5", settings())

        activity.click(R.id.button_set_value)
        waitUntil("the new output states") {
            activity.text(R.id.text_temperature_output) == string(R.string.ana_say9) &&
                activity.text(R.id.text_nem_output) == string(R.string.ana_say8)
        }
        assertEquals("_ g2 g5 g5 g0", activity.digits(6))
    }

    @Test
    fun bulutAnaSayfaStopsPollingWhenLeft() {
        val reads = AtomicInteger()
        // Each request to /user.php bumps the counter, so the counter records the screen's polls.
        val counting = replyServer("/user.php", "-127.0|62.0|1|0|1|0|4|2|18.0|70.0|0|0") { reads.incrementAndGet() }
        sendCloudSettings(on = true, port = counting.address.port)
        activity.open(R.id.nav_bulut_anasayfa)
        // A reading too long for the five digits shows its first five.
        waitUntil("the first reading") { activity.digits(1) == "rx r1 r2 r7 r0" }
        activity.open(R.id.nav_home)
        // Five minutes of main-looper time plus a real pause give any scheduled poll time to fire
        // and reach the server. A count of 1 shows that leaving the screen stopped the polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        Thread.sleep(300)
        assertEquals(1, reads.get())
        counting.stop(0)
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

        // With the cloud stub stopped, both the save and the later reload fail with a toast that
        // starts with Error: .
        cloud.stop()
        activity.click(R.id.button_save_settings2)
        waitUntil("the save failure") { toast()?.startsWith("Error: ") == true }
        // Clearing the toasts keeps the earlier save error from satisfying the next wait.
        ShadowToast.reset()
        activity.open(R.id.nav_home)
        activity.open(R.id.nav_bulut_ayarlar)
        waitUntil("the load failure") { toast()?.startsWith("Error: ") == true }
        // Without the account's set values, saving would send zeros in their place.
        assertFalse(activity.findViewById<View>(R.id.button_save_settings2).isEnabled)
    }

    @Test
    fun withTheCloudOffTheCloudPagesSaySo() {
        account.setSettings(1, 1, 1, 1, 1, 1, 30.0, 80.0)
        sendCloudSettings(on = false)
        activity.open(R.id.nav_bulut_anasayfa)
        // With the cloud off, opening either cloud page shows the main9 toast instead of loading.
        assertEquals(string(R.string.main9), toast())
        activity.open(R.id.nav_bulut_ayarlar)
        assertEquals(string(R.string.main9), toast())
        activity.click(R.id.button_save_settings2)
        // The pause gives a stray save request time to land; the unchanged record shows that none
        // was sent.
        Thread.sleep(300)
        assertEquals("1|1|1|1|1|1|30.0|80.0", settings())
    }
}
