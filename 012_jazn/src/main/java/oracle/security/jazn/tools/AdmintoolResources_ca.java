/*
 * Supplies the help text for the admintool shell commands as a ListResourceBundle. Its single
 * static table pairs each key of the form man-<command> with a preformatted manual page. The
 * ResourceBundle machinery calls getContents, turns the table into its own lookup map, and answers
 * getString or getObject by key. A key missing here falls through to any parent bundle, and
 * MissingResourceException is thrown if no bundle in the chain has it. Each page is one string
 * built by concatenation, laid out in NAME, SYNOPSIS and DESCRIPTION sections and often followed
 * by CASES or NOTES, with tabs and newlines already embedded, so the text carries its own layout
 * when printed.
 */
package oracle.security.jazn.tools;

/**
*Catalan manual pages for the commands of the admintool shell.
*/

public class AdmintoolResources_ca extends java.util.ListResourceBundle
{
    /**
    *Constructor for this class
    */
    public AdmintoolResources_ca()
    {
    }
   
    /*
    * This method returns the key-value pairs of the arrays defined in this class
    * @return Object [][]
    */
    public Object[][] getContents() {
        // Hands back the same static array on every call rather than a copy. ListResourceBundle
        // calls this lazily, on the first lookup against this bundle, and copies the pairs into
        // its internal map, so later lookups do not walk the array. Each row must therefore be a
        // two-element pair whose first element is a String key and whose second is non-null,
        // because a null in either place makes that loading step throw NullPointerException and
        // the bundle cannot be used.
        return contents;
    }

