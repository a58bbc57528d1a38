/*
 * Holds the Danish strings for the simple form portlet's user interface in ListResourceBundle
 * form. The key constants name the strings, the static contents table maps each key to its Danish
 * text, and getContents exposes that table. ResourceBundle.getBundle chooses this class for
 * locales whose language is da. The framework builds its lookup map from the table the first time
 * a key is requested, after which getString calls with the key constants return the text below.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 *  Simple form portlet resource bundle
 */
public class SimpleFormPortletUIBundle_da extends ListResourceBundle
{
        /**
         * Must remain public and argument-free so that getBundle can instantiate the class by
         * reflection; there is no per-instance state to set up.
         */
        public SimpleFormPortletUIBundle_da()
        {
        }

        /**
         * Only these string values are matched during lookup, so they have to equal the keys used
         * by the other locale variants. If a value differs, the Danish bundle no longer answers
         * for it, and the lookup falls through to a parent bundle or ends in
         * MissingResourceException.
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
		public static final String FORM_ALIGNMENT_LEFT = "FormAlignmentLeft";
		public static final String FORM_ALIGNMENT_CENTER = "FormAlignmentCenter";
		public static final String FORM_ALIGNMENT_RIGHT = "FormAlignmentRight";

        /**
         * Pairs are read row by row into the bundle's map; a duplicated key would silently win
         * with its last value, and a null entry fails with NullPointerException. Unlike the Czech
         * variant, letters such as æ and ø are typed directly, so javac must read this file with a
         * matching source encoding or the text comes out garbled. ##ParameterName## is copied
         * verbatim because users are told to enter exactly that token.
         */
        static final Object[][] contents = {
                                              { SIMPLE_FORM_DISPLAY_NAME_KEY, "Portlet'en Enkel formular" },
                                              { SIMPLE_FORM_DESCRIPTION_KEY, "Opretter og redigerer en enkel parameterformular-portlet." },
                                              { MAIN_STEP_HEADER, "Hoved" },
                                              { FORM_STEP_HEADER, "Formular" },
                                              { FORM_BOILERPLATE_TEXT_HEADING, "Skabelontekst" },
                                              { FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT, "Angiv en titel, overskrift og bundtekst til din portlet. Du kan bruge ##ParameterName## til indlejring af faktiske værdier for parametre, der videregives til portlet'en." },
                                              { FORM_HEADER_TEXT_LABEL, "Overskriftstekst" },
                                              { FORM_ALIGNMENT_LABEL, "Justering"},
                                              { FORM_SHOW_HEADER_LABEL, "Vis overskrift" },
                                              { FORM_FOOTER_TEXT_LABEL, "Bundtekst" },
                                              { FORM_SHOW_FOOTER_LABEL, "Vis bundtekst" },
                                              { FORM_FIELDS_HEADING, "Felter" },
                                              { FORM_FIELDS_INSTRUCTION_TEXT, "Angiv feltattributterne" },
                                              { FORM_FIELDS_NAME_LABEL, "Navn" },
                                              { FORM_FIELDS_DESCRIPTION_LABEL, "Beskrivelse" },
                                              { FORM_FIELDS_LABEL_LABEL, "Label" },
                                              { FORM_FIELDS_DEFAULT_VALUE_LABEL, "Standardværdi" },
                                              { FORM_FIELDS_SIZE_LABEL, "Størrelse" },
                                              { FORM_BUTTON_HEADING, "Knap" },
                                              { FORM_BUTTON_INSTRUCTION_TEXT, "Angiv knapattributterne" },
                                              { FORM_BUTTON_DESCRIPTION_LABEL, "Beskrivelse" },
                                              { FORM_BUTTON_LABEL_LABEL, "Label" },
                                              { FORM_ALIGNMENT_LEFT, "venstre"},
                                              { FORM_ALIGNMENT_CENTER, "centreret"},
                                              { FORM_ALIGNMENT_RIGHT, "højre"},
                                          };

        /**
         * Invoked once by ListResourceBundle when it first needs the map; the static table is
         * handed out directly.
         */
        public Object[][] getContents()
        {
                return contents;
        }
}
