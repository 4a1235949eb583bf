/*
 * Groups many small stream functions behind one class, and the int field b picks the branch inside
 * the methods that test it. Thirty shared instances, c through F, cover kinds 0 to 29. Methods
 * that never test b behave the same for every instance, so a constant only matters through the
 * interfaces its kind is used with. Predicate kinds 24, 25 and 26 test presence on Optional,
 * OptionalInt and OptionalLong, and other kinds treat the argument as an OptionalDouble. Most work
 * is forwarded to static helpers in the pipeline, node, while-op, slice and collector classes.
 */
package java9.util.stream;

import composers.ConsumerComposer;
import composers.PredicateCombinators;
import java9.util.DoubleSummaryStatistics;
import java9.util.Optional;
import java9.util.OptionalDouble;
import java9.util.OptionalInt;
import java9.util.OptionalLong;
import java9.util.function.Consumer;
import java9.util.function.DoubleBinaryOperator;
import java9.util.function.DoubleFunction;
import java9.util.function.IntBinaryOperator;
import java9.util.function.IntFunction;
import java9.util.function.LongFunction;
import java9.util.function.ObjDoubleConsumer;
import java9.util.function.ObjIntConsumer;
import java9.util.function.ObjLongConsumer;
import java9.util.function.Predicate;
import java9.util.function.ToDoubleFunction;
import java9.util.function.ToIntFunction;
import java9.util.function.ToLongFunction;

/**
 * Shared implementation of several small functions; {@code b} selects which one.
 */
