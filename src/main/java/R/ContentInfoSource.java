/*
 * Read-only view of one committed content: its description, content and link URIs, a permission
 * request, and the raw platform object behind it.
 */
package R;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * The parts of a committed content that a callback reads.
 */
public interface ContentInfoSource {
    ClipDescription getDescription();

    Uri getContentUri();

    void requestPermission();

    Uri getLinkUri();

    Object getRawInfo();
}
