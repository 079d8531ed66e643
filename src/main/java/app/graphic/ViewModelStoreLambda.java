package app.graphic;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.collections.LambdaBase;

import core.LazyBundle;

import extras.EmptyExtras;

import functions.CheckFunction;

/**
 * One class serves two suppliers chosen by kind: 0 returns the owner's ViewModelStore, any other
 * value returns its default creation extras.
 */
public final class ViewModelStoreLambda extends LambdaBase implements CheckFunction {
    public final int kind;
    public final Object owner;
    public ViewModelStoreLambda(LazyBundle owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((ViewModelStoreOwner) ((LazyBundle) this.owner).getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((LazyBundle) this.owner).getValue();
                // An owner without a default factory gets EmptyExtras instead of null.
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
        }
    }
}
