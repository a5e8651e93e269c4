/*
 * Shows four health-reading cards (blood pressure, blood sugar, heart rate, temperature) for the
 * patient whose id comes from the host activity's intent, and opens an analysis screen when a card
 * is tapped. onResume asks the view model for the item list, and onUpdate receives the replies. A
 * HealthItemlistResponseV2 is turned into exactly four ordered rows by setUpRecycleViewData. A tap
 * records currentClickType and sends a read request, and a later BoolResponse uses that stored
 * type to pick which analysis activity to start. Rows are styled by adapter position, so the list
 * must reach the adapter in type order 1 to 4.
 */
package com.cyrovo.patient.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovo.core.Utils;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.view.GradientTextView;
import com.cyrovo.patient.R;
import com.cyrovo.patient.activity.BloodPressureAnalysisActivity;
import com.cyrovo.patient.activity.BloodSugerAnalysisActivity;
import com.cyrovo.patient.api.PatientApi;
import com.cyrovo.patient.databinding.FragmentTrendAnalysisaBinding;
import com.cyrovo.patient.request.UnusualPatientReadRequest;
import com.cyrovo.patient.response.HealthItemlistResponseV2;
import com.cyrovo.patient.viewmodel.PatientViewModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TrendAnalysisaFragment extends HealthBaseFragment {

    FragmentTrendAnalysisaBinding binding;

    PatientViewModel mViewModel = new PatientViewModel(this);

    private long patientId;

    private final static String TAG = "TrendAnalysisaFragment";

    /* 与API对应 1 血压   2  血糖   3 心率  4 体温*/
    private long[] unusualType = {1, 2, 3, 4};
    /**
     * Type of the most recently tapped card, copied from unusualType; it stays 0 until the first
     * tap, so a BoolResponse before any tap matches no branch and starts nothing.
     */
    private long currentClickType;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_trend_analysisa, container, false);
        return binding.getRoot();
    }

    @Override
    public HealthBaseViewModel getModel() {
        return mViewModel;
    }

    @Override
    protected void init() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Falls back to 0 when the host intent carries no patient id; onResume sends whatever
        // value is stored here.
        patientId = getActivity().getIntent().getLongExtra("patient_userid", 0L);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just once in init, so the cards are reloaded each time the
        // fragment comes back to the foreground, for example after an analysis screen closes.
        mViewModel.getHealthItemlist(new PatientApi.HealthItemlistDataV2(patientId));
    }

    @Override
    public void onUpdate(Object data) {
        super.onUpdate(data);
        if (data instanceof HealthItemlistResponseV2) {
            List<HealthItemlistResponseV2.Data> list = ((HealthItemlistResponseV2) data).getData();
            setUpRecycleViewData(list);
        } else if (data instanceof BoolResponse) {
            Intent intent = new Intent(getActivity(), BloodPressureAnalysisActivity.class);
            Intent intent1 = new Intent(getActivity(), BloodSugerAnalysisActivity.class);

            // Types 1, 3 and 4 all open BloodPressureAnalysisActivity and differ only in
            // analysisArg, while type 2 opens BloodSugerAnalysisActivity. Because putExtras runs
            // after putExtra, any host extra with the same key, such as patient_userid or
            // analysisArg, replaces the value set just before it.
            if (currentClickType == unusualType[0]) {
                intent.putExtra("analysisArg", "1");
                intent.putExtra("patient_userid", getActivity().getIntent().getLongExtra("patient_userid", 0L));
                if (getActivity().getIntent().getExtras() != null)
                    intent.putExtras(getActivity().getIntent().getExtras());
                startActivityForResult(intent, 4);
            } else if (currentClickType == unusualType[1]) {
                intent1.putExtra("analysisArg", "2");
                intent1.putExtra("patient_userid", getActivity().getIntent().getLongExtra("patient_userid", 0L));
                if (getActivity().getIntent().getExtras() != null)
                    intent1.putExtras(getActivity().getIntent().getExtras());
                startActivityForResult(intent1, 4);
            } else if (currentClickType == unusualType[2]) {
                intent.putExtra("analysisArg", "3");
                intent.putExtra("patient_userid", getActivity().getIntent().getLongExtra("patient_userid", 0L));
                if (getActivity().getIntent().getExtras() != null)
                    intent.putExtras(getActivity().getIntent().getExtras());
                startActivityForResult(intent, 4);
            } else if (currentClickType == unusualType[3]) {
                intent.putExtra("analysisArg", "4");
                intent.putExtra("patient_userid", getActivity().getIntent().getLongExtra("patient_userid", 0L));
                if (getActivity().getIntent().getExtras() != null)
                    intent.putExtras(getActivity().getIntent().getExtras());
                startActivityForResult(intent, 4);
            }
        } else if (data instanceof ExceptionResponse) {
            // Failures reach this fragment as ExceptionResponse, and only the exception message is
            // shown to the user.
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }

    private void setUpRecycleViewData(List<HealthItemlistResponseV2.Data> list) {

        // A list of exactly four is sorted in place by its string type; the types are single
        // digits, so lexicographic order equals numeric order ("1" < "2" < "3" < "4").
        if (list != null && list.size() == 4) {
            Collections.sort(list, new Comparator<HealthItemlistResponseV2.Data>() {
                @Override
                public int compare(HealthItemlistResponseV2.Data o1, HealthItemlistResponseV2.Data o2) {
                    return o1.getType().compareTo(o2.getType());
                }
            });
        } else {
            // Any other size, including null or empty, is replaced by a fixed four-row template,
            // so the adapter always gets four rows in type order.
            list = getHealthListTemplateData(list);
        }
        CommonAdapter<HealthItemlistResponseV2.Data> commonAdapter = new CommonAdapter<HealthItemlistResponseV2.Data>(getContext(), R.layout.item_trend_analysisa, list) {
            @Override
            protected void convert(ViewHolder holder, HealthItemlistResponseV2.Data data, int position) {

                // Labels, title colors and gradient colors depend only on position (0 blood
                // pressure, 1 blood sugar, 2 heart rate, 3 temperature), not on data.getType(); a
                // different order would mislabel the rows.
                switch (position) {
                    case 0:
                        holder.setText(R.id.tvBp, getResources().getString(R.string.bloodPressure));
                        holder.setTextColor(R.id.tvBpValue, Color.parseColor("#F96692"));
                        holder.setTextColor(R.id.tvBpValueUnit, Color.parseColor("#F96692"));
                        GradientTextView gradientTextView0 = holder.getView(R.id.tv_English);
                        gradientTextView0.setStartColor(Color.parseColor("#90FAFB"));
                        gradientTextView0.setEndColor(Color.parseColor("#09D0BB"));
                        gradientTextView0.setText("Blood pressure");
                        break;
                    case 1:
                        holder.setText(R.id.tvBp, getResources().getString(R.string.bloodSugar));
                        Utils.setTextColor((TextView) holder.getView(R.id.tvBpValue), R.color.color_primary);
                        Utils.setTextColor((TextView) holder.getView(R.id.tvBpValueUnit), R.color.color_primary);
                        GradientTextView gradientTextView1 = holder.getView(R.id.tv_English);
                        gradientTextView1.setStartColor(Color.parseColor("#00C9FF"));
                        gradientTextView1.setEndColor(Color.parseColor("#92FE9D"));
                        gradientTextView1.setText("Blood sugar");
                        break;
                    case 2:
                        holder.setText(R.id.tvBp, getResources().getString(R.string.p));
                        holder.setTextColor(R.id.tvBpValue, Color.parseColor("#F96692"));
                        holder.setTextColor(R.id.tvBpValueUnit, Color.parseColor("#F96692"));
                        GradientTextView gradientTextView2 = holder.getView(R.id.tv_English);
                        gradientTextView2.setStartColor(Color.parseColor("#FEE140"));
                        gradientTextView2.setEndColor(Color.parseColor("#FA709A"));
                        gradientTextView2.setText("Heart rate");

                        break;
                    case 3:
                        holder.setText(R.id.tvBp, getResources().getString(R.string.bt));
                        Utils.setTextColor((TextView) holder.getView(R.id.tvBpValue), R.color.color_primary);
                        Utils.setTextColor((TextView) holder.getView(R.id.tvBpValueUnit), R.color.color_primary);
                        GradientTextView gradientTextView3 = holder.getView(R.id.tv_English);
                        gradientTextView3.setStartColor(Color.parseColor("#9FACE6"));
                        gradientTextView3.setEndColor(Color.parseColor("#74EBD5"));
                        gradientTextView3.setText("Temperature");
                        break;
                }
                // The unit is set for every row, including rows without a reading.
                holder.setText(R.id.tvBpValueUnit, data.getUnit());


                String customDate = data.getDateTime();
                // A null dateTime marks a row with no reading; template rows with no matching
                // server item keep a null dateTime and show placeholders instead of a value.
                if (customDate == null) {
                    holder.setText(R.id.tvBpDate, "--:--");
                    holder.setText(R.id.tvBpValue, "--");
                } else {
                    holder.setText(R.id.tvBpDate, customDate);
                    holder.setText(R.id.tvBpValue, data.getValue());
                    // When there is a reading, this color replaces the position color set above:
                    // an aberrant flag of 1 gives the red tone, and any other value gives green.
                    holder.setTextColor(R.id.tvBpValue, Color.parseColor(data.getAberrantFlag().intValue() == 1 ? "#E65B85" : "#3ABD79"));
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                UnusualPatientReadRequest readRequest = new UnusualPatientReadRequest();
                readRequest.setUserId(patientId);
                // Position indexes unusualType directly, so row 2 sends type 3 (heart rate); this
                // relies on the same 1-to-4 row order the convert switch uses.
                readRequest.setType(unusualType[position]);
                currentClickType = unusualType[position];
                mViewModel.readUnusualHealth(readRequest);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.rvList.setAdapter(commonAdapter);
    }

    /**
     * Builds four new rows with types "1" to "4" and fixed units, in that order, and copies
     * reading fields from the server list where a match is found.
     */
    private List<HealthItemlistResponseV2.Data> getHealthListTemplateData(List<HealthItemlistResponseV2.Data> list ) {
        List<HealthItemlistResponseV2.Data> listTemp = new ArrayList<>();
        HealthItemlistResponseV2.Data dataTempXY = new HealthItemlistResponseV2.Data();
        listTemp.add(dataTempXY);
        generateHealthData(list,dataTempXY,"1","mmHg");

        HealthItemlistResponseV2.Data dataTempXT = new HealthItemlistResponseV2.Data();
        listTemp.add(dataTempXT);
        generateHealthData(list,dataTempXT,"2","mmol/L");

        HealthItemlistResponseV2.Data dataTempMB = new HealthItemlistResponseV2.Data();
        listTemp.add(dataTempMB);
        generateHealthData(list,dataTempMB,"3","bpm");

        HealthItemlistResponseV2.Data dataTempTW = new HealthItemlistResponseV2.Data();
        listTemp.add(dataTempTW);
        generateHealthData(list,dataTempTW,"4","℃");
        return listTemp;
    }

    private void generateHealthData(List<HealthItemlistResponseV2.Data> list,HealthItemlistResponseV2.Data dataTemp ,String type, String unit) {
        dataTemp.setType(type);
        // The lookup uses Data's equals through contains and indexOf. The template's type is set
        // just before this, and at that point type is the only field filled on the template.
        if (list != null && list.contains(dataTemp)) {
            int index = list.indexOf(dataTemp);
            HealthItemlistResponseV2.Data dataReal = list.get(index);
            if (dataReal != null) {
                dataTemp.setDateTime(dataReal.getDateTime());
                dataTemp.setValue(dataReal.getValue());
                dataTemp.setAberrantFlag(dataReal.getAberrantFlag());
            }
        }
        // The unit comes from the argument, not from the server item, so template rows always show
        // mmHg, mmol/L, bpm or ℃ for types 1 to 4.
        dataTemp.setUnit(unit);
    }
}
