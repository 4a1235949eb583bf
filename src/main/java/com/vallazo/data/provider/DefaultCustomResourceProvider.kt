package com.vallazo.data.provider

import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.vallazo.implementation.CustomResourcesProvider
import com.vallazo.zendeskmodule.R
import io.reactivex.Single

/**
 * Contains implementation of [CustomResourcesProvider].
 * Returns icon, which we should show after a successful TV support request.
 *
 * @property resources contains java representation (api analog) of [Resources] .
 */
class DefaultCustomResourceProvider(
    private val resources: Resources
) : CustomResourcesProvider {

    /**
     * The drawable is loaded when this method is called, not on subscription. The null theme means
     * no theme attributes are resolved.
     */
    override val tvSupportRequestSuccessImageDrawable: Single<Drawable> get() = Single.just(
        resources.getDrawable(R.drawable.zendesk_ic_check_circle_big, null)
    )
}
