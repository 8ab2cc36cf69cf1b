/*
 * Divides two decimals and returns the quotient rounded toward negative infinity as an int, or 0
 * when the divisor is zero.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class gxpl_intdiv extends GXProcedure
{
   public gxpl_intdiv( int remoteHandle ,
                       ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( BigDecimal aP0 ,
                        BigDecimal aP1 ,
                        int[] aP2 )
   {
      this.dividend = aP0;
      this.divisor = aP1;
      this.aP2 = aP2;
      privateExecute();
   }

   private void privateExecute( )
   {
      if ( divisor.signum() != 0 )
      {
         // FLOOR differs from truncation on negatives: 7 by 2 gives 3, but -7 by 2 gives -4.
         quotient = dividend.divide(divisor, 0, RoundingMode.FLOOR).intValue() ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP2[0] = quotient;
      exitApplication();
   }

   private int quotient ;
   private int[] aP2 ;
   private BigDecimal dividend ;
   private BigDecimal divisor ;
}
