/*
 * Returns the element set of a given SortedMultisetBridge through the one static helper, a.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Set;

public final class u0_2<E> {
  public static Set a(SortedMultisetBridge sortedSetBridge) {
    return sortedSetBridge.elementSet();
  }
}
