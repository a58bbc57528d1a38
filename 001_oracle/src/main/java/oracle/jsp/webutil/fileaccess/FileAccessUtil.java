package oracle.jsp.webutil.fileaccess;

import java.io.InputStream;
import java.io.File;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Messages of the file access beans, and the base directory of file system access, read from
 * WEB-INF/fileaccess.properties (entry basedir; ${name} is replaced by the system property name,
 * a relative directory is taken from the application root).
 */
public class FileAccessUtil{

  static final String PROP_FILE = "/WEB-INF/fileaccess.properties";

  public static String formatErrorMessage(String key){
    // Even with no arguments the text goes through MessageFormat, so a single quote in a message
    // must be doubled.
    return formatErrorMessage(key, new Object[0]);
  }
  public static String formatErrorMessage(String key, Object arg){
    return formatErrorMessage(key, new Object[]{arg});
  }
  public static String formatErrorMessage(String key, Object[] args){
    // Looked up on every call; the name must match the LocalStrings class of this package.
    ResourceBundle msgs = ResourceBundle.getBundle("oracle.jsp.webutil.fileaccess.LocalStrings");
    return MessageFormat.format(msgs.getString(key), args);
  }

  public String getBaseDir(ServletContext app, HttpServletRequest request) throws FileAccessException{
    Properties props = new Properties();
    try{
      InputStream in = app.getResourceAsStream(PROP_FILE);
      props.load(in);
      in.close();
    }catch(Exception e){
      throw new FileAccessException(formatErrorMessage("ERROR_OPENING_PROP_FILE"));
    }
    // A missing entry becomes the empty string, which is refused after expansion.
    String basedir = props.getProperty("basedir", "").trim();
    int i;
    // Each ${name} is replaced by that system property, or by nothing if it is unset. If user.home
    // is /home/u, ${user.home}/files becomes /home/u/files. A ${ with no closing } after it ends
    // the loop and stays as it is.
    while((i = basedir.indexOf("${")) >= 0 && basedir.indexOf('}', i) > 0){
      int j = basedir.indexOf('}', i);
      basedir = basedir.substring(0, i) + System.getProperty(basedir.substring(i + 2, j), "") + basedir.substring(j + 1);
    }
    // checked after the expansion: an unset property leaves no folder, not the application root
    if(basedir.trim().length() == 0)
      throw new FileAccessException(formatErrorMessage("NO_BASE_DIR"));
    File dir = new File(basedir);
    // A relative basedir is taken from the application root. When getRealPath gives null, the path
    // stays relative.
    if(!dir.isAbsolute() && app.getRealPath("/") != null)
      dir = new File(app.getRealPath("/"), basedir);
    return dir.getPath();
  }
}
