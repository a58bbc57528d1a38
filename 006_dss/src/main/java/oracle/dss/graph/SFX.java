package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ContainerNode;

/**
 * The special fill effects (gradients, textures) of one graph object, kept as the "SFX" XML
 * container read for it and written back with the object. Effects read as user settings
 * (setXML with user true) are written in every XML; effects read from a style only in full XML
 * or when the caller asks for the style's effects too. createPropertyOverrideFlags forgets that
 * the user set them.
 */
public class SFX
{
  protected Graph m_graph;
  protected IdentObj m_identObj;
  private ContainerNode m_effects;
  private boolean m_userSet;

  public SFX(Graph graph, IdentObj identObj)
  {
    m_graph = graph;
    m_identObj = identObj;
  }

  /**
   * @param all write the effects whoever set them
   * @param style write effects that came from a style too
   * @return the "SFX" container, or null when nothing is to be written
   */
  public ContainerNode getXML(boolean all, boolean style)
  {
    // Either flag writes the effects whatever set them; with both false only user-set effects are
    // written, e.g. after setXML(node, false) getXML(false, false) gives null.
    return m_effects != null && (all || style || m_userSet) ? m_effects : null;
  }

  /** Takes the effects of an "SFX" container; user tells whether the user set them. */
  public void setXML(ContainerNode node, boolean user)
  {
    // A null node clears the effects, so getXML gives null afterwards.
    m_effects = node;
    // Each read replaces the origin, so a later style read turns user effects into style effects.
    m_userSet = user;
  }

  protected void createPropertyOverrideFlags()
  {
    // From here on the effects are written only when all or style is true.
    m_userSet = false;
  }
}
