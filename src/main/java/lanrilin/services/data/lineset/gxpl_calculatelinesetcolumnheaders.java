package lanrilin.services.data.lineset;

import com.genexus.*;
import lanrilin.services.*;

// SKELETON: signatures only; replace with the real procedure.
public final class gxpl_calculatelinesetcolumnheaders extends GXProcedure
{
   public gxpl_calculatelinesetcolumnheaders( int remoteHandle , ModelContext context ) { super( remoteHandle , context, "" ); }
   public void execute( Sdtgxpl_Recordset aP0 , GXBaseCollection<Sdtgxpl_Field> aP1 , Sdtgxpl_SpecialFieldsInfo aP2 , GXBaseCollection<Sdtgxpl_Filter> aP3 , GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP4 , GXBaseCollection<Sdtgxpl_AxisInfo> aP5 , GXSimpleCollection<Integer> aP6 , GXSimpleCollection<Integer> aP7 , Sdtgxpl_DataFieldsInfo aP8 ) { }
}
