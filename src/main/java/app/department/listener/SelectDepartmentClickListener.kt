/*
 * Routes dialog clicks to SelectDepartmentDialog's static handlers: each constructor fixes the
 * mode and what target holds, and both paths share the same selected holder.
 */
package app.department.listener

import android.content.DialogInterface
import com.vallazo.presentation.feature.menu.dialog.SelectDepartmentDialog
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class SelectDepartmentClickListener : DialogInterface.OnClickListener {
    // 0: a department item was picked from the list, 1: the dialog was confirmed
    @JvmField
    val mode: Int

    // The department list in mode 0, the owning dialog in mode 1
    @JvmField
    val target: Any?

    @JvmField
    val selected: Ref.ObjectRef<String?>

    constructor(dialog: SelectDepartmentDialog?, selected: Ref.ObjectRef<String?>) {
        mode = 1
        target = dialog
        this.selected = selected
    }

    /**
     * Mode 0 form: the list and holder are passed to onDepartmentItemSelected together with the
     * clicked index.
     */
    constructor(selected: Ref.ObjectRef<String?>, departments: List<JSONObject>?) {
        mode = 0
        this.selected = selected
        target = departments
    }

    /**
     * The casts rely on the constructor having set target to match mode, and any mode other than 0
     * is handled as a confirm.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> SelectDepartmentDialog.onDepartmentItemSelected(selected, target as List<JSONObject>?, dialog, which)
            else -> SelectDepartmentDialog.onDepartmentConfirmed(target as SelectDepartmentDialog?, selected, dialog, which)
        }
    }
}
