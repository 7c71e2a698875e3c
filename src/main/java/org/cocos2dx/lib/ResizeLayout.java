package org.cocos2dx.lib;

import android.content.Context;
import android.widget.FrameLayout;

/** The activity's root; while the keyboard is open, each size change lays it out again. */
public class ResizeLayout extends FrameLayout {
    boolean mEnableForceDoLayout = false;

    public ResizeLayout(Context context) {
        super(context);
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
