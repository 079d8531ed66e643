/*
 * Stand-in for the native library "common": the app's player, renderer, mixer, push and record engine
 * (com.calvovel.emffmpegcommon.jni.CommonJni, com.calvovel.multicast.ui.jni.SourcesManager, MediaPlayer,
 * RendererView and MainRendererView). There is no video here: it keeps what it is handed and answers
 * from it, and it calls the Java side back the way the callers wait for it:
 *   - players and renderers get handles (1, 2, 3, ... shared by both kinds, so never 0 or negative);
 *   - prepareAsync reports onPrepared(true) to the MediaPlayer's OnPreparedListener from a thread of its
 *     own once a data source is set (false without one); reInitialize reconnects the same way and calls
 *     the ReconnectCallback;
 *   - while a player plays, and while SourcesManager's audio plays, the VolumeCallbacks get a level every
 *     200 ms (0 when muted, else about 50 raised by the gain in dB, on the callers' 0..100 scale);
 *   - start(NativePushBean[], quality) starts every bean that has a url and returns those urls; while
 *     they run, the PushCallback gets their bitrate (the bean's maxVideoBitrate) every 2 s at level 100;
 *   - startRecord(fd or path, quality) writes an MP4 to it: ftyp, then an mdat that grows while audio or
 *     video recording is enabled; stopRecord closes the mdat and adds a moov with an mvhd of the length
 *     recorded;
 *   - face detection finds no faces; video width and height are those of setCurResolution.
 *
 * LIBS: -lm -lpthread
 */
#include <jni.h>
#include <ctype.h>
#include <fcntl.h>
#include <math.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <unistd.h>

#define MAX_PLAYERS 32
#define MAX_RENDERERS 32
#define MAX_PUSH 8
#define MAX_FILTERS 64
#define MAX_PIPS 16
#define TICK_MS 200

typedef struct {
    jlong id; /* 0: free */
    char *dataSource;
    int prepared, started, connected, renderState, mute, muteOnly;
    float gain;
    jobject player; /* weak: the Java MediaPlayer, for its OnPreparedListener */
    jobject volumeCb, reconnectCb, bitrateCb, anomalyCb;
    jlong renderers[MAX_RENDERERS];
    int rendererCount;
} Player;

typedef struct {
    jlong id; /* 0: free */
    int x, y, w, h;
    float crop[4];
    int main, cleared;
} Renderer;

typedef struct { int id, type; } Filter;
typedef struct { int id, x, y, w, h; jlong mediaHandle; } Pip;

static JavaVM *g_vm;
static pthread_mutex_t g_lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t g_wake = PTHREAD_COND_INITIALIZER;
static int g_tickerRunning;
static jlong g_nextHandle = 1;

static Player g_players[MAX_PLAYERS];
static Renderer g_renderers[MAX_RENDERERS];

/* SourcesManager */
static jobject g_volumeCb;
static int g_audioPlaying, g_audioMute, g_pushMute, g_renderMute;
static float g_gain;
static jlong g_mainSurface, g_pushTarget, g_mainTarget;

/* CommonJni */
static jobject g_pushCb;
static char *g_pushUrls[MAX_PUSH];
static int g_pushBitrates[MAX_PUSH];
static int g_pushCount, g_pushQuality;
static Filter g_filters[MAX_FILTERS];
static int g_filterCount;
static Pip g_pips[MAX_PIPS];
static int g_pipCount;
static int g_width, g_height;
static int g_target[4];
static int g_recFd = -1, g_recQuality, g_recVideo, g_recAudio;
static uint64_t g_recPos, g_recMdat;
static int64_t g_recStartMs;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void) reserved;
    g_vm = vm;
    return JNI_VERSION_1_6;
}

static int64_t now_ms(void) {
    struct timespec ts;
    clock_gettime(CLOCK_REALTIME, &ts);
    return (int64_t) ts.tv_sec * 1000 + ts.tv_nsec / 1000000;
}

static void clear_exception(JNIEnv *env) {
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
}

/* Replaces a kept global reference (under g_lock). */
static void keep(JNIEnv *env, jobject *slot, jobject value) {
    if (*slot != NULL) (*env)->DeleteGlobalRef(env, *slot);
    *slot = value != NULL ? (*env)->NewGlobalRef(env, value) : NULL;
}

/* The same for a weak one, which leaves the object to the garbage collector. */
static void keep_weak(JNIEnv *env, jobject *slot, jobject value) {
    if (*slot != NULL) (*env)->DeleteWeakGlobalRef(env, *slot);
    *slot = value != NULL ? (*env)->NewWeakGlobalRef(env, value) : NULL;
}

static char *dup_jstring(JNIEnv *env, jstring s) {
    if (s == NULL) return NULL;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    if (c == NULL) return NULL;
    char *r = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return r;
}

static jint call_int(JNIEnv *env, jobject o, const char *name) {
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, o), name, "()I");
    if (m == NULL) { clear_exception(env); return 0; }
    jint v = (*env)->CallIntMethod(env, o, m);
    clear_exception(env);
    return v;
}

