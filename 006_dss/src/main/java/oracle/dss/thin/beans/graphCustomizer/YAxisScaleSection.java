package oracle.dss.thin.beans.graphCustomizer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.graph.DataEndPoints;
import oracle.dss.graph.GraphUtils;
import oracle.dss.graph.UIDataAxis;
import oracle.dss.thin.beans.BIMessage;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.wrapper.ThinCheckBox;
import oracle.dss.thin.beans.wrapper.ThinChoice;
import oracle.dss.thin.beans.wrapper.ThinTextInput;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.xml.ObjectNode;

public class YAxisScaleSection extends BaseGraphPage
{
    /**
     * Default constructor.
     */
    public YAxisScaleSection()
    {
        this(false);
    }

    /**
     * Constructor with isDual flag.
     */
    public YAxisScaleSection(boolean dual)
    {
        isDualY = dual;
        setThinBeanName(isDualY ? "y2s": "y1s");
        m_minAutoObj = new MinAuto(this, this);
        m_minValueObj = new MinValue(this, this);
        m_maxAutoObj = new MaxAuto(this, this);
        m_maxValueObj = new MaxValue(this, this);
        m_scaleObj = new Scale(this, this);
        m_baseObj = new Base(this, this);
        m_stepAutoObj = new StepAuto(this, this);
        m_stepValueObj = new StepValue(this, this);
    }

    /**
     * Get the title for this page.
     * @return The text for the page title.
     * @see #setTitle
     */
    public String getTitle()
    {
        return super.getTitle() == null ? 
               (isDualY ? getResourceString("Y2AxisScaleSectionTitle") :
                          getResourceString("Y1AxisScaleSectionTitle")) :
               super.getTitle();
    }

    /**
     * Sets the context for this page.
     * @param context The context for this page.
     * @see #getDataviewPageContext
     */
    public void setDataviewPageContext(DataviewPageContext context)
    {
        super.setDataviewPageContext(context);
        if (context != null && context.getView() != null)
        {

            // Initialize the components from the axis
            init();

            // Set initial visibility
            determineVisibility();

            // Create a listener that will receive events for the data changed and
            // the properties changed co that the visibility of this page can be
            // determined.
            if (m_propListener != null)
              ((GraphCustomizerContext)context).removePropertyChangeListener(m_propListener);
            else m_propListener = new PropertyChangeListener()
                                  {
                                      /**
                                       * @param event - the event to be handled.
                                       */
                                      public void propertyChange(PropertyChangeEvent event)
                                      {
                                          DataviewPageContext ctx = getDataviewPageContext();
                                          // Only GraphType changes from the current context
                                          // trigger a re-initialisation. The graph type decides
                                          // both visibility and which fields are shown.
                                          if (event.getSource() == ctx &&
                                              event.getPropertyName().equals("GraphType"))
                                          {
                                              // Reinitialize the components from the axis
                                              init();

                                              // Switch visibility if needed
                                              determineVisibility();
                                          }
                                      }
                                  };
            ((GraphCustomizerContext)context).addPropertyChangeListener(m_propListener);

            // Reinitialize when new data becomes available
            if (context.getDataDirector() != null)
            {
                DataDirector dd = context.getDataDirector();
                if (dd != null)
                {
                  // The same guard against double registration as the property listener above, but
                  // applied to the data director.
                  if (m_ddListener != null)
                    dd.removeDataDirectorListener(m_ddListener);
                  else m_ddListener = new DataDirectorListener()
                                      {
                                          public void viewDataAvailable(DataAvailableEvent e)
                                          {
                                              init();
                                              determineVisibility();
                                          }
                                          public void viewDataChanged(DataChangedEvent e) { }
                                          public void waitDataAvailable(WaitDataAvailableEvent e) { }
                                      };
                  dd.addDataDirectorListener(m_ddListener);
                }
            }
        }
    }

    public void init()
    {
        // Any failure while reading the axis is swallowed. The components then keep whatever state
        // they already had.
        try
        {
            UIDataAxis axis = getDataAxis(getGraph());
            m_minValueObj.init(axis);
            m_minAutoObj.init(axis);
            m_maxValueObj.init(axis);
            m_maxAutoObj.init(axis);
            m_stepValueObj.init(axis);
            m_stepAutoObj.init(axis);
            m_scaleObj.init(axis);
            m_baseObj.init(axis);
        }
        catch (Exception e)
        {
        }
        
        // These defaults are captured after init, even when init failed partway through, so the
        // hidden fields always carry the text the page was loaded with.
        defaultMin = m_minValueObj.getText();
        defaultMax = m_maxValueObj.getText();
        defaultStep = m_stepValueObj.getText();
    }
    
    /**
     * This method is called to get information about the messages and return
     * their data in the rendering context.
     */
    protected void populateComponentMessageData(RenderingContext context, BIMessageData data)
    {
        if (!isVisible())
          return;

        // No messages are reported when the O1 axis is supported and this page is an
        // XAxisLabelsSection subclass.
        if (getGraph().isO1AxisSupported() && this instanceof XAxisLabelsSection)
          return;
        
        m_minValueObj.populateComponentMessageData(context, data);             
        m_maxValueObj.populateComponentMessageData(context, data);             
        m_stepValueObj.populateComponentMessageData(context, data);             
    }

