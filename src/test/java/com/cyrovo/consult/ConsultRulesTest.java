/*
 * Checks the consult rules end to end: the chat countdown, ending a session, the bounds on a
 * custom price, and the list's unread badge. Each test drives the app through ConsultScreens and
 * AppDriver, then checks both the screens and the shared server's store. The store can carry
 * messages left by earlier tests, so each test counts end tips before and after an action rather
 * than expecting an exact total. An @Before step rebuilds the background IM for each test's
 * Application.
 */
package com.cyrovo.consult;

import static com.cyrovo.consult.ConsultScreens.click;
import static com.cyrovo.consult.ConsultScreens.confirm;
import static com.cyrovo.consult.ConsultScreens.consultList;
import static com.cyrovo.consult.ConsultScreens.doctor;
import static com.cyrovo.consult.ConsultScreens.find;
import static com.cyrovo.consult.ConsultScreens.messages;
import static com.cyrovo.consult.ConsultScreens.openChat;
import static com.cyrovo.consult.ConsultScreens.patient;
import static com.cyrovo.consult.ConsultScreens.patientSays;
import static com.cyrovo.consult.ConsultScreens.row;
import static com.cyrovo.consult.ConsultScreens.rowNow;
import static com.cyrovo.consult.ConsultScreens.send;
import static com.cyrovo.consult.ConsultScreens.settingsList;
import static com.cyrovo.consult.ConsultScreens.shows;
import static com.cyrovo.consult.ConsultScreens.startSession;
import static com.cyrovo.consult.ConsultScreens.store;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrovo.doctor.R;
import com.cyrovo.server.AppDriver;
import com.cyrovo.server.AppRunner;
import com.netease.nim.uikit.common.ui.drop.DropFake;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/** The rules the consult jobs rest on: the session countdown, an ended session, custom price bounds, unread counts. */
@RunWith(AppRunner.class)
public class ConsultRulesTest {

    @Before
    public void freshIm() throws Exception {
        // The IM singletons and the login state would otherwise carry over from the previous test
        // in the same sandbox.
        ConsultScreens.freshIm();
    }

    /**
     * A running session counts down to its expiry from the server's times, then ends itself with one end tip,
     * even while the chat is in the background.
     */
    @Test
    public void aRunningSessionCountsDownAndEndsItselfAtItsExpiry() throws Exception {
        Activity main = AppDriver.launchLoggedIn();
        long now = System.currentTimeMillis();
        // The store is locked while it is seeded, as messages() locks the same store when it
        // reads. The session key is the doctor id and the patient id joined by "|". The first two
        // values place the start a minute ago and the expiry 4 s from now.
        synchronized (store()) {
            store().chatSessions.put(doctor().userId + "|" + patient("刘强").id, new long[]{now - 60000, now + 4000, 0});
        }
        // The count is taken before the chat opens, so the later check needs exactly one new end
        // tip, whatever earlier tests left behind.
        int ends = Collections.frequency(messages("刘强", true), "本次咨询已结束");
        Activity chat = openChat(main, "刘强");
        TextView countdown = chat.findViewById(R.id.tv_end_im);
        // With the expiry 4 s away, the countdown text must reach the 00:00:0x range, which means
        // under ten seconds are left.
        assertTrue(AppDriver.await(() -> countdown.getText().toString().startsWith("距离会话结束 00:00:0")));
        // The Activity's own Instrumentation is read by reflection so that pause and resume can be
        // driven directly. The end at expiry then happens while the chat is in the background.
        Instrumentation instrumentation = ReflectionHelpers.getField(chat, "mInstrumentation");
        instrumentation.callActivityOnPause(chat);
        assertTrue(AppDriver.await(() -> Collections.frequency(messages("刘强", true), "本次咨询已结束") == ends + 1));
        instrumentation.callActivityOnResume(chat);
        // Once resumed, the chat shows the start-session bar and hides the message input.
        assertTrue(AppDriver.await(() -> chat.findViewById(R.id.ll_start_im).isShown()));
        assertFalse(chat.findViewById(R.id.messageActivityBottomLayout).isShown());
    }

