/*
 * Holds a fixed caption in a private MutableLiveData set at creation, and exposes it only as
 * read-only LiveData.
 */
package com.example.remotta_t01.ui.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GalleryViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "Galeri"
    }
    val text: LiveData<String> = _text
}
