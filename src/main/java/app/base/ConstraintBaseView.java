package app.base;

import R.ViewContract;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintBaseView extends ConstraintLayout implements ViewContract {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Calls the two-argument ConstraintLayout constructor with the given context and attribute set.
     */
    protected ConstraintBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
