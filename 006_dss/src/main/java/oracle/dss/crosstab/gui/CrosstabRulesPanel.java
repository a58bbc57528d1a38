package oracle.dss.crosstab.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Vector;

import javax.swing.event.ListDataListener;

import oracle.dss.gridView.ConditionElement;
import oracle.dss.gridView.UIGridView;
import oracle.dss.gridView.gui.RulesPanel;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.DateValueDiscriminator;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAccess2;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.help.HelpContext;

/**
 * This Class defines and implements the panel used to construct format rules as well as select among the existing
 * formats. This Panel supplies useful methods for adding new rules into the formatting object as well as
 * initializing the default state of the Panel.
 * <p>
 * There is also a method used to display format information in the list of existing formats.
 *
 *
 * @see FormatsPanel
 *
 */
public class CrosstabRulesPanel extends RulesPanel implements ActionListener, PropertyChangeListener, ListDataListener, HelpContext
{
    ///////////////////
    // Private Fields
    ///////////////////

    /**
     * HelpContext string
     */
    protected String m_strHelpContextID;

    /**
     * Flag to enable or disable help
     */
    protected boolean m_bHelpEnabled;

    /**
     * Constructs an uninitialized panel.
     */
    public CrosstabRulesPanel()
    {
    }


    /**
     * Constructs a format panel for the given grid view.
     *
     * @param g A UIGridView
     */
    public CrosstabRulesPanel(UIGridView g)
    {
        super(g);
        _init();
    }

    /**
     * Constructs a format panel; a non-null title makes it a header panel.
     *
     * @param title The title given to the border of this panel.
     */
    public CrosstabRulesPanel(UIGridView g, String title)
    {
        // Only whether the title is null matters; its text is not used.
        this(g, title != null);
    }




    /**
     * Constructs a format panel with either an empty DatabodyTitle or a Header title.
     * By default, the title is set.  Header formatting sets it to false, because Headers use their
     * default title.
     *
     * @param g A UIGridView
     */
    public CrosstabRulesPanel(UIGridView g, boolean isHeader)
    {
        super(g, isHeader);
        _init();
    }

    /**
     * Constructs an Edit Format Panel using the given discriminator.
     * A non-null title makes it a header panel.
     *
     * @param disc the given discriminator
     */
    public CrosstabRulesPanel(UIGridView g, Discriminator disc, String title)
    {
        this(g, disc, null, (title == null) ? false : true);
    }


    /**
     * Constructs an Edit Format Panel using the given discriminator.
     *
     * @param disc the given discriminator
     */
    public CrosstabRulesPanel(UIGridView g, Discriminator disc, boolean isHeader)
    {
        this(g, disc, null, isHeader);
    }


    /**
     * Constructs an Edit Format Panel using the given discriminator.
     *
     * @param disc the given discriminator
     */
    public CrosstabRulesPanel(UIGridView g, Discriminator disc, ConditionElement cond, boolean isHeader)
    {
        super(g, disc, cond, isHeader);
        _init();
    }

    /**
     * Constructs a format panel with the given title.
     *
     * @param title The title given to the border of this panel.
     */
    public CrosstabRulesPanel(UIGridView g, String title, boolean isHeader)
    {
        // The two-argument constructor already runs _init, so _init runs twice here, and isHeader
        // is ignored in favour of title != null.
        this(g, title);
        _init();
    }

    /**
     * Set the new dataAccess.  This method should return the panel to it's initial state
     * as if it has just been created.
     * @param dataAccess DataAccess for the current DataSource
     */
    public void setDataAccess(DataAccess dataAccess)
    {
        super.setDataAccess(dataAccess);

        try
        {
            // The measure dimension is read from the QDR of data cell (0, 0, 0); an empty data
            // source throws and is caught below.
            QDR qdr = this.dataAccess.getValueQDR(0, 0, 0);

            if (qdr != null)
            {
                m_measureDim = qdr.getMeasureDim();
            }

            // We need to change "" to null
            if ((m_measureDim != null) && (m_measureDim.equals("")))
            {
                m_measureDim = null;      // we will use null to denote no measure dim
            }

            // Once disabled, the measure box is not enabled again here, even if a later data
            // source has a measure dimension.
            if (m_measureDim == null)   // If there is no measure dim, disable box
            {
                m_measureBox.setEnabled(false);
            }

            // Resets the per-source state before defaults are rebuilt, so old discriminators don't
            // leak into the new source.
            m_valueDisc = null;
            m_conditions = null;
            m_currentMeasure = null;
            m_compDisc = null;
            m_qdr = new QDR();
            m_qdrDisc = null;

            setDefaultConditions();
            if (null != conditionList)
            {
                conditionList.setListData(m_conditions);
                // Selects the first condition; with an empty list this index is -1-sensitive in
                // the list widget.
                conditionList.setSelectedIndex(0);
            }

        }
        // Just catch Exception, if there is another exception then we just
        // want to not do anything
        catch (Exception e)
        {
        }
    }





