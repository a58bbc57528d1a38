package oracle.jsp.webutil.fileaccess;

/** Failure of an upload, download or listing; the message is already formatted. */
public class FileAccessException extends Exception{

  /**
   * The message is shown as given, so build it with FileAccessUtil.formatErrorMessage.
   */
  public FileAccessException(String message){
    super(message);
  }
}
