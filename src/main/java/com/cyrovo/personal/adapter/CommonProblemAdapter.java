/*
 * Shows a list of common problems in a RecyclerView, each row with a title and its content text.
 * The adapter keeps the list it was given and reads the size and entries from it on every call.
 * Changes to that list show once the adapter is notified.
 */
package com.cyrovo.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovo.personal.R;
import com.cyrovo.personal.bean.ProblemBean;

import java.util.List;

public class CommonProblemAdapter extends RecyclerView.Adapter<CommonProblemAdapter.ProblemViewHolder> {
    private Context context;
    private List<ProblemBean> problems;

    public CommonProblemAdapter(Context context, List<ProblemBean> problems) {
        this.context = context;
        this.problems = problems;
    }

    @Override
    public ProblemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_problem, parent, false);
        return new ProblemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProblemViewHolder holder, int position) {
        // Reads the entry straight from the shared list at bind time; a position outside the list
        // throws from List.get.
        ProblemBean problemBean = problems.get(position);
        holder.tvContent.setText(problemBean.getContent());
        holder.tvTitle.setText(problemBean.getTitle());
    }

    @Override
    public int getItemCount() {
        return problems.size();
    }

    /**
     * Finds the title and content views once per inflated row, so binding skips the lookups.
     */
    class ProblemViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;

        public ProblemViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_problem_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_problem_content);
        }
    }
}
