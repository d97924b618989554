/*
 * Reports the outcome of the /cloudset POST with a toast and never reads the response body. Each
 * toast is posted to the UI thread through the fragment's activity. Nothing is shown once the
 * fragment is detached and that activity is null.
 */
package com.example.remotta_t01.ui.bulut

import android.widget.Toast
import app.resources.StringResources
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CloudSetCallback(private val fragment: BulutFragment) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        fragment.activity?.runOnUiThread {
            showFailure(fragment, e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Only the status is used, so the connection is released at once.
        response.close()
        // isSuccessful is true for status codes 200 to 299; the status line was already read, so
        // it can be checked after close.
        if (response.isSuccessful) {
            fragment.activity?.runOnUiThread {
                showSetSuccess(fragment)
            }
        } else {
            fragment.activity?.runOnUiThread {
                showResponseError(fragment, response)
            }
        }
    }

    private fun showFailure(fragment: BulutFragment, e: IOException) {
        Toast.makeText(fragment.requireContext(), "Error: ${e.message}", Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the numeric HTTP status, for example "Error: 404".
     */
    private fun showResponseError(fragment: BulutFragment, response: Response) {
        Toast.makeText(fragment.requireContext(), "Error: ${response.code}", Toast.LENGTH_SHORT)
            .show()
    }

    private fun showSetSuccess(fragment: BulutFragment) {
        Toast.makeText(fragment.requireContext(), StringResources.bulut8, Toast.LENGTH_SHORT).show()
    }
}
