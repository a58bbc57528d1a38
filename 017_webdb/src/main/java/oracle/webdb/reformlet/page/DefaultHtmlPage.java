package oracle.webdb.reformlet.page;

import oracle.portal.provider.v2.url.UrlUtils;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * A default page to render the HTML.
 */
public abstract class DefaultHtmlPage extends DefaultPage {

    /**
     * Form used for next/previous navigation submits
     */
    public static final String NAVIGATION_FORM_NAME = "navigationForm";

    /**
     * The CSS for disabled navigation links
     */
    public static final String DISABLED_LINK_STYLE =
        "Color : " + "#999966" + " ;" + "Font-Weight : Bold" + " ;" +
        "Font-Family : Arial, Helvetica" + " ;" + "Font-Size : 9pt" +
        " ;";

    private static final String SPACES = "&nbsp;&nbsp;";

    /**
     * Build the current page display.
     * 
     * @param state The current page state
     * @throws PageException If a PageException is thrown
     */
    @Override
    public void buildPaginationDisplay(PageState state) throws PageException {
        // The table is built in a separate buffer because renderPageData reads the row HTML that
        // subclasses and addMessage left in mHTML. mHTML can only be replaced once the whole table
        // exists. The render calls below run in the order their rows appear in the table.
        SimpleStringBuffer html = new SimpleStringBuffer(400);
        openTableContainer(state, html);
        // Render any style portions required by the display.
        renderStyles(state, html);
        // Render any display headers that are required.
        renderTableHeaderStamp(state, html);
        // Render the table's column headers that are required.
        renderColumnHeaders(state, getColumnNames(), html);
        // Render the page_buffer in the HTML.
        renderPageData(state, html);
        // Render the table footer if it is required.
        renderColumnFooters(state, html);
        // Show the table footer which also includes the page index stamp
        renderTableFooterStamp(state, html);
        closeTableContainer(state, html);
        // Cleared only after html holds a copy of the row data. Clearing earlier would drop the
        // rows. Afterwards mHTML holds the complete table, so it should hold only row data when
        // this method starts; init resets it.
        mHTML.setLength(0);
        mHTML.append(html);
    }

    /**
     * Appends a one-cell row straight into mHTML, so it appears among the page rows at build time.
     * It uses the background style of row 0.
     */
    @Override
    public void addMessage(PageState state, String message) {
        mHTML.append(
                     "<TR><TD><FONT CLASS=\"")
            .append(getTableRowBackgroundStyle(0))
            .append("\">").append(message).append("</FONT></TD></TR>");
    }

    /**
     * Used to open the initial section of the HTML display.
     * 
     * @param state The current page state
     * @param html String buffer to append all HTML to
     */
    protected void openTableContainer(PageState state,
                                      SimpleStringBuffer html) {
        // The opening TABLE takes its class, width and border from the current style settings,
        // which setStyle chooses. closeTableContainer must run last to close it.
        html.append(
                    "<TABLE CELLPADDING=\"0\" CELLSPACING=\"0\" CLASS=\"").append(
                                                                               getTableBackgroundStyle()).append(
                                                                                                                 "\" WIDTH=\"").append(
                                                                                                                                       getTableWidth()).append(
                                                                                                                                                               "\" BORDER=\"").append(
                                                                                                                                                                                          getBorderSize()).append(
                                                                                                                                                                                                                  "\">");
    }

    /**
     * Used to insert any HTML that defines styles.
     * 
     * @param state The current page state
     * @param html String buffer to append any HTML to
     */
    protected void renderStyles(PageState state,
                                SimpleStringBuffer html) {
        // Does nothing for the base class
    }

    /**
     * Used to insert any section header information.
     * 
     * @param state The current page state
     * @param html String buffer to append any HTML to
     */
    protected void renderTableHeaderStamp(PageState state,
                                          SimpleStringBuffer html) {
        // Does nothing for the default
    }

