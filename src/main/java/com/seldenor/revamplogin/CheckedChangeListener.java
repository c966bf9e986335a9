/*
 * Forwards every checked-state change, with the button and its new state, to
 * BuildConfigActivity.onGlassBoxSwitchChanged.
 */
package com.seldenor.revamplogin;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BuildConfigActivity.onGlassBoxSwitchChanged(compoundButton, z);
    }
}
