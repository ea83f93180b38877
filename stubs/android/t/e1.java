// Stand-in for camera2's ZslControlImpl (shipped short name t.e1): b keeps the newest camera
// images for zero-shutter-lag capture.
package t;

import androidx.camera.core.ImageProxy;

import java.util.ArrayDeque;

public final class e1 {
    public final RingBuffer b = new RingBuffer(3);

    /** Holds at most capacity images; the oldest is closed when a newer one comes. */
    public static final class RingBuffer {
        private final int capacity;
        private final ArrayDeque<ImageProxy> images = new ArrayDeque<>();

        public RingBuffer(int capacity) {
            this.capacity = capacity;
        }

        public synchronized void enqueue(ImageProxy image) {
            if (images.size() >= capacity) {
                images.removeFirst().close();
            }
            images.addLast(image);
        }

        public synchronized ImageProxy dequeue() {
            return images.pollFirst();
        }
    }
}
