/*
 * Describes one onboarding slide by resource ids. Its defaults match the privacy slide, and
 * @Parcelize makes it Parcelable so it can be written into a Bundle.
 */
package com.solrenex.ipvanish.presentation.features.engagement

import android.os.Parcelable
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.solrenex.ipvanish.R
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class EngagementSlide(
    @DrawableRes val imageResId: Int = R.drawable.ic_engagement_privacy,
    @StringRes val titleResId: Int = R.string.engagement_slide_label_privacy_title,
    @StringRes val subtitleResId: Int = R.string.engagement_slide_label_privacy_subtitle,
    val subtitleGravity: Int = Gravity.CENTER,

    @StringRes
    val talkBackSubtitleResId: Int? = null
) : Parcelable
