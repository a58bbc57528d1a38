package oracle.dss.graph;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.ExportableGraph;
import oracle.dss.dataView.GroupComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;

public class Graph extends Dataview implements UIGraph, DataviewAttributes, ExportableGraph {

	protected PFJ m_pfj;
	private ResourceBundle localStrings;

	/**
	 * Builds the drill text for a component. The handle ID picks a series, group or drill-up
	 * label, which is then put into the "drill" resource string.
	 */
	public String getAlternativeText (ComponentHandle compHandle) {

		String dataLabel = "";
		int gHandleType = compHandle.getID();
		// -3 marks an index the handle did not supply. For example, a SeriesComponentHandle leaves
		// group at -3.
		int series = -3, group = -3;

		if (compHandle instanceof DataComponentHandle) {
			series = ((DataComponentHandle) compHandle).getSeries();
			group = ((DataComponentHandle) compHandle).getGroup();
		} else if (compHandle instanceof SeriesComponentHandle) {
			series = ((SeriesComponentHandle) compHandle).getSeries();
		} else if (compHandle instanceof GroupComponentHandle) {
			group = ((GroupComponentHandle) compHandle).getGroup();
		}

		// An ID with no case keeps the label empty, but it still goes through the format below.
		switch (gHandleType) {
		case 17:
		case 18:
		case 59:
			dataLabel = m_pfj.getSeriesLabel(series);
			break;
		case 24:
		case 28:
			dataLabel = m_pfj.getGroupLabel(group);
			break;
		// ID 70 passes 0 to getDrillUpLabel when data rows are shown as series, and 1 otherwise.
		// IDs 71 to 73 pass the opposite value.
		case 70:
			dataLabel = getDrillUpLabel(isDataRowShownAsASeries() ? 0 : 1);
			break;
		case 71:
			dataLabel = getDrillUpLabel(isDataRowShownAsASeries() ? 1 : 0);
			break;
		case 72:
			dataLabel = getDrillUpLabel(isDataRowShownAsASeries() ? 1 : 0);
			break;
		case 73:
			dataLabel = getDrillUpLabel(isDataRowShownAsASeries() ? 1 : 0);
			break;
		default:
		}

		// Every path reaches this line, so localStrings must hold a "drill" entry.
		// ResourceBundle.getString throws MissingResourceException otherwise.
		dataLabel = MessageFormat.format(localStrings.getString ("drill"), new String[] { dataLabel });

		return dataLabel;
	}

	/**
	 * Entry i of GraphDefaultValues.defaultColor colors series i and its curve-fit riser alike.
	 * Series past the end of that array keep their current color.
	 */
	void setNewColorPalette() 
	{
		m_pfj.setSeriesLooping(30);

		for (int i = 0; i < GraphDefaultValues.defaultColor.length; i++) 
		{
			Color defaultColorSeries = new Color(GraphDefaultValues.defaultColor[i]);

			m_pfj.setFillColor(m_pfj.getSeries(i), defaultColorSeries);

			m_pfj.setFillColor(m_pfj
					.getCurveFitLineRiser(i), defaultColorSeries);
		}

		// Stock risers get fixed colors, independent of the series palette.
		m_pfj.setFillColor(m_pfj.getStockFallingRiser(), new Color(
				0xCC0000));

		m_pfj.setFillColor(m_pfj.getStockRisingRiser(), new Color(
				0x00CC00));

		m_pfj.setFillColor(m_pfj.getStockVolumeRiser(), new Color(
				0x0000CC));
	}

	/**
	 * Sets series 0 to 31 explicitly, matching the looping value of 32 given here. Each series and
	 * its curve-fit riser share one color. setSeriesPropertyOverrideFlags(2, i) runs right after
	 * that series' colors are set.
	 */
	private void resetToDefaultColorPalette() {
		m_pfj.setSeriesLooping(32);

		setPropertyOverrideFlags(18);


		m_pfj.setFillColor(m_pfj.getSeries(0), new Color(0, 0, 255));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(0), new Color(0, 0, 255));
		getSeries().setSeriesPropertyOverrideFlags(2, 0);

