/*
 * Lists patient groups, one row per item in a list shared with the caller, and can hide one row by
 * index. In choose mode, the item whose id is -1 is drawn as an editable name field instead of
 * text. The typed name is kept in newName so it survives rebinding, and it is read back through
 * getNewGroupName. Row clicks report the bound position to onItemClickListener. Every change to
 * the data or to the hidden index goes through notifyDataSetChanged, so positions and tags are
 * rebound.
 */
package com.cyrovo.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.core.Utils;
import com.cyrovo.patient.R;
import com.cyrovo.patient.response.PatientGroupResponse;

import java.util.List;

public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.GroupViewHolder> {

    public static final int DEFALT_INVISABLE_INDEX = -1;
    /**
     * Position whose row is laid out but INVISIBLE, so it keeps its space; -1 hides nothing, since
     * no position equals it.
     */
    private int intvisableIndex = DEFALT_INVISABLE_INDEX;
    private Context context;
    /**
     * Holds the caller's own list, not a copy; addDataItem and removeData change it in place and
     * getData returns it.
     */
    private List<PatientGroupResponse.GroupItemData> groupDatas;
    private boolean isChooseGroup;
    /**
     * Points at the EditText of the most recently bound id -1 row; it stays null until such a row
     * is bound, and getNewGroupName then returns "".
     */
    private EditText etNewName;
    private boolean isShowKeyboard;
    private OnNewNameTextChange newNameTextChange;
    /**
     * Typed name held outside the views, so rebinding the editable row restores it.
     */
    private String newName;
    private OnItemClickListener onItemClickListener;


    public GroupListAdapter(Context context, List<PatientGroupResponse.GroupItemData> groupDatas, boolean isUserGroup) {
        this.context = context;
        this.groupDatas = groupDatas;
        isChooseGroup = isUserGroup;
    }


    /**
     * Replaces the list without notifying; call notifyDataSetChanged or another update method
     * afterwards to redraw.
     */
    public void setGroupDatas(List<PatientGroupResponse.GroupItemData> groupDatas) {
        this.groupDatas = groupDatas;
    }

    public void addDataItem(PatientGroupResponse.GroupItemData data, int intvisableIndex) {
        // -1 is treated as the front, so addDataItem(item, -1) inserts at 0 and hides row 0; the
        // inserted item's row is always the one made invisible.
        if (intvisableIndex == DEFALT_INVISABLE_INDEX) {
            intvisableIndex = 0;
        }
        groupDatas.add(intvisableIndex, data);
        this.intvisableIndex = intvisableIndex;
        this.notifyDataSetChanged();
    }

    public void changeInVisableStutas(int intvisableIndex) {
        this.intvisableIndex = intvisableIndex;
        notifyDataSetChanged();
    }

    /**
     * Takes effect the next time the editable row is bound, since nothing is redrawn here.
     */
    public void setShowKeyboard(boolean isShowKeyboard) {
        this.isShowKeyboard = isShowKeyboard;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.tv, parent, false);
        return new GroupViewHolder(view);
    }

    public void removeData(int position) {
        this.groupDatas.remove(position);

        this.notifyDataSetChanged();
    }

    public void setNewNameTextChange(OnNewNameTextChange newNameTextChange) {
        this.newNameTextChange = newNameTextChange;
    }

    public String getNewGroupName() {
        return etNewName == null ? "" : etNewName.getText().toString();
    }

    @Override
    public void onBindViewHolder(final GroupViewHolder holder, final int position) {
        final PatientGroupResponse.GroupItemData groupItemData = groupDatas.get(position);
        holder.tvContent.setText(groupDatas.get(position).getName());
        if (this.intvisableIndex == position) {
            holder.rlItem.setVisibility(View.INVISIBLE);
        } else {
            holder.rlItem.setVisibility(View.VISIBLE);
        }
        if (isChooseGroup) {
            // In choose mode the id -1 item becomes the name-entry row; every other item shows its
            // text and the delete area.
            if (groupItemData.getId() == -1) {
                etNewName = holder.etName;
                // The holder may be recycled from an earlier editable row, so its old watcher is
                // removed first; otherwise watchers would stack and each keystroke would fire all
                // of them.
                if (holder.nameWatcher != null) {
                    etNewName.removeTextChangedListener(holder.nameWatcher);
                }
                this.etNewName.setVisibility(View.VISIBLE);
                etNewName.setSelection(0);
                etNewName.setFocusable(true);
                etNewName.setFocusableInTouchMode(true);
                etNewName.requestFocus();
                // With isShowKeyboard set, the soft keyboard is shown on every bind of this row.
                if (isShowKeyboard) {
                    Utils.showSoftInput(context, etNewName);
                }
                // Restores the saved name with the cursor at its end; the holder's watcher is
                // detached at this point, so this setText does not reach it.
                if (!TextUtils.isEmpty(this.newName)) {
                    etNewName.setText(this.newName);
                    etNewName.setSelection(this.newName.length());
                    holder.rlDeleteName.setVisibility(View.VISIBLE);
                } else {
                    etNewName.setText("");
                }
                holder.nameWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // newNameTextChange must be set before the user types, as it is called
                        // without a null check.
                        newNameTextChange.onNewNameTextChange(s);
                        newName = s.toString();
                        // With text present, the delete-name button shows and the field keeps only
                        // a 20dp left margin; when empty, the button goes and a 20dp right margin
                        // is added too.
                        if (s.length() > 0) {
                            holder.rlDeleteName.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams lp =
                                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(Utils.dip2px(context, 20), 0, 0, 0);
                            lp.gravity = Gravity.CENTER_VERTICAL;
                            holder.etName.setLayoutParams(lp);
                        } else {
                            LinearLayout.LayoutParams lp =
                                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(Utils.dip2px(context, 20), 0, Utils.dip2px(context, 20), 0);
                            lp.gravity = Gravity.CENTER_VERTICAL;
                            holder.etName.setLayoutParams(lp);
                            holder.rlDeleteName.setVisibility(View.GONE);
                        }
                        // Caps the name at 14 characters: pasting 16 first stores all 16 in
                        // newName, then setText re-enters this watcher with 14, which overwrites
                        // newName and does not trip the cap again; the cursor ends at 14.
                        if (s.length() > 14) {
                            etNewName.setText(s.subSequence(0, 14));
                            etNewName.setSelection(14);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                // Attached after the saved text was restored, so restoring does not fire it.
                etNewName.addTextChangedListener(holder.nameWatcher);
                holder.tvContent.setVisibility(View.GONE);
                Utils.setBackground(holder.rlItem, R.drawable.check_gray_bg);
                holder.rlDeleteItem.setVisibility(View.GONE);
                holder.rlDeleteName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        VdsAgent.onClick(this, v);
                        // The setText below re-enters the watcher, which sets newName to "" and
                        // reports the empty text.
                        newName = null;
                        etNewName.setText("");
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            } else {
                holder.etName.setVisibility(View.GONE);
                holder.tvContent.setVisibility(View.VISIBLE);
                Utils.setBackground(holder.rlItem, R.drawable.check_bg);
                holder.rlDeleteItem.setVisibility(View.VISIBLE);
            }
        } else {
            // Outside choose mode the delete area stays invisible but keeps its space.
            holder.rlDeleteItem.setVisibility(View.INVISIBLE);
        }

        // The click handler reads the position from this tag, so it reports the position from bind
        // time; every data change here rebinds all rows, which keeps the tags current.
        holder.rlItem.setTag(position);
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // onItemClickListener must be set before any row is clicked, since it is called
                // without a null check.
                onItemClickListener.onItemClickListener(((Integer) v.getTag()).intValue(), holder.rlItem);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // tvContent always holds the item's name, so this hides the delete-name button on every
        // row whose item has a non-empty name, the editable row included.
        if ((!TextUtils.isEmpty(holder.tvContent.getText().toString()))) {
            holder.rlDeleteName.setVisibility(View.GONE);
        }
    }

    public List<PatientGroupResponse.GroupItemData> getData() {
        return this.groupDatas;
    }

    @Override
    public int getItemCount() {
        return groupDatas.size();
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {

        private EditText etName;
        private LinearLayout rlItem;
        private RelativeLayout rlDeleteItem;
        private RelativeLayout rlDeleteName;
        private TextView tvContent;
        private TextWatcher nameWatcher;

        public GroupViewHolder(View itemView) {
            super(itemView);
            etName = (EditText) itemView.findViewById(R.id.et_group_name);
            rlItem = (LinearLayout) itemView.findViewById(R.id.rl_group_item);
            rlDeleteItem = (RelativeLayout) itemView.findViewById(R.id.rl_delete_item);
            rlDeleteName = (RelativeLayout) itemView.findViewById(R.id.rl_delete_name);
            tvContent = (TextView) itemView.findViewById(R.id.tv);
        }
    }

    public interface OnNewNameTextChange {
        void onNewNameTextChange(CharSequence s);
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, View view);
    }
}
