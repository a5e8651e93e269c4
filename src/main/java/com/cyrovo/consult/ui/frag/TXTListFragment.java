/*
 * Displays consultation sessions in one of two modes picked by the inherited showType: with 0, one
 * paged list of text sessions; otherwise, two paged lists of video sessions (not connected and
 * completed) on a pager linked to tabs. Server pages reach onUpdate, which merges them into
 * chatSessionModels or chatSessionModelsBySuccess. It then overlays recent IM contacts and, in
 * video mode, the latest call records, which can move a session from one list to the other. A
 * session-change listener, registered from init and removed in onDestroyView, applies live
 * message, call and connection events. Every visible refresh goes through mainHandler, which
 * matches the empty-state views to the list contents and notifies the adapters.
 */
package com.cyrovo.consult.ui.frag;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.avchatkit.common.util.NetworkUtil;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyrovo.consult.dialog.MySelfOpenUpServiceDialogHolder;
import com.cyrovo.consult.dialog.listener.DefaultIuListener;
import com.cyrovo.consult.entity.ChatSessionModel;
import com.cyrovo.consult.entity.request.GetServiceByImAccountRequest;
import com.cyrovo.consult.entity.request.GetVideoListStatusRequest;
import com.cyrovo.consult.entity.request.PutVideoStatusRequest;
import com.cyrovo.consult.entity.request.ServiceListRequest;
import com.cyrovo.consult.entity.response.GetAServiceRes;
import com.cyrovo.consult.entity.response.GetVideoListRes;
import com.cyrovo.consult.entity.response.ServiceListRes;
import com.cyrovo.consult.entity.response.ServiceStatusRes;
import com.cyrovo.consult.im.CustomBackGroundIMService;
import com.cyrovo.consult.im.DefautlSessionChangeListener;
import com.cyrovo.consult.model.ConsultVideoStatusModel;
import com.cyrovo.consult.ui.DrConsultActivity;
import com.cyrovo.consult.util.DateUtils;
import com.cyrovo.core.ToastUtil;
import com.cyrovo.core.Utils;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.THApplication;
import com.cyrovo.doctor.databinding.FragConsultListCommonBinding;
import com.cyrovo.doctor.databinding.ViewConsultVideoBinding;
import com.cyrovo.healthbase.adapter.MyViewPagerAdapter;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.utils.Image;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Builds either the text list or the two video pages on one shared layout. As the tab listener, it
 * switches pager pages and recolours tab titles.
 */
public class TXTListFragment extends ConsultBaseFragment implements TabLayout.OnTabSelectedListener {

    private static final String TAG = "TXTListFragment";
    /**
     * Titles of the two video tabs. Index 0 is the not-connected list and index 1 the completed
     * list; getTabView reads them by tab position.
     */
    private String[] tabs = new String[]{"未接通", "已完成"};

    /**
     * 图文通话
     */
    FragConsultListCommonBinding txtBinding;
    /**
     * 未接通
     */
    ViewConsultVideoBinding unFinishBinding;
    /**
     * 已接通
     */
    ViewConsultVideoBinding finishBinding;
    /**
     * Root views of the two video list bindings, in pager order (not connected, then completed),
     * handed to MyViewPagerAdapter.
     */
    private List<View> videoViewList = new ArrayList<>();
    /**
     * In text mode this is the only list; in video mode it is the not-connected list. Adapters are
     * built on this instance and refreshed with notifyDataSetChanged, so it must be changed in
     * place and never reassigned.
     */
    private List<ChatSessionModel> chatSessionModels = new ArrayList<>();
    /**
     * Completed video sessions, used only in video mode. Like chatSessionModels, it is shared with
     * its adapter and mutated in place.
     */
    private List<ChatSessionModel> chatSessionModelsBySuccess = new ArrayList<>();
    /**
     * Page of the text list or the not-connected list. Value 1 marks a refresh, which clears the
     * list when the response arrives. Load-more increments it, and resolveException steps it back
     * when a load-more fails.
     */
    private int pageIndex = 1;
    /**
     * Page of the completed video list, with the same refresh, load-more and rollback rules as
     * pageIndex.
     */
    private int pageIndexBySuccess = 1;
    /**
     * Tags sent with each request and read back from responses and exceptions to route results to
     * the right list. requestNet compares tags by reference, so callers pass these fields
     * themselves rather than equal strings.
     */
    private String txtTag = "txtTag";
    private String unFinishTag = "unFinishTag";
    private String finishTag = "finishTag";
    /**
     * Fetches the latest call status for a batch of IM accounts; used by resolveLastestVideoMsg.
     */
    private ConsultVideoStatusModel consultVideoStatusModel = new ConsultVideoStatusModel();
    /**
     * Filled lazily from the activity in ifRequestNet; isOpenHandle reads getDoctorIsEnabled from
     * it, so item clicks depend on ifRequestNet having run.
     */
    ServiceStatusRes.Data serviceStatusResData;

