// Stand-in for the DMS instrumentation API: a noun of the metrics tree, kept by its path.
package oracle.dms.instrument;

import java.util.HashMap;
import java.util.Map;

public class Noun implements NounIntf
{
  private static final Map s_nouns = new HashMap();

  private final String m_name;
  private final String m_type;

  private Noun(String name, String type)
  {
    m_name = name;
    m_type = type;
  }

  /** Returns the noun at the path, creating it on first call. */
  public static Noun create(String name, String type)
  {
    synchronized (s_nouns)
    {
      Noun noun = (Noun)s_nouns.get(name);
      if (noun == null)
        s_nouns.put(name, noun = new Noun(name, type));
      return noun;
    }
  }

  public String getName()
  {
    return m_name;
  }

  public String getType()
  {
    return m_type;
  }
}
