/*
 * Server replacement, posts and cards part: a doctor's posts ("dynamics": publish, own list,
 * detail, like and unlike, share info and share count, delete), the business card with its two
 * codes, and the invitations to sign (patients) and to join (doctors) that are shared to WeChat.
 */
package com.cyrovo.server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DynamicApi {

    /** A post: its text, its pictures (image ids), the doctors who like it and how often it was shared. */
    public static class Feed {
        public long id;
        public long authorId;
        public String content;
        public List<String> attachmentList = new ArrayList<>();
        public String updateTime;
        public Set<Long> likers = new HashSet<>();
        public int shareTimes;
    }

    /** Adds a post of the doctor, as publishing does. */
    public static Feed post(Store s, Store.Doctor author, String content, List<String> attachments) {
        Feed feed = new Feed();
        feed.id = s.id();
        feed.authorId = author.userId;
        feed.content = content;
        feed.attachmentList.addAll(attachments);
        feed.updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        s.feeds.add(feed);
        return feed;
    }

    static void register(DoctorServer server) {
        Store s = server.store;
        server.route("nu", "POST", "feeds/doctorFeeds/publish", call -> {
            Store.Doctor doctor = call.doctor();
            JSONObject body = call.json();
            String content = body.getString("content") == null ? "" : body.getString("content").trim();
            List<String> attachments = body.getJSONArray("attachmentList") == null ? new ArrayList<>()
                    : body.getJSONArray("attachmentList").toJavaList(String.class);
            if (content.isEmpty() && attachments.isEmpty()) {
                throw new DoctorServer.Fail("FEEDS0001", "动态内容不能为空");
            }
            return view(s, post(s, doctor, content, attachments), doctor);
        });
        server.route("nu", "GET", "feeds/doctorFeeds/mine/(\\d+)/(\\d+)", call -> {
            Store.Doctor doctor = call.doctor();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (int i = s.feeds.size() - 1; i >= 0; i--) {
                if (s.feeds.get(i).authorId == doctor.userId) {
                    mine.add(view(s, s.feeds.get(i), doctor));
                }
            }
            int size = Integer.parseInt(call.pathPart(0));
            int page = Integer.parseInt(call.pathPart(1));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("currentPage", page);
            data.put("data", mine.subList(Math.min(mine.size(), page * size), Math.min(mine.size(), (page + 1) * size)));
            return data;
        });
        server.route("nu", "GET", "feeds/doctorFeeds/(\\d+)", call -> view(s, feed(s, call.pathPart(0)), call.doctor()));
        server.route("nu", "DELETE", "feeds/doctorFeeds/delete/(\\d+)", call -> {
            Store.Doctor doctor = call.doctor();
            Feed feed = feed(s, call.pathPart(0));
            if (feed.authorId != doctor.userId) {
                throw new DoctorServer.Fail("FEEDS0003", "只能删除自己的动态");
            }
            return s.feeds.remove(feed);
        });
        // true when the like changed: a second like or an unlike of a post not liked changes nothing
        server.route("nu", "POST", "feeds/doctorFeeds/(like|unlike)/(\\d+)", call -> {
            Store.Doctor doctor = call.doctor();
            Feed feed = feed(s, call.pathPart(1));
            return call.pathPart(0).equals("like") ? feed.likers.add(doctor.userId) : feed.likers.remove(doctor.userId);
        });
        server.route("nu", "GET", "feeds/doctorFeeds/share/(\\d+)", call -> {
            call.doctor();
            Feed feed = feed(s, call.pathPart(0));
            Store.Doctor author = author(s, feed);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("title", author.name + "的动态");
            data.put("content", feed.content);
            data.put("icon", !feed.attachmentList.isEmpty() ? feed.attachmentList.get(0)
                    : author.avatarIcon != null ? author.avatarIcon : shareIcon(s));
            data.put("jumpUrl", server.base() + "h5/feeds/" + feed.id + ".html");
            return data;
        });
        // share type 1: a WeChat chat, 2: WeChat Moments
        server.route("nu", "POST", "feeds/doctorFeeds/share/(\\d+)/([12])", call -> {
            call.doctor();
            feed(s, call.pathPart(0)).shareTimes++;
            return true;
        });

        server.route("java", "POST", "v2/doctor/card.json", call -> {
            Store.Doctor doctor = call.doctor();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("name", doctor.name);
            data.put("levelLabel", doctor.doctorLevelLabel);
            data.put("department", doctor.departmentName);
            data.put("hospitalName", doctor.hospitalName);
            data.put("qrcodeImage", code(s, "sign", doctor, 0x1FB8A8));
            data.put("qrcodeImageDr", code(s, "doctor", doctor, 0x3D8BF2));
            return data;
        });
        server.route("java", "POST", "doctor/getsignmsg.json", call -> {
            Store.Doctor doctor = call.doctor();
            return invitation(server, doctor.name + "邀请您签约家庭医生",
                    doctor.hospitalName + " " + doctor.departmentName + "，点击即可签约", "sign", doctor);
        });
        server.route("java", "POST", "doctor/invite/doctor/message.json", call -> {
            Store.Doctor doctor = call.doctor();
            return invitation(server, doctor.name + "邀请您加入", "与" + doctor.name + "一起为患者服务", "doctor", doctor);
        });
    }

    private static Feed feed(Store s, String id) {
        for (Feed feed : s.feeds) {
            if (String.valueOf(feed.id).equals(id)) {
                return feed;
            }
        }
        throw new DoctorServer.Fail("FEEDS0002", "动态不存在");
    }

    private static Store.Doctor author(Store s, Feed feed) {
        return s.doctors.values().stream().filter(d -> d.userId == feed.authorId).findFirst().get();
    }

    /** A post as the app reads it; isLike and likeTimes as the viewing doctor sees them. */
    private static Map<String, Object> view(Store s, Feed feed, Store.Doctor viewer) {
        Store.Doctor author = author(s, feed);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", feed.id);
        row.put("name", author.name);
        row.put("avatarIcon", author.avatarIcon);
        row.put("doctorLevelLabel", author.doctorLevelLabel);
        row.put("content", feed.content);
        row.put("attachmentList", feed.attachmentList);
        row.put("updateTime", feed.updateTime);
        row.put("likeTimes", feed.likers.size());
        row.put("shareTimes", feed.shareTimes);
        row.put("isLike", feed.likers.contains(viewer.userId));
        return row;
    }

    /** The doctor's code image of a kind ("sign" for patients, "doctor" for doctors), made once. */
    private static String code(Store s, String kind, Store.Doctor doctor, int rgb) {
        String id = "card-" + kind + "-" + doctor.userId;
        s.images.computeIfAbsent(id, k -> Store.png(rgb));
        return id;
    }

    private static String shareIcon(Store s) {
        s.images.computeIfAbsent("share-icon", k -> Store.png(0xF0A04B));
        return "share-icon";
    }

    private static Map<String, Object> invitation(DoctorServer server, String header, String description, String kind, Store.Doctor doctor) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("header", header);
        data.put("description", description);
        data.put("icon", shareIcon(server.store));
        data.put("url_thmember", server.base() + "h5/" + kind + "/" + doctor.userId + ".html");
        return data;
    }
}