    /**
     * Bound to the main looper so background callbacks can post list changes and refresh requests
     * onto the UI thread. Any message triggers a full resync; callers send 1, and the message
     * content is not read.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RecyclerView.Adapter adapter;
            // Video mode refreshes both pages together, because a single status change can move a
            // session from one list to the other.
            if (showType == 1) {
                adapter = unFinishBinding.rvList.getAdapter();
                RecyclerView.Adapter finishAdapter = finishBinding.rvList.getAdapter();
                if (chatSessionModels.isEmpty()) {
                    // An empty list shows the empty view and hides the refresh layout; a non-empty
                    // list does the reverse. The visibility checks only skip redundant
                    // setVisibility calls.
                    if (unFinishBinding.rlEmpty.getVisibility() != View.VISIBLE) {
                        unFinishBinding.rlEmpty.setVisibility(View.VISIBLE);
                    }
                    if (unFinishBinding.refreshView.getVisibility() != View.GONE) {
                        unFinishBinding.refreshView.setVisibility(View.GONE);
                    }
                } else {
                    unFinishBinding.rlEmpty.setVisibility(View.GONE);
                    unFinishBinding.refreshView.setVisibility(View.VISIBLE);
                }
                if (chatSessionModelsBySuccess.isEmpty()) {
                    finishBinding.rlEmpty.setVisibility(View.VISIBLE);
                    finishBinding.refreshView.setVisibility(View.GONE);
                } else {
                    finishBinding.rlEmpty.setVisibility(View.GONE);
                    finishBinding.refreshView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                finishAdapter.notifyDataSetChanged();
            } else {
                // Text mode has one list, so only its empty view and adapter are touched.
                adapter = txtBinding.rvTxtList.getAdapter();
                if (!chatSessionModels.isEmpty()) {
                    txtBinding.rlEmpty.setVisibility(View.GONE);
                    txtBinding.refreshViewTxt.setVisibility(View.VISIBLE);
                } else {
                    txtBinding.rlEmpty.setVisibility(View.VISIBLE);
                    txtBinding.refreshViewTxt.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }
        }
    };
    private View notifyBar;
    private TextView notifyBarText;

    private ArrayList<TextView> tvTabs = new ArrayList<>();

    /**
     * Expose the three tag values that list requests and their responses carry.
     */
    public String getTxtTag() {return txtTag;}

    public String getUnFinishTag() {return unFinishTag;}

