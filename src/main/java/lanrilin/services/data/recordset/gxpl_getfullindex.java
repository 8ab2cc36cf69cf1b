package lanrilin.services.data.recordset;

import com.genexus.*;
import lanrilin.services.*;

// SKELETON: signatures only; replace with the real procedure.
public final class gxpl_getfullindex extends GXProcedure
{
   public gxpl_getfullindex( int remoteHandle , ModelContext context ) { super( remoteHandle , context, "" ); }
   public void execute( String aP0 , GXBaseCollection<Sdtgxpl_IndexOrder> aP1 , GXBaseCollection<Sdtgxpl_Field> aP2 , Sdtgxpl_Recordset[] aP3 , Sdtgxpl_SpecialFieldsInfo aP4 , Sdtgxpl_Index[] aP5 ) { }
}
