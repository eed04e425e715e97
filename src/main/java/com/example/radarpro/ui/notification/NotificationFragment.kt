/*
 * Runs the notification screen. It inflates a data-bound layout tied to the view model and fills
 * the social-link list, which opens a link when an item is tapped. Swipe-to-refresh reloads either
 * log entries or notifications, depending on developer mode. Taps on the last-news text are
 * counted in the view model's developerCount, and the fifth tap flips developerMode and puts the
 * logger adapter on the main list. The count and the mode live in the view model, so onViewCreated
 * resets both before initView wires the listeners.
 */
package com.example.radarpro.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.radarpro.R
import com.example.radarpro.databinding.NotificationFragmentBinding
import com.example.radarpro.extension.openUri
import com.example.radarpro.ui.BaseFragment
import com.example.radarpro.utils.ToastApp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects the toast field when the fragment attaches, so it is set before any view callback
 * below runs.
 */
@AndroidEntryPoint
class NotificationFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var toast: ToastApp
    /**
     * This is assigned in onCreateView, and any read before that throws because the property is
     * lateinit.
     */
    private lateinit var binding: NotificationFragmentBinding
    /**
     * The view model is scoped to the fragment and survives configuration changes, together with
     * its tap count and mode.
     */
    internal val viewModel by viewModels<NotificationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        return DataBindingUtil.inflate<NotificationFragmentBinding>(inflater, R.layout.fragment_notification, container, false)
            .also {
                binding = it
                it.viewModel = viewModel
            }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A recreated view starts in normal mode with no half-finished tap sequence carried over.
        viewModel.apply {
            developerCount = 0
            developerMode = false
        }
        initView()
    }

    private fun initView() {
        viewModel.developerMode = false
        with(binding) {
            refreshLayout.setOnRefreshListener(this@NotificationFragment)
            @Suppress("CheckResult")
            lifecycleScope.launch {
                // Collection is cancelled when the lifecycle drops below STARTED and restarts on
                // the next start.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    this@NotificationFragment.viewModel.uiState.collect { }
                }
            }
            initRecyclerMessage()
            recyclerSocial.adapter = this@NotificationFragment.viewModel.adapterSocialLink
            this@NotificationFragment.viewModel.adapterSocialLink.setOnItemClick {
                // A null or empty link is ignored, so only a non-empty string reaches openUri.
                it.link?.let { link ->
                    if (link.isNotEmpty()) {
                        link.openUri(requireContext())
                    }
                }
            }
            txtLastNews.setOnClickListener {
                checkDeveloperMode()
            }
        }
    }

    override fun onRefresh() {
        // The spinner is cleared at once rather than waiting for the load that is launched in the
        // view model.
        binding.refreshLayout.isRefreshing = false
        if (viewModel.developerMode) {
            viewModel.getLogger()
        } else {
            viewModel.collectNotification()
        }
    }

    /**
     * This shares developerCount with checkDeveloperMode but uses a two-second window. For
     * example, taps at 0, 0.4, 0.8, 1.2 and 1.6 seconds reach five before the reset and clear the
     * log.
     */
    private fun checkClearLogger() {
        viewModel.apply {
            developerCount++
            if (developerCount == 1) {
                @Suppress("CheckResult")
                lifecycleScope.launch {
                    // Only the first tap schedules the reset, so later taps do not extend the
                    // window.
                    delay(2000)
                    developerCount = 0
                }
            } else if (developerCount == 5) {
                clearLogger()
                toast.show(R.string.clear_log)
            }
        }
    }

    // Five taps within three seconds toggle developer mode
    private fun checkDeveloperMode() {
        viewModel.apply {
            developerCount++
            if (developerCount == 1) {
                @Suppress("CheckResult")
                lifecycleScope.launch {
                    // Taps at 0, 1, 2, 2.5 and 2.9 seconds toggle the mode on the fifth. A sixth
                    // tap before the reset only raises the count past five and triggers nothing.
                    delay(3000)
                    developerCount = 0
                }
            } else if (developerCount == 5) {
                // Each set of five taps flips the flag, so the same gesture turns the mode off
                // again.
                developerMode = !developerMode
                setDeveloperMode()
                toast.show(R.string.developer_mode)
            }
        }
    }

    private fun setDeveloperMode() {
        if (viewModel.developerMode) {
            // The adapter is swapped before the logs are requested, so the loaded entries land in
            // the logger list.
            binding.recycler.adapter = viewModel.adapterLogger
            viewModel.getLogger()
        } else {
            initRecyclerMessage()
        }
    }

    private fun initRecyclerMessage() {
    }
}
