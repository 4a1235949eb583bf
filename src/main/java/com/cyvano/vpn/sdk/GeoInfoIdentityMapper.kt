/*
 * An RxJava Func1 that returns its nullable Boolean input unchanged, so null stays null.
 */
package com.cyvano.vpn.sdk

import rx.functions.Func1

internal object GeoInfoIdentityMapper : Func1<Boolean?, Boolean?> {
    override fun call(geoInfo: Boolean?): Boolean? = geoInfo
}
