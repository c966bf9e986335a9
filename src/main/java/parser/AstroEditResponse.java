package parser;

/**
 * Response containing astrological edit options.
 */
public final class AstroEditResponse extends BaseResponse {

    /**
     * Astrological options for matching and reports.
     */
    public static final class AstroEditOptions {
        /**
         * Integer codes for each astrology option; their meanings are defined by the server, not
         * in this class.
         */
        public int METHOD;
        public int REPORTCHART;
        public int KUJADOSHA;
        public int REPORTTYPE;
        public int REPORTLANG;
        public int PAPASAMYA;
        public int DASASANDHI;
    }

    /**
     * Container for astrological edit options and settings.
     */
    public AstroEditOptions ASTROEDITOPTIONS;
}
