// Stand-in for Matisse's SelectionCreator. Matisse's own grid screen is replaced by the system
// picker: forResult starts ACTION_GET_CONTENT for the chosen types (several files when more than
// one may be picked), and the picked Uris come back in the Intent to onActivityResult. Options of
// the grid screen (counting, capture cell, filters, grid and thumbnail size, orientation, engine,
// original-size switch, toolbar, listeners) have no place in that picker and are dropped.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) {
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        return this;
    }

    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) {
        return this;
    }

    public void forResult(int requestCode) {
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.mimeTypeName;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(types.length == 1 ? types[0] : "*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        matisse.activity.startActivityForResult(intent, requestCode);
    }
}
