package lanrilin.services;

import com.genexus.*;

// SKELETON: signatures only; replace with the real procedure.
public final class gxpl_gettranslatablefieldnameindexes extends GXProcedure
{
   public gxpl_gettranslatablefieldnameindexes( int remoteHandle , ModelContext context ) { super( remoteHandle , context, "" ); }
   public void execute( GXBaseCollection<Sdtgxpl_Field> aP0 , GXSimpleCollection<String> aP1 , GXSimpleCollection<Integer>[] aP2 ) { }
}
