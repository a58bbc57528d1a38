/*
 * Supplies the Norwegian manual pages for the admin tool's shell commands as a ListResourceBundle.
 * Each page is stored under the key "man-" followed by the command name (for example "man-ls" or
 * "man-grantperm"). The value is one preformatted string with sections NAVN, SYNTAKS, BESKRIVELSE
 * and sometimes EKSEMPLER or MERKNADER, using \n and \t for layout so it can be printed as is.
 * Following the ResourceBundle naming convention, the "_no" suffix lets ResourceBundle.getBundle
 * pick this class for a Norwegian locale when the base name is
 * oracle.security.jazn.tools.AdmintoolResources. A key missing here is looked up in the parent
 * bundle, and ResourceBundle throws MissingResourceException if no bundle has it.
 */
package oracle.security.jazn.tools;

/**
 * Norwegian language resource management for admintool.
 */
public class AdmintoolResources_no
  extends java.util.ListResourceBundle
{
    private static final Object[][] contents =
    {
        /* 0 */
        { "man-cd", 
          "NAVN\n\tcd - endrer arbeidskatalogen\n\n" +
          "SYNTAKS\n\tcd [ argument ]\n\n"+
          "BESKRIVELSE\n"+
          "\tcd-funksjonen vil endre arbeidskatalogen for det\n"+
          "\tgjeldende skallet. Arbeidskatalogen er en relativ \n"+
          "\trepresentasjon av omr\u00E5de, brukere, roller og tillatelser. \n"+
          "\tN\u00E5r det er startet uten noen operander, har kommandoen ingen       \n"+
          "\tvirkning.\n"
        } ,
        { "man-ls", 
          "NAVN\n"+
          "\tls - viser innholdet i katalogen\n\n"+
          "SYNTAKS\n"+
          "\tls\n\n"+
          "BESKRIVELSE\n"+
          "\tFor hver katalog viser ls innholdet i katalogen.\n"+
          "\tKataloginnholdet tilordnes til informasjon om\n"+
          "\tdet gjeldende omr\u00E5det og gjeldende regler. ls i rotkatalogen\n"+
          "\tvil for eksempel vise alle omr\u00E5der, mens hvis\n"+
          "\tls startes i brukernes underkatalog i et omr\u00E5de, vil det vise alle\n"+
          "\tbrukerne i omr\u00E5det.\n\n"
        },
        { "man-add",
          "NAVN\n"+
          "\tmkdir, mk, add - oppretter kataloger\n\n"+
          "SYNTAKS\n"+
          "\tmkdir <directory name> [additional parameters]\n"+
          "BESKRIVELSE\n"+
          "\tmkdir-kommandoen oppretter den navngitte katalogen i\n" +
          "\tden gjeldende arbeidskatalogen. Den nye katalogen\n"+
          "\trepresenterer et nytt omr\u00E5de eller en ny bruker, rolle eller tillatelse \n" +
          "\tavhengig av den gjeldende arbeidskatalogen. Hvis en mkdir-kommando\n" +
          "\tfor eksempel utf\u00F8res i rotkatalogen, vil det opprette\n" +
          "\tet omr\u00E5de. Hvis mkdir-kommandoen derimot utf\u00F8res i brukernes\n" +
          "\tunderkatalog i et omr\u00E5de, vil det opprette en ny bruker i \n" +
          "\tomr\u00E5det. V\u00E6r oppmerksom p\u00E5 at noen mkdir-kommandoer krever ekstra\n" +
          "\tparametre for \u00E5 kunne utf\u00F8res p\u00E5 en vellykket m\u00E5te.\n"+
          "EKSEMPLER\n"+
          "\t/omr\u00E5der           N\u00E5r et nytt omr\u00E5de opprettes, krever\n\t" +
            "                  mkdir-kommanden 4 parametre for en XML-\n\t" +
            "                  leverand\u00F8rtype og 6 parametre for en\n\t" +
            "                  LDAP-leverand\u00F8r. De 4 parametrene  for\n\t" +
            "                  XML er:   <realm name>  <admin name>\n\t" +
            "                  <admin password>  <admin role> der\n\t" +
            "                  admin user og admin role vil bli\n\t" +
            "                  opprettet sammen med omr\u00E5det.  De 6\n\t" +
            "                  parametrene for LDAP er: <realm name>\n\t" +
            "                  <admin name> <user search base> <role\n\t" +
            "                  search base> <realm type> der..\n"+
          "\t../brukere          N\u00E5r en bruker opprettes, krever mkdir-\n"+
            "\t                  kommanoen 2 parametre:\n"+
            "\t                  <user name> <passwd>\n"+
          "\t../roller          N\u00E5r en rolle opprettes, kreves ingen\n"+
            "\t                  ekstra parametre.\n"+
          "\t../tillatelser    Det er ikke st\u00F8tte for tildeling av tilleggstillatelser\n\n"
        },
        { "man-rm",
          "NAVN\n"+
          "\trm - fjerner katalogoppf\u00F8ringer\n\n"+
          "SYNTAKS\n"+
          "\trm <directory name>\n\n"+
          "BESKRIVELSE\n"+
          "\trm-funksjonen fjerner den angitte katalogoppf\u00F8ringen.\n"+
          "\tResultatet tilordnes til en drop- eller revoke-kommando i omr\u00E5det\n"+
          "\tog regelstyringsplassen avhengig av den gjeldende\n"+
          "\tarbeidskatalogen.\n\n"
        },
        { "man-pwd",
          "NAVN\n"+
          "\tpwd - returnerer navnet p\u00E5 arbeidskatalogen\n\n"+
          "SYNTAKS\n"+
          "\tpwd\n\n"+
          "BESKRIVELSE\n"+
          "\tpwd returnerer en absolutt bane som tilsvarer\n"+
          "\tarbeidskataloen som brukeren for tiden er i.\n\n"
        },
        { "man-clear",
          "NAVN\n"+
          "\tclear - t\u00F8mmer terminalskjermen\n\n"+
          "SYNTAKS\n"+
          "\tclear\n\n"+
          "BESKRIVELSE\n"+
          "\tt\u00F8mmer skjermen ved \u00E5 vise 80 tomme linjer.\n"+
          " \n"
        },
        { "man-help",
          "NAVN\n"+
          "\thelp - viser hjelp for skallet\n\n"+
          "SYNTAKS\n"+
          "\thelp\n\n"+
          "BESKRIVELSE\n"+
          "\thelp viser alle kommandoer som er unike for OJAAS-skallet.\n"+
          "\t-help viser kommandoer som vanligvis er tilgjengelige p\u00E5\n" +
          "\tkommandolinjen.\n\n"
        },
        { "man-man",
          "NAVN\n"+
          "\tman - viser referanseinformasjon\n\n"+
          "SYNTAKS\n"+
          "\tman <command>\n\n"+
          "BESKRIVELSE\n"+
          "\tman-kommandoen viser informasjon om den\n"+
          "\tangitte kommandoen.\n\n"
        },
        { "man-listusers",
          "NAVN\n"+
          "\tlistusers - viser brukere\n\n"+
          "SYNTAKS\n"+
          "\tlistusers [<realm> [-role <role>|-perm <permission>]]\n\n"+
          "BESKRIVELSE\n"+
          "\tlistroles-kommandoen viser roller i det angitte omr\u00E5det,\n"+
          "\tsom tilh\u00F8rer en rolle eller som eies av den angitte brukeren\n"+
          "\tEt kall til listroles uten argumenter viser alle roller\n"+
          "\ti alle omr\u00E5der.\n\n"+
          "EKSEMPLER\n\n"+
          "\tNo_Parameter         viser brukere i alle omr\u00E5der\n\n"+
          "\t<realm>              viser alle brukerne i omr\u00E5det\n\n"+
          "\t<realm> <user>       viser alle brukere som den \n"+
          "\t                     angitte brukeren i det \n"+
          "\t                     angitte omr\u00E5det.\n\n"+
          "\t<realm> -role <role> viser alle brukere som har den\n"+
          "\t                     angitte rollen i det "+
          "\t                     angitte omr\u00E5det.\n\n"
        },
        { "man-listroles",
          "NAVN\n"+
          "\tlistroles - viser roller\n\n"+
          "SYNTAKS\n"+
          "\tlistroles [<realm> [<user>|-role <role>]]\n\n"+
          "BESKRIVELSE\n"+
          "\tlistroles-kommandoen viser roller i det angitte \n" +
          "\tomr\u00E5det, som tilh\u00F8rer en rolle eller har en angitt \n" +
          "\ttillatelse. Et kall til listusers uten et argument viser alle\n" +
          "\tbrukerne i alle omr\u00E5der.\n\n"+
          "EKSEMPLER\n\n"+
          "\tNo_Parameter               viser roller i alle omr\u00E5der\n\n"+
          "\t<realm>                    viser alle roller i omr\u00E5det\n\n"+
          "\t<realm> -role <role>       viser alle roller med angitt\n" +
          "\t                           rolle i omr\u00E5det\n\n"+
          "\t<realm> -perm <permission> viser alle roller med \n" +
          "\t                           den angitte tillatelsen i omr\u00E5det\n\n"
        },
        { "man-listrealms",
          "NAVN\n"+
          "\tlistrealms - viser omr\u00E5der\n\n"+
          "SYNTAKS\n"+
          "\tlistrealms\n\n"+
          "BESKRIVELSE\n"+
          "\tlistrealms-kommandoen viser alle omr\u00E5dene p\u00E5 systemet.\n"+
          "\tHvis det ikke finnes noen omr\u00E5der p\u00E5 systemet, returnerer kommandoen\n"+
          "\ten feilmelding: Det angitte omr\u00E5det finnes ikke p\u00E5\n"+
          "\tsystemet\n\n"
        },
        { "man-listperms",
          "NAVN\n"+
          "\tlistperms - viser tillatelser\n\n"+
          "SYNTAKS\n"+
          "\tlistperms <realm> { <user> |-role <role>}\n\n"+
          "BESKRIVELSE\n"+
          "\tlistperms-kommandoen viser tillatelser som er\n"+
          "\tgitt til en bruker eller en rolle.\n\n"+
          "EKSEMPLER\n\n"+
          "\tNo_Parameter               viser alle registrerte tillatelser\n"+
          "\t                           etter visningsnavnet.\n"+
          "\t                           For tiden bare for XML.\n"+
          "\t<realm> <user>             viser alle tillatelser som er gitt\n"+
          "\t                           til den angitte brukeren.\n"+
          "\t<realm> -role <role>       viser alle tillatelser som er gitt\n"+
          "\t                           til den angitte rollen.\n\n"         
        },
        { "man-listperm",
          "NAVN\n"+
          "\tlistperm - viser detaljert informasjon om en tillatelse\n\n"+
          "SYNTAKS\n"+
          "\tlistperm <permission name>\n\n"+
          "BESKRIVELSE\n"+
          "\tlistperm-kommandoen viser detaljert informasjon om\n"+
          "\tden angitte tillatelsen, inkludert informasjon\n"+
          "\tsom visningsnavn, klasse, beskrivelse og handlinger.\n"+
          "\tSt\u00F8ttes for tiden ikke for LDAP-leverand\u00F8rer\n"
        },
        { "man-listprncpls",
          "NAVN\n"+
          "\tlistprncpls - viser alle registrerte prinsipalklasser.\n\n"+
          "SYNTAKS\n"+
          "\tlistprncpls\n\n"+
          "BESKRIVELSE\n"+
          "\tlistprncpl-kommandoen viser alle prinsipalklasser \n" +
          "\tsom er registrert med PrincipalClassManager. Denne funksjonen\n" +
          "\ter for tiden bare tilgjengelig for XML-leverand\u00F8rer.\n\n"
        },
        { "man-listprncpl",
          "NAVN\n"+
          "\tlistprncpl - viser detaljert informasjon om en prinsipal\n\n"+
          "SYNTAKS\n"+
          "\tlistprncpl <principal name>\n\n"+
          "BESKRIVELSE\n"+
          "\tlistprncpl-kommandoen viser detaljert informasjon\n"+
          "\tom den angitte prinsipalen, inkludert informasjon som\n"+
          "\tvisningsnavn, klasse, beskrivelse og handlinger.\n"+
          "\tSt\u00F8ttes for tiden ikke for LDAP-leverand\u00F8rer\n"
        },
        { "man-adduser",
          "NAVN\n"+
          "\tadduser - oppretter en ny bruker\n\n"+
          "SYNTAKS\n"+
          "\tadduser <realm> <username> <password>\n\n"+
          "BESKRIVELSE\n"+
          "\tadduser-kommandoen oppretter en ny bruker med det angitte\n"+
          "\tpassordet i det angitte omr\u00E5det. Denne funksjonen\n"+
          "\tst\u00F8ttes for tiden ikke for LDAP-leverand\u00F8rer\n\n"
        },
        { "man-addrole",
          "NAVN\n"+
          "\taddrole - oppretter en ny rolle\n\n"+
          "SYNTAKS\n"+
          "\tadduser <realm> <role>\n\n"+
          "BESKRIVELSE\n"+
          "\taddrole-kommandoen oppretter en ny rolle i det angitte\n"+
          "\tomr\u00E5det. Denne funksjonen st\u00F8ttes for tiden ikke for LDAP-\n"+
          "\tleverand\u00F8rer\n\n"
        },
        { "man-addrealm",
          "NAVN\n"+
          "\taddrealm - legger til et nytt omr\u00E5de\n\n"+
          "SYNTAKS\n"+
          "\taddrealm <realm> <admin> {<adminpwd> <adminrole> |\n"+
          "\n\t         <adminrole> <userbase> <rolebase> <realmtype>}\n"+
          "BESKRIVELSE\n"+
          "\taddrealm-kommandoen oppretter et nytt omr\u00E5de p\u00E5 systemet.\n"+
          "\tV\u00E6r oppmerksom p\u00E5 at syntaksen for \u00E5 opprette omr\u00E5der er sv\u00E6rt\n"+
          "\tforskjellig avhengig av leverand\u00F8rtypen. P\u00E5 grunn av denne \n"+
          "\tekstra kompleksiteten, vil et kall til addrealm uten noen parametre\n"+
          "\tstarte en interaktiv prosess som ber\n"+
          "\tbrukeren angi riktig informasjon basert p\u00E5\n"+
          "\tleverand\u00F8rtypen.\n\n"+
          "EKSEMPLER\n\n"+
          "\tNo_Parameter               starter interaktiv oppretting \n" +
          "\t                           av omr\u00E5det\n\n"+
          "\t<realm> <admin>            oppretter et xml-omr\u00E5de med\n"+
          "\t<adminpwd> <adminrole>     angitt admin-bruker, \n" +
          "\t                           passord og rolle.\n\n"+
          "\t<realm> <admin>            oppretter et ldap-omr\u00E5de med \n" +
          "\t<adminrole> <userbase>     angitt admin-rolle,\n"+
          "\t<rolebase> <realmtype>     brukers\u00F8kebase, rolles\u00F8ke-\n"+
          "\t                           base og omr\u00E5detype.\n\n"
        },
        { "man-addperm",
          "NAVN\n"+
          "\taddperm - registrerer en ny tillatelse\n\n"+
          "SYNTAKS\n"+
          "\t<perm_name> <perm_class> <action> <target> [<description>]\n\n"+
          "BESKRIVELSE\n"+
          "\taddperm-kommandoen registrerer en ny tillatelse med\n"+
          "\tPermissionClassManager. B\u00E5de perm_name og description\n" +
          "\tkan v\u00E6re flere ord hvis de er omstluttet av \"\". action kan ikke\n"+
          "\tv\u00E6re null, men target kan v\u00E6re null ved \u00E5 bruke -null i stedet for\n"+
          "\tet faktisk m\u00E5l. For tiden bare for XML-leverand\u00F8rer.\n" +
          "MERKNADER\n\n"+
          "\tAdmintool har for tiden ikke en metode for \u00E5\n"+
          "\tangi beskrivelser av action og target.\n\n" 
        },
        { "man-addprncpl",
          "NAVN\n"+
          "\taddprncpl - registrerer en ny prinsipal\n\n"+
          "SYNTAKS\n"+
          "\t<prncpl_name> <prncpl_class> <params> [<description>]\n\n"+
          "BESKRIVELSE\n"+
          "\taddprncpl-kommandoen registrerer en ny prinsipal med\n"+
          "\tPrincipalClassManager. B\u00E5de perm_name og description\n" +
          "\tkan v\u00E6re flere ord hvis de er omsluttet av \" \". "+
          " params\n" +
          "\tkan defineres til null ved \u00E5 bruke -null i stedet for  en\n" +
          "\tfaktisk parameter. For tiden bare for XML-leverand\u00F8rer.\n" +
          "MERKNADER\n\n" +
          "\tAdmintool har for tiden ikke en metode for\n"+
          "\t\u00E5 angi parameterbeskrivelser.\n\n" 
         },
        { "man-remuser",
          "NAVN\n"+
          "\tremuser - fjerner en bruker\n\n"+
          "SYNTAKS\n"+
          "\tremuser <realm> <user>\n\n"+
          "BESKRIVELSE\n"+
          "\tremuser-kommandoen fjerner den angitte brukeren fra\n"+
          "\tsystemet. Hvis brukeren ikke finnes, vises en\n"+
          "\tfeilmelding.\n\n"
        },
        { "man-remrole",
          "NAVN\n"+
          "\tremrole - fjerner en rolle\n\n"+
          "SYNTAKS\n"+
          "\tremrole <realm> <role>\n\n"+
          "BESKRIVELSE\n"+
          "\tremrole-kommandoen fjerner den angitte rollen fra\n"+
          "\tsystemet. Hvis brukeren ikke finnes, vises en\n"+
          "\tfeilmelding.\n\n"
        },
        { "man-remrealm",
          "NAVN\n"+
          "\tremrealm - fjerner et omr\u00E5de\n\n"+
          "SYNTAKS\n"+
          "\tremrealm <realm>\n\n"+
          "BESKRIVELSE\n"+
          "\tremrealm-kommandoen fjerner det angitte omr\u00E5det fra\n"+
          "\tsystemet. Hvis omr\u00E5det ikke finnes, vises en\n"+
          "\tfeilmelding.\n\n"
        },
        { "man-remperm",
          "NAVN\n"+
          "\tremperm - avregistrerer en tillatelse fra PermissionClassManager\n\n"+
          "SYNTAKS\n"+
          "\tremperm <permission_name>\n\n"+
          "BESKRIVELSE\n"+
          "\tremperm-kommandoen avregistrerer den angitte tillatelsen\n"+
          "\t fra systemet.\n\n"
        },
        { "man-remprncpl",
          "NAVN\n"+
          "\tremprncpl - avregistrerer en prinsipal fra PrincipalClassManager\n\n"+
          "SYNTAKS\n"+
          "\tremprncpl <principal_name>\n\n"+
          "BESKRIVELSE\n"+
          "\tremprncpl-kommandoen avregistrerer den angitte prinsipalen\n"+
          "\tfra systemet.\n\n"
        },
        { "man-grantperm",
          "NAVN\n"+
          "\tgrantperm - gir en tillatelse til en prinsipal\n\n"+
          "SYNTAKS\n"+
    "\tgrantperm <realm> {user|-role <role>} <permission_class> <permission_params>\n\n"+
          "BESKRIVELSE\n"+
          "\tgrantperm-kommandoen gir en tillatelse til den\n"+
          "\tangitte brukeren eller rollen. Navnet p\u00E5 tillatelsesklassen m\u00E5 v\u00E6re \n"+
          "\tfullstendig definert (dvs. java.security.permision) og de\n"+
          "\tangitte tillatelsesparametrene m\u00E5 samsvare med konstruktoren for den\n"+
          "\tangitte tillatelsesklassen. For tillatelser som for\n"+
          "\teksempel krever b\u00E5de et m\u00E5l og en handling, vil <permission_params>\n"+
          "\tv\u00E6re to parametre som best\u00E5r av <target_name>\n"+
          "\tog <action_name>.\n\n"+
          "EKSEMPLER\n\n"+
          "\t<realm> <user> . . .       gir en bruker den angitte\n"+
          "\t                           tillatelsen.\n\n"+
          "\t<realm> -role <role> . . . gir en rolle den angitte\n"+
          "\t                           tillatelsen.\n\n"        
        },
        { "man-revokeperm",
          "NAVN\n"+
          "\trevokeperm - tar en tillatelse fra en prinsipal\n\n"+
          "SYNTAKS\n"+
       "\trevokeperm <realm> {user|-role <role>} <permission_class> <permission_params>\n\n"+
          "BESKRIVELSE\n"+
          "\trevokeperm-kommandoen tar en tillatelse fra den\n"+
          "\tangitte brukeren eller rollen. Navnet p\u00E5 tillatelsesklassen m\u00E5 v\u00E6re\n"+
          "\tfullstendig definert (dvs. java.security.permision).\n\n"
        },
        { "man-revokerole",
          "NAVN\n"+
          "\trevokerole - tar en rolle fra en prinsipal\n\n"+
      "SYNTAKS\n"+
          "\trevokerole <role> <realm> {user|-role <from_role>}\n\n"+
          "BESKRIVELSE\n"+
          "\trevokerole-kommandoen tar en rolle fra den angitte\n"+
          "\tbrukeren eller rollen.\n\n"
        },
        { "man-revokerole",
          "NAVN\n"+
          "\trevokerole - tar en rolle fra en prinsipal\n\n"+
      "SYNTAKS\n"+
          "\trevokerole <role> <realm> {user|-role <to_role>}\n\n"+
          "BESKRIVELSE\n"+
          "\trevokerole-kommandoen tar en rolle fra den angitte\n"+
          "\tbrukeren eller rollen.\n\n"
        },
        { "man-setpasswd",
          "NAVN\n"+
          "\tsetpasswd - definerer et passord for brukeren\n\n"+
      "SYNTAKS\n"+
          "\tsetpasswd <realm> <user> <old_pwd> <new_pwd>\n\n"+
          "BESKRIVELSE\n"+
          "\tsetpasswd-kommandoen definerer et nytt passord for den\n"+
          "\tangitte brukeren. Hvis du bruker flagget -null for new_pwd, vil det resultere \n"+
          "\ti et tomt passord.\n\n"
        },
        { "man-checkpasswd",
          "NAVN\n" +
          "  \tcheckpasswd - kontrollerer om passordet finnes for brukeren\n\n" +
          "  SYNTAKS\n" +
          "  \tcheckpasswd <realm> <user> [-pw <password]\n\n" +
          "  BESKRIVELSE\n" +
          "  \tcheckpasswd-kommandoen gir informasjon om\n" +
          "  \tverifiseringen av den angitte brukeren.\n\n" +
          "  EKSEMPLER\n\n" +
          "  \t<realm> <user>             viser en melding som forteller\n" +
          "  \t                           om det er definert et passord for\n" +
          "  \t                           den angitte brukeren.\n\n" +
          "  \t<realm> <user> -pw <passwd>viser en melding som forteller\n" +
          "  \t                           om det angitte passordet\n" +
          "  \t                           autentiserer den angitte\n" +
          "  \t                           brukeren p\u00E5 riktig m\u00E5te.\n\n" 
        },
        { "man-getconfig", 
          "NAVN\n" +
          "  \tgetconfig - viser innstillingen for application.xml-parameteren\n\n" +
          "  SYNTAKS\n" +
          "  \tgetconfig <default_realm> <admin> <password>\n\n" +
          "  BESKRIVELSE\n" +
          "  \tgetconfig-kommandoen viser XML-verdier som skal settes inn i\n" +
          "  \torion-application.xml  for \u00E5 kunne bruke OJAAS \n" +
          "  \tUserManager med LDAP-leverand\u00F8rer. \n\n" 
        },
        { "man-convert",
          "NAVN\n" +
          "  \tconvert - migrerer brukere fra princpals.xml\n\n" +
          "  SYNTAKS\n" +
          "  \tconvert <filename> <realm>\n\n" +
          "  BESKRIVELSE\n" +
          "  \tconvert-kommandoen migrerer brukere og grupper fra\n" +
          "  \tprincipals.xml til OJAAS. Brukere tilordnes til OJAAS \n" +
          "  \tRealmUsers i det angitte omr\u00E5det,  og grupper tilordnes til\n" +
          "  \troller med gruppetillatelser gitt til disse rollene.\n" +
          "  \tV\u00E6r oppmerksom p\u00E5 at deaktiverte brukere ikke migreres.\n\n" +
          "  MERKNADER\n" +
          "  \tTo vanlige problemer kan oppst\u00e5 i denne migreringsprosessen.\n" +
          "  \tDet f\u00f8rste problemet kommer av mangelen p\u00e5 en riktig DTD-\n" +
          "  \tfil-URI. I slike tilfeller vil konverteringsfunksjonen henge\n" +
          "  \tmens det blir ventet p\u00e5 \u00e5 at DTD blir hentet over nettverket. Dette\n" +
          "  \tproblemet kan l\u00f8ses ved \u00e5 endre principals.xml til \u00e5 peke p\u00e5 en fungerende\n" +
          "  \tURI. Det andre problemet kan oppst\u00e5 n\u00e5r tillatelser\n" +
          "  \tsom er gitt i principals.xml, ikke finnes i classpath.  Du\n" +
          "  \tl\u00f8ser dette problemet ved \u00e5 endre classpath-parameteren\n" +
          "  \tp\u00e5 kommandolinjen, i milj\u00f8et eller i manifestet\n" +
          "  \ttil en riktig verdi.\n\n" 
        },
        { "man-shell",
          "NAVN\n" +
          "  \tshell - starter OJAAS-skallet\n\n" +
          "  SYNTAKS\n" +
          "  \tshell\n\n" +
          "  BESKRIVELSE\n" +
          "  \tshell-kommandoen starter skallet\n\n" 
        }
    };
                                                                            
    /**
     * ListResourceBundle calls this when it first needs a key and builds its key-to-value map from
     * the rows returned. After that, lookups such as getString("man-pwd") read that map instead of
     * scanning the array. Because the map is built from whatever this method returns at that
     * moment, adding a command page only needs a new {"man-<command>", text} row in the contents
     * array. No change to this method or to any other code in the class is needed.
     */
    public Object[][] getContents()
    {
        // The same static array is returned on every call, so every instance of this bundle builds
        // its lookup map from one shared set of rows.
        return(contents);
    }
}
