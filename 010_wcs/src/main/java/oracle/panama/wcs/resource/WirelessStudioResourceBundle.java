/*
 * Supplies the English base texts of the wireless studio, manager and WIDL import pages as key and
 * text pairs of a ListResourceBundle. Some instruction texts name the labels of buttons whose
 * texts are also in this table, so the two have to agree; the translated bundles use the same
 * keys.
 */
package oracle.panama.wcs.resource;

import java.util.ListResourceBundle;

/**
 * Base (English) texts of the wireless studio, manager and WIDL import pages; the translations
 * share these keys.
 */
public class WirelessStudioResourceBundle extends ListResourceBundle {

  /**
   * Each row is {key, text}. The instruction texts quote button labels, e.g. PARSED_INSTR tells
   * the user to click "Import", which is the text of MIGRATE, and MIGRATED_INSTR quotes 'Save'
   * from SAVE, so renaming a button's text means changing the instructions that quote it as well.
   */
  static final Object[][] contents = {
    {"FIND_WC", "Find Web Clipping"},
    {"WIDL_MI", "Import from WIDL"},
    {"URL", "URL"},
    {"PARAMS", "Parameters"},
    {"PARAM", "Parameter"},
    {"CUSTOMIZABLE", "Customizable"},
    {"DISP_NAME", "Display Name"},
    {"DEF_VALUE", "Default Value"},
    {"MI_START_INSTR", "Start the import by locating the WIDL (Web Interface Definition Language) file you want to import, then click 'Start'."},
    {"START_INSTR", "Begin by entering the start URL and clicking 'Start' to look for a web clipping on the web."},
    {"ABORT_INSTR", "The clip has been created. If you do not want this clip, enter the URL and start again. Click 'Cancel' to abort creating the clip. Otherwise, change the clip attributes and the customizable parameters and click 'OK' or 'Apply' to commit the clip to the repository."},
    {"CHANGE_INSTR", "The clip has been committed to the repository. To start a new clip, click 'OK' or 'Cancel' to go back to Wireless and start again. You can also change the clip attributes and the customizable parameters and commit the change to the repository by clicking 'OK' or 'Apply', or overwrite this clip by creating a new one."},
    {"URL_LOCATION", "URL Location"},
    {"START", "Start"},
    {"EDIT_CLIP_ATTR", "Edit Clipping Attributes"},
    {"SEL_CUST_PARAMS", "Select the Customizable Parameters for the Clipping"},
    {"TEST_CLIP", "Test the Web Clipping"},
    {"EDIT_CLIP_ATTR_INSTR", "You can edit the following attributes of the web clipping."},
    {"SEL_CUST_PARAMS_INSTR", "You can select the clip parameters as customizable parameters."},
    {"TEST_CLIP_INSTR", "Click 'Test' to validate the web clipping."},
    {"WIDL_LOCATION", "WIDL Location"},
    {"CLICK", "Click"},
    {"MIGRATE", "Import"},
    {"SAVE", "Save"},
    {"UPDATE", "Update"},
    {"SELECT", "Select"},
    {"TEST", "Test"},
    {"CHOOSE_WIDL_SVC", "Choose the WIDL service you want to import"},
    {"MI_WIDL2WC", "Import Web Clippings from WIDL"},
    {"CHOOSE_SVC_INSTR", "Choose the service. "},
    {"PARSED_INSTR", "Browse through all the parameters (if any), make sure that all of them are set to valid values, and click \"Import\". "},
    {"MIGRATED_INSTR", "Change the attributes and click 'Save'."},
    {"SAVED_INSTR", "Change the attributes and click 'Update' to update them."},
    {"PARSE_ERROR", "Parse Error"},
    {"PARSE_ERROR_DESC", "Cannot read the WIDL file"},
    {"IMPORT_ERROR", "Import Error"},
    {"IMPORT_ERROR_DESC", "Cannot import the WIDL service"},
    {"SET_PARAMETERS", "Set Parameters"},
    {"SET_PARAMETERS_INSTR", "The following parameter or parameters are sent to the URL(s) below."}
  };

  /**
   * Called by ListResourceBundle to fill its lookup table; the shared static array is returned as
   * it stands.
   */
  public Object[][] getContents() {
    return contents;
  }
}
