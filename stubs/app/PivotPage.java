// Stand-in for the web application that hosts the procedures: it builds the design fields from its
// arguments, asks gxpl_getlinesetpagedata for one page of app.CsvQuery's records and prints it.
// Usage: PivotPage FILE ROWS COLUMNS DATA [PAGE [PAGESIZE]], ROWS and COLUMNS comma-separated field
// names or "-", DATA Name:Aggregation,...
package app;

import com.genexus.GXBaseCollection;
import com.genexus.ModelContext;
import lanrilin.services.*;

public final class PivotPage
{
   public static void main( String[] args )
   {
      ModelContext context = new ModelContext(PivotPage.class);
      Sdtgxpl_QueryInfo queryInfo = new Sdtgxpl_QueryInfo(0, context);
      queryInfo.setgxTv_Sdtgxpl_QueryInfo_Name("app.CsvQuery");
      addFields(queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields(), args[1], "Rows", context);
      addFields(queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields(), args[2], "Columns", context);
      addFields(queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields(), args[3], "Data", context);
      Sdtgxpl_Parameter file = new Sdtgxpl_Parameter(0, context);
      file.setgxTv_Sdtgxpl_Parameter_Name("File");
      file.setgxTv_Sdtgxpl_Parameter_Value(args[0]);
      GXBaseCollection<Sdtgxpl_Parameter> parameters = new GXBaseCollection<>();
      parameters.add(file, 0);
      int[] page = {args.length > 4 ? Integer.parseInt(args[4]) : 1};
      String[] xml = {""};
      String errDsc = new gxpl_getlinesetpagedata(0, context).executeUdp("", new Sdtgxpl_RecordsetCacheInfo(0, context), true, "Query", queryInfo, new Sdtgxpl_DataproviderInfo(0, context), new GXBaseCollection<>(), parameters, false, "Columns", new GXBaseCollection<>(), false, page, args.length > 5 ? Integer.parseInt(args[5]) : 0, new boolean[] {true}, new GXBaseCollection<>(), new GXBaseCollection<>(), new GXBaseCollection<>(), new GXBaseCollection<>(), false, false, xml);
      System.out.println(errDsc.isEmpty() ? xml[0] : errDsc);
   }

   private static void addFields( GXBaseCollection<Sdtgxpl_Field> fields ,
                                  String names ,
                                  String axis ,
                                  ModelContext context )
   {
      int position = 1;
      for ( String name : names.equals("-") ? new String[0] : names.split(",") )
      {
         String[] parts = (name + ":").split(":", -1);
         Sdtgxpl_Field field = new Sdtgxpl_Field(0, context);
         field.setgxTv_Sdtgxpl_Field_Name(parts[0]);
         field.setgxTv_Sdtgxpl_Field_Caption(parts[0]);
         field.getgxTv_Sdtgxpl_Field_Axis().setgxTv_Sdtgxpl_Axis_Type(axis);
         field.getgxTv_Sdtgxpl_Field_Axis().setgxTv_Sdtgxpl_Axis_Position(position++);
         if ( axis.equals("Data") )
         {
            field.setgxTv_Sdtgxpl_Field_Datatype("Numeric");
            field.setgxTv_Sdtgxpl_Field_Aggregation(parts[1]);
         }
         fields.add(field, 0);
      }
   }
}
