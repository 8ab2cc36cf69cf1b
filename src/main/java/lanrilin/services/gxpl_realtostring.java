/*
 * Formats a decimal as plain text with no trailing zeros and no exponent, so 10.5000000000 prints
 * as 10.5 and 15.00 as 15.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import java.math.BigDecimal;

public final class gxpl_realtostring extends GXProcedure
{
   public gxpl_realtostring( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public String executeUdp( BigDecimal aP0 )
   {
      this.value = aP0;
      privateExecute();
      return text ;
   }

   private void privateExecute( )
   {
      // stripTrailingZeros turns 0.00 into 0 but 100 into 1E+2, which toPlainString writes out.
      text = value.stripTrailingZeros().toPlainString() ;
      cleanup();
   }

   protected void cleanup( )
   {
      exitApplication();
   }

   private String text ;
   private BigDecimal value ;
}
