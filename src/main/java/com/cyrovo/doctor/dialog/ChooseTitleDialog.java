/*
 * Bottom-anchored popup that lists LevelListResponse.Data entries in a RecyclerView. Tapping a row
 * passes that entry's id and name to the OnSafetySure callback and closes the popup, and the
 * cancel text only closes it. The list given to the constructor is shared by the adapter and the
 * item-click handler, so a row's position indexes the same list. create uses the activity's decor
 * view as the parent.
 */
package com.cyrovo.doctor.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BasePopupWindow;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.adapter.ChooseLevelListItemAdapter;
import com.cyrovo.doctor.response.LevelListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择职称Dialog
 */
@NBSInstrumented
public class ChooseTitleDialog extends BasePopupWindow implements View.OnClickListener {

    /**
     * Called on every item tap without a null check, so it must be non-null before a row is
     * tapped.
     */
    private OnSafetySure onSafetySure;
    RecyclerView recyclerView;
    ChooseLevelListItemAdapter adapter;
    public interface OnSafetySure {
        public void clickSure(long docTitleId,String docTitleName);
    }
    TextView tv_cancel;

    /**
     * The empty initial list is replaced by the constructor argument before the adapter sees it.
     */
    List<LevelListResponse.Data> list = new ArrayList<>();


    BaseActivity context;

    public ChooseTitleDialog(BaseActivity context, ViewGroup pView, OnSafetySure clickSure, List<LevelListResponse.Data> list) {
        super(context, pView);
        this.onSafetySure = clickSure;
        this.list = list;
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_doctor_title, pView, false);
        // Gives the inflated view to the base popup with "bottom" before the child views are
        // wired.
        init(view, "bottom");
        // Must run after context is set above, because it builds the layout manager and adapter
        // from it.
        init(view);
    }

    public static ChooseTitleDialog create(BaseActivity activity, OnSafetySure clickSure, List<LevelListResponse.Data> list) {
        // The decor view is the inflation parent, so layout params resolve against the activity's
        // window.
        return new ChooseTitleDialog(activity, (ViewGroup) activity.getWindow().getDecorView(), clickSure, list);
    }

    private void init(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
        adapter = new ChooseLevelListItemAdapter(context);
        recyclerView.setAdapter(adapter);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        // The adapter receives the same list reference that onItemClick reads below.
        adapter.setList(list);
        adapter.setOnItemClickLitener(new ChooseLevelListItemAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int itemPosition) {
                // Reads id and name from the shared list at itemPosition, then closes; for
                // example, tapping the third row passes list.get(2)'s id and name.
                onSafetySure.clickSure(list.get(itemPosition).getId(),list.get(itemPosition).getName());
                close();
            }

            @Override
            public void onItemLongClick(View view, int itemPosition) {

            }
        });

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Enter and exit tracing wrap the whole handler, so the exit call runs after every branch.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this,v);
        // Only tv_cancel is handled; clicks from any other id fall through to the exit trace.
        switch (v.getId()) {
            case R.id.tv_cancel:
                close();
                break;

        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
