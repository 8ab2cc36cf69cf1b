/*
 * Builds the column headers of the recordset's current lineset. When there are column indexes, it
 * walks the recordset's valid rows in index order. Each time a row differs from the previous one
 * in its column fields, it closes the previous row's subtotal groups and opens lines for the new
 * row. These lines go into the private groups recordset, which is given the same field names and
 * rows. After the walk the remaining groups are closed, and each group line becomes one column
 * header per data-field info item, or one header with data-field index 0 in Rows mode.
 */
package lanrilin.services.data.lineset;

import com.genexus.*;
import lanrilin.services.*;
import lanrilin.services.data.recordset.*;

public final class gxpl_calculatelinesetcolumnheaders extends GXProcedure
{
   public gxpl_calculatelinesetcolumnheaders( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * The arguments are stored in fields first because closeGroups and newLines read them as well
    * as privateExecute.
    */
   public void execute( Sdtgxpl_Recordset aP0 , GXBaseCollection<Sdtgxpl_Field> aP1 , Sdtgxpl_SpecialFieldsInfo aP2 , GXBaseCollection<Sdtgxpl_Filter> aP3 , GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP4 , GXBaseCollection<Sdtgxpl_AxisInfo> aP5 , GXSimpleCollection<Integer> aP6 , GXSimpleCollection<Integer> aP7 , Sdtgxpl_DataFieldsInfo aP8 )
   {
      recordset = aP0;
      fields = aP1;
      specialFieldsInfo = aP2;
      filters = aP3;
      expandCollapseInfoCol = aP4;
      axesInfo = aP5;
      columnIndexes = aP6;
      columnIndexesWithSubtotals = aP7;
      dataFieldsInfo = aP8;
      privateExecute();
   }

   private void privateExecute( )
   {
      // The groups are made as the lines of the column levels, in a lineset of their own.
      groups.getgxTv_Sdtgxpl_Recordset_Allfieldnames().addAll(recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames()) ;
      groups.getgxTv_Sdtgxpl_Recordset_Rows().addAll(recordset.getgxTv_Sdtgxpl_Recordset_Rows()) ;
      if ( columnIndexes.size() > 0 )
      {
         // The one-element arrays carry results back out of each called execute, so firstOrder,
         // remainingOrders, index, cursor, rowNumber and eof hold values only after these calls.
         new gxpl_getvalidorders(remoteHandle, context).execute( axesInfo, fields, false, firstOrder, remainingOrders) ;
         new gxpl_isvaliddatafield(remoteHandle, context).execute( firstOrder[0].getgxTv_Sdtgxpl_IndexOrder_Datafield(), fields, eof) ;
         // Here eof[0] is the flag written by gxpl_isvaliddatafield. When true, the first order's
         // data field goes to gxpl_getfullindex, otherwise an empty string does.
         // gxpl_firstvalidrow then reuses eof as the end-of-rows flag.
         new gxpl_getfullindex(remoteHandle, context).execute( eof[0] ? firstOrder[0].getgxTv_Sdtgxpl_IndexOrder_Datafield() : "", remainingOrders[0], fields, new Sdtgxpl_Recordset[] {recordset}, specialFieldsInfo, index) ;
         new gxpl_firstvalidrow(remoteHandle, context).execute( recordset, true, index[0], firstOrder[0], filters, cursor, 1, rowNumber, eof, new int[1]) ;
         while ( ! eof[0] )
         {
            // The first row has no previous row to compare with, so sameColumn stays false and the
            // row opens its lines.
            if ( lastRowNumber > 0 )
            {
               new gxpl_comparerows(remoteHandle, context).execute( recordset, lastRowNumber, rowNumber[0], fields, false, columnIndexes, true, columnIndexes, expandCollapseInfoCol, new boolean[1], new int[1], sameColumn, firstColumnDiff) ;
            }
            // firstColumnDiff becomes the level where closeGroups stops. Example: if it is 2 and
            // the previous row's last subtotal level is 3, lines at levels 3 and 2 are made for
            // the previous row before the new row opens its own.
            if ( ! sameColumn[0] )
            {
               closeGroups(firstColumnDiff[0]) ;
               newLines(rowNumber[0], false, 0) ;
            }
            // lastRowNumber is updated only after the comparison, so each row is compared with the
            // row visited just before it.
            lastRowNumber = rowNumber[0] ;
            new gxpl_nextvalidrow(remoteHandle, context).execute( recordset, true, index[0], firstOrder[0], filters, cursor, rowNumber, eof) ;
         }
      }
      // With no column indexes, lastRowNumber is still 0, so level[0] keeps its starting 0 and
      // exactly one line is made, for row 0 and not as a subtotal.
      closeGroups(0) ;
      boolean rowsMode = GXutil.strcmp(dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin(), "Rows") == 0 ;
      int g = 1 ;
      while ( g <= groups.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Lines().size() )
      {
         Sdtgxpl_Header group = groups.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Lines().elementAt(-1+g).getgxTv_Sdtgxpl_Line_Header() ;
         int i = 1 ;
         // Example: three group lines and two info items outside Rows mode give six headers,
         // ordered group by group. In Rows mode the same groups give three headers with index 0.
         while ( i <= ( rowsMode ? 1 : dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().size() ) )
         {
            Sdtgxpl_Header header = new Sdtgxpl_Header(remoteHandle, context) ;
            header.setgxTv_Sdtgxpl_Header_Issubtotal(group.getgxTv_Sdtgxpl_Header_Issubtotal()) ;
            header.setgxTv_Sdtgxpl_Header_Datafieldnameindex(rowsMode ? 0 : dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().elementAt(-1+i).getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Fieldnameindex()) ;
            // The group's axes are added to each header it produces, so every column header of one
            // group matches rows by the same axis values.
            header.getgxTv_Sdtgxpl_Header_Axes().addAll(group.getgxTv_Sdtgxpl_Header_Axes()) ;
            recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Columnheaders().addElement(header) ;
            i++ ;
         }
         g++ ;
      }
      cleanup();
   }

   // Closes the previous row's subtotal groups down to level to; level 0 is the grand total, or
   // the one group when there are no column axes.
   private void closeGroups( int to )
   {
      // Without a previous row, level[0] is not recomputed and keeps the value left by earlier
      // calls.
      if ( lastRowNumber > 0 )
      {
         new gxpl_lastindexwithsubtotal(remoteHandle, context).execute( recordset, lastRowNumber, expandCollapseInfoCol, fields, columnIndexes, level) ;
      }
      // Example: if gxpl_lastindexwithsubtotal sets level 3 and to is 2, lines are made at levels
      // 3 and 2, and level[0] ends at 1.
      while ( level[0] >= to )
      {
         newLines(lastRowNumber, columnIndexes.size() > 0, level[0]) ;
         level[0]-- ;
      }
   }

   private void newLines( int row , boolean isSubtotal , int groupLevel )
   {
      // Every line goes into groups, not the caller's recordset. gxpl_newlines gets a newly built
      // Sdtgxpl_DataFieldsInfo rather than the one given to execute.
      new gxpl_newlines(remoteHandle, context).execute( groups, row, fields, isSubtotal, columnIndexes, groupLevel, columnIndexesWithSubtotals, new Sdtgxpl_DataFieldsInfo(remoteHandle, context), expandCollapseInfoCol) ;
   }

   protected void cleanup( )
   {
      exitApplication();
   }

   private int lastRowNumber ;
   private int[] rowNumber = new int[1] ;
   private int[] level = new int[1] ;
   // 1 so that the first row closes no group.
   private int[] firstColumnDiff = {1} ;
   private boolean[] eof = new boolean[1] ;
   private boolean[] sameColumn = new boolean[1] ;
   private GXSimpleCollection<Integer> columnIndexes ;
   private GXSimpleCollection<Integer> columnIndexesWithSubtotals ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private GXBaseCollection<Sdtgxpl_Filter> filters ;
   private GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> expandCollapseInfoCol ;
   private GXBaseCollection<Sdtgxpl_AxisInfo> axesInfo ;
   private GXBaseCollection<Sdtgxpl_IndexOrder>[] remainingOrders = new GXBaseCollection[1] ;
   private Sdtgxpl_IndexOrder[] firstOrder = new Sdtgxpl_IndexOrder[1] ;
   private Sdtgxpl_Index[] index = new Sdtgxpl_Index[1] ;
   private Sdtgxpl_IndexCursor[] cursor = new Sdtgxpl_IndexCursor[1] ;
   private Sdtgxpl_Recordset recordset ;
   private Sdtgxpl_Recordset groups = new Sdtgxpl_Recordset(remoteHandle, context) ;
   private Sdtgxpl_SpecialFieldsInfo specialFieldsInfo ;
   private Sdtgxpl_DataFieldsInfo dataFieldsInfo ;
}
