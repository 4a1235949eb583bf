/*
 * Wraps a BiConsumer so it can serve where a BinaryOperator, an operator that returns a value, is
 * required. The kind code picks which pipeline helper receives the consumer and both operands, and
 * that helper's return value becomes the operator's result.
 */
package java9.util.stream;

import java9.util.function.BiConsumer;
import java9.util.function.BiFunction;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;

public final class BinaryCombiner implements BinaryOperator {
    public final BiConsumer consumer;
    // selects the operation performed by this instance
    public final int kind;

    public BinaryCombiner(BiConsumer combiner, int kind) {
        this.kind = kind;
        this.consumer = combiner;
    }

    @Override // java9.util.function.BiFunction
    public final BiFunction andThen(Function function) {
        // All three branches call the same composer with this instance, so the composed result
        // does not depend on kind.
        switch (this.kind) {
            case 0:
                return FunctionDefaults.BiFunctionComposer.andThen(this, function);
            case 1:
                return FunctionDefaults.BiFunctionComposer.andThen(this, function);
            default:
                return FunctionDefaults.BiFunctionComposer.andThen(this, function);
        }
    }

    @Override // java9.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // kind 0 routes to DoublePipeline.i, kind 1 to IntPipeline.f, and any other value,
        // negative ones included, to LongPipeline.d.
        switch (this.kind) {
            case 0:
                return DoublePipeline.i(this.consumer, obj, obj2);
            case 1:
                return IntPipeline.f(this.consumer, obj, obj2);
            default:
                return LongPipeline.d(this.consumer, obj, obj2);
        }
    }
}
