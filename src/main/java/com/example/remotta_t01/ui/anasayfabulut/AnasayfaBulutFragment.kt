/*
 * Fetches a climate controller's readings and set points, shows them as rows of digit images, and
 * lets the user change the set points. A Handler on the main thread reruns a fetch that sends a
 * GET to a server script and splits the pipe-delimited reply into SensorData and the fragment's
 * fields. The fetch then switches to the main thread and redraws through updateUI. Menu dialogs
 * check a new temperature or humidity set point, draw it at once and POST all control values back
 * through sendvalues. onCreateView reads the connection settings and polling interval from
 * preferences and finds the views that every later redraw uses; onPause stops the polling loop and
 * onResume restarts it.
 */
package com.example.remotta_t01.ui.anasayfabulut

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.Fragment

import com.example.remotta_t01.R
import com.example.remotta_t01.databinding.FragmentAnasayfaBulutBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.IOException
import java.net.URLEncoder
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

/**
 * The fetch threads write the parsed values into mutable fields, and updateUI, updateOutputButtons
 * and the dialogs read them later on the main thread.
 */
class AnasayfaBulutFragment : Fragment() {

    private var _binding: FragmentAnasayfaBulutBinding? = null
    /**
     * Only the local-device fetch uses this client; the server calls each build their own client
     * with an explicit TLS setup.
     */
    private val client = OkHttpClient() // OkHttp kütüphanesi
    /**
     * getTemperatureAndHumidity1 rebuilds this from ip and port each time it runs.
     */
    private lateinit var ESP32_IP: String // ESP32 istek URL'si
    private lateinit var textHome: TextView
    /**
     * Holds the last fully parsed record and stays null until a fetch succeeds, which is why
     * updateUI reads it only through safe calls.
     */
    private var sensorData: SensorData? = null // Null olabilen değişken tanımlaması
    var firstrunsign = 0
    private lateinit var handler: Handler
    private lateinit var runnable: Runnable
    private lateinit var image1: ImageView
    private lateinit var image2: ImageView
    private lateinit var image3: ImageView
    private lateinit var image4: ImageView
    private lateinit var image5: ImageView
    private lateinit var image6: ImageView
    private lateinit var image7: ImageView
    private lateinit var image8: ImageView
    private lateinit var image9: ImageView
    private lateinit var image10: ImageView
    private lateinit var image11: ImageView
    private lateinit var image12: ImageView
    private lateinit var image13: ImageView
    private lateinit var image14: ImageView
    private lateinit var image15: ImageView
    private lateinit var image16: ImageView
    private lateinit var image17: ImageView
    private lateinit var image18: ImageView
    private lateinit var image19: ImageView
    private lateinit var image20: ImageView
    private lateinit var textTemperatureInfo: TextView
    private lateinit var checkboxTemperatureOutput: CheckBox
    private lateinit var radioHeatingMode: RadioButton
    private lateinit var radioCoolingMode: RadioButton
    private lateinit var spinnerHysteresis: Spinner
    private lateinit var buttonSetValue: Button
    private lateinit var buttonSaveSettings: Button
    private lateinit var textout: TextView
    private lateinit var humout: TextView
    /**
     * Records the interval chosen in onCreateView; the polling runnable captures its own copy of
     * the same value when it is created.
     */
    var delay1: Long = 0
    /**
     * Copies of the two output-status fields from the latest record.
     */
    private var Temp_status = 0
    private var Hum_status = 0
    private var temperature = 0.0
    /**
     * The temperature set point as the device reports it; updateUI adjusts it when it is above
     * 200, and it is used only for display.
     */
    private var setTemp = 0.0
    /**
     * The temperature set point that sendvalues transmits. Each poll overwrites it with the raw
     * list[8] value, and the temperature dialog overwrites it with the user's entry, so an edit
     * lasts only until the next poll.
     */
    var settemp = 0.0
    private var humidity = 0.0
    private var setHum = 0.0
    /**
     * The humidity counterpart of settemp: each poll sets it from list[9], the humidity dialog
     * replaces it, and sendvalues transmits it.
     */
    var sethum = 0.0
    /**
     * Each poll copies response fields 2–7, 10 and 11 into b1–b8. sendvalues sends b1–b6 back in
     * that order, and updateOutputButtons draws b7 (temperature output) and b8 (humidity output).
     */
    var b1 = 0
    var b2 = 0
    var b3 = 0
    var b4 = 0
    var b5 = 0
    var b6 = 0
    var b7 = 0
    var b8 = 0
    var b9 = 0.0
    var b10 = 0.0
    private var humidityEnable = 0
    private var humidityMode = 0
    private var temperatureHysteresis = 0
    private var humidityHysteresis = 0
    private var temperatureEnable = 0
    private var temperatureMode = 0
    /**
     * Initial values only; onCreateView replaces ip, port, cloudmode, cloudadres and both
     * credentials from the RemoteSettings preferences before the first fetch is queued.
     */
    private var ip = "192.168.0.1"
    private var port = "81"
    private var cloudmode = 1
    private var username = "1"
    private var userpass = "1"

