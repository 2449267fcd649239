/*
 * Pairs a kind code with the content info; both fields are set once in the constructor.
 */
package payload;

import R.ContentInfoSource;

/**
 * A committed content as handed to a ContentCommitCallback: a kind code and the content's info.
 */
public final class ContentPayload {
    public final int kind;
    public final ContentInfoSource info;

    public ContentPayload(int kind, ContentInfoSource info) {
        this.kind = kind;
        this.info = info;
    }
}
