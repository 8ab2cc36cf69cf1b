package lanrilin.services.data.recordset;

import com.genexus.*;
import lanrilin.services.*;

// SKELETON: signatures only; replace with the real procedure.
public final class gxpl_getrecordset extends GXProcedure
{
   public gxpl_getrecordset( int remoteHandle , ModelContext context ) { super( remoteHandle , context, "" ); }
   public void execute( String aP0 , Sdtgxpl_RecordsetCacheInfo aP1 , Sdtgxpl_SpecialFieldsInfo[] aP2 , String aP3 , Sdtgxpl_QueryInfo aP4 , Sdtgxpl_DataproviderInfo aP5 , GXBaseCollection<Sdtgxpl_Parameter> aP6 , GXBaseCollection<Sdtgxpl_AppSetting> aP7 , boolean aP8 , boolean aP9 , boolean aP10 , GXBaseCollection<Sdtgxpl_Field>[] aP11 , Sdtgxpl_Recordset[] aP12 ) { }
}