    /**
     * Rows take the shape {key, page text}. Keys are matched exactly and case-sensitively, so a
     * page is found only when the man-<name> spelling here equals the key requested at lookup.
     * Adding a page for another command means adding one more row in this shape, separated from
     * its neighbours by a comma. Page strings mix tab-indented and space-indented lines, and the
     * column alignment inside the CASES blocks depends on those literal spaces and tabs, so
     * editing a line shifts the printed layout. The field is static and final: one array is shared
     * by every instance, and final fixes only the reference, not the rows.
     */
    private static final Object[][] contents = {

    //////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    ////////////////////////       manpages for jshell     ///////////////////////  
    //////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////

        {"man-cd",
"NAME\n"+
"	cd - canviar el directori de treball\n\n"+
"SYNOPSIS\n"+
"	cd [ argument ]\n\n"+
"DESCRIPTION\n"+
"	La utilitat cd canviarà el directori de treball del\n"+
"	shell actual. El directori de treball és una representació     \n"+
"	relativa del domini, els usuaris, els rols i els permisos. \n"+
"	Quan s'invoca sense operands la comanda no té cap      \n"+
"	efecte.\n"},

        {"man-ls",
"NAME\n"+
"	ls - llista el contingut del directori\n\n"+
"SYNOPSIS\n"+
"	ls\n\n"+
"DESCRIPTION\n"+
"	Per a cada directori, ls llista el contingut del directori.\n"+
"	Aquest contingut s'assigna a la informació sobre\n"+
"	el domini i l'estat de la política actuals. Per exemple, ls al\n"+
"	directori arrel llistarà tots els dominis, mentre que si s'invoca\n"+
"	ls al subdirectori d'usuaris d'un domini llistarà tots els usuaris\n"+
"	del domini.\n\n"},

        { "man-add",
"NAME\n"+
"	mkdir, mk, add - crear directoris\n\n"+
"SYNOPSIS\n"+
"	mkdir <nom directori> [paràmetres addicionals]\n"+
"DESCRIPTION\n"+
"	La comanda mkdir crea el directori anomenat dins\n"+
"	del directori de treball actual. El directori resultant\n"+
"	representa un domini, un usuari, un rol o un permís nous \n"+
"	segons el directori de treball actual. Per exemple, una comanda\n"+
"	mkdir executada al directori arrel crearà\n"+
"	un domini, mentre que una comanda mkdir al subdirectori\n"+
"	de l'usuari d'un domini crearà un usuari nou al \n"+
"	domini. Vegeu que algunes comandes mkdir necessiten paràmetres\n"+
"	addicionals per a una execució correcta.\n"+
"CASOS\n"+
"	/dominis           En crear un domini nou, la comanda mkdir\n"+
"	                  requereix 4 paràmetres per al tipus\n"+
"	                  de proveïdor XML i 6 paràmetres per a un\n"+
"	                  proveïdor LDAP. Els 4 paràmetres per a\n"+
"	                  XML són:   <nom domini>  <nom admin>\n"+
"	                  <contrasenya admin>  <rol admin>  on\n"+
"	                  l'usuari admin i el rol admin es crearan\n"+
"	                  juntament amb el domini. Els 6\n"+
"	                  paràmetres per a LDAP són: <nom domini>\n"+
"	                  <nom admin> <base cerca d'usuari> <base\n"+
"	                  cerca de rol> <tipus domini> on els..\n"+
"	../usuaris          En crear un usuari, la comanda mkdir\n"+
"	                  requereix 2 paràmetres:\n"+
"	                  <nom usuari> <contrasenya>\n"+
"	../rols          En crear un rol, no calen\n"+
"	                  paràmetres addicionals.\n"+
"	../permisos    No hi ha suport per a gratingtional\n\n"},

        { "man-rm",
"NAME\n"+
"	rm - eliminar entrades del directori\n\n"+
"SYNOPSIS\n"+
"	rm <nom directori>\n\n"+
"DESCRIPTION\n"+
"	La utilitat rm elimina l'entrada de directori especificada.\n"+
"	El resultat s'assigna a una comanda drop o revoke del domini\n"+
"	i l'espai d'administració de política segons el directori\n"+
"	de treball actual.\n\n"},

        { "man-pwd",
"NAME\n"+
"	pwd - tornar el nom del directori de treball\n\n"+
"SYNOPSIS\n"+
"	pwd\n\n"+
"DESCRIPTION\n"+
"	pwd retorna un nom de camí d'accés absolut que correspon al\n"+
"	directori de treball actual on es troba l'usuari.\n\n"},

        { "man-clear",
"NAME\n"+
"	clear - netejar la pantalla del terminal\n\n"+
"SYNOPSIS\n"+
"	clear\n\n"+
"DESCRIPTION\n"+
"	clear mostra 80 línies en blanc per netejar la pantalla.\n "+
"\n"},

        { "man-help",
"NAME\n"+
"	help - mostra la pantalla d'ajuda d'ús del shell\n\n"+
"SYNOPSIS\n"+
"	help\n\n"+
"DESCRIPTION\n"+
"	help mostra totes les comandes exclusives per al shell OJAAS.\n"+
"	-help mostra les comandes disponibles habitualment a través de\n"+
"	la línia de comandes.\n\n"},

        { "man-man",
"NAME\n"+
"	man - mostra la informació de referència\n\n"+
"SYNOPSIS\n"+
"	man <comanda>\n\n"+
"DESCRIPTION\n"+
"	La comanda man mostra informació sobre la\n"+
"	comanda especificada.\n\n"},

        { "man-listusers",
"NAME\n"+
"	listusers - llista usuaris\n\n"+
"SYNOPSIS\n"+
"	listusers [<domini> [-role <rol>|-perm <permís>]]\n\n"+
"DESCRIPTION\n"+
"	La comanda listroles fa una llista de rols del domini especificat,\n"+
"	que pertany a un rol o que l'usuari especificat inclou\n"+
"	Si es crida listroles sense cap argument es llisten tots els rols\n"+
"	de tots els dominis.\n\n"+
"CASES\n\n"+
"	No_Parameter         llista els usuaris de tot el domini\n\n"+
"	<domini>              llista tots els usuaris del domini\n\n"+
"	<domini> <usuari>       llista tots els usuaris de \n"+
"	                     l'usuari especificat al \n"+
"	                     domini especificat.\n\n"+
"	<domini> -role <rol> llista tots els usuaris que contenen el\n"+
"	                     rol especificat del \t                     domini especificat.\n\n"},

        { "man-listroles",
"NAME\n"+
"	listroles - llista rols\n\n"+
"SYNOPSIS\n"+
"	listroles [<domini> [<usuari>|-role <rol>]]\n\n"+
"DESCRIPTION\n"+
"	La comanda listroles llista els rols del domini \n"+
"	especificat, que pertanyen a un rol o que tenen un permís \n"+
"	especificat. Si crideu listusers sense un argument es llisten tots\n"+
"	els usuaris de tots els dominis.\n\n"+
"CASES\n\n"+
"	No_Parameter               llista els rols de tot el domini\n\n"+
"	<domini>                    llista tots els rols del domini\n\n"+
"	<domini> -role <rol>       llista tots els rols amb el rol especificat\n"+
"	                           del domini\n\n"+
"	<domini> -perm <permís> llista tots els rols amb el \n"+
"	                           permís especificat del domini\n\n"},

        { "man-listrealms",
"NAME\n"+
"	listrealms - llista dominis\n\n"+
"SYNOPSIS\n"+
"	listrealms\n\n"+
"DESCRIPTION\n"+
"	La comanda listrealms llista tots els dominis del sistema.\n"+
"	Si no existeix cap domini al sistema. La comanda retorna\n"+
"	un missatge d'error: El domini especificat no existeix\n"+
"	al sistema\n\n"},

        { "man-listperms",
"NAME\n"+
"	listperms - llista permisos\n\n"+
"SYNOPSIS\n"+
"	listperms <domini> { <usuari> |-role <rol>}\n\n"+
"DESCRIPTION\n"+
"	La comanda listperms llista permisos atorgats a un\n"+
"	usuari o un rol.\n\n"+
"CASES\n\n"+
"	No_Parameter               llista tots els permisos registrats\n"+
"	                           pel nom de pantalla.\n"+
"	                           Actualment només per a XML.\n"+
"	<domini> <usuari>             llista tots els permisos atorgats\n"+
"	                           a l'usuari especificat.\n"+
"	<domini> -role <rol>       llista tots els permisos atorgats\n"+
"	                           al rol especificat.\n\n"},

        { "man-listperm",
"NAME\n"+
"	listperm - llista informació detallada sobre un permís\n\n"+
"SYNOPSIS\n"+
"	listperm <nom_permís>\n\n"+
"DESCRIPTION\n"+
"	La comanda listperm mostra informació detallada sobre\n"+
"	el permís especificat inclosa la informació\n"+
"	com ara el nom de pantalla, classe, descripció i\n"+
"	accions. Actualment no se suporta per a proveïdors LDAP\n"},

        { "man-listprncpls",
"NAME\n"+
"	listprncpls - llista totes les classes principals registrades.\n\n"+
"SYNOPSIS\n"+
"	listprncpls\n\n"+
"DESCRIPTION\n"+
"	La comanda listprncpl llista totes les classes principals \n"+
"	registrades amb PrincipalClassManager. Actualment, aquesta\n"+
"	funció només està disponible per als proveïdors XML.\n\n"},

        { "man-listprncpl",
"NAME\n"+
"	listprncpl - llista informació detallada sobre un principal\n\n"+
"SYNOPSIS\n"+
"	listprncpl <nom_principal>\n\n"+
"DESCRIPTION\n"+
"	La comanda listprncpl mostra informació detallada\n"+
"	sobre el principal especificat incloent la informació\n"+
"	com ara el nom de pantalla, la classe la descripció\n"+
"	i les accions. Actualment no se suporta per als proveïdors LDAP\n"},

        { "man-adduser",
"NAME\n"+
"	adduser - crea un usuari nou\n\n"+
"SYNOPSIS\n"+
"	adduser <domini> <nom usuari> <contrasenya>\n\n"+
"DESCRIPTION\n"+
"	La comanda adduser crea un usuari nou amb la contrasenya\n"+
"	especificada del domini especificat. Actualment, aquesta\n"+
"	funció no està suportada per a proveïdors LDAP\n\n"},

        { "man-addrole",
"NAME\n"+
"	addrole - crea un rol nou\n\n"+
"SYNOPSIS\n"+
"	adduser <domini> <rol>\n\n"+
"DESCRIPTION\n"+
"	La comanda addrole crea un rol nou al domini\n"+
"	especificat. Aquesta funció ja no està suportada per als proveïdors \n"+
"	LDAP\n\n"},

        { "man-addrealm",
"NAME\n"+
"	addrealm - afegeix un domini nou\n\n"+
"SYNOPSIS\n"+
"	addrealm <domini> <admin> {<contrasenya_admin> <rol_admin> |\n\n"+
"	         <rol_admin> <base_usuari> <base_rol> <tipus_domini>}\n"+
"DESCRIPTION\n"+
"	La comanda addrealm crea un domini nou al sistema.\n"+
"	Tingueu en compte que la sintaxi per crear dominis és molt diferent\n"+
"	segons el tipus de proveïdor. A causa d'aquesta \n"+
"	complexitat addicional, si crideu addrealm sense cap paràmetre\n"+
"	s'iniciarà un procés de creació de domini interactiu que\n"+
"	sol·licita a l'usuari la informació apropiada segons\n"+
"	el tipus de proveïdor.\n\n"+
"CASES\n\n"+
"	No_Parameter               inicia la creació interactiva \n"+
"	                           del domini\n\n"+
"	<domini> <admin>            crea un domini xml amb \n"+
"	<contrasenya_admin> <rol_admin>     l'usuari admin especificat, \n"+
"	                           la contrasenya i el rol.\n\n"+
"	<domini> <admin>            crea un domini ldap amb \n"+
"	<rol_admin> <base_usuari>     el rol admin especificat,\n"+
"	<base_rol> <tipus_domini>     base de cerca de l'usuari, base de cerca\n"+
"	                            del rol i tipus de domini.\n\n"},

        { "man-addperm",
"NAME\n"+
"	addperm - registra un permís nou\n\n"+
"SYNOPSIS\n"+
"	<nom_perm> <classe_perm> <acció> <destí> [<descripció>]\n\n"+
"DESCRIPTION\n"+
"	La comanda addperm registra un permís nou amb\n"+
"	PermissionClassManager. Tant perm_name com la descripció\n"+
"	poden ser diverses paraules si van entre \"\". L'acció no pot\n"+
"	ser nul·la, però la destinació pot utilitzar -null  en lloc d'una\n"+
"	destinació real. Actualment només per als proveïdors XML.\n"+
"NOTES\n\n"+
"	Admintool actualment no proporciona una manera\n"+
"	d'especificar les descripcions d'acció i destinació.\n\n"},

        { "man-addprncpl",
"NAME\n"+
"	addprncpl - registra un principal nou\n\n"+
"SYNOPSIS\n"+
"	<nom_prncpl> <classe_prncpl> <paràmetres> [<descripció>]\n\n"+
"DESCRIPTION\n"+
"	La comanda addprncpl registra un principal  nou amb\n"+
"	el PrincipalClassManager. Tant perm_name com descripció\n"+
"	poden ser diverses paraules si van entre \" \". Els paràmetres\n"+
"	es poden establir en nul mitjançant -null  en lloc d'un\n"+
"	paràmetre real. Actualment només per als proveïdors XML.\n"+
"NOTES\n\n"+
"	Admintool actualment no proporciona una manera\n"+
"	d'especificar descripcions de paràmetre.\n\n"},

        { "man-remuser",
"NAME\n"+
"	remuser - elimina un usuari\n\n"+
"SYNOPSIS\n"+
"	remuser <domini> <usuari>\n\n"+
"DESCRIPTION\n"+
"	La comanda remuser elimina l'usuari especificat del\n"+
"	sistema. Si l'usuari no existeix, apareix un missatge\n"+
"	d'error.\n\n"},

        { "man-remrole",
"NAME\n"+
"	remrole - elimina un rol\n\n"+
"SYNOPSIS\n"+
"	remrole <domini> <rol>\n\n"+
"DESCRIPTION\n"+
"	La comanda remrole elimina el rol especificat del\n"+
"	sistema. Si l'usuari no existeix, apareix un missatge\n"+
"	d'error.\n\n"},

        { "man-remrealm",
"NAME\n"+
"	remrealm - elimina un domini\n\n"+
"SYNOPSIS\n"+
"	remrealm <domini>\n\n"+
"DESCRIPTION\n"+
"	La comanda remrealm elimina el domini especificat del\n"+
"	sistema. Si no existeix el domini, apareix un missatge\n"+
"	d'error.\n\n"},

        { "man-remperm",
"NAME\n"+
"	remperm - anul·la el registre d'un permís de PermissionClassManager\n\n"+
"SYNOPSIS\n"+
"	remperm <nom_perm>\n\n"+
"DESCRIPTION\n"+
"	La comanda remperm anul·la el registre del permís especificat\n"+
"	 del sistema.\n\n"},

        { "man-remprncpl",
"NAME\n"+
"	remprncpl - anul·la el registre d'un principal de PrincipalClassManager\n\n"+
"SYNOPSIS\n"+
"	remprncpl <nom_principal>\n\n"+
"DESCRIPTION\n"+
"	La comanda remprncpl anul·la el registre del principal especificat\n"+
"	del sistema.\n\n"},

        { "man-grantperm",
"NAME\n"+
"	grantperm - atorga un permís a un principal\n\n"+
"SYNOPSIS\n"+
"	grantperm <domini> {user|-role <rol>} <classe_permís> <paràmetres_permís>\n\n"+
"DESCRIPTION\n"+
"	La comanda grantperm atorga un permís per a\n"+
"	l'usuari o el rol especificat. El nom de classe del permís ha d'estar \n"+
"	totalment definit (per exemple, java.security.permision) i els\n"+
"	paràmetres de permís donats han de coincidir amb el constructor de la\n"+
"	classe de permís especificat. Per exemple, per als permisos\n"+
"	que requereixen destinació i acció, <paràmetres_permís>\n"+
"	serien dos paràmetres que constarien de <nom_destí>\n"+
"	i <nom_acció>.\n\n"+
"CASES\n\n"+
"	<domini> <usuari> . . .       atorga a un usuari el permís\n"+
"	                           especificat.\n\n"+
"	<domini> -role <rol> . . . atorga a un rol el permís\n"+
"	                           especificat.\n\n"},

        { "man-revokeperm",
"NAME\n"+
"	revokeperm - revoca un permís d'un principal\n\n"+
"SYNOPSIS\n"+
"	revokeperm <domini> {user|-role <rol>} <classe_permís> <paràm_permís>\n\n"+
"DESCRIPTION\n"+
"	La comanda revokeperm revoca un permís de\n"+
"	l'usuari o rol especificat. El nom de classe del permís ha d'estar\n"+
"	totalment definit. (per exemple java.security.permision).\n\n"},

        { "man-revokerole",
"NAME\n"+
"	revokerole - revoca un rol d'un principal\n\n"+
"SYNOPSIS\n"+
"	revokerole <rol> <domini> {user|-role <del_rol>}\n\n"+
"DESCRIPTION\n"+
"	La comanda revokerole revoca un rol de l'usuari\n"+
"	o rol especificat.\n\n"},

        { "man-revokerole",
"NAME\n"+
"	revokerole - revoca un rol d'un principal\n\n"+
"SYNOPSIS\n"+
"	revokerole <rol> <domini> {user|-role <al_rol>}\n\n"+
"DESCRIPTION\n"+
"	La comanda revokerole revoca un rol de l'usuari\n"+
"	o rol especificat.\n\n"},

        { "man-setpasswd",
"NAME\n"+
"	setpasswd - estableix una contrasenya per a l'usuari\n\n"+
"SYNOPSIS\n"+
"	setpasswd <domini> <usuari> <contrasenya_antiga> <contrasenya_nova>\n\n"+
"DESCRIPTION\n"+
"	La comanda setpasswd estableix una contrasenya nova per a\n"+
"	l'usuari especificat. Si utilitzeu un indicador -null per a la new_pwd, \n"+
"	la contrasenya romandrà buida.\n\n"},

        { "man-checkpasswd",
"NAME\n" +
"  	checkpasswd - comprovar si la contrasenya existeix per a l'usuari\n" +
"\n"+
"  SYNOPSIS\n"+
"  	checkpasswd <domini> <usuari> [-pw <contrasenya]\n"+
"\n"+
"  DESCRIPTION\n"+
"  	La comanda checkpasswd proporciona informació sobre la\n"+
"  	verificació de l'usuari especificat.\n"+
"\n"+
"  CASES\n"+
"\n"+
"  	<domini> <usuari>             mostra un missatge que indica\n"+
"  	                           si una contrasenya està establerta per a\n"+
"  	                           l'usuari especificat.\n"+
"\n"+
"  	<domini> <usuari> -pw <contrasenya>mostra un missatge que indica\n"+
"  	                           si la contrasenya especificada\n"+
"  	                           autentica correctament\n"+
"  	                           l'usuari especificat.\n"+
"\n"},


        {"man-getconfig",
"NAME\n"+
"  	getconfig - mostra el valor del paràmetre application.xml\n"+
"\n"+
"  SYNOPSIS\n"+
"  	getconfig <domini_per_defecte> <admin> <contrasenya>\n"+
"\n"+
"  DESCRIPTION\n"+
"  	La comanda getconfig mostra valors XML per introduir-los a\n"+
"  	orion-application.xml  per tal d'utilitzar\n"+
"  	l'UserManager OJAAS amb els proveïdors LDAP. \n"+
"\n"},


        {"man-convert",
"NAME\n"+
"  	convert - migra els usuaris des de principals.xml\n"+
"\n"+
"  SYNOPSIS\n"+
"  	convert <nom_fitxer> <domini>\n"+
"\n"+
"  DESCRIPTION\n"+
"  	La comanda convert migra usuaris i grups de\n"+
"  	principals.xml a OJAAS.  Els usuaris s'assignen a OJAAS \n"+
"  	RealmUsers del domini especificat i els grups s'assignen a\n"+
"  	rols amb permisos de grup atorgats a aquests rols.\n"+
"  	Heu de tenir en compte que els usuaris desactivats no es migren.\n"+
"\n"+
"  NOTES\n"+
"  	Es produeixen dos problemes comuns amb aquest procés de migració.\n"+
"  	El primer resulta de la manca d'un URI de fitxer\n"+
"  	DTD correcte. En aquests casos, la funció convert es bloquejarà\n"+
"  	en esperar la recuperació del DTD a la xarxa. Per solucionar\n"+
"  	aquest problema, modifiqueu principals.xml per tal que assenyali un URI\n"+
"  	que funcioni. El segon problema es pot produir quan els permisos\n"+
"  	atorgats a principals.xml no es trobin a la ruta d'accés de la classe. Per\n"+
"  	resoldre aquest problema, canvieu el paràmetre classpath\n"+
"  	a la línia de comandes, l'entorn o el manifest\n"+
"  	tal com correspongui.\n"+
"\n"},

        {"man-shell",
"NAME\n"+
"  	shell - inicia el shell OJAAS\n"+
"\n"+
"  SYNOPSIS\n"+
"  	shell\n"+
"\n"+
"  DESCRIPTION\n"+
"  	La comanda shell inicia el shell\n"+
"\n"}

    //////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    ////////////////////////       manpages for jshell     ///////////////////////  
    //////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////

	};
}
