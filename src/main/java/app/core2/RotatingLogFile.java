package app.core2;

import app.net.AppUtilsKt;
import app.subscription.JsonBuilders;
import app.subscription.LogLine;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import r2.r_2;
import y0.f0_2;

/**
 * Holds either a log file with its size limit, or a drag orientation with the offset accumulated so far.
 *
 * As a log file, lines are appended; once the next line would push the file past [maxBytes], the
 * current content is moved to a sibling `<name>.1` file (replacing any earlier one) before appending.
 * Failures are caught and the line is dropped.
 */
public final class RotatingLogFile
{
    /**
     * Holds a File when used as a log, or a v0_2 orientation (possibly null) when accumulating a
     * drag offset.
     */
    public final Object file;
    /**
     * In the drag use this is not a byte limit but the packed offset: x float bits in the high 32
     * bits, y in the low 32.
     */
    public long maxBytes;

    /** Applied to each appended line before it is written (null: lines are written as given). */
    private e7.c_2 lineFilter;

    public synchronized void setLineFilter(e7.c_2 filter)
    {
        this.lineFilter = filter;
    }

    /** Adds the change's movement to the accumulated offset; returns the offset past [slop], or an unspecified offset. */
    public long accumulateChange(r_2 change, float slop)
    {
        long delta = e2.b_2.d(change.c, change.g);
        long total = e2.b_2.e(this.maxBytes, delta);
        this.maxBytes = total;
        f0_2 orientation = (f0_2) this.file;
        // With no orientation the threshold test uses e2.b_2.c of the total; with one, only the
        // main-axis component counts, by magnitude, so either direction can reach slop.
        if ((orientation == null ? e2.b_2.c(total) : Math.abs(mainAxisOf(total))) >= slop)
        {
            if (orientation == null)
            {
                long accumulated = this.maxBytes;
                float distance = e2.b_2.c(accumulated);
                // Both components are divided by the same value, so their ratio, the direction of
                // the accumulated offset, is kept.
                float x = Float.intBitsToFloat((int) (accumulated >> 32)) / distance;
                float y = Float.intBitsToFloat((int) (accumulated & 0xffffffffL)) / distance;
                long xBits = Float.floatToRawIntBits(x);
                // The low half is masked because a negative float's raw bits sign-extend when
                // widened to long and would overwrite the high half.
                long scaled = e2.b_2.f(slop, 0xffffffffL & Float.floatToRawIntBits(y) | xBits << 32);
                return e2.b_2.d(this.maxBytes, scaled);
            }
            // Moves the main axis back toward zero by slop: 30 with slop 8 gives 22, and -30 gives
            // -22.
            float mainAxis = mainAxisOf(this.maxBytes) - Math.signum(mainAxisOf(this.maxBytes)) * slop;
            long current = this.maxBytes;
            f0_2 horizontal = f0_2.Horizontal;
            // The cross axis is the half not used by mainAxisOf, so it passes through unchanged.
            float crossAxis = Float.intBitsToFloat((int) (orientation == horizontal ? current & 0xffffffffL : current >> 32));
            if (orientation == horizontal)
            {
                return (long) Float.floatToRawIntBits(mainAxis) << 32 | 0xffffffffL & Float.floatToRawIntBits(crossAxis);
            }
            return (long) Float.floatToRawIntBits(crossAxis) << 32 | 0xffffffffL & Float.floatToRawIntBits(mainAxis);
        }
        // Both components NaN: no offset.
        return 9205357640488583168L;
    }

