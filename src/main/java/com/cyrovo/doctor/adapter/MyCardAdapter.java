/*
 * Pages through cards, creating one MyCardItemFragment per CardResponse together with its
 * position. setCard replaces the card list and notifies the pager. getItem records each fragment
 * it creates by page, so getMyCardItemFragment can return it.
 */
package com.cyrovo.doctor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cyrovo.doctor.fragment.card.MyCardItemFragment;
import com.cyrovo.healthbase.bean.response.CardResponse;

import java.util.ArrayList;
import java.util.List;

public class MyCardAdapter extends FragmentStatePagerAdapter {

    private List<CardResponse> cards = new ArrayList<>();

    private List<MyCardItemFragment> fragments = new ArrayList<>();

    public MyCardAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setCard(List<CardResponse> cards) {
        this.cards.clear();
        this.cards.addAll(cards);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        MyCardItemFragment fragment = MyCardItemFragment.newInstance(cards.get(position), position);
        // Each created fragment is stored at its position, so getMyCardItemFragment(i) returns
        // the latest fragment created for page i, and a recreated page replaces the old one.
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        fragments.set(position, fragment);
        return fragment;
    }

    /**
     * Returns null for a page that was padded but not yet created, and throws
     * IndexOutOfBoundsException for an index past every recorded page.
     */
    public MyCardItemFragment getMyCardItemFragment(int index) {
        return fragments.get(index);
    }

    @Override
    public int getCount() {
        // The page count follows the card list, not the number of recorded fragments.
        return cards.size();
    }
}
