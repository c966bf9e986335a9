package com.seldenor.view.identitybadge

/**
 * Told which identity document (licence, pan, passport) and side the member picked.
 */
interface SelectCertificate {
    fun clickAction(docName: String?, docType: String?)
}
