package oracle.security.jazn.realm;

import java.util.Hashtable;

/**
 * What a new realm is made from: its type, the server (or user store), a DN (or role store)
 * and further properties.
 */
public class InitRealmInfo
{
  private String _type;
  private String _server;
  private String _dn;
  private Hashtable _props;

  public InitRealmInfo(String type, String server, String dn, Hashtable props)
  {
    _type = type;
    _server = server;
    _dn = dn;
    // Null properties become an empty table, so getProperties never returns null. A given table is
    // kept, not copied.
    _props = (props == null) ? new Hashtable() : props;
  }

  public String getType() { return _type; }

  public String getServer() { return _server; }

  public String getDN() { return _dn; }

  public Hashtable getProperties() { return _props; }
}
