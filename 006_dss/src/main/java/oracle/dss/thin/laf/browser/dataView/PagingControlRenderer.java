/*
 * Builds the HTML paging control for a data view: a table of rows that holds, for each layer of
 * edge 2, a styled label followed by either a drop-down choice or the current member as plain
 * text. getPagingControlUINode first checks that edge 2 has layers. It then asks
 * getPagingControlModel for the layer labels, a window of at most MAX_DISPLAY_MEMBERS sibling
 * members around each layer's current position, and flags for whether members lie before or after
 * that window. In inline mode each choice gets its onChange and submit scripts from
 * generateOnChangeHandler. Rows are padded with break elements so no row has fewer children than
 * the first.
 */
package oracle.dss.thin.laf.browser.dataView;

import java.io.IOException;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.dss.dataView.Model;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.util.NoMacChoiceBean;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

public class PagingControlRenderer
{
  /**
   * Cap on the members listed for one layer; it is passed as numMembersToDisplay, so each choice
   * shows a window of at most 30 members, with "more" entries at the ends when members are cut
   * off.
   */
  public static final int MAX_DISPLAY_MEMBERS = 30;
  protected static final String SEPARATOR = "*";

  public PagingControlRenderer()
  {
  }

  /**
   * Returns null when edge 2 has no layers, when asking for its layer count throws, or when no
   * paging model can be built. Any exception raised while building the beans is wrapped in a
   * ThinRuntimeException with code 19006.
   */
  public static TableLayoutBean getPagingControlUINode(RenderingContext context, ThinDataviewCommon view, Model model, String formName, boolean inlineHTML, ViewStyle style, boolean virtualFonts, String fontFamilyValue) throws IOException
  {
    URLEncoder encoder = CaboUtils.getURLEncoder(context);
    DataAccess dataAccess = model.getDataAccess();
    // Decides whether a change in a choice submits at once or a separate Go button is added to the
    // first row.
    boolean autoSubmit = view.isHTMLPagingControlAutosubmit();
    try
    {
      if (dataAccess.getLayerCount(2) == 0)
      {
        return null;
      }
    }
    catch (EdgeOutOfRangeException e)
    {
      return null;
    }

    // Fetched once so the Go button and every onChange handler refresh the same partial targets.
    String[] partialTargets = DataviewRenderer.getPartialTargets(context, view);

    boolean suppressMonospace = false;
    // Set only for a CJK locale whose suppress-font-name setting equals 1; it is passed unchanged
    // to every inline style generator below.
    if (CaboUtils.isLocaleCJK(view.getLocale()) && 
        view.getSuppressFontName() == 1)
    {
      suppressMonospace = true;
    }

    try
    {
      // make the outer container
      // Outer container + Table
      TableLayoutBean tableLayout = new TableLayoutBean();
      // The 3px bottom padding is added for every browser except Mozilla.
      if (!CaboUtils.isMozilla(context))
      {
        CSSStyle tableStyle = new CSSStyle();
        tableStyle.setProperty("padding-bottom", "3px");
        tableLayout.setInlineStyle(tableStyle);
      }
      PagingControlModel model2 = getPagingControlModel(context, view, model, MAX_DISPLAY_MEMBERS);
      if (model2 == null)
      {
        return null;
      }
      String[] layerNames = model2.getLayers();
      String[][] layerMembers = model2.getMembers();
      int[] pageItemHPos = model2.getHPos();
      model2.getHPosMax();
      int[] pageItemHPosIndex = model2.getHPosStartIndex();
      boolean[] pageItemPrevMembers = model2.getPreviousMembers();
      boolean[] pageItemNextMembers = model2.getNextMembers();

      SpacerBean spacerHoriz = new SpacerBean(5, 1);
      SpacerBean spacerVert = new SpacerBean(10, 1);

      // An HTML <br> element used as filler for vertical spacing
      HTMLWebBean BRBean = new HTMLWebBean("br");

      // Initialize the width. If width is 0 then just use all layers in one row 
      int currentLayer = 0;
      // Layers per row. Example: with 5 layers and a width of 2 the rows hold 2, 2 and 1 layers;
      // with a width of 0 or less one row holds all 5.
      int limit = view.getHTMLPagingControlWidth();
      if (limit <= 0) limit = layerNames.length;
      // Inner container + table layout bean nested
      RowLayoutBean rowLayout = null;
      CellFormatBean layerNameCell = null;
      StyledTextBean layerNameText = null;
      CellFormatBean cellFormat = null;
      int otherlayerCt = 0;
      // Stays -1 until the first row has been measured, after which it holds that row's child
      // count.
      int rowChildrenCt = -1;

      // Each pass builds one row and advances currentLayer by up to limit layers.
      while (currentLayer < layerNames.length)
      {
        rowLayout = new RowLayoutBean();

        tableLayout.addIndexedChild(rowLayout);

        // In inline mode the first row starts with the "PageItems" caption cell and later rows
        // start with a break cell, so each row starts with one leading cell.
        if (inlineHTML)
        {
          if (currentLayer == 0)
          {
            layerNameCell = new CellFormatBean();
            layerNameCell.setWrappingDisabled(true);
            layerNameCell.addIndexedChild(
                    new StyledTextBean(view.getResourceString("PageItems"),
                                       "OraPageStampLabel"));
            layerNameCell.addIndexedChild(spacerVert);
            rowLayout.addIndexedChild(layerNameCell);
          }
          else
          {
            layerNameCell = new CellFormatBean();
            layerNameCell.addIndexedChild(BRBean);
            rowLayout.addIndexedChild(layerNameCell);
          }
        }

        CSSStyle inlineStyle = null;
        CSSStyle textInlineStyle = null;
        ViewStyle styleObj = null;

        // Read once per row; if the edge lookup throws, the error is logged and -1 is passed to
        // the style managers as the current slice.
        int currsliceInt = -1;
        try
        {
          currsliceInt = view.getModel().getDataAccess().getEdgeCurrentSlice(2);
        }
        catch(EdgeOutOfRangeException ex)
        {
          context.getErrorLog().logError(ex);
        }

        // this loop handles a row of layer names plus page item values
        for (int count = 0; (count < limit) && (currentLayer < layerNames.length);
               count++, currentLayer++)
        {
          // count restarts at 0 on each row, so the style managers receive the column within the
          // row, while currentLayer keeps counting across rows.
          inlineStyle = null;
          textInlineStyle = null;

          layerNameText = new StyledTextBean();
          String layerName = layerNames[currentLayer];

          layerNameText.setText(layerName);
          
          styleObj = null;

          if (view instanceof ThinGridView)
          {
            ThinGridView gridView = (ThinGridView)view;
            
            // Grid views take the label style from their header style manager's metadata style,
            // which is then bound to the view.
            styleObj = gridView.getGridViewHeaderStyleManager().getMetadataStyle(gridView, layerName, style, 2, count, currsliceInt);
            styleObj.setView(gridView);
          }
          else if (view instanceof ThinGraph)
          {
            ThinGraph graph = (ThinGraph)view;
            
            styleObj = graph.getGraphStyleManager().getMetadataStyle(graph, layerName, style, 2, count, currsliceInt);
            styleObj.setView(graph);
          }

          // Views other than grid or graph, or a manager that returned no style, fall back to a
          // clone of the passed style rather than the passed object itself.
          if (styleObj == null)
          {
            styleObj = (ViewStyle)style.clone();
          }

          // Generate inline style for navigator
          if (CaboUtils.isNetscape(context))
          {
            inlineStyle = 
                DataviewRenderer._generateInlineStyle(context, styleObj, 
                                                      false, true, 
                                                      virtualFonts, fontFamilyValue, 
                                                      suppressMonospace);
            textInlineStyle = 
                DataviewRenderer.generateNetscapeTextStyle(context, styleObj, 
                                                           virtualFonts, fontFamilyValue, 
                                                           suppressMonospace);
          }
          else     // IE or Mozilla
          {
            inlineStyle = 
                DataviewRenderer._generateInlineStyle(context, styleObj, true, 
                                                      true, virtualFonts, fontFamilyValue, 
                                                      suppressMonospace);
            textInlineStyle = DataviewRenderer.generateIETextStyle(styleObj);
          }
         
          if (textInlineStyle != null)
          {
            layerNameText.setInlineStyle(textInlineStyle);
          }

          // Common cell format bean setting - common to inline and popup
          cellFormat = new CellFormatBean();
          if (inlineStyle != null)
          {
            cellFormat.setInlineStyle(inlineStyle);
          }

          // Every label cell gets OraPromptText with wrapping disabled and is followed by the
          // shared horizontal spacer.
          cellFormat.setStyleClass("OraPromptText");
          cellFormat.setWrappingDisabled(true);

          cellFormat.addIndexedChild(layerNameText);

          rowLayout.addIndexedChild(cellFormat);
          rowLayout.addIndexedChild(spacerHoriz);

          if (inlineHTML)
          {
            // The name is "bi_" plus the thin bean name plus the layer index, URL-encoded; the
            // element ID adds a leading underscore, and the scripts below address the field as
            // document.<form>.<Id>.
            String Id = encoder.encodeParameter("bi_" + view.getThinBeanName() + Integer.toString(currentLayer));
            ChoiceBean selectBean = new NoMacChoiceBean(Id);
            selectBean.setID("_" + Id);
            // the layer name labels the choice
            layerNameText.setLabeledNodeID(selectBean.getID());

            // Tracks which option holds the current member: 1 for a leading "more" option plus the
            // current member's offset in the window. Example: window start 40, current position 45
            // and a leading "more" give options more, 40, …, 45, so the index is 1 + 5 = 6.
            int selectedIndex = 0;
            OptionBean moreOption;
            OptionBean selectMembers;
            if (layerMembers[currentLayer] != null)
            {
              // One "more" option with value lovFilter is built and placed before the members,
              // after them, or both, according to the previous and next flags.
              moreOption = new OptionBean(view.getResourceString("more"), "lovFilter");
              if (pageItemPrevMembers[currentLayer])
              {
                selectBean.addOption(moreOption);
                selectedIndex++;
              }

              int maxCount = layerMembers[currentLayer].length;
              for (int memberIndex = 0; memberIndex < maxCount; ++memberIndex)
              {
                if (pageItemHPos[currentLayer] != -1)
                {
                  // Option values are absolute member positions (window start plus offset), so the
                  // submitted value does not depend on where the window begins.
                  selectMembers = new OptionBean(layerMembers[currentLayer][memberIndex], Integer.toString(pageItemHPosIndex[currentLayer] + memberIndex));
                  if (pageItemHPosIndex[currentLayer] + memberIndex == pageItemHPos[currentLayer])
                  {
                    selectMembers.setSelected(true);
                    selectedIndex += memberIndex;
                  }
                }
                else
                {
                  selectMembers = new OptionBean(view.getResourceString("null"), Integer.toString(pageItemHPosIndex[currentLayer] + memberIndex));
                }
                selectBean.addOption(selectMembers);
              }

              if (pageItemNextMembers[currentLayer])
              {
                selectBean.addOption(moreOption);
              }
            }

            // Each of these helper beans may be null and is added to the cell only when present.
            ScriptBean biCoreLibraryScripts = CaboUtils.getBICoreScriptBean(context);

            FormValueBean formInputBean = CaboUtils.getLovUpdateFormValue(context, formName);

            // Build the script for popup bean callback
            ScriptBean callbackScript;
            callbackScript = new ScriptBean();
            
            // Build the script that sets the biSubmitScript on the choice
            ScriptBean biSubmitScript = null;
            
            // The callback name is derived from the form name and the field name; the same name
            // goes into the callback script and into the onChange handler so the two match.
            String choicePopupCallbackFunctionName =
              CaboUtils.getChoicePopupCallbackFunctionName(context, formName, Id);
              
            String scriptText =
              CaboUtils.getChoicePopupCallbackFunction(formName, Id, 
                                                       choicePopupCallbackFunctionName, 0, 
                                                       true);
            callbackScript.setText(scriptText);

            Object[] handlers = null;
            
            // no current member: the choice is disabled
            if (pageItemHPos[currentLayer] != -1)
            {
            	
              // The returned array holds the onChange string in slot 0, a deferred submit script
              // in slot 1 (null under auto-submit) and a UINode in slot 2 that is placed before
              // the choice.
              handlers = generateOnChangeHandler(context, formName, view, Id, currentLayer, selectedIndex, autoSubmit, partialTargets, choicePopupCallbackFunctionName);

              String onChange = (String)handlers[0]; // Regular Handler value
              selectBean.setOnChange(onChange);
              
              // if handlers[1] is not null, the submit script is stored on the choice
              if (handlers[1] != null)
              {
                biSubmitScript = new ScriptBean();
                // Attaches the deferred submit script as a string property on the select element;
                // createStringLiteral escapes it for the surrounding double quotes, and the extra
                // 50 characters of capacity leave room for the prefix.
                StringBuffer sb = new StringBuffer(((String)handlers[1]).length() + 50);
                sb.append("document.").append(formName).append(".").append(Id).append(".biSubmitScript=\"");
                sb.append(CaboUtils.createStringLiteral((String)handlers[1]));
                sb.append("\""); // add final quote
                biSubmitScript.setText(sb.toString());
              }

              // Set the focus popup handler on the select bean
              selectBean.setOnFocus(CaboUtils.generateOnFocusPopupHandler());
            }
            else
              selectBean.setDisabled(true);

            // Sets the selected index on the client as well, so the choice shows the current
            // member even though the option was also marked selected on the server.
            ScriptBean selectedIndexScript = new ScriptBean();
            StringBuffer sb = new StringBuffer("document");
            
            sb.append('.').append(formName);
            sb.append('.').append(Id);
            sb.append(".selectedIndex=");
            sb.append(selectedIndex);
            sb.append(';');
            
            selectedIndexScript.setText(sb.toString());

            CellFormatBean selectBeanCellFormat = new CellFormatBean();
            selectBeanCellFormat.setStyleClass("OraFieldText");
            selectBeanCellFormat.setHAlign("left");
            // Slot 2 exists only when handlers were generated, which happens only when the layer
            // has a current member.
            if (handlers != null)
              selectBeanCellFormat.addIndexedChild((UINode)handlers[2]);
            selectBeanCellFormat.addIndexedChild(selectBean);
            selectBeanCellFormat.addIndexedChild(selectedIndexScript);
            selectBeanCellFormat.addIndexedChild(callbackScript);
            if (biCoreLibraryScripts != null)
              selectBeanCellFormat.addIndexedChild(biCoreLibraryScripts);
            if (biSubmitScript != null)
            	selectBeanCellFormat.addIndexedChild(biSubmitScript);
            if (formInputBean != null)
              selectBeanCellFormat.addIndexedChild(formInputBean);

            rowLayout.addIndexedChild(selectBeanCellFormat);
          }
          else if (layerMembers[currentLayer] != null)
          {
            // show the current member as plain text
            String memStr = layerMembers[currentLayer][pageItemHPos[currentLayer] - pageItemHPosIndex[currentLayer]];

            // memStr above is picked by current position minus window start; for example, start 40
            // and position 45 give index 5.
            StyledTextBean pageItemTextBean = new StyledTextBean();            
            pageItemTextBean.setText(memStr);

            CellFormatBean textBeanCellFormat = new CellFormatBean();
            textBeanCellFormat.setStyleClass("OraDataText");
            textBeanCellFormat.setHAlign("left");
            textBeanCellFormat.setWrappingDisabled(true);

            textBeanCellFormat.addIndexedChild(pageItemTextBean);
            rowLayout.addIndexedChild(textBeanCellFormat);
          }
          // Each layer's value cell is followed by the shared vertical spacer, so one layer adds
          // four children to the row in both modes.
          rowLayout.addIndexedChild(spacerVert);
        }
        // The Go button is added only without auto-submit in inline mode; otherlayerCt limits it
        // to the first row, and later rows get a break element in that slot instead.
        if (!autoSubmit && inlineHTML && layerNames.length > 0)
        {
          if (otherlayerCt == 0)
          {
            otherlayerCt = 1;
            // "Go" button for manual submit, only on the first row
            ButtonBean actionButton = new ButtonBean();
            NodeUtils.setTextAndAccessKey(actionButton, view.getResourceString("go"));
            CaboUtils.setAccessKeyShortDesc(context, actionButton, view.getResourceString("accessFormat"), view.getResourceString("go"), 
                                                                   view.getResourceString("pageDesc"));

            // Go submits the form with source set to the bean name and event set to bi_page, the
            // same parameters the onChange submit script carries.
            actionButton.setOnClick(CaboUtils.getPartialPageOnClickSubmitFormScript(context, formName,
                                                                                    null, null,
                                                                                    new String[][]{{"source", view.getThinBeanName()}, {"event", "bi_page"}},
                                                                                    partialTargets));

            CellFormatBean actionButtonCellFormat = new CellFormatBean();
            actionButtonCellFormat.addIndexedChild(actionButton);
            rowLayout.addIndexedChild(actionButtonCellFormat);
          }
          else
          {
            rowLayout.addIndexedChild(BRBean);
          }
        }
        // Padding example: in inline mode a first row with 2 layers has 1 caption + 2×4 + 1 Go
        // cell = 10 children; a last row with 1 layer has 1 + 4 + 1 = 6, so 4 break elements are
        // appended.
        if (rowChildrenCt == -1)
        {
          rowChildrenCt = rowLayout.getIndexedChildCount(context);
        }
        else
        {
          // pad the row to the child count of the first row
          int currRowCount = rowLayout.getIndexedChildCount(context);
          for (int i = currRowCount; i < rowChildrenCt; i++)
          {
            rowLayout.addIndexedChild(BRBean);
          }
        }
      } // while loop

      return tableLayout;
    }
    catch (Exception e)
    {
      // Any failure while building the table, whatever its type, surfaces as this runtime
      // exception carrying the localized 19006 message.
      throw new ThinRuntimeException("19006", view.getResourceString("19006"), e);
    }
  }

