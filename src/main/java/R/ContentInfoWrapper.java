/*
 * Adapts an InputContentInfo to ContentInfoSource: every accessor and requestPermission delegate
 * straight to the wrapped instance, and getRawInfo hands that same instance back.
 */
package R;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoWrapper implements ContentInfoSource {
   public final InputContentInfo info;

   public ContentInfoWrapper(Object info) {
      // The cast throws ClassCastException here, at construction, for any argument that is not an
      // InputContentInfo; null passes the cast but fails on the first accessor.
      this.info = (InputContentInfo)info;
   }

   public ContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
      this.info = new InputContentInfo(contentUri, description, linkUri);
   }

   public final ClipDescription getDescription() {
      return this.info.getDescription();
   }

   public final Uri getContentUri() {
      return this.info.getContentUri();
   }

   public final void requestPermission() {
      this.info.requestPermission();
   }

   public final Uri getLinkUri() {
      return this.info.getLinkUri();
   }

   public final Object getRawInfo() {
      return this.info;
   }
}
