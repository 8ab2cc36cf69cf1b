// Stand-in for the runtime's text helpers that the procedures call.
package com.genexus;

public final class GXutil
{
   public static int strcmp( String a ,
                             String b )
   {
      return a.compareTo(b) ;
   }

   public static String upper( String s )
   {
      return s.toUpperCase() ;
   }

   public static String ltrim( String s )
   {
      return s.stripLeading() ;
   }

   public static String str( long value ,
                             int length ,
                             int decimals )
   {
      return String.format("%" + length + "." + decimals + "f", (double)value) ;
   }

   public static String booltostr( boolean value )
   {
      return String.valueOf(value) ;
   }
}
