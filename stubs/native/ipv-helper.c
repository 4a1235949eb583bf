/* Stand-in for the native library ipv-helper (not served here): CreateAccountKeyUtil asks it for
 * the key that signs each account-creation request. This stand-in keeps no key of its own: it
 * returns the key set on this machine, in the Java system property ipv.helper.key or else the
 * environment variable IPV_HELPER_KEY; with neither set it returns an empty key, whose signature
 * the server refuses. */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL Java_com_solrenex_ipvanish_util_CreateAccountKeyUtil_getHelperKey(JNIEnv *env, jobject self) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get_property = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring property = (jstring) (*env)->CallStaticObjectMethod(env, system, get_property, (*env)->NewStringUTF(env, "ipv.helper.key"));
    if (property != NULL) return property;
    const char *key = getenv("IPV_HELPER_KEY");
    return (*env)->NewStringUTF(env, key != NULL ? key : "");
}
