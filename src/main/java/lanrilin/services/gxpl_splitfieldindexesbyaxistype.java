/*
 * Sorts the fields found in the recordset into lists of 1-based column positions by role. The
 * lists are row fields, row fields that want subtotals, column fields, column fields that want
 * subtotals, and data items. Fields are walked in gxpl_sortfields order, so each list follows axis
 * position. Data items come from Data fields and from Hidden fields with an aggregation; the
 * Hidden ones are marked as components. The data labels setting passed in is stored on the
 * returned info object.
 */
package lanrilin.services;

import com.genexus.*;

public final class gxpl_splitfieldindexesbyaxistype extends GXProcedure
{
   public gxpl_splitfieldindexesbyaxistype( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( Sdtgxpl_Recordset aP0 , GXBaseCollection<Sdtgxpl_Field> aP1 , String aP2 , GXSimpleCollection<Integer>[] aP3 , GXSimpleCollection<Integer>[] aP4 , GXSimpleCollection<Integer>[] aP5 , GXSimpleCollection<Integer>[] aP6 , Sdtgxpl_DataFieldsInfo[] aP7 )
   {
      recordset = aP0;
      fields = aP1;
      dataFieldsInfo.setgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin(aP2);
      this.aP3 = aP3;
      this.aP4 = aP4;
      this.aP5 = aP5;
      this.aP6 = aP6;
      this.aP7 = aP7;
      privateExecute();
   }

   private void privateExecute( )
   {
      GXBaseCollection<Sdtgxpl_Field>[] sortedFields = new GXBaseCollection[1];
      new gxpl_sortfields(remoteHandle, context).execute(fields, sortedFields);
      int components = 0 ;
      int i = 1 ;
      while ( i <= sortedFields[0].size() )
      {
         field = sortedFields[0].elementAt(-1+i);
         // index, type and field are instance fields read by addIndex, so they are set for each
         // field before it is called.
         index = recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().indexof(field.getgxTv_Sdtgxpl_Field_Name());
         type = field.getgxTv_Sdtgxpl_Field_Axis().getgxTv_Sdtgxpl_Axis_Type();
         boolean isComponent = ( GXutil.strcmp(type, "Hidden") == 0 ) && ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Aggregation(), "") != 0 ) ;
         // A field not among the recordset's names is left out of every list.
         if ( index > 0 )
         {
            addIndex("Rows", rowIndexes, rowIndexesWithSubtotals);
            addIndex("Columns", columnIndexes, columnIndexesWithSubtotals);
            // Hidden fields reach here only as components; Pages fields and Hidden fields without
            // an aggregation go into no data list.
            if ( ( GXutil.strcmp(type, "Data") == 0 ) || isComponent )
            {
               var item = new Sdtgxpl_DataFieldsInfo_InfoItem(remoteHandle, context);
               item.setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Fieldnameindex(index);
               item.setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Aggregation(field.getgxTv_Sdtgxpl_Field_Aggregation());
               item.setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Iscomponent(isComponent);
               // Component items go before all Data items, in field order.
               dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().add(item, isComponent ? ++components : 0);
            }
         }
         i++ ;
      }
      cleanup();
   }

   private void addIndex( String axisType , GXSimpleCollection<Integer> indexes , GXSimpleCollection<Integer> indexesWithSubtotals )
   {
      if ( GXutil.strcmp(type, axisType) == 0 )
      {
         indexes.addElement(index);
         // Only the exact value No drops subtotals; an empty setting counts as wanting them.
         if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Subtotals(), "No") != 0 )
         {
            indexesWithSubtotals.addElement(index);
         }
      }
   }

   protected void cleanup( )
   {
      aP3[0] = rowIndexes;
      aP4[0] = rowIndexesWithSubtotals;
      aP5[0] = columnIndexes;
      aP6[0] = columnIndexesWithSubtotals;
      aP7[0] = dataFieldsInfo;
      exitApplication();
   }

   private int index ;
   private String type ;
   private GXSimpleCollection<Integer> rowIndexes = new GXSimpleCollection<>() ;
   private GXSimpleCollection<Integer> rowIndexesWithSubtotals = new GXSimpleCollection<>() ;
   private GXSimpleCollection<Integer> columnIndexes = new GXSimpleCollection<>() ;
   private GXSimpleCollection<Integer> columnIndexesWithSubtotals = new GXSimpleCollection<>() ;
   private GXSimpleCollection<Integer>[] aP3 ;
   private GXSimpleCollection<Integer>[] aP4 ;
   private GXSimpleCollection<Integer>[] aP5 ;
   private GXSimpleCollection<Integer>[] aP6 ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private Sdtgxpl_Field field ;
   private Sdtgxpl_Recordset recordset ;
   private Sdtgxpl_DataFieldsInfo dataFieldsInfo = new Sdtgxpl_DataFieldsInfo(remoteHandle, context) ;
   private Sdtgxpl_DataFieldsInfo[] aP7 ;
}
