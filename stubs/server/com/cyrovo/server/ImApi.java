/*
 * Server replacement, IM part (<base>im/, what the NIM stand-in talks to): login with the IM account
 * and token a doctor gets from account/getimaccount.json, messages between two accounts numbered in
 * the order received (a client fetches those after the last number it has), read marks, uploaded files
 * and names. A run plays a patient with patientSays / patientReads.
 */
package com.cyrovo.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImApi {

    static void register(DoctorServer server) {
        Store s = server.store;
        server.route("im", "POST", "login", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("name", user(s, call.json().getString("account"), call.json().getString("token")).name);
            return data;
        });
        server.route("im", "POST", "sync", call -> {
            JSONObject body = call.json();
            String me = user(s, body.getString("account"), body.getString("token")).chatAccount;
            long after = body.getLongValue("after");
            List<Map<String, Object>> messages = new ArrayList<>();
            Map<String, Object> names = new LinkedHashMap<>();
            for (Map<String, Object> m : s.imMessages) {
                if ((Long) m.get("seq") > after && (me.equals(m.get("from")) || me.equals(m.get("to")))) {
                    messages.add(m);
                    String peer = (String) (me.equals(m.get("from")) ? m.get("to") : m.get("from"));
                    if (name(s, peer) != null) {
                        names.put(peer, name(s, peer));
                    }
                }
            }
            Map<String, Object> read = new LinkedHashMap<>();
            Map<String, Object> peerRead = new LinkedHashMap<>();
            for (Map.Entry<String, Long> e : s.imRead.entrySet()) {
                String[] pair = e.getKey().split("\\|", 2);
                if (pair[0].equals(me)) {
                    read.put(pair[1], e.getValue());
                } else if (pair[1].equals(me)) {
                    peerRead.put(pair[0], e.getValue());
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("messages", messages);
            data.put("names", names);
            data.put("read", read);
            data.put("peerRead", peerRead);
            return data;
        });
        server.route("im", "POST", "send", call -> {
            JSONObject body = call.json();
            String me = user(s, body.getString("account"), body.getString("token")).chatAccount;
            Map<String, Object> m = add(s, me, body.getJSONObject("message"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("seq", m.get("seq"));
            data.put("time", m.get("time"));
            return data;
        });
        server.route("im", "POST", "read", call -> {
            JSONObject body = call.json();
            String me = user(s, body.getString("account"), body.getString("token")).chatAccount;
            s.imRead.merge(me + "|" + body.getString("peer"), body.getLongValue("seq"), Math::max);
            return true;
        });
        server.route("im", "POST", "upload", call -> {
            user(s, call.query.get("account"), call.query.get("token"));
            String id = s.token();
            s.images.put(id, call.body);
            return server.base() + "files/" + id;
        });
        server.route("im", "POST", "users", call -> {
            JSONObject body = call.json();
            user(s, body.getString("account"), body.getString("token"));
            Map<String, Object> data = new LinkedHashMap<>();
            for (Object account : body.getJSONArray("accounts")) {
                if (name(s, String.valueOf(account)) != null) {
                    data.put(String.valueOf(account), name(s, String.valueOf(account)));
                }
            }
            return data;
        });
    }

    /** The doctor whose IM account and token these are; else the IM login failure (code 302). */
    private static Store.Doctor user(Store s, String account, String token) {
        for (Store.Doctor doctor : s.doctors.values()) {
            if (doctor.chatAccount.equals(account) && doctor.chatToken.equals(token)) {
                return doctor;
            }
        }
        throw new DoctorServer.Fail("302", "IM账号或密码错误");
    }

    private static String name(Store s, String account) {
        for (Store.Doctor doctor : s.doctors.values()) {
            if (doctor.chatAccount.equals(account)) {
                return doctor.name;
            }
        }
        return s.imNames.get(account);
    }

    /** Stores a message from an account with the next number and the server time. */
    private static Map<String, Object> add(Store s, String from, Map<String, Object> message) {
        Map<String, Object> m = new LinkedHashMap<>(message);
        m.put("seq", (long) s.imMessages.size() + 1);
        m.put("from", from);
        m.put("time", System.currentTimeMillis());
        m.putIfAbsent("uuid", s.token());
        m.putIfAbsent("sessionType", "P2P");
        m.putIfAbsent("type", "text");
        s.imMessages.add(m);
        return m;
    }

    /** Plays a patient: a text message from the patient's IM account to a doctor's IM account. */
    public static void patientSays(DoctorServer server, String patientAccount, String doctorAccount, String text) {
        synchronized (server.store) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("to", doctorAccount);
            m.put("content", text);
            add(server.store, patientAccount, m);
        }
    }

    /** Plays a patient who has read every message the doctor sent so far. */
    public static void patientReads(DoctorServer server, String patientAccount, String doctorAccount) {
        synchronized (server.store) {
            server.store.imRead.put(patientAccount + "|" + doctorAccount, (long) server.store.imMessages.size());
        }
    }
}
