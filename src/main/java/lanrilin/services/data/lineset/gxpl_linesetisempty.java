/*
 * Reports through executeUdp whether a lineset has no lines. Its column headers and visible line
 * numbers play no part, unlike gxpl_linesetsetempty, which clears all three.
 */
package lanrilin.services.data.lineset;

import com.genexus.*;
import lanrilin.services.*;

public final class gxpl_linesetisempty extends GXProcedure
{
   public gxpl_linesetisempty( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public boolean executeUdp( Sdtgxpl_Lineset aP0 )
   {
      lineset = aP0;
      privateExecute();
      return isEmpty ;
   }

   private void privateExecute( )
   {
      isEmpty = lineset.getgxTv_Sdtgxpl_Lineset_Lines().isEmpty() ;
      cleanup();
   }

   protected void cleanup( )
   {
      exitApplication();
   }

   private boolean isEmpty ;
   private Sdtgxpl_Lineset lineset ;
}