    /**
     * This method processes events that occur on a particular form.
     * @param provider - provides the query parameters of the request
     * @exception ThinException if there is an error.
     */
    protected void processComponentInput(QueryParameterProvider provider) throws ThinException
    {
        // The parameter's presence, not its value, turns on server-side disabling that mirrors the
        // client.
        doClientDisable = provider.getQueryParameter(getDoClientDisableName()) != null;
        defaultMin = provider.getQueryParameter(getDefaultMinParamName());
        // A missing hidden field becomes an empty string, so later setText calls never receive
        // null.
        if (defaultMin == null)  defaultMin = "";
        defaultMax = provider.getQueryParameter(getDefaultMaxParamName());
        if (defaultMax == null)  defaultMax = "";
        defaultStep = provider.getQueryParameter(getDefaultStepParamName());
        if (defaultStep == null)  defaultStep = "";

        // The defaults are read before the superclass processes child input, because children such
        // as MinValue reset their text to these defaults.
        super.processComponentInput(provider);
    }
    
    /**
     * This method saves data to UI data axis object and it is called by <code>validateNext</code>
     * in <code>GraphCustomizer</code> to ensure the data is valid when the tab has lost focus. 
     */
    public boolean validateNext(QueryParameterProvider provider)
    {
        if(!isVisible())
            return true;

        boolean isDataValid = true;        
        UIDataAxis axis = getDataAxis(getGraph());
        DataEndPoints endPoints = axis.getDataEndPoints();

        // Min is applied before Max because MaxValue.apply compares against the minimum value that
        // MinValue.apply just parsed.
        m_minAutoObj.apply(axis);
        // Every check runs, even after one fails, so that each field records its own error message
        // for display.
        if(!m_minValueObj.apply(axis, endPoints, m_minAutoObj.isChecked()))
            isDataValid = false;

        m_maxAutoObj.apply(axis);
        if(!m_maxValueObj.apply(axis, endPoints, m_maxAutoObj.isChecked()))
            isDataValid = false;

        // The Scale checkbox is applied before Base and Step, since both read whether log scale is
        // checked.
        m_scaleObj.apply(axis);
        if(!m_baseObj.apply(axis, m_scaleObj.isChecked()))
            isDataValid = false;
        
        m_stepAutoObj.apply(axis, m_scaleObj.isChecked());
        // The step is validated only when the log scale is hidden or unchecked. With log scale on,
        // StepAuto.apply has already forced an automatic step.
        if(!m_scaleObj.isVisible() || (m_scaleObj.isVisible() && !m_scaleObj.isChecked()))
            if(!m_stepValueObj.apply(axis, endPoints, m_stepAutoObj.isChecked()))
                isDataValid = false;

        return isDataValid;
    }
    
    /**
     * This method saves data to UI data axis object and it is called by <code>validatePrevious</code>
     * in <code>GraphCustomizer</code> to ensure the data is valid when the tab has lost focus. 
     */    
    public boolean validatePrevious(QueryParameterProvider provider)
    {        
        return validateNext(provider);
    }    
        
    /**
     * This method returns the content for this page.
     * @return a UI bean that represents the content for this page.
     */
    public UINode getContentUINode(RenderingContext context)
    {
        return new YAxisScaleSectionBean(this);
    }

    /**
     * This method is used to reset component on the form.
     */
    protected void resetComponent()
    {
    }

    /**
     * This method returns the axis which is associated with this page.
     * @return UIDataAxis - The axis.
     */
    protected UIDataAxis getDataAxis(ThinGraph graph)
    {
        return isDualY  ? graph.getUIY2Axis() : graph.getUIY1Axis();
    }

    public void determineVisibility()
    {
        int type = getGraph().getGraphType();

        // graph types 55 through 60 and percent graphs have no Y axis scale
        if ((type >= 55 && type <= 60) ||
             GraphUtils.isPercentGraph(type))
          setVisible(false);
        else 
        if (isDualY && (!isDualY || !getGraph().isDualY()))
            setVisible(false);
        else
            setVisible(true);

        setComponentDisabled();
    }

    /**
     * whether to show Step related fileds only.
     * @param type graph type that is set in the PPP
     * @return true if only show the step related fields.
     */
    private boolean showStepOnlyType(int type)
    {
        switch(type)
        {
        case 93:
        case 94:
        case 102:
           return true;
        }
        return false;
    }

    protected void setYAxisScaleSectionVisible(boolean visible)
    {
        m_minAutoObj.setVisible(visible);
        m_minValueObj.setVisible(visible);
        m_maxAutoObj.setVisible(visible);
        m_maxValueObj.setVisible(visible);
        m_scaleObj.setVisible(visible);
        m_baseObj.setVisible(visible);       
    }

