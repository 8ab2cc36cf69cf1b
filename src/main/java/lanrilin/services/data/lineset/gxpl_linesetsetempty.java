package lanrilin.services.data.lineset;

import com.genexus.*;
import lanrilin.services.*;

// SKELETON: signatures only; replace with the real procedure.
public final class gxpl_linesetsetempty extends GXProcedure
{
   public gxpl_linesetsetempty( int remoteHandle , ModelContext context ) { super( remoteHandle , context, "" ); }
   public void execute( Sdtgxpl_Lineset aP0 ) { }
}
