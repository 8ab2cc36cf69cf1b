package lanrilin.services;

import com.genexus.*;

// SKELETON: signatures only; replace with the real procedure.
public final class gxpl_splitfieldindexesbyaxistype extends GXProcedure
{
   public gxpl_splitfieldindexesbyaxistype( int remoteHandle , ModelContext context ) { super( remoteHandle , context, "" ); }
   public void execute( Sdtgxpl_Recordset aP0 , GXBaseCollection<Sdtgxpl_Field> aP1 , String aP2 , GXSimpleCollection<Integer>[] aP3 , GXSimpleCollection<Integer>[] aP4 , GXSimpleCollection<Integer>[] aP5 , GXSimpleCollection<Integer>[] aP6 , Sdtgxpl_DataFieldsInfo[] aP7 ) { }
}