    ////////////////////////////
    // Implementation Methods
    ////////////////////////////

    /**
     * Implementation of the ActionListener interface. This only listens for ActionEvents from
     * any of the buttons in the panel.
     *
     * @param e ActionEvent to assist in determining the calling object
     */
    public void actionPerformed(ActionEvent e)
    {
        Object obj = e.getSource();

        if (obj == m_editButton)
        {
            int position = conditionList.getSelectedIndex();
            // Nothing is edited when no condition is selected.
            if (position == -1)
                return;
            String dim = conditionList.getDimension(position);
            Object memberData = conditionList.getMemberData(position);
            Vector dataVector = new Vector();

            // A null member list (Any) is passed as null, a Vector is passed through, and a single
            // member is wrapped in a one-element Vector.
            if (memberData == null)
                dataVector = null;
            else if (memberData instanceof Vector)
                dataVector = (Vector)memberData;
            else
                dataVector.addElement(memberData);

            if (dim != null)
            {
                createDimensionDialog(rBundle.getString("Select Members"),
                                      dim, dataVector, position, true, m_isTable).show();
            }
        }
    }


    /**
     * Returns the discriminator defined in this panel.  The discriminator returned will be either a
     * QDRDiscriminator or a composite of a QDRDiscriminator and a ValueDiscriminator.
     *
     * @return A discriminator defined to be used for formatting numbers.
     */
    public Discriminator getDiscriminator()
    {
        // Without a data source no discriminator can be built.
        if (dataAccess == null)
            return null;


        Vector v = new Vector();
        QDRMember dimMemberPair;
        // The QDR is rebuilt from the condition list on every call, so earlier picks that were
        // removed don't stay in it.
        m_qdr = new QDR();

        if (m_isHeaderFormat)
            m_qdrDisc = m_memberPanel.getDiscriminator();
        else          // databody
        {
            for (int j = 0; j < conditionList.getListSize(); j++)
            {

                String dim = conditionList.getDimension(j);
                Object o = conditionList.getMemberData(j);

                // Conditions left as Any add no pair, so that dimension isn't constrained.
                if (o == null)
                    continue;
                // Multiple members or a single member
                if (o instanceof Vector)
                    dimMemberPair = new QDRMember(3, o);
                else
                    dimMemberPair = new QDRMember(0, o);

                m_qdr.addDimMemberPair(dim, dimMemberPair);
            }

            if (m_valueIndex != -1)   // EdgeIndex of -1 denotes no such condition
            {
                processValueCondition();
            }

            // m_qdrDisc is normally set by setDefaultConditions or initFromDisc; when it was left
            // null, a QDR discriminator is created here as in setDefaultConditions.
            if (m_qdrDisc == null)
                m_qdrDisc = new QDRDiscriminator(m_qdr, 4);
            m_qdrDisc.setQDR(m_qdr);

            if (m_valueDisc != null)
            {
                // With a value condition the result combines the QDR and value tests with
                // combination mode 0.
                return new CompositeDiscriminator(m_qdrDisc, m_valueDisc, 0);
            }
            else
            {
                return m_qdrDisc;
            }
        }
        return m_qdrDisc;

    }

    /**
     * This method returns the current help id which could be used by the Help system.
     * Overriden from UIComponent.
     *
     * @return The current help id as a string.
     */
    public String getHelpContextID()
    {
        // The help ID comes from the panel kind (Header, Databody or Stoplight), not from the ID
        // that was set.
        if (m_isHeaderFormat)
            return this.getClass().getName() + "_" + "Header";
        else
        {
            if (!hideValueCondition)
                return this.getClass().getName() + "_" + "Databody";
            else
                return this.getClass().getName() + "_" + "Stoplight";

        }
    }

