/*
 * Extracts the entries of a zip stream into a base directory, recreating folders and writing files
 * in 1 KB chunks. Entry names are converted to the platform separator, and an entry whose
 * canonical path lies outside the base directory is skipped. Any exception ends the extraction and
 * is only logged, so files already written stay on disk.
 */
package oracle.webdb.reformlet.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import oracle.portal.log.LogManager;

/**
 * This class provides utility to unzip the Zip folder
 *
 */

public class ZipUtil {



   /**
    * Unzips the blob input stream contents to the base directory
    * @param zippedInputStream the zipped content
    * @param baseDirectory the directory to extract into
    */
    public static void extractZip( InputStream zippedInputStream, File baseDirectory ) {

        try {
            ZipInputStream zis = new ZipInputStream(zippedInputStream);
            // entries must resolve to a location inside the base directory
            String basePath = new File(baseDirectory, "").getCanonicalPath();
            // A trailing separator is added so that the prefix test below cannot match a sibling
            // folder: with base "/data/out", the path "/data/out2/x" does not start with
            // "/data/out/".
            if (!basePath.endsWith(File.separator))
                basePath = basePath + File.separator;
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                byte[] buffer = new byte[1024];


                String entryName = entry.getName();
                // Both '\\' and '/' in entry names are mapped to the local separator, so archives
                // built on either platform extract into subfolders.
                if ( '\\' != File.separatorChar )
                    entryName = entryName.replace( '\\', File.separatorChar );
                if ( '/' != File.separatorChar )
                    entryName = entryName.replace( '/', File.separatorChar );

                File tmpFile = new File(baseDirectory, entryName);
                // An entry such as "../x" resolves outside the base directory and is skipped
                // without anything being written.
                if (!tmpFile.getCanonicalPath().startsWith(basePath)) {
                    zis.closeEntry();
                    continue;
                }
                if (entry.isDirectory()) {
                    tmpFile.mkdirs();
                }
                else {
                    // Parent folders are created first because a zip may list a file before, or
                    // without, its directory entry.
                    tmpFile.getParentFile().mkdirs();
                    OutputStream os = new FileOutputStream(tmpFile);
                    int length = 0;
                    // Bytes are copied until read returns no more data for the current entry.
                    while ((length = zis.read(buffer, 0, buffer.length)) > 0) {
                        os.write(buffer, 0, length);
                    }
                    os.flush();
                    os.close();

                    zis.closeEntry();
                }

            }

            // Closing the ZipInputStream also closes the stream passed in.
            zis.close();
        }
        catch ( Exception e ){
            LogManager.config( "ZipUtil:extractZip() failed.", e );

        }

    }

}
