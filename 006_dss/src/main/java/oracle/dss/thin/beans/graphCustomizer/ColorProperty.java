package oracle.dss.thin.beans.graphCustomizer;

import java.awt.Color;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

import oracle.cabo.share.text.RGBColorFormat;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.color.ColorFieldBean;
import oracle.cabo.ui.beans.message.MessageLayoutBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.MessageData;
import oracle.dss.graph.UISeries;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.util.SeriesOutOfRangeException;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Color column of the graph customizer. For non-pareto graphs slot 0 of colorList is the default
 * color and slot i holds series i-1; pareto graphs use two slots, bar color then pareto line
 * color.
 */
public class ColorProperty extends BaseGraphProperty
{
	private static final String S_PARETO_COLOR_NAME = "pcl";
	private static final String S_SERIES_COLOR_NAME = "scl";
	private static final String SELECT_KEY = "goColor";
	private static final String ID_KEY = "goColorID";
	private static final String JS_KEY = "goColorjs";
	private static final String DESC_KEY = "goColorDesc";

	protected BaseWebBean m_colorMessage;

	private boolean m_validColors[]; // Indicates if each color entry is valid
	private Color[] colorList; // List of series colors - Users choice colors
	private Color[] paretoColors;

	public ColorProperty()
	{
		super();
		setThinBeanName("cl");
	}

	public String getTitle()
	{
		// If no title declared, default to "Bar Color"
		if (super.getTitle() == null)
			return getResourceString("gc_BarColor");
		else
			return super.getTitle();
	}

	public boolean validateNext(QueryParameterProvider flatArgs)
	{
		if (!isVisible())
			return true;

		ThinGraph graph = getGraph();
		UISeries uiSeries = graph.getUISeries();
		try
		{
			// 102 is the pareto graph type
			if (graph.getGraphType() != 102)
			{
				// Default color
				Color defaultColor = colorList[0];
				// Only changed values are written back, so untouched series keep their own color
				// objects.
				if (!Utility.compareObj(defaultColor, uiSeries.getDefaultColor()))
				{
					uiSeries.setDefaultColor(defaultColor);
				}

				// Series color
				for (int i = 1; i < colorList.length; i++)
				{
					Color custColor = colorList[i];
					if (!Utility.compareObj(custColor, uiSeries.getColor(i - 1)))
					{
						uiSeries.setColor(custColor, i - 1);
					}
				}
			}
			else
			{
				// Index 0 is the single pareto bar and index 1 the pareto line, matching
				// _initParetoColor.
				Color custColor = paretoColors[0];
				if (!uiSeries.getColor(0).equals(custColor))
				{
					uiSeries.setColor(custColor, 0);
				}
				custColor = paretoColors[1];
				if (!graph.getParetoLine().getColor().equals(custColor))
				{
					graph.getParetoLine().setColor(custColor);
				}
			}

		}
		catch (SeriesOutOfRangeException e)
		{
			e.printStackTrace();
			return false;
		}
		catch (NumberFormatException e2)
		{
			return false;
		}

		// Cached lists are dropped after a successful apply so the next render reads fresh values
		// from the graph.
		resetComponent();
		return true;
	}

