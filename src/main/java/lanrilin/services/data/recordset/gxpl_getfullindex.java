/*
 * Builds an index: all row numbers of a recordset, sorted by a chain of orders. column copies one
 * field's texts into the texts table, and key with totals gives each row's group total at a level.
 * privateExecute chains comparators per order: by group total when a data field is given, then by
 * custom place, then by value. The sorted positions go out through aP5[0]. index and totals are
 * filled once per instance.
 */
package lanrilin.services.data.recordset;

import com.genexus.*;
import java.math.BigDecimal;
import java.util.*;
import lanrilin.services.*;

public final class gxpl_getfullindex extends GXProcedure
{
   public gxpl_getfullindex( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( String aP0 , GXBaseCollection<Sdtgxpl_IndexOrder> aP1 , GXBaseCollection<Sdtgxpl_Field> aP2 , Sdtgxpl_Recordset[] aP3 , Sdtgxpl_SpecialFieldsInfo aP4 , Sdtgxpl_Index[] aP5 )
   {
      datafield = aP0;
      orders = aP1;
      fields = aP2;
      rows = aP3[0].getgxTv_Sdtgxpl_Recordset_Rows();
      names = aP3[0].getgxTv_Sdtgxpl_Recordset_Allfieldnames();
      this.aP5 = aP5;
      privateExecute();
   }

   private void privateExecute( )
   {
      // texts[r][j]: row r's value of order j's field (of the data field for j = 0), null when null.
      texts = new String[rows.size()+1][orders.size()+1] ;
      // Column 0 holds the data field; with no matching field it stays all null.
      column(datafield, 0) ;
      int r = 1 ;
      while ( r <= rows.size() )
      {
         // Positions start as 1 through rows.size() in row order.
         index.getgxTv_Sdtgxpl_Index_Positions().addElement(r);
         r++ ;
      }
      Comparator<Integer> comparator = (a, b) -> 0 ;
      int j = 1 ;
      while ( j <= orders.size() )
      {
         // level copies j so that each lambda keeps its own column.
         int level = j ;
         Sdtgxpl_IndexOrder order = orders.elementAt(-1+j) ;
         // column runs here, before the totals below, because key(r, j) reads texts[r][1..j].
         // Numeric fields compare as BigDecimal and other fields as text, with nulls first.
         Comparator<String> byValue = Comparator.nullsFirst(column(order.getgxTv_Sdtgxpl_IndexOrder_Fieldname(), j) ? Comparator.comparing(gxpl_getfullindex::number) : Comparator.<String>naturalOrder()) ;
         if ( GXutil.strcmp(datafield, "") != 0 )
         {
            r = 1 ;
            while ( r <= rows.size() )
            {
               // Each row adds its data value to the total of its group, the values at levels 1
               // through j. Null or non-numeric text counts as zero. Example: at level 1, rows A
               // 5, A 3 and B 4 give A 8 and B 4, so B's rows sort first.
               totals.merge(key(r, j), number(texts[r][0]), BigDecimal::add);
               r++ ;
            }
            // Group totals sort ascending and come before the field's own values.
            comparator = comparator.thenComparing(p -> totals.get(key(p, level))) ;
         }
         if ( GXutil.strcmp(order.getgxTv_Sdtgxpl_IndexOrder_Type(), "Custom") == 0 )
         {
            // Unlisted values (place 0) compare as the greatest unsigned number.
            comparator = comparator.thenComparing(p -> order.getgxTv_Sdtgxpl_IndexOrder_Values().indexof(texts[p][level])-1, Integer::compareUnsigned) ;
         }
         // Descending reverses the whole value comparator, so nulls then sort last.
         comparator = comparator.thenComparing(p -> texts[p][level], ( GXutil.strcmp(order.getgxTv_Sdtgxpl_IndexOrder_Type(), "Descending") == 0 ) ? byValue.reversed() : byValue) ;
         j++ ;
      }
      index.getgxTv_Sdtgxpl_Index_Positions().sort(comparator);
      cleanup();
   }

   // Fills texts[*][j] from the field of that name; true when the field is "Numeric".
   private boolean column( String name , int j )
   {
      boolean numeric = false ;
      int i = 1 ;
      while ( i <= fields.size() )
      {
         Sdtgxpl_Field field = fields.elementAt(-1+i) ;
         if ( GXutil.strcmp(GXutil.upper(field.getgxTv_Sdtgxpl_Field_Name()), GXutil.upper(name)) == 0 )
         {
            numeric = GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Datatype(), "Numeric") == 0 ;
            int r = 1 ;
            while ( r <= rows.size() )
            {
               // The value sits at the field's place in Allfieldnames, found by exact-case name.
               Sdtgxpl_Value value = rows.elementAt(-1+r).getgxTv_Sdtgxpl_Row_Values().elementAt(-1+names.indexof(field.getgxTv_Sdtgxpl_Field_Name())) ;
               texts[r][j] = value.getgxTv_Sdtgxpl_Value_Isnull() ? null : value.getgxTv_Sdtgxpl_Value_Value() ;
               r++ ;
            }
         }
         i++ ;
      }
      return numeric ;
   }

   private List<String> key( int r , int j )
   {
      // Returns a view over texts[r][1..j]. texts is not changed after filling, so the keys stay
      // stable in the HashMap.
      return Arrays.asList(texts[r]).subList(1, j+1) ;
   }

   private static BigDecimal number( String text )
   {
      try
      {
         // new BigDecimal throws on null just as on malformed text, and both fall back to zero.
         return new BigDecimal(text) ;
      }
      catch (Exception e)
      {
         return BigDecimal.ZERO ;
      }
   }

   protected void cleanup( )
   {
      aP5[0] = index;
      exitApplication();
   }

   private String datafield ;
   private String[][] texts ;
   private HashMap<List<String>, BigDecimal> totals = new HashMap<>() ;
   private GXBaseCollection<Sdtgxpl_IndexOrder> orders ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private GXBaseCollection<Sdtgxpl_Row> rows ;
   private GXSimpleCollection<String> names ;
   private Sdtgxpl_Index index = new Sdtgxpl_Index(remoteHandle, context) ;
   private Sdtgxpl_Index[] aP5 ;
}
