/*
 * Holds one key string, starting empty, with a plain getter and setter that store any value given,
 * including null.
 */
package lanrilin.services;

import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_RecordsetCacheInfo extends GxUserType
{
   public Sdtgxpl_RecordsetCacheInfo( int remoteHandle ,
                                      ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_RecordsetCacheInfo_Key( ) { return key ; }
   public void setgxTv_Sdtgxpl_RecordsetCacheInfo_Key( String value ) { key = value ; }

   private String key = "" ;
}