		m_pfj.setFillColor(m_pfj.getSeries(1), new Color(0, 255, 0));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(1), new Color(0, 255, 0));
		getSeries().setSeriesPropertyOverrideFlags(2, 1);

		m_pfj.setFillColor(m_pfj.getSeries(2), new Color(255, 0, 255));
                m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(2), new Color(255, 0, 255));
		getSeries().setSeriesPropertyOverrideFlags(2, 2);

		m_pfj.setFillColor(m_pfj.getSeries(3), new Color(255, 255, 0));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(3), new Color(255, 255, 0));
		getSeries().setSeriesPropertyOverrideFlags(2, 3);

		m_pfj.setFillColor(m_pfj.getSeries(4), new Color(255, 0, 0));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(4), new Color(255, 0, 0));
		getSeries().setSeriesPropertyOverrideFlags(2, 4);

		m_pfj.setFillColor(m_pfj.getSeries(5), new Color(255, 200, 0));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(5), new Color(255, 200, 0));
		getSeries().setSeriesPropertyOverrideFlags(2, 5);

		m_pfj.setFillColor(m_pfj.getSeries(6), new Color(255, 175, 175));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(6), new Color(255, 175, 175));
		getSeries().setSeriesPropertyOverrideFlags(2, 6);

		m_pfj.setFillColor(m_pfj.getSeries(7), new Color(0, 255, 255));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(7), new Color(0, 255, 255));
		getSeries().setSeriesPropertyOverrideFlags(2, 7);

		m_pfj.setFillColor(m_pfj.getSeries(8), new Color(206, 0 , 54));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(8), new Color(206, 0 , 54));
		getSeries().setSeriesPropertyOverrideFlags(2, 8);

		m_pfj.setFillColor(m_pfj.getSeries(9), new Color(255, 239, 0));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(9), new Color(255, 239, 0));
		getSeries().setSeriesPropertyOverrideFlags(2, 9);

		m_pfj.setFillColor(m_pfj.getSeries(10), new Color(0, 152, 82));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(10), new Color(0, 152, 82));
		getSeries().setSeriesPropertyOverrideFlags(2, 10);

		m_pfj.setFillColor(m_pfj.getSeries(11), new Color(0, 174, 227));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(11), new Color(0, 174, 227));
		getSeries().setSeriesPropertyOverrideFlags(2, 11);

		m_pfj.setFillColor(m_pfj.getSeries(12), new Color(42, 19, 109));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(12), new Color(42, 19, 109));
		getSeries().setSeriesPropertyOverrideFlags(2, 12);

		m_pfj.setFillColor(m_pfj.getSeries(13), new Color(206, 0, 121));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(13), new Color(206, 0, 121));
		getSeries().setSeriesPropertyOverrideFlags(2, 13);

		m_pfj.setFillColor(m_pfj.getSeries(14), new Color(243, 169, 136));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(14), new Color(243, 169, 136));
		getSeries().setSeriesPropertyOverrideFlags(2, 14);

		m_pfj.setFillColor(m_pfj.getSeries(15), new Color(248, 190, 145));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(15), new Color(248, 190, 145));
		getSeries().setSeriesPropertyOverrideFlags(2, 15);

		m_pfj.setFillColor(m_pfj.getSeries(16), new Color(253, 211, 154));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(16), new Color(253, 211, 154));
		getSeries().setSeriesPropertyOverrideFlags(2, 16);

		m_pfj.setFillColor(m_pfj.getSeries(17), new Color(255, 243, 172));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(17), new Color(255, 243, 172));
		getSeries().setSeriesPropertyOverrideFlags(2, 17);

		m_pfj.setFillColor(m_pfj.getSeries(18), new Color(217, 229, 171));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(18), new Color(217, 229, 171));
		getSeries().setSeriesPropertyOverrideFlags(2, 18);

		m_pfj.setFillColor(m_pfj.getSeries(19), new Color(191, 218, 170));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(19), new Color(191, 218, 170));
		getSeries().setSeriesPropertyOverrideFlags(2, 19);

		m_pfj.setFillColor(m_pfj.getSeries(20), new Color(165, 208, 169));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(20), new Color(165, 208, 169));
		getSeries().setSeriesPropertyOverrideFlags(2, 20);

		m_pfj.setFillColor(m_pfj.getSeries(21), new Color(163, 211, 208));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(21), new Color(163, 211, 208));
		getSeries().setSeriesPropertyOverrideFlags(2, 21);

		m_pfj.setFillColor(m_pfj.getSeries(22), new Color(158, 213, 243));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(22), new Color(158, 213, 243));
		getSeries().setSeriesPropertyOverrideFlags(2, 22);

		m_pfj.setFillColor(m_pfj.getSeries(23), new Color(179, 151, 191));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(23), new Color(179, 151, 191));
		getSeries().setSeriesPropertyOverrideFlags(2, 23);

		m_pfj.setFillColor(m_pfj.getSeries(24), new Color(200, 158, 193));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(24), new Color(200, 158, 193));
		getSeries().setSeriesPropertyOverrideFlags(2, 24);

		m_pfj.setFillColor(m_pfj.getSeries(25), new Color(240, 171, 196));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(25), new Color(240, 171, 196));
		getSeries().setSeriesPropertyOverrideFlags(2, 25);

		m_pfj.setFillColor(m_pfj.getSeries(26), new Color(242, 171, 168));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(26), new Color(242, 171, 168));
		getSeries().setSeriesPropertyOverrideFlags(2, 26);

		m_pfj.setFillColor(m_pfj.getSeries(27), new Color(230, 121, 88));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(27), new Color(230, 121, 88));
		getSeries().setSeriesPropertyOverrideFlags(2, 27);

		m_pfj.setFillColor(m_pfj.getSeries(28), new Color(240, 159, 97));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(28), new Color(240, 159, 97));
		getSeries().setSeriesPropertyOverrideFlags(2, 28);

		m_pfj.setFillColor(m_pfj.getSeries(29), new Color(248, 191, 106));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(29), new Color(248, 191, 106));
		getSeries().setSeriesPropertyOverrideFlags(2, 29);

		m_pfj.setFillColor(m_pfj.getSeries(30), new Color(255, 239, 121));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(30), new Color(255, 239, 121));
		getSeries().setSeriesPropertyOverrideFlags(2, 30);

		m_pfj.setFillColor(m_pfj.getSeries(31), new Color(195, 218, 125));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(31), new Color(195, 218, 125));
		getSeries().setSeriesPropertyOverrideFlags(2, 31);

		// Each stock and volume riser color is followed by the override-flag call on its marker.
		m_pfj.setFillColor(m_pfj.getStockFallingRiser(), new Color(0xC80000));
		getStockMarker().setPropertyOverrideFlags(0);

		m_pfj.setFillColor(m_pfj.getStockRisingRiser(), new Color(0x00C800));
		getStockMarker().setPropertyOverrideFlags(1);

		m_pfj.setFillColor(m_pfj.getStockVolumeRiser(), new Color(0x0000C8));
		getVolumeMarker().setPropertyOverrideFlags(0);
	}

	/**
	 * Returns {layer, layer group, slice} for the first drillable layer group
	 * of the edge, preferring the drill dimension; null if none can be drilled.
	 */
	private int[] getDrillParametersForEdges(int layer, int data, int displayAttr, int planesDisplay) {
		int[] drillParams = null;
		DataAccess da = getModel().getDataAccess();

		int actualLayer = -1 ;
		int actualGroup = -1 ;
		int actualDisplay = -1 ;
		try
		{
			// First attempt: only layer group 0 of the given layer, and only if its "dimName"
			// metadata matches the drill dimension, ignoring case. Null metadata never matches,
			// because equalsIgnoreCase(null) returns false.
			String drillDim = getDrillDimension();

			if( drillDim != null ) {
				int localLayer = layer;
				int localDisplay = data;
				da.getLayerCount(localLayer);

				// Only group 0 is ever tried, here and in the fallback.
				int localGroup = 0;
				Object lmData = da.getLayerMetadata(localLayer, localGroup, "dimName");
				String dimName = null;
				if (lmData != null) {
					dimName = lmData.toString();
				}
				if( drillDim.equalsIgnoreCase(dimName) )
				{
					boolean status = getModel().getDataDirector().drillOK(localLayer, localGroup, localDisplay, 1);
					if( status )
					{
						actualLayer = localLayer;
						actualGroup = localGroup;
						actualDisplay = localDisplay;
					}
				}
			}

			// Fallback when there is no drill dimension, the names differ, or the drill was
			// refused. Group 0 is tried again without the name check.
			if( actualGroup == -1 )
			{
				da.getLayerCount(layer);
				int group = 0;
				boolean status = getModel().getDataDirector().drillOK(layer, group, data, 1);
				if( status )
				{
					actualLayer = layer;
					actualGroup = group;
					actualDisplay = data;
				}
			}

			// actualGroup leaves -1 only after drillOK returned true. That makes it the single
			// success test for both attempts.
			if( actualGroup != -1 )
			{
				drillParams = new int[3];
				drillParams[0] = actualLayer; 
				drillParams[1] = actualGroup; 
				drillParams[2] = actualDisplay;
			}

		}
		catch( DataException ex )
		{
			// A DataException goes to the model's error handler and the method returns null.
			// drillParams is only assigned after every data call has succeeded.
			getModel().getErrorHandler().error(ex, getClass().getName(), "getDrillParametersForEdges");
		}
		return drillParams;
	}

}
