/*
 * Provides the German strings for the simple form portlet's user interface through a
 * ListResourceBundle. The key constants identify each string, the static contents table gives each
 * key its German wording, and getContents passes that table to the framework.
 * ResourceBundle.getBundle loads this class when the requested locale's language is de. The table
 * is turned into a lookup map on the first getString or getObject call that uses one of these
 * keys.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 *  Simple form portlet resource bundle
 */
public class SimpleFormPortletUIBundle_de extends ListResourceBundle
{
        /**
         * Class-based bundles are created reflectively by getBundle, which needs this public
         * no-argument constructor; the constructor does no work.
         */
        public SimpleFormPortletUIBundle_de()
        {
        }

        /**
         * These string values are the real lookup keys and must stay identical across every
         * language variant. A mismatch here makes the German lookup fail, so it falls back to a
         * parent bundle or throws MissingResourceException.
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
		 * These keys label the options of the alignment choice named by FORM_ALIGNMENT_LABEL.
		 */
		public static final String FORM_ALIGNMENT_LEFT = "FormAlignmentLeft";
		public static final String FORM_ALIGNMENT_CENTER = "FormAlignmentCenter";
		public static final String FORM_ALIGNMENT_RIGHT = "FormAlignmentRight";

        /**
         * Rows are {key, value} pairs loaded in order into the bundle's map, so a duplicate key
         * keeps the later value and a null element raises NullPointerException. Umlauts and ß
         * appear as raw characters, so the source must be compiled with its actual encoding. The
         * ##ParameterName## token is kept literally because the instruction text tells users to
         * write it.
         */
        static final Object[][] contents = {
                                              { SIMPLE_FORM_DISPLAY_NAME_KEY, "Einfaches Masken-Portlet" },
                                              { SIMPLE_FORM_DESCRIPTION_KEY, "Erstellt und bearbeitet ein einfaches Parametermasken-Portlet." },
                                              { MAIN_STEP_HEADER, "Hauptbereich" },
                                              { FORM_STEP_HEADER, "Maske" },
                                              { FORM_BOILERPLATE_TEXT_HEADING, "Boilerplate-Text" },
                                              { FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT, "Geben Sie Titel, Kopf- und Fußzeilentext für Ihr Portlet an. Sie können ##ParameterName## verwenden, um eigentliche Werte von Parametern einzubetten, die an das Portlet übergeben werden." },
                                              { FORM_HEADER_TEXT_LABEL, "Kopfzeilentext" },
                                              { FORM_ALIGNMENT_LABEL, "Ausrichtung"},
                                              { FORM_SHOW_HEADER_LABEL, "Kopfzeile anzeigen" },
                                              { FORM_FOOTER_TEXT_LABEL, "Fußzeilentext" },
                                              { FORM_SHOW_FOOTER_LABEL, "Fußzeile anzeigen" },
                                              { FORM_FIELDS_HEADING, "Felder" },
                                              { FORM_FIELDS_INSTRUCTION_TEXT, "Geben Sie die Feldattribute an" },
                                              { FORM_FIELDS_NAME_LABEL, "Name" },
                                              { FORM_FIELDS_DESCRIPTION_LABEL, "Beschreibung" },
                                              { FORM_FIELDS_LABEL_LABEL, "Beschriftung" },
                                              { FORM_FIELDS_DEFAULT_VALUE_LABEL, "Standardwert" },
                                              { FORM_FIELDS_SIZE_LABEL, "Größe" },
                                              { FORM_BUTTON_HEADING, "Schaltfläche" },
                                              { FORM_BUTTON_INSTRUCTION_TEXT, "Geben Sie die Schaltflächenattribute an" },
                                              { FORM_BUTTON_DESCRIPTION_LABEL, "Beschreibung" },
                                              { FORM_BUTTON_LABEL_LABEL, "Beschriftung" },
                                              { FORM_ALIGNMENT_LEFT, "linksbündig"},
                                              { FORM_ALIGNMENT_CENTER, "zentriert"},
                                              { FORM_ALIGNMENT_RIGHT, "rechtsbündig"},
                                          };

        /**
         * ListResourceBundle calls this on first use; the same static array is returned each time.
         */
        public Object[][] getContents()
        {
                return contents;
        }
}
