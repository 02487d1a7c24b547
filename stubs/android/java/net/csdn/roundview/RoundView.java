// Stand-in for the unserved library net.csdn.roundview, written for this project.
package net.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;

/** A View with rounded corners and a stroke (rv_backgroundColor, rv_cornerRadius, rv_strokeColor, rv_strokeWidth). */
public class RoundView extends android.view.View {
    private final RoundDelegate delegate;

    public RoundView(Context context) {
        this(context, null);
    }

    public RoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundDelegate(this, context, attrs);
    }

    /** Keeps the rounded shape and the stroke. */
    @Override
    public void setBackgroundColor(int color) {
        // Called before the delegate exists only from a superclass constructor.
        if (delegate == null) {
            super.setBackgroundColor(color);
            return;
        }
        delegate.setBackgroundColor(color);
    }

    public void setStrokeColor(int color) {
        delegate.setStrokeColor(color);
    }
}
