package com.renvirel.resdiaryplus.ui.main.customTimeBar;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the time line to the centre of an item, written from its callers: the time line's extra start and end
 * padding, the selected position (kept as the snap target while overridden), a target view set for the next
 * snap, and the distance that brings the first item's start to the padded start.
 */
public class ItemSnapHelper extends LinearSnapHelper {
    private int extraPadding;
    private int selectedPosition;
    private boolean overrideSelectedPosition;
    @Nullable
    private View overriddenTargetView;

    public int getExtraPadding() {
        return extraPadding;
    }

    public void setExtraPadding(int extraPadding) {
        this.extraPadding = extraPadding;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOverrideSelectedPosition(boolean overrideSelectedPosition) {
        this.overrideSelectedPosition = overrideSelectedPosition;
    }

    public void setOverridenTargetView(@Nullable View view) {
        overriddenTargetView = view;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View target = overriddenTargetView;
        overriddenTargetView = null;
        if (target == null && overrideSelectedPosition) target = layoutManager.findViewByPosition(selectedPosition);
        if (target == null) target = super.findSnapView(layoutManager);
        if (target != null && !overrideSelectedPosition) selectedPosition = layoutManager.getPosition(target);
        return target;
    }

    @NonNull
    public int[] startCalculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding() - extraPadding;
        } else {
            OrientationHelper helper = OrientationHelper.createVerticalHelper(layoutManager);
            out[1] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding() - extraPadding;
        }
        return out;
    }
}
