package parser;

import java.io.Serializable;

/**
 * The app-rating prompt that comes back with an action (interest sent, message accepted); passed
 * between screens as a Serializable extra.
 */
public final class RatingInfo implements Serializable {
    public String RATINGHEADER,RATINGCONTENT1,RATINGCONTENT2,RATINGSOURCE,RATINGDATE,RATINGCTA;
}
