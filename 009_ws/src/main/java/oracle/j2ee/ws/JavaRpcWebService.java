package oracle.j2ee.ws;

import javax.servlet.ServletException;

/**
 * Serves the public methods of a Java class as RPC/encoded SOAP operations, with one target
 * object per HTTP session. Init parameters: class-name, the implementation (public, with a public
 * no-argument constructor), and interface-name, the published interface (the class itself when
 * absent). The wrapper is generated, compiled and loaded on first use unless a class of its name,
 * such as oracle.j2ee.ws.template.__StatefullTestImplStatefullWrapper, is already there.
 */
public class JavaRpcWebService extends RpcWebService
{
  public static final String CLASS_NAME_PROP = "class-name";
  public static final String INTERFACE_NAME_PROP = "interface-name";

  public void init() throws ServletException
  {
    super.init();
    // Failing here names the missing parameter. Otherwise getWrapperClassName would throw a bare
    // NullPointerException on the first request.
    if (getClassName() == null)
      throw new ServletException("No " + CLASS_NAME_PROP + " given for web service " + getServletName());
  }

  protected String getTempDirSuffix()
  {
    return "__java_statefull";
  }

  protected String getClassName()
  {
    return getServletConfig().getInitParameter(CLASS_NAME_PROP);
  }

  private String getInterfaceName()
  {
    String name = getServletConfig().getInitParameter(INTERFACE_NAME_PROP);
    // Without interface-name the whole class is published.
    return name == null ? getClassName() : name;
  }

  protected Class getPublishedInterface() throws ServletException
  {
    try
    {
      return classLoader.loadClass(getInterfaceName());
    }
    catch (ClassNotFoundException e)
    {
      throw new ServletException("Cannot find Class: " + getInterfaceName(), e);
    }
  }

  /** The kind of wrapper: "Statefull" keeps a target per HTTP session. */
  String getWrapperKind()
  {
    // Subclasses override this. The generator keeps a target per session only for exactly
    // "Statefull".
    return "Statefull";
  }

  /** For a.b.FooImpl, a.b.__FooImplStatefullWrapper. */
  protected String getWrapperClassName()
  {
    String className = getClassName();
    // In the default package dot is -1, so FooImpl gives __FooImplStatefullWrapper with no package
    // prefix.
    int dot = className.lastIndexOf('.');
    return className.substring(0, dot + 1) + "__" + className.substring(dot + 1) + getWrapperKind() + "Wrapper";
  }

  protected JavaWrapperGenerator getGenerator()
  {
    return new JavaWrapperGenerator(getWrapperKind(), getInterfaceName(), getClassName(), getWrapperClassName());
  }
}
