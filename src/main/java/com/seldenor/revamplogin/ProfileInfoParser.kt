/*
 * Holds one member's profile as immutable data, with nested types for verification badges, health
 * habits and profile completeness. Nearly every field is nullable, so a missing value stays null
 * rather than failing construction, and equality and copying come from the data class.
 */
package com.seldenor.revamplogin

/**
 * Defaults apply only when an argument is omitted; passing null explicitly keeps null.
 * updateActivityTimer is non-nullable, so it is always 60000 or the given Int.
 */
data class ProfileInfoParser(
    val badge: Badge?,
    val education: String?,
    val health: Health?,
    val hobbies: List<String?>?,
    val income: String?,
    val institution: String?,
    val isAssisted: Boolean?,
    val isIdVerified: Boolean?,
    val isPaid: Boolean?,
    val isPartnerPreferenceSet: Boolean?,
    val isPrime: Boolean?,
    val locationChange: String?,
    val occupation: String?,
    val occupationId: Int?,
    val photo: String?,
    val photoCount: Int? = 0,
    val profileCompleteness: ProfileCompleteness?,
    val profilePhotoProtected: String?,
    val surveyURL: String?,
    val gamoogaUrl: String? = "",
    val gamoogaCDNUrl: String? = "",
    val timeCreated: String?,
    val updateActivityTimer: Int = 60000,
    val lastLoginAt:String? = "0",
    val age: Int?
) {
    /**
     * idVerificationType is typed Any?, so it accepts a value of any type without checking it.
     */
    data class Badge(
        val __typename: String?,
        val idVerificationType: Any?,
        val isEducationVerified: Boolean?,
        val isIncomeVerified: Boolean?,
        val isPhoneVerified: Boolean?
    )

    data class Health(
        val __typename: String?,
        val drinking: String?,
        val eating: String?,
        val smoking: String?
    )

    /**
     * Nothing here derives score from the has-flags; both are stored exactly as given.
     */
    data class ProfileCompleteness(
        val __typename: String?,
        val hasFamilyDescription: Boolean?,
        val hasFatherOccupation: Boolean?,
        val hasHobbies: Boolean?,
        val hasHoroscope: Boolean?,
        val hasInstitution: Boolean?,
        val hasMotherOccupation: Boolean?,
        val hasOrganization: Boolean?,
        val hasPhoto: Boolean?,
        val hasStar: Boolean?,
        val hasVideo: Boolean?,
        val score: Int?
    )
}
