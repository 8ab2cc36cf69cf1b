// Stand-in for the runtime's collection: a Vector with 1-based add and indexof.
package com.genexus;

public class GXSimpleCollection<T> extends java.util.Vector<T>
{
   public GXSimpleCollection( )
   {
   }

   public GXSimpleCollection( Class itemClass ,
                              String name ,
                              String nameSpace )
   {
   }

   public void add( T item ,
                    int index )
   {
      if ( index == 0 )
      {
         addElement(item);
      }
      else
      {
         insertElementAt(item, index-1);
      }
   }

   public int indexof( Object item )
   {
      return indexOf(item)+1 ;
   }
}
