// Stand-in for the HTML UI toolkit (oracle.cabo): the parts of a page (by ID) that a partial
// rendering writes, and those being written now.
package oracle.cabo.ui.partial;

import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

import oracle.cabo.ui.RenderingContext;

public class PartialPageContext
{
  private Set m_targets = new HashSet();
  private Stack m_rendered = new Stack();

  public PartialPageContext(String[] targets)
  {
    for (int i = 0; targets != null && i < targets.length; i++)
      m_targets.add(targets[i]);
  }

  public boolean isPartialTarget(String id) { return id != null && m_targets.contains(id); }

  public void pushRenderedPartialTarget(RenderingContext context, String id) { m_rendered.push(id); }

  public void popRenderedPartialTarget(RenderingContext context)
  {
    if (!m_rendered.isEmpty())
      m_rendered.pop();
  }
}
