/*
 * OnTouchListener shared by three graphics activities and one other target, with the branch chosen
 * by the action code. The target is cast to the matching type, so a code paired with the wrong
 * target throws ClassCastException. Codes 0 to 2 treat a finger-down in a 50-pixel strip just left
 * of the input's end padding as a clear tap: the text is emptied, the compound drawables are
 * removed, and the event is consumed. Any other code, on finger-up, updates fields m and o of the
 * h_2 target and calls its u method, without consuming the event.
 */
package com.calvovel.multicast.ui.activity;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.calvovel.multicast.databinding.ActivityFullscreenGraphicsBinding;
import com.calvovel.multicast.databinding.ActivitySmallPicGraphicsBinding;
import com.calvovel.multicast.databinding.ActivityTextGraphicsBinding;
import com.google.android.material.textfield.h_2;

/**
 * 触摸事件处理器
 */
public final class TouchHandler implements View.OnTouchListener {
    /**
     * Picks the branch in onTouch: 0 for FullscreenGraphicsActivity, 1 for
     * SmallPicGraphicsActivity, 2 for TextGraphicsActivity, and any other value for h_2.
     */
    public final int action;
    /**
     * Held as Object and cast in each branch, so it has to be the type the action code expects.
     */
    public final Object target;
    
    public TouchHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (action) {
            case 0: {
                int padding;
                FullscreenGraphicsActivity activity;
                int defaultIndex = FullscreenGraphicsActivity.defaultIndex;
                // Action 0 is MotionEvent.ACTION_DOWN. Every other action returns false, so the
                // view handles it normally.
                if (event.getAction() == 0) {
                    activity = (FullscreenGraphicsActivity) target;
                    padding = ((ActivityFullscreenGraphicsBinding) activity.getBinding())
                        .searchInput.getPaddingEnd();
                    
                    // The hit strip runs from width minus padding minus 50 up to width minus
                    // padding, in the view's own coordinates. For example, with width 600 and end
                    // padding 40, an x from 510 to 560 clears the field, while an x of 570 inside
                    // the padding does not.
                    float x = event.getX();
                    FullscreenGraphicsActivity a = (FullscreenGraphicsActivity) target;
                    int width = a.getBinding().searchInput.getWidth();
                    
                    // 点击输入框右侧清除图标区域时清空内容
                    if (x >= (float)(width - padding) - 50.0f && 
                        event.getX() <= (float) (a.getBinding().searchInput.getWidth() - padding)) {
                        a.getBinding().searchInput.setText("");
                        // Every compound drawable is removed after the text is emptied.
                        a.getBinding().searchInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        // Returning true consumes the down event, so the view does not process it
                        // further.
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                int padding;
                SmallPicGraphicsActivity activity;
                int defaultValue = SmallPicGraphicsActivity.defaultValue;
                if (event.getAction() == 0) {
                    activity = (SmallPicGraphicsActivity) target;
                    padding = ((ActivitySmallPicGraphicsBinding) activity.getBinding())
                        .searchInput.getPaddingEnd();
                    
                    float x = event.getX();
                    SmallPicGraphicsActivity a = (SmallPicGraphicsActivity) target;
                    int width = a.getBinding().searchInput.getWidth();
                    
                    // Same strip test as the fullscreen branch, applied to this activity's
                    // searchInput.
                    if (x >= (float)(width - padding) - 50.0f && 
                        event.getX() <= (float) (a.getBinding().searchInput.getWidth() - padding)) {
                        a.getBinding().searchInput.setText("");
                        a.getBinding().searchInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                String TAG;
                int padding;
                TextGraphicsActivity activity;
                int defaultValue = TextGraphicsActivity.defaultValue;
                if (event.getAction() == 0) {
                    activity = (TextGraphicsActivity) target;
                    TAG = activity.getTAG();
                    
                    padding = ((ActivityTextGraphicsBinding) activity.getBinding())
                        .textInput.getPaddingEnd();
                    
                    // Logs the end padding at error level, under the activity's TAG, on each
                    // finger-down.
                    Log.e(TAG, "padding=" + padding);
                    
                    float x = event.getX();
                    TextGraphicsActivity a = (TextGraphicsActivity) target;
                    int width = a.getBinding().textInput.getWidth();
                    
                    // Same strip test, measured on textInput instead of searchInput.
                    if (x >= (float)(width - padding) - 50.0f && 
                        event.getX() <= (float) (a.getBinding().textInput.getWidth() - padding)) {
                        a.getBinding().textInput.setText("");
                        a.getBinding().textInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        return true;
                    }
                }
                return false;
            }
            default: {
                h_2 field = (h_2) target;
                
                field.getClass();
                // Action 1 is MotionEvent.ACTION_UP.
                if (event.getAction() == 1) {
                    // This is the time in milliseconds since o was last stamped. A gap from 0 to
                    // 300 inclusive counts as quick, so 150 ms is quick and 400 ms is not; a
                    // negative gap is also not quick.
                    long timestamp = System.currentTimeMillis() - field.o;
                    boolean isFastClick = timestamp >= 0L && timestamp <= 300L;
                    
                    int state = isFastClick ? 0 : 1;
                    // Only a gap that is not quick clears m before u runs; after a quick repeat, m
                    // keeps its earlier value.
                    if (state != 0) {
                        field.m = false;
                    }
                    
                    field.u();
                    // After u runs, m is set to true and o is restamped, so the next finger-up
                    // measures its gap from this one.
                    field.m = true;
                    field.o = System.currentTimeMillis();
                }
                // This branch always returns false, so the view still receives the event.
                return false;
            }
        }
    }
}
