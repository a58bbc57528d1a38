/*
 * Pairs are equal when name and value both match, null matching only null, and hash by name alone;
 * an ItemDesc therefore equals a plain pair with the same name and description, whatever its
 * display name.
 */
package oracle.security.jazn.util;

/**
 * A name with a value (a description where it describes a target or action).
 */
public class NVPair
{
  protected String _name;
  protected String _value;

  public NVPair(String name, String value)
  {
    _name = name;
    _value = value;
  }

  public String getName()
  {
    return _name;
  }

  public String getValue()
  {
    return _value;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof NVPair)) return false;
    NVPair p = (NVPair)o;
    return eq(_name, p._name) && eq(_value, p._value);
  }

  public int hashCode()
  {
    return (_name == null) ? 0 : _name.hashCode();
  }

  private static boolean eq(String a, String b)
  {
    return (a == null) ? b == null : a.equals(b);
  }

  public String toString()
  {
    return _name + "=" + _value;
  }
}
