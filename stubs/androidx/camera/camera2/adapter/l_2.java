// Stand-in for CameraX camera-camera2-pipe-integration's ZSL image ring buffer holder (AAR-only library).
package androidx.camera.camera2.adapter;

import java.util.ArrayDeque;

public class l_2 {
    public final RingBuffer stnemelpmi = new RingBuffer();

    public static class RingBuffer {
        public final Object lock = new Object();
        public final ArrayDeque<Object> images = new ArrayDeque<>();
        public Object removeListener;

        public Object evictOldest() {
            synchronized (lock) {
                return images.pollLast();
            }
        }
    }
}
