/*
 * Uses the same pattern for a fixed text: the mutable holder stays private, and observers get
 * read-only LiveData that already holds its value.
 */
package com.example.remotta_t01.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "Termostat ve nem kontrol cihazınıza hoş geldiniz"
    }
    val text: LiveData<String> = _text
}
