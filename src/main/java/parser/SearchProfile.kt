package parser

/** A profile row of a search or matches result (SEARCHRES["PROFILE"]): the record ProfileSummary2 reads. */
typealias SearchProfile = ProfileSummary2
