/*
 * Drives the doctor app's personal-centre screens against the shared test server, from login to
 * the income, bank card, notice, introduction, homepage and settings screens. Each test logs in
 * through PersonalScreens and walks from screen to screen by chaining the activities that click
 * and clickRow return. It then checks what the screens show and what the server's Store holds.
 * Values read from the Store before an action set the expected result after it. Tests that would
 * spoil later logins register their own doctor first.
 */
package com.cyrovo.personal;

import static com.cyrovo.personal.PersonalScreens.click;
import static com.cyrovo.personal.PersonalScreens.clickRow;
import static com.cyrovo.personal.PersonalScreens.comeBack;
import static com.cyrovo.personal.PersonalScreens.passIncomeGate;
import static com.cyrovo.personal.PersonalScreens.personalTab;
import static com.cyrovo.personal.PersonalScreens.popup;
import static com.cyrovo.personal.PersonalScreens.returnResult;
import static com.cyrovo.personal.PersonalScreens.store;
import static com.cyrovo.personal.PersonalScreens.text;
import static com.cyrovo.personal.PersonalScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.EditIntroduceActivity;
import com.cyrovo.doctor.activity.LoginActivity;
import com.cyrovo.doctor.activity.MainActivity;
import com.cyrovo.doctor.activity.MyMainPageActivity;
import com.cyrovo.doctor.activity.SettingsActivity;
import com.cyrovo.personal.activity.AddOrEditBankCardActivity;
import com.cyrovo.personal.activity.ApplyCashActivity;
import com.cyrovo.personal.activity.ApplyDetailActivity;
import com.cyrovo.personal.activity.ChangePassActivity;
import com.cyrovo.personal.activity.IncomeDetailActivity;
import com.cyrovo.personal.activity.MyBankCardActivity;
import com.cyrovo.personal.activity.MyIncomeActivity;
import com.cyrovo.personal.activity.NotificationCenterActivity;
import com.cyrovo.personal.activity.NotificationDetailActivity;
import com.cyrovo.personal.activity.PersonalIntroductionActivity;
import com.cyrovo.server.AppDriver;
import com.cyrovo.server.AppRunner;
import com.cyrovo.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * From the launcher: income, withdrawal, bank cards, notices, the introduction, the
 * homepage, and settings (password, logout). The server keeps its state between tests, so they
 * compare before and after rather than fixed numbers.
 */
@RunWith(AppRunner.class)
public class PersonalCentreJobsTest {

    /**
     * Looks up the preloaded doctor under the phone number that personalTab() logs in with by
     * default. Its fields are the server's live values, so calling this again after an action
     * shows the server's change.
     */
    private static Store.Doctor seeded() throws Exception {
        return store().doctors.get("13800000001");
    }

    /**
     * Converts an amount kept in cents into the two-decimal yuan text the balance label uses. For
     * example, 1250 becomes "12.50" and 5 becomes "0.05".
     */
    private static String yuan(long cents) {
        return String.format("%.2f", cents / 100.0);
    }

    @Test
    public void incomeOpensAfterThePasswordWithBalanceRecordsAndTheirDetail() throws Exception {
        // passIncomeGate taps the income item and enters the password in the gate popup. With the
        // right password, the screen that opens next is the income screen.
        Activity income = passIncomeGate(personalTab(), "abc123");
        assertTrue(income instanceof MyIncomeActivity);
        // The expected label comes from the stored balance, so this holds whatever earlier tests
        // withdrew.
        assertEquals(yuan(seeded().remainIncome), text(income, R.id.tv_balance));
        Activity records = click(income, R.id.rl_income_detail);
        assertTrue(records instanceof IncomeDetailActivity);
        assertTrue(AppDriver.texts(records).contains("签约服务收入"));
        // A clickId of 0 taps the whole first row showing "+120.00". Its detail screen must show
        // the income-amount label and the record's time.
        Activity detail = clickRow(records, R.id.recyclerView, "+120.00", 0);
        assertTrue(detail instanceof ApplyDetailActivity);
        assertTrue(AppDriver.texts(detail).contains("收入金额"));
        assertTrue(AppDriver.texts(detail).contains("2024-05-12 15:00"));
    }

