/**
 * Annotates every file of this package with NonNullForAll from the util package.
 */
@NonNullForAll
package com.wireguard.android.segregation;

import com.wireguard.util.NonNullForAll;
