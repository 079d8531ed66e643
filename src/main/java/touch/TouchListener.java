package touch;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The clear icon at the end of a text field on the add-target screens (kind 1: platform target,
 * kind 2: RTMP target): lifting a touch on it empties the field.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;

    public TouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!(view instanceof TextView) || event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        TextView field = (TextView) view;
        Drawable end = field.getCompoundDrawables()[2];
        if (end != null && event.getX() >= field.getWidth() - field.getPaddingRight() - end.getIntrinsicWidth()) {
            field.setText("");
            return true;
        }
        return false;
    }
}
