/*
 * A final GxUserType subtype with a single constructor; Sdtgxpl_Field keeps a collection of these.
 */
package lanrilin.services;

import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_ConditionalStyle extends GxUserType
{
   public Sdtgxpl_ConditionalStyle( int remoteHandle ,
                                    ModelContext context )
   {
   }
}