    protected void setComponentDisabled()
    {
        // Step-only types keep just the step controls. The min, max, scale and base fields are
        // hidden, and only StepAuto enables the step value.
        if (showStepOnlyType(getGraph().getGraphType()))
        {
            m_stepAutoObj.setDisabled(false);
            m_stepValueObj.setDisabled(m_stepAutoObj.isChecked());
            setYAxisScaleSectionVisible(false);
        }
        else
        {
            setYAxisScaleSectionVisible(true);
            m_minValueObj.setComponentDisabled();
            m_maxValueObj.setComponentDisabled();
            m_baseObj.setComponentDisabled();
            m_stepAutoObj.setComponentDisabled();
            m_stepValueObj.setComponentDisabled();
        }
    }
    
    // inner class MinAuto    
    public ThinCheckBox getMinAutoObj()
    {
        return m_minAutoObj;
    }
    
    private static class MinAuto extends ThinCheckBox
    {        
        final YAxisScaleSection owner;

        MinAuto(YAxisScaleSection parent, YAxisScaleSection nameParent)
        {
            super("MinAuto");
            owner = parent;
            setText("gc_SetAutomatically");
            nameParent.addChild(this);
        }

        void init(UIDataAxis axis)
        {
            super.init();
            setModified(false);
            setChecked(axis.isAxisMinAutoScaled());
        }        

        protected void processComponentInput(QueryParameterProvider provider) throws ThinException
        {
            if(!isVisible())
                return;

            super.processComponentInput(provider);

            if (owner.doClientDisable)            
                owner.m_minValueObj.setComponentDisabled();
        }

        /**
         * This method handles the redraw event
         */
        public int handleComponentEvent(QueryParameterProvider provider) throws ThinException
        { 
           // The event parameter is assumed to be present; a null value here throws. A return of 0
           // means the redraw was handled, and 1 means it was not.
           if (provider.getQueryParameter("event").equals("bi_Redraw"))
           {
               owner.m_minValueObj.setComponentDisabled();
               return 0;
           }
    
           return 1;
        }

        /**
         * Applies the data from the component to the axis.
         * @param axis A UIDataAxis.
         * @see #init
         */
        void apply(UIDataAxis axis)
        {
            if(!isVisible())
                return;

            // update the graph based on the isAxisMinAutoScaled state
            // Update needs to be updated only if the state changed.

            if ((axis != null) && (axis.isAxisMinAutoScaled() != isChecked()))
                 axis.setAxisMinAutoScaled(isChecked());
        }
    }

    // inner class MinValue
    public ThinTextInput getMinValueObj()
    {
        return m_minValueObj;
    }

    private static class MinValue extends ThinTextInput
    {       
        final YAxisScaleSection owner;
        private double value;

        private String m_errorMessage;
        
        MinValue(YAxisScaleSection parent, YAxisScaleSection nameParent)
        {
            super("Minimum");
            owner = parent;
            nameParent.addChild(this);
        }

        void init(UIDataAxis axis)
        {
            super.init();
            setModified(false);
            value = 0.0;
            if (axis.isAxisMinAutoScaled())
            {
                value = axis.getAxisMinAutoValue();
            }
            else
            {
                value = axis.getAxisMinValue();
            }
            setText(owner.m_numberFormat.format(value));
        }

        void setComponentDisabled()
        {
            boolean disabled = owner.m_minAutoObj.isChecked();
            if (disabled)
                setText(owner.defaultMin);
            setDisabled(disabled);
        }

        /**
         * Gets the last initialized or applied value as a double.
         * @return the last initialized or applied value.
         * @see #init
        */
        double getValue()
        {
            return value;
        }

        public void processComponentInput(QueryParameterProvider provider) throws ThinException
        {
            if(!isVisible())
                return;                       

            if (!owner.m_minAutoObj.isChecked())
                super.processComponentInput(provider);
            else
                setText(owner.defaultMin);
        }

        /**
         * This method is called to get information about the messages and place them in the response.
         */
        protected void populateComponentMessageData(RenderingContext context, BIMessageData data)
        {
            // Ensure message is displayed                
            if(m_errorMessage != null) 
            {                                    
                BIMessage message = new BIMessage();                                                                                    
                message.setError(getEventOrigin(), m_errorMessage, null, getResourceString("gc_minimumLinkText"), null);                       
                data.addMessage(message);
                m_errorMessage = null;
            }           
        }        

