/*
 * Static helpers forward get, removeAll and replaceValues calls to a SortedSetMultimap's get_3,
 * removeAll_3 and replaceValues_3. Each operation has two helpers with identical bodies, one typed
 * to return Collection and one typed to return Set. This lets the same result meet either return
 * type.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.nullness.compatqual.NullableDecl;

import java.util.Collection;
import java.util.Set;

public final class v0_2<K, V> {
  /**
   * The key may be null, as marked. Null handling is left to get_3.
   */
  public static Collection a(SortedSetMultimap sortedSetMultimap, @NullableDecl Object obj) {
    return sortedSetMultimap.get_3(obj);
  }

  public static Set b(SortedSetMultimap sortedSetMultimap, @NullableDecl Object obj) {
    return sortedSetMultimap.get_3(obj);
  }

  /**
   * Under CanIgnoreReturnValue, callers may drop the returned collection without a warning.
   */
  @CanIgnoreReturnValue
  public static Collection c(SortedSetMultimap sortedSetMultimap, @NullableDecl Object obj) {
    return sortedSetMultimap.removeAll_3(obj);
  }

  @CanIgnoreReturnValue
  public static Set d(SortedSetMultimap sortedSetMultimap, @NullableDecl Object obj) {
    return sortedSetMultimap.removeAll_3(obj);
  }

  @CanIgnoreReturnValue
  public static Collection e(SortedSetMultimap sortedSetMultimap, Object obj, Iterable iterable) {
    return sortedSetMultimap.replaceValues_3(obj, iterable);
  }

  @CanIgnoreReturnValue
  public static Set f(SortedSetMultimap sortedSetMultimap, Object obj, Iterable iterable) {
    return sortedSetMultimap.replaceValues_3(obj, iterable);
  }
}