static jlong call_long(JNIEnv *env, jobject o, const char *name) {
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, o), name, "()J");
    if (m == NULL) { clear_exception(env); return 0; }
    jlong v = (*env)->CallLongMethod(env, o, m);
    clear_exception(env);
    return v;
}

static jobject call_object(JNIEnv *env, jobject o, const char *name, const char *sig) {
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, o), name, sig);
    if (m == NULL) { clear_exception(env); return NULL; }
    jobject v = (*env)->CallObjectMethod(env, o, m);
    clear_exception(env);
    return v;
}

static Player *find_player(jlong id) {
    if (id <= 0) return NULL;
    for (int i = 0; i < MAX_PLAYERS; i++) if (g_players[i].id == id) return &g_players[i];
    return NULL;
}

static Renderer *find_renderer(jlong id) {
    if (id <= 0) return NULL;
    for (int i = 0; i < MAX_RENDERERS; i++) if (g_renderers[i].id == id) return &g_renderers[i];
    return NULL;
}

/* ---- the ticker: volume levels, push bitrates and record growth ------------------------------------ */

static float level_of(float gainDb, int muted, unsigned tick, float phase) {
    if (muted) return 0.0f;
    float level = 50.0f * powf(10.0f, gainDb / 20.0f) * (0.9f + 0.1f * sinf(tick * 0.7f + phase));
    return level > 100.0f ? 100.0f : level < 0.0f ? 0.0f : level;
}

static int ticker_has_work(void) {
    if ((g_audioPlaying && g_volumeCb != NULL) || (g_pushCount > 0 && g_pushCb != NULL) || g_recFd >= 0) return 1;
    for (int i = 0; i < MAX_PLAYERS; i++) {
        Player *p = &g_players[i];
        if (p->id != 0 && p->started && p->connected && p->volumeCb != NULL) return 1;
    }
    return 0;
}

static void record_append(uint64_t n) {
    static const unsigned char zeros[4096];
    while (n > 0) {
        size_t k = n > sizeof(zeros) ? sizeof(zeros) : (size_t) n;
        ssize_t w = pwrite(g_recFd, zeros, k, (off_t) g_recPos);
        if (w <= 0) return;
        g_recPos += (uint64_t) w;
        n -= (uint64_t) w;
    }
}

static void *ticker(void *arg) {
    (void) arg;
    JNIEnv *env;
    if ((*g_vm)->AttachCurrentThreadAsDaemon(g_vm, (void **) &env, NULL) != JNI_OK) return NULL;
    unsigned tick = 0;
    for (;;) {
        jobject cbs[MAX_PLAYERS + 1];
        float levels[MAX_PLAYERS + 1];
        int n = 0;
        jobject pushCb = NULL;
        jstring urls[MAX_PUSH];
        int bitrates[MAX_PUSH], pushes = 0;
        (*env)->PushLocalFrame(env, 2 * (MAX_PLAYERS + MAX_PUSH) + 8);
        pthread_mutex_lock(&g_lock);
        while (!ticker_has_work()) pthread_cond_wait(&g_wake, &g_lock);
        tick++;
        if (g_audioPlaying && g_volumeCb != NULL) {
            cbs[n] = (*env)->NewLocalRef(env, g_volumeCb);
            levels[n++] = level_of(g_gain, g_audioMute, tick, 0.0f);
        }
        for (int i = 0; i < MAX_PLAYERS; i++) {
            Player *p = &g_players[i];
            if (p->id != 0 && p->started && p->connected && p->volumeCb != NULL) {
                cbs[n] = (*env)->NewLocalRef(env, p->volumeCb);
                levels[n++] = level_of(p->gain, p->mute, tick, (float) i);
            }
        }
        if (tick % (2000 / TICK_MS) == 0 && g_pushCb != NULL) {
            pushCb = (*env)->NewLocalRef(env, g_pushCb);
            for (int i = 0; i < g_pushCount; i++) {
                urls[pushes] = (*env)->NewStringUTF(env, g_pushUrls[i]);
                bitrates[pushes++] = g_pushBitrates[i];
            }
        }
        if (g_recFd >= 0 && (g_recVideo || g_recAudio)) record_append(2048);
        pthread_mutex_unlock(&g_lock);

        for (int i = 0; i < n; i++) {
            jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, cbs[i]), "onVolumeChanged", "(FF)V");
            if (m != NULL) (*env)->CallVoidMethod(env, cbs[i], m, (jfloat) levels[i], (jfloat) (levels[i] * 0.96f));
            clear_exception(env);
        }
        if (pushCb != NULL && pushes > 0) {
            jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, pushCb), "onRegisterBitrateListenCallback", "(Ljava/lang/String;DI)V");
            for (int i = 0; m != NULL && i < pushes; i++) {
                (*env)->CallVoidMethod(env, pushCb, m, urls[i], (jdouble) bitrates[i], (jint) 100);
                clear_exception(env);
            }
            clear_exception(env);
        }
        (*env)->PopLocalFrame(env, NULL);
        usleep(TICK_MS * 1000);
    }
    return NULL;
}

