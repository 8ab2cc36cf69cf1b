package lanrilin.services.data.lineset;

import com.genexus.*;
import lanrilin.services.*;

// SKELETON: signatures only; replace with the real procedure.
public final class gxpl_lastindexwithsubtotal extends GXProcedure
{
   public gxpl_lastindexwithsubtotal( int remoteHandle , ModelContext context ) { super( remoteHandle , context, "" ); }
   public void execute( Sdtgxpl_Recordset aP0 , int aP1 , GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP2 , GXBaseCollection<Sdtgxpl_Field> aP3 , GXSimpleCollection<Integer> aP4 , int[] aP5 ) { }
}
