/*
 * Bundles several small stream functions into one class, and the int field b, fixed at
 * construction, chooses the behaviour in the two methods that test it. Nine shared instances, c
 * through k, cover kinds 0 to 8. The statistics accumulators, the boxing function and the
 * discarding consumer act the same for every kind. e0_2.d passes k to tryAdvance so that elements
 * before a slice are read and dropped.
 */
package java9.util.stream;

import composers.ConsumerComposer;
import java9.lang.Integers;
import java9.lang.Longs;
import java9.util.IntSummaryStatistics;
import java9.util.LongSummaryStatistics;
import java9.util.function.Consumer;
import java9.util.function.IntBinaryOperator;
import java9.util.function.LongBinaryOperator;
import java9.util.function.LongFunction;
import java9.util.function.ObjIntConsumer;
import java9.util.function.ObjLongConsumer;

/**
 * Shared implementation of several small functions; {@code b} selects which one.
 */
public final class a0_2 implements
        ObjIntConsumer, IntBinaryOperator, ObjLongConsumer, LongBinaryOperator, LongFunction, Consumer {

    /**
     * Each constant carries a fixed kind, so a caller picks a behaviour by picking the constant
     * rather than by building a new instance.
     */
    public static final a0_2 c = new a0_2(0);
    public static final a0_2 d = new a0_2(1);
    public static final a0_2 e = new a0_2(2);
    public static final a0_2 f = new a0_2(3);
    public static final a0_2 g = new a0_2(4);
    public static final a0_2 h = new a0_2(5);
    public static final a0_2 i = new a0_2(6);
    public static final a0_2 j = new a0_2(7);
    public static final a0_2 k = new a0_2(8);

    public final int b;

    public a0_2(int kind) {
        this.b = kind;
    }

    @Override
    public final void accept(Object r, int i) {
        ((IntSummaryStatistics) r).accept(i);
    }

    @Override
    public final void accept(Object r, long l) {
        ((LongSummaryStatistics) r).accept(l);
    }

    @Override
    public final Object apply(long t) {
        // Autoboxes the primitive into a Long.
        return t;
    }

    @Override
    public final long applyAsLong(long opa, long opb) {
        // Kind 4 adds through Longs.sum, kind 6 takes the minimum and every other kind the
        // maximum. For example, (3, 7) gives 10 for kind 4, 3 for kind 6 and 7 otherwise.
        return (b != 4) ? ((b != 6) ? Math.max(opa, opb) : Math.min(opa, opb))
                : Longs.sum(opa, opb);
    }

    @Override
    public final int applyAsInt(int opa, int opb) {
        // Kind 1 adds through Integers.sum, and any other kind returns the larger operand.
        return (b != 1) ? Math.max(opa, opb) : Integers.sum(opa, opb);
    }

    @Override
    public final void accept(Object t) {
        // Delegates to e0_2.e, whose body is empty, so the element is dropped.
        e0_2.e(t);
    }

    @Override
    public final Consumer andThen(Consumer after) {
        return ConsumerComposer.andThen(this, after);
    }
}
