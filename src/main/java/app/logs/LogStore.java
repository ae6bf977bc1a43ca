package app.logs;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The log files the log screen reads (app.log, tunnel.log, core.log in files/logs) and how far
 * each has been read. Reads and clearing lock on this object.
 */
public final class LogStore {
    /** The directory of the log files. */
    public File dir;

    /** Run once before the first read: sets up logging (the core log's privacy rewrite). */
    public Function0 initializer;

    /** The file names, oldest source first. */
    public List<String> fileNames;

    /** Per file name: the length already read. */
    public HashMap<String, Long> cache;

    /** True once the initializer has run. */
    public boolean initialized;
}