    /**
     * Used to insert any column header information. Like column header names.
     * 
     * @param state The current page state
     * @param columns Any columns that are defined
     * @param html String buffer to append any HTML to
     */
    protected void renderColumnHeaders(PageState state, Object[] columns,
                                       SimpleStringBuffer html) {
        // One header row with one cell per column name, each converted to text by append. columns
        // must not be null; init stores a null column list as it is.
        html.append(
                    "<TR CLASS=\"").append(getTableHeaderBackgroundStyle()).append(
                                                                                   "\">").append(
                                                                                                 LINE_SEPARATOR);
        for (int i = 0; i < columns.length; i++) {
            html.append(
                        "<TD CLASS=\"").append(getTableHeaderDataStyle()).append(
                                                                                 "\">").append(
                                                                                               columns[i]).append(
                                                                                                                  "</TD>").append(
                                                                                                                                  LINE_SEPARATOR);
        }
        html.append(
                    "</TR>").append(LINE_SEPARATOR);
    }

    /**
     * Used to insert any HTML about the page_buffer Should not be confused with
     * the model's data. This is formatted data derrived from the model's data.
     * 
     * @param state The current page state
     * @param html String buffer to append any HTML to
     */
    protected void renderPageData(PageState state, SimpleStringBuffer html) {
        // Render whatever sub-class of this hirearchy has defined as format.
        html.append(mHTML);
    }

    /**
     * Used to insert any column footer information. Like column footer (summary)
     * information.
     * 
     * @param state The current page state
     * @param html String buffer to append any HTML to
     */
    protected void renderColumnFooters(PageState state, SimpleStringBuffer html) {
        // Does nothing for the default
    }

    /**
     * Used to insert any footer information. Like page_buffer indexs and total
     * pages.
     * 
     * @param state The current page state
     * @param html String buffer to append any HTML to
     */
    protected void renderTableFooterStamp(PageState state,
                                          SimpleStringBuffer html) {
        // The footer stamp is only the navigation bar here. Subclasses override this to add
        // summary rows around it.
        renderNavigationBar(state, html);
    }

    /**
     * Used to insert the page_buffer navigation information. Like page_buffer
     * indexs and total pages.
     * 
     * @param state The current page state
     * @param html String buffer to append any HTML to
     */
    protected void renderNavigationBar(PageState state, SimpleStringBuffer html) {
        // Navigation appears only with two or more pages; with zero or one page the footer is
        // empty. Any style other than BLAF falls back to the Portal bar, as setStyle does.
        if (getTotalPages() > 1) {
            switch (mStyle) {
            case BLAF_STYLE:
                renderBlafNavigationBar(state, html);
                break;
            case PORTAL_STYLE:
            default:
                renderPortalNavigationBar(state, html);
                break;
            }
        }
    }