    /** After the doctor ends a session the patient's message still arrives, but a reply needs a new session. */
    @Test
    public void anEndedSessionStillReceivesThePatientButAReplyNeedsANewSession() throws Exception {
        Activity chat = openChat("王芳");
        startSession(chat);
        int ends = Collections.frequency(messages("王芳", true), "本次咨询已结束");
        click(chat, chat.findViewById(R.id.ll_im_end));
        confirm(chat);
        assertTrue(AppDriver.await(() -> chat.findViewById(R.id.ll_start_im).isShown()));
        assertTrue(AppDriver.await(() -> Collections.frequency(messages("王芳", true), "本次咨询已结束") == ends + 1));

        // The patient writes after the session has ended. The message must still appear in the
        // chat, but the input stays hidden and no second end tip is sent.
        patientSays("王芳", "医生，还有个问题");
        assertTrue(AppDriver.await(() -> AppDriver.texts(chat).contains("医生，还有个问题")));
        assertFalse(chat.findViewById(R.id.messageActivityBottomLayout).isShown());
        assertEquals(ends + 1, Collections.frequency(messages("王芳", true), "本次咨询已结束"));

        // A new session brings back the input, and the reply then reaches the server's stored
        // messages.
        startSession(chat);
        send(chat, "请讲");
        assertTrue(AppDriver.await(() -> messages("王芳", true).contains("请讲")));
    }

    /** A custom price must be a whole number above 0; only then is it confirmed, saved and shown selected. */
    @Test
    public void aCustomPriceMustBeAWholeNumberAboveZero() throws Exception {
        Activity consult = consultList(R.id.rl_consult_by_video);
        click(consult, consult.findViewById(R.id.tv_right));
        RecyclerView prices = settingsList(consult);
        // Opens the custom price editor from the price row in the video consult settings list.
        click(consult, row(prices, "包月咨询价格").findViewById(R.id.ll_price3));
        EditText price = consult.findViewById(R.id.et_price);
        // Tries an empty entry, zero, a negative number and a fraction in turn. Each must raise
        // the whole-number toast and open no confirm dialog, since tv_safety_sure is absent.
        for (String bad : new String[]{"", "0", "-5", "12.5"}) {
            price.setText(bad);
            click(consult, consult.findViewById(R.id.btn_save));
            assertEquals(bad, "请输入大于0的整数价格", ShadowToast.getTextOfLatestToast());
            assertNull(bad, consult.findViewById(R.id.tv_safety_sure));
        }
        // No rejected entry may have left a price in the store under this key.
        assertNull(store().consultPrices.get(doctor().userId + "|1|0"));

        price.setText("88");
        click(consult, consult.findViewById(R.id.btn_save));
        assertTrue(shows(consult, "确认将包月咨询价格设置为88元?"));
        confirm(consult);
        assertTrue(AppDriver.await(() -> store().consultPrices.containsKey(doctor().userId + "|1|0")));
        assertArrayEquals(new int[]{88, 1}, store().consultPrices.get(doctor().userId + "|1|0"));
        // The settings list must come back into view with its price row showing the new value.
        assertTrue(AppDriver.await(() -> prices.isShown() && find(rowNow(prices, "包月咨询价格"), "88元") != null));
    }

    /** The list's unread count is the number of the patient's messages not yet read. */
    @Test
    public void theUnreadCountCountsThePatientsUnreadMessages() throws Exception {
        Activity list = consultList(R.id.rl_consulting_by_text);
        RecyclerView rows = list.findViewById(R.id.rv_txt_list);
        // The row is waited for first, so the list is loaded before the two messages arrive.
        row(rows, "李娜");
        patientSays("李娜", "药吃完了");
        patientSays("李娜", "能再开点吗");
        assertTrue(AppDriver.await(() -> {
            // rowNow is called again on each poll because the list may rebind its rows. A null row
            // counts as not yet shown.
            DropFake badge = rowNow(rows, "李娜") == null ? null : rowNow(rows, "李娜").findViewById(R.id.tv_un_read_num);
            return badge != null && badge.isShown() && "2".equals(badge.getText().toString());
        }));
        // The row also shows the latest message text.
        assertTrue(find(rowNow(rows, "李娜"), "能再开点吗") != null);
    }
}
