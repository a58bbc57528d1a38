package oracle.dss.thin.beans.crosstabCustomizer;

import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewCustomizer;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewLayoutPage;
import oracle.dss.util.xml.ObjectNode;

/**
 * This class provides the mechanism to pick and set properties for a Crosstab.
 *
 * <P>The following is an example for using this class:
 *
 * <pre>
 *      CrosstabWizard param = new CrosstabWizard();
 * </pre>
 *
 */

public class CrosstabWizard extends DataviewCustomizer
{
   /**
    * Never read or written in this class.
    */
   protected String CrosstabCustomizerContext_ID;

    /**
     * The CrosstabWizard public constructor.
     */
    public CrosstabWizard()
    {
        setThinBeanName("cw");

        addChild(new DataviewLayoutPage());
        addChild(new CrosstabOptionPage());

        setCurrentPageIndex(0);
    }

    /**
     * Sets a Crosstab object to the wiazrd.
     * @param pc a CrosstabCustomizerContext object that contains the cross tab object.
     */
    public void setCrosstabCustomizerContext(CrosstabCustomizerContext pc)
    {
       setDataviewPageContext(pc);
    }

    /**
     * Returns a Crosstab object from the wiazrd.
     * @return a CrosstabCustomizerContext object that contains the cross tab object.
     */
    public CrosstabCustomizerContext getCrosstabCustomizerContext()
    {
        return (CrosstabCustomizerContext)getDataviewPageContext();
    }

    /**
     * Once the wizard finishes, the edited settings are copied back to the original crosstab, but
     * only if a context is set.
     */
    public void finished()
    {
        super.finished();

        if (m_DataviewPageContext != null)
          getCrosstabCustomizerContext().apply();
    }

    /**
     * Reset the wizard to the initial state.
     */
    public void reset()
    {
        // Setting the same context again makes the pages reinitialise their controls from its
        // view.
        setCurrentPageIndex(0);
        CrosstabCustomizerContext dataviewCustomizerContext = getCrosstabCustomizerContext();
        setCrosstabCustomizerContext(dataviewCustomizerContext);
    }

    protected String getDefaultEditModeTitle()
    {
        return getResourceString("editCrosstab");
    }

   /**
    * Establish base state of the CrosstabWizard object
    * @exception oracle.dss.thin.beans.ThinException
    */
    public void establishBaseState() throws ThinException
    {
        super.establishBaseState();
        getCrosstabCustomizerContext().establishBaseState();
    }

   /**
    * Establish checkpoint state of the CrosstabWizard object
    * @exception oracle.dss.thin.beans.ThinException
    */
    public void establishCheckpointState() throws ThinException
    {
        super.establishCheckpointState();
        getCrosstabCustomizerContext().establishCheckpointState();
    }

    /**
    * Set state information from ObjectNode to CrosstabWizard object
    * @param on ObjectNode
    * @param notify The notification flag indicates whether or not to notify view
    *               updated
    * @exception oracle.dss.thin.beans.ThinException
    */
    public void setStateAsObjectNode(ObjectNode on, boolean notify)  throws ThinException
    {
        // The context state is read from the "gvpc" child node, matching the tag written by
        // getStateAsObjectNode.
        super.setStateAsObjectNode(on, notify);
        ObjectNode childon = null;
        if(on != null)
           childon = on.getPropertyValueAsObjectNode("gvpc", true);
        // A null child node is passed on to the context even when there is no state.
        getCrosstabCustomizerContext().setStateAsObjectNode(childon, notify);
    }

    /**
    * Get state information from CrosstabCustomizer object and save to a ObjectNode
    * @param tagId tag id of the node
    * @param notify The notification flag
    * @return a ObjectNode
    * @exception oracle.dss.thin.beans.ThinException
    */
    public ObjectNode getStateAsObjectNode(String tagId, boolean notify) throws ThinException
    {
        // An empty node is created to hold the context state, but it is returned only if the base
        // class or the context produced state.
        boolean modify = false;
        ObjectNode on = super.getStateAsObjectNode(tagId, notify);
        if(on != null)
           modify = true;
        else
           on = new ObjectNode(tagId);

        ObjectNode childon = getCrosstabCustomizerContext().getStateAsObjectNode("gvpc", notify);

        if(childon != null)
        {
            on.addProperty(childon);
            modify = true;
        }

        return (modify ? on : null);
    }
}
