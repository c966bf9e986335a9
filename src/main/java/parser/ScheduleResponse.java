/*
 * Holds a schedule's date, time, branch, address and a message, all as Strings.
 */
package parser;

public final class ScheduleResponse extends BaseResponse {
    public String SCHEDULEDATE;
    public String SCHEDULETIME;
    public String SCHEDULEBRANCH;
    public String SCHEDULEADDRESS;
    public String MESSAGE;
}
