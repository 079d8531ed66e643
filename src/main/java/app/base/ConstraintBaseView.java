package app.base;

import R.ViewContract;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintBaseView extends ConstraintLayout implements ViewContract {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Calls the two-argument ConstraintLayout constructor with both the context and the attribute
     * set as null.
     */
    protected ConstraintBaseView() {
        super(null, null);
    }
}
