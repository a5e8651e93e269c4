/*
 * Server replacement, other doctor work: signing a patient on his behalf (SMS code, sign status,
 * the team with its service packages and agreement, the signing), patients' questions (list,
 * detail, lock, answer, the doctor's answers and the selected ones), phone consults (waiting and
 * done, call-back, taking calls), patients' evaluations and the signing statistics by month.
 */
package com.cyrovo.server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class WorkApi {
    /** the userId of the doctor of another team who holds a seeded question */
    static final long OTHER_DOCTOR = 1L;
    /** the statistics' patient categories by id */
    static final String[] CATEGORIES = {"", "老年人", "高血压", "糖尿病"};
    private static final String[][] PACKAGES = {{"基础服务包", "0", "365", "1"}, {"高血压管理包", "120", "365", "0"},
            {"糖尿病管理包", "150", "365", "0"}};

    static void register(DoctorServer server) {
        Store s = server.store;
        seed(s);
        signing(server, s);
        questions(s, server);
        server.route("java", "POST", "voip/(un)?answeredlist.json", call -> {
            long me = call.doctor().userId;
            boolean answered = call.pathPart(0) == null;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : s.calls) {
                if ((Long) c.get("doctorId") == me && (Boolean) c.get("answered") == answered) {
                    Map<String, Object> row = patientRow(s, (Long) c.get("patientId"));
                    row.put("id", c.get("id"));
                    row.put("createTime", c.get("createTime"));
                    list.add(0, row);
                }
            }
            return page(list, call.json());
        });
        server.route("java", "POST", "voip/callback.json", call -> {
            JSONObject body = call.json();
            Map<String, Object> c = find(s.calls, body.getLongValue("id"));
            if (c == null || (Long) c.get("doctorId") != call.doctor().userId) {
                throw new DoctorServer.Fail("VOIP0001", "该电话咨询不存在");
            }
            if (isBlank(body.getString("fromPhone"))) {
                throw new DoctorServer.Fail("VOIP0002", "医生手机号不能为空");
            }
            c.put("answered", true);
            return s.patientPhones.get((Long) c.get("patientId"));
        });
        server.route("java", "POST", "voip/cananswer.json", call -> s.answeringCalls.contains(call.doctor().userId));
        server.route("java", "POST", "voip/setcananswer.json", call -> {
            long me = call.doctor().userId;
            if (call.json().getBooleanValue("canAnswer")) {
                s.answeringCalls.add(me);
            } else {
                s.answeringCalls.remove(me);
            }
            return true;
        });

        server.route("java", "POST", "patient/evaluation/list.json", call -> {
            long me = call.doctor().userId;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> e : s.evaluations) {
                if ((Long) e.get("doctorId") == me) {
                    list.add(0, e);
                }
            }
            return page(list, call.json());
        });
        server.route("java", "POST", "patient/evaluation/removeevaluationreddot.json", call -> {
            long me = call.doctor().userId;
            for (Map<String, Object> e : s.evaluations) {
                if ((Long) e.get("doctorId") == me) {
                    e.put("readFlag", 1);
                }
            }
            return true;
        });

        server.route("java", "POST", "patient/statistics/list.json", call -> {
            Store.Doctor doctor = call.doctor();
            JSONObject body = call.json();
            long teamId = body.getLongValue("teamId") > 0 ? body.getLongValue("teamId") : doctor.teamId;
            List<Map<String, Object>> months = new ArrayList<>();
            for (int month = 12; month >= 1; month--) {
                List<Store.Patient> signed = signedIn(s, doctor, teamId, body.getString("year"), String.valueOf(month));
                if (signed.isEmpty()) {
                    continue;
                }
                List<Map<String, Object>> groups = new ArrayList<>();
                for (int id = 1; id < CATEGORIES.length; id++) {
                    int count = 0;
                    for (Store.Patient p : signed) {
                        count += inCategory(s, p, id) ? 1 : 0;
                    }
                    if (count > 0) {
                        groups.add(row("id", id, "name", CATEGORIES[id], "count", String.valueOf(count)));
                    }
                }
                months.add(row("id", month, "year", body.getString("year"), "month", month + "月",
                        "count", String.valueOf(signed.size()), "patientGroupList", groups));
            }
            return months;
        });
        server.route("java", "POST", "patient/statistics/patient/list.json", call -> page(statisticsPatients(s, call), call.json()));
        server.route("java", "POST", "patient/statistics/patientstatistics.json", call ->
                row("total", statisticsPatients(s, call).size()));
    }

    private static void signing(DoctorServer server, Store s) {
        server.route("java", "POST", "doctorproxysign/sendverifycode.json", call -> {
            call.doctor();
            String phone = call.json().getString("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new DoctorServer.Fail("SIGN0001", "手机号格式不正确");
            }
            s.smsCode("sign:" + phone);
            return true;
        });
        server.route("java", "POST", "account/checkverifycode.json", call -> {
            JSONObject body = call.json();
            return codeMatches(s, body.getString("phone"), body.getString("code"));
        });
        server.route("java", "POST", "doctorproxysign/checkusersignstatus.json", call -> {
            Store.Team team = team(s, call);
            Store.Patient p = patientOfPhone(s, call.json().getString("phone"));
            boolean signed = p != null && p.teamId == team.id;
            return row("signed", signed, "userId", p == null ? 0 : p.id, "name", p == null ? null : p.name);
        });
        server.route("java", "POST", "doctorproxysign/getfdgroupinfo.json", call -> {
            Store.Team team = team(s, call);
            Store.Doctor leader = call.doctor();
            for (Store.Doctor d : s.doctors.values()) {
                if (d.userId == team.doctorIds.get(0)) {
                    leader = d;
                }
            }
            List<Map<String, Object>> packages = new ArrayList<>();
            for (int i = 0; i < PACKAGES.length; i++) {
                boolean must = PACKAGES[i][3].equals("1");
                packages.add(row("servicePackageId", i + 1, "servicePackageName", PACKAGES[i][0], "price", PACKAGES[i][1],
                        "expiresDays", PACKAGES[i][2], "mustSelect", must, "defaultSelect", must));
            }
            Map<String, Object> data = row("fdGroupId", team.id, "fdGroupName", team.groupName,
                    "fdGroupIntro", team.groupName + "为签约居民提供健康管理服务", "fdGroupHospitalName", leader.hospitalName);
            data.put("fdGroupLeader", row("id", leader.userId, "name", leader.name, "headImage", leader.avatarIcon,
                    "department", leader.departmentName, "levelLabel", leader.doctorLevelLabel, "doctorIntro", leader.introduction,
                    "hospitalId", leader.hospitalId, "hospitalName", leader.hospitalName, "star", 5, "starScore", "5.0"));
            data.put("servicePackage", packages);
            return data;
        });
        server.route("java", "POST", "doctorproxysign/getsppackagepact.json", call -> {
            Store.Team team = team(s, call);
            return "<p>甲方（签约居民）自愿与乙方（" + team.groupName + "）签订家庭医生签约服务协议，"
                    + "乙方按所选服务包在有效期内提供服务。</p>";
        });
        server.route("java", "POST", "doctorproxysign/sign.json", call -> {
            Store.Doctor doctor = call.doctor();
            Store.Team team = team(s, call);
            JSONObject body = call.json();
            String phone = body.getString("phone");
            String idCard = body.getString("idCard");
            if (!codeMatches(s, phone, body.getString("code"))) {
                throw new DoctorServer.Fail("SIGN0002", "验证码错误");
            }
            if (isBlank(body.getString("name")) || idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
                throw new DoctorServer.Fail("SIGN0003", "请填写正确的姓名和身份证号");
            }
            if (!s.images.containsKey(String.valueOf(body.getString("idCardImage")))
                    || !s.images.containsKey(String.valueOf(body.getString("signImage")))) {
                throw new DoctorServer.Fail("SIGN0004", "请上传身份证照片和签名");
            }
            List<String> ids = Arrays.asList(String.valueOf(body.getString("servicePackageIds")).split(","));
            if (!ids.contains("1")) {
                throw new DoctorServer.Fail("SIGN0005", "请选择基础服务包");
            }
            Store.Patient p = patientOfPhone(s, phone);
            if (p != null && p.teamId == team.id) {
                throw new DoctorServer.Fail("SIGN0006", "该患者已签约");
            }
            p = new Store.Patient();
            p.id = s.id();
            p.name = body.getString("name").trim();
            p.firstPinYin = "#";
            p.sex = (idCard.charAt(16) - '0') % 2 == 1 ? 1 : 2;
            p.age = Integer.parseInt(now("yyyy")) - Integer.parseInt(idCard.substring(6, 10));
            p.createTime = now("yyyy-MM-dd HH:mm:ss");
            p.doctorId = doctor.userId;
            p.teamId = team.id;
            s.patients.add(p);
            s.patientPhones.put(p.id, phone);
            s.smsCodes.remove("sign:" + phone);
            s.proxySigns.add(row("patientId", p.id, "idCard", idCard, "idCardImage", body.getString("idCardImage"),
                    "signImage", body.getString("signImage"), "servicePackageIds", ids));
            return true;
        });
        server.route("java", "POST", "v2/doctor/isfamilydoctor.json", call -> !s.teamsOf(call.doctor()).isEmpty());
    }

    private static void questions(Store s, DoctorServer server) {
        server.route("java", "POST", "consult/canreply.json", call -> {
            Store.Doctor doctor = call.doctor();
            return doctor.confirmStatus == 2 && !s.teamsOf(doctor).isEmpty();
        });
        server.route("java", "POST", "consult/count.json", call -> {
            call.doctor();
            return count(s.questions, q -> !(Boolean) q.get("replied"));
        });
        server.route("java", "POST", "v2/consult/list.json", call -> {
            long me = call.doctor().userId;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> q : s.questions) {
                if (!(Boolean) q.get("replied")) {
                    list.add(0, question(s, q, me));
                }
            }
            return page(list, call.json());
        });
        server.route("java", "POST", "consult/detail.json", call ->
                question(s, questionOf(s, call), call.doctor().userId));
        server.route("java", "POST", "consult/(un)?lock.json", call -> {
            long me = call.doctor().userId;
            Map<String, Object> q = questionOf(s, call);
            Long holder = s.questionLocks.get((Long) q.get("id"));
            if (call.pathPart(0) != null) {
                if (holder != null && holder == me) {
                    s.questionLocks.remove((Long) q.get("id"));
                }
                return true;
            }
            if ((Boolean) q.get("replied")) {
                throw new DoctorServer.Fail("CONSULT0002", "该问题已被回答");
            }
            if (holder != null && holder != me) {
                throw new DoctorServer.Fail("CONSULT0003", "该问题已被其他医生锁定");
            }
            s.questionLocks.put((Long) q.get("id"), me);
            return true;
        });
        server.route("java", "POST", "consult/reply/add.json", call -> {
            Store.Doctor doctor = call.doctor();
            Map<String, Object> q = questionOf(s, call);
            String content = call.json().getString("content");
            if (isBlank(content)) {
                throw new DoctorServer.Fail("CONSULT0004", "回答内容不能为空");
            }
            Long holder = s.questionLocks.get((Long) q.get("id"));
            if ((Boolean) q.get("replied") || holder == null || holder != doctor.userId) {
                throw new DoctorServer.Fail("CONSULT0005", "请先锁定问题再回答");
            }
            s.questionLocks.remove((Long) q.get("id"));
            q.put("replied", true);
            s.replies.add(row("id", s.id(), "consultId", q.get("id"), "doctorId", doctor.userId, "content", content.trim(),
                    "selectStatus", 0, "readNum", 0, "supportNum", 0));
            return true;
        });
        server.route("java", "POST", "(v2/)?consult/reply/(choice/)?list.json", call -> {
            long me = call.doctor().userId;
            boolean choice = call.pathPart(1) != null;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : s.replies) {
                if (choice ? (Integer) r.get("selectStatus") != 0 : (Long) r.get("doctorId") == me) {
                    list.add(0, answer(s, r));
                }
            }
            return page(list, call.json());
        });
        server.route("java", "POST", "consult/reply/detail.json", call -> {
            long id = call.json().getLongValue("consultId");
            for (Map<String, Object> r : s.replies) {
                if ((Long) r.get("consultId") == id) {
                    r.put("readNum", (Integer) r.get("readNum") + 1);
                    return answer(s, r);
                }
            }
            throw new DoctorServer.Fail("CONSULT0006", "该回答不存在");
        });
    }

    /** Calls, evaluations, patients' phones and the questions' patients; a replied question has the doctor's reply, selected. */
    private static void seed(Store s) {
        Store.Doctor doctor = s.doctors.get("13800000001");
        s.answeringCalls.add(doctor.userId);
        for (int i = 0; i < s.patients.size(); i++) {
            s.patientPhones.put(s.patients.get(i).id, "1390000000" + i);
        }
        for (int i = 0; i < s.questions.size(); i++) {
            Map<String, Object> q = s.questions.get(i);
            q.put("patientId", s.patients.get(i % s.patients.size()).id);
            q.put("money", "5.00");
            if ((Boolean) q.get("replied")) {
                s.replies.add(row("id", s.id(), "consultId", q.get("id"), "doctorId", doctor.userId,
                        "content", "复查抽血需要空腹8小时以上，可以少量喝水。", "selectStatus", 1, "readNum", 12, "supportNum", 3));
            } else if (i == 1) {
                s.questionLocks.put((Long) q.get("id"), OTHER_DOCTOR);
            }
        }
        for (int i = 0; i < 3; i++) {
            s.calls.add(row("id", s.id(), "doctorId", doctor.userId, "patientId", s.patients.get(i).id,
                    "createTime", "2024-06-0" + (i + 1) + " 14:20:00", "answered", i == 0));
        }
        String[][] evaluations = {{"张伟", "5", "医生很耐心，讲解清楚", "态度好,专业"}, {"李娜", "4", "回复及时", "回复快"},
                {"王芳", "5", "随访很用心，血糖控制好多了", "耐心,专业,负责"}};
        for (int i = 0; i < evaluations.length; i++) {
            s.evaluations.add(row("id", s.id(), "doctorId", doctor.userId, "name", evaluations[i][0],
                    "star", Integer.parseInt(evaluations[i][1]), "content", evaluations[i][2],
                    "tags", evaluations[i][3].split(","), "createTime", "2024-05-1" + i + " 09:00:00", "readFlag", i == 0 ? 1 : 0));
        }
    }

    private static Store.Team team(Store s, DoctorServer.Call call) {
        Store.Doctor doctor = call.doctor();
        long id = call.json().getLongValue("fdGroupId");
        for (Store.Team team : s.teamsOf(doctor)) {
            if (team.id == (id > 0 ? id : doctor.teamId)) {
                return team;
            }
        }
        throw new DoctorServer.Fail("SIGN0007", "您不在该家庭医生团队中");
    }

    private static boolean codeMatches(Store s, String phone, String code) {
        return code != null && code.equals(s.lastSmsCode("sign", phone));
    }

    private static Store.Patient patientOfPhone(Store s, String phone) {
        for (Store.Patient p : s.patients) {
            if (phone != null && phone.equals(s.patientPhones.get(p.id))) {
                return p;
            }
        }
        return null;
    }

    private static Map<String, Object> questionOf(Store s, DoctorServer.Call call) {
        Map<String, Object> q = find(s.questions, call.json().getLongValue("consultId"));
        if (q == null) {
            throw new DoctorServer.Fail("CONSULT0001", "该问题不存在");
        }
        return q;
    }

    /** A question as the lists show it; lockFlag tells another doctor holds it. */
    private static Map<String, Object> question(Store s, Map<String, Object> q, long me) {
        Map<String, Object> row = patientRow(s, (Long) q.get("patientId"));
        Long holder = s.questionLocks.get((Long) q.get("id"));
        row.put("id", q.get("id"));
        row.put("content", q.get("content"));
        row.put("imageIds", new ArrayList<>());
        row.put("createTime", q.get("createTime"));
        row.put("money", q.get("money"));
        row.put("lockFlag", holder != null && holder != me);
        return row;
    }

    /** A reply with its question and the doctor who gave it. */
    private static Map<String, Object> answer(Store s, Map<String, Object> r) {
        Map<String, Object> q = find(s.questions, (Long) r.get("consultId"));
        Map<String, Object> row = question(s, q, 0);
        row.put("consultId", q.get("id"));
        for (String key : new String[]{"readNum", "supportNum", "selectStatus"}) {
            row.put(key, r.get(key));
        }
        row.put("replyContent", r.get("content"));
        for (Store.Doctor d : s.doctors.values()) {
            if (d.userId == (Long) r.get("doctorId")) {
                row.putAll(row("doctorName", d.name, "doctorHeadImage", d.avatarIcon, "doctorLevel", d.doctorLevelLabel,
                        "department", d.departmentName, "hospitalName", d.hospitalName));
            }
        }
        return row;
    }

    private static Map<String, Object> patientRow(Store s, long patientId) {
        for (Store.Patient p : s.patients) {
            if (p.id == patientId) {
                return row("name", p.name, "sex", p.sex, "age", p.age, "headImage", null);
            }
        }
        return row("name", "患者", "sex", 1, "age", 0, "headImage", null);
    }

    /** The doctor's patients of his team signed in the year (and month, category and name) the call asks for. */
    private static List<Store.Patient> statisticsPatients(Store s, DoctorServer.Call call) {
        Store.Doctor doctor = call.doctor();
        JSONObject body = call.json();
        List<Store.Patient> found = new ArrayList<>();
        String name = body.getString("name");
        for (Store.Patient p : signedIn(s, doctor, doctor.teamId, body.getString("year"), body.getString("month"))) {
            if ((body.getLongValue("groupId") == 0 || inCategory(s, p, body.getLongValue("groupId")))
                    && (isBlank(name) || p.name.contains(name))) {
                found.add(p);
            }
        }
        return found;
    }

    private static List<Store.Patient> signedIn(Store s, Store.Doctor doctor, long teamId, String year, String month) {
        List<Store.Patient> found = new ArrayList<>();
        for (Store.Patient p : s.patientsOf(doctor)) {
            String[] date = String.valueOf(p.createTime).split("[- ]");
            if (p.teamId == teamId && date.length > 1 && (isBlank(year) || date[0].equals(year))
                    && (isBlank(month) || Integer.parseInt(date[1]) == Integer.parseInt(month))) {
                found.add(p);
            }
        }
        return found;
    }

    /** 1 the elderly (65 and over), 2 and 3 the patients of the doctor's groups named hypertension and diabetes. */
    private static boolean inCategory(Store s, Store.Patient p, long category) {
        if (category == 1) {
            return p.age >= 65;
        }
        for (Store.Group g : s.groups) {
            if (category > 1 && category < CATEGORIES.length && g.doctorId == p.doctorId
                    && g.name.equals(CATEGORIES[(int) category]) && g.patientIds.contains(p.id)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, long id) {
        for (Map<String, Object> item : items) {
            if ((Long) item.get("id") == id) {
                return item;
            }
        }
        return null;
    }

    private static <T> List<T> page(List<T> list, JSONObject body) {
        int size = body.getIntValue("pageSize") > 0 ? body.getIntValue("pageSize") : 20;
        int from = Math.min(list.size(), body.getIntValue("curPage") * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    private static <T> int count(List<T> items, Predicate<T> test) {
        int n = 0;
        for (T item : items) {
            n += test.test(item) ? 1 : 0;
        }
        return n;
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
