/*
 * Holds the French (Canada) user-interface text as key and value pairs for the
 * java.util.ResourceBundle lookup system. When a bundle is requested with the base name this class
 * extends and a Canadian-French locale, ResourceBundle loads this class because its name ends in
 * _fr_CA. It then chains it to less specific candidates such as _fr and the base name, so a key
 * absent here can still resolve there. On the first lookup, ListResourceBundle calls getContents
 * once and indexes the returned rows into its own map. Every later getString or getObject call
 * reads that map, not the array.
 */
package oracle.webdb.reformlet.resource;

import java.util.ListResourceBundle;

// French (Canada) interface string table and the accessor that returns it.
public class ReformletUIBundle_fr_CA extends ListResourceBundle
{
    static final Object[][] contents = {
    {"None", "<Aucun>"}, {"Null", "<NULL>"}, {"Left", "Gauche"}, {"Right", "Droite"}, {"Top", "Haut"}, {"Bottom", "Bas"},
        {"Width", "Largeur"}, {"Height", "Hauteur"}, {"Customizable", "Personnalisable"}, {
    "CopyrightText", "Copyright &#xA9; 2004, Acme Software. Tous droits r\u00e9serv\u00e9s"}, {"Define", "D\u00e9finir"}, {
    "definePortletTextBarHeader", "{0} votre {1}"}, {"definePortletText", "{0} votre {1}."},         {"dataViewTitleKey",
      "Vue des donn\u00e9es"}, {"dataViewTitleKeyBeta", "Vue des donn\u00e9es (B\u00eata)"}, {"dataViewTitleKeyPreProduction",
      "Vue des donn\u00e9es (Pr\u00e9-production)"}, {
    "dataViewShortTitleKey", "Vue des donn\u00e9es"}, {"dataViewDescriptionKey",
    "Afficher des donn\u00e9es de diff\u00e9rentes sources (CSV, XML, bases de donn\u00e9es et services Web) ; utiliser diff\u00e9rentes mises en page (graphiques, panneaux, tables, etc) ; d\u00e9clencher des \u00e9v\u00e9nement ; accepter et utiliser les param\u00e8tres de page."}, {
    "dataViewTimeoutKey", "D\u00e9passement du temps imparti au portlet de vue de donn\u00e9es"}, {
    "dataViewParam1DescriptionKey", "Param\u00e8tre 1"}, {"dataViewParam2DescriptionKey", "Param\u00e8tre 2"}, {
    "dataViewParam3DescriptionKey", "Param\u00e8tre 3"}, {"dataViewParam4DescriptionKey", "Param\u00e8tre 4"}, {
    "dataViewParam5DescriptionKey", "Param\u00e8tre 5"}, {"dataViewEvent1DescriptionKey", "Ev\u00e9nement 1"}, {
    "dataViewEvent2DescriptionKey", "Ev\u00e9nement 2"}, {"dataViewEvent3DescriptionKey", "Ev\u00e9nement 3"}, {
    "dataViewEvent1Param1DescriptionKey", "Param\u00e8tre d\'\u00e9v\u00e9nement 1"}, {"dataViewEvent1Param2DescriptionKey",
      "Param\u00e8tre d\'\u00e9v\u00e9nement 2"}, {"dataViewEvent1Param3DescriptionKey",
      "Param\u00e8tre d\'\u00e9v\u00e9nement 3"}, {"dataViewEvent2Param1DescriptionKey",
      "Param\u00e8tre d\'\u00e9v\u00e9nement 1"}, {"dataViewEvent2Param2DescriptionKey",
      "Param\u00e8tre d\'\u00e9v\u00e9nement 2"}, {"dataViewEvent2Param3DescriptionKey",
      "Param\u00e8tre d\'\u00e9v\u00e9nement 3"}, {
    "dataViewEvent3Param1DescriptionKey", "Param\u00e8tre d\'\u00e9v\u00e9nement 1"}, {
    "dataViewEvent3Param2DescriptionKey", "Param\u00e8tre d\'\u00e9v\u00e9nement 2"}, {
    "dataViewEvent3Param3DescriptionKey", "Param\u00e8tre d\'\u00e9v\u00e9nement 3"}, {"simpleFormTitleKey",
      "Grille de param\u00e8tres simple"}, {"simpleFormTitleKeyBeta", "Grille de param\u00e8tres simple (B\u00eata)"}, {
    "simpleFormTitleKeyPreProduction", "Grille de param\u00e8tres simple (Pr\u00e9-production)"}, {
    "simpleFormShortTitleKey", "Grille de param\u00e8tres simple"}, {
    "simpleFormDescriptionKey", "Autoriser les utilisateurs \u00e0 soumettre des valeurs de param\u00e8tre qui sont transmises \u00e0 une page."},
        {"simpleFormTimeoutKey",
      "D\u00e9passement du temps imparti au portlet de grille de param\u00e8tres simple"}, {"simpleFormParam1DescriptionKey",
      "Param\u00e8tre 1"}, {"simpleFormParam2DescriptionKey", "Param\u00e8tre 2"}, {"simpleFormParam3DescriptionKey",
      "Param\u00e8tre 3"}, {"simpleFormParam4DescriptionKey", "Param\u00e8tre 4"}, {"simpleFormParam5DescriptionKey",
      "Param\u00e8tre 5"}, {"simpleFormSubmitEventDescriptionKey",
      "Soumettre un \u00e9v\u00e9nement"}, {"simpleFormSubmitEventParam1DescriptionKey",
      "Param\u00e8tre d\'\u00e9v\u00e9nement 1"}, {"simpleFormSubmitEventParam2DescriptionKey",
      "Param\u00e8tre d\'\u00e9v\u00e9nement 2"}, {"simpleFormSubmitEventParam3DescriptionKey",
      "Param\u00e8tre d\'\u00e9v\u00e9nement 3"}, {"simpleFormSubmitEventParam4DescriptionKey",
      "Param\u00e8tre d\'\u00e9v\u00e9nement 4"}, {"simpleFormSubmitEventParam5DescriptionKey",
      "Param\u00e8tre d\'\u00e9v\u00e9nement 5"}, {"EDEditDefaults", "Modifier les param\u00e8tres par d\u00e9faut : "}, {
    "EDTabMain", "G\u00e9n\u00e9ral"}, {"EDTabMainNew", "Vue"}, {"EDTabLayout", "Mise en page"}, {
    "EDTabParameters", "Param\u00e8tres"}, {"EDTabEvents", "Ev\u00e9nements"}, {"EDTabData", "Donn\u00e9es"}, {
    "EDTabDataNew", "Source"}, {"EDTabDataType", "Source de donn\u00e9es"}, {"EDTabDataTypeNew", "Type"}, {
    "EDTabFilter", "Filtre"}, {"EDBtnResetToDefaults", "R\u00e9tablir les valeurs par d\u00e9faut"}, {
    "EDBtnApply", "Appliquer"}, {"EDBtnOK", "OK"}, {"EDBtnCancel", "Annuler"}, {"EDBtnHelp", "Aide"}, {
    "EdBtnUpdate", "Mettre \u00e0 jour"}, {"Test", "Test"}, {"EdPrev", "<Pr\u00e9c\u00e9dent"}, {
    "EdNext", "Suivant>"}, {"EdNextShortDesc", "Suivant"}, {"EdPrevShortDesc", "Pr\u00e9c\u00e9dent"}, {
    "EdFinish", "Fin"}, {"EdFinishAndSave", "Enregistrer et quitter"}, {"EdLearnMore", "En savoir plus..."}, {
    "EdYes", "Oui"}, {"EdNo", "Non"}, {"EDErrorLabel", "Erreur"}, {"EDWarningLabel", "Avertissement"}, {
    "EDNoEditDefaultPossibleMessage",
      "Cette instance de portlet n\'a pas encore \u00e9t\u00e9 d\u00e9finie. D\u00e9finissez-la, puis proc\u00e9dez au param\u00e9trage n\u00e9cessaire pour Modifier les param\u00e8tres par d\u00e9faut."},
        {
    "EDParamEmbeddingTip",
      "Vous pouvez utiliser le format ##ParamN## (ex. : ##Param1##) pour imbriquer des valeurs r\u00e9elles de param\u00e8tre transmises au portlet."},
        {
    "EDColumnEmbeddingTip",
      "De plus, vous pouvez utiliser le format ##Nom colonne## (ex. : ##DEPTNO##) pour imbriquer des valeurs r\u00e9elles de colonne."},
        {
    "EDDisplayAsTextBoxTip",
      "Si vous s\u00e9lectionnez Afficher sous forme de zone de texte, saisissez la largeur et la hauteur de la zone de texte, en les s\u00e9parant par une virgule, ou indiquez uniquement la largeur si la hauteur par d\u00e9faut est \'1\'. (Par exemple, \'20, 2\' ou \'20\'.)"},
        {
    "EDDisplayAsTextAreaTip",
      "Si vous s\u00e9lectionnez Afficher sous forme de zone de texte, saisissez la largeur et la hauteur de la zone de texte, en les s\u00e9parant par une virgule, ou indiquez uniquement la largeur si la hauteur par d\u00e9faut est \'1\'. (Par exemple, \'20, 2\' ou \'20\'.)"},
        {
    "EDDisplayAsLovTip",
      "Si vous s\u00e9lectionnez Afficher sous forme de liste de valeurs, saisissez une liste de valeurs s\u00e9par\u00e9es par des virgules dans le champ Liste de valeurs (par exemple, \'10:Ventes, 20:Achats, 30:Ressources humaines, etc.\' ou \'Ventes, Achats, Ressources humaines, etc.\')."},
        {
    "EDDisplayAsLov2Tip",
      "Si vous s\u00e9lectionnez Afficher sous forme de liste de valeurs, saisissez une liste de valeurs s\u00e9par\u00e9es par des virgules dans le champ Liste de valeurs (par exemple, \'Ventes, Achat, Ressources humaines, etc.\')."},
        {
    "EDDataTypeHeading", "Source de donn\u00e9es"}, {"EDDataTypeHeadingNew", "Quel type de donn\u00e9es voulez-vous visualiser ?"}, {
    "EDDataTypeInstructionText",
      "S\u00e9lectionnez une source de donn\u00e9es, puis cliquez sur l\'onglet \"Donn\u00e9es\" pour fournir des informations suppl\u00e9mentaires sur la source de donn\u00e9es."},
        {"EDDataTypeCSVInstructionText",
      "Extraire des donn\u00e9es d\'un fichier texte contenant des valeurs s\u00e9par\u00e9es par des virgules (CSV)."}, {
    "EDDataTypeXMLInstructionText",
      "Extraire des donn\u00e9es d\'un fichier XML."}, {"EDDataTypeWSInstructionText",
      "Extraire des donn\u00e9es d\'un service Web."}, {"EDDataTypeJCAInstructionText",
      "Extraire des donn\u00e9es d\'un adaptateur JCA."}, {"EDDataTypeCSVLabel", "Feuille de calcul"}, {
    "EDDataTypeCSVLabelNew",
      "Feuille de calcul : fichier texte contenant des valeurs s\u00e9par\u00e9es par un caract\u00e8re (CSV)"},
        {
    "EDDataTypeXMLLabel", "XML"}, {"EDDataTypeWSLabel", "Service Web"}, {"EDDataTypeJCALabel", "JCA"}, {
    "EDDataTypeJDBCLabel", "SQL"}, {"EDDataTypeDSConfigError",
      "Aucune information fournie pour l\'appel de la source de donn\u00e9es. S\u00e9lectionnez l\'onglet \"Donn\u00e9es\" pour fournir les informations requises."},
        {
    "EDDataCsvLogoImageDesc", "Image de source de donn\u00e9es CSV"}, {"EDDataCsvHeading", "Feuille de calcul"}, {
    "EDDataCsvHeadingNew", "O\u00f9 est la feuille de calcul ?"}, {
    "EDDataCsvUrlInstructionText", "Entrez une URL pointant vers le fichier de feuille de calcul (CSV)."}, {
    "EDDataCsvUrlLabel", "CSV URL"}, {"EDDataCsvFirstRowAsColumnNamesLabel",
      "Utilisez la premi\u00e8re ligne de la feuille de calcul pour les noms de colonne"}, {
    "EDParamEmbeddingTipCsv",
      "Vous pouvez utiliser le format ##ParamN## (exemple : ##Param1##) pour transmettre des donn\u00e9es de la page vers l\'URL."},
        {
    "EDDataCsvDelimiterLabel", "D\u00e9limiteur"}, {"EDDataCsvDelimiterTab", "Tabulation"}, {
    "EDDataCsvDelimiterComma", "Virgule"}, {"EDDataCsvDelimiterSemicolon", "Point-virgule"}, {
    "EDDataCsvDelimiterSpace", "Espace"}, {"EDDataCsvDelimiterOther", "Autre"}, {
    "EDDataCsvQualifierLabel", "Qualificatif de texte"}, {"EDDataCsvQualifierNone", "{none}"}, {
    "EDDataCsvQualifierDoubleQuota", "\""}, {"EDDataCsvQualifierQuota", "\'"}, {
    "EDDataCSVEncodingLabel", "Encodage du jeu de caract\u00e8res CSV"}, {
    "ISO-8859-6", "Arabe (ISO)"}, {"Cp1256", "Arabe (Windows)"}, {"ISO-8859-5", "Cyrillique (ISO)"}, {
    "Cp1251", "Cyrillique (Windows)"}, {"ISO-8859-2", "Europe centrale (ISO)"}, {
    "Cp1250", "Europe centrale (Windows)"}, {"ISO-8859-7", "Grec (ISO)"}, {"Cp1253", "Grec (Windows)"}, {
    "Cp1255", "H\u00e9breu"}, {"EUC_JP", "Japonais (EUC)"}, {"MS932", "Japonais (Windows)"}, {
    "MS949", "Cor\u00e9en"}, {"MS874", "Tha\u00ef"}, {"ISO-8859-9", "Turc (ISO)"}, {
    "Cp1254", "Turc (Windows)"}, {"UTF-8", "Unicode (UTF-8)"}, {"ISO-8859-15", "Europe de l\'Ouest (ISO)"}, {
    "Cp1252", "Europe de l\'Ouest (Windows)"}, {"GBK18030", "Chinois simplifi\u00e9"}, {
    "MS950", "Chinois traditionnel (Windows)"}, {"EUC-TW", "Chinois traditionnel (EUC)"}, {
    "EDDataXmlDataHeading", "XML"}, {"EDDataXmlDataHeadingNew", "O\u00f9 est la source de donn\u00e9es XML ?"}, {
    "EDDataXmlLogoImageDesc", "Image de source de donn\u00e9es XML"}, {
    "EDDataXmlDataUriInstructionText",
      "Entrez une URL pointant vers l\'emplacement des donn\u00e9es XML et, \u00e9ventuellement, un sch\u00e9ma XML d\u00e9crivant les donn\u00e9es. Si le format XML n\'est pas <ROWSET>/<ROW>, vous pouvez indiquer un filtre XSL pour transformer les donn\u00e9es."},
        {"EDDataXmlDataUriLabel", "XML URL"}, {"EDDataXmlSchemaUriLabel", "URL du sch\u00e9ma XML"}, {
    "EDDataXmlFilterLabel", "URL du filtre XSL"}, {"EDDataXmlOutputHeadingNew",
      "Vous pouvez entrer un filtre XSL pour transformer les donn\u00e9es"}, {"EDDataXmlOutputInstructionTextNew",
      "Ceci est utile lorsque les donn\u00e9es ne sont pas au format <ROWSET>/<ROW>."}, {
    "EDDataXmlSchemaHeadingNew", "Vous pouvez entrer un sch\u00e9ma XML pour d\u00e9crire les donn\u00e9es"}, {
    "EDDataXmlSchemaInstructionTextNew",
      "Ceci est utile lorsque les donn\u00e9es XML ne comportent pas de donn\u00e9es pour tous les champs ou pour remplacer les \u00e9l\u00e9ments d\u00e9finis dans les donn\u00e9es XML."},
        {
    "EDParamEmbeddingTipXml",
      "Vous pouvez utiliser le format ##ParamN## (exemple : ##Param1##) pour transmettre des donn\u00e9es de la page vers les URL."},
        {
    "EDDataXMLTestHeading", "XML : R\u00e9sultat du test"}, {
    "EDDataXMLTestXmlOrigHeading", "Donn\u00e9es XML"}, {"EDDataXMLTestXmlOrigText",
      "Donn\u00e9es XML qui seront utilis\u00e9es pour recomposer le portlet. Si la valeur Donn\u00e9es XML n\'est pas au format <ROWSET>/<ROW>, vous devez appliquer un filtre XSL pour les convertir vers ce format."},
        {
    "EDDataXMLTestCookedXmlHeading", "XMLData avec un filtre XSL"}, {"EDDataXMLTestCookedXmlText",
      "Il s\'agit du r\u00e9sultat apr\u00e8s application du filtre. Il doit \u00eatre au format <ROWSET>/<ROW>."},
        {
    "EDDataXMLTestCloseButtonLabel", "Fermer"}, {"EDDataWSDLLabel", "Service Web"}, {
    "EDDataWSDLLabelNew", "O\u00f9 est la source de donn\u00e9es du service Web ?"}, {"EDDataWSInstructionText",
      "Utilisez cette page pour indiquer, dans cet ordre, un service Web, une m\u00e9thode et les valeurs de param\u00e8tre correspondantes."},
        {
    "EDDataWSDLImageDesc", "Image de source de donn\u00e9es WebService"}, {"EDDataWSMethodLabel", "M\u00e9thode"}, 
    {"EDDataWSParamLabel", "Param\u00e8tres"}, {"EDDataWSOutputLabel", "Sortie"}, {
    "EDDataWSLocHeading", "Emplacement"}, {"EDDataWSLocInstructionText",
      "Entrez une URL pointant vers la description du service Web (WSDL) et cliquez sur Appliquer."}, {
    "EDDataWSMethodInstructionText",
      "S\u00e9lectionnez une m\u00e9thode dans la liste des m\u00e9thodes disponibles et cliquez sur Appliquer."},
        {
    "EDDataWSParamInstructionText", "Entrez les valeurs des param\u00e8tres."}, {
    "EDDataWSOutputInstructionText",
      "Indiquez \u00e9ventuellement un sch\u00e9ma XML d\u00e9crivant les donn\u00e9es. Si le format XML n\'est pas <ROWSET>/<ROW>, vous pouvez indiquer un filtre XSL pour transformer les donn\u00e9es."},
        {
    "EDDataWSWSDLLabel", "WSDL"}, {"EDDataWSWSDLLabelNew", "WSDL URL"}, {
    "EDDataWSMethodHeadingNew", "M\u00e9thodes du service Web"}, {"EDDataWSSelectedMethod", "M\u00e9thode s\u00e9lectionn\u00e9e"}, {
    "EDDataWSAvailableMethodLabelNew", "M\u00e9thodes disponibles pour ce service Web"}, {
    "EDDataWSAvailableMethod", "M\u00e9thodes"}, {"EDDataWSParamLabel", "Param\u00e8tres"}, {
    "EDDataWSParamHeadingNew", "Saisissez des valeurs pour les param\u00e8tres de la m\u00e9thode"}, {
    "EDDataWSNoMethodSelectedError", "Aucune m\u00e9thode s\u00e9lectionn\u00e9e parmi les m\u00e9thodes disponibles."}, {
    "EDDataWSNoParamReq", "Cette m\u00e9thode n\'accepte aucun param\u00e8tre."}, {"EDDataWSNoArraySupported",
      "La m\u00e9thode s\u00e9lectionn\u00e9e utilise un tableau (array) comme param\u00e8tre d\'entr\u00e9e. Ce type de param\u00e8tre d\'entr\u00e9e n\'est pas pris en charge"},
        {
    "EDParamEmbeddingTipWs",
      "Vous pouvez utiliser le format ##ParamN## (exemple : ##Param1##) pour transmettre des donn\u00e9es de la page vers les param\u00e8tres de m\u00e9thode."},
        {
    "EDDataWSOutputHeadingNew", "Vous pouvez entrer un filtre XSL pour transformer la sortie de la m\u00e9thode"}, {
    "EDDataWSOutputInstructionTextNew",
      "Ceci est utile lorsque les donn\u00e9es ne sont pas au format <ROWSET>/<ROW>."}, {
    "EDDataWSSchemaHeadingNew", "Vous pouvez entrer un sch\u00e9ma XML pour d\u00e9crire la sortie de la m\u00e9thode"}, {
    "EDDataWSSchemaInstructionTextNew",
      "Ceci est utile lorsque les donn\u00e9es XML ne comportent pas de donn\u00e9es pour tous les champs ou pour remplacer les \u00e9l\u00e9ments d\u00e9finis dans les donn\u00e9es XML."},
        {
    "EDDataWSShowMethods", "Afficher les m\u00e9thodes"}, {"EDDataWSShowMethodParams", "Afficher les param\u00e8tres"}, {
    "EDDataWSTestHeading", "Service Web : R\u00e9sultat du test"}, {"EDDataWSTestRawReqHeading",
      "Demande SOAP"}, {"EDDataWSTestRawReqText",
      "Cette demande SOAP, cr\u00e9\u00e9e \u00e0 partir de la configuration s\u00e9lectionn\u00e9e, sera envoy\u00e9e au serveur."},
        {"EDDataWSTestRawResHeading",
      "Corps de la r\u00e9ponse SOAP"}, {"EDDataWSTestRawResText",
      "Il s\'agit de l\'\u00e9l\u00e9ment Corps de la r\u00e9ponse SOAP renvoy\u00e9e \u00e0 partir du serveur."}, {
    "EDDataWSTestXmlResHeading", "Donn\u00e9es XML"}, {
    "EDDataWSTestXmlResText",
      "Il s\'agit des donn\u00e9es XML r\u00e9sultantes, extraites du corps de la r\u00e9ponse SOAP, qui seront utilis\u00e9es pour recomposer le portlet. Si les donn\u00e9es XML extraites ne sont pas au format <ROWSET>/<ROW>, vous devez appliquer un filtre XSL pour les convertir dans ce format."},
        {
    "EDDataWSTestCookedResHeading", "XMLData avec un filtre XSL"}, {"EDDataWSTestCookedResText",
      "Il s\'agit du r\u00e9sultat apr\u00e8s application du filtre. Il doit \u00eatre au format <ROWSET>/<ROW>."},
        {
    "EDDataWSTestNoFilterDefined", "Aucun filtre indiqu\u00e9 pour tester le r\u00e9sultat."}, {
    "EDDataWSTestNoRSR",
      "Aucune donn\u00e9e au format <ROWSET>/<ROW> ne peut \u00eatre extraite du r\u00e9sultat."},
        {"EDDataWSTestDefferentMetaData",
      "Les donn\u00e9es extraites du r\u00e9sultat contiennent des noms de colonne diff\u00e9rents de ceux d\u00e9finis."},
        {
    "EDDataJcaHeading", "JCA"}, {"EDDataJcaV2LogoImage", "Image de source de donn\u00e9es JCA V2"}, {
    "EDDataJcaInstructionText",
      "Utilisez cette page pour indiquer les param\u00e8tres de connexion de l\'adaptateur JCA, s\u00e9lectionner une interaction \u00e0 appeler et fournir des valeurs de param\u00e8tre."},
        {"EDDataJcaConnectionHeading",
      "Connexion"}, {"EDDataJcaConnectionInstruction",
      "Entrez des valeurs de param\u00e8tre pour configurer une connexion d\'adaptateur JCA. Saisissez les valeurs des param\u00e8tres de connexion afin d\'\u00e9tablir une connexion. Cliquez ensuite sur Appliquer pour obtenir la liste des interactions de la configuration fournie."},
        {
    "EDDataJcaConnFactParamHeading", "Param\u00e8tres de configuration"}, {"EDDataJcaConnFactParamInstruction",
      "Entrez les valeurs des param\u00e8tres obligatoires pour configurer une connexion \u00e0 l\'adaptateur JCA."}, 
    {"EDDataJcaConnSpecParamHeading", "Param\u00e8tres de connexion"}, {
    "EDDataJcaConnSpecParamInstruction",
      "Entrez des valeurs pour les param\u00e8tres requis pour la connexion \u00e0 l\'adaptateur JCA."}, {
    "EDDataJcaInteractionHeading", "Interaction"}, {"EDDataJcaInteractionInstruction",
      "S\u00e9lectionnez une interaction dans la liste des interactions disponibles, entrez des valeurs pour les param\u00e8tres d\'interaction et cliquez sur Appliquer."},
        {
    "EDDataJcaInteractionLabel", "Interaction"}, {"EDDataJcaInteractionParamHeading", "Param\u00e8tres d\'interaction"}, 
    {"EDDataJcaInteractionParamInstruction",
      "Entrez des valeurs pour les param\u00e8tres d\'interaction obligatoires pour appeler une interaction."}, {
    "EDDataJcaParamHeading", "Param\u00e8tres"}, {"EDDataJcaParamInstruction",
      "Entrez les valeurs des param\u00e8tres permettant de cr\u00e9er des enregistrements d\'entr\u00e9e."}, {
    "EDDataJDBCHeading", "SQL"}, {"EDDataJdbcLogoImageDesc", "Image de source de donn\u00e9es JDBC"}, {
    "EDDataJDBCStatementLabel", "Instruction"}, {"EDDataJDBCBindVarHeading", "Variables attach\u00e9es (bind variables)"}, 
    {"EDDataJDBCBindVarAbsentInstruction",
      "Cette interrogation ne contient aucune variable attach\u00e9e (bind variable)."}, {
    "EDDataJDBCBindVarPresentInstruction",
      "Cette interrogation contient les variables attach\u00e9es (bind variables) suivantes :"}, {
    "EDDataJDBCBindVarTip",
      "Vous pouvez utiliser le format ##ParamN## (exemple : ##Param1##) pour transmettre les donn\u00e9es de la page vers les variables attach\u00e9es (bind variables) ci-dessus."},
        {
    "EDDataJDBCParseQueryLabel", "Afficher les variables attach\u00e9es (bind variables)"}, 
    {"EDDataJDBCDBConnectHeader", "Informations de connexion \u00e0 la base de donn\u00e9es"}, {
    "EDDataJ2EEDataSourceConnInstructionText",
      "Indiquez le nom de source de donn\u00e9es qui sera utilis\u00e9e pour extraire les donn\u00e9es."}, {
    "EDDataJDBCDBConnectInstruction",
      "Les informations suivantes seront utilis\u00e9es pour la connexion \u00e0 la base de donn\u00e9es."}, {
    "EDDataJDBCDBURL", "URL de base de donn\u00e9es"}, {"EDDataJDBCDBUsername", "Nom utilisateur"}, 
    {"EDDataJDBCDBPassword", "Mot de passe"}, {"EDDataJDBCDBConnectString", "Cha\u00eene de connexion"}, 
    {"EDDataJDBCDBDriverName", "Nom du pilote"}, {"EDDataJDBCDBInstruction",
      "Entrez les informations de connexion \u00e0 la base contenant vos donn\u00e9es."}, {"EDDataJDBCDBConnectStringTip",
      "Le format de la cha\u00eene de connexion d\u00e9pend du pilote choisi. Pour le pilote \"l\u00e9ger\" Oracle, le format utilis\u00e9 est H\u00f4te:Port:SID."}, 
    {"EDDataJDBCConnectInfoTip",
      "Vous pouvez utiliser le format ##ParamN## (exemple : ##Param1##) au lieu du nom utilisateur, du mot de passe ou de la cha\u00eene de connexion. Exemple de nom utilisateur, de mot de passe et de cha\u00eene de connexion : scott, tiger et mymachine:1521:iasdb."}, 
    {"EDDataJ2EEDataSourceConnFieldLabel", "Nom de source de donn\u00e9es"}, {
    "EDDataJ2EEDataSourceConnHeadingText", "Source de donn\u00e9es J2EE"}, {"EDDataJDBCQueryTestConnectionLabel", "Test"}, 
    {"EDDataJDBCDBTestConnectionLabel", "Test"}, {
    "EDDataJDBCQueryParamTip",
      "Vous pouvez utiliser ##ParamN## (exemple : ##Param1##) \u00e0 la place de n\'importe quel \u00e9l\u00e9ment de texte de l\'interrogation SQL. Vous pouvez \u00e9galement utiliser une variable au format :variable (exemple : deptno = :p_dept) pour d\u00e9finir des variables attach\u00e9es (bind variables)."},
        {
    "EDDataJDBCTestConnBarHeader", "R\u00e9sultat du test de la connexion"}, {
    "EDDataJDBCTestConnSuccess", "Connexion r\u00e9ussie"}, {"EDDataJDBCTestCloseButtonLabel", "Fermer"}, {
    "EDDataJDBCTestDisplayButtonLabel", "Afficher"}, {"EDDataJDBCTestDisplayRowsMesg", "Lignes"}, {
    "EDDataJDBCTestQueryBarHeader", "R\u00e9sultats de l\'interrogation"}, {"EDDataJDBCTestQueryNoRows",
      "Aucune ligne renvoy\u00e9e"}, {"EDDataJDBCTestQueryEnterNumRows",
      "Entrer le nombre de lignes \u00e0 afficher"}, {"EDMainBoilerplateText", "Texte d\'en-t\u00eate et de pied de page"}, 
    {"EDMainBoilerplateTextNew", "Saisissez le titre, l\'en-t\u00eate et le pied de page du portlet"}, {
    "EDMainBoilerplateTextInstructionText", "Entrez un texte de titre, d\'en-t\u00eate et de pied de page."}, {
    "EDMainPortletTitleLabel", "Titre"}, {"EDMainHeaderTextLabel", "Texte de l\'en-t\u00eate"}, {
    "EDMainShowHeaderLabel", "Afficher l\'en-t\u00eate"}, {"EDMainShowHeaderLabelNew", "Afficher le texte de l\'en-t\u00eate"}, {
    "EDMainFooterTextLabel", "Texte du pied de page"}, {"EDMainShowFooterLabel", "Afficher le pied de page"}, {
    "EDMainShowFooterLabelNew", "Afficher le texte du pied de page"}, {"EDMainLayoutStyleHeading", "Style de mise en page"}, 
    {"EDMainLayoutStyleHeadingNew", "Dans quel format souhaitez-vous visualiser les donn\u00e9es ?"}, {
    "EDMainLayoutStyleInstructionText", "S\u00e9lectionnez une mise en page pour les donn\u00e9es de portlet."}, {
    "EDMainLayoutStyleTabular", "Table"}, {"EDMainLayoutStyleChart", "Graphique"}, 
    {"EDMainLayoutStyleBullet", "Puce"}, {"EDMainLayoutStyleNews", "Informations"}, 
    {"EDMainLayoutStyleForm", "Panneau"}, {"EDMainLayoutStyleFreeFlow", "Flux libre"}, {
    "EDMainCachingHeading", "Mise en m\u00e9moire cache"}, {
    "EDMainCachingHeadingNew", "Le portlet doit-il \u00eatre mis en m\u00e9moire cache ?"}, {"EDMainCachingInstructionText",
      "S\u00e9lectionnez un syst\u00e8me de mise en m\u00e9moire cache."}, {
    "EDMainCachingInstructionTextNew",
      "Si la mise en cache au niveau de la page n\'est pas utilis\u00e9e, la page devra toujours attendre la g\u00e9n\u00e9ration de ce portlet si ce dernier n\'est pas mis en m\u00e9moire cache. Ceci peut affecter les performances de la page."},
        {
    "EDMainCachingContent1Label", "Mettre en m\u00e9moire cache le contenu du portlet pendant"}, {
    "EDMainCachingContent1LabelNew", "Oui, mettre en m\u00e9moire cache le contenu du portlet pendant"}, 
    {"EDMainCachingContent2Label", "Minutes"}, {"EDMainCachingContent2LabelNew", "minutes"}, 
    {"EDMainCachingDontLabel", "Ne pas mettre en m\u00e9moire cache le contenu du portlet"}, 
    {"EDMainCachingDontLabelNew", "Non"}, {
    "EDParamEmbeddingTipMain",
      "Vous pouvez utiliser le format ##ParamN## (par exemple, ##Param1##) pour transf\u00e9rer des donn\u00e9es de la page vers le texte, et le format ##Nom de la colonne## (par exemple, ##DEPTNO##) pour transf\u00e9rer les valeurs de la colonne vers le texte."},
        {
    "EDParamEmbeddingTipSpfMain",
      "Vous pouvez utiliser le format ##ParamN## (par exemple, ##Param1##) pour transf\u00e9rer des donn\u00e9es de la page vers le texte."},
        {
    "EDParamParametersHeading", "Param\u00e8tres du portlet"}, {"EDParamParametersHeadingNew",
      "Les param\u00e8tres du portlet doivent-ils comporter des valeurs par d\u00e9faut et/ou l\'utilisateur final peut-il les personnaliser ?"}, 
    {"EDParamParametersInstructionText",
      "Entrez le nom d\'affichage, la valeur par d\u00e9faut et la description de chaque param\u00e8tre, et indiquez si les utilisateurs peuvent personnaliser le param\u00e8tre."},
        {
    "EDParamParametersInstructionTextNew",
      "Les param\u00e8tres sont transmis au portlet \u00e0 partir de la page dans laquelle il est affich\u00e9. Vous pouvez mettre ces param\u00e8tres en correspondance avec ceux de niveau de page en modifiant les propri\u00e9t\u00e9s de la page."},
        {
    "EDParamParametersParamNameLabel", "Nom"}, {"EDParamParametersParamNameLabelNew", "Nom du param\u00e8tre"}, {
    "EDParamParametersParamDisplayLabel", "Nom d\'affichage"}, {
    "EDParamParametersParamDisplayLabelNew", "Personnaliser le libell\u00e9 de page"}, {
    "EDParamParametersParamDefaultValueLabel", "Valeur par d\u00e9faut"}, {"EDParamParametersParamValueLabel",
      "Valeur"}, {"EDParamParametersParamDescLabel", "Description"}, {
    "EDParamParametersParamDescLabelNew", "Personnaliser la description de page"}, {
    "EDParamNoParameters", "Aucun param\u00e8tre pour ce portlet"}, {"EDParamEventParamsHeading",
      "Sorties d\'\u00e9v\u00e9nement"}, {"EDParamEventParamsHeadingNew",
      "Lorsque chaque \u00e9v\u00e9nement est d\u00e9clench\u00e9, quelles valeurs doivent \u00eatre transmises en tant que sortie d\'\u00e9v\u00e9nement ?"}, 
    {"EDParamEventParamsInstructionText",
      "S\u00e9lectionnez les valeurs \u00e0 transmettre comme donn\u00e9es de sortie d\'\u00e9v\u00e9nement. Vous pouvez transmettre une valeur de param\u00e8tre ou de colonne, ou la valeur en cours d\'un champ de saisie de texte."}, 
    {"EDParamEventParamsInstructionTextNew",
      "Une sortie d\'\u00e9v\u00e9nement peut \u00eatre transf\u00e9r\u00e9e vers une page cible en tant que param\u00e8tres de page."}, {
    "EDParamEventLabel", "Ev\u00e9nement"}, {"EDParamEvent1Label", "S\u00e9lectionnez les valeurs de sortie de l\'\u00e9v\u00e9nement 1"}, 
    {"EDParamEvent2Label", "S\u00e9lectionnez les valeurs de sortie de l\'\u00e9v\u00e9nement 2"}, 
    {"EDParamEvent3Label", "S\u00e9lectionnez les valeurs de sortie de l\'\u00e9v\u00e9nement 3"}, 
    {"EDParamEventNoEvents", "Aucun \u00e9v\u00e9nement pour ce portlet."}, {"EDParamEventNull", "<NULL>"}, 
    {"EDParamEventParamsAssignmentLabel", "="}, {"EDParamEventParamsOutputInstruction",
      "S\u00e9lectionnez les valeurs de sortie pour l\'\u00e9v\u00e9nement : "}, {
    "EDParamEventParamsOutputInstructionNew", "Lors du d\u00e9clenchement de {0}, transmettez :"}, {
    "EDConnectionHeading", "Connexion"}, {"EDConnectionInstruction",
      "Pour acc\u00e9der aux donn\u00e9es s\u00e9curis\u00e9es, vous devrez fournir les informations de connexion \u00e0 la source de donn\u00e9es."}, 
    {"EDConnectionInformationLabel", "Informations de connexion"}, {"EDConnectionInformationNoneLabel", "<Aucun>"}, {
    "EDConnectionEditButtonLabel", "Modifier la connexion"}, {"EDConnectionUserMustLoginYesLabel",
      "L\'utilisateur doit ressaisir les informations de connexion"}, {"EDConnectionUserMustLoginNoLabel",
      "Utiliser ces informations de connexion pour tous les utilisateurs"}, {"EDConnectionInformationNameLabel", "Nom"}, {
    "EDConnectionInformationNameInstruction",
      "Un nom de connexion est facultatif et fournit l\'acc\u00e8s aux informations de connexion pouvant \u00eatre utilis\u00e9es par plusieurs portlets. Si les valeurs de param\u00e8tre d\'une connexion nomm\u00e9e sont modifi\u00e9es, les valeurs de tous les portlets utilisant ce nom sont \u00e9galement modifi\u00e9es."},
        {
    "EDConnectionInformationParamLabel", "Param\u00e8tres"}, {"EDConnectionInformationParamInstruction", ""}, {
    "EDConnectionNameLabel", "Nom de connexion"}, {"EDConnectionDuplicateKey",
      "Ce nom de connexion existe d\u00e9j\u00e0. S\u00e9lectionnez un autre nom pour stocker les informations de la nouvelle connexion."},
        {"EDConnectionPublicText",
      "Rendez cette connexion nomm\u00e9e accessible \u00e0 tous les utilisateurs."}, {"EDConnectionCustomize", "Personnalisable"}, {
    "EDConnectionKeyListHeading", "Liste des connexions nomm\u00e9es"}, {"EDConnectionKeyListInstruction",
      "S\u00e9lectionnez une connexion nomm\u00e9e dans la liste disponible et cliquez sur OK."}, {
    "EDConnectionKeyListNotAvailable", "Aucune connexion nomm\u00e9e n\'est disponible."}, {
    "EDLayoutColHeading", "Mise en page des colonnes"}, {"EDLayoutColInstructionText",
      "Indiquez comment disposer les colonnes."}, {"EDLayoutColColHeadingTextLabel", "En-t\u00eate de colonne"}, 
    {"EDLayoutColColHeadingTextLabelNew", "Libell\u00e9 de colonne"}, {"EDLayoutColParmHeadingTextLabel", "Libell\u00e9"}, 
    {"EDLayoutColColumnLabel", "Colonne"}, {"EDLayoutColParameterLabel", "Param\u00e8tre"}, 
    {"EDLayoutcolAlignLabel", "Aligner"}, {"EDLayoutcolAlignLabelNew", "Alignement"}, {
    "EDLayoutColAlignLeftLabel", "Gauche"}, {"EDLayoutColAlignRightLabel", "Droite"}, {
    "EDLayoutColAlignCenterLabel", "Centre"}, {"EDLayoutColTextLabel", "Texte"}, 
    {"EDLayoutColDisplayAsLabel", "Afficher en tant que"}, {"EDLayoutColDisplayAsTextLabel", "Texte"}, {
    "EDLayoutColDisplayAsHTMLLabel", "HTML"}, {"EDLayoutColDisplayAsImageLabel", "Image"}, {
    "EDLayoutColDisplayAsButtonLabel", "Bouton"}, {"EDLayoutColDisplayAsFieldLabel", "Champ"}, {
    "EDLayoutColDisplayAsHiddenLabel", "Masqu\u00e9"}, {"EDLayoutColDisplayAsTextBoxLabel", "Zone de texte"}, {
    "EDLayoutColDisplayAsTextAreaLabel", "Zone de texte"}, {"EDLayoutColDisplayAsLOVLabel", "Liste de valeurs"}, {
    "EDLayoutColDisplayAsPasswordLabel", "Mot de passe"}, {"EDLayoutColLinkLabel", "Lien"}, {
    "EDLayoutColLinkLabelNew", "Action "}, {"EDLayoutColLinkHyperlinkLabel", "Hyperlien"}, {
    "EDLayoutColOpenInNewWindow", "Ouvrir dans une nouvelle fen\u00eatre"}, {"EDLayoutColOpenInNewWindowCheckBoxShortDesc",
      "Ouvrir dans une nouvelle fen\u00eatre"}, {"EDLayoutColHyperlinkLabel", "URL"}, {
    "EDLayoutColFieldLabel", "Nom"}, {"EDLayoutColWidthLabel", "Largeur"}, {"EDLayoutColHeightLabel", "Hauteur"}, {
    "EDLayoutColLovLabel", "Liste de valeurs"}, {"EDLayoutChartStyleHeading", "Style du graphique"}, {
    "EDLayoutChartStyleHeadingNew", "Mise en page du diagramme"}, {
    "EDLayoutChartStyleHeading2New", "Quel type de diagramme doit \u00eatre affich\u00e9 ?"}, {
    "EDLayoutChartStyleInstructiontext", "S\u00e9lectionnez le style du graphique."}, {"EDLayoutChartStyleBar", "Barre"}, {
    "EDLayoutChartStylePie", "Secteur"}, {"EDLayoutChartStyleLine", "Ligne"}, {
    "EDLayoutChartColHeading", "Pr\u00e9sentation des colonnes"}, {"EDLayoutChartColInstructionText",
      "S\u00e9lectionnez les colonnes \u00e0 afficher dans le graphique."}, {"EDLayoutChartColGroupLabel", "Groupe"}, {
    "EDLayoutChartColCategoryLabel", "Cat\u00e9gorie"}, {"EDLayoutChartColCategoryLabelNew", "Libell\u00e9"}, 
    {"EDLayoutChartColValueLabel", "Valeur"}, {"EDLayoutChartLegendLabel", "L\u00e9gende"}, 
    {"EDLayoutChartLegendLabelNew", "Emplacement de la l\u00e9gende"}, {"EDLayoutChartLinkHeading",
      "Hi\u00e9rarchisation vers le bas du graphique"}, {"EDLayoutChartLinkInstructionText",
      "S\u00e9lectionnez l\'action qui doit se produire lorsque l\'utilisateur clique sur la barre, le secteur ou la ligne."}, {
    "EDLayoutChartWidthNew", "Largeur du diagramme"}, {"EDLayoutChartWidth2New", "pixels"}, {
    "EDLayoutChartHeightNew", "Hauteur du diagramme"}, {"EDLayoutChartHeight2New", "pixels"}, {
    "EDLayoutChartLegendNoneLabelNew", "Ne pas afficher"}, {
    "EDLayoutChartColHeadingNew", "Quelles donn\u00e9es doivent \u00eatre utilis\u00e9es pour g\u00e9n\u00e9rer le diagramme ?"}, {
    "EDLayoutChartColHeading1New", "Quelle mise en page de diagramme doit \u00eatre affich\u00e9e ?"}, {
    "EDLayoutChartColHeading2New", "Comment les donn\u00e9es du diagramme doivent-elles \u00eatre affich\u00e9es ?"}, 
    {"EDLayoutChartColHeading3New",
      "Quelle action doit se produire lorsque l\'utilisateur clique sur des valeurs du diagramme ?"}, 
    {"EDLayoutChartColCategoryNoneLabelNew", "Aucun libell\u00e9"}, {"EDLayoutChartColGroupLabelNew", "Grouper par"}, 
    {"EDLayoutChartColGroupNoneLabelNew", "Aucun groupe"}, {"EDLayoutChartActioNone", "Aucune action"}, 
    {"EDLayoutChartActionRaiseEvent", "D\u00e9clencher"}, {
    "EDParamEmbeddingTipChart",
      "Vous pouvez utiliser le format ##ParamN## (par exemple, ##Param1##) pour transf\u00e9rer des donn\u00e9es de la page vers l\'URL, et le format ##Nom de la colonne## (par exemple, ##DEPTNO##) pour transf\u00e9rer les valeurs de la colonne vers l\'URL."},
        {
    "EDLayoutChartTypeImageDesc", "Image d\'aper\u00e7u de style de graphique"}, {
    "EDLayoutChart3DEffectLabel", "Effet 3D"}, {"EDLayoutBulletStyleHeding", "Style de puce"}, {
    "EDLayoutBulletStyleHedingNew", "Mise en page sous forme de liste \u00e0 puces"}, {
    "EDLayoutBulletStyleHeding2New", "Quel style de puce doit \u00eatre utilis\u00e9 ?"}, 
    {"EDLayoutBulletStyleInstructiontext", "S\u00e9lectionnez le style de la liste \u00e0 puces."}, 
    {"EDLayoutBulletTypeDisc", "Disque"}, {"EDLayoutBulletTypeCircle", "Cercle"}, {
    "EDLayoutBulletTypeSquare", "Carr\u00e9"}, {"EDLayoutBulletType1", "1, 2, 3"}, {
    "EDLayoutBulletTypea", "a, b, c"}, {"EDLayoutBulletTypeA", "A, B, C"}, {"EDLayoutBulletTypei", "i, ii, iii"}, {
    "EDLayoutBulletTypeI", "I, II, III"}, {"EDLayoutBulletTypeImageDesc", "Image d\'aper\u00e7u de style de puce"}, 
    {"EDLayoutBulletTypeNone", "Aucun"}, {"EDLayoutBulletColHeading", "Mise en page des colonnes"}, {
    "EDLayoutBulletColHeadingNew",
      "Quelles donn\u00e9es doivent \u00eatre utilis\u00e9es pour chaque \u00e9l\u00e9ment de la liste \u00e0 puces ?"}, 
    {"EDLayoutBulletColInstructionText",
      "S\u00e9lectionnez les colonnes \u00e0 afficher dans la liste \u00e0 puces."}, {
    "EDParamEmbeddingTipBulletNew",
      "Vous pouvez utiliser le format ##ParamN## (par exemple, ##Param1##) pour transf\u00e9rer des donn\u00e9es de la page vers l\'URL, et le format ##Nom de la colonne## (par exemple, ##DEPTNO##) pour transf\u00e9rer la valeur de la colonne vers l\'URL."},
        {
    "EDLayoutFormStyleHeding", "Style de panneau"}, {"EDLayoutFormStyleHedingNew", "Mise en page du panneau"}, {
    "EDLayoutFormStyleHeding2New", "Quelle mise en page doit \u00eatre utilis\u00e9e pour les libell\u00e9s et les champs ?"}, 
    {"EDLayoutFormStyleInstructiontext", "S\u00e9lectionnez le style du panneau."}, 
    {"EDLayoutFormTypeHorizontal", "Horizontal"}, {"EDLayoutFormTypeVertical", "Vertical"}, {
    "EDLayoutFormColHeading", "Mise en page des colonnes"}, {"EDLayoutFormColHeadingNew", "Quelles donn\u00e9es doivent \u00eatre affich\u00e9es ?"}, 
    {"EDLayoutFormColInstructionText",
      "S\u00e9lectionnez les colonnes \u00e0 afficher dans le panneau."}, {"EDLayoutFormParmHeading",
      "Champs de saisie"}, {"EDLayoutFormParmInstructionText",
      "S\u00e9lectionnez les param\u00e8tres \u00e0 afficher dans le panneau."}, {"EDLayoutFormSubmitHeading",
      "Action de soumission"}, {"EDLayoutFormSubmitInstructiontext",
      "Saisissez le libell\u00e9 du bouton."}, {"EDLayoutFormSubmitLabelLabel",
      "Libell\u00e9"}, {
    "EDParamEmbeddingTipFormNew",
      "Vous pouvez utiliser le format ##ParamN## (par exemple, ##Param1##) pour transf\u00e9rer des donn\u00e9es de la page vers le libell\u00e9 et l\'URL, et le format ##Nom de la colonne## (par exemple, ##DEPTNO##) pour transf\u00e9rer la valeur de la colonne vers le libell\u00e9 et l\'URL."},
        {
    "EDLayoutFormTypeImageDesc", "Image d\'aper\u00e7u de style de panneau"}, {
    "EDParamEmbeddingTipSpfLayout",
      "Vous pouvez utiliser le format ##ParamN## (exemple : ##Param1##) pour transmettre des donn\u00e9es de la page vers le libell\u00e9 de champ."},
        {
    "EDLayoutFormStyleHeadingSpfNew", "Quelle mise en page de panneau doit \u00eatre utilis\u00e9e ?"}, {
    "EDLayoutFormParmInstructionTextNew", "Quels param\u00e8tres doivent \u00eatre affich\u00e9s dans le panneau ?"}, 
    {"EDLayoutColParmHeadingTextLabelNew", "Libell\u00e9 de champ"}, {"EDLayoutFormSubmitHeadingNew",
      "Saisissez le libell\u00e9 du bouton"}, {"EDLayoutTabularStyleHeding",
      "Style de table"}, {"EDLayoutTabularStyleHedingNew", "Mise en page sous forme de table"}, {
    "EDLayoutTabularStyleHeding2New",
      "Faut-il utiliser une couleur d\'arri\u00e8re-plan pour chacune des diff\u00e9rentes lignes de la table ?"}, 
    {"EDLayoutTabularStyleInstructiontext", "S\u00e9lectionnez le style de la table."}, {
    "EDLayoutTabularTypePlain", "Normal"}, {"EDLayoutTabularTypePlainNew", "Arri\u00e8re-plan uni"}, {
    "EDLayoutTabularTypeAlternating", "Altern\u00e9"}, {"EDLayoutTabularTypeAlternatingNew", "Arri\u00e8re-plan altern\u00e9"}, 
    {"EDLayoutTabularColHeading", "Mise en page des colonnes"}, {
    "EDLayoutTabularColHeadingNew", "Comment les donn\u00e9es doivent-elles appara\u00eetre dans la table ?"}, 
    {"EDLayoutTabularColInstructionText", "S\u00e9lectionnez les colonnes \u00e0 afficher dans la table."}, {
    "EDParamEmbeddingTipTabular", "Image d\'aper\u00e7u de style de table"}, {
    "EDParamEmbeddingTipTabular",
      "Vous pouvez utiliser le format ##ParamN## (par exemple, ##Param1##) pour transf\u00e9rer des donn\u00e9es de la page vers le libell\u00e9 et l\'URL, et le format ##Nom de la colonne## (par exemple, ##DEPTNO##) pour transf\u00e9rer la valeur de la colonne vers l\'URL."},
        {
    "EDLayoutNewsStyleHeding", "Style des informations"}, {"EDLayoutNewsStyleHedingNew", "Mise en page des informations"}, 
    {"EDLayoutNewsStyleHeding2New",
      "Les informations doivent-elles \u00eatres accompagn\u00e9es d\'une image ?"}, {"EDLayoutNewsStyleInstructiontext",
      "S\u00e9lectionnez le style des informations. Pour afficher des informations de style Logo, entrez l\'emplacement de l\'image du logo."}, 
    {"EDLayoutNewsTypePlain", "Normal"}, {"EDLayoutNewsTypeLogo", "Logo"}, {
    "EDLayoutNewsTypeScroll", "D\u00e9filement"}, {"EDLayoutNewsColHeading", "Mise en page des colonnes"}, {
    "EDLayoutNewsHeadingInstructionText",
      "S\u00e9lectionnez les colonnes \u00e0 afficher dans l\'en-t\u00eate des informations."}, {
    "EDLayoutNewsHeadingInstructionTextNew",
      "Quel formatage doit \u00eatre appliqu\u00e9 au titre ?"}, {"EDLayoutNewsCalloutInstructionText",
      "S\u00e9lectionnez les colonnes \u00e0 afficher dans la l\u00e9gende des informations."}, {
    "EDLayoutNewsCalloutInstructionTextNew",
      "Comment le corps doit-il \u00eatre format\u00e9 ?"}, {
    "EDLayoutNewsLogoImageLabel",
      "URL de l\'image (logo)"}, {"EDLayoutNewsLogoImageLabelNew", "URL de l\'image"}, {"EDLayoutNewsScrollWidthLabel", "Largeur"}, 
    {"EDLayoutNewsScrollHeightLabel", "Hauteur"}, {"EDLayoutNewsScrollPixelsLabel", "pixels"}, {
    "EDParamEmbeddingTipNewsNew",
      "Vous pouvez utiliser le format ##ParamN## (par exemple, ##Param1##) pour transf\u00e9rer des donn\u00e9es de la page vers l\'URL et le format ##Nom de la colonne## (par exemple, ##DEPTNO##) pour transf\u00e9rer la valeur de la colonne vers l\'URL."},
        {
    "EDFreeflowResultDisplayOption", "Options d\'affichage des r\u00e9sultats en flux libre"}, {"EDFreeflowDisplayOptionInstructionText",
      "Sp\u00e9cifier les options d\'affichage pour la mise en page en flux libre."}, {"EDFreeflowSpaceInstructionText",
      "Espace entre les lignes"}, {"EDFreeflowPaddingInstructionText",
      "Espace autour des lignes"}, 
    {"EDFreeflowHTMLSpaceText", "pixel(s)"}, {
    "EDFreeflowAlignmentInstructionText", " Alignement des lignes "}, {
    "EDFreeflowAlignment", "alignement"}, {"EDFreeflowBgcolorInstructionText", "Couleur d\'arri\u00e8re-plan des lignes"}, 
    {"EDFreeflowPreviewInstructionText", "Aper\u00e7u de deux lignes de donn\u00e9es."}, {
    "EDFreeflowPreview", "Aper\u00e7u"}, {"EDFreeflowSpace", "Espace"}, {
    "EDFreeflowLinebreak", "Saut de ligne"}, {"EDFreeflowText", "Texte"}, 
    {"EDFreeflowAttributeForDisplay", "Colonnes \u00e0 afficher"}, {
    "EDFreeflowAttributeForDisplayInstructionText",
      "S\u00e9lectionnez les colonnes \u00e0 afficher dans le portlet. L\'ordre indiqu\u00e9 dans le champ Colonnes affich\u00e9es d\u00e9termine l\'ordre d\'apparition des colonnes. Apr\u00e8s avoir d\u00e9plac\u00e9 des colonnes d\'une liste vers l\'autre, cliquez sur Appliquer pour enregistrer les modifications apport\u00e9es et mettre \u00e0 jour l\'aper\u00e7u."}, 
    {"EDFreeflowAvailableAttribute", "Colonnes disponibles"}, {
    "EDFreeflowDisplaybleAttribute", "Colonnes affich\u00e9es"}, 
    {"EDFreeflowAttributeProperties", "Propri\u00e9t\u00e9s de colonne"}, {
    "EDFreeflowSetAttributeProperties",
      "Choisissez une colonne dans la liste, puis modifiez ses couleurs, ses polices et son URL."},
        {
    "EDFreeflowSetAttributeProperties2",
      "Cliquez sur Appliquer pour enregistrer les modifications et mettre \u00e0 jour l\'aper\u00e7u."}, {
    "EDFreeflowSelectAttribute", "S\u00e9lectionner une colonne"}, {"EDFreeflowAttributeTextValue", "Valeur de texte"}, 
    {"EDFreeflowAttributeLinkValue", "Lien"}, {
    "EDFreeflowAttributeHyperlinkValue",
      "Hyperlien"}, {"EDFreeflowChooseAttributeStyleType",
      "Choisir un style pour la colonne"}, {"EDFreeflowAttributeCustomStyle", "Cr\u00e9er un style personnalis\u00e9"}, {
    "EDFreeflowAttributePortalStyle", "S\u00e9lectionner un type de portail"}, {"EDFreeflowAttributeColorValue",
      "Couleur de police"}, {"EDFreeflowAttributeFontFaceValue", "Style de police"}, {
    "EDFreeflowAttributeFontSizeValue", "Taille de police"}, {"EDFreeflowAttributeFontStyleValue",
      "Style de police"}, {"EDFreeflowAttributeFontDecorationValue",
      "Attributs de la police"}, {"EDFreeflowAttributeFontTypeDefault", "<Par d\u00e9faut>"}, {
    "EDFreeflowAttributeFontTypeArial", "Arial"}, {"EDFreeflowAttributeFontTypeArialBlack", "Arial Black"}, {
    "EDFreeflowAttributeFontTypeArialNarrow", "Arial Narrow"}, {"EDFreeflowAttributeFontTypeArialRounded",
      "Arial Rounded MT Bold"}, {"EDFreeflowAttributeFontTypeArialHevetica", "Arial, Helvetica"}, {
    "EDFreeflowAttributeFontTypeBookAntiqua", "Book Antiqua"}, {"EDFreeflowAttributeFontTypeCenturyGothic",
      "Century Gothic"}, {"EDFreeflowAttributeFontTypeCenturySchoolbook", "Century Schoolbook"}, {
    "EDFreeflowAttributeFontTypeComicSansMS", "Comic Sans MS", "Courier"}, 
    {"EDFreeflowAttributeFontTypeCourierNew", "Courier New,Courier"}, {
    "EDFreeflowAttributeFontTypeHatten", "Haettenschweiler"}, 
    {"EDFreeflowAttributeFontTypeHelvetica", "Helvetica"}, {
    "EDFreeflowAttributeFontTypeImpact", "Impact"}, 
    {"EDFreeflowAttributeFontTypeMarlett", "Marlett"}, {
    "EDFreeflowAttributeFontTypeMonotypeSports", "Monotype Sorts"}, {
    "EDFreeflowAttributeFontTypeTahoma", "Tahoma"}, {"EDFreeflowAttributeFontTypeTNR", "Times New Roman"}, {
    "EDFreeflowAttributeFontTypeVerdana", "Verdana"}, {"EDFreeflowAttributeFontStylePlain", "Normal"}, {
    "EDFreeflowAttributeFontStyleBold", "Gras"}, {"EDFreeflowAttributeFontStyleItalic", "Italique"}, {
    "EDFreeflowAttributeFontStyleBoldItalic", "Gras-Italique"}, {
    "EDFreeflowAttributeFontDecorationNone", "Aucun"}, 
    {"EDFreeflowAttributeFontDecorationPlain", "Normal"}, {
    "EDFreeflowAttributeFontDecorationUnderline", "Soulign\u00e9"}, {
    "EDFreeflowAttributeFontDecorationLinetrough", "Barr\u00e9"}, {
    "EDFreeflowAttributeFontDecorationUL", "Soulign\u00e9-Barr\u00e9"}, {"EDFreeflowPortletStyleHeading1", "PORTLET_HEADING_1"}, 
    {"EDFreeflowPortletStyleHeading2", "PORTLET_HEADING_2"}, {"EDFreeflowPortletStyleHeading3", "PORTLET_HEADING_3"}, 
    {"EDFreeflowPortletStyleHeading4", "PORTLET_HEADING_4"}, {"EDFreeflowPortletStyleText1", "PORTLET_TEXT_1"}, 
    {"EDFreeflowPortletStyleText2", "PORTLET_TEXT_2"}, {"EDFreeflowPortletStyleText3", "PORTLET_TEXT_3"}, 
    {"EDFreeflowPortletStyleText4", "PORTLET_TEXT_4"}, {"EDFreeflowAlignmentLeft", "gauche"}, 
    {"EDFreeflowAlignmentCenter", "centre"}, {"EDFreeflowAlignmentRight", "droite"}, {"EDFreeflowShuttleMoveALL", "Tout d\u00e9placer"}, 
    {"EDFreeflowShuttleMoveRight", "D\u00e9placer vers la droite"}, {"EDFreeflowShuttleMoveLeft", "D\u00e9placer vers la gauche"}, 
    {"EDFreeflowShuttleMoveTop", "D\u00e9placer tout en haut"}, {"EDFreeflowShuttleMoveUp", "D\u00e9placer vers le haut"}, 
    {"EDFreeflowShuttleMoveDown", "D\u00e9placer vers le bas"}, {"EDFreeflowShuttleMoveBottom", "D\u00e9placer tout en bas"}, 
    {"SaveOmniPortletdataHeader", "Enregistrer les donn\u00e9es OmniPortlet"}, {
    "SaveOmniPortletDataDesc",
      "Enregistrer les donn\u00e9es OmniPortlet en tant que nouvelle d\u00e9finition de portlet. Pour utiliser ce portlet, vous devez r\u00e9g\u00e9n\u00e9rer le fournisseur."},
        {
    "EDSaveTabPortletNameLabel", "Nom de portlet"}, {"EDSaveTabPortletDisplayNameLabel", "Titre du portlet"}, {
    "EDSaveTabPortletDescLabel", "Description du portlet"}, {"EDSaveTabPortletSupportsSaveLabel",
      "Le portlet prend-il en charge l\'enregistrement ?"}, {"CSCustomize", "Personnaliser : "}, {
    "CSMainPortletTitleLabel", "Titre"}, {"CSMainBoilerplateText", "Titre du portlet"}, {
    "CSMainBoilerplateTextInstructionText", "Entrez le titre du portlet."}, {
    "CSMainParametersHeading", "Param\u00e8tres du portlet"}, {"CSMainParametersInstructionText",
      "Entrez les valeurs des param\u00e8tres."}, {"CSMainParametersParamNameLabel", "Nom"}, {
    "CSMainParametersParamValueLabel", "Valeur par d\u00e9faut"}, {"CSMainParametersParamDescLabel", "Description"}, 
    {"CSMainParametersAssignmentLabel", "="}, {"CSConnectionHeading", "Connexion"}, {
    "CSConnectionInstruction",
      "Pour acc\u00e9der aux donn\u00e9es s\u00e9curis\u00e9es, vous devrez fournir les informations de connexion \u00e0 la source de donn\u00e9es."}, 
    {"CSProxyAuthHeading", "Authentification par proxy"}, {"CSProxyAuthInstruction",
      "Fournissez les informations de connexion au serveur proxy."}, {"CSConnectionHttpAuthInstruction",
      "Pour acc\u00e9der aux donn\u00e9es s\u00e9curis\u00e9es, vous devrez fournir les informations de connexion \u00e0 la source de donn\u00e9es."}, 
    {"CSConnectionHttpAuthUser", "Nom utilisateur"}, {"CSConnectionHttpAuthPassword", "Mot de passe"}, 
    {"CSConnectionJDBCDBHeading", "Connexion"}, {"CSConnectionJDBCDBInstruction",
      "Pour acc\u00e9der aux donn\u00e9es s\u00e9curis\u00e9es, vous devrez fournir les informations de connexion \u00e0 la source de donn\u00e9es."}, 
    {"CSConnectionJDBCDBUsername", "Nom utilisateur"}, {"CSConnectionJDBCDBPassword", "Mot de passe"}, 
    {"CSConnectionJDBCDBConnectString", "Cha\u00eene de connexion"}, {"CSConnectionJDBCDBDriverName", "Nom du pilote"}, {
    "CommonErrorShowText",
      "Une erreur s\'est produite lors de la recomposition du portlet. Contactez l\'administrateur syst\u00e8me."},
        {
    "CommonAdminShowText",
      "Pour plus de d\u00e9tails, reportez-vous au fichier journal de l\'application Outils Portal (application.log)."},
        {
    "TestPageErrorText",
      "Une erreur s\'est produite lors de la recomposition de la page de test du fournisseur. Pour plus de d\u00e9tails, reportez-vous \u00e0 la source HTML."}, 
    {"WPWelcomeHeader", "Bienvenue"}, {
    "WPWelcomeMessage", "Si vous visualisez cette page via un navigateur Web, vous avez install\u00e9 correctement l\'application Outils Portal."}, 
    {"WPProvidersHeader", "Fournisseurs disponibles"}, {
    "WPProvidersMessage", "L\'application Outils Portal contient les fournisseurs pr\u00e9configur\u00e9s suivants :"}, 
    {"WPVersionHeader", "Informations sur la version"}, {"WPVersionMessage", "Version :"}, {
    "WPProvidersTip",
      "Cliquez sur l\'un des liens ci-dessus pour afficher la page de test du fournisseur et configurer ce dernier."}, 
    {"WPAnyProvider", "{0} - Fournisseur"}, {
    "WPWebClippingProvider", "Fournisseur Web Clipping"}, 
    {"WPWebClippingMessage",
      "Permet aux concepteurs de pages de portail d\'extraire le contenu des pages de sites Web existants et de le livrer sour la forme d\'un portlet."}, 
    {"WPOmniPortletMessage",
      "Permet aux concepteurs de pages, \u00e0 l\'aide d\'un assistant, de publier des donn\u00e9es sous la forme de diagrammes, de tables ou de listes personnalisables \u00e0 partir de donn\u00e9es SQL, XML, de services Web, de feuilles de calcul ou de pages Web."}, 
    {"WPSampleProvider", "Exemple de fournisseur"}, {
    "WPSampleMessage",
      "Illustre l\'utilisation d\'une source de donn\u00e9es JCA pour piloter le contenu du portlet via OmniPortlet."},
        {
    "noJavascriptAvailable",
      "Pour utiliser ce produit, vous devez recourir \u00e0 un navigateur prenant en charge JavaScript version 1.1. Pour ex\u00e9cuter cette application, utilisez un navigateur dans lequel les scripts sont activ\u00e9s."},
        {
    "noPortletsAvailable", "Aucun portlet disponible"}, {"homeLabel", "Page d\'accueil"}, {
    "globalHeaderText", "Page de test du fournisseur : "}, {"portletInfoHeader", "Informations relatives au portlet"}, 
    {"portletInfoMessage", "Le fournisseur contient les portlets suivants :"}, {
    "initParamsHeader", "Param\u00e8tres d\'initialisation du fournisseur"}, {"initParamsMessage",
      "Les param\u00e8tres suivants sont d\u00e9finis dans le fichier de configuration de l\'application Web (web.xml) :"}, 
    {"noInitParamsMessage", "Aucun param\u00e8tre d\'initialisation n\'a \u00e9t\u00e9 d\u00e9fini."}, {
    "paramNameHeader", "Nom"}, {"paramValueHeader",
      "Valeur"}, {"editDefintionLinkText", "Modifier la d\u00e9finition d\'un fournisseur"}, {"definitionHeader",
      "Configuration du fournisseur"}, {"definitionMessage",
      "Vous pouvez configurer chacun des param\u00e8tres suivants. Pour plus d\'informations, reportez-vous \u00e0 la section \"Configuring OmniPortlet\" de l\'annexe \"Configuring Portal Tools Providers\" du manuel Oracle Application Server Portal Configuration Guide."}, 
    {"configSetting", "Param\u00e8tre"}, {"configStatus", "Statut"}, {"configActions",
      "Actions"}, {"httpProxy", "Proxy HTTP"}, {"webCacheInvalidation",
      "Invalidation Web Cache"}, {"biGraphBean", "BI Graph Bean"}, {"displayEnvironmentVariable",
      "Variable d\'environnement DISPLAY"}, {"repositorySetting", "Param\u00e8tre du r\u00e9f\u00e9rentiel"}, {
    "securedDataRepository", "R\u00e9f\u00e9rentiel de donn\u00e9es s\u00e9curis\u00e9es"}, {
    "securedDataRepositoryTip", "La s\u00e9curit\u00e9 ne fonctionnera pas si le r\u00e9f\u00e9rentiel n\'est pas configur\u00e9."}, 
    {"extensionsHeader", "Extensions disponibles"}, {
    "extensionsMessage", "Ces extensions sont inscrites aupr\u00e8s de ce fournisseur."}, {
    "noExtensionsMessage", "Aucune extension n\'est inscrite pour ce fournisseur."}, {"extensionsName", "Nom"}, {
    "extensionsType", "Type"}, {"extensionsTypeDataSource", "Source de donn\u00e9es"}, {
    "extensionsTypeLayout", "Mise en page"}, {"extensionsActions", "Actions"}, {
    "extensionsTest", "Test"}, {"statusInstalled", "Install\u00e9"}, {
    "statusNotInstalled", "Non install\u00e9"}, {"statusConfigured", "Configur\u00e9"}, {
    "statusNotConfigured", "Non configur\u00e9"}, {"actionEdit", "Modifier"}, {
    "actionFix", "D\u00e9tails"}, {"requiresRestart", "Requiert le red\u00e9marrage d\'OC4J"}, {
    "searchTitleKey", "Rechercher"}, {"searchTitleKeyBeta", "Rechercher (B\u00eata)"}, {
    "searchTitleKeyPreProduction", "Rechercher (Pr\u00e9-production)"}, {"searchShortTitleKey",
      "Rechercher"}, {"searchDescriptionKey", "Recherche Content Management."}, {"searchTimeoutKey",
      "Temporisation du portlet de recherche"}, {"EDScopeSearchTitle", "Rechercher"}, {
    "EDScopeSearchInstructionText",
      "Extraire des donn\u00e9es de sources de donn\u00e9es Content Management."}, {
    "EDScopeSearchInstructionTextDefine",
      "Utilisez cet onglet pour mettre en correspondance des param\u00e8tres de portlet pour votre portlet de searchlet. La source de donn\u00e9es de searchlet \u00e9tant d\u00e9j\u00e0 d\u00e9finie, il n\'y a pas d\'autre option \u00e0 s\u00e9lectionner dans cet onglet."},
        {
    "EDScopeSearchDataSource", "Rechercher"}, {"EDScopeSearchFolderTitle", "Dossiers"}, {
    "EDScopeSearchFolderInstructionText",
      "S\u00e9lectionnez les dossiers dont les donn\u00e9es doivent \u00eatre extraites. Vous pouvez \u00e9galement mettre en correspondance des param\u00e8tres de portlet en tant que dossiers de recherche de donn\u00e9es."},
        {
    "EDScopeSearchAcrossAllFolders", "Rechercher dans tous les dossiers"}, {
    "EDScopeSearchSelectFolders", "Rechercher dans les dossiers s\u00e9lectionn\u00e9s"}, {
    "EDSscopeSearchIncludeSubFolders", "Inclure les sous-dossiers"}, {"EDScopeSearchSelectAFolder", "S\u00e9lectionner un dossier"}, 
    {"EDSscopeSearchSelectedFoldersTitle", "Dossiers s\u00e9lectionn\u00e9s"}, 
    {"EDSscopeSearchSelectedFoldersLabelName", "Nom"}, {"EDSscopeSearchSelectedFoldersLabelPath", "Chemin"}, 
    {"EDSscopeSearchSelectedFoldersLabelRemove", "Enlever"}, {"EDScopeSearchEnterParameter", "Entrer un param\u00e8tre"}, 
    {"EDScopeSearchBtnMapParameter", "Mettre en correspondance un param\u00e8tre"}, 
    {"EDScopeSearchBtnMapParameters", "Mettre en correspondance des param\u00e8tres"}, 
    {"EDScopeSearchBtnSelectFolder", "S\u00e9lectionner un dossier"}, 
    {"EDScopeSearchBtnSelectFolders", "S\u00e9lectionner des dossiers"}, 
    {"EDScopeSearchNoFolders", "Aucun dossier s\u00e9lectionn\u00e9"}, {"EDScopeSearchShortDescParameterTextbox", "Param\u00e8tre"}, 
    {"EdScopeSearchAlertClickedMapParameterSelectedParameter",
      "Cette source de donn\u00e9es n\'autorise qu\'un seul dossier de recherche et vous avez d\u00e9j\u00e0 s\u00e9lectionn\u00e9 un param\u00e8tre."},
        {
    "EdScopeSearchAlertClickedMapParameterSelectedFolder",
      "Cette source de donn\u00e9es n\'autorise qu\'un seul dossier de recherche. Enlevez la s\u00e9lection en cours, puis cliquez sur Mettre en correspondance un param\u00e8tre."},
        {
    "EdScopeSearchAlertClickedMapParameterSelectedParameterOrParameter",
      "Cette source de donn\u00e9es n\'autorise qu\'un seul dossier de recherche. Enlevez la s\u00e9lection en cours, puis cliquez pour s\u00e9lectionner un autre dossier."},
        {
    "EDScopeSearchPopupTitle", "S\u00e9lectionner des dossiers"}, {"EDScopeSearchPopupInstructionTextSingular",
      "S\u00e9lectionnez le dossier o\u00f9 effectuer la recherche."}, {"EDScopeSearchPopupInstructionTextPlural",
      "S\u00e9lectionnez les dossiers o\u00f9 effectuer la recherche."}, {"EDScopeSearchPopupOneFolderJavascriptAlert",
      "Cette source de donn\u00e9es n\'autorise qu\'un dossier par recherche"}, {
    "EDQueryTitleInstructionText",
      "Utilisez cette page pour filtrer et trier les donn\u00e9es apparaissant dans votre portlet."},
        {"EDQueryTitleInstructionTextNoOrderBy",
      "Utilisez cette page pour filtrer les donn\u00e9es apparaissant dans votre portlet."}, {
    "EDQueryTableHeadingProperty", "Colonne"}, {"EDQueryTableHeadingOperator",
      "Op\u00e9rateur"}, {"EDQueryTableHeadingValue", "Valeur"}, {"EDQueryTableHeadingActions", "Actions"}, {
    "EDQueryConjucntionAnd", "And"}, {"EDQueryConjucntionOr", "Or"}, {"EDQueryNone", "<Aucun>"}, {
    "EDQueryTitleLabel", "Filtre"}, {"EDQuerySubTitle1Label", "Conditions"}, {"EDQuerySubTitle1InstructionText",
      "Sp\u00e9cifiez les conditions que doivent remplir les donn\u00e9es pour appara\u00eetre dans votre portlet. Cliquez sur le signe plus pour indiquer des conditions pour des colonnes suppl\u00e9mentaires."},
        {
    "EDQuerySubTitle1SelectLabel", "Afficher les donn\u00e9es qui :"}, {
    "EDQuerySubTitle1SelectOption1", "Ne remplissent pas les conditions"}, {"EDQuerySubTitle1SelectOption2",
      "Remplissent toutes les conditions"}, {"EDQuerySubTitle1SelectOption3",
      "Remplissent au moins une condition"}, {"EDQuerySubTitle1SelectOption4",
      "Sp\u00e9cification des conditions de concordance"}, {"EDQuerySubTitle1AddImageAltText",
      "Ajouter une condition"}, {"EDQuerySubTitle1RemoveImageAltText", "Enlever une condition"},
        {"EDQuerySubTitle1TipParam",
      "Vous pouvez utiliser le format ##ParamN## (par exemple : ##Param1##) pour transmettre les donn\u00e9es de la page en tant que valeur pour les \u00e9l\u00e9ments de la section Conditions et limite."},
        {"EDQuerySubTitle1TipLearnMore", "En savoir plus..."}, {"EDQuerySubTitle2Label",
      "Ordre"}, {"EDQuerySubTitle2InstructionText", "Indiquez l\'ordre des donn\u00e9es."}, {
    "EDQuerySubTitle2SelectLabel1", "Trier par"}, {"EDQuerySubTitle2SelectLabel23", "Puis par"}, {"EDQuerySubTitle2RadioOption1",
      "Croissant"}, {"EDQuerySubTitle2RadioOption2", "D\u00e9croissant"}, {"EDQuerySubTitle2DisplayLabel1",
      "Nombre de r\u00e9sultats \u00e0 afficher"}, {"EDQuerySubTitle2DisplayLabel2",
      "R\u00e9sultats par page"}, {"EDQueryTable2HeadingProperty", "Colonne"}, {"EDQueryTable2HeadingOrder", "Ordre"}, 
    {"EDQuerySubTitle3Label", "Limite"}, {"EDQuerySubTitle3InstructionText",
      "Vous pouvez limiter le nombre de lignes apparaissant dans le portlet."}, {"EDQueryTipJDBCInstruction",
      "Au lieu d\'afficher toutes vos donn\u00e9es dans Portal, puis de les filtrer via l\'onglet Filtre, vous pouvez am\u00e9liorer les performances en filtrant d\'abord ces donn\u00e9es via l\'instruction SQL sp\u00e9cifi\u00e9e dans l\'onglet Source."},
        {"EDQueryTipXMLInstruction",
      "Au lieu d\'afficher toutes vos donn\u00e9es dans Portal, puis de les filtrer via l\'onglet Filtre, vous pouvez am\u00e9liorer les performances en cr\u00e9ant des sous-ensembles de ces donn\u00e9es \u00e0 l\'aide des param\u00e8tres fournis dans l\'URL XML de l\'onglet Source."},
        {"EDQueryTipWSInstruction",
      "Au lieu d\'afficher toutes vos donn\u00e9es dans Portal, puis de les filtrer via l\'onglet Filtre, vous pouvez am\u00e9liorer les performances en cr\u00e9ant des sous-ensembles de ces donn\u00e9es \u00e0 l\'aide des param\u00e8tres fournis dans l\'URL des services Web de l\'onglet Source."},
        {"EDQueryGoToBasicButtonText",
      "Acc\u00e9der \u00e0 la page De base"}, {"EDFilterBasicSearchTitleLabel",
      "De base"}, {"EDFilterBasicSearchInstructionText",
      "Sp\u00e9cifiez la cha\u00eene de recherche \u00e0 laquelle doivent correspondre les donn\u00e9es pour appara\u00eetre dans votre portlet, puis s\u00e9lectionnez leur ordre."},
        {"EDFilterBasicSearchInstructionTextNoOrderBy",
      "Sp\u00e9cifiez la cha\u00eene de recherche \u00e0 laquelle doivent correspondre les donn\u00e9es pour appara\u00eetre dans votre portlet."},
        {
    "EDFilterBasicSearchButtonLabel", "Acc\u00e9der \u00e0 la page Avanc\u00e9"}, {
    "EDFilterBasicSearchFilterCriteriaLabel",
      "Rechercher"}, {"EDFilterBasicSearchFilterCriteriaTip",
      "Vous pouvez utiliser le format ##ParamN## (exemple : ##Param1##) pour transmettre des donn\u00e9es de la page en tant que valeurs de cha\u00eene de recherche."},
        {"EDQueryRadioLabelText1", "Ne pas limiter les r\u00e9sultats"}, {"EDQueryRadioLabelText21", "Limiter \u00e0"}, {
    "EDQueryRadioLabelText22", "r\u00e9sultats"}, {"EDFilterEquals", "Egal \u00e0"}, 
    {"EDFilterNotEquals", "Diff\u00e9rent de"}, {"EDFilterLessThan", "Inf\u00e9rieur \u00e0"}, 
    {"EDFilterLessThanOrEqual", "Inf\u00e9rieur ou \u00e9gal \u00e0"}, {"EDFilterGreaterThan", "Sup\u00e9rieur \u00e0"}, 
    {"EDFilterGreaterThanOrEquals", "Sup\u00e9rieur ou \u00e9gal \u00e0"}, {
    "EDFilterStartsWith", "Commence par"}, 
    {"EDFilterContains", "Contient"}, {
    "EDFilterDoNotContains", "Ne contient pas"}, {
    "EDFilterEndsWith", "Finit par"}, {
    "EDFilterSDMatchAll", "Option permettant de s\u00e9lectionner toutes les conditions qui correspondent"}, {
    "EDFilterSDMatchAny", "Option permettant de s\u00e9lectionner toute condition qui correspond"}, {
    "EDFilterSDConditions", "S\u00e9lectionner la propri\u00e9t\u00e9 pour la condition"}, {
    "EDFilterSDOperators", "S\u00e9lectionner l\'op\u00e9rateur pour la condition"}, {
    "EDFilterSDValues", "S\u00e9lectionner la valeur pour la condition"}, {
    "EDFilterSDOrderBy1", "S\u00e9lectionner la premi\u00e8re propri\u00e9t\u00e9 sur la base de laquelle effectuer le tri"}, 
    {"EDFilterSDOrderBy2", "S\u00e9lectionner la deuxi\u00e8me propri\u00e9t\u00e9 sur la base de laquelle effectuer le tri"}, 
    {"EDFilterSDOrderBy3", "S\u00e9lectionner la troisi\u00e8me propri\u00e9t\u00e9 sur la base de laquelle effectuer le tri"}, 
    {"EDFilterSDOrderByType1", "S\u00e9lectionner le type de la premi\u00e8re propri\u00e9t\u00e9 sur la base de laquelle effectuer le tri"}, 
    {"EDFilterSDOrderByType2",
      "S\u00e9lectionner le type de la deuxi\u00e8me propri\u00e9t\u00e9 sur la base de laquelle effectuer le tri"}, 
    {"EDFilterSDOrderByType3",
      "S\u00e9lectionner le type de la troisi\u00e8me propri\u00e9t\u00e9 sur la base de laquelle effectuer le tri"}, 
    {"EDFilterSDDoNotLimitResults", "Option permettant de ne pas limiter les r\u00e9sultats"}, {
    "EDFilterSDLimitResults", "Option permettant de limiter les r\u00e9sultats"}, {
    "EDFilterSDLimitResultsInput", "Entrer le nombre de r\u00e9sultats \u00e0 afficher"}, {
    "OmniPortletTitleKey", "OmniPortlet"}, {"PortalToolsTitleKey", "Outils Portal"}};
    
    
    /**
     * ListResourceBundle calls this hook, not application code, and it reads the rows only once
     * per bundle instance, on its first lookup. A later change to the rows reaches that instance
     * only if it happens before that first lookup. For example, getBundle(baseName,
     * Locale.CANADA_FRENCH).getString("EDBtnCancel") triggers this call, builds the lookup map,
     * and returns "Annuler".
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself, not a copy, so every instance of this class
        // and any caller of this method see the same row objects. A change made through the
        // returned reference would appear in every bundle that has not yet built its lookup map.
        return contents;
    }
}
