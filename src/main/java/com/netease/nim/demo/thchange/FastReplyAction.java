/*
 * Adds a fast-reply button, with its own icon and label, to the session toolbar; tapping it opens
 * the fast-reply list screen.
 */
package com.netease.nim.demo.thchange;

import android.content.Intent;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.cyrovo.consult.fastreply.activity.FastReplyListActivity;

public class FastReplyAction extends BaseAction{

    public FastReplyAction() {
        super(R.drawable.fast_reply_icon, R.string.fast_reply);
    }

    @Override
    public void onClick() {
        // getActivity() supplies the hosting session screen as the launch context.
        Intent th = new Intent(getActivity(), FastReplyListActivity.class);
        getActivity().startActivity(th);

    }

}
