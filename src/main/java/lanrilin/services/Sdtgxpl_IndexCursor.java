/*
 * Keeps one integer position, starting at zero. It is passed to gxpl_firstvalidrow and
 * gxpl_nextvalidrow, together with an index, while rows are walked.
 */
package lanrilin.services;

import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_IndexCursor extends GxUserType
{
   public Sdtgxpl_IndexCursor( int remoteHandle ,
                               ModelContext context )
   {
   }

   public int getgxTv_Sdtgxpl_IndexCursor_Position( ) { return position ; }
   public void setgxTv_Sdtgxpl_IndexCursor_Position( int value ) { position = value ; }

   private int position ;
}
