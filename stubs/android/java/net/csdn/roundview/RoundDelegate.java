// Stand-in for the unserved library net.csdn.roundview, written for this project.
package net.csdn.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

/** Draws the rounded, stroked background of the Round* views from their rv_* attributes. */
final class RoundDelegate {
    private static final String[] ATTRS = {"rv_backgroundColor", "rv_cornerRadius", "rv_strokeColor", "rv_strokeWidth"};

    private final View view;
    private int backgroundColor = Color.TRANSPARENT;
    private float cornerRadius;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;

    RoundDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        if (attrs != null) {
            // The committed R has no styleable class, so the attr ids are looked up by name.
            int[] ids = new int[ATTRS.length];
            for (int i = 0; i < ATTRS.length; i++) {
                ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            }
            int[] sorted = ids.clone();
            Arrays.sort(sorted);
            TypedArray a = context.obtainStyledAttributes(attrs, sorted);
            backgroundColor = a.getColor(Arrays.binarySearch(sorted, ids[0]), backgroundColor);
            cornerRadius = a.getDimension(Arrays.binarySearch(sorted, ids[1]), 0f);
            strokeColor = a.getColor(Arrays.binarySearch(sorted, ids[2]), strokeColor);
            strokeWidth = a.getDimensionPixelSize(Arrays.binarySearch(sorted, ids[3]), 0);
            a.recycle();
        }
        if (view.getBackground() == null) {
            view.setBackground(build());
        }
    }

    void setBackgroundColor(int color) {
        backgroundColor = color;
        view.setBackground(build());
    }

    /** A gradient set from outside keeps its colours and gets the corners and stroke. */
    void setStrokeColor(int color) {
        strokeColor = color;
        Drawable bg = view.getBackground();
        if (bg instanceof GradientDrawable) {
            GradientDrawable gd = (GradientDrawable) bg.mutate();
            gd.setCornerRadius(cornerRadius);
            gd.setStroke(strokeWidth, strokeColor);
            view.invalidate();
        } else {
            view.setBackground(build());
        }
    }

    private GradientDrawable build() {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(backgroundColor);
        gd.setCornerRadius(cornerRadius);
        gd.setStroke(strokeWidth, strokeColor);
        return gd;
    }
}
