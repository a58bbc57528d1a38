/*
 * Holds the settings shared by the upload and download beans in two detail objects. A DbDetails
 * keeps the table, column names and connection, and a FileDetails keeps the location, file type
 * and base directory. Each protected setter validates its input before storing it. Subclasses call
 * these setters from their public ones, passing ACCESSUPLOAD or ACCESSDOWNLOAD so that errors name
 * a destination or a source. initPersistentEntity then builds the entity from the stored settings,
 * so the location type, file type and database details must be set before it is called.
 */
package oracle.jsp.webutil.fileaccess;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Enumeration;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jsp.dbutil.ConnBean;
import oracle.jsp.util.JspUtil;

public abstract class HttpFileAccessBean implements Serializable{

  /**
   * The location setters compare put_OR_get only against ACCESSUPLOAD, so any other value,
   * ACCESSDOWNLOAD included, selects the source message keys.
   */
  protected static int ACCESSUPLOAD = 0;
  protected static int ACCESSDOWNLOAD = 1;

	//*********************
	//* VARIABLES *
	//*****************
  protected Enumeration fileNames;

  /**
   * Both detail objects are created with the bean, and initPersistentEntity passes these same
   * objects to the entity it builds.
   */
  protected DbDetails dd = new DbDetails();
  protected FileDetails fd = new FileDetails();

	//*********************
	//* HELPER METHODS *
	//*******************

  protected  void setFileType(String fileType) throws FileAccessException{
    // A null or empty value selects binary, code 0, and "character" in any case gives 1; anything
    // else throws INVALID_FILE_TYPE with the rejected text.
    if(fileType == null || fileType == "" || fileType.equalsIgnoreCase("binary"))
      fd.setFileType(0);
    else if(fileType.equalsIgnoreCase("character"))
        fd.setFileType(1);
    else
      throw new FileAccessException(FileAccessUtil.formatErrorMessage("INVALID_FILE_TYPE",fileType));
  }
  protected void setFileType(int fileType) throws FileAccessException{
    if(fileType == 0 || fileType == 1)
      fd.setFileType(fileType);
    else
      throw new FileAccessException(FileAccessUtil.formatErrorMessage("INVALID_FILE_TYPE_INT",new Integer(fileType).toString()));
  }

  /**
   * The table and column setters reject only null or empty names; they do not check that the table
   * or column exists.
   */
  protected void setTable(String tableName) throws FileAccessException{
    if(tableName == null || tableName == "")
      throw new FileAccessException(FileAccessUtil.formatErrorMessage("TABLE_NAME_NULL"));
    dd.setTableName(tableName);
  }

  protected void setPrefixColumn(String prefixColName) throws FileAccessException{
    if(prefixColName == null || prefixColName == "")
      throw new FileAccessException(FileAccessUtil.formatErrorMessage("PREFIXCOL_NAME_NULL"));
    dd.setDestColName(prefixColName);
  }

  protected void setFileNameColumn(String fileNameColName) throws FileAccessException{
    if(fileNameColName == null || fileNameColName == "")
      throw new FileAccessException(FileAccessUtil.formatErrorMessage("FILENAMECOLL_NAME_NULL"));
    dd.setFileColName(fileNameColName);
  }

  protected void setDataColumn(String dataColName) throws FileAccessException{
    if(dataColName == null || dataColName == "")
      throw new FileAccessException(FileAccessUtil.formatErrorMessage("DATANAMECOLL_NAME_NULL"));
    dd.setDataColName(dataColName);
  }

  protected void setConnBean(ConnBean connBean){
    dd.setConnBean(connBean);
  }

  /**
   * The plain connection is wrapped in a new ConnBean and flagged with isPlainConnection, which
   * the download bean reads so that it leaves that connection open when a listing fails.
   */
  protected void setConnection(Connection conn){
    //wrap the plain connection in a new ConnBean
    dd.setConnBean(new ConnBean());
    dd.connBean.setConnection(conn);
    dd.isPlainConnection = true;
  }

  protected void  setBaseDir(ServletContext app, HttpServletRequest request) throws FileAccessException{
    fd.basedir = getBaseDir(app, request);
  }

  /**
   * Location type 0 builds a file-system entity. Type 1 builds a BLOB entity for file type 0 and a
   * CLOB entity otherwise, gives it the database details and opens its connection. Only after that
   * are the file details set and checkLocation run on the chosen location.
   */
  protected PersistentEntity initPersistentEntity() throws FileAccessException{
    PersistentEntity pe = null;

    if(fd.locationType == 0){
      pe = new BinaryFile();
    }

    if(fd.locationType == 1){
      if(fd.fileType == 0)
        pe = new FileBLOB();
      else
        pe = new FileCLOB();
      ((DatabaseEntity)pe).setDbDetails(dd);
      ((DatabaseEntity)pe).establishConnection();
    }
    pe.setFileDetails(fd);
    pe.checkLocation();

    return pe;
  }

