/*
 * Wraps a single RatingBarDetail in RATINGBARDET, which is null until assigned.
 */
package parser;

public final class RatingBarResponse extends BaseResponse {

    public RatingBarDetail RATINGBARDET;
}
