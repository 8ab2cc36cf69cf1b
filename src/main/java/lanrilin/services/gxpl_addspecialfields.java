package lanrilin.services;

import com.genexus.*;

// SKELETON: signatures only; replace with the real procedure.
public final class gxpl_addspecialfields extends GXProcedure
{
   public gxpl_addspecialfields( int remoteHandle , ModelContext context ) { super( remoteHandle , context, "" ); }
   public void execute( GXBaseCollection<Sdtgxpl_Field>[] aP0 , Sdtgxpl_Recordset[] aP1 , Sdtgxpl_SpecialFieldsInfo[] aP2 ) { }
}