    /**
     * Clears both the resource and any bitmap from all twenty digit views, so a shorter value
     * drawn next shows none of the previous digits.
     */
    private fun clearImages() {
        val imageViews = listOf(
            image1, image2, image3, image4, image5,
            image6, image7, image8, image9, image10,
            image11, image12, image13, image14, image15,
            image16, image17, image18, image19, image20
        )
        imageViews.forEach {
            it.setImageResource(0) // Görseli kaldırmak için sıfır değeri kullanın
            it.setImageBitmap(null) // Bitmap kaynağını temizle
        }
    }
    /**
     * Base address; "user.php" is appended with no separator, so the stored address must carry its
     * own trailing slash.
     */
    private var cloudadres = "http://"
    /**
     * Draws the measured temperature into image1–image5, right-aligned, one drawable per
     * character. For example, 23.5 formats to "23.50" and becomes "2350". That is four characters,
     * so image1 stays blank and image2–image5 show 2, 3, 5, 0.
     */
    private fun displayTemperature(temperature: Double) {
        // String.format follows the default locale, so the decimal separator may be '.' or ','.
        // Both are stripped below, which leaves the two fixed decimals as the last two characters.
        var temperatureString = String.format("%.2f", temperature) // Sıcaklığı metin biçimine dönüştür
        // A minus sign becomes 'x' so that it maps to a drawable name. For example, -5.25 gives
        // "x525".
        temperatureString = if (temperatureString.contains("-")) { // "-" karakterinin olup olmadığını kontrol et
            temperatureString.replace(".", "").replace(",", "").replace("-", "x")
        } else {
            temperatureString.replace(".", "").replace(",", "")
        }

        val imageViews = listOf(image1, image2, image3, image4, image5)

        for (imageView in imageViews) {
            imageView.setImageResource(0) // Görseli kaldırmak için sıfır değeri kullanın
        }

        val maxDigits = 5

        // Right alignment: a 4-character string gives startIndex 1. A string longer than five
        // characters, such as "x12345" from -123.45, starts at 0 and only its first five
        // characters are drawn.
        val startIndex = maxDigits - minOf(temperatureString.length, maxDigits)

        for (i in 0 until minOf(temperatureString.length, maxDigits)) {
            val digit = temperatureString[i]
            // Looks up a drawable such as ic_r2 or ic_rx by name. A name with no match yields 0,
            // and setImageResource(0) leaves that view empty.
            val imageResId = resources.getIdentifier("ic_r$digit", "drawable", context?.packageName)
            imageViews[startIndex + i].setImageResource(imageResId)
        }
    }
    /**
     * Draws the temperature set point into image6–image10 the same way as displayTemperature, but
     * from the ic_g drawable set. It also prints negative values to standard output.
     */
    private fun displayTempset(tempset: Double) {
        var tempsetString = String.format("%.2f", tempset) // Sıcaklığı metin biçimine dönüştür
        if (tempsetString.contains("-")) { // "-" karakterinin olup olmadığını kontrol et
            val logMessage = "ln: Detected negative value: $tempsetString"
            println(logMessage)
            tempsetString = tempsetString.replace(".", "").replace(",", "").replace("-", "x")
        } else {
            tempsetString = tempsetString.replace(".", "").replace(",", "")
        }

        val imageViews = listOf(image6, image7, image8, image9, image10)

        for (imageView in imageViews) {
            imageView.setImageResource(0) // Önce resimleri sıfırlayın (görsel kaldırın)
        }

        val maxDigits = 5

        val startIndex = maxDigits - minOf(tempsetString.length, maxDigits)

        for (i in 0 until minOf(tempsetString.length, maxDigits)) {
            val digit = tempsetString[i]
            val imageResId = resources.getIdentifier("ic_g$digit", "drawable", context?.packageName)
            imageViews[startIndex + i].setImageResource(imageResId)
        }
    }
    /**
     * Draws the measured humidity into image11–image15 with the same right-aligned,
     * decimal-stripped layout and the ic_r drawables used for the measured temperature.
     */
    private fun displayhum(nem: Double) {
        var nemString = String.format("%.2f", nem) // Nemi metin biçimine dönüştür

        // A negative value shows "x" in place of "-"
        if (nemString.contains("-")) { // checking if - is in
            nemString = nemString.replace(".", "").replace(",", "").replace("-", "x")
        } else {
            nemString = nemString.replace(".", "").replace(",", "")
        }

        val imageViews = listOf(image11, image12, image13, image14, image15)

        for (imageView in imageViews) {
            imageView.setImageResource(0) // Önce resimleri sıfırlayın (görsel kaldırın)
        }

        val maxDigits = 5 // imageview count

        val startIndex = maxDigits - minOf(nemString.length, maxDigits) // first image view used by the digits

        for (i in 0 until minOf(nemString.length, maxDigits)) {
            val digit = nemString[i]
            val imageResId = resources.getIdentifier("ic_r$digit", "drawable", context?.packageName)
            imageViews[startIndex + i].setImageResource(imageResId)
        }
    }
    /**
     * Draws the humidity set point into image16–image20 from the ic_g drawables, with the same
     * formatting and alignment as the other three displays.
     */
    private fun displayhumset(humset: Double) {
        var humsetString = String.format("%.2f", humset) // Nemi metin biçimine dönüştür
        if (humsetString.contains("-")) { // checking if - is in
            humsetString = humsetString.replace(".", "").replace(",", "").replace("-", "x")
        } else {
            humsetString = humsetString.replace(".", "").replace(",", "")
        }

        val imageViews = listOf(image16, image17, image18, image19, image20)

        for (imageView in imageViews) {
            imageView.setImageResource(0) // Önce resimleri sıfırlayın (görsel kaldırın)
        }

        val maxDigits = 5

        val startIndex = maxDigits - minOf(humsetString.length, maxDigits)

        for (i in 0 until minOf(humsetString.length, maxDigits)) {
            val digit = humsetString[i]
            val imageResId = resources.getIdentifier("ic_g$digit", "drawable", context?.packageName)
            imageViews[startIndex + i].setImageResource(imageResId)
        }
    }
    /**
     * Builds a TLS socket factory around the platform-default trust manager. The key-manager
     * argument is null, so no client certificate is offered.
     */
    private fun getSSLSocketFactory(): SSLSocketFactory {
        val trustManagers = arrayOf<TrustManager>(getTrustManager())

        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustManagers, SecureRandom())

