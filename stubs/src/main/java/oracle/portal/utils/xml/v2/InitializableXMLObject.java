// Stand-in for the portal framework's InitializableXMLObject: an object built from a descriptor
// element, told before its children are read (with its parent object) and after.
package oracle.portal.utils.xml.v2;

public interface InitializableXMLObject
{
    void preInitialize(Object parent) throws NodeHandlerException;

    void postInitialize() throws NodeHandlerException;
}
