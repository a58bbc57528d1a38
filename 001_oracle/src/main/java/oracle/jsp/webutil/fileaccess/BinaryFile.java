/*
 * Stores uploaded files in a directory on disk and lists the files found there. The directory is
 * the base directory itself when the location is "*", and otherwise the location under it. Listing
 * walks that directory, and its subdirectories when recurse is set, and writing copies an input
 * stream into a new or replaced file.
 */
package oracle.jsp.webutil.fileaccess;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

/** Files under the base directory; listed names are relative to it. */
class BinaryFile extends PersistentEntity{

  private File dir(){
    // For example, basedir /data with location docs gives /data/docs.
    return "*".equals(fd.location) ? new File(fd.basedir) : new File(fd.basedir, fd.location);
  }

  void checkLocation() throws FileAccessException{
    File dir = dir();
    if(!dir.isDirectory())
      throw new FileAccessException(FileAccessUtil.formatErrorMessage("INVALID_DIR", fd.location));
  }

  Enumeration getFileNames(){
    Vector names = new Vector();
    File dir = dir();
    // Names are prefixed with the location, so docs holding a.txt lists docs/a.txt, while "*"
    // lists plain a.txt.
    list(dir, "*".equals(fd.location) ? "" : fd.location + File.separator, names);
    return names.elements();
  }

  private void list(File dir, String prefix, Vector names){
    File[] files = dir.listFiles();
    // listFiles gives null for a directory it cannot read, which the loop treats as empty.
    for(int i = 0; files != null && i < files.length; i++){
      if(files[i].isFile())
        names.addElement(prefix + files[i].getName());
      else if(fd.recurse)
        list(files[i], prefix + files[i].getName() + File.separator, names);
    }
  }

  String write(String fileName, InputStream data, String charset) throws FileAccessException{
    String name = storedName(fileName);
    File file = new File(dir(), name);
    // With overwrite off, an existing file stops the write before any stream is opened.
    if(file.exists() && !fd.overwrite)
      throw new FileAccessException(FileAccessUtil.formatErrorMessage("FILE_EXISTS", name));
    try{
      OutputStream out = new FileOutputStream(file);
      try{
        byte[] buf = new byte[8192];
        // Copies in 8 KB chunks until read returns -1 at the end of the stream.
        for(int n; (n = data.read(buf)) > 0; )
          out.write(buf, 0, n);
      }finally{
        out.close();
      }
    }catch(Exception e){
      throw new FileAccessException(FileAccessUtil.formatErrorMessage("ERROR_WRITING_FILE", name));
    }
    return name;
  }
}
