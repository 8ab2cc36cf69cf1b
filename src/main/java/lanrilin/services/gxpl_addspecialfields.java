/*
 * Adds a derived numeric field for each date grouping item of a field and fills it in every row
 * from the source field's value. It then reorders the rows. Each new field takes the source's axis
 * type and position. Its name is appended to the recordset's field names and its value to each
 * row, so names and row values stay aligned. Finally the row order comes from gxpl_getvalidorders
 * for the row axis and from gxpl_getfullindex; the fields collection and the recordset are changed
 * in place.
 */
package lanrilin.services;

import com.genexus.*;
import java.time.LocalDate;
import lanrilin.services.data.recordset.gxpl_getfullindex;

public final class gxpl_addspecialfields extends GXProcedure
{
   public gxpl_addspecialfields( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( GXBaseCollection<Sdtgxpl_Field>[] aP0 , Sdtgxpl_Recordset[] aP1 , Sdtgxpl_SpecialFieldsInfo[] aP2 )
   {
      fields = aP0[0];
      this.aP1 = aP1;
      specialFieldsInfo = aP2[0];
      privateExecute();
   }

   private void privateExecute( )
   {
      var names = aP1[0].getgxTv_Sdtgxpl_Recordset_Allfieldnames();
      var rows = aP1[0].getgxTv_Sdtgxpl_Recordset_Rows();
      var items = specialFieldsInfo.getgxTv_Sdtgxpl_SpecialFieldsInfo_Items();
      int j = 1 ;
      while ( j <= fields.size() )
      {
         var source = fields.elementAt(-1+j);
         var axis = source.getgxTv_Sdtgxpl_Field_Axis();
         // Kept, as the source may be hidden before its next item.
         var axisType = axis.getgxTv_Sdtgxpl_Axis_Type();
         // k is the source's 1-based column in the recordset; 0 means the field is not there, and
         // no items are added for it.
         int k = names.indexof(source.getgxTv_Sdtgxpl_Field_Name());
         int i = 1 ;
         while ( ( k > 0 ) && ( i <= items.size() ) )
         {
            // item is an instance field read by specialValue, so it must be set before the rows
            // are filled.
            item = items.elementAt(-1+i);
            if ( GXutil.strcmp(GXutil.upper(item.getgxTv_Sdtgxpl_SpecialFieldsInfo_Item_Fieldname()), GXutil.upper(source.getgxTv_Sdtgxpl_Field_Name())) == 0 )
            {
               var field = new Sdtgxpl_Field(remoteHandle, context);
               field.setgxTv_Sdtgxpl_Field_Name(item.getgxTv_Sdtgxpl_SpecialFieldsInfo_Item_Name());
               field.setgxTv_Sdtgxpl_Field_Caption(item.getgxTv_Sdtgxpl_SpecialFieldsInfo_Item_Caption());
               field.setgxTv_Sdtgxpl_Field_Datatype("Numeric");
               field.getgxTv_Sdtgxpl_Field_Axis().setgxTv_Sdtgxpl_Axis_Type(axisType);
               field.getgxTv_Sdtgxpl_Field_Axis().setgxTv_Sdtgxpl_Axis_Position(axis.getgxTv_Sdtgxpl_Axis_Position());
               // j moves with each insert, so the outer loop never takes an added field as a
               // source.
               fields.add(field, j++);
               names.add(field.getgxTv_Sdtgxpl_Field_Name(), 0);
               int r = 1 ;
               while ( r <= rows.size() )
               {
                  var values = rows.elementAt(-1+r).getgxTv_Sdtgxpl_Row_Values();
                  // The value is appended at the end of each row, matching the name just appended
                  // to the field names.
                  values.add(specialValue(values.elementAt(-1+k)), 0);
                  r++ ;
               }
               if ( source.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Hidevalue() )
               {
                  // With hidevalue set, the date field leaves the layout once it has at least one
                  // derived field.
                  axis.setgxTv_Sdtgxpl_Axis_Type("Hidden");
               }
            }
            i++ ;
         }
         j++ ;
      }
      // Rows in walking order, so that rows sharing row values stand together.
      GXBaseCollection<Sdtgxpl_IndexOrder>[] orders = new GXBaseCollection[1];
      new gxpl_getvalidorders(remoteHandle, context).execute(new GXBaseCollection<>(), fields, true, new Sdtgxpl_IndexOrder[1], orders);
      Sdtgxpl_Index[] index = new Sdtgxpl_Index[1];
      new gxpl_getfullindex(remoteHandle, context).execute("", orders[0], fields, aP1, specialFieldsInfo, index);
      // The rows are copied first because rows is the recordset's own collection and is cleared
      // next.
      var oldRows = new GXBaseCollection<Sdtgxpl_Row>();
      oldRows.addAll(rows);
      rows.clear();
      j = 1 ;
      while ( j <= oldRows.size() )
      {
         // The j-th new row is the old row at the j-th index position.
         rows.add(oldRows.elementAt(-1+index[0].getgxTv_Sdtgxpl_Index_Positions().elementAt(-1+j)), 0);
         j++ ;
      }
      cleanup();
   }

   private Sdtgxpl_Value specialValue( Sdtgxpl_Value source )
   {
      var value = new Sdtgxpl_Value(remoteHandle, context);
      try
      {
         var date = LocalDate.parse(( source.getgxTv_Sdtgxpl_Value_Isnull() ? "" : source.getgxTv_Sdtgxpl_Value_Value() ).substring(0, 10));
         int month = date.getMonthValue();
         value.setgxTv_Sdtgxpl_Value_Value(String.valueOf(switch ( item.getgxTv_Sdtgxpl_SpecialFieldsInfo_Item_Type() )
         {
            case "Year" -> date.getYear();
            case "Semester" -> ( month <= 6 ) ? 1 : 2;
            // Month 10 gives quarter (10+2)/3 = 4, month 3 gives quarter 1, and month 6 still
            // gives semester 1.
            case "Quarter" -> (month+2)/3;
            case "Month" -> month;
            // DayOfWeek and any unknown type: Monday 1 through Sunday 7 maps to 2 through 7 and
            // then 1, so Sunday is 1 and Saturday is 7.
            default -> date.getDayOfWeek().getValue()%7+1;
         }));
      }
      catch ( RuntimeException e )
      {
         // A null source, or text not starting with a yyyy-mm-dd date.
         value.setgxTv_Sdtgxpl_Value_Isnull(true);
      }
      return value ;
   }

   protected void cleanup( )
   {
      exitApplication();
   }

   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private Sdtgxpl_Recordset[] aP1 ;
   private Sdtgxpl_SpecialFieldsInfo specialFieldsInfo ;
   private Sdtgxpl_SpecialFieldsInfo_Item item ;
}
