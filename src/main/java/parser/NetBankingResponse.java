/*
 * Response holding a LinkedHashMap of string keys to string values, kept in insertion order.
 */
package parser;

import java.util.LinkedHashMap;

public final class NetBankingResponse extends ApiResponse {
    public LinkedHashMap<String, String> NETBANKINGLIST;
}
