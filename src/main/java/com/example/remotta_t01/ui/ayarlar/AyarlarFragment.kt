/*
 * Shows a settings screen for a device reached over plain HTTP at the ip and port saved in the
 * "RemoteSettings" preferences. When the view is created, it fetches the current state with a GET
 * to /temperature and parses a pipe-separated reply into fields and views. Only then does it
 * enable the save button. Saving reads the checkboxes, radios and spinners, adds the last fetched
 * setpoints, and POSTs them as JSON to /config. A 200 reply triggers a fresh fetch, so the screen
 * shows what the device now holds. Errors from both requests are shown as toasts on the main
 * thread.
 */
package com.example.remotta_t01.ui.ayarlar

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.remotta_t01.R
import com.example.remotta_t01.databinding.FragmentAyarlarBinding
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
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

/**
 * These top-level values are shared by every request method. onCreateView sets them from
 * preferences before the first request is made.
 */
var ip: String = ""
var port: String = ""
lateinit var ESP32_IP: String

class AyarlarFragment : Fragment() {

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentAyarlarBinding? = null
    private var reservedInt7: Int = 0

    /**
     * Mirrors of the device state from the last successful fetch. setdata overwrites the flag and
     * hysteresis fields from the views, but it sends the setpoint fields unchanged.
     */
    private var temperatureEnable: Int = 0
    private var temperatureMode: Int = 0
    private var humidityEnable: Int = 0
    private var humidityMode: Int = 0
    private var reservedInt8: Int = 0
    private var reservedDouble9: Double = 0.0
    private var reservedDouble10: Double = 0.0
    private var temperatureHysteresis: Int = 0
    private var cloudEnable : Int = 0
    private var handler : Handler? = null
    private var humidityHysteresis: Int = 0

    private var setTemperature: Double = 0.0
    private var setHumidity: Double = 0.0

    private val client = OkHttpClient()
    private val binding get() = _binding!!


