/*
 * Keeps a provider's catalogue of principal class descriptions, which are added, listed, looked up
 * and removed by name; the directory provider supports none.
 */
package oracle.security.jazn.policy;

import java.util.Collection;
import oracle.security.jazn.JAZNException;

public interface PrincipalClassManager
{
  public void addPrincipalClass(PrincipalClassDesc desc) throws JAZNException;

  /** The description under that (display) name, or null. */
  public PrincipalClassDesc getPrincipalClass(String name) throws JAZNException;

  public Collection getPrincipalClasses() throws JAZNException;

  public void removePrincipalClass(String name, boolean persist) throws JAZNException;
}
