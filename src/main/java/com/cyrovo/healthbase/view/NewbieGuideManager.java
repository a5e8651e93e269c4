/*
 * Shows a one-time guide overlay on an Activity. Views to highlight are collected with addView.
 * show then records the guide type as shown in private SharedPreferences and, after a delay,
 * inflates that type's hint layout and displays it through NewbieGuide. The manager is also the
 * touch listener of the layout's btn_i_know button, so touching it runs the IKnowTouch callback
 * once and removes the overlay. isNeverShowed reads the same preference key so callers can check
 * before showing, and addView must be called before the delayed task runs.
 */
package com.cyrovo.healthbase.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cyrovo.healthbase.R;
import com.cyrovo.healthbase.view.guide.NewbieGuide;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuideManager implements View.OnTouchListener{
    //新用户进入某个新页面界面标志
    private static final String TAG = "newbie_guide";
    /**
     * Each type chooses one hint layout in show and one preference key. Any other value shows
     * nothing but is still recorded as shown.
     */
    public static final int TYPE_NEW_PATIENT = 1;
    public static final int TYPE_GROUP_MANAGEMENT = 2;
    public static final int TYPE_MASS=3;
    public static final int TYPE_DOCTOR_ONLINE=4;
    public static final int TYPE_PATIENT_BASIC_INFO=5;




    /**
     * Also passes the callback to the NewbieGuide, and returns this for chaining.
     */
    public NewbieGuideManager setKnowTouch(IKnowTouch knowTouch) {
        this.knowTouch = knowTouch;
        if (mNewbieGuide!=null) {
            mNewbieGuide.setKnowTouch(knowTouch);
        }
        return this;
    }

    public IKnowTouch knowTouch;



    private NewbieGuide mNewbieGuide;
    private SharedPreferences sp;
    private Activity mActivity;
    /**
     * show reads only the first entry.
     */
    private List<View> highLightView;

    public NewbieGuideManager(Activity activity,int type) {
        highLightView=new ArrayList<>();
        mNewbieGuide = new NewbieGuide(activity);
        sp = activity.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        mActivity = activity;
        mType = type;
    }

    /**
     * The shape value is passed to NewbieGuide unchanged.
     */
    public NewbieGuideManager addView(View view, int shape) {
        highLightView.add(view);
        mNewbieGuide.addHighLightView(view, shape);
        return this;
    }

    public void show() {
        // Default delay of 40 ms.
        show(40);
    }

    private int mType;

    public void show(int delayTime) {
        // The flag is written as soon as show is called, before the delayed guide appears, so
        // isNeverShowed returns false for this type from then on.
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(TAG + mType, false);
        editor.apply();

        // Handler() uses the calling thread's looper, so show must run on a thread that has one,
        // normally the main thread; delayTime is in milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                // Throws IndexOutOfBoundsException if addView was never called.
                final View highView= highLightView.get(0);
                View guideView;
                LayoutInflater inflater = LayoutInflater.from(mActivity);
                highView.getLocationInWindow(location);
                // GrowingIO tracking hook for each shown guide
                boolean tracked;
                // Every case follows the same steps with a different layout: inflate it, make this
                // manager the btn_i_know touch listener, add the hint to the guide, show it, then
                // run the tracking checks.
                switch (mType) {
                    case TYPE_NEW_PATIENT:
                        guideView = inflater.inflate(R.layout.guide_patient_new, null);
                        guideView.findViewById(R.id.btn_i_know).setOnTouchListener(NewbieGuideManager.this);
                        NewbieGuide guide=mNewbieGuide.addHintView(guideView, 1, 1);
                        guide.show();
                        tracked = false;
                        // The checks run in order, and each later one runs only if no earlier one
                        // matched, so at most one hook is called.
                        if (VdsAgent.isRightClass("com/cyrovo/healthbase/view/guide/NewbieGuide", "show", "()V", "android/app/Dialog")) {
                            VdsAgent.showDialog((Dialog) (Object) guide);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("com/cyrovo/healthbase/view/guide/NewbieGuide", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast((Toast) (Object) guide);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("com/cyrovo/healthbase/view/guide/NewbieGuide", "show", "()V", "android/app/TimePickerDialog")) {
                            VdsAgent.showDialog((TimePickerDialog) (Object) guide);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("com/cyrovo/healthbase/view/guide/NewbieGuide", "show", "()V", "android/widget/PopupMenu")) {
                            VdsAgent.showPopupMenu((PopupMenu) (Object) guide);
                        }
                        break;
                    // Same steps, with the patient management layout.
                    case TYPE_GROUP_MANAGEMENT:
                        guideView = inflater.inflate(R.layout.guide_patient_manage, null);
                        guideView.findViewById(R.id.btn_i_know).setOnTouchListener(NewbieGuideManager.this);
                        guide=mNewbieGuide.addHintView(guideView, 1, 1);
                        guide.show();
                        tracked = false;
                        if (VdsAgent.isRightClass("com/cyrovo/healthbase/view/guide/NewbieGuide", "show", "()V", "android/app/Dialog")) {
                            VdsAgent.showDialog((Dialog) (Object) guide);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("com/cyrovo/healthbase/view/guide/NewbieGuide", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast((Toast) (Object) guide);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("com/cyrovo/healthbase/view/guide/NewbieGuide", "show", "()V", "android/app/TimePickerDialog")) {
                            VdsAgent.showDialog((TimePickerDialog) (Object) guide);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("com/cyrovo/healthbase/view/guide/NewbieGuide", "show", "()V", "android/widget/PopupMenu")) {
                            VdsAgent.showPopupMenu((PopupMenu) (Object) guide);
                        }
                        break;
                    // Same steps, with the studio mass layout.
                    case TYPE_MASS:
                        guideView = inflater.inflate(R.layout.guide_studio_mass, null);
                        guideView.findViewById(R.id.btn_i_know).setOnTouchListener(NewbieGuideManager.this);
                        guide=mNewbieGuide.addHintView(guideView, 1, 1);
                        guide.show();
                        tracked = false;
                        if (VdsAgent.isRightClass("com/cyrovo/healthbase/view/guide/NewbieGuide", "show", "()V", "android/app/Dialog")) {
                            VdsAgent.showDialog((Dialog) (Object) guide);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("com/cyrovo/healthbase/view/guide/NewbieGuide", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast((Toast) (Object) guide);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("com/cyrovo/healthbase/view/guide/NewbieGuide", "show", "()V", "android/app/TimePickerDialog")) {
                            VdsAgent.showDialog((TimePickerDialog) (Object) guide);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("com/cyrovo/healthbase/view/guide/NewbieGuide", "show", "()V", "android/widget/PopupMenu")) {
                            VdsAgent.showPopupMenu((PopupMenu) (Object) guide);
                        }
                        break;
                    // Same steps, with the doctor-online layout.
                    case TYPE_DOCTOR_ONLINE:
                        guideView = inflater.inflate(R.layout.guide_studio_doctor_online, null);
                        guideView.findViewById(R.id.btn_i_know).setOnTouchListener(NewbieGuideManager.this);
                        guide=mNewbieGuide.addHintView(guideView, 1, 1);
                        guide.show();
                        tracked = false;
                        if (VdsAgent.isRightClass("com/cyrovo/healthbase/view/guide/NewbieGuide", "show", "()V", "android/app/Dialog")) {
                            VdsAgent.showDialog((Dialog) (Object) guide);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("com/cyrovo/healthbase/view/guide/NewbieGuide", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast((Toast) (Object) guide);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("com/cyrovo/healthbase/view/guide/NewbieGuide", "show", "()V", "android/app/TimePickerDialog")) {
                            VdsAgent.showDialog((TimePickerDialog) (Object) guide);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("com/cyrovo/healthbase/view/guide/NewbieGuide", "show", "()V", "android/widget/PopupMenu")) {
                            VdsAgent.showPopupMenu((PopupMenu) (Object) guide);
                        }
                        break;

                    // Same steps, with the patient basic info layout.
                    case TYPE_PATIENT_BASIC_INFO:
                        guideView = inflater.inflate(R.layout.guide_patient_basic_info, null);
                        guideView.findViewById(R.id.btn_i_know).setOnTouchListener(NewbieGuideManager.this);
                        guide=mNewbieGuide.addHintView(guideView, 1, 1);
                        guide.show();
                        tracked = false;
                        if (VdsAgent.isRightClass("com/cyrovo/healthbase/view/guide/NewbieGuide", "show", "()V", "android/app/Dialog")) {
                            VdsAgent.showDialog((Dialog) (Object) guide);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("com/cyrovo/healthbase/view/guide/NewbieGuide", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast((Toast) (Object) guide);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("com/cyrovo/healthbase/view/guide/NewbieGuide", "show", "()V", "android/app/TimePickerDialog")) {
                            VdsAgent.showDialog((TimePickerDialog) (Object) guide);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("com/cyrovo/healthbase/view/guide/NewbieGuide", "show", "()V", "android/widget/PopupMenu")) {
                            VdsAgent.showPopupMenu((PopupMenu) (Object) guide);
                        }
                        break;
                }


            }



        }, delayTime);
    }

    /**
     * The listener is set on the NewbieGuide before the delayed show, so it is in place when the
     * guide appears.
     */
    public void showWithListener(int delayTime, NewbieGuide.OnGuideChangedListener listener) {
        mNewbieGuide.setOnGuideChangedListener(listener);
        show(delayTime);
    }

    /**
     * Defaults to true when the key is absent, so a type counts as never shown until show has been
     * called for it once.
     */
    public static boolean isNeverShowed(Activity activity, int type) {
        SharedPreferences sp = activity.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return sp.getBoolean(TAG+type, true);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The callback is cleared after it runs, so the several touch events of one press (down,
        // move, up) call it only once; a later setKnowTouch sets it again.
        if (knowTouch!=null) {
            knowTouch.touch();
            knowTouch=null;
        }
        // remove is called on every touch event the button receives.
        mNewbieGuide.remove();

        // Returning false leaves the event unconsumed, so the button still handles it as usual.
        return false;
    }
    /**
     * Callback for touches on btn_i_know; it runs at most once for each setKnowTouch.
     */
    public  interface IKnowTouch{
        public void touch();
    }
}
