/*
 * Finds, for two rows of a recordset, the first row-axis level and the first column-axis level at
 * which their visible values differ, and hands both back through one-element output arrays.
 * firstDiff walks the given field positions level by level. It compares with sameValue and asks
 * gxpl_isvaluecollapsed whether row1's value is collapsed. field and sameValue are static and also
 * used by gxpl_newlines and gxpl_lastindexwithsubtotal. Results stay in fields until cleanup
 * writes them to aP9 through aP12.
 */
package lanrilin.services.data.lineset;

import com.genexus.*;
import lanrilin.services.*;

public final class gxpl_comparerows extends GXProcedure
{
   public gxpl_comparerows( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( Sdtgxpl_Recordset aP0 , int aP1 , int aP2 , GXBaseCollection<Sdtgxpl_Field> aP3 , boolean aP4 , GXSimpleCollection<Integer> aP5 , boolean aP6 , GXSimpleCollection<Integer> aP7 , GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP8 , boolean[] aP9 , int[] aP10 , boolean[] aP11 , int[] aP12 )
   {
      recordset = aP0;
      row1 = aP1;
      row2 = aP2;
      fields = aP3;
      compareRows = aP4;
      rowIndexes = aP5;
      compareColumns = aP6;
      columnIndexes = aP7;
      expandCollapseInfoCol = aP8;
      this.aP9 = aP9;
      this.aP10 = aP10;
      this.aP11 = aP11;
      this.aP12 = aP12;
      privateExecute();
   }

   private void privateExecute( )
   {
      // A comparison that is switched off yields 0, which cleanup reports as no difference on that
      // axis.
      firstRowDiff = compareRows ? firstDiff(rowIndexes) : 0 ;
      firstColumnDiff = compareColumns ? firstDiff(columnIndexes) : 0 ;
      cleanup();
   }

   // A collapsed value hides the deeper levels.
   private int firstDiff( GXSimpleCollection<Integer> indexes )
   {
      // Returns the 1-based position in indexes of the first differing level, or 0. Example:
      // indexes [3, 5], row1 holds A, x and row2 holds A, y at those fields. Level 1 matches; if A
      // is collapsed for field 3 the result is 0, otherwise level 2 differs and 2 is returned.
      int level = 1 ;
      while ( level <= indexes.size() )
      {
         int k = indexes.elementAt(-1+level) ;
         // row1, row2 and every k are 1-based, hence the -1 on each elementAt.
         Sdtgxpl_Value value1 = recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+row1).getgxTv_Sdtgxpl_Row_Values().elementAt(-1+k) ;
         Sdtgxpl_Value value2 = recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+row2).getgxTv_Sdtgxpl_Row_Values().elementAt(-1+k) ;
         if ( ! sameValue(value1, value2) )
         {
            return level ;
         }
         // Only row1's value is checked for collapse; at this point it equals row2's.
         if ( new gxpl_isvaluecollapsed(remoteHandle, context).executeUdp( field(fields, recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().elementAt(-1+k)), value1, expandCollapseInfoCol) )
         {
            break;
         }
         level++ ;
      }
      return 0 ;
   }

   static boolean sameValue( Sdtgxpl_Value value1 , Sdtgxpl_Value value2 )
   {
      // Two nulls are equal whatever their text, a null never equals a non-null, and otherwise the
      // texts must match exactly.
      return ( value1.getgxTv_Sdtgxpl_Value_Isnull() == value2.getgxTv_Sdtgxpl_Value_Isnull() ) && ( value1.getgxTv_Sdtgxpl_Value_Isnull() || ( GXutil.strcmp(value1.getgxTv_Sdtgxpl_Value_Value(), value2.getgxTv_Sdtgxpl_Value_Value()) == 0 ) ) ;
   }

   // The field of an Allfieldnames name; every such name comes from a field.
   static Sdtgxpl_Field field( GXBaseCollection<Sdtgxpl_Field> fields , String name )
   {
      int i = 1 ;
      // The name match is exact and case-sensitive, and the first field with that name wins.
      while ( GXutil.strcmp(fields.elementAt(-1+i).getgxTv_Sdtgxpl_Field_Name(), name) != 0 )
      {
         i++ ;
      }
      return fields.elementAt(-1+i) ;
   }

   protected void cleanup( )
   {
      // Each boolean output is true when the rows show no difference on that axis.
      aP9[0] = firstRowDiff == 0;
      aP10[0] = firstRowDiff;
      aP11[0] = firstColumnDiff == 0;
      aP12[0] = firstColumnDiff;
      exitApplication();
   }

   private int row1 ;
   private int row2 ;
   private int firstRowDiff ;
   private int firstColumnDiff ;
   private int[] aP10 ;
   private int[] aP12 ;
   private boolean compareRows ;
   private boolean compareColumns ;
   private boolean[] aP9 ;
   private boolean[] aP11 ;
   private GXSimpleCollection<Integer> rowIndexes ;
   private GXSimpleCollection<Integer> columnIndexes ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> expandCollapseInfoCol ;
   private Sdtgxpl_Recordset recordset ;
}