    public String getFinishTag() {return finishTag;}

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        txtBinding = DataBindingUtil.inflate(inflater, R.layout.frag_consult_list_common, container, false);
        return txtBinding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        // The status bar views are looked up through getView(), so this must run after initView's
        // root is attached to the fragment.
        notifyBar = getView().findViewById(R.id.status_notify_bar);
        notifyBarText = getView().findViewById(R.id.status_desc_label);
        notifyBar.setVisibility(View.GONE);
        // Both branches post registerObservers onto the list view's queue, so live events only
        // start arriving after init has returned and the adapters exist.
        if (showType == 0) {//图文
            initTxt(chatSessionModels);
            txtBinding.rvTxtList.post(() -> {
                registerObservers(true);
            });
        } else {
            initVideo(chatSessionModels, chatSessionModelsBySuccess);
            unFinishBinding.rvList.post(() -> {
                registerObservers(true);
            });
        }
    }

    @Override
    public void onUpdate(Object data) {
        super.onUpdate(data);
        if (data instanceof ServiceListRes) {
            ServiceListRes serviceListRes = (ServiceListRes) data;
            resolveRefreshLoading(showType, serviceListRes);
            resolveLastestHistroy(showType);
            List<ChatSessionModel> sessionModels = serviceListRes.getData().getData();
            // Only the accounts in the newly received page are queried; an empty page sends no
            // status request.
            if (showType == 1 && !sessionModels.isEmpty()) {
                resolveLastestVideoMsg(sessionModels);
            }
            activity.hideReTryUI();
        } else if (data instanceof ExceptionResponse) {
            ExceptionResponse exceptionResponse = (ExceptionResponse) data;
            resolveException(exceptionResponse);

        }
    }

    /**
     * Sends one status request carrying the own account and every session's IM account from the
     * new page. For each returned record it works out the other party. If fromAccount is the own
     * account, the other party is toAccount and isFromMy is true; otherwise it is fromAccount. The
     * matching session is then reconciled, and one refresh message follows.
     */
    private void resolveLastestVideoMsg(List<ChatSessionModel> newData) {
        GetVideoListStatusRequest request = new GetVideoListStatusRequest();
        request.setAccount(CustomBackGroundIMService.getInstance().getAccount());
        // The request's own list is filled in place, so nothing is set back on the request.
        List<String> otherSide = request.getOtherSide();
        //通讯录的im Id
        for (ChatSessionModel chatSessionModel : newData) {
            otherSide.add(chatSessionModel.getUserImAccId());
        }
        consultVideoStatusModel.getVideoStatusList(request, new OnResponseListener<GetVideoListRes>() {
            @Override
            public void onResponse(GetVideoListRes response) {
                // The response is handled on the main thread because setupVideoStatus mutates
                // lists that the adapters read.
                mainHandler.post(() -> {
                    GetVideoListRes.Data[] data = response.getData();
                    String account = AVChatKit.getAccount();
                    for (GetVideoListRes.Data model : data) {
                        String fromAccount = model.getFromAccount();
                        boolean isFromMy = false;
                        // Example: own account "a", record from "a" to "b" gives lookup key "b"
                        // with isFromMy true; a record from "b" to "a" gives key "b" with isFromMy
                        // false.
                        if (fromAccount.equals(account)) {
                            fromAccount = model.getToAccount();
                            isFromMy = true;
                        }
                        setupVideoStatus(model, new ChatSessionModel(fromAccount), isFromMy);
                    }
                    mainHandler.sendEmptyMessage(1);
                });
            }

            // Looks the account up with a model built only from the account, so matching relies on
            // ChatSessionModel.equals. A not-connected session that DateUtils.diffContent reports
            // as changed and that is now connected moves to the head of the completed list. A
            // completed one that changed and is not connected moves to the head of the
            // not-connected list. Accounts found in neither list are ignored.
            private void setupVideoStatus(GetVideoListRes.Data model, ChatSessionModel chatSessionModel, boolean isFromMy) {
                int indexOf = chatSessionModels.indexOf(chatSessionModel);
                Log.e(TAG, "setupVideoStatus: id: " + chatSessionModel.getUserImAccId() + " ind:" + indexOf);
                if (indexOf > -1) {
                    ChatSessionModel chatSessionModel1 = chatSessionModels.get(indexOf);
                    boolean isChange = DateUtils.diffContent(chatSessionModel1, model, isFromMy);
                    if (isChange && chatSessionModel1.isConnected()) {
                        chatSessionModels.remove(chatSessionModel1);
                        chatSessionModelsBySuccess.add(0, chatSessionModel1);
                    }
                } else {
                    indexOf = chatSessionModelsBySuccess.indexOf(chatSessionModel);
                    if (indexOf > -1) {
                        ChatSessionModel chatSessionModel1 = chatSessionModelsBySuccess.get(indexOf);
                        boolean isChange = DateUtils.diffContent(chatSessionModel1, model, isFromMy);
                        if (isChange && !chatSessionModel1.isConnected()) {
                            chatSessionModelsBySuccess.remove(chatSessionModel1);
                            chatSessionModels.add(0, chatSessionModel1);
                        }
                    }
                }
            }

            // Failures leave both lists as the server pages delivered them, and send no refresh.
            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {

            }
        });
    }

    /**
     * Loads recent contacts asynchronously and applies them as old messages. Known sessions get
     * their digest, unread count and time updated but keep their position, and unknown contacts
     * are not fetched.
     */
    private void resolveLastestHistroy(int showType) {
        CustomBackGroundIMService.getInstance().startLoadRecentContacts(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable e) {
                // The result code and throwable are not checked; the recents list is passed
                // through as delivered.
                refreshRecents(recents, showType, false);
            }
        });
    }

    /**
     * Only text mode updates sessions here; in video mode the loop has no effect and only the
     * final refresh message is sent. Contact IDs are lowercased before matching, so session
     * accounts must be stored in lower case to be found.
     */
    private void refreshRecents(List<RecentContact> recents, int showType, boolean isNewMsg) {
        // An alias of chatSessionModels, so every removal and insertion changes the adapter's data
        // directly.
        List<ChatSessionModel> tempList = chatSessionModels;
        for (RecentContact recentContact : recents) {
            String contactId = recentContact.getContactId().toLowerCase();
            String content = descOfMsg(recentContact);
            MsgTypeEnum msgType = recentContact.getMsgType();
            Log.e(TAG, "refreshRecents:" + "contactId " + contactId + ", getContent:" + recentContact.getContent() + " ,msgType:" + msgType + " ,isNewMsg:" + isNewMsg);
            if (showType == 0) {//图文
                int lastUnreadCount = recentContact.getUnreadCount();
                int indexOf = tempList.indexOf(new ChatSessionModel(contactId));
                Log.e(TAG, "refreshRecents:" + "indexOf " + indexOf);
                if (indexOf > -1) {
                    // assembleTxtMsg updates the stored model in place, or returns null when a new
                    // message is not newer than the session's last chat time.
                    ChatSessionModel model = assembleTxtMsg(tempList, recentContact, indexOf, content, lastUnreadCount, isNewMsg);
                    if (model != null) {
                        // A new non-tip message moves the session to the top, e.g. index 3 is
                        // removed and reinserted at 0. Tip messages update the content but never
                        // reorder.
                        if (isNewMsg && msgType != MsgTypeEnum.tip) {
                            tempList.remove(indexOf);
                            tempList.add(0, model);
                        }
                    }
                } else {
                    // A new non-tip message from a contact not in the list triggers a service
                    // lookup; getNewImInfo adds the contact only if a purchased service comes
                    // back.
                    if (isNewMsg && msgType != MsgTypeEnum.tip) {
                        getNewImInfo(contactId, false);
                    }
                }
            }
        }
        mainHandler.sendEmptyMessage(1);
    }

    /**
     * Updates the session at indexOf from a recent contact. Its last chat time is parsed only when
     * createTime is set, and a parse failure leaves nowDate null, which skips the staleness check.
     * For new messages, a contact time at or before the stored time returns null. Otherwise it
     * copies the message type, digest, unread count and formatted time, and fills in a missing
     * user name from IM user info.
     */
    private ChatSessionModel assembleTxtMsg(List<ChatSessionModel> tempList, RecentContact recentContact, int indexOf, String content, int lastUnreadCount, boolean isNewMsg) {
        ChatSessionModel chatSessionModel = tempList.get(indexOf);
        Date nowDate = null;
        try {
            if (chatSessionModel.getCreateTime() != null) {
                // SimpleDateFormat parses in the device's default time zone; the result is
                // compared with the contact's epoch milliseconds.
                nowDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(chatSessionModel.getLastChatTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long recentTime = recentContact.getTime();
        // When isNewMsg is false, as in the initial history load, the update is always applied,
        // even if the contact's time is older.
        if (isNewMsg && nowDate != null && recentTime <= nowDate.getTime()) {
            chatSessionModel = null;
        } else {
            if (recentContact.getMsgType() == MsgTypeEnum.avchat) {
                // For call messages, connected is true only when the attachment's record state is
                // Success; any other state marks the session not connected.
                AVChatAttachment attachment = (AVChatAttachment) recentContact.getAttachment();
                chatSessionModel.setConnected(attachment.getState() == AVChatRecordState.Success);
            }
            chatSessionModel.setMsgTypeEnum(recentContact.getMsgType());
            chatSessionModel.setMessageContent(content);
            chatSessionModel.setUnreadNum(lastUnreadCount);
            chatSessionModel.setLastChatTime(DateUtils.getAssignDate(recentTime));
            if (chatSessionModel.getUserName() == null) {
                chatSessionModel.setUserName(UserInfoHelper.getUserDisplayName(chatSessionModel.getUserImAccId()));
            }
        }
        return chatSessionModel;
    }

    /**
     * Text messages show their raw content. Tips, and other messages that carry an attachment, use
     * the UI kit's default digest. Anything else gets a fixed placeholder.
     */
    String descOfMsg(RecentContact recent) {
        MsgTypeEnum msgType = recent.getMsgType();
        return (msgType == MsgTypeEnum.text) ? recent.getContent() : ((msgType == MsgTypeEnum.tip) ? NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent)
                : recent.getAttachment() != null ? NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent) : "[未知]");
    }

    /**
     * Handles a failed list request. A failed refresh ends the refresh animation and offers a
     * retry. A failed load-more undoes the page increment and ends load-more as unsuccessful. For
     * example, if loading page 3 fails, pageIndex returns to 2, so the next load-more asks for 3
     * again.
     */
    private void resolveException(ExceptionResponse exceptionResponse) {
        showMessage("加载失败,请稍后再试!");
        // 按失败请求所属列表的页码区分刷新与加载更多
        boolean isRefresh = showType == 0 || exceptionResponse.getTag().equals(unFinishTag)
                ? pageIndex == 1 : pageIndexBySuccess == 1;
        if (isRefresh) {
            if (showType == 0) {
                txtBinding.refreshViewTxt.finishRefresh();
            } else {
                if (exceptionResponse.getTag().equals(unFinishTag)) {
                    unFinishBinding.refreshView.finishRefresh();
                } else {
                    finishBinding.refreshView.finishRefresh();
                }
            }
            // Retry reruns ifRequestNet, which in video mode re-requests both lists at their
            // current pages, not just the one that failed.
            activity.setUpReTryUI(() -> {
                ifRequestNet();
            });
        } else {
            if (showType == 0) {
                pageIndex--;
                txtBinding.refreshViewTxt.finishLoadMore(false);
            } else {
                if (exceptionResponse.getTag().equals(unFinishTag)) {
                    pageIndex--;
                    unFinishBinding.refreshView.finishLoadMore(false);
                } else {
                    pageIndexBySuccess--;
                    finishBinding.refreshView.finishLoadMore(false);
                }
            }
        }
    }

    /**
     * Routes a page by mode and tag. Page 1 clears the target list and ends the refresh. Later
     * pages end load-more, using the no-more-data state when totalPageCount is below the page
     * number the response carries. For example, 5 total pages on page 2 allow more loading, while
     * 1 total page on page 2 stops it. The page is always appended and a refresh is sent.
     */
    private void resolveRefreshLoading(int showType, ServiceListRes serviceListRes) {
        ServiceListRes.Data data = serviceListRes.getData();
        if (showType == 0) {
            // Whether the list is cleared depends on the local page counter, not on the page
            // number in the response.
            if (pageIndex == 1) {
                if (!chatSessionModels.isEmpty()) {
                    chatSessionModels.clear();
                }
                txtBinding.refreshViewTxt.finishRefresh();
            } else {
                boolean isLoadFinish = false;
                int totalPageCount = data.getTotalPageCount();
                if (totalPageCount >= data.getPageIndex()) {
                    isLoadFinish = true;
                }
                if (isLoadFinish) {
                    txtBinding.refreshViewTxt.finishLoadMore();
                } else {
                    txtBinding.refreshViewTxt.finishLoadMoreWithNoMoreData();
                }
            }
            chatSessionModels.addAll(data.getData());
            mainHandler.sendEmptyMessage(1);
        } else {
            // In video mode, any tag other than unFinishTag is treated as the completed list.
            if (serviceListRes.getTag().equals(unFinishTag)) {
                if (pageIndex == 1) {
                    if (!chatSessionModels.isEmpty()) {
                        chatSessionModels.clear();
                    }
                    unFinishBinding.refreshView.finishRefresh();
                } else {
                    boolean isLoadFinish = false;
                    int totalPageCount = data.getTotalPageCount();
                    if (totalPageCount >= data.getPageIndex()) {
                        isLoadFinish = true;
                    }
                    if (isLoadFinish) {
                        unFinishBinding.refreshView.finishLoadMore();
                    } else {
                        unFinishBinding.refreshView.finishLoadMoreWithNoMoreData();
                    }
                }
                chatSessionModels.addAll(data.getData());
                mainHandler.sendEmptyMessage(1);
            } else {
                if (pageIndexBySuccess == 1) {
                    if (!chatSessionModelsBySuccess.isEmpty()) {
                        chatSessionModelsBySuccess.clear();
                    }
                    finishBinding.refreshView.finishRefresh();
                } else {
                    boolean isLoadFinish = false;
                    int totalPageCount = data.getTotalPageCount();
                    if (totalPageCount >= data.getPageIndex()) {
                        isLoadFinish = true;
                    }
                    if (isLoadFinish) {
                        finishBinding.refreshView.finishLoadMore();
                    } else {
                        finishBinding.refreshView.finishLoadMoreWithNoMoreData();
                    }
                }
                chatSessionModelsBySuccess.addAll(data.getData());
                mainHandler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * Builds a list request for the mode and page. Status 0 selects not-connected sessions and
     * status 1 completed ones; txtTag sets no status. The tag is handed to the view model so
     * responses carrying it can be routed. Matching is by reference, so an equal string from
     * elsewhere sets no status.
     */
    public void requestNet(int pageIndex, int showType, String tag) {
        ServiceListRequest request = new ServiceListRequest(showType);
        request.setPageIndex(pageIndex);
        if (tag == unFinishTag) {
            request.setStatus(0);
        } else if (tag == finishTag) {
            request.setStatus(1);
        }
        consultViewModel.getServiceList(request, tag);
    }

    /**
     * Public entry that (re)loads the current mode's lists at their present page counters. Refresh
     * handlers reset the counters before calling it. It fills activity and serviceStatusResData
     * lazily, because it can run before those fields are set; in video mode it sends two
     * independent requests.
     */
    public void ifRequestNet() {
        if (activity == null) {activity = (DrConsultActivity) getActivity();}
        if (serviceStatusResData == null) {serviceStatusResData = activity.getServiceStatusResData();}
        if (showType == 0) {//图文
            requestNet(pageIndex, showType, txtTag);
        } else {
            requestNet(pageIndex, showType, unFinishTag);
            requestNet(pageIndexBySuccess, showType, finishTag);
        }
    }

    /**
     * Switches the shared layout to video mode and adds two tabs whose custom views come from
     * getTabView. getTabView also fills tvTabs in tab order, so the first title can then be
     * coloured as selected, matching lastPosition's default of 0.
     */
    private void initVideo(List<ChatSessionModel> chatSessionModels, List<ChatSessionModel> chatSessionModelsBySuccess) {
        txtBinding.refreshViewTxt.setVisibility(View.GONE);
        txtBinding.llVideo.setVisibility(View.VISIBLE);

        txtBinding.mainTab.addTab(txtBinding.mainTab.newTab());
        txtBinding.mainTab.addTab(txtBinding.mainTab.newTab());
        txtBinding.mainTab.getTabAt(0).setCustomView(getTabView(0));
        txtBinding.mainTab.getTabAt(1).setCustomView(getTabView(1));
        txtBinding.mainTab.addOnTabSelectedListener(this);
        initVideoFragment(chatSessionModels, chatSessionModelsBySuccess);
        tvTabs.get(0).setTextColor(getResources().getColor(com.jph.takephoto.R.color.color_primary));
    }

    /**
     * Builds the two pages, each with refresh and load-more handlers that request only its own
     * list and page counter. Page swipes update the tabs through TabLayoutOnPageChangeListener,
     * and tab taps update the pager through onTabSelected. The offscreen limit equals the page
     * count (2), so neither page is destroyed while off screen.
     */
    private void initVideoFragment(List<ChatSessionModel> chatSessionModels, List<ChatSessionModel> chatSessionModelsBySuccess) {
        unFinishBinding = assembleVideoList(chatSessionModels, 0);
        videoViewList.add(unFinishBinding.getRoot());
        unFinishBinding.refreshView.setEnableRefresh(true);
        unFinishBinding.refreshView.setEnableLoadMore(true);
        unFinishBinding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes resolveRefreshLoading clear the list when this response
                // arrives.
                pageIndex = 1;
                requestNet(pageIndex, showType, unFinishTag);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                requestNet(pageIndex, showType, unFinishTag);
            }
        });
        finishBinding = assembleVideoList(chatSessionModelsBySuccess, 1);
        videoViewList.add(finishBinding.getRoot());
        finishBinding.refreshView.setEnableRefresh(true);
        finishBinding.refreshView.setEnableLoadMore(true);
        finishBinding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndexBySuccess = 1;
                requestNet(pageIndexBySuccess, showType, finishTag);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndexBySuccess++;
                requestNet(pageIndexBySuccess, showType, finishTag);
            }
        });
        txtBinding.vpVideo.setAdapter(new MyViewPagerAdapter(videoViewList));
        txtBinding.vpVideo.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(txtBinding.mainTab));
        txtBinding.vpVideo.setOffscreenPageLimit(videoViewList.size());
    }

    /**
     * Inflates one video page over the given list; index 0 is the not-connected page and 1 the
     * completed page. Each row shows the name on one line, the call digest instead of the text
     * message, a connected icon state and the createTime. The unread badge shows continueTimes
     * only on page 0. Purchased sessions also show an expiry or remaining-days label.
     */
    private ViewConsultVideoBinding assembleVideoList(List<ChatSessionModel> videoSessionModels, int index) {
        ViewConsultVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(THApplication.context), R.layout.view_consult_video, null, false);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        CommonAdapter<ChatSessionModel> commonAdapter = new CommonAdapter<ChatSessionModel>(getContext(), R.layout.consult_chat_session_item, videoSessionModels) {
            @Override
            protected void convert(ViewHolder holder, ChatSessionModel chatSessionModel, int position) {
                Utils.setMaxEcplise((TextView) holder.getView(R.id.tv_name), 1, chatSessionModel.getUserName());//用户姓名
                holder.getView(R.id.tv_msg).setVisibility(View.GONE);
                holder.getView(R.id.ll_video_content).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_video_content, chatSessionModel.getMessageContent());//最后一条聊天记录
                ImageView ivVideo = holder.getView(R.id.iv_video);
                ivVideo.setSelected(chatSessionModel.isConnected());
                holder.setText(R.id.tv_time, DateUtils.getTimeFormatText(chatSessionModel.getCreateTime()));//最后一次对话时间
                ImageView ivLeft = holder.getView(R.id.iv_left_time);
                TextView tvLeft = holder.getView(R.id.tv_left_time);
                // On page 0 the badge counts consecutive unconnected calls, the continueTimes
                // value maintained by onCallHangUp; page 1 leaves the badge as the layout defines
                // it.
                if (index == 0) {
                    DropFake tvReadNum = holder.getView(R.id.tv_un_read_num);
                    if (chatSessionModel.getContinueTimes() > 0) {
                        tvReadNum.setVisibility(View.VISIBLE);
                        tvReadNum.setText(chatSessionModel.getContinueTimes() + "");//未接通次数
                    } else {
                        tvReadNum.setVisibility(View.GONE);
                    }
                }
                if (chatSessionModel.isPurchased()) {
                    ivLeft.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    if (!chatSessionModel.isExpire()) {
                        int leftDays = chatSessionModel.getLeftDays();
                        // Only 1 to 3 remaining days are shown: leftDays 2 shows the label, while
                        // 0 or 5 hide it. INVISIBLE keeps the row layout stable.
                        if (leftDays <= 3 && leftDays > 0) {
                            ivLeft.setImageResource(R.drawable.time_remaining);//剩余天数
                            tvLeft.setText("剩余" + leftDays + "天");
                            tvLeft.setTextColor(getResources().getColor(R.color.left_day_color));
                            ivLeft.setVisibility(View.VISIBLE);
                            tvLeft.setVisibility(View.VISIBLE);
                        } else {
                            ivLeft.setVisibility(View.INVISIBLE);
                            tvLeft.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        ivLeft.setImageResource(R.drawable.time_overdue);
                        tvLeft.setText("服务已过期");
                        tvLeft.setTextColor(getResources().getColor(R.color.left_day_un_color));
                        ivLeft.setVisibility(View.VISIBLE);
                        tvLeft.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivLeft.setVisibility(View.INVISIBLE);
                    tvLeft.setVisibility(View.INVISIBLE);
                }
                ImageView ivHeader = holder.getView(R.id.iv_header);
                Image.headDisplayImageByApi(activity, chatSessionModel.getUserAvatar(), ivHeader);
            }
        };
        binding.rvList.setAdapter(commonAdapter);
        // A tap is gated by isOpenHandle. It then toasts for a missing account or no network;
        // otherwise it fetches the callee's user info and starts a video call whether the fetch
        // succeeds, fails or throws, so the fetch never blocks the call.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes the same list instance the adapter was built on.
                ChatSessionModel chatSessionModel = videoSessionModels.get(position);
                boolean isOpen = isOpenHandle(chatSessionModel);
                if (isOpen) {
                    String account = chatSessionModel.getUserImAccId();
                    if (account == null) {
                        ToastUtil.showToast("通话有异常");
                    } else {
                        if (NetworkUtil.isNetAvailable(activity)) {
                            // 检查对方帐号
                            NIMClient.getService(UserService.class).fetchUserInfo(Arrays.asList(account)).setCallback(new RequestCallback<List<NimUserInfo>>() {
                                @Override
                                public void onSuccess(List<NimUserInfo> param) {
                                    // 发起视频通话
                                    AVChatKit.outgoingCall(activity, account, UserInfoHelper.getUserDisplayName(account), AVChatType.VIDEO.getValue(), 1);
                                }

                                @Override
                                public void onFailed(int code) {
                                    // 发起视频通话
                                    AVChatKit.outgoingCall(activity, account, UserInfoHelper.getUserDisplayName(account), AVChatType.VIDEO.getValue(), 1);
                                }

                                @Override
                                public void onException(Throwable exception) {
                                    // 发起视频通话
                                    AVChatKit.outgoingCall(activity, account, UserInfoHelper.getUserDisplayName(account), AVChatType.VIDEO.getValue(), 1);
                                }
                            });
                        } else {
                            ToastUtil.showToast(R.string.network_is_not_available);
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return binding;
    }

    /**
     * Sets up text mode. The pager is hidden, and refresh and load-more go through ifRequestNet,
     * which in this mode requests only txtTag. Rows show the last chat time rather than
     * createTime, an unread badge that can be dragged away, and either the call row or the plain
     * text depending on message type. Unlike the video rows, the expiry label does not check
     * isPurchased.
     */
    private void initTxt(List<ChatSessionModel> chatSessionModels) {
        txtBinding.vpVideo.setVisibility(View.GONE);
        txtBinding.rvTxtList.setLayoutManager(new LinearLayoutManager(getContext()));
        txtBinding.refreshViewTxt.setEnableRefresh(true);
        txtBinding.refreshViewTxt.setEnableLoadMore(true);
        txtBinding.refreshViewTxt.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                ifRequestNet();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                ifRequestNet();
            }
        });
        CommonAdapter<ChatSessionModel> commonAdapter = new CommonAdapter<ChatSessionModel>(getContext(), R.layout.consult_chat_session_item, chatSessionModels) {
            @Override
            protected void convert(ViewHolder holder, ChatSessionModel sessionModel, int position) {
                holder.setText(R.id.tv_name, sessionModel.getUserName());
                TextView tvContent = holder.getView(R.id.tv_msg);
                Utils.setMaxEcplise(tvContent, 1, sessionModel.getMessageContent());
                holder.setText(R.id.tv_time, DateUtils.getTimeFormatText(sessionModel.getLastChatTime()));
                DropFake tvReadNum = holder.getView(R.id.tv_un_read_num);
                if (sessionModel.getUnreadNum() > 0) {
                    tvReadNum.setVisibility(View.VISIBLE);
                    tvReadNum.setText(sessionModel.getUnreadNum() + "");
                } else {
                    tvReadNum.setVisibility(View.GONE);
                }
                LinearLayout llVideoContent = holder.getView(R.id.ll_video_content);
                if (sessionModel.getMsgTypeEnum() == MsgTypeEnum.avchat) {
                    llVideoContent.setVisibility(View.VISIBLE);
                    tvContent.setVisibility(View.GONE);
                    ImageView ivVideo = holder.getView(R.id.iv_video);
                    ivVideo.setSelected(sessionModel.isConnected());
                    TextView tvVideoContent = holder.getView(R.id.tv_video_content);
                    tvVideoContent.setText(sessionModel.getMessageContent());
                } else {
                    llVideoContent.setVisibility(View.GONE);
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(sessionModel.getMessageContent());
                }
                // Rebound on every bind because the listener captures this row's session. On down,
                // the row's IM account becomes DropManager's current ID before the drag starts;
                // move and up are forwarded unchanged.
                tvReadNum.setTouchListener(new DropFake.ITouchListener() {
                    @Override
                    public void onDown() {
                        DropManager.getInstance().setCurrentId(sessionModel.getUserImAccId());
                        DropManager.getInstance().down(tvReadNum, tvReadNum.getText());
                    }

                    @Override
                    public void onMove(float curX, float curY) {
                        DropManager.getInstance().move(curX, curY);
                    }

                    @Override
                    public void onUp() {
                        DropManager.getInstance().up();
                    }
                });
                ImageView ivLeft = holder.getView(R.id.iv_left_time);
                TextView tvLeft = holder.getView(R.id.tv_left_time);
                if (!sessionModel.isExpire()) {
                    int leftDays = sessionModel.getLeftDays();
                    if (leftDays <= 3 && leftDays > 0) {
                        ivLeft.setImageResource(R.drawable.time_remaining);
                        tvLeft.setText("剩余" + leftDays + "天");
                        tvLeft.setTextColor(getResources().getColor(R.color.left_day_color));
                        ivLeft.setVisibility(View.VISIBLE);
                        tvLeft.setVisibility(View.VISIBLE);
                    } else {
                        ivLeft.setVisibility(View.INVISIBLE);
                        tvLeft.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ivLeft.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    ivLeft.setImageResource(R.drawable.time_overdue);
                    tvLeft.setText("服务已过期");
                    tvLeft.setTextColor(getResources().getColor(R.color.left_day_un_color));
                }
                ImageView ivHeader = holder.getView(R.id.iv_header);
                Image.headDisplayImageByApi(activity, sessionModel.getUserAvatar(), ivHeader);
            }
        };
        txtBinding.rvTxtList.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the patient center for the tapped session, but only after the service
                // check passes.
                ChatSessionModel chatSessionModel = chatSessionModels.get(position);
                boolean isOpen = isOpenHandle(chatSessionModel);
                if (isOpen) {
                    activity.gotoPatientCenter(chatSessionModel);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Returns true only when the service status has getDoctorIsEnabled not equal to 0. When it is
     * 0, it shows a dialog offering to enable the service, whose right button switches to the
     * settings fragment, and returns false. serviceStatusResData must already be set by
     * ifRequestNet.
     */
    private boolean isOpenHandle(ChatSessionModel chatSessionModel) {
        boolean isOpen = false;
        boolean isExpire = serviceStatusResData.getDoctorIsEnabled() == 0;
        if (isExpire) {
            new MySelfOpenUpServiceDialogHolder().show(activity, new DefaultIuListener() {
                @Override
                public void onRightClick(View v) {
                    activity.switchSettingsFragment();
                }
            }, "你没有开通此服务,需要开启吗?", "去开启", "取消");
        } else {
            isOpen = !isExpire;
        }
        return isOpen;
    }

    /**
     * Inflates one tab's custom view and appends its title to tvTabs. It is called once per tab in
     * order, so tvTabs indexes line up with tab positions.
     */
    private View getTabView(int position) {
        TabLayout mainTab = txtBinding.mainTab;
        View view = mainTab.inflate(getContext(), R.layout.item_tab, null);
        TextView txt_title = (TextView) view.findViewById(R.id.tv_tips);
        txt_title.setText(tabs[position]);
        tvTabs.add(txt_title);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Removes the listener that init registered, so IM events stop touching views once they
        // are destroyed.
        super.onDestroyView();
        registerObservers(false);
    }

    /**
     * 按IM账号获取服务信息,已购买服务的加入列表首位
     */
    private void getNewImInfo(final String otherId, boolean isConnected) {
        // The response tag is compared with otherId, so with several lookups in flight each reply
        // only adds its own account. A null service or an unpurchased one adds nothing and sends
        // no refresh. In video mode, isConnected picks the list and is stored on the model;
        // failures are ignored.
        GetServiceByImAccountRequest request = new GetServiceByImAccountRequest();
        request.setServiceType(showType);
        GetServiceByImAccountRequest.Data data = request.getData();
        data.setImAccount(otherId);
        consultViewModel.getAService(request, new OnResponseListener<GetAServiceRes>() {
            @Override
            public void onResponse(GetAServiceRes response) {
                String tag = response.getTag().toString();
                if (tag.equals(otherId)) {
                    ChatSessionModel sessionModel = response.getData();
                    if (sessionModel != null) {//避免这个人没有购买服务却取人家信息
                        if (sessionModel.isPurchased()) {
                            if (showType == 0) {
                                chatSessionModels.add(0, sessionModel);
                                mainHandler.sendEmptyMessage(1);
                            } else {
                                sessionModel.setConnected(isConnected);
                                if (isConnected) {
                                    chatSessionModelsBySuccess.add(0, sessionModel);
                                } else {
                                    chatSessionModels.add(0, sessionModel);
                                }
                                mainHandler.sendEmptyMessage(1);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {

            }
        });
    }


    /**
     * Adds or removes the same listener instance on the background IM service singleton, so
     * removal matches the earlier registration.
     */
    private void registerObservers(boolean register) {
        if (register) {
            CustomBackGroundIMService.getInstance().addTeamMemberListener(defautlSessionChangeListener);
        } else {
            CustomBackGroundIMService.getInstance().removeTeamMemberListener(defautlSessionChangeListener);
        }
    }

    /**
     * Receives call, recent-contact and login-status events from the background IM service. Call
     * events are handled only in video mode.
     */
    DefautlSessionChangeListener defautlSessionChangeListener = new DefautlSessionChangeListener() {
        @Override
        public void onCallHangUp(final PutVideoStatusRequest param, final String otherId, boolean isMySelf) {
            PutVideoStatusRequest.Record record = param.getRecord();
            if (showType == 1) {
                boolean isHave = false;
                int indexOf = chatSessionModelsBySuccess.indexOf(new ChatSessionModel(otherId));
                if (indexOf > -1) {
                    ChatSessionModel chatSessionModel = chatSessionModelsBySuccess.get(indexOf);
                    DateUtils.setupCallStatus(chatSessionModel, record.getChannelDurationSecond(), record.getChannelEndState(), isMySelf);
                    chatSessionModel.setCreateTime(record.getChannelStartTime());
                    chatSessionModel.setContinueTimes(1);

                    // Adding to one list before removing from the other is safe because indexOf
                    // refers only to chatSessionModelsBySuccess.
                    chatSessionModels.add(0, chatSessionModel);
                    chatSessionModelsBySuccess.remove(indexOf);
                    isHave = true;
                    mainHandler.sendEmptyMessage(1);
                } else {
                    indexOf = chatSessionModels.indexOf(new ChatSessionModel(otherId));
                    if (indexOf > -1) {
                        ChatSessionModel chatSessionModel = chatSessionModels.get(indexOf);
                        DateUtils.setupCallStatus(chatSessionModel, record.getChannelDurationSecond(), record.getChannelEndState(), isMySelf);
                        chatSessionModel.setCreateTime(record.getChannelStartTime());
                        chatSessionModel.setContinueTimes(chatSessionModel.getContinueTimes() + 1);
                        chatSessionModels.remove(indexOf);
                        chatSessionModels.add(0, chatSessionModel);
                        isHave = true;
                        mainHandler.sendEmptyMessage(1);
                    }
                }
                if (!isHave) {//对方新加的id,本地通讯录是没有的
                    getNewImInfo(otherId, false);
                }
            }
        }

        @Override
        public void onCallSuccess(final PutVideoStatusRequest param, final String otherId) {
            PutVideoStatusRequest.Record record = param.getRecord();
            if (showType == 1) {
                boolean isHave = false;
                int indexOf = chatSessionModels.indexOf(new ChatSessionModel(otherId));
                if (indexOf > -1) {
                    ChatSessionModel chatSessionModel = chatSessionModels.get(indexOf);
                    DateUtils.setupCallStatus(chatSessionModel, record.getChannelDurationSecond(), record.getChannelEndState(), true);
                    chatSessionModel.setCreateTime(record.getChannelConnectedTime());
                    chatSessionModel.setContinueTimes(0);
                    chatSessionModelsBySuccess.add(0, chatSessionModel);
                    chatSessionModels.remove(indexOf);
                    mainHandler.sendEmptyMessage(1);
                    isHave = true;
                } else {
                    indexOf = chatSessionModelsBySuccess.indexOf(new ChatSessionModel(otherId));
                    if (indexOf > -1) {
                        ChatSessionModel chatSessionModel = chatSessionModelsBySuccess.get(indexOf);
                        String fromAccount = record.getFromAccount();
                        String account = AVChatKit.getAccount();
                        boolean isMine = TextUtils.equals(account, fromAccount);//医生id true 患者id false
                        DateUtils.setupCallStatus(chatSessionModel, record.getChannelDurationSecond(), record.getChannelEndState(), isMine);
                        chatSessionModel.setCreateTime(record.getChannelConnectedTime());
                        chatSessionModel.setContinueTimes(0);

                        chatSessionModelsBySuccess.remove(indexOf);
                        chatSessionModelsBySuccess.add(0, chatSessionModel);
                        mainHandler.sendEmptyMessage(1);
                        isHave = true;
                    }
                }
                if (!isHave) {
                    getNewImInfo(otherId, true);
                }
            }
        }

        @Override
        public void onRecentsChanged(List<RecentContact> recents) {
            super.onRecentsChanged(recents);
            refreshRecents(recents, showType, true);
        }

        @Override
        public void onUserStatusCode(StatusCode code) {
            if (code.wontAutoLogin()) {
                // 被踢出、账号被禁用、密码错误等情况，不会自动登录
            } else {
                if (code == StatusCode.NET_BROKEN) {
                    notifyBar.setVisibility(View.VISIBLE);
                    notifyBarText.setText(R.string.net_broken);
                } else if (code == StatusCode.UNLOGIN) {
                    notifyBar.setVisibility(View.VISIBLE);
                    notifyBarText.setText(R.string.nim_status_unlogin);
                } else if (code == StatusCode.CONNECTING) {
                    notifyBar.setVisibility(View.VISIBLE);
                    notifyBarText.setText(R.string.nim_status_connecting);
                } else if (code == StatusCode.LOGINING) {
                    notifyBar.setVisibility(View.VISIBLE);
                    notifyBarText.setText(R.string.nim_status_logining);
                } else {
                    notifyBar.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        txtBinding.vpVideo.setCurrentItem(position);
        tvTabs.get(lastPosition).setTextColor(getResources().getColor(R.color.gray_33));
        tvTabs.get(position).setTextColor(getResources().getColor(com.jph.takephoto.R.color.color_primary));
        lastPosition = position;
    }

    /**
     * Index of the highlighted tab title; only onTabSelected updates it.
     */
    private int lastPosition;

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
