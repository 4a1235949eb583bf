/*
 * A j$ BiConsumer that adds one value to an accumulating object: a TopKSelector, optional-state
 * holder, enum set accumulator or one of several immutable builders. The kind in b selects which.
 * The eight shared static instances b through i carry kinds 0 through 7, so callers reuse them
 * rather than constructing new ones.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import j$.util.function.BiConsumer;

public final class q_2 implements BiConsumer {
    /**
     * Field name order maps to kind: b=0 (TopKSelector offer), c=1, d=2, e=3, f=4, g=5, h=6, i=7
     * (ImmutableSortedSet builder).
     */
    public static final q_2 b = new q_2(0);
    public static final q_2 c = new q_2(1);
    public static final q_2 d = new q_2(2);
    public static final q_2 e = new q_2(3);
    public static final q_2 f = new q_2(4);
    public static final q_2 g = new q_2(5);
    public static final q_2 h = new q_2(6);
    public static final q_2 i = new q_2(7);
    // Selects which lambda body accept() runs.
    public final int a;

    /**
     * Kinds above 6 all behave as kind 7, through the default branch of accept().
     */
    public q_2(int kind) {
        this.a = kind;
    }

    @Override
    public final BiConsumer andThen(BiConsumer biConsumer) {
        // Each branch uses the interface's default andThen, so composition does not depend on the
        // kind.
        switch (this.a) {
            case 0:
                return BiConsumer.super.andThen(biConsumer);
            case 1:
                return BiConsumer.super.andThen(biConsumer);
            case 2:
                return BiConsumer.super.andThen(biConsumer);
            case 3:
                return BiConsumer.super.andThen(biConsumer);
            case 4:
                return BiConsumer.super.andThen(biConsumer);
            case 5:
                return BiConsumer.super.andThen(biConsumer);
            case 6:
                return BiConsumer.super.andThen(biConsumer);
            default:
                return BiConsumer.super.andThen(biConsumer);
        }
    }

    @Override
    public final void accept(Object obj, Object value) {
        // obj is the mutable accumulator and value is the element. The cast fails if the
        // accumulator type does not match the kind.
        switch (this.a) {
            case 0:
                ((TopKSelector) obj).offer(value);
                return;
            case 1:
                ((MoreCollectors.ToOptionalState) obj).add(value);
                return;
            // Unlike kind 1, this kind goes through MoreCollectors.a instead of calling add
            // directly on the state.
            case 2:
                MoreCollectors.a((MoreCollectors.ToOptionalState) obj, value);
                return;
            // The value must be an Enum here, and a Range for kind 6. Any other type throws
            // ClassCastException.
            case 3:
                ((Sets.Accumulator) obj).add((Enum) value);
                return;
            case 4:
                ((ImmutableList.Builder) obj).add(value);
                return;
            case 5:
                ((ImmutableSet.Builder) obj).add(value);
                return;
            case 6:
                ((ImmutableRangeSet.Builder) obj).add((Range) value);
                return;
            default:
                ((ImmutableSortedSet.Builder) obj).add(value);
                return;
        }
    }
}
