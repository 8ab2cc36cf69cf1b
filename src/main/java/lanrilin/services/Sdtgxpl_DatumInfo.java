/*
 * Holds a name and an aggregation string, each starting empty and exposed through a plain getter
 * and setter that store whatever value is passed.
 */
package lanrilin.services;

import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_DatumInfo extends GxUserType
{
   public Sdtgxpl_DatumInfo( int remoteHandle ,
                             ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_DatumInfo_Name( ) { return name ; }
   public void setgxTv_Sdtgxpl_DatumInfo_Name( String value ) { name = value ; }
   public String getgxTv_Sdtgxpl_DatumInfo_Aggregation( ) { return aggregation ; }
   public void setgxTv_Sdtgxpl_DatumInfo_Aggregation( String value ) { aggregation = value ; }

   private String name = "" ;
   private String aggregation = "" ;
}
