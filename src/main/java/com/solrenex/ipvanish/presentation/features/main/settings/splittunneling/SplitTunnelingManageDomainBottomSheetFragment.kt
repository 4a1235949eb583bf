/*
 * Shows a bottom sheet of edit and delete actions for one split tunneling web address. Edit hands
 * the address straight to the listener and closes the sheet. Delete opens a confirmation dialog,
 * which reports back through onRemoveDomainResponse; a confirmed result asks the view model to
 * remove the address. The view model's domain state then either shows an error toast or tells the
 * listener and dismisses the sheet. Injection in onCreate has to run before the view model is
 * first read in onCreateView.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.FragmentBottomSheetManageDomainBinding
import com.solrenex.ipvanish.domain.value.webaddress.WebAddress
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory
import com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.dialog.RemoveDomainDialogFragment
import com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.dialog.RemoveWebAddressListener
import com.solrenex.ipvanish.presentation.features.splittunneling.SplitTunnelingEvent
import javax.inject.Inject

/**
 * The address is passed through the constructor and kept in arguments, so the fragment manager
 * can recreate the sheet through the no-argument constructor.
 */
class SplitTunnelingManageDomainBottomSheetFragment() : BottomSheetDialogFragment(), RemoveWebAddressListener {

    constructor(webAddress: WebAddress) : this() {
        arguments = Bundle().apply { putParcelable(WEB_ADDRESS_KEY, webAddress) }
    }

    /**
     * Read from the arguments on every access; the non-null assertion throws if the sheet was made
     * without an address.
     */
    private val webAddress: WebAddress
        get() = requireArguments().getParcelable(WEB_ADDRESS_KEY)!!

    private lateinit var binding: FragmentBottomSheetManageDomainBinding

    /**
     * A caller may set this before showing the sheet; if it is still null in onCreate, the host
     * activity is used when it implements the interface.
     */
    var adapterListener: OnDomainBottomSheetChange? = null

    @Inject
    lateinit var splitTunnelingViewModelFactory: ViewModelFactory

    /**
     * Resolved lazily, so it stays unread until setUpViewModelObservers runs, after the factory
     * has been injected.
     */
    private val splitTunnelingViewModel: SplitTunnelingViewModel by viewModels { splitTunnelingViewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector
            .initViewComponent(activity as AppCompatActivity)
            .inject(this)
        // A sheet recreated by the fragment manager reports to its host activity again.
        if (adapterListener == null) adapterListener = activity as? OnDomainBottomSheetChange
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomSheetManageDomainBinding.inflate(
            layoutInflater,
            container,
            false
        )
        setupListeners()
        setUpViewModelObservers()
        return binding.root
    }

    private fun setupListeners() {
        // Editing needs no confirmation, so the sheet closes right after handing over the address.
        binding.manageDomainEdit.setOnClickListener {
            adapterListener?.onEditCall(webAddress)
            dialog?.dismiss()
        }
        binding.manageDomainDelete.setOnClickListener {
            // The dialog reports its result to this sheet through the listener interface; if the
            // fragment has no activity, no dialog is shown.
            val removeDomainDialog = RemoveDomainDialogFragment()
            removeDomainDialog.onResultCallback = this

            activity?.let {
                removeDomainDialog.show(
                    it.supportFragmentManager,
                    "CancelPurchaseDialogFragment"
                )
            }
        }
    }

    private fun setUpViewModelObservers() {
        // Only the deletion error and success events matter here; every other event is ignored.
        splitTunnelingViewModel.splitTunnelingDomainState.observe(this, Observer {
            when (it) {
                is SplitTunnelingEvent.ErrorDeletingSplitTunnelingWebAddressData -> showDeleteDomainToast()
                is SplitTunnelingEvent.WebAddressDeletionSuccess -> {
                    adapterListener?.onDomainDeleted()
                    dialog?.dismiss()
                }
                else -> Unit
            }
        })
    }

    /**
     * Only RESULT_OK starts removal; any other code leaves the address in place. The method
     * returns true whatever the code.
     */
    override fun onRemoveDomainResponse(resultCode: Int): Boolean {
        if (resultCode == Activity.RESULT_OK) {
            splitTunnelingViewModel.removeSplitTunnelingDomain(webAddress)
        }
        return true
    }

    /**
     * This sheet never offers removing all domains, so that response only returns true.
     */
    override fun onRemoveAllDomainsResponse(resultCode: Int): Boolean = true

    private fun showDeleteDomainToast() {
        val toast = Toast.makeText(
            context,
            R.string.split_tunneling_domains_remove_error,
            Toast.LENGTH_LONG
        )
        toast.show()
    }

    companion object {
        const val TAG: String = "SplitTunnelingManageDomainBottomSheetFragment"
        private const val WEB_ADDRESS_KEY = "WEB_ADDRESS_KEY"
    }

    interface OnDomainBottomSheetChange {
        fun onEditCall(webAddress: WebAddress)
        fun onDomainDeleted()
    }

}
