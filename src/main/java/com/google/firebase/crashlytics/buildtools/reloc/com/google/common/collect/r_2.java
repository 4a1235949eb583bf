/*
 * A j$ BinaryOperator that merges two partial accumulations of the same kind into one result. The
 * kind in a selects which accumulator or builder type is cast and merged. The 24 shared static
 * instances b through y carry kinds 0 through 23 in field-name order, so callers pick a behavior
 * by choosing a field rather than constructing one.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import j$.util.function.BiFunction;
import j$.util.function.BiFunction$_CC;
import j$.util.function.BinaryOperator;
import j$.util.function.Function;

public final class r_2 implements BinaryOperator {
    /**
     * Mapping from field to kind: b=0 TopKSelector, c and d (1, 2) Maps.Accumulator, e and f (3,
     * 4) ToOptionalState, g=5 Sets.Accumulator, h=6 ImmutableRangeSet, i=7 ImmutableList, j=8
     * ImmutableSet, k=9 ImmutableSortedSet, l=10 ImmutableSortedMap, m=11 ImmutableMap, n=12
     * ImmutableBiMap, o=13 ImmutableRangeMap, p=14 ImmutableListMultimap, q=15 and s=17 multiset
     * helpers, r=16 ImmutableSetMultimap, t=18 ImmutableTable, u=19 Maps.e, v and w (20, 21)
     * Multimaps, x=22 Multisets.b, y=23 Tables.a.
     */
    public static final r_2 b = new r_2(0);
    public static final r_2 c = new r_2(1);
    public static final r_2 d = new r_2(2);
    public static final r_2 e = new r_2(3);
    public static final r_2 f = new r_2(4);
    public static final r_2 g = new r_2(5);
    public static final r_2 h = new r_2(6);
    public static final r_2 i = new r_2(7);
    public static final r_2 j = new r_2(8);
    public static final r_2 k = new r_2(9);
    public static final r_2 l = new r_2(10);
    public static final r_2 m = new r_2(11);
    public static final r_2 n = new r_2(12);
    public static final r_2 o = new r_2(13);
    public static final r_2 p = new r_2(14);
    public static final r_2 q = new r_2(15);
    public static final r_2 r = new r_2(16);
    public static final r_2 s = new r_2(17);
    public static final r_2 t = new r_2(18);
    public static final r_2 u = new r_2(19);
    public static final r_2 v = new r_2(20);
    public static final r_2 w = new r_2(21);
    public static final r_2 x = new r_2(22);
    public static final r_2 y = new r_2(23);
    // Selects which lambda body apply() runs.
    public final int a;

    /**
     * Kinds above 22 all behave as kind 23, because apply() sends them to its default branch.
     */
    public r_2(int kind) {
        this.a = kind;
    }

    @Override
    public final BiFunction andThen(Function function) {
        // All 24 branches return the same default BiFunction composition, which applies this
        // operator and then the given function.
        switch (this.a) {
            case 0:
                return BiFunction$_CC.$default$andThen(this, function);
            case 1:
                return BiFunction$_CC.$default$andThen(this, function);
            case 2:
                return BiFunction$_CC.$default$andThen(this, function);
            case 3:
                return BiFunction$_CC.$default$andThen(this, function);
            case 4:
                return BiFunction$_CC.$default$andThen(this, function);
            case 5:
                return BiFunction$_CC.$default$andThen(this, function);
            case 6:
                return BiFunction$_CC.$default$andThen(this, function);
            case 7:
                return BiFunction$_CC.$default$andThen(this, function);
            case 8:
                return BiFunction$_CC.$default$andThen(this, function);
            case 9:
                return BiFunction$_CC.$default$andThen(this, function);
            case 10:
                return BiFunction$_CC.$default$andThen(this, function);
            case 11:
                return BiFunction$_CC.$default$andThen(this, function);
            case 12:
                return BiFunction$_CC.$default$andThen(this, function);
            case 13:
                return BiFunction$_CC.$default$andThen(this, function);
            case 14:
                return BiFunction$_CC.$default$andThen(this, function);
            case 15:
                return BiFunction$_CC.$default$andThen(this, function);
            case 16:
                return BiFunction$_CC.$default$andThen(this, function);
            case 17:
                return BiFunction$_CC.$default$andThen(this, function);
            case 18:
                return BiFunction$_CC.$default$andThen(this, function);
            case 19:
                return BiFunction$_CC.$default$andThen(this, function);
            case 20:
                return BiFunction$_CC.$default$andThen(this, function);
            case 21:
                return BiFunction$_CC.$default$andThen(this, function);
            case 22:
                return BiFunction$_CC.$default$andThen(this, function);
            default:
                return BiFunction$_CC.$default$andThen(this, function);
        }
    }

    @Override
    public final Object apply(Object obj, Object other) {
        // Both arguments must be of the type the kind casts them to. A mismatch throws
        // ClassCastException before any merge is attempted.
        switch (this.a) {
            case 0:
                // The result is whatever the left operand's combine returns. The second operand is
                // only passed in as the argument.
                return ((TopKSelector) obj).combine((TopKSelector) other);
            case 1:
                // Kinds 1 and 2 run identical code, as do kinds 3 and 4, so either field of each
                // pair gives the same merge.
                return ((Maps.Accumulator) obj).combine((Maps.Accumulator) other);
            case 2:
                return ((Maps.Accumulator) obj).combine((Maps.Accumulator) other);
            case 3:
                return ((MoreCollectors.ToOptionalState) obj).combine((MoreCollectors.ToOptionalState) other);
            case 4:
                return ((MoreCollectors.ToOptionalState) obj).combine((MoreCollectors.ToOptionalState) other);
            case 5:
                return ((Sets.Accumulator) obj).combine((Sets.Accumulator) other);
            case 6:
                // Kinds 6 through 14 all call combine on the left builder with the right builder
                // of the same class.
                return ((ImmutableRangeSet.Builder) obj).combine((ImmutableRangeSet.Builder) other);
            case 7:
                return ((ImmutableList.Builder) obj).combine((ImmutableList.Builder) other);
            case 8:
                return ((ImmutableSet.Builder) obj).combine((ImmutableSet.Builder) other);
            case 9:
                return ((ImmutableSortedSet.Builder) obj).combine((ImmutableSortedSet.Builder) other);
            case 10:
                return ((ImmutableSortedMap.Builder) obj).combine((ImmutableSortedMap.Builder) other);
            case 11:
                return ((ImmutableMap.Builder) obj).combine((ImmutableMap.Builder) other);
            case 12:
                return ((ImmutableBiMap.Builder) obj).combine((ImmutableBiMap.Builder) other);
            case 13:
                return ((ImmutableRangeMap.Builder) obj).combine((ImmutableRangeMap.Builder) other);
            case 14:
                return ((ImmutableListMultimap.Builder) obj).combine((ImmutableListMultimap.Builder) other);
            case 15:
                // Kinds 15, 17, 20, 21 and 22 cast both operands to Multiset or Multimap and
                // delegate to a static helper instead of an instance combine.
                return ImmutableMultiset.a((Multiset) obj, (Multiset) other);
            case 16:
                return ((ImmutableSetMultimap.Builder) obj).combine((ImmutableSetMultimap.Builder) other);
            case 17:
                return ImmutableSortedMultiset.i((Multiset) obj, (Multiset) other);
            case 18:
                // Kind 18 passes both table builders to ImmutableTable.h.
                return ImmutableTable.h((ImmutableTable.Builder) obj, (ImmutableTable.Builder) other);
            case 19:
                // Kind 19 passes both operands to Maps.e without any cast, leaving type checks to
                // that helper.
                return Maps.e(obj, other);
            case 20:
                return Multimaps.a((Multimap) obj, (Multimap) other);
            case 21:
                return Multimaps.b((Multimap) obj, (Multimap) other);
            case 22:
                return Multisets.b((Multiset) obj, (Multiset) other);
            default:
                // Kind 23, like kind 19, passes the operands uncast, here to Tables.a.
                return Tables.a(obj, other);
        }
    }
}
