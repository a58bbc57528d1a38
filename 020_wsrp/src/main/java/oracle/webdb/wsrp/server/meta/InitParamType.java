/*
 * Declares accessors for an init parameter's id, description list, name element and value element.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

public interface InitParamType
{
    public void setId(String id);
    public String getId();
    public List getDescription();
    public void setName(NameType name);
    public NameType getName();
    public void setValue(ValueType value);
    public ValueType getValue();
}
