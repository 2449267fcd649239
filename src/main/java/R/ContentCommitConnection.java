/*
 * Intercepts content commits from an input method and offers them to a callback before the wrapped
 * connection sees them. A non-null InputContentInfo becomes a ContentPayload around a
 * ContentInfoWrapper only on API 25 (N_MR1) and later; otherwise the callback receives null.
 */
package R;

import callback.ContentCommitCallback;
import payload.ContentPayload;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
   public final ContentCommitCallback callback;

   public ContentCommitConnection(InputConnection connection, ContentCommitCallback callback) {
      super(connection, false);
      this.callback = callback;
   }

   public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
      ContentPayload payload;
      if (info == null) {
         payload = null;
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
         payload = new ContentPayload(9, new ContentInfoWrapper(info));
      } else {
         payload = null;
      }

      // A true result from the callback consumes the commit; false passes the raw info on to the
      // wrapped connection.
      return this.callback.onCommitContent(payload, flags, opts) ? true : super.commitContent(info, flags, opts);
   }
}
