/*
 * Holds the notification screen's state. At construction it pushes the social links from the user
 * settings into their adapter and sets the observable flags the layout binds to. It also loads and
 * clears log entries through the logger adapter. developerCount and developerMode are plain
 * mutable fields that the fragment reads and writes directly.
 */
package com.example.radarpro.ui.notification

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.example.radarpro.adapter.AdapterISocialLink
import com.example.radarpro.adapter.AdapterLogger
import com.example.radarpro.data.model.ResponseSocialLinkDataDto
import com.example.radarpro.ui.BaseViewModel
import com.example.radarpro.utils.Logger
import com.example.radarpro.utils.UserManagerApp
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class NotificationViewModel @Inject constructor(
    val adapterSocialLink: AdapterISocialLink,
    val adapterLogger: AdapterLogger,
    val logger: Logger,
    val userManager: UserManagerApp
) : BaseViewModel(), LifecycleObserver {
    /**
     * With no replay, anything emitted while no collector is active is dropped.
     */
    private val _uiState = MutableSharedFlow<NotificationUiState>()
    val uiState = _uiState.asSharedFlow()
    val showNoData: ObservableField<Boolean> = ObservableField(false)
    val showSocialLink: ObservableField<Boolean> = ObservableField(false)
    /**
     * Initializers run in textual order, so showSocialLink must stay declared above this block, or
     * getLinks would call set on it before it exists.
     */
    init {
        getLinks()
        collectNotification()
    }
    var developerCount = 0
    var listSocialLink: List<ResponseSocialLinkDataDto>? = null
    var developerMode = false
      private fun getLinks() {
        // Null settings or null links give an empty list, which hides the social-link section.
        val links = userManager.settings?.social_links.orEmpty()
        adapterSocialLink.list = links
        showSocialLink.set(links.isNotEmpty())
    }

    fun collectNotification() {
        viewModelScope.launch {
        }
    }
    fun getLogger() {
        viewModelScope.launch {
            adapterLogger.submitData(logger.getList())
            showNoData.set(false)
        }
    }
    fun clearLogger() {
        viewModelScope.launch {
            // The log is cleared first, then reloaded in a separate coroutine, so the adapter ends
            // up showing the emptied list.
            logger.clear()
            getLogger()
        }
    }
}
