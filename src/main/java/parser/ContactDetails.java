/*
 * Response holding a list of phone numbers plus WhatsApp and country strings.
 */
package parser;

import java.util.ArrayList;

public final class ContactDetails extends ApiResponse {
    public ArrayList<String> PHONENO;
    public String WHATSAPP;
    public String COUNTRY;
}
