package lanrilin.services.data.lineset;

import com.genexus.*;
import lanrilin.services.*;

// SKELETON: signatures only; replace with the real procedure.
public final class gxpl_isvaluecollapsed extends GXProcedure
{
   public gxpl_isvaluecollapsed( int remoteHandle , ModelContext context ) { super( remoteHandle , context, "" ); }
   public boolean executeUdp( Sdtgxpl_Field aP0 , Sdtgxpl_Value aP1 , GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP2 ) { return false ; }
}
