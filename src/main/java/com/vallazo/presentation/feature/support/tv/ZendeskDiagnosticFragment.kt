/*
 * Shows the diagnostics step of a TV support request. Once the view exists, it asks the
 * activity-scoped view model to load logs, then observes log and support request events for the
 * view's lifetime. The checkbox shows or hides the log text. The send button hides the form and
 * shows a loading container, then passes the checkbox state to the view model and starts the
 * request. On success the event is reset and the fragment navigates to the success screen; on
 * error the form returns and a toast is shown.
 */
package com.vallazo.presentation.feature.support.tv

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding3.view.clicks
import com.vallazo.presentation.di.ZendeskInjector
import com.vallazo.presentation.feature.support.tv.viewmodel.SupportDiagnosticsEvent
import com.vallazo.presentation.feature.support.tv.viewmodel.SupportRequestEvent
import com.vallazo.presentation.feature.support.tv.viewmodel.ZendeskSupportRequestViewModel
import com.vallazo.zendeskmodule.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

private const val CLICK_MILLISECONDS = 2000L

class ZendeskDiagnosticFragment : Fragment(R.layout.zendesk_fragment_tv_diagnostic) {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance. The
     * factory is read only when vm is first used, which requires the injection in onCreate to have
     * run first.
     */
    private val vm: ZendeskSupportRequestViewModel by activityViewModels { viewModelFactory }
    /**
     * Holds the send button subscription; it is disposed only in onDestroy.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must be an AppCompatActivity, or this cast throws.
        ZendeskInjector
            .initViewComponent(requireActivity() as AppCompatActivity)
            .inject(this)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservables()
        setupListeners()
    }

    private fun setupListeners() {
        view!!.findViewById<CheckBox>(R.id.zendesk_support_request_include_diagnostic_checkbox)
            .setOnClickListener {
                // The checkbox state has already been toggled by the click, so checked shows the
                // log text and unchecked removes it from the layout.
                if (view!!.findViewById<CheckBox>(R.id.zendesk_support_request_include_diagnostic_checkbox).isChecked) {
                    view!!.findViewById<TextView>(R.id.zendesk_support_request_diagnostic_text).visibility = View.VISIBLE
                } else {
                    view!!.findViewById<TextView>(R.id.zendesk_support_request_diagnostic_text).visibility = View.GONE
                }
            }

        view!!.findViewById<Button>(R.id.zendesk_support_request_send_report_button)
            .clicks()
            .throttleFirst(CLICK_MILLISECONDS, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    view!!.findViewById<ConstraintLayout>(R.id.zendesk_support_request_diagnostics_container).visibility = View.GONE
                    view!!.findViewById<ConstraintLayout>(R.id.zendesk_support_request_diagnostics_loading_container).visibility = View.VISIBLE

                    // Set before createSupportRequest so the request uses the checkbox state at
                    // the moment of sending.
                    vm.includeDiagnostics = view!!.findViewById<CheckBox>(R.id.zendesk_support_request_include_diagnostic_checkbox).isChecked
                    vm.createSupportRequest()
                },
                { Timber.e(it, "Error while clicking send report button") }
            )
            .addTo(disposables)
    }

    private fun setupObservables() {
        // Called on every view creation, so logs reload whenever the view is recreated.
        vm.loadLogs()

        // Tied to the view lifecycle, so the observers are removed when the view is destroyed.
        vm.supportRequestEvent.observe(viewLifecycleOwner, handleSupportRequestEvent())
        vm.logsEvent.observe(viewLifecycleOwner, handleLogEvent())
    }

    fun handleLogEvent() = Observer<SupportDiagnosticsEvent> {
        when (it) {
            is SupportDiagnosticsEvent.Success -> {
                // The log text is filled even while hidden, so ticking the checkbox reveals the
                // logs at once.
                view!!.findViewById<TextView>(R.id.zendesk_support_request_diagnostic_text)?.text = it.logs
            }
            is SupportDiagnosticsEvent.Error -> {
                // The error message is shown in place of the logs, so the text may be empty if the
                // throwable has no message.
                view!!.findViewById<TextView>(R.id.zendesk_support_request_diagnostic_text)?.text = it.throwable.message
                Timber.e(it.throwable, "Error retrieving the logs")
            }
        }
    }

    fun handleSupportRequestEvent() = Observer<SupportRequestEvent> {
        when (it) {
            is SupportRequestEvent.Success -> {
                // LiveData gives its latest value to each new observer. Replacing Success with
                // NoAction stops a recreated view from navigating to the success screen again.
                vm.supportRequestEvent.postValue(SupportRequestEvent.NoAction)
                findNavController().navigate(R.id.zendesk_action_diagnostic_to_success)
            }
            is SupportRequestEvent.Error -> {
                // Reverses the loading state set by the send click, so the user can change the
                // checkbox and send again.
                view!!.findViewById<ConstraintLayout>(R.id.zendesk_support_request_diagnostics_container).visibility = View.VISIBLE
                view!!.findViewById<ConstraintLayout>(R.id.zendesk_support_request_diagnostics_loading_container).visibility = View.GONE

                Toast
                    .makeText(requireContext(), getString(R.string.zendesk_diagnostic_label_error_creating_support_request), Toast.LENGTH_SHORT)
                    .show()
            }
            is SupportRequestEvent.NoAction -> Unit
        }
    }
}
