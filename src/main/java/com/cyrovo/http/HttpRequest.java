/*
 * Sends HTTP requests through OkHttp from two separately initialized shared instances, each
 * created lazily from a Context. Construction builds a client with 10-second timeouts and a disk
 * cache shared by both instances, then seeds default headers. Header methods edit one builder and
 * rebuild an immutable Headers snapshot that request attaches to every call. request assembles the
 * URL from the model, picks the method and body, enqueues the call asynchronously and hands every
 * outcome to the model's HttpCallback with the headers, parameters, user id and suffix captured at
 * send time. sign derives a signature from the configured secret, app id and a timestamp.
 */
package com.cyrovo.http;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.component.OkHttpCallbackListener;
import com.google.common.base.Strings;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.tencent.mars.xlog.THXLog;
import com.cyrovo.core.BASE64;
import com.cyrovo.core.Config;
import com.cyrovo.core.Constances;
import com.cyrovo.core.MD5;
import com.cyrovo.core.Network;
import com.cyrovo.core.PhoneInfo;
import com.cyrovo.core.THBuildConfig;
import com.cyrovo.http.callback.HttpCallback;
import com.cyrovo.http.entity.RequestModel;
import com.cyrovo.http.entity.ResponseModel;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jsoup.helper.StringUtil;

@NBSInstrumented
public class HttpRequest implements IRequest {

    // 请求方式
    public enum TYPE {GET, POST, PUT, DELETE}

    /**
     * Disk cache limit: 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    private static final int HTTP_CACHE = 10 * 1024 * 1024;

    private static Cache sHttpCache = null;

    /**
     * Independent singletons; volatile so the double-checked locking in the init methods publishes
     * a fully constructed instance to other threads.
     */
    static volatile HttpRequest mNewHttpRequest = null;

    static volatile HttpRequest mJAVAHttpRequest = null;


    private OkHttpClient okHttpClient = null;
    private Context mContext = null;
    /**
     * Immutable snapshot of mHeaderBuilder that is attached to each outgoing request.
     */
    private Headers mHeaders = null;
    /**
     * Shared source of the default headers; each header method, and each per-request header,
     * rebuilds mHeaders from it.
     */
    private Headers.Builder mHeaderBuilder = new Headers.Builder();

    /**
     * Private, so instances come only from initJavaRequest or initNewHttpRequest.
     */
    private HttpRequest(Context context) {
        super();
        mContext = context;
        Network.init(context);
        // Connect, write and read each time out after 10 seconds.
        OkHttpClient.Builder SSLClient = NBSOkHttp3Instrumentation.builderInit()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);
        File cacheDir = context.getCacheDir();
        // The cache is static, so only the first instance creates it, in that instance's cache
        // directory, and later instances reuse the same Cache.
        if (sHttpCache == null) sHttpCache = new Cache(cacheDir, HTTP_CACHE);
        okHttpClient = SSLClient.cache(sHttpCache).build();
        String version = "";
        int versionCode = 0;
        // If the package lookup fails, version stays empty and versionCode 0, so the header still
        // goes out as "dev_type:2;version:;version_code:0".
        try {
            version = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;

            versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // With versionName 1.2 and versionCode 12 this sets
        // "dev_type:2;version:1.2;version_code:12".
        setHeader("User-Agent", "dev_type:2;" + "version:" + version + ";" + "version_code:" + versionCode);

        // 添加该设置，则可以防止GZIP压缩
        setHeader("Accept-Encoding", "identity");

        // setHeader trims both parts and skips the header if the UUID is blank.
        setHeader("device_uuid", PhoneInfo.getInstance().getUUID());

    }

    public Headers.Builder getmHeaderBuilder() {
        return mHeaderBuilder;
    }

    /**
     * Replaces the builder without rebuilding mHeaders, so requests keep the previous snapshot
     * until a header method or a model header rebuilds it.
     */
    public void setmHeaderBuilder(Headers.Builder mHeaderBuilder) {
        this.mHeaderBuilder = mHeaderBuilder;
    }

    public Context getmContext() {
        return mContext;
    }

    /**
     * Returns null until initJavaRequest has run.
     */
    public static HttpRequest getJAVAInstance() {
        return mJAVAHttpRequest;
    }

    /**
     * Returns null until initNewHttpRequest has run.
     */
    public static HttpRequest getNewHttpInstance() {
        return mNewHttpRequest;
    }


    /**
     * Double-checked locking on HttpRequest.class: only the first call builds the instance, and a
     * context passed to a later call is ignored.
     */
    public static HttpRequest initJavaRequest(Context context) {
        if (mJAVAHttpRequest == null) {
            synchronized (HttpRequest.class) {
                if (mJAVAHttpRequest == null) mJAVAHttpRequest = new HttpRequest(context);
            }
        }

        return mJAVAHttpRequest;
    }

