/*
 * Overlays the subtotal settings of the AxisInfo list and the aggregations of the DatumInfo list
 * onto the fields with the same names, changing those field objects in place. Empty settings are
 * skipped, so they never clear a field's value. When two entries name the same field, the later
 * one wins.
 */
package lanrilin.services.metadata;

import com.genexus.*;
import lanrilin.services.*;

public final class gxpl_mergeuiandmetadatainfo extends GXProcedure
{
   public gxpl_mergeuiandmetadatainfo( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( GXBaseCollection<Sdtgxpl_AxisInfo> aP0 , GXBaseCollection<Sdtgxpl_DatumInfo> aP1 , GXBaseCollection<Sdtgxpl_Field>[] aP2 )
   {
      axesInfo = aP0;
      dataInfo = aP1;
      fields = aP2[0];
      privateExecute();
   }

   private void privateExecute( )
   {
      int i = 1 ;
      while ( i <= axesInfo.size() )
      {
         var axisInfo = axesInfo.elementAt(-1+i);
         if ( GXutil.strcmp(axisInfo.getgxTv_Sdtgxpl_AxisInfo_Subtotals(), "") != 0 )
         {
            field(axisInfo.getgxTv_Sdtgxpl_AxisInfo_Name()).setgxTv_Sdtgxpl_Field_Subtotals(axisInfo.getgxTv_Sdtgxpl_AxisInfo_Subtotals());
         }
         i++ ;
      }
      i = 1 ;
      while ( i <= dataInfo.size() )
      {
         var datumInfo = dataInfo.elementAt(-1+i);
         if ( GXutil.strcmp(datumInfo.getgxTv_Sdtgxpl_DatumInfo_Aggregation(), "") != 0 )
         {
            // A DatumInfo with Average turns a field set to Min into Average, as the page test
            // relies on.
            field(datumInfo.getgxTv_Sdtgxpl_DatumInfo_Name()).setgxTv_Sdtgxpl_Field_Aggregation(datumInfo.getgxTv_Sdtgxpl_DatumInfo_Aggregation());
         }
         i++ ;
      }
      cleanup();
   }

   // The field of that name, or a new one (changed to no effect) when there is none.
   private Sdtgxpl_Field field( String name )
   {
      int i = 1 ;
      // Names match case-insensitively, and the first field with that name is the one changed.
      while ( ( i <= fields.size() ) && ( GXutil.strcmp(GXutil.upper(fields.elementAt(-1+i).getgxTv_Sdtgxpl_Field_Name()), GXutil.upper(name)) != 0 ) )
      {
         i++ ;
      }
      return ( i <= fields.size() ) ? fields.elementAt(-1+i) : new Sdtgxpl_Field(remoteHandle, context) ;
   }

   protected void cleanup( )
   {
      exitApplication();
   }

   private GXBaseCollection<Sdtgxpl_AxisInfo> axesInfo ;
   private GXBaseCollection<Sdtgxpl_DatumInfo> dataInfo ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
}
