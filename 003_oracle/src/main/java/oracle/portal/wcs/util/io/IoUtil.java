package oracle.portal.wcs.util.io;

import java.io.Reader;

import oracle.portal.wcs.util.log.Logger;

/**
 * IO Utils
 *
 */
public class IoUtil {

    /**
     * Trace characters available in passed in reader into
     * our logging system.
     *
     * @param reader The java.io.Reader instance.
     * @param szHeader Header String when logging to log system.
     */
    public static void traceReader(Reader reader,
                                   String szHeader) {
        int iChunkSize = 512;
        char[] cBuff = new char[iChunkSize];
        int iRead = -1;

        StringBuffer sb = new StringBuffer();
        try {
            // The reader is read to its end in 512-char chunks. It is left consumed and is not
            // closed.
            for (iRead = reader.read(cBuff, 0, iChunkSize);
                 iRead != -1;
                 iRead = reader.read(cBuff, 0, iChunkSize)) {
                sb.append(cBuff, 0, iRead);
            }
            Logger.instance.log("<--------- " + szHeader + " Start ------------>");
            Logger.instance.log(sb.toString());
            Logger.instance.log("<--------- " + szHeader + " End   ------------>");
        } catch (Exception e) {
        }
    }

    /**
     * Trace characters available in passed in reader into
     * our logging system based on the length specified.
     *
     * @param reader The java.io.Reader instance.
     * @param length The length of chars to read.
     * @param szHeader Header String when logging to log system.
     */
    public static void traceReader(Reader reader,
                                   int length,
                                   String szHeader) {
        // A negative length throws before the try block, so the caller gets the exception.
        char[] cBuff = new char[length];
        int iRead = -1;

        StringBuffer sb = new StringBuffer();
        try {
            // A single read can return fewer than length chars. Only what that one read returned
            // gets logged.
            iRead = reader.read(cBuff, 0, length);
            if (iRead != -1) {
                sb.append(cBuff, 0, iRead);
            }
            Logger.instance.log("<--------- " + szHeader + " Start ------------>");
            Logger.instance.log(sb.toString());
            Logger.instance.log("<--------- " + szHeader + " End   ------------>");
        } catch (Exception e) {
        }
    }

    /**
     * Trace characters available in passed in reader into
     * our logging system.
     *
     * @param reader The java.io.Reader instance.
     * @param szHeader Header String when logging to log system.
     */
    public static void traceReaderByInt(Reader reader,
                                        String szHeader) {
        int c = -1;
        StringBuffer sb = new StringBuffer();
        try {
            for (c = reader.read(); c != -1; c = reader.read()) {
                sb.append((char) c);
            }
            Logger.instance.log("<--------- " + szHeader + " Start ------------>");
            Logger.instance.log(sb.toString());
            Logger.instance.log("<--------- " + szHeader + " End   ------------>");
        } catch (Exception e) {
        }
    }

    /**
     * Trace characters available in passed in reader into
     * our logging system based on the length specified.
     *
     * @param reader The java.io.Reader instance.
     * @param length The length of chars to read.
     * @param szHeader Header String when logging to log system.
     */
    public static void traceReaderByInt(Reader reader,
                                        int length,
                                        String szHeader) {
        int c = -1;
        StringBuffer sb = new StringBuffer();
        try {
            // Exactly length reads are attempted. The reads that come after the end of the stream
            // add nothing.
            for (int i = 0; i < length; i++) {
                c = reader.read();
                if (c != -1) {
                    sb.append((char) c);
                }
            }
            Logger.instance.log("<--------- " + szHeader + " Start ------------>");
            Logger.instance.log(sb.toString());
            Logger.instance.log("<--------- " + szHeader + " End   ------------>");
        } catch (Exception e) {
        }
    }
}
