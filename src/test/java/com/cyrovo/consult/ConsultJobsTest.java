/*
 * End-to-end tests of the doctor app's consultation screens, run by AppRunner. Before each test,
 * ConsultScreens.freshIm runs. Each test then drives real activities through the ConsultScreens
 * and AppDriver helpers, waits with AppDriver.await for asynchronous IM and network work, and
 * checks both the UI and the server store. The flows covered are text chat with unread counts,
 * video calls, the service switch and prices, quick-reply templates, the path from a notification
 * to the message list, and IM login and logout.
 */
package com.cyrovo.consult;

import static com.cyrovo.consult.ConsultScreens.accid;
import static com.cyrovo.consult.ConsultScreens.chat;
import static com.cyrovo.consult.ConsultScreens.click;
import static com.cyrovo.consult.ConsultScreens.confirm;
import static com.cyrovo.consult.ConsultScreens.consultList;
import static com.cyrovo.consult.ConsultScreens.doctor;
import static com.cyrovo.consult.ConsultScreens.find;
import static com.cyrovo.consult.ConsultScreens.messages;
import static com.cyrovo.consult.ConsultScreens.patientSays;
import static com.cyrovo.consult.ConsultScreens.row;
import static com.cyrovo.consult.ConsultScreens.rowNow;
import static com.cyrovo.consult.ConsultScreens.settingsList;
import static com.cyrovo.consult.ConsultScreens.send;
import static com.cyrovo.consult.ConsultScreens.shows;
import static com.cyrovo.consult.ConsultScreens.startSession;
import static com.cyrovo.consult.ConsultScreens.store;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrovo.consult.fastreply.activity.FastReplyListActivity;
import com.cyrovo.consult.im.CustomBackGroundIMService;
import com.cyrovo.consult.ui.DrConsultActivity;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.MessageActivity;
import com.cyrovo.healthbase.http.NetworkHelper;
import com.cyrovo.patient.activity.PatientCenterActivity;
import com.cyrovo.server.AppDriver;
import com.cyrovo.server.AppRunner;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nimlib.impl.NimCore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * From the launcher. The server keeps its state between tests: the text tests use
 * 张伟 (service ending in two days), the video test 王芳, the message list 陈静.
 */
@RunWith(AppRunner.class)
public class ConsultJobsTest {

    @Before
    public void freshIm() throws Exception {
        // Runs before every test. Only the IM side is reset here, not the server store.
        ConsultScreens.freshIm();
    }

    /** A patient's message raises the unread count; the doctor opens the chat, replies with text and a quick reply, and the count falls. */
    @Test
    public void textConsultListOpensTheChatWhereTheDoctorRepliesAndTheUnreadCountFalls() throws Exception {
        Activity list = consultList(R.id.rl_consulting_by_text);
        assertTrue(list instanceof DrConsultActivity);
        RecyclerView rows = list.findViewById(R.id.rv_txt_list);
        assertNotNull(row(rows, "张伟"));
        // The texts of the whole activity are used as the failure message, so a failed check shows
        // what the screen held.
        assertTrue(AppDriver.texts(list).toString(), shows(list, "剩余2天") && shows(list, "李娜") && shows(list, "服务已过期"));

        patientSays("张伟", "医生您好，我最近头晕");
        // Polled, because the patient's message reaches the list asynchronously.
        assertTrue(AppDriver.await(() -> find(rowNow(rows, "张伟"), "医生您好，我最近头晕") != null));
        DropFake badge = row(rows, "张伟").findViewById(R.id.tv_un_read_num);
        assertTrue(badge.isShown());
        // The patient sent one new message, so the badge reads 1.
        assertEquals("1", badge.getText().toString());

        Activity chat = chat(list, "张伟");
        assertTrue(AppDriver.await(() -> AppDriver.texts(chat).contains("医生您好，我最近头晕")));
        // The session is started before anything is sent; the 本次咨询已开始 notice is checked in the
        // conversation below.
        startSession(chat);
        send(chat, "多喝水，注意休息");
        // Opens the quick-reply panel, picks a template and sends it with the bottom bar's 发送
        // button.
        click(chat, chat.findViewById(R.id.rl_fast_reply));
        click(chat, row(chat.findViewById(R.id.rv_fast_reply), "请按时服药，注意休息。"));
        click(chat, find(chat.findViewById(R.id.messageActivityBottomLayout), "发送"));
        // Both the typed text and the chosen template must reach 张伟's conversation.
        assertTrue(AppDriver.await(() -> messages("张伟", true).contains("多喝水，注意休息")
                && messages("张伟", true).contains("请按时服药，注意休息。")));
        assertTrue(messages("张伟", true).contains("本次咨询已开始"));

        // The chat is closed and the app settled before the list is checked, after which the badge
        // must be hidden.
        chat.finish();
        AppDriver.settle();
        assertTrue(AppDriver.await(() -> !rowNow(rows, "张伟").findViewById(R.id.tv_un_read_num).isShown()));
    }

