/*
 * Decides whether one value of a field is shown collapsed: first from the field's own
 * expand/collapse setting, then from an override list passed in. gxpl_comparerows,
 * gxpl_lastindexwithsubtotal and gxpl_newlines call executeUdp to stop descending past a collapsed
 * level.
 */
package lanrilin.services.data.lineset;

import com.genexus.*;
import lanrilin.services.*;

public final class gxpl_isvaluecollapsed extends GXProcedure
{
   public gxpl_isvaluecollapsed( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public boolean executeUdp( Sdtgxpl_Field aP0 , Sdtgxpl_Value aP1 , GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP2 )
   {
      field = aP0;
      value = aP1;
      expandCollapseInfoCol = aP2;
      privateExecute();
      return collapsed ;
   }

   private void privateExecute( )
   {
      // A null value is looked up as the empty text.
      String text = value.getgxTv_Sdtgxpl_Value_Isnull() ? "" : value.getgxTv_Sdtgxpl_Value_Value() ;
      String type = field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Type() ;
      // && binds tighter than ||, so the value is collapsed under CollapseAllValues, or under
      // ExpandSomeValues when the text is not in the field's list (indexof gives 0). Any other
      // type starts as expanded.
      collapsed = ( GXutil.strcmp(type, "CollapseAllValues") == 0 ) || ( GXutil.strcmp(type, "ExpandSomeValues") == 0 ) && ( field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().indexof(text) == 0 ) ;
      // An item for the field in expandCollapseInfoCol overrides the field.
      int i = 1 ;
      while ( i <= expandCollapseInfoCol.size() )
      {
         Sdtgxpl_ExpandCollapseInfo info = expandCollapseInfoCol.elementAt(-1+i) ;
         // Names match ignoring case, and only the first matching item is used.
         if ( GXutil.strcmp(GXutil.upper(info.getgxTv_Sdtgxpl_ExpandCollapseInfo_Name()), GXutil.upper(field.getgxTv_Sdtgxpl_Field_Name())) == 0 )
         {
            // Here the listed values are the collapsed ones, the reverse of ExpandSomeValues.
            collapsed = info.getgxTv_Sdtgxpl_ExpandCollapseInfo_Values().indexof(text) > 0 ;
            break;
         }
         i++ ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      exitApplication();
   }

   private boolean collapsed ;
   private Sdtgxpl_Field field ;
   private Sdtgxpl_Value value ;
   private GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> expandCollapseInfoCol ;
}
