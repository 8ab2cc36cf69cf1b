/*
 * Pairs a 1-based field index into a row's values with the value that field must equal, checked
 * with gxpl_comparerows.sameValue. The constructor creates the value, so it exists from the start.
 */
package lanrilin.services;

import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_Header_Axis extends GxUserType
{
   public Sdtgxpl_Header_Axis( int remoteHandle ,
                               ModelContext context )
   {
      value = new Sdtgxpl_Value(remoteHandle, context);
   }

   public int getgxTv_Sdtgxpl_Header_Axis_Fieldnameindex( ) { return fieldnameindex ; }
   public void setgxTv_Sdtgxpl_Header_Axis_Fieldnameindex( int value ) { fieldnameindex = value ; }
   public Sdtgxpl_Value getgxTv_Sdtgxpl_Header_Axis_Value( ) { return value ; }

   private int fieldnameindex ;
   private Sdtgxpl_Value value ;
}