    /** The video list's unanswered patient is called; the answered call moves to 已完成 and its record reaches the server. */
    @Test
    public void videoConsultCallsThePatientAndTheAnsweredCallMovesToDone() throws Exception {
        Activity list = consultList(R.id.rl_consult_by_video);
        assertTrue(shows(list, "未接通") && shows(list, "已完成"));
        // Page 0 of the pager holds unanswered calls and page 1 finished ones, matching the two
        // tab labels checked above.
        ViewGroup pages = list.findViewById(R.id.vp_video);
        RecyclerView unanswered = pages.getChildAt(0).findViewById(R.id.rv_list);
        RecyclerView done = pages.getChildAt(1).findViewById(R.id.rv_list);
        click(list, row(unanswered, "王芳"));
        // the patient answers once the call rings (the kit rings after the patient's account is checked)
        assertTrue(AppDriver.await(() -> {
            // Repeated on each poll until both lists change. A start 65,000 ms back is 65 s, which
            // is the 01:05 checked next.
            AVChatKit.endCall("SUCCESS", new Date(System.currentTimeMillis() - 65000));
            // Done when the single record has moved: one row under 已完成 and none left under 未接通.
            return done.getAdapter().getItemCount() == 1 && unanswered.getAdapter().getItemCount() == 0;
        }));
        assertNotNull(find(row(done, "王芳"), "通话时长 01:05"));
        assertTrue(AppDriver.await(() -> {
            // The store is locked while it is read, so the server side cannot change the list
            // mid-read.
            synchronized (store()) {
                // The newest record is the last in the list; an empty list means nothing has
                // arrived yet.
                Map<String, Object> last = store().videoRecords.isEmpty() ? null : store().videoRecords.get(store().videoRecords.size() - 1);
                return last != null && doctor().chatAccount.equals(last.get("fromAccount")) && accid("王芳").equals(last.get("toAccount"))
                        && "SUCCESS".equals(last.get("channelEndState"));
            }
        }));
    }

