/*
 * Dispatches the message screen's remote requests. Recent messages, deleting one message and the
 * unusual-health patient list are chosen by the type of the request object. The unusual-health
 * count is chosen by its path string. Each call gets the listener wrapped with the class its reply
 * is read into.
 */
package com.cyrovo.doctor.model;

import com.cyrovo.doctor.api.MessageDataApi;
import com.cyrovo.doctor.bean.request.DeleteItemMsgRequest;
import com.cyrovo.doctor.bean.request.MessageRequest;
import com.cyrovo.doctor.bean.request.UnusualHealthListRequest;
import com.cyrovo.doctor.bean.response.AllMessageData;
import com.cyrovo.doctor.bean.response.UnusualHealthNumResponse;
import com.cyrovo.doctor.bean.response.UnusualHealthPatientListResponse;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.BoolResponse;

public class MessageModel extends HealthBaseModel {

    /* (non-Javadoc)
     * @see com.cyrovo.healthbase.base.HealthBaseModel#requestFromRemote(java.lang.Object, com.cyrovo.healthbase.base.OnResponseListener)
     */
    @Override
    protected void requestFromRemote(Object content, OnResponseListener onResponseListener) {
        // The first matching branch sends the call; content that matches no branch sends nothing.
        if (content instanceof MessageRequest) {
            MessageDataApi.getRecentMessage((MessageRequest)content, toIHttpListener(AllMessageData.class, onResponseListener));
        } else if (content instanceof DeleteItemMsgRequest) {
            // Deleting a message is answered with a yes/no BoolResponse.
            MessageDataApi.deleteItemMsg((DeleteItemMsgRequest)content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content.equals("v2/healthdata/aberrant/patient/count.json")) {
            MessageDataApi.getUnusualHealthNum(toIHttpListener(UnusualHealthNumResponse.class, onResponseListener));
        } else if (content instanceof UnusualHealthListRequest) {
            MessageDataApi.getUnusualHealthList((UnusualHealthListRequest)content, toIHttpListener(UnusualHealthPatientListResponse.class, onResponseListener));
        }
    }
}
