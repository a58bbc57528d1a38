package oracle.jsp.webutil.fileaccess;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jsp.dbutil.ConnBean;

/**
 * Bean for listing stored files from either the file system or a database table; the list is read
 * back through getFileNames after listFiles runs.
 */
public class HttpDownloadBean extends HttpFileAccessBean implements Serializable{

  // A database listing's prefix of each name, in the order of getFileNames.
  private Enumeration filePrefixes;

	//*******************
	//* PUBLIC METHODS *
	//*****************

  public void listFiles(HttpServletRequest request) throws FileAccessException{

    // Fixed key, so each call overwrites the connection object stored by the previous call in the
    // same session.
    String sessKey = "9843UF8HF9YT9NVRJG";
    HttpSession sess = null;
    PersistentEntity pe = null;

    try{

      // For a database source this also opens the connection, so the casts below rely on
      // locationType 1 having produced a DatabaseEntity.
      pe = initPersistentEntity();
      fileNames = pe.getFileNames();

      // Only a database source leaves a connection behind; a file system listing stores nothing in
      // the session.
      if(fd.locationType == 1){
        filePrefixes = ((DatabaseEntity)pe).prefixes.elements();
        //store the connection information in the session
        if(((DatabaseEntity)pe).dd.connBean != null && !((DatabaseEntity)pe).dd.isPlainConnection){
          //release the entity's connection, then keep the bean in the session
          ((DatabaseEntity)pe).releaseConnection();
          // The released ConnBean, not a live connection, is kept so a later request in the
          // session can reconnect from it.
          sess = request.getSession(true);
          sess.putValue(sessKey,((DatabaseEntity)pe).dd.connBean);

        }else if(((DatabaseEntity)pe).dd.conn != null){
          //store conn
          sess = request.getSession(true);
          // A plain Connection is stored as is and stays open.
          sess.putValue(sessKey,((DatabaseEntity)pe).dd.conn);
        }
        // The download servlet serves only the tables and columns that the session's listings
        // link to.
        if(sess != null){
          Set listed = (Set)sess.getValue(sessKey + ".listed");
          if(listed == null)
            sess.putValue(sessKey + ".listed", listed = new HashSet());
          listed.add(getTable() + " " + getPrefixColumn() + " " + getFileNameColumn() + " " + getDataColumn());
        }
      }

    }catch(FileAccessException fae){
      try{
        // sess is set only after the connection was stored, so the session is invalidated only
        // when a stored connection may be left in it.
        if(sess != null && fd.locationType == 1){
          sess.invalidate();
        }
        // A failed database listing closes the connection bean it opened, as a finished one does;
        // a plain connection stays the caller's.
        if(fd.locationType == 1 && dd.connBean != null && !dd.isPlainConnection)
          dd.connBean.close();
      }catch(Exception e){
        throw new FileAccessException(e.getMessage());
      }
      // Rethrown as a new exception with only the message, so the original stack trace is lost.
      throw new FileAccessException(fae.getMessage());
    }catch(Exception e){
      throw new FileAccessException(e.getMessage());
    }
	}

  /** @doc   public
  * When recurse is true, files within sub-directories are included. If recurse is set to false, only those files within the table or directory will be considered.
  */
  public void setRecurse(String recurse) throws FileAccessException{
    // Null, empty or "true" (any case) all mean recurse; any other value except "false" is
    // rejected.
    if(recurse == null || recurse == "" || recurse.equalsIgnoreCase("true"))
      fd.recurse = true;
    else if(recurse.equalsIgnoreCase("false"))
      fd.recurse = false;
    else
      throw new FileAccessException(FileAccessUtil.formatErrorMessage("INVALID_RECURSE",recurse));
  }
  public void setRecurse(boolean recurse){
    fd.recurse = recurse;
  }

  public void setSourceType(String sourceType) throws FileAccessException{
    // Source and destination share the location fields of the base class; the access flag only
    // picks the error text.
    setLocationType(sourceType, ACCESSDOWNLOAD);
  }
  public void setSourceType(int sourceType) throws FileAccessException{
    setLocationType(sourceType, ACCESSDOWNLOAD);
  }

  public void setSource(String source) throws FileAccessException{
    // Download allows "*" as a source, which is kept without path handling.
    setLocation(source, ACCESSDOWNLOAD);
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

	//*********************
	//* GETTER METHODS *
	//*******************

  public String getRecurse(){
    // Always answers "true" or "false", never null.
    return fd.recurse ? "true" : "false";
  }

  public String getSourceType(){
    return getLocationType();
  }

  public String getSource(){
    return getLocation();
  }

  public String getFileType(){
    return super.getFileType();
  }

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

  public Enumeration getFileNames(){
    return super.getFileNames();
  }

  public Enumeration getFilePrefixes(){
    return filePrefixes;
  }
}
