package com.seldenor.viewmodel.notes

import com.seldenor.model.api.entity.NotesFromAPI

/**
 * Holds one note as an item for a list.
 */
class NotesItemViewModel(val note: NotesFromAPI)
