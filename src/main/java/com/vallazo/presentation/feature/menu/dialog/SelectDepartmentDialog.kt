/*
 * Shows a single-choice list of department names taken from the fragment arguments and hands the
 * picked name back through the Fragment Result API. newInstance stores the names under
 * DEPARTMENTS_LIST; the positive button posts the checked name under
 * DEPARTMENT_SELECTED_REQUEST_KEY, and setDepartmentListener unpacks it for the callback. The
 * listener must be registered on the FragmentManager the dialog is shown with, or the result never
 * reaches it. The negative button closes the dialog without posting anything.
 */
package com.vallazo.presentation.feature.menu.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import com.vallazo.zendeskmodule.R

/**
 * Index of the row checked when the dialog opens, and the name used if the user confirms without
 * tapping.
 */
private const val PRE_SELECTED_OPTION = 0

internal class SelectDepartmentDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The list must hold at least one name; with no arguments or an empty list, indexing at
        // PRE_SELECTED_OPTION throws IndexOutOfBoundsException.
        val departments = arguments?.getStringArrayList(DEPARTMENTS_LIST)?.toList() ?: emptyList()
        var selectedDepartment = departments[PRE_SELECTED_OPTION]

        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.zendesk_select_department_dialog_label_title))
            .setSingleChoiceItems(
                departments.toTypedArray(),
                PRE_SELECTED_OPTION
            ) { _, which ->
                selectedDepartment = departments[which]
            }
            .setPositiveButton(
                getString(R.string.zendesk_select_department_dialog_positive_button)
            ) { dialogInterface, _ ->
                selectedDepartment = departments[(dialogInterface as AlertDialog).listView.checkedItemPosition]
                // Posted under the request key so that only a listener set for that same key
                // receives the bundle.
                setFragmentResult(
                    DEPARTMENT_SELECTED_REQUEST_KEY,
                    bundleOf(DEPARTMENT_SELECTED_RESULT_KEY to selectedDepartment)
                )
                dialogInterface.dismiss()
            }
            .setNegativeButton(
                getString(R.string.zendesk_select_department_dialog_negative_button)
            ) { _, _ -> }
            .create()
    }

    internal companion object {
        val TAG: String = this::class.java.name

        const val DEPARTMENTS_LIST = "departments"
        const val DEPARTMENT_SELECTED_REQUEST_KEY = "department_selected_request"
        const val DEPARTMENT_SELECTED_RESULT_KEY = "department_selected_result"

        /**
         * The names are copied into an ArrayList because putStringArrayList accepts only that
         * type.
         */
        fun newInstance(departmentsToShow: List<String>): SelectDepartmentDialog = SelectDepartmentDialog().apply {
            arguments = Bundle().apply {
                putStringArrayList(DEPARTMENTS_LIST, ArrayList(departmentsToShow))
            }
        }

        fun setDepartmentListener(
            supportFragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            onDepartmentSelected: (String) -> Unit
        ) {
            // Tied to lifecycleOwner, the listener receives results only while the owner is at
            // least started and is removed when it is destroyed.
            supportFragmentManager.setFragmentResultListener(
                DEPARTMENT_SELECTED_REQUEST_KEY,
                lifecycleOwner
            ) { _, result ->
                val receivedData = result.getString(DEPARTMENT_SELECTED_RESULT_KEY) ?: ""
                onDepartmentSelected(receivedData)
            }
        }
    }
}
