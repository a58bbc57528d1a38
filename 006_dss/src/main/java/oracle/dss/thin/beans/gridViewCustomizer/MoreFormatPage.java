package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.gridView.FormatModel;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.PageThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
* Provides additional functionality to the BaseFormatPage so that subclass pages can support editing from a list.
**/
public abstract class MoreFormatPage extends BaseFormatPage
{


    /**
     * Messages are shown only when the event is bi_applyFormat, so errors appear after an apply
     * attempt and not while the user is still editing.
     */
    public int handleComponentEvent(QueryParameterProvider queryParameterProvider) throws ThinException
    {
        String s = queryParameterProvider.getQueryParameter("event");
        m_displayError = s.equals("bi_applyFormat");

        return super.handleComponentEvent(queryParameterProvider);
    }

    public int handleApplyEvent(QueryParameterProvider queryParameterProvider) throws ThinException
    {
        applyFormat(queryParameterProvider, false);
        return super.handleApplyEvent(queryParameterProvider);
    }

    protected abstract int apply();

    /**
     * Visible format sections apply their input first, so apply() and the UIFormat see their
     * changes. In edit mode the entry at m_index of m_list is replaced. Otherwise flag chooses
     * applyFormat (true) or addFormat (false).
     */
    protected int applyFormat(QueryParameterProvider queryParameterProvider, boolean flag) throws ThinException
    {
        for(int j = 0; j < getChildCount(); j++)
        {
            ChildThinBeanUI childUI = getChild(j);
            if(childUI instanceof FormatSection && ((FormatSection)childUI).isVisible())
            {
                FormatSection formatsection = (FormatSection)childUI;
                formatsection.handleApplyEvent(queryParameterProvider);
            }
        }

        apply();

        FormatCustomizerContext formatcustomizercontext = getFormatCustomizerContext();
        ThinGridView thingridview = formatcustomizercontext.getGridView();
        FormatModel formatmodel = thingridview.getFormatModel();
        UIFormat uiformat = formatcustomizercontext.getUIFormat();
        // Tables discriminate formats by the current measure ID. Other grid views use the default
        // discriminator.
        if(thingridview instanceof ThinTable)
            uiformat.setUIDiscriminator(formatmodel.getMeasureID());
        else
            uiformat.setUIDiscriminator();
        if(isEditMode())
        {
            formatmodel.setFormat(m_list, m_index, uiformat);
            // Leaving edit mode after the replacement makes the next apply add a new format.
            resetEditMode();
        } else
        if(flag)
            formatmodel.applyFormat(uiformat);
        else
            formatmodel.addFormat(uiformat);
        formatcustomizercontext.clearCache();
        return 0;
    }

    public int handleCancelEvent(QueryParameterProvider queryParameterProvider) throws ThinException
    {
        resetEditMode();
        getFormatCustomizerContext().clearCache();
        return super.handleCancelEvent(queryParameterProvider);
    }

    /**
     * Both m_name and m_selections are dereferenced here, so both must be set before validation.
     */
    public boolean isValid()
    {
        return m_name.isValid() && m_selections.isValid();
    }

    protected void populateComponentMessageData(RenderingContext renderingcontext, BIMessageData bimessagedata)
    {
        if(!m_displayError)
            return;
        super.populateComponentMessageData(renderingcontext, bimessagedata);
        if(m_name != null)
            m_name.populateComponentMessageData(renderingcontext, bimessagedata);
        if(m_selections != null && m_selections.isVisible())
            m_selections.populateComponentMessageData(renderingcontext, bimessagedata);
        // Reset so the messages are shown once per apply.
        m_displayError = false;
    }



    public String getEditTitle()
    {
        return m_editTitle;
    }

    public void setEditTitle(String s)
    {
        m_editTitle = s;
    }

    public String getEditDescription()
    {
        return m_editDescription;
    }

    public void setEditDescription(String s)
    {
        m_editDescription = s;
    }

    /**
     * resetComponent clears edit mode, so it must run before m_list and m_index are set.
     */
    protected void initEdit(List list, int i)
    {
        resetComponent();
        m_list = list;
        m_index = i;
    }

