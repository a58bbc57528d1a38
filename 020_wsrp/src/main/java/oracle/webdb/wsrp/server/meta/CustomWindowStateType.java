/*
 * Declares accessors for a custom window state entry's id, description list and window-state
 * element.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

public interface CustomWindowStateType
{
    public void setId(String id);
    public String getId();
    public List getDescription();
    public void setWindowState(WindowStateType windowstate);
    public WindowStateType getWindowState();
}
