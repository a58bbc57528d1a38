package oracle.j2ee.ws;

/**
 * A JavaDocWebService whose one target object serves every request; requests get no HTTP session.
 */
public class StatelessJavaDocWebService extends JavaDocWebService
{
  /**
   * This service kind gets its own temporary directory suffix.
   */
  protected String getTempDirSuffix()
  {
    return "__java_stateless_doc";
  }

  /**
   * Anything but "Statefull" makes the generator build one target in init, shared by all requests.
   */
  String getWrapperKind()
  {
    return "Stateless";
  }
}
