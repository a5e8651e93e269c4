/*
 * Server replacement, home part: the home dashboard and its counts, banners, the doctor's teams
 * (lists, change, the team remembered), patient counts and list, the group overview, unread
 * notices and the password check of the personal centre.
 */
package com.cyrovo.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class HomeApi {

    static void register(DoctorServer server) {
        Store s = server.store;
        server.route("java", "POST", "home/home.json", call -> {
            Store.Doctor doctor = inTeam(call);
            List<Store.Patient> mine = s.patientsOf(doctor);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("patientCount", count(mine, p -> p.newMark));
            data.put("totalSignedPatientCount", mine.size());
            data.put("advisoryCount", count(s.questions, q -> !(Boolean) q.get("replied")));
            data.put("totalAdvisoryCount", s.questions.size());
            data.put("status", doctor.confirmStatus);
            data.put("isFamilyDoctor", !s.teamsOf(doctor).isEmpty());
            return data;
        });
        server.route("nu", "GET", "media/banner/1/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> banner : s.banners) {
                Map<String, Object> row = new LinkedHashMap<>(banner);
                row.put("link", server.base() + "h5/" + banner.get("link"));
                list.add(row);
            }
            return list;
        });
        server.route("java", "POST", "v2/healthdata/aberrant/patient/count.json", call ->
                count(s.patientsOf(call.doctor()), p -> p.aberrantUnread));
        server.route("java", "POST", "notification/center/count.json", call -> {
            long userId = call.doctor().userId;
            return count(s.notifications, n -> (Long) n.get("doctorId") == userId && !(Boolean) n.get("readFlag"));
        });

        server.route("java", "POST", "v2/doctor/team/(login/)?list.json", call -> {
            Store.Doctor doctor = call.doctor();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Team team : s.teamsOf(doctor)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", team.id);
                row.put("groupName", team.groupName);
                row.put("count", count(s.patientsOf(doctor), p -> p.teamId == team.id && p.newMark));
                list.add(row);
            }
            return list;
        });
        server.route("java", "POST", "v2/doctor/team/change.json", call -> {
            Store.Doctor doctor = call.doctor();
            doctor.teamId = teamOf(s, doctor, call.json().getLongValue("teamId")).id;
            doctor.teamNotice = null;
            return true;
        });
        server.route("java", "POST", "v2/doctor/insertdoctorchangeteammemory.json", call -> {
            Store.Doctor doctor = call.doctor();
            doctor.rememberedTeamId = teamOf(s, doctor, call.json().getLongValue("teamId")).id;
            return true;
        });
        server.route("java", "POST", "v2/doctor/querydoctorchangeteammemory.json", call -> {
            Store.Doctor doctor = call.doctor();
            for (Store.Team team : s.teamsOf(doctor)) {
                if (team.id == doctor.rememberedTeamId) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("teamId", team.id);
                    data.put("teamName", team.groupName);
                    return data;
                }
            }
            return null;
        });

        server.route("java", "POST", "v2/patient/count.json", call ->
                patients(s, inTeam(call), call.json()).size());
        server.route("java", "POST", "v2/patient/list.json", call -> {
            JSONObject body = call.json();
            List<Store.Patient> found = patients(s, inTeam(call), body);
            int size = body.getIntValue("pageSize") > 0 ? body.getIntValue("pageSize") : 20;
            int from = Math.min(found.size(), body.getIntValue("curPage") * size);
            return found.subList(from, Math.min(found.size(), from + size));
        });
        server.route("java", "POST", "v2/patient/group/list.json", call -> {
            Store.Doctor doctor = inTeam(call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Group group : s.groups) {
                if (group.doctorId == doctor.userId) {
                    list.add(groupRow(group.id, group.name, group.patientIds.size()));
                }
            }
            list.add(groupRow(-2, "未分组患者", count(s.patientsOf(doctor), p -> !p.groupFlag)));
            return list;
        });
        server.route("nu", "GET", "passport/password/validate-password", call ->
                call.doctor().password.equals(call.query.get("password")));
    }

    /** The doctor of the call; a team change not yet told fails the request once, like the backend's 2105. */
    private static Store.Doctor inTeam(DoctorServer.Call call) {
        Store.Doctor doctor = call.doctor();
        String notice = doctor.teamNotice;
        if (notice != null) {
            doctor.teamNotice = null;
            throw new DoctorServer.Fail("2105", notice);
        }
        return doctor;
    }

    private static Store.Team teamOf(Store s, Store.Doctor doctor, long teamId) {
        for (Store.Team team : s.teamsOf(doctor)) {
            if (team.id == teamId) {
                return team;
            }
        }
        throw new DoctorServer.Fail("TEAM0001", "您不在该团队中");
    }

    /** The doctor's patients of a list type (-1 all, -2 ungrouped, -5 new) or of a group, by name if one is given. */
    private static List<Store.Patient> patients(Store s, Store.Doctor doctor, JSONObject body) {
        int type = body.getIntValue("type");
        long groupId = body.getLongValue("groupId");
        String name = body.getString("name");
        List<Store.Patient> found = new ArrayList<>();
        for (Store.Patient p : s.patientsOf(doctor)) {
            boolean inType = groupId > 0 ? s.groups.stream().anyMatch(g -> g.id == groupId && g.patientIds.contains(p.id))
                    : type == -2 ? !p.groupFlag : type != -5 || p.newMark;
            if (inType && (name == null || name.isEmpty() || p.name.contains(name))) {
                found.add(p);
            }
        }
        return found;
    }

    private static Map<String, Object> groupRow(long id, String name, int count) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("name", name);
        row.put("count", count);
        return row;
    }

    private static <T> int count(List<T> items, Predicate<T> test) {
        int n = 0;
        for (T item : items) {
            if (test.test(item)) {
                n++;
            }
        }
        return n;
    }
}
