// Stand-in for the WireGuard library's com.wireguard.util.NonNullForAll (not served here): a marker
// that the types of a package are non-null unless marked otherwise.
package com.wireguard.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PACKAGE)
public @interface NonNullForAll {
}
