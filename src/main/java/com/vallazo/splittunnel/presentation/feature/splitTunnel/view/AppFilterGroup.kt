/*
 * Implements a chip filter bar. addFilter inflates and appends one chip per title, and routes that
 * chip's clicks to onClick. onClick keeps at most the clicked chip checked, then reports its child
 * index and checked state to onSelectionEventListener. hide and show slide the bar vertically by
 * its own height while fading. All three post their work, so it runs later on the UI thread.
 */
package com.vallazo.splittunnel.presentation.feature.splitTunnel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.vallazo.splittunnelmodule.R

class AppFilterGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    ChipGroup(
        context,
        attrs,
        0
    ), View.OnClickListener {

    var onSelectionEventListener: OnSelectionEventListener? = null

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    init {
        val a =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SplitTunnelFilterChipGroup,
                0,
                0
            )
        a.recycle()
        inflater.inflate(R.layout.split_tunnel_chip_filter_group, this, true)
    }

    override fun onClick(view: View?) {
        // Clicks from any view that is not a Chip are ignored.
        val clickedChip = view as? Chip ?: return
        val chipPosition = this.indexOfChild(clickedChip)
        // This is read before clearCheck unchecks every chip, and is restored below, so after a
        // click at most this chip remains checked.
        val wasChipChecked = clickedChip.isChecked
        clearCheck()
        if (wasChipChecked) {
            clickedChip.isChecked = true
        }
        onSelectionEventListener?.onSelectionEvent(chipPosition, wasChipChecked)
    }

    fun addFilter(title: String) {
        post {
            inflater.inflate(R.layout.split_tunnel_chip_filter, this)
            // Inflating with this as root attaches the new chip as the last child, so it is
            // fetched by the last index.
            val chipView = getChildAt(childCount - 1) as Chip
            chipView.id = View.generateViewId()
            chipView.text = title
            chipView.let { chip ->
                chip.setCheckedIconResource(R.drawable.split_tunnel_ic_check)
                chip.setOnClickListener(this)
                // A chip gets a start margin of split_tunnel_spacing_normal only when it is the
                // group's sole child, for example on the first addFilter into an empty group.
                if (childCount == 1) {
                    (chip.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(resources.getDimension(R.dimen.split_tunnel_spacing_normal)
                            .toInt(), 0, 0, 0)
                    }
                }
            }
        }
    }

    fun hide() {
        post {
            // The bar moves up by its current height (48px tall goes from 0 to -48) while alpha
            // animates to FULL_ALPHA, which is 0. Only at the end does it become GONE.
            animate()
                .translationYBy(-height.toFloat())
                .alpha(FULL_ALPHA)
                .withEndAction {
                    visibility = GONE
                    clearAnimation()
                }
        }
    }

    fun show() {
        post {
            // The bar becomes VISIBLE at alpha 0 and then moves down by its height toward alpha 1.
            // This undoes hide's shift when the height is unchanged.
            visibility = VISIBLE
            alpha = FULL_ALPHA
            animate()
                .translationYBy(height.toFloat())
                .alpha(ZERO_ALPHA)
                .withEndAction { clearAnimation() }
        }
    }

    interface OnSelectionEventListener {
        fun onSelectionEvent(index: Int, isSelected: Boolean)
    }

}

private const val FULL_ALPHA = 0.toFloat()
private const val ZERO_ALPHA = 1.toFloat()
