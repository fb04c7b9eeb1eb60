/*
 * Turns a subclass's public instance fields into an HTTP request to Http's service address plus
 * the @HttpInlet path, sent asynchronously on the shared OkHttp client. Every execute overload
 * ends in the four-argument one, which may show the loading dialog, calls onStart, builds the
 * request and enqueues it. Build errors, network errors and parse errors all end in finish, as do
 * successful replies. finish picks onSuccess or onFail by whether parser returned a non-null
 * value, then calls onEnd and dismisses the dialog on the main thread.
 */
package com.fenrilio.helper.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 请求基类: 子类的 public 字段就是请求参数, 路径来自 @HttpInlet.
 * 请求在 OkHttp 的线程里完成, 回调回到主线程.
 */
public abstract class AsyRequest<T> {

    /** 查询参数的 GET */
    public static final int GET = 0;
    /** 表单 POST */
    public static final int POST = 1;
    /** multipart 表单 POST, 可以带文件 */
    public static final int FORM = 2;

    /**
     * Main-looper handler that finish uses to move callbacks off OkHttp's thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Never sent, because request skips fields declared in AsyRequest. parser and finish write it,
     * and every callback receives it. finish fills it with the error message only when it is still
     * empty, and its value carries over to later executes of the same instance.
     */
    public String TOAST = "";

    private final AsyCallBack<T> callBack;
    private final int method;
    private String token;

    public AsyRequest(AsyCallBack<T> callBack, int method) {
        this.callBack = callBack;
        this.method = method;
    }

    protected String inlet() {
        HttpInlet inlet = getClass().getAnnotation(HttpInlet.class);
        // Without the annotation the path is empty and the request goes to the service address
        // itself.
        return inlet == null ? "" : inlet.value();
    }

    protected T parser(JSONObject o) throws Exception {
        // An override that returns non-null makes the call a success; this default returns null,
        // so an unoverridden request reports onFail, with the reply's message field, or an empty
        // string, as toast.
        TOAST = o.optString("message");
        return null;
    }

    protected void parserHeaders(Headers headers) {
    }

    /** 文件列表里第 index 个文件的表单名, 默认用字段名 */
    protected String fieldKey(String key, int index) {
        // With the default, every file in a list goes under the same name; index counts only File
        // entries, starting at 0.
        return key;
    }

    public void refreshToken(String token) {
        // Sent as a token header on each later execute of this instance while it is non-empty.
        this.token = token;
    }

    public void execute() {
        execute(null, false, 0, null);
    }

    /**
     * With isShow true and no context, the dialog is shown over ActivityStack.top().
     */
    public void execute(boolean isShow) {
        execute(null, isShow, 0, null);
    }

    public void execute(boolean isShow, int what) {
        execute(null, isShow, what, null);
    }

    public void execute(int what) {
        execute(null, false, what, null);
    }

    /**
     * Passing a context turns the loading dialog on by default, unlike the overloads without one.
     */
    public void execute(Context context) {
        execute(context, true, 0, null);
    }

    public void execute(Context context, boolean isShow) {
        execute(context, isShow, 0, null);
    }

    public void execute(Context context, boolean isShow, int what) {
        execute(context, isShow, what, null);
    }

    public void execute(Context context, boolean isShow, Object o) {
        execute(context, isShow, 0, o);
    }

    public void execute(Context context, Object o) {
        execute(context, true, 0, o);
    }

    public void execute(Context context, int what, Object o) {
        execute(context, true, what, o);
    }

    public void execute(Object o) {
        execute(null, false, 0, o);
    }

    public void execute(int what, Object o) {
        execute(null, false, what, o);
    }

