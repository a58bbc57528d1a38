package oracle.jsp.webutil.fileaccess;

import java.io.Serializable;

/**
 * Location and file settings: locationType 0 file system, 1 database; fileType 0 binary,
 * 1 character.
 */
public class FileDetails implements Serializable{
  int locationType;
  int fileType;
  /**
   * "*" means the base directory itself, or every row when listing the database.
   */
  String location;
  String basedir;
  /**
   * On unless turned off; write then replaces an existing file of the same name.
   */
  boolean overwrite = true;
  boolean recurse;
  boolean tempFile;

  void setFileType(int fileType){ this.fileType = fileType; }
  void setOverwrite(boolean overwrite){ this.overwrite = overwrite; }
  void setTempFile(boolean tempFile){ this.tempFile = tempFile; }
}
