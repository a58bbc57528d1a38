/*
 * Edits a header format's font and border through two subsections that share the format's
 * ViewStyle. setUIFormat loads that ViewStyle into them and apply writes them back into it. The
 * border subsection is hidden when the grid view's data source is an AsyncDataSource or a
 * DiscovererRelationalCachedDataSource. While it is hidden, loading, validation, messages and
 * apply all skip it. When the border is shown, setUIFormat also reads the context's partial-render
 * flag, so the context is expected to be set first.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.dataView.datacache.DiscovererRelationalCachedDataSource;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.dataViewCustomizer.BorderSection;
import oracle.dss.thin.beans.dataViewCustomizer.FontSection;
import oracle.dss.util.AsyncDataSource;
import oracle.dss.util.DataSource;

public class HeaderStyleSection extends BaseFormatSection {
   public HeaderStyleSection() {
      this.setThinBeanName("hdrFmt");

      m_font = new FontSection();
      addChild(m_font);

      m_border = new BorderSection();
      addChild(m_border);
   }


   public String getTitle() {
      if (super.getTitle() == null) {
         return getResourceString("fm_HeaderStyleTitle");
      }
      return super.getTitle();
   }


   public String getDescription() {
      if (super.getDescription() == null) {
         return getResourceString("fm_HeaderStyleDescription");
      }
      return super.getDescription();
   }



    public void setFormatCustomizerContext(FormatCustomizerContext context) {

       // A null context or grid view returns without changing border visibility or the stored
       // context.
       if ((context == null) || (context.getGridView() == null))
          return;

       DataSource dataSource = context.getGridView().getDataSource();
       if ((dataSource instanceof AsyncDataSource) ||
           (dataSource instanceof DiscovererRelationalCachedDataSource)) {

          m_border.setVisible(false);
       }
       else {
          m_border.setVisible(true);
       }
       super.setFormatCustomizerContext(context);
    }



    public void setUIFormat(UIFormat uiFormat) {
       // uiFormat must be non-null here. Both subsections receive the same ViewStyle instance, so
       // they edit one style.
       ViewStyle viewStyle = uiFormat.getViewStyle();
       m_font.setViewStyle(viewStyle);

        if ((m_border != null) && (m_border.isVisible())) {
            m_border.setViewStyle(viewStyle);
            m_border.setPartialRenderEnabled(getFormatCustomizerContext().isPartialRenderEnabled());
        }


        // call this LAST, after the setViewStyle calls
       super.setUIFormat(uiFormat);
    }




    public boolean isValid() {
       // Font is checked first. The border is checked only when the font passed and the border is
       // shown, so a hidden border never makes the section invalid.
       boolean valid = m_font.isValid();

       if (valid == true) {
          if ((m_border != null)  && (m_border.isVisible())) {
            valid = m_border.isValid();
       }
       }
       return valid;
    }



    /**
     * Font messages are added whenever m_font exists; border messages only while the border is
     * shown.
     */
    protected void populateComponentMessageData(RenderingContext context, BIMessageData messageData) {
       super.populateComponentMessageData(context, messageData);

       if (m_font != null) {
          m_font.populateComponentMessageData(context, messageData);
       }

       if ((m_border != null) && (m_border.isVisible())) {
          m_border.populateComponentMessageData(context, messageData);
       }
    }


   public int apply() {
       FormatCustomizerContext context = getFormatCustomizerContext();
       // With no current UIFormat nothing is written, and 0 is still returned.
       UIFormat uiFormat = context.getUIFormat();

       if (uiFormat != null) {
          ViewStyle viewStyle = uiFormat.getViewStyle();

          m_font.apply(viewStyle);
           if ((m_border != null) && (m_border.isVisible())) {
               m_border.apply(viewStyle);
           }
       }
      return 0;
   }


    public UINode getContentUINode(RenderingContext context) {
      if (m_UINode == null) {
         m_UINode = new HeaderStyleSectionBean(this);
      }
      return m_UINode;
   }


    public boolean isSubHeaderVisible() {
       return m_subHeaderVisible;
    }



    public void setSubHeaderVisible(boolean value) {
       m_subHeaderVisible = value;
    }


    protected UINode m_UINode;
    protected FontSection m_font;
    protected BorderSection  m_border;
    /**
     * Defaults to true and is only read or changed through the two accessors above.
     */
    protected boolean m_subHeaderVisible = true;    // default
}
