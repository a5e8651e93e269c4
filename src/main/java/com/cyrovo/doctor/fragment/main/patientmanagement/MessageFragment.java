/*
 * Shows the doctor's patient message list by merging a paged server list of patients with the IM
 * SDK's recent contacts. queryRecentContants fetches the contacts, MessageViewModel loads a page,
 * and onUpdate passes each page to initMessages, which fills each matching item with the contact's
 * last message, time and unread count before handing the list to the adapter. The recent-contact
 * observer, pull refresh, the search box and the error view's reload all restart at page 0, while
 * load-more advances curPage; all of them share curPage, messages, imRecentContacts and
 * showMessages. A long press offers deleting one conversation, and a pending notification opens
 * that patient's chat once a loaded page holds it.
 */
package com.cyrovo.doctor.fragment.main.patientmanagement;

import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.core.DateTime;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.AuthStatusActivity;
import com.cyrovo.doctor.activity.InviteSignCardActivity;
import com.cyrovo.doctor.activity.PerfectDataActivity;
import com.cyrovo.doctor.adapter.message.MessageAdapter;
import com.cyrovo.doctor.bean.request.DeleteItemMsgRequest;
import com.cyrovo.doctor.bean.response.AllMessageData;
import com.cyrovo.doctor.bean.response.MessageItemBean;
import com.cyrovo.doctor.databinding.FragmentMessageBinding;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.doctor.viewmodel.MessageViewModel;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.bean.request.GetDoctorRequest;
import com.cyrovo.healthbase.bean.response.DoctorDetailResponse;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.view.NetworkFailureView;
import com.cyrovo.healthbase.view.NoPatientView;
import com.cyrovo.patient.activity.PatientCenterActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class MessageFragment extends HealthBaseFragment implements TextWatcher {
    private XRefreshView refreshView;
    /**
     * Accumulates items across pages. It is cleared only when a page-0 result reaches
     * initMessages, and it shrinks when a delete succeeds.
     */
    private List<MessageItemBean> showMessages = new ArrayList<>();   // 待展示的消息列表
    private MessageViewModel messageViewModel = new MessageViewModel(this);
    private MainDataViewModel mViewModel = new MainDataViewModel(this);
    private MessageAdapter adapter;
    private RecyclerView rvMessage;
    private NoPatientView empty;
    private TextView tvNoPatientTips;
    private PopupWindow deleteItemView;
    private Intent intent;
    private String doctorName;
    private long doctorId;
    /**
     * Zero-based page index. Every refresh path sets it to 0 and load-more increments it before
     * the request, so onUpdate reads it to tell a first page from a later one.
     */
    private int curPage = 0;
    /**
     * A page shorter than this tells onUpdate that no further pages exist.
     */
    private int pageSize = 30;
    /**
     * Latest recent-contact list from the IM SDK. initMessages merges it into every page,
     * including search results.
     */
    private List<RecentContact> imRecentContacts;
    public long hospitalId = 0;
    FragmentMessageBinding binding;
    private NetworkFailureView errorView;
    /**
     * Last page received from the server. It stays null until the first AllMessageData arrives,
     * which lets setNotifyMessages tell "not loaded yet" apart from "loaded".
     */
    private List<MessageItemBean> messages;
    private boolean hasRecentContent = true;
    /**
     * Notification waiting for a list match. It is cleared after any merge or lookup, so it is
     * used at most once.
     */
    private IMMessage notifyMessage;
    /**
     * Adapter position recorded on long press and read when the remove response arrives in
     * onUpdate.
     */
    private int deletePosition;
    /**
     * Created lazily by the observer and cancelled in onDestroy.
     */
    private Timer reloadTimer;

    /**
     * Registered in onActivityCreated and unregistered in onDestroy through registerObservers.
     */
    private Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> messages) {
            // Each change event schedules a one-shot reload 1000 ms later on the fragment's one
            // Timer thread, so redoGetMessages runs off the main thread.
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    redoGetMessages();
                }
            };
            if (reloadTimer == null) {
                reloadTimer = new Timer();
            }
            // Each event adds its own task, so a burst of three events within a second triggers
            // three reloads one second after each event.
            reloadTimer.schedule(timerTask, 1000);
        }
    };

    /**
     * Re-queries the recent contacts and, only when that succeeds, restarts the server list at
     * page 0. It uses the two-argument getMessage, which passes no search text, unlike the refresh
     * and search paths.
     */
    private void redoGetMessages() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                if (exception == null) {
                    curPage = 0;
                    imRecentContacts = recents;
                    // Blocks the view model until onUpdate unblocks it on a result or an error.
                    messageViewModel.block();
                    messageViewModel.getMessage(curPage, pageSize);
                }
            }
        });
    }

    /**
     * If the list is already loaded and holds the session, the chat opens now. If it is loaded but
     * has no match, the pending message is dropped. If nothing is loaded yet, the message is kept
     * so initMessages can open the chat after the first page arrives. Loaded items without an
     * accid are skipped.
     */
    public void setNotifyMessages(IMMessage message) {
        notifyMessage = message;
        if (messages != null) {
            for (MessageItemBean mb : messages
                    ) {
                if (mb.getAccid() != null && mb.getAccid().equals(message.getSessionId())) {
                    gotoPatientCenter(mb);
                    notifyMessage = null;
                    return;
                }
            }
            notifyMessage = null;
        }
    }

    /**
     * Callers call this only while notifyMessage is set and clear the field right after. The
     * account extra comes from the notification's session id; the other extras come from the
     * matched item.
     */
    private void gotoPatientCenter(MessageItemBean item) {
        intent = new Intent(getActivity(), PatientCenterActivity.class);
        if (notifyMessage.getSessionId() != null) {
            intent.putExtra("account", notifyMessage.getSessionId());
            intent.putExtra("patient_userid", item.getUserId());
            intent.putExtra("patient_username", item.getName());
            intent.putExtra("customization", SessionHelper.getP2pCustomization(item.getName(), doctorName));
            intent.putExtra("activity_from", "from_message");
            intent.putExtra("isShowSign", false);
            startActivity(intent);
        }
    }

    /**
     * Inflates the data-binding layout and keeps the binding; init later wires the views from
     * binding.getRoot().
     */
    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        View view = binding.getRoot();
        return view;
    }

    /**
     * Looks up the views first, because initListener and initAdapter use rvMessage, empty and
     * refreshView and so must run last.
     */
    private void initView(View view) {
        deleteItemView = new PopupWindow(getContext());
        rvMessage = (RecyclerView) view.findViewById(R.id.rv_message_list);
        empty = (NoPatientView) view.findViewById(R.id.empty_view);
        refreshView = (XRefreshView) view.findViewById(R.id.refreshView);
        tvNoPatientTips = (TextView) view.findViewById(R.id.tv_no_patient_tips);
        tvNoPatientTips.setText(getString(R.string.msg_no_patient));
        errorView = (NetworkFailureView) view.findViewById(R.id.error_view);
        rvMessage.setHasFixedSize(false);
        rvMessage.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        binding.editValue.addTextChangedListener(this);
        refreshView.setAutoLoadMore(true);
        refreshView.setPullRefreshEnable(true);
        refreshView.setPullLoadEnable(true);
        initListener();
        initAdapter();
    }

    /**
     * Requests the doctor profile including confirmation info. The reply arrives in onUpdate as a
     * DoctorDetailResponse, which chooses a screen by confirmation status.
     */
    private void getComfirmInfo() {
        GetDoctorRequest request = new GetDoctorRequest();
        request.setUserId(TempStorage.getUserID());
        request.setHasConfirmInfo(true);
        mViewModel.getPersonalInfo(request, true);
    }

    private void initListener() {
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.editValue.setText("");
            }
        });

        // The empty view's reload button fetches confirmation info, not messages.
        empty.setListener(new NoPatientView.ReloadClickListener() {
            @Override
            public void setListener() {
                getComfirmInfo();
            }
        });
        // Any change in scroll state hides the delete popup, so it is not left over a row that has
        // moved.
        rvMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                deleteItemView.dismiss();
            }
        });

        refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }

            @Override
            public void onRefresh() {
                // Clears an earlier "load complete" state so that load-more works again after a
                // refresh.
                refreshView.setLoadComplete(false);
                curPage = 0;
                messageViewModel.block();
                messageViewModel.getMessage(binding.editValue.getText().toString(), curPage, pageSize);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                messageViewModel.block();
                // The pre-increment requests the next page, so onUpdate sees curPage above 0 and
                // appends the page instead of replacing the list.
                messageViewModel.getMessage(binding.editValue.getText().toString(), ++curPage, pageSize);
            }

            @Override
            public void onRelease(float direction) {

            }
        });
    }

    private void initAdapter() {
        adapter = new MessageAdapter(getActivity(), new ArrayList<>(), new MessageAdapter.OnClickListener() {
            @Override
            public void onClick(MessageItemBean messageItemBean, int position) {

                // A tap on an item with no accid only stores an empty accid and opens no screen.
                if (messageItemBean.getAccid() == null) {
                    messageItemBean.setAccid("");
                } else {
                    intent = new Intent(getActivity(), PatientCenterActivity.class);
                    intent.putExtra("account", messageItemBean.getAccid());
                    intent.putExtra("patient_userid", messageItemBean.getUserId());
                    intent.putExtra("patient_username", messageItemBean.getName());
                    intent.putExtra("customization", SessionHelper.getP2pCustomization(messageItemBean.getName(), doctorName));
                    intent.putExtra("activity_from", "from_message");
                    intent.putExtra("isShowSign", false);
                    startActivity(intent);
                }
            }
        });
        // The XRefreshView footer serves as the adapter's load-more view.
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        adapter.setOnLongClickListener(new MessageAdapter.OnLongClickListener() {
            @Override
            public void onLongClick(final MessageItemBean messageItemBean, final int position, final View itemView, final boolean hasUnRead) {
                onMessageItemLongClick(messageItemBean, position, itemView, hasUnRead);
            }
        });
        rvMessage.setAdapter(adapter);
    }

    /**
     * Highlights the pressed row and builds a text view as the popup content. The popup is shown
     * below the row, shifted right by dp180 and up 50 px, and dismissing it paints the row white
     * again.
     */
    private void onMessageItemLongClick(final MessageItemBean messageItemBean, final int position, final View itemView, final boolean hasUnRead) {
        deletePosition = position;
        itemView.setBackgroundColor(Color.parseColor("#E8EAEB"));
        Resources resources = getContext().getResources();
        TextView tvView = new TextView(getContext());
        tvView.setGravity(Gravity.CENTER);
        tvView.setText("删除该聊天");
        tvView.setTextSize(16);
        tvView.setTextColor(resources.getColor(R.color.gray_33));
        tvView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvView.setBackgroundColor(Color.WHITE);
        tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Conversations with unread messages cannot be deleted. Otherwise a remove request
                // is sent by patient id, and the row itself is removed only when the matching
                // BoolResponse reaches onUpdate.
                if (hasUnRead) {
                    showMessage(getString(R.string.can_not_delete_message));
                    deleteItemView.dismiss();
                } else {
                    messageViewModel.block();
                    DeleteItemMsgRequest deleteItemMsgRequest = new DeleteItemMsgRequest();
                    deleteItemMsgRequest.setPatientId(messageItemBean.getUserId());
                    messageViewModel.deleteMsgItem(deleteItemMsgRequest);
                    deleteItemView.dismiss();
                }
            }
        });
        // PopupWindow elevation exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            deleteItemView.setElevation(10);
        }
        deleteItemView.setWidth(resources.getDimensionPixelSize(R.dimen.dp128));
        deleteItemView.setHeight(resources.getDimensionPixelSize(R.dimen.dp44));
        deleteItemView.setContentView(tvView);
        deleteItemView.setBackgroundDrawable(resources.getDrawable(R.drawable.grey_drawable));
        // Outside-touchable plus focusable lets a tap outside the popup dismiss it, which fires
        // the listener that restores the row colour.
        deleteItemView.setOutsideTouchable(true);
        deleteItemView.setFocusable(true);
        deleteItemView.showAsDropDown(itemView, resources.getDimensionPixelSize(R.dimen.dp180), -50);
        deleteItemView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                itemView.setBackgroundColor(Color.WHITE);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts observing recent-contact changes; onDestroy stops observing.
        registerObservers(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerObservers(false);
        // Unregistering first means no new reload tasks are scheduled; cancelling the timer then
        // discards any tasks still pending.
        if (reloadTimer != null) {
            reloadTimer.cancel();
        }
    }

    @Override
    protected void init() {
        doctorName = TempStorage.getUserName();
        doctorId = TempStorage.getUserID();
        hospitalId = TempStorage.getHospitalId();
        messageViewModel.register(this);
        queryRecentContants();
        initView(binding.getRoot());
    }

    @Override
    protected Set<BaseViewModel> getModels() {
        Set<BaseViewModel> viewModels = new HashSet<>();
        viewModels.add(messageViewModel);
        viewModels.add(mViewModel);
        return viewModels;
    }

    private void registerObservers(boolean register) {
        MsgServiceObserve service = (MsgServiceObserve) NIMClient.getService(MsgServiceObserve.class);
        service.observeRecentContact(messageObserver, register);
    }

    @Override
    public void onUpdate(Object data) {
        super.onUpdate(data);
        messageViewModel.unblock();
        if (data instanceof AllMessageData) {
            //加载成功时隐藏网络异常视图
            errorView.setVisibility(View.GONE);
            //加载第一页时先清空列表
            if (curPage == 0 && adapter != null) {
                adapter.clearData();
            }
            messages = ((AllMessageData) data).getData();
            // A page counts as having content only if it is non-empty and its first item has an
            // accid. On page 0, 30 items keep pull-to-load enabled and 12 items disable it; on
            // later pages, fewer than 30 items mark loading as complete.
            if (messages.size() > 0 && messages.get(0).getAccid() != null) {
                hasRecentContent = true;
                initMessages(imRecentContacts);
                if (curPage > 0) {
                    if (messages.size() < pageSize) {
                        refreshView.setLoadComplete(true);
                    } else {
                        refreshView.stopLoadMore(true);
                    }
                } else {
                    if (messages.size() < pageSize) {
                        refreshView.setPullLoadEnable(false);
                    } else {
                        refreshView.setPullLoadEnable(true);
                    }
                    refreshView.stopRefresh(true);
                }
            } else {
                // 没有可展示的患者消息
                if (!hasRecentContent) {
                    hasRecentContent = false;
                    empty.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                refreshView.stopRefresh(true);
                if (curPage > 0) {
                    refreshView.setLoadComplete(true);
                }
            }
        } else if (data instanceof DoctorDetailResponse) {
            // Status 0 opens PerfectDataActivity, 1 and 3 open AuthStatusActivity (3 also passes
            // the action reason), and 2 opens InviteSignCardActivity. Any other value opens
            // nothing.
            long state = (((DoctorDetailResponse) data).getData().getConfirmStatus()).intValue();

            if (state == 0) {
                Intent intent = new Intent(getActivity(), PerfectDataActivity.class);
                getActivity().startActivity(intent);
            } else if (state == 1) {
                AuthStatusActivity.startActivity(getActivity(), 1, "");
            } else if (state == 2) {
                getActivity().startActivity(new Intent(getActivity(), InviteSignCardActivity.class));
            } else if (state == 3) {
                AuthStatusActivity.startActivity(getActivity(), 3, ((DoctorDetailResponse) data).getData().getActionReason());
            }
        } else if (data instanceof BoolResponse) {
            // The request URL tells a delete reply apart from other boolean replies. Other replies
            // reuse the intent stored by the last launch and add the isShowSign flag before
            // starting it.
            if (((BoolResponse) data).getUrl().contains("v2/doctor/message/remove.json")) {
                messageViewModel.unblock();
                // The item is looked up at deletePosition before deleteItem removes it; reversing
                // the two calls would remove the wrong entry from showMessages.
                showMessages.remove(adapter.getMessages().get(deletePosition));
                adapter.deleteItem(deletePosition);
                if (adapter.getMessages().size() == 0) {
                    hasRecentContent = false;
                    showOrHideEmpty(true);
                }
            } else {
                intent.putExtra("isShowSign", ((BoolResponse) data).isData());
                startActivity(intent);
            }
        } else if (data instanceof ExceptionResponse) {
            //当出现错误状况时，取消阻塞，显示网络异常视图
            messageViewModel.unblock();
            // On error the list is emptied and load-more is ended. The reload button restarts at
            // page 0 with the current search text.
            empty.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            adapter.clearData();
            adapter.notifyDataSetChanged();
            refreshView.stopRefresh(true);
            refreshView.setLoadComplete(true);
            errorView.setListener(new NetworkFailureView.ReloadClickListener() {
                @Override
                public void onReLoad() {
                    refreshView.setLoadComplete(false);
                    curPage = 0;
                    messageViewModel.block();
                    messageViewModel.getMessage(binding.editValue.getText().toString(), curPage, pageSize);
                }
            });
        }
    }

    /**
     * First load of the screen. On failure, the error view's reload repeats this query. If there
     * are no contacts, the empty view is shown and no server page is requested; otherwise page
     * curPage is requested.
     */
    private void queryRecentContants() {
        // 查询最近联系人列表数据
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                if (exception != null) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setListener(new NetworkFailureView.ReloadClickListener() {
                        @Override
                        public void onReLoad() {
                            errorView.setVisibility(View.GONE);
                            queryRecentContants();
                        }
                    });
                    return;
                }
                if (recents == null || recents.isEmpty()) {
                    hasRecentContent = false;
                    showOrHideEmpty(true);
                } else {
                    imRecentContacts = recents;
                    messageViewModel.getMessage(curPage, pageSize);
                }
            }
        });
    }

    /**
     * Tip messages take their text from the local store, looked up by the recent message id with
     * the blocking query. If nothing is found the text is empty; other types use the contact's own
     * content.
     */
    private String getRecentContent(RecentContact recentContact) {
        String content;
        // 提示类消息按最近消息ID从本地查询内容
        if (recentContact.getMsgType() == MsgTypeEnum.tip) {
            List<String> uuids = new ArrayList<>();
            uuids.add(recentContact.getRecentMessageId());
            List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);

            content = (msgs != null && msgs.size() > 0) ? msgs.get(0).getContent() : "";
        } else {
            content = recentContact.getContent();
        }

        return content;
    }

    /**
     * 拼接消息
     *
     * @param recents 从云信取出的最近联系人
     */
    private void initMessages(List<RecentContact> recents) {
        // A null contact list is treated as empty, so the page is still shown without IM details.
        if (recents == null) {
            recents = new ArrayList<>();
        }
        // onUpdate sets hasRecentContent to true before calling this method, so this call shows
        // the list and hides the empty view.
        showOrHideEmpty(!hasRecentContent);
        if (curPage == 0) {
            showMessages.clear();
        }
        // Page 0 replaces the accumulated list and later pages append to it, so the merge below
        // covers every loaded page.
        showMessages.addAll(messages);
        for (RecentContact contact : recents) {
            // indexOf finds the item using MessageItemBean's equality against a probe that carries
            // only the contact id. For example, a matching contact with 3 unread messages sets the
            // item's unread count to 3 and gives it a formatted timestamp.
            MessageItemBean bean = new MessageItemBean();
            bean.setAccid(contact.getContactId());
            int index = showMessages.indexOf(bean);
            if (index > -1) {
                int unreadCount = contact.getUnreadCount();
                MessageItemBean item = showMessages.get(index);
                item.setMessageContent(getRecentContent(contact));
                item.setMessageTime(DateTime.getTimestampString(contact.getTime()));
                item.setUnreadNum(unreadCount);
                item.setTime(contact.getTime());
                // A pending notification whose session id equals this contact's id opens that
                // patient's chat during the merge.
                if (notifyMessage != null && contact.getContactId().equals(notifyMessage.getSessionId())) {
                    gotoPatientCenter(item);
                    notifyMessage = null;
                }
            }
        }
        // The pending notification is dropped after one merge, even if no contact matched it.
        notifyMessage = null;

        if (!showMessages.isEmpty()) {
            initAdapter(showMessages);
        } else {
            showOrHideEmpty(!hasRecentContent);
        }
    }

    /**
     * Replaces the whole adapter content with the accumulated list, so each page rebuilds every
     * row.
     */
    private void initAdapter(List<MessageItemBean> messages) {
        adapter.clearData();
        adapter.addMessage(messages);
    }

    /**
     * Shows either the refresh list or the empty view, never both.
     */
    private void showOrHideEmpty(boolean show) {
        if (show) {
            (findView(R.id.refreshView)).setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        } else {
            (findView(R.id.refreshView)).setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Trimmed search text, read by searchRunnable when it runs.
     */
    String searchContent = "";

    @Override
    public void afterTextChanged(Editable editable) {
        searchContent = editable.toString().trim();
        binding.delete.setVisibility(searchContent.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        if (searchRunnable != null) {
            binding.layoutSearch.removeCallbacks(searchRunnable);
        }
        binding.layoutSearch.postDelayed(searchRunnable, 300);
    }

    /**
     * Restarts the list at page 0, filtered by the trimmed search text, and clears any earlier
     * load-complete state.
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            refreshView.setLoadComplete(false);
            curPage = 0;
            messageViewModel.block();
            messageViewModel.getMessage(searchContent, curPage, pageSize);
        }
    };
}