public final class a_2 implements
        IntFunction, ToDoubleFunction, ObjDoubleConsumer, ToIntFunction, ObjIntConsumer,
        ObjLongConsumer, ToLongFunction, LongFunction, Consumer,
        DoubleBinaryOperator, DoubleFunction, Predicate, IntBinaryOperator {

    /**
     * One constant per kind, from c (kind 0) to F (kind 29).
     */
    public static final a_2 c = new a_2(0);
    public static final a_2 d = new a_2(1);
    public static final a_2 e = new a_2(2);
    public static final a_2 f = new a_2(3);
    public static final a_2 g = new a_2(4);
    public static final a_2 h = new a_2(5);
    public static final a_2 i = new a_2(6);
    public static final a_2 j = new a_2(7);
    public static final a_2 k = new a_2(8);
    public static final a_2 l = new a_2(9);
    public static final a_2 m = new a_2(10);
    public static final a_2 n = new a_2(11);
    public static final a_2 o = new a_2(12);
    public static final a_2 p = new a_2(13);
    public static final a_2 q = new a_2(14);
    public static final a_2 r = new a_2(15);
    public static final a_2 s = new a_2(16);
    public static final a_2 t = new a_2(17);
    public static final a_2 u = new a_2(18);
    public static final a_2 v = new a_2(19);
    public static final a_2 w = new a_2(20);
    public static final a_2 x = new a_2(21);
    public static final a_2 y = new a_2(22);
    public static final a_2 z = new a_2(23);
    public static final a_2 A = new a_2(24);
    public static final a_2 B = new a_2(25);
    public static final a_2 C = new a_2(26);
    public static final a_2 D = new a_2(27);
    public static final a_2 E = new a_2(28);
    public static final a_2 F = new a_2(29);

    /**
     * Only apply(int), apply(long), applyAsLong(Object), test, accept(Object), accept(Object,
     * double) and applyAsDouble(double, double) change their result with this value.
     */
    public final int b;

    public a_2(int kind) {
        this.b = kind;
    }

    @Override
    public final Object apply(int u) {
        // Kind 13 goes to ReferencePipeline.e, and kinds 16, 17 and 18 go to WhileOps.c, b and a.
        // Kind 9 goes to Nodes.a, kind 4 to ForEachOrderedTask.a and kind 0 to AbstractPipeline.a.
        // Any other kind returns u boxed as an Integer.
        return (b != 13) ? ((b != 16) ? ((b != 17) ? ((b != 18) ? ((b != 9)
                ? ((b != 4) ? ((b != 0) ? u : AbstractPipeline.a(u))
                        : ForEachOps.ForEachOrderedTask.a(u))
                : Nodes.a(u)) : WhileOps.a(u))
                        : WhileOps.b(u)) : WhileOps.c(u))
                                : ReferencePipeline.e(u);
    }

    @Override
    public final Object apply(long u) {
        // Kind 10 creates a double node builder and kind 11 an int builder, and every other kind
        // creates a long builder, each from u.
        return ((b != 10) ? ((b != 11) ? Nodes.longBuilder(u) : Nodes.intBuilder(u))
                : Nodes.doubleBuilder(u));
    }

    @Override
    public final void accept(Object r, int value) {
        // The container must be a long[], whatever the kind, and IntPipeline.g does the work.
        IntPipeline.g((long[]) r, value);
    }

    @Override
    public final long applyAsLong(Object a) {
        // Kind 8 casts the argument to Long for LongPipeline.e, and other kinds pass it uncast to
        // Collectors.s.
        return (b != 8) ? Collectors.s(a) : LongPipeline.e((Long) a);
    }

    @Override
    public final Predicate negate() {
        // All four branches build the same negation, so the kind has no effect here, and the same
        // holds for and, or and andThen.
        return (b != 24) ? ((b != 25) ? ((b != 26) ? PredicateCombinators.negate(this)
                : PredicateCombinators.negate(this)) : PredicateCombinators.negate(this))
                        : PredicateCombinators.negate(this);
    }

    @Override
    public final boolean test(Object t) {
        // The cast follows the kind, so an Optional of the wrong type throws ClassCastException.
        // For example, kind 25 given an OptionalLong fails.
        return (b != 24) ? ((b != 25) ? ((b != 26) ? ((OptionalDouble) t).isPresent()
                : ((OptionalLong) t).isPresent()) : ((OptionalInt) t).isPresent())
                        : ((Optional) t).isPresent();
    }

    @Override
    public final Predicate and(Predicate other) {
        return (b != 24) ? ((b != 25) ? ((b != 26) ? PredicateCombinators
                .and(this, other) : PredicateCombinators.and(this, other))
                        : PredicateCombinators.and(this, other))
                                : PredicateCombinators.and(this, other);
    }

    @Override
    public final Predicate or(Predicate other) {
        return (b != 24) ? ((b != 25) ? ((b != 26) ? PredicateCombinators
                .or(this, other) : PredicateCombinators.or(this, other))
                        : PredicateCombinators.or(this, other))
                                : PredicateCombinators.or(this, other);
    }

    @Override
    public final void accept(Object t) {
        // Kind 14 forwards to OfRef.a, and every other kind forwards to OfRef.b.
        if (b != 14) {
            StreamSpliterators.SliceSpliterator.OfRef.b(t);
        } else {
            StreamSpliterators.SliceSpliterator.OfRef.a(t);
        }
    }

    @Override
    public final Object apply(double d) {
        // Autoboxes the primitive into a Double.
        return d;
    }

    @Override
    public final int applyAsInt(int opa, int opb) {
        // Returns the smaller int whatever the kind.
        return Math.min(opa, opb);
    }

    @Override
    public final int applyAsInt(Object a) {
        // Casts to Integer first, so any other object type throws ClassCastException.
        return IntPipeline.e((Integer) a);
    }

    @Override
    public final void accept(Object r, double value) {
        // Kinds 2 and 3 update a double[] container through DoublePipeline.h and d. Every other
        // kind treats the container as DoubleSummaryStatistics and records the value in it.
        if (b == 2) {
            DoublePipeline.h((double[]) r, value);
        } else if (b == 3) {
            DoublePipeline.d((double[]) r, value);
        } else {
            ((DoubleSummaryStatistics) r).accept(value);
        }
    }

    @Override
    public final double applyAsDouble(double opa, double opb) {
        // Kind 20 takes the maximum and every other kind the minimum. For example, (1.5, 2.0)
        // gives 2.0 for kind 20 and 1.5 otherwise, and a NaN operand yields NaN either way.
        return (b != 20) ? Math.min(opa, opb) : Math.max(opa, opb);
    }

    @Override
    public final void accept(Object t, long value) {
        // The container must be a long[] for every kind.
        LongPipeline.f((long[]) t, value);
    }

    @Override
    public final Consumer andThen(Consumer after) {
        return (b != 14) ? ConsumerComposer.andThen(this, after)
                : ConsumerComposer.andThen(this, after);
    }

    @Override
    public final double applyAsDouble(Object a) {
        // Casts to Double before delegating, so another object type throws ClassCastException.
        return DoublePipeline.e((Double) a);
    }
}