    /**
     * This sets the current help id which could be used by the Help system.
     * Overriden from UIComponent.
     *
     * @param helpContextID A string identifier used for the help context
     */
    public void setHelpContextID(String helpContextID)
    {
        this.m_strHelpContextID = helpContextID;
    }

    /**
     * This method enables or disables the help functionality for this context.
     * Overriden from UIComponent.
     *
     * @param helpEnabled Whether or not the help is enabled
     * @see #isHelpEnabled
     */
    public void setHelpEnabled(boolean helpEnabled)
    {
        this.m_bHelpEnabled = helpEnabled;
    }

    /**
     * Returns whether or not the help functionality is enabled for this context.
     * Overriden from UIComponent.
     *
     * @return True if help is enabled for this context; false otherwise
     * @see #setHelpEnabled
     */
    public boolean isHelpEnabled()
    {
        return m_bHelpEnabled;
    }

    /**
     * Builds one Any condition per layer across all edges, in edge then layer order, and records
     * the measure's position.
     */
    protected void setDefaultConditions()
    {
        m_conditions = new Vector();

        try
        {

            // We need to get the Measure Dim before we create the Conditions list
            // so we know which condition to put the measure member in.
            QDR qdr = this.dataAccess.getValueQDR(0, 0, 0);
            if (qdr != null)
            {
                m_measureDim = qdr.getMeasureDim();
            }
            // We need to change "" to null
            if ( (m_measureDim != null) && (m_measureDim.equals("")) )
            {
                m_measureDim = null;      // we will use null to denote no measure dim
            }


            int edgeCount = dataAccess.getEdgeCount();
            int layerCount;
            Object d;

            for (int j = 0; j < edgeCount; j++)
            {
                layerCount = dataAccess.getLayerCount(j);

                for (int k = 0; k < layerCount; k++)
                {
                    d = dataAccess.getLayerMetadata(j, k, "dimName");
                    String dim = null;
                    if (d != null)
                        dim = d.toString();
                    m_conditions.addElement(new ConditionElement(dim, (String)null));
                    // If a layer has no dimName, dim is null here and this throws, which ends the
                    // loop through the catch.
                    if ( (m_measureDim != null) && (dim.equals(m_measureDim)) )
                    {
                        m_measureIndex = m_conditions.size() - 1;
                    }
                }
            }
        }
        catch (Exception ex){}
        m_qdr = new QDR();
        // A fresh QDR discriminator with mode 4 replaces any earlier one.
        m_qdrDisc = new QDRDiscriminator(m_qdr, 4);

        if (!m_isHeaderFormat)
        {
            // A databody panel gets a trailing value condition only when a measure dimension
            // exists; otherwise m_valueIndex keeps its previous value.
            if (m_measureDim != null)
            {
                m_conditions.addElement(new ConditionElement(null));
                m_valueIndex = m_conditions.size() - 1;
            }
        }
    }

