/*
 * Tells whether a name, matched case-insensitively, belongs to a field that carries data: one on
 * the Data axis, or a Hidden field with a non-empty aggregation.
 */
package lanrilin.services;

import com.genexus.*;

public final class gxpl_isvaliddatafield extends GXProcedure
{
   public gxpl_isvaliddatafield( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( String aP0 , GXBaseCollection<Sdtgxpl_Field> aP1 , boolean[] aP2 )
   {
      name = aP0;
      fields = aP1;
      this.aP2 = aP2;
      privateExecute();
   }

   private void privateExecute( )
   {
      int i = 1 ;
      while ( i <= fields.size() )
      {
         var field = fields.elementAt(-1+i);
         var type = field.getgxTv_Sdtgxpl_Field_Axis().getgxTv_Sdtgxpl_Axis_Type();
         // && binds tighter than ||, so a Data field counts whatever its aggregation, while a
         // Hidden one needs an aggregation; any matching field is enough, and no match leaves
         // false.
         if ( ( GXutil.strcmp(GXutil.upper(field.getgxTv_Sdtgxpl_Field_Name()), GXutil.upper(name)) == 0 ) && ( ( GXutil.strcmp(type, "Data") == 0 ) || ( GXutil.strcmp(type, "Hidden") == 0 ) && ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Aggregation(), "") != 0 ) ) )
         {
            isValid = true ;
         }
         i++ ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      aP2[0] = isValid;
      exitApplication();
   }

   private String name ;
   private boolean isValid ;
   private boolean[] aP2 ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
}
