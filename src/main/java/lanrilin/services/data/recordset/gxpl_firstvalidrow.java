/*
 * Starts a new index cursor at a given row. It passes the cursor to gxpl_nextvalidrow with the
 * same index, order and filters, then reports the position gxpl_nextvalidrow leaves on it.
 */
package lanrilin.services.data.recordset;

import com.genexus.*;
import lanrilin.services.*;

public final class gxpl_firstvalidrow extends GXProcedure
{
   public gxpl_firstvalidrow( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( Sdtgxpl_Recordset aP0 , boolean aP1 , Sdtgxpl_Index aP2 , Sdtgxpl_IndexOrder aP3 , GXBaseCollection<Sdtgxpl_Filter> aP4 , Sdtgxpl_IndexCursor[] aP5 , int aP6 , int[] aP7 , boolean[] aP8 , int[] aP9 )
   {
      recordset = aP0;
      useIndex = aP1;
      index = aP2;
      firstOrder = aP3;
      filters = aP4;
      this.aP5 = aP5;
      start = aP6;
      this.aP7 = aP7;
      this.aP8 = aP8;
      this.aP9 = aP9;
      privateExecute();
   }

   private void privateExecute( )
   {
      aP5[0] = new Sdtgxpl_IndexCursor(remoteHandle, context) ;
      // The cursor begins one before start. gxpl_nextvalidrow receives the aP5 array itself and
      // fills aP7 and aP8 directly.
      aP5[0].setgxTv_Sdtgxpl_IndexCursor_Position( start-1 );
      new gxpl_nextvalidrow(remoteHandle, context).execute( recordset, useIndex, index, firstOrder, filters, aP5, aP7, aP8) ;
      cleanup();
   }

   protected void cleanup( )
   {
      // aP9 mirrors the cursor position read after gxpl_nextvalidrow has run.
      aP9[0] = aP5[0].getgxTv_Sdtgxpl_IndexCursor_Position();
      exitApplication();
   }

   private boolean useIndex ;
   private int start ;
   private Sdtgxpl_Recordset recordset ;
   private Sdtgxpl_Index index ;
   private Sdtgxpl_IndexOrder firstOrder ;
   private GXBaseCollection<Sdtgxpl_Filter> filters ;
   private Sdtgxpl_IndexCursor[] aP5 ;
   private int[] aP7 ;
   private boolean[] aP8 ;
   private int[] aP9 ;
}
