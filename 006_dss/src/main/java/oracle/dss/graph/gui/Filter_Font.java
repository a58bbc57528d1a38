package oracle.dss.graph.gui;

/**
 * Image filter of the toolbar font colour buttons: the same recolouring as Filter_Fill (pixels of
 * the marker colour take the chosen colour), under the name the font colour choice uses.
 */
class Filter_Font extends Filter_Fill
{
}
