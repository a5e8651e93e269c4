/*
 * Builds the three-tab main screen over the fragments from MainViewModel. Replies from
 * MainDataViewModel are sorted by type in onUpdate. Refreshed tokens go to storage and to the
 * headers of both HTTP clients. A team list with one entry is switched to at once, while a longer
 * list opens SelectTeamActivity, and a successful switch is stored through
 * SelectTeamActivity.remember. Two receivers are registered in onCreate and unregistered in
 * onDestroy, a ParseIntentRunnable is posted after layout setup, and each later intent is stored
 * and parsed in onNewIntent. Unread counts reach the tabs through setOnReadNum and setMyUnReadNum,
 * which update unReadNums and allUnReadNum and then call showUnRead.
 */
package com.cyrovo.doctor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.bean.BaseBean;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.main.PatientEvaluationActivity;
import com.cyrovo.doctor.api.DoctorApi;
import com.cyrovo.doctor.bean.assist.AllUnReadNum;
import com.cyrovo.doctor.bean.request.UpdateDeviceIdRequest;
import com.cyrovo.doctor.databinding.ActivityMainBinding;
import com.cyrovo.doctor.receiver.RefreshAccessTokenReceiver;
import com.cyrovo.doctor.response.TeamListResponse;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.doctor.viewmodel.MainViewModel;
import com.cyrovo.healthbase.activity.ShowWebUrlActivity;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.bean.request.GetDoctorRequest;
import com.cyrovo.healthbase.bean.response.DoctorDetailResponse;
import com.cyrovo.healthbase.bean.response.MoreDoctorInfoResponse;
import com.cyrovo.healthbase.constant.ShowNumberType;
import com.cyrovo.healthbase.http.NetworkHelper;
import com.cyrovo.healthbase.receiver.PushMessageReceiver;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.response.LoginByTokenResponse;
import com.cyrovo.healthbase.response.RefreshTokenResponse;
import com.cyrovo.healthbase.upgrade.UpgradeManager;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.patient.activity.PatientCenterActivity;
import com.cyrovo.personal.activity.NotificationDetailActivity;
import com.netease.nim.demo.session.SessionHelper;

import java.util.List;

/**
 * The main screen: home, patient management and personal center in a pager with a tab bar whose
 * titles carry the unread counts. It refreshes the access token, goes back to login when the
 * session ends, reloads when the team changes and routes the extras of push notifications.
 */
public class MainActivity extends HealthBaseActivity {

    /**
     * Indexed by pager position, so the order must match the list from MainViewModel.getFragment;
     * getPageTitle reads it by position and would throw for a fourth fragment.
     */
    private static final String[] TAB_TITLES = {"首页", "患者", "我的"};

    /**
     * This is the model getModel returns; it carries the device-id, team, profile and
     * patient-detail requests.
     */
    public MainDataViewModel mMainDataViewModel = new MainDataViewModel(this);
    /**
     * Only supplies the tab fragments; getModel does not return it.
     */
    private MainViewModel mMainViewModel = new MainViewModel(this);
    private ActivityMainBinding binding;
    /**
     * Registered for REFRESH_ACCESS_TOKEN in onCreate and unregistered in onDestroy.
     */
    private RefreshAccessTokenReceiver refreshAccessTokenReceiver = new RefreshAccessTokenReceiver(this);
    /**
     * Unread counts by ShowNumberType ordinal; home shows abnormal data and questions, patients
     * shows IM messages and new patients.
     */
    private int[] unReadNums = new int[ShowNumberType.values().length];
    /**
     * Holds the per-tab totals that showUnRead reads: home and patients are sums over unReadNums,
     * while the personal tab's count is set directly by setMyUnReadNum.
     */
    private AllUnReadNum allUnReadNum = new AllUnReadNum();

