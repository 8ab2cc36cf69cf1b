/*
 * Describes one axis entry by four strings: name, subtotals, datafield and order, all starting
 * empty and each with its own getter and setter. A collection of these is handed to
 * gxpl_getvalidorders when the column headers of a lineset are worked out.
 */
package lanrilin.services;

import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_AxisInfo extends GxUserType
{
   public Sdtgxpl_AxisInfo( int remoteHandle ,
                            ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_AxisInfo_Name( ) { return name ; }
   public void setgxTv_Sdtgxpl_AxisInfo_Name( String value ) { name = value ; }
   public String getgxTv_Sdtgxpl_AxisInfo_Subtotals( ) { return subtotals ; }
   public void setgxTv_Sdtgxpl_AxisInfo_Subtotals( String value ) { subtotals = value ; }
   public String getgxTv_Sdtgxpl_AxisInfo_Datafield( ) { return datafield ; }
   public void setgxTv_Sdtgxpl_AxisInfo_Datafield( String value ) { datafield = value ; }
   public String getgxTv_Sdtgxpl_AxisInfo_Order( ) { return order ; }
   public void setgxTv_Sdtgxpl_AxisInfo_Order( String value ) { order = value ; }

   private String name = "" ;
   private String subtotals = "" ;
   private String datafield = "" ;
   private String order = "" ;
}
