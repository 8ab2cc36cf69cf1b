/*
 * Describes one column or line header: a subtotal flag, a 1-based data-field index into a row's
 * values, and the axis values a row must match to feed this header.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_Header extends GxUserType
{
   public Sdtgxpl_Header( int remoteHandle ,
                          ModelContext context )
   {
   }

   public boolean getgxTv_Sdtgxpl_Header_Issubtotal( ) { return issubtotal ; }
   public void setgxTv_Sdtgxpl_Header_Issubtotal( boolean value ) { issubtotal = value ; }
   /**
    * Zero means the index is taken from the line's own header, as gxpl_addvaluestocurrentline
    * resolves it. Column headers built in Rows mode hold zero.
    */
   public int getgxTv_Sdtgxpl_Header_Datafieldnameindex( ) { return datafieldnameindex ; }
   public void setgxTv_Sdtgxpl_Header_Datafieldnameindex( int value ) { datafieldnameindex = value ; }
   public GXBaseCollection<Sdtgxpl_Header_Axis> getgxTv_Sdtgxpl_Header_Axes( ) { return axes ; }

   private boolean issubtotal ;
   private int datafieldnameindex ;
   private GXBaseCollection<Sdtgxpl_Header_Axis> axes = new GXBaseCollection<>() ;
}
