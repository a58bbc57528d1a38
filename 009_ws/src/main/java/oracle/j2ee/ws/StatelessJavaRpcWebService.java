package oracle.j2ee.ws;

/**
 * A JavaRpcWebService whose one target object serves every request; requests get no HTTP session.
 */
public class StatelessJavaRpcWebService extends JavaRpcWebService
{
  protected String getTempDirSuffix()
  {
    return "__java_stateless";
  }

  /**
   * The wrapper name follows this kind, so a.b.FooImpl gets a.b.__FooImplStatelessWrapper.
   */
  String getWrapperKind()
  {
    return "Stateless";
  }
}