	protected void processComponentInput(QueryParameterProvider flatArgs) throws ThinException
	{
		if (!isVisible())
			return;

		ThinGraph graph = getGraph();
		// Return value is unused.
		graph.getUISeries();
		String modelPrefix = getEventOrigin();

		RGBColorFormat format = new RGBColorFormat("#RRGGBB");

		if (graph.getGraphType() == 102)
		{
			// Make sure defaults have been set up.
			initPareto(graph);
			for (int i = 0; i < paretoColors.length; i++)
			{
				String value = flatArgs.getQueryParameter(modelPrefix + i);
				// Each slot is marked valid before parsing, so an earlier error is cleared once a
				// good or empty value arrives.
				m_validColors[i] = true;
				if ((value != null) && (value.length() > 0))
				{
					try
					{
						Color color = (Color) format.parse(value);
						paretoColors[i] = color;
					}
					catch (ParseException ex)
					{
						m_validColors[i] = false;
					}
				}
			}
			return;
		}

		// No pareto -- processing is different because the xml structure uses a
		// different format
		init(graph);
		// Query parameter suffix 0 is the default color; series use suffixes 1 and up.
		String defValue = flatArgs.getQueryParameter(modelPrefix + 0); // default color
		if ((defValue != null) && (defValue.length() > 0))
		{
			// step 1. set default color so that the following parte
			// will be overriden accordingly.
			try
			{
				Color defaultColor = (Color) format.parse(defValue);
				colorList[0] = defaultColor;
			}
			catch (ParseException ex)
			{
				m_validColors[0] = false;
			}
			// step 2. adjust color list relative to the default color
			for (int j = 1; j < colorList.length; j++)
			{
				// A chosen default color overrides every series color, and the per-series
				// parameters are then ignored.
				colorList[j] = colorList[0];
			}
			return;
		}
		// Default color not selected
		colorList[0] = null;
		// Runs to getRowCount(), not colorList.length; colorList has series count + 1 slots and
		// m_validColors getRowCount() slots, so these counts must agree or this overruns. Empty
		// values leave the slot unchanged.
		for (int i = 1; i < getRowCount(); i++)
		{
			String queryValue = flatArgs.getQueryParameter(modelPrefix + i);
			if ((queryValue != null) && (queryValue.length() > 0))
			{
				try
				{
					Color selColor = (Color) format.parse(queryValue);
					colorList[i] = selColor;
				}
				catch (ParseException ex)
				{
					m_validColors[i] = false;
				}
			}
		}
	}

	public int handleComponentEvent(QueryParameterProvider flatArgs) throws ThinException
	{
		String event = flatArgs.getQueryParameter("event");
		// Reset color
		if (event.equals("bi_clReset"))
		{
			return handleResetColorEvent(flatArgs);
		}

		return 1;
	}

	protected int handleResetColorEvent(QueryParameterProvider flatArgs) throws ThinException
	{
		try
		{
			// Create a default object
			ThinGraph emptyGraph = new ThinGraph();
			// A fresh graph with the same style path yields that style's default colors, and these
			// replace the cached list.
			emptyGraph.setStylePath(getGraph().getStylePath());
			// Initialize with default values
			this._initColorList(emptyGraph);
		}
		catch (Exception ex)
		{
			getErrorHandler().log(ex.getMessage(), getClass().getName(), "handleResetColorEvent(QueryParameterProvider)");
		}
		// Failures are only logged; the result is 0 either way.
		return 0;
	}

	protected void setFooter(RenderingContext nc, String formName, String extraParams[])
	{
		if (hasResetButton())
		{
			ButtonBean colorResetButton = new ButtonBean();

			NodeUtils.setTextAndAccessKey(colorResetButton, getResourceString("gc_ResetColors"));
			CaboUtils.setAccessKeyShortDesc(nc, colorResetButton, getResourceString("accessFormat"),
					getResourceString("gc_ResetColors"), getResourceString("resetColorsDesc"));

			String onclick = CaboUtils.getPartialPageSubmitFormScriptWithEventTarget(nc, false, true, true, formName,
					getEventSource(), getEventOrigin(), null, "bi_clReset", null, getEventTarget("bi_clReset"), extraParams);
			colorResetButton.setOnClick(onclick);
			m_column.setFooter(colorResetButton);
		}
		else
		{
			m_column.setFooter(null);
		}
	}

	/**
	 * Pareto graphs have no reset button.
	 */
	private boolean hasResetButton()
	{
		return getGraph().getGraphType() != 102;
	}

