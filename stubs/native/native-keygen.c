/* Stand-in for the native library native-keygen (not served here): KeyGenerator asks it for the
 * key that Encrypter hashes into the AES key of the stored tokens and credentials. This stand-in
 * keeps no key of its own: it returns the key set on this machine, in the Java system property
 * native.keygen.key or else the environment variable NATIVE_KEYGEN_KEY. With neither set, it
 * reports error 12 (key data), which KeyGenerator raises as EncryptionKeyDataException. */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static int last_error = 0;
static const char *last_error_string = "";

static jbyteArray configured_key(JNIEnv *env) {
    const char *key = NULL;
    jstring property = NULL;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get_property = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    property = (jstring) (*env)->CallStaticObjectMethod(env, system, get_property, (*env)->NewStringUTF(env, "native.keygen.key"));
    if (property != NULL) {
        key = (*env)->GetStringUTFChars(env, property, NULL);
    } else {
        key = getenv("NATIVE_KEYGEN_KEY");
    }
    if (key == NULL || key[0] == '\0') {
        last_error = 12;
        last_error_string = "No key is set: native.keygen.key or NATIVE_KEYGEN_KEY";
        if (property != NULL) (*env)->ReleaseStringUTFChars(env, property, key);
        return (*env)->NewByteArray(env, 0);
    }
    jsize length = (jsize) strlen(key);
    jbyteArray result = (*env)->NewByteArray(env, length);
    (*env)->SetByteArrayRegion(env, result, 0, length, (const jbyte *) key);
    if (property != NULL) (*env)->ReleaseStringUTFChars(env, property, key);
    last_error = 0;
    last_error_string = "";
    return result;
}

JNIEXPORT jint JNICALL Java_com_vallazo_nativencrkeyption_KeyGenerator_getError(JNIEnv *env, jobject self) {
    return last_error;
}

JNIEXPORT jstring JNICALL Java_com_vallazo_nativencrkeyption_KeyGenerator_getErrorString(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, last_error_string);
}

JNIEXPORT jbyteArray JNICALL Java_com_vallazo_nativencrkeyption_KeyGenerator_generate(JNIEnv *env, jobject self, jobject context) {
    return configured_key(env);
}

/* A new key is the machine's key as it is set now. */
JNIEXPORT jbyteArray JNICALL Java_com_vallazo_nativencrkeyption_KeyGenerator_generateNew(JNIEnv *env, jobject self, jobject context) {
    return configured_key(env);
}
