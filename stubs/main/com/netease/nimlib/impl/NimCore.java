/*
 * Stand-in for the NIM SDK's client, behind NIMClient.getService. It talks to the IM part of the
 * server replacement: JSON POSTs with the IM account and token to the base URL of the system property
 * cyrovo.imBaseUrl. While logged in a background thread fetches the account's new messages once a
 * second (sync() fetches at once). History, recent contacts with unread counts, read marks and names
 * are kept in memory; observers and callbacks run on the main looper. Pictures and audio are uploaded
 * before their message is sent; a received message outside the open chat raises a notification that
 * opens the entrance Activity of the options with the messages in NOTIFY_CONTENT.
 */
package com.netease.nimlib.impl;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class NimCore implements MsgService, MsgServiceObserve, AuthServiceObserver, UserService {
    private static final NimCore core = new NimCore();

    public static NimCore get() {
        return core;
    }

    private final ScheduledExecutorService net = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "nim-net");
        thread.setDaemon(true);
        return thread;
    });
    private Context context;
    private SDKOptions options;
    private MsgAttachmentParser parser;
    private volatile String account;
    private volatile String token;
    /** The account of the latest login. */
    private String loggingIn;
    /** Raised by every login and logout; work of an older login is dropped. */
    private volatile int generation;
    /** Highest message number fetched (network thread only). */
    private long fetched;
    private ScheduledFuture<?> polling;
    private boolean synced;
    private StatusCode status = StatusCode.UNLOGIN;
    private String chatting;
    private final Map<String, List<Message>> history = new HashMap<>();
    private final Map<String, Message> byUuid = new HashMap<>();
    private final Map<String, Contact> recents = new LinkedHashMap<>();
    private final Map<String, Long> read = new HashMap<>();
    private final Map<String, Long> peerRead = new HashMap<>();
    private final Map<String, String> names = new HashMap<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<>();
    private final List<Observer<IMMessage>> statusObservers = new ArrayList<>();
    private final List<Observer<List<MessageReceipt>>> receiptObservers = new ArrayList<>();
    private final List<Observer<StatusCode>> onlineObservers = new ArrayList<>();
    private final List<Observer<List<String>>> userObservers = new ArrayList<>();

    public void init(Context context, SDKOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public String getAccount() {
        return account;
    }

    // ----------------------------------------------------------------- login

    public AbortableFuture<LoginInfo> login(final LoginInfo info) {
        final Future<LoginInfo> future = new Future<>();
        final int gen = ++generation;
        loggingIn = info.getAccount();
        stopPolling();
        setStatus(StatusCode.LOGINING);
        net.execute(() -> {
            try {
                JSONObject body = new JSONObject();
                body.put("account", info.getAccount());
                body.put("token", info.getToken());
                final JSONObject data = (JSONObject) call("login", body);
                fetched = 0;
                main(() -> {
                    if (gen == generation) {
                        clear();
                        account = info.getAccount();
                        token = info.getToken();
                        names.put(account, data.getString("name"));
                        setStatus(StatusCode.LOGINED);
                        polling = net.scheduleWithFixedDelay(() -> sync(gen), 0, 1, TimeUnit.SECONDS);
                    }
                    // a login overtaken by a later one of the same account succeeds with it
                    future.finish(info, gen == generation || info.getAccount().equals(loggingIn) ? 200 : 417, null);
                });
            } catch (Failure e) {
                main(() -> {
                    if (gen == generation) {
                        setStatus(e.code == 302 ? StatusCode.PWD_ERROR : StatusCode.UNLOGIN);
                    }
                    future.finish(null, e.code, null);
                });
            } catch (IOException e) {
                main(() -> {
                    if (gen == generation) {
                        setStatus(StatusCode.UNLOGIN);
                    }
                    future.finish(null, 0, e);
                });
            }
        });
        return future;
    }

    public void logout() {
        generation++;
        loggingIn = null;
        stopPolling();
        account = null;
        token = null;
        clear();
        setStatus(StatusCode.UNLOGIN);
    }

    private void stopPolling() {
        if (polling != null) {
            polling.cancel(false);
            polling = null;
        }
    }

    private void clear() {
        synced = false;
        chatting = null;
        history.clear();
        byUuid.clear();
        recents.clear();
        read.clear();
        peerRead.clear();
    }

    private void setStatus(StatusCode code) {
        if (status != code) {
            status = code;
            tell(onlineObservers, code);
        }
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        observe(onlineObservers, observer, register);
    }

    // ----------------------------------------------------------------- receiving

    /** Fetches the new messages and read marks now (also done once a second while logged in). */
    public void sync() {
        final int gen = generation;
        net.execute(() -> sync(gen));
    }

    private void sync(final int gen) {
        if (gen != generation || account == null) {
            return;
        }
        try {
            JSONObject body = auth();
            body.put("after", fetched);
            final JSONObject data = (JSONObject) call("sync", body);
            for (Object o : data.getJSONArray("messages")) {
                fetched = Math.max(fetched, ((JSONObject) o).getLongValue("seq"));
            }
            main(() -> apply(gen, data));
        } catch (IOException | Failure e) {
            main(() -> {
                if (gen == generation) {
                    setStatus(StatusCode.NET_BROKEN);
                }
            });
        }
    }

    private void apply(int gen, JSONObject data) {
        if (gen != generation) {
            return;
        }
        setStatus(StatusCode.LOGINED);
        List<String> named = new ArrayList<>();
        for (Map.Entry<String, Object> e : data.getJSONObject("names").entrySet()) {
            if (!String.valueOf(e.getValue()).equals(names.put(e.getKey(), String.valueOf(e.getValue())))) {
                named.add(e.getKey());
            }
        }
        Set<Contact> changed = new LinkedHashSet<>();
        for (Map.Entry<String, Object> e : data.getJSONObject("read").entrySet()) {
            read.put(key(SessionTypeEnum.P2P, e.getKey()), ((Number) e.getValue()).longValue());
            addIfPresent(changed, key(SessionTypeEnum.P2P, e.getKey()));
        }
        List<MessageReceipt> receipts = new ArrayList<>();
        for (Map.Entry<String, Object> e : data.getJSONObject("peerRead").entrySet()) {
            long seq = ((Number) e.getValue()).longValue();
            Long old = peerRead.put(e.getKey(), seq);
            if (old == null || old != seq) {
                receipts.add(new MessageReceipt(e.getKey(), timeOf(e.getKey(), seq)));
            }
        }
        List<IMMessage> incoming = new ArrayList<>();
        for (Object o : data.getJSONArray("messages")) {
            JSONObject json = (JSONObject) o;
            Message known = byUuid.get(json.getString("uuid"));
            if (known != null) {
                known.seq = json.getLongValue("seq");
                continue;
            }
            Message message = Message.fromJson(json, account);
            add(message);
            changed.add(touch(message));
            if (synced && !account.equals(message.from)) {
                incoming.add(message);
            }
        }
        if (chatting != null) {
            markRead(chatting);
        }
        for (Contact contact : changed) {
            contact.unread = unread(contact.key);
        }
        synced = true;
        if (!named.isEmpty()) {
            tell(userObservers, named);
        }
        if (!incoming.isEmpty()) {
            tell(receiveObservers, incoming);
            notifyBar(incoming);
        }
        if (!changed.isEmpty()) {
            tell(recentObservers, new ArrayList<RecentContact>(changed));
        }
        if (!receipts.isEmpty()) {
            tell(receiptObservers, receipts);
        }
    }

    private void addIfPresent(Set<Contact> set, String key) {
        if (recents.containsKey(key)) {
            set.add(recents.get(key));
        }
    }

    private long timeOf(String peer, long seq) {
        long time = 0;
        for (Message m : session(key(SessionTypeEnum.P2P, peer))) {
            if (m.seq <= seq) {
                time = Math.max(time, m.time);
            }
        }
        return time;
    }

    private int unread(String key) {
        long mark = read.containsKey(key) ? read.get(key) : 0;
        int count = 0;
        for (Message m : session(key)) {
            if (!m.from.equals(account) && m.seq > mark) {
                count++;
            }
        }
        return count;
    }

    private void markRead(String key) {
        long last = 0;
        for (Message m : session(key)) {
            last = Math.max(last, m.seq);
        }
        Contact contact = recents.get(key);
        if (last == 0 || contact == null || (read.containsKey(key) && read.get(key) >= last)) {
            return;
        }
        read.put(key, last);
        contact.unread = 0;
        final JSONObject body = auth();
        body.put("peer", contact.contactId);
        body.put("seq", last);
        net.execute(() -> {
            try {
                call("read", body);
            } catch (IOException | Failure ignored) {
                // the mark is sent again with the next chat opened
            }
        });
    }

    private void notifyBar(List<IMMessage> incoming) {
        if (context == null || options == null || options.statusBarNotificationConfig == null
                || options.statusBarNotificationConfig.notificationEntrance == null) {
            return;
        }
        Map<String, ArrayList<IMMessage>> bySession = new LinkedHashMap<>();
        for (IMMessage m : incoming) {
            String key = key(m.getSessionType(), m.getSessionId());
            if (!key.equals(chatting)) {
                bySession.computeIfAbsent(key, k -> new ArrayList<>()).add(m);
            }
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("nim_message", "消息提醒", NotificationManager.IMPORTANCE_DEFAULT));
        }
        for (Map.Entry<String, ArrayList<IMMessage>> e : bySession.entrySet()) {
            Message last = (Message) e.getValue().get(e.getValue().size() - 1);
            Intent intent = new Intent(context, options.statusBarNotificationConfig.notificationEntrance)
                    .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", e.getValue())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            int icon = context.getApplicationInfo().icon;
            manager.notify(e.getKey().hashCode(), new NotificationCompat.Builder(context, "nim_message")
                    .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                    .setContentTitle(names.containsKey(last.from) ? names.get(last.from) : last.from)
                    .setContentText(digest(last))
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(context, e.getKey().hashCode(), intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .build());
        }
    }

    private static String digest(Message m) {
        switch (m.type) {
            case image:
                return "[图片]";
            case audio:
                return "[语音]";
            case avchat:
                return "[视频聊天]";
            default:
                return m.content != null && !m.content.isEmpty() ? m.content : "[消息]";
        }
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        observe(receiveObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        observe(recentObservers, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        observe(statusObservers, observer, register);
    }

    @Override
    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        observe(receiptObservers, observer, register);
    }

    // ----------------------------------------------------------------- sending

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        final Future<Void> future = new Future<>();
        final Message m = (Message) message;
        if (account == null) {
            m.status = MsgStatusEnum.fail;
            tell(statusObservers, m);
            main(() -> future.finish(null, 1000, null));
            return future;
        }
        m.from = account;
        m.time = System.currentTimeMillis();
        m.status = MsgStatusEnum.sending;
        if (!byUuid.containsKey(m.uuid)) {
            add(m);
        }
        Contact contact = touch(m);
        tell(statusObservers, m);
        tell(recentObservers, new ArrayList<RecentContact>(java.util.Collections.singletonList(contact)));
        final int gen = generation;
        final JSONObject body = auth();
        net.execute(() -> {
            try {
                MsgAttachment attachment = m.attachment;
                if (attachment instanceof FileAttachment && ((FileAttachment) attachment).getUrl() == null) {
                    File file = new File(((FileAttachment) attachment).getPath());
                    String query = "?account=" + URLEncoder.encode(body.getString("account"), "UTF-8")
                            + "&token=" + URLEncoder.encode(body.getString("token"), "UTF-8");
                    ((FileAttachment) attachment).setUrl((String) call("upload", query, Files.readAllBytes(file.toPath()),
                            "application/octet-stream"));
                }
                body.put("message", m.toJson());
                final JSONObject data = (JSONObject) call("send", body);
                main(() -> {
                    m.seq = data.getLongValue("seq");
                    m.time = data.getLongValue("time");
                    m.status = MsgStatusEnum.success;
                    done(gen, m);
                    future.finish(null, 200, null);
                });
            } catch (Failure e) {
                main(() -> {
                    m.status = MsgStatusEnum.fail;
                    done(gen, m);
                    future.finish(null, e.code, null);
                });
            } catch (IOException e) {
                main(() -> {
                    m.status = MsgStatusEnum.fail;
                    done(gen, m);
                    future.finish(null, 0, e);
                });
            }
        });
        return future;
    }

    private void done(int gen, Message m) {
        tell(statusObservers, m);
        if (gen == generation && recents.containsKey(key(m.sessionType, m.sessionId))) {
            tell(recentObservers, new ArrayList<RecentContact>(java.util.Collections.singletonList(recents.get(key(m.sessionType, m.sessionId)))));
        }
    }

    // ----------------------------------------------------------------- local queries

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        final Future<List<RecentContact>> future = new Future<>();
        main(() -> {
            List<RecentContact> list = new ArrayList<>(recents.values());
            list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
            future.finish(list, 200, null);
        });
        return future;
    }

    @Override
    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> list = new ArrayList<>();
        for (String uuid : uuids) {
            if (byUuid.containsKey(uuid)) {
                list.add(byUuid.get(uuid));
            }
        }
        return list;
    }

    /** The messages of a session, oldest first. */
    public List<IMMessage> history(String sessionId, SessionTypeEnum type) {
        return new ArrayList<IMMessage>(session(key(type, sessionId)));
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        if (MSG_CHATTING_ACCOUNT_NONE.equals(account)) {
            chatting = null;
            return;
        }
        chatting = key(sessionType, account);
        if (context != null) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(chatting.hashCode());
        }
        Contact contact = recents.get(chatting);
        if (contact != null && contact.unread > 0) {
            markRead(chatting);
            tell(recentObservers, new ArrayList<RecentContact>(java.util.Collections.singletonList(contact)));
        }
    }

    /** Counts the session as read (the unread badge dragged away). */
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        Contact contact = recents.get(key(sessionType, account));
        if (contact != null && contact.unread > 0) {
            markRead(contact.key);
            tell(recentObservers, new ArrayList<RecentContact>(java.util.Collections.singletonList(contact)));
        }
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    private static String key(SessionTypeEnum type, String sessionId) {
        return type + "/" + sessionId;
    }

    private List<Message> session(String key) {
        List<Message> list = history.get(key);
        return list == null ? new ArrayList<>() : list;
    }

    private void add(Message m) {
        history.computeIfAbsent(key(m.sessionType, m.sessionId), k -> new ArrayList<>()).add(m);
        byUuid.put(m.uuid, m);
    }

    private Contact touch(Message m) {
        String key = key(m.sessionType, m.sessionId);
        Contact contact = recents.remove(key);
        if (contact == null) {
            contact = new Contact(key, m);
        }
        if (m.time >= contact.last.time) {
            contact.last = m;
        }
        recents.put(key, contact);
        return contact;
    }

    // ----------------------------------------------------------------- users

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(final List<String> accounts) {
        final Future<List<NimUserInfo>> future = new Future<>();
        final JSONObject body = auth();
        body.put("accounts", accounts);
        net.execute(() -> {
            try {
                final JSONObject data = (JSONObject) call("users", body);
                main(() -> {
                    List<NimUserInfo> infos = new ArrayList<>();
                    for (String a : data.keySet()) {
                        names.put(a, data.getString(a));
                        infos.add(getUserInfo(a));
                    }
                    tell(userObservers, new ArrayList<>(data.keySet()));
                    future.finish(infos, 200, null);
                });
            } catch (Failure e) {
                main(() -> future.finish(null, e.code, null));
            } catch (IOException e) {
                main(() -> future.finish(null, 0, e));
            }
        });
        return future;
    }

    @Override
    public NimUserInfo getUserInfo(final String account) {
        final String name = names.get(account);
        return name == null ? null : new NimUserInfo() {
            @Override
            public String getAccount() {
                return account;
            }

            @Override
            public String getName() {
                return name;
            }
        };
    }

    /** Tells the observer the accounts whose names became known or changed. */
    public void observeUserInfo(Observer<List<String>> observer, boolean register) {
        observe(userObservers, observer, register);
    }

    // ----------------------------------------------------------------- attachments

    MsgAttachment parse(MsgTypeEnum type, String attach) {
        switch (type) {
            case image:
                return new FileAttachment(attach);
            case audio:
                return new AudioAttachment(attach);
            case avchat:
                return new AVChatAttachment(attach);
            default:
                return parser == null ? null : parser.parse(attach);
        }
    }

    // ----------------------------------------------------------------- transport

    private JSONObject auth() {
        JSONObject body = new JSONObject();
        body.put("account", account);
        body.put("token", token);
        return body;
    }

    private static Object call(String path, JSONObject body) throws IOException, Failure {
        return call(path, "", body.toJSONString().getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
    }

    private static Object call(String path, String query, byte[] body, String type) throws IOException, Failure {
        URL url = new URL(System.getProperty("cyrovo.imBaseUrl", "https://im.example.com/im/") + path + query);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        if (c.getResponseCode() != 200) {
            throw new IOException("HTTP " + c.getResponseCode() + " " + url);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        JSONObject reply = JSON.parseObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        if (!reply.getBooleanValue("success")) {
            String code = reply.getString("code");
            throw new Failure(code != null && code.matches("\\d+") ? Integer.parseInt(code) : 1000, reply.getString("msg"));
        }
        return reply.get("data");
    }

    private static class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static <T> void observe(List<T> list, T observer, boolean register) {
        list.remove(observer);
        if (register) {
            list.add(observer);
        }
    }

    private static <T> void tell(List<Observer<T>> list, T event) {
        for (Observer<T> observer : new ArrayList<>(list)) {
            observer.onEvent(event);
        }
    }

    /** A result given to the callback on the main looper, whenever the callback is set. */
    static class Future<T> implements AbortableFuture<T> {
        private RequestCallback<T> callback;
        private boolean done;
        private T result;
        private int code;
        private Throwable error;

        @Override
        public synchronized void setCallback(RequestCallback<T> callback) {
            this.callback = callback;
            deliver();
        }

        synchronized void finish(T result, int code, Throwable error) {
            this.done = true;
            this.result = result;
            this.code = code;
            this.error = error;
            deliver();
        }

        private void deliver() {
            final RequestCallback<T> cb = callback;
            if (!done || cb == null) {
                return;
            }
            callback = null;
            main(() -> {
                if (error != null) {
                    cb.onException(error);
                } else if (code == 200) {
                    cb.onSuccess(result);
                } else {
                    cb.onFailed(code);
                }
            });
        }
    }

    // ----------------------------------------------------------------- model

    /** A message: built by MessageBuilder, or received (its attachment is parsed from attach on demand). */
    public static class Message implements IMMessage {
        final String uuid;
        final String sessionId;
        final SessionTypeEnum sessionType;
        final MsgTypeEnum type;
        String from;
        MsgStatusEnum status = MsgStatusEnum.success;
        long time;
        long seq;
        String content = "";
        transient MsgAttachment attachment;
        String attach;
        Map<String, Object> ext;
        String pushContent;
        Map<String, Object> pushPayload;
        CustomMessageConfig config;

        public Message(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type) {
            this(UUID.randomUUID().toString(), sessionId, sessionType, type);
        }

        private Message(String uuid, String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type) {
            this.uuid = uuid;
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.type = type;
            this.from = core.account;
        }

        @SuppressWarnings("unchecked")
        static Message fromJson(JSONObject o, String me) {
            SessionTypeEnum sessionType = SessionTypeEnum.valueOf(o.getString("sessionType"));
            String from = o.getString("from");
            String peer = sessionType == SessionTypeEnum.P2P && !from.equals(me) ? from : o.getString("to");
            Message m = new Message(o.getString("uuid"), peer, sessionType, MsgTypeEnum.valueOf(o.getString("type")));
            m.from = from;
            m.time = o.getLongValue("time");
            m.seq = o.getLongValue("seq");
            m.content = o.getString("content");
            m.attach = o.getString("attach");
            m.ext = o.getJSONObject("ext") == null ? null : new HashMap<>(o.getJSONObject("ext"));
            return m;
        }

        JSONObject toJson() {
            JSONObject o = new JSONObject();
            o.put("uuid", uuid);
            o.put("to", sessionId);
            o.put("sessionType", sessionType.name());
            o.put("type", type.name());
            o.put("content", content);
            o.put("attach", attachment == null ? attach : attachment.toJson(true));
            o.put("ext", ext);
            o.put("pushContent", pushContent);
            o.put("pushPayload", pushPayload);
            o.put("push", config == null || config.enablePush);
            return o;
        }

        @Override
        public String getUuid() {
            return uuid;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getFromAccount() {
            return from;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return type;
        }

        @Override
        public MsgStatusEnum getStatus() {
            return status;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public MsgAttachment getAttachment() {
            if (attachment == null && attach != null) {
                attachment = core.parse(type, attach);
            }
            return attachment;
        }

        @Override
        public void setAttachment(MsgAttachment attachment) {
            this.attachment = attachment;
        }

        @Override
        public Map<String, Object> getRemoteExtension() {
            return ext;
        }

        @Override
        public void setRemoteExtension(Map<String, Object> extension) {
            this.ext = extension;
        }

        @Override
        public void setPushContent(String pushContent) {
            this.pushContent = pushContent;
        }

        @Override
        public void setPushPayload(Map<String, Object> pushPayload) {
            this.pushPayload = pushPayload;
        }

        @Override
        public void setConfig(CustomMessageConfig config) {
            this.config = config;
        }

        @Override
        public boolean isRemoteRead() {
            Long mark = core.peerRead.get(sessionId);
            return sessionType == SessionTypeEnum.P2P && from != null && from.equals(core.account)
                    && seq > 0 && mark != null && seq <= mark;
        }
    }

    /** A session with its last message and unread count. */
    static class Contact implements RecentContact {
        final String key;
        final String contactId;
        final SessionTypeEnum sessionType;
        Message last;
        int unread;

        Contact(String key, Message first) {
            this.key = key;
            this.contactId = first.sessionId;
            this.sessionType = first.sessionType;
            this.last = first;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getFromAccount() {
            return last.from;
        }

        @Override
        public String getRecentMessageId() {
            return last.uuid;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return last.type;
        }

        @Override
        public String getContent() {
            return last.content;
        }

        @Override
        public MsgAttachment getAttachment() {
            return last.getAttachment();
        }

        @Override
        public long getTime() {
            return last.time;
        }

        @Override
        public int getUnreadCount() {
            return unread;
        }
    }
}
