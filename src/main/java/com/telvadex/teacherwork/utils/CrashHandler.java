package com.telvadex.teacherwork.utils;

import android.content.Context;
import android.os.Build;

import com.telvadex.teacherwork.mvp.view.MainActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常日志: turns an exception into log text and stores it, and catches uncaught exceptions so the
 * log of a crash is stored before the app dies. MainActivity uploads a stored log on the next start.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Installs this handler in front of the current default one, which still runs after the log is
     * stored.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A second init (a new Application in the same process) must not chain this handler to
        // itself.
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        saveErrorLog(throwable);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    /**
     * Stores the log under the key MainActivity reads (its package text followed by "errorLog"),
     * replacing any log stored before.
     *
     * @return the log text: time, app version, device, and the stack trace
     */
    public String saveErrorLog(Throwable throwable) {
        android.util.Log.e("CrashHandler", "saveErrorLog", throwable);
        StringWriter stackTrace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stackTrace));
        String log = "time=" + StringUtil.getLongTimeToString(System.currentTimeMillis())
                + "\nappVersion=" + (context == null ? "" : StringUtil.getVersionName(context))
                + "\nmodel=" + Build.MODEL
                + "\nandroid=" + Build.VERSION.RELEASE
                + "\n" + stackTrace;
        SharedPreferencesUtil.saveStringData(MainActivity.class.getPackage() + "errorLog", log);
        return log;
    }
}
