/*
 * Wraps a collection of special field items and returns it directly from the getter.
 * gxpl_calculatelinesetcolumnheaders passes the whole object on to gxpl_getfullindex.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_SpecialFieldsInfo extends GxUserType
{
   public Sdtgxpl_SpecialFieldsInfo( int remoteHandle ,
                                     ModelContext context )
   {
   }

   public GXBaseCollection<Sdtgxpl_SpecialFieldsInfo_Item> getgxTv_Sdtgxpl_SpecialFieldsInfo_Items( ) { return items ; }

   private GXBaseCollection<Sdtgxpl_SpecialFieldsInfo_Item> items = new GXBaseCollection<>() ;
}
