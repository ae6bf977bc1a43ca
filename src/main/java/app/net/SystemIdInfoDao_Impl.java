/*
 * Serves several unrelated roles, chosen by which constructor fills the four untyped fields and
 * which methods are then called. As an emoji metadata index it decodes glyph codepoints from a
 * table into a char array and a lookup tree. As a vectorized animation spec it evaluates one
 * FloatAnims entry per vector dimension and keeps a reused result vector per method. As a log
 * tailer it pairs loadRecentEntries with readNewEntries, which share per-file read offsets in
 * cache. It also runs queries and inserts on the SystemIdInfo table, closes a camera session's
 * surfaces, forwards tasks to an executor, and keeps a one-entry lookup memo.
 */
package app.net;

import android.database.Cursor;
import android.graphics.Typeface;

import androidx.work.impl.WorkDatabase_Impl;

import anim.AnimVector;
import anim.FloatAnims;
import anim.FloatSpec;
import anim.UniformAnims;
import anim.VectorizedSpec;

import camera2.SessionHolder;
import camera2.SurfaceCloser;

import app.tasks.DeferrableSurface;
import cameracore.SessionOutput;

import cameralog.AdvisoryCard;

import camerastate.ThreadChecks;

import app.typeface.TypefaceFactory;

import closing.CloseHelper;

import r6.q_2;
import r6.s_2;
import r6.l_2;

import app.core2.NetworkOrder;

import containers.ObjectMap;

import decay.DecayHolder;

import emoji.EmojiGlyph;
import emoji.EmojiNode;

import executors.TaskRunner;

import flatbuf.GlyphEntry;

import fling.DecaySpline;
import fling.FlingEstimate;
import fling.FlingModel;

import fontmeta.GlyphTable;

import futures.FutureUtils;

import app.ui.MultiPurposeHolder;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

import f7.p_2;

import layout.ValuePair;

import lists.SingleLists;

import app.flow.ServiceFactory;

import q6.a_2;
import q6.k_2;
import q6.i_2;

import room.BoundQuery;

import app.subscription.LogLine;
import app.subscription.StatusLineNormalizer;

import app.concurrent.ComposeNodes;

import taskexec.TaskThreadExecutor;

import kotlin.text.Charsets;
import text.LineIterator;

public final class SystemIdInfoDao_Impl implements VectorizedSpec, TaskRunner, emoji.GlyphSource {
    public Object cache;
    public Object source;
    public Object scratch;
    public Object store;

    public SystemIdInfoDao_Impl(Object obj) {
        this.source = obj;
    }

    /**
     * Builds the emoji index: cache holds the typeface, source the metadata table, scratch the
     * root node of the codepoint tree, and store a char array holding two chars per glyph, so
     * Character.toChars can write a surrogate pair at index*2 without overlapping the next glyph.
     */
    public SystemIdInfoDao_Impl(Typeface typeface, GlyphTable table) {
        this.cache = typeface;
        this.source = table;
        this.scratch = new EmojiNode(1024);
        // Field 6 of the table is a vector; its length sits at the start of the vector
        int listOffset = table.fieldOffset(6);
        int glyphCount;
        if (listOffset != 0) {
            // The int at the field's position is a relative offset; adding it to the position
            // gives the vector start, whose first int is its length.
            int position = listOffset + table.position;
            int vectorStart = ((ByteBuffer) table.buffer).getInt(position) + position;
            glyphCount = ((ByteBuffer) table.buffer).getInt(vectorStart);
        } else {
            glyphCount = 0;
        }
        // An absent field gives zero glyphs, an empty array and no loop passes.
        this.store = new char[glyphCount * 2];
        int countOffset = table.fieldOffset(6);
        int count;
        if (countOffset != 0) {
            int position = countOffset + table.position;
            int vectorStart = ((ByteBuffer) table.buffer).getInt(position) + position;
            count = ((ByteBuffer) table.buffer).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            EmojiGlyph glyph = new EmojiGlyph(this, index);
            GlyphEntry entry = glyph.entry();
            int codepointOffset = entry.fieldOffset(4);
            // A missing codepoint field writes code point 0 into this glyph's slot.
            Character.toChars(codepointOffset != 0 ? ((ByteBuffer) entry.buffer).getInt(codepointOffset + entry.position) : 0, (char[]) this.store, index * 2);
            GlyphEntry lengthEntry = glyph.entry();
            int lengthOffset = lengthEntry.fieldOffset(16);
            int codepointsLength;
            if (lengthOffset != 0) {
                int position = lengthOffset + lengthEntry.position;
                int vectorStart = ((ByteBuffer) lengthEntry.buffer).getInt(position) + position;
                codepointsLength = ((ByteBuffer) lengthEntry.buffer).getInt(vectorStart);
            } else {
                codepointsLength = 0;
            }
            // Every glyph must list at least one codepoint in field 16; a zero or absent length
            // fails this check before the tree is touched.
            TypefaceFactory.checkArgumentWithMessage("invalid metadata codepoint length", codepointsLength > 0);
            EmojiNode root = (EmojiNode) this.scratch;
            GlyphEntry sizeEntry = glyph.entry();
            int sizeOffset = sizeEntry.fieldOffset(16);
            int size;
            if (sizeOffset != 0) {
                int position = sizeOffset + sizeEntry.position;
                int vectorStart = ((ByteBuffer) sizeEntry.buffer).getInt(position) + position;
                size = ((ByteBuffer) sizeEntry.buffer).getInt(vectorStart);
            } else {
                size = 0;
            }
            // Inserts the glyph into the tree over the codepoint range 0 to size-1, so a glyph
            // with 3 codepoints is put with end index 2.
            root.put(glyph, 0, size - 1);
        }
    }

