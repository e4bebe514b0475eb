// Stand-in for angads25's toggle (com.github.angads25:toggle), not served here: told when the
// user flips a ToggleableView, with its new state.
package com.github.angads25.toggle.interfaces;

import com.github.angads25.toggle.model.ToggleableView;

public interface OnToggledListener {
    void onSwitched(ToggleableView toggleableView, boolean isOn);
}
