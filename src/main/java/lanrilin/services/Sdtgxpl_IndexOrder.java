/*
 * Describes one ordering step by a field name, a type, a list of string values and a data field
 * name, all starting empty.
 */
package lanrilin.services;

import com.genexus.GXSimpleCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_IndexOrder extends GxUserType
{
   public Sdtgxpl_IndexOrder( int remoteHandle ,
                              ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_IndexOrder_Fieldname( ) { return fieldname ; }
   public void setgxTv_Sdtgxpl_IndexOrder_Fieldname( String value ) { fieldname = value ; }
   public String getgxTv_Sdtgxpl_IndexOrder_Type( ) { return type ; }
   public void setgxTv_Sdtgxpl_IndexOrder_Type( String value ) { type = value ; }
   public GXSimpleCollection<String> getgxTv_Sdtgxpl_IndexOrder_Values( ) { return values ; }
   /**
    * For the first order, gxpl_calculatelinesetcolumnheaders checks this name with
    * gxpl_isvaliddatafield. It passes the name to gxpl_getfullindex only when that check sets its
    * flag, and an empty string otherwise.
    */
   public String getgxTv_Sdtgxpl_IndexOrder_Datafield( ) { return datafield ; }
   public void setgxTv_Sdtgxpl_IndexOrder_Datafield( String value ) { datafield = value ; }

   private String fieldname = "" ;
   private String type = "" ;
   private GXSimpleCollection<String> values = new GXSimpleCollection<>() ;
   private String datafield = "" ;
}