        /**
         * Sets the axis's minimum value according to the data in the edit field.
         * @param axis A UIDataAxis.
         * @see #init
         */
        boolean apply(UIDataAxis axis, DataEndPoints endPoints, boolean isAutoChecked)
        {
            m_errorMessage = null;  

            // Minimum
            if(!isVisible() || isAutoChecked)
                return m_errorMessage == null;
        
            if (getText() == null || getText().length() == 0)
            {
                m_errorMessage = owner.getClientResourceString("Min value can't be empty");
            }
            else
            {
                Double minV = DataviewUtils.toDouble(getText(), getLocale(), owner.m_numberFormat);

                if (minV != null)
                {
                    value = minV.doubleValue();
    
                    // A minimum of zero or below is rejected under log scale.
                    if (value <= 0 && owner.m_scaleObj.isChecked())
                        m_errorMessage = owner.getClientResourceString("Min must be greater than zero for log");
    
                    // The minimum must be below the largest data value. For example, a minimum of
                    // 100 is rejected when the data maximum is 100.
                    if (endPoints != null && value >= endPoints.maximum)
                    {
                        Object[] args = { (Object) owner.m_numberFormat.format(value),
                                          (Object) owner.m_numberFormat.format(endPoints.maximum) };
                        m_errorMessage = MessageFormat.format(owner.getClientResourceString("Min greater than maxDataValue"), args);
                    }
                    
                    if(m_errorMessage == null)
                    {    
                      // isAutoChecked is always false at this point because of the early return
                      // above, so only the typed value is stored.
                      if (isAutoChecked)
                         axis.setAxisMinValue(axis.getAxisMinAutoValue());
                      else
                      if (axis.getAxisMinValue() != value)
                          axis.setAxisMinValue(value);
                    }
                }
                else
                    m_errorMessage = getResourceString("gc_invalidMinimum");
            }
            
            return m_errorMessage == null;
        }
    }    

    // inner class MaxAuto
    public ThinCheckBox getMaxAutoObj()
    {
        return m_maxAutoObj;
    }
    
    private static class MaxAuto extends ThinCheckBox
    {
        final YAxisScaleSection owner;

        MaxAuto(YAxisScaleSection parent, YAxisScaleSection nameParent)
        {
            super("MaxAuto");
            owner = parent;
            setText("gc_SetAutomatically");
            nameParent.addChild(this);
        }

        void init(UIDataAxis axis)
        {
            super.init();
            setModified(false);
            setChecked(axis.isAxisMaxAutoScaled());
        }        
        
        protected void processComponentInput(QueryParameterProvider provider) throws ThinException
        {
            if(!isVisible())
                return;
            
            super.processComponentInput(provider);

            if (owner.doClientDisable)            
                owner.m_maxValueObj.setComponentDisabled();
        }

        /**
         * This method handles the redraw event
         */
        public int handleComponentEvent(QueryParameterProvider provider) throws ThinException
        { 
           if (provider.getQueryParameter("event").equals("bi_Redraw"))
           {
               // Unlike MinAuto, this toggles only the disabled state and leaves the text
               // unchanged.
               owner.m_maxValueObj.setDisabled(isChecked());
               return 0;
           }
    
           return 1;
        }

        /**
         * Applies the data from the component to the axis.
         * @param axis A UIDataAxis.
         * @see #init
         */
        void apply(UIDataAxis axis)
        {
            if(!isVisible())
                return;

            // update the graph based on the isAxisMaxAutoScaled state
            // Update needs to be updated only if the state changed.

            if ((axis != null) && (axis.isAxisMaxAutoScaled() != isChecked()))            
                 axis.setAxisMaxAutoScaled(isChecked());
        }        
    }


    // inner class MaxValue
    public ThinTextInput getMaxValueObj()
    {
        return m_maxValueObj;
    }

    private static class MaxValue extends ThinTextInput
    {       
        final YAxisScaleSection owner;
        private double value;

        private String m_errorMessage;
        
        MaxValue(YAxisScaleSection parent, YAxisScaleSection nameParent)
        {
            super("Maximum");
            owner = parent;
            nameParent.addChild(this);
        }

        void init(UIDataAxis axis)
        {
            super.init();
            setModified(false);
            if (axis.isAxisMaxAutoScaled())
            {
                value = axis.getAxisMaxAutoValue();
            }
            else
            {
                value = axis.getAxisMaxValue();
            }
            setText(owner.m_numberFormat.format(value));
        }

        void setComponentDisabled()
        {
            boolean disabled = owner.m_maxAutoObj.isChecked();
            if (disabled)
                setText(owner.defaultMax);
            setDisabled(disabled);
        }

        /**
         * Gets the last initialized or applied value as a double.
         * @return the last initialized or applied value.
         * @see #init
        */
        double getValue()
        {
            return value;
        }
        
        public void processComponentInput(QueryParameterProvider provider) throws ThinException
        {                  
            if(!isVisible())
                return;
            
            if (!owner.m_maxAutoObj.isChecked())
                super.processComponentInput(provider);
            else
                setText(owner.defaultMax);
        }

        /**
         * This method is called to get information about the messages and place them in the response.
         */
        protected void populateComponentMessageData(RenderingContext context, BIMessageData data)
        {
            // Ensure message is displayed                
            if(m_errorMessage != null) 
            {                                    
                BIMessage message = new BIMessage();                                                                                    
                message.setError(getEventOrigin(), m_errorMessage, null, getResourceString("gc_maximumLinkText"), null);                       
                data.addMessage(message);
                m_errorMessage = null;
            }            
        }


