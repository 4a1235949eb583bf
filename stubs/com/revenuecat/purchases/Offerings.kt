// Stand-in for the RevenueCat SDK (not served here): the offerings, made from the store's products.
package com.revenuecat.purchases

import com.android.billingclient.api.SkuDetails

class Offerings(val current: Offering?)

class Offering(val identifier: String, val availablePackages: List<Package>)

class Package(val identifier: String, val product: SkuDetails)
