/*
 * Bundles twelve mutable Int fields in one data class, so instances compare, hash and print by all
 * their values.
 */
package com.seldenor.model.api.entity

/**
 * Every field defaults to 0, which allows a no-argument constructor; because the fields are var,
 * changing one after construction also changes equals and hashCode.
 */
data class SKIPPRIVACY(
        var COMTYPE: Int = 0,
        var VIEWPHONECOMSTATUS: Int = 0,
        var PHOTOREQCOMSTATUS: Int = 0,
        var LIKEDSTATUS: Int = 0,
        var INTERESTCOMSTATUS: Int = 0,
        var INTERESTCOMDECLINED: Int = 0,
        var MESSAGECOMDECLINED: Int = 0,
        var COMSTATUS: Int = 0,
        var MESSAGECOMSTATUS: Int = 0,
        var HOROSCOPEREQCOMSTATUS: Int = 0,
        var HOROSCOPEPWDREQCOMSTATUS: Int = 0,
        var PHOTOPWDREQCOMSTATUS: Int = 0

)
