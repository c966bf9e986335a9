// Stand-in for ActivityResultContracts.PickVisualMedia (activity 1.7+, too new to link here):
// picks one item with a plain ACTION_GET_CONTENT intent.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.PickVisualMediaRequest;

public class PickVisualMedia extends ActivityResultContract<PickVisualMediaRequest, Uri> {
    public static final String ImageOnly = "image/*";

    @Override
    public Intent createIntent(Context context, PickVisualMediaRequest input) {
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input.getMediaType());
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
