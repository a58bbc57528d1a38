package oracle.webdb.providerui.builder.impl;

import java.util.Map;

import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.FormElementBean;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.portal.log.LogManager;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.ResourceService;
import oracle.webdb.providerui.SourceDataNotAvailableException;
import oracle.webdb.providerui.builder.BaseWizardStep;
import oracle.webdb.providerui.builder.Builder;
import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.builder.DataHandler;
import oracle.webdb.providerui.builder.Field;
import oracle.webdb.providerui.builder.Section;
import oracle.webdb.providerui.builder.Validator;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * This is the default implementation of the WizardStep.
 */
public class DefaultWizardStep extends BaseWizardStep
{

  private String mDisplayNameKey = null;
  private String mHelpFile = null;
  private String mValidator = null;
  private String mType = null;
  private boolean mMandatory = true;

  /** {@inheritDoc} */
  public void setDisplayNameKey( String in ) {
    mDisplayNameKey = in;
  }

  /** {@inheritDoc} */
  public String getDisplayNameKey() {
    return mDisplayNameKey;
  }

  /** {@inheritDoc} */
  public void setMandatory( String aMandatory ) {
    // Any value that, after trimming and lower-casing, begins with "true" counts as mandatory, so
    // "TRUE" and "trueish" both qualify; null or any other text clears the flag, even though the
    // field starts out true.
    if (aMandatory != null && aMandatory.trim().toLowerCase().startsWith("true")) {
      mMandatory = true;
    } else {
      mMandatory = false;
    }
  }

  /** {@inheritDoc} */
  public void setHelpFile( String in ) {
    mHelpFile = in;
  }

  /** {@inheritDoc} */
  public String getHelpFile() {
    return mHelpFile;
  }

  /** {@inheritDoc} */
  public boolean isMandatory() {
    return mMandatory;
  }

  /** {@inheritDoc} */
  public void setValidatorClass( String in ) {
    mValidator = in;
  }

  /** {@inheritDoc} */
  public String getValidatorClass() {
    return mValidator;
  }

  /** {@inheritDoc} */
  public Validator getValidator() {
    // Yields null when no class name is set, when the class cannot be loaded or instantiated, or
    // when it does not implement Validator; callers must handle null. A new instance is created on
    // every call.
    Validator validator = null;
    try {
      String aValidator = getValidatorClass();
      if (aValidator != null) {
        // The class needs an accessible no-argument constructor; an exception thrown from that
        // constructor is not caught here and propagates to the caller.
        Object obj = Class.forName(aValidator).newInstance();
        if (obj instanceof Validator) {
          validator = (Validator)obj;
        }
      }
    } catch (ClassNotFoundException e) {
      LogManager.warning(
        "Unable to instantiate the Validator class",
        e);
    } catch (IllegalAccessException e) {
      LogManager.warning(
        "Unable to instantiate the Validator class",
        e);
    } catch (InstantiationException e) {
      LogManager.warning(
        "Unable to instantiate the Validator class",
        e);
    }
    return validator;
  }

  /** {@inheritDoc} */
  public void setSection(Object in ) {
    // Objects that are not a Section, including null, are silently ignored.
    if (in instanceof Section) {
      super.addSection((Section)in);
    }
  }

  /** {@inheritDoc} */
  public String getSource(
    RequestContext context,
    Builder aBuilder,
    int stepIdx) throws SourceDataNotAvailableException
  {
    ResourceService rs = BuilderFactory.getResourceService(
      aBuilder.getResourceBundleClass(),
      context.getLocale());

    // retrieve the attributes for this step
    DataHandler dh = aBuilder.getDataHandler(context);
    int stepId = getId();
    // The attributes map is modified in place by the putAll below, so cached request values end up
    // in the handler's map as well.
    Map map = dh.getAttributes(stepId);

    // load possible cached user input into the attributes map
    map.putAll(context.getParameterMap(stepId));

    // A null result is turned into error "2030" with the builder's implementation style as the
    // argument; the createSource shown here never returns null, so only overrides can trigger it.
    String generatedSrc = createSource(context, map, rs);
    if (generatedSrc == null) {
      Object[] args = { aBuilder.getImplementationStyle() };
      String tmpBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
      throw new SourceDataNotAvailableException(tmpBundle, "2030", args);
    } else {
      return generatedSrc;
    }
  }



