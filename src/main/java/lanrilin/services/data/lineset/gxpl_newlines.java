/*
 * Appends the lines for one recordset row, or for one subtotal, to the recordset's current
 * lineset. privateExecute first builds the header axes, stopping after a collapsed value. It then
 * decides whether new lines are needed or whether the row falls into the last line. newLine makes
 * one line per data field shown in rows, or a single line. For a subtotal, newLine also sums the
 * matching row lines above it into the new line's columns. isRowLine is the shared test for a
 * non-subtotal line with the same leading axis values.
 */
package lanrilin.services.data.lineset;

import com.genexus.*;
import lanrilin.services.*;

public final class gxpl_newlines extends GXProcedure
{
   public gxpl_newlines( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( Sdtgxpl_Recordset aP0 , int aP1 , GXBaseCollection<Sdtgxpl_Field> aP2 , boolean aP3 , GXSimpleCollection<Integer> aP4 , int aP5 , GXSimpleCollection<Integer> aP6 , Sdtgxpl_DataFieldsInfo aP7 , GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP8 )
   {
      recordset = aP0;
      rowNumber = aP1;
      fields = aP2;
      isSubtotal = aP3;
      rowIndexes = aP4;
      level = aP5;
      rowIndexesWithSubtotals = aP6;
      dataFieldsInfo = aP7;
      expandCollapseInfoCol = aP8;
      privateExecute();
   }

   private void privateExecute( )
   {
      // lines is the lineset's own collection, so every append below changes the recordset.
      lines = recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Lines() ;
      int i = 1 ;
      // A subtotal takes the first level axes with no collapse check. A row takes its axes up to
      // and including the first collapsed one, and rowNumber 0 gives no axes.
      while ( i <= ( isSubtotal ? level : rowNumber > 0 ? rowIndexes.size() : 0 ) )
      {
         int k = rowIndexes.elementAt(-1+i) ;
         Sdtgxpl_Value value = recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+rowNumber).getgxTv_Sdtgxpl_Row_Values().elementAt(-1+k) ;
         Sdtgxpl_Header_Axis axis = new Sdtgxpl_Header_Axis(remoteHandle, context) ;
         axis.setgxTv_Sdtgxpl_Header_Axis_Fieldnameindex(k) ;
         axis.getgxTv_Sdtgxpl_Header_Axis_Value().setgxTv_Sdtgxpl_Value_Value(value.getgxTv_Sdtgxpl_Value_Value()) ;
         axis.getgxTv_Sdtgxpl_Header_Axis_Value().setgxTv_Sdtgxpl_Value_Isnull(value.getgxTv_Sdtgxpl_Value_Isnull()) ;
         axes.addElement(axis) ;
         // The collapsed axis is kept, so the line shows that value and hides the levels under it.
         if ( ! isSubtotal && new gxpl_isvaluecollapsed(remoteHandle, context).executeUdp( gxpl_comparerows.field(fields, recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().elementAt(-1+k)), value, expandCollapseInfoCol) )
         {
            break;
         }
         i++ ;
      }
      // level == 0 is tested first, so rowIndexes.elementAt(-1) is never reached; a nonzero level
      // adds lines only when its field is listed in rowIndexesWithSubtotals. For a row, the size
      // check runs before isRowLine, so only lines with as many axes are compared, and a row
      // matching the last line's axes adds nothing. Example: with Country collapsed at Spain, two
      // Spain rows both give axes [Spain] and share one line.
      if ( isSubtotal ? ( level == 0 ) || ( rowIndexesWithSubtotals.indexof(rowIndexes.elementAt(-1+level)) > 0 ) : lines.isEmpty() || ( lines.lastElement().getgxTv_Sdtgxpl_Line_Header().getgxTv_Sdtgxpl_Header_Axes().size() != axes.size() ) || ! isRowLine(lines.lastElement(), axes.size()) )
      {
         // With data labels in rows, each non-component data field gets its own line carrying its
         // field index; otherwise a single line uses data field 0.
         if ( GXutil.strcmp(dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin(), "Rows") == 0 )
         {
            i = 1 ;
            while ( i <= dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().size() )
            {
               Sdtgxpl_DataFieldsInfo_InfoItem item = dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().elementAt(-1+i) ;
               if ( ! item.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Iscomponent() )
               {
                  newLine(item.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Fieldnameindex()) ;
               }
               i++ ;
            }
         }
         else
         {
            newLine(0) ;
         }
      }
      cleanup();
   }

