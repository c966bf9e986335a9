package parser;

import filters.ContactFilter;

/**
 * ERRMSG is set on failure, when CONTACTFILTER may be null.
 */
public final class ContactFilterResponse extends BaseResponse {
    public ContactFilter CONTACTFILTER;
    public String ERRMSG;
    public String FILTERSAVAILABLE;
    public int SELECTEDOPTION;
}
