package oracle.dss.thin.beans.graphCustomizer;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.dss.graph.UISeries;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.graph.ThinGraph;

/**
 * Base for one graph property column in the customizer. Lists are passed to and from the client as
 * strings joined by ENTRY_SEPARATOR_S.
 */
public abstract class BaseGraphProperty extends BaseGraphPage
{
	protected PropertyChangeSupport eventSupport;

	protected ColumnBean m_column;

	protected static final String ENTRY_SEPARATOR_S = "*"; //$NON-NLS-1$

	public BaseGraphProperty()
	{
		super();
	}

	/**
	 * Entry point for the model to send query parameters to the dialog controls.
	 * 
	 * @param flatArgs
	 *            query parameters used to update the dialog controls.
	 * @see oracle.dss.thin.beans.dataViewCustomizer.Panel#processInput(oracle.dss.thin.beans.QueryParameterProvider)
	 */
	public void processInput(QueryParameterProvider flatArgs) throws ThinException
	{
		processComponentInput(flatArgs);
	}

	/**
	 * Entry point for the model to validate that user entries for the dialog has been successful.
	 * 
	 * @param flatArgs
	 *            query parameters used to update the dialog controls.
	 * @see oracle.dss.thin.beans.dataViewCustomizer.Panel#validatePrevious(oracle.dss.thin.beans.QueryParameterProvider)
	 */
	public boolean validatePrevious(QueryParameterProvider flatArgs) throws ThinException
	{
		// Previous navigation applies the entries like Next but always reports success, even when
		// validateNext fails.
		validateNext(flatArgs);
		return true;
	}

	abstract protected BaseWebBean createColumnBean(RenderingContext nc);

	/* Subclasses can override this, but we know that we're going to have the simple case,
	 * so we go ahead and implement it here.
	 */
	public UINode getContentUINode(RenderingContext nc)
	{
		// If we haven't created a column bean, do it now.
		if (m_column == null)
		{
			// The column is built once and reused; only the header is refreshed on each render, so
			// a title change shows without rebuilding.
			m_column = new ColumnBean();
			m_column.setColumnFormat(TableStyle.getTextFormat());
			BaseWebBean child = createColumnBean(nc);

			m_column.addIndexedChild(child);
		}

		m_column.setColumnHeader(new TextNode(getTitle()));
		return m_column;
	}

	/**
	 * Indicate whether this property is supported for the graph. By default, this returns true.
	 * 
	 * @see oracle.dss.thin.beans.graphCustomizer.GraphPage#isPropertySupported(oracle.dss.thin.beans.graph.ThinGraph)
	 */
	public boolean isPropertySupported(ThinGraph graph)
	{
		return true;
	}

	public boolean isVisible()
	{
		return m_visible;
	}

	public void setVisible(boolean visible)
	{
		m_visible = visible;
	}

	// We implement once here to simplify subclasses.
	public void init(ThinGraph graph)
	{

	}

	/* Hook for series events; does nothing by default.
	 */
	public void handleSeriesEvent()
	{

	}

	// We implement once here to simplify subclasses.
	public void initPareto(ThinGraph graph)
	{
	}

	public void setParetoRowData(RenderingContext ctx, HashMap hm, ThinGraph graph, int index)
	{

	}

	abstract public void setSeriesRowData(RenderingContext ctx, HashMap hm, String formName, UISeries uiseries, int index,
			int j, String extraParams[]);

	protected abstract void resetComponent();

	protected int getRowCount()
	{
		// The row count comes from the parent series section, if there is one.
		int rowCount = 0;
		// Zero when the parent is not a SeriesSection, so per-row loops then run no iterations.
		if (getParentThinBean() instanceof SeriesSection)
		{
			SeriesSection parent = (SeriesSection) getParentThinBean();
			rowCount = parent.getRowCount();
		}
		return rowCount;
	}

	public void addPropertyChangeListener(PropertyChangeListener list)
	{
		// Support is created on first listener; until then firePropertyChange does nothing.
		if (eventSupport == null)
			eventSupport = new PropertyChangeSupport(this);
		eventSupport.addPropertyChangeListener(list);
	}

	public void removePropertyChangeListener(PropertyChangeListener list)
	{
		if (eventSupport != null)
			eventSupport.removePropertyChangeListener(list);
	}

