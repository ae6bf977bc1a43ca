/*
 * Holds the resumption data for ContentImporter.resolveParsed: invokeSuspend records the resumed
 * value in result and passes this object back to that method.
 */
package app.subscription;

import coroutines.SuspendContinuation;

public final class ProviderMetadataContinuation extends SuspendContinuation {
    public final ContentImporter owner;
    public RemoteSource state;
    public int label;
    public java.lang.Object result;

    public ProviderMetadataContinuation(ContentImporter contentImporter, SuspendContinuation continuation) {
        super(continuation);
        this.owner = contentImporter;
    }

    // Stores the result and resumes ContentImporter.resolveParsed.
    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) throws EmptyResult, NoServers {
        this.result = result;
        // ORs in the sign bit (0x80000000) and keeps the lower bits, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveParsed(null, this);
    }
}
