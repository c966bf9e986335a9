// Stand-in for the Freshchat SDK, which is not served: thrown when a user may not be identified.
package com.freshchat.consumer.sdk.exception;

public class MethodNotAllowedException extends Exception {
}
