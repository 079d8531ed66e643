/*
 * Screen with a tab layout over a view pager whose pages come from GraphicPagerAdapter.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityTemplateGraphicsBinding;

import kotlin.Lazy;
import app.seekbar.util.SwitchSupplier;
import app.ui.binding.TabSelectedListener;
import app.ui.binding.GraphicPagerAdapter;
import kotlin.LazyKt;

public final class TemplateGraphicsActivity extends BaseActivity<ActivityTemplateGraphicsBinding> {
    public static final int DEFAULT_VALUE = 0;
    public static final int defaultValue = 0;

    /**
     * Each holder is a Kotlin Lazy, so its factory runs only when the value is first read. The
     * default lazy mode also synchronizes that first initialization across threads.
     */
    public final Lazy pageOneHolder = LazyKt.lazy(new ComponentFactory(4));
    public final Lazy pageTwoHolder = LazyKt.lazy(new ComponentFactory(5));
    public final Lazy pageThreeHolder = LazyKt.lazy(new ComponentFactory(6));
    public final Lazy pageFourHolder = LazyKt.lazy(new ComponentFactory(7));
    /**
     * Unlike the four page holders, this supplier is given the activity itself. It too is created
     * only on first read.
     */
    public final Lazy pagerAdapterHolder = LazyKt.lazy(new SwitchSupplier(19, this));

    /**
     * Sets up the view pager: four pages kept off screen, swiping disabled,
     * then attaches the page adapter and the tab listener.
     */
    @Override
    public final void initView() {
        ((ActivityTemplateGraphicsBinding) this.getBinding()).viewPager.setOffscreenPageLimit(4);
        ((ActivityTemplateGraphicsBinding) this.getBinding()).viewPager.setUserInputEnabled(false);
        ((ActivityTemplateGraphicsBinding) this.getBinding()).viewPager.setAdapter(
                new GraphicPagerAdapter(this, this.getSupportFragmentManager(), this.getLifecycle(), 4)
        );
        ((ActivityTemplateGraphicsBinding) this.getBinding()).tabLayout.addOnTabSelectedListener(new TabSelectedListener(this, 4));
    }
}
