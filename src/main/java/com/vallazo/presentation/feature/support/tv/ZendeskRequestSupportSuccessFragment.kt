/*
 * Shows the confirmation screen after a support request is sent. It asks the shared
 * activity-scoped view model for the user's email and a success image, then shows each value in
 * the view when it arrives. The home button closes the whole activity, which ends the support
 * flow. Repeated presses within two seconds are ignored.
 */
package com.vallazo.presentation.feature.support.tv

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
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
 * Same click throttle window as the issue message screen: 2000 ms.
 */
private const val CLICK_MILLISECONDS = 2000L

class ZendeskRequestSupportSuccessFragment : Fragment(R.layout.zendesk_fragment_tv_request_support_success) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val vm: ZendeskSupportRequestViewModel by activityViewModels { viewModelFactory }

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        // Each helper starts its load and then observes the result. An observer attached after the
        // value is set still receives the latest value.
        loadUserEmail()
        loadSuccessDrawable()
        requireView().findViewById<Button>(R.id.zendesk_request_support_success_home_button).clicks()
            .throttleFirst(CLICK_MILLISECONDS, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    // Finishing the activity leaves the flow entirely instead of stepping back
                    // through earlier screens.
                    requireActivity().finish()
                },
                {
                    Timber.e(it, "Error while clicking success go back button")
                }
            )
            .addTo(disposables)
    }

    private fun loadUserEmail() {
        vm.loadEmail()
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
        // requireView is valid inside it.
        vm.userEmailEvent.observe(viewLifecycleOwner, Observer {
            // The emitted email fills the format argument of the string resource.
            requireView().findViewById<TextView>(R.id.zendesk_description_title).text = String.format(getString(R.string.zendesk_support_success_label_we_will_get_in_touch), it)
        })
    }

    private fun loadSuccessDrawable() {
        vm.loadSuccessDrawable()
        vm.successDrawable.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ImageView>(R.id.zendesk_request_support_success_center_image).setImageDrawable(it)
        })
    }
}
