/*
 * Accumulates the numbers for one line cell as a count, a sum, a minimum and a maximum.
 */
package lanrilin.services;

import com.genexus.DecimalUtil;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_Subtotal extends GxUserType
{
   public Sdtgxpl_Subtotal( int remoteHandle ,
                            ModelContext context )
   {
   }

   /**
    * gxpl_addvaluestocurrentline treats a count of zero as the first value. On that value it
    * replaces min and max outright instead of comparing against their starting zero.
    */
   public int getgxTv_Sdtgxpl_Subtotal_Totitems( ) { return totitems ; }
   public void setgxTv_Sdtgxpl_Subtotal_Totitems( int value ) { totitems = value ; }
   public java.math.BigDecimal getgxTv_Sdtgxpl_Subtotal_Sum( ) { return sum ; }
   public void setgxTv_Sdtgxpl_Subtotal_Sum( java.math.BigDecimal value ) { sum = value ; }
   public java.math.BigDecimal getgxTv_Sdtgxpl_Subtotal_Min( ) { return min ; }
   public void setgxTv_Sdtgxpl_Subtotal_Min( java.math.BigDecimal value ) { min = value ; }
   public java.math.BigDecimal getgxTv_Sdtgxpl_Subtotal_Max( ) { return max ; }
   public void setgxTv_Sdtgxpl_Subtotal_Max( java.math.BigDecimal value ) { max = value ; }

   private int totitems ;
   /**
    * Sum starts at DecimalUtil.ZERO, so adding the first value needs no null check.
    */
   private java.math.BigDecimal sum = DecimalUtil.ZERO ;
   private java.math.BigDecimal min = DecimalUtil.ZERO ;
   private java.math.BigDecimal max = DecimalUtil.ZERO ;
}
