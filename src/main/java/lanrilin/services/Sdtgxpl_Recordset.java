/*
 * Holds an error description, a list of field names, the rows and the current lineset; the
 * constructor builds the lineset with the same handle and context. Row numbers used by the lineset
 * procedures are 1-based positions in the rows collection. The values in each row are read by the
 * same 1-based field indexes that headers and axes store.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSimpleCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_Recordset extends GxUserType
{
   public Sdtgxpl_Recordset( int remoteHandle ,
                             ModelContext context )
   {
      currentlineset = new Sdtgxpl_Lineset(remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_Recordset_Errdsc( ) { return errdsc ; }
   public void setgxTv_Sdtgxpl_Recordset_Errdsc( String value ) { errdsc = value ; }
   public GXSimpleCollection<String> getgxTv_Sdtgxpl_Recordset_Allfieldnames( ) { return allfieldnames ; }
   public GXBaseCollection<Sdtgxpl_Row> getgxTv_Sdtgxpl_Recordset_Rows( ) { return rows ; }
   public Sdtgxpl_Lineset getgxTv_Sdtgxpl_Recordset_Currentlineset( ) { return currentlineset ; }

   private String errdsc = "" ;
   private GXSimpleCollection<String> allfieldnames = new GXSimpleCollection<>() ;
   private GXBaseCollection<Sdtgxpl_Row> rows = new GXBaseCollection<>() ;
   private Sdtgxpl_Lineset currentlineset ;
}