    /** The service is switched off (its sessions then ask to switch it on) and on again, a preset and a custom price are set. */
    @Test
    public void serviceIsSwitchedOffAndOnAndItsPricesAreSet() throws Exception {
        Activity consult = consultList(R.id.rl_consulting_by_text);
        click(consult, consult.findViewById(R.id.tv_right));
        RecyclerView prices = settingsList(consult);
        assertTrue(find(row(prices, "包月咨询价格"), "39元").isSelected());
        // Price keys are the userId, then |0|, then a tier digit; below, 1 is the quarterly price
        // and 3 the yearly one. For example, userId 42 gives 42|0|1 for the quarterly price.
        String key = doctor().userId + "|0|";

        click(consult, consult.findViewById(R.id.iv_switch2));
        confirm(consult);
        // Switching off needs the confirmation. The store then lists the doctor, and the switch
        // shows as unselected.
        assertTrue(AppDriver.await(() -> store().consultOff.contains(doctor().userId) && !consult.findViewById(R.id.iv_switch2).isSelected()));
        consult.onBackPressed();
        // Tapping a chat while the service is off shows the prompt. The prompt is confirmed before
        // the switch is tapped again to turn the service back on.
        click(consult, row(consult.findViewById(R.id.rv_txt_list), "张伟"));
        assertTrue(shows(consult, "你没有开通此服务,需要开启吗?"));
        confirm(consult);
        click(consult, consult.findViewById(R.id.iv_switch2));
        assertTrue(AppDriver.await(() -> !store().consultOff.contains(doctor().userId) && consult.findViewById(R.id.iv_switch2).isSelected()));

        click(consult, find(row(prices, "季度咨询价格"), "399元"));
        assertTrue(AppDriver.await(() -> store().consultPrices.containsKey(key + "1")));
        // The stored value is the price followed by 1; the custom price below is checked for the
        // same pair shape.
        assertArrayEquals(new int[]{399, 1}, store().consultPrices.get(key + "1"));
        assertTrue(find(row(prices, "季度咨询价格"), "399元").isSelected());

        // Picks the yearly row's third option, types 2500 into et_price, then saves and confirms.
        click(consult, row(prices, "一年咨询价格").findViewById(R.id.ll_price3));
        ((EditText) consult.findViewById(R.id.et_price)).setText("2500");
        click(consult, consult.findViewById(R.id.btn_save));
        confirm(consult);
        assertTrue(AppDriver.await(() -> store().consultPrices.containsKey(key + "3")));
        assertArrayEquals(new int[]{2500, 1}, store().consultPrices.get(key + "3"));
        // After saving, the settings list must be shown again with the new 2500元 label in the
        // yearly row.
        assertTrue(AppDriver.await(() -> prices.isShown() && find(rowNow(prices, "一年咨询价格"), "2500元") != null));
        assertTrue(row(prices, "一年咨询价格").findViewById(R.id.ll_price3).isSelected());
    }

    /** From the chat's 快捷回复 action a template is added, edited and deleted. */
    @Test
    public void quickRepliesAreAddedEditedAndDeletedFromTheChat() throws Exception {
        Activity chat = chat(consultList(R.id.rl_consulting_by_text), "张伟");
        startSession(chat);
        ViewGroup bottom = chat.findViewById(R.id.messageActivityBottomLayout);
        // find locates the view showing + in the bottom layout; the next click relies on that view
        // revealing 快捷回复.
        click(chat, find(bottom, "+"));
        Activity replies = click(chat, find(bottom, "快捷回复"));
        assertTrue(replies instanceof FastReplyListActivity);
        assertTrue(AppDriver.await(() -> shows(replies, "请按时服药，注意休息。")));

        click(replies, replies.findViewById(R.id.tv_add_reply));
        ((EditText) replies.findViewById(R.id.et_reply_content)).setText("明天上午来复诊");
        confirm(replies);
        assertTrue(AppDriver.await(() -> shows(replies, "明天上午来复诊")));
        // Tapping an existing template edits it through the same et_reply_content field.
        click(replies, find(replies.getWindow().getDecorView(), "明天上午来复诊"));
        ((EditText) replies.findViewById(R.id.et_reply_content)).setText("明天下午来复诊");
        confirm(replies);
        assertTrue(AppDriver.await(() -> shows(replies, "明天下午来复诊") && !shows(replies, "明天上午来复诊")));
        // templates() reads the server store, so this checks that the edit was saved there and not
        // only shown.
        assertTrue(templates().contains("明天下午来复诊"));

        ((View) find(replies.getWindow().getDecorView(), "明天下午来复诊").getParent()).performLongClick();
        confirm(replies);
        assertTrue(AppDriver.await(() -> !shows(replies, "明天下午来复诊")));
        assertFalse(templates().contains("明天下午来复诊"));
    }

