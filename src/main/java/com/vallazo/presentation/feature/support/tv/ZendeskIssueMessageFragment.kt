/*
 * Collects the user's issue description on a TV screen and hands it on to the next step of the
 * support flow. The text goes into a view model shared across the host activity, so other screens
 * in the flow can read it. When this screen is shown again, the saved text is put back into the
 * field. The continue button gets focus so the remote starts there.
 */
package com.vallazo.presentation.feature.support.tv

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding3.view.clicks
import com.vallazo.presentation.di.ZendeskInjector
import com.vallazo.presentation.feature.support.tv.viewmodel.ZendeskSupportRequestViewModel
import com.vallazo.presentation.util.hideKeyboard
import com.vallazo.zendeskmodule.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * After a click is accepted, further clicks within 2000 ms are dropped, so a double press
 * navigates only once.
 */
private const val CLICK_MILLISECONDS = 2000L

class ZendeskIssueMessageFragment : Fragment(R.layout.zendesk_fragment_tv_issue_message) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This view model is scoped to the host activity and shared with other screens in the flow.
     * The factory is read only on first access, so injection in onCreate must happen before
     * onViewCreated touches vm.
     */
    private val vm: ZendeskSupportRequestViewModel by activityViewModels { viewModelFactory }

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills viewModelFactory. The cast throws if the host is not an
        // AppCompatActivity.
        ZendeskInjector
            .initViewComponent(requireActivity() as AppCompatActivity)
            .inject(this)
    }

    override fun onDestroy() {
        // Once disposed, the CompositeDisposable immediately disposes anything added to it later.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFocus()
        setupListeners()
        // A message is non-null only after continue was pressed earlier. Null leaves the field as
        // the layout sets it.
        val ticketMessage = vm.ticketMessage
        if (ticketMessage != null) {
            requireView().findViewById<EditText>(R.id.zendesk_support_request_message_edit_text)
                .setText(ticketMessage)
        }
    }

    private fun setupFocus() {
        activity?.hideKeyboard()
        // Selecting the button and giving it focus makes it the starting point for remote
        // navigation.
        requireView().findViewById<Button>(R.id.zendesk_support_request_continue_button).isSelected = true
        requireView().findViewById<Button>(R.id.zendesk_support_request_continue_button).requestFocus()
    }


    private fun setupListeners() {
        requireView().findViewById<Button>(R.id.zendesk_support_request_continue_button).clicks()
            .throttleFirst(CLICK_MILLISECONDS, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    // The text is saved before navigating, so it is still there when the user
                    // comes back to this screen.
                    vm.ticketMessage = requireView().findViewById<EditText>(R.id.zendesk_support_request_message_edit_text).text.toString()
                    findNavController().navigate(R.id.zendesk_action_issue_message_to_diagnostic)
                },
                {
                    Timber.e(it, "Error while clicking continue button")
                }
            )
            .addTo(disposables)
    }
}
