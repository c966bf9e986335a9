package com.seldenor.trustbadge

import com.google.android.material.chip.ChipGroup

/**
 * Chip group listener that holds a checked action and the IdBadgeFragment it belongs to.
 */
class IdBadgeChipListener(
    val checkedAction: kotlin.jvm.internal.Ref.IntRef,
    val fragment: IdBadgeFragment
) : ChipGroup.OnCheckedChangeListener
