/*
 * Polls a remote HTTP host for a pipe-separated reply of temperature and humidity readings and
 * settings, and draws each number as a row of five digit images. The reply is parsed on a
 * background thread into sensorData and the plain fields. updateUI then runs on the main thread to
 * redraw four digit rows, the two output texts and the temperature controls. Two menu items open
 * dialogs for a set temperature or set humidity. An accepted value is packed with b1 to b6 into
 * JSON and POSTed to /config, and a 200 reply starts a fresh poll. Polling starts in onCreateView,
 * repeats at an interval taken from saved preferences, and stops in onDestroyView.
 */
package com.example.remotta_t01.ui.anasayfa

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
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
import com.example.remotta_t01.databinding.FragmentAnasayfaBinding

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedWriter
import java.io.IOException
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

class AnasayfaFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment never receives onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }


    /**
     * MenuBuilder is a restricted AppCompat class, hence the lint suppression;
     * setOptionalIconsVisible lets the inflated items show their icons in the overflow menu, and
     * it runs only when the menu really is a MenuBuilder.
     */
    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.sck_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
    }


    private var _binding: FragmentAnasayfaBinding? = null
    private lateinit var textHome: TextView // Declare textView globally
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
    private lateinit var humout: TextView
    /**
     * Copies of the latest successful reply, written on the polling thread and read by updateUI on
     * the main thread; setTemp is also adjusted in place by updateUI.
     */
    private var temperature: Double = 0.0
    private var temperatureMode: Int = 0
    private var temperatureHysteresis: Int = 0
    private var temperatureEnable: Int = 0
    private var humidity: Double = 0.0
    private var humidityEnable: Int = 0
    private var humidityMode: Int = 0
    private var humidityHysteresis: Int = 0
    private var setTemp: Double = 0.0
    private var setHum: Double = 0.0
    private var Temp_status: Int = 0
    private var Hum_status: Int = 0

    var b7: Int = 0
    var b8: Int = 0
    var b9: Double = 0.0
    var b10: Double = 0.0

    /**
     * Null until the first reply parses. While it is null, updateUI leaves the checkbox unchecked,
     * checks the cooling radio and selects spinner index 0, and updateOutputButtons shows both
     * outputs in their non-zero (red) state.
     */
    private var sensorData: SensorData? = null

    private lateinit var handler: Handler
    private lateinit var runnable: Runnable
    private lateinit var ESP32_IP: String
    /**
     * Both defaults are replaced in onCreateView by the saved connection settings, which are empty
     * strings when nothing was saved.
     */
    private var ip = "192.168.0.1" // Varsayılan deger
    private var port = "81"// Varsayılan deger


private lateinit var radioHeatingMode: RadioButton
private lateinit var spinnerHysteresis: Spinner

