package com.seldenor.viewmodel.viewProfile

import com.seldenor.model.api.entity.TRUSTBADGEITEM

/**
 * Holds one trust badge entry as an item for a list.
 */
class TrustBadgeItemModel(val trustBadge: TRUSTBADGEITEM)
