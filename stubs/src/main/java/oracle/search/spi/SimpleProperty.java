// Stand-in for the search API's service-provider base classes (oracle.search.spi): a property
// described by its name, label, type and flags.
package oracle.search.spi;

import java.util.Collection;

import oracle.search.Property;
import oracle.search.Type;

/**
 * Holds a search property's name, label, type and flags as given; SimpleConnection filters
 * properties by the searchable, sortable and selectable flags read back here.
 */
public class SimpleProperty implements Property
{
  private String m_name;
  private String m_displayName;
  private Type m_type;
  private boolean m_searchable;
  private boolean m_sortable;
  private boolean m_selectable;
  private boolean m_multiValued;
  private boolean m_lovConstrained;
  private Collection m_lov;

  public SimpleProperty(String name, String displayName, Type type, boolean searchable,
                        boolean sortable, boolean selectable, boolean multiValued,
                        boolean lovConstrained, Collection lov)
  {
    m_name = name;
    m_displayName = displayName;
    m_type = type;
    m_searchable = searchable;
    m_sortable = sortable;
    m_selectable = selectable;
    m_multiValued = multiValued;
    m_lovConstrained = lovConstrained;
    m_lov = lov;
  }

  public String getName() { return m_name; }
  public String getDisplayName() { return m_displayName; }
  public Type getType() { return m_type; }
  public boolean isSearchable() { return m_searchable; }
  public boolean isSortable() { return m_sortable; }
  public boolean isSelectable() { return m_selectable; }
}
