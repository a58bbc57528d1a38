/*
 * Static assertion helpers: each pfjAssert overload fails when its boolean is false or its object
 * is null, and every failure ends by throwing AssertionException. Before throwing, a message goes
 * to standard error if m_bPrintExplanation is set, and a stack trace is printed if
 * m_bPrintStackTrace is set.
 */
package oracle.dss.graph.pfj;

public final class PfjAssert
{

  private static final boolean DEBUG = true;

  private static boolean m_bPrintStackTrace;
  private static boolean m_bPrintExplanation;

  private static void _fail() throws AssertionException
  {
    // The trace comes from a fresh Throwable, so it shows the path through _fail and fail back to
    // the assertion site.
    if (m_bPrintStackTrace)
      (new Throwable()).printStackTrace();
    throw new AssertionException();
  }

  private static void fail() throws AssertionException
  {
    if (m_bPrintExplanation)
      System.err.println("Assertion failed!");
    _fail();
  }

  private static void fail(String reason) throws AssertionException
  {
    if (m_bPrintExplanation)
      System.err.println("Assertion failed: " + reason);
    _fail();
  }

  public static boolean getPrintStackTrace()
  {
    return m_bPrintStackTrace;
  }

  public static void setPrintStackTrace(boolean value)
  {
    m_bPrintStackTrace = value;
  }

  public static void pfjAssert(boolean expr) throws AssertionException
  {
    if (!expr)
      fail();
  }

  public static void pfjAssert(Object expr) throws AssertionException
  {
    if (expr == null)
      fail();
  }

  public static void pfjAssert(boolean expr, String reason) throws AssertionException
  {
    if (!expr)
      fail(reason);
  }

  public static void pfjAssert(Object expr, String reason) throws AssertionException
  {
    if (expr == null)
      fail(reason);
  }
}
