// Stand-in for Material Components' BottomSheetDragHandleView (material 1.7+, whose resources Debian's
// aapt 10 can't compile): a plain image view.
package com.google.android.material.bottomsheet

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class BottomSheetDragHandleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
