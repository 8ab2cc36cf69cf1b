/*
 * Builds one page of a pivot-style line set and returns it as an XML string. It picks design-time
 * fields from the query or the data provider and applies the runtime values. It then loads the
 * recordset and, when that load reports no error, splits the field indexes by axis. If the layout
 * changed or the current line set is empty, it rebuilds the lines by walking the valid rows in
 * sort order and emitting subtotal lines wherever consecutive rows differ. The write methods then
 * emit the Recordset, Page, Columns and Rows elements. All steps share the instance fields, and
 * cleanup copies the results back into the caller's holder arrays.
 */
package lanrilin.services;

import com.genexus.DecimalUtil;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLWriter;

import java.math.BigDecimal;

import lanrilin.services.data.lineset.gxpl_addvaluestocurrentline;
import lanrilin.services.data.lineset.gxpl_calculatelinesetcolumnheaders;
import lanrilin.services.data.lineset.gxpl_comparerows;
import lanrilin.services.data.lineset.gxpl_lastindexwithsubtotal;
import lanrilin.services.data.lineset.gxpl_linesetisempty;
import lanrilin.services.data.lineset.gxpl_linesetsetempty;
import lanrilin.services.data.lineset.gxpl_newlines;
import lanrilin.services.data.recordset.gxpl_firstvalidrow;
import lanrilin.services.data.recordset.gxpl_getfullindex;
import lanrilin.services.data.recordset.gxpl_getrecordset;
import lanrilin.services.data.recordset.gxpl_nextvalidrow;
import lanrilin.services.metadata.gxpl_mergeuiandmetadatainfo;

/**
 * All working state, including the current header, line and data-field index that the write
 * methods read, lives in fields, so initialize must run before privateExecute on every call.
 */
