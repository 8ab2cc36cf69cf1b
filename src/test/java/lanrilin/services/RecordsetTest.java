/*
 * Runs three cases through the base's run: a recordset saved and then read back after its CSV is
 * gone, sample data for a data object that does not exist, and the error for an unknown data
 * object.
 */
package lanrilin.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RecordsetTest extends PivotTestBase
{
   /**
    * Worked totals: North* in Q1 is 10+5=15, the Q1 total is 15, and the grand total is
    * 10+20+5+7=42; South* shows 0 for Q1, where South/Apples leaves the cell empty.
    */
   static final String PAGE = "6/1; Q1@Amount; Q2@Amount; *@Amount; North/Apples=10,20,30; North/Pears=5,,5; North*=15,20,35; South/Apples=,7,7; South*=0,7,7; *=15,27,42";

   @Test
   public void cachedRecordsetIsReadBackWhenTheFileIsGone( ) throws Exception
   {
      sales();
      save = true ;
      assertEquals(PAGE, run());
      // With the file deleted, save off and read on, the second run can get its records only
      // through the cache key "sales".
      csv.delete();
      save = false ;
      read = true ;
      assertEquals(PAGE, run());
   }

   @Test
   public void sampleDataNeedsNoDataObject( ) throws Exception
   {
      field("Region", "Rows", 1);
      field("Amount", "Data", 1);
      query.setgxTv_Sdtgxpl_QueryInfo_Name("app.Missing");
      sample = true ;
      // The five sample values 1 to 5 add up to the total of 15.
      assertEquals("6/1; @Amount; Region 1=1; Region 2=2; Region 3=3; Region 4=4; Region 5=5; *=15", run());
   }

   @Test
   public void unknownDataObjectGivesAnErrorAndNoXml( ) throws Exception
   {
      sales();
      query.setgxTv_Sdtgxpl_QueryInfo_Name("app.Missing");
      String result = run();
      // The error must name app.Missing and contain no '<', so no XML is appended after it.
      assertTrue(result, result.matches("error: [^<]*app\\.Missing[^<]*"));
   }
}
