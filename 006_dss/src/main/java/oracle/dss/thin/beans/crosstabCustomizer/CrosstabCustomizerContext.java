package oracle.dss.thin.beans.crosstabCustomizer;

import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.BaseTitle;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext;
import oracle.dss.util.xml.ObjectNode;

/**
 * This class makes cloning of ThinCrosstab object.
 */
public class CrosstabCustomizerContext extends DataviewPageContext
{
    /**
     * Tag of the child node that holds the crosstab state inside this context's saved state.
     */
    public static final String S_CROSSTAB = "sSrosstab";
    private static final boolean DEBUG = false;

    public CrosstabCustomizerContext()
    {
    }

    public CrosstabCustomizerContext(ThinCrosstab crosstab)
    {
        super(crosstab);
    }

    /**
     * Make a deep copy of the given ThinDataviewCommon object
     * @param dataview The ThinDataviewCommon object.
     * @return The ThinDataviewCommon object copied
     */
    public ThinDataviewCommon cloneDataView(ThinDataviewCommon dataview)
    {
        // The copy is a new crosstab carrying only the properties copied by copyCrosstab, not a
        // full clone of every property.
        ThinCrosstab clone = new ThinCrosstab();
        ThinCrosstab crosstab = (ThinCrosstab)dataview;
        copyCrosstab(crosstab, clone);
        return clone;
    }

    /**
     * Copies the edited view back onto the given crosstab before the base apply runs; a dataview
     * of another type only gets the base apply.
     */
    public void apply(ThinDataviewCommon dataview)
    {
        if(dataview instanceof ThinCrosstab)
        {
            ThinCrosstab actualCrosstab = (ThinCrosstab) dataview;
            ThinCrosstab clonedCrosstab = (ThinCrosstab) getView();
            // Argument order is reversed here: the edited view is the source and the real crosstab
            // the target.
            copyCrosstab(clonedCrosstab, actualCrosstab);
        }

        super.apply();
    }

    public void apply()
    {
        apply(m_originalDataView);
    }

    /*
    * Copy crosstab state from actualCrosstab to clonedCrosstab
    */
    private void copyCrosstab(ThinCrosstab actualCrosstab, ThinCrosstab clonedCrosstab)
    {
        // Titles are copied using their unparsed text
        BaseTitle titleLabel = (BaseTitle)actualCrosstab.getDataviewTitle();
        // The unparsed text is used so that tokens in the title are kept rather than their
        // resolved values.
        clonedCrosstab.getDataviewTitle().setText(titleLabel.getUnParseText());

        BaseTitle subtitleLabel = (BaseTitle)actualCrosstab.getDataviewSubtitle();
        clonedCrosstab.getDataviewSubtitle().setText(subtitleLabel.getUnParseText());

        BaseTitle footnoteLabel = (BaseTitle)actualCrosstab.getDataviewFootnote();
        clonedCrosstab.getDataviewFootnote().setText(footnoteLabel.getUnParseText());

        // Copy the visibility of title, subtitle and footnote
        clonedCrosstab.getDataviewTitle().setVisible(actualCrosstab.getDataviewTitle().isVisible());
        clonedCrosstab.getDataviewSubtitle().setVisible(actualCrosstab.getDataviewSubtitle().isVisible());
        clonedCrosstab.getDataviewFootnote().setVisible(actualCrosstab.getDataviewFootnote().isVisible());

        clonedCrosstab.setHTMLRowBlockSize(actualCrosstab.getHTMLRowBlockSize());
        clonedCrosstab.setHTMLColumnBlockSize(actualCrosstab.getHTMLColumnBlockSize());

        clonedCrosstab.setBanding(actualCrosstab.getBanding());

        clonedCrosstab.setHGridVisible(actualCrosstab.isHGridVisible());
        clonedCrosstab.setVGridVisible(actualCrosstab.isVGridVisible());

        clonedCrosstab.setPagingControlVisible(actualCrosstab.isPagingControlVisible());
    }

   /**
    * Establish base state of the CrosstabCustomizerContext object
    * @exception oracle.dss.thin.beans.ThinException
    */
    public void establishBaseState() throws ThinException
    {
        // Does nothing when no view is set, not even the base state.
        if(getView() != null)
        {
            super.establishBaseState();
            ((ThinCrosstab) getView()).establishBaseState();
        }
    }

   /**
    * Establish checkpoint state of the CrosstabCustomizerContext object
    * @exception oracle.dss.thin.beans.ThinException
    */
    public void establishCheckpointState() throws ThinException
    {
        if(getView() != null)
        {
            super.establishCheckpointState();
            ((ThinCrosstab) getView()).establishCheckpointState();
        }
    }

    /**
    * Set state information from ObjectNode to CrosstabCustomizerContext object
    * @param on ObjectNode
    * @param notify The notification flag indicates whether or not to notify view
    *               updated
    * @exception oracle.dss.thin.beans.ThinException
    */
    public void setStateAsObjectNode(ObjectNode on, boolean notify)  throws ThinException
    {
        super.setStateAsObjectNode(on, notify);
        if(getView() != null)
        {
            // A null node is passed on to the crosstab so it can reset its own state.
            ObjectNode childon = on == null ? null : on.getPropertyValueAsObjectNode(S_CROSSTAB, true);
            ((ThinCrosstab) getView()).setStateAsObjectNodeNoFormat(childon, notify);
        }
    }

    /**
    * Get state information from CrosstabCustomizerContext object and save to a ObjectNode
    * @param tagId tag id of the node - "gvpc"
    * @param notify The notification flag
    * @return a ObjectNode
    * @exception oracle.dss.thin.beans.ThinException
    */
    public ObjectNode getStateAsObjectNode(String tagId, boolean notify) throws ThinException
    {
        // Returns null when there is nothing to save. If only one of the two nodes exists, an
        // empty counterpart is created so the result always nests the crosstab node under the
        // tagId node.
        if(getView() == null)
           return null;

        boolean modify = false;
        ObjectNode on = super.getStateAsObjectNode(tagId, notify);
        ObjectNode childon = ((ThinCrosstab) getView()).getStateAsObjectNodeNoFormat(S_CROSSTAB, notify);
        if(on != null && childon == null)
            childon = new ObjectNode(S_CROSSTAB);
        else if(on == null && childon != null)
            on = new ObjectNode(tagId);

        if(childon != null && on != null)
        {
            modify = true;
            on.addProperty(childon);
        }
       return (modify ? on : null);
    }
}
