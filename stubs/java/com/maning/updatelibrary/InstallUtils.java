// Stand-in for the MNUpdateAPK update library (com.maning.updatelibrary; not served by any
// registry): downloads the APK with OkHttp into the app's external files folder (update/), which
// the app's FileProvider (<package>.fileProvider) shares, reporting progress on the main thread,
// and installs it with an ACTION_VIEW intent.
package com.maning.updatelibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The APK is always saved as update/update.apk under the external files folder, or the internal
 * one when there is none, unlike the library, whose builder also takes a save path through
 * setApkPath.
 */
public final class InstallUtils {
    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    public interface InstallPermissionCallBack {
        void onGranted();

        void onDenied();
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Call current;

    private final Context context;
    private String apkUrl;
    private DownloadCallBack callBack;

    private InstallUtils(Context context) { this.context = context.getApplicationContext(); }

    public static InstallUtils with(Context context) { return new InstallUtils(context); }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void startDownload() {
        final DownloadCallBack cb = callBack;
        if (cb != null) cb.onStart();
        Request request;
        try {
            request = new Request.Builder().url(apkUrl).build();
        } catch (RuntimeException badUrl) {
            if (cb != null) cb.onFail(badUrl);
            return;
        }
        File dir = context.getExternalFilesDir(null);
        final File apk = new File(new File(dir != null ? dir : context.getFilesDir(), "update"), "update.apk");
        final Call call = CLIENT.newCall(request);
        synchronized (InstallUtils.class) {
            if (current != null) current.cancel();
            current = call;
        }
        call.enqueue(new Callback() {
            @Override public void onFailure(Call c, IOException e) {
                post(() -> {
                    if (cb == null) return;
                    if (c.isCanceled()) cb.cancle();
                    else cb.onFail(e);
                });
            }

            @Override public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code() + " " + r.message());
                    long total = r.body().contentLength();
                    apk.getParentFile().mkdirs();
                    long done = 0;
                    long lastPercent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            long percent = total > 0 ? done * 100 / total : done;
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                final long soFar = done;
                                post(() -> { if (cb != null) cb.onLoading(total, soFar); });
                            }
                        }
                    }
                    post(() -> { if (cb != null) cb.onComplete(apk.getAbsolutePath()); });
                } catch (IOException e) {
                    onFailure(c, e);
                } finally {
                    synchronized (InstallUtils.class) {
                        if (current == c) current = null;
                    }
                }
            }
        });
    }

    private static void post(Runnable r) { MAIN.post(r); }

    public static void cancleDownload() {
        synchronized (InstallUtils.class) {
            if (current != null) current.cancel();
        }
    }

    /** Whether the app may install packages (always, before Android 8). */
    public static void checkInstallPermission(Activity activity, InstallPermissionCallBack callBack) {
        if (canInstall(activity)) callBack.onGranted();
        else callBack.onDenied();
    }

    private static boolean canInstall(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
    }

    /**
     * Opens the system's "install unknown apps" setting for this app and, when the user comes back
     * to the activity, reports whether the permission is now granted.
     */
    public static void openInstallPermissionSetting(Activity activity, InstallPermissionCallBack callBack) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            callBack.onGranted();
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName()));
        Application app = activity.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity resumed) {
                if (resumed != activity) return;
                app.unregisterActivityLifecycleCallbacks(this);
                checkInstallPermission(activity, callBack);
            }

            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) {
                if (a == activity) app.unregisterActivityLifecycleCallbacks(this);
            }
        });
        try {
            activity.startActivity(intent);
        } catch (RuntimeException noSettings) {
            checkInstallPermission(activity, callBack);
        }
    }

    /** Hands the APK to the package installer through the app's FileProvider. */
    public static void installAPK(Activity activity, String filePath, InstallCallBack callBack) {
        try {
            File apk = new File(filePath);
            if (!apk.isFile()) throw new IOException("no APK at " + filePath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            if (callBack != null) callBack.onSuccess();
        } catch (Exception e) {
            if (callBack != null) callBack.onFail(e);
        }
    }

    /** Opens the APK's URL in a browser; nothing happens without a URL or a browser. */
    public static void installAPKWithBrower(Context context, String url) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException noBrowser) {
            // no app handles the URL
        }
    }
}
