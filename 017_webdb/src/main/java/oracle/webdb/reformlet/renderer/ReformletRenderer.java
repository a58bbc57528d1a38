/*
 * Each call gets the render context and the definition being drawn, together with a Vector of
 * children or siblings. Nothing here fixes the order of the calls, and any of them may fail with
 * ReformletException.
 */
package oracle.webdb.reformlet.renderer;

import java.util.Vector;

import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.definition.Definition;

/** Writes the parts of a portlet's layout (start, rows, end, children) to the render context. */
public interface ReformletRenderer
{
  public void renderStart(ReformletRenderContext renderContext, Definition definition, Vector children)
    throws ReformletException;

  public void renderEnd(ReformletRenderContext renderContext, Definition def, Vector children)
    throws ReformletException;

  public void renderRow(ReformletRenderContext renderContext, Definition def, Vector children)
    throws ReformletException;

  /**
   * The child methods take both the parent's definition and the child's, plus the siblings, so an
   * implementation can place a child among the others.
   */
  public void renderChildStart(ReformletRenderContext renderContext, Definition parentDef, Definition def,
                               Vector siblings) throws ReformletException;

  public void renderChildEnd(ReformletRenderContext renderContext, Definition parentDef, Definition def,
                             Vector siblings) throws ReformletException;
}
