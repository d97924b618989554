/*
 * Drives the app's device screens under Robolectric against a local device stub that reads 21.5
 * and 45.0; the @Before method connects the app to it. The tests cover the saved connection
 * address, and the readings and set values on nav_ana_sayfa. They also cover polling at the chosen
 * refresh rate and its end when the page is left, error toasts on a short reply, and saving device
 * settings. The rest cover the cloud and Wi-Fi settings round trips, and leaving the Wi-Fi page
 * while a fetch is still open.
 */
package com.example.remotta_t01

import android.content.Context
import android.os.Looper
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import device.DeviceStub
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeviceScreensTest {

    private val device = DeviceStub(0, 21.5, 45.0)
    private lateinit var activity: AppCompatActivity

    /**
     * Every test starts connected to the stub; tests that need another server call connect again
     * with that server's port.
     */
    @Before
    fun connect() {
        device.start()
        activity = startApp()
        activity.connect(device.port())
    }

    @After
    fun stop() = device.stop()

    private fun string(id: Int) = activity.getString(id)

    /** A device that answers /temperature with too few fields and has no other page. */
    private fun shortReplyDevice() = replyServer("/temperature", "1|2|3")

    @Test
    fun baglantiSavesTheAddressAndShowsItAgain() {
        // The baglanti6 toast comes from the connect in the @Before method, which also stored the
        // address and port in the RemoteSettings preferences.
        assertEquals(string(R.string.baglanti6), toast())
        val prefs = activity.getSharedPreferences("RemoteSettings", Context.MODE_PRIVATE)
        assertEquals("127.0.0.1", prefs.getString("baglanti_ip", null))
        assertEquals(device.port().toString(), prefs.getString("baglanti_port", null))
        // Leaving nav_baglanti and opening it again shows that the form is filled from those
        // preferences.
        activity.open(R.id.nav_home)
        activity.open(R.id.nav_baglanti)
        assertEquals("127.0.0.1", activity.text(R.id.ipEditText))
        assertEquals(device.port().toString(), activity.text(R.id.portEditText))
    }

    @Test
    fun anaSayfaShowsTheReadingsAndSetsValues() {
        // Heating to 23 is on at 21.5; drying to 50 is off at 45.
        device.state.setSettings(1, 1, 1, 0, 2, 3, 23.0, 50.0)
        activity.open(R.id.nav_ana_sayfa)
        waitUntil("the readings") { activity.digits(1) == "_ r2 r1 r5 r0" }
        // The rows at 6, 11 and 16 hold the 23.0 set value, the 45.0 reading and the 50.0 set
        // value, matching setSettings and the stub.
        assertEquals("_ g2 g3 g0 g0", activity.digits(6))
        assertEquals("_ r4 r5 r0 r0", activity.digits(11))
        assertEquals("_ g5 g0 g0 g0", activity.digits(16))
        assertEquals(string(R.string.ana_say10), activity.text(R.id.text_temperature_output))
        assertEquals(string(R.string.ana_say7), activity.text(R.id.text_nem_output))
        assertTrue(activity.checked(R.id.checkbox_temperature_output))
        assertTrue(activity.checked(R.id.radio_heating_mode))
        // Hysteresis position 2 is the fifth setSettings field.
        assertEquals(2, activity.findViewById<Spinner>(R.id.spinner_hysteresis).selectedItemPosition)

        activity.menu(R.id.nav_action_isi_set)
        // A decimal comma is taken as a point.
        answerDialog("-5,5")
        // The digits change at once, before the device has taken the value; the wait that follows
        // checks the device.
        assertEquals("_ gx g5 g5 g0", activity.digits(6))
        waitUntil("the device to take it") { device.state.setTemperature == -5.5 }
        waitUntil("the page to read it back") { activity.text(R.id.text_temperature_output) == string(R.string.ana_say9) }

        // A value out of range is refused and not sent with the next one.
        activity.menu(R.id.nav_action_isi_set)
        // 85.5 is refused with ana_say13. The humidity send that follows, and the later check that
        // the temperature is still -5.5, show that 85.5 was never sent.
        answerDialog("85.5")
        assertEquals(string(R.string.ana_say13), toast())
        activity.menu(R.id.nav_action_nem_set)
        answerDialog("40,5")
        assertEquals("_ g4 g0 g5 g0", activity.digits(16))
        waitUntil("the device to take it") { device.state.setHumidity == 40.5 }
        waitUntil("the page to read it back") { activity.text(R.id.text_nem_output) == string(R.string.ana_say8) }
        assertEquals(-5.5, device.state.setTemperature, 0.0)
        activity.menu(R.id.nav_action_nem_set)
        // 100.5 is refused for humidity with ana_say17, while -6 below is taken for temperature.
        answerDialog("100.5")
        assertEquals(string(R.string.ana_say17), toast())
        activity.menu(R.id.nav_action_isi_set)
        answerDialog("-6")
        waitUntil("the device to take it") { device.state.setTemperature == -6.0 }

        activity.menu(R.id.nav_action_isi_set)
        // Text that isn't a number gets ana_say14 for temperature and ana_say18 for humidity.
        answerDialog("abc")
        assertEquals(string(R.string.ana_say14), toast())
        activity.menu(R.id.nav_action_nem_set)
        answerDialog("x")
        assertEquals(string(R.string.ana_say18), toast())
        // With the toasts cleared, an empty answer shows no toast and only closes the dialog,
        // leaving both set values as they were.
        ShadowToast.reset()
        activity.menu(R.id.nav_action_isi_set)
        answerDialog("")
        assertNull(toast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(-6.0, device.state.setTemperature, 0.0)
        assertEquals(40.5, device.state.setHumidity, 0.0)
    }

    @Test
    fun anaSayfaPollsAtTheSavedRefreshRate() {
        activity.open(R.id.nav_ayarlar)
        // Picking position 1 is enough to save the rate; idle runs the selection listener before
        // the page is opened.
        activity.findViewById<Spinner>(R.id.spinner_refresh_rate).setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        activity.open(R.id.nav_ana_sayfa)
        waitUntil("the first reading") { activity.digits(1) == "_ r2 r1 r5 r0" }
        // A reading too long for the five digits shows its first five.
        device.state.temperature = -127.0
        // After 20 s of looper time, a pause and an idle, the digits still show 21.5, so no poll
        // has run. Another 10 s, making 30 s in all, brings the -127.0 reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("_ r2 r1 r5 r0", activity.digits(1))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        waitUntil("the next reading after 30 s") { activity.digits(1) == "rx r1 r2 r7 r0" }
    }

    @Test
    fun anaSayfaStopsPollingWhenLeft() {
        val reads = AtomicInteger()
        // This server replies to each request with the stub's fields and counts each request.
        val counting = replyServer("/temperature", device.state.fields()) { reads.incrementAndGet() }
        activity.connect(counting.address.port)
        activity.open(R.id.nav_ana_sayfa)
        waitUntil("the first reading") { activity.digits(1) == "_ r2 r1 r5 r0" }
        activity.open(R.id.nav_home)
        // A minute of looper time with only one read counted shows that polling ended when the
        // page was left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        Thread.sleep(300)
        assertEquals(1, reads.get())
        counting.stop(0)
    }

    @Test
    fun pagesReportAShortReply() {
        val short = shortReplyDevice()
        activity.connect(short.address.port)
        activity.open(R.id.nav_ana_sayfa)
        // The three-field reply becomes a different error on each page: the nav_ana_sayfa toast
        // contains ana_say21, and nav_ayarlar shows Error: followed by ayarlar13.
        waitUntil("the Ana sayfa error") { toast()?.contains(string(R.string.ana_say21)) == true }
        activity.open(R.id.nav_ayarlar)
        waitUntil("the Ayarlar error") { toast() == "Error: " + string(R.string.ayarlar13) }
        // Without the device's set values, saving would send zeros in their place.
        assertFalse(activity.findViewById<View>(R.id.button_save_settings2).isEnabled)
        activity.open(R.id.nav_wifi)
        // The short server has no other page, so the Wi-Fi fetch gives error_2. A send, which goes
        // out only after its dialog is confirmed, gives error_1.
        activity.click(R.id.btnFetchWiFiSettings)
        waitUntil("the Wi-Fi error") { toast() == string(R.string.error_2) }
        activity.click(R.id.btnSendWiFiSettings)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("the Wi-Fi refusal") { toast() == string(R.string.error_1) }
        short.stop(0)
    }

    @Test
    fun ayarlarShowsAndSavesTheDeviceSettings() {
        // The settings order is: temperature output; mode, with 1 for heating; humidity output;
        // humidity mode, with 1 for radio_hum_mode; the two hysteresis positions; and the two set
        // values.
        device.state.setSettings(1, 0, 0, 1, 3, 4, 22.0, 50.0)
        activity.open(R.id.nav_ayarlar)
        waitUntil("the settings") { activity.checked(R.id.checkbox_temperature_output) }
        assertTrue(activity.checked(R.id.radio_cooling_mode))
        assertFalse(activity.checked(R.id.radio_heating_mode))
        assertFalse(activity.checked(R.id.checkbox_hum_output))
        assertTrue(activity.checked(R.id.radio_hum_mode))
        assertEquals(3, activity.findViewById<Spinner>(R.id.spinner_hysteresis).selectedItemPosition)
        assertEquals(4, activity.findViewById<Spinner>(R.id.spinner_hysteresis_hum).selectedItemPosition)

        activity.click(R.id.checkbox_hum_output)
        activity.click(R.id.radio_heating_mode)
        activity.click(R.id.radio_hum_mode_decrease)
        activity.findViewById<Spinner>(R.id.spinner_hysteresis).setSelection(5)
        activity.findViewById<Spinner>(R.id.spinner_refresh_rate).setSelection(3)
        activity.click(R.id.button_save_settings2)
        waitUntil("the saved settings") { device.state.humidityEnable == 1 }
        // Traced from the clicks: humidity output turns to 1, heating makes the mode 1, decrease
        // makes the humidity mode 0, and hysteresis 5 replaces 3, giving 1|1|1|0|5|4|22.0|50.0.
        assertEquals("1|1|1|0|5|4|22.0|50.0", device.state.fields().split("|").subList(2, 10).joinToString("|"))
        // The refresh rate is stored in the activity's own preferences under SPINNER_SELECTION,
        // separate from RemoteSettings.
        assertEquals(3, activity.getPreferences(Context.MODE_PRIVATE).getInt("SPINNER_SELECTION", -1))
    }

    @Test
    fun bulutGetsSendsAndStoresTheCloudSettings() {
        device.cloudModu = 1
        device.baglantiAdresi = "http://127.0.0.1:8082/"
        device.kullaniciAdi = "ayse"
        device.kullaniciSifresi = "gizli"
        activity.open(R.id.nav_bulut)
        // button2 fetches the device's cloud settings into the form, and the bulut7 toast marks
        // success.
        activity.click(R.id.button2)
        waitUntil("the cloud settings") { toast() == string(R.string.bulut7) }
        assertTrue(activity.checked(R.id.checkBox1))
        assertEquals("http://127.0.0.1:8082/", activity.text(R.id.textBox1))
        assertEquals("ayse", activity.text(R.id.textBox2))
        assertEquals("gizli", activity.text(R.id.textBox3))

        activity.click(R.id.checkBox1)
        activity.type(R.id.textBox2, "mehmet")
        // Sending updates the device and stores the form in RemoteSettings under the bulut_ keys,
        // with the unchecked box stored as 0.
        activity.click(R.id.btnSendWiFiSettings)
        waitUntil("the sent settings") { toast() == string(R.string.bulut8) }
        assertEquals(0, device.cloudModu)
        assertEquals("mehmet", device.kullaniciAdi)
        val prefs = activity.getSharedPreferences("RemoteSettings", Context.MODE_PRIVATE)
        assertEquals(0, prefs.getInt("bulut_enable", -1))
        assertEquals("http://127.0.0.1:8082/", prefs.getString("bulut_adres", null))
        assertEquals("mehmet", prefs.getString("bulut_kullanici_adi", null))
        assertEquals("gizli", prefs.getString("bulut_kullanici_sifresi", null))

        // With the device stopped, the same fetch fails with a toast that starts with Error: .
        device.stop()
        activity.click(R.id.button2)
        waitUntil("the failure") { toast()?.startsWith("Error: ") == true }
    }

    @Test
    fun wifiFetchesTheSettingsAndSendsThemAfterConfirmation() {
        // The password holds an equals sign, which must come through whole into the form.
        device.wifi["ssid_şifresi"] = "a=b"
        activity.open(R.id.nav_wifi)
        activity.click(R.id.btnFetchWiFiSettings)
        waitUntil("the Wi-Fi settings") { toast() == string(R.string.ok_1) }
        assertEquals(device.wifi["ssid_adı"], activity.text(R.id.txtSSID))
        assertEquals(device.wifi["ssid_şifresi"], activity.text(R.id.txtPassword))
        assertEquals(device.wifi["ip_adresi"], activity.text(R.id.txtIPAddress))
        assertEquals(device.wifi["port"], activity.text(R.id.txtPort))
        assertEquals(device.wifi["subnet"], activity.text(R.id.txtSubnet))
        assertEquals(device.wifi["gateway"], activity.text(R.id.txtGateway))
        assertEquals(device.wifi["model"], activity.text(R.id.txtModel))
        assertTrue(activity.checked(R.id.chkConnectionMode))
        assertFalse(activity.checked(R.id.chkPowerOutage))

        // A quote, a backslash and non-ASCII letters in the SSID must reach the device unchanged.
        activity.type(R.id.txtSSID, "Ev \"Ağı\\")
        activity.click(R.id.chkPowerOutage)
        activity.click(R.id.btnSendWiFiSettings)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Sending first asks for confirmation, showing dialog_message.
        assertEquals(string(R.string.dialog_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After the device takes the settings, the activity finishes and shows the
        // toast_settings_saved toast. power_outage arrives as 1 because the box was ticked.
        waitUntil("the app to close") { activity.isFinishing }
        assertEquals(string(R.string.toast_settings_saved), toast())
        assertEquals("Ev \"Ağı\\", device.wifi["ssid_adı"])
        assertEquals("1", device.wifi["power_outage"])
    }

    @Test
    fun leavingWifiDuringAFetchLeavesTheAppRunning() {
        val answer = CountDownLatch(1)
        // The /status reply is held until the latch opens, so the fetch is still open when the
        // page is left.
        val slow = replyServer("/status", "model=T02") { answer.await() }
        val crashes = CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Collects crashes from any thread instead of ending the test run; the finally block
        // restores the previous handler.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            activity.connect(slow.address.port)
            activity.open(R.id.nav_wifi)
            activity.click(R.id.btnFetchWiFiSettings)
            activity.open(R.id.nav_home)
            // Releasing the reply after leaving the page, then pausing and idling the main looper,
            // lets the late result be handled; the check requires that no crash follows.
            answer.countDown()
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf<Throwable>(), crashes)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
            slow.stop(0)
        }
    }
}
