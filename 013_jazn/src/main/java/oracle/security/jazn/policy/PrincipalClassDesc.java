/*
 * Holds a principal class's type, class and name descriptions.
 */
package oracle.security.jazn.policy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import oracle.security.jazn.util.ItemDesc;
import oracle.security.jazn.util.NVPair;

/**
 * Describes a principal class: its type, the class and the descriptions of its names.
 */
public class PrincipalClassDesc
{
  private int _type;
  private ItemDesc _classDesc;
  private List _names;

  public PrincipalClassDesc(int type, ItemDesc classDesc, NVPair[] names)
  {
    // The array is copied into a new list, so later changes to the array do not show.
    this(type, classDesc, names == null ? null : new ArrayList(Arrays.asList(names)));
  }

  public PrincipalClassDesc(int type, ItemDesc classDesc, List names)
  {
    _type = type;
    _classDesc = classDesc;
    // A list passed in is kept, not copied; null becomes an empty list, so getNameDesc never
    // returns null.
    _names = (names == null) ? new ArrayList() : names;
  }

  public int getType() { return _type; }

  public ItemDesc getClassDesc() { return _classDesc; }

  public List getNameDesc() { return _names; }
}
