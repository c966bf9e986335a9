package parser;

/**
 * Used where a call returns only the shared base fields.
 */
public final class EmptyResponse extends BaseResponse {
    // Response without fields of its own.
}
