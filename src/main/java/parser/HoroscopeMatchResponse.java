package parser;

/**
 * Response model for Horoscope matching.
 */
public final class HoroscopeMatchResponse extends BaseResponse {
    /**
     * Horoscope compatibility percentage.
     */
    public int HOROPERCENTAGE;
}
