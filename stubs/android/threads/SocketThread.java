/*
 * Forwarding class: threads.SocketThread is socket.io's event thread (io.socket.thread.EventThread)
 * under the name the app's Java code gives it.
 */
package threads;

import io.socket.thread.EventThread;

public final class SocketThread {
    private SocketThread() {
    }

    /** Runs the task on the socket's event thread, after the tasks queued before it. */
    public static void execute(Runnable task) {
        EventThread.exec(task);
    }
}
