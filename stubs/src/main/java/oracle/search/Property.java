// Stand-in for the search API (oracle.search) that search data sources implement: a searchable,
// sortable or selectable property (column) of a source.
package oracle.search;

public interface Property
{
  String getName();
  String getDisplayName();
  Type getType();
  boolean isSearchable();
  boolean isSortable();
  boolean isSelectable();
}
