// Stand-in for the hosting web application's query object: the records of a CSV file as XML.
package app;

import com.genexus.*;
import java.io.*;
import java.nio.file.*;
import java.util.List;
import lanrilin.services.Sdtgxpl_Parameter;

public final class CsvQuery
{
   public CsvQuery( int remoteHandle , ModelContext context )
   {
   }

   public String executeUdp( GXBaseCollection<Sdtgxpl_Parameter> parameters )
   {
      String file = "" ;
      for ( Sdtgxpl_Parameter parameter : parameters )
      {
         file = parameter.getgxTv_Sdtgxpl_Parameter_Name().equals("File") ? parameter.getgxTv_Sdtgxpl_Parameter_Value() : file ;
      }
      List<String> lines ;
      try
      {
         lines = Files.readAllLines(Path.of(file)) ;
      }
      catch (IOException e)
      {
         throw new UncheckedIOException(e);
      }
      List<String> names = List.of(lines.get(0).split(",", -1)) ;
      StringBuilder xml = new StringBuilder("<Records>") ;
      rows:
      for ( String line : lines.subList(1, lines.size()) )
      {
         String[] cells = line.split(",", -1) ;
         for ( Sdtgxpl_Parameter parameter : parameters )
         {
            String name = parameter.getgxTv_Sdtgxpl_Parameter_Name() ;
            if ( ! name.equals("File") && ! cell(cells, names.indexOf(name)).equals(parameter.getgxTv_Sdtgxpl_Parameter_Value()) )
            {
               continue rows;
            }
         }
         xml.append("<Record>") ;
         for ( int k = 0 ; k < names.size() ; k++ )
         {
            String text = cell(cells, k).replace("&", "&amp;").replace("<", "&lt;") ;
            xml.append(text.isEmpty() ? "" : "<" + names.get(k) + ">" + text + "</" + names.get(k) + ">") ;
         }
         xml.append("</Record>") ;
      }
      return xml.append("</Records>").toString() ;
   }

   // The cell in column k, "" (null) when the line has none.
   private static String cell( String[] cells , int k )
   {
      return ( k >= 0 && k < cells.length ) ? cells[k] : "" ;
   }
}
