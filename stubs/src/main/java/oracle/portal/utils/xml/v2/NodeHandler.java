// Stand-in for the portal framework's NodeHandler: turns the children of a descriptor element into
// properties and child objects of an application object.
package oracle.portal.utils.xml.v2;

import org.w3c.dom.Node;

public interface NodeHandler
{
    void processNode(Node node, Object applicationObject) throws NodeHandlerException;
}
