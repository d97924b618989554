/*
 * Sets up the single activity. It inflates the layout, makes the toolbar the action bar, and wires
 * the host fragment's navigation controller to both the toolbar and the drawer menu. Menu picks
 * and up presses then move between the listed screens.
 */
package com.example.remotta_t01

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.example.remotta_t01.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must come before setupActionBarWithNavController, which updates the support action
        // bar that this line sets.
        setSupportActionBar(binding.appBarMain.toolbar)

        // The cast fails at start-up if the container isn't a NavHostFragment.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)
                as NavHostFragment).navController
        // Every screen is a top-level destination, so the toolbar always shows the drawer toggle.
        appBarConfiguration = AppBarConfiguration.Builder(
            R.id.nav_home, R.id.nav_gallery, R.id.nav_ana_sayfa, R.id.nav_ayarlar, R.id.nav_baglanti,
            R.id.nav_bulut, R.id.nav_bulut_anasayfa, R.id.nav_bulut_ayarlar, R.id.nav_wifi
        ).setOpenableLayout(binding.drawerLayout).build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        NavigationUI.setupWithNavController(binding.navView, navController)
    }

    /**
     * On a top-level screen, navigateUp opens the drawer; if it handles nothing, the default up
     * behaviour runs.
     */
    override fun onSupportNavigateUp(): Boolean =
        NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
}
