// Stand-in for the HTML UI toolkit (oracle.cabo): an attribute value worked out when the node
// is rendered.
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

public interface BoundValue
{
  Object getValue(RenderingContext context);
}
