/*
 * Turns graph numbers (axis labels, pie values and data values) into strings. It builds a default
 * ViewFormat from the value's magnitude, merges the caller's format over it, then resolves rule
 * bundles against a RuleContext that carries the value and its context. Magnitude comes from
 * _getPowerOfTen and maps to a scale factor from 0 to 5, each step worth a power of 1000. If
 * resolution throws ClassCastException or yields null, the result is Double.toString of the value.
 * setUIBundle makes the DataviewCommon refresh its formats and repaint.
 */
package oracle.dss.graph.managers;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.graph.GraphFormatManager;
import oracle.dss.rules.ResolutionService;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.QDR;
import oracle.dss.util.xml.ObjectNode;

public class GraphRuleFormatter extends RuleManager
    implements GraphFormatManager
{

    public GraphRuleFormatter()
    {
    }

    public void dataSourceChanged()
    {
    }

    // Decimal exponent of the value's magnitude; values near zero count as zero
    private int _getPowerOfTen(double value)
    {
        // Counts divisions or multiplications by 10 until the magnitude lies in [1, 10): 2500 goes
        // 250, 25, 2.5 and returns 3; 0.042 goes 0.42, 4.2 and returns -2. The cutoff near zero is
        // needed because 0 times 10 stays 0, so the multiply loop would never end.
        int power = 0;
        double val = value >= 0.0 ? value : -value;
        if(val < 0.0000000000000010)
        	return 0;
        else if(val >= 10)
        {
            for(; val >= 10; power++)
                val /= 10;
        }
        else if(val < 1)
        {
            for(; val < 1; power--)
                val *= 10;
        }
        return power;
    }

    private int _getScaleFactorPowerOfTen(int scalerFactor)
    {
        // Scale factors 1 to 5 map to powers 3, 6, 9, 12 and 15; any other value, including 0,
        // maps to 0.
        switch(scalerFactor)
        {
            case 1:
            	return 3;
            case 2:
            	return 6;
            case 3:
            	return 9;
            case 4:
            	return 12;
            case 5:
            	return 15;
            default:
				break;
        }
        return 0;
    }

    public String formatAxisValue(double value, ViewFormat viewformat, double maximum, double minimum, int type, boolean isPercent)
    {
        ViewFormat defaultViewFormat;
        RuleContext ruleContext;
        defaultViewFormat = new ViewFormat();
        ruleContext = new RuleContext();
        ruleContext.put("NUMBER_VALUE", new Double(value));
        ruleContext.put("COMPONENT_TYPE", new Integer(type));
        ruleContext.put("ISPERCENT", new Boolean(isPercent));
        double max;
        // The range is sized by its larger magnitude: minimum -5000 with maximum 200 gives max
        // 5000.
        if(minimum < 0 && (-minimum) > maximum)
            max = -minimum;
        else
            max = maximum;
        int power = _getPowerOfTen(max);
        if(isPercent)
        {
            power += 2;
            defaultViewFormat.setNumberType(2);
        } else
        if(power <= 1)
        {
            defaultViewFormat.setScaleFactor(0);
            defaultViewFormat.setDecimalDigit(1 - power);
        } else
        if(power >= 16)
        {
            defaultViewFormat.setScaleFactor(5);
            defaultViewFormat.setDecimalDigit(0);
        } else
        {
            // Rounds power - 1 down to a multiple of 3. Power 3 (1000 to 9999) gives 0, so the
            // range stays unscaled. Power 4 (12,000) gives 3, which is scale factor 1.
            switch(((power - 1) / 3) * 3)
            {
            case 3:
                defaultViewFormat.setScaleFactor(1);
                break;

            case 6:
                defaultViewFormat.setScaleFactor(2);
                break;

            case 9:
                defaultViewFormat.setScaleFactor(3);
                break;

            case 12:
                defaultViewFormat.setScaleFactor(4);
                break;

            case 15:
                defaultViewFormat.setScaleFactor(5);
                break;

            default:
                defaultViewFormat.setScaleFactor(0);
                break;
            }
            defaultViewFormat.setDecimalDigit(0);
        }
        // The caller's format is merged over the defaults, so viewformat must not be null: its
        // view and locale are read directly.
        defaultViewFormat.merge(viewformat);
        defaultViewFormat.setView(viewformat.getView());
        defaultViewFormat.setLocale(viewformat.getLocale());
        ViewFormat vf;
        try
        {
            // Resolution uses the parent's bundles. A ClassCastException or a null result falls
            // back to the unformatted double, for example "1234.5".
            vf = (ViewFormat)ResolutionService.resolveRules(ruleContext, defaultViewFormat, getBundles());
        }
        catch(ClassCastException e)
        {
            return (new Double(value)).toString();
        }
        if(vf == null)
            return (new Double(value)).toString();
        else
            return vf.DoubleToString(value);
    }

    public String formatAxisValue(double value, ViewFormat viewformat, double maximum, double minimum, double increment, int type, boolean isPercent, boolean logScale, double logBase)
    {
        ViewFormat defaultViewFormat = new ViewFormat();
        RuleContext ruleContext;
        ViewFormat vf;

       // Only the percent number type is preset here. Scale and decimals are chosen after
       // resolution, and only where the rules left them unused.
       if(isPercent)
            defaultViewFormat.setNumberType(2);
        defaultViewFormat.merge(viewformat);
        defaultViewFormat.setView(viewformat.getView());
        defaultViewFormat.setLocale(viewformat.getLocale());

        ruleContext = new RuleContext();
        ruleContext.put("NUMBER_VALUE", new Double(value));
        ruleContext.put("COMPONENT_TYPE", new Integer(type));
        ruleContext.put("ISPERCENT", new Boolean(isPercent));
        vf = defaultViewFormat;
        ViewFormat viewFormat = defaultViewFormat;
        try
        {
            // The plain bundles resolve first and their result feeds the UI bundle. If the first
            // pass yields null, the UI pass is skipped and the null leads to the fallback string.
            if(m_bundles != null)
            {
				vf = (ViewFormat)ResolutionService.resolveRules(ruleContext, viewFormat, m_bundles);
				viewFormat = vf;
            }
            if(m_uiBundle != null && viewFormat != null)
            {
				vf = (ViewFormat)ResolutionService.resolveRules(ruleContext, vf, m_uiBundle);
            }
        }
        catch(ClassCastException e)
        {
            return (new Double(value)).toString();
        }
        if(vf == null)
            return (new Double(value)).toString();
        else
        {
	        boolean scaleFactorNotUsed = !vf.isScaleFactorUsed();
	        boolean decimalDigitNotUsed = !vf.isDecimalDigitUsed();

			// Percent values and formats whose rules set both scale and decimals are printed as
			// resolved. Otherwise the helpers below change vf in place before it formats the
			// value.
			if (!isPercent && (scaleFactorNotUsed || decimalDigitNotUsed))
			{
	            if (!logScale)
                {
					formatLinearScaleAxisValue(minimum, maximum, increment, vf, scaleFactorNotUsed, decimalDigitNotUsed);
                }
                else
                {
					formatLogScaleAxisValue(logBase, value, vf, scaleFactorNotUsed, decimalDigitNotUsed);
                }
            }
            return vf.DoubleToString(value);
        }
    }

    protected void formatLinearScaleAxisValue(double minimum, double maximum, double increment, ViewFormat vf, boolean scaleFactorNotUsed, boolean decimalDigitNotUsed)
    {
        // Sets scale factor and decimal digits for evenly spaced tick labels from the range and
        // increment. It writes back only the settings flagged as unused.
        double max;
        if(minimum < 0 && (-minimum) > maximum)
            max = -minimum;
        else
            max = maximum;
        int power = _getPowerOfTen(max);
        int scaleFactor = vf.getScaleFactor();
        int decimalDigit = vf.getDecimalDigit();
        // Uses the same magnitude-to-scale mapping as the first formatAxisValue, so a range
        // reaching 12,000 shows in thousands.
        if(scaleFactorNotUsed)
        {
            if(power <= 1)
				scaleFactor = 0;
            else if(power >= 16)
				scaleFactor = 5;
            else
				switch(((power - 1) / 3) * 3)
				{
					case 3:
						scaleFactor = 1;
						break;
					case 6:
						scaleFactor = 2;
						break;
					case 9:
						scaleFactor = 3;
						break;
					case 12:
						scaleFactor = 4;
						break;
					case 15:
						scaleFactor = 5;
						break;
					default:
						scaleFactor = 0;
                }
        }
        if(decimalDigitNotUsed)
        {
            int scalePower = _getScaleFactorPowerOfTen(scaleFactor);
            // Decimals are the scale power minus the increment's power. Increment 0.25 (power -1)
            // unscaled gives 1 decimal; increment 5000 at scale 1 gives 3 - 3 = 0.
            decimalDigit = scalePower - _getPowerOfTen(increment);
            if(decimalDigit < 0)
				decimalDigit = 0;
            double inc = increment;
            double min = minimum >= maximum ? maximum : minimum;
            if(scalePower > 0)
            {
				inc *= Math.pow(10D, -scalePower);
				// Increment and minimum are moved into scaled units so they can be checked against
				// the label precision.
				min *= Math.pow(10D, -scalePower);
            }
            // format is the smallest step the chosen decimals can show, e.g. 0.1 for one decimal.
            double format = 1.0D;
            if(decimalDigit > 0)
				format = Math.pow(10D, -decimalDigit);
            // Add a digit when the minimum or the accumulated increments are not
            // representable with the current number of decimals
            double check_inc = inc - Math.rint(inc / format) * format;
            double check_min = min - Math.rint(min / format) * format;
            // A minimum off the grid by a tenth of a step or more adds a digit. Otherwise, an
            // increment off by a thousandth of a step is checked against the error it builds up
            // across the range. Example: min 0, max 1, increment 0.25, one decimal. rint(2.5) is
            // 2, so check_inc is 0.05, four steps give 0.2 ≥ 0.01, and decimals become 2.
            if(Math.abs(check_min) >= 0.10000000000000001D * format)
            {
                decimalDigit++;
            } else
            if(Math.abs(check_inc) >= 0.001D * format)
            {
                double check_max = minimum <= maximum ? maximum - minimum : minimum - maximum;
                if(Math.abs(check_inc * (int)Math.floor(check_max / increment) + check_min) >= 0.10000000000000001D * format)
					decimalDigit++;
            }
            if(scaleFactorNotUsed)
            {
                // While the labels are scaled and need more than 2 decimals, each pass drops one
                // scale step (a factor of 1000) and 3 decimals. For example, 12.3456 in thousands
                // becomes 12345.6 unscaled.
                for(; scaleFactor != 0 && decimalDigit > 2; decimalDigit -= 3)
                {
                    switch(scaleFactor)
                    {
                        case 1:
                        	scaleFactor = 0;
                            break;
                        case 2:
                        	scaleFactor = 1;
                            break;
                        case 3:
                        	scaleFactor = 2;
                            break;
                        case 4:
                        	scaleFactor = 3;
                            break;
                        case 5:
                        	scaleFactor = 4;
                            break;
                        default:
							break;
                    }
                }

            }
        }
        if(scaleFactorNotUsed)
            vf.setScaleFactor(scaleFactor);
        if(decimalDigitNotUsed)
        {
            // A negative decimal count is clamped to 0 before it is stored.
            if(decimalDigit >= 0)
                vf.setDecimalDigit(decimalDigit);
            else
                vf.setDecimalDigit(0);
        }
    }

    protected void formatLogScaleAxisValue(double logBase, double value, ViewFormat vf, boolean scaleFactorNotUsed, boolean decimalDigitNotUsed)
    {
        // For base 10 and base e, only base-10 values of 1000 or more are scaled, to thousands.
        // Decimals are the scale power minus the value's power: 0.01 gets 2, and 5000 at scale 1
        // gets 0.
        if(logBase == 10 || logBase == 2.7182818284590451D)
        {
            if(scaleFactorNotUsed)
            {
				if(logBase == 10 && value >= 1000)
                    vf.setScaleFactor(1);
				else
                    vf.setScaleFactor(0);
            }
            if(decimalDigitNotUsed)
            {
				int power = _getPowerOfTen(value);
				int scaleFactor = vf.getScaleFactor();
				int decimalDigit = _getScaleFactorPowerOfTen(scaleFactor) - power;
				if(decimalDigit > 0)
                    vf.setDecimalDigit(decimalDigit);
				else
                    vf.setDecimalDigit(0);
            }
            return;
        }
        if(logBase == 2)
        {
            if(scaleFactorNotUsed)
				vf.setScaleFactor(0);
            if(decimalDigitNotUsed)
            {
				// For base 2 the power is the rounded log2, capped at 0, so only fractions get
				// decimals: 0.125 gives -3 and so 3 decimals, while 8 gives 0. Bases other than
				// 10, e and 2 leave vf unchanged.
				int power = (int)Math.rint(Math.log(value) / Math.log(2D));
				if(power > 0)
					power = 0;
				int scaleFactor = vf.getScaleFactor();
				int decimalDigit = _getScaleFactorPowerOfTen(scaleFactor) - power;
				if(decimalDigit > 0)
                    vf.setDecimalDigit(decimalDigit);
				else
                    vf.setDecimalDigit(0);
            }
        }
    }

    public String formatPieValue(double value, ViewFormat viewformat, boolean isPercent, QDR qdr, boolean valuesAsPercent)
    {
        ViewFormat defaultViewFormat = new ViewFormat();
        RuleContext ruleContext = new RuleContext();
        ruleContext.put("NUMBER_VALUE", new Double(value));
        ruleContext.put("ISPERCENT", new Boolean(isPercent));
        if(qdr != null)
            ruleContext.put("QDR", qdr);
        // For percent values the power rises by two (a factor of 100): 0.25 (power -1) is treated
        // as power 1.
        int power = _getPowerOfTen(value);
        if(isPercent)
        {
            power += 2;
            defaultViewFormat.setNumberType(2);
        }
        // Both branches give 3 - power decimals: 0.05 (power -2) gets 5, and 42 (power 1) gets 2.
        if(power <= 0)
        {
            defaultViewFormat.setScaleFactor(0);
            defaultViewFormat.setDecimalDigit(3 - power);
        } else
        if(power <= 2)
        {
            defaultViewFormat.setScaleFactor(0);
            defaultViewFormat.setDecimalDigit(3 - power);
        } else
        if(power >= 16)
        {
            defaultViewFormat.setScaleFactor(5);
            // Past scale factor 5, decimals shrink with each extra power: power 16 gives 2, 17
            // gives 1, and 18 or more gives 0.
            if(power - 15 < 3)
				defaultViewFormat.setDecimalDigit(3 - (power - 15));
            else
				defaultViewFormat.setDecimalDigit(0);
        } else
        {
            // 12,345 (power 4) gives factorPower 3, scale 1 and 3 - 1 = 2 decimals. 1500 (power 3)
            // gives factorPower 0, no scaling and 0 decimals.
            int factorPower = ((power - 1) / 3) * 3;
            switch(factorPower)
            {
            case 3:
                defaultViewFormat.setScaleFactor(1);
                break;

            case 6:
                defaultViewFormat.setScaleFactor(2);
                break;

            case 9:
                defaultViewFormat.setScaleFactor(3);
                break;

            case 12:
                defaultViewFormat.setScaleFactor(4);
                break;

            case 15:
                defaultViewFormat.setScaleFactor(5);
                break;

            default:
                defaultViewFormat.setScaleFactor(0);
                break;
            }
            defaultViewFormat.setDecimalDigit(3 - (power - factorPower));
        }
        defaultViewFormat.merge(viewformat);
        defaultViewFormat.setView(viewformat.getView());
        defaultViewFormat.setLocale(viewformat.getLocale());
        ViewFormat vf = defaultViewFormat;
        ViewFormat viewFormat = defaultViewFormat;
        try
        {
            // Resolution runs in the same two stages as the second formatAxisValue, with the same
            // fallbacks on null or ClassCastException.
            if(m_bundles != null)
            {
				vf = (ViewFormat)ResolutionService.resolveRules(ruleContext, viewFormat, m_bundles);
				viewFormat = vf;
            }
            if(m_uiBundle != null && viewFormat != null)
                vf = (ViewFormat)ResolutionService.resolveRules(ruleContext, vf, m_uiBundle);
        }
        catch(ClassCastException e)
        {
            return (new Double(value)).toString();
        }
        if(vf == null)
            return (new Double(value)).toString();
        else
            return vf.DoubleToString(value);
    }

    public String formatDataValue(double value, ViewFormat viewformat, int componentType, int categoryIndex, int seriesIndex, boolean isPercent, QDR qdr, boolean valuesAsPct)
    {
        ViewFormat defaultViewFormat = new ViewFormat();
        RuleContext ruleContext = new RuleContext();
        ruleContext.put("NUMBER_VALUE", new Double(value));
        // Unlike pie values, data values also carry their component type and a DataComponentInfo
        // position built with the series index first, then the category.
        ruleContext.put("POSITION", new DataComponentInfo(seriesIndex, categoryIndex));
        ruleContext.put("COMPONENT_TYPE", new Integer(componentType));
        ruleContext.put("ISPERCENT", new Boolean(isPercent));
        if(qdr != null)
            ruleContext.put("QDR", qdr);
        // The default scale and decimals follow the same rules as formatPieValue, so the same
        // value gets the same default format in both.
        int power = _getPowerOfTen(value);
        if(isPercent)
        {
            power += 2;
            defaultViewFormat.setNumberType(2);
        }
        if(power <= 0)
        {
            defaultViewFormat.setScaleFactor(0);
            defaultViewFormat.setDecimalDigit(3 - power);
        } else
        if(power <= 2)
        {
            defaultViewFormat.setScaleFactor(0);
            defaultViewFormat.setDecimalDigit(3 - power);
        } else
        if(power >= 16)
        {
            defaultViewFormat.setScaleFactor(5);
            if(power - 15 < 3)
				defaultViewFormat.setDecimalDigit(3 - (power - 15));
            else
				defaultViewFormat.setDecimalDigit(0);
        } else
        {
            int factorPower = ((power - 1) / 3) * 3;
            switch(factorPower)
            {
            case 3:
                defaultViewFormat.setScaleFactor(1);
                break;

            case 6:
                defaultViewFormat.setScaleFactor(2);
                break;

            case 9:
                defaultViewFormat.setScaleFactor(3);
                break;

            case 12:
                defaultViewFormat.setScaleFactor(4);
                break;

            case 15:
                defaultViewFormat.setScaleFactor(5);
                break;

            default:
                defaultViewFormat.setScaleFactor(0);
                break;
            }
            defaultViewFormat.setDecimalDigit(3 - (power - factorPower));
        }
        defaultViewFormat.merge(viewformat);
        defaultViewFormat.setView(viewformat.getView());
        defaultViewFormat.setLocale(viewformat.getLocale());
        ViewFormat vf = defaultViewFormat;
        ViewFormat viewFormat = defaultViewFormat;
        try
        {
            if(m_bundles != null)
            {
				vf = (ViewFormat)ResolutionService.resolveRules(ruleContext, viewFormat, m_bundles);
				viewFormat = vf;
            }
            if(m_uiBundle != null && viewFormat != null)
				vf = (ViewFormat)ResolutionService.resolveRules(ruleContext, vf, m_uiBundle);
        }
        catch(ClassCastException e)
        {
            return (new Double(value)).toString();
        }
        if(vf == null)
            return (new Double(value)).toString();
        else
            return vf.DoubleToString(value);
    }

    public Object formatDataValue(DataviewCommon common, Object obj, int i, int j, int indices[], ViewFormat viewformat)
    {
        return null;
    }

    public ObjectNode getXML(boolean full, DataviewCommon common)
    {
        // Delegates to the parent's XML writer under the node name "FormatManager".
        return getXML(full, "FormatManager", common);
    }

    public void setUIBundle(DataviewCommon common, RuleBundle uixBundle)
    {
        super.setUIBundle(common, uixBundle);
        // Once the parent stores the bundle, a non-null common is told its data formats changed
        // and repaints, so labels reflect the new rules. A null common skips both steps.
        if(common != null)
        {
            common.dataFormatChanged();
            common.repaint();
        }
    }

    protected ViewFormat m_viewFormat;
}
