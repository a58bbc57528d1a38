/*
 * Lists header formats and routes their events. A new-header event asks the format model for a
 * header exception format, opens the shared header page for appending to the list, and makes the
 * new format current. A show-header event toggles header visibility, and any other event goes to
 * the superclass. Editing an existing entry reuses the same page object, initialized with the list
 * and the edited index.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

public class HeaderFormats extends BaseFormats  {
   public HeaderFormats() {
      setThinBeanName("hfs");

      headerDialog = new HeaderFormatPage();
      this.addFormatDialog(headerDialog);

      setHeaderHidden(true);
   }


   public String getTitle() {
      if (super.getTitle() == null) {
         return getResourceString("fm_HeaderFormatsTitle");
      }
      return super.getTitle();
   }



   public UINode getContentUINode(RenderingContext context) {
      if (m_UINode == null) {
         m_UINode = new HeaderFormatsBean(this);
      }
      return m_UINode;
   }



   public int handleComponentEvent(QueryParameterProvider provider) throws ThinException {
      int status = 0;
      String eventValue = provider.getQueryParameter("event");

      // check for outer object event : newFm
      if (eventValue.equals("bi_newHeaderFm")) {
         status = handleNewHeaderFormatEvent(provider);
      }
      else if (eventValue.equals("bi_showHeader")) {
         // Flips the hidden flag, which the constructor sets to true, so the first toggle shows
         // the header.
         this.setHeaderHidden(!isHeaderHidden());
      }
      else {
         status = super.handleComponentEvent(provider);
      }
      return status;
   }


   protected int handleNewHeaderFormatEvent(QueryParameterProvider provider) throws ThinException {
      UIFormat newFormat = getFormatModel().createHeaderExceptionFormat();

      // I will be adding at the end
      headerDialog.initEdit(getFormatList(), -1);
      setChildDialog(headerDialog);
      // make newdialog ref the currentUIFormat
      updateCurrentUIFormat(newFormat);
      return 0;
   }


   /**
    * The single page built in the constructor is re-initialized with the list and the edited
    * index. The uiFormat argument is not used here.
    */
   protected void editFormatDialog(List formatList, int editIndex, UIFormat uiFormat) {
      headerDialog.initEdit(formatList, editIndex);
      setChildDialog(headerDialog);
   }


   protected int getFormatFilter() {
      return 2;
   }

   public String getAlternateText() {
      return getResourceString("fm_NoHeaderFormat");
   }


   // need this as a convenience method to pick off xSelectedHeader 
   public String getSelectedBinding() {
      return "selectedHeader"; 
   }


   // summary attribute for the header Table
   protected String getSummary() {
      // Returns the resource key itself, unlike getAlternateText, which resolves its key to text.
      return "fm_HeaderFormatsSummary";
   }


   protected HeaderFormatPage headerDialog;
   protected UINode m_UINode;
}