    /**
     * Used to insert the page_buffer navigation using Portal styles.
     * 
     * @param state The current page state
     * @param html String buffer to append any HTML to
     */
    protected void renderPortalNavigationBar(PageState state,
                                             SimpleStringBuffer html) {
        // Build true page_buffer index starting from number one
        html.append(
                    "<TR CLASS=\"").append(getTableHeaderBackgroundStyle()).append(
                                                                                   "\" >").append(
                                                                                                  "<TD WIDTH=\"100%\" CLASS=\"").append(
                                                                                                                                        getTableHeaderDataStyle()).append(
                                                                                                                                                                          "\" COLSPAN=\"").append(
                                                                                                                                                                                                  getColumnCount()).append(
                                                                                                                                                                                                                           "\">").append(
                                                                                                                                                                                                                                         "Total: ").append(
                                                                                                                                                                                                                                                           getTotalPages()).append(
                                                                                                                                                                                                                                                                                   SPACES).append(
                                                                                                                                                                                                                                                                                                  "[").append(
                                                                                                                                                                                                                                                                                                                  SPACES);
        // Page numbers are zero-based. On the first page, page - 1 is out of range, so "Previous"
        // is greyed text, not a link; "Next" behaves the same way on the last page.
        int page = state.getPageNumber();
        // set the previous text
        if (isInRange(page - 1)) {
            html.append(state.getPreviousLink("Previous",
                                              "class=\""+PORTLET_HEADING_1+"\""));
        } else {
            html.append(
                        "<font style=\"").append(
                                                 DISABLED_LINK_STYLE).append(
                                                                             "\">").append(
                                                                                           "Previous").append(
                                                                                                              "</font>");
        }
        // create the page_buffer links
        html.append(getPortalPageIndexLinks(state));
        // Set the next text
        if (isInRange(page + 1)) {
            html.append(state.getNextLink("Next",
                                          "class=\""+PORTLET_HEADING_1+"\""));
        } else {
            html.append(
                        "<font style=\"").append(
                                                 DISABLED_LINK_STYLE).append(
                                                                             "\">").append(
                                                                                           "Next").append(
                                                                                                          "</font>");
        }
        // Closes the bracket opened after "Total: N", so the row reads "Total: N [ Previous 1 2 3
        // Next ]".
        html.append(SPACES).append("]").append(SPACES).append(
                                                              "</TD></TR>").append(LINE_SEPARATOR);
    }

    /**
     * Used to insert the page_buffer navigation using BLAF styles.
     * 
     * @param state The current page state
     * @param html String buffer to append any HTML to
     */
    protected void renderBlafNavigationBar(PageState state,
                                           SimpleStringBuffer html) {
        // This name must match the one getBlafPageIndexLinks puts in the SELECT's onchange script,
        // or the drop-down would submit a form that does not exist. Both go through
        // getQualifiedHtmlFormName.
        String form_name =
            getQualifiedHtmlFormName(state, NAVIGATION_FORM_NAME);
        // Build true page_buffer index starting from number one
        html.append(
                    "<TR CLASS=\"").append(getTableHeaderBackgroundStyle()).append(
                                                                                   "\" >").append(
                                                                                                  "<FORM method=\"POST\" name=\"").append(
                                                                                                                                          form_name).append(
                                                                                                                                                            "\">").append(
                                                                                                                                                                          "<TD WIDTH=\"100%\" CLASS=\"").append(
                                                                                                                                                                                                                getTableHeaderDataStyle()).append(
                                                                                                                                                                                                                                                  "\" COLSPAN=\"").append(
                                                                                                                                                                                                                                                                          getColumnCount()).append(
                                                                                                                                                                                                                                                                                                   "\" ALIGN=\"RIGHT\" VALIGN=\"CENTER\">");
        // The page size appears in the link text. For example, a size of 10 gives "Previous 10"
        // and "Next 10".
        int page_size = getPaginator().getPageSize();
        int page = state.getPageNumber();
        // set the previous text
        if (isInRange(page - 1)) {
            String image = getHtmlImageTag(state, "previous.gif");
            html.append(state.getPreviousLink(new SimpleStringBuffer(50).append(
                                                                                image).append(" Previous ").append(
                                                                                                                   page_size).toString(),
                                              "class=\""+PORTLET_HEADING_1+"\""));
        } else {
            // The disabled image is placed before the text, which mirrors the layout of the
            // enabled Previous link.
            html.append(getHtmlImageTag(state, "previousdis.gif")).append(
                                                                          "<FONT STYLE=\"").append(
                                                                                                   DISABLED_LINK_STYLE).append(
                                                                                                                               "\">").append(
                                                                                                                                             " Previous").append(
                                                                                                                                                                 "</FONT>");
        }
        // create the page_buffer links
        String pages = getBlafPageIndexLinks(state);
        // The row-range drop-down sits between Previous and Next, padded by two non-breaking
        // spaces on each side.
        html.append(SPACES);
        html.append(pages);
        html.append(SPACES);
        // Set the next text
        if (isInRange(page + 1)) {
            String image = getHtmlImageTag(state, "next.gif");
            html.append(state.getNextLink(new SimpleStringBuffer(50).append(
                                                                            "Next ").append(page_size).append(" ").append(
                                                                                                                          image).toString(),
                                          "class=\""+PORTLET_HEADING_1+"\""));
        } else {
            String image = getHtmlImageTag(state, "nextdis.gif");
            html.append(
                        "<FONT STYLE=\"").append(DISABLED_LINK_STYLE).append(
                                                                             "\">").append(
                                                                                           "Next").append(
                                                                                                          "</FONT> ").append(image);
        }
        // Closes the elements in reverse order of opening: cell, form, then row.
        html.append("</TD>").append("</FORM>").append(
                                                      "</TR>").append(LINE_SEPARATOR);
    }

