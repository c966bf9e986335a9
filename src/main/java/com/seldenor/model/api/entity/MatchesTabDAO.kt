/*
 * Holds one matches tab's title, left icon, selection flag and two request-type codes, plus its
 * fragment.
 */
package com.seldenor.model.api.entity

import com.seldenor.view.matches.MatchesFragment

data class MatchesTabDAO(var tabTitle: String, var drawableLeft: Int, var isSelected:Boolean, var apiReqType: Int, var viewedApiReqType: Int) {
    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: MatchesFragment
}
