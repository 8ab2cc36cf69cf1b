package lanrilin.services;

import com.genexus.*;

// SKELETON: signatures only; replace with the real procedure.
public final class gxpl_sortfields extends GXProcedure
{
   public gxpl_sortfields( int remoteHandle , ModelContext context ) { super( remoteHandle , context, "" ); }
   public void execute( GXBaseCollection<Sdtgxpl_Field> aP0 , GXBaseCollection<Sdtgxpl_Field>[] aP1 ) { }
}
