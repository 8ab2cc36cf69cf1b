/*
 * Adds one recordset row into the subtotals of the last lines of the current lineset. For each of
 * those lines and each column header, it picks the row value of the header's data field, or of the
 * line header's data field when the column header holds zero. The value counts only if it is not
 * null and every axis value of the header equals the row's value at that axis field. A counted
 * value updates the line's subtotal at the same column number: count, sum, min and max. Row, line
 * and column numbers are all 1-based.
 */
package lanrilin.services.data.lineset;

import com.genexus.*;
import lanrilin.services.*;

public final class gxpl_addvaluestocurrentline extends GXProcedure
{
   public gxpl_addvaluestocurrentline( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * aP1 is a 1-based row number, read as rows.elementAt(aP1 - 1).
    */
   public void execute( Sdtgxpl_Recordset aP0 , int aP1 , Sdtgxpl_DataFieldsInfo aP2 , GXBaseCollection<Sdtgxpl_Field> aP3 , Sdtgxpl_SpecialFieldsInfo aP4 )
   {
      recordset = aP0;
      rowNumber = aP1;
      dataFieldsInfo = aP2;
      privateExecute();
   }

   private void privateExecute( )
   {
      GXBaseCollection<Sdtgxpl_Line> lines = recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Lines() ;
      GXBaseCollection<Sdtgxpl_Header> headers = recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Columnheaders() ;
      GXBaseCollection<Sdtgxpl_Value> values = recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+rowNumber).getgxTv_Sdtgxpl_Row_Values() ;
      // The current lines: the last one, or in Rows mode one per non-component item.
      int lineNumber = lines.size() ;
      if ( GXutil.strcmp(dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin(), "Rows") == 0 )
      {
         lineNumber++ ;
         int i = 1 ;
         while ( i <= dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().size() )
         {
            if ( ! dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().elementAt(-1+i).getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Iscomponent() )
            {
               lineNumber-- ;
            }
            i++ ;
         }
      }
      while ( lineNumber <= lines.size() )
      {
         Sdtgxpl_Line line = lines.elementAt(-1+lineNumber) ;
         int column = 1 ;
         while ( column <= headers.size() )
         {
            Sdtgxpl_Header header = headers.elementAt(-1+column) ;
            int dataField = header.getgxTv_Sdtgxpl_Header_Datafieldnameindex() ;
            // Column headers built in Rows mode carry index 0, so the data field comes from the
            // line header. For example, a column header index of 0 and a line header index of 4
            // read the fourth row value.
            Sdtgxpl_Value value = values.elementAt(-1+( dataField == 0 ? line.getgxTv_Sdtgxpl_Line_Header().getgxTv_Sdtgxpl_Header_Datafieldnameindex() : dataField )) ;
            boolean matches = ! value.getgxTv_Sdtgxpl_Value_Isnull() ;
            int i = 1 ;
            // The loop stops at the first axis whose value differs, leaving matches false. A
            // header with no axes matches any non-null value.
            while ( matches && ( i <= header.getgxTv_Sdtgxpl_Header_Axes().size() ) )
            {
               Sdtgxpl_Header_Axis axis = header.getgxTv_Sdtgxpl_Header_Axes().elementAt(-1+i) ;
               Sdtgxpl_Value axisValue = axis.getgxTv_Sdtgxpl_Header_Axis_Value() ;
               Sdtgxpl_Value rowValue = values.elementAt(-1+axis.getgxTv_Sdtgxpl_Header_Axis_Fieldnameindex()) ;
               matches = gxpl_comparerows.sameValue(axisValue, rowValue) ;
               i++ ;
            }
            if ( matches )
            {
               java.math.BigDecimal number = DecimalUtil.ZERO ;
               // A value that is not a valid decimal leaves number at zero. It still counts as an
               // item and can pull min down to zero.
               try
               {
                  number = new java.math.BigDecimal(value.getgxTv_Sdtgxpl_Value_Value()) ;
               }
               catch ( NumberFormatException e )
               {
               }
               // The line must hold a subtotal at this column number, one per column header.
               // Example: a subtotal with count 2, sum 10, min 3 and max 7, given "5", ends with
               // count 3, sum 15, min 3 and max 7. With count 0 it would end with min and max both
               // 5.
               Sdtgxpl_Subtotal subtotal = line.getgxTv_Sdtgxpl_Line_Columns().elementAt(-1+column) ;
               boolean first = subtotal.getgxTv_Sdtgxpl_Subtotal_Totitems() == 0 ;
               subtotal.setgxTv_Sdtgxpl_Subtotal_Min(first ? number : number.min(subtotal.getgxTv_Sdtgxpl_Subtotal_Min())) ;
               subtotal.setgxTv_Sdtgxpl_Subtotal_Max(first ? number : number.max(subtotal.getgxTv_Sdtgxpl_Subtotal_Max())) ;
               subtotal.setgxTv_Sdtgxpl_Subtotal_Totitems(subtotal.getgxTv_Sdtgxpl_Subtotal_Totitems()+1) ;
               subtotal.setgxTv_Sdtgxpl_Subtotal_Sum(subtotal.getgxTv_Sdtgxpl_Subtotal_Sum().add(number)) ;
            }
            column++ ;
         }
         lineNumber++ ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      exitApplication();
   }

   private int rowNumber ;
   private Sdtgxpl_Recordset recordset ;
   private Sdtgxpl_DataFieldsInfo dataFieldsInfo ;
}
