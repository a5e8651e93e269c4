/*
 * Exercises the personal centre's refusals: wrong passwords, bad card and id numbers, too large a
 * withdrawal and a phone number already taken. Each test checks the toast shown and that the
 * screen stays open or the store keeps its old values. Tests that change account data first add
 * their own doctor, so the seeded one stays as other tests expect.
 */
package com.cyrovo.personal;

import static com.cyrovo.personal.PersonalScreens.click;
import static com.cyrovo.personal.PersonalScreens.clickRow;
import static com.cyrovo.personal.PersonalScreens.passIncomeGate;
import static com.cyrovo.personal.PersonalScreens.personalTab;
import static com.cyrovo.personal.PersonalScreens.returnResult;
import static com.cyrovo.personal.PersonalScreens.store;
import static com.cyrovo.personal.PersonalScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.MainActivity;
import com.cyrovo.personal.activity.ApplyCashActivity;
import com.cyrovo.personal.activity.ComfireTaxInfoActivity;
import com.cyrovo.server.AppDriver;
import com.cyrovo.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The rules the personal-centre jobs rest on, with their error paths. */
@RunWith(com.cyrovo.server.AppRunner.class)
public class PersonalCentreRulesTest {

    @Test
    public void incomeStaysClosedOnAWrongPassword() throws Exception {
        Activity main = personalTab();
        // A wrong password keeps the gate closed, so the screen that follows is still the main
        // screen, with a wrong-password toast.
        assertTrue(passIncomeGate(main, "wrong1") instanceof MainActivity);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bankCardNeedsAKnownBankAndSixteenToNineteenDigits() throws Exception {
        Activity income = passIncomeGate(personalTab(), "abc123");
        Activity add = click(click(income, R.id.rl_bank_card), R.id.btn_add_card);
        // A number of valid length is refused while no bank is chosen, so the bank is checked
        // before the number.
        type(add, R.id.cardNum, "6217000010001234567");
        click(add, R.id.btn_save);
        assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
        returnResult(add, clickRow(click(add, R.id.selectBank), R.id.recyclerView, "中国建设银行", 0));
        // The rejected values are 15 digits, 20 digits and 18 characters ending in a letter. Only
        // 16 to 19 digits pass, as the 16-digit number below shows.
        for (String wrong : new String[]{"621700001000123", "62170000100012345678", "62170000100012345a"}) {
            type(add, R.id.cardNum, wrong);
            click(add, R.id.btn_save);
            // Each wrong value is the assertion message, so a failure names the case that got
            // through.
            assertEquals(wrong, "请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
            assertFalse(add.isFinishing());
        }
        type(add, R.id.cardNum, "6217000010001234");
        click(add, R.id.btn_save);
        assertTrue(add.isFinishing());
        boolean saved = false;
        for (Map<String, Object> card : store().bankCards) {
            // The saved card must carry both the number and the short code "CCB" of the bank
            // chosen in the list.
            saved |= "6217000010001234".equals(card.get("cardNumber")) && "CCB".equals(card.get("bankShortName"));
        }
        assertTrue(saved);
    }

    @Test
    public void withdrawalOverTheBalanceIsRefused() throws Exception {
        Store.Doctor doctor = store().doctors.get("13800000001");
        Activity cash = click(passIncomeGate(personalTab(), "abc123"), R.id.btn_apply_cash);
        long before = doctor.remainIncome;
        type(cash, R.id.et_money, "0");
        click(cash, R.id.btn_apply);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // Asks for one yuan more than the whole yuan of the balance, which is always above it: a
        // balance of 1250 cents gives 1250/100+1 = 13 yuan, or 1300 cents.
        type(cash, R.id.et_money, String.valueOf(before / 100 + 1));
        click(cash, R.id.btn_apply);
        assertEquals("可提现余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(cash.isFinishing());
        // Both refusals leave the balance untouched.
        assertEquals(before, doctor.remainIncome);
    }

    @Test
    public void aWrongOldPasswordOrUnequalNewOnesChangeNothing() throws Exception {
        store().addDoctor("13900000452", "old123", 2);
        Activity settings = click(personalTab("13900000452", "old123"), R.id.settings);
        Activity pass = click(settings, R.id.rl_change_pass);
        type(pass, R.id.et_old_pass, "old123");
        type(pass, R.id.et_new_pass, "new4");
        type(pass, R.id.et_confirm_pass, "new4");
        // New passwords of four characters are blocked by a disabled button rather than by a
        // toast.
        assertFalse("short passwords leave the button off", pass.findViewById(R.id.btn_submit).isEnabled());
        type(pass, R.id.et_new_pass, "new456");
        type(pass, R.id.et_confirm_pass, "new457");
        click(pass, R.id.btn_submit);
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        // With the new passwords now matching and the old one wrong, the old-password check is
        // what refuses. Neither refusal changes the stored password.
        type(pass, R.id.et_old_pass, "bad123");
        type(pass, R.id.et_confirm_pass, "new456");
        click(pass, R.id.btn_submit);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(pass.isFinishing());
        assertEquals("old123", store().passwordOf("13900000452"));
    }

    @Test
    public void withoutAnIdCardTheTaxFormComesFirstAndChecksTheNumber() throws Exception {
        // The new doctor gets a balance of 5000 cents but no id card, so pressing withdraw opens
        // the tax form on top of the cash screen.
        store().addDoctor("13900000453", "abc123", 2).remainIncome = 5000;
        Activity tax = click(passIncomeGate(personalTab("13900000453", "abc123"), "abc123"), R.id.btn_apply_cash);
        assertTrue(tax instanceof ComfireTaxInfoActivity);
        // The cash screen sits under the tax form. last() finds it among the screens created since
        // the login.
        Activity cash = PersonalScreens.last(ApplyCashActivity.class);
        assertEquals("医生0453", PersonalScreens.text(tax, R.id.tv_name));
        // Rejected ids are 17 characters, 18 ending in two letters, and 18 ending in a letter
        // other than X. The lowercase x passes the number check and then fails for lack of a
        // photo.
        for (String wrong : new String[]{"11010519491231002", "1101051949123100ZX", "11010519491231002Y"}) {
            type(tax, R.id.et_id_card_number, wrong);
            click(tax, R.id.tv_certain);
            assertEquals(wrong, "请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        }
        type(tax, R.id.et_id_card_number, "11010519491231002x");
        click(tax, R.id.tv_certain);
        assertEquals("请上传身份证照片", ShadowToast.getTextOfLatestToast());
        // Leaving the form unfinished and handing its result back makes the cash screen finish as
        // well, so no withdrawal can start.
        tax.finish();
        returnResult(cash, tax);
        assertTrue("no withdrawal without the tax information", cash.isFinishing());
    }

    @Test
    public void doNotDisturbIsSavedAndThePhoneMovesOnlyWithItsCode() throws Exception {
        Store.Doctor doctor = store().addDoctor("13900000454", "abc123", 2);
        Activity settings = click(personalTab("13900000454", "abc123"), R.id.settings);
        Activity quiet = click(settings, R.id.rl_no_disturb);
        // A new doctor's quiet period starts at 22:00, and toggling the switch stores enable as
        // true under the doctor's user id.
        assertEquals("22:00", PersonalScreens.text(quiet, R.id.tv_begin_time));
        click(quiet, R.id.tb_news_switch);
        assertEquals(true, store().disturbs.get(doctor.userId).get("enable"));

        Activity phone = click(settings, R.id.rl_change_phone);
        // Requesting a code for the seeded doctor's number is refused because that number is
        // already registered.
        type(phone, R.id.et_phone, "13800000001");
        click(phone, R.id.tv_get_code);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.et_phone, "13900000455");
        click(phone, R.id.tv_get_code);
        // Types a code sure to differ from the one sent: "111111" if the sent code is "000000",
        // otherwise "000000".
        type(phone, R.id.et_code, "000000".equals(store().lastSmsCode("change", "13900000455")) ? "111111" : "000000");
        click(phone, R.id.btn_submit);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.et_code, store().lastSmsCode("change", "13900000455"));
        click(phone, R.id.btn_submit);
        assertTrue(phone.isFinishing());
        assertEquals("13900000455", doctor.phone);
        // The same doctor object is now stored under the new number, and the old number's entry is
        // gone.
        assertTrue(store().doctors.get("13900000455") == doctor && !store().doctors.containsKey("13900000454"));
    }
}
