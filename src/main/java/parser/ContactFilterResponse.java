/*
 * Returns a member's contact filter, typed as SingleLoginParser's MemberPreference, with an error
 * message, an availability String and an int selected option.
 */
package parser;

import com.seldenor.model.api.entity.SingleLoginParser;

public final class ContactFilterResponse extends BaseResponse {
    public SingleLoginParser.MemberPreference CONTACTFILTER;
    public String ERRMSG;
    public String FILTERSAVAILABLE;
    public int SELECTEDOPTION;
}
