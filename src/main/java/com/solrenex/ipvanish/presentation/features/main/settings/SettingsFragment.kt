/*
 * Hosts the connection settings preferences as a child fragment and toggles a loading view from
 * the settings events of a view model scoped to the activity. The view model is built by the
 * injected factory, so injection in onCreate has to run before viewModel is first read in
 * onViewCreated. The binding lives from onCreateView to onDestroyView, and every use of it goes
 * through ?. so a late call after that does nothing.
 */
package com.solrenex.ipvanish.presentation.features.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.solrenex.ipvanish.databinding.FragmentSettingsBinding
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory
import com.solrenex.ipvanish.presentation.features.main.settings.connection.ConnectionSettingsPreferencesFragment
import com.solrenex.ipvanish.presentation.features.main.settings.connection.ConnectionSettingsViewModel
import com.solrenex.ipvanish.presentation.features.main.settings.connection.SettingsEvent
import javax.inject.Inject

/**
 * The settings tab: a toolbar over the connection settings preferences, with a loading view while
 * the settings load or save. It shares the activity's ConnectionSettingsViewModel with the
 * preferences fragment.
 */
class SettingsFragment : Fragment() {

    /**
     * Set by the injector in onCreate. activityViewModels reads it lazily, on the first access to
     * viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so every fragment of that activity asking for this class with
     * activityViewModels gets this same instance.
     */
    private val viewModel: ConnectionSettingsViewModel by activityViewModels { viewModelFactory }

    private var binding: FragmentSettingsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.initViewComponent(activity as AppCompatActivity).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped after a restore, because the fragment manager puts back the preferences fragment
        // itself.
        if (savedInstanceState == null) {
            binding?.let {
                childFragmentManager.beginTransaction()
                    .replace(it.connectionSettingsFragmentContainer.id, ConnectionSettingsPreferencesFragment())
                    .commit()
            }
        }
        // Observed with viewLifecycleOwner, so the observer goes away with the view and is not
        // added twice when the view is recreated while the fragment lives on.
        viewModel.connectionSettingsState.observe(viewLifecycleOwner) { handleSettingsEvent(it) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Any event other than LoadingDataEvent hides the loading view, the two error events included.
     */
    private fun handleSettingsEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.LoadingDataEvent -> binding?.connectionSettingsLoadingView?.show()
            else -> binding?.connectionSettingsLoadingView?.hide()
        }
    }
}
