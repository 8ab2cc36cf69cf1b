/*
 * Describes one special field by four strings: a fieldname, a type, a name and a caption, each
 * with a plain getter and setter.
 */
package lanrilin.services;

import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_SpecialFieldsInfo_Item extends GxUserType
{
   public Sdtgxpl_SpecialFieldsInfo_Item( int remoteHandle ,
                                          ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_SpecialFieldsInfo_Item_Fieldname( ) { return fieldname ; }
   public void setgxTv_Sdtgxpl_SpecialFieldsInfo_Item_Fieldname( String value ) { fieldname = value ; }
   public String getgxTv_Sdtgxpl_SpecialFieldsInfo_Item_Type( ) { return type ; }
   public void setgxTv_Sdtgxpl_SpecialFieldsInfo_Item_Type( String value ) { type = value ; }
   public String getgxTv_Sdtgxpl_SpecialFieldsInfo_Item_Name( ) { return name ; }
   public void setgxTv_Sdtgxpl_SpecialFieldsInfo_Item_Name( String value ) { name = value ; }
   public String getgxTv_Sdtgxpl_SpecialFieldsInfo_Item_Caption( ) { return caption ; }
   public void setgxTv_Sdtgxpl_SpecialFieldsInfo_Item_Caption( String value ) { caption = value ; }

   /**
    * All four fields start as empty strings rather than null, so the getters return a usable
    * string before any set.
    */
   private String fieldname = "" ;
   private String type = "" ;
   private String name = "" ;
   private String caption = "" ;
}
