package oracle.dss.gridView;

import oracle.dss.dataView.DataviewEvent;

/**
 *
 * This event is sent when the user double clicks on a cell within GridView.  The
 * container can interpret this event however it wishes.  The GridView simply
 * extracts the relevant data from the user's double click and includes it
 * in this event.
 * 
 * The <tt>DatabodyDrillOutEvent</tt> contains the column index and row index
 * of the data body cell that was double clicked.
 * 
 **/
public class DatabodyDrillOutEvent extends DataviewEvent {

   /** 
    * Drill-out type for a graphic.
    */
   public static final int TYPE_GRAPHIC = 1;

   /** 
    * Drill-out type for an annotation.
    */
   public static final int TYPE_ANNOTATION = 2;

   /** 
    * Drill-out type for a URL.
    */
   public static final int TYPE_URL = 3;

   /** 
    * Drill-out type for a worksheet reference.
    */
   public static final int TYPE_WORKSHEET_REFERENCE = 4;

    /**
     *
     * @param source The <tt>GridView</tt> that fired this event
     * @param column The column index of the cell that was double clicked.
     * @param row The row index of the cell that was double clicked.
     */
    public DatabodyDrillOutEvent(Object source, int column, int row) {
       super(source);

       _column = column;
       _row = row;
    }
    
   /**
    * Image-index variant. The type keeps whatever the caller passes; nothing here checks it
    * against the TYPE_ constants.
    */
   public DatabodyDrillOutEvent(Object source, int column, int row, int type, int imageIndex)
   {
      this(source, column, row);
      
      m_type = type;
      m_imageIndex = imageIndex;
   }

   /**
    * Value variant. The image index is forced to -1 so a reader can tell this event carries a
    * string rather than an image.
    */
   public DatabodyDrillOutEvent(Object source, int column, int row, int type, String value)
   {
      this(source, column, row);
      
      m_type = type;
      m_imageIndex = -1;

      m_value = value;
   }
    
    /**
     *
     * @return An integer specifying the column
     */
    public int getColumn() {
        return _column;
    }

    /**
     *
     * @return An integer specifying the row
     */
    public int getRow() {
        return _row;
    }
    
   public int getType()
   {
      return m_type;
   }
   
   public int getImageIndex()
   {
      return m_imageIndex;
   }

   public String getValue()
   {
      return m_value;
   }
    
    /**
     * Row and column stay -1 only if a subclass reads them before the constructor runs. The type
     * defaults to TYPE_GRAPHIC and the value to null for the two-argument constructor.
     */
    private int _column = -1;
    private int _row = -1;
    private int m_type = TYPE_GRAPHIC;
    private int m_imageIndex = -1;
    private String m_value = null;
}
