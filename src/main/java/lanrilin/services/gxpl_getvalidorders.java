/*
 * Turns the fields on one axis, rows or columns, into index orders for building an index. Fields
 * are taken in gxpl_sortfields order, and each gives an order with its name, order type and custom
 * values. The AxisInfo list can also name one of those fields together with a data field. The
 * earliest such entry becomes firstOrder, which orders by that data field; if none matches,
 * firstOrder stays a new, empty order.
 */
package lanrilin.services;

import com.genexus.*;

public final class gxpl_getvalidorders extends GXProcedure
{
   public gxpl_getvalidorders( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( GXBaseCollection<Sdtgxpl_AxisInfo> aP0 , GXBaseCollection<Sdtgxpl_Field> aP1 , boolean aP2 , Sdtgxpl_IndexOrder[] aP3 , GXBaseCollection<Sdtgxpl_IndexOrder>[] aP4 )
   {
      axesInfo = aP0;
      fields = aP1;
      rows = aP2;
      this.aP3 = aP3;
      this.aP4 = aP4;
      privateExecute();
   }

   private void privateExecute( )
   {
      GXBaseCollection<Sdtgxpl_Field>[] sortedFields = new GXBaseCollection[1];
      new gxpl_sortfields(remoteHandle, context).execute(fields, sortedFields);
      // Place of the AxisInfo that gave firstOrder; only earlier ones are looked at after it.
      int first = axesInfo.size()+1 ;
      int i = 1 ;
      while ( i <= sortedFields[0].size() )
      {
         var field = sortedFields[0].elementAt(-1+i);
         // rows chooses the axis: true takes Rows fields and false takes Columns fields; fields on
         // other axes add nothing.
         if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Axis().getgxTv_Sdtgxpl_Axis_Type(), rows ? "Rows" : "Columns") == 0 )
         {
            var order = new Sdtgxpl_IndexOrder(remoteHandle, context);
            order.setgxTv_Sdtgxpl_IndexOrder_Fieldname(field.getgxTv_Sdtgxpl_Field_Name());
            order.setgxTv_Sdtgxpl_IndexOrder_Type(field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type());
            order.getgxTv_Sdtgxpl_IndexOrder_Values().addAll(field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values());
            remainingOrders.add(order, 0);
            int j = 1 ;
            // Only entries before the current first are scanned, and a match sets first to j,
            // which also ends this scan. For AxisInfo [A, B], where B names the first field and A
            // the second, B is taken first and A replaces it later.
            while ( j < first )
            {
               var axisInfo = axesInfo.elementAt(-1+j);
               if ( ( GXutil.strcmp(GXutil.upper(axisInfo.getgxTv_Sdtgxpl_AxisInfo_Name()), GXutil.upper(field.getgxTv_Sdtgxpl_Field_Name())) == 0 ) && ( GXutil.strcmp(axisInfo.getgxTv_Sdtgxpl_AxisInfo_Datafield(), "") != 0 ) )
               {
                  first = j ;
                  firstOrder.setgxTv_Sdtgxpl_IndexOrder_Datafield(axisInfo.getgxTv_Sdtgxpl_AxisInfo_Datafield());
                  firstOrder.setgxTv_Sdtgxpl_IndexOrder_Type(axisInfo.getgxTv_Sdtgxpl_AxisInfo_Order());
               }
               j++ ;
            }
         }
         i++ ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      aP3[0] = firstOrder;
      aP4[0] = remainingOrders;
      exitApplication();
   }

   private boolean rows ;
   private GXBaseCollection<Sdtgxpl_AxisInfo> axesInfo ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private GXBaseCollection<Sdtgxpl_IndexOrder> remainingOrders = new GXBaseCollection<>() ;
   private GXBaseCollection<Sdtgxpl_IndexOrder>[] aP4 ;
   private Sdtgxpl_IndexOrder firstOrder = new Sdtgxpl_IndexOrder(remoteHandle, context) ;
   private Sdtgxpl_IndexOrder[] aP3 ;
}
