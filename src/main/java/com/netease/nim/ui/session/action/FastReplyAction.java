/*
 * Chat-input action with the fast-reply icon and label; clicking it opens FastReplyListActivity
 * from the activity returned by getActivity.
 */
package com.netease.nim.ui.session.action;

import android.content.Intent;

import com.netease.nim.uikit.session.actions.BaseAction;
import com.cyrovo.consult.R;
import com.cyrovo.consult.fastreply.activity.FastReplyListActivity;

public class FastReplyAction extends BaseAction {
    public FastReplyAction() {
        super(R.drawable.fast_reply_icon, R.string.fast_reply);
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(getActivity(), FastReplyListActivity.class);
        getActivity().startActivity(intent);
    }
}
