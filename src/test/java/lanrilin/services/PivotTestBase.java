/*
 * Builds a pivot query over a CSV file and runs gxpl_getlinesetpagedata on it, reducing the
 * returned page XML to one comparable line of text. A test writes its CSV with csv or sales and
 * adds fields with field before calling run, and it may set the flags first. JUnit makes a new
 * instance for each test, so each test starts with a fresh query, fresh collections, and page 1.
 * run passes the same shared objects on every call, so a test can change flags between two runs
 * and keep the same query and cache.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/** Runs gxpl_getlinesetpagedata over app.CsvQuery and renders the page as one line of text. */
public abstract class PivotTestBase
{
   /**
    * A new directory for each test, deleted afterwards; it holds the CSV files, and its path is
    * the first argument of executeUdp.
    */
   @Rule public TemporaryFolder folder = new TemporaryFolder();

   /**
    * A header row, then four records; for example, North/Apples has 10 in Q1 and 20 in Q2, and
    * South has no Q1 record at all.
    */
   static final String SALES = "Region,Product,Quarter,Amount,Units\nNorth,Apples,Q1,10,1\nNorth,Apples,Q2,20,2\nNorth,Pears,Q1,5,1\nSouth,Apples,Q2,7,3\n";
   final ModelContext context = new ModelContext(PivotTestBase.class);
   /**
    * The query and the collections and cache below are handed to executeUdp on every run, so two
    * runs in one test share them.
    */
   final Sdtgxpl_QueryInfo query = new Sdtgxpl_QueryInfo(0, context);
   final GXBaseCollection<Sdtgxpl_Field> runtime = new GXBaseCollection<>();
   final GXBaseCollection<Sdtgxpl_AxisInfo> axes = new GXBaseCollection<>();
   final GXBaseCollection<Sdtgxpl_DatumInfo> data = new GXBaseCollection<>();
   final GXBaseCollection<Sdtgxpl_Filter> filters = new GXBaseCollection<>();
   final GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> collapsed = new GXBaseCollection<>();
   final Sdtgxpl_RecordsetCacheInfo cache = new Sdtgxpl_RecordsetCacheInfo(0, context);
   /**
    * A one-element array, the form executeUdp takes for the page argument; each test starts on
    * page 1.
    */
   final int[] page = {1};
   String labels = "Columns";
   /**
    * pageSize starts at 0 and the three flags start false until a test sets them before run.
    */
   int pageSize ;
   boolean sample, read, save ;
   /**
    * Stays null until csv is called, and run then passes the text "null" as the File parameter.
    */
   File csv ;

   {
      // The default data object; a test may rename it, for example to app.Missing.
      query.setgxTv_Sdtgxpl_QueryInfo_Name("app.CsvQuery");
   }

   /**
    * Adds a field named name on the given axis at the given position to the query's field list,
    * and returns it so a caller can set more on it.
    */
   Sdtgxpl_Field field( String name , String axis , int position )
   {
      Sdtgxpl_Field field = new Sdtgxpl_Field(0, context);
      field.setgxTv_Sdtgxpl_Field_Name(name);
      field.getgxTv_Sdtgxpl_Field_Axis().setgxTv_Sdtgxpl_Axis_Type(axis);
      field.getgxTv_Sdtgxpl_Field_Axis().setgxTv_Sdtgxpl_Axis_Position(position);
      // Only Data fields are marked Numeric; row and column fields keep their default datatype.
      if ( axis.equals("Data") )
      {
         field.setgxTv_Sdtgxpl_Field_Datatype("Numeric");
      }
      query.getgxTv_Sdtgxpl_QueryInfo_Fields().add(field, 0);
      return field;
   }

   /** Region and Product on rows, Quarter on columns, Amount as data. */
   void sales( ) throws Exception
   {
      // The file is written before the fields are added; a later csv call would replace csv with a
      // new file.
      csv(SALES);
      field("Region", "Rows", 1);
      field("Product", "Rows", 2);
      field("Quarter", "Columns", 1);
      field("Amount", "Data", 1);
   }

