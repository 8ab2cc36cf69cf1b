package lanrilin.services.data.lineset;

import com.genexus.*;
import lanrilin.services.*;

// SKELETON: signatures only; replace with the real procedure.
public final class gxpl_newlines extends GXProcedure
{
   public gxpl_newlines( int remoteHandle , ModelContext context ) { super( remoteHandle , context, "" ); }
   public void execute( Sdtgxpl_Recordset aP0 , int aP1 , GXBaseCollection<Sdtgxpl_Field> aP2 , boolean aP3 , GXSimpleCollection<Integer> aP4 , int aP5 , GXSimpleCollection<Integer> aP6 , Sdtgxpl_DataFieldsInfo aP7 , GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP8 ) { }
}
