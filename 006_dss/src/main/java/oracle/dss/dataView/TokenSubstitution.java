package oracle.dss.dataView;

import oracle.dss.util.BaseTokenSubstitution;

/**
 * Replaces the tokens (such as &Page or &Date) in the text of titles and printed headers, and
 * converts between the stored (key) and shown (token) form of a text.
 */
public interface TokenSubstitution extends BaseTokenSubstitution
{
  /**
   * Converts the shown tokens of a text back to its stored key form.
   */
  public String getKeyString(String currentLocations);

  /**
   * The reverse: stored keys into the tokens shown to the user.
   */
  public String getTokenString(String currentLocations);
}
