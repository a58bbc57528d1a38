package oracle.j2ee.ws.template;

/**
 * The stateful sample web service: one instance per HTTP session.
 */
public class StatefullTestImpl implements StatefullTest
{
  /**
   * Starts at 0, so the first count() answers 1.
   */
  private int m_count = 0;

  public String helloWorld(String name)
  {
    return "Hello World, " + name;
  }

  public int count()
  {
    return ++m_count;
  }
}
