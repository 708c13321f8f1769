/*
 * Stand-in for libpanorama_jni, the app's native stitcher ("panorama-core"), which no package
 * serves. It keeps the contract PanoramaNative.java sets out (handles, status codes, the 18-float
 * report, the 11-float parallax diagnostics, the guided flags and the sweep state) and does plain
 * work: no feature matching and no pose refinement. Each frame is placed by its own orientation
 * (unit quaternion x, y, z, w: camera to world, camera x right, y down, z forward; world y down,
 * yaw = atan2(forward.x, forward.z)) and focal length, and projected into a width x height
 * equirectangular canvas, with overlaps feathered towards each frame's edges.
 * Built by the Maven build with gcc against the JDK's JNI headers.
 */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

enum { OK, ERROR_INVALID_ARGUMENT, ERROR_INVALID_STATE, ERROR_NOT_ENOUGH_FRAMES, ERROR_COVERAGE,
       ERROR_REGISTRATION, ERROR_INTERNAL, ERROR_PANIC };
enum { FLAG_GUIDE_ALIGNED = 1, FLAG_CAPTURE_ALIGNED = 2, FLAG_READY = 4, REASON_SHIFT = 8 };

#define MAX_SESSIONS 64
#define DEG (180.0 / M_PI)

typedef struct {
    float r[9];           /* camera-to-world rotation, row-major */
    float focal;          /* focal length in pixels at width w (0 = unknown) */
    int w, h, row;
    long long timestamp;
    unsigned char *rgba;  /* the analysis image, copied */
    int rendered;
} Frame;

typedef struct {
    int width, height, capacity;
    float focal;          /* session focal in pixels at the analysis width `capacity` (0 = unknown) */
    Frame *frames;
    int count, allocated, solved, rendered, finished;
    float report[18], parallax[11];
    unsigned char *canvas; /* RGBA, blended as frames are rendered */
    float *weight;
} Session;

static Session *sessions[MAX_SESSIONS];
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static __thread char last_error[256];

static int fail(int code, const char *message) {
    snprintf(last_error, sizeof last_error, "%s", message);
    return code;
}

static Session *session_of(jlong handle) {
    Session *s = NULL;
    pthread_mutex_lock(&lock);
    if (handle > 0 && handle <= MAX_SESSIONS) s = sessions[handle - 1];
    pthread_mutex_unlock(&lock);
    if (!s) fail(ERROR_INVALID_ARGUMENT, "unknown session handle");
    return s;
}

static void quaternion_matrix(const float *q, float *m) {
    float x = q[0], y = q[1], z = q[2], w = q[3];
    m[0] = 1 - 2 * (y * y + z * z); m[1] = 2 * (x * y - z * w);     m[2] = 2 * (x * z + y * w);
    m[3] = 2 * (x * y + z * w);     m[4] = 1 - 2 * (x * x + z * z); m[5] = 2 * (y * z - x * w);
    m[6] = 2 * (x * z - y * w);     m[7] = 2 * (y * z + x * w);     m[8] = 1 - 2 * (x * x + y * y);
}

/* The frame's focal length in pixels for an image `width` pixels wide. */
static double focal_for(const Session *s, const Frame *f, int width) {
    double focal = f->focal > 0 ? f->focal : (s->focal > 0 && s->capacity > 0 ? s->focal * f->w / s->capacity : 0);
    if (focal <= 0) focal = f->w / 2.0 / tan(30.0 / DEG); /* unknown: a 60 degree lens */
    return focal * width / f->w;
}

static double hfov_of(const Session *s, const Frame *f) { return 2 * atan(f->w / 2.0 / focal_for(s, f, f->w)) * DEG; }

/* A world direction into the frame's camera, whose focal length is `focal` pixels in an image
 * width x height; returns 1 and the pixel (u, v) when it falls inside. */
