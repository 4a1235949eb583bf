/*
 * Builds a subscription plan card from an inflated layout and lets callers restyle it and fill its
 * labels. Two private flags, highlighted and free trial, each choose between a pair of private
 * style methods. Both flags start false, so init applies the plain and no-trial styles, and each
 * setter restyles only when its value actually changes. Prices come either through
 * setIntroductoryPrice, which shows a struck-through original price, an extra term line and HTML
 * term text, or through setPrice, which hides those labels. setTrialDays fills the label that
 * setFreeTrial shows or hides.
 */
package com.solrenex.ipvanish.presentation.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.ViewSubscriptionPlanBinding

class SubscriptionPlanView(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Assigned once in init; every other method reaches the child views through it.
     */
    private var binding: ViewSubscriptionPlanBinding

    private var isHighlighted: Boolean = false

    private var isFreeTrial: Boolean = false

    /**
     * Exposes the view whose background drawable the highlight styles swap.
     */
    val viewSubscriptionPlanBackground: View
        get() = binding.viewSubscriptionPlanBackground

    init {
        binding = ViewSubscriptionPlanBinding
            .inflate(LayoutInflater.from(context), this, true)

        // Both flags are still false at this point, so these branches always pick the plain and
        // no-trial styles.
        when (isHighlighted) {
            true -> setIsHighlightedViewStyles()
            false -> setViewStyles()
        }

        when (isFreeTrial) {
            true -> setFreeTrialViewStyles()
            false -> setNoFreeTrialViewStyles()
        }
    }

    fun hide() {
        visibility = GONE
    }

    fun show() {
        visibility = VISIBLE
    }

    fun isFreeTrial() = isFreeTrial
    fun isHighlighted() = isHighlighted

    fun setFreeTrial(value: Boolean) {
        // Passing the current value does nothing, so setFreeTrial(false) on a fresh view depends
        // on init having already hidden the label.
        if (isFreeTrial != value) {
            isFreeTrial = value
            when (value) {
                true -> setFreeTrialViewStyles()
                false -> setNoFreeTrialViewStyles()
            }
        }
    }

    fun setHighlighted(value: Boolean) {
        if (isHighlighted != value) {
            isHighlighted = value
            when (value) {
                true -> setIsHighlightedViewStyles()
                false -> setViewStyles()
            }
        }
    }

    /**
     * The regular price goes to the promotional label and is struck through, while the
     * introductory price takes the main price slot.
     */
    fun setIntroductoryPrice(
        price: String,
        introductoryPrice: String,
        promotionTerm: String,
        termDescription: String,
    ) {
        binding.viewSubscriptionPlanPromotionalLabel.visibility = VISIBLE
        binding.viewSubscriptionPlanPriceTermConditionsLabel.visibility = VISIBLE
        binding.viewSubscriptionPlanTermDescriptionLabel.visibility = VISIBLE

        binding.viewSubscriptionPlanPromotionalLabel.text = price
        binding.viewSubscriptionPlanPriceLabel.text = introductoryPrice
        binding.viewSubscriptionPlanPriceTermConditionsLabel.text = promotionTerm
        binding.viewSubscriptionPlanTermDescriptionLabel.text = termDescription

        // Or-ing adds strike-through and keeps the label's other paint flags; setPrice hides this
        // label but leaves the flag set.
        binding.viewSubscriptionPlanPromotionalLabel.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // Replaces the plain text set just above with parsed HTML, so tags in termDescription
        // render as styling rather than showing literally.
        binding.viewSubscriptionPlanTermDescriptionLabel.text =
            HtmlCompat.fromHtml(termDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)

        binding.viewSubscriptionPlanPriceLabel.setTextColor(ContextCompat
            .getColor(context, R.color.subscription_reduced_price_text_color))
    }

    /**
     * Here termDescription goes to the conditions label, which stays visible, while the
     * promotional and HTML description labels are hidden.
     */
    fun setPrice(price: String, termDescription: String) {
        binding.viewSubscriptionPlanPromotionalLabel.visibility = GONE
        binding.viewSubscriptionPlanTermDescriptionLabel.visibility = GONE

        binding.viewSubscriptionPlanPriceTermConditionsLabel.text = termDescription
        binding.viewSubscriptionPlanPriceLabel.text = price
    }

    fun setTitle(title: String) {
        binding.viewSubscriptionPlanLengthLabel.text = title
    }

    fun setTrialDays(days: Int) {
        binding.viewSubscriptionPlanBestValueLabel.text =
            context.getString(R.string.account_subscription_label_free_trial, days)
    }

    private fun setFreeTrialViewStyles() {
        binding.viewSubscriptionPlanBestValueLabel.visibility = VISIBLE
    }

    private fun setIsHighlightedViewStyles() {
        binding.viewSubscriptionPlanBackground.background =
            ContextCompat.getDrawable(context, R.drawable.bg_subscription_highlighted)
        // The safe call is needed because view binding makes this property nullable, which means
        // the radio exists in only some variants of the layout.
        binding.viewSubscriptionPlanRadio?.setImageResource(
            R.drawable.radio_subscription_highlighted
        )
    }

    private fun setNoFreeTrialViewStyles() {
        binding.viewSubscriptionPlanBestValueLabel.visibility = GONE
    }

    private fun setViewStyles() {
        binding.viewSubscriptionPlanBackground.background =
            ContextCompat.getDrawable(context, R.drawable.bg_subscription_simple)
        binding.viewSubscriptionPlanRadio?.setImageResource(R.drawable.radio_subscription_empty)
    }
}
