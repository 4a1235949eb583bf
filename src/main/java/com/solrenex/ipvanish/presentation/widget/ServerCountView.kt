/*
 * Shows a server-count label with an icon and switches the selected state of itself and the label
 * between expanded and collapsed modes, so selector drawables and color lists can react.
 * isExpanded drives the switch. The icons, background and label colors come from XML attributes at
 * inflation.
 */
package com.solrenex.ipvanish.presentation.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.ViewServerCountBinding

@Suppress("unused", "MemberVisibilityCanBePrivate")
class ServerCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs, 0) {

    /**
     * Styles are applied only when the value actually changes.
     */
    var isExpanded = false
        set(value) {
            if (field != value) {
                field = value
                if (value) setExpandStyles()
                else if (!value) setShrinkStyles()
            }
        }

    /**
     * Declared before init, so the binding exists when init runs the isExpanded setter.
     */
    private var binding = ViewServerCountBinding.inflate(LayoutInflater.from(context), this, true)

    private var expandIcon: Drawable? = null
    private var shrinkIcon: Drawable? = null

    init {

        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ServerCountView, 0, 0)

        try {
            isExpanded = attributes.getBoolean(R.styleable.ServerCountView_expanded, false)

            val expandResId = attributes.getResourceId(R.styleable.ServerCountView_expandIcon, 0)
            // A resource id of 0 means the attribute is absent; the icon then stays null, and the
            // icon view shows nothing.
            if (expandResId != 0) expandIcon = VectorDrawableCompat.create(attributes.resources, expandResId, null)

            val shrinkResId = attributes.getResourceId(R.styleable.ServerCountView_shrinkIcon, 0)
            if (shrinkResId != 0) shrinkIcon = VectorDrawableCompat.create(attributes.resources, shrinkResId, null)
            // Reapplied here because the isExpanded assignment above ran before the icons were
            // loaded, and the setter does nothing when the attribute is false.
            if (isExpanded) setExpandStyles() else setShrinkStyles()

            binding.container.background = attributes.getDrawable(R.styleable.ServerCountView_background)
            binding.serversCount.setTextColor(attributes.getColorStateList(R.styleable.ServerCountView_serverNameColor))
        } finally {
            attributes.recycle()
        }
    }

    /**
     * Expanded mode selects both views and shows shrinkIcon; setShrinkStyles clears both and shows
     * expandIcon.
     */
    private fun setExpandStyles() {
        isSelected = true
        binding.serversCount.isSelected = true
        binding.serversExpandIcon.setImageDrawable(shrinkIcon)
    }

    private fun setShrinkStyles() {
        isSelected = false
        binding.serversCount.isSelected = false
        binding.serversExpandIcon.setImageDrawable(expandIcon)
    }

    fun setTitle(title: String) {
        binding.serversCount.text = title
    }
}
