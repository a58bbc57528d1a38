package oracle.j2ee.ws.template;

/**
 * The published interface of the stateful sample web service, whose wrapper is
 * __StatefullTestImplStatefullWrapper.
 */
public interface StatefullTest
{
  /**
   * Answers "Hello World, " followed by the name.
   */
  public String helloWorld(String name);

  /** The number of calls of count so far in this session, this one included. */
  public int count();
}
