// Stand-in for the HTML UI toolkit (oracle.cabo): data a page binds to; values are selected by
// a key.
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

public interface DataObject
{
  /** The value under the key, or null. */
  Object selectValue(RenderingContext context, Object select);
}
