/*
 * Picks the value a subtotal shows for an aggregation name: the item count for Count, the mean for
 * Average, and the stored minimum or maximum for Min and Max. Any other name, including an empty
 * one, gives the sum.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class gxpl_getsubtotalvalue extends GXProcedure
{
   public gxpl_getsubtotalvalue( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( Sdtgxpl_Subtotal aP0 ,
                        String aP1 ,
                        BigDecimal[] aP2 )
   {
      this.subtotal = aP0;
      this.aggregation = aP1;
      this.aP2 = aP2;
      privateExecute();
   }

   private void privateExecute( )
   {
      value = subtotal.getgxTv_Sdtgxpl_Subtotal_Sum() ;
      if ( GXutil.strcmp(aggregation, "Count") == 0 )
      {
         value = BigDecimal.valueOf(subtotal.getgxTv_Sdtgxpl_Subtotal_Totitems()) ;
      }
      else if ( GXutil.strcmp(aggregation, "Average") == 0 )
      {
         value = BigDecimal.ZERO ;
         if ( subtotal.getgxTv_Sdtgxpl_Subtotal_Totitems() > 0 )
         {
            // The mean is kept to 10 decimals, rounded half up, so 35 over 3 items gives
            // 11.6666666667; with no items the result stays 0 and no division is made.
            value = subtotal.getgxTv_Sdtgxpl_Subtotal_Sum().divide(BigDecimal.valueOf(subtotal.getgxTv_Sdtgxpl_Subtotal_Totitems()), 10, RoundingMode.HALF_UP) ;
         }
      }
      else if ( GXutil.strcmp(aggregation, "Min") == 0 )
      {
         value = subtotal.getgxTv_Sdtgxpl_Subtotal_Min() ;
      }
      else if ( GXutil.strcmp(aggregation, "Max") == 0 )
      {
         value = subtotal.getgxTv_Sdtgxpl_Subtotal_Max() ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP2[0] = value;
      exitApplication();
   }

   private String aggregation ;
   private BigDecimal value ;
   private BigDecimal[] aP2 ;
   private Sdtgxpl_Subtotal subtotal ;
}
