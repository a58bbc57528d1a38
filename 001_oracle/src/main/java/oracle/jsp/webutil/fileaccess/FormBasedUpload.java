/*
 * Parses a multipart/form-data request with the streaming API of Commons FileUpload. Each file
 * part is written to disk or to a table as it arrives, and each other field is kept as a string
 * parameter. setFileDetails, and for the database also setDbDetails, must be called before upload.
 * Afterwards getFileNames gives the stored names in upload order and getParameter gives the field
 * values.
 */
package oracle.jsp.webutil.fileaccess;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.fileupload.util.Streams;

/**
 * Reads a multipart/form-data post: each file part is stored in the file system or the database,
 * the other parts are kept as parameters.
 */
class FormBasedUpload{
  private FileDetails fd;
  private DbDetails dd;
  private Vector fileNames = new Vector();
  private Hashtable params = new Hashtable();

  void setFileDetails(FileDetails fd){ this.fd = fd; }
  void setDbDetails(DbDetails dd){ this.dd = dd; }
  Enumeration getFileNames(){ return fileNames.elements(); }
  String getParameter(String name){ return (String)params.get(name); }

  void upload(HttpServletRequest request) throws FileAccessException{
    if(!ServletFileUpload.isMultipartContent(request))
      throw new FileAccessException(FileAccessUtil.formatErrorMessage("NOT_MULTIPART_FORM"));
    PersistentEntity pe;
    // locationType 1 picks database storage, a BLOB entity for binary files and a CLOB one
    // otherwise, and the connection is opened before the location is checked.
    if(fd.locationType == 1){
      pe = fd.fileType == 0 ? (PersistentEntity)new FileBLOB() : new FileCLOB();
      ((DatabaseEntity)pe).setDbDetails(dd);
      ((DatabaseEntity)pe).establishConnection();
    }else
      pe = new BinaryFile();
    pe.setFileDetails(fd);
    // A missing directory or table fails here, before any part of the request is read.
    pe.checkLocation();
    try{
      FileItemIterator it = new ServletFileUpload().getItemIterator(request);
      while(it.hasNext()){
        FileItemStream item = it.next();
        // Items are streamed in request order, so each stream must be consumed and closed before
        // the next item is fetched.
        InputStream in = item.openStream();
        if(item.isFormField())
          params.put(item.getFieldName(), Streams.asString(in, request.getCharacterEncoding() == null ? "ISO-8859-1" : request.getCharacterEncoding()));
        else if(item.getName() != null && item.getName().length() > 0){
          String name = item.getName().replace('\\', '/');
          name = name.substring(name.lastIndexOf('/') + 1);
          // Records the name that write returns.
          fileNames.addElement(pe.write(name, in, charset(item.getContentType())));
        }
        in.close();
      }
    }catch(FileAccessException e){
      throw e;
    }catch(Exception e){
      throw new FileAccessException(FileAccessUtil.formatErrorMessage("UNKNOWN_ERROR", new Object[]{"upload", e.getMessage()}));
    }
  }

  private static String charset(String contentType){
    int i = contentType == null ? -1 : contentType.toLowerCase().indexOf("charset=");
    // Takes everything after charset=, so text/plain; charset=UTF-8 gives UTF-8; the result is
    // null when there is no content type or no charset.
    return i < 0 ? null : contentType.substring(i + 8).trim();
  }
}