    public void resetComponent()
    {
        super.resetComponent();
        resetEditMode();
    }

    protected boolean isEditMode()
    {
        // Edit mode holds exactly while m_index is not negative.
        return m_index >= 0;
    }

    private void resetEditMode()
    {
        m_list = null;
        m_index = -1;
        m_displayError = false;
    }

    /**
     * Establish the base state of the component.
     */
    public void establishBaseState()
        throws ThinException
    {
        super.establishBaseState();

        m_baseIndex = m_index;
    }

    /**
     * Establish the checkpoint state of the component.
     */
    public void establishCheckpointState()
        throws ThinException
    {
        super.establishCheckpointState();

        m_checkpointIndex = m_index;
    }

    /**
     * Set the component state to the state that is specified in the ObjectNode.
     * @param objectNode The current state represented as an object node.
     * @param bRevert If true, values missing from the node are taken from the checkpoint state,
     * otherwise from the base state.
     */
    public void setStateAsObjectNode(ObjectNode objectNode, boolean bRevert)
        throws ThinException
    {
        super.setStateAsObjectNode(objectNode, bRevert);

        PropertyNode propertyNode = null;
        // Restored only for dialogs. The parent must be a PageThinBeanUI. A child-dialog property
        // present in the node registers this page as the parent's child dialog; its absence clears
        // it.
        if (isDialogFlag())
        {
            if (objectNode != null)
                propertyNode = objectNode.getProperty(S_FORMAT_INDEX);

            if(propertyNode != null)
            {
                m_index = propertyNode.getValueAsInteger();
            }
            else // apply base or checkpoint
            {
                m_index = (bRevert ? m_checkpointIndex : m_baseIndex);
            }

            propertyNode = (objectNode == null) ? null : objectNode.getProperty(S_CHILD_DIALOG);
            if(getParentThinBean() != null)
            {
                if(propertyNode != null)
                    ((PageThinBeanUI)getParentThinBean()).setChildDialog(this);
                else
                    ((PageThinBeanUI)getParentThinBean()).setChildDialog(null);
            }
        }
    }

    /**
     * Construct an ObjectNode that represents the current state of the component.
     * @param nodeName The object name label to use to construct the ObjectNode.
     * @param bCompare If true, the current index is compared against the checkpoint state,
     * otherwise against the base state; it is only output when different.
     * @return a SIMPLE ObjectNode (i.e. a property of fields) that represents the current state of the component.
     */
    public ObjectNode getStateAsObjectNode(String nodeName, boolean bCompare)
        throws ThinException
    {
        ObjectNode objectNode = super.getStateAsObjectNode(nodeName, bCompare);

        boolean bHadDetails = (objectNode != null);
        boolean bHasDetails = false;

        // The child-dialog indicator is always written while the dialog renders, so restoring
        // re-registers it. The index is written only when it differs from the compared state.
        if (isDialogFlag() && isDialogBeingRendered())
        {
            if (objectNode == null)
                objectNode = new ObjectNode(nodeName);

            bHasDetails = true;
            // for dialog, always output indicator that child dialog is active.
            objectNode.addProperty(S_CHILD_DIALOG, Utility.getBooleanAsChar(true));

            int comparedIndex = (bCompare ? m_checkpointIndex : m_baseIndex);
            if (comparedIndex != m_index)
            {
                // index has changed.
                objectNode.addProperty(S_FORMAT_INDEX, Integer.toString(m_index));
            }
        }

        return ((bHadDetails || bHasDetails) ? objectNode : null);
    }


    protected int m_index = -1;
    protected boolean m_displayError;
    protected int m_baseIndex;
    protected int m_checkpointIndex;

    protected static final String S_FORMAT_INDEX = "fi";
    protected static final String S_CHILD_DIALOG = "cd";


    protected FormatName m_name;
    protected BaseFormatSection m_selections;
    protected String m_editTitle;
    protected String m_editDescription;
    protected java.util.List m_list;
}
