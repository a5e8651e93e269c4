/*
 * Shows a patient list in which adapter position 0 is a toolbar row with a search box, group and
 * add buttons and a count badge, and every later position p shows allList[p - 1]. allList is built
 * as focusList followed by list, so focused patients form a first section under one fixed title.
 * The remaining patients fall under sticky letter headers taken from each entry's first pinyin
 * letter. setFocusList and setList load data, addFocusPatient and removeFocusPatient change focus
 * and rebuild allList, and setCount and setSearchCount refresh only the toolbar row.
 */
package com.cyrovo.doctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.cyrovo.common.widget.RoundImageView;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.NewPatientsActivity;
import com.cyrovo.doctor.response.PatientResponse;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.group.activity.GroupManagementActivity;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.healthbase.utils.Utils;
import com.cyrovo.patient.activity.SearchPatientActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PatientListAdapter extends BaseRecyclerAdapter<PatientListAdapter.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    private LayoutInflater layoutInflater;
    private Context context;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Non-focused patients in the order received; setList fills in their pinyin fields through
     * getData.
     */
    private List<PatientResponse.Data> list = new ArrayList<>();
    /**
     * Focused patients, shown first; getPositionForSelection adds its size to turn a list index
     * into an allList index.
     */
    private List<PatientResponse.Data> focusList = new ArrayList<>();
    /**
     * Everything displayed after the toolbar row: focusList entries, then list entries. It is only
     * appended to or cleared and rebuilt from the other two.
     */
    private List<PatientResponse.Data> allList = new ArrayList<>();
    /**
     * Drives the toolbar row. -1 hides the search, group and add controls, 0 hides the badge, 1 to
     * 9 show the number, and 10 or more show 9+.
     */
    private int count;
    /**
     * Text placed into the search box each time position 0 is bound.
     */
    private String sCount;
    MainDataViewModel mViewModel;

    public List<PatientResponse.Data> getFocusList() {
        return focusList;
    }

    public List<PatientResponse.Data> getAllList() {
        return allList;
    }

    public List<PatientResponse.Data> getList() {
        return list;
    }

    public PatientListAdapter(Context context, MainDataViewModel viewModel) {
        this.context = context;

        this.mViewModel = viewModel;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Ids keep sections apart. The toolbar gets 0 and every focused row gets 1. Other rows get the
     * char code of their first pinyin letter, and the A to Z (65 to 90) or # (35) values that
     * getData stores never equal 0, 1 or 2. Positions past allList get 2. The position - 1 index
     * skips the toolbar row.
     */
    @Override
    public long getHeaderId(int position) {
        if (position == 0) {
            return 0;
        }
        if (focusList.size() > position - 1) {
            return 1;
        } else if (allList.size() > position - 1) {
            int selection = allList.get(position - 1).getFirstPinYin().charAt(0);
            return selection;
        } else {
            return 2;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View iconHeaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_view, parent, false);
        return new MyHeaderViewHolder(iconHeaderView);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the toolbar row and gets no header text here.
        MyHeaderViewHolder viewHolder = (MyHeaderViewHolder) holder;
        if (position > 0) {
            if (focusList.size() > position - 1) {
                // Only position 1, the first focused row, shows the focus title; later focused
                // rows share header id 1 and hide their copy.
                if (position == 1) {
                    viewHolder.title.setVisibility(View.VISIBLE);
                    viewHolder.title.setText("重点关注");
                } else {
                    viewHolder.title.setVisibility(View.GONE);
                }
            } else if (allList.size() > position - 1) {
                int selection = allList.get(position - 1).getFirstPinYin().charAt(0);
                // Shows the letter only on the first row of each letter. Example: with 2 focused
                // entries and list letters A, A, B, allList index 4 is B. Position 5 reads index
                // 4, and getPositionForSelection for B returns list index 2 plus 2, which is 4, so
                // B shows. Position 4 reads index 3, an A, gets 0 plus 2, which is 2, and stays
                // hidden.
                int positionForSelection = getPositionForSelection(selection);
                if (position - 1 == positionForSelection) {
                    viewHolder.title.setVisibility(View.VISIBLE);
                    viewHolder.title.setText(allList.get(position - 1).getFirstPinYin());
                } else {
                    viewHolder.title.setVisibility(View.GONE);
                }
            }
        }
    }

    public class MyHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public MyHeaderViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.letter);
        }
    }

    public void addData(final int position) {
        notifyItemInserted(position);
    }

    public void removeData(final int position) {
        notifyItemRemoved(position);
    }

    public static interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Appends without computing pinyin or notifying. It must run before setList so focused entries
     * land ahead of list entries in allList; setList's refresh then shows them.
     */
    public void setFocusList(List<PatientResponse.Data> list) {
        this.focusList.addAll(list);
        allList.addAll(list);
    }

    /**
     * getData runs first so new entries have pinyin and a first letter before headers read them.
     * Nothing is sorted here, so letter headers group correctly only when callers pass entries
     * already ordered by first letter.
     */
    public void setList(List<PatientResponse.Data> list) {
        getData(list);
        this.list.addAll(list);
        allList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * curPosition indexes allList, which is the adapter position minus one. The patient joins
     * focusList but stays in list, so after the rebuild it shows both in the focus section and
     * under its letter. focusList is re-sorted by first letter, with # last, before allList is
     * rebuilt.
     */
    public void addFocusPatient(int curPosition) {
        allList.get(curPosition).setFocusFlag(true);
        focusList.add(allList.get(curPosition));
        allList.clear();
        Collections.sort(getData(focusList), new PinyinComparator());
        allList.addAll(focusList);
        allList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Both lists are searched by id, not by reference. If no focusList entry matches, curData
     * stays a fresh object and remove changes nothing. The list entry with that id also loses its
     * flag.
     */
    public void removeFocusPatient(int curPosition) {
        allList.get(curPosition).setFocusFlag(false);
        PatientResponse.Data curData = new PatientResponse.Data();
        for (PatientResponse.Data data : focusList) {
            if (data.getId() == allList.get(curPosition).getId()) {
                curData = data;
                break;
            }
        }
        for (PatientResponse.Data data : list) {
            if (data.getId() == allList.get(curPosition).getId()) {
                data.setFocusFlag(false);
                break;
            }
        }
        focusList.remove(curData);
        allList.clear();
        allList.addAll(focusList);
        allList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearList() {
        focusList.clear();
        list.clear();
        allList.clear();
        notifyDataSetChanged();
    }

    /**
     * notifyItemChanged(0) rebinds only the toolbar row and leaves patient rows untouched.
     */
    public void setCount(int count) {
        this.count = count;
        notifyItemChanged(0);
    }

    public void setSearchCount(String sCount) {
        this.sCount = sCount;
        notifyItemChanged(0);
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = layoutInflater.inflate(R.layout.patient_list_item, parent, false);
        return new ViewHolder(view, isItem);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, final boolean isItem) {
        if (position == 0) {
            if (count == -1) {
                holder.search_layout.setVisibility(View.GONE);
                holder.group.setVisibility(View.GONE);
                holder.add.setVisibility(View.GONE);
            } else {
                holder.search_layout.setVisibility(View.VISIBLE);
                holder.group.setVisibility(View.VISIBLE);
                holder.add.setVisibility(View.VISIBLE);
                if (count == 0) {
                    holder.red_icon.setVisibility(View.GONE);
                } else if (count > 0 && count < 10) {
                    holder.red_icon.setVisibility(View.VISIBLE);
                    holder.red_icon.setText(count + "");
                } else if (count >= 10) {
                    holder.red_icon.setVisibility(View.VISIBLE);
                    holder.red_icon.setText("9+");
                }
            }
            holder.edt_search.setText(sCount);
            holder.group.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    VdsAgent.onClick(this, view);
                    // Each toolbar button starts its screen directly from context, without going
                    // through OnItemClickLitener.
                    context.startActivity(new Intent(context, GroupManagementActivity.class));
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            holder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    VdsAgent.onClick(this, view);
                    context.startActivity(new Intent(context, NewPatientsActivity.class));
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            holder.search_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    VdsAgent.onClick(this, view);
                    context.startActivity(new Intent(context, SearchPatientActivity.class));
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            // One layout serves both kinds of row, so each branch hides the other kind's views;
            // otherwise recycled holders would keep stale visibility.
            holder.info_layout.setVisibility(View.GONE);
        } else {
            holder.search_layout.setVisibility(View.GONE);
            holder.group.setVisibility(View.GONE);
            holder.add.setVisibility(View.GONE);
            holder.info_layout.setVisibility(View.VISIBLE);
            // The tag holds the image key last requested for this view, so a rebind with an
            // unchanged headImage skips reloading. A null headImage leaves the tag null and
            // reloads on every bind. context must be an Activity for the cast.
            if (holder.head.getTag() == null || !holder.head.getTag().equals(allList.get(position - 1).getHeadImage())) {
                Image.headDisplayImageByApi((Activity) context,
                        allList.get(position - 1).getHeadImage(),
                        holder.head);
                holder.head.setTag(allList.get(position - 1).getHeadImage());
            }
            holder.name.setText(allList.get(position - 1).getName());
            if (allList.get(position - 1).getSex() == 0) {
                holder.sex.setBackgroundResource(R.drawable.woman);
            } else {
                holder.sex.setBackgroundResource(R.drawable.man);
            }

            if (TextUtils.isEmpty(allList.get(position - 1).getMemberFlag())) {
                holder.label.setVisibility(View.GONE);
            } else {
                holder.label.setVisibility(View.VISIBLE);
                holder.label.setText(allList.get(position - 1).getMemberFlag());
            }

            if (TextUtils.isEmpty(allList.get(position - 1).getSignStatus())) {
                holder.isSigned.setVisibility(View.GONE);
            } else {
                holder.isSigned.setVisibility(View.VISIBLE);
                holder.isSigned.setText(allList.get(position - 1).getSignStatus());
            }
            holder.age.setText(allList.get(position - 1).getAge() + "岁");
            // Focused rows show the marker; other rows use INVISIBLE, which keeps the marker's
            // space so row layouts line up.
            if (focusList.size() > position - 1) {
                holder.isAttention.setVisibility(View.VISIBLE);
            } else {
                holder.isAttention.setVisibility(View.INVISIBLE);
            }
        }
        // The position passed on counts the toolbar row, so callers subtract one to index allList,
        // as addFocusPatient and removeFocusPatient expect.
        if (mOnItemClickLitener != null) {
            holder.info_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.info_layout, pos);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            holder.info_layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.info_layout, pos);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }

    @Override
    public int getAdapterItemCount() {
        // One extra row for the toolbar, so the toolbar still shows when there are no patients.
        return allList.size() + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView head;
        public TextView name;
        public ImageView sex;
        public TextView age;
        public TextView label;
        public TextView isSigned;
        public RelativeLayout search_layout;
        public TextView edt_search;
        public RelativeLayout group;
        public RelativeLayout add;
        public RelativeLayout info_layout;
        public ImageView isAttention;
        public TextView red_icon;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            head = (RoundImageView) itemView.findViewById(R.id.head);
            name = (TextView) itemView.findViewById(R.id.name);
            sex = (ImageView) itemView.findViewById(R.id.sex);
            age = (TextView) itemView.findViewById(R.id.age);
            edt_search = (TextView) itemView.findViewById(R.id.edt_search);
            red_icon = (TextView) itemView.findViewById(R.id.red_icon);
            add = (RelativeLayout) itemView.findViewById(R.id.newPatient);
            group = (RelativeLayout) itemView.findViewById(R.id.grouping);
            info_layout = (RelativeLayout) itemView.findViewById(R.id.info_layout);
            isAttention = (ImageView) itemView.findViewById(R.id.isAttention);
            search_layout = (RelativeLayout) itemView.findViewById(R.id.search_layout);
            label = (TextView) itemView.findViewById(R.id.label_tv);
            isSigned = (TextView) itemView.findViewById(R.id.is_signed);
        }
    }

    /**
     * Returns the allList index of the first list entry whose upper-cased first letter equals
     * selection, or -1 if none matches. Focused entries are never matched because only list is
     * scanned.
     */
    public int getPositionForSelection(int selection) {
        for (int i = 0; i < list.size(); i++) {
            String Fpinyin = list.get(i).getFirstPinYin();
            char first = Fpinyin.toUpperCase().charAt(0);
            if (first == selection) {
                return i + focusList.size();
            }
        }
        return -1;

    }

    /**
     * Fills in pinyin and the first letter in place and returns the same list, so the result can
     * go straight to Collections.sort. A null or empty name uses the pinyin of the fixed text
     * #name. A first character outside A to Z after upper-casing is stored as #. Utils.getPingYin
     * must return non-empty text, or substring throws.
     */
    private List<PatientResponse.Data> getData(List<PatientResponse.Data> list) {
        for (int i = 0; i < list.size(); i++) {
            String pinyin;
            if (!TextUtils.isEmpty(list.get(i).getName())) {
                pinyin = Utils.getPingYin(list.get(i).getName());
            } else {
                pinyin = Utils.getPingYin("#name");
            }
            String Fpinyin = pinyin.substring(0, 1).toUpperCase();
            list.get(i).setPinYin(pinyin);
            if (Fpinyin.matches("[A-Z]")) {
                list.get(i).setFirstPinYin(Fpinyin);
            } else {
                list.get(i).setFirstPinYin("#");
            }
        }
        return list;
    }

    /**
     * Orders by first letter only, with # after every letter: for example, B, #, A sorts to A, B,
     * #. Equal letters compare as 0, and Collections.sort is stable, so entries that share a
     * letter keep their prior order.
     */
    public class PinyinComparator implements Comparator<PatientResponse.Data> {

        @Override
        public int compare(PatientResponse.Data o1, PatientResponse.Data o2) {
            if (o2.getFirstPinYin().equals("#")) {
                return o1.getFirstPinYin().equals("#") ? 0 : -1;
            } else if (o1.getFirstPinYin().equals("#")) {
                return 1;
            } else {
                return o1.getFirstPinYin().compareTo(o2.getFirstPinYin());
            }
        }
    }
}
