// Stand-in for the portal provider framework's ValidationError: the problems found validating a provider.
package oracle.portal.provider.v2.utils;

import java.util.ArrayList;
import java.util.List;

public class ValidationError
{
    private final List m_errors = new ArrayList();

    public void addError(String message) { m_errors.add(message); }
    public List getErrors() { return m_errors; }
    public boolean hasErrors() { return !m_errors.isEmpty(); }
}
