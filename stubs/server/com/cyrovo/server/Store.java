/*
 * Server replacement state: accounts, tokens, SMS codes, hospitals, departments, images, in memory.
 * Seed data the runs need is made here: one certified doctor (13800000001 / abc123), hospitals,
 * departments and titles; for that doctor two teams, patients, groups, questions, notices and banners.
 */
package com.cyrovo.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    /** A doctor account with its profile; public fields are what the profile endpoint answers. */
    public static class Doctor {
        public long userId;
        public String phone;
        public transient String password;
        public String name;
        public int gender = 1;
        public String avatarIcon;
        public long hospitalId;
        public String hospitalName;
        public long department;
        public String departmentName;
        public long doctorLevel;
        public String doctorLevelLabel;
        public String introduction;
        public String specialty;
        public int confirmStatus;
        public String actionReason;
        public List<Map<String, Object>> comfirmedAttachmentList = new ArrayList<>();
        public long totalIncome;
        public long remainIncome;
        public long totalOutcome;
        public transient String chatAccount;
        public transient String chatToken;
        /** the team switched to, the team remembered for the next login, a team change not yet told */
        public transient long teamId;
        public transient long rememberedTeamId;
        public transient String teamNotice;
    }

    /** A family-doctor team; its doctors by userId. */
    public static class Team {
        public long id;
        public String groupName;
        public transient List<Long> doctorIds = new ArrayList<>();
    }

    /** A signed patient of a doctor in a team; public fields are the patient list row. */
    public static class Patient {
        public long id;
        public String name;
        public int sex;
        public int age;
        public String firstPinYin;
        public String createTime;
        public boolean focusFlag;
        public boolean groupFlag;
        public boolean readFlag;
        public transient long doctorId;
        public transient long teamId;
        /** not yet seen in the new-patients list; abnormal health data not yet read */
        public transient boolean newMark;
        public transient boolean aberrantUnread;
    }

    /** A doctor's patient group. */
    public static class Group {
        public long id;
        public String name;
        public transient long doctorId;
        public transient List<Long> patientIds = new ArrayList<>();
    }

    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;
    public final Map<String, Doctor> doctors = new LinkedHashMap<>();
    /** access token -> phone of its doctor, or "" for an anonymous token */
    public final Map<String, String> accessTokens = new HashMap<>();
    /** refresh token -> phone */
    public final Map<String, String> refreshTokens = new HashMap<>();
    /** "reg:phone" or "reset:phone" -> the last SMS code sent */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, byte[]> images = new HashMap<>();
    public final List<Map<String, Object>> hospitals = new ArrayList<>();
    public final List<Map<String, Object>> departments = new ArrayList<>();
    public final List<Map<String, Object>> levels = new ArrayList<>();
    /** IM accounts that are not doctors' (patients) -> display name */
    public final Map<String, String> imNames = new HashMap<>();
    /** IM messages in the order received: seq, uuid, from, to, sessionType, type, content, attach, ext, time */
    public final List<Map<String, Object>> imMessages = new ArrayList<>();
    /** "reader|peer" -> seq of the last message from peer the reader has read */
    public final Map<String, Long> imRead = new HashMap<>();
    public final List<Team> teams = new ArrayList<>();
    public final List<Patient> patients = new ArrayList<>();
    public final List<Group> groups = new ArrayList<>();
    /** patients' questions: id, content, createTime, replied */
    public final List<Map<String, Object>> questions = new ArrayList<>();
    /** notices: id, doctorId, title, summary, content, createTime, readFlag */
    public final List<Map<String, Object>> notifications = new ArrayList<>();
    /** home banners: imageId, link, title */
    public final List<Map<String, Object>> banners = new ArrayList<>();
    // patients (PatientApi): the service packages (id, name, mustSelect), the package ids each
    // patient signed, health readings (userId, type 1 血压 2 血糖 3 心率 4 体温, value, time, aberrant, read)
    public final List<Map<String, Object>> servicePackages = new ArrayList<>();
    public final Map<Long, List<Long>> signedPackages = new HashMap<>();
    public final List<Map<String, Object>> readings = new ArrayList<>();
    // system (SystemApi): the published defaultConfig.txt, packages by file name, tracked events
    // received, log archives put into the log bucket by key
    public String upgradeConfig;
    public final Map<String, String> upgradePackages = new HashMap<>();
    public final List<Map<String, Object>> trackedEvents = new ArrayList<>();
    public final Map<String, byte[]> logObjects = new LinkedHashMap<>();

    // consults and IM (ConsultApi): doctors who switched their consult service off (by userId),
    // prices by "doctorId|serviceType|term" (price, isEnabled), purchased services, chat session
    // windows by "doctorId|patientId" (start, expire, ended), video call records, quick-reply
    // templates, conversations removed from the message list by "doctorId|accid" (seq at removal)
    public final java.util.Set<Long> consultOff = new java.util.HashSet<>();
    public final Map<String, int[]> consultPrices = new LinkedHashMap<>();
    public final List<Map<String, Object>> consultServices = new ArrayList<>();
    public final Map<String, long[]> chatSessions = new HashMap<>();
    public final List<Map<String, Object>> videoRecords = new ArrayList<>();
    public final List<Map<String, Object>> replyTemplates = new ArrayList<>();
    public final Map<String, Long> removedConversations = new HashMap<>();

    // personal centre (PersonalApi): income and withdrawal records (id, doctorId, type 1 income /
    // 2 withdrawal, title, money in cents, createTick, status, bankName, cardNumber), bank cards
    // (id, doctorId, bankName, bankShortName, cardNumber, openingBank, isDefaultCard), the ID
    // cards given for tax and the do-not-disturb settings, both by doctor userId
    public final List<Map<String, Object>> incomes = new ArrayList<>();
    public final List<Map<String, Object>> bankCards = new ArrayList<>();
    public final Map<Long, Map<String, Object>> idCards = new HashMap<>();
    public final Map<Long, Map<String, Object>> disturbs = new HashMap<>();

    // posts and cards (DynamicApi): the doctors' posts, oldest first, each with its likers and
    // share count; the card codes and share icon are images under fixed ids
    public final List<DynamicApi.Feed> feeds = new ArrayList<>();

    // other doctor work (WorkApi): question locks (consultId -> doctor userId) and replies (id,
    // consultId, doctorId, content, selectStatus, readNum, supportNum); phone consults (id,
    // doctorId, patientId, createTime, answered) and the doctors taking them; evaluations (id,
    // doctorId, name, star, content, tags, createTime, readFlag); patients' phones by patient id;
    // signings on a patient's behalf (patientId, idCard, idCardImage, signImage, servicePackageIds)
    public final Map<Long, Long> questionLocks = new HashMap<>();
    public final List<Map<String, Object>> replies = new ArrayList<>();
    public final List<Map<String, Object>> calls = new ArrayList<>();
    public final java.util.Set<Long> answeringCalls = new java.util.HashSet<>();
    public final List<Map<String, Object>> evaluations = new ArrayList<>();
    public final Map<Long, String> patientPhones = new HashMap<>();
    public final List<Map<String, Object>> proxySigns = new ArrayList<>();

    Store() {
        for (String name : new String[]{"市第一人民医院", "市中医院", "社区卫生服务中心"}) {
            addHospital(name);
        }
        String[][] tree = {{"内科", "心血管内科", "内分泌科"}, {"外科", "普外科", "骨科"}, {"全科", "全科医学科"}};
        for (String[] branch : tree) {
            Map<String, Object> parent = item(branch[0]);
            List<Map<String, Object>> children = new ArrayList<>();
            for (int i = 1; i < branch.length; i++) {
                children.add(item(branch[i]));
            }
            parent.put("subDepartment", children);
            departments.add(parent);
        }
        for (String name : new String[]{"主任医师", "副主任医师", "主治医师", "住院医师"}) {
            levels.add(item(name));
        }
        Doctor doctor = newDoctor("13800000001", "abc123");
        doctor.name = "王医生";
        doctor.hospitalId = (Long) hospitals.get(0).get("id");
        doctor.hospitalName = (String) hospitals.get(0).get("name");
        doctor.department = (Long) departments.get(0).get("id");
        doctor.departmentName = (String) departments.get(0).get("name");
        doctor.doctorLevel = (Long) levels.get(2).get("id");
        doctor.doctorLevelLabel = (String) levels.get(2).get("name");
        doctor.confirmStatus = 2;
        seedHome(doctor);
    }

    private void seedHome(Doctor doctor) {
        Team first = addTeam("王医生家庭医生团队", doctor);
        Team second = addTeam("社区慢病管理团队", doctor);
        doctor.teamId = first.id;
        String[][] rows = {{"张伟", "Z"}, {"李娜", "L"}, {"王芳", "W"}, {"刘强", "L"}, {"陈静", "C"}};
        for (int i = 0; i < rows.length; i++) {
            Patient p = new Patient();
            p.id = id();
            p.name = rows[i][0];
            p.firstPinYin = rows[i][1];
            p.sex = i % 2 + 1;
            p.age = 45 + i * 6;
            p.createTime = "2024-0" + (i + 1) + "-10 09:30:00";
            p.doctorId = doctor.userId;
            p.teamId = i < 3 ? first.id : second.id;
            p.newMark = i >= 3;
            p.aberrantUnread = i == 1;
            patients.add(p);
        }
        addGroup(doctor, "高血压", patients.get(0).id, patients.get(1).id);
        addGroup(doctor, "糖尿病", patients.get(2).id);
        String[] asks = {"最近血压偏高需要加药吗？", "空腹血糖7.2正常吗？", "复查需要空腹吗？"};
        for (int i = 0; i < asks.length; i++) {
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("id", id());
            q.put("content", asks[i]);
            q.put("createTime", "2024-05-0" + (i + 1) + " 10:00:00");
            q.put("replied", i == 2);
            questions.add(q);
        }
        String[] notices = {"系统升级通知", "家庭医生签约服务规范", "五一假期安排"};
        for (int i = 0; i < notices.length; i++) {
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("id", id());
            n.put("doctorId", doctor.userId);
            n.put("title", notices[i]);
            n.put("summary", notices[i]);
            n.put("content", "<p>" + notices[i] + "</p>");
            n.put("createTime", "2024-04-2" + i + " 08:00:00");
            n.put("readFlag", i == 2);
            notifications.add(n);
        }
        int[] colors = {0x1FB8A8, 0x3D8BF2, 0xF0A04B};
        String[] titles = {"家庭医生签约服务", "慢病管理指南", "在线问诊上线"};
        for (int i = 0; i < titles.length; i++) {
            String imageId = token();
            images.put(imageId, png(colors[i]));
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("imageId", imageId);
            b.put("link", "banner" + (i + 1) + ".html");
            b.put("title", titles[i]);
            banners.add(b);
        }
    }

    Team addTeam(String name, Doctor doctor) {
        Team team = new Team();
        team.id = id();
        team.groupName = name;
        team.doctorIds.add(doctor.userId);
        teams.add(team);
        return team;
    }

    Group addGroup(Doctor doctor, String name, Long... patientIds) {
        Group group = new Group();
        group.id = id();
        group.name = name;
        group.doctorId = doctor.userId;
        group.patientIds.addAll(java.util.Arrays.asList(patientIds));
        groups.add(group);
        return group;
    }

    /** A plain 64x32 PNG of one colour, the banners' pictures. */
    static byte[] png(int rgb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 32; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Takes the doctor out of a team; if it was the one switched to, the next team request is told. */
    public void leaveTeam(Doctor doctor, long teamId) {
        for (Team team : teams) {
            if (team.id == teamId && team.doctorIds.remove(doctor.userId) && doctor.teamId == teamId) {
                doctor.teamId = 0;
                doctor.teamNotice = "您已不在团队“" + team.groupName + "”中，请重新选择团队";
            }
        }
    }

    public List<Team> teamsOf(Doctor doctor) {
        List<Team> mine = new ArrayList<>();
        for (Team team : teams) {
            if (team.doctorIds.contains(doctor.userId)) {
                mine.add(team);
            }
        }
        return mine;
    }

    public List<Patient> patientsOf(Doctor doctor) {
        List<Patient> mine = new ArrayList<>();
        for (Patient p : patients) {
            if (p.doctorId == doctor.userId) {
                p.groupFlag = groups.stream().anyMatch(g -> g.patientIds.contains(p.id));
                mine.add(p);
            }
        }
        return mine;
    }

    long id() {
        return nextId++;
    }

    Map<String, Object> item(String name) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id());
        item.put("name", name);
        return item;
    }

    Map<String, Object> addHospital(String name) {
        Map<String, Object> hospital = item(name);
        hospitals.add(hospital);
        return hospital;
    }

    Doctor newDoctor(String phone, String password) {
        Doctor doctor = new Doctor();
        doctor.userId = id();
        doctor.phone = phone;
        doctor.password = password;
        doctor.chatAccount = "dr" + doctor.userId;
        doctor.chatToken = token();
        doctors.put(phone, doctor);
        return doctor;
    }

    /** A doctor account as a run needs it: registered, with the given authentication state. */
    public synchronized Doctor addDoctor(String phone, String password, int confirmStatus) {
        Doctor doctor = newDoctor(phone, password);
        doctor.name = "医生" + phone.substring(phone.length() - 4);
        doctor.confirmStatus = confirmStatus;
        return doctor;
    }

    public synchronized String passwordOf(String phone) {
        return doctors.get(phone).password;
    }

    String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String smsCode(String key) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(key, code);
        return code;
    }

    /** The last SMS code sent for registration (kind "reg") or a password reset ("reset"); no phone exists here. */
    public String lastSmsCode(String kind, String phone) {
        return smsCodes.get(kind + ":" + phone);
    }

    Doctor doctorOfToken(String accessToken) {
        String phone = accessToken == null ? null : accessTokens.get(accessToken);
        return phone == null || phone.isEmpty() ? null : doctors.get(phone);
    }

    /** A new access/refresh token pair for the doctor. */
    Map<String, Object> login(Doctor doctor) {
        Map<String, Object> tokens = new LinkedHashMap<>();
        String access = token();
        String refresh = token();
        accessTokens.put(access, doctor.phone);
        refreshTokens.put(refresh, doctor.phone);
        tokens.put("accessToken", access);
        tokens.put("refreshToken", refresh);
        return tokens;
    }
}
