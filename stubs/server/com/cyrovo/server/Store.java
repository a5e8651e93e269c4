/*
 * Server replacement state: accounts, tokens, SMS codes, hospitals, departments, images, in memory.
 * Seed data the runs need is made here: one certified doctor (13800000001 / abc123), hospitals,
 * departments and titles.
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