static int project_dir(const Frame *f, double focal, const double *d, int width, int height, double *u, double *v) {
    const float *r = f->r;
    double cx = r[0] * d[0] + r[3] * d[1] + r[6] * d[2];
    double cy = r[1] * d[0] + r[4] * d[1] + r[7] * d[2];
    double cz = r[2] * d[0] + r[5] * d[1] + r[8] * d[2];
    if (cz <= 1e-6) return 0;
    *u = focal * cx / cz + width / 2.0;
    *v = focal * cy / cz + height / 2.0;
    return *u >= 0 && *v >= 0 && *u <= width - 1 && *v <= height - 1;
}

/* The same for longitude lon and latitude lat (radians), in the frame's own image. */
static int project(const Session *s, const Frame *f, double lon, double lat, double *u, double *v) {
    double d[3] = { cos(lat) * sin(lon), -sin(lat), cos(lat) * cos(lon) };
    return project_dir(f, focal_for(s, f, f->w), d, f->w, f->h, u, v);
}

static void sample(const unsigned char *rgba, int w, double u, double v, double *rgb) {
    int x = (int) u, y = (int) v;
    int x1 = x + 1 < w ? x + 1 : x;
    double fx = u - x, fy = v - y;
    const unsigned char *a = rgba + ((size_t) y * w + x) * 4, *b = rgba + ((size_t) y * w + x1) * 4;
    const unsigned char *c = a, *d = b;
    if (fy > 0) { c = a + (size_t) w * 4; d = b + (size_t) w * 4; }
    for (int k = 0; k < 3; k++)
        rgb[k] = (a[k] * (1 - fx) + b[k] * fx) * (1 - fy) + (c[k] * (1 - fx) + d[k] * fx) * fy;
}

JNIEXPORT jint JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativeAbiVersion(JNIEnv *env, jobject self) {
    return 1;
}

JNIEXPORT jstring JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativeLastError(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, last_error);
}

JNIEXPORT jlong JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativeCreateSession(
        JNIEnv *env, jobject self, jint width, jint height, jint capacity, jfloat focal,
        jboolean guided, jboolean lockExposure, jboolean blend, jboolean debug) {
    last_error[0] = 0;
    if (width <= 0 || height <= 0 || width != 2 * height || (long long) width * height * 4 > INT32_MAX) {
        fail(ERROR_INVALID_ARGUMENT, "output must be 2:1 and fit in memory");
        return 0;
    }
    Session *s = calloc(1, sizeof *s);
    if (!s || !(s->canvas = calloc((size_t) width * height, 4)) || !(s->weight = calloc((size_t) width * height, sizeof(float)))) {
        if (s) { free(s->canvas); free(s); }
        fail(ERROR_INTERNAL, "out of memory for the output canvas");
        return 0;
    }
    s->width = width; s->height = height; s->capacity = capacity; s->focal = focal;
    pthread_mutex_lock(&lock);
    for (int i = 0; i < MAX_SESSIONS; i++) {
        if (!sessions[i]) {
            sessions[i] = s;
            pthread_mutex_unlock(&lock);
            return i + 1;
        }
    }
    pthread_mutex_unlock(&lock);
    free(s->canvas); free(s->weight); free(s);
    fail(ERROR_INVALID_STATE, "too many open sessions");
    return 0;
}

JNIEXPORT void JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativeFreeSession(JNIEnv *env, jobject self, jlong handle) {
    Session *s = session_of(handle);
    if (!s) return;
    pthread_mutex_lock(&lock);
    sessions[handle - 1] = NULL;
    pthread_mutex_unlock(&lock);
    for (int i = 0; i < s->count; i++) free(s->frames[i].rgba);
    free(s->frames); free(s->canvas); free(s->weight); free(s);
}

