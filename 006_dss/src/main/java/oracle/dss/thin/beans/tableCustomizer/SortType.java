/*
 * Supplies the sort table column where each of the three sort rows chooses between a normal sort
 * and a group sort. init turns existing SortData types into a choice index per row, and
 * processComponentInput updates those indexes from request parameters named by the event origin
 * plus the row index. setRowData puts each row's selection, field name and description into that
 * row's dictionary, and apply writes the choices back into SortData as type 1 or 2.
 */
package oracle.dss.thin.beans.tableCustomizer;

import java.util.List;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

public class SortType extends BaseSortColumn
{
  public SortType()
  {
    // One selected choice index per sort row.
    selectedIndices = new int[3];
    setThinBeanName("sType");
  }

  public String getTitle()
  {
    if(super.getTitle() == null)
      return getResourceString("sort_Type");
    else
      return super.getTitle();
  }

  /**
   * The choice's ID, name and description are bound to keys that setRowData fills for each row.
   * Option values are the list indexes "0" and "1", so the submitted value parses straight back
   * into an index.
   */
  protected BaseWebBean createColumnBean(RenderingContext rc)
  {
    ChoiceBean choiceBean = new ChoiceBean();
    choiceBean.setAttributeValue(UIConstants.ID_ATTR, new DataBoundValue("srTypID"));
    choiceBean.setAttributeValue(UIConstants.NAME_ATTR, new DataBoundValue("srTypID"));
    choiceBean.setAttributeValue(UIConstants.SHORT_DESC_ATTR, new DataBoundValue("srTypDesc"));
    choiceBean.setSelectedValueBinding(new DataBoundValue("srTyp"));
    OptionBean selected = null;
    for(int i = 0; i < typeChoiceList.length; i++)
    {
      OptionBean opt = new OptionBean(getResourceString(typeChoiceList[i]), String.valueOf(i));
      choiceBean.addIndexedChild(opt);
    }

    return choiceBean;
  }

  /**
   * Returns -1, so SortPage leaves prevLayer unchanged for the columns after this one. The field
   * name is the event origin followed by the row index; for example, origin "t" at row 1 gives
   * "t1".
   */
  public int setRowData(RenderingContext rc, DictionaryData dd, String onChangeFunction, int inx, int prevLayer, String partialTargets[])
  {
    String nameID = getEventOrigin();
    URLEncoder encoder = CaboUtils.getURLEncoder(rc);
    dd.put("srTyp", new Integer(selectedIndices[inx]));
    dd.put("srTypID", encoder.encodeParameter((new StringBuffer(String.valueOf(nameID))).append(inx).toString()));
    dd.put("srTypDesc", getTitle());
    return -1;
  }

  protected void processComponentInput(QueryParameterProvider p)
    throws ThinException
  {
    String nameID = getEventOrigin();
    for(int i = 0; i < selectedIndices.length; i++)
    {
      String value = p.getQueryParameter((new StringBuffer(String.valueOf(nameID))).append(i).toString());
      // A missing or empty parameter keeps the row's previous selection.
      if(value != null && value.length() > 0)
      {
        int selected = Integer.valueOf(value).intValue();
        if(selected != selectedIndices[i])
          selectedIndices[i] = selected;
      }
    }

  }

  protected void init(SortData s[], List dimensionList)
  {
    // Every row starts as normal, so rows without SortData stay at index 0.
    for(int i = 0; i < 3; i++)
      selectedIndices[i] = 0;

    if(s != null)
    {
      // sort type 2 maps to the second choice, every other type to the first
      for(int i = 0; i < s.length; i++)
        if(s[i] != null)
        {
          switch(s[i].getType())
          {
          case 0:
            selectedIndices[i] = 0;
            break;

          case 1:
          default:
            selectedIndices[i] = 0;
            break;

          case 2:
            selectedIndices[i] = 1;
            break;
          }
        }

    }
  }

  /**
   * Index 0 becomes type 1 and index 1 becomes type 2; any other index leaves the type unchanged.
   * Since init also maps type 0 to index 0, a stored type 0 comes back from apply as type 1.
   */
  protected int apply(QueryParameterProvider p, SortData s[])
  {
    if(s != null)
    {
      for(int i = 0; i < s.length; i++)
        if(s[i] != null)
          switch(selectedIndices[i])
          {
          case 0:
            s[i].setType(1);
            break;

          case 1:
            s[i].setType(2);
            break;
          }

      return 0;
    } else
    {
      return 0;
    }
  }

  private int selectedIndices[];
  private static String typeChoiceList[] = {
    "sort_Normal", "sort_Group"
  };
  private static final String SELECT_KEY = "srTyp";
  private static final String ID_KEY = "srTypID";
  private static final String DESC_KEY = "srTypDesc";

}
