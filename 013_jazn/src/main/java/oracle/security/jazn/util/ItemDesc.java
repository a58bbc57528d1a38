package oracle.security.jazn.util;

/**
 * Describes an item: its (class) name, a description and the name it is shown under.
 */
public class ItemDesc extends NVPair
{
  private String _displayName;

  public ItemDesc(String name, String description, String displayName)
  {
    // A null description is stored as "", and a null display name falls back to the name.
    super(name, (description == null) ? "" : description);
    _displayName = (displayName == null) ? name : displayName;
  }

  public String getDisplayName()
  {
    return _displayName;
  }
}