JNIEXPORT jint JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativeAddFrame(
        JNIEnv *env, jobject self, jlong handle, jobject image, jint w, jint h, jint stride,
        jfloatArray orientation, jfloat focal, jint row, jlong timestamp) {
    Session *s = session_of(handle);
    if (!s) return ERROR_INVALID_ARGUMENT;
    if (s->solved) return fail(ERROR_INVALID_STATE, "frames can't be added after solve");
    unsigned char *pixels = image ? (*env)->GetDirectBufferAddress(env, image) : NULL;
    if (!pixels || w <= 0 || h <= 0 || stride != 4 || (*env)->GetDirectBufferCapacity(env, image) < (jlong) w * h * 4)
        return fail(ERROR_INVALID_ARGUMENT, "frame pixels must be a direct RGBA buffer of w*h*4 bytes");
    if (!orientation || (*env)->GetArrayLength(env, orientation) != 4)
        return fail(ERROR_INVALID_ARGUMENT, "orientation must be a quaternion of 4 floats");
    float q[4];
    (*env)->GetFloatArrayRegion(env, orientation, 0, 4, q);
    double norm = sqrt(q[0] * q[0] + q[1] * q[1] + q[2] * q[2] + q[3] * q[3]);
    if (!(fabs(norm - 1) < 0.01)) return fail(ERROR_INVALID_ARGUMENT, "orientation is not a unit quaternion");
    if (s->count == s->allocated) {
        int n = s->allocated ? s->allocated * 2 : 16;
        Frame *grown = realloc(s->frames, n * sizeof *grown);
        if (!grown) return fail(ERROR_INTERNAL, "out of memory");
        s->frames = grown; s->allocated = n;
    }
    Frame *f = &s->frames[s->count];
    memset(f, 0, sizeof *f);
    if (!(f->rgba = malloc((size_t) w * h * 4))) return fail(ERROR_INTERNAL, "out of memory");
    memcpy(f->rgba, pixels, (size_t) w * h * 4);
    quaternion_matrix(q, f->r);
    f->focal = focal; f->w = w; f->h = h; f->row = row; f->timestamp = timestamp;
    s->count++;
    return OK;
}

/* Report: frameCount, rowCount, reliablePairs, matchedPoints, unmatchedFrames, 0, 0 |
 * meanReprojectionPx, maxReprojectionPx, meanPoseCorrectionDeg, maxPoseCorrectionDeg,
 * calibratedFovDeg, longitudeCoverageDeg, minLatitudeDeg, maxLatitudeDeg, coverageRatio, 0, 0.
 * Parallax: overlapping pairs | mean and max colour difference in the overlaps (0..255), mean
 * and min overlap (degrees between the frames' centres), 0 x 5 | 1 when the mean difference
 * shows ghosting. */
