/*
 * Builds application objects from a DOM element tree. processNode walks a node's children in
 * document order. A child element with attributes or child elements gets an object, whose class
 * name comes from its "class" attribute or, failing that, from the tag-to-class map. The object is
 * filled recursively by a handler for that element or by this one, then attached to the parent.
 * Other child elements go to handleSimpleElement.
 */
package oracle.webdb.providerui.builder;

import java.util.HashMap;
import java.util.Map;

import oracle.portal.utils.xml.v2.DefaultNodeHandler;
import oracle.portal.utils.xml.v2.NodeHandler;
import oracle.portal.utils.xml.v2.NodeHandlerException;
import oracle.webdb.utils.SimpleStringBuffer;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class BuilderNodeHandler extends DefaultNodeHandler
{
  private Map mElementClassMap = new HashMap();

  private static final String CLASS = "class";

  public void setElementClassMap( Map theElementClassNameMap )
  {
    // A null map is ignored, so mElementClassMap is never null. A non-null map is stored as given,
    // so later changes the caller makes to it are seen here.
    if ( theElementClassNameMap != null )
    {
      mElementClassMap = theElementClassNameMap;
    }
  }

  public Map getElementClassMap()
  {
    return mElementClassMap;
  }

  /**
   * Process the given Element. In this case, check for the "class" attribute
   * and if found, create an instance of the class and attach it's properties.
   */
  public Object getApplicationObjectForElement( Element element )
    throws NodeHandlerException
  {
    String className = element.getAttribute( CLASS );

    // A blank class attribute falls back to the map keyed by tag name; for example a <step>
    // element without a class uses the map entry for "step".
    if ( className == null || className.trim().equals( "" ) )
    {
      Object elementName = mElementClassMap.get( element.getTagName() );
      if ( elementName != null )
        className = (String) elementName;
    }

    if ( className == null )
      return null;

    Object applicationObject = createObject( className );
    if ( applicationObject != null )
    {
      attachAttributeProperties( applicationObject, element );
    }

    return applicationObject;
  }

  protected boolean isComplexElement( Element element )
  {
    // An element with only text and no attributes counts as simple; for example <title>Hi</title>
    // goes to handleSimpleElement.
    return hasChildElements( element ) || hasAttributes( element );
  }

  protected boolean hasAttributes( Element element )
  {
    return element.getAttributes().getLength() != 0;
  }

  protected void attachAttributeProperties( Object parent, Element element )
    throws NodeHandlerException
  {
    NamedNodeMap attributes = element.getAttributes();
    int length = element.getAttributes().getLength();
    for ( int i = 0; i < length; i++ )
    {
      Node node = attributes.item( i );
      String name = node.getNodeName();
      String value = node.getNodeValue();
      // The class attribute only picks the type, so it is not passed on as a property.
      if ( name != null && !name.equals( CLASS ) )
      {
        setCustomValue( name, value, parent );
      }
    }
  }

  public void processNode( Node theParent, Object theApplicationObject )
    throws NodeHandlerException
  {
    Node currentNode = theParent.getFirstChild();
    while ( currentNode != null )
    {
      // Text, comment and other non-element children are skipped at this level.
      if ( currentNode.getNodeType() == Node.ELEMENT_NODE )
      {
        Element currentEle = (Element)currentNode;
        if ( isComplexElement( currentEle ) )
        {
          // Complex Element - create object, process node, add to parent
          Object newApplicationObject =
            getApplicationObjectForElement( currentEle );
          // A complex element must resolve to an object; a null result stops the whole parse with
          // an error naming the tag.
          if ( newApplicationObject == null )
          {
            SimpleStringBuffer errorMessage =
              new SimpleStringBuffer( 200 );
            errorMessage.append( "XML processing error: Could not " +
                                 "determine class " )
                        .append( "for object represented by " +
                                 "element \"" )
                        .append( currentEle.getTagName() + "\"" );
            throw new NodeHandlerException( errorMessage.toString() );
          }
          else
          {
            NodeHandler handler = getHandlerForElement( currentEle );
            if ( handler == null )
              handler = this;

            // Order matters: the pre-initialize hook gets the parent before the subtree is
            // processed, post-initialize runs once the subtree is done, and only then is the
            // object attached to its parent.
            invokePreInitialize( newApplicationObject,
                                 theApplicationObject );
            handler.processNode( currentNode, newApplicationObject );
            invokePostInitialize( newApplicationObject );
            attachObject( theApplicationObject,
                          newApplicationObject, currentEle );
          }
        }
        else
        {
          // Simple element
          handleSimpleElement( currentEle, theApplicationObject );
        }
      }
      currentNode = currentNode.getNextSibling();
    }
  }

  protected boolean hasChildElements( Node node )
  {
    return hasChildNodesOfType( node, Node.ELEMENT_NODE );
  }

  private boolean hasChildTextNodes( Node node )
  {
    return hasChildNodesOfType( node, Node.TEXT_NODE );
  }

  /**
   * Only direct children are checked, and the scan stops at the first match.
   */
  private boolean hasChildNodesOfType( Node node, short nodeType )
  {
    Node firstChild = node.getFirstChild();
    while ( firstChild != null )
    {
      if ( firstChild.getNodeType() == nodeType )
      {
        return true;
      }
      firstChild = firstChild.getNextSibling();
    }
    return false;
  }
}
