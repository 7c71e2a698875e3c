/*
 * Stand-in for the game's C++ engine (libcocos2dcpp), which is not rebuilt here. Each native
 * method that the Java code declares is implemented by logging its name and its arguments, one
 * line a call, through android.util.Log.i under the tag "engine", and doing nothing else.
 * Strings print as they are ("null" for none), arrays as [a,b,...], byte arrays as their count
 * and their bytes with non-printable ones as \xNN (the first 64 only).
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

typedef struct {
    char text[4096];
    size_t length;
} Line;

static void put(Line *l, const char *format, ...) {
    va_list args;
    if (l->length >= sizeof l->text) return;
    va_start(args, format);
    int n = vsnprintf(l->text + l->length, sizeof l->text - l->length, format, args);
    va_end(args);
    if (n > 0) l->length += (size_t) n;
}

static Line begin(const char *name) {
    Line l;
    l.length = 0;
    l.text[0] = 0;
    put(&l, "%s", name);
    return l;
}

static void end(JNIEnv *e, Line *l) {
    jclass log = (*e)->FindClass(e, "android/util/Log");
    jmethodID info = (*e)->GetStaticMethodID(e, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    jstring tag = (*e)->NewStringUTF(e, "engine");
    jstring message = (*e)->NewStringUTF(e, l->text);
    (*e)->CallStaticIntMethod(e, log, info, tag, message);
    (*e)->DeleteLocalRef(e, message);
    (*e)->DeleteLocalRef(e, tag);
    (*e)->DeleteLocalRef(e, log);
}

static void put_int(JNIEnv *e, Line *l, jint v) { put(l, " %d", (int) v); }
static void put_long(JNIEnv *e, Line *l, jlong v) { put(l, " %lld", (long long) v); }
static void put_float(JNIEnv *e, Line *l, jfloat v) { put(l, " %g", (double) v); }
static void put_bool(JNIEnv *e, Line *l, jboolean v) { put(l, v ? " true" : " false"); }

static void put_string(JNIEnv *e, Line *l, jstring s) {
    if (s == NULL) {
        put(l, " null");
        return;
    }
    const char *chars = (*e)->GetStringUTFChars(e, s, NULL);
    put(l, " %s", chars);
    (*e)->ReleaseStringUTFChars(e, s, chars);
}

static void put_ints(JNIEnv *e, Line *l, jintArray a) {
    jsize n = (*e)->GetArrayLength(e, a);
    jint *v = (*e)->GetIntArrayElements(e, a, NULL);
    for (jsize i = 0; i < n; i++) put(l, i ? ",%d" : " [%d", (int) v[i]);
    put(l, n ? "]" : " []");
    (*e)->ReleaseIntArrayElements(e, a, v, JNI_ABORT);
}

static void put_floats(JNIEnv *e, Line *l, jfloatArray a) {
    jsize n = (*e)->GetArrayLength(e, a);
    jfloat *v = (*e)->GetFloatArrayElements(e, a, NULL);
    for (jsize i = 0; i < n; i++) put(l, i ? ",%g" : " [%g", (double) v[i]);
    put(l, n ? "]" : " []");
    (*e)->ReleaseFloatArrayElements(e, a, v, JNI_ABORT);
}

static void put_bytes(JNIEnv *e, Line *l, jbyteArray a) {
    if (a == NULL) {
        put(l, " null");
        return;
    }
    jsize n = (*e)->GetArrayLength(e, a);
    jbyte *v = (*e)->GetByteArrayElements(e, a, NULL);
    put(l, " %d bytes ", (int) n);
    for (jsize i = 0; i < n && i < 64; i++) {
        unsigned char b = (unsigned char) v[i];
        put(l, b >= 32 && b < 127 && b != '\\' ? "%c" : "\\x%02x", b);
    }
    (*e)->ReleaseByteArrayElements(e, a, v, JNI_ABORT);
}

/* org.cocos2dx.lib.Cocos2dxRenderer */
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxRenderer_nativeInit(JNIEnv *e, jobject c) {
    Line l = begin("nativeInit"); end(e, &l);
}
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxRenderer_nativeOnSurfaceChanged(JNIEnv *e, jobject c, jint a0, jint a1) {
    Line l = begin("nativeOnSurfaceChanged"); put_int(e, &l, a0); put_int(e, &l, a1); end(e, &l);
}
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxRenderer_nativeRender(JNIEnv *e, jobject c) {
    Line l = begin("nativeRender"); end(e, &l);
}
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxRenderer_nativeTouchesBegin(JNIEnv *e, jobject c, jint a0, jfloat a1, jfloat a2) {
    Line l = begin("nativeTouchesBegin"); put_int(e, &l, a0); put_float(e, &l, a1); put_float(e, &l, a2); end(e, &l);
}
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxRenderer_nativeTouchesEnd(JNIEnv *e, jobject c, jint a0, jfloat a1, jfloat a2) {
    Line l = begin("nativeTouchesEnd"); put_int(e, &l, a0); put_float(e, &l, a1); put_float(e, &l, a2); end(e, &l);
}
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxRenderer_nativeTouchesMove(JNIEnv *e, jobject c, jintArray a0, jfloatArray a1, jfloatArray a2) {
    Line l = begin("nativeTouchesMove"); put_ints(e, &l, a0); put_floats(e, &l, a1); put_floats(e, &l, a2); end(e, &l);
}
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxRenderer_nativeTouchesCancel(JNIEnv *e, jobject c, jintArray a0, jfloatArray a1, jfloatArray a2) {
    Line l = begin("nativeTouchesCancel"); put_ints(e, &l, a0); put_floats(e, &l, a1); put_floats(e, &l, a2); end(e, &l);
}
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxRenderer_nativeKeyEvent(JNIEnv *e, jobject c, jint a0, jboolean a1) {
    Line l = begin("nativeKeyEvent"); put_int(e, &l, a0); put_bool(e, &l, a1); end(e, &l);
}
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxRenderer_nativeInsertText(JNIEnv *e, jobject c, jstring a0) {
    Line l = begin("nativeInsertText"); put_string(e, &l, a0); end(e, &l);
}
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxRenderer_nativeDeleteBackward(JNIEnv *e, jobject c) {
    Line l = begin("nativeDeleteBackward"); end(e, &l);
}
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxRenderer_nativeOnPause(JNIEnv *e, jobject c) {
    Line l = begin("nativeOnPause"); end(e, &l);
}
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxRenderer_nativeOnResume(JNIEnv *e, jobject c) {
    Line l = begin("nativeOnResume"); end(e, &l);
}

