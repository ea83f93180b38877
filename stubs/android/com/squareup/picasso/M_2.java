package com.squareup.picasso;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * Stands for Picasso's Stats (not served): a is the memory cache it reports on, b the handler on
 * its own background thread that counts what is sent to it (message 4: a downloaded size).
 */
public final class M_2 {
    public final Object a;
    public final Handler b;
    public long totalDownloadSize;
    public int downloadCount;

    public M_2(Object cache) {
        this.a = cache;
        HandlerThread thread = new HandlerThread("Picasso-Stats", 10);
        thread.start();
        this.b = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 4) {
                    downloadCount++;
                    totalDownloadSize += (Long) message.obj;
                }
            }
        };
    }
}
