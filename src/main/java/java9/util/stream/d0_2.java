/*
 * Defers creation of a match operation: get() hands the stored match kind c and predicate d to a
 * MatchOps factory chosen by kind b.
 */
package java9.util.stream;

import java9.util.function.DoublePredicate;
import java9.util.function.IntPredicate;
import java9.util.function.LongPredicate;
import java9.util.function.Predicate;
import java9.util.function.Supplier;

/**
 * Supplies the match operation for a match kind and a predicate.
 */
public final class d0_2 implements Supplier {
    public final MatchOps.MatchKind c;
    public final Object d;
    public final int b;

    public d0_2(MatchOps.MatchKind matchKind, Object predicate, int kind) {
        this.b = kind;
        this.c = matchKind;
        this.d = predicate;
    }

    @Override
    public final Object get() {
        // Kind 0 casts d to Predicate, 1 to DoublePredicate and 2 to LongPredicate, and any other
        // kind casts it to IntPredicate. A predicate of the wrong type throws ClassCastException
        // on get().
        return (b != 0)
                ? ((b != 1) ? ((b != 2) ? MatchOps.d(c, (IntPredicate) d)
                        : MatchOps.a(c, (LongPredicate) d))
                                : MatchOps.c(c, (DoublePredicate) d))
                                        : MatchOps.b(c, (Predicate) d);
    }

}
