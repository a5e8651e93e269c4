/*
 * Server replacement, patient groups and group sending: a group's detail, adding, checking the name
 * of, renaming and deleting groups, the patients who may join one, members added and removed, the
 * groups of one patient (and saving them). Group sends are the IM messages the app sends to
 * "@doctorserver" with targetType/targetId in ext: a forwarder hands each on, as a message from the
 * doctor, to every recipient, and marks the original with the number of recipients ("recipients").
 * Targets: targetType 0 = patient ids; 1 = group ids, "-1" every signed patient, "-2" the ungrouped
 * ones, "0" every patient (the signed and those who wrote to the doctor).
 * (The group overview list is HomeApi's; a group's patient list is the patient list's.)
 */
package com.cyrovo.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class GroupApi {
    public static final String STUDIO = "@doctorserver";

    static void register(DoctorServer server) {
        Store s = server.store;
        server.route("java", "POST", "v2/patient/group/detail.json", call -> {
            Store.Group group = groupOf(s, call.doctor(), call.json().getLongValue("id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", group.id);
            data.put("name", group.name);
            List<Map<String, Object>> users = new ArrayList<>();
            for (Store.Patient p : s.patientsOf(call.doctor())) {
                if (group.patientIds.contains(p.id)) {
                    Map<String, Object> user = new LinkedHashMap<>();
                    user.put("id", p.id);
                    user.put("name", p.name);
                    users.add(user);
                }
            }
            data.put("users", users);
            return data;
        });
        server.route("java", "POST", "v2/patient/group/check.json", call -> checkName(s, call.doctor(), call.json().getString("name"), 0) != null);
        server.route("java", "POST", "v2/patient/group/add.json", call -> {
            Store.Doctor doctor = call.doctor();
            Store.Group group = s.addGroup(doctor, checkName(s, doctor, call.json().getString("name"), 0));
            addMembers(s, doctor, group, call.json().getString("userIds"));
            return true;
        });
        server.route("java", "POST", "v2/patient/group/update.json", call -> {
            JSONObject body = call.json();
            Store.Group group = groupOf(s, call.doctor(), body.getLongValue("id"));
            group.name = checkName(s, call.doctor(), body.getString("name"), group.id);
            return true;
        });
        server.route("java", "POST", "v2/patient/group/remove.json", call ->
                s.groups.remove(groupOf(s, call.doctor(), call.json().getLongValue("id"))));
        // Every patient of the doctor, groupFlag telling who is in the group already; paged when a page is asked for.
        server.route("java", "POST", "v2/patient/group/user/list.json", call -> {
            JSONObject body = call.json();
            long gid = body.getLongValue("gid");
            Store.Group group = gid == 0 ? null : groupOf(s, call.doctor(), gid);
            List<Object> rows = new ArrayList<>();
            for (Store.Patient p : s.patientsOf(call.doctor())) {
                JSONObject row = (JSONObject) JSON.toJSON(p);
                row.put("groupFlag", group != null && group.patientIds.contains(p.id));
                rows.add(row);
            }
            if (body.getInteger("pageSize") == null) {
                return rows;
            }
            int size = body.getIntValue("pageSize");
            int from = Math.min(rows.size(), body.getIntValue("curPage") * size);
            return rows.subList(from, Math.min(rows.size(), from + size));
        });
        server.route("java", "POST", "patient/group/user/add.json", call -> {
            addMembers(s, call.doctor(), groupOf(s, call.doctor(), call.json().getLongValue("gid")), call.json().getString("userIds"));
            return true;
        });
        server.route("java", "POST", "patient/group/user/remove.json", call -> {
            Store.Group group = groupOf(s, call.doctor(), call.json().getLongValue("gid"));
            for (long id : ids(call.json().getString("ids"))) {
                group.patientIds.remove(id);
            }
            return true;
        });
        server.route("java", "POST", "v2/patient/detail/group/list.json", call -> {
            long userId = patientOf(s, call.doctor(), call.json().getLongValue("userId")).id;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Group group : groupsOf(s, call.doctor())) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", group.id);
                row.put("name", group.name);
                row.put("selected", group.patientIds.contains(userId));
                list.add(row);
            }
            return list;
        });
        server.route("java", "POST", "v2/patient/detail/group/save.json", call -> {
            long userId = patientOf(s, call.doctor(), call.json().getLongValue("userId")).id;
            List<Long> chosen = ids(call.json().getString("groupIds"));
            for (Store.Group group : groupsOf(s, call.doctor())) {
                group.patientIds.remove(userId);
                if (chosen.contains(group.id)) {
                    group.patientIds.add(userId);
                }
            }
            return true;
        });
        ScheduledExecutorService forwarder = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "group-send");
            thread.setDaemon(true);
            return thread;
        });
        forwarder.scheduleWithFixedDelay(() -> {
            synchronized (s) {
                forward(s);
            }
        }, 100, 100, TimeUnit.MILLISECONDS);
    }

    /** Hands on every group send not yet forwarded. */
    static void forward(Store s) {
        for (Map<String, Object> m : new ArrayList<>(s.imMessages)) {
            Store.Doctor doctor = null;
            for (Store.Doctor d : s.doctors.values()) {
                doctor = d.chatAccount.equals(m.get("from")) ? d : doctor;
            }
            if (!STUDIO.equals(m.get("to")) || m.containsKey("recipients") || doctor == null || !(m.get("ext") instanceof Map)) {
                continue;
            }
            Set<String> to = recipients(s, doctor, (Map<?, ?>) m.get("ext"));
            for (String account : to) {
                Map<String, Object> copy = new LinkedHashMap<>(m);
                copy.put("seq", (long) s.imMessages.size() + 1);
                copy.put("uuid", s.token());
                copy.put("to", account);
                copy.put("time", System.currentTimeMillis());
                s.imMessages.add(copy);
            }
            m.put("recipients", to.size());
        }
    }

    /** The IM accounts a send is for, each once. */
    static Set<String> recipients(Store s, Store.Doctor doctor, Map<?, ?> ext) {
        boolean single = "0".equals(String.valueOf(ext.get("targetType")));
        Set<String> to = new LinkedHashSet<>();
        for (long target : ids(String.valueOf(ext.get("targetId")))) {
            for (Store.Patient p : s.patientsOf(doctor)) {
                if (single ? p.id == target : target == 0 || target == -1 || (target == -2 ? !p.groupFlag
                        : groupsOf(s, doctor).stream().anyMatch(g -> g.id == target && g.patientIds.contains(p.id)))) {
                    to.add(ConsultApi.accidOf(p));
                }
            }
            if (!single && target == 0) {
                for (Map<String, Object> m : s.imMessages) {
                    if (doctor.chatAccount.equals(m.get("to")) && s.doctors.values().stream().noneMatch(d -> d.chatAccount.equals(m.get("from")))) {
                        to.add((String) m.get("from"));
                    }
                }
            }
        }
        return to;
    }

    private static List<Store.Group> groupsOf(Store s, Store.Doctor doctor) {
        List<Store.Group> mine = new ArrayList<>();
        for (Store.Group group : s.groups) {
            if (group.doctorId == doctor.userId) {
                mine.add(group);
            }
        }
        return mine;
    }

    private static Store.Group groupOf(Store s, Store.Doctor doctor, long id) {
        for (Store.Group group : groupsOf(s, doctor)) {
            if (group.id == id) {
                return group;
            }
        }
        throw new DoctorServer.Fail("GROUP0001", "分组不存在");
    }

    private static Store.Patient patientOf(Store s, Store.Doctor doctor, long id) {
        for (Store.Patient p : s.patientsOf(doctor)) {
            if (p.id == id) {
                return p;
            }
        }
        throw new DoctorServer.Fail("PATIENT0001", "患者不存在");
    }

    /** The name trimmed, if no other group of the doctor has it. */
    private static String checkName(Store s, Store.Doctor doctor, String name, long except) {
        name = name == null ? "" : name.trim();
        if (name.isEmpty()) {
            throw new DoctorServer.Fail("GROUP0002", "分组名称不能为空");
        }
        for (Store.Group group : groupsOf(s, doctor)) {
            if (group.id != except && group.name.equals(name)) {
                throw new DoctorServer.Fail("GROUP0003", "分组名称已存在");
            }
        }
        return name;
    }

    private static void addMembers(Store s, Store.Doctor doctor, Store.Group group, String userIds) {
        for (long id : ids(userIds)) {
            if (!group.patientIds.contains(id)) {
                group.patientIds.add(patientOf(s, doctor, id).id);
            }
        }
    }

    private static List<Long> ids(String joined) {
        List<Long> ids = new ArrayList<>();
        for (String id : Arrays.asList(String.valueOf(joined).split(","))) {
            if (id.trim().matches("-?\\d+")) {
                ids.add(Long.parseLong(id.trim()));
            }
        }
        return ids;
    }
}