    /**
     * Turns a member value into its display label, falling back to the member itself when no label
     * is found; a null dimension gives null.
     */
    protected String getMemberLabel(String dim, String member)
    {
        String returnLabel = null;
        if (dim == null)
            return returnLabel;

        try
        {
            // Are we using dataAccess2?
            if (dataAccess instanceof DataAccess2)
            {
                // DataAccess2 looks up the label directly by dimension and member; no result, or
                // an empty one, falls back to the member.
                List v = ( (DataAccess2)dataAccess).getCorrespondingMemberMetadata(dim, new String[]{member}, new String[]{getMemberLabelType()}, true);

                if ( (v != null) && (v.size() > 0) && (v.get(0) != null) && (((Object[])v.get(0)).length > 0) )
                {
                    return (String)( ( (Object[])v.get(0))[0]);
                }
                else
                {
                    return member;   // problem with call -- just return the member data.
                }
            }

            int edgeCount = dataAccess.getEdgeCount();
            int sliceCount, layerCount, startLayer = 0;
            Object d;

            for (int j = 0; j < edgeCount; j++)
            {
                layerCount = dataAccess.getLayerCount(j);
                sliceCount = dataAccess.getEdgeExtent(j);

                for (int k = 0; k < layerCount; k++)
                {
                    d = dataAccess.getLayerMetadata(j, k, "dimName");
                    String layerDim = null;
                    if (d != null)
                        layerDim = d.toString();

                    if (dim.equals(layerDim))
                    {
                        // Steps over slices by member extent, so spanning members are visited
                        // once; for example extents 2 and 3 visit slices 0, 2 and 5.
                        for (int l = 0; l != sliceCount; l += dataAccess.getMemberExtent(j, k, l))
                        {
                            startLayer = dataAccess.getMemberStartLayer(j, k, l);


                            // Members whose start layer is not this layer are repeats of an outer
                            // member and are skipped.
                            if (startLayer != k)
                                continue;   // only need startLayers (non-repeats)
                            d = dataAccess.getMemberMetadata(j, k, l, "value");

                            // Set dataValue to String representation of d
                            String dataValue = null;
                            if (d != null)
                                dataValue = d.toString();

                            if (dataValue != null)
                            {
                                if (dataValue.equals(member))
                                {
                                    // The label is taken from the member's memberLabelType
                                    // metadata; a null label falls back to the member.
                                    d = dataAccess.getMemberMetadata(j, k, l, memberLabelType);
                                    // Set dataValue to String representation of d
                                    dataValue = null;
                                    if (d != null)
                                        dataValue = d.toString();

                                    if (dataValue == null)
                                        return member;
                                    else
                                        return dataValue;

                                }
                            }

                        }
                    }

                }
            }
        }
        catch (EdgeOutOfRangeException e)
        {}
        catch (LayerOutOfRangeException e)
        {}
        catch (SliceOutOfRangeException e)
        {}

        return member;   // no label found, fall back to the member
    }

    /**
     * Formats a condition as "layer: members"; type 0 with null data prints "Any", and other types
     * give null.
     */
    protected String printCondition(ConditionElement e)
    {
        String returnString = null;

        String dim = e.getDimension();

        // Single member condition
        if (e.getType() == 0)
        {
            if (e.getData() == null)
                returnString = getLayerLabel(dim)
                               +
                               ": " + rBundle.getString("Any");
            else
                returnString = getLayerLabel(dim) + ": " + getMemberLabel(dim, e.getData().toString());
        }

        // Multiple member condition
        else if (e.getType() == 1)
        {
            returnString = getLayerLabel(dim) + ": ";
            // Type 1 data must be a Vector; members are joined with ", ".
            Vector v = (Vector)e.getData();
            if (v != null)
            {
                for (int j = 0; j < v.size(); j++)
                {
                    if (j != 0)
                        returnString += ", ";
                    returnString += getMemberLabel(dim, v.elementAt(j).toString());
                }
            }
        }
        return returnString;
    }



    /**
     * After the base edit, a databody edit of the measure dimension keeps the measure box in step
     * with the chosen members.
     */
    protected void editDimensions(Vector v, int position)
    {
        super.editDimensions(v, position);   // Allows Value Condition option of choosing a measure.
        if (m_isHeaderFormat)
            return;
        String dim = conditionList.getDimension(position);

        if ( (m_measureDim != null) && (dim.equals(m_measureDim)) )
        {
            Object obj = conditionList.getMemberData(m_valueIndex);
            String dataValue;

            // No members, or more than one, clears the value discriminator and resets the box to
            // its first entry.
            if (v == null || v.size() > 1)
            {
                m_valueDisc = null;
                m_measureBox.setSelectedIndex(0);
                m_currentMeasure = null;
            }
            else
            {
                dataValue = (String)v.elementAt(0);

                m_currentMeasure = dataValue;

                // The +1 accounts for the box's first entry, which is not in m_measureVector; an
                // unknown measure gives index 0.
                int measurePos = m_measureVector.indexOf(dataValue) + 1;
                m_measureBox.setSelectedIndex(measurePos);
                // The chosen measure is written into the first slot of the value condition's data
                // when that data is a Vector.
                if (obj instanceof Vector)
                {
                    ( (Vector)obj).setElementAt(dataValue, 0);
                    conditionList.setElementAt(new ConditionElement( (Vector)obj), m_valueIndex);
                }
            }
        }



    }