    @Test
    public void withdrawalLowersTheBalanceAndShowsInTheRecords() throws Exception {
        // The balance is read before withdrawing, so entering 12.5 yuan must lower it by exactly
        // 1250 cents.
        long before = seeded().remainIncome;
        Activity income = passIncomeGate(personalTab(), "abc123");
        Activity cash = click(income, R.id.btn_apply_cash);
        assertTrue(cash instanceof ApplyCashActivity);
        // The card label must show a card-number suffix, so the seeded doctor needs a card on file
        // before a withdrawal can go ahead.
        assertTrue(text(cash, R.id.tv_card).contains("尾号"));
        type(cash, R.id.et_money, "12.5");
        click(cash, R.id.btn_apply);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // On success the cash screen finishes and the store changes at once. The income screen
        // only shows it after it resumes.
        assertTrue(cash.isFinishing());
        assertEquals(before - 1250, seeded().remainIncome);
        // comeBack pauses and resumes the income screen so it reloads, as when the user returns
        // from the cash screen.
        comeBack(income);
        assertEquals(yuan(before - 1250), text(income, R.id.tv_balance));
        // The withdrawal is listed as a "-12.50" row, and its detail shows a pending status rather
        // than a completed one.
        Activity detail = clickRow(click(income, R.id.rl_income_detail), R.id.recyclerView, "-12.50", 0);
        assertTrue(AppDriver.texts(detail).contains("提现中"));
    }

