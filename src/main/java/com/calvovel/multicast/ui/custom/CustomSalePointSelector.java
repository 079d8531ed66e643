/*
 * A text view that opens a lazily created SalePointSelectDialog and shows the name of the sale
 * point that was picked. The constructor forces the dialog into existence at once, so it can set a
 * ConfirmAction on the dialog's adapter. The static onSelectorClicked shows the dialog, and
 * onSalePointSelected writes the name and closes it. getSelectedSalePoint reads the adapter's
 * selected flags, not the label text.
 */
package com.calvovel.multicast.ui.custom;

import app.audio.source.ClickDispatcher;
import app.audio.source.ConfirmAction;

import app.seekbar.util.SwitchSupplier;

import app.ui.dialog.SalePoint;
import app.ui.dialog.SalePointSelectDialog;

import kotlin.Lazy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import kotlin.LazyKt;

/**
 * Text view that triggers a sale-point selection dialog.
 */
public final class CustomSalePointSelector extends AppCompatTextView {
    public final Lazy dialogLazy;
    public static final int DEFAULT_MODE = 0;

    public CustomSalePointSelector(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.dialogLazy = LazyKt.lazy(new SwitchSupplier(1, this));
        // Reading the lazy value here builds the dialog during construction, so later getDialog
        // calls return this same instance.
        SalePointSelectDialog dialog = this.getDialog();
        ConfirmAction onItemSelected = new ConfirmAction(1, this);
        dialog.adapter.anyData = onItemSelected;
        this.setOnClickListener(new ClickDispatcher(2, this));
    }

    private SalePointSelectDialog getDialog() {
        return (SalePointSelectDialog) this.dialogLazy.getValue();
    }

    public static void onSelectorClicked(CustomSalePointSelector selector) {
        selector.getDialog().show();
    }

    public static void onSalePointSelected(CustomSalePointSelector selector, SalePoint salePoint) {
        selector.setText(salePoint.name);
        // The text is set before dismissing, so the label already shows the choice when the dialog
        // closes.
        selector.getDialog().dismiss();
    }

    public final String getSelectedSalePoint() {
        // Returns the first entry flagged selected. If none is flagged, including an empty list,
        // it throws NoSuchElementException, so callers need a selection to exist or must catch it.
        for (SalePoint salePoint : (ArrayList<SalePoint>) (ArrayList) this.getDialog().adapter.list) {
            if (salePoint.selected) {
                return salePoint.name;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

}
