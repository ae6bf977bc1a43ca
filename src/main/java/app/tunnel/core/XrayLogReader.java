/*
 * Tails a log file written by the core and forwards its useful lines into the shared
 * RotatingLogFile. readNewLines reads new bytes from offset in bounded chunks, decodes them into
 * pending and splits off complete lines. parseLine turns each line into LogLine entries, dropping
 * noise, throttling by session and by rate, redacting secrets and recording the most severe
 * message in lastMessage. offset, pending, throttle and maxSeverity persist across calls, and the
 * file is emptied once fully read, so reading restarts from byte 0.
 */
package app.tunnel.core;

import app.collect.AppUtils;
import app.core2.RotatingLogFile;
import app.io.CameraUtil;
import app.subscription.LogLine;
import app.subscription.LogRedactor;
import app.subscription.NetworkErrors;
import app.subscription.ProbeState;
import app.subscription.SecretRedactor;
import app.subscription.XrayLogLine;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Читает дописанные в файл строки лога xray, отбирает и очищает их
 * и передаёт в общий лог. Прочитанный до конца файл обрезается.
 */
public final class XrayLogReader {
    public final File logFile;
    public final RotatingLogFile sink;
    /**
     * Bytes of logFile already consumed; reset to 0 when the file becomes shorter than it or after
     * the file is emptied.
     */
    public long offset;
    /**
     * Decoded text after the last newline, kept so a line split between two reads is parsed whole.
     */
    public final StringBuilder pending;
    public volatile SecretRedactor redactor;
    public volatile LogRedactor formatter;
    /**
     * Guarded by its own monitor: holds the per-session drop cache, the per-second counters and
     * expiresAt, up to which lines of any level pass.
     */
    public final ProbeState throttle;
    public volatile Thread readerThread;
    public volatile String lastMessage;
    /**
     * Only raised by parseLine, so lastMessage keeps the latest line at the highest severity seen.
     */
    public int maxSeverity;
    public XrayLogReader(File raw, RotatingLogFile sink) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        this.logFile = raw;
        this.sink = sink;
        this.redactor = new SecretRedactor();
        EmptyList emptyList = EmptyList.INSTANCE;
        this.formatter = new LogRedactor(emptyList, emptyList);
        this.throttle = new ProbeState();
        this.pending = new StringBuilder();
    }

    /**
     * Synchronized so overlapping calls cannot read the same range twice or interleave pending;
     * each call reads at most one chunk, so a large backlog needs repeated calls.
     */
    public final synchronized void readNewLines() {
        try {
            if (!this.logFile.exists()) {
                return;
            }
            long length = this.logFile.length();
            // A file shorter than offset was truncated or replaced, so reading restarts at its
            // beginning.
            if (length < this.offset) {
                this.offset = 0L;
            }
            if (length > this.offset) {
                RandomAccessFile randomAccessFile = new RandomAccessFile(this.logFile, "r");
                int count;
                byte[] bytes;
                try {
                    randomAccessFile.seek(this.offset);
                    long remaining = length - this.offset;
                    // Не больше 512 КиБ за один вызов.
                    count = (int) (remaining > 524288L ? 524288L : remaining);
                    bytes = new byte[count];
                    randomAccessFile.readFully(bytes);
                } catch (Throwable e) {
                    // On a read failure the file is closed along with the error and the error is
                    // rethrown; offset has not moved yet, so the same range is read again next
                    // time.
                    CameraUtil.closeWithCause(randomAccessFile, e);
                    throw e;
                }
                randomAccessFile.close();
                // A cut chunk ends before the character that starts a trailing UTF-8 sequence, so
                // that character is read whole by the next call.
                int used = count;
                // Only a chunk that stops before the end of the file is trimmed; the last chunk is
                // decoded as it stands.
                if (length - this.offset > (long) count) {
                    while (used > 0 && (bytes[used - 1] & 0xC0) == 0x80) {
                        used--;
                    }
                    if (used > 0 && (bytes[used - 1] & 0xC0) == 0xC0) {
                        used--;
                    }
                    // If every byte looked like part of one sequence, the whole chunk is kept so
                    // offset still advances.
                    if (used == 0) {
                        used = count;
                    }
                }
                // Example: 700000 unread bytes take two calls, up to 524288 bytes and then the rest.
                this.offset += (long) used;
                this.pending.append(new String(bytes, 0, used, Charsets.UTF_8));
                ArrayList arrayList = new ArrayList();
                // Lines are parsed in file order into a list and written to the sink only after
                // all of them are parsed.
                while (true) {
                    int indexOf = this.pending.indexOf("\n");
                    if (indexOf < 0) {
                        break;
                    }
                    String substring = this.pending.substring(0, indexOf);
                    this.pending.delete(0, indexOf + 1);
                    Intrinsics.checkNotNull(substring);
                    parseLine(substring, arrayList);
                }
                RotatingLogFile rotatingLogFile = this.sink;
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    rotatingLogFile.appendLine((LogLine) iterator.next());
                }
                // Слишком длинный хвост без перевода строки отбрасывается.
                if (this.pending.length() > 16384) {
                    // Example: 20000 characters without a newline are discarded, while 16384 or
                    // fewer stay for the next call.
                    this.pending.setLength(0);
                }
            }
            // Once every byte has been read the file is emptied; its length is checked again under
            // the rw handle because a writer may have appended in between.
            if (this.offset > 0 && this.logFile.length() == this.offset) {
                RandomAccessFile randomAccessFile2 = new RandomAccessFile(this.logFile, "rw");
                try {
                    if (randomAccessFile2.length() == this.offset) {
                        randomAccessFile2.setLength(0L);
                    }
                } catch (Throwable e) {
                    CameraUtil.closeWithCause(randomAccessFile2, e);
                    throw e;
                }
                randomAccessFile2.close();
                // offset is reset only if the truncation took effect; otherwise the appended bytes
                // are read from offset next time.
                if (this.logFile.length() == 0) {
                    this.offset = 0L;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including I/O errors, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns one raw line into zero or more LogLine entries in out: parse it, filter it under the
     * throttle lock, then redact, score and convert each kept message.
     */
    public final void parseLine(String line, ArrayList out) {
        XrayLogLine parse;
        List<String> emitUnlocked;
        n7.l_2 regex = XrayLogLine.emptyRegex;
        // Отбрасываем пробельные символы в конце строки.
        int end = line.length() - 1;
        CharSequence trimmed;
        trim: {
            if (end >= 0) {
                while (true) {
                    int next = end - 1;
                    if (!AppUtils.isBlankChar(line.charAt(end))) {
                        trimmed = line.subSequence(0, end + 1);
                        break trim;
                    }
                    if (next < 0) {
                        break;
                    }
                    end = next;
                }
            }
            trimmed = "";
        }
        String text = trimmed.toString();
        // A blank line yields nothing; a line that does not fully match the pattern is kept whole
        // as an info line with no session.
        if (text.length() == 0) {
            parse = null;
        } else {
            n7.l_2 lineRegex = XrayLogLine.emptyRegex;
            lineRegex.getClass();
            Matcher matcher = lineRegex.H.matcher(text);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            n7.j_2 match = !matcher.matches() ? null : new n7.j_2(matcher, text);
            if (match == null) {
                parse = new XrayLogLine('I', null, text);
            } else {
                // The level name is compared case-insensitively: debug, error and warning map to
                // D, E and W, and any other name, such as info, maps to I.
                String levelName = ((String) ((n7.i_2) match.a()).get(1)).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(levelName, "toLowerCase(...)");
                char level = 'I';
                switch (levelName.hashCode()) {
                    case 95458899:
                        if (levelName.equals("debug")) {
                            level = 'D';
                            break;
                        }
                        break;
                    case 96784904:
                        if (levelName.equals("error")) {
                            level = 'E';
                            break;
                        }
                        break;
                    case 1124446108:
                        if (levelName.equals("warning")) {
                            level = 'W';
                            break;
                        }
                        break;
                }
                String sessionId = (String) ((n7.i_2) match.a()).get(2);
                // An empty session becomes null, so the line is neither tagged nor tracked per
                // session.
                if (sessionId.length() == 0) {
                    sessionId = null;
                }
                parse = new XrayLogLine(level, sessionId, (String) ((n7.i_2) match.a()).get(3));
            }
        }
        if (parse != null) {
            ProbeState probeState = this.throttle;
            synchronized (probeState) {
                String session = parse.session;
                // Once a session is in the cache, every later line of that session is dropped.
                if (session == null || !probeState.cache.containsKey(session)) {
                    boolean startsWith = StringsKt.startsWith(parse.text, "proxy/dokodemo:", false);
                    String message = parse.text;
                    // A line starting with proxy/dokodemo: or mentioning nova-metrics is dropped
                    // and marks its session, so the rest of that session's lines are dropped too.
                    if (startsWith || StringsKt.contains(message, "[nova-metrics", false) || StringsKt.contains(message, "nova-metrics-in", false)) {
                        if (session != null) {
                            probeState.cache.put(session, Boolean.TRUE);
                        }
                        emitUnlocked = EmptyList.INSTANCE;
                    } else {
                        long longValue = ((Number) probeState.clock.a()).longValue();
                        char lineLevel = parse.level;
                        // Errors, warnings, lines matching FAILURE_PATTERN and any line while the
                        // clock is at or before expiresAt pass; other lines are dropped without
                        // being counted.
                        if (lineLevel == 'E' || lineLevel == 'W' || longValue <= probeState.expiresAt || ProbeState.FAILURE_PATTERN.matches(message)) {
                            ArrayList<String> arrayList = new ArrayList<>(2);
                            // Не больше 50 строк в секунду, остальные считаются пропущенными.
                            long second = longValue / 1000;
                            // Example: 53 passing lines in second 10 give 50 messages and
                            // missCount 3; the first passing line in second 11 first adds "… 3
                            // lines skipped", then itself. A count left when lines stop is
                            // reported only by a later line.
                            if (second != probeState.lastUpdate) {
                                int skipped = probeState.missCount;
                                if (skipped > 0) {
                                    arrayList.add("… " + skipped + " lines skipped");
                                }
                                probeState.lastUpdate = second;
                                probeState.hitCount = 0;
                                probeState.missCount = 0;
                            }
                            if (probeState.hitCount >= 50) {
                                probeState.missCount++;
                            } else {
                                probeState.hitCount++;
                                if (session != null) {
                                    // The tag is #, the last four characters of the session and a
                                    // space, so session abc12345 gives #2345 before the text.
                                    String tagged = "#" + StringsKt.takeLast(session, 4) + " " + parse.text;
                                    if (tagged != null) {
                                        message = tagged;
                                    }
                                }
                                arrayList.add(message);
                            }
                            emitUnlocked = arrayList;
                        } else {
                            emitUnlocked = EmptyList.INSTANCE;
                        }
                    }
                } else {
                    emitUnlocked = EmptyList.INSTANCE;
                }
            }
            // Redaction runs outside the throttle lock, redactor first and formatter second; the
            // skipped-lines notice is redacted too and logged with the level of the line that
            // produced it.
            for (String entry : emitUnlocked) {
                String redact = this.formatter.redact(this.redactor.redact(entry));
                Intrinsics.checkNotNullParameter(redact, "text");
                String lowerCase = redact.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                List list = NetworkErrors.errorHints;
                char entryLevel = parse.level;
                // Важность строки; самая важная из последних запоминается в lastMessage.
                int severity;
                if ((StringsKt.contains(lowerCase, "core: xray", false) && StringsKt.contains(lowerCase, "started", false)) || StringsKt.contains(lowerCase, "deprecated", false) || StringsKt.contains(lowerCase, "please update your config", false)) {
                    severity = 0;
                } else if (StringsKt.contains(lowerCase, "fallback to [", false) || StringsKt.contains(lowerCase, "network is down", false)) {
                    severity = 5;
                } else {
                    boolean hinted = false;
                    for (Object hint : NetworkErrors.errorHints) {
                        if (StringsKt.contains(lowerCase, (String) hint, false)) {
                            hinted = true;
                            break;
                        }
                    }
                    if (hinted) {
                        severity = 4;
                    } else if (StringsKt.contains(lowerCase, "app/dns", false) || StringsKt.contains(lowerCase, "failed to lookup", false)) {
                        severity = 1;
                    } else if (entryLevel == 'E') {
                        severity = 3;
                    } else if (entryLevel == 'W' || NetworkErrors.errorPattern.matches(lowerCase)) {
                        severity = 2;
                    } else {
                        severity = 0;
                    }
                }
                // Ties also replace, so lastMessage holds the latest of the most severe lines, cut
                // to 300 characters; severity 0 never touches it.
                if (severity > 0 && severity >= this.maxSeverity) {
                    this.maxSeverity = severity;
                    this.lastMessage = StringsKt.take(redact, 300);
                }
                // The timestamp is the time of reading, not the time the line was written to the
                // file.
                long currentTimeMillis = System.currentTimeMillis();
                int level = parse.level;
                Character valueOf = Character.valueOf((char) level);
                // Debug lines enter the shared log as I; every other level keeps its letter.
                if (level == 68) {
                    valueOf = null;
                }
                out.add(new LogLine(currentTimeMillis, valueOf != null ? valueOf.charValue() : 'I', "xray", redact));
            }
        }
    }

    /** Пробрасывает исключение без объявления в сигнатуре. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
