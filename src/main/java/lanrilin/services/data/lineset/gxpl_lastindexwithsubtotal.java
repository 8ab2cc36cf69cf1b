/*
 * Finds the deepest row-axis level, excluding the last, whose field asks for subtotals and that is
 * still visible for one row. It reuses gxpl_comparerows.field and gxpl_isvaluecollapsed, and
 * returns the level through aP5[0], or 0 when there is none.
 */
package lanrilin.services.data.lineset;

import com.genexus.*;
import lanrilin.services.*;

public final class gxpl_lastindexwithsubtotal extends GXProcedure
{
   public gxpl_lastindexwithsubtotal( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( Sdtgxpl_Recordset aP0 , int aP1 , GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP2 , GXBaseCollection<Sdtgxpl_Field> aP3 , GXSimpleCollection<Integer> aP4 , int[] aP5 )
   {
      recordset = aP0;
      rowNumber = aP1;
      expandCollapseInfoCol = aP2;
      fields = aP3;
      indexes = aP4;
      this.aP5 = aP5;
      privateExecute();
   }

   private void privateExecute( )
   {
      // The last level has no subtotal lines.
      int level = 1 ;
      while ( level < indexes.size() )
      {
         int k = indexes.elementAt(-1+level) ;
         Sdtgxpl_Field field = gxpl_comparerows.field(fields, recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().elementAt(-1+k)) ;
         // A collapsed value hides its own level and everything below, so the walk stops before
         // counting this level. Example: three levels with Subtotals set to something other than
         // No, then No, then anything: levels 1 and 2 are checked and 1 is returned. If level 1 is
         // collapsed for this row, 0 is returned.
         if ( new gxpl_isvaluecollapsed(remoteHandle, context).executeUdp( field, recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+rowNumber).getgxTv_Sdtgxpl_Row_Values().elementAt(-1+k), expandCollapseInfoCol) )
         {
            break;
         }
         // Any value other than No enables subtotals, and lastIndex keeps the deepest such level
         // seen.
         if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Subtotals(), "No") != 0 )
         {
            lastIndex = level ;
         }
         level++ ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      aP5[0] = lastIndex;
      exitApplication();
   }

   private int rowNumber ;
   private int lastIndex ;
   private int[] aP5 ;
   private GXSimpleCollection<Integer> indexes ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> expandCollapseInfoCol ;
   private Sdtgxpl_Recordset recordset ;
}
