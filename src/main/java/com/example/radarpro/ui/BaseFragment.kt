/*
 * onAttach injects through the App component, so subclasses can use logger from onAttach on;
 * getDrawable wraps ContextCompat for an attached fragment.
 */
package com.example.radarpro.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.radarpro.App
import com.example.radarpro.utils.Logger
import javax.inject.Inject

/** Gets its @Inject fields and its view models from the app's graph. */
open class BaseFragment : Fragment() {
    @Inject
    lateinit var logger: Logger

    /**
     * Injection comes before super.onAttach, so logger is already set during the framework's
     * attach work.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as App).component.inject(this)
        super.onAttach(context)
    }

    /**
     * Read through requireContext, which throws while the fragment is detached.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (requireContext().applicationContext as App).component.viewModelFactory

    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(requireContext(), id)
}
