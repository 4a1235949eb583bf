/*
 * Shows a form for adding a split-tunneling domain with an optional alias, or for editing an
 * existing one when a WebAddress is passed in. A tap on the add button builds a WebAddress from
 * the two fields and hands it to SplitTunnelingViewModel. The outcome comes back as
 * SplitTunnelingEvent values through an observer, which either shows an error or notifies
 * adapterListener and pops the back stack. The address being edited is carried across recreation
 * in the saved-state bundle. The view model factory must be injected in onCreate before the view
 * is built.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.FragmentAddSplitTunnelingDomainBinding
import com.solrenex.ipvanish.domain.value.webaddress.WebAddress
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory
import com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.SplitTunnelingViewModel
import com.solrenex.ipvanish.presentation.features.splittunneling.SplitTunnelingEvent
import com.vallazo.presentation.util.hideKeyboard
import javax.inject.Inject

/**
 * A non-null editWebAddress puts the dialog into edit mode. The default of null keeps a
 * no-argument constructor available for the framework to recreate the fragment, which is why the
 * value is also written to the saved-state bundle.
 */
class DomainCreationDialogFragment(
    private var editWebAddress: WebAddress? = null
) :
    DialogFragment() {

    private lateinit var binding: FragmentAddSplitTunnelingDomainBinding

    /**
     * Notified after a successful save or update, just before the dialog pops the back stack; when
     * it is null nobody is told.
     */
    var adapterListener: OnManageDomainChange? = null

    /**
     * Set to true only in onCreateView when editWebAddress is non-null; it decides whether
     * onAddDomainClick updates or saves.
     */
    private var isUpdate = false

    /**
     * Created lazily on first access using the injected factory, so it must not be touched before
     * onCreate has run inject.
     */
    private val splitTunnelingViewModel: SplitTunnelingViewModel by viewModels {
        splitTunnelingViewModelFactory
    }

    @Inject
    lateinit var splitTunnelingViewModelFactory: ViewModelFactory

    private fun setupListeners() {
        with(binding) {
            domainTextInputLayout.isErrorEnabled = false
            splitTunnelingAddDomain.setOnClickListener(::onAddDomainClick)
            splitTunnelingCancel.setOnClickListener(::onCancelClick)
            addDomainBack.setOnClickListener(::onCancelClick)
            domainEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                // Any edit to the domain field hides the inline format error that
                // InvalidFormatWebAddress shows.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.addDomainErrorTextView.isVisible = false
                }
            })
            domainAliasEditText.setOnEditorActionListener(::handleEditorAction)
        }
    }

    /**
     * On the alias field, the IME Done action or an Enter key press hides the keyboard and returns
     * true to consume it. Any other action returns false, so the default handling still runs.
     */
    private fun handleEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val processed =
            actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER
        if (processed) {
            activity?.hideKeyboard()
        }

        return processed
    }

    /**
     * Sends the field contents to the view model without waiting for a result; success or failure
     * arrives later through onSplitTunnelingEvent. In edit mode both the original address and the
     * new one are passed, so the stored entry can be replaced.
     */
    fun onAddDomainClick(v: View) {
        activity?.hideKeyboard()

        val domain = binding.domainEditText.text.toString()
        val domainAlias = binding.domainAliasEditText.text.toString()
        val webAddress = WebAddress(domain, domainAlias)
        if (isUpdate) {
            editWebAddress?.let {
                splitTunnelingViewModel.updateSplitTunnelingDomain(it, webAddress)
            }
        } else {
            splitTunnelingViewModel.saveSplitTunnelingDomain(webAddress)
        }
    }

    /**
     * Closes by popping the activity's back stack rather than calling dismiss.
     */
    fun onCancelClick(v: View) {
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills splitTunnelingViewModelFactory, which the lazy view model delegate reads, so this
        // has to happen before onCreateView observes the view model.
        Injector.initViewComponent(activity as AppCompatActivity).inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {
            // The layout carries its own toolbar title, so the window's title bar is removed.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddSplitTunnelingDomainBinding.inflate(layoutInflater, container, false)
        // After recreation the saved address replaces the constructor value. The API 33 branch
        // uses the type-checked getParcelable overload, and older versions use the untyped one.
        savedInstanceState?.let {
            editWebAddress = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EDITABLE_WEB_ADDRESS_KEY, WebAddress::class.java)
            } else {
                it.getParcelable(EDITABLE_WEB_ADDRESS_KEY)
            }
        }
        // Edit mode fills both fields and switches the toolbar title and the button label to their
        // edit wording.
        editWebAddress?.let {
            isUpdate = true
            binding.splitTunnelingAddDomainToolbar.setTitle(getString(R.string.split_tunneling_domains_edit_domain_title))
            binding.domainEditText.setText(it.webAddressName)
            binding.domainAliasEditText.setText(it.webAddressAlias)
            binding.splitTunnelingAddDomain.text =
                getString(R.string.split_tunneling_domains_save)
        }
        setupListeners()
        setUpViewModelObservers()
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null in add mode, so a recreated dialog stays in add mode.
        outState.putParcelable(EDITABLE_WEB_ADDRESS_KEY, editWebAddress)
    }

    private fun setUpViewModelObservers() {
        // Observed with the fragment as lifecycle owner, and each emitted event is routed to
        // onSplitTunnelingEvent.
        splitTunnelingViewModel.splitTunnelingDomainState.observe(this) {
            onSplitTunnelingEvent(it)
        }
    }

    private fun onSplitTunnelingEvent(splitTunnelingEvent: SplitTunnelingEvent) {
        // Errors keep the dialog open, and only the two success events notify the listener and
        // close it. Any other event type is ignored.
        when (splitTunnelingEvent) {
            is SplitTunnelingEvent.ErrorAddingSplitTunnelingWebAddressData -> showSavingSplitTunnelingDomainError()
            is SplitTunnelingEvent.InvalidFormatWebAddress -> binding.addDomainErrorTextView.apply {
                isVisible = true
                val errorText = context?.getString(R.string.split_tunneling_domains_add_domain_field_hint_error)
                text = errorText
                // The error is also announced so screen-reader users hear it, not just see it.
                announceForAccessibility(errorText)
            }
            is SplitTunnelingEvent.AlreadyExistingWebAddress -> showRepeatedDomainError()
            is SplitTunnelingEvent.WebAddressSavingSuccess -> {
                adapterListener?.onDomainSaved()
                activity?.supportFragmentManager?.popBackStack()
            }
            is SplitTunnelingEvent.WebAddressUpdateSuccess -> {
                adapterListener?.onDomainSaved()
                activity?.supportFragmentManager?.popBackStack()
            }
            else -> Unit
        }
    }

    private fun showSavingSplitTunnelingDomainError() {
        Toast.makeText(
            context,
            R.string.split_tunneling_add_domain_error,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showRepeatedDomainError() {
        Toast.makeText(
            context,
            R.string.split_tunneling_domains_add_domain_repeated_error,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Implemented by whoever sets adapterListener, to react after a domain is added or edited.
     */
    interface OnManageDomainChange {
        fun onDomainSaved()
    }

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores editWebAddress and onCreateView reads
         * it back.
         */
        private const val EDITABLE_WEB_ADDRESS_KEY = "editable_domain"
    }
}