   private void newLine( int dataField )
   {
      Sdtgxpl_Line line = new Sdtgxpl_Line(remoteHandle, context) ;
      Sdtgxpl_Header header = line.getgxTv_Sdtgxpl_Line_Header() ;
      GXBaseCollection<Sdtgxpl_Subtotal> totals = line.getgxTv_Sdtgxpl_Line_Columns() ;
      header.setgxTv_Sdtgxpl_Header_Issubtotal(isSubtotal) ;
      header.setgxTv_Sdtgxpl_Header_Datafieldnameindex(dataField) ;
      header.getgxTv_Sdtgxpl_Header_Axes().addAll(axes) ;
      // Pads the new line to one empty subtotal per column header.
      while ( totals.size() < recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Columnheaders().size() )
      {
         totals.addElement(new Sdtgxpl_Subtotal(remoteHandle, context)) ;
      }
      lines.addElement(line) ;
      // Visible line numbers are 1-based, so the line just appended is number lines.size().
      recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Visiblelinenumbers().addElement(lines.size()) ;
      // Walks back over the row lines that share the subtotal's axes; subtotal lines are skipped.
      int n = lines.size() ;
      // totals still refers to the new line's columns while line and header are reused for the
      // walk. The walk begins at the new line itself, which is passed over because it is a
      // subtotal.
      while ( isSubtotal && ( n > 0 ) )
      {
         line = lines.elementAt(-1+n) ;
         header = line.getgxTv_Sdtgxpl_Line_Header() ;
         if ( isRowLine(line, level) )
         {
            int c = 1 ;
            // Row lines of another data field are skipped without ending the walk.
            while ( ( header.getgxTv_Sdtgxpl_Header_Datafieldnameindex() == dataField ) && ( c <= totals.size() ) )
            {
               Sdtgxpl_Subtotal total = totals.elementAt(-1+c) ;
               Sdtgxpl_Subtotal subtotal = line.getgxTv_Sdtgxpl_Line_Columns().elementAt(-1+c) ;
               if ( subtotal.getgxTv_Sdtgxpl_Subtotal_Totitems() > 0 )
               {
                  // The first contribution copies min and max instead of comparing them with the
                  // untouched new total. Example: columns holding 2 items (sum 10, min 3, max 7)
                  // and 1 item (sum 4, min 4, max 4) give 3 items, sum 14, min 3 and max 7.
                  boolean first = total.getgxTv_Sdtgxpl_Subtotal_Totitems() == 0 ;
                  total.setgxTv_Sdtgxpl_Subtotal_Min(first ? subtotal.getgxTv_Sdtgxpl_Subtotal_Min() : subtotal.getgxTv_Sdtgxpl_Subtotal_Min().min(total.getgxTv_Sdtgxpl_Subtotal_Min())) ;
                  total.setgxTv_Sdtgxpl_Subtotal_Max(first ? subtotal.getgxTv_Sdtgxpl_Subtotal_Max() : subtotal.getgxTv_Sdtgxpl_Subtotal_Max().max(total.getgxTv_Sdtgxpl_Subtotal_Max())) ;
                  total.setgxTv_Sdtgxpl_Subtotal_Totitems(total.getgxTv_Sdtgxpl_Subtotal_Totitems()+subtotal.getgxTv_Sdtgxpl_Subtotal_Totitems()) ;
                  total.setgxTv_Sdtgxpl_Subtotal_Sum(total.getgxTv_Sdtgxpl_Subtotal_Sum().add(subtotal.getgxTv_Sdtgxpl_Subtotal_Sum())) ;
               }
               c++ ;
            }
         }
         else if ( ! header.getgxTv_Sdtgxpl_Header_Issubtotal() )
         {
            // The first non-subtotal line whose leading axes differ ends the group.
            break;
         }
         n-- ;
      }
   }

   private boolean isRowLine( Sdtgxpl_Line line , int n )
   {
      // Subtotal lines never count as row lines, and with n = 0 any other line matches. Both the
      // line and axes must hold at least n axes.
      boolean same = ! line.getgxTv_Sdtgxpl_Line_Header().getgxTv_Sdtgxpl_Header_Issubtotal() ;
      int i = 1 ;
      while ( same && ( i <= n ) )
      {
         Sdtgxpl_Value value1 = line.getgxTv_Sdtgxpl_Line_Header().getgxTv_Sdtgxpl_Header_Axes().elementAt(-1+i).getgxTv_Sdtgxpl_Header_Axis_Value() ;
         Sdtgxpl_Value value2 = axes.elementAt(-1+i).getgxTv_Sdtgxpl_Header_Axis_Value() ;
         same = gxpl_comparerows.sameValue(value1, value2) ;
         i++ ;
      }
      return same ;
   }

   protected void cleanup( )
   {
      exitApplication();
   }

   private int rowNumber ;
   private int level ;
   private boolean isSubtotal ;
   private GXSimpleCollection<Integer> rowIndexes ;
   private GXSimpleCollection<Integer> rowIndexesWithSubtotals ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> expandCollapseInfoCol ;
   private GXBaseCollection<Sdtgxpl_Line> lines ;
   /**
    * Filled by privateExecute and never cleared, so each execute needs a fresh instance. newLine
    * adds these same axis objects to every line it makes.
    */
   private GXBaseCollection<Sdtgxpl_Header_Axis> axes = new GXBaseCollection<>() ;
   private Sdtgxpl_Recordset recordset ;
   private Sdtgxpl_DataFieldsInfo dataFieldsInfo ;
}
