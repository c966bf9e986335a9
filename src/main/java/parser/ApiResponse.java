package parser;

/**
 * Base of the parsed responses that carry their own result lists; the common status fields come
 * from BaseResponse.
 */
public class ApiResponse extends BaseResponse {
}
