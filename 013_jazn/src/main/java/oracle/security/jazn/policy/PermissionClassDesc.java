package oracle.security.jazn.policy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import oracle.security.jazn.util.ItemDesc;
import oracle.security.jazn.util.NVPair;

/**
 * Describes a permission class: its type (0 java, 1 jazn, 2 other vendor, 3 other), the class,
 * and its target and action descriptions (null when it has none).
 */
public class PermissionClassDesc
{
  private int _type;
  private ItemDesc _classDesc;
  private List _targets;
  private List _actions;

  public PermissionClassDesc(int type, ItemDesc classDesc, NVPair[] targets, NVPair[] actions)
  {
    // Arrays are copied into new lists. Lists given to the other constructor are kept as given.
    this(type, classDesc, targets == null ? null : new ArrayList(Arrays.asList(targets)),
         actions == null ? null : new ArrayList(Arrays.asList(actions)));
  }

  public PermissionClassDesc(int type, ItemDesc classDesc, List targets, List actions)
  {
    _type = type;
    _classDesc = classDesc;
    _targets = targets;
    // Null actions become an empty list, but null targets stay null.
    _actions = (actions == null) ? new ArrayList() : actions;
  }

  public int getType() { return _type; }

  public ItemDesc getClassDesc() { return _classDesc; }

  public List getTargetsDesc() { return _targets; }

  public List getActionsDesc() { return _actions; }
}
