package com.example.remotta_t01

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.navigation.NavigationView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Runs the main looper until the condition holds, while the app's own threads answer. */
fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(10)
    }
}

/** Starts the app as its users do and accepts the disclaimer. */
fun startApp(): AppCompatActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }
        ?.getButton(android.app.AlertDialog.BUTTON_POSITIVE)?.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** Opens a screen from the navigation drawer. */
fun AppCompatActivity.open(screen: Int) {
    findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(screen, 0)
    shadowOf(Looper.getMainLooper()).idle()
}

fun AppCompatActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun AppCompatActivity.click(id: Int) {
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Types into the latest dialog's field and presses its positive button. */
fun answerDialog(text: String) {
    val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
    firstEditText(dialog.window!!.decorView)!!.setText(text)
    dialog.getButton(Dialog.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

private fun firstEditText(view: View): EditText? = when (view) {
    is EditText -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstEditText(view.getChildAt(it)) }
    else -> null
}

fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/** Picks an item of the toolbar's options menu. */
fun AppCompatActivity.menu(item: Int) {
    findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(item, 0)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The drawables in imageN to imageN+4, by name without "ic_", "_" for an empty slot. */
fun AppCompatActivity.digits(first: Int): String = (first until first + 5).joinToString(" ") { n ->
    val image = findViewById<android.widget.ImageView>(resources.getIdentifier("image$n", "id", packageName))
    image.drawable?.let { resources.getResourceEntryName(shadowOf(it).createdFromResId).removePrefix("ic_") } ?: "_"
}

fun AppCompatActivity.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()

fun AppCompatActivity.checked(id: Int) = findViewById<android.widget.CompoundButton>(id).isChecked

/** Saves the device's address on the Bağlantı screen. */
fun AppCompatActivity.connect(port: Int) {
    open(R.id.nav_baglanti)
    type(R.id.ipEditText, "127.0.0.1")
    type(R.id.portEditText, port.toString())
    click(R.id.btnSaveSettings)
}

/** A server on 127.0.0.1 that answers [path] with [reply], running [first] for each request. */
fun replyServer(path: String, reply: String, first: () -> Unit = {}) =
    HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext(path) { exchange ->
            first()
            val bytes = reply.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
