package androidx.viewpager.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Replacement for androidx's ViewPager (not served here): shows the adapter's current page only,
 * and changes pages without animation or swiping.
 */
public class ViewPager extends FrameLayout {
    PagerAdapter adapter;
    int currentItem;
    Object currentPage;

    public ViewPager(Context context) {
        super(context);
    }

    public void setAdapter(PagerAdapter pagerAdapter) {
        adapter = pagerAdapter;
        currentPage = null;
        setCurrentItem(0, false);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (currentPage != null) {
            adapter.destroyItem(this, currentItem, currentPage);
            currentPage = null;
        }
        currentItem = item;
        if (item < adapter.getCount()) {
            currentPage = adapter.instantiateItem(this, item);
        }
    }
}
