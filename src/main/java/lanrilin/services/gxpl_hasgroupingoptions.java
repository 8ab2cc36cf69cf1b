package lanrilin.services;

import com.genexus.*;

// SKELETON: signatures only; replace with the real procedure.
public final class gxpl_hasgroupingoptions extends GXProcedure
{
   public gxpl_hasgroupingoptions( int remoteHandle , ModelContext context ) { super( remoteHandle , context, "" ); }
   public boolean executeUdp( Sdtgxpl_Field aP0 ) { return false ; }
}
