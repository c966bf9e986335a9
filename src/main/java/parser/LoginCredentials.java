/*
 * Response carrying a user id and a password, both as plain strings.
 */
package parser;

public final class LoginCredentials extends ApiResponse {
    public String PASSWORD;
    public String USERID;
}
