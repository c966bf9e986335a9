/*
 * Holds rating text strings; it implements Serializable so Java serialization can write it.
 */
package parser;

import java.io.Serializable;

public final class RatingBarDetail implements Serializable {
    public String RATINGHEADER,RATINGCONTENT1,RATINGCONTENT2,RATINGSOURCE,RATINGDATE,RATINGCTA;

}