  /**
   * Returns null when the current positions on edge 2 cannot be read (the error is logged).
   * Otherwise every per-layer array has one slot per layer; a layer with no current member gets
   * null members, count 0, start 0 and both flags false.
   */
  public static PagingControlModel getPagingControlModel(RenderingContext context, ThinDataviewCommon view, 
                                           Model model, int numMembersToDisplay)
  {
    // Layer names
    String[] layers = null;
    int[] hPosCurrMem = null;
    String[][] members = null;
    int[] countMembers = null;
    int[] hPosStartIndex = null;
    boolean[] _tempPrevMembers = null;
    boolean[] _tempNextMembers = null;

    DataAccess access = model.getDataAccess();
    DataDirector dd = model.getDataDirector();
    //
    // Check currHPos for page items
    //
    try
    {
      hPosCurrMem = access.getEdgeCurrentHPos(2);
    }
    catch (EdgeOutOfRangeException e)
    {
      context.getErrorLog().logError(e);
    }

    if (hPosCurrMem == null)
    {
      return null;
    }

    // hPosCurrMem is known to be non-null here, so layerCount is always its length.
    int layerCount = -1;
    if (hPosCurrMem != null)
      layerCount = hPosCurrMem.length;

    // ...and layers and members 
    countMembers = new int[layerCount];
    hPosStartIndex = new int[layerCount];
    _tempPrevMembers = new boolean[layerCount];
    _tempNextMembers = new boolean[layerCount];
    
    // get the metadata keys for determining recursion depth
    Integer indentLevel = null;
    // relIndent is preferred and hierLevel is the fallback, but when hierLevel is unsupported the
    // key becomes null, so no indent is drawn even if relIndent is supported.
    String indentKey = "relIndent";
    String hierKey = "hierLevel";
    
    if (dd.getSupportedMetadataMap().containsType(indentKey) == -1)
    {
      indentKey = hierKey; // fall back on hier key
    }
    if (dd.getSupportedMetadataMap().containsType(hierKey) == -1)
    {
      indentKey = null; // no keys
    }

    layers = new String[layerCount];
    members = new String[layerCount][];

    for (int layerIndex = 0; layerIndex < layerCount; layerIndex++)
    {
      try
      {
        layers[layerIndex] = view.getLayerLabel(access, 2, layerIndex);
        // A current position of -1 means the layer has no current member; its members entry stays
        // null and the renderer disables its choice.
        if (hPosCurrMem[layerIndex] != -1)
        {
          // Total number of members to draw for this layer
          int countLayerMembers = access.getMemberSiblingCount(2, hPosCurrMem, layerIndex);
          int numActualMembersToDisplay;
          int numActualStart = 0;
          countMembers[layerIndex] = countLayerMembers;
          int countLayerMembersForDrawing = countLayerMembers;
          // Example with 100 siblings and a cap of 30: current 10 shows 0–29, next only; current
          // 45 shows 45–74, previous and next; current 85 leaves 15 members, so the start moves to
          // 70 and 70–99 show, previous only. A cap of -1 shows all siblings with no flags.
          if (numMembersToDisplay != -1)
          {
            if (countLayerMembers > numMembersToDisplay)
            {
              if (hPosCurrMem[layerIndex] >= numMembersToDisplay)
              {
                _tempPrevMembers[layerIndex] = true;
                numActualStart = hPosCurrMem[layerIndex];
                if (countLayerMembers - numActualStart < numMembersToDisplay)
                {
                  // boundary condition - last few members must be displayed
                  _tempNextMembers[layerIndex] = false;
                  numActualStart = countLayerMembers - numMembersToDisplay;
                  countLayerMembersForDrawing = countLayerMembers - numActualStart;
                }
                else
                {
                  _tempNextMembers[layerIndex] = true;
                  countLayerMembersForDrawing = numMembersToDisplay;
                }
              }
              else
              {
                countLayerMembersForDrawing = numMembersToDisplay;
                _tempPrevMembers[layerIndex] = false;
                _tempNextMembers[layerIndex] = true;
              }
            }
            else
            {
              _tempPrevMembers[layerIndex] = false;
              _tempNextMembers[layerIndex] = false;
            }
          }
          // The window start is stored so the renderer can turn an option offset back into an
          // absolute position and find the current member.
          hPosStartIndex[layerIndex] = numActualStart;

          // Add members for each layer
          members[layerIndex] = new String[countLayerMembersForDrawing];
          numActualMembersToDisplay = countLayerMembersForDrawing;
          // Each member label is prefixed with one non-breaking space per indent level read from
          // the chosen metadata key.
          String indentSpaces = new String();
          for (int index = numActualStart; index < numActualStart + numActualMembersToDisplay; index++)
          {
            indentSpaces = "";
            
            try
            {
              // If the metadata value is not an Integer, the cast throws ClassCastException, which
              // is swallowed and leaves the label without indent.
              indentLevel = null;
              if (indentKey != null)
                indentLevel = (Integer)access.getMemberMetadata(2, hPosCurrMem, layerIndex, index, indentKey);
              if (indentLevel != null)
              {
                for (int ii = 0; ii < indentLevel.intValue(); ii++)
                {
                  indentSpaces += '\240';
                }
              }
            }
            catch (ClassCastException ex)
            {
              // no big deal
            }
            // The non-breaking spaces indent the item by its level
            members[layerIndex][index-numActualStart] = indentSpaces + view.getMemberLabel(access, 2, hPosCurrMem, layerIndex, index);

          }
        }
        else
        {
          members[layerIndex] = null;
        }
      }
      catch (SliceOutOfRangeException e)
      {
        // An out-of-range error is logged and the loop moves on, so that layer can end with a
        // label but null members.
        context.getErrorLog().logError(e);
      }
      catch (LayerOutOfRangeException e)
      {
        context.getErrorLog().logError(e);
      }
      catch (EdgeOutOfRangeException e)
      {
        context.getErrorLog().logError(e);
      }

    }     // for each layer

    return new PagingControlModel(layers, members, hPosCurrMem, countMembers, hPosStartIndex, _tempPrevMembers, _tempNextMembers);
	}
	
