/*
 * Checks MainActivity under Robolectric: the first screen and its disclaimer dialog, what
 * accepting or refusing that dialog does, that each drawer item opens its own screen with a
 * matching toolbar title, and that the Ana sayfa and Bulut screens report an error before any
 * device address is saved. Each test builds a fresh activity. Tests that are not about the
 * disclaimer start through startApp, which accepts it first. Robolectric gives each test a fresh
 * application, so no test sees preferences left by another.
 */
package com.example.remotta_t01

import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.example.remotta_t01.ui.anasayfa.AnasayfaFragment
import com.example.remotta_t01.ui.anasayfabulut.AnasayfaBulutFragment
import com.example.remotta_t01.ui.ayarlar.AyarlarFragment
import com.example.remotta_t01.ui.ayarlarbulut.AyarlarBulutFragment
import com.example.remotta_t01.ui.baglanti.BaglantiFragment
import com.example.remotta_t01.ui.bulut.BulutFragment
import com.example.remotta_t01.ui.gallery.GalleryFragment
import com.example.remotta_t01.ui.home.HomeFragment
import com.example.remotta_t01.ui.wifi.WifiFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Same preferences file and mode the app writes to, so tests can read the stored disclaimer
     * answer directly.
     */
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)

    /**
     * Takes the activity through its lifecycle up to resumed and leaves the disclaimer open,
     * unlike startApp, which presses its positive button.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The screen on show is the NavHostFragment's primary navigation fragment; the !! fails the
     * test if it has none.
     */
    private fun screenOf(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    @Test
    fun startsOnHomeShowingTheDisclaimer() {
        val activity = start()
        assertTrue(screenOf(activity) is HomeFragment)
        assertEquals("Giriş", activity.supportActionBar!!.title.toString())
        assertEquals("Termostat ve nem kontrol cihazınıza hoş geldiniz",
            activity.findViewById<TextView>(R.id.text_home).text.toString())
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun acceptingTheDisclaimerIsRemembered() {
        start()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the work posted by the click, such as the preference write and the toast, before
        // the assertions read them.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs.getBoolean("disclaimerAccepted", false))
        assertEquals("Teşekkürler! Uygulamayı kullanabilirsiniz.", toast())

        // Forgets the first dialog, so a null here shows the second start opened none, while the
        // stored flag from the first start still holds.
        ShadowAlertDialog.reset()
        start()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun refusingTheDisclaimerClosesTheApp() {
        val activity = start()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertFalse(prefs.getBoolean("disclaimerAccepted", false))
        assertEquals("Şartları kabul etmeden uygulama kullanılamaz.", toast())
    }

    @Test
    fun theDrawerOpensEveryScreen() {
        // The cast is needed because startApp returns AppCompatActivity while screenOf takes a
        // MainActivity.
        val activity = startApp() as MainActivity
        // nav_home comes last, so the loop also checks going back to the start screen from another
        // screen.
        val screens = listOf(
            R.id.nav_gallery to GalleryFragment::class, R.id.nav_ana_sayfa to AnasayfaFragment::class,
            R.id.nav_ayarlar to AyarlarFragment::class, R.id.nav_baglanti to BaglantiFragment::class,
            R.id.nav_bulut to BulutFragment::class, R.id.nav_bulut_anasayfa to AnasayfaBulutFragment::class,
            R.id.nav_bulut_ayarlar to AyarlarBulutFragment::class, R.id.nav_wifi to WifiFragment::class,
            R.id.nav_home to HomeFragment::class
        )
        for ((item, screen) in screens) {
            activity.open(item)
            assertEquals(screen, screenOf(activity)::class)
            // The expected title is taken from the drawer item itself, so each label is written
            // only in the layout.
            val title = activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view)
                .menu.findItem(item).title.toString()
            assertEquals(title, activity.supportActionBar!!.title.toString())
            if (item == R.id.nav_gallery) {
                assertEquals("Galeri", activity.findViewById<TextView>(R.id.text_gallery).text.toString())
            }
        }
    }

    @Test
    fun pagesUsedBeforeAnAddressIsSavedSaySo() {
        val activity = startApp()
        activity.open(R.id.nav_ana_sayfa)
        // This error comes from the app's own thread, so the test polls for it. Note "Error : "
        // here against "Error: " on the Bulut screen; each check keeps its own prefix.
        waitUntil("the Ana sayfa error") { toast()?.startsWith("Error : ") == true }
        activity.open(R.id.nav_bulut)
        activity.click(R.id.button2)
        assertTrue(toast()!!.startsWith("Error: "))
        // Without this reset, the next check could match the toast from button2; after it, a
        // missing toast makes toast()!! fail the test.
        ShadowToast.reset()
        activity.click(R.id.btnSendWiFiSettings)
        assertTrue(toast()!!.startsWith("Error: "))
    }
}
