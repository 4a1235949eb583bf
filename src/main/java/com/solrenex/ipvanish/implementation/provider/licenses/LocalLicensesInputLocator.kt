/*
 * Builds a fixed list of open-source software license entries for the LicensesInputLocator
 * contract, filling every field from Android string resources. Each call to getSoftwareLicenses
 * creates a new ArrayList, appends one SoftwareLicense per library in a set order, and wraps the
 * finished list in a Maybe. Every resource lookup happens eagerly inside that call, so the text
 * reflects the Resources state at call time, not at subscription time. The injected Resources is
 * the only state. Nothing is cached between calls, so each call does all 23 lookups groups over
 * again.
 */
package com.solrenex.ipvanish.implementation.provider.licenses

import android.content.res.Resources
import com.solrenex.ipvanish.R
import com.vallazo.licenses.application.value.SoftwareLicense
import com.vallazo.licenses.implementation.input.LicensesInputLocator
import io.reactivex.Maybe

/**
 * Takes the Resources used to resolve every string. The locator keeps no other field, so what it
 * returns depends only on that object and on the resource ids referenced below.
 */
class LocalLicensesInputLocator(private val resources: Resources): LicensesInputLocator {

    /**
     * Returns a Maybe that always succeeds with the full list and never completes empty, because
     * Maybe.just is handed a non-null list that is already built. The list is assembled before the
     * Maybe exists. If a resource id cannot be resolved, getString throws
     * Resources.NotFoundException out of this method call itself, and no subscriber's onError sees
     * it.
     */
    override fun getSoftwareLicenses(): Maybe<List<SoftwareLicense>> {
        // A new mutable list on every call. After the block below it holds 23 entries, and it is
        // returned as this same ArrayList, typed as List.
        val licenses: ArrayList<SoftwareLicense> = ArrayList()
        licenses.apply {
            //WireGuard
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_wireguard_name),
                    resources.getString(R.string.licenses_label_wireguard_copyright),
                    listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                    resources.getString(R.string.licenses_label_wireguard_website)
            ))
            //Fresco
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_fresco_name),
                    resources.getString(R.string.licenses_label_fresco_copyright),
                    listOf(resources.getString(R.string.licenses_label_mit_license)),
                    resources.getString(R.string.licenses_label_fresco_website)
            ))
            //JUnit
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_junit_name),
                    resources.getString(R.string.licenses_label_junit_copyright),
                    listOf(resources.getString(R.string.licenses_label_epl_license)),
                    resources.getString(R.string.licenses_label_junit_website)
            ))
            //Mockito
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_mockito_name),
                    resources.getString(R.string.licenses_label_mockito_copyright),
                    listOf(resources.getString(R.string.licenses_label_mit_license)),
                    resources.getString(R.string.licenses_label_mockito_website)
            ))
            //Timber
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_timber_name),
                    resources.getString(R.string.licenses_label_timber_copyright),
                    listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                    resources.getString(R.string.licenses_label_tmber_website)
            ))
            //OKHTTP
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_okhttp_name),
                    resources.getString(R.string.licenses_label_okhttp_copyright),
                    listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                    resources.getString(R.string.licenses_label_okhtpp_website)
            ))
            //Apache Commons
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_apache_commons_name),
                    resources.getString(R.string.licenses_label_apache_commons_copyright),
                    listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                    resources.getString(R.string.licenses_label_apache_commons_website)
            ))
            //RXJAVA
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_rxjava_name),
                    resources.getString(R.string.licenses_label_rxjava_copyright),
                    listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                    resources.getString(R.string.licenses_label_rxjava_website)
            ))
            //RXANDROID
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_rxandroid_name),
                    resources.getString(R.string.licenses_label_rxandroid_copyright),
                    listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                    resources.getString(R.string.licenses_label_rxandroid_website)
            ))
            //DAGGER
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_dagger_name),
                    resources.getString(R.string.licenses_label_dagger_copyright),
                    listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                    resources.getString(R.string.licenses_label_dagger_website)
            ))
            //LOGAN SQUARE
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_logan_square_name),
                    resources.getString(R.string.licenses_label_logan_square_copyright),
                    listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                    resources.getString(R.string.licenses_label_logan_square_website)
            ))
            //RXBINDING
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_rxbinding_name),
                    resources.getString(R.string.licenses_label_rxbinding_copyright),
                    listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                    resources.getString(R.string.licenses_label_rxbinding_website)
            ))
            //ANDROID PATHVIEW
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_android_pathview_name),
                    resources.getString(R.string.licenses_label_android_pathview_copyright),
                    listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                    resources.getString(R.string.licenses_label_android_pathview_website)
            ))
            //CALLIGRAPHY
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_calligraphy_name),
                    resources.getString(R.string.licenses_label_calligraphy_copyright),
                    listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                    resources.getString(R.string.licenses_label_calligraphy_website)
            ))
            //JACKSON JAX-RS PROVIDERS
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_jackson_jaxrs_providers_name),
                    resources.getString(R.string.licenses_label_jackson_jaxrs_providers_copyright),
                    listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                    resources.getString(R.string.licenses_label_jackson_jaxrs_providers_website)
            ))
            //SLF4J
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_slf4j_name),
                    resources.getString(R.string.licenses_label_slf4j_copyright),
                    listOf(resources.getString(R.string.licenses_label_mit_license)),
                    resources.getString(R.string.licenses_label_slf4j_website)
            ))
            //LOGBACK
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_logback_name),
                    resources.getString(R.string.licenses_label_logback_copyright),
                    listOf(
                            resources.getString(R.string.licenses_label_epl_license),
                            resources.getString(R.string.licenses_label_lgpl_2_1_license)
                    ),
                    resources.getString(R.string.licenses_label_logback_website)
            ))
            //AUTOVALUE
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_autovalue_name),
                    resources.getString(R.string.licenses_label_autovalue_copyright),
                    listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                    resources.getString(R.string.licenses_label_autovalue_website)
            ))
            //LEAKCANARY
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_leakcanary_name),
                    resources.getString(R.string.licenses_label_leakcanary_copyright),
                    listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                    resources.getString(R.string.licenses_label_leakcanary_website)
            ))
            //FIREBASE
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_firebase_name),
                    resources.getString(R.string.licenses_label_firebase_copyright),
                    listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                    resources.getString(R.string.licenses_label_firebase_website)
            ))
            //ASM
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_asm_name),
                    resources.getString(R.string.licenses_label_asm_copyright),
                    listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                    resources.getString(R.string.licenses_label_asm_website)
            ))
            //JACOCO
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_jacoco_name),
                    resources.getString(R.string.licenses_label_jacoco_copyright),
                    listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                    resources.getString(R.string.licenses_label_jacoco_website)
            ))
            //PROTOBUFF
            add(SoftwareLicense(
                    resources.getString(R.string.licenses_label_protobuff_name),
                    resources.getString(R.string.licenses_label_protobuff_copyright),
                    listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                    resources.getString(R.string.licenses_label_protobuff_website)
            ))
        }
        // Maybe.just wraps the finished list, so subscribing does no further work. Every
        // subscriber to this Maybe receives the same list instance, and only a new call to
        // getSoftwareLicenses builds a fresh one.
        return Maybe.just(licenses)
    }
}
