/*
 * Stand-in for the WSDL toolkit's extension element (oracle.wsdl.internal.ExtensibilityElement):
 * what a binding component carries from another namespace, e.g. soap:binding.
 */
package oracle.wsdl.internal;

public interface ExtensibilityElement
{
}
