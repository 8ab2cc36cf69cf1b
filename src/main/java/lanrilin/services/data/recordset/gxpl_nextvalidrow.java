package lanrilin.services.data.recordset;

import com.genexus.*;
import lanrilin.services.*;

// SKELETON: signatures only; replace with the real procedure.
public final class gxpl_nextvalidrow extends GXProcedure
{
   public gxpl_nextvalidrow( int remoteHandle , ModelContext context ) { super( remoteHandle , context, "" ); }
   public void execute( Sdtgxpl_Recordset aP0 , boolean aP1 , Sdtgxpl_Index aP2 , Sdtgxpl_IndexOrder aP3 , GXBaseCollection<Sdtgxpl_Filter> aP4 , Sdtgxpl_IndexCursor[] aP5 , int[] aP6 , boolean[] aP7 ) { }
}