    @Test
    public void bankCardIsAddedWithItsBankThenEdited() throws Exception {
        Activity income = passIncomeGate(personalTab(), "abc123");
        Activity cards = click(income, R.id.rl_bank_card);
        assertTrue(cards instanceof MyBankCardActivity);
        Activity add = click(cards, R.id.btn_add_card);
        assertTrue(add instanceof AddOrEditBankCardActivity);
        // The holder name is filled in from the seeded doctor's account, not typed.
        assertEquals("王医生", text(add, R.id.userName));
        Activity banks = click(add, R.id.selectBank);
        // The bank list is started for a result. returnResult hands the tapped row's result back
        // to the add screen, which then shows the chosen bank's name.
        returnResult(add, clickRow(banks, R.id.recyclerView, "中国工商银行", 0));
        assertEquals("中国工商银行", text(add, R.id.bankName));
        type(add, R.id.cardNum, "6222020200112233445");
        type(add, R.id.openingBank, "工商银行朝阳支行");
        click(add, R.id.btn_save);
        // Saving finishes the add screen. The card list only shows the new card after comeBack
        // reloads it.
        assertTrue(add.isFinishing());
        comeBack(cards);
        assertTrue(AppDriver.texts(cards).contains("6222020200112233445"));

        // Tapping the row's rl_item view opens the same add screen in edit mode. It is prefilled
        // with the saved branch and shows the delete section that the add mode lacks.
        Activity edit = clickRow(cards, R.id.rv_card, "6222020200112233445", R.id.rl_item);
        assertTrue(edit instanceof AddOrEditBankCardActivity);
        assertEquals("工商银行朝阳支行", text(edit, R.id.openingBank));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.delete_layout).getVisibility());
        type(edit, R.id.cardNum, "6222020200112233446");
        click(edit, R.id.btn_save);
        comeBack(cards);
        List<String> shown = AppDriver.texts(cards);
        assertTrue(shown.contains("6222020200112233446"));
        // Editing replaces the number on the same card instead of adding a second card.
        assertFalse(shown.contains("6222020200112233445"));

        // a tap on its default toggle, scrolled into sight, makes it the default card
        RecyclerView list = cards.findViewById(R.id.rv_card);
        // row() only searches the children the RecyclerView has attached, so the list is scrolled
        // to its end and laid out before the edited card is looked up.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.settle();
        // touch sends a real down/up pair through the window instead of performClick, so the
        // checkbox gets the tap by normal hit-testing.
        touch(row(cards, "6222020200112233446").findViewById(R.id.checkbox));
        AppDriver.settle();
        assertEquals("默认卡", ((TextView) row(cards, "6222020200112233446").findViewById(R.id.state)).getText().toString());
        // Only the edited card may have isDefaultCard 1 and all others must have 0, so making one
        // card the default clears the flag on the rest.
        for (Map<String, Object> card : store().bankCards) {
            assertEquals(card.get("cardNumber").equals("6222020200112233446") ? 1 : 0, card.get("isDefaultCard"));
        }
    }

    /** The card list's row of the card number. */
    private static View row(Activity cards, String number) {
        // Only attached rows are searched, and the item_bank_num text must match exactly. A row
        // scrolled out of view fails with the screen's texts in the message.
        RecyclerView list = cards.findViewById(R.id.rv_card);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.item_bank_num)).getText().toString().equals(number)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(number + " is not in " + AppDriver.texts(cards));
    }

    /** A finger's tap at the middle of the view, through the window. */
    private static void touch(View view) {
        // The view's top-left corner in window coordinates plus half its size gives the tap point.
        // A 100×60 view at (40, 300) is tapped at (90, 330).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Both events share the down time, and the up event comes 50 ms later, which reads as a
        // short tap. Dispatching from the root view lets the window route it to whatever view lies
        // under the point.
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void readingANoticeMarksItReadAndTheCountFalls() throws Exception {
        // A fresh unread notice is put straight into the store for the seeded doctor, so at least
        // one unread notice exists whatever earlier tests have read.
        Store.Doctor doctor = seeded();
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("id", 9_000_037L);
        notice.put("doctorId", doctor.userId);
        notice.put("title", "家庭医生年度考核通知");
        notice.put("summary", "年度考核");
        // The content is HTML. The detail screen must show only its text, compared after trimming.
        notice.put("content", "<p>请于月底前完成年度考核。</p>");
        notice.put("createTime", "2024-06-01 08:00:00");
        notice.put("readFlag", false);
        store().notifications.add(notice);
        Activity main = personalTab();
        // Counted after adding the notice. The badge shows the count up to nine, and "9+" above
        // that: 12 unread shows "9+", 3 shows "3".
        int before = unread(doctor);
        assertEquals(before > 9 ? "9+" : String.valueOf(before), text(main, R.id.tv_notification_number));

        Activity center = click(main, R.id.rl_personal_notification);
        assertTrue(center instanceof NotificationCenterActivity);
        Activity detail = clickRow(center, R.id.rv_notification, "家庭医生年度考核通知", 0);
        assertTrue(detail instanceof NotificationDetailActivity);
        assertEquals("请于月底前完成年度考核。", text(detail, R.id.tv_notification_content).trim());
        // The test expects the server to set readFlag on the very map it added, not on a copy.
        assertEquals(true, notice.get("readFlag"));
        comeBack(main);
        assertEquals(before - 1, unread(doctor));
        // When no unread notices remain, the badge is hidden instead of showing 0.
        if (before - 1 > 0) {
            assertEquals(before - 1 > 9 ? "9+" : String.valueOf(before - 1), text(main, R.id.tv_notification_number));
        } else {
            assertFalse(main.findViewById(R.id.tv_notification_number).isShown());
        }
    }

    /**
     * Counts the notices in the shared store that belong to this doctor and have readFlag false.
     * doctorId is compared through Number.longValue, so it matches whether it was stored as an
     * Integer or a Long.
     */
    private static int unread(Store.Doctor doctor) throws Exception {
        int n = 0;
        for (Map<String, Object> notice : store().notifications) {
            if (((Number) notice.get("doctorId")).longValue() == doctor.userId && !(Boolean) notice.get("readFlag")) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void introductionIsSavedAndShownOnTheHomepage() throws Exception {
        Activity main = personalTab();
        Activity edit = click(main, R.id.rl_personal_introduction);
        assertTrue(edit instanceof PersonalIntroductionActivity);
        type(edit, R.id.et_content, "从事全科医疗二十年，擅长慢病管理。");
        click(edit, R.id.btn_save);
        assertTrue(edit.isFinishing());
        // Saving writes the text straight into the doctor's record, and the homepage opened
        // afterwards reads it back from there.
        assertEquals("从事全科医疗二十年，擅长慢病管理。", seeded().introduction);
        Activity home = click(main, R.id.rl_my_homepage);
        assertTrue(home instanceof MyMainPageActivity);
        assertEquals("从事全科医疗二十年，擅长慢病管理。", text(home, R.id.tv_introduce));
    }

    @Test
    public void homepageShowsTheDoctorAndItsIntroductionEditor() throws Exception {
        Activity home = click(personalTab(), R.id.rl_my_homepage);
        List<String> shown = AppDriver.texts(home);
        // The screen's texts are passed as the failure message, so a miss shows what the homepage
        // did hold.
        assertTrue(shown.toString(), shown.contains("王医生"));
        assertTrue(shown.contains(seeded().hospitalName));
        assertTrue(shown.contains(seeded().doctorLevelLabel));
        // Both consult labels depend on one rule: if the doctor's id is in the store's consultOff
        // set they show "not opened", otherwise "opened".
        String status = store().consultOff.contains(seeded().userId) ? "未开通" : "已开通";
        assertEquals(status, text(home, R.id.tv_advisory_pic_status));
        assertEquals(status, text(home, R.id.tv_advisory_video_status));
        // The homepage has its own introduction editor, a different screen from the personal tab's
        // one. After saving, comeBack reloads the homepage so it shows the new text.
        Activity edit = click(home, R.id.btn_edit_introduce);
        assertTrue(edit instanceof EditIntroduceActivity);
        type(edit, R.id.et_introduce, "周二、周四上午门诊。");
        click(edit, R.id.btn_save);
        comeBack(home);
        assertEquals("周二、周四上午门诊。", text(home, R.id.tv_introduce));
    }

    @Test
    public void passwordIsChangedThenLogoutAndTheNewOneLogsIn() throws Exception {
        // A new doctor is registered so that changing its password leaves the seeded login that
        // the other tests use unchanged.
        store().addDoctor("13900000451", "old123", 2);
        Activity main = personalTab("13900000451", "old123");
        Activity settings = click(main, R.id.settings);
        assertTrue(settings instanceof SettingsActivity);
        Activity pass = click(settings, R.id.rl_change_pass);
        assertTrue(pass instanceof ChangePassActivity);
        type(pass, R.id.et_old_pass, "old123");
        type(pass, R.id.et_new_pass, "new456");
        type(pass, R.id.et_confirm_pass, "new456");
        click(pass, R.id.btn_submit);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("new456", store().passwordOf("13900000451"));

        // The part of the stored token before "@" is kept so the test can check afterwards that
        // logout removed it from the server's access tokens.
        String access = TempStorage.getUserToken().split("@")[0];
        settings.findViewById(R.id.btn_logout).performClick();
        AppDriver.settle();
        // Logout first asks for confirmation in a popup, and its confirm button is tapped
        // directly.
        popup().findViewById(R.id.tv_sure).performClick();
        Activity login = AppDriver.follow(settings);
        assertTrue(login instanceof LoginActivity);
        assertNull(store().accessTokens.get(access));
        type(login, R.id.et_login_phone, "13900000451");
        type(login, R.id.et_login_pass, "new456");
        // Logging in with the new password reaches the main screen, which proves the old one was
        // replaced.
        assertTrue(click(login, R.id.v_login_next) instanceof MainActivity);
    }
}
