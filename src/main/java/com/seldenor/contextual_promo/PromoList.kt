package com.seldenor.contextual_promo

/**
 * One row of the promo sheet: an icon, its text and a second icon.
 */
data class PromoList(var icon: String?, var content: String?, var icon_2: String?)
