/*
 * Dialog page for creating or editing a header format, holding a name field, two alternative
 * selection sections and a header style section. The context setter decides which selection
 * section is shown and assigns it as the superclass's active selections before the superclass
 * receives the context. Validation and error messages combine the superclass checks with the style
 * section, while apply writes only the style section.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.table.ThinTable;

public class HeaderFormatPage extends MoreFormatPage {
   public HeaderFormatPage() {
      setThinBeanName("HeaderFm");

      super.m_name = new FormatName();
      addChild(super.m_name);

      m_members = new MembersSection(true);
      addChild(m_members);

      m_tableSelections = new TableSelectionsSection();
      addChild(m_tableSelections);

      // style section
      m_format = new HeaderStyleSection();
      addChild(m_format);
   }



   /**
    * In edit mode, an edit title stored in the superclass wins over the edit default; otherwise a
    * plain title wins over the new-format default. For example, editing with no edit title set
    * yields the fm_EditHeaderFormatTitle resource text.
    */
   public String getTitle() {
      String title;
      if (isEditMode()) {
         if (super.getEditTitle() == null) {
            title = getResourceString("fm_EditHeaderFormatTitle");
         }
         else {
            title = super.getEditTitle();
         }
      }
      else {
         if (super.getTitle() == null) {
            title = getResourceString("fm_NewHeaderFormatTitle");
         }
         else {
            title = super.getTitle();
         }
      }
      return title;
   }



   /**
    * Follows the same edit-versus-new choice as getTitle, using the description accessors and
    * resource keys.
    */
   public String getDescription() {
      String desc;
      if (isEditMode()) {
         if (super.getEditDescription() == null) {
            desc = getResourceString("fm_EditHeaderFormatDescription");
         }
         else {
            desc = super.getEditDescription();
         }
      }
      else {
         if (super.getDescription() == null) {
            desc = getResourceString("fm_NewHeaderFormatDescription");
         }
         else {
            desc = super.getDescription();
         }
      }
      return desc;
   }



   //  if the gridView is a ThinTable we switch to table based selections instead of members
   public void setFormatCustomizerContext(FormatCustomizerContext context) {
      // A null context or grid view returns early, leaving section visibility, m_selections and
      // the superclass context unchanged.
      if ((context == null) || (context.getGridView() == null))
         return;

      if (context.getGridView() instanceof ThinTable) {
         m_members.setVisible(false);
         m_tableSelections.setVisible(true);
         // m_selections is assigned before the superclass receives the context, so that call sees
         // the section chosen here.
         super.m_selections = m_tableSelections;
      }
      else {
         m_members.setVisible(true);
         m_tableSelections.setVisible(false);
         super.m_selections = m_members;
      }
      super.setFormatCustomizerContext(context);
   }


   public boolean isValid() {
      return super.isValid() &&  (m_format.isValid());
   }



   protected void populateComponentMessageData(RenderingContext context, BIMessageData messageData) {
      // Error text from both the superclass and the style section is added only while
      // m_displayError is set.
      if (m_displayError == true) {
         super.populateComponentMessageData(context, messageData);

         m_format.populateComponentMessageData(context, messageData);
      }
   }


   public int apply() {
      // Only the style section writes its values; the status is always 0.
      m_format.apply();
      return 0;
   }


   public UINode getContentUINode(RenderingContext context) {
      // The bean is created on first use and reused afterwards.
      if (m_UINode == null) {
         m_UINode = new HeaderFormatPageBean(this);
      }
      return m_UINode;
   }


   protected UINode m_UINode;
   
   // MEMBERS
   protected MembersSection m_members;          // members for which formats are to be created
   protected TableSelectionsSection m_tableSelections;

   // FORMAT
   protected HeaderStyleSection m_format;       // header style format
}
