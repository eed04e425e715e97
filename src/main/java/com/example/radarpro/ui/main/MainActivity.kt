/*
 * Binds MainViewModel to the layout and links the navigation view to the nav host's controller.
 * onCreate starts loading the location list and the speed-test socket, and onDestroy stops the
 * socket. The tunnel state reaches the view model only while the activity is started.
 */
package com.example.radarpro.ui.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.example.radarpro.App
import com.example.radarpro.R
import com.example.radarpro.databinding.MainActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : AppCompatActivity() {
    lateinit var binding: MainActivityBinding
    val viewModel: MainViewModel by viewModels()

    /**
     * viewModels() builds MainViewModel through the App component's factory instead of the default
     * one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (application as App).component.viewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        binding.navigation.setupWithNavController(navHost.navController)

        lifecycleScope.launch {
            // Collection stops when the activity stops and restarts when it starts again. The
            // StateFlow hands over its current value each time, so initVpnState catches up after
            // the activity returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.wireGuardUtil.state.collect { viewModel.initVpnState(it) }
            }
        }
        viewModel.getListLocation()
        viewModel.startSpeedTestService {}
    }

    override fun onDestroy() {
        viewModel.stopSpeedTestService()
        super.onDestroy()
    }
}
