/*
 * Starts work in its constructor: a daemon thread runs doHandler and posts the result to the main
 * looper, where doComplete receives it.
 */
package com.fenrilio.helper.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 新建即开始: doHandler 在后台线程里做, 做完把结果交给主线程的 doComplete
 */
public abstract class UtilAsyHandler {

    public UtilAsyHandler() {
        final Handler handler = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // If doHandler throws, the thread ends and doComplete is not called.
                final Object result = doHandler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        doComplete(result);
                    }
                });
            }
        }, "UtilAsyHandler");
        // Daemon, so this thread does not keep the process's JVM alive.
        thread.setDaemon(true);
        thread.start();
    }

    /** 后台线程 */
    protected abstract Object doHandler();

    /** 主线程 */
    protected abstract void doComplete(Object obj);
}
