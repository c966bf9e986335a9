/*
 * Holds one contact: a name, a phone list of plain Objects, and ContactUs_combine, which starts as
 * "".
 */
package parser;

import java.util.ArrayList;

public final class ContactEntry {
    public String NAME;
    public String ContactUs_combine = "";
    public ArrayList<Object> PHONELIST;
}
