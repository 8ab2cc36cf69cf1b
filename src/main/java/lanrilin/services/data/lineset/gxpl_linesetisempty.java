package lanrilin.services.data.lineset;

import com.genexus.*;
import lanrilin.services.*;

// SKELETON: signatures only; replace with the real procedure.
public final class gxpl_linesetisempty extends GXProcedure
{
   public gxpl_linesetisempty( int remoteHandle , ModelContext context ) { super( remoteHandle , context, "" ); }
   public boolean executeUdp( Sdtgxpl_Lineset aP0 ) { return false ; }
}