    /**
     * Same pattern as initJavaRequest for a separate instance; both share the class lock and the
     * static cache.
     */
    public static HttpRequest initNewHttpRequest(Context context) {
        if (mNewHttpRequest == null) {
            synchronized (HttpRequest.class) {
                if (mNewHttpRequest == null) mNewHttpRequest = new HttpRequest(context);
            }
        }
        return mNewHttpRequest;
    }

    /**
     * Splits a query string into name/value pairs without decoding. Only pieces with exactly one
     * '=' survive: "a=1&b=&c=2=3" yields {a=1}, since "b=" splits to one element and "c=2=3" to
     * three. A repeated name keeps its last value, and null gives an empty map.
     */
    private HashMap<String, Object> parseParamsMap(String params) {
        HashMap<String, Object> map = new HashMap<>();
        if (params != null) {
            String[] strs = params.split("&");
            for (String param : strs) {
                String[] vs = param.split("=");
                if (vs.length == 2) {
                    map.put(vs[0], vs[1]);
                }
            }
        }
        return map;
    }

    /**
     * 发起了请求
     */
    @Override
    public void request(RequestModel requestModel) {

        // Prefix "P", suffix "/s" and parameters "a=1" give "P/s?a=1"; parameters are appended as
        // given, with no encoding.
        StringBuilder urlBuilder = new StringBuilder();
        // url拼接
        if (Strings.isNullOrEmpty(requestModel.getPrefix())) {
            throw new RuntimeException("requestModel.getPrefix() is null or empty");
        }
        urlBuilder.append(requestModel.getPrefix());

        if (!Strings.isNullOrEmpty(requestModel.getSuffix())) {
            urlBuilder.append(requestModel.getSuffix());
        }

        if (!Strings.isNullOrEmpty(requestModel.getParameters())) {
            urlBuilder.append("?");
            urlBuilder.append(requestModel.getParameters());
        }

        String finalUrl = urlBuilder.toString();

        final Request.Builder builder = new Request.Builder();
        builder.url(finalUrl);

        THXLog.n(finalUrl);

        if (mHeaders == null) {
            mHeaders = mHeaderBuilder.build();
        }


        // getHeader must not return null. Each entry goes through setHeader, so it replaces a
        // default of the same name and stays in the shared headers for later requests on this
        // instance.
        Map<String, String> header = requestModel.getHeader();

        if (!header.isEmpty()) {
            Set<Map.Entry<String, String>> entries = header.entrySet();

            for (Map.Entry<String, String> entry : entries) {
                setHeader(entry.getKey(), entry.getValue());
            }
        }

        // Attached only after the model headers are merged, because setHeader rebuilt mHeaders
        // with them.
        builder.headers(mHeaders);

        Request.Builder builderPackage = getRequestBuildByMethod(requestModel, builder);

        // 创建call
        Call call = okHttpClient.newCall(builderPackage.build());
        // The callback must be non-null; it exposes the pending Call to its holder, and both
        // outcomes reset it to null.
        final HttpCallback httpCallback = requestModel.getHttpCallback();
        httpCallback.taskCall = call;
        final long userId = requestModel.getUserId();

        // Parameters and headers are captured now so the result reports what this request was sent
        // with, even if headers change later.
        final Map<String, Object> paramsMap = parseParamsMap(requestModel.getParameters());
        final Map<String, List<String>> headerMap = mHeaders.toMultimap();
        // Created before enqueue, with the current time as its start time.
        final OkHttpCallbackListener okHttpCallbackListener = new OkHttpCallbackListener(requestModel.getSuffix(), headerMap, paramsMap, System.currentTimeMillis(), userId);
        // enqueue returns at once; the callbacks below run on an OkHttp worker thread, not the
        // caller's thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                httpCallback.taskCall = null;
                String domain = call.request().url().topPrivateDomain();
                String url = call.request().url().toString();
                // Failures are delivered through response, not onFail, with code -1 and a new
                // IOException carrying Constances.ERROR_STRING; the original exception goes only
                // to the listener.
                httpCallback.response(new ResponseModel<>(url).setCode(-1)
                        .setIoException(new IOException(Constances.ERROR_STRING))
                        .setHeader(headerMap)
                        .setParameter(paramsMap)
                        .setUserId(userId)
                        .setSuffix(requestModel.getSuffix()));
                okHttpCallbackListener.onFailure(domain, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                httpCallback.taskCall = null;

                IOException ioException = null;
                // Reads the whole body into memory; string() also closes it.
                String content = response.body().string();
                String url = call.request().url().toString();
                String domain = call.request().url().topPrivateDomain();
                int code = response.code();
                // Any status other than 200, including 201 or 204, gets an IOException, yet the
                // body is still delivered and response, not onFail, is called.
                if (code != 200) {
                    ioException = new IOException(Constances.ERROR_STRING);
                    okHttpCallbackListener.onUn200Response(code, domain, response.message());
                }

                httpCallback.response(new ResponseModel<>(url)
                        .setContent(content)
                        .setCode(code).setIoException(ioException)
                        .setHeader(headerMap)
                        .setParameter(paramsMap)
                        .setUserId(userId)
                        .setSuffix(requestModel.getSuffix()));

            }
        });

    }

    /**
     * 根据TYPE不同请求方式
     * 可以添加对RequestBody的请求
     */
    protected Request.Builder getRequestBuildByMethod(RequestModel requestModel, Request.Builder builder) {
        // A null method throws NullPointerException from the switch; DELETE is sent without a
        // body, while POST and PUT get one from getRequestBody.
        switch (requestModel.getMethod()) {
            case DELETE:
                builder = builder.delete();
                break;
            case GET:
                builder = builder.get();
                break;
            case POST:
                RequestBody requestBodyPOST = getRequestBody(requestModel);
                builder = builder.post(requestBodyPOST);

                break;
            case PUT:

                RequestBody requestBodyPUT = getRequestBody(requestModel);
                builder = builder.put(requestBodyPUT);
                break;
        }
        return builder;
    }

    /**
     * Chooses the encoding from getContentClass when set, otherwise from the content's runtime
     * class. Only exact class matches count, so content of a File subclass with no declared class
     * is sent as JSON.
     */
    public RequestBody getRequestBody(RequestModel requestModel) {
        RequestBody requestBodyPOST;
        if (requestModel.getContent() != null) {
            Class<?> contentClass = requestModel.getContentClass();
            if (contentClass == null) {
                contentClass = requestModel.getContent().getClass();
            }

            // Content declared as String but of another type is sent as its toString text.
            if (contentClass == String.class) {
                requestBodyPOST = RequestBody.create(TYPE_TEXT, requestModel.getContent().toString());
            } else if (contentClass == File.class) {
                // The content must really be a File (or a MultipartBody below), otherwise the cast
                // throws ClassCastException.
                requestBodyPOST = RequestBody.create(TYPE_FILE, (File) requestModel.getContent());
            } else if (contentClass == MultipartBody.class) {
                requestBodyPOST = (RequestBody) requestModel.getContent();
            } else {
                requestBodyPOST = RequestBody.create(TYPE_JSON, JSON.toJSONString(requestModel.getContent()));
            }
        } else {
            // Null content still yields a JSON body, so POST and PUT always carry one.
            requestBodyPOST = RequestBody.create(TYPE_JSON, JSON.toJSONString(""));
        }
        return requestBodyPOST;
    }

    /**
     * 添加Head
     *
     * @param key   key
     * @param value val
     */
    public synchronized HttpRequest setHeader(String key, String value) {
        // Key and value must be non-null, as trim is called on them. set replaces every existing
        // value for the name, so a second User-Agent call overwrites the first. Synchronized with
        // removeHeader so their edits to the builder do not interleave.
        key = key.trim();
        value = value.trim();
        if (StringUtil.isBlank(key) || StringUtil.isBlank(value)) return this;
        mHeaderBuilder.set(key, value);
        mHeaders = mHeaderBuilder.build();
        return this;
    }

    /**
     * Removes every value for the trimmed name; blank names are ignored.
     */
    public synchronized HttpRequest removeHeader(String key) {
        key = key.trim();
        if (StringUtil.isBlank(key)) return this;
        mHeaderBuilder.removeAll(key);
        mHeaders = mHeaderBuilder.build();
        return this;
    }

    /**
     * 清除Header 小心使用！！！！
     */
    public HttpRequest clearHeader() {
        // Replaces the builder, dropping User-Agent, Accept-Encoding and device_uuid until they
        // are set again.
        mHeaderBuilder = new Headers.Builder();
        mHeaders = mHeaderBuilder.build();
        return this;
    }

    /**
     * Unlike setHeader, appends without replacing, so a name can carry several values; key and
     * value are not trimmed.
     */
    public HttpRequest addHeader(String key, String value) {
        if (StringUtil.isBlank(key) || StringUtil.isBlank(value)) return this;
        mHeaderBuilder.add(key, value);
        mHeaders = mHeaderBuilder.build();
        return this;
    }

    /**
     * 根据时间生成Sign
     */
    public static String sign(long time) {
        // MD5 of secret + app id + secret + time as text, uppercased, Base64-encoded, uppercased
        // again, trimmed, then URI-encoded.
        String md5 = MD5.encoderToString(Secret() + AppID() + Secret() + time);
        String base64 = BASE64.encoder(md5.toUpperCase()).toUpperCase().trim();
        return Uri.encode(base64);
    }

    /**
     * AppID, Secret, URLPrefix and GrantType read Config, while getNewTokenAppId and
     * getSAASAppSecret read THBuildConfig.
     */
    public static String AppID() {
        return Config.APPID;
    }

    public static String getNewTokenAppId() {
        return THBuildConfig.APPID;
    }

    public static String getSAASAppSecret() {
        return THBuildConfig.SECRET;
    }

    public static String URLPrefix() {
        return Config.API_URL_PREFIX;
    }

    public static String Secret() {
        return Config.APP_SECRET;
    }

    public static String GrantType() {
        return Config.GRANT_TYPE;
    }

    public static final String TEAMID = "teamId";


}