  //check and set the location type
  protected void setLocationType(String location, int put_OR_get) throws FileAccessException{
    // Case is ignored, so "Database" also selects 1; null, empty and unknown names throw, with the
    // destination or source key picked by put_OR_get.
    if(location == null || location == ""){
      throw new FileAccessException(FileAccessUtil.formatErrorMessage((put_OR_get==ACCESSUPLOAD ? "INVALID_DESTINATION_TYPE" : "INVALID_SOURCE_TYPE"), location));
    }
    if(location.equalsIgnoreCase("filesystem")){
      fd.locationType = 0;

    }else if(location.equalsIgnoreCase("database")){
      fd.locationType = 1;

    }else{
      throw new FileAccessException(FileAccessUtil.formatErrorMessage((put_OR_get==ACCESSUPLOAD ? "INVALID_DESTINATION_TYPE" : "INVALID_SOURCE_TYPE"), location));
    }
  }

  protected void setLocationType(int locationType, int put_OR_get) throws FileAccessException{
    // Only 0 for filesystem and 1 for database are accepted; a value such as 2 throws the matching
    // _BOOL key.
    if(locationType != 0 && locationType != 1){
      throw new FileAccessException(FileAccessUtil.formatErrorMessage((put_OR_get==ACCESSUPLOAD ? "INVALID_DESTINATION_TYPE_BOOL" : "INVALID_SOURCE_TYPE_BOOL"), new Integer(locationType)).toString());
    }
    fd.locationType = locationType;
  }

  protected void setLocation(String location, int put_OR_get) throws FileAccessException{
    String nativeLocation;
    String parsedLocation;

    if(location == null || location == ""){
      throw new FileAccessException(FileAccessUtil.formatErrorMessage((put_OR_get==ACCESSUPLOAD ? "INVALID_DESTINATION" : "INVALID_SOURCE"), location));
    }

    // "*" is stored as it stands, with no path handling, only for downloads; for uploads it throws
    // INVALID_DESTINATION.
    if(!(location.equals("*") && put_OR_get == ACCESSDOWNLOAD)){
      if(location.equals("*")){
        throw new FileAccessException(FileAccessUtil.formatErrorMessage((put_OR_get==ACCESSUPLOAD ? "INVALID_DESTINATION" : "INVALID_SOURCE"), location));
      }

      //store the location name for error handling prior to path handling
      parsedLocation = location;

      // The first call uses the separator that is not native, '\\' when file.separator is "/" and
      // '/' otherwise. Its result only serves to reject the path on null, and the stored value
      // comes from the second call with the native separator.
      if(System.getProperty("file.separator").equals("/")){
        location = JspUtil.handleDotsInPath(parsedLocation, '\\');
      }else
        location = JspUtil.handleDotsInPath(parsedLocation, '/');

      if(location == null || location.equals(null)){
        throw new FileAccessException(FileAccessUtil.formatErrorMessage((put_OR_get==ACCESSUPLOAD ? "INVALID_DESTINATION" : "INVALID_SOURCE"), parsedLocation));
      }

      nativeLocation = JspUtil.handleDotsInPath(parsedLocation, System.getProperty("file.separator").charAt(0));

      if(nativeLocation == null || nativeLocation.equals(null)){
        throw new FileAccessException(FileAccessUtil.formatErrorMessage((put_OR_get==ACCESSUPLOAD ? "INVALID_DESTINATION" : "INVALID_SOURCE"), parsedLocation));
      }
      fd.location = nativeLocation;

    }else {
      //case where this format is valid
      fd.location = location;
    }
  }

  //get the name of the destination type
  protected String getLocationType(){
    // Any code other than 0 reads as "database", just as any file type other than 0 reads as
    // "character" below.
    return (fd.locationType == 0 ? "filesystem" : "database");
  }

  //get the name of the destination
  protected String getLocation(){
    return fd.location;
  }

  //get the name of the file type
  protected String getFileType(){
    return (fd.fileType == 0 ? "binary" : "character");
  }

  //get the name of the table
  protected String getTable(){
    return dd.tableName;
  }

  //get the name of the prefic column
  protected String getPrefixColumn(){
    return dd.destColName;
  }

  //get the name of the filename column
  protected String getFileNameColumn(){
    return dd.fileColName;
  }

  //get the name of the data column
  protected String getDataColumn(){
    return dd.dataColName;
  }

  protected ConnBean getConnBean(){
    return dd.connBean;
  }

  protected Connection getConnection(){
    return dd.conn;
  }

  protected Enumeration getFileNames(){
    return fileNames;
  }

	//*******************
	//* PRIVATE METHODS *
	//*****************

  private String getBaseDir(ServletContext app, HttpServletRequest request) throws FileAccessException{
    // A new FileAccessUtil is made on each call, and its base directory is returned unchanged; its
    // exceptions pass through to the caller.
    String basedir;

    FileAccessUtil fau = new FileAccessUtil();
    basedir = fau.getBaseDir(app, request);

    return basedir;
  }
}
