/*
 * Renders a ChineseMechine card in the chat list using the item_chat_from_chinese_medicine layout.
 * inflateContentView looks up the title, content, logo and container views once, and
 * bindContentView then fills them from the attachment's Customize for each message. Tapping the
 * card launches the activity registered for the ShowWebUrl action, passing the thmember URL and
 * the heading as its title.
 */
package com.netease.nim.ui.session.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.ui.session.extension.ChineseMechineAttachment;
import com.netease.nim.ui.session.extension.GuessAttachment;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderText;
import com.cyrovo.consult.im.ChineseMechineHistory;
import com.cyrovo.healthbase.utils.Image;

public class MsgViewHolderChineseMechine extends MsgViewHolderText {

    private TextView cm_title;
    private TextView cm_content;
    private ImageView cm_logo;
    private RelativeLayout rlChineseMechine;


    public MsgViewHolderChineseMechine(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.item_chat_from_chinese_medicine;
    }
    @Override
    protected void inflateContentView() {
        cm_title = (TextView) view.findViewById(R.id.cm_title);
        cm_content = (TextView) view.findViewById(R.id.cm_content);
        cm_logo=(ImageView)view.findViewById(R.id.cm_logo);
        rlChineseMechine=(RelativeLayout)view.findViewById(R.id.rlChineseMechine);
    }


    @Override
    protected void bindContentView() {
        // The cast requires the message's attachment to be a ChineseMechineAttachment; any other
        // type throws ClassCastException here.
        ChineseMechineAttachment attachment = (ChineseMechineAttachment) message.getAttachment();
      final  ChineseMechineHistory.Customize customize=attachment.getCustomize();
        cm_title.setText(customize.getHeading());
        // The context is cast to Activity for the image loader, so the holder must be hosted in an
        // activity.
        Image.headDisplayImageByApi((Activity) context,customize.getIcon(),cm_logo);
        cm_content.setText(customize.getDescription());
        rlChineseMechine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An implicit intent by action string; it resolves only if an installed activity
                // declares that action, otherwise startActivity throws ActivityNotFoundException.
                Intent intent = new Intent("com.cyrovo.doctor.activity.ShowWebUrl");
                intent.putExtra("URL", customize.getUrl_thmember());
                intent.putExtra("TITLE",customize.getHeading());
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected String getDisplayText() {
        GuessAttachment attachment = (GuessAttachment) message.getAttachment();
        return attachment.getValue().getDesc() + "!";
    }
}
