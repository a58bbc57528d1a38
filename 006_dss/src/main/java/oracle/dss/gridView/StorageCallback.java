package oracle.dss.gridView;

import java.io.InputStream;

/**
 * Keeps the files of a spreadsheet export (the sheets and their images) somewhere the browser can
 * read them (a database, say), in place of files under the export path.
 */
public interface StorageCallback
{
  /**
   * Stores the content under the name and gives the URL it can be read from.
   */
  public String store(String name, String contentType, InputStream content) throws Exception;
}
