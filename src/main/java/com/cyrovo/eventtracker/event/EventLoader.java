/*
 * Sends stored tracking records to the server in time-ordered batches. Work runs through one
 * static Handler. MESG_START runs send(), which loads a page of records, keeps those whose app_env
 * matches the configured endpoint, and commits them. The HTTP callbacks post MESG_FINISH, which
 * releases the mIsSending flag; after a successful upload, autoSend() may queue the next
 * MESG_START. The continueSendEvent flag, set by sendToServer and cleared when the table is empty,
 * lets batches smaller than a full page go out.
 */
package com.cyrovo.eventtracker.event;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.common.collect.Lists;
import com.cyrovo.core.Config;
import com.cyrovo.core.Network;
import com.cyrovo.core.THLog;
import com.cyrovo.eventtracker.EventConfig;
import com.cyrovo.eventtracker.api.APIUserEvent;
import com.cyrovo.eventtracker.bean.EventNewMessage;
import com.cyrovo.http.callback.HttpCallback;
import com.cyrovo.http.entity.ResponseModel;
import com.cyrovo.realm.db.BuriedPointData;
import com.cyrovo.realm.db.DbManagerTracker;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jsoup.helper.StringUtil;

/**
 * Description：发送消息
 */
public class EventLoader {

    /**
     * Buffer that parseMessage refills and returns, so the list handed to the upload is this same
     * object. removeMessageSended clears it again after deleting a batch.
     */
    List<Map<String, Object>> userActivitys = new ArrayList<>();

    /**
     * True from the start of send() until MESG_FINISH is handled. While it is true, further
     * MESG_START messages do nothing.
     */
    Boolean mIsSending = false;

    /**
     * The field is static, so each new EventLoader replaces the handler for every instance. A
     * Handler built without a Looper uses the Looper of the thread that runs this constructor.
     */
    static Handler mHandler;
    EventConfig config;

    private static final int MESG_START = 1;
    private static final int MESG_FINISH = 2;
    /**
     * 用于判断是否还需要连续提交时间
     */
    volatile boolean continueSendEvent = false;

