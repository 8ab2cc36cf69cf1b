package lanrilin.services;

import com.genexus.*;

// SKELETON: signatures only; replace with the real procedure.
public final class gxpl_getspecialfieldsinfo extends GXProcedure
{
   public gxpl_getspecialfieldsinfo( int remoteHandle , ModelContext context ) { super( remoteHandle , context, "" ); }
   public void execute( GXBaseCollection<Sdtgxpl_Field> aP0 , GXBaseCollection<Sdtgxpl_Field> aP1 , GXBaseCollection<Sdtgxpl_DatumInfo> aP2 , boolean aP3 , Sdtgxpl_SpecialFieldsInfo[] aP4 ) { }
}
