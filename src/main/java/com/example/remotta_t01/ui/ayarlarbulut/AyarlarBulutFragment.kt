/*
 * Loads and edits the temperature and humidity output settings kept on a cloud server. When the
 * view is created, it reads the cloud address and credentials from the "RemoteSettings"
 * preferences. If cloud mode is off it only shows a message; otherwise it fetches the current
 * settings with a GET to user.php on an IO coroutine. The pipe-separated reply is parsed into
 * SensorData and applied to the widgets on the main thread, which also stores the set values and
 * enables the save button. Saving reads the widgets back and POSTs a pipe-separated string as a
 * form to the same script.
 */
package com.example.remotta_t01.ui.ayarlarbulut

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
import app.resources.StringResources
import app.resources.ViewIds
import com.example.remotta_t01.databinding.FragmentAyarlarBulutBinding
import java.net.URLEncoder
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Settings screen whose widget state goes to and from the server through getTemperatureAndHumidity
 * and setdata.
 */
class AyarlarBulutFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws NullPointerException if
     * read outside that window.
     */
    private var _binding: FragmentAyarlarBulutBinding? = null
    private val binding get() = _binding!!



    /**
     * Set in setdata from the widgets just before sending, with a checked box or selected radio
     * encoded as 1 and anything else as 0.
     */
    private var temperatureEnable = 0
    private var temperatureMode = 0
    private var humidityEnable = 0
    private var humidityMode = 0
    /**
     * Spinner item positions (0-based), not hysteresis amounts: the same index is read from and
     * written to the server.
     */
    private var temperatureHysterisis = 0
    private var humidityHysterisis = 0

    // Additional parameters

    private val client = OkHttpClient()

    private var extra7 = 0
    private var extra8 = 0
    private var extra9 = 0.0
    private var extra10 = 0.0

    /**
     * Only getTemperatureAndHumidity assigns these, so setdata sends back whatever set values the
     * server last reported.
     */
    private var sethum: Double = 0.0
    private var settemp: Double = 0.0

    // Declare a Handler
    private var handler: Handler? = null
    /**
     * These defaults are overwritten in onCreateView, and a missing preference key leaves an empty
     * string.
     */
    private var ip = "192.168.0.1"
    private var port = "81"
    private var cloudmode = 1
    private var username = "1"
    private var userpass = "1"
    private var cloudadres = "http://"


    /**
     * TLS context with no key managers, so no client certificate is offered, and with the trust
     * manager from getTrustManager. OkHttp takes both together in sslSocketFactory(factory,
     * trustManager).
     */
    fun getSSLSocketFactory(): SSLSocketFactory {
        val trustManagers = arrayOf<TrustManager>(getTrustManager())
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustManagers, SecureRandom())
        return sslContext.socketFactory
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        // Bound to the main looper, so anything posted to it runs on the UI thread.
        handler = Handler(Looper.getMainLooper())

    }



    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAyarlarBulutBinding.inflate(inflater, container, false)
        val root: View = binding.root


        val textView: TextView = root.findViewById(ViewIds.ayarlar_abc)

        // Restore the saved selection
        val sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE)
        // Kept in the activity's own preference file, separate from RemoteSettings; with no saved
        // value, the first item is selected.
        val savedSelection = sharedPref.getInt("SPINNER_SELECTION", 0) // 0 is the default value
        binding.spinnerRefreshRate.setSelection(savedSelection)

        // Save the selection whenever it changes
        binding.spinnerRefreshRate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Each selection is written at once, so the last choice survives recreation of the
                // view.
                saveSpinnerSelection(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        // read shared perferences of a file
        val sp = requireActivity().getSharedPreferences("RemoteSettings", Context.MODE_PRIVATE)

        // read connection data from shared preferences
        ip = sp.getString("baglanti_ip", "").toString()
        port = sp.getString("baglanti_port", "").toString()


// read data from shared preferences
        cloudadres = sp.getString("bulut_adres", "").toString()
        username = sp.getString("bulut_kullanici_adi", "").toString()
        userpass = sp.getString("bulut_kullanici_sifresi", "").toString()
        // 0 means cloud mode is off; any other stored value triggers the fetch.
        cloudmode = sp.getInt("bulut_enable",0)


        // On this branch no click listener is attached, so the save button does nothing.
        if(cloudmode == 0)
        {
            Toast.makeText(requireContext(), StringResources.main9, Toast.LENGTH_LONG).show()
        }
        else
        {
            // Only the success path of the fetch re-enables the button, so it stays disabled if
            // the request or parsing fails.
            binding.buttonSaveSettings2.isEnabled = false
            getTemperatureAndHumidity()

            binding.buttonSaveSettings2.setOnClickListener {
                setdata()

            }
        }




        return root
    }






    /**
     * apply() writes asynchronously and does not report failure.
     */
    private fun saveSpinnerSelection(position: Int) {
        val sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE) ?: return
        with(sharedPref.edit()) {
            putInt("SPINNER_SELECTION", position)
            apply() // or commit()
        }
    }






    /**
     * Field order matches the reply fields 0 to 11 used in getTemperatureAndHumidity.
     */
    data class SensorData(
        val temperature: Double,
        val humidity: Double,
        val temperatureEnable: Int,
        val temperatureMode: Int,
        val humidityEnable: Int,
        val humidityMode: Int,
        val temperatureHysterisis: Int,
        val humidityHysterisis: Int,
        val temperatureSetValue: Double,
        val humiditySetValue: Double,
        val Temp_out_status: Int,
        val Hum_out_status: Int
    )

    /**
     * Credentials are URL-encoded into the query string, e.g. a user name "a b" becomes "a+b". Any
     * failure, whether HTTP status, missing body, short reply or unparsable number, ends in the
     * catch block and is shown as a toast.
     */
    private fun getTemperatureAndHumidity() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val encodedUserName = URLEncoder.encode(username, "UTF-8")
                val encodedUserPassword = URLEncoder.encode(userpass, "UTF-8")

                val url = "${cloudadres}user.php?user_name=$encodedUserName&user_password=$encodedUserPassword"
                println("Request URL: ${cloudadres}user.php?user_name=$encodedUserName&user_password=***") // Log the URL without the password
                println("User Name: $encodedUserName") // Log the encoded username

                // A fresh client is built per request, trusting the platform's default certificate
                // store.
                val client = OkHttpClient.Builder()
                    .sslSocketFactory(getSSLSocketFactory(), getTrustManager())  // SSL socket factory for HTTPS
                    .build()

                val request = Request.Builder()
                    .url(url)
                    .build()

                val response = client.newCall(request).execute()
                // The response is closed before throwing so the connection is released; its status
                // code stays readable for the message.
                if (!response.isSuccessful) {
                    response.close()
                    throw Exception("Error: ${response.code}")
                }

                var responseBody = response.body?.string()
                    ?.replace(",", ".")   // Replace all commas with dots
                    ?.replace(",", ".")
                println("Response Body: $responseBody") // Log the response body


                if (responseBody != null) {
                    // Fields past the twelfth are ignored, and a non-numeric field throws
                    // NumberFormatException, which the catch block below reports.
                    val values = responseBody.split("|")

                    if (values.size >= 12) {
                        val sensorData = SensorData(
                            temperature = values[0].toDouble(),
                            humidity = values[1].toDouble(),
                            temperatureEnable = values[2].toInt(),
                            temperatureMode = values[3].toInt(),
                            humidityEnable = values[4].toInt(),
                            humidityMode = values[5].toInt(),
                            temperatureHysterisis = values[6].toInt(),
                            humidityHysterisis = values[7].toInt(),
                            temperatureSetValue = values[8].toDouble(),
                            humiditySetValue = values[9].toDouble(),
                            Temp_out_status = values[10].toInt(),
                            Hum_out_status = values[11].toInt()
                        )


                        // Widgets may only be touched on the main thread, hence the switch from
                        // IO.
                        withContext(Dispatchers.Main) {
                            // Set UI components based on sensorData
                            binding.checkboxTemperatureOutput.isChecked = sensorData.temperatureEnable == 1
                            binding.checkboxHumOutput.isChecked = sensorData.humidityEnable == 1
                            // Mode 1 checks heating and 0 checks cooling; any other value leaves
                            // both radios unchecked.
                            binding.radioHeatingMode.isChecked = sensorData.temperatureMode == 1
                            binding.radioCoolingMode.isChecked = sensorData.temperatureMode == 0
                            binding.radioHumMode.isChecked = sensorData.humidityMode == 1
                            binding.radioHumModeDecrease.isChecked = sensorData.humidityMode == 0
                            // The stored hysteresis is used directly as a spinner index, so a
                            // value of 2 selects the third item.
                            binding.spinnerHysteresis.setSelection(sensorData.temperatureHysterisis)
                            binding.spinnerHysteresisHum.setSelection(sensorData.humidityHysterisis)

                            settemp = sensorData.temperatureSetValue
                            sethum = sensorData.humiditySetValue
                            // The set values are now known, so saving may send them back.
                            binding.buttonSaveSettings2.isEnabled = true
                        }
                    } else {
                        // getString needs the fragment attached; if it is not, the resulting
                        // exception is also caught below.
                        throw Exception(getString(StringResources.ayarlar13))
                    }
                } else {
                    throw Exception(getString(StringResources.ayarlar14))
                }
            } catch (e: Exception) {
                // context is null once the fragment is detached, in which case no toast is shown.
                withContext(Dispatchers.Main) {
                    context?.let { Toast.makeText(it, "Error: ${e.message}", Toast.LENGTH_LONG).show() }
                }
            }
        }
    }

    /**
     * Initialising with a null KeyStore loads the system's default trusted certificates. first()
     * throws NoSuchElementException if the factory yields no X509TrustManager.
     */
    fun getTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Runs on the main thread because it reads widget state; the network part moves to IO inside
     * sendConfigData.
     */
    private fun setdata() {
        CoroutineScope(Dispatchers.Main).launch {
            temperatureEnable = if (binding.checkboxTemperatureOutput.isChecked) 1 else 0
            temperatureMode = if (binding.radioHeatingMode.isChecked) 1 else 0
            humidityEnable = if (binding.checkboxHumOutput.isChecked) 1 else 0
            humidityMode = if (binding.radioHumMode.isChecked) 1 else 0
            temperatureHysterisis = binding.spinnerHysteresis.selectedItemPosition
            humidityHysterisis = binding.spinnerHysteresisHum.selectedItemPosition
            val setTemperature: String
            val setHumidity: String

            try {
                setTemperature = settemp.toString().replace(",", ".")
                setHumidity = sethum.toString().replace(",", ".")

                // Create JSON object
                val json = JSONObject().apply {
                    put("temperatureEnable", temperatureEnable)
                    put("temperatureMode", temperatureMode)
                    put("humidityEnable", humidityEnable)
                    put("humidityMode", humidityMode)
                    put("temperatureHysterisis", temperatureHysterisis)
                    put("humidityHysterisis", humidityHysterisis)
                    put("setTemperature", setTemperature)
                    put("setHumidity", setHumidity)
                }

                // Convert JSON object to string
                val jsonString = json.toString()
                println("ln: yollanan: $jsonString")

                // Eight fields, with no sensor readings, in a different order from the
                // twelve-field reply, e.g. "1|0|1|1|2|3|23.5|45.0".
                val data = "$temperatureEnable|$temperatureMode|$humidityEnable|$humidityMode|$temperatureHysterisis|$humidityHysterisis|$setTemperature|$setHumidity"

// Call sendConfigData with the data variable
                sendConfigData(data)

            } catch (e: Exception) {
                // Catches only errors raised while building the data; errors from sending are
                // handled inside sendConfigData.
                Toast.makeText(requireContext(), "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Posts the credentials and the pipe string as form fields user_name, user_password and
     * data_in. FormBody URL-encodes each value.
     */
    suspend fun sendConfigData(data: String) {
        val url = "${cloudadres}user.php"

        val formBody = FormBody.Builder()
            .add("user_name", username)
            .add("user_password", userpass)
            .add("data_in", data)
            .build()

        // OkHttp client with SSL socket factory for HTTPS
        val client = OkHttpClient.Builder()
            .sslSocketFactory(getSSLSocketFactory(), getTrustManager())
            .build()

        val request = Request.Builder()
            .url(url)
            .post(formBody)
            .build()

        try {
            // execute() blocks, so it runs on IO; execution then resumes on the caller's main
            // dispatcher, where the toast below may be shown.
            val response = withContext(Dispatchers.IO) {
                client.newCall(request).execute()
            }
            if (!response.isSuccessful) {
                response.close()
                throw Exception("${response.code}")
            }
            // Success depends only on the HTTP status; the body's contents do not change the
            // outcome.
            val responseString = response.body?.string() // Get the response as a string
        } catch (e: Exception) {
            context?.let { Toast.makeText(it, "Error: ${e.message}", Toast.LENGTH_SHORT).show() }
        }
    }



}
