package lanrilin.services.data.lineset;

import com.genexus.*;
import lanrilin.services.*;

// SKELETON: signatures only; replace with the real procedure.
public final class gxpl_addvaluestocurrentline extends GXProcedure
{
   public gxpl_addvaluestocurrentline( int remoteHandle , ModelContext context ) { super( remoteHandle , context, "" ); }
   public void execute( Sdtgxpl_Recordset aP0 , int aP1 , Sdtgxpl_DataFieldsInfo aP2 , GXBaseCollection<Sdtgxpl_Field> aP3 , Sdtgxpl_SpecialFieldsInfo aP4 ) { }
}
