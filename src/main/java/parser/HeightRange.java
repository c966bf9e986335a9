package parser;

/**
 * Simple model class to represent height range values.
 */
public final class HeightRange extends BaseResponse {
    /**
     * Minimum height in the range.
     */
    public String FROM;

    /**
     * Maximum height in the range.
     */
    public String TO;
}