        /**
         * Sets the axis's maximum value according to the data in the edit field.
         * @param axis A UIDataAxis.
         * @see #init
         */
        boolean apply(UIDataAxis axis, DataEndPoints endPoints, boolean isAutoChecked)
        { 
            m_errorMessage = null;  

            // Maximum
            if(!isVisible() || isAutoChecked)
                return m_errorMessage == null;
        
            if (getText() == null || getText().length() == 0)
            {
                m_errorMessage = owner.getClientResourceString("Max value can't be empty");
            }
            else
            {
                Double maxV = DataviewUtils.toDouble(getText(), getLocale(), owner.m_numberFormat);
                if (maxV != null)
                {
                    value = maxV.doubleValue();
    
                    double minValue = owner.m_minValueObj.getValue();
                    // The maximum is compared with the minimum last parsed or initialised, so Min
                    // must be applied first in the same pass.
                    if (value <= minValue)
                        m_errorMessage = owner.getClientResourceString("Max must be greater than min");
    
                    if(m_errorMessage == null)
                    { 
                        if (isAutoChecked)
                           axis.setAxisMaxValue(axis.getAxisMaxAutoValue());
                        else
                        if (axis.getAxisMaxValue() != value)
                           axis.setAxisMaxValue(value);   
                    }
                }
                else
                    m_errorMessage = getResourceString("gc_invalidMaximum");
            }
            
            return m_errorMessage == null;  
        }        
    }

    // inner class Scale
    public ThinCheckBox getScaleObj()
    {
        return m_scaleObj;
    }

    private static class Scale extends ThinCheckBox
    {
        final YAxisScaleSection owner;

        Scale(YAxisScaleSection parent, YAxisScaleSection nameParent)
        {
            super("scl");
            owner = parent;
            setText("gc_LogScale");
            nameParent.addChild(this);
        }

        void init(UIDataAxis axis)
        {
            super.init();
            setModified(false);
            setChecked(axis.isScaledLogarithmic());
        }        
        
        void setComponentDisabled()
        {
            if (owner.m_scaleObj.isChecked())
            {
                owner.m_baseObj.setDisabled(false);
                owner.m_stepAutoObj.setDisabled(true);
                owner.m_stepValueObj.setDisabled(true);
            }
            else
            {
                owner.m_baseObj.setDisabled(true);
                owner.m_stepAutoObj.setDisabled(false);
            }
        }

        protected void processComponentInput(QueryParameterProvider provider) throws ThinException
        {
            if(!isVisible())
                return;
            
            super.processComponentInput(provider);

            if (owner.doClientDisable)            
                setComponentDisabled();
        }

        /**
         * This method handles the redraw event
         */
        public int handleComponentEvent(QueryParameterProvider provider) throws ThinException
        { 
           if (provider.getQueryParameter("event").equals("bi_Redraw"))
           {
               setComponentDisabled();
               return 0;
           }
    
           return 1;
        }

        /**
         * Updates the axis based on the data from the component.
         * @param axis A UIDataAxis.
         * @see #init
         */
        void apply(UIDataAxis axis)
        {
            if(!isVisible())
                return;

            // update the graph based on the isScaledLogarithmic state.
            // Update needs to be updated only if the state changed.

            if ((axis != null) && (axis.isScaledLogarithmic() != isChecked()))            
                 axis.setScaledLogarithmic(isChecked());
        }        
    }


    // inner class Base

    public ThinChoice getBaseObj()
    {
        return m_baseObj;
    }    

    private static class Base extends ThinChoice
    {        
        final YAxisScaleSection owner;

        Base(YAxisScaleSection parent, YAxisScaleSection nameParent)
        {
            super("Base", nameParent);
            owner = parent;
            for (int i = 0; i < YAxisScaleSection.baseList.length; i++)            
                addOption(baseList[i], String.valueOf(i));
            
            nameParent.addChild(this);
        }

        void init(UIDataAxis axis)
        {
            super.init();
            setModified(false);
            
            int base = -1;
            double d = axis.getLogarithmicBase();
            // The axis base is mapped to an option index: below e gives 0 (base 2), exactly e
            // gives 1, and anything above e gives 2 (base 10).
            if (d < Math.E)
                base = 0;
            else
            if (d == Math.E)
                base = 1;
            else
                base = 2;

            setSelectedIndex(base);            
        }
        
        void setComponentDisabled()
        {            
            setDisabled(!owner.m_scaleObj.isChecked());
        }

        public void processComponentInput(QueryParameterProvider provider) throws ThinException
        {
            if(!isVisible())
                return;
            
            super.processComponentInput(provider);
            setComponentDisabled();
        }

        /**
         * Validates the current log base.
         * @param axis A UIDataAxis.
         * @see #init
         */
        boolean apply(UIDataAxis axis, boolean scaleEnabled)
        {
            if (!isVisible())
                return true;
                      
            if (scaleEnabled)
            {                                
                int index = getSelectedIndex();   
                
                // An out-of-range selection fails validation without touching the axis.
                if (index < 0 || index >= YAxisScaleSection.baseList.length)                
                    return false;

                if (axis != null)
                {
                    // The option index doubles as the index into doubleBaseList, so baseList and
                    // doubleBaseList must stay in the same order and be the same length.
                    double value = YAxisScaleSection.doubleBaseList[index];          
                    if (axis.getLogarithmicBase() != value)
                        axis.setLogarithmicBase(value);
                }                
            }
            
            return true;
        }        
    }

