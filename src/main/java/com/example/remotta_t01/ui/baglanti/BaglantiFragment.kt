/*
 * Shows and saves the IP address and port of the device connection. The values persist in the
 * "RemoteSettings" preferences under "baglanti_ip" and "baglanti_port", the same keys
 * BulutFragment reads to build its request URLs. The view binding is created in onCreateView, used
 * in onViewCreated and cleared in onDestroyView.
 */
package com.example.remotta_t01.ui.baglanti

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.resources.LayoutIds
import app.resources.StringResources
import com.example.remotta_t01.databinding.FragmentBaglantiBinding

class BaglantiFragment : Fragment(LayoutIds.fragment_baglanti) {

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentBaglantiBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, because
     * the backing field is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBaglantiBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy so the fragment does not hold it
        // after the view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sharedPreferences =
            requireActivity().getSharedPreferences("RemoteSettings", Context.MODE_PRIVATE)

        val ip = sharedPreferences.getString("baglanti_ip", "")
        val port = sharedPreferences.getString("baglanti_port", "")

        // The fields are filled only when both values are saved and non-empty; if just one is
        // saved, both keep their layout text.
        if (!ip.isNullOrEmpty() && !port.isNullOrEmpty()) {
            binding.ipEditText.text = Editable.Factory.getInstance().newEditable(ip)
            binding.portEditText.text = Editable.Factory.getInstance().newEditable(port)
        }

        binding.btnSaveSettings.setOnClickListener {
            val ipAddress = binding.ipEditText.text.toString()
            val portArray = binding.portEditText.text.toString()


            // The text is stored as typed, with no checks, so an empty field saves an empty
            // string; apply() writes to disk in the background.
            val editor = sharedPreferences.edit()
            editor.putString("baglanti_ip", ipAddress)
            editor.putString("baglanti_port", portArray)
            editor.apply()

            Toast.makeText(requireContext(),
                StringResources.baglanti6, Toast.LENGTH_SHORT).show()
        }
    }
}
