/*
 * Tests the paged pivot output against a compact text of the page. The text starts with a count of
 * lines and of pages, then the column headers, then each row line with its values. The runs cover
 * paging, collapsing, filtering, aggregations, data labels in rows, ordering by a data field's
 * totals, translation, and custom and descending orders.
 */
package lanrilin.services;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PageTest extends PivotTestBase
{
   @Test
   public void pageHasColumnHeadersRowLinesSubtotalsAndGrandTotal( ) throws Exception
   {
      sales();
      pageSize = 4 ;
      // Six lines at four per page give (6+3)/4 = 2 pages, so only the first four lines appear on
      // page 1.
      assertEquals("6/2; Q1@Amount; Q2@Amount; *@Amount; North/Apples=10,20,30; North/Pears=5,,5; North*=15,20,35; South/Apples=,7,7", run());
   }

   @Test
   public void pageSizeZeroGivesEveryLineOnPageOne( ) throws Exception
   {
      sales();
      // With no page size there is one page, so a request for page 2 comes back as page 1, as the
      // second assertion checks.
      page[0] = 2 ;
      assertEquals("6/1; Q1@Amount; Q2@Amount; *@Amount; North/Apples=10,20,30; North/Pears=5,,5; North*=15,20,35; South/Apples=,7,7; South*=0,7,7; *=15,27,42", run());
      assertEquals(1, page[0]);
   }

   @Test
   public void collapsedValueIsOneLineWithItsGroupTotals( ) throws Exception
   {
      sales();
      Sdtgxpl_ExpandCollapseInfo north = new Sdtgxpl_ExpandCollapseInfo(0, context);
      // The name is lowercase to match the Region field case-insensitively; North's two lines and
      // subtotal fold into one, leaving 4 lines.
      north.setgxTv_Sdtgxpl_ExpandCollapseInfo_Name("region");
      values(north.getgxTv_Sdtgxpl_ExpandCollapseInfo_Values(), "North");
      collapsed.add(north, 0);
      assertEquals("4/1; Q1@Amount; Q2@Amount; *@Amount; North=15,20,35; South/Apples=,7,7; South*=0,7,7; *=15,27,42", run());
   }

   @Test
   public void uiFiltersAndShowSomeValuesDropRows( ) throws Exception
   {
      sales();
      Sdtgxpl_Filter apples = new Sdtgxpl_Filter(0, context);
      apples.setgxTv_Sdtgxpl_Filter_Name("Product");
      values(apples.getgxTv_Sdtgxpl_Filter_Values(), "Apples");
      filters.add(apples, 0);
      // elementAt is zero-based, so this is the query's third field.
      Sdtgxpl_Field quarter = query.getgxTv_Sdtgxpl_QueryInfo_Fields().elementAt(2);
      quarter.getgxTv_Sdtgxpl_Field_Filter().setgxTv_Sdtgxpl_Field_Filter_Type("ShowSomeValues");
      values(quarter.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values(), "Q2");
      // The Product filter drops Pears, and ShowSomeValues keeps only the Q2 column.
      assertEquals("5/1; Q2@Amount; *@Amount; North/Apples=20,20; North*=20,20; South/Apples=7,7; South*=7,7; *=27,27", run());
   }

   @Test
   public void minAndMergedAverageAggregations( ) throws Exception
   {
      csv(SALES);
      field("Region", "Rows", 1);
      field("Product", "Rows", 2);
      field("Amount", "Data", 1).setgxTv_Sdtgxpl_Field_Aggregation("Min");
      // The minimum of North's 10, 20 and 5 is 5, which is also the grand minimum.
      assertEquals("6/1; @Amount; North/Apples=10; North/Pears=5; North*=5; South/Apples=7; South*=7; *=5", run());
      Sdtgxpl_DatumInfo average = new Sdtgxpl_DatumInfo(0, context);
      average.setgxTv_Sdtgxpl_DatumInfo_Name("Amount");
      average.setgxTv_Sdtgxpl_DatumInfo_Aggregation("Average");
      // This DatumInfo replaces the field's Min aggregation through gxpl_mergeuiandmetadatainfo.
      data.add(average, 0);
      // Averages are kept to 10 decimals and then stripped of trailing zeros. North* is 35/3 =
      // 11.6666666667, the grand total is (10+20+5+7)/4 = 10.5, and North/Apples is 30/2 = 15.
      assertEquals("6/1; @Amount; North/Apples=15; North/Pears=5; North*=11.6666666667; South/Apples=7; South*=7; *=10.5", run());
   }

   @Test
   public void dataLabelsInRowsKeepTheirDataFieldOnLaterPages( ) throws Exception
   {
      csv(SALES);
      field("Region", "Rows", 1);
      field("Amount", "Data", 1);
      field("Units", "Data", 2).setgxTv_Sdtgxpl_Field_Aggregation("Count");
      labels = "Rows" ;
      // With labels in rows each data field gets its own line, so two regions plus the total give
      // 6 lines; Units uses Count.
      assertEquals("6/1; ; North@Amount=35; North@Units=3; South@Amount=7; South@Units=1; *@Amount=42; *@Units=4", run());
      page[0] = 2 ;
      pageSize = 3 ;
      assertEquals("6/2; South@Units=1; *@Amount=42; *@Units=4", run());
   }

   @Test
   public void axisInfoOrdersRowsByDataFieldTotalsAndMergesSubtotals( ) throws Exception
   {
      csv(SALES);
      field("Region", "Rows", 1);
      field("Product", "Rows", 2);
      field("Amount", "Data", 1);
      Sdtgxpl_AxisInfo byAmount = new Sdtgxpl_AxisInfo(0, context);
      byAmount.setgxTv_Sdtgxpl_AxisInfo_Name("Region");
      byAmount.setgxTv_Sdtgxpl_AxisInfo_Datafield("Amount");
      byAmount.setgxTv_Sdtgxpl_AxisInfo_Order("Ascending");
      axes.add(byAmount, 0);
      // Regions sort by ascending Amount total, so South with 7 comes before North with 35.
      assertEquals("6/1; @Amount; South/Apples=7; South*=7; North/Pears=5; North/Apples=30; North*=35; *=42", run());
      byAmount.setgxTv_Sdtgxpl_AxisInfo_Subtotals("No");
      // Subtotals No on Region removes the North* and South* lines, leaving 4.
      assertEquals("4/1; @Amount; South/Apples=7; North/Pears=5; North/Apples=30; *=42", run());
   }

   @Test
   public void headerValuesAreTranslatedInColumnsAndRows( ) throws Exception
   {
      csv("Greeting,Farewell,Amount\nHello,Bye,1\n");
      field("Greeting", "Rows", 1);
      field("Farewell", "Columns", 1);
      field("Amount", "Data", 1);
      // Both header values come back translated, and the Amount value 1 is unchanged.
      assertEquals("2/1; Adios@Amount; *@Amount; Hola=1,1; *=1,1", run());
   }

   @Test
   public void columnSubtotalsAndCustomAndDescendingOrders( ) throws Exception
   {
      csv(SALES);
      Sdtgxpl_Field product = field("Product", "Rows", 1);
      product.getgxTv_Sdtgxpl_Field_Order().setgxTv_Sdtgxpl_Field_Order_Type("Custom");
      values(product.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values(), "Pears");
      field("Region", "Columns", 1);
      field("Quarter", "Columns", 2).getgxTv_Sdtgxpl_Field_Order().setgxTv_Sdtgxpl_Field_Order_Type("Descending");
      field("Amount", "Data", 1);
      // The Custom order puts Pears before Apples, and Descending on Quarter puts Q2 before Q1
      // within each region's columns.
      assertEquals("3/1; North/Q2@Amount; North/Q1@Amount; North*@Amount; South/Q2@Amount; South*@Amount; *@Amount; Pears=,5,5,,0,5; Apples=20,10,30,7,7,37; *=20,15,35,7,7,42", run());
   }
}