/* Under g_lock: something may have work for the ticker now. */
static void wake_ticker(void) {
    if (!g_tickerRunning) {
        pthread_t t;
        if (pthread_create(&t, NULL, ticker, NULL) == 0) {
            pthread_detach(t);
            g_tickerRunning = 1;
        }
    }
    pthread_cond_signal(&g_wake);
}

/* ---- MediaPlayer ------------------------------------------------------------------------------------ */

typedef struct { jlong id; int reconnect; } PrepareJob;

/* Reports to the Java side from a thread of its own, a moment after prepareAsync / reInitialize. */
static void *prepare_job(void *arg) {
    PrepareJob job = *(PrepareJob *) arg;
    free(arg);
    usleep(50 * 1000);
    JNIEnv *env;
    if ((*g_vm)->AttachCurrentThreadAsDaemon(g_vm, (void **) &env, NULL) != JNI_OK) return NULL;
    pthread_mutex_lock(&g_lock);
    Player *p = find_player(job.id);
    jobject target = NULL;
    int ok = 0;
    if (p != NULL) {
        ok = p->dataSource != NULL && p->dataSource[0] != 0;
        p->prepared = ok;
        p->connected = ok;
        target = job.reconnect ? p->reconnectCb : p->player;
        target = target != NULL ? (*env)->NewLocalRef(env, target) : NULL;
        wake_ticker();
    }
    pthread_mutex_unlock(&g_lock);
    if (target != NULL && job.reconnect) {
        if (ok) {
            jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, target), "onReconnect", "()V");
            if (m != NULL) (*env)->CallVoidMethod(env, target, m);
        }
    } else if (target != NULL) {
        jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, target), "onPreparedListener",
                "Lcom/calvovel/multicast/ui/jni/MediaPlayer$OnPreparedListener;");
        jobject listener = f != NULL ? (*env)->GetObjectField(env, target, f) : NULL;
        clear_exception(env);
        if (listener != NULL) {
            jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, listener), "onPrepared", "(Z)V");
            if (m != NULL) (*env)->CallVoidMethod(env, listener, m, (jboolean) (ok ? JNI_TRUE : JNI_FALSE));
        }
    }
    clear_exception(env);
    (*g_vm)->DetachCurrentThread(g_vm);
    return NULL;
}

static void start_prepare_job(jlong id, int reconnect) {
    PrepareJob *job = malloc(sizeof(PrepareJob));
    if (job == NULL) return;
    job->id = id;
    job->reconnect = reconnect;
    pthread_t t;
    if (pthread_create(&t, NULL, prepare_job, job) == 0) pthread_detach(t);
    else free(job);
}

#define MP(name) Java_com_calvovel_multicast_ui_jni_MediaPlayer_##name
#define LOCKED_PLAYER(h) pthread_mutex_lock(&g_lock); Player *p = find_player(h); if (p != NULL)
#define UNLOCK pthread_mutex_unlock(&g_lock)

JNIEXPORT jlong JNICALL MP(nativeInit)(JNIEnv *env, jobject thiz) {
    jlong id = 0;
    pthread_mutex_lock(&g_lock);
    for (int i = 0; i < MAX_PLAYERS; i++) {
        if (g_players[i].id == 0) {
            memset(&g_players[i], 0, sizeof(Player));
            g_players[i].id = id = g_nextHandle++;
            g_players[i].renderState = 1;
            keep_weak(env, &g_players[i].player, thiz);
            break;
        }
    }
    UNLOCK;
    return id;
}

JNIEXPORT void JNICALL MP(nativeSetDataSource)(JNIEnv *env, jobject thiz, jlong h, jstring url) {
    (void) thiz;
    char *s = dup_jstring(env, url);
    LOCKED_PLAYER(h) { free(p->dataSource); p->dataSource = s; s = NULL; }
    UNLOCK;
    free(s);
}

JNIEXPORT void JNICALL MP(nativeRedirectPullUrl)(JNIEnv *env, jobject thiz, jlong h, jstring url) {
    MP(nativeSetDataSource)(env, thiz, h, url);
}

JNIEXPORT jstring JNICALL MP(nativeGetDataSource)(JNIEnv *env, jobject thiz, jlong h) {
    (void) thiz;
    char *s = NULL;
    LOCKED_PLAYER(h) { s = p->dataSource != NULL ? strdup(p->dataSource) : NULL; }
    UNLOCK;
    jstring r = (*env)->NewStringUTF(env, s != NULL ? s : "");
    free(s);
    return r;
}

JNIEXPORT void JNICALL MP(nativePrepareAsync)(JNIEnv *env, jobject thiz, jlong h) {
    int found = 0;
    LOCKED_PLAYER(h) { keep_weak(env, &p->player, thiz); found = 1; }
    UNLOCK;
    if (found) start_prepare_job(h, 0);
}

