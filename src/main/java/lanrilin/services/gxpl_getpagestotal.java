/*
 * Computes how many pages totRecords fills at pageSize per page, rounding up; a page size of 0
 * gives one page.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final class gxpl_getpagestotal extends GXProcedure
{
   public gxpl_getpagestotal( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( int aP0 ,
                        int aP1 ,
                        int[] aP2 )
   {
      this.totRecords = aP0;
      this.pageSize = aP1;
      this.aP2 = aP2;
      privateExecute();
   }

   private void privateExecute( )
   {
      totPages = 1 ;
      if ( pageSize != 0 )
      {
         // Ceiling division: 10 records at 4 per page give (10+3)/4 = 3, and 0 records give 0
         // pages.
         totPages = (totRecords+pageSize-1)/pageSize ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP2[0] = totPages;
      exitApplication();
   }

   private int totRecords ;
   private int pageSize ;
   private int totPages ;
   private int[] aP2 ;
}
