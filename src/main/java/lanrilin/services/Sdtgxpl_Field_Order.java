/*
 * Holds an order type string and a list of string values for one field. Sdtgxpl_Field creates this
 * object in its constructor, and the values getter hands out the held list itself.
 */
package lanrilin.services;

import com.genexus.GXSimpleCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_Field_Order extends GxUserType
{
   public Sdtgxpl_Field_Order( int remoteHandle ,
                               ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_Field_Order_Type( ) { return type ; }
   public void setgxTv_Sdtgxpl_Field_Order_Type( String value ) { type = value ; }
   public GXSimpleCollection<String> getgxTv_Sdtgxpl_Field_Order_Values( ) { return values ; }

   private String type = "" ;
   private GXSimpleCollection<String> values = new GXSimpleCollection<>() ;
}
