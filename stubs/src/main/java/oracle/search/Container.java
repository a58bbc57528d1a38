// Stand-in for the search API (oracle.search): a folder of a search source, with its name,
// path and their display forms, and its sub-folders (Container).
package oracle.search;

import java.util.Collection;

public interface Container
{
  String getName();
  String getPath();
  String getDisplayName();
  String getDisplayPath();
  Collection getChildren();
}
