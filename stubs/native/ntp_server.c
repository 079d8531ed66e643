/*
 * Stand-in for the native library "ntp_server" (com.calvovel.emffmpegcommon.NtpServer): the time server the
 * cameras set their clocks from. It answers NTP (RFC 5905) client requests (mode 3) with server replies
 * (mode 4) over UDP on the loopback address and the port it is given, from a background thread, with
 * the time of the system clock.
 *
 * nativeInit makes one server context and returns it as the handle. nativeStartServer(handle, port,
 * startPosMs) starts serving (a second call on a running server keeps it and answers true; another port
 * moves it) and answers whether it serves. startPosMs is kept as it is given: its callers pass 0
 * (NtpClock.syncTime) or the handle of the network just bound (NetworkBindingCallback), neither of which
 * shifts the time served.
 */
#include <jni.h>
#include <arpa/inet.h>
#include <netinet/in.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <time.h>
#include <unistd.h>

#define NTP_UNIX_OFFSET 2208988800ULL /* seconds from 1900-01-01 to 1970-01-01 */

typedef struct {
    pthread_mutex_t lock;
    int port;
    int generation; /* a serving thread stops when this moves past its own */
    int serving;
    int64_t startPosMs;
} NtpServerCtx;

typedef struct {
    NtpServerCtx *ctx;
    int sock;
    int generation;
} ServeArgs;

static void put32(unsigned char *p, uint32_t v) {
    p[0] = (unsigned char) (v >> 24); p[1] = (unsigned char) (v >> 16); p[2] = (unsigned char) (v >> 8); p[3] = (unsigned char) v;
}

static void put_now(unsigned char *p) {
    struct timespec ts;
    clock_gettime(CLOCK_REALTIME, &ts);
    put32(p, (uint32_t) ((uint64_t) ts.tv_sec + NTP_UNIX_OFFSET));
    put32(p + 4, (uint32_t) (((uint64_t) ts.tv_nsec << 32) / 1000000000ULL));
}

static void *serve(void *arg) {
    ServeArgs a = *(ServeArgs *) arg;
    free(arg);
    unsigned char req[512], rep[48], received[8];
    for (;;) {
        pthread_mutex_lock(&a.ctx->lock);
        int stop = a.ctx->generation != a.generation;
        pthread_mutex_unlock(&a.ctx->lock);
        if (stop) break;
        struct sockaddr_in from;
        socklen_t fromLen = sizeof(from);
        ssize_t n = recvfrom(a.sock, req, sizeof(req), 0, (struct sockaddr *) &from, &fromLen);
        if (n < 48) continue; /* timeout, error or too short */
        put_now(received);
        int version = (req[0] >> 3) & 7, mode = req[0] & 7;
        if (mode != 3) continue;
        memset(rep, 0, sizeof(rep));
        rep[0] = (unsigned char) ((0 << 6) | ((version ? version : 4) << 3) | 4); /* LI 0, VN, mode 4 */
        rep[1] = 1;                       /* stratum 1: a local reference clock */
        rep[2] = req[2];                  /* poll: as asked */
        rep[3] = (unsigned char) -20;     /* precision: about a microsecond */
        put32(rep + 8, 1 << 6);           /* root dispersion: 1/1024 s */
        memcpy(rep + 12, "LOCL", 4);      /* reference id */
        put_now(rep + 16);                /* reference timestamp */
        memcpy(rep + 24, req + 40, 8);    /* origin: the client's transmit timestamp */
        memcpy(rep + 32, received, 8);    /* receive timestamp */
        put_now(rep + 40);                /* transmit timestamp */
        sendto(a.sock, rep, sizeof(rep), 0, (struct sockaddr *) &from, fromLen);
    }
    close(a.sock);
    return NULL;
}

JNIEXPORT jlong JNICALL Java_com_calvovel_emffmpegcommon_NtpServer_nativeInit(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
    NtpServerCtx *ctx = calloc(1, sizeof(NtpServerCtx));
    if (ctx == NULL) return 0;
    pthread_mutex_init(&ctx->lock, NULL);
    return (jlong) (intptr_t) ctx;
}

JNIEXPORT jboolean JNICALL Java_com_calvovel_emffmpegcommon_NtpServer_nativeStartServer(JNIEnv *env, jobject thiz,
        jlong handle, jint port, jlong startPosMs) {
    (void) env; (void) thiz;
    NtpServerCtx *ctx = (NtpServerCtx *) (intptr_t) handle;
    if (ctx == NULL || port <= 0 || port > 65535) return JNI_FALSE;
    pthread_mutex_lock(&ctx->lock);
    ctx->startPosMs = startPosMs;
    if (ctx->serving && ctx->port == port) {
        pthread_mutex_unlock(&ctx->lock);
        return JNI_TRUE;
    }
    int sock = socket(AF_INET, SOCK_DGRAM, 0), one = 1, ok = 0;
    if (sock >= 0) {
        struct sockaddr_in addr;
        memset(&addr, 0, sizeof(addr));
        addr.sin_family = AF_INET;
        addr.sin_port = htons((uint16_t) port);
        addr.sin_addr.s_addr = htonl(INADDR_LOOPBACK);
        struct timeval tv = {0, 500000}; /* wakes twice a second to see whether it was moved */
        setsockopt(sock, SOL_SOCKET, SO_REUSEADDR, &one, sizeof(one));
        setsockopt(sock, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof(tv));
        ok = bind(sock, (struct sockaddr *) &addr, sizeof(addr)) == 0;
    }
    ServeArgs *a = ok ? malloc(sizeof(ServeArgs)) : NULL;
    pthread_t t;
    if (a != NULL) {
        a->ctx = ctx;
        a->sock = sock;
        a->generation = ctx->generation + 1;
        if (pthread_create(&t, NULL, serve, a) == 0) {
            pthread_detach(t);
            ctx->generation++; /* a thread serving another port stops */
            ctx->port = port;
            ctx->serving = 1;
        } else {
            free(a);
            ok = 0;
        }
    }
    if (!ok && sock >= 0) close(sock);
    pthread_mutex_unlock(&ctx->lock);
    return ok ? JNI_TRUE : JNI_FALSE;
}
