/*
 * Holds a name and a value string, both starting empty. The value setter writes through this.value
 * because its parameter has the same name as the field.
 */
package lanrilin.services;

import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_Parameter extends GxUserType
{
   public Sdtgxpl_Parameter( int remoteHandle ,
                             ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_Parameter_Name( ) { return name ; }
   public void setgxTv_Sdtgxpl_Parameter_Name( String value ) { name = value ; }
   public String getgxTv_Sdtgxpl_Parameter_Value( ) { return value ; }
   public void setgxTv_Sdtgxpl_Parameter_Value( String value ) { this.value = value ; }

   private String name = "" ;
   private String value = "" ;
}
