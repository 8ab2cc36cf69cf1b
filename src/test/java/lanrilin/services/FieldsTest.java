/*
 * Tests how runtime fields overlay design fields and how date grouping adds derived row fields,
 * using the pivot helpers of PivotTestBase.
 */
package lanrilin.services;

import static org.junit.Assert.assertEquals;

import com.genexus.GXBaseCollection;
import org.junit.Test;

public class FieldsTest extends PivotTestBase
{
   @Test
   public void runtimeFieldsOverlayDesignFields( ) throws Exception
   {
      Sdtgxpl_Field product = field("Product", "Rows", 2);
      field("Region", "Rows", 1);
      field("Quarter", "Columns", 1);
      Sdtgxpl_Field runtimeProduct = new Sdtgxpl_Field(0, context);
      runtimeProduct.setgxTv_Sdtgxpl_Field_Name("PRODUCT");
      runtimeProduct.setgxTv_Sdtgxpl_Field_Caption("Goods");
      runtimeProduct.getgxTv_Sdtgxpl_Field_Axis().setgxTv_Sdtgxpl_Axis_Type("Columns");
      runtime.add(runtimeProduct, 0);
      // The runtime field is named PRODUCT in capitals and sets only caption and axis type, so the
      // expected text shows it matched Product, took the caption Goods and moved to Columns.
      GXBaseCollection<Sdtgxpl_Field> merged = new gxpl_substitutefieldvalues(0, context).executeUdp(query.getgxTv_Sdtgxpl_QueryInfo_Fields(), runtime, true);
      StringBuilder text = new StringBuilder();
      for ( Sdtgxpl_Field field : merged )
      {
         text.append(field.getgxTv_Sdtgxpl_Field_Name() + ":" + field.getgxTv_Sdtgxpl_Field_Caption() + ":" + field.getgxTv_Sdtgxpl_Field_Axis().getgxTv_Sdtgxpl_Axis_Type() + field.getgxTv_Sdtgxpl_Field_Axis().getgxTv_Sdtgxpl_Axis_Position() + " ");
      }
      assertEquals("Region::Rows2 Product:Goods:Columns1 Quarter::Columns2 ", text.toString());
      // The design field itself must keep Rows at position 2, so the merge must not change it.
      assertEquals("Rows2", product.getgxTv_Sdtgxpl_Field_Axis().getgxTv_Sdtgxpl_Axis_Type() + product.getgxTv_Sdtgxpl_Field_Axis().getgxTv_Sdtgxpl_Axis_Position());
   }

   @Test
   public void dateGroupingAddsYearAndMonthAndHidesTheDate( ) throws Exception
   {
      // The last row has no date, so its year and month cannot be parsed and become null.
      csv("Day,Amount\n2024-02-03,5\n2024-10-09,7\n2024-01-15,10\n,1\n");
      Sdtgxpl_Field day = field("Day", "Rows", 1);
      day.setgxTv_Sdtgxpl_Field_Datatype("Date");
      day.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Groupbyyear(true);
      day.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Groupbymonth(true);
      day.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Hidevalue(true);
      field("Amount", "Data", 1);
      // Months come out as 1, 2, 10, and the dateless row forms its own group with empty year and
      // month; 10+5+7 = 22 for 2024, and 23 with the blank row's 1.
      assertEquals("7/1; @Amount; /=1; *=1; 2024/1=10; 2024/2=5; 2024/10=7; 2024*=22; *=23", run());
   }
}
