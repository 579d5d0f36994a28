/* Stand-in for the app's native library libaccess_probe: a UDP probe with rising TTL towards the given
 * IPv4 address, sent from the given interface. Answers [code, ttl, us, ttl, us, ...]: code 0 ok,
 * 1 bind denied, 2 send denied, 3 intercepted (a plain UDP answer where only ICMP errors are expected). */
#include <jni.h>
#include <string.h>
#include <unistd.h>
#include <poll.h>
#include <time.h>
#include <net/if.h>
#include <netinet/in.h>
#include <arpa/inet.h>
#include <sys/socket.h>
#include <linux/errqueue.h>

#define MAX_TTL 8
#define PROBE_PORT 33434
#define WAIT_MS 300

static long now_us(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return ts.tv_sec * 1000000L + ts.tv_nsec / 1000;
}

static jintArray answer(JNIEnv *env, const jint *values, int count) {
    jintArray out = (*env)->NewIntArray(env, count);
    if (out) (*env)->SetIntArrayRegion(env, out, 0, count, values);
    return out;
}

static jintArray probe(JNIEnv *env, jbyteArray address, jint interfaceIndex) {
    jint result[1 + 2 * MAX_TTL];
    int count = 1;
    struct sockaddr_in target;
    memset(&target, 0, sizeof target);
    target.sin_family = AF_INET;
    target.sin_port = htons(PROBE_PORT);
    if ((*env)->GetArrayLength(env, address) != 4) return NULL;
    (*env)->GetByteArrayRegion(env, address, 0, 4, (jbyte *) &target.sin_addr);

    int fd = socket(AF_INET, SOCK_DGRAM, 0);
    if (fd < 0) { result[0] = 1; return answer(env, result, 1); }
    char name[IF_NAMESIZE];
    int on = 1;
    if (!if_indextoname((unsigned) interfaceIndex, name)
        || (setsockopt(fd, SOL_SOCKET, SO_BINDTODEVICE, name, strlen(name)) < 0 && interfaceIndex != 1)
        || setsockopt(fd, IPPROTO_IP, IP_RECVERR, &on, sizeof on) < 0) {
        close(fd);
        result[0] = 1;
        return answer(env, result, 1);
    }
    for (int ttl = 1; ttl <= MAX_TTL; ttl++) {
        setsockopt(fd, IPPROTO_IP, IP_TTL, &ttl, sizeof ttl);
        long start = now_us();
        if (sendto(fd, "probe", 5, 0, (struct sockaddr *) &target, sizeof target) < 0) {
            close(fd);
            result[0] = 2;
            return answer(env, result, 1);
        }
        struct pollfd pfd = { fd, POLLIN | POLLERR, 0 };
        if (poll(&pfd, 1, WAIT_MS) <= 0) continue;
        long elapsed = now_us() - start;
        char data[512], control[512];
        struct iovec iov = { data, sizeof data };
        struct msghdr msg;
        memset(&msg, 0, sizeof msg);
        msg.msg_iov = &iov;
        msg.msg_iovlen = 1;
        msg.msg_control = control;
        msg.msg_controllen = sizeof control;
        if (recvmsg(fd, &msg, MSG_ERRQUEUE) < 0) {
            if (recv(fd, data, sizeof data, 0) >= 0) { close(fd); result[0] = 3; return answer(env, result, 1); }
            continue;
        }
        int reached = 0;
        for (struct cmsghdr *c = CMSG_FIRSTHDR(&msg); c; c = CMSG_NXTHDR(&msg, c)) {
            if (c->cmsg_level != IPPROTO_IP || c->cmsg_type != IP_RECVERR) continue;
            struct sock_extended_err *err = (struct sock_extended_err *) CMSG_DATA(c);
            if (err->ee_origin != SO_EE_ORIGIN_ICMP) continue;
            result[count++] = ttl;
            result[count++] = (jint) elapsed;
            reached = err->ee_type == 3; /* destination unreachable: the probe arrived */
        }
        if (reached) break;
    }
    close(fd);
    result[0] = 0;
    return answer(env, result, count);
}

JNIEXPORT jintArray JNICALL Java_com_garritec_android_AccessProbe_nativeProbe(
        JNIEnv *env, jclass type, jlong networkHandle, jbyteArray address, jboolean isCellular, jint interfaceIndex) {
    return probe(env, address, interfaceIndex);
}

JNIEXPORT jintArray JNICALL Java_com_garritec_android_AccessProbe_00024Companion_nativeProbe(
        JNIEnv *env, jobject self, jlong networkHandle, jbyteArray address, jboolean isCellular, jint interfaceIndex) {
    return probe(env, address, interfaceIndex);
}
