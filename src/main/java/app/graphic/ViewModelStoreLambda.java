/*
 * Supplies ViewModel store parts from a lazily resolved owner. Kind 0 returns the owner's
 * ViewModelStore, and any other kind returns its default creation extras.
 */
package app.graphic;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public ViewModelStoreLambda(Lazy owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reading the Lazy here rather than at construction delays resolving the owner
                // until the store is first asked for.
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                // Owners without a default factory get CreationExtras.Empty instead of null.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
