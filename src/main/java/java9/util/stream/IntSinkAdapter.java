/*
 * Exposes a Sink as an IntConsumer, passing every accepted int to the sink's accept(int). kind has
 * no effect on accept, and the three andThen branches are identical.
 */
package java9.util.stream;

import java9.util.function.IntConsumer;

public final class IntSinkAdapter implements IntConsumer {
    // selects the operation performed by this instance
    public final int kind;
    /**
     * Receives every accepted int; this adapter never forwards begin, end or cancellation calls.
     */
    public final Sink sink;

    public IntSinkAdapter(Sink sink, int kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override // java9.util.function.IntConsumer
    public final void accept(int i) {
        // With only a default branch, every kind value behaves the same.
        switch (this.kind) {
            default:
                this.sink.accept(i);
                return;
        }
    }

    @Override // java9.util.function.IntConsumer
    public final IntConsumer andThen(IntConsumer intConsumer) {
        switch (this.kind) {
            case 0:
                return FunctionDefaults.IntConsumerComposer.andThen(this, intConsumer);
            case 1:
                return FunctionDefaults.IntConsumerComposer.andThen(this, intConsumer);
            default:
                return FunctionDefaults.IntConsumerComposer.andThen(this, intConsumer);
        }
    }
}
