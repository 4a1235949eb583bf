/*
 * Holds the timing constants and the fixed, ordered list of slides that the engagement activity
 * and its adapter both read. The list order sets the page order, and FEATURES_SLIDE_POSITION must
 * stay the index of the features slide.
 */
package com.solrenex.ipvanish.presentation.features.engagement

import android.view.Gravity
import com.solrenex.ipvanish.R

/**
 * Default wait between automatic advances, 8 seconds.
 */
internal const val AUTO_SLIDE_DELAY_MILLISECONDS = 8000L
/**
 * A longer 12-second wait, used while the features slide is showing.
 */
internal const val AUTO_SLIDE_DELAY_MILLISECONDS_FEATURES = 12000L
internal const val CLICK_DELAY_MILLISECONDS = 500L
/**
 * Index of the last entry in slideList. If the slides are reordered, the longer delay applies to
 * whichever slide sits here.
 */
internal const val FEATURES_SLIDE_POSITION = 3

internal val slideList = listOf(
    EngagementSlide(
        imageResId = R.drawable.ic_engagement_privacy,
        titleResId = R.string.engagement_slide_label_privacy_title,
        subtitleResId = R.string.engagement_slide_label_privacy_subtitle
    ),
    EngagementSlide(
        imageResId = R.drawable.ic_engagement_security,
        titleResId = R.string.engagement_slide_label_security_title,
        subtitleResId = R.string.engagement_slide_label_security_subtitle
    ),
    EngagementSlide(
        imageResId = R.drawable.ic_engagement_freedom,
        titleResId = R.string.engagement_slide_label_freedom_title,
        subtitleResId = R.string.engagement_slide_label_freedom_subtitle
    ),
    EngagementSlide(
        imageResId = R.drawable.ic_engagement_features,
        titleResId = R.string.engagement_slide_label_features_title,
        subtitleResId = R.string.engagement_slide_label_features_subtitle,
        subtitleGravity = Gravity.START,
        talkBackSubtitleResId = R.string.talkback_engagement_slide_label_features_subtitle
    )
)
