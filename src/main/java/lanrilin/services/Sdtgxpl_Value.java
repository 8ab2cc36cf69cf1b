/*
 * Holds one cell as a string plus an isnull flag. The flag, not an empty string, marks a missing
 * value, and lineset subtotals skip values flagged null.
 */
package lanrilin.services;

import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_Value extends GxUserType
{
   public Sdtgxpl_Value( int remoteHandle ,
                         ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_Value_Value( ) { return value ; }
   public void setgxTv_Sdtgxpl_Value_Value( String value ) { this.value = value ; }
   public boolean getgxTv_Sdtgxpl_Value_Isnull( ) { return isnull ; }
   public void setgxTv_Sdtgxpl_Value_Isnull( boolean value ) { isnull = value ; }

   private String value = "" ;
   private boolean isnull ;
}
