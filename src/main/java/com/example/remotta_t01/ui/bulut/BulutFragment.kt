/*
 * Reads and writes the cloud settings (a mode checkbox, an address, a user name and a password) on
 * the device at the saved IP and port. Saving posts them as JSON to /cloudset and also stores them
 * locally under the "bulut_" preference keys. Reading sends a GET to /cloudget. OkHttp delivers
 * both answers on its own threads to CloudSetCallback and CloudGetCallback, which switch to the UI
 * thread. onCreateView must run before any click handler, because it loads ip and port and assigns
 * the view fields those handlers and callbacks use.
 */
package com.example.remotta_t01.ui.bulut

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.resources.LayoutIds
import app.resources.ViewIds
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class BulutFragment : Fragment() {

    /**
     * Replaced in onCreateView by the saved values, or by empty strings when nothing was saved,
     * since the preference reads default to "".
     */
    private var ip: String = "192.168.0.1"
    private var port: String = "81"

    /**
     * Public and assigned in onCreateView because CloudGetCallback writes fetched values straight
     * into these views.
     */
    lateinit var checkBox1: CheckBox
    lateinit var textBox1: TextView
    lateinit var textBox2: TextView
    lateinit var textBox3: TextView

    private fun btnSendWiFiSettingsClick() {
        try {
            cloudSet()
        } catch (e: IllegalArgumentException) {
            showAddressError(e)
        }

        // The local save runs whether or not the request was sent, and before any answer arrives,
        // because enqueue returns at once.
        val cloud_modu = if (checkBox1.isChecked) 1 else 0
        val baglanti_adresi = textBox1.text.toString()
        val kullanici_adi = textBox2.text.toString()
        val kullanici_sifresi = textBox3.text.toString()

        val sharedPreferences =
            requireContext().getSharedPreferences("RemoteSettings", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        editor.putInt("bulut_enable", cloud_modu)
        editor.putString("bulut_adres", baglanti_adresi)
        editor.putString("bulut_kullanici_adi", kullanici_adi)
        editor.putString("bulut_kullanici_sifresi", kullanici_sifresi)
        editor.apply()
    }

    private fun button2Click() {
        try {
            cloudGet()
        } catch (e: IllegalArgumentException) {
            showAddressError(e)
        }
    }

    /** An address that was never saved gives a URL without a host, which OkHttp refuses. */
    private fun showAddressError(e: IllegalArgumentException) {
        Toast.makeText(requireContext(), "Error: ${e.message}", Toast.LENGTH_SHORT).show()
    }

    private fun cloudGet() {
        // A new client is built for each request.
        val client = OkHttpClient()
        val url = "http://$ip:$port/cloudget"

        val request = Request.Builder()
            .url(url)
            .build()

        // Returns at once; the response or failure reaches CloudGetCallback on an OkHttp
        // background thread.
        client.newCall(request).enqueue(CloudGetCallback(this))
    }

    private fun cloudSet() {
        val client = OkHttpClient()
        val url = "http://$ip:$port/cloudset"

        val cloud_modu = if (checkBox1.isChecked) 1 else 0
        val baglanti_adresi = textBox1.text.toString()
        val kullanici_adi = textBox2.text.toString()
        val kullanici_sifresi = textBox3.text.toString()

        // The keys must match the ones CloudGetCallback reads; a checked box with address "a"
        // gives {"cloud_modu":1,"baglanti_adresi":"a",...}.
        val jsonObject = JsonObject().apply {
            addProperty("cloud_modu", cloud_modu)
            addProperty("baglanti_adresi", baglanti_adresi)
            addProperty("kullanici_adi", kullanici_adi)
            addProperty("kullanici_sifresi", kullanici_sifresi)
        }

        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = jsonObject.toString().toRequestBody(mediaType)

        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()

        // Returns at once; CloudSetCallback reports the outcome.
        client.newCall(request).enqueue(CloudSetCallback(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(LayoutIds.fragment_bulut, container, false)

        val sharedPreferences =
            requireActivity().getSharedPreferences("RemoteSettings", Context.MODE_PRIVATE)

        ip = sharedPreferences.getString("baglanti_ip", "").toString()
        port = sharedPreferences.getString("baglanti_port", "").toString()

        checkBox1 = rootView.findViewById(ViewIds.checkBox1)
        textBox1 = rootView.findViewById(ViewIds.textBox1)
        textBox2 = rootView.findViewById(ViewIds.textBox2)
        textBox3 = rootView.findViewById(ViewIds.textBox3)

        rootView.findViewById<View>(ViewIds.button2).setOnClickListener {
            button2Click()
        }

        rootView.findViewById<View>(ViewIds.btnSendWiFiSettings).setOnClickListener {
            btnSendWiFiSettingsClick()
        }

        return rootView
    }
}
