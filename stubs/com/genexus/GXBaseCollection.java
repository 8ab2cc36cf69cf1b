// Stand-in for the runtime's collection of data types.
package com.genexus;

public class GXBaseCollection<T> extends GXSimpleCollection<T>
{
   public GXBaseCollection( )
   {
   }

   public GXBaseCollection( Class itemClass ,
                            String name ,
                            String nameSpace ,
                            int remoteHandle )
   {
   }
}