    /**
     * Registered with the SESSION permission, so only senders holding it reach this receiver.
     */
    private BroadcastReceiver sessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any action other than restart is treated as the team change, since the filter admits
            // only these two.
            if ("com.cyrovo.doctor.INTENT_RESTART_APP".equals(intent.getAction())) {
                toLogin();
            } else {
                // The team is read again from the start, as after a login.
                showMessage(intent.getStringExtra("CHANGETEAMMSG"));
                // isShow makes onPostCreate of the new instance fetch the team list; CLEAR_TASK
                // drops the current task, so the old main screen does not remain underneath.
                startActivity(new Intent(MainActivity.this, MainActivity.class).putExtra("isShow", true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        final List<BaseFragment> fragments = mMainViewModel.getFragment();
        // All tabs stay alive, so each keeps its tab's count up to date.
        binding.vpContent.setOffscreenPageLimit(fragments.size() - 1);
        binding.vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TAB_TITLES[position];
            }
        });
        // The tabs take their first titles from getPageTitle; showUnRead later overwrites them
        // with the counted titles.
        binding.mainTab.setupWithViewPager(binding.vpContent);
        // Registered without a permission, unlike sessionReceiver below.
        registerReceiver(refreshAccessTokenReceiver, new IntentFilter("com.cyrovo.doctor.REFRESH_ACCESS_TOKEN"));
        IntentFilter filter = new IntentFilter("com.cyrovo.doctor.INTENT_RESTART_APP");
        filter.addAction("com.cyrovo.doctor.INTENT_TEAM_CHANGED");
        registerReceiver(sessionReceiver, filter, "com.cyrovo.doctor.permission.SESSION", null);
        // Runs on the main thread after onCreate returns, not inside it.
        binding.getRoot().post(new ParseIntentRunnable(this));
        // Runs the upgrade check each time this screen is created.
        UpgradeManager.getInstance(this).startUpgrade(false, false);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // The view model is observed from here on, so its replies are not missed.
        super.onPostCreate(savedInstanceState);
        UpdateDeviceIdRequest request = new UpdateDeviceIdRequest();
        // The push device id is sent to the server on each creation of this screen.
        request.setDevices(PushServiceFactory.getCloudPushService().getDeviceId());
        mMainDataViewModel.updateDeviceId(request);
        // Right after a login the team is chosen.
        if (getIntent().getBooleanExtra("isShow", false)) {
            mMainDataViewModel.getLoginTeamList();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls return this intent rather than the launch one.
        setIntent(intent);
        parseIntent(intent);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mMainDataViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof RefreshTokenResponse) {
            // The refreshed tokens replace the old ones as at login: user_token is "access@refresh".
            LoginByTokenResponse.Data tokens = ((RefreshTokenResponse) data).getData();
            // An empty or missing access token leaves the stored tokens and both headers
            // unchanged.
            if (tokens != null && !TextUtils.isEmpty(tokens.getAccessToken())) {
                // For example, access "a1" and refresh "r1" give the user_token "a1@r1".
                String userToken = tokens.getAccessToken() + "@" + tokens.getRefreshToken();
                TempStorage.saveUserToken(userToken);
                TempStorage.saveAccessToken(tokens.getAccessToken());
                // Each of the two HTTP clients carries its own header, so both must be updated or
                // one keeps sending the old token.
                HttpRequest.getJAVAInstance().setHeader("user_token", userToken);
                HttpRequest.getNewHttpInstance().setHeader("accessToken", tokens.getAccessToken());
            }
        } else if (data instanceof TeamListResponse) {
            List<TeamListResponse.Data> teams = ((TeamListResponse) data).getData();
            // With exactly one team it is switched to without asking; with a null or empty list
            // nothing happens and the current team stays.
            if (teams != null && teams.size() == 1) {
                mMainDataViewModel.changeTeam(new DoctorApi.ChangeTeamData(teams.get(0).getId()), teams.get(0));
            } else if (teams != null && teams.size() > 1) {
                // With several teams the user picks one, and SelectTeamActivity performs the
                // switch and stores it.
                startActivity(new Intent(this, SelectTeamActivity.class));
            }
        } else if (data instanceof DoctorDetailResponse) {
            // The profile reply requested by the auth route passes through the confirm gate; the
            // boolean it returns is not used here.
            passConfirm(((DoctorDetailResponse) data).getData());
        } else if (data instanceof ExceptionResponse) {
            // Only failures of a team switch, which are tagged with the team, are shown; other
            // errors are not reported on this screen.
            if (((ExceptionResponse) data).tag instanceof TeamListResponse.Data) {
                showMessage(((ExceptionResponse) data).getE().getMessage());
            }
        } else if (data instanceof BaseBean && ((BaseBean) data).tag instanceof TeamListResponse.Data) {
            // A reply tagged with a team is a successful switch; the team is stored the same way
            // as a choice made in SelectTeamActivity.
            SelectTeamActivity.remember((TeamListResponse.Data) ((BaseBean) data).tag);
        }
    }

    /**
     * Routes the extras a push notification or another screen hands over; each is handled once.
     */
    public void parseIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // need_to_login is checked first and wins over every other extra.
        if (intent.getBooleanExtra("need_to_login", false)) {
            toLogin();
            return;
        }
        if (intent.hasExtra(MessageActivity.NOTIFY_CONTENT)) {
            // The IM notification opens the patients' messages with its chat.
            startActivity(new Intent(this, MessageActivity.class).putExtras(intent));
            // Removed so that a second parse of the same intent does not reopen the chat.
            intent.removeExtra(MessageActivity.NOTIFY_CONTENT);
        }
        String to = intent.getStringExtra("to");
        // Removed before the switch, so each target is handled at most once per intent.
        intent.removeExtra("to");
        if (to == null) {
            return;
        }
        switch (to) {
            case "com.cyrovo.doctor.alogin":
                toLogin();
                break;
            case "com.cyrovo.doctor.h5notice":
                startActivity(new Intent(this, ShowWebUrlActivity.class).putExtra("URL", intent.getStringExtra("newsUrl")));
                break;
            case "com.cyrovo.doctor.auth":
                // The reply goes through passConfirm.
                GetDoctorRequest request = new GetDoctorRequest();
                request.setUserId(TempStorage.getUserID());
                request.setHasConfirmInfo(true);
                mMainDataViewModel.getPersonalInfo(request, true);
                break;
            case "com.cyrovo.doctor.patient.evaluation.list":
                startActivity(new Intent(this, PatientEvaluationActivity.class));
                break;
            case "com.cyrovo.doctor.patient.info":
                // The patient's centre opens once the patient's chat account is known.
                PushMessageReceiver.PushPaientData patient = JSON.parseObject(intent.getStringExtra("data"), PushMessageReceiver.PushPaientData.class);
                mMainDataViewModel.turnToPatientDetail(new Intent(this, PatientCenterActivity.class)
                        .putExtra("patient_userid", patient.patientId)
                        .putExtra("patient_username", patient.patientName)
                        .putExtra("customization", SessionHelper.getP2pCustomization(patient.patientName, TempStorage.getUserName())));
                break;
            case "com.cyrovo.doctor.notification.center":
                // 0 is passed when the notification_id extra is missing.
                NotificationDetailActivity.startActivity(this, intent.getLongExtra("notification_id", 0));
                break;
            case "com.cyrovo.doctor.notification.center.backlog":
                // The backlog (extra TAG_LOGBOOKDATA) has no screen in the program: the main screen stays.
            default:
                break;
        }
    }

    /**
     * The confirm-status gate: 0 opens the profile form, 1 and 3 the review status; true only for
     * a certified doctor (2).
     */
    public boolean passConfirm(MoreDoctorInfoResponse data) {
        // A missing profile or status counts as not certified, and no screen opens.
        if (data == null || data.getConfirmStatus() == null) {
            return false;
        }
        switch (data.getConfirmStatus()) {
            case 0:
                startActivity(new Intent(this, PerfectDataActivity.class));
                return false;
            case 1:
                AuthStatusActivity.startActivity(this, 1, "");
                return false;
            case 3:
                AuthStatusActivity.startActivity(this, 3, data.getActionReason());
                return false;
            default:
                // Any other status returns true only for 2; for example, 4 returns false without
                // opening a screen.
                return data.getConfirmStatus() == 2;
        }
    }

    public void selectTab(int position) {
        // The second argument, false, switches the page without animation.
        binding.vpContent.setCurrentItem(position, false);
    }

    /**
     * Stores the count under its type, then recomputes both summed totals. For example,
     * UNUSUAL_UNM 2 and QUESTION_NUM 3 give a home total of 5.
     */
    public void setOnReadNum(int num, ShowNumberType type) {
        // A later call for the same type replaces its count rather than adding to it.
        unReadNums[type.ordinal()] = num;
        allUnReadNum.setHomeUnReadNum(unReadNums[ShowNumberType.UNUSUAL_UNM.ordinal()] + unReadNums[ShowNumberType.QUESTION_NUM.ordinal()]);
        allUnReadNum.setPatientUnReadNum(unReadNums[ShowNumberType.IM_UNREAD_NUM.ordinal()] + unReadNums[ShowNumberType.NEW_PATIENT_UNM.ordinal()]);
        showUnRead();
    }

    public void setMyUnReadNum(int num) {
        allUnReadNum.setMyUnRead(num);
        showUnRead();
    }

    public void setTvQuestionNum(int num) {
        // Question counts feed the home tab's total.
        setOnReadNum(num, ShowNumberType.QUESTION_NUM);
    }

    /**
     * Puts each tab's count after its title, e.g. "我的(2)"; no count when 0.
     */
    private void showUnRead() {
        int[] nums = {allUnReadNum.getHomeUnReadNum(), allUnReadNum.getPatientUnReadNum(), allUnReadNum.getMyUnRead()};
        // The loop also stops at the tab count, so having fewer than three tabs never fetches a
        // missing tab.
        for (int i = 0; i < nums.length && i < binding.mainTab.getTabCount(); i++) {
            binding.mainTab.getTabAt(i).setText(nums[i] > 0 ? TAB_TITLES[i] + "(" + nums[i] + ")" : TAB_TITLES[i]);
        }
    }

    /**
     * The session is over: the login is cleared and the login screen opens.
     */
    private void toLogin() {
        // The stored login is cleared before the login screen opens; CLEAR_TASK removes every
        // screen of the current task.
        NetworkHelper.instance().clearLogin();
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Both receivers registered in onCreate are released here; otherwise they would outlive
        // the activity.
        unregisterReceiver(refreshAccessTokenReceiver);
        unregisterReceiver(sessionReceiver);
        super.onDestroy();
    }
}
