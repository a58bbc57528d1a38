package oracle.dss.util;

import java.util.Locale;

/**
 * Replaces tokens (such as &Page or &Date) in a text with their values, and lists the tokens a
 * user can insert.
 */
public interface BaseTokenSubstitution
{
  /** The names of the tokens, as listed to the user. */
  public String[] getListItems();

  /** The token of a listed name. */
  public String getToken(String listItem);

  /** The text with its tokens replaced by their values. */
  public String getParsedString(String text);

  public void setLocale(Locale locale);

  /** The text with its shown tokens turned into their stored keys. */
  public String getKeyString(String text);

  /** The text with its stored keys turned into their shown tokens. */
  public String getTokenString(String text);
}
