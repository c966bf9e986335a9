/*
 * Holds the authorization reply as parsed by Gson, which fills the private fields by name; the
 * JSON key "permission" fills the permissions list.
 */
package co.quarofen.livenesscheck;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

final class AuthResponse {
    /**
     * Checked against 200 during verification; the permissions list is read only when it matches.
     */
    private int status;

    private String message;

    private String transactionId;

    @SerializedName("permission")
    private ArrayList<String> permissions;

    public AuthResponse() {}

    public String getMessage() {
        return message;
    }

    public ArrayList<String> getPermissions() {
        return permissions;
    }

    public int getStatus() {
        return status;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPermissions(ArrayList<String> permissions) {
        this.permissions = permissions;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