    /**
     * Synchronized with rewriteLines, so a rotation and a rewrite on the same instance never
     * interleave.
     */
    public synchronized void appendLine( LogLine line)
    {
        try
        {
            File parent = ((File) this.file).getParentFile();
            if (parent != null)
            {
                // Creates a missing directory, since opening the stream would otherwise fail.
                parent.mkdirs();
            }
            if (this.lineFilter != null)
            {
                line = (LogLine) this.lineFilter.h(line);
            }
            // The trailing newline keeps one entry per line, matching the '\n' split in
            // rewriteLines.
            byte[] bytes = (line.format() + "\n").getBytes(n7.a_2.a);

            // Rotates only a non-empty file. Otherwise a line bigger than maxBytes would rotate
            // forever; it is written to the empty file instead. With maxBytes 100, a 90-byte file
            // and a 20-byte line, 110 > 100 rotates.
            if ((((File) this.file).length() + (long)bytes.length) > this.maxBytes &&
                    (((File) this.file).length() > 0L))
            {
                File backup = new File(((File) this.file).getParentFile(), ((File) this.file).getName() + ".1");
                // Clears the backup name before the rename; any earlier `.1` content is lost.
                backup.delete();
                if (!((File) this.file).renameTo(backup))
                {
                    // Rename failed: drop the old content instead.
                    ((File) this.file).delete();
                }
            }

            // Opened in append mode, so existing lines stay.
            FileOutputStream out = new FileOutputStream((File) this.file, true);
            try
            {
                out.write(bytes);
            }
            catch (Throwable writeError)
            {
                p2.c_2.u(out, writeError);
                // Rethrown to the outer catch, which drops the line.
                throw writeError;
            }
            out.close();
        }
        catch (Throwable throwable)
        {
            // Every failure ends here, including errors, so appending never throws to the caller.
            q6.a_2.b(throwable);
        }
    }

    /** Returns the component of [offset] along the orientation held in [file]. */
    public float mainAxisOf(long offset)
    {
        return Float.intBitsToFloat((int) ((f0_2) this.file == f0_2.Horizontal ? offset >> 32 : offset & 0xffffffffL));
    }

    /** Applies [transform] to every parsed line of the file and its rotated slot. Each file is written to
     * `<file>.tmp` first, which is then renamed over the original. */
    public synchronized void rewriteLines( e7.c_2 transform)
    {
        // The rotated `.1` slot holds older entries, so it is rewritten as well.
        for (File target : (List<File>) l5.t_2.O(new File[]{(File) file, new File(
                ((File) file).getParentFile(), ((File) file).getName() + ".1" )}))
        {
            try
            {
                // Skips a missing slot, such as `.1` before the first rotation.
                if (!target.isFile()) continue;
                var text = JsonBuilders.readFileText(target, n7.a_2.a);
                var changed = false;
                var lines = (Iterable<String>) n7.n_2.y0(text, new char[]{'\n'}, 6);
                var updated = new ArrayList<String>(r6.m_2.g0(lines, 10));
                for (var raw : lines)
                {
                    var parsed = AppUtilsKt.parseWidLine(raw);
                    // Lines that do not parse are kept exactly as read.
                    if (parsed == null)
                    {
                        updated.add(raw);
                        continue;
                    }
                    var edited = (LogLine) transform.h(parsed);
                    if (f7.p_2.a(edited, parsed))
                    {
                        updated.add(raw);
                        continue;
                    }
                    changed = true;
                    updated.add(edited.format());
                }
                // A file the transform leaves unchanged is not rewritten.
                if (!changed) continue;
                // Writing to a temporary file first means a failed write leaves the original
                // untouched.
                final var tmp = new File(target.getParentFile(), target.getName() + ".tmp");
                JsonBuilders.writeFileText(tmp, r6.l_2.t0(updated, "\n", null, null, null, 62),
                        n7.a_2.a);
                // If the rename fails, the temporary file is removed and the original stays as it
                // was.
                if (!tmp.renameTo(target)) tmp.delete();
            }
            catch (Throwable error)
            {
                // Caught per file, so a failure on one file still lets the other be processed.
                q6.a_2.b(error);
            }
        }
    }

    /**
     * widLogFile may be a File or a v0_2; the meaning of maxBytes follows from which.
     */
    public RotatingLogFile(long maxBytes, Object widLogFile)
    {
        this.file = widLogFile;
        this.maxBytes = maxBytes;
    }
}
