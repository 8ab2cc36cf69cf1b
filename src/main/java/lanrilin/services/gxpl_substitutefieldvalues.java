/*
 * Merges runtime overrides into a list of field definitions and returns the merged list. The input
 * fields are first passed through gxpl_sortfields, then each one is cloned and matched by name,
 * ignoring case, against the runtime fields; the first match's non-empty settings are copied onto
 * the clone, which is then appended to the output. If an axis type changed, or the caller allows
 * reordering, axis positions are renumbered so runtime-listed fields come first, and the output is
 * passed through gxpl_sortfields again. All working state lives in instance fields, so initialize
 * must run before privateExecute, and cleanup publishes the result through aP3[0].
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

/**
 * Procedure object for a single call; its loop counters and scratch fields are instance state, so
 * one instance should not run two merges at the same time.
 */
public final  class gxpl_substitutefieldvalues extends GXProcedure
{
   /**
    * Builds its own ModelContext keyed on this class, for callers that have only a remote handle.
    */
   public gxpl_substitutefieldvalues( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_substitutefieldvalues.class), "" );
   }

   /**
    * Reuses the caller's context, which is also passed to the gxpl_sortfields and
    * gxpl_hasgroupingoptions procedures created during the merge.
    */
   public gxpl_substitutefieldvalues( int remoteHandle ,
                                      ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Function-style entry point: aP0 holds the design-time fields, aP1 the runtime overrides, and
    * aP2 allows axis reordering; returns the merged collection.
    */
   public GXBaseCollection<Sdtgxpl_Field> executeUdp( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                                                      GXBaseCollection<Sdtgxpl_Field> aP1 ,
                                                      boolean aP2 )
   {
      this.fieldsIn = aP0;
      this.runtimeFields = aP1;
      this.allowAxesOrderChange = aP2;
      // A fresh one-slot holder receives the output, because cleanup writes its result into
      // aP3[0].
      this.aP3 = new GXBaseCollection [] {new GXBaseCollection() } ;
      initialize();
      privateExecute();
      return aP3[0] ;
   }

   /**
    * Out-parameter entry point: the merged list is placed in aP3[0], so the caller must pass an
    * array with at least one slot.
    */
   public void execute( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                        GXBaseCollection<Sdtgxpl_Field> aP1 ,
                        boolean aP2 ,
                        GXBaseCollection<Sdtgxpl_Field>[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                             GXBaseCollection<Sdtgxpl_Field> aP1 ,
                             boolean aP2 ,
                             GXBaseCollection<Sdtgxpl_Field>[] aP3 )
   {
      this.fieldsIn = aP0;
      this.runtimeFields = aP1;
      this.allowAxesOrderChange = aP2;
      // Keeps the caller's array so that cleanup fills the slot the caller will read.
      this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   /**
    * Runs the whole merge: sort the input, overlay the runtime values field by field, optionally
    * renumber axis positions and re-sort, then publish the result through cleanup.
    */
   private void privateExecute( )
   {
      // The one-slot array acts as an out parameter: gxpl_sortfields takes the raw input and
      // leaves its result in slot 0, which is read back on the next line.
      tempFieldsRef[0] = fieldsInSorted;
      new gxpl_sortfields(remoteHandle, context).execute( fieldsIn, tempFieldsRef);
      fieldsInSorted = tempFieldsRef[0] ;
      // Set only when a matched runtime field carries a non-empty axis type that differs from the
      // field's own; it decides whether the final re-sort runs.
      someFieldChangedAxis = false ;
      index = (int)(1) ;
      // Collections here are indexed from 1, so each elementAt call subtracts one. An empty input
      // skips this loop and yields an empty output.
      while ( index <= fieldsInSorted.size( ) )
      {
         // All edits go to the clone, not to the element held in fieldsInSorted.
         field = ((lanrilin.services.Sdtgxpl_Field)fieldsInSorted.elementAt(-1+index)).Clone() ;
         runtimeFieldIndex = (int)(1) ;
         // A field with no runtime match is still appended below with its design-time values
         // unchanged.
         while ( runtimeFieldIndex <= runtimeFields.size( ) )
         {
            runtimeField = (lanrilin.services.Sdtgxpl_Field)runtimeFields.elementAt(-1+runtimeFieldIndex);
            // Names are compared after upper-casing both, so "Amount" and "AMOUNT" count as the
            // same field.
            if ( GXutil.strcmp(GXutil.upper( runtimeField.getgxTv_Sdtgxpl_Field_Name()), GXutil.upper( field.getgxTv_Sdtgxpl_Field_Name())) == 0 )
            {
               // Throughout the overlay an empty string or a zero number means no override, so the
               // field's own value stays.
               if ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Caption(), "") != 0 )
               {
                  field.setgxTv_Sdtgxpl_Field_Caption( runtimeField.getgxTv_Sdtgxpl_Field_Caption() );
               }
               if ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Aggregation(), "") != 0 )
               {
                  field.setgxTv_Sdtgxpl_Field_Aggregation( runtimeField.getgxTv_Sdtgxpl_Field_Aggregation() );
               }
               if ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Axis().getgxTv_Sdtgxpl_Axis_Type(), "") != 0 )
               {
                  // The axis type is written and the change flagged only when the types really
                  // differ; supplying the same type leaves someFieldChangedAxis false.
                  if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Axis().getgxTv_Sdtgxpl_Axis_Type(), runtimeField.getgxTv_Sdtgxpl_Field_Axis().getgxTv_Sdtgxpl_Axis_Type()) != 0 )
                  {
                     field.getgxTv_Sdtgxpl_Field_Axis().setgxTv_Sdtgxpl_Axis_Type( runtimeField.getgxTv_Sdtgxpl_Field_Axis().getgxTv_Sdtgxpl_Axis_Type() );
                     someFieldChangedAxis = true ;
                  }
               }
               if ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Type(), "") != 0 )
               {
                  field.getgxTv_Sdtgxpl_Field_Expandcollapse().setgxTv_Sdtgxpl_Field_ExpandCollapse_Type( runtimeField.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Type() );
               }
               // This tests the field's type after any override from the runtime field. Only
               // ExpandSomeValues keeps a value list: the runtime list replaces the field's list
               // when it has entries, otherwise the field's own list is kept.
               if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Type(), "ExpandSomeValues") == 0 )
               {
                  if ( runtimeField.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().size() > 0 )
                  {
                     field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().clear();
                     expandValueIndex = (int)(1) ;
                     while ( expandValueIndex <= runtimeField.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().size() )
                     {
                        value = (String)runtimeField.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().elementAt(-1+expandValueIndex);
                        field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().add(value, 0);
                        expandValueIndex = (int)(expandValueIndex+1) ;
                     }
                  }
               }
               else
               {
                  // Any other expand/collapse type drops the list, because the values have meaning
                  // only for ExpandSomeValues.
                  field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().clear();
               }
               if ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Type(), "") != 0 )
               {
                  field.getgxTv_Sdtgxpl_Field_Filter().setgxTv_Sdtgxpl_Field_Filter_Type( runtimeField.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Type() );
               }
               // Same rule as expand/collapse: only ShowSomeValues keeps filter values, replaced
               // by the runtime list when that list is non-empty.
               if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Type(), "ShowSomeValues") == 0 )
               {
                  if ( runtimeField.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().size() > 0 )
                  {
                     field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().clear();
                     filterValueIndex = (int)(1) ;
                     while ( filterValueIndex <= runtimeField.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().size() )
                     {
                        value = (String)runtimeField.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().elementAt(-1+filterValueIndex);
                        field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().add(value, 0);
                        filterValueIndex = (int)(filterValueIndex+1) ;
                     }
                  }
               }
               else
               {
                  // Any other filter type clears the filter values.
                  field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().clear();
               }
               if ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Picture(), "") != 0 )
               {
                  field.setgxTv_Sdtgxpl_Field_Picture( runtimeField.getgxTv_Sdtgxpl_Field_Picture() );
               }
               // A runtime target value of 0 counts as unset, so a real override to zero is not
               // possible through this path; the same holds for the maximum value below.
               if ( runtimeField.getgxTv_Sdtgxpl_Field_Targetvalue().doubleValue() != 0 )
               {
                  field.setgxTv_Sdtgxpl_Field_Targetvalue( runtimeField.getgxTv_Sdtgxpl_Field_Targetvalue() );
               }
               if ( runtimeField.getgxTv_Sdtgxpl_Field_Maximumvalue().doubleValue() != 0 )
               {
                  field.setgxTv_Sdtgxpl_Field_Maximumvalue( runtimeField.getgxTv_Sdtgxpl_Field_Maximumvalue() );
               }
               // When subtotals are supplied and the field still has no filter type, the filter
               // type becomes ShowAllValues. Because this runs after the filter overlay, a filter
               // type supplied by the runtime field is left as it is.
               if ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Subtotals(), "") != 0 )
               {
                  field.setgxTv_Sdtgxpl_Field_Subtotals( runtimeField.getgxTv_Sdtgxpl_Field_Subtotals() );
                  if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Type(), "") == 0 )
                  {
                     field.getgxTv_Sdtgxpl_Field_Filter().setgxTv_Sdtgxpl_Field_Filter_Type( "ShowAllValues" );
                  }
               }
               if ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Candragtopages(), "") != 0 )
               {
                  field.setgxTv_Sdtgxpl_Field_Candragtopages( runtimeField.getgxTv_Sdtgxpl_Field_Candragtopages() );
               }
               if ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type(), "") != 0 )
               {
                  field.getgxTv_Sdtgxpl_Field_Order().setgxTv_Sdtgxpl_Field_Order_Type( runtimeField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type() );
               }
               // Custom order keeps a value list, replaced by the runtime list when that list is
               // non-empty; every other order type clears it.
               if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type(), "Custom") == 0 )
               {
                  if ( runtimeField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().size() > 0 )
                  {
                     field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().clear();
                     orderValueIndex = (int)(1) ;
                     while ( orderValueIndex <= runtimeField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().size() )
                     {
                        value = (String)runtimeField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().elementAt(-1+orderValueIndex);
                        field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(value, 0);
                        orderValueIndex = (int)(orderValueIndex+1) ;
                     }
                  }
               }
               else
               {
                  field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().clear();
               }
               if ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Style(), "") != 0 )
               {
                  field.setgxTv_Sdtgxpl_Field_Style( runtimeField.getgxTv_Sdtgxpl_Field_Style() );
               }
               // Value styles and conditional styles are replaced as a whole list when the runtime
               // field has any, and left untouched otherwise.
               if ( runtimeField.getgxTv_Sdtgxpl_Field_Valuesstyles().size() > 0 )
               {
                  field.getgxTv_Sdtgxpl_Field_Valuesstyles().clear();
                  valueStyleIndex = (int)(1) ;
                  while ( valueStyleIndex <= runtimeField.getgxTv_Sdtgxpl_Field_Valuesstyles().size() )
                  {
                     valueStyle = (lanrilin.services.Sdtgxpl_ValueStyle)runtimeField.getgxTv_Sdtgxpl_Field_Valuesstyles().elementAt(-1+valueStyleIndex);
                     field.getgxTv_Sdtgxpl_Field_Valuesstyles().add(valueStyle, 0);
                     valueStyleIndex = (int)(valueStyleIndex+1) ;
                  }
               }
               if ( runtimeField.getgxTv_Sdtgxpl_Field_Conditionalstyles().size() > 0 )
               {
                  field.getgxTv_Sdtgxpl_Field_Conditionalstyles().clear();
                  conditionalStyleIndex = (int)(1) ;
                  while ( conditionalStyleIndex <= runtimeField.getgxTv_Sdtgxpl_Field_Conditionalstyles().size() )
                  {
                     conditionalStyle = (lanrilin.services.Sdtgxpl_ConditionalStyle)runtimeField.getgxTv_Sdtgxpl_Field_Conditionalstyles().elementAt(-1+conditionalStyleIndex);
                     field.getgxTv_Sdtgxpl_Field_Conditionalstyles().add(conditionalStyle, 0);
                     conditionalStyleIndex = (int)(conditionalStyleIndex+1) ;
                  }
               }
               // Grouping is considered only when gxpl_hasgroupingoptions accepts the merged
               // field.
               if ( new gxpl_hasgroupingoptions(remoteHandle, context).executeUdp( field) )
               {
                  // The grouping block applies only if at least one title is non-empty. When it
                  // applies, all five group-by flags and Hidevalue are copied unconditionally,
                  // while each title is copied only when non-empty.
                  if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Yeartitle(), "") != 0 ) || ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Semestertitle(), "") != 0 ) || ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Quartertitle(), "") != 0 ) || ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Monthtitle(), "") != 0 ) || ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Dayofweektitle(), "") != 0 ) )
                  {
                     field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Groupbyyear( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbyyear() );
                     if ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Yeartitle(), "") != 0 )
                     {
                        field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Yeartitle( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Yeartitle() );
                     }
                     field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Groupbysemester( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbysemester() );
                     if ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Semestertitle(), "") != 0 )
                     {
                        field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Semestertitle( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Semestertitle() );
                     }
                     field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Groupbyquarter( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbyquarter() );
                     if ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Quartertitle(), "") != 0 )
                     {
                        field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Quartertitle( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Quartertitle() );
                     }
                     field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Groupbymonth( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbymonth() );
                     if ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Monthtitle(), "") != 0 )
                     {
                        field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Monthtitle( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Monthtitle() );
                     }
                     field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Groupbydayofweek( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbydayofweek() );
                     if ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Dayofweektitle(), "") != 0 )
                     {
                        field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Dayofweektitle( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Dayofweektitle() );
                     }
                     field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Hidevalue( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Hidevalue() );
                  }
               }
               // Only the first runtime field with a matching name is applied; later duplicates
               // with the same name are ignored.
               break;
            }
            runtimeFieldIndex = (int)(runtimeFieldIndex+1) ;
         }
         // Every input field produces exactly one output entry, matched or not, so the output has
         // the same count as the sorted input.
         fieldsOut.add(field, 0);
         index = (int)(index+1) ;
      }
      // With no axis change and reordering not allowed, the output keeps the order of the first
      // sort and skips the second gxpl_sortfields call.
      if ( someFieldChangedAxis || allowAxesOrderChange )
      {
         if ( allowAxesOrderChange )
         {
            axisOutIndex = (int)(1) ;
            while ( axisOutIndex <= fieldsOut.size( ) )
            {
               field = (lanrilin.services.Sdtgxpl_Field)fieldsOut.elementAt(-1+axisOutIndex);
               // Shifts every position up by the number of runtime fields, so the values 1 to that
               // count are free for the runtime-listed fields. Example: outputs A=1, B=2, C=3 with
               // runtime fields [B, A] become 3, 4, 5; the next loop sets B=1 and A=2, and C keeps
               // 5.
               field.getgxTv_Sdtgxpl_Field_Axis().setgxTv_Sdtgxpl_Axis_Position( (int)(field.getgxTv_Sdtgxpl_Field_Axis().getgxTv_Sdtgxpl_Axis_Position()+runtimeFields.size()) );
               axisOutIndex = (int)(axisOutIndex+1) ;
            }
            axisRuntimeIndex = (int)(1) ;
            // Each runtime field gives its 1-based position in the runtime list to the first
            // output field with the same name, ignoring case. A runtime field with no match in the
            // output uses up a position number that nothing receives.
            while ( axisRuntimeIndex <= runtimeFields.size( ) )
            {
               runtimeField = (lanrilin.services.Sdtgxpl_Field)runtimeFields.elementAt(-1+axisRuntimeIndex);
               axisMatchIndex = (int)(1) ;
               while ( axisMatchIndex <= fieldsOut.size( ) )
               {
                  field = (lanrilin.services.Sdtgxpl_Field)fieldsOut.elementAt(-1+axisMatchIndex);
                  if ( GXutil.strcmp(GXutil.upper( runtimeField.getgxTv_Sdtgxpl_Field_Name()), GXutil.upper( field.getgxTv_Sdtgxpl_Field_Name())) == 0 )
                  {
                     field.getgxTv_Sdtgxpl_Field_Axis().setgxTv_Sdtgxpl_Axis_Position( axisRuntimeIndex );
                     break;
                  }
                  axisMatchIndex = (int)(axisMatchIndex+1) ;
               }
               axisRuntimeIndex = (int)(axisRuntimeIndex+1) ;
            }
         }
         // The output goes through gxpl_sortfields again, the same step applied to the input at
         // the start, and the result comes back through the one-slot array.
         tempFieldsRef[0] = fieldsOut;
         new gxpl_sortfields(remoteHandle, context).execute( fieldsOut, tempFieldsRef);
         fieldsOut = tempFieldsRef[0] ;
      }
      cleanup();
   }

   /**
    * Runs at the end of privateExecute and is the only place the result reaches the caller's slot.
    */
   protected void cleanup( )
   {
      this.aP3[0] = gxpl_substitutefieldvalues.this.fieldsOut;
      CloseOpenCursors();
      // Ends the procedure's run through the GXProcedure base class once the result is stored.
      exitApplication();
   }

   /**
    * Empty because this procedure opens no cursors.
    */
   protected void CloseOpenCursors( )
   {
   }

   /**
    * Must run before privateExecute: it creates the empty output and sorted-input collections and
    * the one-slot holder used for the gxpl_sortfields calls. It runs again on every execute, so
    * each call starts with an empty output.
    */
   public void initialize( )
   {
      fieldsOut = new GXBaseCollection(lanrilin.services.Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle);
      fieldsInSorted = new GXBaseCollection(lanrilin.services.Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle);
      field = new lanrilin.services.Sdtgxpl_Field(remoteHandle, context);
      runtimeField = new lanrilin.services.Sdtgxpl_Field(remoteHandle, context);
      value = "" ;
      valueStyle = new lanrilin.services.Sdtgxpl_ValueStyle(remoteHandle, context);
      conditionalStyle = new lanrilin.services.Sdtgxpl_ConditionalStyle(remoteHandle, context);
      tempFieldsRef = new GXBaseCollection [1] ;
   }

   private int index ;
   private int runtimeFieldIndex ;
   private int expandValueIndex ;
   private int filterValueIndex ;
   private int orderValueIndex ;
   private int valueStyleIndex ;
   private int conditionalStyleIndex ;
   private int axisRuntimeIndex ;
   private int axisOutIndex ;
   private int axisMatchIndex ;
   private String value ;
   /**
    * Copied from the caller's flag; when true, positions are renumbered and the output is
    * re-sorted even if no axis type changed.
    */
   private boolean allowAxesOrderChange ;
   private boolean someFieldChangedAxis ;
   /**
    * The caller's one-slot array, or the fresh one made by executeUdp, that cleanup fills with
    * fieldsOut.
    */
   private GXBaseCollection<lanrilin.services.Sdtgxpl_Field> aP3[] ;
   private GXBaseCollection<lanrilin.services.Sdtgxpl_Field> fieldsIn ;
   /**
    * Override source; its order sets the axis positions when reordering is allowed.
    */
   private GXBaseCollection<lanrilin.services.Sdtgxpl_Field> runtimeFields ;
   /**
    * Receives the merged clones and is what cleanup hands back to the caller.
    */
   private GXBaseCollection<lanrilin.services.Sdtgxpl_Field> fieldsOut ;
   private GXBaseCollection<lanrilin.services.Sdtgxpl_Field> fieldsInSorted ;
   /**
    * Single-slot array passed to gxpl_sortfields as its output parameter.
    */
   private GXBaseCollection<lanrilin.services.Sdtgxpl_Field> tempFieldsRef[] ;
   private Sdtgxpl_ConditionalStyle conditionalStyle ;
   /**
    * Reused scratch reference: it holds a new clone during the merge loop and points at existing
    * output elements during renumbering.
    */
   private Sdtgxpl_Field field ;
   private Sdtgxpl_Field runtimeField ;
   private Sdtgxpl_ValueStyle valueStyle ;
}