JNIEXPORT jint JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativeSolve(JNIEnv *env, jobject self, jlong handle) {
    Session *s = session_of(handle);
    if (!s) return ERROR_INVALID_ARGUMENT;
    if (s->count < 3) {
        snprintf(last_error, sizeof last_error, "at least 3 frames are needed, got %d", s->count);
        return ERROR_NOT_ENOUGH_FRAMES;
    }
    int rows = 0, pairs = 0, points = 0, unmatched = 0;
    double fov = 0, differenceSum = 0, differenceMax = 0, overlapSum = 0, overlapMin = 180;
    for (int i = 0; i < s->count; i++) {
        Frame *f = &s->frames[i];
        int seen = 0, paired = 0;
        for (int j = 0; j < i; j++) seen |= s->frames[j].row == f->row;
        rows += !seen;
        fov += hfov_of(s, f);
        for (int j = 0; j < s->count; j++) {
            if (j == i) continue;
            Frame *g = &s->frames[j];
            /* a 16 x 12 grid of f's pixels, looked up in g */
            int matched = 0;
            double difference = 0;
            for (int gy = 0; gy < 12; gy++) for (int gx = 0; gx < 16; gx++) {
                double u = (gx + 0.5) * f->w / 16, v = (gy + 0.5) * f->h / 12, focal = focal_for(s, f, f->w);
                double c[3] = { (u - f->w / 2.0) / focal, (v - f->h / 2.0) / focal, 1 };
                double d[3];
                for (int k = 0; k < 3; k++) d[k] = f->r[k * 3] * c[0] + f->r[k * 3 + 1] * c[1] + f->r[k * 3 + 2] * c[2];
                double n = sqrt(d[0] * d[0] + d[1] * d[1] + d[2] * d[2]);
                double lon = atan2(d[0], d[2]), lat = asin(-d[1] / n), gu, gv, a[3], b[3];
                if (!project(s, g, lon, lat, &gu, &gv)) continue;
                sample(f->rgba, f->w, u, v, a);
                sample(g->rgba, g->w, gu, gv, b);
                difference += (fabs(a[0] - b[0]) + fabs(a[1] - b[1]) + fabs(a[2] - b[2])) / 3;
                matched++;
            }
            if (matched < 8) continue;
            paired = 1;
            if (j < i) continue;
            double centre = acos(fmin(1, fmax(-1, f->r[2] * g->r[2] + f->r[5] * g->r[5] + f->r[8] * g->r[8]))) * DEG;
            pairs++;
            points += matched;
            differenceSum += difference / matched;
            differenceMax = fmax(differenceMax, difference / matched);
            overlapSum += centre;
            overlapMin = fmin(overlapMin, centre);
        }
        unmatched += !paired;
    }
    if (pairs == 0) return fail(ERROR_REGISTRATION, "no two frames overlap");
    /* coverage on a one-degree grid */
    int columns[360] = { 0 };
    double covered = 0, total = 0, minLat = 90, maxLat = -90;
    for (int y = 0; y < 180; y++) {
        double lat = (89.5 - y) / DEG, area = cos(lat);
        for (int x = 0; x < 360; x++) {
            double lon = (x + 0.5 - 180) / DEG, u, v;
            total += area;
            for (int i = 0; i < s->count; i++) {
                Frame *f = &s->frames[i];
                if (project(s, f, lon, lat, &u, &v)) {
                    covered += area;
                    columns[x] = 1;
                    minLat = fmin(minLat, 89.5 - y);
                    maxLat = fmax(maxLat, 89.5 - y);
                    break;
                }
            }
        }
    }
    int longitude = 0;
    for (int x = 0; x < 360; x++) longitude += columns[x];
    float report[18] = { s->count, rows, pairs, points, unmatched, 0, 0,
                         0, 0, 0, 0, fov / s->count, longitude, minLat, maxLat, covered / total, 0, 0 };
    float parallax[11] = { pairs, differenceSum / pairs, differenceMax, overlapSum / pairs, overlapMin,
                           0, 0, 0, 0, 0, differenceSum / pairs > 24 };
    memcpy(s->report, report, sizeof report);
    memcpy(s->parallax, parallax, sizeof parallax);
    s->solved = 1;
    return OK;
}

static jint copy_floats(JNIEnv *env, jlong handle, jfloatArray out, int offset) {
    Session *s = session_of(handle);
    if (!s) return ERROR_INVALID_ARGUMENT;
    if (!s->solved) return fail(ERROR_INVALID_STATE, "solve first");
    int n = offset ? 11 : 18;
    if (!out || (*env)->GetArrayLength(env, out) < n) return fail(ERROR_INVALID_ARGUMENT, "array too short");
    (*env)->SetFloatArrayRegion(env, out, 0, n, offset ? s->parallax : s->report);
    return OK;
}

JNIEXPORT jint JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativeReport(JNIEnv *env, jobject self, jlong handle, jfloatArray report) {
    return copy_floats(env, handle, report, 0);
}

JNIEXPORT jint JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativeParallax(JNIEnv *env, jobject self, jlong handle, jfloatArray parallax) {
    return copy_floats(env, handle, parallax, 1);
}

/* Projects frame `index`, here at its full resolution, into the canvas. Each output pixel
 * blends the frames over it, each weighted by its distance from its own image's edge. */
