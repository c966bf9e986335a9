/*
 * Wraps one EQUALITYSURVEY entity as a single read-only property.
 */
package com.seldenor.viewmodel.viewProfile

import com.seldenor.model.api.entity.EQUALITYSURVEY

class EqualityItemModel(val equalitysurvey : EQUALITYSURVEY)
