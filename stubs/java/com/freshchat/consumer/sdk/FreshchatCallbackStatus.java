// Stand-in for the Freshchat SDK, which is not served: the status of an asynchronous call.
package com.freshchat.consumer.sdk;

public enum FreshchatCallbackStatus {
    STATUS_SUCCESS
}
