/*
 * Server replacement, system part: the upgrade files under update/ (the published
 * defaultConfig.txt, raw JSON without envelope, and its package; any other channel's file is
 * missing, 404), the event tracker's batches under event/, and the log bucket of the object store
 * (an OSS-style PUT /<bucket>/<key>; the app's OSS endpoint is pointed here).
 */
package com.cyrovo.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

public class SystemApi {

    static void register(DoctorServer server) {
        Store s = server.store;
        System.setProperty("cyrovo.ossEndpoint", server.base().substring(0, server.base().length() - 1));
        publishUpgrade(s, 1, "1.0.0", "1.0.0", "1.0.0", "");
        server.route("update", "GET", "android/doctor/(default)Config\\.txt",
                call -> new DoctorServer.RawReply("text/plain;charset=utf-8", s.upgradeConfig));
        server.route("update", "GET", "android/doctor/([^/]+\\.apk)", call -> {
            String apk = s.upgradePackages.get(call.pathPart(0));
            if (apk == null) {
                throw new DoctorServer.Fail("UPD0001", "安装包不存在");
            }
            return new DoctorServer.RawReply("application/vnd.android.package-archive", apk);
        });
        server.route("event", "POST", "useractivity/newgrowingbatch\\.json", call -> {
            JSONArray batch = call.json().getJSONArray("userActivitys");
            boolean valid = batch != null && !batch.isEmpty();
            for (int i = 0; valid && i < batch.size(); i++) {
                JSONObject event = batch.getJSONObject(i);
                valid = event.get("eventId") != null && event.getString("deviceId") != null;
            }
            if (valid) {
                for (int i = 0; i < batch.size(); i++) {
                    s.trackedEvents.add(batch.getJSONObject(i));
                }
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("flag", valid ? 1 : 0);
            return reply;
        });
        server.route("thjk-app-log", "PUT", "(.+)", call -> {
            s.logObjects.put(call.pathPart(0), call.body);
            return new DoctorServer.RawReply("text/plain", "");
        });
    }

    /**
     * Publishes a version as defaultConfig.txt with its package (the package's bytes are a short
     * text here); hashCode is the package's MD5 unless a wrong one is given.
     */
    public static void publishUpgrade(Store s, int version, String versionName, String minVersion,
                                      String targetVersion, String note) {
        publishUpgrade(s, version, versionName, minVersion, targetVersion, note, null);
    }

    public static void publishUpgrade(Store s, int version, String versionName, String minVersion,
                                      String targetVersion, String note, String hashCode) {
        synchronized (s) {
            String name = "cyrovoDr_" + versionName + ".apk";
            String apk = "cyrovoDr " + versionName + " (" + version + ")";
            s.upgradePackages.put(name, apk);
            JSONObject config = new JSONObject(new LinkedHashMap<>());
            config.put("version", version);
            config.put("versionName", versionName);
            config.put("minVersion", minVersion);
            config.put("targetVersion", targetVersion);
            config.put("note", URLEncoder.encode(note, StandardCharsets.UTF_8));
            config.put("packageName", name);
            config.put("hashCode", hashCode != null ? hashCode : md5(apk));
            s.upgradeConfig = config.toJSONString();
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
