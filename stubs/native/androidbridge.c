/* Stand-in for strongSwan's native library androidbridge (not served here): StrongSwanService only
 * loads it as it is created; the stand-in CharonVpnService (stubs/org/strongswan) does its work in
 * Java and calls none of its functions, so loading is all this library does. */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
