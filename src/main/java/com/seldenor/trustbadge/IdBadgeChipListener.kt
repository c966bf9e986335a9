package com.seldenor.trustbadge

import com.google.android.material.chip.ChipGroup

/**
 * Chip group listener that holds a checked action and the IdBadgeFragment it belongs to.
 */
class IdBadgeChipListener(
    val checkedAction: kotlin.jvm.internal.Ref.IntRef,
    val fragment: IdBadgeFragment
) : ChipGroup.OnCheckedChangeListener {
    /** Records the chip now checked (its view id) for the fragment's form. */
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        checkedAction.element = checkedId
    }
}
