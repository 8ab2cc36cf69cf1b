/*
 * Describes one field through a set of strings, two decimal values, five nested setting objects
 * and two style collections. The constructor builds the nested axis, expand-collapse, filter,
 * order and grouping objects with the same remote handle and context. Their getters therefore
 * return an object right after construction, and callers change them through the nested objects'
 * own setters. Collections of this type travel through the lineset procedures as their fields
 * list.
 */
package lanrilin.services;

import com.genexus.DecimalUtil;
import com.genexus.GXBaseCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_Field extends GxUserType
{
   public Sdtgxpl_Field( int remoteHandle ,
                         ModelContext context )
   {
      // Each nested object is created here rather than at its declaration because it needs the
      // constructor's remoteHandle and context.
      axis = new Sdtgxpl_Axis(remoteHandle, context);
      expandcollapse = new Sdtgxpl_Field_ExpandCollapse(remoteHandle, context);
      filter = new Sdtgxpl_Field_Filter(remoteHandle, context);
      order = new Sdtgxpl_Field_Order(remoteHandle, context);
      grouping = new Sdtgxpl_Field_Grouping(remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_Field_Name( ) { return name ; }
   public void setgxTv_Sdtgxpl_Field_Name( String value ) { name = value ; }
   public String getgxTv_Sdtgxpl_Field_Caption( ) { return caption ; }
   public void setgxTv_Sdtgxpl_Field_Caption( String value ) { caption = value ; }
   public String getgxTv_Sdtgxpl_Field_Datatype( ) { return datatype ; }
   public void setgxTv_Sdtgxpl_Field_Datatype( String value ) { datatype = value ; }
   public String getgxTv_Sdtgxpl_Field_Aggregation( ) { return aggregation ; }
   public void setgxTv_Sdtgxpl_Field_Aggregation( String value ) { aggregation = value ; }
   public Sdtgxpl_Axis getgxTv_Sdtgxpl_Field_Axis( ) { return axis ; }
   public Sdtgxpl_Field_ExpandCollapse getgxTv_Sdtgxpl_Field_Expandcollapse( ) { return expandcollapse ; }
   public Sdtgxpl_Field_Filter getgxTv_Sdtgxpl_Field_Filter( ) { return filter ; }
   public String getgxTv_Sdtgxpl_Field_Picture( ) { return picture ; }
   public void setgxTv_Sdtgxpl_Field_Picture( String value ) { picture = value ; }
   /**
    * The target and maximum values start at DecimalUtil.ZERO, so reading them before any set gives
    * zero, not null. The setters store whatever is passed, including null.
    */
   public java.math.BigDecimal getgxTv_Sdtgxpl_Field_Targetvalue( ) { return targetvalue ; }
   public void setgxTv_Sdtgxpl_Field_Targetvalue( java.math.BigDecimal value ) { targetvalue = value ; }
   public java.math.BigDecimal getgxTv_Sdtgxpl_Field_Maximumvalue( ) { return maximumvalue ; }
   public void setgxTv_Sdtgxpl_Field_Maximumvalue( java.math.BigDecimal value ) { maximumvalue = value ; }
   public String getgxTv_Sdtgxpl_Field_Subtotals( ) { return subtotals ; }
   public void setgxTv_Sdtgxpl_Field_Subtotals( String value ) { subtotals = value ; }
   public String getgxTv_Sdtgxpl_Field_Candragtopages( ) { return candragtopages ; }
   public void setgxTv_Sdtgxpl_Field_Candragtopages( String value ) { candragtopages = value ; }
   public Sdtgxpl_Field_Order getgxTv_Sdtgxpl_Field_Order( ) { return order ; }
   public String getgxTv_Sdtgxpl_Field_Style( ) { return style ; }
   public void setgxTv_Sdtgxpl_Field_Style( String value ) { style = value ; }
   /**
    * Both style collection getters return the held collections themselves, so items added through
    * them belong to this field.
    */
   public GXBaseCollection<Sdtgxpl_ValueStyle> getgxTv_Sdtgxpl_Field_Valuesstyles( ) { return valuesstyles ; }
   public GXBaseCollection<Sdtgxpl_ConditionalStyle> getgxTv_Sdtgxpl_Field_Conditionalstyles( ) { return conditionalstyles ; }
   public Sdtgxpl_Field_Grouping getgxTv_Sdtgxpl_Field_Grouping( ) { return grouping ; }
   /**
    * Casts the result of the inherited deepCopy back to Sdtgxpl_Field so callers get the concrete
    * type.
    */
   public Sdtgxpl_Field Clone( ) { return (Sdtgxpl_Field)deepCopy() ; }

   private String name = "" ;
   private String caption = "" ;
   private String datatype = "" ;
   private String aggregation = "" ;
   private Sdtgxpl_Axis axis ;
   private Sdtgxpl_Field_ExpandCollapse expandcollapse ;
   private Sdtgxpl_Field_Filter filter ;
   private String picture = "" ;
   private java.math.BigDecimal targetvalue = DecimalUtil.ZERO ;
   private java.math.BigDecimal maximumvalue = DecimalUtil.ZERO ;
   private String subtotals = "" ;
   private String candragtopages = "" ;
   private Sdtgxpl_Field_Order order ;
   private String style = "" ;
   private GXBaseCollection<Sdtgxpl_ValueStyle> valuesstyles = new GXBaseCollection<>() ;
   private GXBaseCollection<Sdtgxpl_ConditionalStyle> conditionalstyles = new GXBaseCollection<>() ;
   private Sdtgxpl_Field_Grouping grouping ;
}
