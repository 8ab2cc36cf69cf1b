/*
 * Holds an axis type string and an integer position, each with a plain getter and setter; the type
 * starts empty and the position starts at zero.
 */
package lanrilin.services;

import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_Axis extends GxUserType
{
   public Sdtgxpl_Axis( int remoteHandle ,
                        ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_Axis_Type( ) { return type ; }
   public void setgxTv_Sdtgxpl_Axis_Type( String value ) { type = value ; }
   public int getgxTv_Sdtgxpl_Axis_Position( ) { return position ; }
   public void setgxTv_Sdtgxpl_Axis_Position( int value ) { position = value ; }

   private String type = "" ;
   private int position ;
}
