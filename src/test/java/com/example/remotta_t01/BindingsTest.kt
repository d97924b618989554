/*
 * Inflates every generated view binding under Robolectric and checks that each one exposes a root
 * and non-null views. It also checks that binding a root from another layout fails and names the
 * missing view.
 */
package com.example.remotta_t01

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.remotta_t01.databinding.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /**
     * A started AppCompatActivity supplies an inflater that carries the activity's theme.
     */
    private val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater

    @Test
    fun eachBindingInflatesItsLayoutWithEveryView() {
        val bindings = listOf(
            ActivityMainBinding::class, AppBarMainBinding::class, ContentMainBinding::class,
            FragmentAnasayfaBinding::class, FragmentAnasayfaBulutBinding::class, FragmentAyarlarBinding::class,
            FragmentAyarlarBulutBinding::class, FragmentBaglantiBinding::class, FragmentBulutBinding::class,
            FragmentGalleryBinding::class, FragmentHomeBinding::class, FragmentLangBinding::class,
            FragmentSlideshowBinding::class, FragmentWifiBinding::class, ItemLanguageBinding::class,
            LanguageItemBinding::class, NavHeaderMainBinding::class
        ).map { it.java }
        for (type in bindings) {
            // inflate is static on each binding class, so it is called reflectively with a null
            // receiver.
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            assertNotNull(type.getMethod("getRoot").invoke(binding) as View)
            // Class.fields lists the public fields, which here are the bound views; the message
            // names the binding and the field that came back null.
            for (field in type.fields) assertNotNull("${type.simpleName}.${field.name}", field.get(binding))
        }
    }

    @Test
    fun aLayoutWithoutAViewFailsNamingIt() {
        val gallery = FragmentGalleryBinding.inflate(inflater).root
        // The gallery layout lacks the home layout's image_main, so bind throws a
        // NullPointerException that names that id.
        val error = assertThrows(NullPointerException::class.java) { FragmentHomeBinding.bind(gallery) }
        assertEquals("Missing required view with ID: com.example.remotta_t01:id/image_main", error.message)
    }
}
