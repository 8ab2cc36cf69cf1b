package lanrilin.services.metadata;

import com.genexus.*;
import lanrilin.services.*;

// SKELETON: signatures only; replace with the real procedure.
public final class gxpl_mergeuiandmetadatainfo extends GXProcedure
{
   public gxpl_mergeuiandmetadatainfo( int remoteHandle , ModelContext context ) { super( remoteHandle , context, "" ); }
   public void execute( GXBaseCollection<Sdtgxpl_AxisInfo> aP0 , GXBaseCollection<Sdtgxpl_DatumInfo> aP1 , GXBaseCollection<Sdtgxpl_Field>[] aP2 ) { }
}