JNIEXPORT jint JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativeRenderFrame(
        JNIEnv *env, jobject self, jlong handle, jint index, jobject image, jint w, jint h, jint stride) {
    Session *s = session_of(handle);
    if (!s) return ERROR_INVALID_ARGUMENT;
    if (!s->solved || s->finished) return fail(ERROR_INVALID_STATE, "render comes after solve and before finish");
    if (index < 0 || index >= s->count) return fail(ERROR_INVALID_ARGUMENT, "no frame with that index");
    unsigned char *pixels = image ? (*env)->GetDirectBufferAddress(env, image) : NULL;
    if (!pixels || w <= 0 || h <= 0 || stride != 4 || (*env)->GetDirectBufferCapacity(env, image) < (jlong) w * h * 4)
        return fail(ERROR_INVALID_ARGUMENT, "frame pixels must be a direct RGBA buffer of w*h*4 bytes");
    Frame *f = &s->frames[index];
    double focal = focal_for(s, f, w), *sines = malloc(s->width * 2 * sizeof(double));
    if (!sines) return fail(ERROR_INTERNAL, "out of memory");
    for (int x = 0; x < s->width; x++) {
        double lon = ((x + 0.5) / s->width - 0.5) * 2 * M_PI;
        sines[x * 2] = sin(lon); sines[x * 2 + 1] = cos(lon);
    }
    for (int y = 0; y < s->height; y++) {
        double lat = (0.5 - (y + 0.5) / s->height) * M_PI, cl = cos(lat), sl = sin(lat);
        for (int x = 0; x < s->width; x++) {
            double d[3] = { cl * sines[x * 2], -sl, cl * sines[x * 2 + 1] }, u, v, rgb[3];
            if (!project_dir(f, focal, d, w, h, &u, &v)) continue;
            double edge = fmin(fmin(u, w - 1 - u) / w, fmin(v, h - 1 - v) / h) + 1e-3;
            size_t p = (size_t) y * s->width + x;
            float old = s->weight[p], sum = old + edge;
            sample(pixels, w, u, v, rgb);
            for (int k = 0; k < 3; k++) s->canvas[p * 4 + k] = (unsigned char) lround((s->canvas[p * 4 + k] * old + rgb[k] * edge) / sum);
            s->weight[p] = sum;
        }
    }
    free(sines);
    if (!f->rendered) s->rendered++;
    f->rendered = 1;
    return OK;
}

JNIEXPORT jint JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativeFinish(JNIEnv *env, jobject self, jlong handle) {
    Session *s = session_of(handle);
    if (!s) return ERROR_INVALID_ARGUMENT;
    if (!s->rendered) return fail(ERROR_INVALID_STATE, "no frame was rendered");
    for (size_t p = 0; p < (size_t) s->width * s->height; p++) s->canvas[p * 4 + 3] = 255;
    s->finished = 1;
    return OK;
}

JNIEXPORT jint JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativeOutputSize(JNIEnv *env, jobject self, jlong handle, jintArray size) {
    Session *s = session_of(handle);
    if (!s) return ERROR_INVALID_ARGUMENT;
    if (!s->finished) return fail(ERROR_INVALID_STATE, "finish first");
    if (!size || (*env)->GetArrayLength(env, size) < 2) return fail(ERROR_INVALID_ARGUMENT, "size needs 2 ints");
    jint wh[2] = { s->width, s->height };
    (*env)->SetIntArrayRegion(env, size, 0, 2, wh);
    return OK;
}

JNIEXPORT jint JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativeCopyOutput(JNIEnv *env, jobject self, jlong handle, jobject out) {
    Session *s = session_of(handle);
    if (!s) return ERROR_INVALID_ARGUMENT;
    if (!s->finished) return fail(ERROR_INVALID_STATE, "finish first");
    unsigned char *pixels = out ? (*env)->GetDirectBufferAddress(env, out) : NULL;
    if (!pixels || (*env)->GetDirectBufferCapacity(env, out) < (jlong) s->width * s->height * 4)
        return fail(ERROR_INVALID_ARGUMENT, "output must be a direct buffer of width*height*4 bytes");
    memcpy(pixels, s->canvas, (size_t) s->width * s->height * 4);
    return OK;
}

