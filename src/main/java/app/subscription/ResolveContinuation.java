/*
 * Holds the suspended state of ContentImporter.resolveLink between resumptions: the saved locals,
 * the value handed back on resume and the label that records where to continue.
 */
package app.subscription;

import w6.c_2;
import y7.ContentStream;

public final class ResolveContinuation extends c_2 {
    public String L$0;
    public ResolvedLink L$1;
    public ContentStream L$2;
    public int I$0;
    public Object result;
    public int label;
    public final ContentImporter owner;

    public ResolveContinuation(ContentImporter subImportWorker, c_2 continuation) {
        super(continuation);
        this.owner = subImportWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Records the resumed value and sets label's sign bit, then re-enters resolveLink with
        // both other arguments null, so its inputs come from the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveLink(null, null, this);
    }
}
