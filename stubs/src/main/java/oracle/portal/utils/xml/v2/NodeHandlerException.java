// Stand-in for the portal framework's NodeHandlerException: a descriptor element could not be turned into objects.
package oracle.portal.utils.xml.v2;

public class NodeHandlerException extends Exception
{
    public NodeHandlerException(String message) { super(message); }
    public NodeHandlerException(Throwable cause) { super(cause); }
    public NodeHandlerException(String message, Throwable cause) { super(message, cause); }
}
