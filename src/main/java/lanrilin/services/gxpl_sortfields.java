/*
 * Returns a new collection holding the same field objects, ordered by axis type and then by axis
 * position; the input collection keeps its order. gxpl_getvalidorders and
 * gxpl_splitfieldindexesbyaxistype both walk fields in this order.
 */
package lanrilin.services;

import com.genexus.*;
import java.util.*;

public final class gxpl_sortfields extends GXProcedure
{
   public gxpl_sortfields( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( GXBaseCollection<Sdtgxpl_Field> aP0 , GXBaseCollection<Sdtgxpl_Field>[] aP1 )
   {
      fields = aP0;
      this.aP1 = aP1;
      privateExecute();
   }

   private void privateExecute( )
   {
      sortedFields.addAll(fields);
      // List.sort is stable. Rank: Rows 0, Columns 1, Pages 2, Data 3, any other type (-1) 4.
      sortedFields.sort(Comparator.comparingInt(( Sdtgxpl_Field f ) -> (List.of("Rows", "Columns", "Pages", "Data").indexOf(f.getgxTv_Sdtgxpl_Field_Axis().getgxTv_Sdtgxpl_Axis_Type())+5)%5).thenComparingInt(f -> f.getgxTv_Sdtgxpl_Field_Axis().getgxTv_Sdtgxpl_Axis_Position()));
      cleanup();
   }

   protected void cleanup( )
   {
      aP1[0] = sortedFields;
      exitApplication();
   }

   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private GXBaseCollection<Sdtgxpl_Field> sortedFields = new GXBaseCollection<>() ;
   private GXBaseCollection<Sdtgxpl_Field>[] aP1 ;
}
