/*
 * Supplies Korean-language manual pages for the commands of a JAZN administration tool, as a Java
 * resource bundle. A single static two-column table pairs each lookup key with the full text of
 * one page. The inherited ListResourceBundle machinery calls getContents, builds its own
 * key-to-value table from the rows, and then answers getString or getObject calls. No page text is
 * produced at run time: each value is a chain of string literals joined with +, which the compiler
 * folds into one constant string.
 */
package oracle.security.jazn.tools;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only member needed is getContents. The _ko suffix follows the
 * ResourceBundle naming rule: ResourceBundle.getBundle with base name
 * oracle.security.jazn.tools.AdmintoolResources and a Korean locale resolves to this class. For
 * that to work, the class must stay public and keep the implicit public no-argument constructor,
 * because getBundle creates the instance reflectively. Keys not found here are looked up in the
 * parent bundle chain. If no bundle in the chain has the key, the lookup throws
 * MissingResourceException.
 */
public class AdmintoolResources_ko extends ListResourceBundle {
    /**
     * Each row must have exactly two elements: a non-null String key first and the page text
     * second, since ListResourceBundle reads the rows that way. Each key is the prefix man-
     * followed by a command name, so a lookup such as getString("man-cd") returns the whole cd
     * page as one string. A page starts with tab-indented heading and body lines, then ASCII usage
     * lines such as cd [ argument ] or adduser <realm> <username> <password>. Line breaks are
     * embedded \n characters, and the indentation that lines up example columns is \t plus runs of
     * spaces. Changing that spacing shifts the printed alignment.
     */
    private static final Object[][] contents = {
        {"man-cd","\uba85\ub839\ubb38\n" +
                  "\tcd - \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac \ubcc0\uacbd\n" +
                  "\n" +
                  "\uc0ac\uc6a9\ubc95\n" +
                  "\tcd [ argument ]\n" +
                  "\n" +
                  "\uc124\uba85\n" +
                  "\tcd \uc720\ud2f8\ub9ac\ud2f0\ub294 \ud604\uc7ac \uc140\uc758 \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub97c\n" +
                  "\t\ubcc0\uacbd\ud569\ub2c8\ub2e4. \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub294 \uc601\uc5ed, \uc0ac\uc6a9\uc790,\n" +
                  "\t\ub864 \ubc0f \uad8c\ud55c\uc5d0 \ub300\ud55c \uc0c1\ub300\uc801 \ud45c\ud604\uc785\ub2c8\ub2e4. \n" +
                  "\t\ud53c\uc5f0\uc0b0\uc790 \uc5c6\uc774 \ud638\ucd9c\ub41c \uacbd\uc6b0 \uba85\ub839\uc740 " +
                               "\uc544\ubb34 \uc601\ud5a5\uc744 \uc8fc\uc9c0 \n" +
                  "\t\uc54a\uc2b5\ub2c8\ub2e4.\n"},
        {"man-ls","\uba85\ub839\ubb38\n" +
                  "\tls - \ub514\ub809\ud1a0\ub9ac \ub0b4\uc6a9 \ub098\uc5f4\n" +
                  "\n" +
                  "\uc0ac\uc6a9\ubc95\n" +
                  "\tls\n" +
                  "\n" +
                  "\uc124\uba85\n" +
                  "\t\uac01 \ub514\ub809\ud1a0\ub9ac\uc5d0 \ub300\ud574 ls\ub294 " +
                          "\ub514\ub809\ud1a0\ub9ac \ub0b4\uc6a9\uc744 \ub098\uc5f4\ud569\ub2c8\ub2e4.\n" +
                  "\t\ub514\ub809\ud1a0\ub9ac \ub0b4\uc6a9\uc740 \ud604\uc7ac \uc601\uc5ed, " +
                          "\uc815\ucc45 \ubc0f\n" +
                  "\t\ub85c\uadf8\uc778 \ubaa8\ub4c8 \uc0c1\ud0dc\uc5d0 \ub300\ud55c \uc815\ubcf4\uc5d0 " +
                          "\ub9e4\ud551\ub429\ub2c8\ub2e4. "+
                          "\uc608\ub97c \ub4e4\uba74, \ub8e8\ud2b8 \ub514\ub809\ud1a0\ub9ac\uc5d0 \uc788\ub294\n" +
                  "\tls\ub294 \ubaa8\ub4e0 \uc601\uc5ed\uc744 \ub098\uc5f4\ud558\uba70, \uc601\uc5ed\uc758 " +
                          "\uc0ac\uc6a9\uc790 \ud558\uc704 \ub514\ub809\ud1a0\ub9ac\uc5d0\n" +
                  "\t\uc788\ub294 ls\ub97c \ud638\ucd9c\ud558\uba74 \uc601\uc5ed\uc5d0 " +
                     "\uc788\ub294 \ubaa8\ub4e0 \uc0ac\uc6a9\uc790\uac00\n" +
                  "\t\ub098\uc5f4\ub429\ub2c8\ub2e4.\n\n"},
        {"man-add","\uba85\ub839\ubb38\n" +
                          "\tmkdir, mk, add - \ub514\ub809\ud1a0\ub9ac \uc791\uc131\n" +
                          "\n" +
                          "\uc0ac\uc6a9\ubc95\n" +
                          "\tmkdir <directory name> [additional parameters]\n" +
                          "\uc124\uba85\n" +
                          "\tmkdir \uba85\ub839\uc740 \ud604\uc7ac \uc791\uc5c5 " +
                          "\ub514\ub809\ud1a0\ub9ac \ub0b4\uc5d0\n" +
                          "\t\uc774\ub984\uc774 \uc9c0\uc815\ub41c \ub514\ub809\ud1a0\ub9ac\ub97c " +
                          "\ub9cc\ub4ed\ub2c8\ub2e4. \uacb0\uacfc " +
                          "\ub514\ub809\ud1a0\ub9ac\ub294\n" +
                          "\t\ud604\uc7ac \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\uc5d0 " +
                          "\ub530\ub77c \uc0c8 \uc601\uc5ed, \uc0ac\uc6a9\uc790,\n" +
                          "\t\ub864, \ub85c\uadf8\uc778 \ubaa8\ub4c8 \ub610\ub294 " +
                                  "\uad8c\ud55c\uc744 \ub098\ud0c0\ub0c5\ub2c8\ub2e4. \uc608\ub97c \ub4e4\uc5b4,\n" +
                          "\t\ub8e8\ud2b8 \ub514\ub809\ud1a0\ub9ac\uc5d0\uc11c " +
                          "\uc2e4\ud589\ub41c mkdir \uba85\ub839\uc740 \uc601\uc5ed\uc744 \uc0dd\uc131\ud558\ub294" +
                          " \ubc18\uba74,\n" +
                          "\t\uc601\uc5ed\uc758 \uc0ac\uc6a9\uc790 \ud558\uc704 \ub514\ub809\ud1a0\ub9ac\uc5d0\uc11c "+
                          "\uc2e4\ud589\ub41c mkdir \uba85\ub839\uc740\n" +
                          "\t\uc601\uc5ed\uc5d0 \uc0c8 \uc0ac\uc6a9\uc790\ub97c " +
                          "\uc0dd\uc131\ud569\ub2c8\ub2e4.\n" +
                          "\t\uc77c\ubd80 mkdir \uba85\ub839\uc744 \uc131\uacf5\uc801\uc73c\ub85c \uc2e4\ud589\ud558\ub824\uba74 \ucd94\uac00\n" +
                          "\t\ub9e4\uac1c\ubcc0\uc218\uac00 \ud544\uc694\ud569\ub2c8\ub2e4.\n" +
                          "\uc0ac\ub840\n" +
                          "\t/realms           " +
                                                  "\uc0c8 \uc601\uc5ed\uc744 " +
                                                          "\uc0dd\uc131\ud558\ub294 \ub3d9\uc548 mkdir\n" +
                          "\t                  " +
                                                  "\uba85\ub839\uc740 XML \uc81c\uacf5\uc790 \uc720\ud615\uc5d0 \ub300\ud574 " +
                                                          "\ub124 \uac1c\uc758 \ub9e4\uac1c\ubcc0\uc218\ub97c\n" +
                          "\t                  " +
                                                  "\ud544\uc694\ub85c \ud558\uace0, LDAP " +
                                                          "\uc81c\uacf5\uc790\uc5d0 \ub300\ud574\uc11c\ub294 \uc5ec\uc12f \uac1c\uc758 " +
                                                          "\ub9e4\uac1c\ubcc0\uc218\ub97c\n" +
                          "\t                  " +
                                                  "\ud544\uc694\ub85c \ud569\ub2c8\ub2e4. " +
                          "XML\uc5d0 \ud544\uc694\ud55c \ub124 \uac1c\uc758\n" +
                          "\t                  " +
                          "\ub9e4\uac1c\ubcc0\uc218\ub294 <realm name>  <admin name>\n" +
                          "\t                  " +
                          "<admin password>  <admin role>\uc785\ub2c8\ub2e4.\n" +
                          "\t                  " +
                          "\uc5ec\uae30\uc11c \uad00\ub9ac\uc790 \uc0ac\uc6a9\uc790\uc640 \uad00\ub9ac\uc790 \ub864\uc740\n" +
                          "\t                  " +
                          "\uc601\uc5ed\uacfc \ud568\uaed8 \uc0dd\uc131\ub429\ub2c8\ub2e4. " +
                          "LDAP\uc5d0 \ud544\uc694\ud55c\n" +
                          "\t                  " +
                          "\uc5ec\uc12f \uac1c\uc758 \ub9e4\uac1c\ubcc0\uc218\ub294 <realm name>\n" +
                          "\t                  " +
                          "<admin name> <user search base> <role\n" +
                          "\t                  " +
                          "search base> <realm type>\uc785\ub2c8\ub2e4. \n" +
                          "\t../users          " +
                          "\uc0ac\uc6a9\uc790\ub97c \uc0dd\uc131\ud560 \ub54c " +
                          "mkdir \uba85\ub839\uc5d0 \ud544\uc694\ud55c\n" +
                          "\t                  " +
                          "\ub450 \uac1c\uc758 \ub9e4\uac1c\ubcc0\uc218\ub294\n" +
                          "\t                  " +
                          "<user name> <passwd>\uc785\ub2c8\ub2e4.\n" +
                          "\t../roles          " +
                          "\ub864 \uc0dd\uc131 \ub610\ub294 \ubd80\uc5ec \uc2dc " +
                          "\ucd94\uac00\n" +
                          "\t                   " +
                                                  "\ub9e4\uac1c\ubcc0\uc218\ub294 \ud544\uc694\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\n" +
                          "\t../permissions    " +
                          "\uad8c\ud55c \uc0dd\uc131\uc744 \uc9c0\uc6d0\ud558\uc9c0\n" +
                          "\t                  " +
                          "\uc54a\uc2b5\ub2c8\ub2e4.\n" +
                          "\t../loginmodules   " +
                          "\uc751\uc6a9 \ud504\ub85c\uadf8\ub7a8\uc744 " +
                          "\uc0dd\uc131\ud560 \ub54c\n" +
                          "\t                  " +
                          "mkdir \uba85\ub839\uc5d0 \ud544\uc694\ud55c " +
                                  "\ub9e4\uac1c\ubcc0\uc218\ub294\n" +
                          "\t                  " +
                          "\uc138 \uac1c\uc785\ub2c8\ub2e4. \ub9e4\uac1c\ubcc0\uc218\ub294\n" +
                          "\t                  " +
                          "<application_name> <loginm-\n" +
                          "\t                  " +
                          "odule_class> <control_flag> <options> \uc21c\uc11c\ub85c " +
                                  "\uc81c\uacf5\ub429\ub2c8\ub2e4.\n" +
                          "\t../loginmodules/  " +
                          "\uae30\uc874 \uc751\uc6a9 \ud504\ub85c\uadf8\ub7a8\uc5d0 \ub300\ud574\n" +
                          "\t<application>     " +
                          "\uc0c8 \ub85c\uadf8\uc778 \ubaa8\ub4c8\uc744 " +
                          "\uc0dd\uc131\ud560 \ub54c mkdir\n" +
                          "\t                  " +
                          "\uba85\ub839\uc5d0 \ud544\uc694\ud55c \ub9e4\uac1c\ubcc0\uc218\ub294 " +
                                  "\ucd5c\uc18c \ub450 \uac1c\uc785\ub2c8\ub2e4.\n" +
                          "\t                  " +
                          "\ub9e4\uac1c\ubcc0\uc218\ub294 \n" +
                          "\t                  " +
                          "<loginmodule_class> <control_flag>\n" +
                          "\t                  " +
                          "<options> \uc21c\uc11c\ub85c \uc81c\uacf5\ub429\ub2c8\ub2e4.\n" +
                          "\t../options        " +
                          "\ub85c\uadf8\uc778 \ubaa8\ub4c8\uc5d0 \ub300\ud574 \uc0c8 " +
                          "\uc635\uc158\uc744 \uc0dd\uc131\ud560 \ub54c\n" +
                          "\t                  " +
                          "\uc815\ud655\ud788 \ud55c \uac1c\uc758\n" +
                          "\t                  " +
                          "<name>=<value> \ud615\uc2dd\uc73c\ub85c \ub41c " +
                                  "\ub9e4\uac1c\ubcc0\uc218\uac00 \ud544\uc694\ud569\ub2c8\ub2e4.\n\n"},
        {"man-set","\uba85\ub839\ubb38\n" +
                          "\tset - \ud56d\ubaa9 \uac12 \uac31\uc2e0\n" +
                          "\n" +
                          "\uc0ac\uc6a9\ubc95\n" +
                          "\tset <name>=<value>\n" +
                          "\n" +
                          "\uc124\uba85\n" +
                          "\tset \uc720\ud2f8\ub9ac\ud2f0\ub294 \uc9c0\uc815\ub41c \uc774\ub984\uc758 " +
                                  "\uac12\uc744 \uac31\uc2e0\ud569\ub2c8\ub2e4.\n" +
                          "\t\uc774 \uc720\ud2f8\ub9ac\ud2f0\ub294 \ud604\uc7ac \uc791\uc5c5 " +
                          "\ub514\ub809\ud1a0\ub9ac\uc5d0 \ub530\ub77c\n" +
                          "\t\ub85c\uadf8\uc778 \ubaa8\ub4c8 \ud074\ub798\uc2a4, " +
                          "\ub85c\uadf8\uc778 \ubaa8\ub4c8 \uc81c\uc5b4 \ud50c\ub798\uadf8,\n" +
                          "\t\ub85c\uadf8\uc778 \ubaa8\ub4c8 \ud074\ub798\uc2a4 " +
                                  "\uc635\uc158\uc744 \uac31\uc2e0\ud558\ub294 \ub370 " +
                                          "\uc0ac\uc6a9\ub429\ub2c8\ub2e4.\n" +
                          "\uc0ac\ub840\n" +
                          "\t../loginmodules/  " +
                          "\ub85c\uadf8\uc778 \ubaa8\ub4c8 \ud074\ub798\uc2a4\uc758 " +
                                  "\uc774\ub984 \ubc0f\n" +
                          "\t<application>/    \uc81c\uc5b4 " +
                          "\ud50c\ub798\uadf8\ub294 \uac01\uac01\n" +
                          "\t<loginmodule>     class=<class_name>\n" +
                          "\t                  \ubc0f control_flag=<control_flag> " +
                          "\uad6c\ubb38\uc744 \uc0ac\uc6a9\ud558\uc5ec\n" +
                          "\t                  \uac31\uc2e0\ub429\ub2c8\ub2e4.\n" +
                          "\t../options        \ub85c\uadf8\uc778 \ubaa8\ub4c8\uc758 \n" +
                          "\t                  \uae30\uc874 \uc635\uc158 \uac12\uc740\n" +
                          "\t                  <name>=<value> \uad6c\ubb38\uc744 " +
                                  "\uc0ac\uc6a9\ud558\uc5ec \uac31\uc2e0\ub429\ub2c8\ub2e4.\n\n"},
        {"man-rm",
                    "\uba85\ub839\ubb38\n" +
                    "\trm - \ub514\ub809\ud1a0\ub9ac \ud56d\ubaa9 \uc81c\uac70\n" +
                    "\n" +
                    "\uc0ac\uc6a9\ubc95\n" +
                    "\trm <directory name>\n" +
                    "\n" +
                    "\uc124\uba85\n" +
                    "\trm \uc720\ud2f8\ub9ac\ud2f0\ub294 \uc9c0\uc815\ub41c " +
                            "\ub514\ub809\ud1a0\ub9ac \ud56d\ubaa9\uc744 \uc81c\uac70\ud569\ub2c8\ub2e4.\n" +
                    "\t\uadf8 \uacb0\uacfc \ud604\uc7ac \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\uc5d0 \ub530\ub77c\n" +
                    "\t\uc601\uc5ed \uc815\ucc45 \ubc0f \ub85c\uadf8\uc778 \ubaa8\ub4c8 \uad00\ub9ac \uacf5\uac04\uc758 " +
                            "\uc0ad\uc81c \ub610\ub294 \ucde8\uc18c \uba85\ub839\uc5d0\n" +
                    "\t\ub9e4\ud551\ub429\ub2c8\ub2e4.\n\n"},
            {"man-pwd","\uba85\ub839\ubb38\n" +
                               "\tpwd - \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac \uc774\ub984 \ubc18\ud658\n" +
                               "\n" +
                               "\uc0ac\uc6a9\ubc95\n" +
                               "\tpwd\n" +
                               "\n" +
                               "\uc124\uba85\n" +
                               "\tpwd\ub294 \uc0ac\uc6a9\uc790\uac00 \ud604\uc7ac \uc791\uc5c5 " +
                                       "\uc911\uc778 \ud604\uc7ac \uc791\uc5c5 " +
                                               "\ub514\ub809\ud1a0\ub9ac\uc5d0\n" +
                               "\t\ud574\ub2f9\ud558\ub294 \uc808\ub300 \uacbd\ub85c\uba85\uc744 " +
                                       "\ubc18\ud658\ud569\ub2c8\ub2e4.\n\n"},
            {"man-clear","\uba85\ub839\ubb38\n" +
                                 "\tclear - \ud130\ubbf8\ub110 \ud654\uba74 \ub0b4\uc6a9 \uc9c0\uc6b0\uae30\n" +
                                 "\n" +
                                 "\uc0ac\uc6a9\ubc95\n" +
                                 "\tclear\n" +
                                 "\n" +
                                 "\uc124\uba85\n" +
                                 "\tclear\ub294 80\uac1c\uc758 \ube48 \ud589\uc744 " +
                                         "\ucd9c\ub825\ud558\uc5ec \ud654\uba74 " +
                                                 "\ub0b4\uc6a9\uc744 \uc9c0\uc6c1\ub2c8\ub2e4.\n \n"},
            {"man-help","\uba85\ub839\ubb38\n" +
                                "\thelp - \uc0ac\uc6a9 \ub3c4\uc6c0\ub9d0 \ud654\uba74 \ud45c\uc2dc\n" +
                                "\n" +
                                "\uc0ac\uc6a9\ubc95\n" +
                                "\thelp [<command>]\n" +
                                "\n" +
                                "\uc124\uba85\n" +
                                "\thelp \uba85\ub839\uc740 \uc81c\uacf5\ub41c \uba85\ub839\uc5d0 " +
                                        "\ub300\ud55c \uc0ac\uc6a9\ubc95\uc744 \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n" +
                                "\t\uc778\uc218 \uc5c6\uc774 \ub3c4\uc6c0\ub9d0\uc744 \ud638\ucd9c\ud558\uba74 " +
                                        "\ubaa8\ub4e0 \uba85\ub839\ud589 \uba85\ub839\uc758\n" +
                                "\t \uc815\ud655\ud55c \ub3c4\uc6c0\ub9d0\uc774 \ub098\uc5f4\ub429\ub2c8\ub2e4. \uc178 " +
                                "\ubaa8\ub4dc\uc5d0\uc11c help\n" +
                                "\t\uba85\ub839\uc740 JAZN  " +
                                "\uc178\uc5d0\ub9cc \ud574\ub2f9\ud558\ub294 \ubaa8\ub4e0 \uba85\ub839\uc744 \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n" +
                                "\t-help\ub97c \uc0ac\uc6a9\ud558\uba74 " +
                                        "\uc77c\ubc18\uc801\uc73c\ub85c \uba85\ub839\ud589\uc5d0 \uc0ac\uc6a9\ud560 \uc218 " +
                                                "\uc788\ub294\n" +
                                "\t\uba85\ub839\uc774 \ud45c\uc2dc\ub429\ub2c8\ub2e4.\n\n"},
            {"man-man",
                                "\uba85\ub839\ubb38\n" +
                                "\tman - \ucc38\uc870 \uc815\ubcf4 \ud45c\uc2dc\n" +
                                "\n" +
                                "\uc0ac\uc6a9\ubc95\n" +
                                "\tman <\uba85\ub839>\n" +
                                "\n" +
                                "\uc124\uba85\n" +
                                "\tman \uba85\ub839\uc740 \uc9c0\uc815\ub41c \uba85\ub839\uc5d0 " +
                                        "\ub300\ud55c \uc815\ubcf4\ub97c\n" +
                                "\t\ud45c\uc2dc\ud569\ub2c8\ub2e4.\n\n"},
            {"man-listusers","\uba85\ub839\ubb38\n" +
                                 "\tlistusers - \uc0ac\uc6a9\uc790 \ub098\uc5f4\n" +
                                 "\n" +
                                 "\uc0ac\uc6a9\ubc95\n" +
                                 "\tlistusers [<realm> [-role <role>|-perm <permission>]]\n" +
                                 "\n" +
                                 "\uc124\uba85\n" +
                                 "\tlistusers \uba85\ub839\uc740 \ud2b9\uc815 \ub864\uc5d0 " +
                                         "\uc18d\ud558\uac70\ub098 \uc9c0\uc815\ub41c \uad8c\ud55c\uc744\n" +
                                 "\t\uac00\uc9c0\uace0 \uc788\ub294 \uc9c0\uc815\ub41c \uc601\uc5ed\uc758 " +
                                         "\uc0ac\uc6a9\uc790\ub97c \ub098\uc5f4\ud569\ub2c8\ub2e4.\n" +
                                 "\t\uc778\uc218 \uc5c6\uc774 listusers\ub97c \ud638\ucd9c\ud558\uba74 " +
                                         "\ubaa8\ub4e0 \uc601\uc5ed\uc758 \ubaa8\ub4e0 \uc0ac\uc6a9\uc790\uac00\n" +
                                 "\t\ub098\uc5f4\ub429\ub2c8\ub2e4.\n" +
                                 "\n" +
                                 "\uc0ac\ub840\n" +
                                 "\n" +
                                 "\tNo_Parameter               " +
                                                                 "\ubaa8\ub4e0 \uc601\uc5ed\uc758 " +
                                                                         "\uc0ac\uc6a9\uc790 \ub098\uc5f4\n" +
                                 "\n" +
                                 "\t<realm>                    " +
                                                                 "\uc601\uc5ed\uc758 \ubaa8\ub4e0 " +
                                                                         "\uc0ac\uc6a9\uc790 \ub098\uc5f4\n" +
                                 "\n" +
                                 "\t<realm> -role <role>       " +
                                                                 "\uc9c0\uc815\ub41c \uc601\uc5ed\uc5d0 " +
                                                                         "\uc9c0\uc815\ub41c \ub864\uc744\n" +
                                 "\t                     \ubcf4\uc720\ud558\uace0 \uc788\ub294 \ubaa8\ub4e0 " +
                                                                 "\uc0ac\uc6a9\uc790 \ub098\uc5f4\n" +
                                 "\n" +
                                 "\t<realm> -perm <permission> " +
                                                                 "\uc9c0\uc815\ub41c \uc601\uc5ed\uc5d0 " +
                                                                         "\uc9c0\uc815\ub41c \uad8c\ud55c\uc744\n" +
                                 "\t                     \ubcf4\uc720\ud558\uace0 \uc788\ub294 \ubaa8\ub4e0 " +
                                                                 "\uc0ac\uc6a9\uc790 \n" +
                                 "\t\ub098\uc5f4\n\n"},
            {"man-listroles",
                                 "\uba85\ub839\ubb38\n" +
                                 "\tlistroles - \ub864 \ub098\uc5f4\n" +
                                 "\n" +
                                 "\uc0ac\uc6a9\ubc95\n" +
                                 "\tlistroles [<realm> [<user>|-role <role>]]\n" +
                                 "\n" +
                                 "\uc124\uba85\n" +
                                 "\tlistroles \uba85\ub839\uc740 \ud2b9\uc815 \ub864\uc5d0 " +
                                         "\uc18d\ud558\uac70\ub098 \uc9c0\uc815\ub41c \uad8c\ud55c\uc744 \n" +
                                 "\t\uac00\uc9c0\uace0 \uc788\ub294 \uc9c0\uc815\ub41c \uc601\uc5ed\uc758 " +
                                         "\ub864\uc744 \n" +
                                 "\t\ub098\uc5f4\ud569\ub2c8\ub2e4. \uc778\uc218 \uc5c6\uc774 listroles\ub97c " +
                                         "\ud638\ucd9c\ud558\uba74l\n" +
                                 "\t\ubaa8\ub4e0 \uc601\uc5ed\uc758 \ubaa8\ub4e0 \ub864\uc774 \ub098\uc5f4\ub429\ub2c8\ub2e4.\n" +
                                 "\n" +
                                 "\uc0ac\ub840\n" +
                                 "\n" +
                                 "\tNo_Parameter               " +
                                                                 "\ubaa8\ub4e0 \uc601\uc5ed\uc758 " +
                                                                         "\ubaa8\ub4e0 \ub864 \ub098\uc5f4\n" +
                                 "\n" +
                                 "\t<realm>                    " +
                                                                 "\uc601\uc5ed\uc758 \ubaa8\ub4e0 \ub864 " +
                                                                         "\ub098\uc5f4\n" +
                                 "\n" +
                                 "\t<realm> -role <role>       " +
                                                                 "\uc601\uc5ed\uc5d0 \ub864\uc774 " +
                                                                         "\uc9c0\uc815\ub418\uc5b4 \uc788\ub294\n" +
                                 "\t                           " +
                                                                 "\ubaa8\ub4e0 \ub864 \ub098\uc5f4\n" +
                                 "\n" +
                                 "\t<realm> -perm <permission> " +
                                                                 "\uc601\uc5ed\uc5d0 \uad8c\ud55c\uc774 " +
                                                                         "\uc9c0\uc815\ub418\uc5b4 \uc788\ub294 \n" +
                                 "\t                           " +
                                                                 "\ubaa8\ub4e0 \ub864 \ub098\uc5f4\n\n"},
            {"man-listrealms","\uba85\ub839\ubb38\n" +
                                  "\tlistrealms - \uc601\uc5ed \ub098\uc5f4\n" +
                                  "\n" +
                                  "\uc0ac\uc6a9\ubc95\n" +
                                  "\tlistrealms [<realm>]\n" +
                                  "\n" +
                                  "\uc124\uba85\n" +
                                  "\t listrealms  " +
                                          "\uba85\ub839\uc740 '*' \ub300\uccb4 " +
                                                  "\ubb38\uc790\ub97c \ucd5c\ub300 " +
                                                          "\ud55c \uac1c \ud3ec\ud568\ud560 \uc218 \uc788\ub294\n" +
                                  "\t<realm>\uacfc \uc77c\uce58\ud558\ub294 \ubaa8\ub4e0 " +
                                          "\uc601\uc5ed\uc744 \ub098\uc5f4\ud569\ub2c8\ub2e4.\n" +
                                  "\t\uc778\uc218 \uc5c6\uc774 listrealms\ub97c \ud638\ucd9c\ud558\uba74 " +
                                          "\uc2dc\uc2a4\ud15c\uc758\n" +
                                  "\t\ubaa8\ub4e0 \uc601\uc5ed\uc774 \ub098\uc5f4\ub429\ub2c8\ub2e4.\n\n"},
            {"man-listperms","\uba85\ub839\ubb38\n" +
                                 "\tlistperms - \uad8c\ud55c \ub098\uc5f4\n" +
                                 "\n" +
                                 "\uc0ac\uc6a9\ubc95\n" +
                                 "\tlistperms [<realm> {-user <user> |-role <role>} |\n" +
                                 "\t   <principal_class> <principal_params> | <permission_name>] |\n" +
                                 "\n" +
                                 "\uc124\uba85\n" +
                                 "\tlistperms \uba85\ub839\uc740 \uc0ac\uc6a9\uc790, " +
                                         "\ub864 \ub610\ub294 \uc8fc\uccb4\uc5d0 \ubd80\uc5ec\ub418\uac70\ub098\n" +
                                 "\t'*' \ub300\uccb4 \ubb38\uc790\ub97c \ucd5c\ub300 \ud55c \uac1c " +
                                         "\ud3ec\ud568\ud560 \uc218 \uc788\ub294 <permission_name>\uacfc\n" +
                                 "\tc\uc77c\uce58\ud558\ub294 \uad8c\ud55c\uc744 \ub098\uc5f4\ud569\ub2c8\ub2e4.\n" +
                                 "\n" +
                                 "\uc0ac\ub840\n" +
                                 "\n" +
                                 "\tNo_Parameter               " +
                                                                 "\ub4f1\ub85d\ub41c \ubaa8\ub4e0 " +
                                                                         "\uad8c\ud55c\uc744\n" +
                                 "\t                           " +
                                                                 "\ud45c\uc2dc \uc774\ub984\ubcc4\ub85c " +
                                                                         "\ub098\uc5f4\ud569\ub2c8\ub2e4.\n" +
                                 "\t<realm> <user>             " +
                                                                 "\uc9c0\uc815\ub41c \uc0ac\uc6a9\uc790\uc5d0\uac8c " +
                                                                         "\ubd80\uc5ec\ub41c\n" +
                                 "\t                           " +
                                                                 "\ubaa8\ub4e0 \uad8c\ud55c\uc744 " +
                                                                         "\ub098\uc5f4\ud569\ub2c8\ub2e4.\n" +
                                 "\t<realm> -role <role>      " +
                                                                 "\uc9c0\uc815\ub41c \ub864\uc5d0 " +
                                                                         "\ubd80\uc5ec\ub41c\n" +
                                 "\t                           " +
                                                                 "\ubaa8\ub4e0 \uad8c\ud55c\uc744 " +
                                                                         "\ub098\uc5f4\ud569\ub2c8\ub2e4.\n" +
                                 "\t<principal_class>          " +
                                                                 "\uc9c0\uc815\ub41c \uc8fc\uccb4\uc5d0 " +
                                                                         "\ubd80\uc5ec\ub41c\n" +
                                 "\t        <principal_params> " +
                                                                 "\ubaa8\ub4e0 \uad8c\ud55c\uc744 " +
                                                                         "\ub098\uc5f4\ud569\ub2c8\ub2e4.\n" +
                                 "\t<permission_name>          <permission_name>\uacfc " +
                                                                         "\uc77c\uce58\ud558\ub294\n" +
                                 "\t                           " +
                                                                 "\ubaa8\ub4e0 \uad8c\ud55c\uc744 " +
                                                                         "\ub098\uc5f4\ud569\ub2c8\ub2e4.\n" +
                                 "\n"},
            {"man-listperm",
                                 "\uba85\ub839\ubb38\n" +
                                 "\tlistperm - \uad8c\ud55c\uc5d0 \ub300\ud55c \uc138\ubd80 \uc815\ubcf4 " +
                                         "\ub098\uc5f4\n" +
                                 "\n" +
                                 "\uc0ac\uc6a9\ubc95\n" +
                                 "\tlistperm <permission name>\n" +
                                 "\n" +
                                 "\uc124\uba85\n" +
                                 "\tlistperm \uba85\ub839\uc740 \ud45c\uc2dc \uc774\ub984, \ud074\ub798\uc2a4,\n" +
                                 "\t\uc124\uba85 \ubc0f \uc791\uc5c5\uacfc \uac19\uc740 \uc815\ubcf4\ub97c " +
                                         "\ud3ec\ud568\ud558\uc5ec \uc9c0\uc815\ub41c\n" +
                                 "\t\uad8c\ud55c\uc5d0 \ub300\ud55c \uc138\ubd80 \uc815\ubcf4\ub97c " +
                                         "\ud45c\uc2dc\ud569\ub2c8\ub2e4.\n"},
            {"man-listprncpls","\uba85\ub839\ubb38\n" +
                                   "\tlistprncpls - \ub4f1\ub85d\ub41c \ubaa8\ub4e0 \uc8fc\uccb4 \ud074\ub798\uc2a4 \ub098\uc5f4\n" +
                                   "\n" +
                                   "\uc0ac\uc6a9\ubc95\n" +
                                   "\tlistprncpls [<principal_name>]\n" +
                                   "\n" +
                                   "\uc124\uba85\n" +
                                   "\tlistprncpl \uba85\ub839\uc740 '*' \ub300\uccb4 " +
                                           "\ubb38\uc790\ub97c \ucd5c\ub300 " +
                                                   "\ud55c \uac1c \ud3ec\ud568\ud560 \uc218 \uc788\ub294\n" +
                                   "\t<principal_name>\uacfc \uc77c\uce58\ud558\ub294 " +
                                           "\ubaa8\ub4e0 \uc8fc\uccb4 \ud074\ub798\uc2a4\ub97c\n" +
                                   "\t\ub098\uc5f4\ud569\ub2c8\ub2e4. " +
                                           "\uc778\uc218 \uc5c6\uc774 listprncpls\ub97c\n" +
                                   "\t\ud638\ucd9c\ud558\uba74 PrincipalClassManager\ub97c " +
                                           "\uc0ac\uc6a9\ud558\uc5ec \ub4f1\ub85d\ub41c \ubaa8\ub4e0 " +
                                                   "\uc8fc\uccb4 \ud074\ub798\uc2a4\uac00\n" +
                                   "\t\ub098\uc5f4\ub429\ub2c8\ub2e4.\n\n"},
            {"man-listprncpl","\uba85\ub839\ubb38\n" +
                                  "\tlistprncpl - \uc8fc\uccb4\uc5d0 \ub300\ud55c \uc138\ubd80 " +
                                          "\uc815\ubcf4 \ub098\uc5f4\n" +
                                  "\n" +
                                  "\uc0ac\uc6a9\ubc95\n" +
                                  "\tlistprncpl <\uc8fc\uccb4 \uc774\ub984>\n" +
                                  "\n" +
                                  "\uc124\uba85\n" +
                                  "\tlistprncpl \uba85\ub839\uc740 \ud45c\uc2dc \uc774\ub984, " +
                                          "\ud074\ub798\uc2a4, \uc124\uba85\n" +
                                  "\t\ubc0f \uc791\uc5c5\uacfc \uac19\uc740 \uc815\ubcf4\ub97c \ud3ec\ud568\ud558\uc5ec " +
                                          "\uc9c0\uc815\ub41c\n" +
                                  "\t\uc8fc\uccb4\uc5d0 \ub300\ud55c \uc138\ubd80 \uc815\ubcf4\ub97c " +
                                          "\ud45c\uc2dc\ud569\ub2c8\ub2e4.\n"},
            {"man-listloginmodules","\uba85\ub839\ubb38\n" +
                                        "\tlistloginmodules - \ub4f1\ub85d\ub41c \ub85c\uadf8\uc778 " +
                                                "\ubaa8\ub4c8 \ud074\ub798\uc2a4 \ub098\uc5f4\n" +
                                        "\n" +
                                        "\uc0ac\uc6a9\ubc95\n" +
                                        "\tlistloginmodules [<application name> [<login-module_class>]]\n" +
                                        "\n" +
                                        "\uc124\uba85\n" +
                                        "\tlistloginmodules \uba85\ub839\uc740 \uc81c\uacf5\ub41c " +
                                                "\uc751\uc6a9 \ud504\ub85c\uadf8\ub7a8\uc5d0 \ub300\ud574\n" +
                                        "\t\ub4f1\ub85d\ub41c \ub85c\uadf8\uc778 \ubaa8\ub4c8 " +
                                                "\ud074\ub798\uc2a4 \uc774\ub984\uc744 \ud45c\uc2dc\ud558\uac70\ub098\n" +
                                        "\t\ub85c\uadf8\uc778 \ubaa8\ub4c8\uc5d0 \ub300\ud55c " +
                                                "\uc138\ubd80 \uc815\ubcf4\ub97c \ub098\uc5f4\ud569\ub2c8\ub2e4.\n" +
                                        "\t\uc778\uc218 \uc5c6\uc774 listloginmodules\ub97c " +
                                                "\ud638\ucd9c\ud558\uba74\n" +
                                        "\t\ubaa8\ub4e0 \uc751\uc6a9 " +
                                                "\ud504\ub85c\uadf8\ub7a8\uc5d0 \ub300\ud55c " +
                                                        "\ubaa8\ub4e0 \ub85c\uadf8\uc778 \ubaa8\ub4c8\uc774 \ub098\uc5f4\ub429\ub2c8\ub2e4.\n" +
                                        "\n" +
                                        "\uc0ac\ub840\n" +
                                        "\n" +
                                        "\tNo_Parameter               " +
                                                                        "\ubaa8\ub4e0 \uc751\uc6a9 " +
                                                                                "\ud504\ub85c\uadf8\ub7a8\uc5d0 " +
                                                                                        "\ub300\ud55c\n" +
                                        "\t                           " +
                                                                        "\ubaa8\ub4e0 \ub85c\uadf8\uc778 " +
                                                                                "\ubaa8\ub4c8\uc744 " +
                                                                                        "\ub098\uc5f4\ud569\ub2c8\ub2e4.\n" +
                                        "\n" +
                                        "\t<application name>         " +
                                                                        "\uc9c0\uc815\ub41c \uc751\uc6a9 " +
                                                                                "\ud504\ub85c\uadf8\ub7a8\uc758\n" +
                                        "\t                           " +
                                                                        "\ubaa8\ub4e0 \ub85c\uadf8\uc778 " +
                                                                                "\ubaa8\ub4c8\uc744 " +
                                                                                        "\ub098\uc5f4\ud569\ub2c8\ub2e4.\n" +
                                        "\n" +
                                        "\t<application name>         " +
                                                                        "\ub85c\uadf8\uc778 \ubaa8\ub4c8\uc5d0 " +
                                                                                "\ub300\ud55c\n" +
                                        "\t<login-module_class>       " +
                                                                        "\uc790\uc138\ud55c \uc124\uba85\uc744 " +
                                                                                "\ub098\uc5f4\ud569\ub2c8\ub2e4.\n" +
                                        "\n"},
            {"man-adduser",
                                        "\uba85\ub839\ubb38\n" +
                                        "\tadduser - \uc0c8 \uc0ac\uc6a9\uc790 \uc0dd\uc131\n" +
                                        "\n" +
                                        "\uc0ac\uc6a9\ubc95\n" +
                                        "\tadduser <realm> <username> <password>\n" +
                                        "\n" +
                                        "\uc124\uba85\n" +
                                        "\tadduser \uba85\ub839\uc740 \uc9c0\uc815\ub41c \uc554\ud638\ub97c " +
                                                "\uc0ac\uc6a9\ud558\uc5ec\n" +
                                        "\t\uc9c0\uc815\ub41c \uc601\uc5ed\uc5d0 \uc0c8 " +
                                                "\uc0ac\uc6a9\uc790\ub97c \uc0dd\uc131\ud569\ub2c8\ub2e4. " +
                                                        "\uc774 \uae30\ub2a5\uc740\n" +
                                        "\t\ud604\uc7ac LDAP \uc81c\uacf5\uc790\uc5d0 " +
                                                "\ub300\ud574 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc74c\n" +
                                        "\n"},
            {"man-addrole",
                                        "\uba85\ub839\ubb38\n" +
                                        "\taddrole - \uc0c8 \ub864 \uc0dd\uc131\n" +
                                        "\n" +
                                        "\uc0ac\uc6a9\ubc95\n" +
                                        "\taddrole <realm> <role>\n" +
                                        "\n" +
                                        "\uc124\uba85\n" +
                                        "\taddrole \uba85\ub839\uc740 \uc9c0\uc815\ub41c \uc601\uc5ed\uc5d0 " +
                                                "\uc0c8 \ub864\uc744\n" +
                                        "\t\uc0dd\uc131\ud569\ub2c8\ub2e4. \uc774 \uae30\ub2a5\uc740 \ud604\uc7ac " +
                                                "LDAP \uc81c\uacf5\uc790\uc5d0 \ub300\ud574 \uc9c0\uc6d0\ub418\uc9c0\n" +
                                        "\t\uc54a\uc2b5\ub2c8\ub2e4.\n" +
                                        "\n"},
            {"man-addrealm","\uba85\ub839\ubb38\n" +
                                "\taddrealm - \uc0c8 \uc601\uc5ed \ucd94\uac00\n" +
                                "\n" +
                                "\uc0ac\uc6a9\ubc95\n" +
                                "\taddrealm <realm> <admin> {<adminpwd> <adminrole> |\n" +
                                "\n" +
                                "\t         <adminrole> <userbase> <rolebase> <realmtype>}\n" +
                                "\uc124\uba85\n" +
                                "\taddrealm \uba85\ub839\uc740 \uc2dc\uc2a4\ud15c\uc5d0 \uc0c8 \uc601\uc5ed\uc744 " +
                                        "\uc0dd\uc131\ud569\ub2c8\ub2e4.\n" +
                                "\t\uc601\uc5ed \uc0dd\uc131 \uad6c\ubb38\uc740 \uc81c\uacf5\uc790 \uc720\ud615\uc5d0 " +
                                        "\ub530\ub77c \ub9e4\uc6b0 \ub2ec\ub77c\uc9c8\n" +
                                "\t\uc218 \uc788\uc2b5\ub2c8\ub2e4.\n" +
                                "\n" +
                                "\uc0ac\ub840\n" +
                                "\n" +
                                "\t<realm> <admin>            \n" +
                                "\t<adminpwd> <adminrole>     " +
                                                                "\uc9c0\uc815\ub41c " +
                                                                        "\uad00\ub9ac\uc790 " +
                                                                                "\uc0ac\uc6a9\uc790, \n" +
                                "\t                           " +
                                                                "\uc554\ud638 " +
                                                                        "\ubc0f \ub864\uc744 " +
                                                                                "\uc0ac\uc6a9\ud558\uc5ec " +
                                                                                        "xml " +
                                                                                                "\uc601\uc5ed\uc744 " +
                                                                                                        "\uc0dd\uc131\ud569\ub2c8\ub2e4.\n" +
                                "\n" +
                                "\t<realm> <admin>            \n" +
                                "\t<adminrole> <userbase>     " +
                                                                "\uc9c0\uc815\ub41c " +
                                                                        "\uad00\ub9ac\uc790 " +
                                                                                "\ub864,\n" +
                                "\t<rolebase> <realmtype>     " +
                                                                "\uc0ac\uc6a9\uc790 " +
                                                                        "\uac80\uc0c9 " +
                                                                                "\uae30\uc900, " +
                                                                                        "\ub864 " +
                                                                                                "\uac80\uc0c9 " +
                                                                                                        "\uae30\uc900\n" +
                                "\t                           " +
                                                                "\ubc0f " +
                                                                        "\uc601\uc5ed " +
                                                                                "\uc720\ud615\uc744 " +
                                                                                        "\uc0ac\uc6a9\ud558\uc5ec " +
                                                                                                "ldap " +
                                                                                                        "\uc601\uc5ed\uc744 " +
                                                                                                                "\uc0dd\uc131\ud569\ub2c8\ub2e4.\n" +
                                "\n"},
            {"man-addperm","\uba85\ub839\ubb38\n" +
                               "\taddperm - \uc0c8 \uad8c\ud55c \ub4f1\ub85d\n" +
                               "\n" +
                               "\uc0ac\uc6a9\ubc95\n" +
                               "\taddperm <perm_name> <perm_class> <action> <target> [<description>]\n" +
                               "\n" +
                               "\uc124\uba85\n" +
                               "\taddperm \uba85\ub839\uc740 " +
                                       "PermissionClassManager\uc5d0\n" +
                               "\t\uc0c8 \uad8c\ud55c\uc744 \ub4f1\ub85d\ud569\ub2c8\ub2e4. " +
                                       "perm_name \ubc0f \uc124\uba85 \ubaa8\ub450 \uc5ec\ub7ec \ub2e8\uc5b4\ub97c\n" +
                               "\t\"\"\ub85c \ubb36\uc5b4 \uc785\ub825\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. " +
                                       "\uc791\uc5c5\uc740\n" +
                               "\t\ub110\uc774 \ub420 \uc218 \uc5c6\uc9c0\ub9cc " +
                                       "\ub300\uc0c1\uc740 \uc2e4\uc81c \ub300\uc0c1 " +
                                               "\uc704\uce58\uc5d0 -null\uc744 " +
                                                       "\uc0ac\uc6a9\ud558\uc5ec \ub110\uc774 \ub420 \uc218\n" +
                               "\t\uc788\uc2b5\ub2c8\ub2e4.\n" +
                               "\n"},
            {"man-addprncpl",
                               "\uba85\ub839\ubb38\n" +
                               "\taddprncpl - \uc0c8 \uc8fc\uccb4 \ub4f1\ub85d\n" +
                               "\n" +
                               "\uc0ac\uc6a9\ubc95\n" +
                               "\taddprncpl <prncpl_name> <prncpl_class> <params> [<description>]\n" +
                               "\n" +
                               "\uc124\uba85\n" +
                               "\t addperm \uba85\ub839\uc740 " +
                                       "PermissionClassManager\uc5d0\n" +
                               "\t\uc0c8 \uad8c\ud55c\uc744 \ub4f1\ub85d\ud569\ub2c8\ub2e4. " +
                                       "perm_name \ubc0f \uc124\uba85 \ubaa8\ub450 \uc5ec\ub7ec \ub2e8\uc5b4\ub97c " +
                               "\n\t\"\"\ub85c \ubb36\uc5b4 \uc785\ub825\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. " +
                                       "\uc791\uc5c5\uc740\n\t\ub110\uc774 \ub420 \uc218 " +
                                               "\uc5c6\uc9c0\ub9cc \ub300\uc0c1\uc740 " +
                                                       "\uc2e4\uc81c \ub300\uc0c1 \uc704\uce58\uc5d0 -null\uc744 " +
                                                               "\uc0ac\uc6a9\ud558\uc5ec \ub110\uc774 \ub420 \uc218\n" +
                               "\t\uc788\uc2b5\ub2c8\ub2e4.\n\n"},
            {"man-addloginmodule",
                               "\uba85\ub839\ubb38\n" +
                               "\taddloginmodule - \uc0c8 \ub85c\uadf8\uc778 \ubaa8\ub4c8 \ub4f1\ub85d\n" +
                               "\n" +
                               "\uc0ac\uc6a9\ubc95\n" +
                               "\t<application_name> <login-module_class> <control_flag> [<options>]\n" +
                               "\n" +
                               "\uc124\uba85\n" +
                               "\taddloginmodule \uba85\ub839\uc740 " +
                                       "LoginModuleManager\uc5d0  \n" +
                               "\t\uc0c8 \ub85c\uadf8\uc778 \ubaa8\ub4c8\uc744 " +
                                       "\ub4f1\ub85d\ud558\uac70\ub098 \uae30\uc874 \ub85c\uadf8\uc778 \ubaa8\ub4c8\uc758 " +
                               "\n\t\uc81c\uc5b4 \ud50c\ub798\uadf8\uc640 \uc635\uc158\uc744 " +
                                       "\uac31\uc2e0\ud569\ub2c8\ub2e4. control_flag\ub294 \n" +
                               "\trequired, requisite, sufficient " +
                                     "\ub610\ub294\n\toptional \uc911 \ud558\ub098\uc77c " +
                                             "\uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc635\uc158\uc740 \uc77c\ub828\uc758 \n" +
                               "\tname=value \uc30d\uc73c\ub85c " +
                                       "\uc81c\uacf5\ub420 \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n" +
                               "\n" +
                               "\ucc38\uace0\n" +
                                "\t\uc608:\n\taddloginmodule " +
                                        "myApp oracle.security.jazn.realm.RealmLoginModule\n" +
                                "\t\trequired debug=true addAllRoles=true\n" +
                                "\n"},
            {"man-remuser",
                                "\uba85\ub839\ubb38\n" +
                                "\tremuser - \uc0ac\uc6a9\uc790 \uc81c\uac70\n" +
                                "\n" +
                                "\uc0ac\uc6a9\ubc95\n" +
                                "\tremuser <realm> <user>\n" +
                                "\n" +
                                "\uc124\uba85\n" +
                                "\tremuser \uba85\ub839\uc740 \uc2dc\uc2a4\ud15c\uc5d0\uc11c " +
                                        "\uc9c0\uc815\ub41c \uc0ac\uc6a9\uc790\ub97c\n" +
                                "\t\uc81c\uac70\ud569\ub2c8\ub2e4. " +
                                        "\uc0ac\uc6a9\uc790\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc73c\uba74 " +
                                                "\uc624\ub958 \uba54\uc2dc\uc9c0\uac00\n" +
                                "\t\ud45c\uc2dc\ub429\ub2c8\ub2e4.\n" +
                                "\n"},
            {"man-remrole",
                                "\uba85\ub839\ubb38\n" +
                                "\tremrole - \ub864 \uc81c\uac70\n" +
                                "\n" +
                                "\uc0ac\uc6a9\ubc95\n" +
                                "\tremrole <realm> <role>\n" +
                                "\n" +
                                "\uc124\uba85\n" +
                                "\tremrole \uba85\ub839\uc740 \uc2dc\uc2a4\ud15c\uc5d0\uc11c " +
                                        "\uc9c0\uc815\ub41c \ub864\uc744\n" +
                                "\t\uc81c\uac70\ud569\ub2c8\ub2e4. \ub864\uc774 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc73c\uba74 " +
                                        "\uc624\ub958 \uba54\uc2dc\uc9c0\uac00\n" +
                                "\t\ud45c\uc2dc\ub429\ub2c8\ub2e4.\n" +
                                "\n"},
            {"man-remrealm","\uba85\ub839\ubb38\n" +
                                 "\tremrealm - \uc601\uc5ed \uc81c\uac70\n" +
                                 "\n" +
                                 "\uc0ac\uc6a9\ubc95\n" +
                                 "\tremrealm <\uc601\uc5ed>\n" +
                                 "\n" +
                                 "\uc124\uba85\n" +
                                 "\tremrealm \uba85\ub839\uc740 \uc2dc\uc2a4\ud15c\uc5d0\uc11c " +
                                         "\uc9c0\uc815\ub41c \uc601\uc5ed\uc744\n" +
                                 "\t\uc81c\uac70\ud569\ub2c8\ub2e4. \uc601\uc5ed\uc774 " +
                                         "\uc874\uc7ac\ud558\uc9c0 \uc54a\uc73c\uba74 " +
                                                 "\uc624\ub958 \uba54\uc2dc\uc9c0\uac00\n" +
                                 "\t\ud45c\uc2dc\ub429\ub2c8\ub2e4.\n" +
                                 "\n"},
            {"man-remperm",
                                 "\uba85\ub839\ubb38\n" +
                                 "\tremperm - PermissionClassManager\uc5d0\uc11c " +
                                         "\uad8c\ud55c \ub4f1\ub85d \ud574\uc81c\n" +
                                 "\n" +
                                 "\uc0ac\uc6a9\ubc95\n" +
                                 "\tremperm <permission_name>\n" +
                                 "\n" +
                                 "\uc124\uba85\n" +
                                 "\tremperm \uba85\ub839\uc740 \uc2dc\uc2a4\ud15c\uc5d0\uc11c " +
                                         "\uc9c0\uc815\ub41c \uad8c\ud55c\uc758 \ub4f1\ub85d\uc744\n" +
                                 "\t \ud574\uc81c\ud569\ub2c8\ub2e4.\n" +
                                 "\n"},
            {"man-remprncpl","\uba85\ub839\ubb38\n" +
                                "\tremprncpl - " +
                                        "PrincipalClassManager\uc5d0\uc11c \uc8fc\uccb4 \ub4f1\ub85d \ud574\uc81c\n" +
                                "\n" +
                                "\uc0ac\uc6a9\ubc95\n" +
                                "\tremprncpl <principal_name>\n" +
                                "\n" +
                                "\uc124\uba85\n" +
                                "\tremprncpl \uba85\ub839\uc740 \uc2dc\uc2a4\ud15c\uc5d0\uc11c " +
                                        "\uc9c0\uc815\ub41c \uc8fc\uccb4\uc758 \ub4f1\ub85d\uc744\n" +
                                "\t\ud574\uc81c\ud569\ub2c8\ub2e4.\n" +
                                "\n"},
            {"man-remloginmodule",
                                "\uba85\ub839\ubb38\n" +
                                "\tremloginmodule - " +
                                        "LoginModuleManager\uc5d0\uc11c login-module \ub4f1\ub85d \ud574\uc81c\n" +
                                "\n" +
                                "\uc0ac\uc6a9\ubc95\n" +
                                "\tremloginmodule <application_name> <login-module_name>\n" +
                                "\n" +
                                "\uc124\uba85\n" +
                                "\tremloginmodule \uba85\ub839\uc740 \uc2dc\uc2a4\ud15c\uc5d0\uc11c\n" +
                                "\t\uc9c0\uc815\ub41c \uc751\uc6a9 \ud504\ub85c\uadf8\ub7a8\uc758 " +
                                        "\uc9c0\uc815\ub41c login-module\uc5d0 \ub300\ud55c\n" +
                                "\t\ub4f1\ub85d\uc744 \ud574\uc81c\ud569\ub2c8\ub2e4.\n" +
                                "\n"},
            {"man-grantperm",
                                "\uba85\ub839\ubb38\n" +
                                "\tgrantperm - \uc8fc\uccb4\uc5d0 \uad8c\ud55c \ubd80\uc5ec\n" +
                                "\n" +
                                "\uc0ac\uc6a9\ubc95\n" +
                                "\tgrantperm {<realm> {-user user|-role <role>} |\n" +
                                "\t              <principal_class> <principal_params>}\n" +
                                "\t                  <permission_class> [<permission_params>]\n" +
                                "\n" +
                                "\uc124\uba85\n" +
                                "\tgrantperm \uba85\ub839\uc740 \uc9c0\uc815\ub41c " +
                                        "\uc0ac\uc6a9\uc790, \ub864\n" +
                                "\t\ub610\ub294 \uc8fc\uccb4\uc5d0 \uad8c\ud55c\uc744 " +
                                        "\ubd80\uc5ec\ud569\ub2c8\ub2e4. permission class \uc774\ub984\uc740 " +
                                                "\uc644\uc804\ud788\n" +
                                "\t\uc815\uc758\ub418\uc5b4\uc57c \ud558\uba70(\uc608: java.security.permision)\n" +
                                "\t\uc81c\uacf5\ub41c permission params\ub294 " +
                                        "\uc9c0\uc815\ub41c \uad8c\ud55c " +
                                                "\ud074\ub798\uc2a4\uc5d0 " +
                                                        "\ub300\ud55c " +
                                                                "\uc0dd\uc131\uc790\uc640\n" +
                                "\t\uc77c\uce58\ud574\uc57c " +
                                        "\ud569\ub2c8\ub2e4. \uc608\ub97c " +
                                                "\ub4e4\uc5b4, \ub300\uc0c1\uacfc " +
                                                        "\uc791\uc5c5\uc744\n" +
                                "\t\ubaa8\ub450 \ud544\uc694\ub85c \ud558\ub294 " +
                                        "\uad8c\ud55c\uc758 \uacbd\uc6b0 <permission_params>\ub294\n" +
                                "\t<target_name>\uacfc " +
                                        "<action_name>\uc73c\ub85c " +
                                                "\uad6c\uc131\ub41c\n" +
                                "\t\ub450 \uac1c\uc758 \ub9e4\uac1c\ubcc0\uc218\uac00 " +
                                        "\ub429\ub2c8\ub2e4.\n" +
                                "\n" +
                                "\uc0ac\ub840\n" +
                                "\n" +
                                "\t<realm> <user> . . .      " +
                                                                "\uc0ac\uc6a9\uc790\uc5d0\uac8c " +
                                                                        "\uc9c0\uc815\ub41c \uad8c\ud55c\uc744\n" +
                                "\t                           " +
                                                                "\ubd80\uc5ec\ud569\ub2c8\ub2e4.\n" +
                                "\n" +
                                "\t<realm> -role <role> . . . " +
                                                                "\ub864\uc5d0 \uc9c0\uc815\ub41c \uad8c\ud55c\uc744\n" +
                                "\t                           " +
                                                                "\ubd80\uc5ec\ud569\ub2c8\ub2e4.\n" +
                                "\n" +
                                "\t<principal_class>          " +
                                                                "\uc8fc\uccb4\uc5d0 \uc9c0\uc815\ub41c \uad8c\ud55c\uc744\n" +
                                "\t  <principal_params> . . . " +
                                                                "\uad8c\ud55c\uc744 \ubd80\uc5ec\ud569\ub2c8\ub2e4.\n" +
                                "\n"},
            {"man-grantrole",
                                "\uba85\ub839\ubb38\n" +
                                "\tgrantrole - \uc8fc\uccb4\uc5d0 \ub864 \ubd80\uc5ec\n" +
                                "\n" +
                                "\uc0ac\uc6a9\ubc95\n" +
                                "\tgrantrole <role> <realm> [user|-role <from_role>]\n" +
                                "\n" +
                                "\uc124\uba85\n" +
                                "\tgrantrole \uba85\ub839\uc740 \uc9c0\uc815\ub41c\n" +
                                "\t\uc0ac\uc6a9\uc790 \ub610\ub294 \ub864\uc5d0 \ub864\uc744 " +
                                        "\ubd80\uc5ec\ud569\ub2c8\ub2e4.\n" +
                                "\n" +
                                "\uc0ac\ub840\n" +
                                "\n" +
                                "\t<realm> <user>             " +
                                                                "\uc0ac\uc6a9\uc790\uc5d0\uac8c " +
                                                                        "\uc9c0\uc815\ub41c\n" +
                                "\t                           " +
                                                                "\ub864\uc744 " +
                                                                        "\ubd80\uc5ec\ud569\ub2c8\ub2e4.\n" +
                                "\n" +
                                "\t<realm> -role <role>       " +
                                                                "\ub864\uc5d0 " +
                                                                        "\uc9c0\uc815\ub41c\n" +
                                "\t                           " +
                                                                "\ub864\uc744 " +
                                                                        "\ubd80\uc5ec\ud569\ub2c8\ub2e4.\n" +
                                "\n"},
            {"man-revokeperm",
                                "\uba85\ub839\ubb38\n" +
                                "\trevokeperm - \uc8fc\uccb4\uc758 \uad8c\ud55c \ucde8\uc18cl\n" +
                                "\n" +
                                "\uc0ac\uc6a9\ubc95\n" +
                                "\trevokeperm {<realm> {-user user|-role <role>} |\n" +
                                "\t              <principal_class> <principal_params>}\n" +
                                "\t                  <permission_class> [<permission_params>]\n" +
                                "\n" +
                                "\uc124\uba85\n" +
                                "\trevokeperm \uba85\ub839\uc740 \uc9c0\uc815\ub41c " +
                                        "\uc0ac\uc6a9\uc790, \ub864 \ub610\ub294\n" +
                                "\t\uc8fc\uccb4\uc758 \uad8c\ud55c\uc744 " +
                                        "\ucde8\uc18c\ud569\ub2c8\ub2e4. permission class \uc774\ub984\uc740\n" +
                                "\t\uc644\uc804\ud788 " +
                                        "\uc815\uc758\ub418\uc5b4\uc57c \ud558\uba70(\uc608: java.security.permission)\n" +
                                "\t\uc81c\uacf5\ub41c permission params\ub294 " +
                                        "\uc9c0\uc815\ub41c \uad8c\ud55c " +
                                                "\ud074\ub798\uc2a4\uc5d0 " +
                                                        "\ub300\ud55c " +
                                                                "\uc0dd\uc131\uc790\uc640\n" +
                                "\t\uc77c\uce58\ud574\uc57c \ud569\ub2c8\ub2e4. " +
                                        "\uc608\ub97c \ub4e4\uc5b4,\n" +
                                "\t\ub300\uc0c1\uacfc \uc791\uc5c5\uc744 " +
                                        "\ubaa8\ub450 \ud544\uc694\ub85c \ud558\ub294 " +
                                                "\uad8c\ud55c\uc758 \uacbd\uc6b0 <permission_params>\ub294\n" +
                                "\t<target_name>\uacfc " +
                                        "<action_name>\uc73c\ub85c " +
                                                "\uad6c\uc131\ub41c\n" +
                                "\t\ub450 \uac1c\uc758 \ub9e4\uac1c\ubcc0\uc218\uac00 " +
                                        "\ub429\ub2c8\ub2e4.\n" +
                                "\n" +
                                "\uc0ac\ub840\n" +
                                "\n" +
                                "\t<realm> <user> . . .       " +
                                                                "\uc0ac\uc6a9\uc790\uc758 " +
                                                                        "\uc9c0\uc815\ub41c \uad8c\ud55c\uc744\n" +
                                "\t                           " +
                                                                "\ucde8\uc18c\ud569\ub2c8\ub2e4.\n" +
                                "\n" +
                                "\t<realm> -role <role> . . . " +
                                                                "\ub864\uc758 \uc9c0\uc815\ub41c \uad8c\ud55c\uc744\n" +
                                "\t                           " +
                                                                "\ucde8\uc18c\ud569\ub2c8\ub2e4.\n" +
                                "\n" +
                                "\t<principal_class>          " +
                                                                "\uc8fc\uccb4\uc758 \uc9c0\uc815\ub41c \uad8c\ud55c\uc744\n" +
                                "\t  <principal_params> . . . " +
                                                                "\ucde8\uc18c\ud569\ub2c8\ub2e4.\n" +
                                "\n"},
            {"man-revokerole",
                                "\uba85\ub839\ubb38\n" +
                                "\trevokerole - \uc8fc\uccb4\uc758 \ub864 \ucde8\uc18c\n" +
                                "\n" +
                                "\uc0ac\uc6a9\ubc95\n" +
                                "\trevokerole <\ub864> <\uc601\uc5ed> {user|-role <from_role>}\n" +
                                "\n" +
                                "\uc124\uba85\n" +
                                "\trevokerole \uba85\ub839\uc740 \uc9c0\uc815\ub41c \uc0ac\uc6a9\uc790\ub098 " +
                                        "\ub864\uc758 \ub864\uc744\n" +
                                "\t\ucde8\uc18c\ud569\ub2c8\ub2e4.\n" +
                                "\n"},
            {"man-revokerole",
                                "\uba85\ub839\ubb38\n" +
                                "\trevokerole - \uc8fc\uccb4\uc758 \ub864 \ucde8\uc18c\n" +
                                "\n" +
                                "\uc0ac\uc6a9\ubc95\n" +
                                "\trevokerole <\ub864> <\uc601\uc5ed> {user|-role <to_role>}\n" +
                                "\n" +
                                "\uc124\uba85\n" +
                                "\trevokerole \uba85\ub839\uc740 \uc9c0\uc815\ub41c " +
                                        "\uc0ac\uc6a9\uc790\ub098 \ub864\uc758 \ub864\uc744\n" +
                                "\t\ucde8\uc18c\ud569\ub2c8\ub2e4.\n" +
                                "\n"},
            {"man-setpasswd","\uba85\ub839\ubb38\n" +
                                 "\tsetpasswd - \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c " +
                                         "\uc554\ud638 \uc124\uc815\n" +
                                 "\n" +
                                 "\uc0ac\uc6a9\ubc95\n" +
                                 "\tsetpasswd <\uc601\uc5ed> <\uc0ac\uc6a9\uc790> <old_pwd> <new_pwd>\n" +
                                 "\n" +
                                 "\uc124\uba85\n" +
                                 "\tsetpasswd \uba85\ub839\uc740 \uc9c0\uc815\ub41c " +
                                         "\uc0ac\uc6a9\uc790\uc5d0 " +
                                                 "\ub300\ud574 \uc0c8 \uc554\ud638\ub97c\n" +
                                 "\t\uc124\uc815\ud569\ub2c8\ub2e4. new_pwd\uc5d0 " +
                                         "\ub300\ud574 -null "+
                                                 "\ud50c\ub798\uadf8\ub97c \uc0ac\uc6a9\ud558\uba74\n" +
                                 "\t\ube48 \uc554\ud638\uac00 " +
                                         "\uc0dd\uc131\ub429\ub2c8\ub2e4.\n" +
                                 "\n"},
            {"man-checkpasswd","\uba85\ub839\ubb38\n" +
                                   "  \tcheckpasswd - \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c " +
                                           "\uc554\ud638 \uc874\uc7ac \uc5ec\ubd80 \ud655\uc778\n" +
                                   "\n" +
                                   "  \uc0ac\uc6a9\ubc95\n" +
                                   "  \tcheckpasswd <\uc601\uc5ed> <\uc0ac\uc6a9\uc790> "+
                                           "[-pw <\uc554\ud638]\n" +
                                   "\n" +
                                   "  \uc124\uba85\n" +
                                   "  \tcheckpasswd \uba85\ub839\uc740 \uc9c0\uc815\ub41c " +
                                           "\uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c\n" +
                                   "  \t\uac80\uc99d \uc815\ubcf4\ub97c \uc81c\uacf5\ud569\ub2c8\ub2e4.\n" +
                                   "\n" +
                                   "  \uc0ac\ub840\n" +
                                   "\n" +
                                   "  \t<\uc601\uc5ed> <\uc0ac\uc6a9\uc790>             " +
                                                                                         "\uc9c0\uc815\ub41c " +
                                                                                                 "\uc0ac\uc6a9\uc790\uc5d0 " +
                                                                                                         "\ub300\ud55c\n" +
                                   "  \t                           " +
                                                                     "\uc554\ud638\uac00 " +
                                                                             "\uc124\uc815\ub418\uc5c8\ub294\uc9c0\ub97c " +
                                                                                     "\ub098\ud0c0\ub0b4\ub294\n" +
                                   "  \t                           " +
                                                                     "\uba54\uc2dc\uc9c0\ub97c " +
                                                                             "\ud45c\uc2dc\ud569\ub2c8\ub2e4.\n" +
                                   "\n" +
                                   "  \t<\uc601\uc5ed> <\uc0ac\uc6a9\uc790> -pw <\uc554\ud638>" +
                                           "\uc9c0\uc815\ub41c " +
                                                   "\uc554\ud638\uac00 " +
                                                           "\uc9c0\uc815\ub41c " +
                                                                   "\uc0ac\uc6a9\uc790\ub97c\n" +
                                   "  \t                           " +
                                                                     "\uc81c\ub300\ub85c " +
                                                                             "\uc778\uc99d\ud558\ub294\uc9c0\ub97c\n" +
                                   "  \t                            " +
                                                                      "\ub098\ud0c0\ub0b4\ub294 " +
                                                                              "\uba54\uc2dc\uc9c0\ub97c\n" +
                                   "  \t                           " +
                                                                     "\ud45c\uc2dc\ud569\ub2c8\ub2e4.\n" +
                                   "\n"},
            {"man-getconfig","\uba85\ub839\ubb38\n" +
                                 "  \tgetconfig - application.xml \ub9e4\uac1c\ubcc0\uc218 " +
                                         "\uc124\uc815 \ud45c\uc2dc\n" +
                                 "\n" +
                                 "  \uc0ac\uc6a9\ubc95\n" +
                                 "  \tgetconfig\n" +
                                 "\n" +
                                 "  \uc124\uba85\n" +
                                 "  \tgetconfig \uba85\ub839\uc740 LDAP " +
                                         "\uc81c\uacf5\uc790\uc640 \ud568\uaed8 JAZN \n" +
                                 "  \tUserManager\ub97c " +
                                         "\uc0ac\uc6a9\ud558\uae30 " +
                                                 "\uc704\ud574\n" +
                                 "  \torion-application.xml\uc744 " +
                                         "\uc0bd\uc785\ud558\ub3c4\ub85d XML \uac12\uc744 " +
                                                 "\ud45c\uc2dc\ud569\ub2c8\ub2e4. \n" +
                                 "\n"},
            {"man-convert","\uba85\ub839\ubb38\n" +
                               "  \tconvert - princpals.xml\uc5d0\uc11c " +
                                       "\uc0ac\uc6a9\uc790 \ubcc0\ud658\n" +
                               "\n" +
                               "  \uc0ac\uc6a9\ubc95\n" +
                               "  \tconvert <filename> <realm>\n" +
                               "\n" +
                               "  \uc124\uba85\n" +
                               "  \tconvert \uba85\ub839\uc740 " +
                                       "\uc0ac\uc6a9\uc790\uc640 " +
                                               "\uadf8\ub8f9\uc744\n" +
                               "  \tprincipals.xml\uc5d0\uc11c " +
                                       "JAZN\uc73c\ub85c \ubcc0\ud658\ud569\ub2c8\ub2e4. " +
                                               "\uc0ac\uc6a9\uc790\ub294 \uc9c0\uc815\ub41c " +
                                                       "\uc601\uc5ed\uc758 JAZN \n" +
                               "  \tRealmUsers\uc5d0 \ub9e4\ud551\ub418\uace0, " +
                                       "\uadf8\ub8f9\uc740\n" +
                               "  \t\ud574\ub2f9 \ub864\uc5d0 " +
                                       "\ubd80\uc5ec\ub41c \uadf8\ub8f9 " +
                                               "\uad8c\ud55c\uc744 \uac00\uc9c4 " +
                                                       "\ub864\uc5d0 \ub9e4\ud551\ub429\ub2c8\ub2e4.\n" +
                               "  \t\ube44\ud65c\uc131\ud654\ub41c " +
                                       "\uc0ac\uc6a9\uc790\ub294 \ubcc0\ud658\ub418\uc9c0 " +
                                               "\uc54a\uc2b5\ub2c8\ub2e4.\n" +
                               "\n" +
                               "  \ucc38\uace0\n" +
                               "  \t\uc774 \ubcc0\ud658 \ud504\ub85c\uc138\uc2a4 " +
                                       "\ub3d9\uc548 \ub450 \uac1c\uc758 " +
                                               "\uc77c\ubc18\uc801\uc778 " +
                                                       "\ubb38\uc81c\uac00 " +
                                                               "\ubc1c\uc0dd\ud569\ub2c8\ub2e4.\n" +
                               "  \t\uccab\ubc88\uc9f8 \ubb38\uc81c\ub294 " +
                                       "\uc801\uc808\ud55c DTD\n" +
                               "  \t\ud30c\uc77c URI\uac00 " +
                                       "\ubd80\uc871\ud558\uae30 \ub54c\ubb38\uc5d0 " +
                                               "\ubc1c\uc0dd\ud569\ub2c8\ub2e4. \uc774 " +
                                                       "\uacbd\uc6b0, " +
                                                               "\ub124\ud2b8\uc6cc\ud06c\ub97c" +
                                                                       " \ud1b5\ud574 " +
                                                                               "DTD\ub97c \uac80\uc0c9\ud558\ub294 " +
                                                                                       "\ub3d9\uc548\n" +
                               "  \t\ubcc0\ud658 \uae30\ub2a5\uc774 " +
                                       "\uc911\uc9c0\ub429\ub2c8\ub2e4. " +
                                               "\uc774 \ubb38\uc81c\ub97c " +
                                                       "\ud574\uacb0\ud558\ub824\uba74\n" +
                               "  \tprincipals.xml\uc774 " +
                                       "\uc791\uc5c5 \uc911\uc778\n" +
                               "  \tURI\ub97c \uac00\ub9ac\ud0a4\ub3c4\ub85d " +
                                       "\uc218\uc815\ud558\uc2ed\uc2dc\uc624. " +
                                               "\ub450\ubc88\uc9f8 " +
                                                       "\ubb38\uc81c\ub294\n" +
                               "  \tprincipals.xml\uc5d0 " +
                                       "\ubd80\uc5ec\ub41c \uad8c\ud55c\uc774 " +
                                               "\ud074\ub798\uc2a4 \uacbd\ub85c\uc5d0 " +
                                                       "\uc5c6\uc744 \ub54c " +
                                                               "\ubc1c\uc0dd\ud560 " +
                                                                       "\uc218 " +
                                                                               "\uc788\uc2b5\ub2c8\ub2e4.\n" +
                               "  \t\uc774 \ubb38\uc81c\ub97c " +
                                       "\ud574\uacb0\ud558\ub824\uba74 \ud074\ub798\uc2a4 " +
                                               "\uacbd\ub85c \ub9e4\uac1c\ubcc0\uc218\ub97c\n" +
                               "  \t\uba85\ub839\ud589, \ud658\uacbd " +
                                       "\ub610\ub294 manifest\uc5d0\uc11c " +
                                               "\uc54c\ub9de\uac8c\n" +
                               "  \t\ubcc0\uacbd\ud558\uc2ed\uc2dc\uc624.\n" +
                               "\n"},
            {"man-migrate","\uba85\ub839\ubb38\n" +
                               "  \tmigrate - princpals.xml\uc5d0\uc11c " +
                                       "\uc0ac\uc6a9\uc790 \uc774\uc804\n" +
                               "\n" +
                               "  \uc0ac\uc6a9\ubc95\n" +
                               "  \tmigrate <filename> <realm>\n" +
                               "\n" +
                               "  \uc124\uba85\n" +
                               "  \tmigrate \uba85\ub839\uc740 \uc0ac\uc6a9\uc790\uc640 " +
                                       "\uadf8\ub8f9\uc744\n" +
                               "  \tprincipals.xml\uc5d0\uc11c JAZN\uc73c\ub85c " +
                                       "\uc774\uc804\ud569\ub2c8\ub2e4. \uc0ac\uc6a9\uc790\ub294 " +
                                               "\uc9c0\uc815\ub41c \uc601\uc5ed\uc758 " +
                                                       "JAZN \n" +
                               "  \tRealmUsers\uc5d0 \ub9e4\ud551\ub418\uace0, " +
                                       "\uadf8\ub8f9\uc740 \ud574\ub2f9 \ub864\uc5d0 \ubd80\uc5ec\ub41c\n" +
                               "  \t\uadf8\ub8f9 \uad8c\ud55c\uc744 " +
                                       "\uac00\uc9c4 \ub864\uc5d0 " +
                                               "\ub9e4\ud551\ub429\ub2c8\ub2e4.\n" +
                               "  \t\ube44\ud65c\uc131\ud654\ub41c " +
                                       "\uc0ac\uc6a9\uc790\ub294 \uc774\uc804\ub418\uc9c0 " +
                                               "\uc54a\uc2b5\ub2c8\ub2e4.\n" +
                               "\n" +
                               "  \ucc38\uace0\n" +
                               "  \t\uc774 \uba85\ub839\uc740 \uc0ac\uc6a9\ub418\uc9c0 " +
                                       "\uc54a\uc2b5\ub2c8\ub2e4.\n" +
                               "  \t\ub300\uc2e0\uc5d0 " +
                                       "convert \uba85\ub839\uc744 " +
                                               "\uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" +
                               "\n"},
            {"man-clustersupport","\uba85\ub839\ubb38\n" +
                                      "  \tclustersupport - jazn " +
                                              "\uad00\ub9ac \ud234\uc758 " +
                                                      "clustersupport \ud65c\uc131\ud654\n" +
                                      "\n" +
                                      "  \uc0ac\uc6a9\ubc95\n" +
                                      "  \tclustersupport <oracle_home>\n" +
                                      "\n" +
                                      "  \uc124\uba85\n" +
                                      "  \tclustersupport\uac00 \ud65c\uc131\ud654\ub41c " +
                                              "\uacbd\uc6b0 jazn \uad00\ub9ac \ud234\uc740 " +
                                                      "\ubaa8\ub4e0 \ud50c\ub7ec\uadf8\uc778\uc758 " +
                                              "\ub85c\uceec \ud30c\uc77c\uc5d0\uc11c " +
                                              "\ubcc0\uacbd\ub41c \uc0ac\ud56d\uc740 " +
                                              "\uc800\uc7a5\uc18c\uc5d0, " +
                                                      "\ub2e4\ub978 \ubaa8\ub4e0 " +
                                                              "\uc778\uc2a4\ud134\uc2a4\ub294 " +
                                                                      "\ud074\ub7ec\uc2a4\ud130\uc5d0 " +
                                                                              "\uc804\ub2ec\ud569\ub2c8\ub2e4. \n" +
                                      "\n"},
            {"man-shell",
                                         "\uba85\ub839\ubb38\n" +
                                         "  \tshell - JAZN \uc178 \uc2e4\ud589\n" +
                                         "\n" +
                                         "  \uc0ac\uc6a9\ubc95\n" +
                                         "  \tshell\n" +
                                         "\n" +
                                         "  \uc124\uba85\n" +
                                         "  \tshell \uba85\ub839\uc73c\ub85c " +
                                                 "\uc178\uc774 \uc2e4\ud589\ub428\n" +
                                         "\n"}
    };

    /**
     * Called by ListResourceBundle when it needs the table, typically on the first key lookup. The
     * result is turned into the bundle's internal map, so every key and value must be present and
     * non-null at that moment.
     */
    public Object[][] getContents() {
        // Hands back the static array itself rather than a copy. Every instance of this bundle,
        // and every caller of getContents, therefore sees the same row objects.
        return contents;
    }
}