	protected BaseWebBean createColumnBean(RenderingContext nc)
	{
		// Editable facet shows the color as text; otherwise an editable color field wrapped in a
		// message layout that can show errors.
		if (CaboUtils.isEditableFacet(nc))
		{
			StyledTextBean text = new StyledTextBean("OraInstructionText");
			text.setTextBinding(SELECT_KEY);
			text.setAttributeValue(UIConstants.ID_ATTR, new DataBoundValue(ID_KEY));
			text.setAttributeValue(UIConstants.NAME_ATTR, new DataBoundValue(ID_KEY));
			text.setAttributeValue(UIConstants.ON_CHANGE_ATTR, new DataBoundValue(JS_KEY));
			text.setAttributeValue(UIConstants.SHORT_DESC_ATTR, new DataBoundValue(DESC_KEY));

			return text;
		}
		else
		{
			ColorFieldBean colorField = new ColorFieldBean();

			colorField.setAttributeValue(UIConstants.ID_ATTR, new DataBoundValue(ID_KEY));
			colorField.setAttributeValue(UIConstants.NAME_ATTR, new DataBoundValue(ID_KEY));
			colorField.setAttributeValue(UIConstants.ON_CHANGE_ATTR, new DataBoundValue(JS_KEY));
			colorField.setAttributeValue(UIConstants.VALUE_ATTR, new DataBoundValue(SELECT_KEY));
			colorField.setAttributeValue(UIConstants.SHORT_DESC_ATTR, new DataBoundValue(DESC_KEY));

			// The message bean is kept so setSeriesRowData and addMessageData can bind errors to
			// it.
			if (m_colorMessage == null)
				m_colorMessage = new MessageLayoutBean(null, colorField);

			return m_colorMessage;
		}
	}

	public void setParetoRowData(RenderingContext ctx, HashMap hm, ThinGraph graph, int index)
	{
		// Only the first two rows (bar and pareto line) carry a color.
		switch (index)
		{
		case 0:
		case 1:
			// paretoColors must be set up by initPareto before this runs or this throws
			// NullPointerException.
			hm.put(SELECT_KEY, paretoColors[index]);
			break;
		default:
			break;
		}

		String modelPrefix = getEventOrigin();
		hm.put(ID_KEY, CaboUtils.getURLEncoder(ctx).encodeParameter(modelPrefix + index));

		// Set as much common description as possible so we don't force
		// subclasses to handle this.
		hm.put(DESC_KEY, getTitle());
	}

	public void setSeriesRowData(RenderingContext ctx, HashMap hm, String formName, UISeries uiseries, int rowindex,
			int columnindex, String extraParams[])
	{
		// True only on the last column, where the single per-property script is emitted.
		boolean lastRow = (columnindex == getRowCount());

		// The property applies either to all rows or is a per-series attribute.
		// If the rowindex passed in is -1, it indicates that the
		// property applies to all series.
		boolean all = (rowindex == -1);
		String modelPrefix = getEventOrigin();
		URLEncoder encoder = CaboUtils.getURLEncoder(ctx);

		// In the editable case a missing color is shown as white.
		Color colColor = null;

		if (CaboUtils.isEditableFacet(ctx))
			colColor = (colorList[rowindex + 1] instanceof Color) ? colorList[rowindex + 1] : Color.white;
		else
			colColor = colorList[rowindex + 1];

		// Set up current color.
		if (colColor != null)
		{
			try
			{
				String value = CaboUtils.getColorValue(colColor);
				if (value != null)
					value = value.toUpperCase(); // constraint match requires uppercase
				hm.put(SELECT_KEY, value);
			}
			catch (Exception ex)
			{

			}
		}

		// Color is an exception in that column number -1 corresponds to row 0
		// because of the concurrence to the default color.
		rowindex = rowindex + 1;
		hm.put(ID_KEY, encoder.encodeParameter(modelPrefix + rowindex));

		// Set as much common description as possible so we don't force
		// subclasses to handle this.
		hm.put(DESC_KEY, getTitle());

		// Setting JS calls has to take into account the fact that we can have more
		// than one setSeries call per cof.
		String js = null; // only if needed

		if (all)
			js = "return biSeriesSetColor(this.form, " + columnindex + ", this.value, '" + modelPrefix + "');";
		else if (lastRow) // only one call per property so must be last row
		{
			// put dummy return value ("")
			js = "return biSeriesSetColorField(" + modelPrefix + "0" + ", '');";
		}

		if (js != null)
			hm.put(JS_KEY, js);

		if (!m_validColors[rowindex])
		{
			// The error is bound once for this render, then the flag is cleared so it does not
			// show again.
			MessageData.bindNode(m_colorMessage, ID_KEY + rowindex);
			// Set back the item validation state in order to clean the error indication.
			m_validColors[rowindex] = true;
		}
	}

