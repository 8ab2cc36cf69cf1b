package lanrilin.services;

import com.genexus.*;

// SKELETON: signatures only; replace with the real procedure.
public final class gxpl_isvaliddatafield extends GXProcedure
{
   public gxpl_isvaliddatafield( int remoteHandle , ModelContext context ) { super( remoteHandle , context, "" ); }
   public void execute( String aP0 , GXBaseCollection<Sdtgxpl_Field> aP1 , boolean[] aP2 ) { }
}
