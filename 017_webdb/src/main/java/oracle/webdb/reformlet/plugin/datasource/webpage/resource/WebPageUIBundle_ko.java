package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

/**
 * Declares the same 19 key constants, with the same string values, as the other locale bundles, so
 * a message fetched through any class's constant resolves in whichever locale was loaded.
 */
public class WebPageUIBundle_ko extends ListResourceBundle
{ 
/*----------------- CREATED BY IAS WEB CLIPPING */
 public static final String PARAM_CLIP_DESC = "PARAM_CLIP_DESC";
/*----------------- WEBPAGE DATA DEFINITION CARD */
  public static final String HEADER_DEF_TEXT = "HEADER_DEF_TEXT";
  /**
   * The NO_CLIP and YES_CLIP entries map to identical text in this table, so choosing one key over
   * the other changes nothing for this locale.
   */
  public static final String HEADER_DEF_INSTR_NO_CLIP = "HEADER_DEF_INSTR_NO_CLIP";
  public static final String HEADER_DEF_INSTR_YES_CLIP = "HEADER_DEF_INSTR_YES_CLIP";
  public static final String HEADER_DEF_INSTR_2ND = "HEADER_DEF_INSTR_2ND";
/*----------------- WEBPAGE PARAMETER MAP CARD */
  public static final String HEADER_MAP_TEXT = "HEADER_MAP_TEXT";
  public static final String HEADER_MAP_INSTR = "HEADER_MAP_INSTR";
  /**
   * The lookup key is "HEADER_MAP_INSTR_ORIG", not the constant's name, so passing the literal
   * "HEADER_MAP_INSTR_NO_ORIG" to getString finds no entry here and ends in a
   * MissingResourceException unless a parent bundle has that key.
   */
  public static final String HEADER_MAP_INSTR_NO_ORIG = "HEADER_MAP_INSTR_ORIG";
/*----------------- WEBPAGE ATTRIBUTES CARD */
  public static final String BUTTON_CREATE = "BUTTON_CREATE";
  /**
   * BUTTON_CREATE and BUTTON_EDIT hold the same text in this table, so both keys display one
   * label.
   */
  public static final String BUTTON_EDIT = "BUTTON_EDIT";
  public static final String ATTR_TITLE_LABEL = "ATTR_TITLE_LABEL";
  public static final String ATTR_DESCRIPTION_LABEL = "ATTR_DESCRIPTION_LABEL";
  public static final String ATTR_TIMEOUT_LABEL = "ATTR_TIMEOUT_LABEL";
/*----------------- generic text */
  public static final String MAP_CLIP_INPUT_NAME = "MAP_CLIP_INPUT_NAME";
  public static final String MAP_PARAM_NAME = "MAP_PARAM_NAME";
  public static final String MAP_CLIP_INPUT_VALUE = "MAP_CLIP_INPUT_VALUE";
  public static final String DATASOURCE_DISPLAY_NAME = "DATASOURCE_DISPLAY_NAME";
/*----------------- errors */
  public static final String ERROR_NO_WP_SELECTED = "ERROR_NO_WP_SELECTED";
  /**
   * Its value contains a literal {0}, which getString returns as is; it is replaced only if the
   * caller formats the string.
   */
  public static final String ERROR_PARAMS_NO_VALUE = "ERROR_PARAMS_NO_VALUE";
  