JNIEXPORT jint JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativeFrameCount(JNIEnv *env, jobject self, jlong handle) {
    Session *s = session_of(handle);
    return s ? s->count : -ERROR_INVALID_ARGUMENT;
}

JNIEXPORT jint JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativeRenderedFrameCount(JNIEnv *env, jobject self, jlong handle) {
    Session *s = session_of(handle);
    return s ? s->rendered : -ERROR_INVALID_ARGUMENT;
}

/* quality: mean luma 0..1, fraction of dark (<=5) and clipped (>=250) pixels */
JNIEXPORT jint JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativeFrameQuality(JNIEnv *env, jobject self, jlong handle, jint index, jfloatArray quality) {
    Session *s = session_of(handle);
    if (!s) return ERROR_INVALID_ARGUMENT;
    if (index < 0 || index >= s->count || !quality || (*env)->GetArrayLength(env, quality) < 3)
        return fail(ERROR_INVALID_ARGUMENT, "no frame with that index, or quality shorter than 3");
    Frame *f = &s->frames[index];
    double luma = 0, dark = 0, clipped = 0, n = (double) f->w * f->h;
    for (size_t p = 0; p < (size_t) f->w * f->h; p++) {
        unsigned char *c = f->rgba + p * 4;
        luma += (0.299 * c[0] + 0.587 * c[1] + 0.114 * c[2]) / 255;
        dark += c[0] <= 5 && c[1] <= 5 && c[2] <= 5;
        clipped += c[0] >= 250 || c[1] >= 250 || c[2] >= 250;
    }
    float q[3] = { luma / n, dark / n, clipped / n };
    (*env)->SetFloatArrayRegion(env, quality, 0, 3, q);
    return OK;
}

JNIEXPORT jfloat JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativeFocalFromFov(JNIEnv *env, jobject self, jfloat fov, jfloat size) {
    return fov > 0 && fov < 180 ? size / 2 / tan(fov / 2 / DEG) : 0;
}

JNIEXPORT jfloat JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativeFovFromFocal(JNIEnv *env, jobject self, jfloat focal, jfloat size) {
    return focal > 0 ? 2 * atan(size / 2 / focal) * DEG : 0;
}

/* Guided aiming. lockState (5 longs): [0] ms since the error got small, [1] last update ms,
 * [2] phase, [3] updates seen, [4] unused. yaw/pitch/roll are the errors in degrees, targetYaw the
 * angular speed in degrees per second. READY once the error stayed under 1 degree, slowly, for
 * 400 ms. */
JNIEXPORT jint JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativeGuidedUpdate(
        JNIEnv *env, jobject self, jlongArray lockState, jfloat yaw, jfloat pitch, jfloat roll,
        jfloat speed, jfloat targetPitch, jboolean reset, jlong now) {
    if (!lockState || (*env)->GetArrayLength(env, lockState) < 5) return -fail(ERROR_INVALID_ARGUMENT, "lock state needs 5 longs");
    jlong st[5];
    (*env)->GetLongArrayRegion(env, lockState, 0, 5, st);
    if (reset) memset(st, 0, sizeof st);
    int flags = 0;
    if (fabsf(yaw) < 1) flags |= FLAG_GUIDE_ALIGNED;
    if (fabsf(pitch) < 1) flags |= FLAG_CAPTURE_ALIGNED;
    int phase = 0;
    if ((flags & 3) == 3 && fabsf(roll) < 5 && speed < 10) {
        if (!st[0]) st[0] = now;
        phase = now - st[0] >= 400 ? 2 : 1;
        if (phase == 2) flags |= FLAG_READY;
    } else {
        st[0] = 0;
    }
    st[1] = now; st[2] = phase; st[3]++;
    (*env)->SetLongArrayRegion(env, lockState, 0, 5, st);
    return flags | phase << REASON_SHIFT;
}

