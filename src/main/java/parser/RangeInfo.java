package parser;

/**
 * Simple model class to represent range values like age range
 */
public final class RangeInfo extends BaseResponse {
    /**
     * The lower bound of the range.
     */
    public int FROM;

    /**
     * The upper bound of the range.
     */
    public int TO;
}