    public void execute(Context context, final boolean isShow, final int what, final Object o) {
        if (isShow) {
            // Falls back to the newest tracked activity; Http.show ignores a null context, so no
            // dialog appears when no activity is tracked.
            Http.getInstance().show(context != null ? context : ActivityStack.top());
        }
        try {
            // Runs on the calling thread before the request is built; an exception here is logged
            // and the request still proceeds.
            callBack.onStart(what);
        } catch (Exception e) {
            Log.e("AsyRequest", inlet(), e);
        }
        Request.Builder builder;
        try {
            // A reflection error, or an address HttpUrl cannot parse, lands here and reports
            // onFail through finish without using the network.
            builder = request(HttpUrl.get(Http.getInstance().service + inlet()));
        } catch (Exception e) {
            finish(isShow, what, o, null, e);
            return;
        }
        // Added after request(), so the header applies to every method.
        if (token != null && !token.isEmpty()) {
            builder.header("token", token);
        }
        Http.getInstance().client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, java.io.IOException e) {
                finish(isShow, what, o, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                T t = null;
                Exception error = null;
                try {
                    // A non-2xx status becomes an IOException, so parser only sees successful
                    // replies, and a toast such as HTTP 500 appears when parser set none.
                    if (!response.isSuccessful()) {
                        throw new java.io.IOException("HTTP " + response.code());
                    }
                    // Headers are handed over before the body is parsed, so parser can use
                    // whatever parserHeaders stored.
                    parserHeaders(response.headers());
                    t = parser(new JSONObject(response.body().string()));
                } catch (Exception e) {
                    error = e;
                } finally {
                    // Closes the response on every path, including when parsing fails.
                    response.close();
                }
                // Called on OkHttp's worker thread; finish posts the callbacks to the main thread.
                finish(isShow, what, o, t, error);
            }
        });
    }

    private void finish(final boolean isShow, final int what, final Object o, final T t, final Exception error) {
        if (error != null) {
            Log.e("AsyRequest", inlet(), error);
            // A message set by parser wins over the exception text; String.valueOf turns a null
            // message into the text null.
            if (TOAST == null || TOAST.isEmpty()) {
                TOAST = String.valueOf(error.getMessage());
            }
        }
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Success means parser returned non-null; every error path passes t as null.
                    if (t != null) {
                        callBack.onSuccess(TOAST, what, o, t);
                    } else {
                        callBack.onFail(TOAST, what);
                    }
                } catch (Exception e) {
                    Log.e("AsyRequest", inlet(), e);
                }
                // Guarded on its own, so onEnd runs even when onSuccess or onFail threw.
                try {
                    callBack.onEnd(TOAST, what);
                } catch (Exception e) {
                    Log.e("AsyRequest", inlet(), e);
                }
                // Http holds one dialog shared by all requests, and this dismisses it.
                if (isShow) {
                    Http.getInstance().dismiss();
                }
            }
        });
    }

    /**
     * Fills the query, form and multipart builders in one pass, then returns the one that method
     * selects.
     */
    private Request.Builder request(HttpUrl url) throws IllegalAccessException {
        HttpUrl.Builder query = url.newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean empty = true;
        // getFields includes inherited public fields, so parameters may sit in intermediate
        // request classes. Static fields, fields of AsyRequest itself such as TOAST, and null
        // values are skipped.
        for (Field field : getClass().getFields()) {
            Object value = field.get(this);
            if (Modifier.isStatic(field.getModifiers()) || field.getDeclaringClass() == AsyRequest.class || value == null) {
                continue;
            }
            String name = field.getName();
            if (value instanceof File) {
                // A single File goes only into the multipart body, so it is sent only with FORM;
                // GET and POST drop it.
                multipart.addFormDataPart(name, ((File) value).getName(), RequestBody.create(MediaType.get("application/octet-stream"), (File) value));
            } else if (value instanceof List) {
                int index = 0;
                for (Object item : (List<?>) value) {
                    // List entries that are not files are ignored, and a list with no files counts
                    // as absent.
                    if (item instanceof File) {
                        multipart.addFormDataPart(fieldKey(name, index++), ((File) item).getName(), RequestBody.create(MediaType.get("application/octet-stream"), (File) item));
                    }
                }
                if (index == 0) {
                    continue;
                }
            } else if (value instanceof String || value instanceof Number || value instanceof Boolean || value instanceof org.json.JSONArray) {
                query.addQueryParameter(name, value.toString());
                form.add(name, value.toString());
                multipart.addFormDataPart(name, value.toString());
            } else {
                // Any other value type is not sent.
                continue;
            }
            // Reached only after something was added, so a false empty means the multipart body
            // has at least one part.
            empty = false;
        }
        if (method == GET) {
            return new Request.Builder().url(query.build());
        }
        // OkHttp refuses to build a multipart body with no parts, so a FORM request with nothing
        // to send falls through to an empty form POST.
        if (method == FORM && !empty) {
            return new Request.Builder().url(url).post(multipart.build());
        }
        return new Request.Builder().url(url).post(form.build());
    }
}