/* Sweep state (4 floats): [0] accumulated turn in the locked direction, [1] last yaw, [2]
 * direction (0 until locked, then +1 or -1), [3] turn seen before the direction locked. */
JNIEXPORT void JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativeSweepReset(JNIEnv *env, jobject self, jfloatArray sweep, jfloat angle) {
    if (!sweep || (*env)->GetArrayLength(env, sweep) < 4) return;
    float st[4] = { 0, angle, 0, 0 };
    (*env)->SetFloatArrayRegion(env, sweep, 0, 4, st);
}

JNIEXPORT jfloat JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativeSweepAdvance(JNIEnv *env, jobject self, jfloatArray sweep, jfloat angle, jfloat maxStep) {
    if (!sweep || (*env)->GetArrayLength(env, sweep) < 4) return 0;
    float st[4];
    (*env)->GetFloatArrayRegion(env, sweep, 0, 4, st);
    float delta = fmodf(angle - st[1] + 540, 360) - 180;
    if (fabsf(delta) <= maxStep) {
        st[1] = angle;
        if (st[2] == 0) {
            st[3] += delta;
            if (fabsf(st[3]) >= 5) { st[2] = st[3] > 0 ? 1 : -1; st[0] = fabsf(st[3]); }
        } else {
            st[0] = fmaxf(0, st[0] + delta * st[2]);
        }
    }
    (*env)->SetFloatArrayRegion(env, sweep, 0, 4, st);
    return st[0];
}

/* Rows (4 floats each): pitch, shots, yaw step, vertical overlap. Summary: fovX, fovY, usable
 * fovY, covered latitude (either side of the horizon), estimated seconds, 0. Returns the rows. */
JNIEXPORT jint JNICALL Java_com_belvimex_panorama_core_PanoramaNative_nativePlanCapture(
        JNIEnv *env, jobject self, jfloat fovX, jfloat fovY, jfloat targetFovX, jfloat targetFovY,
        jint maxRows, jfloatArray rows, jfloatArray summary) {
    if (!(fovX > 0 && fovX < 180 && fovY > 0 && fovY < 180) || maxRows < 1 || !rows || !summary
            || (*env)->GetArrayLength(env, rows) < maxRows * 4 || (*env)->GetArrayLength(env, summary) < 6)
        return -fail(ERROR_INVALID_ARGUMENT, "bad field of view or arrays");
    float usable = fovY * 0.8f, out[4 * 16];
    int n = (int) ceilf(fminf(targetFovY, 180) / usable);
    if (n < 1) n = 1;
    if (n > maxRows || n > 16) n = maxRows < 16 ? maxRows : 16;
    double seconds = 0;
    for (int i = 0; i < n; i++) {
        /* a whole sphere ends in one shot at each pole */
        float pitch = targetFovY >= 180 && n > 1 ? -90 + i * 180.0f / (n - 1) : (i - (n - 1) / 2.0f) * usable;
        float step = fminf(targetFovX, fovX * 0.7f / fmaxf(0.05f, cosf(fminf(fabsf(pitch), 89.5f) / DEG)));
        int shots = fabsf(pitch) >= 89.5f ? 1 : (int) ceilf(targetFovX / fminf(step, 360));
        out[i * 4] = pitch; out[i * 4 + 1] = shots; out[i * 4 + 2] = 360.0f / shots; out[i * 4 + 3] = fovY - usable;
        seconds += shots * 2.5;
    }
    float sum[6] = { fovX, fovY, usable, fminf(90, n * usable / 2), seconds, 0 };
    (*env)->SetFloatArrayRegion(env, rows, 0, n * 4, out);
    (*env)->SetFloatArrayRegion(env, summary, 0, 6, sum);
    return n;
}
