/*
 * Robolectric tests for doctor posts (list, like, detail, share, delete, publish) and for the
 * business and invitation cards, run against the in-process server's store. Posts are seeded
 * straight into the store through DynamicApi.post while the store is locked, then reached through
 * the UI from the personal tab's "我的动态" row. Rows are found by searching the list's laid-out
 * children for a TextView with exactly the given text, and the detail page is the view of a
 * DetailFragment inside the same activity. Popups are reached as the latest popup window, and
 * started-for-result intents are taken from the activity's queue so results can be fed back by
 * hand. WeChat sharing goes through ShareSDK's Wechat platform, whose setClientValid decides
 * whether a share goes out and whose getLastShared returns what was sent.
 */
package com.cyrovo.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.InviteDoctorCardActivity;
import com.cyrovo.doctor.activity.InviteSignCardActivity;
import com.cyrovo.doctor.activity.MainActivity;
import com.cyrovo.doctor.activity.MyBusinessCardActivity;
import com.cyrovo.dynamic.activity.DynamicIndexActivity;
import com.cyrovo.dynamic.activity.ReleaseDynamicActivity;
import com.cyrovo.dynamic.entity.request.DeleteDynamicRequest;
import com.cyrovo.dynamic.entity.request.LikeDynamicRequest;
import com.cyrovo.dynamic.entity.response.LikeDynamicRes;
import com.cyrovo.dynamic.fragment.DetailFragment;
import com.cyrovo.dynamic.viewmodel.DynamicViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.server.AppDriver;
import com.cyrovo.server.DoctorServer;
import com.cyrovo.server.DynamicApi;
import com.cyrovo.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/** Posts (list, detail, like, share, delete, publish), the business and invitation cards. */
@RunWith(com.cyrovo.server.AppRunner.class)
public class PostsAndCardsTest {

    private static Store store() throws Exception {
        return DoctorServer.shared().store;
    }

    private static Store.Doctor me() throws Exception {
        return store().doctors.get("13800000001");
    }

    private static DynamicApi.Feed post(Store.Doctor author, String content) throws Exception {
        // The store is locked while the post is added. It is created with no attachments.
        synchronized (store()) {
            return DynamicApi.post(store(), author, content, new ArrayList<>());
        }
    }

