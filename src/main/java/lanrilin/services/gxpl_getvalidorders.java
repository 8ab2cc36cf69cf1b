package lanrilin.services;

import com.genexus.*;

// SKELETON: signatures only; replace with the real procedure.
public final class gxpl_getvalidorders extends GXProcedure
{
   public gxpl_getvalidorders( int remoteHandle , ModelContext context ) { super( remoteHandle , context, "" ); }
   public void execute( GXBaseCollection<Sdtgxpl_AxisInfo> aP0 , GXBaseCollection<Sdtgxpl_Field> aP1 , boolean aP2 , Sdtgxpl_IndexOrder[] aP3 , GXBaseCollection<Sdtgxpl_IndexOrder>[] aP4 ) { }
}
