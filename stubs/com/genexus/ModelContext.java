// Stand-in for the runtime's model context: the procedures only pass it along.
package com.genexus;

public class ModelContext
{
   public ModelContext( Class packageClass )
   {
   }
}
