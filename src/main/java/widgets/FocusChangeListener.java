package widgets;

import android.view.View;
import android.widget.EditText;

import com.calvovel.multicast.ui.custom.CustomEditableSeekBar;

/** When an editable seek bar's text field loses focus, it shows the bar's value again, with its unit. */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final UnitConfig unitConfig;
    public final CustomEditableSeekBar seekBar;
    public final EditText editText;

    public FocusChangeListener(UnitConfig unitConfig, CustomEditableSeekBar seekBar, EditText editText) {
        this.unitConfig = unitConfig;
        this.seekBar = seekBar;
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            editText.setText(unitConfig.format(seekBar.getValue(), true));
        }
    }
}
