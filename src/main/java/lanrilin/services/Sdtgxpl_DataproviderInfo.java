/*
 * Pairs a name with a collection of Sdtgxpl_Field. The collection getter returns the held
 * collection itself, so callers change it in place.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_DataproviderInfo extends GxUserType
{
   public Sdtgxpl_DataproviderInfo( int remoteHandle ,
                                    ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_DataproviderInfo_Name( ) { return name ; }
   public GXBaseCollection<Sdtgxpl_Field> getgxTv_Sdtgxpl_DataproviderInfo_Fields( ) { return fields ; }

   private String name = "" ;
   private GXBaseCollection<Sdtgxpl_Field> fields = new GXBaseCollection<>() ;
}
