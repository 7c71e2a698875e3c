package androidx.viewpager.widget;

import android.view.ViewGroup;

/** Replacement for androidx's PagerAdapter (not served here): makes and drops the pages of a ViewPager. */
public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);
}
