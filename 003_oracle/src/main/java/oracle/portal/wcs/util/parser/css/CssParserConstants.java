/*
 * Kind codes of CssParser's tokens; S, COMMENT, CDO and CDC become special tokens, not chained
 * ones.
 */
package oracle.portal.wcs.util.parser.css;

/**
 * Token kinds of the style sheet tokenizer.
 */
public interface CssParserConstants
{
    int EOF = 0;
    int S = 1;
    int COMMENT = 2;
    int CDO = 3;
    int CDC = 4;
    int STRING = 5;
    int SEMICOLON = 7;
    int LBRACE = 8;
    int RBRACE = 9;
    int ATKEYWORD = 10;
    int URI = 11;
    int DELIM = 12;
    int IDENT = 36;
}
