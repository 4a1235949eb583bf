/*
 * Returns the node produced by build_2 on a long node builder.
 */
package java9.util.stream;

public final class h0_2 {

    public static Node a(Node.Builder.OfLong b) {
        return b.build_2();
    }
}