	protected void firePropertyChange(String propertyName, Object oldValue, Object newValue)
	{
		if (eventSupport != null)
			eventSupport.firePropertyChange(propertyName, oldValue, newValue);
	}

	/**
	 * Converts a string input of "* " separated values (ex: "123*124*1245") into an Integer array.
	 * 
	 * @param str
	 *            The string of numbers represented in the form of "number*number*number*...*number".
	 * @return An Integer array of the numbers in the string.
	 */
	protected Integer[] stringToIntegerList(String str)
	{
		// StringTokenizer drops empty tokens, so "1**3" gives [1, 3], not [1, null, 3]; the null
		// branch below never runs. A non-numeric token throws NumberFormatException.
		StringTokenizer token = new StringTokenizer(str, ENTRY_SEPARATOR_S);
		List list = new ArrayList();
		while (token.hasMoreTokens())
		{
			String val = token.nextToken();
			if (val == null || val.length() <= 0)
			{
				list.add(null);
			}
			else
			{
				list.add(Integer.valueOf(val));
			}
		}

		return (Integer[]) list.toArray(new Integer[list.size()]);
	}

	/**
	 * Converts a list of Integers into a string representation. (ex: "number*number*number*...*number")
	 * 
	 * @param uniqueIndeces
	 * @return The uniqueIndeces integer numbers in a string representation seperated by the ENTRY_SEPERATOR_S
	 */
	protected String integerListToString(Integer[] uniqueIndeces)
	{
		if (uniqueIndeces != null)
		{
			StringBuffer strbuffer = new StringBuffer();
			for (int i = 0; i < uniqueIndeces.length; i++)
			{
				if (i > 0)
					strbuffer.append(ENTRY_SEPARATOR_S);
				// A null entry is written as the text "null", which stringToIntegerList cannot
				// parse back.
				strbuffer.append(uniqueIndeces[i]);
			}
			return strbuffer.toString();
		}
		return null;
	}

	/**
	 * Converts a string input of " * " separated values (ex: "1*0*1*0*0*1") into a boolean array. This conversion takes in
	 * account the existing true/false values in the string to set the corresponding positions in the passed in boolean array.
	 * 
	 * @param booleanStr
	 *            The string of booleans represented in the form of "boolean*boolean*...*boolean".
	 * @param outputArray
	 *            The boolean array whose positions are set from the string.
	 */
	protected void stringToBooleanArray(String booleanStr, boolean[] outputArray)
	{
		// Empty entries are skipped by the tokenizer, so positions after a gap shift left.
		StringTokenizer token = new StringTokenizer(booleanStr, ENTRY_SEPARATOR_S);
		List list = new ArrayList();
		while (token.hasMoreTokens())
		{
			String val = token.nextToken();
			if (val == null || val.length() <= 0)
			{
				list.add(null);
			}
			else
			{
				list.add(val);
			}
		}

		// Only the overlap is written: with "1*0*1" and a 5-slot array, slots 0 to 2 become true,
		// false, true and 3 to 4 keep their values. Any token other than "1" means false.
		for (int i = 0; i < list.size() && i < outputArray.length; i++)
		{
			if (list.get(i) == null)
				outputArray[i] = false;
			else
				outputArray[i] = ((String) list.get(i)).equals("1") ? true : false;
		}
	}

	/**
	 * Converts a boolean array into a string representation. (ex: "boolean*boolean*boolean*...*boolean")
	 * 
	 * @param boolArray
	 *            The boolean array to be converted to a string.
	 * @param length
	 *            The maximum length that the boolean array should be converted to
	 * @return A string representation of the boolean array, such that true is converted into "1" and false to "0".
	 */
	protected String booleanArrayToString(boolean[] boolArray, int length)
	{
		if (boolArray != null)
		{
			StringBuffer strbuffer = new StringBuffer();
			// length must not exceed boolArray.length or this throws
			// ArrayIndexOutOfBoundsException. length 3 on {true,false,true} gives "1*0*1".
			for (int i = 0; i < length; i++)
			{
				if (i > 0)
					strbuffer.append(ENTRY_SEPARATOR_S);
				strbuffer.append(boolArray[i] ? "1" : "0");
			}
			return strbuffer.toString();
		}
		return null;
	}

	private boolean m_visible = true;
}
