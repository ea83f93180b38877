package com.squareup.picasso;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Stands for Picasso's PicassoExecutorService (not served): the pool its image loads run on. */
public final class H_2 extends ThreadPoolExecutor {
    public H_2(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
            PriorityBlockingQueue workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }
}