JNIEXPORT jboolean JNICALL MP(nativePrepare)(JNIEnv *env, jobject thiz, jlong h, jboolean b) {
    (void) env; (void) thiz; (void) b;
    int ok = 0;
    LOCKED_PLAYER(h) { ok = p->prepared = p->dataSource != NULL && p->dataSource[0] != 0; }
    UNLOCK;
    return ok ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL MP(nativeStart)(JNIEnv *env, jobject thiz, jlong h) {
    (void) env; (void) thiz;
    LOCKED_PLAYER(h) {
        p->started = 1;
        p->connected = p->dataSource != NULL && p->dataSource[0] != 0;
        wake_ticker();
    }
    UNLOCK;
}

JNIEXPORT jboolean JNICALL MP(nativeReInitialize)(JNIEnv *env, jobject thiz, jlong h) {
    (void) env; (void) thiz;
    int ok = 0;
    LOCKED_PLAYER(h) { ok = p->dataSource != NULL && p->dataSource[0] != 0; }
    UNLOCK;
    if (ok) start_prepare_job(h, 1);
    return ok ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL MP(nativeUnRefRelease)(JNIEnv *env, jobject thiz, jlong h) {
    (void) env; (void) thiz;
    LOCKED_PLAYER(h) { p->connected = 0; }
    UNLOCK;
}

JNIEXPORT void JNICALL MP(nativeRelease)(JNIEnv *env, jobject thiz, jlong h) {
    (void) thiz;
    LOCKED_PLAYER(h) {
        free(p->dataSource);
        keep_weak(env, &p->player, NULL);
        keep(env, &p->volumeCb, NULL);
        keep(env, &p->reconnectCb, NULL);
        keep(env, &p->bitrateCb, NULL);
        keep(env, &p->anomalyCb, NULL);
        memset(p, 0, sizeof(Player));
        if (g_mainSurface == h) g_mainSurface = 0;
        if (g_pushTarget == h) g_pushTarget = 0;
        if (g_mainTarget == h) g_mainTarget = 0;
    }
    UNLOCK;
}

JNIEXPORT jlong JNICALL MP(nativeAddRenderer)(JNIEnv *env, jobject thiz, jlong h, jlong renderer) {
    (void) env; (void) thiz;
    jlong r = 0;
    LOCKED_PLAYER(h) {
        int i;
        for (i = 0; i < p->rendererCount && p->renderers[i] != renderer; i++) {}
        if (i == p->rendererCount && i < MAX_RENDERERS) p->renderers[p->rendererCount++] = renderer;
        if (i < MAX_RENDERERS) r = renderer;
    }
    UNLOCK;
    return r;
}

JNIEXPORT void JNICALL MP(nativeRemoveRenderer)(JNIEnv *env, jobject thiz, jlong h, jlong renderer) {
    (void) env; (void) thiz;
    LOCKED_PLAYER(h) {
        for (int i = 0; i < p->rendererCount; i++) {
            if (p->renderers[i] == renderer) { p->renderers[i] = p->renderers[--p->rendererCount]; break; }
        }
    }
    UNLOCK;
}

JNIEXPORT void JNICALL MP(nativeShowAtMainSurface)(JNIEnv *env, jobject thiz, jlong h) {
    (void) env; (void) thiz;
    LOCKED_PLAYER(h) {
        g_mainSurface = h;
        for (int i = 0; i < MAX_RENDERERS; i++) if (g_renderers[i].main) g_renderers[i].cleared = 0;
    }
    UNLOCK;
}

JNIEXPORT void JNICALL MP(nativeSwitchAsMainTarget)(JNIEnv *env, jobject thiz, jlong h) {
    (void) env; (void) thiz;
    LOCKED_PLAYER(h) { g_mainTarget = h; }
    UNLOCK;
}

JNIEXPORT void JNICALL MP(nativeSwitchAsPushTarget)(JNIEnv *env, jobject thiz, jlong h) {
    (void) env; (void) thiz;
    LOCKED_PLAYER(h) { g_pushTarget = h; }
    UNLOCK;
}

JNIEXPORT void JNICALL MP(nativeSetRenderState)(JNIEnv *env, jobject thiz, jlong h, jboolean on) {
    (void) env; (void) thiz;
    LOCKED_PLAYER(h) { p->renderState = on; }
    UNLOCK;
}

JNIEXPORT jboolean JNICALL MP(nativeGetRenderState)(JNIEnv *env, jobject thiz, jlong h) {
    (void) env; (void) thiz;
    int on = 0;
    LOCKED_PLAYER(h) { on = p->renderState; }
    UNLOCK;
    return on ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL MP(nativeSetAudioMute)(JNIEnv *env, jobject thiz, jlong h, jboolean b) {
    (void) env; (void) thiz;
    LOCKED_PLAYER(h) { p->mute = b; }
    UNLOCK;
}

JNIEXPORT void JNICALL MP(nativeSetAudioMuteOnly)(JNIEnv *env, jobject thiz, jlong h, jboolean b) {
    (void) env; (void) thiz;
    LOCKED_PLAYER(h) { p->muteOnly = b; }
    UNLOCK;
}

JNIEXPORT jboolean JNICALL MP(nativeGetAudioMuteOnly)(JNIEnv *env, jobject thiz, jlong h) {
    (void) env; (void) thiz;
    int b = 0;
    LOCKED_PLAYER(h) { b = p->muteOnly; }
    UNLOCK;
    return b ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL MP(nativeSetAudioGain)(JNIEnv *env, jobject thiz, jlong h, jfloat gain) {
    (void) env; (void) thiz;
    LOCKED_PLAYER(h) { p->gain = gain; }
    UNLOCK;
}

JNIEXPORT void JNICALL MP(nativeSetVolumeCallback)(JNIEnv *env, jobject thiz, jlong h, jobject cb) {
    (void) thiz;
    LOCKED_PLAYER(h) { keep(env, &p->volumeCb, cb); wake_ticker(); }
    UNLOCK;
}

JNIEXPORT void JNICALL MP(nativeSetReconnectCallback)(JNIEnv *env, jobject thiz, jlong h, jobject cb) {
    (void) thiz;
    LOCKED_PLAYER(h) { keep(env, &p->reconnectCb, cb); }
    UNLOCK;
}

/* Kept; a stand-in stream neither changes its bitrate nor meets network trouble, so neither is called. */
JNIEXPORT void JNICALL MP(nativeRegisterBitrateListenCallback)(JNIEnv *env, jobject thiz, jlong h, jobject cb) {
    (void) thiz;
    LOCKED_PLAYER(h) { keep(env, &p->bitrateCb, cb); }
    UNLOCK;
}

JNIEXPORT void JNICALL MP(nativeRegisterNetworkAnomalyCallback)(JNIEnv *env, jobject thiz, jlong h, jobject cb) {
    (void) thiz;
    LOCKED_PLAYER(h) { keep(env, &p->anomalyCb, cb); }
    UNLOCK;
}

/* No parameter is known to the callers. */
JNIEXPORT jint JNICALL MP(nativeGetParam)(JNIEnv *env, jobject thiz, jlong h, jint state) {
    (void) env; (void) thiz; (void) h; (void) state;
    return 0;
}

JNIEXPORT jint JNICALL MP(nativeGetCurFrameRate)(JNIEnv *env, jobject thiz, jlong h) {
    (void) env; (void) thiz;
    int fps = 0;
    LOCKED_PLAYER(h) { fps = p->started && p->connected ? 30 : 0; }
    UNLOCK;
    return fps;
}

/* Milliseconds since the last frame: one frame time while connected, else 30000 (not connected). */
JNIEXPORT jlong JNICALL MP(nativeGetLastFrameTimeInterval)(JNIEnv *env, jobject thiz, jlong h) {
    (void) env; (void) thiz;
    jlong ms = 30000;
    LOCKED_PLAYER(h) { if (p->connected && (p->prepared || p->started)) ms = 33; }
    UNLOCK;
    return ms;
}

JNIEXPORT jint JNICALL MP(nativeDetectFaces)(JNIEnv *env, jobject thiz, jlong h, jobject buffer, jint w, jint hh, jint max) {
    (void) env; (void) thiz; (void) h; (void) buffer; (void) w; (void) hh; (void) max;
    return 0;
}

/* ---- RendererView / MainRendererView ---------------------------------------------------------------- */

#define RV(name) Java_com_calvovel_multicast_ui_jni_RendererView_##name
#define LOCKED_RENDERER(h) pthread_mutex_lock(&g_lock); Renderer *r = find_renderer(h); if (r != NULL)

JNIEXPORT jlong JNICALL RV(nativeInit)(JNIEnv *env, jobject thiz, jobject surface) {
    (void) env; (void) thiz; (void) surface;
    jlong id = 0;
    pthread_mutex_lock(&g_lock);
    for (int i = 0; i < MAX_RENDERERS; i++) {
        if (g_renderers[i].id == 0) {
            memset(&g_renderers[i], 0, sizeof(Renderer));
            g_renderers[i].id = id = g_nextHandle++;
            g_renderers[i].crop[2] = g_renderers[i].crop[3] = 1.0f;
            break;
        }
    }
    UNLOCK;
    return id;
}

JNIEXPORT void JNICALL RV(nativeUnInit)(JNIEnv *env, jobject thiz, jlong h) {
    (void) env; (void) thiz;
    LOCKED_RENDERER(h) {
        memset(r, 0, sizeof(Renderer));
        for (int i = 0; i < MAX_PLAYERS; i++) {
            Player *p = &g_players[i];
            for (int j = 0; p->id != 0 && j < p->rendererCount; j++) {
                if (p->renderers[j] == h) { p->renderers[j] = p->renderers[--p->rendererCount]; break; }
            }
        }
    }
    UNLOCK;
}

JNIEXPORT void JNICALL RV(nativeSetViewPort)(JNIEnv *env, jobject thiz, jlong h, jint x, jint y, jint w, jint hh) {
    (void) env; (void) thiz;
    LOCKED_RENDERER(h) { r->x = x; r->y = y; r->w = w; r->h = hh; }
    UNLOCK;
}

JNIEXPORT void JNICALL RV(nativeSetCropAreaRelative)(JNIEnv *env, jobject thiz, jlong h, jfloat l, jfloat t, jfloat rt, jfloat b) {
    (void) env; (void) thiz;
    LOCKED_RENDERER(h) { r->crop[0] = l; r->crop[1] = t; r->crop[2] = rt; r->crop[3] = b; }
    UNLOCK;
}

JNIEXPORT void JNICALL RV(nativeGetCropAreaRelative)(JNIEnv *env, jobject thiz, jlong h, jobject rect) {
    (void) thiz;
    float c[4] = {0.0f, 0.0f, 1.0f, 1.0f};
    LOCKED_RENDERER(h) { memcpy(c, r->crop, sizeof(c)); }
    UNLOCK;
    if (rect == NULL) return;
    jclass cls = (*env)->GetObjectClass(env, rect);
    static const char *names[4] = {"left", "top", "right", "bottom"};
    for (int i = 0; i < 4; i++) {
        jfieldID f = (*env)->GetFieldID(env, cls, names[i], "F");
        if (f == NULL) { clear_exception(env); return; }
        (*env)->SetFloatField(env, rect, f, c[i]);
    }
}

JNIEXPORT jint JNICALL RV(nativeGetRenderParam)(JNIEnv *env, jobject thiz, jlong h, jint state) {
    (void) env; (void) thiz; (void) h; (void) state;
    return 0;
}

JNIEXPORT void JNICALL RV(nativeClearImage)(JNIEnv *env, jobject thiz, jlong h) {
    (void) env; (void) thiz;
    LOCKED_RENDERER(h) { r->cleared = 1; }
    UNLOCK;
}

JNIEXPORT jint JNICALL RV(nativeDetectFace)(JNIEnv *env, jobject thiz, jlong h, jobject buffer, jint w, jint hh) {
    (void) env; (void) thiz; (void) h; (void) buffer; (void) w; (void) hh;
    return 0;
}

JNIEXPORT jint JNICALL RV(nativeDetectFaceByAvFrameCache)(JNIEnv *env, jobject thiz, jlong h, jobject buffer, jint w, jint hh) {
    (void) env; (void) thiz; (void) h; (void) buffer; (void) w; (void) hh;
    return 0;
}

JNIEXPORT void JNICALL Java_com_calvovel_multicast_ui_jni_MainRendererView_nativeAddToMainRenderers(JNIEnv *env, jobject thiz, jlong h) {
    (void) env; (void) thiz;
    LOCKED_RENDERER(h) { r->main = 1; r->cleared = g_mainSurface == 0; }
    UNLOCK;
}

JNIEXPORT void JNICALL Java_com_calvovel_multicast_ui_jni_MainRendererView_nativeRemoveFromMainRenderers(JNIEnv *env, jobject thiz, jlong h) {
    (void) env; (void) thiz;
    LOCKED_RENDERER(h) { r->main = 0; }
    UNLOCK;
}

/* ---- SourcesManager --------------------------------------------------------------------------------- */

#define SM(name) Java_com_calvovel_multicast_ui_jni_SourcesManager_##name

JNIEXPORT jlong JNICALL SM(nativeGetCurrentPushTarget)(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
    pthread_mutex_lock(&g_lock);
    jlong h = g_pushTarget != 0 ? g_pushTarget : g_mainSurface;
    UNLOCK;
    return h;
}

#define SM_FLAG(name, var) \
    JNIEXPORT void JNICALL SM(name)(JNIEnv *env, jobject thiz, jboolean b) { \
        (void) env; (void) thiz; \
        pthread_mutex_lock(&g_lock); var = b; UNLOCK; \
    }
SM_FLAG(nativeSetAudioMute, g_audioMute)
SM_FLAG(nativeSetPushMute, g_pushMute)
SM_FLAG(nativeSetRenderMute, g_renderMute)

JNIEXPORT void JNICALL SM(nativeSetCurrentVolumeCallback)(JNIEnv *env, jobject thiz, jobject cb) {
    (void) thiz;
    pthread_mutex_lock(&g_lock);
    keep(env, &g_volumeCb, cb);
    UNLOCK;
}

JNIEXPORT jint JNICALL SM(nativeGetCurrentVideoWidth)(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
    pthread_mutex_lock(&g_lock);
    int w = g_width;
    UNLOCK;
    return w;
}

JNIEXPORT jint JNICALL SM(nativeGetCurrentVideoHeight)(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
    pthread_mutex_lock(&g_lock);
    int h = g_height;
    UNLOCK;
    return h;
}

JNIEXPORT void JNICALL SM(nativeClearAllImages)(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
    pthread_mutex_lock(&g_lock);
    g_mainSurface = 0;
    for (int i = 0; i < MAX_RENDERERS; i++) if (g_renderers[i].id != 0) g_renderers[i].cleared = 1;
    UNLOCK;
}

JNIEXPORT void JNICALL SM(nativeStartAudioPlaying)(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
    pthread_mutex_lock(&g_lock);
    g_audioPlaying = 1;
    wake_ticker();
    UNLOCK;
}

JNIEXPORT void JNICALL SM(nativeStopAudioPlaying)(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
    pthread_mutex_lock(&g_lock);
    g_audioPlaying = 0;
    UNLOCK;
}

JNIEXPORT void JNICALL SM(nativeSetAudioGain)(JNIEnv *env, jobject thiz, jfloat gain) {
    (void) env; (void) thiz;
    pthread_mutex_lock(&g_lock);
    g_gain = gain;
    UNLOCK;
}

/* ---- CommonJni: push, overlays, record ---------------------------------------------------------------- */

#define CJ(name) Java_com_calvovel_emffmpegcommon_jni_CommonJni_##name

static void clear_pushes(void) {
    for (int i = 0; i < g_pushCount; i++) free(g_pushUrls[i]);
    g_pushCount = 0;
}

JNIEXPORT jobject JNICALL CJ(start)(JNIEnv *env, jobject thiz, jobjectArray beans, jint quality) {
    (void) thiz;
    jclass listClass = (*env)->FindClass(env, "java/util/ArrayList");
    if (listClass == NULL) return NULL;
    jobject list = (*env)->NewObject(env, listClass, (*env)->GetMethodID(env, listClass, "<init>", "()V"));
    jmethodID add = (*env)->GetMethodID(env, listClass, "add", "(Ljava/lang/Object;)Z");
    if (list == NULL || add == NULL) return list;
    char *urls[MAX_PUSH];
    int bitrates[MAX_PUSH], n = 0;
    jsize count = beans != NULL ? (*env)->GetArrayLength(env, beans) : 0;
    for (jsize i = 0; i < count && n < MAX_PUSH; i++) {
        jobject bean = (*env)->GetObjectArrayElement(env, beans, i);
        if (bean == NULL) continue;
        jstring url = call_object(env, bean, "getUrl", "()Ljava/lang/String;");
        char *u = dup_jstring(env, url);
        if (u != NULL && u[0] != 0) {
            jobject conf = call_object(env, bean, "getRecommandConfBean",
                    "()Lcom/calvovel/emffmpegcommon/components/NativePushBean$NativeRecommandConfBean;");
            bitrates[n] = conf != NULL ? call_int(env, conf, "getMaxVideoBitrate") : 0;
            urls[n++] = u;
            (*env)->CallBooleanMethod(env, list, add, url);
            clear_exception(env);
            if (conf != NULL) (*env)->DeleteLocalRef(env, conf);
        } else {
            free(u);
        }
        if (url != NULL) (*env)->DeleteLocalRef(env, url);
        (*env)->DeleteLocalRef(env, bean);
    }
    pthread_mutex_lock(&g_lock);
    clear_pushes();
    for (int i = 0; i < n; i++) { g_pushUrls[i] = urls[i]; g_pushBitrates[i] = bitrates[i]; }
    g_pushCount = n;
    g_pushQuality = quality;
    if (n > 0) wake_ticker();
    UNLOCK;
    return list;
}

JNIEXPORT jint JNICALL CJ(stop)(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
    pthread_mutex_lock(&g_lock);
    clear_pushes();
    UNLOCK;
    return 0;
}

JNIEXPORT jint JNICALL CJ(setCallback)(JNIEnv *env, jobject thiz, jobject cb) {
    (void) thiz;
    pthread_mutex_lock(&g_lock);
    keep(env, &g_pushCb, cb);
    wake_ticker();
    UNLOCK;
    return 0;
}

JNIEXPORT jboolean JNICALL CJ(hasFilter)(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
    pthread_mutex_lock(&g_lock);
    int has = g_filterCount > 0;
    UNLOCK;
    return has ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL CJ(addFilter)(JNIEnv *env, jobject thiz, jobject item) {
    (void) thiz;
    if (item == NULL) return;
    int id = call_int(env, item, "getId"), type = call_int(env, item, "getType"), i;
    pthread_mutex_lock(&g_lock);
    for (i = 0; i < g_filterCount && g_filters[i].id != id; i++) {}
    if (i < MAX_FILTERS) {
        g_filters[i].id = id;
        g_filters[i].type = type;
        if (i == g_filterCount) g_filterCount++;
    }
    UNLOCK;
}

JNIEXPORT void JNICALL CJ(deleteFilter)(JNIEnv *env, jobject thiz, jint id) {
    (void) env; (void) thiz;
    pthread_mutex_lock(&g_lock);
    for (int i = 0; i < g_filterCount; i++) if (g_filters[i].id == id) { g_filters[i--] = g_filters[--g_filterCount]; }
    for (int i = 0; i < g_pipCount; i++) if (g_pips[i].id == id) { g_pips[i--] = g_pips[--g_pipCount]; }
    UNLOCK;
}

static void put_pip(JNIEnv *env, jobject item) {
    if (item == NULL) return;
    Pip pip = {call_int(env, item, "getId"), call_int(env, item, "getX"), call_int(env, item, "getY"),
               call_int(env, item, "getWidth"), call_int(env, item, "getHeight"), call_long(env, item, "getMediaHandle")};
    int i;
    pthread_mutex_lock(&g_lock);
    for (i = 0; i < g_pipCount && g_pips[i].id != pip.id; i++) {}
    if (i < MAX_PIPS) {
        g_pips[i] = pip;
        if (i == g_pipCount) g_pipCount++;
    }
    UNLOCK;
}

JNIEXPORT void JNICALL CJ(addPip)(JNIEnv *env, jobject thiz, jobject item) {
    (void) thiz;
    put_pip(env, item);
}

JNIEXPORT void JNICALL CJ(modifyPip)(JNIEnv *env, jobject thiz, jobject item) {
    (void) thiz;
    put_pip(env, item);
}

JNIEXPORT jboolean JNICALL CJ(setCurResolution)(JNIEnv *env, jobject thiz, jint w, jint h) {
    (void) env; (void) thiz;
    if (w <= 0 || h <= 0) return JNI_FALSE;
    pthread_mutex_lock(&g_lock);
    g_width = w;
    g_height = h;
    UNLOCK;
    return JNI_TRUE;
}

JNIEXPORT void JNICALL CJ(setTargetView)(JNIEnv *env, jobject thiz, jint a, jint b, jint c, jint d) {
    (void) env; (void) thiz;
    pthread_mutex_lock(&g_lock);
    g_target[0] = a; g_target[1] = b; g_target[2] = c; g_target[3] = d;
    UNLOCK;
}

JNIEXPORT void JNICALL CJ(setRecordVideoEnable)(JNIEnv *env, jobject thiz, jboolean b) {
    (void) env; (void) thiz;
    pthread_mutex_lock(&g_lock);
    g_recVideo = b;
    UNLOCK;
}

JNIEXPORT void JNICALL CJ(setRecordAudioEnable)(JNIEnv *env, jobject thiz, jboolean b) {
    (void) env; (void) thiz;
    pthread_mutex_lock(&g_lock);
    g_recAudio = b;
    UNLOCK;
}

static void put32(unsigned char *p, uint32_t v) {
    p[0] = (unsigned char) (v >> 24); p[1] = (unsigned char) (v >> 16); p[2] = (unsigned char) (v >> 8); p[3] = (unsigned char) v;
}

static int record_write(const unsigned char *b, size_t n) {
    if (pwrite(g_recFd, b, n, (off_t) g_recPos) != (ssize_t) n) return 0;
    g_recPos += n;
    return 1;
}

/* Under g_lock: closes the mdat, adds moov/mvhd with the length recorded, and lets the file go. */
static void record_finish(void) {
    unsigned char b[116];
    uint64_t mdat = g_recPos - g_recMdat;
    if (mdat <= 0xffffffffu) { /* else, or if this fails, it stays open-ended, which is valid */
        put32(b, (uint32_t) mdat);
        if (pwrite(g_recFd, b, 4, (off_t) g_recMdat) != 4) mdat = 0;
    }
    uint32_t secs1904 = (uint32_t) (time(NULL) + 2082844800LL);
    memset(b, 0, sizeof(b));
    put32(b, 116); memcpy(b + 4, "moov", 4);
    put32(b + 8, 108); memcpy(b + 12, "mvhd", 4);  /* version 0, flags 0 */
    put32(b + 20, secs1904); put32(b + 24, secs1904);
    put32(b + 28, 1000);                           /* timescale: ms */
    put32(b + 32, (uint32_t) (now_ms() - g_recStartMs));
    put32(b + 36, 0x00010000);                     /* rate 1.0 */
    b[40] = 1;                                     /* volume 1.0 */
    put32(b + 52, 0x00010000); put32(b + 68, 0x00010000); put32(b + 84, 0x40000000); /* unity matrix */
    put32(b + 112, 1);                             /* next track id */
    record_write(b, sizeof(b));
    fsync(g_recFd);
    close(g_recFd);
    g_recFd = -1;
}

JNIEXPORT jboolean JNICALL CJ(startRecord)(JNIEnv *env, jobject thiz, jstring url, jint quality) {
    (void) thiz;
    char *target = dup_jstring(env, url);
    if (target == NULL) return JNI_FALSE;
    int digits = target[0] != 0, fd;
    for (char *c = target; *c; c++) if (!isdigit((unsigned char) *c)) digits = 0;
    fd = digits ? dup(atoi(target)) : open(target, O_WRONLY | O_CREAT | O_TRUNC, 0644);
    free(target);
    if (fd < 0) return JNI_FALSE;
    static const unsigned char head[] = {
        0, 0, 0, 32, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
        'i', 's', 'o', 'm', 'i', 's', 'o', '2', 'a', 'v', 'c', '1', 'm', 'p', '4', '1',
        0, 0, 0, 0, 'm', 'd', 'a', 't'};  /* mdat open-ended (size 0) until stopRecord */
    pthread_mutex_lock(&g_lock);
    if (g_recFd >= 0) record_finish();
    g_recFd = fd;
    g_recPos = 0;
    g_recMdat = 32;
    g_recQuality = quality;
    g_recStartMs = now_ms();
    int ok = ftruncate(fd, 0) == 0 && record_write(head, sizeof(head));
    if (ok) {
        record_append(2048);
        wake_ticker();
    } else {
        close(fd);
        g_recFd = -1;
    }
    UNLOCK;
    return ok ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL CJ(stopRecord)(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
    pthread_mutex_lock(&g_lock);
    if (g_recFd >= 0) record_finish();
    UNLOCK;
}