    /**
     * Wraps the single FloatSpec in UniformAnims and stores it in source, where the vector methods
     * read it as FloatAnims.
     */
    public SystemIdInfoDao_Impl(FloatSpec spec) {
        this(new UniformAnims(0, spec));
    }

    // Reads at most 512 KiB from the given offset; an empty array is returned on failure.
    public static byte[] readChunk(File file, long offset, long length) {
        Object result;
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            try {
                randomAccessFile.seek(offset);
                // The buffer is sized to the smaller of length and 524288, so a request for
                // 1,000,000 bytes reads only the first 524288; readFully throws if the file ends
                // earlier, and the outer catch then handles it.
                byte[] bytes = new byte[(int) (length > 524288L ? 524288L : length)];
                result = bytes;
                randomAccessFile.readFully(bytes);
            } catch (Throwable e) {
                // On a read error the file is closed before the error is rethrown to the outer
                // catch.
                CloseHelper.closeFinally(randomAccessFile, e);
                throw e;
            }
            randomAccessFile.close();
        } catch (Throwable e) {
            result = a_2.createFailure(e);
        }
        byte[] empty = new byte[0];
        // If result is a k_2, the caller gets the empty array, so callers see a short read only as
        // a zero-length result.
        return (byte[]) (result instanceof k_2 ? empty : result);
    }

    /**
     * Reads at most the last 256 KiB of the file, parses complete lines into normalized log
     * records, and returns them with the byte offset just past the last newline read, which later
     * reads resume from.
     */
    public static i_2 readTailRecords(File file) {
        List list = s_2.INSTANCE;
        // A missing path or a directory gives the empty list with offset 0.
        if (!file.isFile()) {
            Long startOffset = 0L;
            return new i_2(list, startOffset);
        }
        long length = file.length();
        // For a 300000-byte file, start is 37856 and 262144 bytes are read, which fits under the
        // 512 KiB cap of readChunk.
        long start = length - 262144L;
        if (start < 0L) {
            start = 0L;
        }
        byte[] bytes = readChunk(file, start, length - start);
        int lastNewline = -1;
        // Scans backward for the last newline byte (10), so a trailing unfinished line is left
        // out.
        for (int index = bytes.length - 1; index >= 0; index--) {
            if (bytes[index] == 10) {
                lastNewline = index;
                break;
            }
        }
        // With no newline at all, no record is returned and the offset stays at start, so the
        // partial text is read again next time.
        if (lastNewline < 0) {
            Long startOffset = start;
            return new i_2(list, startOffset);
        }
        Iterator lines = new LineIterator(new String(bytes, 0, lastNewline + 1, Charsets.UTF_8));
        if (lines.hasNext()) {
            Object next = lines.next();
            if (!lines.hasNext()) {
                list = SingleLists.of(next);
            } else {
                ArrayList arrayList = new ArrayList();
                arrayList.add(next);
                while (lines.hasNext()) {
                    arrayList.add(lines.next());
                }
                list = arrayList;
            }
        }
        // When reading starts mid-file, the first line is most likely cut off at its front, so it
        // is dropped.
        if (start > 0L) {
            list = l_2.dropFirst(list);
        }
        ArrayList records = new ArrayList();
        for (Object line : list) {
            LogLine parsed = AppUtilsKt.parseWidLine((String) line);
            // Lines that fail to parse or normalize to null are skipped.
            LogLine normalized = parsed != null ? StatusLineNormalizer.normalize(parsed) : null;
            if (normalized != null) {
                records.add(normalized);
            }
        }
        // For start 37856 and the last newline at index 99, the returned offset is 37956.
        Long endOffset = start + lastNewline + 1L;
        return new i_2(records, endOffset);
    }

    @Override
    public final AnimVector computeEndVelocity(AnimVector origin, AnimVector start, AnimVector end) {
        if (((AnimVector) this.cache) == null) {
            this.cache = end.newVector();
        }
        AnimVector vector = (AnimVector) this.cache;
        if (vector != null) {
            int size = vector.size();
            int index = 0;
            while (index < size) {
                AnimVector current = (AnimVector) this.cache;
                if (current == null) {
                    p_2.throwUninitialized("endVelocityVector");
                    throw null;
                }
                current.set(index, ((FloatAnims) this.source).get(index).endVelocity(origin.get(index), start.get(index), end.get(index)));
                index++;
            }
            AnimVector result = (AnimVector) this.cache;
            if (result != null) {
                return result;
            }
            p_2.throwUninitialized("endVelocityVector");
            throw null;
        }
        p_2.throwUninitialized("endVelocityVector");
        throw null;
    }

    @Override
    public final AnimVector computeValue(long playTimeNanos, AnimVector start, AnimVector end, AnimVector initialVelocity) {
        if (((AnimVector) this.store) == null) {
            this.store = start.newVector();
        }
        AnimVector vector = (AnimVector) this.store;
        if (vector != null) {
            int size = vector.size();
            int index = 0;
            while (index < size) {
                AnimVector current = (AnimVector) this.store;
                if (current == null) {
                    p_2.throwUninitialized("valueVector");
                    throw null;
                }
                current.set(index, ((FloatAnims) this.source).get(index).valueAt(playTimeNanos, start.get(index), end.get(index), initialVelocity.get(index)));
                index++;
            }
            AnimVector result = (AnimVector) this.store;
            if (result != null) {
                return result;
            }
            p_2.throwUninitialized("valueVector");
            throw null;
        }
        p_2.throwUninitialized("valueVector");
        throw null;
    }

    /**
     * Must run on the main thread: store holds a holder whose state is the surface pair and whose
     * value is the session output.
     */
    public final void closeSession() {
        ThreadChecks.checkMainThread();
        MultiPurposeHolder multiPurposeHolder = (MultiPurposeHolder) this.store;
        multiPurposeHolder.getClass();
        ThreadChecks.checkMainThread();
        SurfacePair surfacePair = (SurfacePair) multiPurposeHolder.state;
        Objects.requireNonNull(surfacePair);
        SessionOutput sessionOutput = (SessionOutput) multiPurposeHolder.value;
        Objects.requireNonNull(sessionOutput);
        DeferrableSurface deferrableSurface = surfacePair.primary;
        Objects.requireNonNull(deferrableSurface);
        // The primary surface is closed first, and only when its termination future completes does
        // the SurfaceCloser for the session output run on the main executor.
        deferrableSurface.close();
        DeferrableSurface deferrableSurface2 = surfacePair.primary;
        Objects.requireNonNull(deferrableSurface2);
        FutureUtils.nonCancellable(deferrableSurface2.terminationFuture).addListener(new SurfaceCloser(sessionOutput, 1), AdvisoryCard.mainExecutor());
        DeferrableSurface deferrableSurface3 = surfacePair.secondary;
        // The secondary surface is optional; when present it is closed the same way, with a closer
        // that gets no session output.
        if (deferrableSurface3 != null) {
            deferrableSurface3.close();
            FutureUtils.nonCancellable(surfacePair.secondary.terminationFuture).addListener(new SurfaceCloser(null, 2), AdvisoryCard.mainExecutor());
        }
        ((SessionHolder) this.scratch).getClass();
    }

    /**
     * Forwards the runnable to the executor held in source.
     */
    public final void executeTask(Runnable runnable) {
        ((TaskThreadExecutor) this.source).execute(runnable);
    }

    /**
     * Memoizes the last lookup: a repeat of the identical key object (compared with ==) returns
     * the cached pair without touching the map.
     */
    public final ValuePair lookupCached(Object key) {
        ValuePair cachedEntry = (ValuePair) this.cache;
        if (this.scratch == key && cachedEntry != null) {
            return cachedEntry;
        }
        ObjectMap entries = (ObjectMap) this.store;
        Object found = entries.get(key);
        // On a miss, a new pair copying left and right from the template in source is stored under
        // the key, so later lookups of an equal key get the same pair.
        if (found == null) {
            ValuePair base = (ValuePair) this.source;
            ValuePair created = new ValuePair();
            created.left = base.left;
            created.right = base.right;
            entries.set(key, created);
            found = created;
        }
        ValuePair entry = (ValuePair) found;
        this.scratch = key;
        this.cache = entry;
        return entry;
    }

    /**
     * Returns the row matching both the work spec id and the generation, or null when none exists.
     */
    public final SystemIdInfo getSystemIdInfo(WorkGenerationalId workGenerationalId) {
        p_2.checkNotNullParameter(workGenerationalId, "id");
        String workSpecId = workGenerationalId.workSpecId;
        int generation = workGenerationalId.generation;
        // The two placeholders are bound by 1-based index: the spec id at 1 and the generation at
        // 2.
        BoundQuery query = BoundQuery.acquire("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?", 2);
        query.bindStringAt(workSpecId, 1);
        query.bindLong(2, generation);
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.source;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        try {
            int workSpecIdColumn = ComposeNodes.columnIndexOrThrow(cursor, "work_spec_id");
            int generationColumn = ComposeNodes.columnIndexOrThrow(cursor, "generation");
            int systemIdColumn = ComposeNodes.columnIndexOrThrow(cursor, "system_id");
            SystemIdInfo systemIdInfo = null;
            if (cursor.moveToFirst()) {
                // Only the first row is read; the constructor takes generation, system id, then
                // work spec id.
                systemIdInfo = new SystemIdInfo(cursor.getInt(generationColumn), cursor.getInt(systemIdColumn), cursor.getString(workSpecIdColumn));
            }
            return systemIdInfo;
        } finally {
            // The cursor is closed and the query released even when reading a column throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Fills the reused velocity vector with the decay velocity at the given time for each
     * dimension's initial velocity.
     */
    public final AnimVector computeVelocityAt(long time, AnimVector value, AnimVector velocity) {
        if (((AnimVector) this.scratch) == null) {
            this.scratch = value.newVector();
        }
        AnimVector vector = (AnimVector) this.scratch;
        if (vector != null) {
            int size = vector.size();
            int index = 0;
            while (index < size) {
                AnimVector current = (AnimVector) this.scratch;
                if (current != null) {
                    DecayHolder holder = (DecayHolder) this.source;
                    value.getClass();
                    float initialVelocity = velocity.get(index);
                    // Converts nanoseconds to milliseconds, so 50,000,000 ns becomes 50, and with
                    // an estimated duration of 200 the spline is sampled at 0.25.
                    long playTimeMillis = time / 1000000L;
                    FlingEstimate estimate = ((FlingModel) holder.calculator).estimate(initialVelocity);
                    long duration = estimate.duration;
                    // A non-positive duration samples the spline at its end, 1.0.
                    float velocityCoefficient = DecaySpline.sample(duration > 0L ? (float) playTimeMillis / duration : 1.0F).velocityCoefficient;
                    // The velocity keeps the sign of the initial velocity and scales the spline
                    // coefficient by distance over duration, times 1000.
                    current.set(index, Math.signum(estimate.initialVelocity) * velocityCoefficient * estimate.distance / duration * 1000.0F);
                    index++;
                } else {
                    p_2.throwUninitialized("velocityVector");
                    throw null;
                }
            }
            AnimVector result = (AnimVector) this.scratch;
            if (result != null) {
                return result;
            }
            p_2.throwUninitialized("velocityVector");
            throw null;
        }
        p_2.throwUninitialized("velocityVector");
        throw null;
    }

    /**
     * Inserts through the adapter held in store inside a transaction; if insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the insert back.
     */
    public final void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.source;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((InsertAdapter) this.store).insert(systemIdInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Rebuilds the log view from scratch: it resets all stored offsets, then for each file name in
     * scratch reads the tail of the rotated ".1" file and then the current file, and records the
     * current file's end offset for readNewEntries.
     */
    public final synchronized List loadRecentEntries() {
        List list;
        ServiceFactory serviceFactory = (ServiceFactory) this.store;
        try {
            serviceFactory.create();
        } catch (Throwable e) {
            // A failure from create() is absorbed here, and loading goes on.
            a_2.createFailure(e);
        }
        ((HashMap) this.cache).clear();
        ArrayList arrayList = new ArrayList();
        for (String name : (List<String>) this.scratch) {
            File file = new File((File) this.source, name);
            File rotatedFile = new File((File) this.source, name + ".1");
            // Records from the rotated file are added, but its offset is not stored, since only
            // the current file is followed later.
            q_2.addAll((Iterable) readTailRecords(rotatedFile).first, arrayList);
            i_2 pair = readTailRecords(file);
            List records = (List) pair.first;
            long longValue = ((Number) pair.second).longValue();
            q_2.addAll(records, arrayList);
            ((HashMap) this.cache).put(name, Long.valueOf(longValue));
        }
        List sorted = l_2.sortedWith(arrayList, new NetworkOrder(0));
        int size = sorted.size();
        // Only the last 1000 entries are kept
        if (1000 >= size) {
            return l_2.toList(sorted);
        }
        if (!(sorted instanceof RandomAccess)) {
            ArrayList lastEntries = new ArrayList(1000);
            Iterator iterator = sorted.listIterator(size - 1000);
            while (iterator.hasNext()) {
                lastEntries.add(iterator.next());
            }
            list = lastEntries;
        } else {
            ArrayList lastEntries = new ArrayList(1000);
            for (int index = size - 1000; index < size; index++) {
                lastEntries.add(sorted.get(index));
            }
            list = lastEntries;
        }
        return list;
    }

    @Override
    public final long computeDuration(AnimVector value, AnimVector velocity, AnimVector initialVelocity) {
        int size = value.size();
        int index = 0;
        long duration = 0L;
        while (index < size) {
            duration = Math.max(duration, ((FloatAnims) this.source).get(index).durationNanos(value.get(index), velocity.get(index), initialVelocity.get(index)));
            index++;
        }
        return duration;
    }

    // Returns null when a file has shrunk since it was last read.
    public final synchronized List readNewEntries() {
        ArrayList arrayList = new ArrayList();
        for (String name : (List<String>) this.scratch) {
            File file = new File((File) this.source, name);
            long length = file.length();
            Long storedOffset = (Long) ((HashMap) this.cache).get(name);
            long offset;
            if (storedOffset != null) {
                offset = storedOffset;
            } else {
                offset = 0L;
            }
            if (length < offset) {
                return null;
            }
            if (length != offset) {
                // readChunk caps each read at 512 KiB, so a larger backlog is taken over several
                // calls.
                byte[] bytes = readChunk(file, offset, length - offset);
                int lastNewline = -1;
                int last = bytes.length - 1;
                if (last >= 0) {
                    int index = last;
                    while (true) {
                        int previous = index - 1;
                        if (bytes[index] == 10) {
                            lastNewline = index;
                            break;
                        } else if (previous < 0) {
                            break;
                        } else {
                            index = previous;
                        }
                    }
                }
                // The offset moves only to just past the last newline: with offset 100, length 180
                // and the last newline at index 59, it becomes 160 and bytes 160 to 179 are read
                // again next call. Without a newline it does not move.
                if (lastNewline >= 0) {
                    ((HashMap) this.cache).put(name, Long.valueOf(offset + lastNewline + 1L));
                    LineIterator lines = new LineIterator(new String(bytes, 0, lastNewline + 1, Charsets.UTF_8));
                    while (lines.hasNext()) {
                        LogLine parsed = AppUtilsKt.parseWidLine((String) lines.next());
                        LogLine normalized = parsed != null ? StatusLineNormalizer.normalize(parsed) : null;
                        if (normalized != null) {
                            arrayList.add(normalized);
                        }
                    }
                }
            }
        }
        // Records of all files are merged into one list before sorting.
        return l_2.sortedWith(arrayList, new NetworkOrder(1));
    }

    @Override
    public final AnimVector computeVelocity(long playTimeNanos, AnimVector start, AnimVector end, AnimVector initialVelocity) {
        if (((AnimVector) this.scratch) == null) {
            this.scratch = initialVelocity.newVector();
        }
        AnimVector vector = (AnimVector) this.scratch;
        if (vector != null) {
            int size = vector.size();
            int index = 0;
            while (index < size) {
                AnimVector current = (AnimVector) this.scratch;
                if (current != null) {
                    current.set(index, ((FloatAnims) this.source).get(index).velocityAt(playTimeNanos, start.get(index), end.get(index), initialVelocity.get(index)));
                    index++;
                } else {
                    p_2.throwUninitialized("velocityVector");
                    throw null;
                }
            }
            AnimVector result = (AnimVector) this.scratch;
            if (result != null) {
                return result;
            }
            p_2.throwUninitialized("velocityVector");
            throw null;
        }
        p_2.throwUninitialized("velocityVector");
        throw null;
    }

    /**
     * Leaves all four fields null for the caller to assign.
     */
    public SystemIdInfoDao_Impl() {}

    /** MetadataRepo.getMetadataList: the metadata the emoji glyphs read (source, in that role). */
    @Override
    public GlyphTable metadataList() {
        return (GlyphTable) this.source;
    }
}
