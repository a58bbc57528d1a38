/*
 * Exercises ResolutionService.resolveRules over bundles of DiscriminatorRules that pick cells by
 * QDR and number value, the saving and restoring of a user rule bundle through RuleManager XML,
 * and ViewFormat number and Oracle date formatting with an XML round trip. The cell helper builds
 * the RuleContext that the discriminators read, under the keys QDR and NUMBER_VALUE.
 */
package oracle.dss.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.Vector;

import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

import org.junit.Test;

public class ResolutionServiceTest
{
  /**
   * Each cell is pinned to Region East and to the given measure, so only the measure and the value
   * vary between calls.
   */
  private static RuleContext cell(String measure, double value)
  {
    RuleContext c = new RuleContext();
    QDR q = new QDR("Measures", "Measures", measure);
    q.addDimMemberPair("Region", "East");
    c.put("QDR", q);
    c.put("NUMBER_VALUE", Double.valueOf(value));
    return c;
  }

  @Test
  public void rulesStyleTheCellsTheirDiscriminatorsPick()
  {
    ViewStyle red = new ViewStyle();
    red.setBackground(Color.red);
    QDRDiscriminator sales = new QDRDiscriminator(new QDR("Measures", "Measures", "Sales"), 4);
    RuleBundle bundle = new RuleBundle();
    // AND needs both sides: the measure is Sales and the value is above 100.
    bundle.addRule(new DiscriminatorRule(new CompositeDiscriminator(sales,
        new NumberValueDiscriminator(100, NumberValueDiscriminator.GREATER), CompositeDiscriminator.AND), red));
    Vector bundles = new Vector();
    bundles.addElement(bundle);

    ViewStyle base = new ViewStyle();
    base.setForeground(Color.blue);
    // Sales at 150 matches, so the expected result is a style with the rule's red background over
    // the base's blue foreground, while base itself gains no background.
    ViewStyle hit = (ViewStyle)ResolutionService.resolveRules(cell("Sales", 150), base, bundles);
    assertEquals(Color.red, hit.getBackground());
    assertEquals(Color.blue, hit.getForeground());
    assertFalse(base.isBackgroundUsed());
    // When no rule applies, the very same base object comes back: Sales at 50 fails the value
    // test, Cost at 150 fails the measure.
    assertSame(base, ResolutionService.resolveRules(cell("Sales", 50), base, bundles));
    assertSame(base, ResolutionService.resolveRules(cell("Cost", 150), base, bundles));

    // A Measures member holding the list Cost and Sales, so a discriminator on it applies to
    // either measure.
    QDR either = new QDR("Measures");
    Vector list = new Vector();
    list.addElement("Cost");
    list.addElement("Sales");
    either.addDimMemberPair("Measures", new QDRMember(3, list));
    assertTrue(new QDRDiscriminator(either, 4).applies(cell("Cost", 1)));
    // With OR, the Sales discriminator failing for Cost is outweighed by the list one applying.
    assertTrue(new CompositeDiscriminator(sales, new QDRDiscriminator(either, 4), CompositeDiscriminator.OR)
        .applies(cell("Cost", 1)));
  }

  @Test
  public void userRulesAreSavedAndRestored() throws Exception
  {
    ViewStyle red = new ViewStyle();
    red.setBackground(Color.red);
    RuleBundle bundle = new RuleBundle();
    bundle.addRule(new DiscriminatorRule(new CompositeDiscriminator(
        new QDRDiscriminator(new QDR("Measures", "Measures", "Sales"), 4),
        new NumberValueDiscriminator(100, NumberValueDiscriminator.GREATER), CompositeDiscriminator.AND), red));
    XMLObjectWriter w = new XMLObjectWriter();
    // An anonymous RuleManager subclass puts the bundle in as its UI bundle and writes it as a
    // StyleManager node.
    w.writeObjectNode(new RuleManager()
    {
      ObjectNode xml(RuleBundle b)
      {
        setUIBundle(null, b);
        return getXML(false, "StyleManager", null);
      }
    }.xml(bundle));
    RuleManager restored = new RuleManager() { };
    restored.setXML(new XMLObjectReader(w.toString()).readObjectNode(), null, "2.8.0.0", 0);
    ViewStyle hit = (ViewStyle)ResolutionService.resolveRules(cell("Sales", 150), new ViewStyle(), restored.getUIBundle());
    assertEquals(Color.red, hit.getBackground());
    // 99 is not above 100, so the restored rule leaves the background unused.
    assertFalse(((ViewStyle)ResolutionService.resolveRules(cell("Sales", 99), new ViewStyle(), restored.getUIBundle())).isBackgroundUsed());
  }

  @Test
  public void formatsNumbersAndDates() throws Exception
  {
    ViewFormat vf = new ViewFormat();
    vf.setLocale(java.util.Locale.US);
    // US locale with the default settings gives grouping and two decimals.
    assertEquals("1,234,567.00", vf.DoubleToString(1234567));
    vf.setScaleFactor(2);
    vf.setDecimalDigit(1);
    vf.setNumberType(ViewFormat.CURRENCY);
    vf.setNegCurFmt(1);
    // After these settings -1234567 is expected to read ($1.2M).
    assertEquals("($1.2M)", vf.DoubleToString(-1234567));
    ViewFormat back = new ViewFormat();
    back.setXML(vf.getXML(false), "2.8.0.0", 0);
    // The copy read back from XML must format alike, here given a Double.
    assertEquals("($1.2M)", back.DoubleToString(Double.valueOf(-1234567)));

    vf.setOracleDateFormat("DD-MON-YYYY HH24:MI");
    java.util.Calendar cal = java.util.Calendar.getInstance();
    // Clearing zeroes seconds and milliseconds; Calendar months count from 0, so 2 is March.
    cal.clear();
    cal.set(2004, 2, 7, 15, 4);
    assertEquals("07-Mar-2004 15:04", vf.DateToString(cal.getTime()));
    try
    {
      // XX is not a known element, so the constructor must throw; fail is reached only if it does
      // not.
      new oracle.dss.util.format.dateFormat.OracleDateFormat("DD-XX");
      org.junit.Assert.fail();
    }
    catch (oracle.dss.util.format.dateFormat.BadOracleDateFormatException e)
    {
    }
  }
}
