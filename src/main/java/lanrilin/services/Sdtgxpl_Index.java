/*
 * Holds a list of integer positions. The index returned by gxpl_getfullindex is passed to
 * gxpl_firstvalidrow and gxpl_nextvalidrow.
 */
package lanrilin.services;

import com.genexus.GXSimpleCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_Index extends GxUserType
{
   public Sdtgxpl_Index( int remoteHandle ,
                         ModelContext context )
   {
   }

   public GXSimpleCollection<Integer> getgxTv_Sdtgxpl_Index_Positions( ) { return positions ; }

   private GXSimpleCollection<Integer> positions = new GXSimpleCollection<>() ;
}
