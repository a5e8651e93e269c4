/*
 * Server replacement, patients part: the doctor's patient lists (focused first; the plain list and
 * counts are HomeApi's), focus and new-patient read marks, a patient's chat account, detail and
 * signed service packages, the family-doctor team a patient signed with and its members, health
 * readings (the latest of each item, the analysis of some days, abnormal readings and their read
 * marks). Each seeded patient gets a chat account, the basic package and a week of readings.
 */
package com.cyrovo.server;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PatientApi {
    static final String[] ITEMS = {"血压", "血糖", "心率", "体温"};
    static final String[] UNITS = {"mmHg", "mmol/L", "bpm", "℃"};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(DoctorServer server) {
        Store s = server.store;
        seed(s);
        server.route("java", "POST", "v2/patient/focus/top/list.json", call -> {
            JSONObject body = call.json();
            List<Store.Patient> found = list(s, call.doctor(), body);
            found.sort(Comparator.comparing(p -> !p.focusFlag));
            int size = body.getIntValue("pageSize") > 0 ? body.getIntValue("pageSize") : 20;
            int from = Math.min(found.size(), body.getIntValue("curPage") * size);
            return found.subList(from, Math.min(found.size(), from + size));
        });
        server.route("java", "POST", "v2/patient/focus/(ok|cancel).json", call -> {
            mine(s, call, call.json().getLongValue("patientId")).focusFlag = call.pathPart(0).equals("ok");
            return true;
        });
        server.route("java", "POST", "v2/patient/addpatient/remove.json", call -> {
            mine(s, call, call.json().getLongValue("userId")).readFlag = true;
            return true;
        });
        server.route("java", "POST", "v2/patient/addpatient/all/remove.json", call -> {
            for (Store.Patient p : s.patientsOf(call.doctor())) {
                p.readFlag |= p.newMark;
            }
            return true;
        });
        server.route("java", "POST", "patient/imaccid.json", call ->
                map("accid", ConsultApi.accidOf(find(s, call.json().getLongValue("userId")))));
        server.route("java", "POST", "v2/patient/detail.json", call -> detail(s, call.doctor(), find(s, call.json().getLongValue("userId"))));
        server.route("java", "POST", "fdgroupsign/getusersignpackages.json", call -> {
            Store.Patient p = mine(s, call, call.json().getLongValue("patientId"));
            List<Map<String, Object>> packages = new ArrayList<>();
            for (Map<String, Object> pkg : s.servicePackages) {
                Map<String, Object> row = map("servicePackageId", pkg.get("id"));
                row.put("servicePackageName", pkg.get("name"));
                row.put("mustSelect", pkg.get("mustSelect"));
                row.put("userHasFlag", signed(s, p).contains(pkg.get("id")));
                packages.add(row);
            }
            Map<String, Object> data = map("enableEdit", editable(s, call.doctor(), p));
            data.put("packageList", packages);
            return data;
        });
        server.route("java", "POST", "fdgroupsign/updateusersignpackages.json", call -> {
            Store.Patient p = mine(s, call, call.json().getLongValue("patientId"));
            if (!editable(s, call.doctor(), p)) {
                throw new DoctorServer.Fail("SIGN0003", "您不在该患者签约的团队中");
            }
            List<Long> ids = new ArrayList<>();
            for (String id : String.valueOf(call.json().getString("packageIds")).split(",")) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                Map<String, Object> pkg = id.trim().matches("\\d+") ? pkg(s, Long.parseLong(id.trim())) : null;
                if (pkg == null) {
                    throw new DoctorServer.Fail("SIGN0001", "服务包不存在");
                }
                ids.add((Long) pkg.get("id"));
            }
            for (Map<String, Object> pkg : s.servicePackages) {
                if ((Boolean) pkg.get("mustSelect") && !ids.contains(pkg.get("id"))) {
                    throw new DoctorServer.Fail("SIGN0002", pkg.get("name") + "无法取消");
                }
            }
            s.signedPackages.put(p.id, ids);
            return true;
        });
        server.route("java", "POST", "v2/patient/getfdgroupinfo.json", call -> {
            Store.Team team = team(s, call.json().getLongValue("fdGroupId"));
            Store.Patient p = find(s, call.json().getLongValue("patientId"));
            Store.Doctor leader = doctor(s, team.doctorIds.get(0));
            Map<String, Object> data = map("fdGroupId", team.id);
            data.put("fdGroupName", team.groupName);
            data.put("fdGroupIntro", team.groupName + "，共" + team.doctorIds.size() + "名成员");
            data.put("fdGroupHospitalName", leader.hospitalName);
            data.put("signTime", p.createTime.substring(0, 10));
            data.put("inTeam", team.doctorIds.contains(call.doctor().userId));
            Map<String, Object> head = map("id", leader.userId);
            head.put("name", leader.name);
            head.put("headImage", leader.avatarIcon);
            head.put("department", leader.departmentName);
            head.put("levelLabel", leader.doctorLevelLabel);
            head.put("hospitalId", leader.hospitalId);
            head.put("doctorIntro", leader.introduction);
            data.put("fdGroupLeader", head);
            List<Map<String, Object>> details = new ArrayList<>();
            for (Long id : signed(s, p)) {
                Map<String, Object> row = map("id", id);
                row.put("packageName", pkg(s, id).get("name"));
                row.put("isDefaultPackage", pkg(s, id).get("mustSelect"));
                row.put("isShowDefault", pkg(s, id).get("mustSelect"));
                details.add(row);
            }
            data.put("signdetails", details);
            return data;
        });
        server.route("java", "POST", "v2/patient/getfdgroupmemberinfo.json", call -> {
            List<Map<String, Object>> members = new ArrayList<>();
            for (Long id : team(s, call.json().getLongValue("fdGroupId")).doctorIds) {
                Store.Doctor d = doctor(s, id);
                Map<String, Object> row = map("teamMemberId", d.userId);
                row.put("teamMemberImage", d.avatarIcon);
                row.put("teamMemberName", d.name);
                row.put("teamMemberTitle", d.doctorLevelLabel);
                row.put("teamMemberIntro", d.introduction);
                members.add(row);
            }
            return members;
        });
        server.route("java", "POST", "v2/healthdata/analysis/new.json", call -> {
            long userId = find(s, call.json().getLongValue("userId")).id;
            List<Map<String, Object>> latest = new ArrayList<>();
            for (int type = 1; type <= ITEMS.length; type++) {
                List<Map<String, Object>> of = readings(s, userId, type, null);
                if (!of.isEmpty()) {
                    Map<String, Object> r = of.get(of.size() - 1);
                    Map<String, Object> row = map("type", String.valueOf(type));
                    row.put("value", r.get("value"));
                    row.put("unit", UNITS[type - 1]);
                    row.put("aberrantFlag", (Boolean) r.get("aberrant") ? 1 : 0);
                    row.put("dateTime", r.get("time"));
                    latest.add(row);
                }
            }
            return latest;
        });
        server.route("java", "POST", "v2/healthdata/analysis.json", call -> {
            JSONObject body = call.json();
            int type = body.getIntValue("healthItemType");
            if (type < 1 || type > ITEMS.length) {
                throw new DoctorServer.Fail("HEALTH0001", "不支持的健康数据类型");
            }
            int days = Math.max(1, body.getIntValue("days"));
            List<Map<String, Object>> in = readings(s, find(s, body.getLongValue("userId")).id, type,
                    LocalDate.now().minusDays(days - 1));
            return analysis(type, in, body.getBooleanValue("needCharts"));
        });
        server.route("java", "POST", "healthdata/aberrant/patient/readed.json", call -> {
            Store.Patient p = find(s, call.json().getLongValue("userId"));
            int type = call.json().getIntValue("type");
            for (Map<String, Object> r : readings(s, p.id, type, null)) {
                r.put("read", true);
            }
            p.aberrantUnread = s.readings.stream().anyMatch(r -> r.get("userId").equals(p.id) && (Boolean) r.get("aberrant") && !(Boolean) r.get("read"));
            return true;
        });
        server.route("java", "POST", "v2/healthdata/aberrant/patient/list.json", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Patient p : s.patientsOf(call.doctor())) {
                for (int type = 1; type <= ITEMS.length; type++) {
                    for (Map<String, Object> r : readings(s, p.id, type, null)) {
                        if ((Boolean) r.get("aberrant")) {
                            Map<String, Object> row = map("userId", p.id);
                            row.put("name", p.name);
                            row.put("content", ITEMS[type - 1] + "异常：" + r.get("value") + UNITS[type - 1]);
                            row.put("date", r.get("time"));
                            row.put("readFlag", r.get("read"));
                            row.put("itemType", type);
                            rows.add(row);
                        }
                    }
                }
            }
            rows.sort(Comparator.comparing(r -> (String) r.get("date"), Comparator.reverseOrder()));
            JSONObject body = call.json();
            int size = body.getIntValue("pageSize") > 0 ? body.getIntValue("pageSize") : 20;
            int from = Math.min(rows.size(), body.getIntValue("curPage") * size);
            return rows.subList(from, Math.min(rows.size(), from + size));
        });
    }

    /** Packages, a second doctor in the first team, and for each patient a chat account, the basic package and readings. */
    private static void seed(Store s) {
        String[] names = {"普通人群服务包", "高血压服务包", "糖尿病服务包", "老年人服务包"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> pkg = s.item(names[i]);
            pkg.put("mustSelect", i == 0);
            s.servicePackages.add(pkg);
        }
        Store.Doctor member = s.addDoctor("13700000001", "abc123", 2);
        member.name = "赵医生";
        member.doctorLevelLabel = "主任医师";
        member.introduction = "擅长高血压、糖尿病等慢病管理";
        s.teams.get(0).doctorIds.add(member.userId);
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
        for (int i = 0; i < s.patients.size(); i++) {
            Store.Patient p = s.patients.get(i);
            joined(s, p);
            if (i % 2 == 0) {
                s.signedPackages.get(p.id).add((Long) s.servicePackages.get(1).get("id"));
            }
            for (int d = 0; d < 7; d++) {
                LocalDateTime day = now.minusDays(d);
                addReading(s, p.id, 1, (116 + (i * 7 + d * 3) % 20) + "/" + (74 + (i * 5 + d * 2) % 11), day.minusHours(2));
                addReading(s, p.id, 2, String.format(Locale.US, "%.1f", 4.5 + (i + d) % 5 * 0.3), day.minusHours(3));
                addReading(s, p.id, 3, String.valueOf(64 + (i * 3 + d * 5) % 25), day.minusHours(4));
                addReading(s, p.id, 4, String.format(Locale.US, "%.1f", 36.2 + (i + d) % 6 * 0.1), day.minusHours(5));
            }
            if (p.aberrantUnread) {
                addReading(s, p.id, 1, "162/98", now.minusHours(1));
            }
        }
    }

    /** A new patient's chat account and the packages everyone signs. */
    private static void joined(Store s, Store.Patient p) {
        s.imNames.put(ConsultApi.accidOf(p), p.name);
        List<Long> basic = new ArrayList<>();
        for (Map<String, Object> pkg : s.servicePackages) {
            if ((Boolean) pkg.get("mustSelect")) {
                basic.add((Long) pkg.get("id"));
            }
        }
        s.signedPackages.put(p.id, basic);
    }

    /** Signs a new patient to the doctor's current team, as a run needs one of its own. */
    public static Store.Patient addPatient(DoctorServer server, String doctorPhone, String name, String firstPinYin) {
        Store s = server.store;
        synchronized (s) {
            Store.Doctor doctor = s.doctors.get(doctorPhone);
            Store.Patient p = new Store.Patient();
            p.id = s.id();
            p.name = name;
            p.firstPinYin = firstPinYin;
            p.sex = 1;
            p.age = 60;
            p.createTime = LocalDateTime.now().format(TIME);
            p.doctorId = doctor.userId;
            p.teamId = doctor.teamId;
            s.patients.add(p);
            joined(s, p);
            return p;
        }
    }

    /** Records a reading the patient took (type 1 血压 "sys/dia", 2 血糖, 3 心率, 4 体温); abnormal ones are unread. */
    public static void addReading(DoctorServer server, long userId, int type, String value, LocalDateTime time) {
        synchronized (server.store) {
            addReading(server.store, userId, type, value, time);
            if (aberrant(type, value)) {
                find(server.store, userId).aberrantUnread = true;
            }
        }
    }

    private static void addReading(Store s, long userId, int type, String value, LocalDateTime time) {
        Map<String, Object> r = map("userId", userId);
        r.put("type", type);
        r.put("value", value);
        r.put("time", time.format(TIME));
        r.put("aberrant", aberrant(type, value));
        r.put("read", !aberrant(type, value));
        s.readings.add(r);
    }

    /** Outside the normal range: blood pressure 90-139/<90, sugar 3.8-6.2, heart rate 60-100, temperature 36.0-37.2. */
    static boolean aberrant(int type, String value) {
        double[] n = numbers(value);
        switch (type) {
            case 1:
                return n[0] >= 140 || n[0] < 90 || n[1] >= 90;
            case 2:
                return n[0] < 3.8 || n[0] > 6.2;
            case 3:
                return n[0] < 60 || n[0] > 100;
            default:
                return n[0] < 36.0 || n[0] >= 37.3;
        }
    }

    private static double[] numbers(String value) {
        return Arrays.stream(value.split("/")).mapToDouble(Double::parseDouble).toArray();
    }

    /** A patient's readings of a type, oldest first, from a day on (or all). */
    private static List<Map<String, Object>> readings(Store s, long userId, int type, LocalDate from) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : s.readings) {
            if (r.get("userId").equals(userId) && r.get("type").equals(type)
                    && (from == null || !LocalDateTime.parse((String) r.get("time"), TIME).toLocalDate().isBefore(from))) {
                found.add(r);
            }
        }
        found.sort(Comparator.comparing(r -> (String) r.get("time")));
        return found;
    }

    /** The table of the readings (count, abnormal count, average, highest, lowest) and, if asked, the points. */
    private static Map<String, Object> analysis(int type, List<Map<String, Object>> in, boolean charts) {
        String item = ITEMS[type - 1];
        String unit = UNITS[type - 1];
        List<Map<String, Object>> table = new ArrayList<>();
        long abnormal = in.stream().filter(r -> (Boolean) r.get("aberrant")).count();
        table.add(row("测量次数", in.size() + "次", false, null));
        table.add(row("异常次数", abnormal + "次", abnormal > 0, null));
        if (!in.isEmpty()) {
            int width = numbers((String) in.get(0).get("value")).length;
            double[] sum = new double[width];
            for (Map<String, Object> r : in) {
                double[] n = numbers((String) r.get("value"));
                for (int i = 0; i < width; i++) {
                    sum[i] += n[i];
                }
            }
            StringBuilder average = new StringBuilder();
            for (int i = 0; i < width; i++) {
                average.append(i > 0 ? "/" : "").append(format(type, sum[i] / in.size()));
            }
            table.add(row("平均" + item, average + unit, aberrant(type, average.toString()), null));
            Comparator<Map<String, Object>> byValue = Comparator.comparingDouble(r -> numbers((String) r.get("value"))[0]);
            for (Map<String, Object> r : Arrays.asList(in.stream().max(byValue).get(), in.stream().min(byValue).get())) {
                table.add(row((table.size() == 3 ? "最高" : "最低") + item, r.get("value") + unit, (Boolean) r.get("aberrant"), (String) r.get("time")));
            }
        }
        Map<String, Object> data = map("table", table);
        if (charts) {
            List<Map<String, Object>> points = new ArrayList<>();
            for (Map<String, Object> r : in) {
                Map<String, Object> point = map("time", r.get("time"));
                point.put("value", numbers((String) r.get("value"))[0]);
                points.add(point);
            }
            data.put("charts", points);
        }
        return data;
    }

    private static String format(int type, double value) {
        return type == 1 || type == 3 ? String.valueOf(Math.round(value)) : String.format(Locale.US, "%.1f", value);
    }

    private static Map<String, Object> row(String name, String value, boolean aberrant, String time) {
        Map<String, Object> row = map("name", name);
        row.put("value", value);
        row.put("aberrantFlag", aberrant ? 1 : 0);
        row.put("aberrantTime", time);
        return row;
    }

    private static Map<String, Object> detail(Store s, Store.Doctor doctor, Store.Patient p) {
        Map<String, Object> data = map("id", p.id);
        data.put("name", p.name);
        data.put("sex", p.sex);
        data.put("age", p.age);
        data.put("tags", new String[0]);
        List<String> groups = new ArrayList<>();
        for (Store.Group g : s.groups) {
            if (g.doctorId == doctor.userId && g.patientIds.contains(p.id)) {
                groups.add(g.name);
            }
        }
        data.put("groupNames", groups);
        data.put("focusFlag", p.focusFlag);
        data.put("doctorPatientRelationshipFlag", p.doctorId == doctor.userId);
        data.put("signTeamId", p.teamId);
        data.put("signTeamName", s.teams.stream().filter(t -> t.id == p.teamId).map(t -> t.groupName).findFirst().orElse(""));
        data.put("vipService", new ArrayList<>());
        List<Map<String, Object>> contracts = new ArrayList<>();
        for (Long id : signed(s, p)) {
            contracts.add(map("packageName", pkg(s, id).get("name")));
        }
        data.put("showContractInformation", contracts);
        return data;
    }

    /** The doctor's patients of a list type (-1 all, -2 ungrouped, -5 new) or of a group, by name if one is given. */
    private static List<Store.Patient> list(Store s, Store.Doctor doctor, JSONObject body) {
        int type = body.getIntValue("type");
        long groupId = body.getLongValue("groupId");
        String name = body.getString("name");
        List<Store.Patient> found = new ArrayList<>();
        for (Store.Patient p : s.patientsOf(doctor)) {
            boolean inType = groupId > 0 ? s.groups.stream().anyMatch(g -> g.id == groupId && g.patientIds.contains(p.id))
                    : type == -2 ? !p.groupFlag : type != -5 || p.newMark;
            if (inType && (name == null || p.name.contains(name))) {
                found.add(p);
            }
        }
        return found;
    }

    private static boolean editable(Store s, Store.Doctor doctor, Store.Patient p) {
        return s.teamsOf(doctor).stream().anyMatch(t -> t.id == p.teamId);
    }

    private static List<Long> signed(Store s, Store.Patient p) {
        return s.signedPackages.computeIfAbsent(p.id, id -> new ArrayList<>());
    }

    private static Map<String, Object> pkg(Store s, long id) {
        return s.servicePackages.stream().filter(pkg -> pkg.get("id").equals(id)).findFirst().orElse(null);
    }

    static Store.Patient find(Store s, long id) {
        for (Store.Patient p : s.patients) {
            if (p.id == id) {
                return p;
            }
        }
        throw new DoctorServer.Fail("PATIENT0001", "患者不存在");
    }

    /** A patient of the calling doctor. */
    private static Store.Patient mine(Store s, DoctorServer.Call call, long id) {
        Store.Patient p = find(s, id);
        if (p.doctorId != call.doctor().userId) {
            throw new DoctorServer.Fail("PATIENT0002", "该患者不是您的签约患者");
        }
        return p;
    }

    private static Store.Team team(Store s, long id) {
        return s.teams.stream().filter(t -> t.id == id).findFirst()
                .orElseThrow(() -> new DoctorServer.Fail("TEAM0002", "团队不存在"));
    }

    private static Store.Doctor doctor(Store s, long userId) {
        return s.doctors.values().stream().filter(d -> d.userId == userId).findFirst().orElse(null);
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }
}
