/*
 * Stand-in for the native audio engine library "SuperpoweredExample" (the real engine is a
 * prebuilt native library that can't be had here). CameraShowActivity loads it, and
 * com.pelvevex.activity.MainActivity declares these four native methods. Each one only prints its
 * name and arguments on one line to standard output, so a run shows what reached the engine.
 */
#include <jni.h>
#include <stdio.h>

static void print_string(JNIEnv *env, jstring value) {
    if (value == NULL) {
        printf("null");
        return;
    }
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    printf("\"%s\"", chars);
    (*env)->ReleaseStringUTFChars(env, value, chars);
}

JNIEXPORT void JNICALL
Java_com_pelvevex_activity_MainActivity_FrequencyDomain(JNIEnv *env, jobject self, jint sampleRate,
        jint bufferSize, jint flagTypeEffect, jfloat reverb, jfloat echo, jfloat volume, jfloat bass,
        jfloat midium, jfloat treble, jstring loopPath, jstring tempPath) {
    (void) self;
    printf("FrequencyDomain %d %d %d %g %g %g %g %g %g ", sampleRate, bufferSize, flagTypeEffect,
           reverb, echo, volume, bass, midium, treble);
    print_string(env, loopPath);
    printf(" ");
    print_string(env, tempPath);
    printf("\n");
    fflush(stdout);
}

JNIEXPORT void JNICALL
Java_com_pelvevex_activity_MainActivity_ChangeState(JNIEnv *env, jobject self, jint state, jstring path) {
    (void) self;
    printf("ChangeState %d ", state);
    print_string(env, path);
    printf("\n");
    fflush(stdout);
}

JNIEXPORT void JNICALL
Java_com_pelvevex_activity_MainActivity_ChangeEffect(JNIEnv *env, jobject self, jfloat reverb,
        jfloat echo, jfloat volume, jfloat bass, jfloat midium, jfloat treble) {
    (void) env;
    (void) self;
    printf("ChangeEffect %g %g %g %g %g %g\n", reverb, echo, volume, bass, midium, treble);
    fflush(stdout);
}

JNIEXPORT void JNICALL
Java_com_pelvevex_activity_MainActivity_StopDomain(JNIEnv *env, jobject self) {
    (void) env;
    (void) self;
    printf("StopDomain\n");
    fflush(stdout);
}
