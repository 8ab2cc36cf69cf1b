/*
 * A final GxUserType subtype built from a remote handle and a model context; it declares no fields
 * or accessors of its own.
 */
package lanrilin.services;

import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_AppSetting extends GxUserType
{
   public Sdtgxpl_AppSetting( int remoteHandle ,
                              ModelContext context )
   {
   }
}
