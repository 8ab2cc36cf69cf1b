/*
 * Produces a recordset for a list of fields in one of three ways: from a serialized cache file, by
 * running a named query or data provider class and parsing its XML, or as five rows of sample
 * data. Field names go into Allfieldnames, and each row gets one value per field in the same loop
 * order. The cache is written before ShowSomeValues filters run, so the file holds unfiltered
 * rows. The result is returned through aP12[0].
 */
package lanrilin.services.data.recordset;

import com.genexus.*;
import java.io.*;
import javax.xml.parsers.DocumentBuilderFactory;
import lanrilin.services.*;
import org.w3c.dom.*;
import org.xml.sax.InputSource;

public final class gxpl_getrecordset extends GXProcedure
{
   public gxpl_getrecordset( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( String aP0 , Sdtgxpl_RecordsetCacheInfo aP1 , Sdtgxpl_SpecialFieldsInfo[] aP2 , String aP3 , Sdtgxpl_QueryInfo aP4 , Sdtgxpl_DataproviderInfo aP5 , GXBaseCollection<Sdtgxpl_Parameter> aP6 , GXBaseCollection<Sdtgxpl_AppSetting> aP7 , boolean aP8 , boolean aP9 , boolean aP10 , GXBaseCollection<Sdtgxpl_Field>[] aP11 , Sdtgxpl_Recordset[] aP12 )
   {
      // The cache file is named after the key inside directory aP0, and hasKey guards every use of
      // it.
      file = new File(aP0, aP1.getgxTv_Sdtgxpl_RecordsetCacheInfo_Key() + ".recordset");
      hasKey = GXutil.strcmp(aP1.getgxTv_Sdtgxpl_RecordsetCacheInfo_Key(), "") != 0;
      // Any source type other than Query takes the data provider's name.
      name = ( GXutil.strcmp(aP3, "Query") == 0 ) ? aP4.getgxTv_Sdtgxpl_QueryInfo_Name() : aP5.getgxTv_Sdtgxpl_DataproviderInfo_Name();
      parameters = aP6;
      returnSampleData = aP8;
      readFromDisk = aP9;
      saveToDisk = aP10;
      fields = aP11[0];
      this.aP12 = aP12;
      privateExecute();
   }

   private void privateExecute( )
   {
      recordset = new Sdtgxpl_Recordset(remoteHandle, context) ;
      int i = 1 ;
      while ( i <= fields.size() )
      {
         // Names are added in fields order, and the row values below follow the same order.
         recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().add(fields.elementAt(-1+i).getgxTv_Sdtgxpl_Field_Name(), 0);
         i++ ;
      }
      try
      {
         NodeList records = null ;
         // count is the number of rows to build: 5 for sample data, 0 after a cache read,
         // otherwise the number of Record elements.
         int count = 5 ;
         if ( readFromDisk && hasKey && file.exists() )
         {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file)))
            {
               // The cached recordset replaces the new one whole, including its Allfieldnames.
               recordset = (Sdtgxpl_Recordset)in.readObject() ;
            }
            count = 0 ;
         }
         else if ( ! returnSampleData )
         {
            // name must be a class with an (int, ModelContext) constructor and an
            // executeUdp(GXBaseCollection) method that returns XML text.
            Object query = Class.forName(name).getConstructor(int.class, ModelContext.class).newInstance(remoteHandle, context) ;
            String xml = (String)query.getClass().getMethod("executeUdp", GXBaseCollection.class).invoke(query, parameters) ;
            records = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getElementsByTagName("Record") ;
            count = records.getLength() ;
         }
         i = 1 ;
         while ( i <= count )
         {
            Sdtgxpl_Row row = new Sdtgxpl_Row(remoteHandle, context) ;
            int k = 1 ;
            while ( k <= fields.size() )
            {
               String fieldName = fields.elementAt(-1+k).getgxTv_Sdtgxpl_Field_Name() ;
               String type = fields.elementAt(-1+k).getgxTv_Sdtgxpl_Field_Datatype() ;
               // With records, text starts null, so a field with no matching child gets a null
               // value. Without records, the sample text is i for numeric fields, a date built
               // from i for date types, or else the field name followed by i.
               String text = ( records != null ) ? null : ( GXutil.strcmp(type, "Numeric") == 0 ) ? "" + i : type.startsWith("Date") ? "2024-0" + i + "-1" + i : fieldName + " " + i ;
               // The record's child of the field's name, in any case.
               for ( Node node = ( records == null ) ? null : records.item(i-1).getFirstChild() ; node != null ; node = node.getNextSibling() )
               {
                  // Node names match ignoring case, and the last matching child wins.
                  text = ( GXutil.strcmp(GXutil.upper(node.getNodeName()), GXutil.upper(fieldName)) == 0 ) ? node.getTextContent() : text ;
               }
               Sdtgxpl_Value value = new Sdtgxpl_Value(remoteHandle, context) ;
               value.setgxTv_Sdtgxpl_Value_Isnull( text == null );
               value.setgxTv_Sdtgxpl_Value_Value( ( text == null ) ? "" : text );
               row.getgxTv_Sdtgxpl_Row_Values().add(value, 0);
               k++ ;
            }
            recordset.getgxTv_Sdtgxpl_Recordset_Rows().add(row, 0);
            i++ ;
         }
         if ( saveToDisk && hasKey )
         {
            // Saving is skipped without a key. A recordset read from the cache is written back
            // when saveToDisk is set.
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file)))
            {
               out.writeObject(recordset);
            }
         }
      }
      catch (Exception e)
      {
         // invoke wraps the query's own exception, so its cause is reported when present. The rows
         // are dropped but Allfieldnames stays.
         recordset.setgxTv_Sdtgxpl_Recordset_Errdsc( "Could not get the records of " + name + ": " + ( ( e.getCause() == null ) ? e : e.getCause() ) );
         recordset.getgxTv_Sdtgxpl_Recordset_Rows().clear();
      }
      i = 1 ;
      while ( i <= fields.size() )
      {
         // k is 0 when the field is not in Allfieldnames, as can happen after a cache read, and
         // then no filter applies.
         int k = recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().indexof(fields.elementAt(-1+i).getgxTv_Sdtgxpl_Field_Name()) ;
         Sdtgxpl_Field_Filter filter = fields.elementAt(-1+i).getgxTv_Sdtgxpl_Field_Filter() ;
         if ( ( k > 0 ) && ( GXutil.strcmp(filter.getgxTv_Sdtgxpl_Field_Filter_Type(), "ShowSomeValues") == 0 ) )
         {
            recordset.getgxTv_Sdtgxpl_Recordset_Rows().removeIf(row -> {
               Sdtgxpl_Value value = row.getgxTv_Sdtgxpl_Row_Values().elementAt(-1+k) ;
               // A null value is matched as the empty text, and rows whose value is not listed are
               // removed.
               return ! filter.getgxTv_Sdtgxpl_Field_Filter_Values().contains(value.getgxTv_Sdtgxpl_Value_Isnull() ? "" : value.getgxTv_Sdtgxpl_Value_Value()) ;
            });
         }
         i++ ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      aP12[0] = recordset;
      exitApplication();
   }

   private boolean hasKey ;
   private boolean returnSampleData ;
   private boolean readFromDisk ;
   private boolean saveToDisk ;
   private String name ;
   private File file ;
   private GXBaseCollection<Sdtgxpl_Parameter> parameters ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private Sdtgxpl_Recordset recordset ;
   private Sdtgxpl_Recordset[] aP12 ;
}
