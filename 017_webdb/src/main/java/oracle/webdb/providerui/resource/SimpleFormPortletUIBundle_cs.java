/*
 * Supplies the Czech text for the simple form portlet's user interface as a ListResourceBundle.
 * Each key constant names one string, the contents table pairs every key with its translation, and
 * getContents hands that table to the ResourceBundle machinery. ResourceBundle.getBundle selects
 * this class when the requested locale's language is cs and instantiates it. On the first lookup,
 * getContents is called to build the bundle's key-to-value map, and callers then fetch strings
 * with getString using these same key constants.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 *  Simple form portlet resource bundle
 */
public class SimpleFormPortletUIBundle_cs extends ListResourceBundle
{
        /**
         * ResourceBundle.getBundle creates class-based bundles reflectively, so this public
         * no-argument constructor must stay; it sets nothing because all data lives in the static
         * table.
         */
        public SimpleFormPortletUIBundle_cs()
        {
        }

        /**
         * Lookups match on these string values, not on the constant names. Each value must
         * therefore be spelled exactly as in the sibling locale bundles; changing one only here
         * makes getString miss it for Czech and fall back to a parent bundle, or throw
         * MissingResourceException if no bundle has the key.
         */
        public static final String SIMPLE_FORM_DISPLAY_NAME_KEY = "SimpleFormDisplayNameKey";
        public static final String SIMPLE_FORM_DESCRIPTION_KEY = "SimpleFormDescriptionKey";
        public static final String MAIN_STEP_HEADER = "SimpleFormStepMainKey";
        public static final String FORM_STEP_HEADER = "SimpleFormStepFormKey";
        public static final String FORM_BOILERPLATE_TEXT_HEADING = "FormBoilerplateText";
        public static final String FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT = "FormBoilerplateTextInstructionText";
		public static final String FORM_HEADER_TEXT_LABEL = "FormHeaderTextLabel";
		public static final String FORM_ALIGNMENT_LABEL = "FormAlignmentLabel";
		public static final String FORM_SHOW_HEADER_LABEL = "FormShowHeaderLabel";
		public static final String FORM_FOOTER_TEXT_LABEL = "FormFooterTextLabel";
		public static final String FORM_SHOW_FOOTER_LABEL = "FormShowFooterLabel";
		public static final String FORM_FIELDS_HEADING = "FormFields";
		public static final String FORM_FIELDS_INSTRUCTION_TEXT = "FormFieldsInstructionText";
		public static final String FORM_FIELDS_NAME_LABEL = "FormFieldsNameLabel";
		public static final String FORM_FIELDS_DESCRIPTION_LABEL = "FormFieldsDescriptionLabel";
		public static final String FORM_FIELDS_LABEL_LABEL = "FormFieldsLabelLabel";
		public static final String FORM_FIELDS_DEFAULT_VALUE_LABEL = "FormFieldsDefaultValueLabel";
		public static final String FORM_FIELDS_SIZE_LABEL = "FormFieldsSizeLabel";
		public static final String FORM_BUTTON_HEADING = "FormButton";
		public static final String FORM_BUTTON_INSTRUCTION_TEXT = "FormButtonInstructionText";
		public static final String FORM_BUTTON_DESCRIPTION_LABEL = "FormButtonDescriptionLabel";
		public static final String FORM_BUTTON_LABEL_LABEL = "FormButtonLabelLabel";
		/**
		 * These three keys label the choices offered under FORM_ALIGNMENT_LABEL; unlike the other
		 * labels, their Czech values are lower case.
		 */
		public static final String FORM_ALIGNMENT_LEFT = "FormAlignmentLeft";
		public static final String FORM_ALIGNMENT_CENTER = "FormAlignmentCenter";
		public static final String FORM_ALIGNMENT_RIGHT = "FormAlignmentRight";

        static final Object[][] contents = {
                                              { SIMPLE_FORM_DISPLAY_NAME_KEY, "Portlet jednoduch\u00e9ho formul\u00e1\u0159e" },
                                              { SIMPLE_FORM_DESCRIPTION_KEY, "Vytv\u00e1\u0159\u00ed a upravuje portlet formul\u00e1\u0159e s jednoduch\u00fdmi parametry." },
                                              { MAIN_STEP_HEADER, "Hlavn\u00ed" },
                                              { FORM_STEP_HEADER, "Formul\u00e1\u0159" },
                                              { FORM_BOILERPLATE_TEXT_HEADING, "Standardn\u00ed text" },
                                              { FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT, "Zadejte nadpis portletu a text jeho z\u00e1hlav\u00ed a z\u00e1pat\u00ed. M\u016f\u017eete pou\u017e\u00edt parametr ##ParameterName## k vlo\u017een\u00ed aktu\u00e1ln\u00edch hodnot parametr\u016f p\u0159ed\u00e1van\u00fdch portletu." },
                                              { FORM_HEADER_TEXT_LABEL, "Text z\u00e1hlav\u00ed" },
                                              { FORM_ALIGNMENT_LABEL, "Zarovn\u00e1n\u00ed"},
                                              { FORM_SHOW_HEADER_LABEL, "Zobrazit z\u00e1hlav\u00ed" },
                                              { FORM_FOOTER_TEXT_LABEL, "Text z\u00e1pat\u00ed" },
                                              { FORM_SHOW_FOOTER_LABEL, "Zobrazit z\u00e1pat\u00ed" },
                                              { FORM_FIELDS_HEADING, "Pole" },
                                              { FORM_FIELDS_INSTRUCTION_TEXT, "Specifikujte atributy pole" },
                                              { FORM_FIELDS_NAME_LABEL, "N\u00e1zev" },
                                              { FORM_FIELDS_DESCRIPTION_LABEL, "Popis" },
                                              { FORM_FIELDS_LABEL_LABEL, "Popisek" },
                                              { FORM_FIELDS_DEFAULT_VALUE_LABEL, "V\u00fdchoz\u00ed hodnota" },
                                              { FORM_FIELDS_SIZE_LABEL, "Velikost" },
                                              { FORM_BUTTON_HEADING, "Tla\u010d\u00edtko" },
                                              { FORM_BUTTON_INSTRUCTION_TEXT, "Specifikujte atributy tla\u010d\u00edtka" },
                                              { FORM_BUTTON_DESCRIPTION_LABEL, "Popis" },
                                              { FORM_BUTTON_LABEL_LABEL, "Popisek" },
                                              { FORM_ALIGNMENT_LEFT, "vlevo"},
                                              { FORM_ALIGNMENT_CENTER, "na st\u0159ed"},
                                              { FORM_ALIGNMENT_RIGHT, "vpravo"},
                                          };

        /**
         * ListResourceBundle calls this lazily on the first lookup and returns the shared static
         * array itself rather than a copy.
         */
        public Object[][] getContents()
        {
                return contents;
        }
}
