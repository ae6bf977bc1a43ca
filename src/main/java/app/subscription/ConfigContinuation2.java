/*
 * Holds the suspended state of ContentImporter.importInternal between resumptions: the saved
 * locals, the value handed back on resume and the label that records where to continue.
 */
package app.subscription;

import w6.c_2;
import y7.ContentStream;

public final class ConfigContinuation2 extends c_2 {
    public ImportSource L$0;
    public ContentStream L$1;
    public ContentImporter L$2;
    public int I$0;
    public Object result;
    public int label;
    public final ContentImporter owner;

    public ConfigContinuation2(ContentImporter subImportWorker, c_2 continuation) {
        super(continuation);
        this.owner = subImportWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Records the resumed value and sets label's sign bit, then re-enters importInternal with
        // this object as its continuation, so its inputs come from the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.importInternal(null, this);
    }
}