public final class gxpl_getlinesetpagedata extends GXProcedure
{
   /**
    * Creates a model context bound to this class for callers that have none.
    */
   public gxpl_getlinesetpagedata( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getlinesetpagedata.class ), "" );
   }

   public gxpl_getlinesetpagedata( int remoteHandle ,
                                   ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Returns the error description stored by cleanup; page number, total-pages flag and XML come
    * back through the first element of aP12, aP14 and aP21.
    */
   public String executeUdp( String aP0 ,
                             Sdtgxpl_RecordsetCacheInfo aP1 ,
                             boolean aP2 ,
                             String aP3 ,
                             Sdtgxpl_QueryInfo aP4 ,
                             Sdtgxpl_DataproviderInfo aP5 ,
                             GXBaseCollection<Sdtgxpl_Field> aP6 ,
                             GXBaseCollection<Sdtgxpl_Parameter> aP7 ,
                             boolean aP8 ,
                             String aP9 ,
                             GXBaseCollection<Sdtgxpl_AppSetting> aP10 ,
                             boolean aP11 ,
                             int[] aP12 ,
                             int aP13 ,
                             boolean[] aP14 ,
                             GXBaseCollection<Sdtgxpl_AxisInfo> aP15 ,
                             GXBaseCollection<Sdtgxpl_DatumInfo> aP16 ,
                             GXBaseCollection<Sdtgxpl_Filter> aP17 ,
                             GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP18 ,
                             boolean aP19 ,
                             boolean aP20 ,
                             String[] aP21 )
   {
      // Inputs are kept in fields because privateExecute and the write helpers read them from the
      // instance rather than from parameters.
      gxpl_getlinesetpagedata.this.staticFolder = aP0;
      gxpl_getlinesetpagedata.this.recordsetCacheInfo = aP1;
      gxpl_getlinesetpagedata.this.layoutChanged = aP2;
      gxpl_getlinesetpagedata.this.objectType = aP3;
      gxpl_getlinesetpagedata.this.queryInfo = aP4;
      gxpl_getlinesetpagedata.this.dataproviderInfo = aP5;
      gxpl_getlinesetpagedata.this.runtimeFields = aP6;
      gxpl_getlinesetpagedata.this.runtimeParameters = aP7;
      gxpl_getlinesetpagedata.this.allowAxesOrderChange = aP8;
      gxpl_getlinesetpagedata.this.showDataLabelsIn = aP9;
      gxpl_getlinesetpagedata.this.appSettings = aP10;
      gxpl_getlinesetpagedata.this.returnSampleData = aP11;
      gxpl_getlinesetpagedata.this.pageNumber = aP12[0];
      // The caller's array is kept so cleanup can write the final page number back into it.
      gxpl_getlinesetpagedata.this.aP12 = aP12;
      gxpl_getlinesetpagedata.this.pageSize = aP13;
      gxpl_getlinesetpagedata.this.returnTotPages = aP14[0];
      gxpl_getlinesetpagedata.this.aP14 = aP14;
      gxpl_getlinesetpagedata.this.axesInfo = aP15;
      gxpl_getlinesetpagedata.this.dataInfo = aP16;
      gxpl_getlinesetpagedata.this.filters = aP17;
      gxpl_getlinesetpagedata.this.expandCollapseInfoCol = aP18;
      gxpl_getlinesetpagedata.this.readFromDisk = aP19;
      gxpl_getlinesetpagedata.this.saveToDisk = aP20;
      gxpl_getlinesetpagedata.this.xmlHolder = aP21;
      // A private holder is used here so the error text can be returned instead of written to a
      // caller array.
      gxpl_getlinesetpagedata.this.errDscHolder = new String[] {""};
      initialize();
      privateExecute();
      return errDscHolder[0] ;
   }

   public void execute( String aP0 ,
                        Sdtgxpl_RecordsetCacheInfo aP1 ,
                        boolean aP2 ,
                        String aP3 ,
                        Sdtgxpl_QueryInfo aP4 ,
                        Sdtgxpl_DataproviderInfo aP5 ,
                        GXBaseCollection<Sdtgxpl_Field> aP6 ,
                        GXBaseCollection<Sdtgxpl_Parameter> aP7 ,
                        boolean aP8 ,
                        String aP9 ,
                        GXBaseCollection<Sdtgxpl_AppSetting> aP10 ,
                        boolean aP11 ,
                        int[] aP12 ,
                        int aP13 ,
                        boolean[] aP14 ,
                        GXBaseCollection<Sdtgxpl_AxisInfo> aP15 ,
                        GXBaseCollection<Sdtgxpl_DatumInfo> aP16 ,
                        GXBaseCollection<Sdtgxpl_Filter> aP17 ,
                        GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP18 ,
                        boolean aP19 ,
                        boolean aP20 ,
                        String[] aP21 ,
                        String[] aP22 )
   {
      // Same flow as executeUdp, except the error description is written into the caller's aP22
      // array instead of being returned.
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9, aP10, aP11, aP12, aP13, aP14, aP15, aP16, aP17, aP18, aP19, aP20, aP21, aP22);
   }

   private void execute_int( String aP0 ,
                             Sdtgxpl_RecordsetCacheInfo aP1 ,
                             boolean aP2 ,
                             String aP3 ,
                             Sdtgxpl_QueryInfo aP4 ,
                             Sdtgxpl_DataproviderInfo aP5 ,
                             GXBaseCollection<Sdtgxpl_Field> aP6 ,
                             GXBaseCollection<Sdtgxpl_Parameter> aP7 ,
                             boolean aP8 ,
                             String aP9 ,
                             GXBaseCollection<Sdtgxpl_AppSetting> aP10 ,
                             boolean aP11 ,
                             int[] aP12 ,
                             int aP13 ,
                             boolean[] aP14 ,
                             GXBaseCollection<Sdtgxpl_AxisInfo> aP15 ,
                             GXBaseCollection<Sdtgxpl_DatumInfo> aP16 ,
                             GXBaseCollection<Sdtgxpl_Filter> aP17 ,
                             GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP18 ,
                             boolean aP19 ,
                             boolean aP20 ,
                             String[] aP21 ,
                             String[] aP22 )
   {
      this.staticFolder = aP0;
      this.recordsetCacheInfo = aP1;
      this.layoutChanged = aP2;
      this.objectType = aP3;
      this.queryInfo = aP4;
      this.dataproviderInfo = aP5;
      this.runtimeFields = aP6;
      this.runtimeParameters = aP7;
      this.allowAxesOrderChange = aP8;
      this.showDataLabelsIn = aP9;
      this.appSettings = aP10;
      this.returnSampleData = aP11;
      this.pageNumber = aP12[0];
      this.aP12 = aP12;
      this.pageSize = aP13;
      this.returnTotPages = aP14[0];
      this.aP14 = aP14;
      this.axesInfo = aP15;
      this.dataInfo = aP16;
      this.filters = aP17;
      this.expandCollapseInfoCol = aP18;
      this.readFromDisk = aP19;
      this.saveToDisk = aP20;
      this.xmlHolder = aP21;
      this.errDscHolder = aP22;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Any object type other than Query takes its fields from the data provider info, so that
      // argument must be set in that case.
      if ( ( GXutil.strcmp(objectType, "Query") == 0 ) )
      {
         designtimeFields = queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields() ;
      }
      else
      {
         designtimeFields = dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Fields() ;
      }
      // Each holder is a one-element array that carries a value into and out of a call. Values are
      // loaded before each call and read back right after, since the callee may replace the
      // object. This is also why holders such as boolHolder and intHolder can be shared
      // between calls.
      fieldsHolder[0] = fields;
      // Combines the design-time fields with the runtime fields into the working fields collection
      // that every later step uses.
      new gxpl_substitutefieldvalues(remoteHandle, context).execute( designtimeFields, runtimeFields, allowAxesOrderChange, fieldsHolder) ;
      fields = fieldsHolder[0];
      specialFieldsInfoHolder[0] = specialFieldsInfo;
      new gxpl_getspecialfieldsinfo(remoteHandle, context).execute( fields, designtimeFields, dataInfo, true, specialFieldsInfoHolder) ;
      specialFieldsInfo = specialFieldsInfoHolder[0];
      fieldsHolder[0] = fields;
      recordsetHolder[0] = recordset;
      // Besides filling the recordset, this call may also replace the fields and the
      // special-fields info, so all three are read back afterwards.
      new gxpl_getrecordset(remoteHandle, context).execute( staticFolder, recordsetCacheInfo, specialFieldsInfoHolder, objectType, queryInfo, dataproviderInfo, runtimeParameters, appSettings, returnSampleData, readFromDisk, saveToDisk, fieldsHolder, recordsetHolder) ;
      specialFieldsInfo = specialFieldsInfoHolder[0];
      fields = fieldsHolder[0];
      recordset = recordsetHolder[0];
      // All layout and XML work is skipped when the recordset carries an error; xml then keeps the
      // empty value set by initialize, and only the error text is returned.
      if ( ( GXutil.strcmp(recordset.getgxTv_Sdtgxpl_Recordset_Errdsc(), "") == 0 ) )
      {
         fieldsHolder[0] = fields;
         recordsetHolder[0] = recordset;
         specialFieldsInfoHolder[0] = specialFieldsInfo;
         new gxpl_addspecialfields(remoteHandle, context).execute( fieldsHolder, recordsetHolder, specialFieldsInfoHolder) ;
         fields = fieldsHolder[0];
         recordset = recordsetHolder[0];
         specialFieldsInfo = specialFieldsInfoHolder[0];
         fieldsHolder[0] = fields;
         new gxpl_mergeuiandmetadatainfo(remoteHandle, context).execute( axesInfo, dataInfo, fieldsHolder) ;
         fields = fieldsHolder[0];
         rowIndexesHolder[0] = rowIndexes;
         rowIndexesWithSubtotalsHolder[0] = rowIndexesWithSubtotals;
         columnIndexesHolder[0] = columnIndexes;
         translatableIndexesHolder[0] = columnIndexesWithSubtotals;
         dataFieldsInfoHolder[0] = dataFieldsInfo;
         // The fourth holder is the shared translatable-index holder, used here to carry the
         // column indexes with subtotals.
         new gxpl_splitfieldindexesbyaxistype(remoteHandle, context).execute( recordset, fields, showDataLabelsIn, rowIndexesHolder, rowIndexesWithSubtotalsHolder, columnIndexesHolder, translatableIndexesHolder, dataFieldsInfoHolder) ;
         rowIndexes = rowIndexesHolder[0];
         rowIndexesWithSubtotals = rowIndexesWithSubtotalsHolder[0];
         columnIndexes = columnIndexesHolder[0];
         columnIndexesWithSubtotals = translatableIndexesHolder[0];
         dataFieldsInfo = dataFieldsInfoHolder[0];
         // When the layout is unchanged and the line set already has lines, those lines are reused
         // and only the page XML is written; the emptiness check is skipped when layoutChanged is
         // true.
         if ( ( layoutChanged ) || new gxpl_linesetisempty(remoteHandle, context).executeUdp( recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset()) )
         {
            if ( layoutChanged )
            {
               // Clears the lines built for the previous layout so the rebuild starts from an
               // empty line set.
               new gxpl_linesetsetempty(remoteHandle, context).execute( recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset()) ;
            }
            firstOrderHolder[0] = firstOrder;
            remainingOrdersHolder[0] = remainingOrders;
            new gxpl_getvalidorders(remoteHandle, context).execute( axesInfo, fields, true, firstOrderHolder, remainingOrdersHolder) ;
            firstOrder = firstOrderHolder[0];
            remainingOrders = remainingOrdersHolder[0];
            // A page size of zero means a single page holding every visible line, so the page
            // number is reported back as 1 and the record and page counts are always written.
            if ( pageSize == 0 )
            {
               pageNumber = 1 ;
               returnTotPages = true ;
            }
            boolHolder[0] = useIndex;
            new gxpl_isvaliddatafield(remoteHandle, context).execute( firstOrder.getgxTv_Sdtgxpl_IndexOrder_Datafield(), fields, boolHolder) ;
            // The index is used only when the first order names a non-empty data field that
            // gxpl_isvaliddatafield accepts; otherwise rows are walked without it.
            useIndex = ( GXutil.strcmp(firstOrder.getgxTv_Sdtgxpl_IndexOrder_Datafield(), "") != 0 ) && boolHolder[0] ;
            if ( useIndex )
            {
               recordsetHolder[0] = recordset;
               sortIndexHolder[0] = sortIndex;
               new gxpl_getfullindex(remoteHandle, context).execute( firstOrder.getgxTv_Sdtgxpl_IndexOrder_Datafield(), remainingOrders, fields, recordsetHolder, specialFieldsInfo, sortIndexHolder) ;
               recordset = recordsetHolder[0];
               sortIndex = sortIndexHolder[0];
            }
            // Column headers are computed before any line is built; writeColumns and writeCells
            // later index into them by column number.
            new gxpl_calculatelinesetcolumnheaders(remoteHandle, context).execute( recordset, fields, specialFieldsInfo, filters, expandCollapseInfoCol, axesInfo, columnIndexes, columnIndexesWithSubtotals, dataFieldsInfo) ;
            // Zero marks that no row has been read yet; it stays zero when the first lookup
            // already reports end of data.
            lastRowNumber = 0 ;
            cursorHolder[0] = cursor;
            otherIntHolder[0] = rowNumber;
            boolHolder[0] = eof;
            intHolder[0] = lastValidPosition;
            new gxpl_firstvalidrow(remoteHandle, context).execute( recordset, useIndex, sortIndex, firstOrder, filters, cursorHolder, 1, otherIntHolder, boolHolder, intHolder) ;
            cursor = cursorHolder[0];
            rowNumber = otherIntHolder[0];
            eof = boolHolder[0];
            lastValidPosition = intHolder[0];
            if ( ! eof )
            {
               // The first valid row opens a new non-subtotal line, starting at row index 0, and
               // its values are added to that line.
               new gxpl_newlines(remoteHandle, context).execute( recordset, rowNumber, fields, false, rowIndexes, 0, rowIndexesWithSubtotals, dataFieldsInfo, expandCollapseInfoCol) ;
               new gxpl_addvaluestocurrentline(remoteHandle, context).execute( recordset, rowNumber, dataFieldsInfo, fields, specialFieldsInfo) ;
            }
            while ( ! eof )
            {
               // Remembers the previous row so that, once the next lookup reaches end of data,
               // lastRowNumber still names the last valid row.
               lastRowNumber = rowNumber ;
               cursorHolder[0] = cursor;
               intHolder[0] = rowNumber;
               boolHolder[0] = eof;
               new gxpl_nextvalidrow(remoteHandle, context).execute( recordset, useIndex, sortIndex, firstOrder, filters, cursorHolder, intHolder, boolHolder) ;
               cursor = cursorHolder[0];
               rowNumber = intHolder[0];
               eof = boolHolder[0];
               if ( ! eof )
               {
                  boolHolder[0] = sameRow;
                  intHolder[0] = firstRowIndexWithDifferences;
                  otherBoolHolder[0] = dummyBoolean;
                  otherIntHolder[0] = dummyInteger;
                  // Compares the previous and current rows on the row and column axes; sameRow
                  // means the current row's values go into the same line.
                  new gxpl_comparerows(remoteHandle, context).execute( recordset, lastRowNumber, rowNumber, fields, true, rowIndexes, true, columnIndexes, expandCollapseInfoCol, boolHolder, intHolder, otherBoolHolder, otherIntHolder) ;
                  sameRow = boolHolder[0];
                  firstRowIndexWithDifferences = intHolder[0];
                  dummyBoolean = otherBoolHolder[0];
                  dummyInteger = otherIntHolder[0];
                  if ( ! sameRow )
                  {
                     intHolder[0] = lastRowIndexWithSubtotal;
                     // Finds the deepest row index of the previous row that carries a subtotal,
                     // which is where closing subtotal lines begins.
                     new gxpl_lastindexwithsubtotal(remoteHandle, context).execute( recordset, lastRowNumber, expandCollapseInfoCol, fields, rowIndexes, intHolder) ;
                     lastRowIndexWithSubtotal = intHolder[0];
                     index = lastRowIndexWithSubtotal ;
                     // Subtotal lines are closed from the deepest level up, for the previous row.
                     // With a deepest subtotal index of 3 and the first difference at 2, lines are
                     // emitted for index 3 and then 2; if the difference comes after the deepest
                     // subtotal, none are emitted.
                     while ( index >= firstRowIndexWithDifferences )
                     {
                        new gxpl_newlines(remoteHandle, context).execute( recordset, lastRowNumber, fields, true, rowIndexes, index, rowIndexesWithSubtotals, dataFieldsInfo, expandCollapseInfoCol) ;
                        index = (int)(index-1) ;
                     }
                     // After the subtotals, a fresh line is opened for the current row.
                     new gxpl_newlines(remoteHandle, context).execute( recordset, rowNumber, fields, false, rowIndexes, 0, rowIndexesWithSubtotals, dataFieldsInfo, expandCollapseInfoCol) ;
                  }
                  // Runs for both outcomes of the comparison, so rows that share a line have their
                  // values added to it.
                  new gxpl_addvaluestocurrentline(remoteHandle, context).execute( recordset, rowNumber, dataFieldsInfo, fields, specialFieldsInfo) ;
               }
            }
            if ( lastRowNumber == 0 )
            {
               // With no rows read, the closing loop below runs only once, for index 0.
               lastRowIndexWithSubtotal = 0 ;
            }
            else
            {
               intHolder[0] = lastRowIndexWithSubtotal;
               new gxpl_lastindexwithsubtotal(remoteHandle, context).execute( recordset, lastRowNumber, expandCollapseInfoCol, fields, rowIndexes, intHolder) ;
               lastRowIndexWithSubtotal = intHolder[0];
            }
            /* Close the subtotal lines still open after the last row */
            isSubtotal = rowIndexes.size() > 0 ;
            index = lastRowIndexWithSubtotal ;
            while ( index >= 0 )
            {
               new gxpl_newlines(remoteHandle, context).execute( recordset, lastRowNumber, fields, isSubtotal, rowIndexes, index, rowIndexesWithSubtotals, dataFieldsInfo, expandCollapseInfoCol) ;
               index = (int)(index-1) ;
            }
         }
         xmlWriter.openToString() ;
         xmlWriter.writeStartDocument("UTF-8", (byte)(0));
         xmlWriter.writeStartElement("Recordset");
         if ( returnTotPages )
         {
            // Counts only visible lines, so the record and page counts match the lines the Rows
            // section can show.
            totRecords = recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Visiblelinenumbers().size() ;
            intHolder[0] = totPages;
            new gxpl_getpagestotal(remoteHandle, context).execute( totRecords, pageSize, intHolder) ;
            totPages = intHolder[0];
            // Numbers are formatted eight wide with no decimals, then left-trimmed, so 42 is
            // written as 42.
            xmlWriter.writeAttribute("RecordCount", GXutil.ltrim( GXutil.str( totRecords, 8, 0)));
            xmlWriter.writeAttribute("PageCount", GXutil.ltrim( GXutil.str( totPages, 8, 0)));
         }
         // In Rows mode each group is one column wide and one row per data field tall. The start
         // index is the first data-field item that is not a component item and is where the
         // per-line cycle restarts.
         if ( ( GXutil.strcmp(dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin(), "Rows") == 0 ) )
         {
            totColumnsPerGroup = 1 ;
            totRowsPerGroup = dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().size() ;
            index = 1 ;
            while ( index <= dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().size() )
            {
               if ( ! new gxpl_iscomponentinfoitem(remoteHandle, context).executeUdp( (Sdtgxpl_DataFieldsInfo_InfoItem)dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().elementAt(-1+index)) )
               {
                  dataFieldInfoStartIndex = index ;
                  break;
               }
               index = (int)(index+1) ;
            }
         }
         else
         {
            // In Columns mode the data fields sit side by side, so a group is as wide as there are
            // data-field items.
            totColumnsPerGroup = dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().size() ;
            totRowsPerGroup = 1 ;
         }
         xmlWriter.writeStartElement("Page");
         xmlWriter.writeAttribute("PageNumber", GXutil.ltrim( GXutil.str( pageNumber, 8, 0)));
         // This block ends with a break after one pass, so the page is written exactly once.
         while ( true )
         {
            translatableIndexesHolder[0] = translatableFieldNameIndexes;
            // These indexes are computed before any header is written. writeHeader checks them to
            // decide which header values to translate.
            new gxpl_gettranslatablefieldnameindexes(remoteHandle, context).execute( fields, recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames(), translatableIndexesHolder) ;
            translatableFieldNameIndexes = translatableIndexesHolder[0];
            // Column headers are written only on the first page.
            if ( pageNumber == 1 )
            {
               writeColumns();
               if ( returnInSub )
               {
                  cleanup();
                  return;
               }
            }
            xmlWriter.writeStartElement("Rows");
            // With page 2 and size 10, start is 11 and end is 20; if only 15 lines are visible,
            // end is cut to 15. If start is past the last visible line, the Rows element stays
            // empty.
            start = (int)((pageNumber-1)*pageSize+1) ;
            end = (int)(pageNumber*pageSize) ;
            if ( ( pageSize == 0 ) || ( end > recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Visiblelinenumbers().size() ) )
            {
               end = recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Visiblelinenumbers().size() ;
            }
            // In Rows mode each line shows one data field, cycling from dataFieldInfoStartIndex up
            // to totRowsPerGroup. With start 2 and 3 items, the lines get items 2, 3, 2, 3 and so
            // on; a page picks up the cycle where its first line falls in it.
            dataFieldInfoIndex = (int)(dataFieldInfoStartIndex-1+(start-1)%(totRowsPerGroup-dataFieldInfoStartIndex+1)) ;
            lineNumber = start ;
            while ( lineNumber <= end )
            {
               // Steps the data-field cycle before each line, so the first line on the page gets
               // the item after the precomputed index.
               if ( ( GXutil.strcmp(dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin(), "Rows") == 0 ) )
               {
                  dataFieldInfoIndex = (int)(dataFieldInfoIndex+1) ;
                  if ( dataFieldInfoIndex > totRowsPerGroup )
                  {
                     dataFieldInfoIndex = dataFieldInfoStartIndex ;
                  }
               }
               // Page positions map to visible line numbers, which in turn index the full Lines
               // collection; both are 1-based, hence the -1.
               visibleLineNumber = recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Visiblelinenumbers().elementAt(-1+lineNumber) ;
               line = (Sdtgxpl_Line)recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Lines().elementAt(-1+visibleLineNumber);
               xmlWriter.writeStartElement("Row");
               // writeHeader reads the header field, so it is set before the call.
               header = line.getgxTv_Sdtgxpl_Line_Header() ;
               writeHeader();
               if ( returnInSub )
               {
                  cleanup();
                  return;
               }
               // writeCells reads rowHeader to decide whether an empty cell should still carry a
               // subtotal value.
               rowHeader = line.getgxTv_Sdtgxpl_Line_Header() ;
               writeCells();
               if ( returnInSub )
               {
                  cleanup();
                  return;
               }
               xmlWriter.writeEndElement();
               lineNumber = (int)(lineNumber+1) ;
            }
            // Closes Rows, Page and Recordset in that order.
            xmlWriter.writeEndElement();
            xmlWriter.writeEndElement();
            xmlWriter.writeEndElement();
            // The string is read before close; xml is copied to the caller by cleanup.
            xml = xmlWriter.getResultingString() ;
            xmlWriter.close() ;
            break;
         }
      }
      // Taken from the recordset at the end, whether or not the XML was built.
      errDsc = recordset.getgxTv_Sdtgxpl_Recordset_Errdsc() ;
      cleanup();
   }

   /**
    * Writes the column headers in groups of totColumnsPerGroup, relying on the group sizes already
    * set by privateExecute.
    */
   public void writeColumns( )
   {
      xmlWriter.writeStartElement("Columns");
      intHolder[0] = totGroups;
      // totGroups comes from gxpl_intdiv of the column header count by the group width; with 6
      // headers and 3 per group that gives 2 groups.
      new gxpl_intdiv(remoteHandle, context).execute( DecimalUtil.doubleToDec( recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Columnheaders().size()), DecimalUtil.doubleToDec(totColumnsPerGroup), intHolder) ;
      totGroups = intHolder[0];
      groupNumber = 1 ;
      while ( groupNumber <= totGroups )
      {
         // Group 2 with 3 columns per group starts at column 4 and covers columns 4 to 6.
         startColumn = (int)(totColumnsPerGroup*(groupNumber-1)+1) ;
         index = 1 ;
         while ( index <= totColumnsPerGroup )
         {
            infoItem = (Sdtgxpl_DataFieldsInfo_InfoItem)dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().elementAt(-1+index);
            // In Columns mode the headers of component items are skipped, so headers stay aligned
            // with the cells writeCells prints. In Rows mode the group width is 1 and every header
            // is written.
            if ( ( ! new gxpl_iscomponentinfoitem(remoteHandle, context).executeUdp( infoItem) ) || ( GXutil.strcmp(dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin(), "Rows") == 0 ) )
            {
               header = (Sdtgxpl_Header)recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Columnheaders().elementAt(-1+startColumn+index-1);
               writeHeader();
               if ( returnInSub )
               {
                  return  ;
               }
            }
            index = (int)(index+1) ;
         }
         groupNumber = (int)(groupNumber+1) ;
      }
      xmlWriter.writeEndElement();
   }

   /**
    * Writes the current header field as a Header element with one child per axis, each named after
    * the field at that axis's 1-based field-name index.
    */
   public void writeHeader( )
   {
      xmlWriter.writeStartElement("Header");
      if ( header.getgxTv_Sdtgxpl_Header_Issubtotal() )
      {
         xmlWriter.writeAttribute("Subtotal", "true");
      }
      // A data-field name index of zero means the header names no data field, so the DataField
      // attribute is left out.
      if ( header.getgxTv_Sdtgxpl_Header_Datafieldnameindex() != 0 )
      {
         xmlWriter.writeAttribute("DataField", (String)recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().elementAt(-1+header.getgxTv_Sdtgxpl_Header_Datafieldnameindex()));
      }
      axisIndex = 1 ;
      while ( axisIndex <= header.getgxTv_Sdtgxpl_Header_Axes().size() )
      {
         headerAxis = (Sdtgxpl_Header_Axis)header.getgxTv_Sdtgxpl_Header_Axes().elementAt(-1+axisIndex);
         // A null axis value is written as an empty element followed by an IsNull attribute of
         // true.
         if ( headerAxis.getgxTv_Sdtgxpl_Header_Axis_Value().getgxTv_Sdtgxpl_Value_Isnull() )
         {
            fieldValue = "" ;
         }
         else
         {
            fieldValue = headerAxis.getgxTv_Sdtgxpl_Header_Axis_Value().getgxTv_Sdtgxpl_Value_Value() ;
            // Only values of fields found in translatableFieldNameIndexes are passed through the
            // message lookup; the others are written as stored.
            if ( translatableFieldNameIndexes.indexof(headerAxis.getgxTv_Sdtgxpl_Header_Axis_Fieldnameindex())>0 )
            {
               fieldValue = httpContext.getMessage( fieldValue, "") ;
            }
         }
         xmlWriter.writeElement((String)recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().elementAt(-1+headerAxis.getgxTv_Sdtgxpl_Header_Axis_Fieldnameindex()), fieldValue);
         if ( headerAxis.getgxTv_Sdtgxpl_Header_Axis_Value().getgxTv_Sdtgxpl_Value_Isnull() )
         {
            xmlWriter.writeAttribute("IsNull", GXutil.booltostr( true));
         }
         axisIndex = (int)(axisIndex+1) ;
      }
      xmlWriter.writeEndElement();
   }

   /**
    * Writes one Cells element for the current line, walking its columns in groups of
    * totColumnsPerGroup and using dataFieldInfoIndex in Rows mode.
    */
   public void writeCells( )
   {
      xmlWriter.writeStartElement("Cells");
      columnNumber = 0 ;
      // columnNumber advances inside the group loop, so the outer check runs once per full group
      // of columns.
      while ( columnNumber < line.getgxTv_Sdtgxpl_Line_Columns().size() )
      {
         columnInGroup = 1 ;
         while ( columnInGroup <= totColumnsPerGroup )
         {
            columnNumber = (int)(columnNumber+1) ;
            columnHeader = (Sdtgxpl_Header)recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Columnheaders().elementAt(-1+columnNumber);
            // In Rows mode every column shows the data field of the current line's place in the
            // cycle and is always printed.
            if ( ( GXutil.strcmp(dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin(), "Rows") == 0 ) )
            {
               infoItem = (Sdtgxpl_DataFieldsInfo_InfoItem)dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().elementAt(-1+dataFieldInfoIndex);
               printColumn = true ;
            }
            else
            {
               // In Columns mode the item follows the column's position in its group, and
               // component items produce no Cell at all. With 6 columns, 3 per group and item 2 a
               // component, cells are written for columns 1, 3, 4 and 6.
               infoItem = (Sdtgxpl_DataFieldsInfo_InfoItem)dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().elementAt(-1+columnInGroup);
               otherBoolHolder[0] = printColumn;
               new gxpl_iscomponentinfoitem(remoteHandle, context).execute( infoItem, otherBoolHolder) ;
               printColumn = ! otherBoolHolder[0] ;
            }
            if ( printColumn )
            {
               subtotal = (Sdtgxpl_Subtotal)line.getgxTv_Sdtgxpl_Line_Columns().elementAt(-1+columnNumber);
               // A value is written when the subtotal holds items or when either the row or the
               // column header is a subtotal; otherwise an empty Cell keeps the position.
               if ( ( subtotal.getgxTv_Sdtgxpl_Subtotal_Totitems() > 0 ) || rowHeader.getgxTv_Sdtgxpl_Header_Issubtotal() || columnHeader.getgxTv_Sdtgxpl_Header_Issubtotal() )
               {
                  subtotalValueHolder[0] = subtotalValue;
                  // The subtotal is reduced with the aggregation of the column's data-field item,
                  // then turned into text by gxpl_realtostring.
                  new gxpl_getsubtotalvalue(remoteHandle, context).execute( subtotal, infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Aggregation(), subtotalValueHolder) ;
                  subtotalValue = subtotalValueHolder[0];
                  xmlWriter.writeElement("Cell", new gxpl_realtostring(remoteHandle, context).executeUdp( subtotalValue));
               }
               else
               {
                  xmlWriter.writeElement("Cell", "");
               }
            }
            columnInGroup = (int)(columnInGroup+1) ;
         }
      }
      xmlWriter.writeEndElement();
   }

   /**
    * Copies page number, total-pages flag, XML and error text into the caller's arrays. Every exit
    * from privateExecute passes through here.
    */
   protected void cleanup( )
   {
      this.aP12[0] = gxpl_getlinesetpagedata.this.pageNumber;
      this.aP14[0] = gxpl_getlinesetpagedata.this.returnTotPages;
      this.xmlHolder[0] = gxpl_getlinesetpagedata.this.xml;
      this.errDscHolder[0] = gxpl_getlinesetpagedata.this.errDsc;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Gives every field and holder a fresh value, so nothing from an earlier call on the same
    * instance reaches the next one. xml and errDsc start empty.
    */
   public void initialize( )
   {
      xml = "" ;
      errDsc = "" ;
      designtimeFields = new GXBaseCollection(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle) ;
      fields = new GXBaseCollection(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle) ;
      specialFieldsInfo = new Sdtgxpl_SpecialFieldsInfo(remoteHandle, context);
      recordset = new Sdtgxpl_Recordset(remoteHandle, context);
      specialFieldsInfoHolder = new Sdtgxpl_SpecialFieldsInfo[1];
      fieldsHolder = new GXBaseCollection[1];
      rowIndexes = new GXSimpleCollection(Integer.class, "internal", "");
      rowIndexesHolder = new GXSimpleCollection[1];
      rowIndexesWithSubtotals = new GXSimpleCollection(Integer.class, "internal", "");
      rowIndexesWithSubtotalsHolder = new GXSimpleCollection[1];
      columnIndexes = new GXSimpleCollection(Integer.class, "internal", "");
      columnIndexesHolder = new GXSimpleCollection[1];
      columnIndexesWithSubtotals = new GXSimpleCollection(Integer.class, "internal", "");
      dataFieldsInfo = new Sdtgxpl_DataFieldsInfo(remoteHandle, context);
      dataFieldsInfoHolder = new Sdtgxpl_DataFieldsInfo[1];
      firstOrder = new Sdtgxpl_IndexOrder(remoteHandle, context);
      firstOrderHolder = new Sdtgxpl_IndexOrder[1];
      remainingOrders = new GXBaseCollection(Sdtgxpl_IndexOrder.class, "gxpl_IndexOrder", "QueryViewerServices", remoteHandle);
      remainingOrdersHolder = new GXBaseCollection[1];
      sortIndex = new Sdtgxpl_Index(remoteHandle, context);
      recordsetHolder = new Sdtgxpl_Recordset[1];
      sortIndexHolder = new Sdtgxpl_Index[1];
      cursor = new Sdtgxpl_IndexCursor(remoteHandle, context);
      cursorHolder = new Sdtgxpl_IndexCursor[1];
      boolHolder = new boolean[1];
      otherIntHolder = new int[1];
      xmlWriter = new XMLWriter();
      translatableFieldNameIndexes = new GXSimpleCollection(Integer.class, "internal", "");
      translatableIndexesHolder = new GXSimpleCollection[1];
      line = new Sdtgxpl_Line(remoteHandle, context);
      header = new Sdtgxpl_Header(remoteHandle, context);
      rowHeader = new Sdtgxpl_Header(remoteHandle, context);
      intHolder = new int[1];
      infoItem = new Sdtgxpl_DataFieldsInfo_InfoItem(remoteHandle, context);
      headerAxis = new Sdtgxpl_Header_Axis(remoteHandle, context);
      fieldValue = "" ;
      columnHeader = new Sdtgxpl_Header(remoteHandle, context);
      otherBoolHolder = new boolean[1];
      subtotal = new Sdtgxpl_Subtotal(remoteHandle, context);
      subtotalValue = DecimalUtil.ZERO ;
      subtotalValueHolder = new BigDecimal[1];
   }

   /**
    * Both an input and an output: read from aP12 on entry, possibly reset to 1, and written back
    * by cleanup.
    */
   private int pageNumber ;
   private int pageSize ;
   private int lastRowNumber ;
   private int rowNumber ;
   private int lastValidPosition ;
   private int firstRowIndexWithDifferences ;
   private int dummyInteger ;
   /**
    * Shared one-element holder, used for the row number in the first-row lookup and for an ignored
    * output of the row comparison.
    */
   private int[] otherIntHolder ;
   /**
    * Deepest row index of the previous row that still has a subtotal line to close.
    */
   private int lastRowIndexWithSubtotal ;
   private int index ;
   private int totRecords ;
   private int totPages ;
   /**
    * Number of columns per header group: 1 in Rows mode, the data-field item count in Columns
    * mode.
    */
   private int totColumnsPerGroup ;
   private int totRowsPerGroup ;
   /**
    * 1-based index of the first non-component data-field item; set only in Rows mode.
    */
   private int dataFieldInfoStartIndex ;
   private int start ;
   private int end ;
   /**
    * Current 1-based data-field item in the Rows-mode cycle; read by writeCells.
    */
   private int dataFieldInfoIndex ;
   private int lineNumber ;
   private int visibleLineNumber ;
   private int totGroups ;
   /**
    * Shared one-element integer holder reused across many calls; it is loaded before each call and
    * read back right after it.
    */
   private int[] intHolder ;
   private int groupNumber ;
   private int startColumn ;
   private int axisIndex ;
   private int columnNumber ;
   private int columnInGroup ;
   private java.math.BigDecimal subtotalValue ;
   private java.math.BigDecimal[] subtotalValueHolder ;
   private String staticFolder ;
   private String objectType ;
   private String showDataLabelsIn ;
   private String xml ;
   private String errDsc ;
   private String fieldValue ;
   private boolean layoutChanged ;
   private boolean allowAxesOrderChange ;
   private boolean returnSampleData ;
   /**
    * Both an input and an output: forced to true when the page size is zero and written back by
    * cleanup.
    */
   private boolean returnTotPages ;
   private boolean readFromDisk ;
   private boolean saveToDisk ;
   private boolean useIndex ;
   private boolean eof ;
   private boolean sameRow ;
   private boolean[] boolHolder ;
   private boolean dummyBoolean ;
   private boolean isSubtotal ;
   /**
    * Checked after every write helper returns; when true, privateExecute runs cleanup and returns
    * at once.
    */
   private boolean returnInSub ;
   private boolean printColumn ;
   private boolean[] otherBoolHolder ;
   private GXSimpleCollection<Integer> rowIndexes ;
   private GXSimpleCollection<Integer>[] rowIndexesHolder ;
   private GXSimpleCollection<Integer> rowIndexesWithSubtotals ;
   private GXSimpleCollection<Integer>[] rowIndexesWithSubtotalsHolder ;
   private GXSimpleCollection<Integer> columnIndexes ;
   private GXSimpleCollection<Integer>[] columnIndexesHolder ;
   private GXSimpleCollection<Integer> columnIndexesWithSubtotals ;
   private GXSimpleCollection<Integer> translatableFieldNameIndexes ;
   /**
    * Shared holder that carries both the column indexes with subtotals and the translatable
    * field-name indexes.
    */
   private GXSimpleCollection<Integer>[] translatableIndexesHolder ;
   /**
    * Caller's arrays for page number, total-pages flag, XML and error text; cleanup writes the
    * results into their first element.
    */
   private int[] aP12 ;
   private boolean[] aP14 ;
   private String[] xmlHolder ;
   private String[] errDscHolder ;
   private XMLWriter xmlWriter ;
   private GXBaseCollection<Sdtgxpl_AppSetting> appSettings ;
   private GXBaseCollection<Sdtgxpl_AxisInfo> axesInfo ;
   private GXBaseCollection<Sdtgxpl_DatumInfo> dataInfo ;
   private GXBaseCollection<Sdtgxpl_Field> runtimeFields ;
   private GXBaseCollection<Sdtgxpl_Field> designtimeFields ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private GXBaseCollection<Sdtgxpl_Field>[] fieldsHolder ;
   private GXBaseCollection<Sdtgxpl_Parameter> runtimeParameters ;
   private GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> expandCollapseInfoCol ;
   private GXBaseCollection<Sdtgxpl_Filter> filters ;
   private GXBaseCollection<Sdtgxpl_IndexOrder> remainingOrders ;
   private GXBaseCollection<Sdtgxpl_IndexOrder>[] remainingOrdersHolder ;
   /**
    * Header that writeHeader writes; callers set it before each call.
    */
   private Sdtgxpl_Header header ;
   /**
    * Header of the line being written, read by writeCells to check for a subtotal row.
    */
   private Sdtgxpl_Header rowHeader ;
   private Sdtgxpl_Header columnHeader ;
   private Sdtgxpl_Header_Axis headerAxis ;
   private Sdtgxpl_IndexCursor cursor ;
   private Sdtgxpl_IndexCursor[] cursorHolder ;
   private Sdtgxpl_DataFieldsInfo dataFieldsInfo ;
   private Sdtgxpl_DataFieldsInfo[] dataFieldsInfoHolder ;
   private Sdtgxpl_DataFieldsInfo_InfoItem infoItem ;
   private Sdtgxpl_DataproviderInfo dataproviderInfo ;
   private Sdtgxpl_IndexOrder firstOrder ;
   private Sdtgxpl_IndexOrder[] firstOrderHolder ;
   private Sdtgxpl_Index sortIndex ;
   private Sdtgxpl_Index[] sortIndexHolder ;
   /**
    * Line whose header and cells are being written for the current Row element.
    */
   private Sdtgxpl_Line line ;
   private Sdtgxpl_Subtotal subtotal ;
   private Sdtgxpl_QueryInfo queryInfo ;
   /**
    * Holds the loaded data, the current line set and the error description read at the end.
    */
   private Sdtgxpl_Recordset recordset ;
   private Sdtgxpl_Recordset[] recordsetHolder ;
   private Sdtgxpl_SpecialFieldsInfo specialFieldsInfo ;
   private Sdtgxpl_SpecialFieldsInfo[] specialFieldsInfoHolder ;
   private Sdtgxpl_RecordsetCacheInfo recordsetCacheInfo ;
}