    /** The IM notification opens the message list and the chat; the list refuses to delete an unread conversation, opens the chat, then deletes it. */
    @Test
    public void messageListOpensTheChatAndDeletesOnlyReadConversations() throws Exception {
        Activity main = AppDriver.launchLoggedIn();
        patientSays("陈静", "血压今天150/95");
        // the notification opens the main screen, which hands its messages on to the message list
        NotificationManager bar = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(AppDriver.await(() -> !shadowOf(bar).getAllNotifications().isEmpty()));
        // Starts the notification's saved intent directly, since nothing in Robolectric fires the
        // PendingIntent on its own.
        AppDriver.start(shadowOf(shadowOf(bar).getAllNotifications().get(0).contentIntent).getSavedIntent());
        // The main screen has started the message list, and getNextStartedActivity picks up that
        // intent.
        Activity list = AppDriver.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(list instanceof MessageActivity);
        Activity chat = AppDriver.follow(list);
        assertTrue(chat instanceof PatientCenterActivity);
        assertTrue(AppDriver.await(() -> AppDriver.texts(chat).contains("血压今天150/95")));
        // The chat is closed before the second message, so the list is in front when that message
        // arrives.
        AppDriver.finish(chat);

        RecyclerView rows = list.findViewById(R.id.rv_message_list);
        patientSays("陈静", "今天有些头晕");
        assertTrue(AppDriver.await(() -> find(rowNow(rows, "陈静"), "今天有些头晕") != null
                && rowNow(rows, "陈静").findViewById(R.id.tv_message_nuread_num).isShown()));
        // The long click opens a popup, and its content view is clicked as the delete command.
        row(rows, "陈静").performLongClick();
        popup().performClick();
        // Deletion is refused while the row still has unread messages, and the refusal is shown as
        // a toast.
        assertEquals("有未读消息，不能删除", ShadowToast.getTextOfLatestToast());

        // Opening and closing the chat clears the unread mark, which the next wait checks.
        AppDriver.finish(click(list, row(rows, "陈静")));
        assertTrue(AppDriver.await(() -> !rowNow(rows, "陈静").findViewById(R.id.tv_message_nuread_num).isShown()));
        row(rows, "陈静").performLongClick();
        popup().performClick();
        // The store key is the doctor's userId, a bar, then the patient's accid, for example
        // 7|acc1. The row must then leave the list.
        assertTrue(AppDriver.await(() -> store().removedConversations.containsKey(doctor().userId + "|" + accid("陈静"))));
        assertTrue(AppDriver.await(() -> rowNow(rows, "陈静") == null));
    }

    /** The background IM logs in with the doctor's IM account at start and out at logout. */
    @Test
    public void backgroundImLogsInAtStartAndOutAtLogout() throws Exception {
        AppDriver.launchLoggedIn();
        // Login is asynchronous, so the wait covers both the service's flag and the SDK's account.
        assertTrue(AppDriver.await(() -> CustomBackGroundIMService.getInstance().isImLogined()
                && doctor().chatAccount.equals(NimCore.get().getAccount())));
        assertEquals(doctor().chatAccount, CustomBackGroundIMService.getInstance().getAccount());
        assertEquals(doctor().chatAccount, AVChatKit.getAccount());

        // clearLogin is the logout step. Afterwards both the service and the SDK must report no
        // login.
        NetworkHelper.instance().clearLogin();
        assertTrue(AppDriver.await(() -> !CustomBackGroundIMService.getInstance().isImLogined() && NimCore.get().getAccount() == null));
    }

    /**
     * The content of the most recent popup, which is the one opened by the preceding long click.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Copies the content of each stored template while holding the store lock, so the caller gets
     * a list that later server changes do not alter.
     */
    private static java.util.List<Object> templates() {
        java.util.List<Object> list = new java.util.ArrayList<>();
        synchronized (store()) {
            for (Map<String, Object> t : store().replyTemplates) {
                list.add(t.get("content"));
            }
        }
        return list;
    }
}