/* org.cocos2dx.lib.Cocos2dxAccelerometer */
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxAccelerometer_onSensorChanged(JNIEnv *e, jobject c, jfloat a0, jfloat a1, jfloat a2, jlong a3) {
    Line l = begin("onSensorChanged"); put_float(e, &l, a0); put_float(e, &l, a1); put_float(e, &l, a2); put_long(e, &l, a3); end(e, &l);
}

/* org.cocos2dx.lib.GameControllerAdapter */
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_GameControllerAdapter_nativeControllerConnected(JNIEnv *e, jobject c, jstring a0, jint a1) {
    Line l = begin("nativeControllerConnected"); put_string(e, &l, a0); put_int(e, &l, a1); end(e, &l);
}
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_GameControllerAdapter_nativeControllerDisconnected(JNIEnv *e, jobject c, jstring a0, jint a1) {
    Line l = begin("nativeControllerDisconnected"); put_string(e, &l, a0); put_int(e, &l, a1); end(e, &l);
}
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_GameControllerAdapter_nativeControllerButtonEvent(JNIEnv *e, jobject c, jstring a0, jint a1, jint a2, jboolean a3, jfloat a4, jboolean a5) {
    Line l = begin("nativeControllerButtonEvent"); put_string(e, &l, a0); put_int(e, &l, a1); put_int(e, &l, a2); put_bool(e, &l, a3); put_float(e, &l, a4); put_bool(e, &l, a5); end(e, &l);
}
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_GameControllerAdapter_nativeControllerAxisEvent(JNIEnv *e, jobject c, jstring a0, jint a1, jint a2, jfloat a3, jboolean a4) {
    Line l = begin("nativeControllerAxisEvent"); put_string(e, &l, a0); put_int(e, &l, a1); put_int(e, &l, a2); put_float(e, &l, a3); put_bool(e, &l, a4); end(e, &l);
}

/* org.cocos2dx.lib.Cocos2dxAudioFocusManager */
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxAudioFocusManager_nativeOnAudioFocusChange(JNIEnv *e, jobject c, jint a0) {
    Line l = begin("nativeOnAudioFocusChange"); put_int(e, &l, a0); end(e, &l);
}

/* org.cocos2dx.lib.Cocos2dxHelper */
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxHelper_nativeSetApkPath(JNIEnv *e, jobject c, jstring a0) {
    Line l = begin("nativeSetApkPath"); put_string(e, &l, a0); end(e, &l);
}
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxHelper_nativeSetEditTextDialogResult(JNIEnv *e, jobject c, jbyteArray a0) {
    Line l = begin("nativeSetEditTextDialogResult"); put_bytes(e, &l, a0); end(e, &l);
}

