// Stand-in for the container's JMX exception: a failure reading a managed attribute.
package oracle.oc4j.admin.jmx.shared.exceptions;

public class JMXException extends Exception
{
}
