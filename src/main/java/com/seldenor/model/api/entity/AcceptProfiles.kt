/*
 * Mutable data holder of five nullable strings and an integer ACCEPTBY, all settable after
 * construction.
 */
package com.seldenor.model.api.entity

data class AcceptProfiles(var ACCEPTPHOTOAVAIL: String? = null,
                          var ACCEPTIMAGEURL: String? = null,
                          var ACCEPTPHOTOPROTECTED: String? = null,
                          var ACCEPTNAME: String? = null,
                          var ACCEPTID: String? = null,
                          var ACCEPTBY: Int = 0)
