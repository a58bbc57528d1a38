package oracle.dss.thin.beans;

import java.io.File;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;

/**
 * Where the thin beans' images are served from and where a view's spreadsheet export writes its
 * files: the configuration's "biImagesDirectory" and "biExportDirectory" keys when it has them;
 * else the images under the web application's "/images/" and the export files in the folder
 * "bi-export" of the web application's temporary directory, served under "/bi-export/".
 */
public class FileUtils
{
  public static char getURISeparator()
  {
    return '/';
  }

  public static String getImageBaseURI(RenderingContext context)
  {
    // Uses the configuration's URI for the key, given the context path. Without a configuration,
    // or when it has no such key, the default below is used.
    String uri = (context.getConfiguration() == null) ? null
                 : context.getConfiguration().getURI("biImagesDirectory", getContextURI(context));
    // Example: the context path "/app" gives "/app/images/". Outside a servlet request the context
    // path is "", which gives "/images/".
    return (uri != null) ? uri : getContextURI(context) + "/images/";
  }

  public static String getExportBaseURI(RenderingContext context)
  {
    String uri = (context.getConfiguration() == null) ? null
                 : context.getConfiguration().getURI("biExportDirectory", getContextURI(context));
    return (uri != null) ? uri : getContextURI(context) + "/bi-export/";
  }

  public static String getExportServerPath(RenderingContext context)
  {
    // A configured export path wins. The defaults below apply only when there is no configuration
    // or it gives null.
    String path = (context.getConfiguration() == null) ? null
                  : context.getConfiguration().getPath("biExportDirectory", null);
    if (path != null)
      return path;
    File temp = null;
    HttpServletRequest request = getRequest(context);
    if (request != null)
    {
      // getSession(true) creates a session if the request has none, so asking for the path can
      // start one.
      ServletContext servletContext = request.getSession(true).getServletContext();
      // The container's temporary directory for this web application, as the Servlet specification
      // defines it.
      temp = (File)servletContext.getAttribute("javax.servlet.context.tempdir");
    }
    // Outside a servlet request, or when the container gives no temporary directory, the JVM's
    // java.io.tmpdir is used.
    if (temp == null)
      temp = new File(System.getProperty("java.io.tmpdir"));
    // The folder is only named here, not created.
    return new File(temp, "bi-export").getPath();
  }

  /**
   * Deletes the file when the session ends (the name keeps it apart from the session's other
   * files).
   */
  public static void registerForDeletion(HttpSession session, File file, String name)
  {
    // One attribute per name. Registering another file under the same name replaces the attribute,
    // which unbinds the earlier Deletion and deletes its file at once.
    session.setAttribute("oracle.dss.thin.export." + name, new Deletion(file));
  }

  private static String getContextURI(RenderingContext context)
  {
    HttpServletRequest request = getRequest(context);
    return (request == null) ? "" : request.getContextPath();
  }

  private static HttpServletRequest getRequest(RenderingContext context)
  {
    return (context instanceof ServletRenderingContext) ? ((ServletRenderingContext)context).getServletRequest() : null;
  }

  /**
   * Deletes its file when it is taken out of the session (the session ends).
   */
  private static class Deletion implements HttpSessionBindingListener
  {
    Deletion(File file)
    {
      m_file = file;
    }

    public void valueBound(HttpSessionBindingEvent event)
    {
    }

    public void valueUnbound(HttpSessionBindingEvent event)
    {
      // Runs on removal or replacement as well as when the session ends. The result of delete is
      // ignored.
      m_file.delete();
    }

    private File m_file;
  }
}
