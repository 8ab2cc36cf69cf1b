// Stand-in for the runtime's procedure base: the fields the procedures use and message lookup.
package com.genexus;

import java.io.InputStream;
import java.util.Properties;

public abstract class GXProcedure
{
   protected int remoteHandle ;
   protected ModelContext context ;
   protected HttpContext httpContext = new HttpContext();

   public GXProcedure( int remoteHandle ,
                       ModelContext context ,
                       String location )
   {
      this.remoteHandle = remoteHandle;
      this.context = context;
   }

   protected void exitApplication( )
   {
   }

   public static class HttpContext
   {
      private static final Properties messages = new Properties();

      static
      {
         try (InputStream in = GXProcedure.class.getResourceAsStream("/messages.properties"))
         {
            if ( in != null )
            {
               messages.load(in);
            }
         }
         catch (java.io.IOException e)
         {
            throw new java.io.UncheckedIOException(e);
         }
      }

      /**
       * Language is ignored here and every id is read from one messages.properties, unlike the
       * runtime, which picks messages by language.
       */
      public String getMessage( String id ,
                                String language )
      {
         return messages.getProperty(id, id);
      }
   }
}
