/*
 * Inflates the gallery layout through view binding and shows the view model's LiveData text in its
 * TextView, refreshing it whenever the text changes.
 */
package com.example.remotta_t01.ui.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.remotta_t01.databinding.FragmentGalleryBinding

class GalleryFragment : Fragment() {

    /**
     * Non-null only while the view exists; onDestroyView clears it so the fragment drops the old
     * view tree.
     */
    private var _binding: FragmentGalleryBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val galleryViewModel =
            ViewModelProvider(this).get(GalleryViewModel::class.java)

        _binding = FragmentGalleryBinding.inflate(inflater, container, false)
        val root: View = binding.root

        val textView: TextView = binding.textGallery
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the captured textView is never written afterwards.
        galleryViewModel.text.observe(viewLifecycleOwner) {
            textView.text = it
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
