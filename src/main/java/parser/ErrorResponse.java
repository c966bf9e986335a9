/*
 * Holds an error whose text sits one level down, in error.description; it does not extend
 * BaseResponse.
 */
package parser;

public final class ErrorResponse {
    public ErrorDetail error;

    public static final class ErrorDetail {
        public String description;
    }
}
