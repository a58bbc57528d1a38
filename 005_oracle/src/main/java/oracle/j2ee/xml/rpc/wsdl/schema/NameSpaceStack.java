package oracle.j2ee.xml.rpc.wsdl.schema;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * The namespace prefixes declared on the elements being written, one scope per open element;
 * a URI declared in an enclosing scope keeps its prefix inside.
 */
public class NameSpaceStack
{
    Stack scopes = new Stack();
    int counter = 0;
    /** The complex types of the open elements, so a type that holds itself is not written inside itself. */
    Set openTypes = new HashSet();

    public void pushScope()
    {
        scopes.push(new HashMap());
    }

    public void popScope()
    {
        scopes.pop();
    }

    /** The prefix in scope for the URI, or null when it is not declared. */
    public String getPrefixFromURI(String uri)
    {
        for (int i = scopes.size() - 1; i >= 0; i--) {
            String prefix = (String)((Map)scopes.get(i)).get(uri);
            if (prefix != null) {
                return prefix;
            }
        }
        return null;
    }

    /** Declares the URI in the current scope under a new prefix and returns the prefix. */
    public String addNSDeclaration(String uri)
    {
        String prefix = "ns" + counter++;
        ((Map)scopes.peek()).put(uri, prefix);
        return prefix;
    }
}
