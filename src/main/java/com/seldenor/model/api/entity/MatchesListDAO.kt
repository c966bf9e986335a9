/*
 * Describes one matches-list row, whose layout is picked by viewType.
 */
package com.seldenor.model.api.entity

import parser.SearchProfile

data class MatchesListDAO(val viewType: Int) {
    /**
     * Reading it before it is assigned throws.
     */
    lateinit var profile: SearchProfile
    var showSimilarProfile: Boolean = false
    var title: String = ""
    var headerContent: String = ""
}