    /**
     * Used to insert the page_buffer navigation index, using either the
     * "Portal" or "BLAF" styles (PORTAL or BLAF).
     * 
     * @param state The current page state
     * @see #renderPortalNavigationBar
     * @see #renderBlafNavigationBar
     */
    protected String getPageIndexLinks(PageState state) {
        // Picks the index markup from mStyle; unknown styles are treated as Portal.
        SimpleStringBuffer buffer = new SimpleStringBuffer(100);
        switch (mStyle) {
        case BLAF_STYLE:
            // Add the BLAF indexes
            buffer.append(getBlafPageIndexLinks(state));
            break;
        case PORTAL_STYLE:
        default:
            buffer.append(getPortalPageIndexLinks(state));
            break;
        }
        // Always add the BLAF indexes as well
        buffer.append(getBlafPageIndexLinks(state));
        return buffer.toString();
    }

    /**
     * Used to insert the page_buffer navigation index. The current page is
     * shown as plain text, the other pages as links. In this style it uses
     * "Portal" styles (PORTAL)
     * 
     * @param state The current page state
     * @see #renderPortalNavigationBar
     * @see #getBlafPageIndexLinks
     * @return Returns the current HTML for the page_buffer index
     */
    protected String getPortalPageIndexLinks(PageState state) {
        SimpleStringBuffer buffer = new SimpleStringBuffer(50);
        buffer.append(SPACE);
        // create the other page_buffer links.
        int size = getIndexLength();
        int page_num = state.getPageNumber();
        if (size > 0) {
            // Determine which block the index is in and draw our table based on
            // this block.
            int block = page_num / size;
            int max_pages = getTotalPages();
            int block_start = Math.min(max_pages, (block * size));
            int block_end = Math.min(max_pages, block_start + size);
            for (int i = block_start; i < block_end; i++) {
                // The current page is plain text; every other page is a link built by the state.
                if (i == page_num) {
                    buffer.append(String.valueOf(i + 1));
                } else {
                    buffer.append(
                                  state.getLink(i, String.valueOf(i + 1), null));
                }
                buffer.append(SPACE);
            }
        }
        return buffer.toString();
    }

