/*
 * Builds the viewer's pages: a ViewPager whose positions map through shown to source indexes, each
 * page a PhotoView that starts with the grid thumbnail and then loads the full image. Loads for
 * pages not yet selected may be parked in waiting until the page listener runs them. Removing
 * pages and closing both go through shown, and close hands the current page and its url to the
 * Transferee so it can dismiss the dialog.
 */
package com.cyrovo.dynamic.view.tilibrary.transfer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.image.GlideImageViewTargetListener;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * The viewer's content: one zoomable page per image over black, opened on the tapped thumbnail. A
 * tap closes it. Deleting takes a page out of the viewer only; the caller's list stays as it is.
 */
public class TransferLayout extends FrameLayout {
    private TransferConfig config;
    private Transferee transferee;
    private ViewPager viewPager;
    /**
     * Indexes into the source list of the pages left.
     */
    private List<Integer> shown = new ArrayList<>();
    /**
     * Loads held back until their page is shown (justLoadHitImage).
     */
    private SparseArray<Runnable> waiting = new SparseArray<>();

    TransferLayout(Context context, TransferConfig config, Transferee transferee) {
        super(context);
        this.config = config;
        this.transferee = transferee;
        // Starts with every source index in order, so position i shows image i until a page is
        // removed.
        for (int i = 0; i < config.sourceImageList.size(); i++) {
            shown.add(i);
        }
        setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(container.getContext());
                PhotoView image = new PhotoView(container.getContext());
                // The thumbnail is looked up by source index, so after a removal a page still gets
                // its own grid picture; null when that cell is not on screen.
                image.setImageDrawable(thumbnail(shown.get(position)));
                image.setOnViewTapListener((view, x, y) -> close());
                page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                Runnable load = () -> load(page, image, position);
                // Without justLoadHitImage every page made loads at once; with it only the current
                // page does, and neighbours the pager builds ahead wait in waiting.
                if (!config.justLoadHitImage || position == viewPager.getCurrentItem()) {
                    load.run();
                } else {
                    waiting.put(position, load);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Drops a parked load so a destroyed page is never loaded; if the pager builds the
                // position again, a new entry is stored.
                waiting.remove(position);
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged rebuild every page, so after a removal
                // each position is made again from shown.
                return POSITION_NONE;
            }
        });
        viewPager.setCurrentItem(config.nowThumbnailIndex, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The entry is removed before it runs, so selecting the page again does not load
                // it twice.
                Runnable load = waiting.get(position);
                if (load != null) {
                    waiting.remove(position);
                    load.run();
                }
                if (transferee.listener != null) {
                    // isChanged compares the page's source index, not its position, with the
                    // opening index; e.g. opened on 2 with image 0 removed, position 1 still shows
                    // image 2 and reports false.
                    transferee.listener.onPageSelected(shown.get(position).intValue() != config.nowThumbnailIndex, position);
                }
            }
        });
        if (config.indexIndicator != null) {
            config.indexIndicator.attach(this);
            config.indexIndicator.attachTransferConfig(this);
            config.indexIndicator.onShow(viewPager);
        }
    }

    /**
     * The picture of the grid cell, shown until the full image is in.
     */
    private Drawable thumbnail(int index) {
        // Finds the grid cell at the same index; null when there is no grid, no layout manager or
        // no laid-out cell, and the page then starts empty.
        View cell = config.recyclerView == null || config.recyclerView.getLayoutManager() == null ? null
                : config.recyclerView.getLayoutManager().findViewByPosition(index);
        ImageView thumb = cell == null ? null : (ImageView) cell.findViewById(config.imageId);
        return thumb == null ? null : thumb.getDrawable();
    }

    private void load(FrameLayout page, ImageView image, int position) {
        if (config.progressIndicator != null) {
            config.progressIndicator.attach(position, page);
        }
        // The source string is read through shown when the load runs, and the context must be an
        // Activity for the cast.
        Image.displayImageByApiHightDPI((Activity) getContext(), config.sourceImageList.get(shown.get(position)), image, new GlideImageViewTargetListener() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition, String url) {
                if (config.progressIndicator != null) {
                    config.progressIndicator.onFinish(position);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (config.progressIndicator != null) {
                    config.progressIndicator.onFinish(position);
                }
                // On failure the configured error picture replaces the thumbnail; if none was set,
                // the page is cleared.
                image.setImageDrawable(config.errorDrawable);
            }
        });
    }

    /**
     * Takes the page at pos out; the viewer closes with the last one.
     */
    public void removeViewPagerByPosition(int pos) {
        // pos is a pager position, so this drops the pos-th remaining entry; remove(int) takes an
        // index, not the Integer value.
        shown.remove(pos);
        viewPager.getAdapter().notifyDataSetChanged();
        if (transferee.listener != null) {
            transferee.listener.onDelete(pos);
        }
        if (shown.isEmpty()) {
            close();
        } else if (config.indexIndicator != null) {
            config.indexIndicator.onPageSelectByDelete(viewPager.getCurrentItem());
        }
    }

    private void close() {
        int current = viewPager.getCurrentItem();
        if (config.indexIndicator != null) {
            config.indexIndicator.onHide();
            config.indexIndicator.onRemove();
        }
        // The url is the source string of the page shown, found through shown; with no pages left
        // it is null, since get(current) would throw.
        transferee.dismiss(current, shown.isEmpty() ? null : config.sourceImageList.get(shown.get(current)));
    }
}
