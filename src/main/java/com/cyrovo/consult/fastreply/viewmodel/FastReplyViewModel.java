/*
 * Turns screen actions into quick-reply requests: the list fetch goes through IMMsgModel with the
 * template-list path as its config, while add, edit and delete go through FastReplyModel.edit with
 * their own paths. Every request shares one listener that forwards both successes and failures to
 * refresh, so the screen tells them apart only by response type.
 */
package com.cyrovo.consult.fastreply.viewmodel;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.consult.fastreply.entity.ReplyRequest;
import com.cyrovo.consult.fastreply.model.FastReplyModel;
import com.cyrovo.consult.model.IMMsgModel;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;

/**
 * 快捷回复列表与编辑; 结果都走 refresh
 */
public class FastReplyViewModel extends HealthBaseViewModel {

    private IMMsgModel imMsgModel = getModel(IMMsgModel.class);
    private FastReplyModel fastReplyModel = getModel(FastReplyModel.class);

    public FastReplyViewModel(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void init() {
    }

    public void getReplyList() {
        // IMMsgModel.requestFromRemote acts only on content equal to this exact path string, so
        // the two must stay identical.
        imMsgModel.request(new RequestConfig("doctor/reply/templatelist.json"), listener);
    }

    public void addReply(String content) {
        ReplyRequest request = new ReplyRequest();
        request.setContent(content);
        // The id is never set and stays 0.
        fastReplyModel.edit("doctor/reply/add.json", request, listener);
    }

    public void editReply(long id, String content) {
        ReplyRequest request = new ReplyRequest();
        request.setId(id);
        request.setContent(content);
        fastReplyModel.edit("doctor/reply/edit.json", request, listener);
    }

    public void deleteReply(long id) {
        ReplyRequest request = new ReplyRequest();
        request.setId(id);
        // Only the id is filled; content stays null.
        fastReplyModel.edit("doctor/reply/delete.json", request, listener);
    }

    /**
     * Declared below the methods that use it, but as a field it is set during construction, before
     * any of them can run.
     */
    private OnResponseListener listener = new OnResponseListener() {
        @Override
        public void onResponse(Object response) {
            refresh(response);
        }

        @Override
        public void onFailure(ExceptionResponse exceptionResponse) {
            refresh(exceptionResponse);
        }
    };
}