/* org.cocos2dx.lib.Cocos2dxDownloader */
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxDownloader_nativeOnProgress(JNIEnv *e, jobject c, jint a0, jint a1, jlong a2, jlong a3, jlong a4) {
    Line l = begin("nativeOnProgress"); put_int(e, &l, a0); put_int(e, &l, a1); put_long(e, &l, a2); put_long(e, &l, a3); put_long(e, &l, a4); end(e, &l);
}
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxDownloader_nativeOnFinish(JNIEnv *e, jobject c, jint a0, jint a1, jint a2, jstring a3, jbyteArray a4) {
    Line l = begin("nativeOnFinish"); put_int(e, &l, a0); put_int(e, &l, a1); put_int(e, &l, a2); put_string(e, &l, a3); put_bytes(e, &l, a4); end(e, &l);
}

/* org.cocos2dx.lib.Cocos2dxEditBoxHelper */
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxEditBoxHelper_editBoxEditingDidBegin(JNIEnv *e, jobject c, jint a0) {
    Line l = begin("editBoxEditingDidBegin"); put_int(e, &l, a0); end(e, &l);
}
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxEditBoxHelper_editBoxEditingChanged(JNIEnv *e, jobject c, jint a0, jstring a1) {
    Line l = begin("editBoxEditingChanged"); put_int(e, &l, a0); put_string(e, &l, a1); end(e, &l);
}
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxEditBoxHelper_editBoxEditingDidEnd(JNIEnv *e, jobject c, jint a0, jstring a1, jint a2) {
    Line l = begin("editBoxEditingDidEnd"); put_int(e, &l, a0); put_string(e, &l, a1); put_int(e, &l, a2); end(e, &l);
}

/* org.cocos2dx.lib.Cocos2dxWebViewHelper */
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxWebViewHelper_didFinishLoading(JNIEnv *e, jobject c, jint a0, jstring a1) {
    Line l = begin("didFinishLoading"); put_int(e, &l, a0); put_string(e, &l, a1); end(e, &l);
}
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxWebViewHelper_didFailLoading(JNIEnv *e, jobject c, jint a0, jstring a1) {
    Line l = begin("didFailLoading"); put_int(e, &l, a0); put_string(e, &l, a1); end(e, &l);
}
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxWebViewHelper_onJsCallback(JNIEnv *e, jobject c, jint a0, jstring a1) {
    Line l = begin("onJsCallback"); put_int(e, &l, a0); put_string(e, &l, a1); end(e, &l);
}

/* org.cocos2dx.lib.Cocos2dxVideoHelper */
JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxVideoHelper_nativeExecuteVideoCallback(JNIEnv *e, jobject c, jint a0, jint a1) {
    Line l = begin("nativeExecuteVideoCallback"); put_int(e, &l, a0); put_int(e, &l, a1); end(e, &l);
}

/* com.atmarkplant.cocos2dx.jni.AndroidJNI */
JNIEXPORT void JNICALL Java_com_atmarkplant_cocos2dx_jni_AndroidJNI_ScaleMyView(JNIEnv *e, jobject c, jstring a0) {
    Line l = begin("ScaleMyView"); put_string(e, &l, a0); end(e, &l);
}
JNIEXPORT void JNICALL Java_com_atmarkplant_cocos2dx_jni_AndroidJNI_ResumeView(JNIEnv *e, jobject c) {
    Line l = begin("ResumeView"); end(e, &l);
}
JNIEXPORT void JNICALL Java_com_atmarkplant_cocos2dx_jni_AndroidJNI_FullAdClosedCallback(JNIEnv *e, jobject c, jboolean a0) {
    Line l = begin("FullAdClosedCallback"); put_bool(e, &l, a0); end(e, &l);
}
JNIEXPORT void JNICALL Java_com_atmarkplant_cocos2dx_jni_AndroidJNI_getReward(JNIEnv *e, jobject c, jint a0) {
    Line l = begin("getReward"); put_int(e, &l, a0); end(e, &l);
}
JNIEXPORT void JNICALL Java_com_atmarkplant_cocos2dx_jni_AndroidJNI_videoFailCallback(JNIEnv *e, jobject c) {
    Line l = begin("videoFailCallback"); end(e, &l);
}
JNIEXPORT void JNICALL Java_com_atmarkplant_cocos2dx_jni_AndroidJNI_onItemPurchased(JNIEnv *e, jobject c, jstring a0, jboolean a1) {
    Line l = begin("onItemPurchased"); put_string(e, &l, a0); put_bool(e, &l, a1); end(e, &l);
}
JNIEXPORT void JNICALL Java_com_atmarkplant_cocos2dx_jni_AndroidJNI_sendPurchaseStatus(JNIEnv *e, jobject c, jstring a0) {
    Line l = begin("sendPurchaseStatus"); put_string(e, &l, a0); end(e, &l);
}
