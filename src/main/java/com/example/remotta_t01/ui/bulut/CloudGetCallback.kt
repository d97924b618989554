/*
 * Handles the answer to the /cloudget request. A successful response's JSON body is read and
 * parsed on OkHttp's callback thread. The fragment's checkbox and text fields are then filled on
 * the UI thread, followed by a toast. A network failure or a non-2xx status shows a toast with the
 * error message or status code instead.
 */
package com.example.remotta_t01.ui.bulut

import android.widget.Toast
import app.resources.StringResources
import com.google.gson.JsonParser
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CloudGetCallback(private val fragment: BulutFragment) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // When the fragment is detached, activity is null and no toast is shown.
        fragment.activity?.runOnUiThread {
            showFailure(fragment, e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            // string() reads the whole body and closes it, which releases the connection.
            val responseData = response.body?.string()
            val jsonObject = JsonParser.parseString(responseData).asJsonObject

            val cloudModu = jsonObject.get("cloud_modu").asInt
            val baglantiAdresi = jsonObject.get("baglanti_adresi").asString
            val kullaniciAdi = jsonObject.get("kullanici_adi").asString
            val kullaniciSifresi = jsonObject.get("kullanici_sifresi").asString

            fragment.activity?.runOnUiThread {
                // Only the value 1 checks the box; 0 or any other number clears it.
                fragment.checkBox1.isChecked = (cloudModu == 1)
                fragment.textBox1.text = baglantiAdresi
                fragment.textBox2.text = kullaniciAdi
                fragment.textBox3.text = kullaniciSifresi
                Toast.makeText(
                    fragment.requireContext(), StringResources.bulut7, Toast.LENGTH_SHORT).show()
            }
        } else {
            // The status code stays readable after close, since only the body is released.
            response.close()
            fragment.activity?.runOnUiThread {
                showResponseError(fragment, response)
            }
        }
    }

    private fun showFailure(fragment: BulutFragment, e: IOException) {
        Toast.makeText(fragment.requireContext(), "Error: ${e.message}", Toast.LENGTH_SHORT).show()
    }

    private fun showResponseError(fragment: BulutFragment, response: Response) {
        Toast.makeText(fragment.requireContext(), "Error: ${response.code}", Toast.LENGTH_SHORT)
            .show()
    }
}
