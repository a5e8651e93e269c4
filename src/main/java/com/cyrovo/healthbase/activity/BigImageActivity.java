/*
 * Swipeable full-screen viewer over a list of image ids. Each id becomes an entry tagged IMAGE_ID
 * for ImagePageAdapter, the pager opens at INDEX, and taps finish the activity.
 */
package com.cyrovo.healthbase.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cyrovo.healthbase.R;
import com.cyrovo.healthbase.adapter.ImagePageAdapter;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.databinding.ActivityBigImageBinding;
import com.cyrovo.healthbase.widget.TouchImageDialog;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;

/**
 * Full-screen pictures to swipe through; a tap on a picture or beside it closes the screen.
 * In: IMAGES, the image ids (ArrayList of String); INDEX, the one shown first.
 */
public class BigImageActivity extends HealthBaseActivity {
    ActivityBigImageBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_big_image);
        ArrayList<Map.Entry<String, TouchImageDialog.IMAGE_TYPE>> images = new ArrayList<>();
        ArrayList<String> ids = getIntent().getStringArrayListExtra("IMAGES");
        // A missing IMAGES extra leaves the list empty, so the pager shows nothing rather than
        // failing.
        if (ids != null) {
            for (String id : ids) {
                images.add(new AbstractMap.SimpleEntry<>(id, TouchImageDialog.IMAGE_TYPE.IMAGE_ID));
            }
        }
        ImagePageAdapter adapter = new ImagePageAdapter(this);
        adapter.setClickListener(this::finish);
        adapter.setmDatas(images);
        binding.vpContent.setAdapter(adapter);
        // INDEX defaults to 0, and ViewPager clamps an index past the end to the last page.
        binding.vpContent.setCurrentItem(getIntent().getIntExtra("INDEX", 0));
        binding.getRoot().setOnClickListener(new FinishOnClickListener(this));
    }
}
