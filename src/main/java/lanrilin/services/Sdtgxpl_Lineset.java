/*
 * Groups the column headers, the lines and a list of visible line numbers of one lineset.
 * gxpl_calculatelinesetcolumnheaders appends to the column headers. gxpl_addvaluestocurrentline
 * reads both the headers and the lines, feeding each line's columns in header order.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSimpleCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_Lineset extends GxUserType
{
   public Sdtgxpl_Lineset( int remoteHandle ,
                           ModelContext context )
   {
   }

   public GXBaseCollection<Sdtgxpl_Header> getgxTv_Sdtgxpl_Lineset_Columnheaders( ) { return columnheaders ; }
   public GXBaseCollection<Sdtgxpl_Line> getgxTv_Sdtgxpl_Lineset_Lines( ) { return lines ; }
   public GXSimpleCollection<Integer> getgxTv_Sdtgxpl_Lineset_Visiblelinenumbers( ) { return visiblelinenumbers ; }

   private GXBaseCollection<Sdtgxpl_Header> columnheaders = new GXBaseCollection<>() ;
   private GXBaseCollection<Sdtgxpl_Line> lines = new GXBaseCollection<>() ;
   private GXSimpleCollection<Integer> visiblelinenumbers = new GXSimpleCollection<>() ;
}
