/*
 * Stand-in for the browser's applet privilege manager (netscape.security). Outside a browser the
 * code runs with the JVM's own permissions, so there is no privilege to ask the user for: enabling
 * one grants nothing beyond what the JVM's security policy already allows.
 */
package netscape.security;

public class PrivilegeManager
{
  public static void enablePrivilege(String target)
  {
    SecurityManager sm = System.getSecurityManager();
    if (sm != null)
      sm.checkPermission(new RuntimePermission(target));
  }
}