	public String getAutomaticString()
	{
		// subclasses should override
		return "";
	}

	/**
	 * Flags are reset, not discarded, so their size survives for the next init.
	 */
	protected void resetComponent()
	{
		colorList = null;
		paretoColors = null;
		if (m_validColors != null)
		{
			for (int i = 0; i < m_validColors.length; i++)
				m_validColors[i] = true;
		}
	}

	public void initPareto(ThinGraph graph)
	{
		if (paretoColors == null)
		{
			_initParetoColor(graph);
		}
	}

	private void _initParetoColor(ThinGraph graph)
	{
		try
		{
			paretoColors = new Color[2];
			paretoColors[0] = graph.getUISeries().getColor(0); // only 1 bar
			paretoColors[1] = graph.getParetoLine().getColor();
			// Create error flags
			if (m_validColors == null || m_validColors.length < 2)
			{
				m_validColors = new boolean[2];
				for (int i = 0; i < m_validColors.length; i++)
					m_validColors[i] = true;
			}
		}
		catch (SeriesOutOfRangeException e)
		{
			// These calls shouldn't fail!!
		}
	}

	public void init(ThinGraph graph)
	{
		if (colorList == null)
			_initColorList(graph);
	}

	private void _initColorList(ThinGraph graph)
	{
		try
		{
			UISeries uiSeries = graph.getUISeries();
			// Slot 0 holds the default color, so the list is one longer than the series count: 3
			// series give 4 slots.
			int seriesCount = graph.getSeriesObjectCount(); // default color takes one extra slot

			colorList = new Color[seriesCount + 1];
			// Default color - leave color uninitialized if it isn't set.
			Color defaultColor = uiSeries.getDefaultColor();
			if (defaultColor == null)
				colorList[0] = null;
			else
				colorList[0] = defaultColor;

			// Series color
			for (int i = 1; i < seriesCount + 1; i++)
			{
				colorList[i] = uiSeries.getColor(i - 1);
			}

			int colorIndexCount = getRowCount();

			// Create error flags only if the array does not exist or in case the row count has increased; otherwise same content
			if (m_validColors == null || m_validColors.length < colorIndexCount)
			{
				m_validColors = new boolean[colorIndexCount];
				for (int i = 0; i < m_validColors.length; i++)
					m_validColors[i] = true;
			}
		}
		catch (SeriesOutOfRangeException e)
		{
			// These calls shouldn't fail!!
			e.printStackTrace();
		}
	}

	protected void addMessageData(RenderingContext pageContext, MessageData valError)
	{
		// Check to see if the indexes have been validated.
		for (int i = 0; i < m_validColors.length; i++)
		{

			// getContentUINode binds the column, so errors mark the whole column as well as the
			// entry ID.
			if (m_validColors[i] == false)
			{
				// Indicate invalid bean
				MessageData.bindNode((MutableUINode) getContentUINode(pageContext), ID_KEY + i);
				valError.addError(ID_KEY + i, getResourceString("colorTip"), null, getTitle(), null);
			}
		}
	}

