package appserver;

import java.io.File;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The program's start: boots the embedded web host on 127.0.0.1 and serves the web application
 * in <code>src/main/webapp</code> (servlets, filters, tag libraries and portlets of the parts)
 * with the project's classes on its classpath.
 * <p>
 * Settings (system properties): <code>appserver.port</code> (default 8080),
 * <code>appserver.webapp</code> (default <code>src/main/webapp</code>).
 */
public class Launcher
{
  public static final String PORT = "appserver.port";
  public static final String WEBAPP = "appserver.webapp";

  /**
   * Starts the web host on the given port (0 takes a free one) and returns it running; the port
   * in use is {@link #getPort(Server)}.
   */
  public static Server start(int port) throws Exception
  {
    Server server = new Server();
    ServerConnector connector = new ServerConnector(server);
    // Only local clients can connect. Main prints this address.
    connector.setHost("127.0.0.1");
    connector.setPort(port);
    server.addConnector(connector);

    // Setting the class list as the server default applies it to every web application this server
    // deploys.
    Configuration.ClassList classes = Configuration.ClassList.setServerDefault(server);
    // The env and plus configurations must run for the JNDI entries of WEB-INF/jetty-env.xml to be
    // bound.
    classes.addAfter("org.eclipse.jetty.webapp.FragmentConfiguration",
                     "org.eclipse.jetty.plus.webapp.EnvConfiguration",
                     "org.eclipse.jetty.plus.webapp.PlusConfiguration");
    // Annotations are scanned before jetty-web.xml is applied.
    classes.addBefore("org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
                      "org.eclipse.jetty.annotations.AnnotationConfiguration");

    // A relative path is taken from the working directory.
    File webapp = new File(System.getProperty(WEBAPP, "src/main/webapp")).getAbsoluteFile();
    WebAppContext context = new WebAppContext();
    context.setContextPath("/");
    context.setResourceBase(webapp.getPath());
    // Classes on the launcher's classpath win over copies in the web application.
    context.setParentLoaderPriority(true);
    // Only container jars whose names contain jsp or jstl are scanned for tag libraries and
    // fragments.
    context.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern",
                         ".*/[^/]*jsp[^/]*\\.jar$|.*/[^/]*jstl[^/]*\\.jar$");
    // A failing web application makes server.start throw instead of only being logged.
    context.setThrowUnavailableOnStartupException(true);
    server.setHandler(context);
    server.start();
    return server;
  }

  public static int getPort(Server server)
  {
    // The one connector added in start. When port 0 was asked for, this gives the port actually
    // bound.
    return ((ServerConnector)server.getConnectors()[0]).getLocalPort();
  }

  public static void main(String[] args) throws Exception
  {
    // A missing or non-numeric property gives 8080.
    Server server = start(Integer.getInteger(PORT, 8080).intValue());
    System.out.println("Serving on http://127.0.0.1:" + getPort(server) + "/");
    // Blocks until the server stops.
    server.join();
  }
}
