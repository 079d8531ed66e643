/*
 * Builds a cancelable, bottom-anchored dialog that lists a fixed set of sale points, none of them
 * selected at first. The constructor turns 18 string resources into SalePoint rows, keeping their
 * order. It hands a copy of these rows to a mode-0 MultiTypeListAdapter and attaches that adapter
 * to the list with a vertical linear layout. It then wires the close button and configures the
 * window before setting the content view. The binding is inflated the first time it is accessed,
 * inside the constructor.
 */
package app.ui.dialog;

import app.audio.source.ClickDispatcher;

import app.seekbar.util.BindingInflater;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.databinding.DialogSalePointSelectBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class SalePointSelectDialog extends Dialog {
    /**
     * Created before any view wiring, so the same instance is filled and then attached below.
     */
    public final MultiTypeListAdapter adapter;
    public final Lazy bindingLazy;

    public SalePointSelectDialog(Context context) {
        super(context);
        // The first getValue, made when the close button is wired, inflates the binding through
        // BindingInflater in mode 3.
        this.bindingLazy = LazyKt.lazy(new BindingInflater(context, 3));
        this.adapter = new MultiTypeListAdapter(0);
        ((DialogSalePointSelectBinding) bindingLazy.getValue()).closeButton.setOnClickListener(new ClickDispatcher(5, this));
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // Resource ids are listed in display order; editing this array changes both which rows
        // appear and their order.
        Iterable listOf = ArraysKt.asList(new Integer[]{Integer.valueOf(2131886604), Integer.valueOf(2131886614), Integer.valueOf(2131886615), Integer.valueOf(2131886616), Integer.valueOf(2131886617), Integer.valueOf(2131886618), Integer.valueOf(2131886619), Integer.valueOf(2131886620), Integer.valueOf(2131886621), Integer.valueOf(2131886605), Integer.valueOf(2131886606), Integer.valueOf(2131886607), Integer.valueOf(2131886608), Integer.valueOf(2131886609), Integer.valueOf(2131886610), Integer.valueOf(2131886611), Integer.valueOf(2131886612), Integer.valueOf(2131886613)});
        // collectionSizeOrDefault presizes each new list to its source's size, 18 here, and falls
        // back to 10 for iterables of unknown size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOf, 10));
        Iterator it = listOf.iterator();
        while (it.hasNext()) {
            arrayList.add(context2.getString(((Number) it.next()).intValue()));
        }
        // The string list is kept as iterable before arrayList is reassigned, so the loop below
        // reads strings while it fills a fresh list of rows.
        Iterable<String> iterable = (List) arrayList;
        arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String str : iterable) {
            // Each looked-up string is asserted non-null before it becomes a row name, since
            // SalePoint.hashCode needs a non-null name.
            Intrinsics.checkNotNull(str);
            arrayList.add(new SalePoint(str, false));
        }
        // The adapter gets a separate copy, so later changes to arrayList cannot reach it.
        List copy = CollectionsKt.toList(arrayList);
        MultiTypeListAdapter adapter = this.adapter;
        adapter.updateList(copy);
        RecyclerView recyclerView = ((DialogSalePointSelectBinding) bindingLazy.getValue()).pointList;
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((DialogSalePointSelectBinding) bindingLazy.getValue()).pointList.setAdapter(adapter);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.addFlags(2);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            window3.setWindowAnimations(0);
        }
        Window window4 = getWindow();
        if (window4 != null) {
            // Gravity 80 anchors the window to the bottom of the screen; with width -1 and height
            // -2 it spans the full width and is as tall as its content.
            window4.setGravity(80);
        }
        Window window5 = getWindow();
        if (window5 != null) {
            window5.setDimAmount(0.5f);
        }
        Window window6 = getWindow();
        if (window6 != null) {
            // This call replaces the zero animation set a few lines earlier, so the window uses
            // the platform's input-method animation.
            window6.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
        Window window7 = getWindow();
        if (window7 != null) {
            window7.addFlags(67108864);
        }
        Window window8 = getWindow();
        View view = window8 != null ? window8.getDecorView() : null;
        Window window9 = getWindow();
        android.view.WindowManager.LayoutParams layoutParams = window9 != null ? window9.getAttributes() : null;
        if (layoutParams != null) {
            layoutParams.width = -1;
        }
        if (layoutParams != null) {
            layoutParams.height = -2;
        }
        // Both the back key and a touch outside dismiss this dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(((DialogSalePointSelectBinding) bindingLazy.getValue()).root);
        if (view != null) {
            // Clears any decor padding so the content can reach both screen edges.
            view.setPadding(0, 0, 0, 0);
        }
    }
}
