/*
 * Builds a mutable UI node that keeps its GanttRenderer owner and always renders through
 * GanttRenderer.columnRenderer, whatever context or node is passed in.
 */
package oracle.dss.gantt.laf;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

class GanttRendererClosure2 extends BaseMutableUINode
{
  final   GanttRenderer owner;
  protected Renderer     getRenderer(RenderingContext rc, UINode node)
  {
    return GanttRenderer.columnRenderer;
  }
  GanttRendererClosure2(GanttRenderer owner, String namespace, String type, String version)
  {
    super(namespace, type, version);
    this.owner = owner;
  }
}
