package result;

import androidx.activity.result.ActivityResultCallback;

/** Receives an activity result (a picked image, a permission answer, ...). */
public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
