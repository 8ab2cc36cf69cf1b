/*
 * Holds the grouping settings of one field as pairs of a groupby flag and a title string, for
 * year, semester, quarter, month and day of week, plus a hidevalue flag. All flags start false and
 * all titles start empty. Each accessor reads or writes its own field directly, with no checks and
 * no link between fields, so setting a title does not turn its flag on.
 */
package lanrilin.services;

import com.genexus.GxUserType;
import com.genexus.ModelContext;

public final class Sdtgxpl_Field_Grouping extends GxUserType
{
   public Sdtgxpl_Field_Grouping( int remoteHandle ,
                                  ModelContext context )
   {
   }

   /**
    * A flag and its title are separate fields: a title set while its flag is false is still stored
    * and returned unchanged.
    */
   public boolean getgxTv_Sdtgxpl_Field_Grouping_Groupbyyear( ) { return groupbyyear ; }
   public void setgxTv_Sdtgxpl_Field_Grouping_Groupbyyear( boolean value ) { groupbyyear = value ; }
   public String getgxTv_Sdtgxpl_Field_Grouping_Yeartitle( ) { return yeartitle ; }
   public void setgxTv_Sdtgxpl_Field_Grouping_Yeartitle( String value ) { yeartitle = value ; }
   public boolean getgxTv_Sdtgxpl_Field_Grouping_Groupbysemester( ) { return groupbysemester ; }
   public void setgxTv_Sdtgxpl_Field_Grouping_Groupbysemester( boolean value ) { groupbysemester = value ; }
   public String getgxTv_Sdtgxpl_Field_Grouping_Semestertitle( ) { return semestertitle ; }
   public void setgxTv_Sdtgxpl_Field_Grouping_Semestertitle( String value ) { semestertitle = value ; }
   public boolean getgxTv_Sdtgxpl_Field_Grouping_Groupbyquarter( ) { return groupbyquarter ; }
   public void setgxTv_Sdtgxpl_Field_Grouping_Groupbyquarter( boolean value ) { groupbyquarter = value ; }
   public String getgxTv_Sdtgxpl_Field_Grouping_Quartertitle( ) { return quartertitle ; }
   public void setgxTv_Sdtgxpl_Field_Grouping_Quartertitle( String value ) { quartertitle = value ; }
   public boolean getgxTv_Sdtgxpl_Field_Grouping_Groupbymonth( ) { return groupbymonth ; }
   public void setgxTv_Sdtgxpl_Field_Grouping_Groupbymonth( boolean value ) { groupbymonth = value ; }
   public String getgxTv_Sdtgxpl_Field_Grouping_Monthtitle( ) { return monthtitle ; }
   public void setgxTv_Sdtgxpl_Field_Grouping_Monthtitle( String value ) { monthtitle = value ; }
   public boolean getgxTv_Sdtgxpl_Field_Grouping_Groupbydayofweek( ) { return groupbydayofweek ; }
   public void setgxTv_Sdtgxpl_Field_Grouping_Groupbydayofweek( boolean value ) { groupbydayofweek = value ; }
   public String getgxTv_Sdtgxpl_Field_Grouping_Dayofweektitle( ) { return dayofweektitle ; }
   public void setgxTv_Sdtgxpl_Field_Grouping_Dayofweektitle( String value ) { dayofweektitle = value ; }
   /**
    * Hidevalue stands apart from the five flag-and-title pairs and has no title of its own.
    */
   public boolean getgxTv_Sdtgxpl_Field_Grouping_Hidevalue( ) { return hidevalue ; }
   public void setgxTv_Sdtgxpl_Field_Grouping_Hidevalue( boolean value ) { hidevalue = value ; }

   /**
    * The fields follow the accessor order, with each flag declared just before its title.
    */
   private boolean groupbyyear ;
   private String yeartitle = "" ;
   private boolean groupbysemester ;
   private String semestertitle = "" ;
   private boolean groupbyquarter ;
   private String quartertitle = "" ;
   private boolean groupbymonth ;
   private String monthtitle = "" ;
   private boolean groupbydayofweek ;
   private String dayofweektitle = "" ;
   private boolean hidevalue ;
}
