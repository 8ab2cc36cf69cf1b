package lanrilin.services.data.lineset;

import com.genexus.*;
import lanrilin.services.*;

// SKELETON: signatures only; replace with the real procedure.
public final class gxpl_comparerows extends GXProcedure
{
   public gxpl_comparerows( int remoteHandle , ModelContext context ) { super( remoteHandle , context, "" ); }
   public void execute( Sdtgxpl_Recordset aP0 , int aP1 , int aP2 , GXBaseCollection<Sdtgxpl_Field> aP3 , boolean aP4 , GXSimpleCollection<Integer> aP5 , boolean aP6 , GXSimpleCollection<Integer> aP7 , GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP8 , boolean[] aP9 , int[] aP10 , boolean[] aP11 , int[] aP12 ) { }
}
