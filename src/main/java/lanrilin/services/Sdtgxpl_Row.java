/*
 * Holds one row as a collection of Sdtgxpl_Value, read by 1-based field index through
 * elementAt(index - 1).
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_Row extends GxUserType
{
   public Sdtgxpl_Row( int remoteHandle ,
                       ModelContext context )
   {
   }

   public GXBaseCollection<Sdtgxpl_Value> getgxTv_Sdtgxpl_Row_Values( ) { return values ; }

   private GXBaseCollection<Sdtgxpl_Value> values = new GXBaseCollection<>() ;
}
