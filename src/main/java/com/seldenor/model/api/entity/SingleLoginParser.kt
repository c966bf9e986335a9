/*
 * Holds the member preference block as plain mutable data classes: the outer class wraps one
 * MemberPreference, which nests range types for age, height and income. Nothing here validates or
 * converts values, and every property is non-null with no default, so each must be supplied when
 * constructing.
 */
package com.seldenor.model.api.entity

import androidx.annotation.Keep
import parser.BaseResponse

@Keep
data class SingleLoginParser(
        var MEMBERPREF: MemberPreference
)
{
    /**
     * Most criteria are lists of strings, but the subcaste, gothra and city values are single
     * strings, and height bounds appear both as HeightVP doubles and as two Int fields.
     */
    @Keep
    data class MemberPreference(
            var GENDER: String,
            var SHOWBUBBLECOUNT: String,
            var MAILBOXLANDING: Int,
            var PREVIOUSLOGINTIME: String,
            var AGE: AgeVP,
            var MARITALSTATUS: ArrayList<String>,
            var HEIGHT : HeightVP,
            var RELIGION: ArrayList<String>,
            var MOTHERTONGUE: ArrayList<String>,
            var CASTE: ArrayList<String>,
            var COUNTRY: ArrayList<String>,
            var MATCHEMPLOYEDID: ArrayList<String>,
            var EDUCATION: ArrayList<String>,
            var EDUCATIONID: ArrayList<String>,
            var RESIDINGSTATE: ArrayList<String>,
            var INDIANCITY: ArrayList<String>,
            var PHYSICALSTATUSS: ArrayList<String>,
            var CITIZENSHIP: ArrayList<String>,
            var GOTHRAID: ArrayList<String>,
            var MANGLIK: ArrayList<String>,
            var MATCHOCCUPATION: ArrayList<String>,
            var STARID: ArrayList<String>,
            var MATCHSUBCASTE: ArrayList<String>,
            var SUBCASTEVALUES: String, var GOTHRAVALUES: String, var CITYVALUES: String,
            var HAVECHILDREN: ArrayList<String>,
            var INCOME: IncomePrefDetails,
            var OCCUPATIONSELECTED: ArrayList<String>,
            var RESIDENTSTATUS: ArrayList<String>,
            var EATINGHABITS: ArrayList<String>,
            var DRINKINGHABITS: ArrayList<String>,
            var SMOKINGHABITS: ArrayList<String>,
            var INDIANSTATES: ArrayList<String>,
            var USSTATES: ArrayList<String>,
            var ANCESTRAL: ArrayList<String>,
            var PPSTARTINCHFEET : Int,
            var PPENDINCHFEET : Int
    )
    {
        // Age bounds are whole numbers, and nothing checks that FROM is not above TO.
        @Keep
        data class AgeVP(
                var FROM: Int,
                var TO: Int
        ): BaseResponse()

        @Keep
        data class HeightVP(
                var FROM: Double,
                var TO: Double
        ): BaseResponse()

        // Unlike AgeVP and HeightVP, this income range does not extend BaseResponse.
        @Keep
        data class IncomePrefDetails(
                var FROM: Int,
                var TO: Int
        )
    }
}
