/*
 * Moves an index cursor forward to the next row that passes every filter, and returns that row's
 * 1-based number and whether the end was reached. Rows are visited either in plain recordset order
 * or through the index's position list. That list is read back to front when the order type is
 * Descending. The cursor object is changed in place, so repeated calls on the same cursor walk the
 * rows one valid row at a time.
 */
package lanrilin.services.data.recordset;

import com.genexus.*;
import lanrilin.services.*;

public final class gxpl_nextvalidrow extends GXProcedure
{
   public gxpl_nextvalidrow( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( Sdtgxpl_Recordset aP0 , boolean aP1 , Sdtgxpl_Index aP2 , Sdtgxpl_IndexOrder aP3 , GXBaseCollection<Sdtgxpl_Filter> aP4 , Sdtgxpl_IndexCursor[] aP5 , int[] aP6 , boolean[] aP7 )
   {
      recordset = aP0;
      useIndex = aP1;
      positions = aP2.getgxTv_Sdtgxpl_Index_Positions();
      descending = GXutil.strcmp(aP3.getgxTv_Sdtgxpl_IndexOrder_Type(), "Descending") == 0;
      filters = aP4;
      cursor = aP5[0];
      this.aP6 = aP6;
      this.aP7 = aP7;
      privateExecute();
   }

   private void privateExecute( )
   {
      // The count is fixed before the loop; with an index it is the number of positions, which
      // need not equal the row count.
      int count = useIndex ? positions.size() : recordset.getgxTv_Sdtgxpl_Recordset_Rows().size() ;
      do
      {
         // Position 0 means before the first row; each pass adds one, and once past count every
         // later call stays at eof.
         int p = cursor.getgxTv_Sdtgxpl_IndexCursor_Position()+1 ;
         cursor.setgxTv_Sdtgxpl_IndexCursor_Position( p );
         eof = ( p > count ) ;
         // With count 5 and p 2, a descending walk reads the 4th position and an ascending one the
         // 2nd; past the end the row number is 0.
         rowNumber = eof ? 0 : useIndex ? positions.elementAt(-1+(descending ? count-p+1 : p)) : p ;
      }
      while ( ! eof && ! isValid() ) ;
      cleanup();
   }

   private boolean isValid( )
   {
      GXSimpleCollection<String> names = recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames() ;
      int i = 1 ;
      // An empty filter collection makes every row valid.
      while ( i <= filters.size() )
      {
         Sdtgxpl_Filter filter = filters.elementAt(-1+i) ;
         int k = 1 ;
         while ( k <= names.size() )
         {
            Sdtgxpl_Value value = recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+rowNumber).getgxTv_Sdtgxpl_Row_Values().elementAt(-1+k) ;
            // A null value is compared as the empty string, and field names match
            // case-insensitively, so the filter's value list must hold the exact text.
            if ( ( GXutil.strcmp(GXutil.upper(names.elementAt(-1+k)), GXutil.upper(filter.getgxTv_Sdtgxpl_Filter_Name())) == 0 ) && ! filter.getgxTv_Sdtgxpl_Filter_Values().contains(value.getgxTv_Sdtgxpl_Value_Isnull() ? "" : value.getgxTv_Sdtgxpl_Value_Value()) )
            {
               return false ;
            }
            k++ ;
         }
         i++ ;
      }
      return true ;
   }

   protected void cleanup( )
   {
      aP6[0] = rowNumber;
      aP7[0] = eof;
      exitApplication();
   }

   private boolean useIndex ;
   private boolean descending ;
   private boolean eof ;
   private int rowNumber ;
   private GXSimpleCollection<Integer> positions ;
   private GXBaseCollection<Sdtgxpl_Filter> filters ;
   private Sdtgxpl_Recordset recordset ;
   private Sdtgxpl_IndexCursor cursor ;
   private int[] aP6 ;
   private boolean[] aP7 ;
}
