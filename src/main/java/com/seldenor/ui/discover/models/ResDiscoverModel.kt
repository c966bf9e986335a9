/*
 * Bundles four response lists under BaseResponse; only the city list is nullable, so callers must
 * null-check it.
 */
package com.seldenor.ui.discover.models

import parser.BaseResponse

data class ResDiscoverModel(
    val COMMONSTAR: List<COMMONSTAR>,
    val EDUCATIONS: List<EDUCATIONS>,
    val OCCUPATIONS: List<OCCUPATIONS>,
    val RESIDINGDISTCITY: List<RESIDINGDISTCITY>?
): BaseResponse()
