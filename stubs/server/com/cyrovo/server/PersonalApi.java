/*
 * Server replacement, personal-centre part: income records and their detail, withdrawals, the ID
 * card given for tax, bank cards, the notice list and detail (reading marks a notice read), the
 * introduction saved from the homepage, password change, do-not-disturb and phone change. The
 * profile's amounts are in cents (Store.Doctor), the records show yuan. The seeded doctor gets
 * three income records, a default bank card and an ID card on file.
 */
package com.cyrovo.server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class PersonalApi {

    static void register(DoctorServer server) {
        Store s = server.store;
        seed(s);
        server.route("nu", "GET", "healthcarerole/bookkeeping/myincome/list", call -> {
            Store.Doctor doctor = call.doctor();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = s.incomes.size() - 1; i >= 0; i--) {
                if (owned(s.incomes.get(i), doctor)) {
                    rows.add(incomeRow(s.incomes.get(i)));
                }
            }
            return page(rows, call.query.get("curPage"), call.query.get("pageSize"));
        });
        server.route("nu", "GET", "healthcarerole/bookkeeping/myincome/(\\d+)/detail", call -> {
            Map<String, Object> record = find(s.incomes, call.doctor(), Long.parseLong(call.pathPart(0)), "收入记录不存在");
            Map<String, Object> detail = incomeRow(record);
            List<Map<String, String>> items = new ArrayList<>();
            if ((Integer) record.get("type") == 2) {
                String number = (String) record.get("cardNumber");
                items.add(item("到账银行", (String) record.get("bankName")));
                items.add(item("银行卡号", "尾号" + number.substring(number.length() - 4)));
                items.add(item("提现状态", (String) record.get("status")));
            } else {
                items.add(item("收入类型", (String) record.get("title")));
                items.add(item("收入金额", (String) detail.get("money")));
            }
            detail.put("type", record.get("type"));
            detail.put("arriveTick", record.get("arriveTick"));
            detail.put("items", items);
            return detail;
        });
        server.route("nu", "PUT", "healthcarerole/money/withdraw/apply", call -> {
            Store.Doctor doctor = call.doctor();
            JSONObject body = call.json();
            long money = body.getLongValue("money");
            if (!s.idCards.containsKey(doctor.userId)) {
                throw new DoctorServer.Fail("INCOME0001", "请先完善纳税信息");
            }
            Map<String, Object> card = find(s.bankCards, doctor, body.getLongValue("bankCardId"), "请选择银行卡");
            if (money <= 0) {
                throw new DoctorServer.Fail("INCOME0002", "请输入提现金额");
            }
            if (money > doctor.remainIncome) {
                throw new DoctorServer.Fail("INCOME0003", "可提现余额不足");
            }
            doctor.remainIncome -= money;
            doctor.totalOutcome += money;
            Map<String, Object> record = record(s, doctor, 2, "提现", -money);
            record.put("status", "提现中");
            record.put("bankName", card.get("bankName"));
            record.put("cardNumber", card.get("cardNumber"));
            return true;
        });
        server.route("java", "POST", "myincome/getcardandbalance.json", call -> {
            Store.Doctor doctor = call.doctor();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("balance", doctor.remainIncome / 100.0);
            for (Map<String, Object> card : mine(s.bankCards, doctor)) {
                if ((Integer) card.get("isDefaultCard") == 1) {
                    data.put("card", card);
                }
            }
            return data;
        });
        server.route("java", "POST", "doctor/idcard/check.json", call -> s.idCards.containsKey(call.doctor().userId));
        server.route("nu", "PUT", "healthcarerole/idcardAttachment", call -> {
            Store.Doctor doctor = call.doctor();
            JSONObject body = call.json();
            String number = body.getString("idCardNumber");
            if (number == null || !number.matches("\\d{17}[\\dX]")) {
                throw new DoctorServer.Fail("IDCARD0001", "身份证号格式不正确");
            }
            if (!s.images.containsKey(String.valueOf(body.getString("idCardFrontImage")))) {
                throw new DoctorServer.Fail("IDCARD0002", "请上传身份证照片");
            }
            s.idCards.put(doctor.userId, body.getInnerMap());
            return true;
        });

        server.route("java", "POST", "bank/list.json", call -> mine(s.bankCards, call.doctor()));
        server.route("java", "POST", "bank/detail.json", call ->
                find(s.bankCards, call.doctor(), call.json().getLongValue("id"), "银行卡不存在"));
        server.route("java", "POST", "bank/save.json", call -> {
            Store.Doctor doctor = call.doctor();
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("id", s.id());
            card.put("doctorId", doctor.userId);
            fillCard(s, doctor, card, call.json());
            card.put("isDefaultCard", mine(s.bankCards, doctor).isEmpty() ? 1 : 0);
            s.bankCards.add(card);
            return card.get("id");
        });
        server.route("java", "POST", "bank/update.json", call -> {
            Store.Doctor doctor = call.doctor();
            JSONObject body = call.json();
            fillCard(s, doctor, find(s.bankCards, doctor, body.getLongValue("id"), "银行卡不存在"), body);
            return true;
        });
        server.route("java", "POST", "bank/remove.json", call -> {
            Store.Doctor doctor = call.doctor();
            Map<String, Object> card = find(s.bankCards, doctor, call.json().getLongValue("id"), "银行卡不存在");
            s.bankCards.remove(card);
            List<Map<String, Object>> rest = mine(s.bankCards, doctor);
            if ((Integer) card.get("isDefaultCard") == 1 && !rest.isEmpty()) {
                rest.get(0).put("isDefaultCard", 1);
            }
            return true;
        });
        server.route("java", "POST", "bank/setdefault.json", call -> {
            Store.Doctor doctor = call.doctor();
            Map<String, Object> chosen = find(s.bankCards, doctor, call.json().getLongValue("id"), "银行卡不存在");
            for (Map<String, Object> card : mine(s.bankCards, doctor)) {
                card.put("isDefaultCard", card == chosen ? 1 : 0);
            }
            return true;
        });

        server.route("java", "POST", "notification/center/list.json", call -> {
            Store.Doctor doctor = call.doctor();
            JSONObject body = call.json();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = s.notifications.size() - 1; i >= 0; i--) {
                Map<String, Object> notice = s.notifications.get(i);
                if (owned(notice, doctor)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (String key : new String[]{"id", "title", "summary", "createTime"}) {
                        row.put(key, notice.get(key));
                    }
                    row.put("readFlag", (Boolean) notice.get("readFlag") ? 1 : 0);
                    rows.add(row);
                }
            }
            return page(rows, body.getString("curPage"), body.getString("pageSize"));
        });
        server.route("java", "POST", "notification/center/detail.json", call -> {
            Map<String, Object> notice = find(s.notifications, call.doctor(), call.json().getLongValue("id"), "通知不存在");
            notice.put("readFlag", true);
            Map<String, Object> detail = new LinkedHashMap<>();
            for (String key : new String[]{"id", "title", "content", "createTime"}) {
                detail.put(key, notice.get(key));
            }
            return detail;
        });

        server.route("java", "POST", "account/editintroduction.json", call -> {
            Store.Doctor doctor = call.doctor();
            JSONObject body = call.json();
            if (body.containsKey("introduction")) doctor.introduction = body.getString("introduction");
            if (body.containsKey("specialty")) doctor.specialty = body.getString("specialty");
            return true;
        });
        server.route("nu", "POST", "passport/password/update", call -> {
            Store.Doctor doctor = call.doctor();
            JSONObject body = call.json();
            String newpwd = body.getString("newpwd");
            if (!doctor.password.equals(body.getString("oldpwd"))) {
                throw new DoctorServer.Fail("USER0003", "原密码错误");
            }
            if (newpwd == null || newpwd.length() < 6) {
                throw new DoctorServer.Fail("USER0004", "新密码至少6位");
            }
            doctor.password = newpwd;
            return true;
        });
        server.route("java", "POST", "doctor/disturb/detail.json", call -> disturb(s, call.doctor()));
        server.route("java", "POST", "doctor/disturb/edit.json", call -> {
            Map<String, Object> disturb = disturb(s, call.doctor());
            JSONObject body = call.json();
            for (String key : new String[]{"startTime", "endTime"}) {
                if (!String.valueOf(body.getString(key)).matches("([01]\\d|2[0-3]):[0-5]\\d")) {
                    throw new DoctorServer.Fail("DISTURB0001", "时间格式不正确");
                }
            }
            disturb.put("enable", body.getBooleanValue("enable"));
            disturb.put("startTime", body.getString("startTime"));
            disturb.put("endTime", body.getString("endTime"));
            return true;
        });
        server.route("nu", "POST", "passport/phone-code/code/change-phone/(\\d+)", call -> {
            call.doctor();
            if (s.doctors.containsKey(call.pathPart(0))) {
                throw new DoctorServer.Fail("USER0001", "该手机号已注册");
            }
            s.smsCode("change:" + call.pathPart(0));
            return true;
        });
        server.route("nu", "PUT", "passport/phone", call -> {
            Store.Doctor doctor = call.doctor();
            JSONObject body = call.json();
            String phone = body.getString("phone");
            String old = doctor.phone;
            if (!String.valueOf(body.getString("code")).equals(s.lastSmsCode("change", phone))) {
                throw new DoctorServer.Fail("USER0002", "验证码错误");
            }
            if (s.doctors.containsKey(phone)) {
                throw new DoctorServer.Fail("USER0001", "该手机号已注册");
            }
            s.smsCodes.remove("change:" + phone);
            s.doctors.remove(old);
            doctor.phone = phone;
            s.doctors.put(phone, doctor);
            s.accessTokens.replaceAll((token, owner) -> owner.equals(old) ? phone : owner);
            s.refreshTokens.replaceAll((token, owner) -> owner.equals(old) ? phone : owner);
            return true;
        });
    }

    private static void seed(Store s) {
        Store.Doctor doctor = s.doctors.get("13800000001");
        String[][] incomes = {{"图文咨询收入", "5000", "2024-05-06 10:20"}, {"签约服务收入", "12000", "2024-05-12 15:00"},
                {"图文咨询收入", "3000", "2024-05-20 09:45"}};
        for (String[] income : incomes) {
            long money = Long.parseLong(income[1]);
            record(s, doctor, 1, income[0], money).put("createTick", income[2]);
            doctor.totalIncome += money;
            doctor.remainIncome += money;
        }
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", s.id());
        card.put("doctorId", doctor.userId);
        card.put("bankName", "招商银行");
        card.put("bankShortName", "CMB");
        card.put("cardNumber", "6225880112345678");
        card.put("openingBank", "招商银行北京分行");
        card.put("isDefaultCard", 1);
        s.bankCards.add(card);
        Map<String, Object> idCard = new LinkedHashMap<>();
        idCard.put("idCardNumber", "11010519491231002X");
        idCard.put("name", doctor.name);
        s.idCards.put(doctor.userId, idCard);
    }

    private static Map<String, Object> record(Store s, Store.Doctor doctor, int type, String title, long money) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", s.id());
        record.put("doctorId", doctor.userId);
        record.put("type", type);
        record.put("title", title);
        record.put("money", money);
        record.put("createTick", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        s.incomes.add(record);
        return record;
    }

    /** A record as the income list shows it: the amount in yuan with its sign. */
    private static Map<String, Object> incomeRow(Map<String, Object> record) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", record.get("id"));
        row.put("title", record.get("title"));
        row.put("money", String.format(Locale.CHINA, "%+.2f", (Long) record.get("money") / 100.0));
        row.put("createTick", record.get("createTick"));
        row.put("isShow", true);
        return row;
    }

    private static Map<String, String> item(String name, String value) {
        Map<String, String> item = new LinkedHashMap<>();
        item.put("name", name);
        item.put("value", value);
        return item;
    }

    /** The card fields of a save or update: a known bank and a 16 to 19 digit number the doctor has not added yet. */
    private static void fillCard(Store s, Store.Doctor doctor, Map<String, Object> card, JSONObject body) {
        String number = String.valueOf(body.getString("cardNumber"));
        if (body.getString("bankShortName") == null) {
            throw new DoctorServer.Fail("BANK0001", "请选择银行");
        }
        if (!number.matches("\\d{16,19}")) {
            throw new DoctorServer.Fail("BANK0002", "银行卡号格式不正确");
        }
        for (Map<String, Object> other : mine(s.bankCards, doctor)) {
            if (other != card && number.equals(other.get("cardNumber"))) {
                throw new DoctorServer.Fail("BANK0003", "该银行卡已添加");
            }
        }
        card.put("bankName", body.getString("bankName"));
        card.put("bankShortName", body.getString("bankShortName"));
        card.put("cardNumber", number);
        card.put("openingBank", body.getString("openingBank"));
    }

    private static Map<String, Object> disturb(Store s, Store.Doctor doctor) {
        return s.disturbs.computeIfAbsent(doctor.userId, id -> {
            Map<String, Object> disturb = new LinkedHashMap<>();
            disturb.put("enable", false);
            disturb.put("startTime", "22:00");
            disturb.put("endTime", "08:00");
            return disturb;
        });
    }

    private static boolean owned(Map<String, Object> row, Store.Doctor doctor) {
        return ((Number) row.get("doctorId")).longValue() == doctor.userId;
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> rows, Store.Doctor doctor) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (owned(row, doctor)) {
                mine.add(row);
            }
        }
        return mine;
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, Store.Doctor doctor, long id, String missing) {
        for (Map<String, Object> row : rows) {
            if (owned(row, doctor) && ((Number) row.get("id")).longValue() == id) {
                return row;
            }
        }
        throw new DoctorServer.Fail("NOT_FOUND", missing);
    }

    /** Page curPage (from 1) of pageSize rows, 20 when not given. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, String curPage, String pageSize) {
        int page = curPage == null ? 1 : Math.max(1, Integer.parseInt(curPage));
        int size = pageSize == null || Integer.parseInt(pageSize) <= 0 ? 20 : Integer.parseInt(pageSize);
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }
}
