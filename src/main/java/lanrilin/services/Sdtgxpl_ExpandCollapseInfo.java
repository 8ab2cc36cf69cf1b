/*
 * Pairs a name with a list of string values. A collection of these is passed on to
 * gxpl_comparerows, gxpl_lastindexwithsubtotal and gxpl_newlines when column groups are built.
 */
package lanrilin.services;

import com.genexus.GXSimpleCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_ExpandCollapseInfo extends GxUserType
{
   public Sdtgxpl_ExpandCollapseInfo( int remoteHandle ,
                                      ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_ExpandCollapseInfo_Name( ) { return name ; }
   public void setgxTv_Sdtgxpl_ExpandCollapseInfo_Name( String value ) { name = value ; }
   public GXSimpleCollection<String> getgxTv_Sdtgxpl_ExpandCollapseInfo_Values( ) { return values ; }

   private String name = "" ;
   private GXSimpleCollection<String> values = new GXSimpleCollection<>() ;
}
