package oracle.jsp.webutil.fileaccess;

import java.sql.Connection;
import java.util.Enumeration;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jsp.dbutil.ConnBean;

/**
 * Bean that saves files from a multipart form post to the file system or a database table through
 * FormBasedUpload.
 */
public class HttpUploadBean extends HttpFileAccessBean{

	//*******************
	//* PUBLIC METHODS *
	//*****************

  public void upload(HttpServletRequest request) throws FileAccessException{
    try{
      // A null request is ignored silently and leaves fileNames unchanged.
      if(request != null){
        fbu.setFileDetails(fd);
        if(fd.locationType == 1){
          // Database details are passed only for a database destination; fd is always passed.
          fbu.setDbDetails(dd);
        }
        fbu.upload(request);
        // Names come from the helper after the upload, one per stored file.
        fileNames = fbu.getFileNames();
      }
    }catch(FileAccessException fae){
      throw new FileAccessException(fae.getMessage());
    }catch(Exception e){
      throw new FileAccessException(e.getMessage());
    }
  }

  /** @doc   public
  * When overwrite is true, attemps to create an existing file are allowed and the original file is overwritten.. If overwrite is set to false, attempts to create an existing file result in a FILE_EXISTS error.
  */
  public void setOverwrite(String overwrite) throws FileAccessException{
    // Null, empty or "true" turn overwrite on, so overwrite is the default.
    if(overwrite == null || overwrite.equals("") || overwrite.equalsIgnoreCase("true"))
      fd.setOverwrite(true);
    else if(overwrite.equalsIgnoreCase("false"))
      fd.setOverwrite(false);
    else
      throw new FileAccessException(FileAccessUtil.formatErrorMessage("INVALID_OVERWRITE",overwrite));
  }
  public void setOverwrite(boolean overwrite){
    fd.setOverwrite(overwrite);
  }

  public void setDestinationType(String destType) throws FileAccessException{
    setLocationType(destType, ACCESSUPLOAD);
  }
  public void setDestinationType(int destType) throws FileAccessException{
    setLocationType(destType, ACCESSUPLOAD);
  }

  public void setDestination(String dest) throws FileAccessException{
    setLocation(dest, ACCESSUPLOAD);
  }

  public void setFileType(String fileType) throws FileAccessException{
    super.setFileType(fileType);
  }
  public void setFileType(int fileType) throws FileAccessException{
    super.setFileType(fileType);
  }

  public void setTable(String tableName) throws FileAccessException{
    super.setTable(tableName);
  }

  public void setPrefixColumn(String prefixColName) throws FileAccessException{
    super.setPrefixColumn(prefixColName);
  }

  public void setFileNameColumn(String fileNameColName) throws FileAccessException{
    super.setFileNameColumn(fileNameColName);
  }

  public void setDataColumn(String dataColName) throws FileAccessException{
    super.setDataColumn(dataColName);
  }

  public void setConnection(ConnBean connBean){
    super.setConnBean(connBean);
  }

  public void setConnection(Connection conn){
      super.setConnection(conn);
  }

  public void setBaseDir(ServletContext app, HttpServletRequest request) throws FileAccessException{
    super.setBaseDir(app, request);
  }

  //Marks the upload as a temporary file, if true. If true forces overwrite to false
  public void setTempUpload(String tempUpload) throws FileAccessException{
    // Null, empty or "false" mean not temporary; an invalid value reports the overwrite message.
    if(tempUpload == null || tempUpload.equals("") || tempUpload.equalsIgnoreCase("false")){
      fd.setTempFile(false);
    }else if(tempUpload.equalsIgnoreCase("true")){
      fd.setTempFile(true);
      // A temporary upload must not replace an existing file, so overwrite is turned off.
      setOverwrite(false);
    }else
      throw new FileAccessException(FileAccessUtil.formatErrorMessage("INVALID_OVERWRITE",tempUpload));
  }
  //Sets the temporary file flag and always forces overwrite to false
  public void setTempUpload(boolean tempUpload) throws FileAccessException{
    fd.setTempFile(tempUpload);
    // Overwrite is turned off even when tempUpload is false, so call setOverwrite after this if
    // overwriting is wanted.
    setOverwrite(false);
  }

	//*********************
	//* GETTER METHODS *
	//*******************

  public String getOverwrite(){
    return fd.overwrite ? "true" : "false";
  }

  /** @doc   public
  * Get the value of destinationType, either "filesystem" or "database".
  */
  public String getDestinationType(){
    return getLocationType();
  }

  /** @doc   public
  * Get the value of destination or null if it was not previousoly set.
  */
  public String getDestination(){
    return getLocation();
  }

  /** @doc   public
  * Get the value of fileType, either "binary" or "character".
  */
  public String getFileType(){
    return super.getFileType();
  }

  /** @doc   public
  * Get the value of tableName or null if it was not previousoly set.
  */
  public String getTable(){
    return super.getTable();
  }

  public String getPrefixColumn(){
    return super.getPrefixColumn();
  }

  public String getFileNameColumn(){
    return super.getFileNameColumn();
  }

  public String getDataColumn(){
   return super.getDataColumn();
  }

  /** @doc   public
  * getFileNames() returns a Enumeration that contains a set of Objects that, when cast to String, contain the name of the new file or database entry for each file uplaoded into the file system or database. You can use this method to save the records in a database or to iteratively display stored information.
  */
  public Enumeration getFileNames(){
    return super.getFileNames();
  }

  /**
   * Form parameters can be read only through the helper, and only after upload has parsed the
   * request.
   */
  public String getParameter(String name){
    return fbu.getParameter(name);
  }

	//*********************
	//* VARIABLES *
	//*****************
  FormBasedUpload fbu = new FormBasedUpload();
}
