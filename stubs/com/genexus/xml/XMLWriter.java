// Stand-in for the runtime's XML writer, over the JDK's StAX writer. writeElement is finished at
// the next call, so that an attribute written right after it belongs to that element.
package com.genexus.xml;

import java.io.StringWriter;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class XMLWriter
{
   private StringWriter out ;
   private XMLStreamWriter writer ;
   private String pendingValue ;

   public void openToString( )
   {
      out = new StringWriter();
      try
      {
         writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out);
      }
      catch (XMLStreamException e)
      {
         throw new IllegalStateException(e);
      }
   }

   public void writeStartDocument( String encoding ,
                                   byte standalone )
   {
      finish();
      run(() -> writer.writeStartDocument(encoding, "1.0"));
   }

   public void writeStartElement( String name )
   {
      finish();
      run(() -> writer.writeStartElement(name));
   }

   public void writeAttribute( String name ,
                               String value )
   {
      run(() -> writer.writeAttribute(name, value));
   }

   public void writeElement( String name ,
                             String value )
   {
      finish();
      run(() -> writer.writeStartElement(name));
      pendingValue = value ;
   }

   public void writeEndElement( )
   {
      finish();
      run(() -> writer.writeEndElement());
   }

   public String getResultingString( )
   {
      finish();
      run(() -> writer.flush());
      return out.toString() ;
   }

   public void close( )
   {
      finish();
      run(() -> writer.close());
   }

   private void finish( )
   {
      String value = pendingValue ;
      pendingValue = null ;
      if ( value != null )
      {
         run(() -> { writer.writeCharacters(value); writer.writeEndElement(); });
      }
   }

   private interface Step
   {
      void run( ) throws XMLStreamException;
   }

   private void run( Step step )
   {
      try
      {
         step.run();
      }
      catch (XMLStreamException e)
      {
         throw new IllegalStateException(e);
      }
   }
}
