/*
 * Exposes a Sink as a DoubleConsumer, passing every accepted double to the sink's accept(double).
 * kind has no effect on accept, and every andThen branch calls the same composer.
 */
package java9.util.stream;

import java9.util.function.DoubleConsumer;

public final class DoubleSinkAdapter implements DoubleConsumer {
    // selects the operation performed by this instance
    public final int kind;
    /**
     * Receives every accepted value; this class forwards no begin, end or cancellation calls to
     * it.
     */
    public final Sink sink;

    public DoubleSinkAdapter(Sink sink, int kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override // java9.util.function.DoubleConsumer
    public final void accept(double d) {
        // The switch has only a default branch, so every kind value behaves the same here.
        switch (this.kind) {
            default:
                this.sink.accept(d);
                return;
        }
    }

    @Override // java9.util.function.DoubleConsumer
    public final DoubleConsumer andThen(DoubleConsumer doubleConsumer) {
        switch (this.kind) {
            case 0:
                return FunctionDefaults.DoubleConsumerComposer.andThen(this, doubleConsumer);
            case 1:
                return FunctionDefaults.DoubleConsumerComposer.andThen(this, doubleConsumer);
            default:
                return FunctionDefaults.DoubleConsumerComposer.andThen(this, doubleConsumer);
        }
    }
}
