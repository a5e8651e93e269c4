/*
 * Builds the FAQ list from the fixed question and answer pairs in PROBLEMS and shows it through
 * CommonProblemAdapter; nothing is fetched or changed after onCreate.
 */
package com.cyrovo.personal.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.personal.R;
import com.cyrovo.personal.adapter.CommonProblemAdapter;
import com.cyrovo.personal.bean.ProblemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题: the questions doctors ask most, answered in the app.
 */
public class CommonProblemActivity extends HealthBaseActivity {
    /**
     * Each row is a question at index 0 and its answer at index 1.
     */
    private static final String[][] PROBLEMS = {
            {"如何提现？", "在“我的收入”中点击“提现”，选择到账银行卡并输入金额即可。首次提现需先完善纳税信息。"},
            {"提现多久到账？", "提现申请提交后一般1-3个工作日到账，节假日顺延。"},
            {"如何修改个人介绍？", "在“我的”中点击“个人介绍”，编辑后保存，我的主页会显示新的介绍。"},
            {"收不到消息提醒怎么办？", "请检查是否开启了免打扰，以及手机设置中是否允许本应用发送通知。"}
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_problem);
        ((TextView) findViewById(R.id.tv_title)).setText("常见问题");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        List<ProblemBean> problems = new ArrayList<>();
        // Turns each pair into a ProblemBean in array order, so the list shows the pairs in the
        // order they are written.
        for (String[] problem : PROBLEMS) {
            ProblemBean bean = new ProblemBean();
            bean.setTitle(problem[0]);
            bean.setContent(problem[1]);
            problems.add(bean);
        }
        RecyclerView rvProblem = findViewById(R.id.rv_problem);
        rvProblem.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rvProblem.setAdapter(new CommonProblemAdapter(this, problems));
    }
}
