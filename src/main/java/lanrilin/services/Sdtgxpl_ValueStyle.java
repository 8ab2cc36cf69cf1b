/*
 * A final GxUserType subtype with one constructor; Sdtgxpl_Field keeps a collection of these.
 */
package lanrilin.services;

import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_ValueStyle extends GxUserType
{
   public Sdtgxpl_ValueStyle( int remoteHandle ,
                              ModelContext context )
   {
   }
}
