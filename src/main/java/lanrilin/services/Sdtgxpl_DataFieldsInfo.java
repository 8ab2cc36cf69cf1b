/*
 * Carries the data-field settings of a lineset: a showdatalabelsin mode and a collection of info
 * items. The lineset procedures compare the mode with "Rows".
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_DataFieldsInfo extends GxUserType
{
   public Sdtgxpl_DataFieldsInfo( int remoteHandle ,
                                  ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin( ) { return showdatalabelsin ; }
   public void setgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin( String value ) { showdatalabelsin = value ; }
   /**
    * Returns the held collection itself, not a copy, so items added through it stay in this
    * object.
    */
   public GXBaseCollection<Sdtgxpl_DataFieldsInfo_InfoItem> getgxTv_Sdtgxpl_DataFieldsInfo_Info( ) { return info ; }

   private String showdatalabelsin = "" ;
   private GXBaseCollection<Sdtgxpl_DataFieldsInfo_InfoItem> info = new GXBaseCollection<>() ;
}