    public EventLoader(EventConfig config) {
        this.config = config;

        // Returning false lets the Handler's own handleMessage run as well after this callback.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case MESG_START:
                        send();
                        break;
                    case MESG_FINISH:
                        setmIsSending(false);
                        // Passing null removes every pending message and runnable. This includes
                        // MESG_START requests queued by sendToServer during an upload, so those
                        // requests are dropped rather than run afterwards.
                        mHandler.removeCallbacksAndMessages(null);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    public void setConfig(EventConfig config) {
        this.config = config;
    }

    /**
     * 准备开发连续提交任务
     */
    public void sendToServer(EventNewMessage eventNewMessage) {
        // Only event id 2 turns on continuous sending. Any message, including null, still triggers
        // one send attempt.
        if (eventNewMessage != null && eventNewMessage.getEventId() == 2L) {
            continueSendEvent = true;

        }
        mHandler.sendEmptyMessage(MESG_START);
    }

    /**
     * 准备连续提交
     */
    private List<Map<String, Object>> parseMessage(List<BuriedPointData> list) {
        //优化每次清空而不是new

        userActivitys.clear();
        // Each endpoint accepts one environment: TEST takes "qa", GQC takes "uat", GOLD takes "pe"
        // and DEV takes "dev". If the endpoint matches none of these, or the input list is empty,
        // the result is empty.
        if (list != null && !list.isEmpty()) {
            for (BuriedPointData item : list) {
                THLog.d("send ID=" + item.getEventId());
                if (Config.EVENT_API_URL.equals(Config.TEST_EVENT_API_URL)) {
                    if (item.getApp_env().equals("qa")) {
                        userActivitys.add(item.toMap());
                    }
                } else if (Config.EVENT_API_URL.equals(Config.GQC_EVENT_API_URL)) {
                    if (item.getApp_env().equals("uat")) {
                        userActivitys.add(item.toMap());
                    }
                } else if (Config.EVENT_API_URL.equals(Config.GOLD_EVENT_API_URL)) {
                    if (item.getApp_env().equals("pe")) {
                        userActivitys.add(item.toMap());
                    }
                } else if (Config.EVENT_API_URL.equals(Config.DEV_EVENT_API_URL)) {
                    if (item.getApp_env().equals("dev")) {
                        userActivitys.add(item.toMap());
                    }
                }
            }
            return userActivitys;
        } else
            return userActivitys;
    }

    /**
     * 分页加载数据-先按照时间排序
     */
    private List<BuriedPointData> loadMessages(int pageSize) {
        List<BuriedPointData> result = Lists.newArrayList();

        Realm realm = DbManagerTracker.getInstance().initRealm();
        // Ascending order puts the oldest records first, so a page always takes the earliest
        // events.
        RealmResults<BuriedPointData> mDatas = realm.where(BuriedPointData.class).findAll().sort("time", Sort.ASCENDING);
        if (mDatas.size() == 0) {
            continueSendEvent = false;
        }

        //无需连续提交且数据不足一页时直接退出
        if (!continueSendEvent && mDatas.size() < pageSize) {
            return result;
        }

        if (mDatas.size() > pageSize) {
            //超过一页数据 只取一页
            result.addAll(mDatas.subList(0, pageSize));
        } else {
            //等于或者待发送数据不足一页
            result.addAll(mDatas);
        }
        return result;
    }

    private void setmIsSending(boolean mIsSending) {
        //防止 在某个地方将mIsSending设置为了false时，
        //send()方法里的代码还在执行，
        //所以这里加了同步块
        synchronized (this.mIsSending) {
            this.mIsSending = mIsSending;
        }
    }

    private void send() {
        if (!mIsSending) {
            //发送开始
            //1.准备发送 //将对应的状态值设为true
            Log.e("aaaaaa", "埋点提交");
            setmIsSending(true);
            //2.从数据库中检索数据
            final List<BuriedPointData> datas = loadMessages(EventConfig.EVENT_COUNT_PER_SEND);
            // If the list is empty, the flag is released straight away. Otherwise the records are
            // filtered and committed, and the boolean returned by commitNewUserEvent becomes the
            // new mIsSending value until a callback posts MESG_FINISH.
            if (datas.isEmpty()) {
                //结束发送
                setmIsSending(false);
            } else {
                //3.提交服务器 处理解析 数据协议 见方法parseMessage()
                final List<Map<String, Object>> messages = parseMessage(datas);
                //4.处理成功
                setmIsSending(APIUserEvent.commitNewUserEvent(messages, new HttpCallback() {
                    @Override
                    public void response(ResponseModel responseModel) {
                        final int code = responseModel.getCode();
                        Log.e("aaaaaa", "埋点提交code" + code);
                        // Codes 1 to 399 count as reached (-1 is no answer). Records are deleted
                        // only if the body contains the exact text "flag":1 with no spaces; any
                        // other body leaves them stored for a later batch.
                        if (code > 0 && code < 400) {//小于400
                            String content = responseModel.getContent().toString();
                            if (!StringUtil.isBlank(content)) {
                                boolean success = responseModel.getContent().toString().contains("\"flag\":1");
                                //本地做相应的记录
                                if (success) {
                                    // The whole loaded batch is deleted, including records that
                                    // parseMessage left out of the upload.
                                    removeMessageSended(datas);
                                }
                                // This runnable is queued after the delete runnable, so the rows
                                // are gone before the count is checked. autoSend must run after
                                // MESG_FINISH is dispatched: otherwise the new MESG_START would be
                                // removed and send() would still see the flag set.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        //5.释放非流式全局对象mIsSending
                                        mHandler.dispatchMessage(Message.obtain(mHandler, MESG_FINISH));
                                        //6.如果数据库剩余数据 一直提交到不存在
                                        autoSend();
                                    }
                                });

                                //7.一定需要经过流程才能被释放
                            } else {
                                //若内容为空
                                mHandler.sendEmptyMessage(MESG_FINISH);
                            }
                        } else {//大于等于400
                            // No answer, a code of 400 or more, and the second callback, only
                            // release the flag; the batch stays stored.
                            mHandler.sendEmptyMessage(MESG_FINISH);
                        }
                    }
                }, new HttpCallback() {
                    // This second callback only releases the flag, so the batch stays stored.
                    @Override
                    public void response(ResponseModel responseModel) {
                        mHandler.sendEmptyMessage(MESG_FINISH);
                    }
                }, config));
            }
        }
    }

    /**
     * 删除已提交的数据
     *
     * @param data 已提交的数据
     */
    private void removeMessageSended(final List<BuriedPointData> data) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DbManagerTracker.getInstance().delete(data);
                userActivitys.clear();
            }
        });
    }


    /**
     * 一直提交直到不存在
     */
    private void autoSend() {
        // On Wi-Fi, sending continues while any row remains. On any other network, it continues
        // only while continueSendEvent is set.
        if ((Network.getInstance().getNetworkType() == Network.TYPE.WIFI && DbManagerTracker.getInstance().getCount() != 0) || keepSending()) {
            mHandler.sendEmptyMessage(MESG_START);
        }
    }

    /**
     * 是否继续提交
     */
    private boolean keepSending() {
        // With no network, continuous sending stops even if the flag is set. The flag itself stays
        // on for later triggers.
        return Network.getInstance().getNetworkType() != Network.TYPE.NONE && continueSendEvent;
    }
}
