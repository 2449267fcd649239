/*
 * Gets each committed content with its flags and options; a false return lets the wrapped
 * connection commit instead.
 */
package callback;

import android.os.Bundle;

import payload.ContentPayload;

/**
 * Receives content committed through a ContentCommitConnection. Returning true consumes it.
 */
public interface ContentCommitCallback {
    boolean onCommitContent(ContentPayload payload, int flags, Bundle opts);
}
