/*
 * Pairs a header with one Sdtgxpl_Subtotal per column header; the two are matched by the same
 * 1-based column number when row values are added. The constructor creates the header up front.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_Line extends GxUserType
{
   public Sdtgxpl_Line( int remoteHandle ,
                        ModelContext context )
   {
      header = new Sdtgxpl_Header(remoteHandle, context);
   }

   public Sdtgxpl_Header getgxTv_Sdtgxpl_Line_Header( ) { return header ; }
   public GXBaseCollection<Sdtgxpl_Subtotal> getgxTv_Sdtgxpl_Line_Columns( ) { return columns ; }

   private Sdtgxpl_Header header ;
   private GXBaseCollection<Sdtgxpl_Subtotal> columns = new GXBaseCollection<>() ;
}
