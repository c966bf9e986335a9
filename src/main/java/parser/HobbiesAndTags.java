/*
 * Holds title strings and two androidx ArrayMaps keyed by Integer, unlike the String-keyed maps
 * elsewhere.
 */
package parser;

public final class HobbiesAndTags extends BaseResponse {
    public String CONTENT;
    public String HOBBIESTITLE;
    public String TAGSTITLE;
    public androidx.collection.ArrayMap<Integer, String> HOBBIES;
    public androidx.collection.ArrayMap<Integer, String> TAGS;

}