  /**
   * Generates the onChange selection handler for the supplied view.
   */
  protected static Object[] generateOnChangeHandler(RenderingContext context, String formName, ThinDataviewCommon view, String selectBeanName, int layerIndex, int selectedIndex, boolean _autoSubmit, String[] partialTargets, String callbackFunctionName)
  {
    // Get the HTML based submitHandler or Auto submit
    String inlineScript = CaboUtils.getPartialPageSubmitFormScript(context, false,
                                                                   false, true, 
                                                                   formName,
                                                                   null,
                                                                   null, 
                                                                   new String[][]{{"source", view.getThinBeanName()}, {"event", "bi_page"}},
                                                                   null, true, partialTargets);

    // Without auto-submit, the submit script is returned separately
    // instead of being run on change
    String pdaScript = null;
    // Without auto-submit the submit script is kept out of onChange and returned separately, so
    // the caller stores it on the choice as biSubmitScript; with auto-submit it runs on change and
    // slot 1 stays null.
    if (!_autoSubmit)
    {
      pdaScript = inlineScript;
      inlineScript = null;
    }   
    // The popup handler is keyed by "pageItemLOV" plus the layer index; its slot 0 becomes the
    // onChange string and its slot 1 the UINode placed before the choice.
    Object []handler = CaboUtils.generateOnChangePopupHandler(context, view,
                                                formName, callbackFunctionName,
                                                "pageItemLOV" + Integer.toString(layerIndex),
                                                selectBeanName, inlineScript, partialTargets);
    // The result is the onChange string, the deferred submit script or null, and the handler node,
    // in the order the renderer reads them.
    return new Object[]{ handler[0], pdaScript, handler[1] };
  }

}
