/*
 * Nests a session value three levels deep: SessionResponse holds SessionData, which holds
 * TrackingSession, which holds the sessionValue string. Each level is private with a getter and
 * setter, so the value is read through getData().getSetTrackingSession().getSessionValue(). Any
 * level can be null along the way.
 */
package parser;

public final class SessionResponse extends BaseResponse{

    private SessionData data;

    public final SessionData getData() {
        return data;
    }
    public final void setData(SessionData data) {
        this.data = data;
    }

    public static final class SessionData{
        private TrackingSession setTrackingSession;

        public final TrackingSession getSetTrackingSession() {
            return setTrackingSession;
        }
        public final void setSetTrackingSession(TrackingSession setTrackingSession) {
            this.setTrackingSession = setTrackingSession;
        }

        public static final class TrackingSession{
            private String sessionValue;

            public final String getSessionValue() {
                return sessionValue;
            }
            public final void setSessionValue(String sessionValue) {
                this.sessionValue = sessionValue;
            }

        }

    }


}
