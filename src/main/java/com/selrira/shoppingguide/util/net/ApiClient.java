/*
 * Runs a GET on a shared thread pool, parses the JSON body with Gson into the requested type, and
 * posts onSuccess or onError to the main thread. Callbacks are dropped when the context is a
 * FragmentActivity whose fragment manager is already destroyed, so a request that outlives its
 * screen never touches released views.
 */
package com.selrira.shoppingguide.util.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.dataoke.shoppingguide.app699271.R;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @desc 接口请求：后台线程 GET，Gson 解析，主线程回调
 */
public class ApiClient {

    public interface Callback<T> {
        void onSuccess(T data);

        void onError(Exception e);
    }

    /** 接口地址，为空时取 R.string.api_base_url */
    public static String baseUrl;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> void get(final Context context, final String path, final Type type, final Callback<T> callback) {
        // Resolved on the calling thread, so changing baseUrl after this call does not affect this
        // request.
        final String base = baseUrl != null ? baseUrl : context.getString(R.string.api_base_url);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
                    // A server that does not connect or answer within 5 seconds ends in onError
                    // through a timeout exception.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    final T data;
                    // getInputStream throws on an HTTP error status, so 4xx and 5xx responses also
                    // go to onError.
                    try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                        data = new Gson().fromJson(reader, type);
                    }
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isDestroyed(context)) {
                                callback.onSuccess(data);
                            }
                        }
                    });
                } catch (final Exception e) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isDestroyed(context)) {
                                callback.onError(e);
                            }
                        }
                    });
                }
            }
        });
    }

    /** 页面已销毁时不再回调（其视图已释放） */
    private static boolean isDestroyed(Context context) {
        return context instanceof FragmentActivity && ((FragmentActivity) context).getSupportFragmentManager().isDestroyed();
    }
}
