/*
 * Shows two pages, a unified and a single-device fragment, in a ViewPager2 that a tab layout
 * switches between, backed by a DirectorViewModel. initListener sets up the pager and tabs and
 * starts collecting the view model's paramsHolder flow. onPause starts a save through the same
 * view model. The view model is created only on the first viewModel.getValue() call.
 */
package com.calvovel.multicast.ui.features.autodirect;

import app.monitor.ObjectFactory;

import app.director2.DirectorViewModel;
import app.director2.CyviTorSaver;

import kotlin.jvm.internal.Reflection;

import app.ui.binding.CyviTorPagerAdapter;
import app.ui.binding.TabSelectListener;
import app.ui.binding.ValueCollector;
import app.ui.binding.ViewModelProducer;

import androidx.lifecycle.ViewModelLazy;

import kotlin.collections.CollectionsKt;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.ActivityCyviTorBinding;

import kotlinx.coroutines.BuildersKt;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

public final class CyviTorActivity extends BaseActivity<ActivityCyviTorBinding> {
    /**
     * Resolves DirectorViewModel lazily from its class plus store, factory and extras producers,
     * in the order AndroidX ViewModelLazy takes them.
     */
    public final ViewModelLazy viewModel;
    public final List<BaseFragment<?>> fragments;

    public CyviTorActivity() {
        CyviTorActivity activity = this;
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(DirectorViewModel.class),
                new ViewModelProducer(activity, 0),
                new ObjectFactory(16),
                new ViewModelProducer(activity, 1)
        );
        this.fragments = CollectionsKt.listOf(
                new CyviTorUnifiedFragment(),
                new CyviTorSingleFragment()
        );
    }

    @Override
    public final void initListener() {
        // The limit equals the page count, two here, so both fragments stay attached instead of
        // being recreated when the other tab is shown.
        getBinding().viewPager.setOffscreenPageLimit(fragments.size());
        // Swiping is disabled, so the page changes only when code sets the current item.
        getBinding().viewPager.setUserInputEnabled(false);

        ViewPager2 viewPager2 = getBinding().viewPager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        viewPager2.setAdapter(new CyviTorPagerAdapter(this, supportFragmentManager, getLifecycle(), 0));

        getBinding().tabLayout.addOnTabSelectedListener(new TabSelectListener(this, DEFAULT_INDEX));
        // Collection runs in the scope returned by getLifecycleScope(this) and ends when that
        // scope is cancelled.
        FlowKt.launchIn(FlowKt.onEach(((DirectorViewModel) viewModel.getValue()).paramsHolder, new ValueCollector(this, null)), getLifecycleScope(this));
    }

    @Override
    public final void onPause() {
        DirectorViewModel value = (DirectorViewModel) viewModel.getValue();
        // The save runs in viewModelScope rather than the activity's scope, so it follows the view
        // model's lifetime instead of the activity's lifecycle, and it is launched before
        // super.onPause().
        BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CyviTorSaver(value, null));

        super.onPause();
    }

    /**
     * Tab index handed to the tab listener as its default.
     */
    public static final int DEFAULT_INDEX = 0;
}
