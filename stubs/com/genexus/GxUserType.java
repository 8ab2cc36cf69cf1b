// Stand-in for the runtime's base of data types: serializable, with a deep copy.
package com.genexus;

import java.io.*;

public abstract class GxUserType implements Serializable
{
   protected Object deepCopy( )
   {
      try
      {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         new ObjectOutputStream(bytes).writeObject(this);
         return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject() ;
      }
      catch (IOException | ClassNotFoundException e)
      {
         throw new IllegalStateException(e);
      }
   }
}
