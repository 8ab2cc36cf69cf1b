/*
 * Reads whether a data-field info item is a component, the flag gxpl_splitfieldindexesbyaxistype
 * sets for hidden fields with an aggregation.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final class gxpl_iscomponentinfoitem extends GXProcedure
{
   public gxpl_iscomponentinfoitem( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public boolean executeUdp( Sdtgxpl_DataFieldsInfo_InfoItem aP0 )
   {
      execute(aP0, new boolean[1]);
      // aP1 here is the instance field that execute stored, holding the new array, because cleanup
      // writes the result there.
      return aP1[0] ;
   }

   public void execute( Sdtgxpl_DataFieldsInfo_InfoItem aP0 ,
                        boolean[] aP1 )
   {
      this.infoItem = aP0;
      this.aP1 = aP1;
      privateExecute();
   }

   private void privateExecute( )
   {
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP1[0] = infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Iscomponent();
      exitApplication();
   }

   private boolean[] aP1 ;
   private Sdtgxpl_DataFieldsInfo_InfoItem infoItem ;
}
