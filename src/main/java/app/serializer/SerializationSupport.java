/*
 * Reports whether a serializer supports serialization, and answers false for every serializer,
 * null included.
 */
package app.serializer;

import com.google.auto.value.extension.serializable.serializer.interfaces.Serializer;

public final class SerializationSupport {
    public static boolean isSerializable(Serializer serializer) {
        return false;
    }
}
