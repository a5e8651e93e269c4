/*
 * Server replacement, consults and IM part: the doctor's paid text (0) and video (1) consult
 * service (switch, price per term), the services patients bought as session lists, service info by
 * IM account, video call records, chat session windows (start, status, end), quick-reply templates
 * and the recent message list with its unread counts. A patient's IM account is "pt" + its id.
 */
package com.cyrovo.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConsultApi {
    static final long DAY = 86400000L;
    /** how long a chat session runs once started */
    static final long SESSION = DAY;
    private static final int PAGE = 20;

    public static String accidOf(Store.Patient p) {
        return "pt" + p.id;
    }

    static void register(DoctorServer server) {
        Store s = server.store;
        seed(s);
        server.route("nu", "GET", "doctorService/config/mine", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("manageIsEnabled", 1);
            data.put("doctorIsEnabled", s.consultOff.contains(call.doctor().userId) ? 0 : 1);
            return data;
        });
        server.route("nu", "PUT", "doctorService/config/switch", call -> {
            long id = call.doctor().userId;
            if (body(call).getIntValue("isEnabled") == 1) {
                s.consultOff.remove(id);
            } else {
                s.consultOff.add(id);
            }
            return true;
        });
        server.route("nu", "GET", "doctorService/config/([01])", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int term = 0; term < 4; term++) {
                int[] price = s.consultPrices.get(call.doctor().userId + "|" + call.pathPart(0) + "|" + term);
                if (price != null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("type", term);
                    row.put("price", price[0]);
                    row.put("isEnabled", price[1]);
                    list.add(row);
                }
            }
            return list;
        });
        server.route("nu", "PUT", "doctorService/config/([01])/price", call -> {
            JSONObject data = body(call).getJSONObject("data");
            int term = data.getIntValue("type");
            int price = data.getIntValue("price");
            int enabled = data.getIntValue("isEnabled");
            if (term < 0 || term > 3) {
                throw new DoctorServer.Fail("SRV0002", "价格类型不存在");
            }
            if (enabled == 1 && price <= 0) {
                throw new DoctorServer.Fail("SRV0003", "价格必须大于0");
            }
            s.consultPrices.put(call.doctor().userId + "|" + call.pathPart(0) + "|" + term, new int[]{price, enabled});
            return true;
        });

        server.route("nu", "GET", "doctorService/sessions/([01])", call -> {
            Store.Doctor doctor = call.doctor();
            String status = call.query.get("status");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> service : s.consultServices) {
                if ((Long) service.get("doctorId") == doctor.userId && service.get("serviceType").toString().equals(call.pathPart(0))) {
                    Map<String, Object> row = session(s, doctor, service);
                    if (status == null || status.equals((Boolean) row.get("connected") ? "1" : "0")) {
                        rows.add(row);
                    }
                }
            }
            rows.sort((a, b) -> Long.compare((Long) b.get("sortTime"), (Long) a.get("sortTime")));
            rows.forEach(r -> r.remove("sortTime"));
            int pageIndex = Math.max(1, Integer.parseInt(call.query.getOrDefault("pageIndex", "1")));
            int from = Math.min(rows.size(), (pageIndex - 1) * PAGE);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pageIndex", pageIndex);
            data.put("totalPageCount", (rows.size() + PAGE - 1) / PAGE);
            data.put("data", rows.subList(from, Math.min(rows.size(), from + PAGE)));
            return data;
        });
        server.route("nu", "GET", "doctorService/session/([01])", call -> {
            Store.Doctor doctor = call.doctor();
            for (Map<String, Object> service : s.consultServices) {
                if ((Long) service.get("doctorId") == doctor.userId && service.get("serviceType").toString().equals(call.pathPart(0))
                        && accidOf(patient(s, (Long) service.get("userId"))).equalsIgnoreCase(call.query.get("imAccount"))) {
                    Map<String, Object> row = session(s, doctor, service);
                    row.remove("sortTime");
                    return row;
                }
            }
            return null;
        });
        server.route("nu", "GET", "member/doctorService/serviceInfo/im/(\\d+)", call -> {
            Store.Doctor doctor = call.doctor();
            Store.Patient p = null;
            for (Store.Patient mine : s.patientsOf(doctor)) {
                if (accidOf(mine).equalsIgnoreCase(call.query.get("imAccount"))) {
                    p = mine;
                }
            }
            if (p == null) {
                throw new DoctorServer.Fail("SRV0004", "患者不存在");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", p.id);
            row.put("userName", p.name);
            row.put("userImAccId", accidOf(p));
            row.put("isPurchased", false);
            for (Map<String, Object> service : s.consultServices) {
                if ((Long) service.get("doctorId") == doctor.userId && (Long) service.get("userId") == p.id) {
                    row = session(s, doctor, service);
                    row.remove("sortTime");
                }
            }
            return row;
        });

        server.route("nu", "POST", "doctorService/video/records/query", call -> {
            call.doctor();
            JSONObject body = body(call);
            String me = body.getString("account");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object other : body.getJSONArray("otherSide")) {
                Map<String, Object> last = lastCall(s, me, String.valueOf(other));
                if (last != null) {
                    list.add(last);
                }
            }
            return list;
        });
        server.route("nu", "POST", "doctorService/video/record", call -> {
            call.doctor();
            Map<String, Object> record = new LinkedHashMap<>(body(call).getJSONObject("record"));
            record.put("type", "Video");
            s.videoRecords.add(record);
            return true;
        });

        server.route("java", "POST", "v2/doctor/patient/session/start.json", call -> {
            Store.Doctor doctor = call.doctor();
            Store.Patient p = patientOf(s, doctor, call.json().getLongValue("userId"));
            long now = System.currentTimeMillis();
            long[] window = s.chatSessions.get(doctor.userId + "|" + p.id);
            if (window == null || window[2] == 1 || window[1] <= now) {
                window = new long[]{now, now + SESSION, 0};
                s.chatSessions.put(doctor.userId + "|" + p.id, window);
            }
            return window(1, window, now);
        });
        server.route("java", "POST", "doctor/patient/session/status.json", call -> {
            Store.Doctor doctor = call.doctor();
            Store.Patient p = patientOf(s, doctor, call.json().getLongValue("userId"));
            long now = System.currentTimeMillis();
            long[] window = s.chatSessions.get(doctor.userId + "|" + p.id);
            return window(window == null ? 0 : window[2] == 0 && window[1] > now ? 1 : 2, window, now);
        });
        server.route("java", "POST", "doctor/patient/session/end.json", call -> {
            Store.Doctor doctor = call.doctor();
            Store.Patient p = patientOf(s, doctor, call.json().getLongValue("userId"));
            long[] window = s.chatSessions.get(doctor.userId + "|" + p.id);
            if (window == null || window[2] == 1 || window[1] <= System.currentTimeMillis()) {
                throw new DoctorServer.Fail("SES0001", "不存在对话");
            }
            window[2] = 1;
            return true;
        });

        server.route("java", "POST", "doctor/reply/templatelist.json", call -> {
            long doctorId = call.doctor().userId;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : s.replyTemplates) {
                if ((Long) t.get("doctorId") == doctorId) {
                    Map<String, Object> row = new LinkedHashMap<>(t);
                    row.remove("doctorId");
                    list.add(row);
                }
            }
            return list;
        });
        server.route("java", "POST", "doctor/reply/add.json", call ->
                template(s, call.doctor(), content(call.json())) != null);
        server.route("java", "POST", "doctor/reply/edit.json", call -> {
            Map<String, Object> t = templateOf(s, call);
            t.put("content", content(call.json()));
            return true;
        });
        server.route("java", "POST", "doctor/reply/delete.json", call ->
                s.replyTemplates.remove(templateOf(s, call)));

        server.route("java", "POST", "v2/doctor/getlastmessagelist.json", call -> {
            Store.Doctor doctor = call.doctor();
            JSONObject body = call.json();
            String name = body.getString("patientName");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Patient p : s.patientsOf(doctor)) {
                Map<String, Object> last = lastMessage(s, doctor, p);
                Long removed = s.removedConversations.get(doctor.userId + "|" + accidOf(p));
                if (last == null || removed != null && (Long) last.get("seq") <= removed
                        || name != null && !name.isEmpty() && !p.name.contains(name)) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userId", p.id);
                row.put("accid", accidOf(p));
                row.put("name", p.name);
                row.put("messageContent", last.get("content"));
                row.put("time", last.get("time"));
                row.put("unreadNum", unread(s, doctor, p));
                row.put("focusFlag", p.focusFlag);
                rows.add(row);
            }
            rows.sort((a, b) -> Long.compare((Long) b.get("time"), (Long) a.get("time")));
            int size = body.getIntValue("pageSize") > 0 ? body.getIntValue("pageSize") : 30;
            int from = Math.min(rows.size(), body.getIntValue("curPage") * size);
            return rows.subList(from, Math.min(rows.size(), from + size));
        });
        server.route("java", "POST", "v2/doctor/message/remove.json", call -> {
            Store.Doctor doctor = call.doctor();
            Store.Patient p = patientOf(s, doctor, call.json().getLongValue("patientId"));
            Map<String, Object> last = lastMessage(s, doctor, p);
            s.removedConversations.put(doctor.userId + "|" + accidOf(p), last == null ? 0L : (Long) last.get("seq"));
            return true;
        });
    }

    /** The seeded doctor's services: a text one ending in two days, an expired text one, a video one; a price; two replies. */
    private static void seed(Store s) {
        for (Store.Patient p : s.patients) {
            s.imNames.put(accidOf(p), p.name);
        }
        Store.Doctor doctor = s.doctors.get("13800000001");
        List<Store.Patient> mine = s.patientsOf(doctor);
        long now = System.currentTimeMillis();
        service(s, doctor, mine.get(0), 0, now - 28 * DAY, now + 2 * DAY - 60000);
        service(s, doctor, mine.get(1), 0, now - 40 * DAY, now - DAY);
        service(s, doctor, mine.get(2), 1, now - 5 * DAY, now + 25 * DAY);
        s.consultPrices.put(doctor.userId + "|0|0", new int[]{39, 1});
        template(s, doctor, "您好，请问有什么可以帮您？");
        template(s, doctor, "请按时服药，注意休息。");
    }

    /** A service a patient bought: text (0) or video (1), from its purchase to its expiry. */
    public static Map<String, Object> service(Store s, Store.Doctor doctor, Store.Patient p, int type, long created, long expire) {
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("id", s.id());
        service.put("doctorId", doctor.userId);
        service.put("userId", p.id);
        service.put("serviceType", type);
        service.put("created", created);
        service.put("expire", expire);
        s.consultServices.add(service);
        return service;
    }

    /** A list row (ChatSessionModel) with the last message, unread count and, for video, the call state. */
    private static Map<String, Object> session(Store s, Store.Doctor doctor, Map<String, Object> service) {
        Store.Patient p = patient(s, (Long) service.get("userId"));
        String accid = accidOf(p);
        long expire = (Long) service.get("expire");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", service.get("id"));
        row.put("userId", p.id);
        row.put("doctorId", doctor.userId);
        row.put("doctorName", doctor.name);
        row.put("serviceType", service.get("serviceType"));
        row.put("userName", p.name);
        row.put("userImAccId", accid);
        row.put("expireTime", time((Long) service.get("expire")));
        row.put("isExpire", expire <= System.currentTimeMillis());
        row.put("isPurchased", true);
        row.put("createTime", time((Long) service.get("created")));
        long sort = (Long) service.get("created");
        Map<String, Object> last = lastMessage(s, doctor, p);
        if (last != null) {
            sort = (Long) last.get("time");
            row.put("lastChatTime", time(sort));
            row.put("messageContent", last.get("content"));
        }
        row.put("unreadNum", unread(s, doctor, p));
        boolean connected = false;
        int unanswered = 0;
        for (Map<String, Object> r : s.videoRecords) {
            if (between(r.get("fromAccount"), r.get("toAccount"), doctor.chatAccount, accid)) {
                connected = "SUCCESS".equalsIgnoreCase(String.valueOf(r.get("channelEndState")));
                unanswered = connected ? 0 : unanswered + 1;
                row.put("createTime", r.get(connected ? "channelConnectedTime" : "channelStartTime"));
            }
        }
        row.put("connected", connected);
        row.put("continueTimes", unanswered);
        row.put("sortTime", sort);
        return row;
    }

    private static Map<String, Object> lastCall(Store s, String me, String other) {
        Map<String, Object> last = null;
        for (Map<String, Object> r : s.videoRecords) {
            if (between(r.get("fromAccount"), r.get("toAccount"), me, other)) {
                last = r;
            }
        }
        return last;
    }

    private static Map<String, Object> lastMessage(Store s, Store.Doctor doctor, Store.Patient p) {
        Map<String, Object> last = null;
        for (Map<String, Object> m : s.imMessages) {
            if (between(m.get("from"), m.get("to"), doctor.chatAccount, accidOf(p))) {
                last = m;
            }
        }
        return last;
    }

    /** The patient's messages the doctor has not read. */
    private static int unread(Store s, Store.Doctor doctor, Store.Patient p) {
        long read = s.imRead.getOrDefault(doctor.chatAccount + "|" + accidOf(p), 0L);
        int n = 0;
        for (Map<String, Object> m : s.imMessages) {
            if (accidOf(p).equals(m.get("from")) && doctor.chatAccount.equals(m.get("to")) && (Long) m.get("seq") > read) {
                n++;
            }
        }
        return n;
    }

    private static boolean between(Object from, Object to, String a, String b) {
        return a.equalsIgnoreCase(String.valueOf(from)) && b.equalsIgnoreCase(String.valueOf(to))
                || b.equalsIgnoreCase(String.valueOf(from)) && a.equalsIgnoreCase(String.valueOf(to));
    }

    private static Map<String, Object> window(int status, long[] window, long now) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", status);
        data.put("expireTime", window == null ? "" : time(window[1]));
        data.put("sysNowTime", time(now));
        return data;
    }

    private static Map<String, Object> template(Store s, Store.Doctor doctor, String content) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", s.id());
        t.put("content", content);
        t.put("doctorId", doctor.userId);
        s.replyTemplates.add(t);
        return t;
    }

    private static Map<String, Object> templateOf(Store s, DoctorServer.Call call) {
        long doctorId = call.doctor().userId;
        long id = call.json().getLongValue("id");
        for (Map<String, Object> t : s.replyTemplates) {
            if ((Long) t.get("id") == id && (Long) t.get("doctorId") == doctorId) {
                return t;
            }
        }
        throw new DoctorServer.Fail("REP0002", "快捷回复不存在");
    }

    private static String content(JSONObject body) {
        String content = body.getString("content");
        if (content == null || content.trim().isEmpty()) {
            throw new DoctorServer.Fail("REP0001", "回复内容不能为空");
        }
        return content.trim();
    }

    private static Store.Patient patient(Store s, long id) {
        for (Store.Patient p : s.patients) {
            if (p.id == id) {
                return p;
            }
        }
        throw new DoctorServer.Fail("PAT0001", "患者不存在");
    }

    private static Store.Patient patientOf(Store s, Store.Doctor doctor, long id) {
        Store.Patient p = patient(s, id);
        if (p.doctorId != doctor.userId) {
            throw new DoctorServer.Fail("PAT0001", "患者不存在");
        }
        return p;
    }

    /** A NU body as sent; call.json() would take its "data" member. */
    private static JSONObject body(DoctorServer.Call call) {
        return JSON.parseObject(new String(call.body, StandardCharsets.UTF_8));
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
