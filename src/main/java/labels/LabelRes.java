package labels;

import com.renvirel.resdiaryplus.R;

/** The string id of the edit booking's row button label. */
public final class LabelRes {
    public static int buttonLabel = R.string.confirm_button;
}
