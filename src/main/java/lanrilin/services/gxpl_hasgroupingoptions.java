/*
 * Tells whether a field asks for any date grouping, that is, whether at least one of its five
 * group-by flags is set. gxpl_getspecialfieldsinfo adds items for these same flags, so true means
 * that procedure adds at least one item for the field; the hide-value flag alone gives false.
 */
package lanrilin.services;

import com.genexus.*;

public final class gxpl_hasgroupingoptions extends GXProcedure
{
   public gxpl_hasgroupingoptions( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public boolean executeUdp( Sdtgxpl_Field aP0 )
   {
      grouping = aP0.getgxTv_Sdtgxpl_Field_Grouping();
      privateExecute();
      return hasOptions ;
   }

   private void privateExecute( )
   {
      hasOptions = grouping.getgxTv_Sdtgxpl_Field_Grouping_Groupbyyear() || grouping.getgxTv_Sdtgxpl_Field_Grouping_Groupbysemester() || grouping.getgxTv_Sdtgxpl_Field_Grouping_Groupbyquarter() || grouping.getgxTv_Sdtgxpl_Field_Grouping_Groupbymonth() || grouping.getgxTv_Sdtgxpl_Field_Grouping_Groupbydayofweek() ;
      cleanup();
   }

   protected void cleanup( )
   {
      exitApplication();
   }

   private boolean hasOptions ;
   private Sdtgxpl_Field_Grouping grouping ;
}
