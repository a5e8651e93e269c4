// Stand-in for the NIM UIKit's input panel, built in code into the view with id
// messageActivityBottomLayout: a voice/keyboard switch, the text input (or a hold-to-talk button that
// records an audio message), "+" for the action buttons, and "发送". There is no emoji panel.
package com.netease.nim.uikit.business.session.module.input;

import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.inter.ImRecordPermission;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class InputPanel {
    private Container container;
    private final View view;
    private final List<BaseAction> actions;
    private final EditText messageEditText;
    private final Button audioRecordBtn;
    private final Button switchButton;
    private final LinearLayout actionPanel;
    private HideFastReply hideFastReply;
    private WhenShowActionPanel whenShowActionPanel;
    private ImRecordPermission recordPermission;
    private MediaRecorder recorder;
    private File audioFile;
    private long recordStart;

    public InputPanel(Container container, View view, List<BaseAction> actions) {
        this.container = container;
        this.view = view;
        this.actions = actions;
        Context context = view.getContext();
        ViewGroup bottom = view.findViewById(R.id.messageActivityBottomLayout);
        if (bottom == null) {
            bottom = (ViewGroup) view;
        }
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        messageEditText = new EditText(context);
        messageEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                hideActionPanelLayout();
                this.container.proxy.onInputPanelExpand();
            }
        });
        audioRecordBtn = button(context, "按住说话");
        audioRecordBtn.setVisibility(View.GONE);
        audioRecordBtn.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startRecord();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopRecord(event.getAction() == MotionEvent.ACTION_CANCEL);
            }
            return true;
        });
        switchButton = button(context, "语音");
        switchButton.setOnClickListener(v -> switchMode(messageEditText.getVisibility() == View.VISIBLE));
        Button more = button(context, "+");
        more.setOnClickListener(v -> toggleActionPanel());
        Button send = button(context, "发送");
        send.setOnClickListener(v -> sendText());
        bar.addView(switchButton);
        bar.addView(messageEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(audioRecordBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(more);
        bar.addView(send);
        actionPanel = new LinearLayout(context);
        actionPanel.setVisibility(View.GONE);
        for (int i = 0; i < actions.size(); i++) {
            final BaseAction action = actions.get(i);
            action.setContainer(container);
            action.setIndex(i);
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(context);
            icon.setImageResource(action.getIconResId());
            item.addView(icon);
            if (action.getTitleId() != 0) {
                TextView title = new TextView(context);
                title.setText(action.getTitleId());
                item.addView(title);
            }
            item.setOnClickListener(v -> action.onClick());
            actionPanel.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        bottom.addView(bar);
        bottom.addView(actionPanel);
    }

    private static Button button(Context context, String text) {
        Button button = new Button(context);
        button.setText(text);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        return button;
    }

    private void sendText() {
        String text = messageEditText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (container.proxy.sendMessage(MessageBuilder.createTextMessage(container.account, container.sessionType, text))) {
            messageEditText.setText("");
        }
    }

    private void switchMode(boolean toAudio) {
        messageEditText.setVisibility(toAudio ? View.GONE : View.VISIBLE);
        audioRecordBtn.setVisibility(toAudio ? View.VISIBLE : View.GONE);
        switchButton.setText(toAudio ? "键盘" : "语音");
        hideInput();
    }

    private void toggleActionPanel() {
        if (actionPanel.getVisibility() == View.VISIBLE) {
            hideActionPanelLayout();
            return;
        }
        hideInput();
        actionPanel.setVisibility(View.VISIBLE);
        if (whenShowActionPanel != null) {
            whenShowActionPanel.whenShowActionPanel();
        }
        if (hideFastReply != null) {
            hideFastReply.hideFastReply();
        }
        container.proxy.onInputPanelExpand();
    }

    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        messageEditText.clearFocus();
    }

    private void startRecord() {
        if (recordPermission != null && recordPermission.handleImRecordPermission(container.activity)) {
            return;
        }
        audioFile = new File(view.getContext().getCacheDir(), "audio_" + System.currentTimeMillis() + ".aac");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recordStart = SystemClock.elapsedRealtime();
            audioRecordBtn.setText("松开发送");
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
        }
    }

    /** Sends the recording unless cancelled or shorter than a second. */
    private void stopRecord(boolean cancel) {
        if (recorder == null) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - recordStart;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            cancel = true;
        }
        recorder.release();
        recorder = null;
        audioRecordBtn.setText("按住说话");
        if (cancel || duration < 1000) {
            audioFile.delete();
            return;
        }
        container.proxy.sendMessage(MessageBuilder.createAudioMessage(container.account, container.sessionType, audioFile, duration));
    }

    public boolean isRecording() {
        return recorder != null;
    }

    /** Closes the action panel and the keyboard; true when the action panel was open. */
    public boolean collapse(boolean immediately) {
        // The immediately argument is ignored in this stub, which hides both at once. The UIKit's
        // panel passes it on when it hides its layouts, and its check for an open panel also
        // counts the emoji picker.
        boolean open = actionPanel.getVisibility() == View.VISIBLE;
        hideActionPanelLayout();
        hideInput();
        return open;
    }

    public void hideActionPanelLayout() {
        actionPanel.setVisibility(View.GONE);
    }

    /** The stand-in has no emoji panel. */
    public void hideEmojiLayout() {
    }

    /** Shows the text input with the content, e.g. a chosen fast reply. */
    public void switchToTextLayout(boolean needShowInput, String content) {
        switchMode(false);
        hideActionPanelLayout();
        messageEditText.setText(content);
        messageEditText.setSelection(messageEditText.getText().length());
        if (needShowInput) {
            messageEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(messageEditText, 0);
        }
    }

    /** Hands an Activity result to the action whose request code it carries. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        for (BaseAction action : actions) {
            action.setContainer(container);
        }
        setCustomization(customization);
    }

    /** The customisation's actions were added by the fragment; it holds no input settings here. */
    public void setCustomization(SessionCustomization customization) {
    }

    public void setHideFastReply(HideFastReply hideFastReply) {
        this.hideFastReply = hideFastReply;
    }

    public void setWhenShowActionPanel(WhenShowActionPanel whenShowActionPanel) {
        this.whenShowActionPanel = whenShowActionPanel;
    }

    public void setRecordPermission(ImRecordPermission recordPermission) {
        this.recordPermission = recordPermission;
    }

    public void onPause() {
        stopRecord(true);
    }

    public void onDestroy() {
        stopRecord(true);
    }

    public interface HideFastReply {
        void hideFastReply();
    }

    public interface WhenShowActionPanel {
        void whenShowActionPanel();
    }
}
