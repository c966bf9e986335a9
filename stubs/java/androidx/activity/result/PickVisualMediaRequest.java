// Stand-in for activity's PickVisualMediaRequest (activity 1.7+, too new to link here): the MIME type to pick.
package androidx.activity.result;

public class PickVisualMediaRequest {
    private final String mediaType;

    public PickVisualMediaRequest(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaType() {
        return mediaType;
    }
}
