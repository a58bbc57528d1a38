/* Stand-in for oracle.ldap.util.OrclGuid (the directory's globally unique ids): a random 128-bit id in hex. */
package oracle.ldap.util;

import java.util.UUID;

public class OrclGuid
{
  private String m_hex;

  private OrclGuid(String hex)
  {
    m_hex = hex;
  }

  public static OrclGuid newInstance()
  {
    return new OrclGuid(UUID.randomUUID().toString().replace("-", "").toUpperCase());
  }

  public String toString()
  {
    return m_hex;
  }
}
