package oracle.j2ee.ws;

import javax.lang.model.SourceVersion;

/**
 * Names in generated Java source.
 */
public class ClassBuilder
{
  /**
   * The name as a Java identifier: characters an identifier cannot hold become '_', and a name
   * that is a keyword or starts with such a character gets a leading '_'.
   */
  public static String identifier(String name)
  {
    StringBuffer id = new StringBuffer(name.length() + 1);
    for (int i = 0; i < name.length(); i++)
      id.append(Character.isJavaIdentifierPart(name.charAt(i)) ? name.charAt(i) : '_');
    // Short-circuit keeps charAt off an empty name, which becomes "_". So "1st-x" gives "_1st_x",
    // "class" gives "_class" and "-a" gives "__a".
    if (id.length() == 0 || !Character.isJavaIdentifierStart(name.charAt(0)) || SourceVersion.isKeyword(id))
      id.insert(0, '_');
    return id.toString();
  }
}