    // inner class StepAuto
    public ThinCheckBox getStepAutoObj()
    {
        return m_stepAutoObj;
    }
    
    private static class StepAuto extends ThinCheckBox
    {       
        final YAxisScaleSection owner;

        StepAuto(YAxisScaleSection parent, YAxisScaleSection nameParent)
        {
            super("StepAuto");
            owner = parent;
            setText("gc_SetAutomatically");
            nameParent.addChild(this);
        }

        void init(UIDataAxis axis)
        {
            super.init();
            setModified(false);
            setChecked(axis.isMajorTickStepAutomatic());
        }        
        
        void setComponentDisabled()
        {
            setDisabled(owner.m_scaleObj.isChecked());
        }

        public void processComponentInput(QueryParameterProvider provider) throws ThinException
        {
            if(!isVisible())
                return;
            
            super.processComponentInput(provider);
            
            
            if (owner.doClientDisable)
                owner.m_stepValueObj.setComponentDisabled();
        }

        /**
         * This method handles the redraw event
         */
        public int handleComponentEvent(QueryParameterProvider provider) throws ThinException
        { 
           if (provider.getQueryParameter("event").equals("bi_Redraw"))
           {
               owner.m_stepValueObj.setComponentDisabled();
               return 0;
           }
    
           return 1;
        }

        /**
         * Updates the axis based on the data from the component.
         * @param axis A UIDataAxis.
         * @see #init
         */
        void apply(UIDataAxis axis, boolean scaleEnabled)
        {
            if(axis == null)
                return;
            
            // A log scale always forces an automatic major tick step, whatever the checkbox says.
            if (scaleEnabled)
                axis.setMajorTickStepAutomatic(true);
            else
            if (axis.isMajorTickStepAutomatic() != isChecked())                
                axis.setMajorTickStepAutomatic(isChecked());
        }        
    }

    // Creates the label for the StepValue
    public String getStepValueLabel()
    {
        return new StringBuffer(String.valueOf(getEventOrigin())) + "gc_Step";
    }

    // inner class StepValue
    public ThinTextInput getStepValueObj()
    {
        return m_stepValueObj;
    }
    
    private static class StepValue extends ThinTextInput
    {         
        final YAxisScaleSection owner;
        private double value;

        private String m_errorMessage;
        
        StepValue(YAxisScaleSection parent, YAxisScaleSection nameParent)
        {
            super("Step");
            owner = parent;
            nameParent.addChild(this);
        }

        void init(UIDataAxis axis)
        {
            super.init();
            setModified(false);
            value = axis.getMajorTickStep();
            setText(owner.m_numberFormat.format(value));
        }

        void setComponentDisabled()
        {                    
            // A log scale always disables the step field; otherwise the Step auto checkbox
            // decides. A disabled field shows the default text from the hidden field rather than
            // the typed text.
            boolean disabled = owner.m_scaleObj.isChecked() ? true : owner.m_stepAutoObj.isChecked();
            if (disabled)
                setText(owner.defaultStep);
            setDisabled(disabled);
        }

        /**
         * Gets the last initialized or applied value as a double.
         * @return the last initialized or applied value.
         * @see #init
        */
        double getValue()
        {
            return value;
        }
        
        public void processComponentInput(QueryParameterProvider provider) throws ThinException
        {                  
            if(!isVisible())
                return;
            
            // Typed input is read only while the field is enabled. Otherwise the text reverts to
            // the default, so stale text from a disabled field is never validated.
            if (!owner.m_scaleObj.isChecked() && !owner.m_stepAutoObj.isChecked())
                super.processComponentInput(provider);
            else
                setText(owner.defaultStep);
        }

        /**
         * This method is called to get information about the messages and place them in the response.
         */
        protected void populateComponentMessageData(RenderingContext context, BIMessageData data)
        {
            // Ensure message is displayed                
            if(m_errorMessage != null) 
            {                                    
                BIMessage message = new BIMessage();                                                                                    
                message.setError(getEventOrigin(), m_errorMessage, null, getResourceString("gc_incrementLinkText"), null);                       
                data.addMessage(message);
                m_errorMessage = null;
            }            
        }

