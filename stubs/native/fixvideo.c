/*
 * Stand-in for the native library "fixvideo" (com.calvovel.emffmpegcommon.Fmp4Utils.fixFmp4ByFd): repairs
 * a (fragmented) MP4 recording that was cut off, through the file descriptor number it is given.
 *
 * The file must start with an ftyp box, or it is not touched and the answer is false. Its top-level
 * boxes are then walked: an mdat that runs past the end of the file (or is open-ended, size 0) gets the
 * size of what is there, unless it belongs to a moof fragment, which is then dropped whole; any other
 * box cut off, a box of impossible size or type, or a stray tail is cut from the file. The answer is
 * true when the file is left as a whole sequence of boxes.
 */
#include <jni.h>
#include <stdint.h>
#include <string.h>
#include <sys/stat.h>
#include <unistd.h>

static uint32_t be32(const unsigned char *p) {
    return ((uint32_t) p[0] << 24) | ((uint32_t) p[1] << 16) | ((uint32_t) p[2] << 8) | p[3];
}

static uint64_t be64(const unsigned char *p) {
    return ((uint64_t) be32(p) << 32) | be32(p + 4);
}

static int printable_type(const unsigned char *t) {
    for (int i = 0; i < 4; i++) if (t[i] < 0x20 || t[i] > 0x7e) return 0;
    return 1;
}

/* Gives the box at off the size end - off (in its 32-bit or 64-bit size field). */
static int set_box_size(int fd, off_t off, int large, uint64_t size) {
    unsigned char b[8];
    if (large) {
        for (int i = 0; i < 8; i++) b[i] = (unsigned char) (size >> (56 - 8 * i));
        return pwrite(fd, b, 8, off + 8) == 8;
    }
    if (size > 0xffffffffu) return 1; /* stays open-ended (size 0), which is valid */
    for (int i = 0; i < 4; i++) b[i] = (unsigned char) (size >> (24 - 8 * i));
    return pwrite(fd, b, 4, off) == 4;
}

JNIEXPORT jboolean JNICALL Java_com_calvovel_emffmpegcommon_Fmp4Utils_fixFmp4ByFd(JNIEnv *env, jobject thiz, jint fd) {
    (void) env; (void) thiz;
    struct stat st;
    if (fd < 0 || fstat(fd, &st) != 0 || st.st_size < 8) return JNI_FALSE;
    uint64_t end = (uint64_t) st.st_size;
    unsigned char h[16];
    if (pread(fd, h, 8, 0) != 8 || memcmp(h + 4, "ftyp", 4) != 0 || be32(h) < 8 || be32(h) > end) return JNI_FALSE;

    uint64_t off = 0, lastMoof = UINT64_MAX, cut = UINT64_MAX;
    while (off < end) {
        if (end - off < 8 || pread(fd, h, 8, (off_t) off) != 8 || !printable_type(h + 4)) { cut = off; break; }
        uint64_t size = be32(h);
        int large = size == 1, hdr = large ? 16 : 8;
        if (large) {
            if (end - off < 16 || pread(fd, h + 8, 8, (off_t) off + 8) != 8) { cut = off; break; }
            size = be64(h + 8);
        }
        int mdat = memcmp(h + 4, "mdat", 4) == 0;
        if (size == 0 && !mdat) break; /* runs to the end of the file, which is valid */
        if (size != 0 && size < (uint64_t) hdr) { cut = off; break; }
        if (size == 0 || size > end - off) {
            if (!mdat) { cut = off; break; }
            if (lastMoof != UINT64_MAX) { cut = lastMoof; break; }
            if (!set_box_size(fd, (off_t) off, large, end - off)) return JNI_FALSE;
            off = end;
            break;
        }
        lastMoof = memcmp(h + 4, "moof", 4) == 0 ? off : UINT64_MAX;
        off += size;
    }
    if (cut != UINT64_MAX) {
        if (cut < 8 || ftruncate(fd, (off_t) cut) != 0) return JNI_FALSE;
    }
    fsync(fd);
    return JNI_TRUE;
}
