/*
 * Server replacement, account part: tokens (anonymous, password, refresh), SMS codes, registration,
 * password reset, the doctor profile and its authentication, hospitals, departments, titles,
 * image upload and URLs, and the IM account.
 */
package com.cyrovo.server;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class AccountApi {

    /**
     * Each route gives a prefix, an HTTP method pattern, a path pattern and a handler. A handler
     * returns its reply data or throws DoctorServer.Fail with a code and a message. The capture
     * groups of the path come back through call.pathPart(0), call.pathPart(1) and so on.
     */
    static void register(DoctorServer server) {
        Store s = server.store;
        server.route("nu", "GET", "passport/oauth2/token", call -> {
            String grant = call.query.get("grantType");
            // An anonymous token is only put into accessTokens. That is enough for the SMS-code
            // route, which checks containsKey and nothing more.
            if ("token".equals(grant)) {
                String access = s.token();
                s.accessTokens.put(access, "");
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("accessToken", access);
                return data;
            }
            if ("password".equals(grant)) {
                // the app encodes username and password twice
                String phone = DoctorServer.decode(String.valueOf(call.query.get("username")));
                String password = DoctorServer.decode(String.valueOf(call.query.get("password")));
                Store.Doctor doctor = s.doctors.get(phone);
                // An unknown phone and a wrong password give the same AUTH0101 failure.
                if (doctor == null || !doctor.password.equals(password)) {
                    throw new DoctorServer.Fail("AUTH0101", "用户名或密码错误");
                }
                return s.login(doctor);
            }
            if ("refresh_token".equals(grant)) {
                // the refresh token stays valid (several requests may refresh at once); a new access token
                String refresh = String.valueOf(call.query.get("refreshToken"));
                String phone = s.refreshTokens.get(refresh);
                if (phone == null) {
                    throw new DoctorServer.Fail("AUTH0202", "登录已失效，请重新登录");
                }
                // The access token the caller held is dropped before login issues a new pair.
                s.accessTokens.remove(call.query.get("accessToken"));
                Map<String, Object> tokens = s.login(s.doctors.get(phone));
                // Map.put returns the refresh token that login put into the reply. That one is
                // removed from refreshTokens, and the presented token takes its place in the
                // reply, so the token the app already holds keeps working.
                s.refreshTokens.remove(tokens.put("refreshToken", refresh));
                return tokens;
            }
            throw new DoctorServer.Fail("AUTH0001", "不支持的授权方式");
        });
        server.route("nu", "DELETE", "passport/oauth2/logout", call -> {
            s.accessTokens.remove(call.header("accessToken"));
            return true;
        });
        // Group 0 is reg or reset-password, and group 1 is the phone digits.
        server.route("nu", "POST", "passport/phone-code/code/(reg|reset-password)/(\\d+)", call -> {
            String token = call.header("accessToken");
            if (token == null || !s.accessTokens.containsKey(token)) {
                throw new DoctorServer.Fail("AUTH0103", "token不能为空");
            }
            boolean registering = call.pathPart(0).equals("reg");
            String phone = call.pathPart(1);
            // Registering needs an unknown phone, and a reset needs a known one, so equal booleans
            // mean the wrong case. For example, registering a known phone gives true == true,
            // which fails with "already registered".
            if (registering == s.doctors.containsKey(phone)) {
                throw new DoctorServer.Fail("USER0001", registering ? "该手机号已注册" : "该手机号未注册");
            }
            // Codes are kept per purpose and phone, for example "reg:13800000001", so a
            // registration code cannot be used for a reset.
            s.smsCode((registering ? "reg:" : "reset:") + phone);
            return true;
        });
        // This check answers true or false, while the reset check below throws USER0002 on a
        // mismatch.
        server.route("nu", "GET", "passport/phone-code/verify", call ->
                codeMatches(s, "reg", call.query.get("phone"), call.query.get("code")));
        server.route("nu", "GET", "passport/phone-code/verify-reset-password", call -> {
            if (!codeMatches(s, "reset", call.query.get("phone"), call.query.get("code"))) {
                throw new DoctorServer.Fail("USER0002", "验证码错误");
            }
            return true;
        });
        server.route("nu", "POST", "passport/oauth/register", call -> {
            JSONObject body = call.json();
            String phone = body.getString("username");
            if (!codeMatches(s, "reg", phone, body.getString("code"))) {
                throw new DoctorServer.Fail("USER0002", "验证码错误");
            }
            if (s.doctors.containsKey(phone)) {
                throw new DoctorServer.Fail("USER0001", "该手机号已注册");
            }
            // The code is spent only after both checks pass, so a request refused as a duplicate
            // does not use it up.
            s.smsCodes.remove("reg:" + phone);
            return s.login(s.newDoctor(phone, body.getString("password")));
        });
        server.route("nu", "POST", "passport/password/reset", call -> {
            JSONObject body = call.json();
            String phone = body.getString("phone");
            if (!codeMatches(s, "reset", phone, body.getString("code"))) {
                throw new DoctorServer.Fail("USER0002", "验证码错误");
            }
            s.smsCodes.remove("reset:" + phone);
            s.doctors.get(phone).password = body.getString("newpwd");
            return true;
        });

        server.route("nu", "GET", "healthcarerole", call -> {
            String userId = call.query.get("userId");
            // With no userId, the reply is the caller's own profile. With one, it is the first
            // doctor whose userId string matches, or null when none does.
            if (userId == null) {
                return call.doctor();
            }
            return s.doctors.values().stream().filter(d -> String.valueOf(d.userId).equals(userId)).findFirst().orElse(null);
        });
        server.route("nu", "PUT", "healthcarerole", call -> {
            update(s, call.doctor(), call.json());
            return true;
        });
        server.route("nu", "(PUT|POST)", "healthcarerole/confirm", call -> {
            Store.Doctor doctor = call.doctor();
            JSONObject body = call.json();
            update(s, doctor, body);
            // The attachment list is replaced as a whole, and only when the body carries that key;
            // otherwise it is left as it is.
            if (body.containsKey("comfirmedAttachmentList")) {
                doctor.comfirmedAttachmentList.clear();
                for (Object attachment : body.getJSONArray("comfirmedAttachmentList")) {
                    doctor.comfirmedAttachmentList.add(((JSONObject) attachment).getInnerMap());
                }
            }
            return true;
        });
        server.route("nu", "GET", "healthcarerole/doctorlevel", call -> s.levels);
        server.route("nu", "GET", "healthcarerole/hospitalDepartment", call -> s.departments);
        // The groups are the page size and the 1-based page number. A keyword that is the text
        // "null" is treated like no keyword.
        server.route("nu", "GET", "hospital/query/(\\d+)/(\\d+)", call -> {
            String keyword = call.query.get("keyword");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> hospital : s.hospitals) {
                if (keyword == null || keyword.equals("null") || ((String) hospital.get("name")).contains(keyword)) {
                    found.add(hospital);
                }
            }
            int size = Integer.parseInt(call.pathPart(0));
            int page = Integer.parseInt(call.pathPart(1));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("curPage", page);
            // This divides rounding up. For example, 23 hits at size 10 give (23+9)/10 = 3 pages.
            data.put("totalPage", (found.size() + size - 1) / size);
            // Both ends are clamped to found.size(). With 23 hits and size 10, page 3 gives
            // subList(20,23), and page 4 gives subList(23,23), which is empty rather than an
            // exception.
            data.put("data", found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size)));
            return data;
        });
        server.route("nu", "POST", "hospital", call -> {
            String name = call.json().getString("name");
            if (name == null || name.trim().isEmpty()) {
                throw new DoctorServer.Fail("HOS0001", "医院名称不能为空");
            }
            // The name is stored trimmed; a null or blank name was refused above.
            s.addHospital(name.trim());
            return true;
        });
        server.route("nu", "POST", "media/image/(private|shareable)", call -> {
            call.doctor();
            // The image is kept under a fresh s.token() id. The url route below looks it up by
            // that id.
            byte[] file = Multipart.part(call.contentType, call.body, "file");
            if (file == null) {
                throw new DoctorServer.Fail("MEDIA0001", "未收到图片");
            }
            String id = s.token();
            s.images.put(id, file);
            return id;
        });
        server.route("nu", "GET", "media/image/([^/]+)/url", call -> {
            if (!s.images.containsKey(call.pathPart(0))) {
                throw new DoctorServer.Fail("MEDIA0002", "图片不存在");
            }
            // Only ids present in s.images get a URL, built as server.base() + "files/" + id.
            return server.base() + "files/" + call.pathPart(0);
        });

        server.route("java", "POST", "account/getimaccount.json", call -> {
            Store.Doctor doctor = call.doctor();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userId", doctor.userId);
            data.put("chatAccount", doctor.chatAccount);
            data.put("chatToken", doctor.chatToken);
            return data;
        });
        // Both routes only go through call.doctor() and answer true.
        server.route("java", "POST", "account/(refreshloginappwebuser|registpushtoken).json", call -> {
            call.doctor();
            return true;
        });
        // Any .html path gets a small page whose heading is that path.
        server.route("h5", "GET", "(.+\\.html)", call -> new DoctorServer.RawReply("text/html;charset=utf-8",
                "<html><body><h3>" + call.pathPart(0) + "</h3></body></html>"));
    }

    private static boolean codeMatches(Store s, String kind, String phone, String code) {
        // A null code never matches, even when lastSmsCode has nothing stored for that phone.
        return code != null && code.equals(s.lastSmsCode(kind, phone));
    }

    /** Applies the profile fields a request carries, with the labels of the ids chosen. */
    private static void update(Store s, Store.Doctor doctor, JSONObject body) {
        if (body.containsKey("name")) doctor.name = body.getString("name");
        if (body.containsKey("avatarIcon")) doctor.avatarIcon = body.getString("avatarIcon");
        if (body.containsKey("introduction")) doctor.introduction = body.getString("introduction");
        if (body.containsKey("specialty")) doctor.specialty = body.getString("specialty");
        if (body.containsKey("confirmStatus")) doctor.confirmStatus = body.getIntValue("confirmStatus");
        // getLongValue gives 0 for a missing key, so an absent or non-positive id leaves the
        // stored id and label alone. A present id takes its label from the list, or null when no
        // entry has that id.
        if (body.getLongValue("hospitalId") > 0) {
            doctor.hospitalId = body.getLongValue("hospitalId");
            doctor.hospitalName = label(s.hospitals, doctor.hospitalId);
        }
        if (body.getLongValue("department") > 0) {
            doctor.department = body.getLongValue("department");
            // Departments have two levels, parents and their subDepartment lists. Both levels are
            // put into one list so that an id from either level finds its name.
            List<Map<String, Object>> all = new ArrayList<>(s.departments);
            for (Map<String, Object> parent : s.departments) {
                all.addAll((List<Map<String, Object>>) parent.get("subDepartment"));
            }
            doctor.departmentName = label(all, doctor.department);
        }
        if (body.getLongValue("doctorLevel") > 0) {
            doctor.doctorLevel = body.getLongValue("doctorLevel");
            doctor.doctorLevelLabel = label(s.levels, doctor.doctorLevel);
        }
    }

    private static String label(List<Map<String, Object>> items, long id) {
        for (Map<String, Object> item : items) {
            // The stored id is cast to Long and unboxed, so the comparison is by value, not by
            // reference.
            if (((Long) item.get("id")) == id) {
                return (String) item.get("name");
            }
        }
        return null;
    }

    /** The one multipart/form-data reader the uploads need. */
    static class Multipart {
        /**
         * This returns the bytes of the first part whose headers carry name="<name>". It returns
         * null when the content type has no boundary or no part matches.
         */
        static byte[] part(String contentType, byte[] body, String name) {
            int b = contentType.indexOf("boundary=");
            if (b < 0) {
                return null;
            }
            // For "multipart/form-data; boundary=abc", the text after "boundary=" (9 characters)
            // is taken. Quotes and anything after ";" are dropped, and "--" is put in front, which
            // gives "--abc", the delimiter as it appears in the body.
            String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
            // ISO-8859-1 maps each byte to one char and back, so binary image data survives being
            // split as a String.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                // The part's headers end at the first blank line. Requiring end > 0 skips the
                // empty preamble and the trailing "--" piece.
                int end = part.indexOf("\r\n\r\n");
                if (end > 0 && part.substring(0, end).contains("name=\"" + name + "\"")) {
                    String content = part.substring(end + 4);
                    // The CRLF before the next delimiter belongs to that delimiter, not to the
                    // file, so it is cut off.
                    if (content.endsWith("\r\n")) {
                        content = content.substring(0, content.length() - 2);
                    }
                    return content.getBytes(StandardCharsets.ISO_8859_1);
                }
            }
            return null;
        }
    }
}
