/*
 * Empties a lineset in place by clearing its lines, column headers and visible line numbers. Later
 * appends such as gxpl_newlines then number lines from 1 and pad to no columns.
 */
package lanrilin.services.data.lineset;

import com.genexus.*;
import lanrilin.services.*;

public final class gxpl_linesetsetempty extends GXProcedure
{
   public gxpl_linesetsetempty( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( Sdtgxpl_Lineset aP0 )
   {
      lineset = aP0;
      privateExecute();
   }

   private void privateExecute( )
   {
      lineset.getgxTv_Sdtgxpl_Lineset_Lines().clear();
      lineset.getgxTv_Sdtgxpl_Lineset_Columnheaders().clear();
      lineset.getgxTv_Sdtgxpl_Lineset_Visiblelinenumbers().clear();
      cleanup();
   }

   protected void cleanup( )
   {
      exitApplication();
   }

   private Sdtgxpl_Lineset lineset ;
}
