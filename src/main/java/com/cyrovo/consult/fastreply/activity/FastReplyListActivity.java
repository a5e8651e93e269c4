/*
 * Lists quick-reply templates and lets the user add, edit and delete them through dialogs. After
 * creation the screen asks its FastReplyViewModel for the list. Add, edit and delete each send one
 * request, and each BoolResponse that comes back through onUpdate triggers a fresh list fetch, so
 * the adapter is redrawn from the server after every change. Failures arrive as ExceptionResponse
 * and are shown as a message.
 */
package com.cyrovo.consult.fastreply.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.consult.dialog.listener.DefaultIuListener;
import com.cyrovo.consult.fastreply.viewmodel.FastReplyViewModel;
import com.cyrovo.doctor.R;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.dialog.BaseNewDialog;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.netease.nim.uikit.adapter.FastReplyAdapter;
import com.netease.nim.uikit.response.ReplyListResponse;

import java.util.ArrayList;

/**
 * 快捷回复模板: 点按修改, 长按删除, 底部添加; 每次改动后重新取列表
 */
public class FastReplyListActivity extends HealthBaseActivity {

    /**
     * Created with this activity as its owner; getModel hands this same instance to the base
     * class.
     */
    private FastReplyViewModel viewModel = new FastReplyViewModel(this);
    private FastReplyAdapter adapter;
    private TextView tvEmpty;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_reply_list);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.fast_reply);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        tvEmpty = findViewById(R.id.tv_reply_empty);
        // A tap opens the edit dialog filled with that item's text; a long press asks to confirm
        // deletion, and its view and position arguments go unused.
        adapter = new FastReplyAdapter(new FastReplyAdapter.OnReplyItemClick() {
            @Override
            public void onItemClick(long id, String content) {
                showEditDialog(id, content);
            }

            @Override
            public void onItemLongClick(View view, long id, int position) {
                showDeleteDialog(id);
            }
        });
        RecyclerView rvList = findViewById(R.id.rv_reply_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Adding reuses the edit dialog with id 0 and empty text, which showEditDialog treats as a
        // new entry.
        findViewById(R.id.tv_add_reply).setOnClickListener(v -> showEditDialog(0, ""));
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The fetch follows super.onPostCreate, the same order DrConsultActivity uses for its
        // first request.
        viewModel.getReplyList();
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        // Unchecked cast; the caller's T must match FastReplyViewModel or one of its supertypes,
        // or a ClassCastException appears at the call site.
        return (T) viewModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof ReplyListResponse) {
            ReplyListResponse response = (ReplyListResponse) data;
            // A null list is replaced by an empty one, so the adapter is never handed null and the
            // empty hint can still show.
            adapter.setReplys(response.getData() == null ? new ArrayList<>() : response.getData());
            // Visibility is computed after the adapter update; for example, deleting the last
            // template and refetching leaves a count of 0 and shows the hint.
            tvEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        } else if (data instanceof BoolResponse) {
            // Any BoolResponse from add, edit or delete is answered with a new list request
            // instead of a local adapter change; the boolean value itself is not checked.
            viewModel.getReplyList();
        } else if (data instanceof ExceptionResponse) {
            // The text shown is the message of the wrapped exception.
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }

    /**
     * id 为 0 时新增
     */
    private void showEditDialog(final long id, String content) {
        final EditText editText = new EditText(this);
        editText.setId(R.id.et_reply_content);
        editText.setText(content);
        editText.setHint("请输入回复内容");
        BaseNewDialog.create(this, editText)
                .setTitle(id == 0 ? "添加快捷回复" : "修改快捷回复")
                .setLeftBtnText("取消")
                .setRightBtnText("保存")
                .setIuListener(new DefaultIuListener() {
                    @Override
                    public void onRightClick(View v) {
                        // Text is trimmed first, so input of only spaces counts as empty and shows
                        // the prompt instead of sending anything.
                        String text = editText.getText().toString().trim();
                        if (TextUtils.isEmpty(text)) {
                            showMessage("请输入回复内容");
                        } else if (id == 0) {
                            viewModel.addReply(text);
                        } else {
                            viewModel.editReply(id, text);
                        }
                    }
                })
                .startShow();
    }

    private void showDeleteDialog(final long id) {
        TextView textView = new TextView(this);
        textView.setText("确认删除这条快捷回复?");
        BaseNewDialog.create(this, textView)
                .setTitle("提示")
                .setLeftBtnText("取消")
                .setRightBtnText("删除")
                .setIuListener(new DefaultIuListener() {
                    @Override
                    public void onRightClick(View v) {
                        // Only the id is sent; the list refreshes once the resulting BoolResponse
                        // reaches onUpdate.
                        viewModel.deleteReply(id);
                    }
                })
                .startShow();
    }
}
