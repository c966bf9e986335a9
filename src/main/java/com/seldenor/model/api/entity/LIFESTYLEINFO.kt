/*
 * Groups optional drinking, eating and smoking habit strings, each defaulting to null.
 */
package com.seldenor.model.api.entity

data class LIFESTYLEINFO(
        val DRINKINGHABITS: String? = null,
        val EATINGHABITS: String? = null,
        val SMOKINGHABITS: String? = null
)