    /** The logged-in doctor's "我的动态", opened from the personal tab. */
    private static Activity openPosts() throws Exception {
        // Opens the personal tab, lets it settle, then clicks the "我的动态" row and checks that the
        // post list opened.
        MainActivity main = (MainActivity) AppDriver.launchLoggedIn();
        main.selectTab(2);
        AppDriver.settle();
        main.findViewById(R.id.rl_my_dynamic).performClick();
        Activity posts = AppDriver.follow(main);
        assertTrue(posts instanceof DynamicIndexActivity);
        return posts;
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given one. Because the match
     * is exact, a "1" badge does not match "12".
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The list row showing the text, or null. */
    private static View row(Activity posts, String text) {
        // Only rows currently laid out as children are searched, so a row scrolled out of view
        // counts as absent.
        RecyclerView list = posts.findViewById(R.id.rv_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void click(View view) throws Exception {
        view.performClick();
        AppDriver.settle();
    }

    /** A view of the popup shown last (share panel, photo source, delete). */
    private static View popupView(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    private static View detail(Activity posts) {
        // The view of the first DetailFragment in the activity. An AssertionError fails the test
        // when none is attached.
        for (Fragment fragment : ((FragmentActivity) posts).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DetailFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no detail page");
    }

    private static ShadowActivity.IntentForResult startedForResult(Activity activity, String classOrAction) {
        ShadowActivity.IntentForResult started;
        // Takes intents off the started-for-result queue until one matches by action or by
        // component class name. Intents taken before the match are consumed and cannot be found
        // again.
        while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            Intent intent = started.intent;
            if (classOrAction.equals(intent.getAction())
                    || intent.getComponent() != null && classOrAction.equals(intent.getComponent().getClassName())) {
                return started;
            }
        }
        throw new AssertionError(classOrAction + " was not started");
    }

    @Test
    public void aPostIsListedLikedOpenedSharedAndDeleted() throws Exception {
        DynamicApi.Feed feed = post(me(), "周末社区义诊通知");
        Activity posts = openPosts();
        View row = row(posts, "周末社区义诊通知");
        assertNotNull(AppDriver.texts(posts).toString(), row);

        // Liking from the list updates both the row's counter and the server's likers.
        click(row.findViewById(R.id.ll_like));
        assertEquals("1", text(row, R.id.tv_like));
        assertTrue(feed.likers.contains(me().userId));

        // Clicking the row opens the detail page inside the same activity. It must show the like
        // already made.
        click(row);
        View detail = detail(posts);
        assertTrue(shows(detail, "周末社区义诊通知"));
        assertEquals("1", text(detail, R.id.tv_like));

        // A valid client lets the WeChat share go out, so it is counted.
        ShareSDK.getPlatform(Wechat.NAME).setClientValid(true);
        click(detail.findViewById(R.id.ll_share));
        click(popupView(R.id.ll_share_weixin));
        assertEquals(1, feed.shareTimes);
        assertEquals("1", text(detail, R.id.tv_share));
        // The shared title is the author's name followed by "的动态".
        assertEquals(me().name + "的动态", ShareSDK.getPlatform(Wechat.NAME).getLastShared().title);

        // The top-right button opens a popup whose delete entry leads to a confirm dialog. Once
        // the dialog's button is clicked, the post is gone from both the server and the list.
        click(posts.findViewById(R.id.fl_right));
        click(popupView(R.id.tv_delete));
        click(posts.findViewById(R.id.tv_safety_cancel));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(store().feeds.contains(feed));
        assertNull(row(posts, "周末社区义诊通知"));
    }

    @Test
    public void aPostIsPublishedWithAPicture() throws Exception {
        Activity posts = openPosts();
        click(posts.findViewById(R.id.tv_right));
        Activity release = AppDriver.follow(posts);
        assertTrue(release instanceof ReleaseDynamicActivity);
        // The list's start of the release screen is kept so its result can be returned by hand
        // once publishing is done.
        ShadowActivity.IntentForResult releaseStart = startedForResult(posts, ReleaseDynamicActivity.class.getName());

        ((TextView) release.findViewById(R.id.et_content)).setText("高血压随访提醒");
        RecyclerView pics = release.findViewById(R.id.rv_pics);
        // Clicking the first picture cell and choosing the album starts an ACTION_GET_CONTENT
        // request on the release screen.
        click(pics.getChildAt(0).findViewById(R.id.iv_photo));
        click(popupView(R.id.tv_choose_form_album));
        // A 40 by 30 PNG is written to the cache directory and returned as the picked file.
        File picture = new File(release.getCacheDir(), "visit.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(release).receiveResult(startedForResult(release, Intent.ACTION_GET_CONTENT).intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppDriver.settle();
        // The grid grows to two items, while the post below gets one attachment.
        assertEquals(2, pics.getAdapter().getItemCount());

        click(release.findViewById(R.id.btn_publish));
        assertTrue(release.isFinishing());
        // The newest post is the last one in the server's list.
        DynamicApi.Feed feed = store().feeds.get(store().feeds.size() - 1);
        assertEquals("高血压随访提醒", feed.content);
        assertEquals(1, feed.attachmentList.size());
        // The attachment id must be a key in the server's images, so the picture was uploaded
        // before publishing.
        assertTrue(store().images.containsKey(feed.attachmentList.get(0)));

        // The list reloads only when the release screen's RESULT_OK is passed back to it, and then
        // it shows the new post with one photo.
        shadowOf(posts).receiveResult(releaseStart.intent, Activity.RESULT_OK, null);
        AppDriver.settle();
        View row = row(posts, "高血压随访提醒");
        assertNotNull(AppDriver.texts(posts).toString(), row);
        assertEquals(1, ((RecyclerView) row.findViewById(R.id.rv_photo)).getAdapter().getItemCount());
    }

    @Test
    public void theBusinessCardSharesTheSigningInvitationAndTheInvitationCardOpens() throws Exception {
        Activity main = AppDriver.launchLoggedIn();
        // The card is reached through its custom action. The resolved class is set on the intent
        // so it starts like an explicit one.
        Intent intent = new Intent("android.intent.action.myBusinessCardActivity");
        ResolveInfo target = main.getPackageManager().resolveActivity(intent, 0);
        assertNotNull(target);
        main.startActivity(intent.setClassName(target.activityInfo.packageName, target.activityInfo.name));
        Activity card = AppDriver.follow(main);
        assertTrue(card instanceof MyBusinessCardActivity);
        List<String> texts = AppDriver.texts(card);
        assertTrue(texts.toString(), texts.contains(me().name) && texts.contains(me().hospitalName));

        ShareSDK.getPlatform(Wechat.NAME).setClientValid(true);
        click(card.findViewById(R.id.tv_share));
        click(popupView(R.id.ll_share_weixin));
        Platform.ShareParams shared = ShareSDK.getPlatform(Wechat.NAME).getLastShared();
        assertEquals(me().name + "邀请您签约家庭医生", shared.title);
        // The signing link ends in "/sign/" followed by the doctor's user id and ".html".
        assertTrue(shared.url, shared.url.endsWith("/sign/" + me().userId + ".html"));

        main.startActivity(new Intent(main, InviteSignCardActivity.class));
        Activity invite = AppDriver.follow(main);
        texts = AppDriver.texts(invite);
        assertTrue(texts.toString(), texts.contains(me().name) && texts.contains("患者扫码，关注我的工作室"));
    }

    @Test
    public void theInviteDoctorRowShowsItsNoticeAndTheDoctorCardOpens() throws Exception {
        MainActivity main = (MainActivity) AppDriver.launchLoggedIn();
        main.selectTab(2);
        AppDriver.settle();
        click(main.findViewById(R.id.rl_invite_doctor));
        // This row only shows a toast notice, so the invite card below is opened directly.
        assertEquals("功能改造升级中。", ShadowToast.getTextOfLatestToast());

        main.startActivity(new Intent(main, InviteDoctorCardActivity.class));
        Activity card = AppDriver.follow(main);
        List<String> texts = AppDriver.texts(card);
        assertTrue(texts.toString(), texts.contains(me().name) && texts.contains("微信扫一扫，添加我为好友"));
    }

    @Test
    public void anEmptyPostIsRefused() throws Exception {
        Activity posts = openPosts();
        click(posts.findViewById(R.id.tv_right));
        Activity release = AppDriver.follow(posts);
        // The post count is taken before publishing so the test can show that nothing was added.
        int before = store().feeds.size();
        // With no text the publish is refused with a toast, the screen stays open and the store
        // keeps its size.
        click(release.findViewById(R.id.btn_publish));
        assertEquals("动态内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(release.isFinishing());
        assertEquals(before, store().feeds.size());
    }

    @Test
    public void aLikeCountsOnceAndAnUnlikeTakesItBack() throws Exception {
        DynamicApi.Feed feed = post(me(), "糖尿病饮食小贴士");
        Activity posts = openPosts();
        View row = row(posts, "糖尿病饮食小贴士");
        click(row.findViewById(R.id.ll_like));
        // A second like on the same row is refused with a toast. The counter stays at 1 and the
        // server keeps one liker.
        click(row.findViewById(R.id.ll_like));
        assertEquals("不能重复点赞", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(row, R.id.tv_like));
        assertEquals(1, feed.likers.size());

        // The view model is called directly to unlike twice. The first call answers true and
        // removes the like, and the second answers false because nothing is left to remove.
        DynamicViewModel model = ((DynamicIndexActivity) posts).getModel();
        List<Boolean> answers = new ArrayList<>();
        OnResponseListener<LikeDynamicRes> listener = new OnResponseListener<LikeDynamicRes>() {
            @Override
            public void onResponse(LikeDynamicRes response) {
                answers.add(response.data);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                // Any failure response fails the test at once.
                throw new AssertionError(exceptionResponse.getE());
            }
        };
        model.likeDynamic(new LikeDynamicRequest(false, feed.id), listener);
        AppDriver.settle();
        model.likeDynamic(new LikeDynamicRequest(false, feed.id), listener);
        AppDriver.settle();
        assertEquals("[true, false]", answers.toString());
        assertTrue(feed.likers.isEmpty());
    }

    @Test
    public void anotherDoctorsPostCannotBeDeleted() throws Exception {
        Store.Doctor other;
        synchronized (store()) {
            // A second doctor is added while the store is locked, and that doctor authors the
            // post.
            other = store().addDoctor("13900000041", "abc123", 2);
        }
        DynamicApi.Feed feed = post(other, "别的医生的动态");
        Activity posts = openPosts();
        // Another doctor's post is not listed, so deletion is asked of the model directly.
        assertNull(row(posts, "别的医生的动态"));
        ((DynamicIndexActivity) posts).<DynamicViewModel>getModel().deleteDynamic(new DeleteDynamicRequest(feed.id));
        AppDriver.settle();
        // The server refuses to delete a post by someone else, and the post stays in the store.
        assertEquals("只能删除自己的动态", ShadowToast.getTextOfLatestToast());
        assertTrue(store().feeds.contains(feed));
    }

    @Test
    public void aShareIsCountedOnlyWhenItWentOut() throws Exception {
        DynamicApi.Feed feed = post(me(), "流感疫苗接种开始了");
        Activity posts = openPosts();
        View row = row(posts, "流感疫苗接种开始了");

        // With the client marked invalid the share is refused with a toast, and neither the server
        // count nor the row counter changes.
        ShareSDK.getPlatform(Wechat.NAME).setClientValid(false);
        click(row.findViewById(R.id.ll_share));
        click(popupView(R.id.ll_share_weixin));
        assertEquals("您未安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(0, feed.shareTimes);
        assertEquals("0", text(row, R.id.tv_share));

        // After the client is made valid the same share goes out and is counted once.
        ShareSDK.getPlatform(Wechat.NAME).setClientValid(true);
        click(row.findViewById(R.id.ll_share));
        click(popupView(R.id.ll_share_weixin));
        assertEquals(1, feed.shareTimes);
        assertEquals("1", text(row, R.id.tv_share));
    }
}