        /**
         * Sets the axis's stepsize according to the data in the edit field.
         * @param axis A UIDataAxis.
         * @see #init
         */
        boolean apply(UIDataAxis axis, DataEndPoints endPoints, boolean isAutoChecked)
        {
            m_errorMessage = null;  

            // Step
            if(!isVisible() || isAutoChecked)
                return m_errorMessage == null;
     
            if (getText() == null || getText().length() == 0)
            {
                m_errorMessage = owner.getClientResourceString("Increment value can't be empty");
            }
            else
            {
                Double majorK = DataviewUtils.toDouble(getText(), getLocale(), owner.m_numberFormat);
                if (majorK != null)
                {
                    value = majorK.doubleValue();
    
                    if (value <= 0.0)
                        m_errorMessage = owner.getClientResourceString("Increment must be greater than zero");
                
                    // check the step size against the request minimum and maximum values
                                        
                    double minV = owner.m_minValueObj.getValue();
                    double maxV = owner.m_maxValueObj.getValue(); 
                    boolean isMinAuto = owner.m_minAutoObj.isChecked();    
                    boolean isMaxAuto = owner.m_maxAutoObj.isChecked();                                    

                    // the step must not exceed the data range
                    if (endPoints != null)
                    {
                        // The step may not exceed the data range (maximum - minimum); when every
                        // value is the same, the range is zero, so the step is compared with the
                        // single value instead. For example, with endpoints 5 and 5, a step of 6
                        // is rejected and a step of 5 passes.
                        if (value > endPoints.maximum - endPoints.minimum && endPoints.maximum != endPoints.minimum)
                            m_errorMessage = owner.getClientResourceString("Incr must not be greater than max-min");
                        else if (endPoints.maximum == endPoints.minimum && value > endPoints.maximum)
                            m_errorMessage = owner.getClientResourceString("Incr must not be greater than max-min");
                    }
                        
                    // the smallest allowed step is one hundredth of the range
                    double minValue = 0.0;      
                    double maxValue = 0.0;
                    boolean checkOneHundredth = true;
                    int type = owner.getGraph().getGraphType(); 
                    
                    // When the range is all non-negative, the step must lie between one hundredth
                    // of the range and the whole range. If the maximum is automatic, the range
                    // runs from the typed minimum to the data maximum. For example, a minimum of 0
                    // and a data maximum of 200 allow steps from 2 to 200.
                    if (maxV > 0 && minV >= 0)
                    {
                        // Step-only graph types use the typed maximum even when Max is automatic,
                        // because their Min and Max fields are hidden.
                        if (isMaxAuto && endPoints != null && !owner.showStepOnlyType(type))
                        {
                            minValue = (endPoints.maximum - minV) / 100;
                            maxValue = endPoints.maximum - minV;
                        }
                        else if (isMaxAuto && endPoints == null)
                            checkOneHundredth = false;
                        else if (!isMaxAuto || owner.showStepOnlyType(type))
                        {
                            minValue = (maxV - minV) / 100;
                            maxValue = maxV - minV;
                        }
                    }
                    else if (maxV <= 0 && minV < 0)
                    {
                        if (isMinAuto && endPoints != null)
                        {
                            minValue = - ((endPoints.minimum - maxV) / 100);  
                            maxValue = - (endPoints.minimum - maxV);
                        }
                        else if (isMinAuto && endPoints == null)
                            checkOneHundredth = false;
                        else if (!isMinAuto)
                        {
                            minValue = - ((minV - maxV) / 100);  
                            // The upper limit here is maxV - minV, which is positive, while the
                            // automatic-min branch above negates its own difference to the same
                            // effect.
                            maxValue = maxV - minV;
                        }
                    }
                    else
                    {
                        if (endPoints == null)
                            checkOneHundredth = false;
                    
                        if (isMinAuto && isMaxAuto && endPoints != null)
                        {
                            minValue = (endPoints.maximum - endPoints.minimum) / 100;
                            maxValue = endPoints.maximum - endPoints.minimum;
                        }
                        else if (!isMaxAuto && !isMinAuto)
                        {
                            minValue = (maxV - minV) / 100;
                            maxValue = maxV - minV;
                            // With both ends typed, the check is forced back on even when
                            // endPoints is null, because the typed values are enough.
                            checkOneHundredth = true;
                        }
                        else if (isMaxAuto && endPoints != null)
                        {
                            minValue = (endPoints.maximum - minV) / 100;
                            maxValue = endPoints.maximum - minV;
                        }
                        else if (isMinAuto && endPoints != null)
                        {
                            minValue = (maxV - endPoints.minimum) / 100;
                            maxValue = maxV - endPoints.minimum;
                        }
                    }                                             
                    
                    // The "too small" check runs before the "too large" check, so only one of the
                    // two messages is set. Either one overwrites an earlier message, such as the
                    // non-positive or max-min message.
                    if (value < minValue && checkOneHundredth)
                        m_errorMessage = MessageFormat.format(owner.getClientResourceString("Too small increment"), 
                                                              new String[] { owner.m_numberFormat.format(minValue) } );
                    else if (value > maxValue && checkOneHundredth)       
                        m_errorMessage = MessageFormat.format(owner.getClientResourceString("Too large increment"), 
                                                              new String[] { owner.m_numberFormat.format(maxValue) } );
    
                    // The axis is written only when every check passed and the step actually
                    // changed.
                    if(m_errorMessage == null && axis.getMajorTickStep() != value)
                    {
                      axis.setMajorTickStep(value);
                    }
                }
                else
                    m_errorMessage = getResourceString("gc_invalidIncrement");
            }
            
            return m_errorMessage == null;           
        }        
    }

