/*
 * Serves a replaceable list of fragments to a FragmentStatePagerAdapter and tells the pager which
 * pages to keep after each change.
 */
package com.cyrovo.healthbase.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.healthbase.base.HealthBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ListFragPageAdapter extends FragmentStatePagerAdapter {

    @Override
    public int getItemPosition(Object object) {
        // Fragments still in the list keep their page. Any other fragment, or every one when the
        // list is empty, is reported as gone, so the pager recreates it after
        // notifyDataSetChanged.
        if (mFragments.isEmpty()) {
            return POSITION_NONE;
        } else {
            if (mFragments.indexOf(object) != -1) {
                return POSITION_UNCHANGED;
            }else{
                return POSITION_NONE;
            }
        }
    }

    public List<BaseFragment> getmFragments() {
        return mFragments;
    }

    private List<BaseFragment> mFragments = new ArrayList<>();

    public void setData(List<BaseFragment> fragments) {
        // A null or empty list is ignored, so the pager cannot be cleared this way.
        if (fragments != null && !fragments.isEmpty()) {
            mFragments.clear();
            mFragments.addAll(fragments);
            notifyDataSetChanged();
        }

    }

    public void setDataChanged(HealthBaseFragment healthBaseFragment) {
        if (healthBaseFragment != null && !mFragments.isEmpty()) {
            // Swaps only the first page; the old first fragment then fails the indexOf check and
            // is dropped by the pager.
            mFragments.remove(0);
            mFragments.add(0, healthBaseFragment);
            notifyDataSetChanged();
        }
    }

    public ListFragPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        // The returned fragment may be one the FragmentManager restored, so it is written back to
        // keep indexOf checks matching; the cast requires every page to be a HealthBaseFragment.
        mFragments.set(position, (HealthBaseFragment) fragment);
        return fragment;
    }
}