    /**
     * Rebuilds the conditions from an existing discriminator; a null discriminator falls back to
     * the defaults.
     */
    protected void initFromDisc(Discriminator disc, ConditionElement cond)
    {
        if (disc == null)
        {
            setDefaultConditions();
        }

        else
        {
            // We need to get the Measure Dim before we create the Conditions list
            // so we know which condition to put the measure member in.
            try
            {
                QDR qdr = this.dataAccess.getValueQDR(0, 0, 0);
                if (qdr != null)
                {
                    m_measureDim = qdr.getMeasureDim();
                }
                // We need to change "" to null
                if ( (m_measureDim != null) && (m_measureDim.equals("")) )
                {
                    m_measureDim = null;      // we will use null to denote no measure dim
                }

            }
            catch (Exception ex){}

            if (disc instanceof QDRDiscriminator)
            {
                m_qdrDisc = (QDRDiscriminator)disc;
                m_valueDisc = null;
            }

            else if (disc instanceof NumberValueDiscriminator)
            {
                m_qdrDisc = null;
                m_valueDisc = (NumberValueDiscriminator)disc;
            }
            else if (disc instanceof DateValueDiscriminator)
            {
                m_qdrDisc = null;
                m_valueDisc = (DateValueDiscriminator)disc;
            }
            else if (disc instanceof CompositeDiscriminator)
            {
                // A composite whose left side is a QDR is split into QDR and value parts; any
                // other composite is used as a whole as the value part.
                if ( ( (CompositeDiscriminator)disc).getLeft() instanceof QDRDiscriminator)
                {
                    m_qdrDisc = (QDRDiscriminator)( ( (CompositeDiscriminator)disc).getLeft());
                    m_valueDisc = ( (CompositeDiscriminator)disc).getRight();   // must be VD
                }

                // In the case that the left of the composite disc is not a qdr, then
                // we know that the composite only contains a value discriminator.
                else
                {
                    // In this branch m_qdrDisc keeps its earlier value, which can be non-null.
                    m_valueDisc = (CompositeDiscriminator)disc;
                }
            }

            // Without a QDR part an empty QDR is used, so every layer comes out as Any.
            if (m_qdrDisc == null)
                m_qdr = new QDR();
            else
                m_qdr = m_qdrDisc.getQDR();
            m_conditions = new Vector();

            try
            {

                int edgeCount = dataAccess.getEdgeCount();
                int layerCount;
                Object d;

                for (int j = 0; j < edgeCount; j++)
                {
                    layerCount = dataAccess.getLayerCount(j);

                    for (int k = 0; k < layerCount; k++)
                    {
                        d = dataAccess.getLayerMetadata(j, k, "dimName");

                        String dim = null;
                        if (d != null)
                            dim = d.toString();
                        // If the dimension is not in the QDR, then it must be Any
                        QDRMember dimMemberPair = m_qdr.getDimMember(dim);

                        if (dimMemberPair == null)   // Any
                            m_conditions.addElement(new ConditionElement(dim, (Object)null));
                        else
                            m_conditions.addElement(new ConditionElement(dim, dimMemberPair.getData()));
                        if ( (m_measureDim != null) && (dim.equals(m_measureDim)) )
                        {
                            m_measureIndex = m_conditions.size() - 1;
                            // The current measure is taken only from a single-member pair; a list
                            // of measures leaves it unchanged.
                            if ( (dimMemberPair != null) && (dimMemberPair.getType() == 0) )
                            {
                                m_currentMeasure = (String)dimMemberPair.getData();
                            }
                        }
                    }
                }
            } // try
            catch (Exception ex) {
            }
        }
        // Add the featured condition, or the Value condition for the databody
        if (cond != null)
        {
            m_conditions.addElement(cond);
            m_valueIndex = m_conditions.size() - 1;
        }
        else if (!m_isHeaderFormat)
        {
            m_conditions.addElement(new ConditionElement(null));
            m_valueIndex = m_conditions.size() - 1;
        }
    }


    ///////////////////
    // Private Fields
    ///////////////////


    private QDR m_qdr = new QDR();

    private CompositeDiscriminator m_compDisc;



}
