// Stand-in for Material Components' MaterialSwitch (material 1.7+, whose resources Debian's aapt 10
// can't compile): the Material 1.4 switch under the newer name.
package com.google.android.material.materialswitch

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.switchmaterial.SwitchMaterial

open class MaterialSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchMaterial(context, attrs)
