// Stand-in for the runtime's decimal helpers.
package com.genexus;

import java.math.BigDecimal;

public final class DecimalUtil
{
   public static final BigDecimal ZERO = BigDecimal.ZERO ;

   public static BigDecimal doubleToDec( double value )
   {
      return BigDecimal.valueOf(value) ;
   }
}