    /**
     * Sets the GraphCustomizer page state from the objectNode returned from
     * a previous state held by serverside.
     * @param root The root of the object node
     * @param checkpoint true for the checkpoint state, false for the base state
     */
    public void setStateAsObjectNode(ObjectNode root, boolean checkpoint)
    throws ThinException
    {
        // No point if no context

        DataviewPageContext ctx = getDataviewPageContext();
        if (ctx == null)
            return;

        super.setStateAsObjectNode(root, checkpoint);
    }

    /**
     * Returns the state of this page in the form of a object node.
     * @param name The name of the object node
     * @param checkpoint Passed on to the superclass
     * @return ObjectNode which is the root of the component state object tree
     */
    public ObjectNode getStateAsObjectNode(String name, boolean checkpoint)
    throws ThinException
    {
        // No point if no context

        DataviewPageContext ctx = getDataviewPageContext();
        if (ctx == null)
            return null;

        return super.getStateAsObjectNode(name, checkpoint);
    }
 
    /**
     * Retrieves a resource string from the client resource bundle 
     * given a key.
     * @param key the key for the string that is being requested.
     * @return the resource string.
     */
    public String getClientResourceString(String key)
    {    
        return getResourceString(key, m_clientLocalStrings);
    }      

    /**
     * Sets the Locale and calls <code>updateClientResourceBundle</code> and creates a NumberFormat obj  to format any numbers.
     * @param inLocale the locale to use.
     */
    public void setLocale(Locale inLocale)
    { 
        super.setLocale(inLocale);
        updateClientResourceBundle();
        
        // A null locale falls back to the default-locale NumberFormat. Every value shown in the
        // fields and in error messages is formatted with this instance.
        if (inLocale == null)
            m_numberFormat = NumberFormat.getInstance();
        else
            m_numberFormat = NumberFormat.getInstance(inLocale);        
    }

    /**
     * This method updates the global <code>m_clientLocalStrings</code> with the correct resource bundle
     * depending on the locale which was stored in the context.  The bundle retrieved is the graph 
     * GUI bundle.  Error messages previously associated with this page could be found here.  
     * Error messages are stored as a key-value pairs. 
     */    
    protected void updateClientResourceBundle()
    {
        try
        {
            Locale locale = getLocale();
            if (locale != null)            
                m_clientLocalStrings = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", locale);
            else
                m_clientLocalStrings = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
        }
        catch (MissingResourceException mre)
        {
            if (getErrorHandler() != null)
                getErrorHandler().log(mre.toString(), getClass().getName(), "updateClientResourceBundle()");
            
            // When the bundle is missing, the strings become null and the failure is logged rather
            // than thrown.
            m_clientLocalStrings = null;
        }    
    }            
    
    // This values including minimum, maximum, incremental values in the minimum entry and maximum entry field before page is loaded
    // The original is passed during the applying process in the queryParameterProvider
    // This values are stored in the html hidden field.
    public String getDefaultMinValue()
    {
        return defaultMin;
    }
    
    public String getDefaultMaxValue()
    {
        return defaultMax;
    }
    
    public String getDefaultStepValue()
    {
        return defaultStep;
    }
    
    // html hidden field names for the defaultMinv
    public String getDefaultMinParamName()
    {
        return new StringBuffer(String.valueOf(getEventOrigin())) + "_defMinV";
    }
    
    // html hidden field names for the defaultMaxv
    public String getDefaultMaxParamName()
    {
        return new StringBuffer(String.valueOf(getEventOrigin())) + "_defMaxV";
    }

    // html hidden field names for the defaultStepv
    public String getDefaultStepParamName()
    {
        return new StringBuffer(String.valueOf(getEventOrigin())) + "_defStepV";
    }

    public String getDoClientDisableName()
    {
        return new StringBuffer(String.valueOf(getEventOrigin())) + "_clientD";
    }

    ////////////////////////////////////////////////////////////////////////
    // Shared data members
    ////////////////////////////////////////////////////////////////////////

    static protected final String baseList[] = { "gc_2", "gc_NaturalLog", "gc_10" };
    /**
     * These bases are listed in the same order as baseList.
     */
    static protected final double doubleBaseList[] = { 2, Math.E, 10 };

    protected boolean isDualY;
    protected ResourceBundle m_clientLocalStrings;

    // UI components    
    protected MinValue m_minValueObj;
    protected MinAuto m_minAutoObj;
    protected MaxValue m_maxValueObj;
    protected MaxAuto m_maxAutoObj;
    protected Base m_baseObj;
    protected Scale m_scaleObj;
    protected StepValue m_stepValueObj;
    protected StepAuto m_stepAutoObj;  

    protected NumberFormat m_numberFormat;
    
    private static final String S_SEPARATOR  = "*";

    private String defaultMin;
    private String defaultMax;
    private String defaultStep;
    
    private PropertyChangeListener m_propListener;
    private DataDirectorListener   m_ddListener;
    
    private static final String S_DISABLED_FLAGS = "dis";
    
    /**
     * The default is true until processComponentInput reads the request.
     */
    private boolean doClientDisable = true;
    public static final boolean DOCLIENTDISABLE = true;
}
