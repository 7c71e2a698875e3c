package org.cocos2dx.lib;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

/** The activity's root; while the keyboard is open, each size change lays it out again. */
public class ResizeLayout extends FrameLayout {
    boolean mEnableForceDoLayout = false;

    public ResizeLayout(Context context) {
        super(context);
    }

    /** Places a child view at a rectangle given in pixels from the top left. */
    static FrameLayout.LayoutParams rectParams(int left, int top, int width, int height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.LEFT | Gravity.TOP);
        params.leftMargin = left;
        params.topMargin = top;
        return params;
    }

    void setEnableForceDoLayout(boolean flag) {
        mEnableForceDoLayout = flag;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mEnableForceDoLayout) {
            post(new RelayoutResizeLayoutTask(this));
        }
    }
}
