/*
 * Builds the list of special-field items from the date grouping flags on each field, which
 * gxpl_addspecialfields turns into new columns. Each set flag adds one item. Items come in the
 * fixed order year, semester, quarter, month, day of week, and fields add theirs in collection
 * order.
 */
package lanrilin.services;

import com.genexus.*;

public final class gxpl_getspecialfieldsinfo extends GXProcedure
{
   public gxpl_getspecialfieldsinfo( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( GXBaseCollection<Sdtgxpl_Field> aP0 , GXBaseCollection<Sdtgxpl_Field> aP1 , GXBaseCollection<Sdtgxpl_DatumInfo> aP2 , boolean aP3 , Sdtgxpl_SpecialFieldsInfo[] aP4 )
   {
      fields = aP0;
      this.aP4 = aP4;
      privateExecute();
   }

   private void privateExecute( )
   {
      int i = 1 ;
      while ( i <= fields.size() )
      {
         // field is an instance field shared with addItem, which reads its name.
         field = fields.elementAt(-1+i);
         var g = field.getgxTv_Sdtgxpl_Field_Grouping();
         addItem(g.getgxTv_Sdtgxpl_Field_Grouping_Groupbyyear(), "Year", g.getgxTv_Sdtgxpl_Field_Grouping_Yeartitle());
         addItem(g.getgxTv_Sdtgxpl_Field_Grouping_Groupbysemester(), "Semester", g.getgxTv_Sdtgxpl_Field_Grouping_Semestertitle());
         addItem(g.getgxTv_Sdtgxpl_Field_Grouping_Groupbyquarter(), "Quarter", g.getgxTv_Sdtgxpl_Field_Grouping_Quartertitle());
         addItem(g.getgxTv_Sdtgxpl_Field_Grouping_Groupbymonth(), "Month", g.getgxTv_Sdtgxpl_Field_Grouping_Monthtitle());
         addItem(g.getgxTv_Sdtgxpl_Field_Grouping_Groupbydayofweek(), "DayOfWeek", g.getgxTv_Sdtgxpl_Field_Grouping_Dayofweektitle());
         i++ ;
      }
      cleanup();
   }

   private void addItem( boolean isSet , String type , String title )
   {
      if ( isSet )
      {
         var item = new Sdtgxpl_SpecialFieldsInfo_Item(remoteHandle, context);
         item.setgxTv_Sdtgxpl_SpecialFieldsInfo_Item_Fieldname(field.getgxTv_Sdtgxpl_Field_Name());
         item.setgxTv_Sdtgxpl_SpecialFieldsInfo_Item_Type(type);
         // The name joins field name and type, so a field Day grouped by year gives DayYear.
         item.setgxTv_Sdtgxpl_SpecialFieldsInfo_Item_Name(field.getgxTv_Sdtgxpl_Field_Name()+type);
         // An empty title falls back to the type text, such as Quarter.
         item.setgxTv_Sdtgxpl_SpecialFieldsInfo_Item_Caption(( GXutil.strcmp(title, "") == 0 ) ? type : title);
         specialFieldsInfo.getgxTv_Sdtgxpl_SpecialFieldsInfo_Items().add(item, 0);
      }
   }

   protected void cleanup( )
   {
      aP4[0] = specialFieldsInfo;
      exitApplication();
   }

   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private Sdtgxpl_Field field ;
   /**
    * Each instance starts with a new, empty info object, which is handed out as the result even
    * when no flag is set.
    */
   private Sdtgxpl_SpecialFieldsInfo specialFieldsInfo = new Sdtgxpl_SpecialFieldsInfo(remoteHandle, context) ;
   private Sdtgxpl_SpecialFieldsInfo[] aP4 ;
}