   void csv( String text ) throws Exception
   {
      // newFile creates an empty file with a unique name in the temporary folder, and writeString
      // then fills it with text.
      csv = folder.newFile();
      Files.writeString(csv.toPath(), text);
   }

   /**
    * Appends items to the given collection in order and returns that same collection; with no
    * items it comes back unchanged.
    */
   static GXSimpleCollection<String> values( GXSimpleCollection<String> values , String... items )
   {
      for ( String item : items )
      {
         values.add(item, 0);
      }
      return values;
   }

   /** The page as "RecordCount/PageCount; column header; ...; row header=cell,cell; ...", or "error: ...". */
   String run( ) throws Exception
   {
      // A fixed key, so the second run in a test looks the cache up under the same key as the
      // first.
      cache.setgxTv_Sdtgxpl_RecordsetCacheInfo_Key("sales");
      GXBaseCollection<Sdtgxpl_Parameter> parameters = new GXBaseCollection<>();
      Sdtgxpl_Parameter file = new Sdtgxpl_Parameter(0, context);
      file.setgxTv_Sdtgxpl_Parameter_Name("File");
      file.setgxTv_Sdtgxpl_Parameter_Value(String.valueOf(csv));
      parameters.add(file, 0);
      String[] xml = {""};
      // Every argument is read from the fields at call time, so changes to save, read, sample,
      // page, pageSize or labels between runs take effect.
      String errDsc = new gxpl_getlinesetpagedata(0, context).executeUdp(folder.getRoot().getPath(), cache, true, "Query", query, null, runtime, parameters, false, labels, new GXBaseCollection<>(), sample, page, pageSize, new boolean[] {true}, axes, data, filters, collapsed, read, save, xml);
      // An empty error description means success and the XML is rendered; otherwise the error text
      // is followed by whatever XML came back, which an error test can check for a missing '<'.
      return errDsc.isEmpty() ? render(xml[0]) : "error: " + errDsc + xml[0];
   }

   static String render( String xml ) throws Exception
   {
      // Parsing throws on empty or malformed text, which is why render is called only when there
      // is no error.
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
      // A missing attribute reads as "", so a page without counts starts with "/".
      List<String> out = new ArrayList<>(List.of(root.getAttribute("RecordCount") + "/" + root.getAttribute("PageCount")));
      // These are all Header descendants in document order, so column headers come out before and
      // between row headers just as they appear in the XML.
      NodeList headers = root.getElementsByTagName("Header");
      for ( int i = 0; i < headers.getLength(); i++ )
      {
         Element header = (Element)headers.item(i);
         List<String> text = new ArrayList<>();
         // The text of each child node is joined with "/", so a header holding North and Apples
         // gives "North/Apples".
         for ( int j = 0; j < header.getChildNodes().getLength(); j++ )
         {
            text.add(header.getChildNodes().item(j).getTextContent());
         }
         // "*" marks a subtotal and "@name" the data field, as in "North*" or "Q1@Amount".
         String line = String.join("/", text) + (header.hasAttribute("Subtotal") ? "*" : "") + (header.hasAttribute("DataField") ? "@" + header.getAttribute("DataField") : "");
         if ( header.getParentNode().getNodeName().equals("Row") )
         {
            List<String> cells = new ArrayList<>();
            // The element right after the header is taken to hold the row's Cell elements; the
            // cast fails if that sibling is not an element.
            NodeList cellNodes = ((Element)header.getNextSibling()).getElementsByTagName("Cell");
            for ( int j = 0; j < cellNodes.getLength(); j++ )
            {
               // An empty cell adds an empty string, so "5,,5" shows that North/Pears has no Q2
               // value.
               cells.add(cellNodes.item(j).getTextContent());
            }
            line += "=" + String.join(",", cells);
         }
         out.add(line);
      }
      return String.join("; ", out);
   }
}
