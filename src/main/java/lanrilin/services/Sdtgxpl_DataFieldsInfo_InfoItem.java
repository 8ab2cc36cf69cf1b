/*
 * Describes one data field by its 1-based position in a row's values, an aggregation string and a
 * component flag.
 */
package lanrilin.services;

import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_DataFieldsInfo_InfoItem extends GxUserType
{
   public Sdtgxpl_DataFieldsInfo_InfoItem( int remoteHandle ,
                                           ModelContext context )
   {
   }

   /**
    * Outside Rows mode, this index becomes the datafieldnameindex of the column header built for
    * this item in each group.
    */
   public int getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Fieldnameindex( ) { return fieldnameindex ; }
   public void setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Fieldnameindex( int value ) { fieldnameindex = value ; }
   public String getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Aggregation( ) { return aggregation ; }
   public void setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Aggregation( String value ) { aggregation = value ; }
   /**
    * In Rows mode, each item whose flag is false adds one line to those that
    * gxpl_addvaluestocurrentline updates.
    */
   public boolean getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Iscomponent( ) { return iscomponent ; }
   public void setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Iscomponent( boolean value ) { iscomponent = value ; }

   private int fieldnameindex ;
   private String aggregation = "" ;
   private boolean iscomponent ;
}