  /**
   * Creates the JSP source for this step.
   */
  protected String createSource(
    RequestContext context,
    Map dbContent,
    ResourceService rs
    ) throws SourceDataNotAvailableException
  {
    SimpleStringBuffer buffer = new SimpleStringBuffer();

    // create the sections
    Section[] sections = getAllSections();
    // Each section renders as a header followed by its own centred table at 70% width; with no
    // sections the result is an empty string.
    for (int i = 0; i < sections.length; i++) {
      // create the section header
      MarlinBean header = createSectionHeader(sections[i], rs);

      // start the section table
      TableLayoutBean aTable = new TableLayoutBean();
      aTable.setWidth("70%");
      aTable.setHAlign("center");
      aTable.addIndexedChild(new SpacerBean(0, 10));

      // now create the 3 columns for each field entry:
      // * column 1 - the field label
      // * column 2 - an optional spacer
      // * column 3 - the actual field value
      Field[] fields = sections[i].getAllFields();
      for (int j = 0; j < fields.length; j++) {
        // the field should be rendered via the TableLayoutBean api
        aTable.addIndexedChild(createField(dbContent, fields[j], rs));
      }

      // append the created section elements to the buffer that is returned
      // by this method
      buffer.append(BuilderUtils.renderMarlinBean(context, header));
      buffer.append(BuilderUtils.renderMarlinBean(context, aTable));
    }

    // return the generated source
    return buffer.toString();
  }


  /**
   * Create the Section Header (i.e. Title and Instruction)
   * @return the Header bean from MarlinBean library
   */
  private MarlinBean createSectionHeader(Section section, ResourceService rs) {
    // retrieve the strings
    String sTitle = rs.getMessage(section.getSectionHeaderKey());
    // Both keys are passed straight to the resource service, so a section with no help key still
    // gets an instruction bean.
    String sInstruction = rs.getMessage(section.getSectionHelpKey());

    // create the section header bean holding the instruction text
    HeaderBean aHeader = new HeaderBean(sTitle);
    aHeader.addIndexedChild(
      new StyledTextBean(sInstruction, "OraInstructionText"));
    // add some space 
    aHeader.addIndexedChild(new SpacerBean(0, 10));
    return aHeader;
  }


  /**
   * Create the Field to be placed on the form
   * @param dbContent is an original set of field as previously saved to the
   * database, which may have been modified since the last user save.
   * @param field is a Field object that is representing a field as defined in
   * the field dtd.
   * @param rs is a ResourceService object representing the resource handling
   * for the field.
   * @return the Field bean from MarlinBean library.  
   */
  private MarlinBean createField(Map dbContent, Field field, ResourceService rs)
  {
    // retrieve the strings:
    //   * label
    //   * name of the field (same as objectId);
    String sLabel = rs.getMessage(field.getDisplayNameKey());
    String sName = field.getName();

    // create the label for the field name using StyledTextBean
    StyledTextBean stbLabel = new StyledTextBean("OraFieldText");
    stbLabel.setText(sLabel);
    // Linking the label to the field name makes it match the ID given to form elements below.
    stbLabel.setLabeledNodeID(sName);

    // retrieve the true value for this field.  The true value is
    // either from the database (user has saved at this point or the default
    // value if the user has not yet saved yet.
    Object objVal = dbContent.get(sName);
    String curVal = "";
    // Blank or whitespace-only stored values count as unset and fall back to the field default, or
    // to "" if there is none; a deliberately blank entry therefore cannot override a default.
    if (objVal == null || objVal.toString().trim().equals("")) {
      // retrieve and display default value if exists
      String defaultValue = field.getDefaultValue();
      if (defaultValue != null) {
        objVal = defaultValue;
      } else {
        objVal = "";
      }
    } 
    curVal = objVal.toString();
    MarlinBean mb = field.getMarlinBean(rs, curVal);

    // set the field name as the ID if the this is a form element
    if (mb instanceof FormElementBean) {
      ((FormElementBean)mb).setID(sName);
      ((FormElementBean)mb).setName(sName);
      // A read-only control is not submitted with the form, so the hidden FormValueBean added
      // below carries the value under the same name instead.
      if (!field.isEditable()) {
        ((FormElementBean)mb).setReadOnly(true);
      }
    }

    // create a 2-column table:
    // the first large column contains the field label
    // the second column contains the field value
    CellFormatBean aClf = new CellFormatBean();
    aClf.setWrappingDisabled(true);
    aClf.setHAlign("left");
    aClf.addIndexedChild(stbLabel);


    CellFormatBean aCell2 = new CellFormatBean();
    aCell2.setHAlign("left");
    aCell2.addIndexedChild(mb);


    RowLayoutBean row = new RowLayoutBean();
    row.setHAlign("center");
    row.setWidth("100%");
    row.addIndexedChild(aClf);
    // This spacer is the optional middle column between the label cell and the value cell.
    row.addIndexedChild(new SpacerBean(5, 30));
    row.addIndexedChild(aCell2);
    if (!field.isEditable()) {
      row.addIndexedChild(new FormValueBean(sName, curVal));
    }

    // return the newly created field
    return row;
  }


}
