package parser;

/**
 * Response container for assisted testimonials.
 */
public final class AssistedTestimonialResponse extends BaseResponse {

    /**
     * Map of testimonial key to testimonial details.
     */
    public androidx.collection.ArrayMap<String, AssistedTestimonial> ASSISTEDTESTMONIAL;

    /**
     * Individual assisted testimonial details.
     */
    public static final class AssistedTestimonial {
        /**
         * Values of the ASSISTEDTESTMONIAL map, keyed by testimonial key; all fields are plain
         * strings as received.
         */
        public String NAME;
        public String CONTENT;
        public String IMAGE;
    }
}