	public void setStateAsObjectNode(final ObjectNode propNode, boolean checkpoint) throws ThinException
	{
		super.setStateAsObjectNode(propNode, checkpoint);

		// Cached lists are cleared first so absent stored properties fall back to the graph's
		// current colors.
		resetComponent();

		// Series Colors
		PropertyNode propInfo = (propNode == null) ? null : propNode.getProperty(S_SERIES_COLOR_NAME);
		if (propInfo != null)
		{
			colorList = stringToColorList(propInfo.getValueAsString());
		}

		// Pareto Colors
		propInfo = (propNode == null) ? null : propNode.getProperty(S_PARETO_COLOR_NAME);
		if (propInfo != null)
		{
			paretoColors = stringToColorList(propInfo.getValueAsString());
		}

		// Create error flags sized for the pareto or the series colors
		if (getGraph().getGraphType() == 102 && (paretoColors != null))
		{
			if (m_validColors == null || m_validColors.length < paretoColors.length)
				m_validColors = new boolean[paretoColors.length];
		}
		else if (colorList != null && (m_validColors == null || m_validColors.length < colorList.length))
			m_validColors = new boolean[colorList.length];

		if (m_validColors != null)
			for (int i = 0; i < m_validColors.length; i++)
				m_validColors[i] = true;
	}

	public ObjectNode getStateAsObjectNode(final String nodeName, boolean checkpoint) throws ThinException
	{
		ObjectNode node = super.getStateAsObjectNode(nodeName, checkpoint);
		boolean addNode = false;
		ObjectNode baseNode = node;

		if (node == null)
		{
			baseNode = new ObjectNode(nodeName);
		}
		else
		{
			addNode = true;
		}

		// Series Colors
		if (colorList != null)
		{
			baseNode.addProperty(S_SERIES_COLOR_NAME, colorListToString(colorList));
			addNode = true;
		}

		// Pareto Colors
		if (paretoColors != null)
		{
			baseNode.addProperty(S_PARETO_COLOR_NAME, colorListToString(paretoColors));
			addNode = true;
		}

		// null when neither the superclass nor this class has state to save.
		return addNode ? baseNode : null;
	}

	/**
	 * Converts a string input of "* " separated values (ex: "#223344*#443322*#443322*...*#998877") into an Color array.
	 * 
	 * @param str
	 *            The string of colors represented in the form of "#color*#color*#color*...*#color".
	 * @return A color array of the colors in the string. An entry of at most one character results in a null entry;
	 *         entries that cannot be parsed are skipped.
	 */
	protected Color[] stringToColorList(String str) throws ThinException
	{
		RGBColorFormat format = new RGBColorFormat("#RRGGBB");
		StringTokenizer token = new StringTokenizer(str, ENTRY_SEPARATOR_S);
		List list = new ArrayList();
		while (token.hasMoreTokens())
		{
			String val = token.nextToken();
			try
			{
				// "#", written for null colors by colorListToString, has length 1 and maps back to
				// null. Unparsable entries are dropped, shifting later colors down one slot.
				if (val == null || val.length() <= 1)
					list.add(null);
				else
					list.add((Color) format.parse(val));
			}
			catch (ParseException ex)
			{
				// OK - not all entries have to be defined
			}
		}
		return (Color[]) list.toArray(new Color[list.size()]);
	}

	/**
	 * Converts a Color array into a string representation. (ex: "#color*#color*#color*...*#color")
	 * 
	 * @param colors
	 * @return The colors in a string representation separated by the ENTRY_SEPARATOR_S; null colors are written as "#".
	 */
	protected String colorListToString(Color[] colors)
	{
		if (colors != null)
		{
			StringBuffer strbuffer = new StringBuffer();
			for (int i = 0; i < colors.length; i++)
			{
				if (i > 0)
					strbuffer.append(ENTRY_SEPARATOR_S);
				if (colors[i] == null)
					strbuffer.append("#");
				else
					strbuffer.append(CaboUtils.getColorValue(colors[i]));
			}
			return strbuffer.toString();
		}
		// An empty string rather than null for a null array.
		return "";
	}
}
