/*
 * Response model that adds a nullable data payload to the fields inherited from BaseResponse.
 */
package com.seldenor.revamplogin

import parser.BaseResponse

class ATRTParser:BaseResponse() {
    var data: Data? =null
}
