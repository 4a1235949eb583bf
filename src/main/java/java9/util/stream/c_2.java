/*
 * Builds Collector instances from caller functions after rejecting null arguments with
 * requireNonNull. Method a takes an explicit finisher, while b takes none and always marks
 * IDENTITY_FINISH. When no characteristics are given, each reuses a shared set from Collectors
 * instead of allocating one.
 */
package java9.util.stream;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import java9.util.Objects;
import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;
import java9.util.function.Supplier;

/**
 * Creates collectors performing a mutable reduction.
 */
public final class c_2<T, A, R> {

    public static <T, A, R> Collector<T, A, R> a(
            Supplier<A> supplier, BiConsumer<A, T> accumulator,
            BinaryOperator<A> combiner, Function<A, R> finisher,
            Collector.Characteristics... characteristics) {
        Objects.requireNonNull(supplier);
        Objects.requireNonNull(accumulator);
        Objects.requireNonNull(combiner);
        Objects.requireNonNull(finisher);
        Objects.requireNonNull(characteristics);
        // Starts from the shared CH_NOID set and replaces it only when at least one characteristic
        // was passed.
        Set<Collector.Characteristics> cs = Collectors.CH_NOID;
        if (characteristics.length > 0) {
            // The EnumSet collapses duplicates among the arguments, so passing UNORDERED twice
            // stores it once.
            cs = EnumSet.noneOf(Collector.Characteristics.class);
            Collections.addAll(cs, characteristics);
            // Wrapped read-only before the collector receives it, so callers of the collector
            // cannot change its characteristics.
            cs = Collections.unmodifiableSet(cs);
        }
        return new Collectors.CollectorImpl<T, A, R>(supplier, accumulator, combiner,
                finisher, cs);
    }

    public static <T, R> Collector<T, R, R> b(Supplier<R> supplier,
            BiConsumer<R, T> accumulator,
            BinaryOperator<R> operator, Collector.Characteristics... characteristics) {
        Objects.requireNonNull(supplier);
        Objects.requireNonNull(accumulator);
        Objects.requireNonNull(operator);
        Objects.requireNonNull(characteristics);
        // Extra characteristics are always joined by IDENTITY_FINISH. For example, passing
        // CONCURRENT yields {IDENTITY_FINISH, CONCURRENT}.
        Set<Collector.Characteristics> cs = (characteristics.length == 0)
                ? Collectors.CH_ID
                        : Collections.unmodifiableSet(EnumSet.of(Collector.Characteristics.IDENTITY_FINISH,
                                characteristics));
        // No finisher is passed here, which matches the identity-finish characteristic set above.
        return new Collectors.CollectorImpl<>(supplier, accumulator, operator, cs);
    }
}