private lateinit var textTemperatureInfo: TextView
private lateinit var checkboxTemperatureOutput: CheckBox
private lateinit var radioCoolingMode: RadioButton
private lateinit var buttonSetValue: Button
private lateinit var buttonSaveSettings: Button
    /**
     * b1 to b6 mirror reply fields 2 to 7, and settemp and sethum mirror fields 8 and 9.
     * sendvalues sends them back, so settings the user did not touch go out as last read. settemp
     * holds the raw reply value, not the value updateUI adjusts in setTemp.
     */
    var b1 : Int = 0
    var b2 : Int = 0
    var b3 : Int = 0
    var b4 : Int = 0
    var b5 : Int = 0
    var b6 : Int = 0
    var settemp : Double = 0.0
    var sethum : Double = 0.0

    private lateinit var textout: TextView
    /**
     * Read from RemoteSettings in onCreateView; its only effect here is a long toast when it
     * equals 1.
     */
    private var bulutEnable: Int =0

    /**
     * Blanks all twenty digit slots before the four display calls refill them, so a shorter value
     * does not leave digits from an earlier one behind.
     */
    private fun clearImages() {
        val imageViews = listOf(
            image1, image2, image3, image4, image5,
            image6, image7, image8, image9, image10,
            image11, image12, image13, image14, image15,
            image16, image17, image18, image19, image20
        )

        imageViews.forEach { imageView ->
            imageView.setImageResource(0)
            imageView.setImageBitmap(null)
        }
    }

    /**
     * Touches views, so it must run on the main thread; getTemperatureAndHumidity reaches it
     * through runOnUiThread.
     */
    private fun updateUI() {
        // Mevcut deger kontrolu
        if (setTemp > 200) {
            // Set temperatures above 200 are shifted down by 256, so a reported 250 is shown as -6
            // and 200 itself stays as it is.
            setTemp -= 256
        }

        // Onceki resimleri temizle
        clearImages()

        displayTemperature(temperature)
        displayTempset(setTemp)
        displayhum(humidity)
        displayhumset(setHum)

        // Cikis butonlarini guncelle
        updateOutputButtons()

        // A null sensorData compares unequal to 1, so the box ends up unchecked.
        checkboxTemperatureOutput.isChecked = sensorData?.temperatureEnable == 1
        // Mode 1 selects heating; any other mode, and a null sensorData, selects cooling.
        if (sensorData?.temperatureMode == 1) {
            radioHeatingMode.isChecked = true
        }else{
            radioCoolingMode.isChecked = true
        }

        // The hysteresis number is used directly as the spinner position, falling back to position
        // 0 when there is no data.
        spinnerHysteresis.setSelection(sensorData?.temperatureHysteresis ?: 0)
    }

    /**
     * Formats with two decimals and removes the decimal separator, point or comma depending on
     * locale. A minus sign becomes 'x', and each remaining character picks a drawable named ic_r
     * plus that character. For example, 23.5 gives "23.50" and then "2350", which fills image2 to
     * image5 and leaves image1 blank. A value of -5.25 gives "x525". A character with no matching
     * drawable gets id 0 from getIdentifier, which leaves its slot empty.
     */
    private fun displayTemperature(value: Double) {
        val tempString = String.format("%.2f", value)

        val cleaned = if (tempString.contains("-")) {
            tempString.replace(".", "").replace(",", "").replace("-", "x")
        } else {
            tempString.replace(".", "").replace(",", "")
        }

        val imageViews = listOf(image1, image2, image3, image4, image5)
        imageViews.forEach { it.setImageResource(0) }

        val digitsToShow = cleaned.length.coerceAtMost(5)
        for (i in 0 until digitsToShow) {
            val digit = cleaned[i]
            val digitResource = resources.getIdentifier("ic_r$digit", "drawable", context?.packageName)
            // 5 - digitsToShow + i aligns the last character shown to the fifth slot, so "2345"
            // fills slots 1 to 4 of the list, and a longer value shows its first five characters.
            imageViews[5 - digitsToShow + i].setImageResource(digitResource)
        }
    }

    /**
     * Same scheme as displayTemperature for the set temperature, with the ic_g drawables in image6
     * to image10; it also logs the formatted string.
     */
    private fun displayTempset(value: Double) {
        val tempString = String.format("%.2f", value)
        println("ln: Original tempString: $tempString")

        val cleaned = if (tempString.contains("-")) {
            tempString.replace(".", "").replace(",", "").replace("-", "x")
        } else {
            tempString.replace(".", "").replace(",", "")
        }

        val imageViews = listOf(image6, image7, image8, image9, image10)
        imageViews.forEach { it.setImageResource(0) }

        val digitsToShow = cleaned.length.coerceAtMost(5)
        for (i in 0 until digitsToShow) {
            val digit = cleaned[i]
            val digitResource = resources.getIdentifier("ic_g$digit", "drawable", context?.packageName)
            imageViews[5 - digitsToShow + i].setImageResource(digitResource)
        }
    }

    /**
     * Same scheme as displayTemperature for humidity, with the ic_r drawables in image11 to
     * image15.
     */
    private fun displayhum(value: Double) {
        val tempString = String.format("%.2f", value)

        val cleaned = if (tempString.contains("-")) {
            tempString.replace(".", "").replace(",", "").replace("-", "x")
        } else {
            tempString.replace(".", "").replace(",", "")
        }

        val imageViews = listOf(image11, image12, image13, image14, image15)
        imageViews.forEach { it.setImageResource(0) }

        val digitsToShow = cleaned.length.coerceAtMost(5)
        for (i in 0 until digitsToShow) {
            val digit = cleaned[i]
            val digitResource = resources.getIdentifier("ic_r$digit", "drawable", context?.packageName)
            imageViews[5 - digitsToShow + i].setImageResource(digitResource)
        }
    }

    /**
     * Same scheme for the set humidity, with the ic_g drawables in image16 to image20, logging
     * negative values.
     */
    private fun displayhumset(value: Double) {
        val tempString = String.format("%.2f", value)
        println("ln: Original tempString: $tempString")

        val cleaned = if (tempString.contains("-")) {
            println("ln: Detected negative value: $tempString")
            tempString.replace(".", "").replace(",", "").replace("-", "x")
        } else {
            tempString.replace(".", "").replace(",", "")
        }

        val imageViews = listOf(image16, image17, image18, image19, image20)
        imageViews.forEach { it.setImageResource(0) }

        val digitsToShow = cleaned.length.coerceAtMost(5)
        for (i in 0 until digitsToShow) {
            val digit = cleaned[i]
            val digitResource = resources.getIdentifier("ic_g$digit", "drawable", context?.packageName)
            imageViews[5 - digitsToShow + i].setImageResource(digitResource)
        }
    }

    /**
     * Created once per fragment and reused by every poll.
     */
    private val client = OkHttpClient()

    /**
     * Builds the URL from the current ip and port on every call, so changed settings take effect
     * on the next poll. Each call starts a new thread, so a slow reply does not stop the timer or
     * the button from starting another request. Any failure, whether network, status, too few
     * fields or a number that will not parse, ends in the catch block as a toast, and the previous
     * values stay on screen.
     */
    private fun getTemperatureAndHumidity() {
        ESP32_IP = "http://$ip:$port/temperature"
        Thread {
            try {
                // An address that was never saved gives a URL without a host, which throws here.
                val request = Request.Builder()
                    .url(ESP32_IP)
                    .build()

                val response = client.newCall(request).execute()
                if (!response.isSuccessful) {
                    // OkHttp counts any 2xx status as successful; for other codes the response is
                    // closed before the throw, since its body is never read.
                    response.close()
                    throw IOException("Unexpected code $response")
                }

                // Commas become points so that "23,5" parses as 23.5. A missing body becomes "",
                // which splits into one field and so fails the size check below.
                val responseBody = response.body?.string() ?: ""
                val values = responseBody.replace(",", ".").split("|")

                // At least twelve fields are required; fields after the twelfth are ignored.
                if (values.size < 12) {
                    throw Exception(Exception(getString(R.string.ana_say21)))
                }

                // Field order in the reply: temperature, humidity, temperature enable, temperature
                // mode, humidity enable, humidity mode, the two hysteresis values, the two set
                // values, and the temperature and humidity output statuses.
                sensorData = SensorData(
                    temperature = values[0].toDouble(),
                    humidity = values[1].toDouble(),
                    temperatureEnable = values[2].toInt(),
                    temperatureMode = values[3].toInt(),
                    humidityEnable = values[4].toInt(),
                    humidityMode = values[5].toInt(),
                    temperatureHysteresis = values[6].toInt(),
                    humidityHysteresis = values[7].toInt(),
                    temperatureSetValue = values[8].toDouble(),
                    humiditySetValue = values[9].toDouble(),
                    temp_out_status = values[10].toInt(),
                    hum_out_status = values[11].toInt(),

                    )

                // These values are read back from the object assigned just above.
                temperature = sensorData!!.temperature
                humidity = sensorData!!.humidity
                setTemp = sensorData!!.temperatureSetValue
                setHum = sensorData!!.humiditySetValue
                Temp_status = sensorData!!.temp_out_status
                Hum_status = sensorData!!.hum_out_status

                b1 = values[2].toInt()
                b2 = values[3].toInt()
                b3 = values[4].toInt()
                b4 = values[5].toInt()
                b5 = values[6].toInt()
                b6 = values[7].toInt()
                settemp = values[8].toDouble()
                sethum = values[9].toDouble()

                // If the fragment is no longer attached, activity is null and the redraw is
                // skipped.
                activity?.runOnUiThread {
                    updateUI()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                activity?.runOnUiThread {
                    Toast.makeText(context, "Error : ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
    }

    /**
     * A status of 0 selects the ana_say7 and ana_say9 texts. Any other value, or no data yet,
     * selects ana_say8 and ana_say10.
     */
    private fun updateOutputButtons() {
        if (sensorData?.hum_out_status == 0) {
            humout.text = getString(R.string.ana_say7)
            humout.setTextColor(Color.parseColor("#008000"))// Orta-koyu yeşil
        } else {
            humout.text = getString(R.string.ana_say8)
            humout.setTextColor(Color.parseColor("#800000"))  // Orta-koyu kırmızı
        }

        if (sensorData?.temp_out_status == 0) {
            textout.text = getString(R.string.ana_say9)
            textout.setTextColor(Color.parseColor("#008000"))  // Orta-koyu yeşil
        } else {
            textout.text = getString(R.string.ana_say10)
            textout.setTextColor(Color.parseColor("#800000"))  // Orta-koyu kırmızı
        }
    }



    private fun isNumericValue(text: String): Boolean {
        return text.toDoubleOrNull() != null
    }

    /**
     * Runs in a new scope on the main dispatcher that is not tied to the fragment's lifecycle, and
     * hands the network work to sendConfigData, which switches to IO. The set values go into the
     * JSON as strings, so settemp 21.5 becomes "21.5". The six other settings are taken from b1 to
     * b6 as last read.
     */
    private fun sendvalues() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val setTemp: String = settemp.toString().replace(",", ".")  // Değerin ondalık formatı ayarlanıyor
                val setHum: String =  sethum.toString().replace(",", ".")  // Değerin ondalık formatı ayarlanıyor


                // JSON nesnesini olusturma
                val json = JSONObject().apply {
                    put("temperatureEnable", b1)
                    put("temperatureMode", b2)
                    put("humidityEnable", b3)
                    put("humidityMode", b4)
                    put("temperatureHysterisis", b5)
                    put("humidityHysterisis", b6)
                    put("setTemperature", setTemp)  // String olarak ekleniyor
                    put("setHumidity", setHum) // String olarak ekleniyor
                }

                // JSON stringini olusturma
                val jsonData = json.toString()

                // ESP32'ye gonder
                sendConfigData(jsonData)

            } catch (e: Exception) {
                // Only errors while the JSON is being built land here; sendConfigData reports its
                // own failures.
                Toast.makeText(requireContext(), getString(R.string.ana_say19) + " ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Runs on Dispatchers.IO, so callers may start it from the main dispatcher. Failures, and a
     * reply other than 200, are printed and shown as a toast, not passed on.
     */
    suspend fun sendConfigData(jsonData: String): Unit = withContext(Dispatchers.IO) {
        var urlConnection: HttpURLConnection? = null

        try {
            // Uses the same ip and port as the polling URL, on the /config path.
            val url = URL("http://$ip:$port/config") // ESP32'nin POST edilecek adresi
            // HttpURLConnection oluştur
            urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.requestMethod = "POST"
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            // Needed so that getOutputStream can send the JSON request body.
            urlConnection.doOutput = true

            // JSON verisini OutputStream'e yaz

            val outputStream = BufferedOutputStream(urlConnection.outputStream)
            val writer = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
            writer.write(jsonData)
            writer.flush()
            writer.close()
            outputStream.close()

            // Yanıt koduna bak
            val responseCode = urlConnection.responseCode
            // Only 200 is treated as success; any other code, including other 2xx codes, is thrown
            // into the catch below.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // The reply body is read to its end and discarded. A new poll is then started so
                // the screen shows the values the host now reports, not just what was typed.
                val inputStream = BufferedInputStream(urlConnection.inputStream)

                inputStream.bufferedReader().use { reader ->
                    reader.readText()
                }

                // Ekranı güncelle
                getTemperatureAndHumidity()
            } else {
                throw IOException("Response code $responseCode")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // The toast needs the main thread; context?.let skips it when the fragment has already
            // been detached.
            withContext(Dispatchers.Main) {
                context?.let { Toast.makeText(it, it.getString(R.string.ana_say19) + " ${e.message}", Toast.LENGTH_SHORT).show() }
            }
        } finally {
            // Runs on success and on failure alike, releasing the connection.
            urlConnection?.disconnect()
        }
    }

    /**
     * Sends a caller-built JSON string as it is, without the b1 to b6 packing that sendvalues
     * performs.
     */
    fun sendData(data: String) {
        CoroutineScope(Dispatchers.Main).launch {
            sendConfigData(data)
        }
    }

    /**
     * Asks for a set temperature, keeps it only when it parses and lies in range, shows it at once
     * in the set-temperature digits, and then sends all settings.
     */
    private fun showInputDialog() {


        // Value input with formatting of sign and decimal separator
        val editText = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
            addTextChangedListener(object : TextWatcher {
                // The edits made below trigger afterTextChanged again; this flag makes those
                // nested calls return at once.
                private var isFormatting = false
                private var deletePressed = false

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // True when the edit removes more characters than it inserts, so the
                    // first-character rewrite below does not fire during deletion.
                    deletePressed = after < count
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (isFormatting || s == null || s.isEmpty()) return
                    isFormatting = true
                    val text = s.toString()
                    val currentLength = text.length

                    // Applies only to the first character typed: "." becomes "-", and "," becomes
                    // ".".
                    if (!deletePressed && currentLength == 1) {
                        if (text.startsWith(".")) {
                            s.replace(0, 1, "-")
                        } else if (text.startsWith(",")) {
                            s.replace(0, 1, ".")
                        }
                    }

                    // A minus sign anywhere but the front, or more than one minus sign, removes
                    // every minus sign, so "12-" becomes "12" and "--5" becomes "5".
                    if (text.contains("-")) {
                        val firstIndex = text.indexOf("-")
                        if (firstIndex > 0) {
                            s.replace(0, currentLength, text.replace("-", ""))
                        } else if (text.count { it == '-' } > 1) {
                            s.replace(0, currentLength, text.replace("-", ""))
                        }
                    }

                    // A second point is dropped at its last position, so "1.2." becomes "1.2". A
                    // single leading point gets a zero in front, so ".5" becomes "0.5".
                    val dotCount = text.count { it == '.' }
                    if (dotCount > 1) {
                        val lastDotIndex = text.lastIndexOf(".")
                        s.delete(lastDotIndex, lastDotIndex + 1)
                    } else if (dotCount == 1 && text.startsWith(".")) {
                        s.insert(0, "0")
                    }

                    isFormatting = false
                }
            })
        }


// Dialog configuration
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.app_name))
            .setMessage(getString(R.string.ana_say11))
            .setView(editText)
            .setPositiveButton(getString(R.string.ana_say12), DialogInterface.OnClickListener { dialog, which ->
                // A decimal comma is taken as a point before the value is checked.
                val inputText = editText.text.toString().replace(",", ".")
                if (isNumericValue(inputText)) {
                    val value = inputText.toDouble()
                    // Only values from -40 to 85 inclusive are kept, shown and sent; others show a
                    // toast and leave settemp as it was.
                    if (value in -40.0..85.0) {
                        // The new value is drawn before the host answers. The next successful poll
                        // overwrites settemp with whatever the host reports.
                        settemp = value
                        displayTempset(settemp)
                        sendvalues() // Send the values after setting the temperature
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.ana_say13), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Empty input closes the dialog without any message.
                    if (inputText.isNotEmpty()) {
                        Toast.makeText(requireContext(), getString(R.string.ana_say14), Toast.LENGTH_SHORT).show()
                    }
                }
            })
            .setNegativeButton(getString(R.string.ana_say15), null)
            .show()
    }

    /**
     * Unlike the temperature dialog it has no TextWatcher, so signs and extra points are only
     * rejected by the number and range checks below.
     */
    private fun showInputDialogforhum() {
        val editText = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        }

        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.app_name))
            setMessage(getString(R.string.ana_say16))
            setView(editText)
            setPositiveButton(
                getString(R.string.ana_say12),
                DialogInterface.OnClickListener { dialog, which ->
                    val inputText = editText.text.toString().replace(",", ".")  // Virgül varsa nokta ile değiştir
                    if (isNumericValue(inputText)) {
                        val value = inputText.toDouble()
                        // Only values from 0 to 100 inclusive are kept, shown and sent.
                        if (value in 0.0..100.0) {
                            // The value is stored and drawn right away, then sent together with
                            // the current settemp and b1 to b6.
                            sethum = value
                            displayhumset(sethum)
                            sendvalues()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.ana_say17),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // Handle the case where the input is not a number
                        if (inputText.isNotEmpty()) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.ana_say18),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            )
            setNegativeButton(getString(R.string.ana_say15), null)
            show()
        }
    }


    /**
     * Inflates the layout, reads the polling interval and connection settings, and starts the
     * polling loop. It then binds every view the other methods use, so those calls must not run
     * before this method has finished.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout
       val root = inflater.inflate(R.layout.fragment_anasayfa, container, false)

        // UI elements
        registerForContextMenu(root.findViewById<TextView>(R.id.textView))
        // SPINNER_SELECTION is read from the activity's own preferences and chooses the polling
        // interval below.
        val sharedPreferences = requireActivity().getPreferences(Context.MODE_PRIVATE) ?: return root
        val selectedValue = sharedPreferences.getInt("SPINNER_SELECTION", 0)

        // For example, a stored 2 polls every 60 seconds. -1 and 0 both mean 10 seconds, and any
        // unknown index falls back to one hour.
        val delayMillis = when (selectedValue) {
            -1, 0 -> 10_000L  // 10 saniye
            1 -> 30_000L      // 30 saniye
            2 -> 60_000L      // 1 dakika
            3 -> 900_000L     // 15 dakika
            4 -> 3_600_000L   // 60 dakika (1 saat)
            else -> 3_600_000L    // Default
        }



        // Uzak bağlantı ayarlarını al
        val remoteSettingsPrefs = requireActivity().getSharedPreferences("RemoteSettings", Context.MODE_PRIVATE)

        // Missing keys give "", which produces a URL with no host; the polling thread reports that
        // as an error toast.
        ip = remoteSettingsPrefs.getString("baglanti_ip", "").toString()
        port = remoteSettingsPrefs.getString("baglanti_port", "").toString()
        bulutEnable = remoteSettingsPrefs.getInt("bulut_enable", 0)
        if (bulutEnable == 1) {
            Toast.makeText(requireContext(), R.string.main10, Toast.LENGTH_LONG).show()
        }

        // The runnable runs on the main looper, starts one poll, and then schedules itself again
        // after delayMillis, so polls keep coming until onDestroyView removes it.
        handler = Handler(Looper.getMainLooper())
        runnable = object : Runnable {
            override fun run() {
                getTemperatureAndHumidity()
                handler.postDelayed(this, delayMillis)
            }
        }
        // post only queues the first run, so the views below are bound before any poll can reach
        // updateUI.
        handler.post(runnable)

        textHome = root.findViewById(R.id.text_home)

        // Initialize the ImageViews
        image1 = root.findViewById(R.id.image1)
        // image1 to image5 show the temperature, image6 to image10 the set temperature, image11 to
        // image15 the humidity and image16 to image20 the set humidity.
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


        // Link the UI elements
        textTemperatureInfo = root.findViewById(R.id.text_temperature_info)
        checkboxTemperatureOutput = root.findViewById(R.id.checkbox_temperature_output)
        radioHeatingMode = root.findViewById(R.id.radio_heating_mode)
        radioCoolingMode = root.findViewById(R.id.radio_cooling_mode)
        spinnerHysteresis = root.findViewById(R.id.spinner_hysteresis)
        buttonSetValue = root.findViewById(R.id.button_set_value)
        buttonSaveSettings = root.findViewById(R.id.button_save_settings)
        // These two texts are recoloured by updateOutputButtons after each poll.
        textout = root.findViewById(R.id.text_temperature_output)
        humout = root.findViewById(R.id.text_nem_output)


        // Set button click listeners
        buttonSetValue.setOnClickListener {
            // Starts an extra poll right away; the timer's schedule carries on unchanged.
            getTemperatureAndHumidity()
        }

        return root
    } // end of onCrateView

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the polling that onCreateView started; the next view starts it again.
        handler.removeCallbacks(runnable)
        _binding = null
    }
    /**
     * The two menu items open the set-temperature and set-humidity dialogs and report the event as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.nav_action_isi_set -> {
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
}
