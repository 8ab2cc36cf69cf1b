/*
 * Lists the 1-based positions, in the recordset's field names, of fields whose data type is
 * Character or empty, in the order the fields are given.
 */
package lanrilin.services;

import com.genexus.*;

public final class gxpl_gettranslatablefieldnameindexes extends GXProcedure
{
   public gxpl_gettranslatablefieldnameindexes( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( GXBaseCollection<Sdtgxpl_Field> aP0 , GXSimpleCollection<String> aP1 , GXSimpleCollection<Integer>[] aP2 )
   {
      fields = aP0;
      allFieldNames = aP1;
      this.aP2 = aP2;
      privateExecute();
   }

   private void privateExecute( )
   {
      int i = 1 ;
      while ( i <= fields.size() )
      {
         var field = fields.elementAt(-1+i);
         int index = allFieldNames.indexof(field.getgxTv_Sdtgxpl_Field_Name());
         // A field missing from the names gets index 0 and is skipped; two fields sharing a name
         // add the same index twice.
         if ( ( index > 0 ) && ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Datatype(), "Character") == 0 ) || ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Datatype(), "") == 0 ) ) )
         {
            indexes.addElement(index);
         }
         i++ ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      aP2[0] = indexes;
      exitApplication();
   }

   private GXSimpleCollection<String> allFieldNames ;
   /**
    * A new list per instance, returned even when no field matched.
    */
   private GXSimpleCollection<Integer> indexes = new GXSimpleCollection<>() ;
   private GXSimpleCollection<Integer>[] aP2 ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
}
