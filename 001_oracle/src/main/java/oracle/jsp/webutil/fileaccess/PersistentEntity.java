package oracle.jsp.webutil.fileaccess;

import java.io.InputStream;
import java.util.Enumeration;

/** A place files are stored in: the file system or a database table. */
abstract class PersistentEntity{
  /**
   * Must be set through setFileDetails before storedName runs, since storedName reads tempFile
   * from it.
   */
  FileDetails fd;

  void setFileDetails(FileDetails fd){
    this.fd = fd;
  }

  /** Fails when the configured location does not exist. */
  abstract void checkLocation() throws FileAccessException;

  /** Names of the stored files at the location. */
  abstract Enumeration getFileNames() throws FileAccessException;

  /** Stores one file; returns the name it is stored under. */
  abstract String write(String fileName, InputStream data, String charset) throws FileAccessException;

  /** A temporary upload gets a name of its own, so it never meets an existing file. */
  String storedName(String fileName){
    // For a temporary upload of a.txt at millisecond 42 the stored name is 42_a.txt; any other
    // upload keeps its name.
    return fd.tempFile ? System.currentTimeMillis() + "_" + fileName : fileName;
  }
}
