/*
 * Lets the user pick a support issue from a dropdown and continue to the message screen. Injection
 * in onCreate must run before the lazily created ViewModel is first read in onViewCreated, which
 * then requests the issue list, binds it to the spinner as it arrives and wires the continue
 * button. On a throttled click the selected item's text is stored on the activity-scoped ViewModel
 * before navigating, so the choice outlives this fragment.
 */
package com.vallazo.presentation.feature.support.tv

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding3.view.clicks
import com.vallazo.presentation.di.ZendeskInjector
import com.vallazo.presentation.feature.support.tv.viewmodel.ZendeskSupportRequestViewModel
import com.vallazo.zendeskmodule.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Window for throttleFirst: with clicks at 0, 500 and 2100 ms, only the ones at 0 and 2100 ms get
 * through.
 */
private const val CLICK_MILLISECONDS = 2000L

class ZendeskSelectIssueFragment : Fragment(R.layout.zendesk_fragment_tv_select_issue) {

    /**
     * Collects the continue-button subscription, which is disposed in onDestroy.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Taken from the host activity's ViewModelStore, so the activity and any fragment asking the
     * activity for this class share one instance and its ticketIssue.
     */
    private val vm: ZendeskSupportRequestViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be an AppCompatActivity or the cast throws, and this must precede any read
        // of vm because the factory is only set here.
        ZendeskInjector.initViewComponent(this.requireActivity() as AppCompatActivity).inject(this)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadIssues()
        setupListeners()
    }

    private fun loadIssues() {
        vm.loadIssues()
        // Observing with the view lifecycle gives each new view its own observer, and each
        // emission replaces the spinner's adapter with one built from the latest list.
        vm.supportIssues.observe(viewLifecycleOwner) { supportIssues ->
            view!!.findViewById<Spinner?>(R.id.zendesk_support_request_issue_dropdown)?.also {
                it.adapter = ArrayAdapter(
                    /* context = */ requireContext(),
                    /* resource = */ R.layout.zendesk_support_issue_spinner_item,
                    /* objects = */ supportIssues
                )
            }
        }
    }

    private fun setupListeners() {
        val continueButton = view!!.findViewById<Button>(R.id.zendesk_support_request_continue_button)
        // Repeated presses within the two-second window produce a single store-and-navigate step.
        val disposable = continueButton.clicks()
            .throttleFirst(
                /* windowDuration = */ CLICK_MILLISECONDS,
                /* unit = */ TimeUnit.MILLISECONDS
            )
            .subscribe(
                /* onNext = */ {
                    // Handle next fragment navigation
                    vm.ticketIssue = view!!.findViewById<Spinner>(R.id.zendesk_support_request_issue_dropdown).selectedItem.toString()
                    this.findNavController().navigate(R.id.action_select_issue_fragment_to_zendesk_issue_message_fragment)
                },
                /* onError = */ { e ->
                    Timber.e(e, "Error while clicking continue button")
                }
            )

        disposable.addTo(disposables)
    }
}
