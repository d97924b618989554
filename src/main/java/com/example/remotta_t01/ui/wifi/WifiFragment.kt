/*
 * Lets the user read a device's network settings over HTTP and write edited ones back. The device
 * address and port are loaded from shared preferences when the view is created. Fetching sends GET
 * /status and copies an ampersand-separated key=value reply into the form. Sending is reached only
 * through a confirmation dialog, and it POSTs the form as JSON to /setconfig. Both requests run on
 * plain background threads and return their results through onUiThread, which drops that work once
 * the view binding has been cleared.
 */
package com.example.remotta_t01.ui.wifi

import android.content.Context.MODE_PRIVATE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.resources.LayoutIds
import app.resources.MenuIds
import app.resources.StringResources
import com.example.remotta_t01.databinding.FragmentWifiBinding
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class WifiFragment : Fragment(LayoutIds.fragment_wifi) {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; onUiThread tests it before running any result callback.
     */
    private var _binding: FragmentWifiBinding? = null

    /**
     * Throws NullPointerException if read outside the view's lifetime, so code that runs after a
     * request must go through onUiThread.
     */
    private val binding get() = _binding!!

    /**
     * Filled from preferences in onViewCreated and read by both worker threads to build the
     * request URL; unlike the form's IP field, editing the form does not change it.
     */
    private var ipAddress: String? = null
    private var portNumber: String? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment returns the root view itself and the
        // framework attaches it.
        _binding = FragmentWifiBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.main, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // WifiFragment'taki options menüsünü göstermeyin.
        setHasOptionsMenu(false)

        // IP adresi ve port numarası için SharedPreferences
        val sharedPref = requireActivity().getSharedPreferences("RemoteSettings", MODE_PRIVATE)
        ipAddress = sharedPref.getString("baglanti_ip", "192.168.0.1")
        portNumber = sharedPref.getString("baglanti_port", "81")

        // Fetching starts at once, while sending first asks for confirmation because a successful
        // save closes the app.
        binding.btnFetchWiFiSettings.setOnClickListener { fetchWiFiSettings() }

        binding.btnSendWiFiSettings.setOnClickListener { showConfirmationDialog() }
    }

    /**
     * Reads the device's current settings into the form without blocking the main thread; a
     * failure leaves the fields as they were and shows a toast.
     */
    private fun fetchWiFiSettings() {
        Thread {
                    try {
                        val url = URL("http://$ipAddress:$portNumber/status")
                        val urlConnection = url.openConnection() as HttpURLConnection
                        urlConnection.requestMethod = "GET"

                        // Reading responseCode is what sends the request; any code other than 200,
                        // including other 2xx codes, counts as an error.
                        if (urlConnection.responseCode != HttpURLConnection.HTTP_OK) {
                            onUiThread {
                                Toast.makeText(
                                                requireContext(),
                                                getString(StringResources.error_2),
                                                Toast.LENGTH_LONG
                                        )
                                        .show()
                            }
                        } else {
                            // The whole body is read on the worker thread, and use closes the
                            // reader even if reading throws.
                            val response = urlConnection.inputStream.bufferedReader().use { it.readText() }
                            onUiThread {
                                // Parsing runs on the UI thread because it writes to views. For
                                // example, "ssid_adı=Home&port=80&junk" sets the SSID to "Home"
                                // and the port to "80", and "junk" is skipped because it has no
                                // '='. Values are used as-is without URL decoding.
                                val params = response.split("&")
                                for (param in params) {
                                    // Only the first '=' ends the key, so a value may hold '='.
                                    val keyValue = param.split("=", limit = 2)
                                    if (keyValue.size == 2) {
                                        // Unknown keys are ignored and a repeated key leaves its
                                        // last value. "port=" gives an empty value and clears the
                                        // field, and a checkbox is ticked only for the exact value
                                        // "1".
                                        when (keyValue[0]) {
                                            "ssid_adı" -> binding.txtSSID.setText(keyValue[1])
                                            "ssid_şifresi" -> binding.txtPassword.setText(keyValue[1])
                                            "ip_adresi" -> binding.txtIPAddress.setText(keyValue[1])
                                            "port" -> binding.txtPort.setText(keyValue[1])
                                            "subnet" -> binding.txtSubnet.setText(keyValue[1])
                                            "gateway" -> binding.txtGateway.setText(keyValue[1])
                                            "connection_mode_bit" ->
                                                    binding.chkConnectionMode.isChecked = keyValue[1] == "1"
                                            "power_outage" ->
                                                    binding.chkPowerOutage.isChecked = keyValue[1] == "1"
                                            "model" -> binding.txtModel.setText(keyValue[1])
                                        }
                                    }
                                }
                                // Shown after parsing even when no key matched, so it confirms
                                // only that a 200 reply arrived.
                                Toast.makeText(
                                                requireContext(),
                                                getString(StringResources.ok_1),
                                                Toast.LENGTH_LONG
                                        )
                                        .show()
                            }
                        }
                        // Disconnect runs on the worker thread and the response text has already
                        // been read into a string, so the queued UI work does not need the
                        // connection.
                        urlConnection.disconnect()
                    } catch (e: Exception) {
                        onUiThread {
                            // Any exception lands here, such as an unreachable host or an invalid
                            // port in the URL, and its message is shown as the toast text.
                            Toast.makeText(requireContext(), " ${e.message}", Toast.LENGTH_LONG)
                                    .show()
                        }
                    }
                }
                .start()
    }

    /**
     * Sends the form to the device, then either closes the app on success or shows an error.
     */
    private fun sendWiFiSettings() {
        // All views are read here on the calling UI thread before the worker starts, because views
        // must not be touched from the background thread.
        val ssid = binding.txtSSID.text.toString()
        val password = binding.txtPassword.text.toString()
        val ipAddress = binding.txtIPAddress.text.toString()
        val gateway = binding.txtGateway.text.toString()
        val subnet = binding.txtSubnet.text.toString()
        val port = binding.txtPort.text.toString()
        val model = binding.txtModel.text.toString()

        // quote escapes each typed value, so a quote or backslash in it stays part of the value.
        val jsonInputString =
                """
        {
            "username": "username",
            "password": "password",
            "ssid_adı": ${JSONObject.quote(ssid)},
            "ssid_şifresi": ${JSONObject.quote(password)},
            "ip_adresi": ${JSONObject.quote(ipAddress)},
            "gateway": ${JSONObject.quote(gateway)},
            "subnet": ${JSONObject.quote(subnet)},
            "port": ${JSONObject.quote(port)},
            "connection_mode_bit": "${if (binding.chkConnectionMode.isChecked) "1" else "0"}",
            "power_outage": "${if (binding.chkPowerOutage.isChecked) "1" else "0"}"
        }
    """
                        .trimIndent()

        // The JSON string is final before the thread starts, so edits made after confirming are
        // not sent.
        Thread {
                    try {
                        // The request goes to the stored connection address, not the edited one
                        val url = URL("http://${this@WifiFragment.ipAddress}:$portNumber/setconfig")
                        val urlConnection = url.openConnection() as HttpURLConnection
                        urlConnection.requestMethod = "POST"
                        // doOutput must be true before the output stream is requested, or the
                        // request body cannot be written.
                        urlConnection.doOutput = true
                        urlConnection.setRequestProperty("Content-Type", "application/json")

                        // use closes the stream after the body is written; the JSON is encoded as
                        // UTF-8 bytes, so non-ASCII SSIDs keep their characters.
                        urlConnection.outputStream.use { os ->
                            val input = jsonInputString.toByteArray(Charsets.UTF_8)
                            os.write(input)
                            os.flush()
                        }

                        // Reading the code completes the exchange, and the status line it fetches
                        // also supplies responseMessage.
                        val responseCode = urlConnection.responseCode
                        val responseMessage = urlConnection.responseMessage
                        // A reply of 400 or more comes on the error stream, which is null when it has no body.
                        val response = (if (responseCode < HttpURLConnection.HTTP_BAD_REQUEST) urlConnection.inputStream else urlConnection.errorStream)
                                ?.bufferedReader()?.use { it.readText() }.orEmpty()

                        // The three diagnostic toasts are queued and shown one after another,
                        // before the success or error toast.
                        onUiThread {
                            Toast.makeText(
                                            requireContext(),
                                            "Response Code: $responseCode",
                                            Toast.LENGTH_LONG
                                    )
                                    .show()
                            Toast.makeText(
                                            requireContext(),
                                            "Response Message: $responseMessage",
                                            Toast.LENGTH_LONG
                                    )
                                    .show()
                            Toast.makeText(
                                            requireContext(),
                                            "Response Body: $response",
                                            Toast.LENGTH_LONG
                                    )
                                    .show()
                        }

                        // Only exactly 200 counts as saved; for example, a 204 reply shows error_1
                        // even though it is a success code.
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            onUiThread {
                                Toast.makeText(
                                                requireContext(),
                                                getString(StringResources.toast_settings_saved),
                                                Toast.LENGTH_LONG
                                        )
                                        .show()

                                // Uygulamayı tamamen kapat
                                requireActivity().finishAffinity()
                            }
                        } else {
                            onUiThread {
                                Toast.makeText(
                                                requireContext(),
                                                getString(StringResources.error_1),
                                                Toast.LENGTH_LONG
                                        )
                                        .show()
                            }
                        }
                        // Reached for both outcomes; an exception thrown earlier skips it and goes
                        // to the catch block.
                        urlConnection.disconnect()
                    } catch (e: Exception) {
                        onUiThread {
                            // Same handling as in fetchWiFiSettings: the exception message becomes
                            // the toast text.
                            Toast.makeText(requireContext(), " ${e.message}", Toast.LENGTH_LONG)
                                    .show()
                        }
                    }
                }
                .start()
    }

    /** Runs [action] on the UI thread, unless this screen's view is gone by then. */
    private fun onUiThread(action: () -> Unit) {
        // If the fragment is detached, activity is null and the action is dropped. The binding
        // check happens when the posted block runs on the UI thread, not when it is posted.
        activity?.runOnUiThread { if (_binding != null) action() }
    }

    private fun showConfirmationDialog() {
        // The dialog is built from requireContext, so it can only be shown while the fragment is
        // attached, which holds during a button click.
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(StringResources.dialog_title))
        builder.setMessage(getString(StringResources.dialog_message))

        // The positive button starts the send before dismissing; sendWiFiSettings only reads the
        // fields and starts a thread, so the dialog closes at once.
        builder.setPositiveButton(getString(StringResources.dialog_positive_button)) { dialog, _ ->
            sendWiFiSettings()
            dialog.dismiss()
        }

        builder.setNegativeButton(getString(StringResources.dialog_negative_button)) { dialog, _ ->
            dialog.dismiss()
        }

        // Only the positive button leads to a request; the negative button and dismissing the
        // dialog send nothing.
        builder.create().show()
    }
}
