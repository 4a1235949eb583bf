/*
 * A single BiConsumer class covering sixteen shared constants, each fixed to a kind from 0 to 15.
 * The first argument is always the target that is changed. The second is either one element to add
 * (kinds 0, 1, 6 to 11) or a second container or array to fold in (kinds 2 to 5, 12 to 15).
 * Because both arguments arrive as Object and are cast per kind, passing the wrong types fails
 * with ClassCastException inside accept, and andThen composes the same way for every kind.
 */
package java9.util.stream;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import java9.util.DoubleSummaryStatistics;
import java9.util.IntSummaryStatistics;
import java9.util.LongSummaryStatistics;
import java9.util.StringJoiner;
import java9.util.function.BiConsumer;

/**
 * Instances keep only a final kind, so each constant can be shared by every caller.
 */
public final class TypedAccumulator implements BiConsumer {
    public static final TypedAccumulator PAIR_BOX_ADDER = new TypedAccumulator(0);
    public static final TypedAccumulator OPTIONAL_BOX_ACCEPTER = new TypedAccumulator(1);
    public static final TypedAccumulator DOUBLE_PIPELINE_COMBINER = new TypedAccumulator(2);
    public static final TypedAccumulator DOUBLE_PIPELINE_SORTER = new TypedAccumulator(3);
    public static final TypedAccumulator INT_PIPELINE_COMBINER = new TypedAccumulator(4);
    public static final TypedAccumulator LONG_PIPELINE_COMBINER = new TypedAccumulator(5);
    public static final TypedAccumulator STRING_JOINER_ADDER = new TypedAccumulator(6);
    public static final TypedAccumulator LIST_ADDER = new TypedAccumulator(7);
    public static final TypedAccumulator SET_ADDER = new TypedAccumulator(8);
    public static final TypedAccumulator STRING_BUILDER_APPENDER = new TypedAccumulator(9);
    public static final TypedAccumulator COLLECTION_ADDER = new TypedAccumulator(10);
    public static final TypedAccumulator LINKED_HASH_SET_ADDER = new TypedAccumulator(11);
    public static final TypedAccumulator LINKED_HASH_SET_MERGER = new TypedAccumulator(12);
    public static final TypedAccumulator DOUBLE_STATISTICS_COMBINER = new TypedAccumulator(13);
    public static final TypedAccumulator INT_STATISTICS_COMBINER = new TypedAccumulator(14);
    public static final TypedAccumulator LONG_STATISTICS_COMBINER = new TypedAccumulator(15);
    // selects the operation performed by this instance
    public final int kind;

    public TypedAccumulator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((PairBox) obj).add(obj2);
                return;
            case 1:
                ((OptionalBox) obj).accept(obj2);
                return;
            case 2:
                // Kinds 2 to 5 hand two primitive arrays to pipeline helpers; kind 4, though named
                // for the int pipeline, works on long[] arrays, not int[].
                DoublePipeline.f((double[]) obj, (double[]) obj2);
                return;
            case 3:
                DoublePipeline.j((double[]) obj, (double[]) obj2);
                return;
            case 4:
                IntPipeline.d((long[]) obj, (long[]) obj2);
                return;
            case 5:
                LongPipeline.g((long[]) obj, (long[]) obj2);
                return;
            case 6:
                ((StringJoiner) obj).add((CharSequence) obj2);
                return;
            case 7:
                ((List) obj).add(obj2);
                return;
            case 8:
                ((Set) obj).add(obj2);
                return;
            case 9:
                ((StringBuilder) obj).append((CharSequence) obj2);
                return;
            case 10:
                ((Collection) obj).add(obj2);
                return;
            case 11:
                ((LinkedHashSet) obj).add(obj2);
                return;
            case 12:
                ((LinkedHashSet) obj).addAll((LinkedHashSet) obj2);
                return;
            case 13:
                ((DoubleSummaryStatistics) obj).combine((DoubleSummaryStatistics) obj2);
                return;
            case 14:
                ((IntSummaryStatistics) obj).combine((IntSummaryStatistics) obj2);
                return;
            default:
                ((LongSummaryStatistics) obj).combine((LongSummaryStatistics) obj2);
                return;
        }
    }

    @Override // java9.util.function.BiConsumer
    public final BiConsumer andThen(BiConsumer biConsumer) {
        // All sixteen branches call the same composer with this instance, so the composition never
        // depends on kind.
        switch (this.kind) {
            case 0:
                return FunctionDefaults.BiConsumerComposer.andThen(this, biConsumer);
            case 1:
                return FunctionDefaults.BiConsumerComposer.andThen(this, biConsumer);
            case 2:
                return FunctionDefaults.BiConsumerComposer.andThen(this, biConsumer);
            case 3:
                return FunctionDefaults.BiConsumerComposer.andThen(this, biConsumer);
            case 4:
                return FunctionDefaults.BiConsumerComposer.andThen(this, biConsumer);
            case 5:
                return FunctionDefaults.BiConsumerComposer.andThen(this, biConsumer);
            case 6:
                return FunctionDefaults.BiConsumerComposer.andThen(this, biConsumer);
            case 7:
                return FunctionDefaults.BiConsumerComposer.andThen(this, biConsumer);
            case 8:
                return FunctionDefaults.BiConsumerComposer.andThen(this, biConsumer);
            case 9:
                return FunctionDefaults.BiConsumerComposer.andThen(this, biConsumer);
            case 10:
                return FunctionDefaults.BiConsumerComposer.andThen(this, biConsumer);
            case 11:
                return FunctionDefaults.BiConsumerComposer.andThen(this, biConsumer);
            case 12:
                return FunctionDefaults.BiConsumerComposer.andThen(this, biConsumer);
            case 13:
                return FunctionDefaults.BiConsumerComposer.andThen(this, biConsumer);
            case 14:
                return FunctionDefaults.BiConsumerComposer.andThen(this, biConsumer);
            default:
                return FunctionDefaults.BiConsumerComposer.andThen(this, biConsumer);
        }
    }
}