    /**
     * Used to insert the page_buffer navigation index as a drop-down list of
     * row ranges, with the current page selected. In this style it uses
     * "BLAF" styles (BLAF)
     * 
     * @param state The current page state
     * @see #renderBlafNavigationBar
     * @see #getPortalPageIndexLinks
     * @return Returns the current HTML for the page_buffer index
     */
    protected String getBlafPageIndexLinks(PageState state) {
        // The state must be a DefaultPageState, because navigateTo is needed for the option
        // values; any other PageState throws ClassCastException here.
        DefaultPageState dState = ((DefaultPageState) state);
        String form_name = getQualifiedHtmlFormName(dState, NAVIGATION_FORM_NAME);
        SimpleStringBuffer buffer = new SimpleStringBuffer(100);
        // Choosing an option copies its value, the URL from navigateTo, into the form action and
        // submits. This is why the option values must be complete URLs.
        buffer.append(
                      "<SELECT class=\""+PORTLET_TEXT_1+"\" onchange=\"document.forms['").append(
                                                                                                               form_name).append(
                                                                                                                                                   "'].action = ").append(
                                                                                                                                                                                  "options[selectedIndex].value;").append(
                                                                                                                                                                                                                          "document.forms['").append(
                                                                                                                                                                                                                                                         form_name).append(
                                                                                                                                                                                                                                                                               "'].submit();\">");
        // create the other page_buffer links.
        int size = getIndexLength();
        int page_num = state.getPageNumber();
        int total_rows;
        int page_size;
        // Same block calculation as the Portal index; this check keeps a zero or negative index
        // length from dividing by zero.
        if (size > 0) {
            // Determine which block the index is in and draw our table based on
            // this block.
            int block = page_num / size;
            int max_pages = getTotalPages();
            int block_start = Math.min(max_pages, (block * size));
            int block_end = Math.min(max_pages, block_start + size);
            // Option labels are row ranges, not page numbers. With page size 10 and 25 rows, index
            // 2 reads "21-25 of 25"; the upper bound is clamped to the row count.
            total_rows = getPaginator().getPageModel().getRowCount(state);
            page_size = getPaginator().getPageSize();
            for (int i = block_start; i < block_end; i++) {
                buffer.append(
                              "<OPTION CLASS=\""+PORTLET_TEXT_1+"\" ");
                // Marks the current page so the drop-down opens showing it.
                if (i == page_num) {
                    buffer.append(" selected=\"selected\"");
                }
                buffer.append(
                              " value=\"").append(
                                                                     dState.navigateTo(i)).append(
                                                                                                                               "\">").append(
                                                                                                                                                               (i * page_size) + 1).append(
                                                                                                                                                                                              "-").append(
                                                                                                                                                                                                              Math.min(total_rows,
                                                                                                                                                                                                                       ((i + 1) * page_size))).append(
                                                                                                                                                                                                                                                          " of ").append(
                                                                                                                                                                                                                                                                                         total_rows).append(
                                                                                                                                                                                                                                                                                                                    "</OPTION>");
            }
            buffer.append("</SELECT>").append(LINE_SEPARATOR);
        }
        return buffer.toString();
    }

    /**
     * Used to close the initial section of the HTML display.
     * 
     * @param state The current page state
     * @param html String buffer to append all HTML to
     */
    protected void closeTableContainer(PageState state,
                                       SimpleStringBuffer html) {
        html.append("</TABLE>");
    }

    /**
     * Get a qualified Html form name for the given one, using the current
     * PortletRenderRequest.
     * 
     * @param state The state object
     * @param form_name The name of the form
     * @return The qualified form name to use on the HTML page
     */
    protected String getQualifiedHtmlFormName(PageState state, String form_name) {
        String real_name = form_name;
        // Only a DefaultPageState carries a render request to qualify the name with; any other
        // state gets the name unchanged.
        if (state instanceof DefaultPageState) {
            real_name =
                UrlUtils.htmlFormName(((DefaultPageState) state).getPortletRenderRequest(),
                                      form_name);
        }
        return real_name;
    }

    /**
     * Get an image tag string.
     * 
     * @param state The state object
     * @param imageName The name of the image
     * @return the image tag with a correct path
     */
    protected String getHtmlImageTag(PageState state, String imageName) {
        String context_path = state.getContextPath();
        // Without a context path, no image tag is produced. Callers still render the text, so
        // navigation works without images.
        if (context_path != null) {
            SimpleStringBuffer image_path = new SimpleStringBuffer(20);
            image_path.append(
                              "<img border=0 src=\"").append(context_path);
            // Avoids a doubled slash. Both "/portal" and "/portal/" give
            // "/portal/htdocs/images/next.gif".
            if (!context_path.endsWith("/")) {
                image_path.append("/");
            }
            image_path.append(
                              "htdocs/images/");
            image_path.append(imageName).append(
                                                              "\" >");
            return image_path.toString();
        }
        return EMPTY;
    }
}
