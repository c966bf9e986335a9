/*
 * Carries an event trigger string and an int UNBLOCK value.
 */
package parser;

public final class EventTriggerResponse extends BaseResponse{
    public String EVENTTRIGGER;
    public int UNBLOCK;
}
