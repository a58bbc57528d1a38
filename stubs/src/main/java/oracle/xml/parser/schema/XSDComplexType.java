/*
 * Stand-in for the vendor XML parser's complex type (oracle.xml.parser.schema.XSDComplexType) on
 * a Xerces XSComplexTypeDefinition: the element declarations of its content model, in order, and
 * its attributes.
 */
package oracle.xml.parser.schema;

import java.util.ArrayList;
import java.util.List;

import org.apache.xerces.xs.XSAttributeUse;
import org.apache.xerces.xs.XSComplexTypeDefinition;
import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSModelGroup;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSParticle;

public class XSDComplexType extends XSDNode
{
  private final XSComplexTypeDefinition m_type;

  XSDComplexType(XSComplexTypeDefinition type)
  {
    super(type.getName());
    m_type = type;
  }

  public XSDNode[] getElementSet()
  {
    List elements = new ArrayList();
    collect(m_type.getParticle(), elements);
    return (XSDNode[])elements.toArray(new XSDNode[elements.size()]);
  }

  public XSDNode[] getAttributeSet()
  {
    XSObjectList uses = m_type.getAttributeUses();
    XSDNode[] attrs = new XSDNode[uses.getLength()];
    for (int i = 0; i < attrs.length; i++)
      attrs[i] = new XSDNode(((XSAttributeUse)uses.item(i)).getAttrDeclaration().getName());
    return attrs;
  }

  private static void collect(XSParticle particle, List elements)
  {
    if (particle == null)
      return;
    if (particle.getTerm() instanceof XSElementDeclaration)
      elements.add(new XSDElement((XSElementDeclaration)particle.getTerm(), particle.getMinOccurs(),
                                  particle.getMaxOccursUnbounded() ? Integer.MAX_VALUE
                                                                   : particle.getMaxOccurs()));
    else if (particle.getTerm() instanceof XSModelGroup)
    {
      XSObjectList parts = ((XSModelGroup)particle.getTerm()).getParticles();
      for (int i = 0; i < parts.getLength(); i++)
        collect((XSParticle)parts.item(i), elements);
    }
  }
}
