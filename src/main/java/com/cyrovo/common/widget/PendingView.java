/*
 * Static helpers that lay a loading overlay (layout view_loading, root id
 * progressbar_relativeLayout) over an activity's decor view or a fragment's root view. obtainView
 * returns the existing overlay found by that id, or inflates one with an animated GIF and an
 * optional title. setVisiablity shows the overlay by making it VISIBLE and hides it by removing it
 * from its parent, so isViewExist then turns false and the next show inflates a fresh one.
 */
package com.cyrovo.common.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.common.R;
import com.cyrovo.common.base.BaseFragment;

public class PendingView {

    public static void bindActivity(Activity activity){
        setVisiablity(obtainView(activity), View.VISIBLE);
    }

    public static View obtainView(Activity activity){
        if (activity == null || activity.getWindow() == null)
            return null;
        ViewGroup decView = (ViewGroup) activity.getWindow().getDecorView();
        return obtainView(activity,decView,true);
    }

    public static void bindFragment(BaseFragment fragment){
        setVisiablity(obtainView(fragment), View.VISIBLE);
    }

    public static View obtainView(BaseFragment fragment){
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().getWindow() == null)
            return null;
        ViewGroup decView = (ViewGroup) fragment.getView();
        View v = obtainView(fragment.getActivity(),decView,true);
        // The fragment variant hides the title every time, also on an overlay that already
        // existed.
        if (v != null)
            v.findViewById(R.id.anim_title).setVisibility(View.GONE);
        return v;
    }

    public static View obtainView(Context context, ViewGroup decView){
        return obtainView(context, decView, false);
    }

    public static boolean isViewExist(Activity activity){

        if (activity != null)
            return activity.findViewById(R.id.progressbar_relativeLayout) != null;
        return false;
    }

    public static boolean isViewExist(BaseFragment fragment){
        if (fragment == null || fragment.getActivity() == null ||  fragment.getView() == null)
            return false;

        return fragment.getView().findViewById(R.id.progressbar_relativeLayout) != null ;
    }

    public static View obtainView(Context context, ViewGroup decView, boolean isHasTitle){
        View view = null;
        if (decView == null)
            return view;
        view = decView.findViewById(R.id.progressbar_relativeLayout);
        if (view == null) {
            // With attachToRoot true, inflate returns decView itself. A new overlay therefore
            // hands back the container, and an existing one hands back the overlay; callers find
            // the overlay by id, which matches in both cases.
            view = LayoutInflater.from(context).inflate(R.layout.view_loading,decView,true);
            // swallow clicks so they don't reach the content below
            view.findViewById(R.id.progressbar_relativeLayout).setOnClickListener(new View.OnClickListener(){
                @Override
                @Instrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            ImageView progress = (ImageView) view.findViewById(R.id.iv_progress);
            Glide.with(context).asGif().load(R.drawable.th_loading).into(progress);
            View v = view.findViewById(R.id.anim_title);
            // The title is set only when the overlay is first inflated; later calls with another
            // isHasTitle leave it unchanged.
            if(isHasTitle) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }
        }

        return view;
    }

    public static void setVisiablity(BaseFragment fragment,int visiable){
        // Hiding when no overlay exists does nothing, so no overlay is inflated just to be
        // removed. Showing always goes through obtainView, which inflates one if needed.
        if (isViewExist(fragment) || (visiable != View.GONE && visiable != View.INVISIBLE))
            setVisiablity(obtainView(fragment), visiable);
    }

    public static void setVisiablity(Activity activity,int visiable){
        if (isViewExist(activity) || (visiable != View.GONE && visiable != View.INVISIBLE))
            setVisiablity(obtainView(activity), visiable);
    }

    public static void setVisiablity(View view, int visiable){
        if (view != null) {
            View progressView = view.findViewById(R.id.progressbar_relativeLayout);
            if (visiable == View.GONE || visiable == View.INVISIBLE) {
                if (progressView != null && progressView.getParent() != null)
                    ((ViewGroup)progressView.getParent()).removeView(progressView);
            } else {
                if (progressView != null) {
                    progressView.setVisibility(View.VISIBLE);
                }
            }
        }
    }


}
