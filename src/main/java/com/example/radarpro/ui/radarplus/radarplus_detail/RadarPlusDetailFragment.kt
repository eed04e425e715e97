/*
 * Shows a detail screen for one game, whose id comes from the `data` extension value, where the
 * user picks a server location and toggles a WireGuard VPN connection to it. initView passes the
 * id to the view model, loads the game's title and images, and starts two collectors tied to the
 * view lifecycle. One collector rebuilds the location spinner from locationFlow, and the other
 * maps wireGuardUtil state onto the styling of the button, spinner and refresh layout. The launch
 * button goes through the auto-start permission manager, then notification and VPN consent, before
 * launchVpn connects or disconnects based on the current state. A navigation listener closes the
 * spinner popup on any destination change and is removed in onDestroyView.
 */
package com.example.radarpro.ui.radarplus.radarplus_detail

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.radarpro.R
import com.example.radarpro.adapter.PowerSpinnerAdapter
import com.example.radarpro.data.model.ResponseLocationDto
import com.example.radarpro.databinding.RadarPlusDetailFragmentBinding
import com.example.radarpro.extension.data
import com.example.radarpro.extension.loadImage
import com.example.radarpro.extension.name
import com.example.radarpro.extension.navigateUp
import com.example.radarpro.ui.BaseFragment
import com.example.radarpro.utils.AutoStartPermissionManager
import com.example.radarpro.utils.DialogApp
import com.example.radarpro.utils.ServiceState
import com.example.radarpro.utils.TapTargetViewHelper
import com.example.radarpro.utils.ToastApp
import com.wireguard.android.backend.GoBackend
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RadarPlusDetailFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView; because it is lateinit, any read before that throws.
     */
    lateinit var binding: RadarPlusDetailFragmentBinding
    val viewModel: RadarPlusDetailViewModel by viewModels()

    @Inject
    lateinit var toast: ToastApp

    @Inject
    lateinit var tapTarget: TapTargetViewHelper

    @Inject
    lateinit var dialog: DialogApp

    @Inject
    lateinit var autoStartPermissionManager: AutoStartPermissionManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_radar_plus_detail, container, false)
        // Gives layout expressions access to the view model's observable fields, such as progress
        // and showNoData.
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Kept in a field so the same instance can be removed in onDestroyView; it closes the spinner
     * popup whenever navigation moves to any destination.
     */
    private val dismissSpinner = NavController.OnDestinationChangedListener { controller, destination, arguments ->
        binding.spinner.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        findNavController().addOnDestinationChangedListener(dismissSpinner)
    }

    override fun onDestroyView() {
        // Removed before the view is destroyed so the nav controller stops calling a listener that
        // reads this view's binding.
        findNavController().removeOnDestinationChangedListener(dismissSpinner)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Applies the state's current value directly, so the button styling matches the VPN state
        // on resume without waiting for a collector emission.
        initVpnState(viewModel.wireGuardUtil.state.value)
    }

    private fun initView() {
        tapTargetView()

        binding.refreshLayout.setOnRefreshListener(this)

        // Only a String is accepted as the game id; anything else, null included, leaves the
        // screen with an error toast and returns early, so no collectors or click listener are
        // installed.
        if (data is String) {
            viewModel.init(data as String)
            viewModel.showNoData.set(false)
        } else {
            navigateUp()
            toast.show(R.string.err_app)
            return
        }

        // Game details are fetched once; a null result sets a null title and passes null to
        // loadImage for both images.
        lifecycleScope.launch {
            val data = viewModel.getGame()
            binding.txtTitle.text = data?.name
            binding.imgBanner.loadImage(data?.banner)
            binding.imgBannerBack.loadImage(data?.image)
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so each
            // emitted location list rebuilds the spinner.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.locationFlow.collect { locations ->
                    initSpinner(locations)
                }
            }
        }

        binding.btnLaunchLayout.setOnClickListener {
            // A server must be chosen first; a missing adapter or a null index shows a toast
            // instead of launching.
            if (viewModel.powerSpinnerAdapter?.index != null) {
                autoStartPermissionManager.request(
                    requireActivity()
                ) {
                    // Runs only when AutoStartPermissionManager invokes this callback.
                    launchVpn()
                }
            } else {
                toast.show(R.string.please_select_server)
            }
        }
        initVpn()

    }

    // vpn
    private fun initVpn() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.wireGuardUtil.state.collect { state ->
                    initVpnState(state)
                }
            }
        }
    }

    private fun initVpnState(state: ServiceState?) {
        // A null state or any other ServiceState subtype leaves the UI unchanged.
        when (state) {
            is ServiceState.Disconnect -> {
                runDisconnectAnim()
            }

            is ServiceState.Connecting -> {
                runConnectingAnim()
            }

            is ServiceState.Connected -> {
                runConnectedAnim()
            }

            else -> {}
        }
    }

    private fun launchVpn() {
        // Asks for notification permission on Android 13+ without waiting for the answer before
        // continuing.
        requestNotificationPermission()

        // prepare returns an intent while the user still has to grant VPN consent to this app, and
        // null once consent is held.
        val vpnIntent = GoBackend.VpnService.prepare(context)
        if (vpnIntent != null) {
            requestVpnPermission.launch(vpnIntent)
        } else {
            // Works as a toggle: Disconnect connects, while Connecting or Connected disconnects,
            // so a press during a pending connect cancels it.
            when (viewModel.wireGuardUtil.state.value) {
                ServiceState.Disconnect -> {

                    // Any active DNS mode is switched off before the tunnel connects.
                    if (viewModel.dnsUtil.isActive()) {
                        viewModel.dnsUtil.deactivate()
                    }

                    viewModel.connect()
                }

                ServiceState.Connecting -> {
                    viewModel.disconnect()
                }

                ServiceState.Connected -> {
                    viewModel.disconnect()
                }

                else -> {}
            }
        }
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * fragment reaches STARTED as the Activity Result API requires.
     */
    private val requestVpnPermission = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // After consent, launchVpn runs again from the top. prepare should now return null, so
            // the flow reaches the state switch.
            launchVpn()
        } else {
            toast.show(R.string.vpn_permission_msg)
        }
    }

    /**
     * Locks the spinner and pull-to-refresh while connecting, shows progress, and makes the button
     * grey with the launching label.
     */
    private fun runConnectingAnim() {
        viewModel.progress.set(true)
        binding.spinner.isEnabled = false
        binding.btnLaunchLayout.background = getDrawable(R.drawable.background_button_gray_stroke)
        binding.btnLaunch.text = getString(R.string.launching_game)
        binding.refreshLayout.isEnabled = false
    }

    /**
     * Unlocks the spinner and refresh and restores the grey launch button with the progress
     * hidden.
     */
    private fun runDisconnectAnim() {
        viewModel.progress.set(false)
        binding.spinner.isEnabled = true
        binding.btnLaunchLayout.background = getDrawable(R.drawable.background_button_gray_stroke)
        binding.btnLaunch.text = getString(R.string.launch_game)
        binding.refreshLayout.isEnabled = true
    }

    /**
     * Shows a red disconnect button; the spinner and refresh stay locked until the state returns
     * to Disconnect.
     */
    private fun runConnectedAnim() {
        viewModel.progress.set(false)
        binding.spinner.isEnabled = false
        binding.btnLaunchLayout.background = getDrawable(R.drawable.background_button_red)
        binding.btnLaunch.text = getString(R.string.disconnect)
        binding.refreshLayout.isEnabled = false
    }

    // notification
    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); older versions
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private val requestNotificationPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            toast.show(R.string.notification_permission_msg)
        }
    }

    // spinner
    private fun initSpinner(data: List<ResponseLocationDto>) {
        binding.spinner.let { powerSpinner ->
            viewModel.powerSpinnerAdapter = PowerSpinnerAdapter(powerSpinner)
            powerSpinner.setSpinnerAdapter(viewModel.powerSpinnerAdapter!!)
            powerSpinner.setItems(data)
            powerSpinner.getSpinnerRecyclerView().layoutManager =
                GridLayoutManager(powerSpinner.context, 1)
            // Defaults to the first entry; selectLocation may then replace it with the saved
            // location.
            if (data.isNotEmpty()) powerSpinner.selectItemByIndex(0)

            powerSpinner.lifecycleOwner = requireActivity()
            powerSpinner.setOnSpinnerOutsideTouchListener { view, motionEvent ->
                binding.spinner.dismiss()
            }
        }
        // Runs after the items are set, so the index check below sees the new list.
        selectLocation()
    }

    private fun selectLocation() {
        lifecycleScope.launch {
            val data = viewModel.radarRepository.getLastSelectLocation()
            // Starts at 0, so the first item stays selected when no location matches the saved
            // server_id. With server_ids [a, b, a] and a saved a, the loop ends with index 2.
            var index = 0
            // the last location matching the saved server wins
            for (i in 0 until viewModel.location.size) {
                if (viewModel.location[i].server_id == data?.server_id) {
                    index = i
                }
            }

            // viewModel.location and the adapter's itemList are separate lists, so the index is
            // bounds-checked against itemList. With 3 items, 3 - 1 >= 2 allows index 2, but index
            // 3 is skipped.
            if (viewModel.powerSpinnerAdapter != null && (viewModel.powerSpinnerAdapter?.itemList?.size
                    ?: 0) - 1 >= index
            ) {
                binding.spinner.selectItemByIndex(index)
            }
        }
    }

    override fun onRefresh() {
        // Hides the pull indicator at once, then asks the view model to refresh locations and
        // re-run init with the stored gameId.
        binding.refreshLayout.isRefreshing = false

        viewModel.refreshLocation()
        viewModel.init(viewModel.gameId)
    }

    private fun tapTargetView() {

        // The guided tour is skipped when one keyed by `name` is already showing.
        if (tapTarget.isShowing(name)) {
            return
        }

        lifecycleScope.launch {

            // Waits 300 ms before reading isShowGameLauncher and anchoring targets to the views.
            delay(300)
            if (viewModel.isShowGameLauncher.get() == true) {
                val connect =
                    tapTarget.addItem(
                        binding.btnLaunchLayout,
                        getString(R.string.tap_target_connect_radar_game_title),
                        getString(R.string.tap_target_connect_radar_game_description)
                    )

                // Chained from the launch-button target, so the tour runs launch button then
                // spinner and is shown from the last item under `name`.
                val select =
                    connect.addItem(
                        binding.spinner,
                        getString(R.string.tap_target_select_server_radar_game_title),
                        getString(R.string.tap_target_select_server_radar_game_description)
                    )
                select.show(requireActivity(), name)
            }


        }

    }


}