  /**
   * Each row is a {key, value} pair, and each of the 19 constants appears exactly once. Row order
   * does not affect lookups, which go by key. Neither key nor value may be null, because
   * ListResourceBundle rejects null entries when it builds its lookup table.
   */
  static final Object[][] contents = {
	   {PARAM_CLIP_DESC, "Web Clipping Studio\uc5d0 \uc758\ud574 \uc0dd\uc131\ub428"},
	   {HEADER_DEF_TEXT, "\uc6f9 \ud398\uc774\uc9c0"},
	   {HEADER_MAP_TEXT, "\ud074\ub9ac\ud551 \ub9e4\uac1c\ubcc0\uc218"},
	   {HEADER_DEF_INSTR_NO_CLIP, "\uc6f9 \ud398\uc774\uc9c0\ub97c \ub370\uc774\ud130 \uc18c\uc2a4\ub85c \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \ud3ec\ud2c0\ub9bf\uc774 \ud45c\uc2dc\ub420 \ub54c \ub370\uc774\ud130\uac00 \uc6f9 \ud398\uc774\uc9c0\uc5d0\uc11c \ucd94\ucd9c\ub429\ub2c8\ub2e4. \uc6f9 \ud398\uc774\uc9c0\uc758 \ub370\uc774\ud130\uc5d0 \ub300\ud55c \ubcc0\uacbd \uc0ac\ud56d\uc740 \uc790\ub3d9\uc73c\ub85c \ud3ec\ud2c0\ub9bf\uc5d0 \ubc18\uc601\ub429\ub2c8\ub2e4."},
	   {HEADER_DEF_INSTR_YES_CLIP, "\uc6f9 \ud398\uc774\uc9c0\ub97c \ub370\uc774\ud130 \uc18c\uc2a4\ub85c \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \ud3ec\ud2c0\ub9bf\uc774 \ud45c\uc2dc\ub420 \ub54c \ub370\uc774\ud130\uac00 \uc6f9 \ud398\uc774\uc9c0\uc5d0\uc11c \ucd94\ucd9c\ub429\ub2c8\ub2e4. \uc6f9 \ud398\uc774\uc9c0\uc758 \ub370\uc774\ud130\uc5d0 \ub300\ud55c \ubcc0\uacbd \uc0ac\ud56d\uc740 \uc790\ub3d9\uc73c\ub85c \ud3ec\ud2c0\ub9bf\uc5d0 \ubc18\uc601\ub429\ub2c8\ub2e4."},
	   {HEADER_DEF_INSTR_2ND, "\uc6f9 \ud398\uc774\uc9c0\ub97c \uc120\ud0dd\ud558\uace0 \ub370\uc774\ud130\ub85c \uc0ac\uc6a9\ud560 \ud398\uc774\uc9c0\uc758 \uc601\uc5ed(\ud074\ub9ac\ud551)\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."},
	   {HEADER_MAP_INSTR, "\ud3ec\ud2c0\ub9bf \ub9e4\uac1c\ubcc0\uc218\uc5d0 \ud074\ub9ac\ud551 \ub9e4\uac1c\ubcc0\uc218\ub97c \ub9e4\ud551\ud558\uc5ec \ud398\uc774\uc9c0\ub85c\ubd80\ud130 \uac12\uc774 \uc804\ub2ec\ub418\ub3c4\ub85d \ud558\uc2ed\uc2dc\uc624. \uc6d0\ub798 \uac12\uc740 \ud398\uc774\uc9c0 \ub514\uc790\uc774\ub108\uac00 \ud574\ub2f9 \ud3ec\ud2c0\ub9bf \ub9e4\uac1c\ubcc0\uc218\uc5d0 \ub300\ud55c \uae30\ubcf8\uac12\uc744 \uc9c0\uc815\ud558\ub3c4\ub85d \ud558\uae30 \uc704\ud574 \uc81c\uacf5\ub429\ub2c8\ub2e4."},
	   {HEADER_MAP_INSTR_NO_ORIG, "\ud3ec\ud2c0\ub9bf \ub9e4\uac1c\ubcc0\uc218\uc5d0 \ud074\ub9ac\ud551 \ub9e4\uac1c\ubcc0\uc218\ub97c \ub9e4\ud551\ud558\uc5ec \ud398\uc774\uc9c0\ub85c\ubd80\ud130 \uac12\uc774 \uc804\ub2ec\ub418\ub3c4\ub85d \ud558\uc2ed\uc2dc\uc624."},
	   {BUTTON_CREATE, "\uc6f9 \ud398\uc774\uc9c0 \uc120\ud0dd"},
	   {BUTTON_EDIT, "\uc6f9 \ud398\uc774\uc9c0 \uc120\ud0dd"},
	   {ATTR_TITLE_LABEL, "\uc81c\ubaa9: "},
	   {ATTR_DESCRIPTION_LABEL, "\uc124\uba85: "},
	   {ATTR_TIMEOUT_LABEL, "\uc2dc\uac04 \ucd08\uacfc(\ubc00\ub9ac\ucd08): "},
	   {MAP_CLIP_INPUT_NAME, "\ud074\ub9ac\ud551 \ub9e4\uac1c\ubcc0\uc218"},
	   {MAP_PARAM_NAME, "\ud3ec\ud2c0\ub9bf \ub9e4\uac1c\ubcc0\uc218"},
	   {MAP_CLIP_INPUT_VALUE, "\uc6d0\ub798 \uac12"},
	   {DATASOURCE_DISPLAY_NAME, "\uc6f9 \ud398\uc774\uc9c0 - \uae30\uc874 \uc6f9 \ucee8\ud150\ud2b8\ub97c \ub370\uc774\ud130 \uc18c\uc2a4\ub85c \uc0ac\uc6a9"},
	   {ERROR_NO_WP_SELECTED, "\uc120\ud0dd\ub41c \uc6f9 \ud398\uc774\uc9c0\uac00 \uc5c6\uc2b5\ub2c8\ub2e4. \"\uc6f9 \ud398\uc774\uc9c0 \uc120\ud0dd\"\uc744 \ub20c\ub7ec \uc801\ud569\ud55c \uc6f9 \ud398\uc774\uc9c0 \ub370\uc774\ud130 \uc18c\uc2a4\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."},
	   {ERROR_PARAMS_NO_VALUE, "\ud3ec\ud2c0\ub9bf \ub9e4\uac1c\ubcc0\uc218 {0}\uc740(\ub294) \ud074\ub9ac\ud551 \ub9e4\uac1c\ubcc0\uc218\uc5d0 \ub9e4\ud551\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uacc4\uc18d\ud558\ub824\uba74 \uac01\uac01\uc5d0 \ub300\ud574 \uae30\ubcf8\uac12\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."}
  };
   
     /**
      * Returns the shared static array itself, not a copy. ListResourceBundle reads it once to
      * build its map, so later changes to the array do not reach a bundle that is already loaded.
      */
     public Object[][] getContents() {
        return contents;
    }
}