        return sslContext.socketFactory
    }
    /**
     * Server poll. It runs on a new IO-dispatcher coroutine, sends the credentials as query
     * parameters to user.php, parses the reply, then redraws on the main thread. Every failure is
     * only printed, and the screen keeps its previous values.
     */
    private fun getTemperatureAndHumidity() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // URL-encoding keeps characters such as '&', '=' or spaces in the credentials from
                // breaking the query string.
                val encodedUsername = URLEncoder.encode(username, "UTF-8")
                val encodedPassword = URLEncoder.encode(userpass, "UTF-8")

                // Kullanıcı adı ve şifreyi URL'nin içine gömüyourz
                val url = "$cloudadres" + "user.php" + "?user_name=${encodedUsername}&user_password=${encodedPassword}"
                // Prints only the base address, without the query that holds the credentials.
                println("Request URL: ${cloudadres}user.php") // URL'yi konsolda yazdır (kimlik bilgileri olmadan)
                // HTTP GET isteği başlat

                val client1 = OkHttpClient.Builder()
                    .sslSocketFactory(getSSLSocketFactory(), getTrustManager())
                    .build()

                // OkHttp requires the socket factory and the trust manager passed together, so
                // both come from getTrustManager.
                val request = Request.Builder().url(url).build()
                val response = client1.newCall(request).execute()

                // HTTP yanıtını kontrol et
                if (!response.isSuccessful) {
                    // HTTP hatası durumunda hata mesajı yazdır
                    println("HTTP Error: ${response.code}")
                    // Closing releases the connection before the throw. The exception is caught by
                    // the generic handler below and printed.
                    response.close()
                    throw Exception("Error: ${response.code}")
                }
                var responseBody = response.body?.string()
                responseBody = responseBody?.replace(",", ".")
                responseBody = responseBody?.replace(",", ".")
                // HTTP yanıtını al ve işle
                println("Response Body ana sayfa bulut: $responseBody") // Çıktıyı konsola yazdır
                if (responseBody != null) {
                    // A reply such as "23.5|45.0|1|0|1|0|2|3|25.0|50.0|0|1" splits into twelve
                    // fields, which map by position onto the SensorData constructor.
                    val list = responseBody.split("|")
                    // Fewer than twelve fields raises an exception; extra fields are ignored. A
                    // field that does not parse throws NumberFormatException, which the generic
                    // catch handles.
                    if (list.size >= 12) { // Ensure all the expected elements are present
                        val data = SensorData(
                            list[0].toDouble(),
                            list[1].toDouble(),
                            list[2].toInt(),
                            list[3].toInt(),
                            list[4].toInt(),
                            list[5].toInt(),
                            list[6].toInt(),
                            list[7].toInt(),
                            list[8].toDouble(),
                            list[9].toDouble(),
                            list[10].toInt(),
                            list[11].toInt(),
                        )
                        // These fields are written on the IO thread, before the main-thread switch
                        // that reads them in updateUI.
                        sensorData = data

                        // temperature, humidity ve setValue değerlerini gerekirse değişkenlere ata
                        temperature = data.temperature
                        humidity = data.humidity
                        setTemp = data.temperatureSetValue
                        setHum = data.humiditySetValue
                        Temp_status = data.Temp_out_status
                        Hum_status = data.Hum_out_status

                        // Yeni değişkenleri güncelle
                        b1 = list[2].toInt()
                        b2 = list[3].toInt()
                        b3 = list[4].toInt()
                        b4 = list[5].toInt()
                        b5 = list[6].toInt()
                        b6 = list[7].toInt()
                        b7 = list[10].toInt()
                        b8 = list[11].toInt()
                        settemp = list[8].toDouble()
                        sethum = list[9].toDouble()

                        // UI güncelleme işlemleri burada yapın
                        withContext(Dispatchers.Main) {
                            updateUI()
                        }
                    } else {

                        // The inner exception becomes the cause, and its text becomes the printed
                        // message.
                        throw Exception(Exception(getString(R.string.ana_say21)))
                    }
                } else {
                    throw Exception(getString(R.string.ana_say20))
                }
            } catch (e: IOException) {
                // IOException hatası yakalanırsa, hata mesajını yazdır
                println("HTTP Request Error: ${e.message}")
            } catch (e: Exception) {
                // Genel hatalar için hata mesajını yazdır
                println("Error: ${e.message}")
            }
        }
    }
    /**
     * Direct-device variant: a plain-HTTP GET to ip:port/temperature with the shared client on a
     * raw Thread, followed by the same parsing and field updates as the server poll. Unlike the
     * server poll, failures are shown to the user as a Toast.
     */
    private fun getTemperatureAndHumidity1() {
        // Change the URL to the endpoint where the ESP32 responds with temperature and humidity data
        ESP32_IP = "http://${ip}:${port}/temperature"

        // Request runs on a background thread
        Thread {
            try {
                val request = Request.Builder()
                    .url(ESP32_IP)
                    .build()
                val response = client.newCall(request).execute()
                if (!response.isSuccessful) {
                    response.close()
                    throw IOException("Unexpected code $response")
                }
                // A missing body becomes "". Splitting "" gives one element, so the size check
                // below throws.
                val responseBody = response.body?.string() ?: ""
                val sanitizedResponse = responseBody.replace(",", ".")
                val list = sanitizedResponse.split("|")
                if (list.size >= 12) { // Ensure all the expected elements are present
                    val data = SensorData(
                        list[0].toDouble(),
                        list[1].toDouble(),
                        list[2].toInt(),
                        list[3].toInt(),
                        list[4].toInt(),
                        list[5].toInt(),
                        list[6].toInt(),
                        list[7].toInt(),
                        list[8].toDouble(),
                        list[9].toDouble(),
                        list[10].toInt(),
                        list[11].toInt(),
                    )
                    sensorData = data // Null olmayan veri atama

                    // temperature, humidity ve setValue değerlerini gerekirse değişkenlere ata
                    temperature = data.temperature
                    humidity = data.humidity
                    setTemp = data.temperatureSetValue
                    setHum = data.humiditySetValue
                    Temp_status = data.Temp_out_status
                    Hum_status = data.Hum_out_status

                    // Yeni değişkenleri güncelle
                    b1 = list[2].toInt()
                    b2 = list[3].toInt()
                    b3 = list[4].toInt()
                    b4 = list[5].toInt()
                    b5 = list[6].toInt()
                    b6 = list[7].toInt()
                    b7 = list[10].toInt()
                    b8 = list[11].toInt()
                    settemp = list[8].toDouble()
                    sethum = list[9].toDouble()
                    // UI güncelleme işlemleri burada yapın
                    activity?.runOnUiThread {
                        updateUI()
                    }
                } else {
                    throw Exception("Beklenen veri sayısına ulaşılamadı.")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                activity?.runOnUiThread {
                    Toast.makeText(context, "Veri alınırken hata oluştu: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
    }
    /**
     * Redraws everything from the fields; it must be called on the main thread after a successful
     * parse.
     */
    private fun updateUI() {

        // A reported set point above 200 is shifted down by 256. For example, 230 is shown as -26.
        if (setTemp > 200) {
            setTemp -= 256
        }

        println("temperature: $temperature")
        // Clears all digits first, so each display below starts from empty views.
        clearImages() // Clear all ImageView resources
        displayTemperature(temperature)
        displayhumset(setHum)
        displayTempset(setTemp)
        displayhum(humidity)
        updateOutputButtons()
        // Değişkenleri güncelle

        checkboxTemperatureOutput.isChecked = sensorData?.temperatureEnable == 1
        if (sensorData?.temperatureMode == 1) {
            radioHeatingMode.isChecked = true
        } else {
            radioCoolingMode.isChecked = true
        }
        // The hysteresis value is used directly as the spinner's item index.
        spinnerHysteresis.setSelection(sensorData?.temperatureHysterisis ?: 0)

    }
    /**
     * The RestrictedApi suppression covers the use of MenuBuilder, the AppCompat menu class.
     */
    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.sck_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)

        // Menus built by AppCompat are MenuBuilder instances; setOptionalIconsVisible makes item
        // icons show in the overflow list.
        if (menu is MenuBuilder) {
            val m: MenuBuilder = menu
            m.setOptionalIconsVisible(true)
        }
    }
    // onCreate için
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    // onCreateView için
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated directly and views are found by id; _binding is not set here.
        val root = inflater.inflate(R.layout.fragment_anasayfa_bulut, container, false)

        registerForContextMenu(root.findViewById<TextView>(R.id.textView))

        // Yeni SharedPreferences örneğini al
        var preferences = requireActivity().getPreferences(Context.MODE_PRIVATE) ?: return root

        // Daha önce seçilen değeri oku, varsayılan olarak 0 kullan
        val selectedIndex = preferences.getInt("SPINNER_SELECTION", 0)

        // Maps the stored spinner index to a polling interval. For example, index 2 gives 300000
        // ms (five minutes), and any index above 3 falls through to one hour.
        val selectedDelay = when (selectedIndex) {
            -1 -> 60000L // 1 dakika (60000 ms)
            0 -> 30000L // 30 saniye
            1 -> 60000L // 1 dakika
            2 -> 300000L // 5 dakika
            3 -> 900000L // 15 dakika
            else -> 3600000L // 1 saat
        }
        delay1 = selectedDelay
        // Missing keys give "" for the strings and 0 for bulut_enable.
        val preferences1 = requireActivity().getSharedPreferences("RemoteSettings", Context.MODE_PRIVATE)
        ip = preferences1.getString("baglanti_ip", "").toString()
        port = preferences1.getString("baglanti_port", "").toString()
        cloudmode = preferences1.getInt("bulut_enable", 0)
        cloudadres = preferences1.getString("bulut_adres", "").toString()
        username = preferences1.getString("bulut_kullanici_adi", "").toString()
        userpass = preferences1.getString("bulut_kullanici_sifresi", "").toString()

        // Cloud mode 0 only shows a notice; the server polling below starts either way.
        if (cloudmode == 0) {
            Toast.makeText(requireContext(), R.string.main9, Toast.LENGTH_LONG).show()
        }

        handler = Handler(Looper.getMainLooper())
        // Each run fetches once, then reschedules itself with the selectedDelay captured here. A
        // changed interval preference therefore takes effect only when the view is created again.
        runnable = object : Runnable {
            override fun run() {
                getTemperatureAndHumidity()
                handler.postDelayed(this, selectedDelay)
            }
        }
        // The first run is queued rather than run now, so it executes after onCreateView returns.
        // updateUI waits for a network reply as well, so the views assigned below are set before
        // any redraw.
        handler.post(runnable)

        // sıcaklık gösterme idleri

        textHome = root.findViewById(R.id.text_home)

        image1 = root.findViewById(R.id.image1)
        image2 = root.findViewById(R.id.image2)
        image3 = root.findViewById(R.id.image3)
        image4 = root.findViewById(R.id.image4)
        image5 = root.findViewById(R.id.image5)

        image6 = root.findViewById(R.id.image6)
        image7 = root.findViewById(R.id.image7)
        image8 = root.findViewById(R.id.image8)
        image9 = root.findViewById(R.id.image9)
        image10 = root.findViewById(R.id.image10)
        image11 = root.findViewById(R.id.image11)
        image12 = root.findViewById(R.id.image12)
        image13 = root.findViewById(R.id.image13)
        image14 = root.findViewById(R.id.image14)
        image15 = root.findViewById(R.id.image15)
        image16 = root.findViewById(R.id.image16)
        image17 = root.findViewById(R.id.image17)
        image18 = root.findViewById(R.id.image18)
        image19 = root.findViewById(R.id.image19)
        image20 = root.findViewById(R.id.image20)
        textTemperatureInfo = root.findViewById(R.id.text_temperature_info)
        checkboxTemperatureOutput = root.findViewById(R.id.checkbox_temperature_output)
        radioHeatingMode = root.findViewById(R.id.radio_heating_mode)
        radioCoolingMode = root.findViewById(R.id.radio_cooling_mode)
        spinnerHysteresis = root.findViewById(R.id.spinner_hysteresis)
        buttonSetValue = root.findViewById(R.id.button_set_value)
        buttonSaveSettings = root.findViewById(R.id.button_save_settings)
        textout = root.findViewById(R.id.text_temperature_output)
        humout = root.findViewById(R.id.text_nem_output)

// Butona tıklama işlemi ekleyin
        buttonSetValue.setOnClickListener {
            getTemperatureAndHumidity()
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    /**
     * Each handled menu item opens its set-point dialog and returns true; any other item goes to
     * the superclass handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            R.id.nav_action_isi_set
                -> {
                showInputDialog()
                true
            }
            R.id.nav_action_nem_set -> {
                showInputDialogforhum()
                true
            }

            else -> super.onContextItemSelected(item)
        }
    }
    private fun isNumericValue(value: String): Boolean {
        return value.toDoubleOrNull() != null
    }
    /**
     * Passing a null KeyStore makes the factory use the platform's default trust store. first()
     * throws if the factory offers no X509TrustManager.
     */
    private fun getTrustManager(): X509TrustManager {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        return trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }
    /**
     * POSTs the credentials and a data string as form fields to user.php. Any failure, including a
     * non-2xx status, ends in a Toast. The jsonData argument is sent exactly as passed.
     */
    private suspend fun sendDataToESP32Json(username: String, userpass: String, jsonData: String) {
        val url = "$cloudadres" + "user.php" // Buluttaki PHP betiğinin URL'si
        val requestBody = FormBody.Builder()
            .add("user_name", username)
            .add("user_password", userpass)
            .add("data_in", jsonData)
            .build()

        val client = OkHttpClient.Builder()
            .sslSocketFactory(getSSLSocketFactory(), getTrustManager()) // SSL ayarları
            .build()

        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()

        try {
            // Only the blocking execute moves to the IO dispatcher; the rest runs on the caller's
            // dispatcher, which is Main when called from sendvalues, so the Toast is shown on the
            // main thread.
            val response = withContext(Dispatchers.IO) {
                client.newCall(request).execute()
            }
            if (response.isSuccessful) {
                // The reply body is read and then discarded.
                response.body?.string()
            } else {
                response.close()
                throw IOException("${response.code}")
            }
        } catch (e: Exception) {
            // Gönderim hataları bildirilir
            context?.let { Toast.makeText(it, it.getString(R.string.ana_say19) + " ${e.message}", Toast.LENGTH_SHORT).show() }
        }
    }
    /**
     * Sends the current control flags and both set points to the server from a Main-dispatcher
     * coroutine.
     */
    private fun sendvalues() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Double.toString always writes '.', and any ',' would become '.', so the server
                // receives dot decimals.
                val setTemperatureValue = settemp.toString().replace(",", ".")
                val setHumidityValue = sethum.toString().replace(",", ".")

                // JSON formatında veriyi hazırlayın
                val jsonData = JSONObject().apply {
                    put("temperatureEnable", b1)
                    put("temperatureMode", b2)
                    put("humidityEnable", b3)
                    put("humidityMode", b4)
                    put("temperatureHysterisis", b5)
                    put("humidityHysterisis", b6)
                    put("setTemperature", setTemperatureValue)
                    put("setHumidity", setHumidityValue)
                }.toString()

                // Veriyi gönder
                val jsonData1 = "$b1|$b2|$b3|$b4|$b5|$b6|$setTemperatureValue|$setHumidityValue"
                sendDataToESP32Json(username, userpass, jsonData1)

            } catch (e: Exception) {
                Toast.makeText(requireContext(), getString(R.string.ana_say19) + " ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Asks for a new temperature set point. A watcher reshapes the text while it is typed; on
     * confirm, the value is range-checked, drawn and sent.
     */
    private fun showInputDialog() {
        val input = EditText(requireContext()).apply {
            // A signed decimal numeric keyboard; the watcher below still limits where '-' and '.'
            // may appear.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
            imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
            addTextChangedListener(object : TextWatcher {
                // Edits to s inside afterTextChanged fire the watcher again; this flag makes those
                // nested calls return at once.
                private var isFormatting: Boolean = false // Flag to prevent recursive formatting
                private var deletePressed = false // Flag to track if delete is pressed

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // count > after means characters were removed, so the single-character rewrite
                    // below is skipped while deleting.
                    deletePressed = count > after
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (isFormatting || s.isNullOrEmpty()) return
                    isFormatting = true

                    // str is the text as it was on entry. Every check below reads str, not the
                    // already-edited s.
                    val str = s.toString()
                    val length = str.length

                    // Handle negative sign
                    if (!deletePressed && length == 1) { // treat single character as first
                        when {
                            str.startsWith(".") -> s?.replace(0, 1, "-")
                            str.startsWith(",") -> s?.replace(0, 1, ".")
                        }
                    }

                    // Ensure that '-' is only at the beginning
                    if (str.contains("-")) {
                        if (str.indexOf("-") > 0) {
                            // '-' is not at the beginning, remove it
                            s?.replace(0, length, str.replace("-", ""))
                        } else {
                            // '-' is at the beginning but there are multiple '-' characters
                            val countMinus = str.count { it == '-' }
                            if (countMinus > 1) {
                                s?.replace(0, length, str.replace("-", ""))
                            }
                        }
                    }

                    // Ensure there's only one '.' and it's not at the beginning
                    val countDots = str.count { it == '.' }
                    if (countDots > 1) {
                        val lastDotIndex = str.lastIndexOf(".")
                        // Remove the last '.' character
                        s?.delete(lastDotIndex, lastDotIndex + 1)
                    } else if (countDots == 1 && str.startsWith(".")) {
                        // If there's only one '.' at the beginning, add '0' before it
                        s?.insert(0, "0")
                    }

                    // Cleared only after all edits, so the nested watcher calls that those edits
                    // triggered have already returned.
                    isFormatting = false
                }
            })

        }

        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.app_name))
            .setMessage(getString(R.string.ana_say11))
            .setView(input)
            .setPositiveButton(getString(R.string.ana_say12)) { _, _ ->
                val userInput = input.text.toString().replace(",", ".")
                if (isNumericValue(userInput)) {
                    var inputValue = userInput.toDouble()
                    // An out-of-range value leaves settemp as it was.
                    if (inputValue in -40.0..85.0) {
                        settemp = inputValue
                        // The new value is drawn before sendvalues, so the screen shows it even if
                        // the send fails, until the next poll redraws from the device's reply.
                        displayTempset(settemp)
                        sendvalues()
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.ana_say13), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Empty input closes the dialog with no message and no change.
                    if (userInput.isNotEmpty()) { // Check if input is not empty before displaying the toast
                        Toast.makeText(requireContext(), getString(R.string.ana_say14), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            .setNegativeButton(getString(R.string.ana_say15), null)
            .show()
    }
    /**
     * Humidity version of the set-point dialog. It has no formatting watcher, and a confirmed
     * value must lie in 0–100 inclusive before it is drawn and sent.
     */
    private fun showInputDialogforhum() {
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }

        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.app_name))
            .setMessage(getString(R.string.ana_say16))
            .setView(input)
            .setPositiveButton(getString(R.string.ana_say12)) { _, _ ->
                val userInput = input.text.toString().replace(",", ".")
                if (isNumericValue(userInput)) {
                    val inputValue = userInput.toDouble()
                    if (inputValue in 0.0..100.0) {
                        sethum = inputValue
                        displayhumset(sethum)
                        sendvalues()

                    } else {
                        Toast.makeText(requireContext(), getString(R.string.ana_say17), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    if (userInput.isNotEmpty()) { // Check if input is not empty before displaying the toast
                        Toast.makeText(requireContext(), getString(R.string.ana_say18), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            .setNegativeButton(getString(R.string.ana_say15), null)
            .show()
    }
    /**
     * b8 sets the humidity output label and b7 the temperature output label. A value of 0 selects
     * the first string and colour; any other value selects the second pair.
     */
    private fun updateOutputButtons() {
        if (b8 == 0) {
            humout.text = getString(R.string.ana_say7)
            humout.setTextColor(Color.parseColor("#008000"))
        } else {
            humout.text = getString(R.string.ana_say8)
            humout.setTextColor(Color.parseColor("#800000"))
        }
        if (b7 == 0) {
            textout.text = getString(R.string.ana_say9)
            textout.setTextColor(Color.parseColor("#008000"))
        } else {
            textout.text = getString(R.string.ana_say10)
            textout.setTextColor(Color.parseColor("#800000"))
        }
    }
    /**
     * Stops the polling loop, including a run already queued, while the fragment is not in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(runnable)
    }
    override fun onResume() {
        super.onResume()
// Restarts the polling that onPause stopped with a read at once; removing it first keeps the
// read that onCreateView queued from starting a second loop.
        handler.removeCallbacks(runnable)
        handler.post(runnable)
    }
    /**
     * The constructor parameters follow the order of positions 0–11 in the pipe-delimited reply,
     * so both parse paths can pass the fields in order.
     */
    data class SensorData(
        val temperature: Double,
        val humidity: Double,
        val temperatureEnable: Int, // Yeni değişken: temperatureEnable
        val temperatureMode: Int, // Yeni değişken: temperatureMode
        val humidityEnable: Int, // Yeni değişken: humidityEnable
        val humidityMode: Int, // Yeni değişken: humidityMode
        val temperatureHysterisis: Int, // Yeni değişken: temperatureHysterisis
        val humidityHysterisis: Int, // Yeni değişken: humidityHysterisis
        val temperatureSetValue: Double,
        val humiditySetValue: Double,
        val Temp_out_status: Int,
        val Hum_out_status: Int,

        )
}
