/*
 * Returns the node produced by build_2 on an int node builder.
 */
package java9.util.stream;

public final class g0_2 {

    public static Node a(Node.Builder.OfInt b) {
        return b.build_2();
    }
}