    /**
     * Runs the blocking OkHttp execute on the IO dispatcher and switches to Main for field and
     * view updates. Each call rebuilds ESP32_IP from the current ip and port.
     */
    fun getTemperatureAndHumidity() {
        ESP32_IP = "http://$ip:$port/temperature"

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val request = Request.Builder()
                    .url(ESP32_IP)
                    .build()

                val response = client.newCall(request).execute()
                // A non-2xx reply is closed and turned into an exception, which the catch below
                // reports as a toast.
                if (!response.isSuccessful) {
                    response.close()
                    throw IOException("Unexpected code $response")
                }

                val responseString = response.body?.string() ?: ""
                // Commas are turned into dots before splitting, so decimal commas parse. For
                // example "23,5|45,0|1|0|1|1|2|3|24,0|50,0|0|0" becomes 12 values, with values[0]
                // = 23.5 and values[8] = 24.0.
                val values = responseString.replace("," , ".").split("|")
                if (values.size >= 12) {
                    withContext(Dispatchers.Main) {
                        val sensorData  =
                            SensorData(
                                values[0].toDouble(),
                                values[1].toDouble(),
                                values[2].toInt(),
                                values[3].toInt(),
                                values[4].toInt(),
                                values[5].toInt(),
                                values[6].toInt(),
                                values[7].toInt(),
                                values[8].toDouble(),
                                values[9].toDouble(),
                                values[10].toInt(),
                                values[11].toInt()
                            )

                        // Indices 10 and 11 go into SensorData only; no field stores them.
                        temperatureEnable = values[2].toInt()
                        temperatureMode = values[3].toInt()
                        humidityEnable = values[4].toInt()
                        humidityMode = values[5].toInt()
                        temperatureHysteresis = values[6].toInt()
                        humidityHysteresis = values[7].toInt()
                        setTemperature = values[8].toDouble()
                        setHumidity = values[9].toDouble()

                        withContext(Dispatchers.Main) {
                            binding.checkboxTemperatureOutput.isChecked =
                                sensorData.temperatureEnable == 1

                            binding.checkboxHumOutput.isChecked = sensorData.humidityEnable == 1
                            // Mode 1 checks the heating or increase radio and mode 0 checks the
                            // other one. In the example, values[3] = 0 selects cooling.
                            binding.radioHeatingMode.isChecked = sensorData.temperatureMode == 1
                            binding.radioCoolingMode.isChecked = sensorData.temperatureMode == 0
                            binding.radioHumMode.isChecked = sensorData.humidityMode == 1
                            binding.radioHumModeDecrease.isChecked = sensorData.humidityMode == 0
                            // The hysteresis value is used directly as the spinner position, so a
                            // value of 2 selects the third item.
                            binding.spinnerHysteresis.setSelection(sensorData.temperatureHysteresis)
                            binding.spinnerHysteresisHum.setSelection(sensorData.humidityHysteresis)
                            // The set values are now known, so saving may send them back.
                            binding.buttonSaveSettings2.isEnabled = true
                        }
                    }
                } else {
                    throw Exception(getString(R.string.ayarlar13))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // Toast message on the main thread
                    context?.let {
                        Toast.makeText(it, "Error: ${e.message}", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }


    /**
     * Keeps the refresh-rate spinner position in the activity's private preferences, where
     * onCreateView reads it back under the same key.
     */
    private fun saveSpinnerSelection(position: Int) {
        val prefs = requireActivity().getPreferences(Context.MODE_PRIVATE) ?: return
        with(prefs.edit()) {
            putInt("SPINNER_SELECTION", position)
            apply()
        }
    }


    /**
     * Runs on Main because it reads view state; the network work happens inside sendConfigData on
     * IO.
     */
    private fun setdata() {
        CoroutineScope(Dispatchers.Main).launch {
            // These map the views back to the numbers the fetch decodes: checked is 1, heating is
            // 1 and increase is 1. Each hysteresis value is the spinner position.
            temperatureEnable = if (binding.checkboxTemperatureOutput.isChecked) 1 else 0
            temperatureMode = if (binding.radioHeatingMode.isChecked) 1 else 0
            humidityEnable = if (binding.checkboxHumOutput.isChecked) 1 else 0
            humidityMode = if (binding.radioHumMode.isChecked) 1 else 0
            temperatureHysteresis = binding.spinnerHysteresis.selectedItemPosition.toInt()
            humidityHysteresis = binding.spinnerHysteresisHum.selectedItemPosition.toInt()
            try {
                // Setpoints are not read from the views. They are the values from the last
                // successful read; the save button stays disabled until one has succeeded.
                val setTemperatureStr = setTemperature.toString().replace(",", ".")
                val setHumidityStr = setHumidity.toString().replace(",", ".")

                // Keys are sent exactly as spelled here. With the example setpoints,
                // setTemperature is sent as the string "24.0", not as a number.
                val jsonObject = JSONObject().apply {
                    put("temperatureEnable", temperatureEnable)
                    put("temperatureMode", temperatureMode)
                    put("humidityEnable", humidityEnable)
                    put("humidityMode", humidityMode)
                    put("temperatureHysterisis", temperatureHysteresis)
                    put("humidityHysterisis", humidityHysteresis)
                    put("setTemperature", setTemperatureStr)
                    put("setHumidity", setHumidityStr)
                }

                val jsonString = jsonObject.toString()
                println("ln: yollanan: $jsonString")
                // This suspends until the POST and its error handling finish, because
                // sendConfigData catches its own failures.
                sendConfigData(jsonString)


            }catch (e: Exception){
                // This catch only sees failures that happen while building the JSON.
                Toast.makeText(requireContext(), "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAyarlarBinding.inflate(inflater, container, false)
        val root: View = binding.root

        val textView: TextView = root.findViewById(R.id.ayarlar_abc)

        // The refresh-rate position is restored before the listener is attached. Position 0 is
        // used when nothing has been saved.
        val sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE)
        val savedSpinnerSelection = sharedPref.getInt("SPINNER_SELECTION", 0)
        // Set the spinner to the saved selection
        binding.spinnerRefreshRate.setSelection(savedSpinnerSelection)

        // Set up a listener to save the selection when it changes
        binding.spinnerRefreshRate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                saveSpinnerSelection(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Do nothing
            }
        }


         // Connection settings come from a separate preferences file and are written into the
         // shared top-level ip and port.
         var sharedPref2 = requireActivity().getSharedPreferences("RemoteSettings", Context.MODE_PRIVATE)
        ip = sharedPref2.getString("baglanti_ip", "").toString()
        port = sharedPref2.getString("baglanti_port", "").toString()
        cloudEnable = sharedPref2.getInt("bulut_enable", 0)

        // Cloud mode only triggers a notice; the direct HTTP fetch below still runs.
        if(cloudEnable == 1){
            Toast.makeText(requireContext(), R.string.main10, Toast.LENGTH_LONG).show()
        }


        // Stays disabled until a fetch succeeds, so a failed fetch leaves saving unavailable.
        binding.buttonSaveSettings2.isEnabled = false
        getTemperatureAndHumidity()



        binding.buttonSaveSettings2.setOnClickListener {
            setdata()
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }




/**
 * Posts the JSON as UTF-8 with HttpURLConnection on the IO dispatcher. On a 200 reply, it reads
 * and discards the body, then starts a new fetch.
 */
suspend fun sendConfigData(jsonData: String) {
    withContext(Dispatchers.IO) {
        var connection: HttpURLConnection? = null
        try {
            val url = URL("http://$ip:$port/config")
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            connection.doOutput = true

            // Send the data
            val outputStream = BufferedOutputStream(connection.outputStream)
            // Closing the writer flushes the body before responseCode is read.
            val writer = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
            writer.write(jsonData)
            writer.flush()
            writer.close()
            outputStream.close()

            // Handle the response
            val responseCode = connection.responseCode
            // Only 200 counts as success. Other codes are reported like a failure, and the settings
            // are not re-read.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val inputStream = BufferedInputStream(connection.inputStream)
                val reader = BufferedReader(inputStream.reader())
                reader.use {
                    it.readText()
                }
                // Starts its own coroutine, which refreshes the fields and views from the device
                // and enables the save button again.
                getTemperatureAndHumidity()
            } else {
                throw IOException("Response code $responseCode")
            }
        } catch (e: Exception) {
            // The stack trace goes to standard error, and the toast is shown only while the
            // fragment still has a context.
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                context?.let { Toast.makeText(it, "Error: ${e.message}", Toast.LENGTH_SHORT).show() }
            }
        } finally {
            // Runs on every path, including after an exception is thrown for a non-200 code.
            connection?.disconnect()
        }
    }
}
}
