package oracle.dss.graph.pfj;

import java.util.Vector;

import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.event.TDGError;
import oracle.dss.graph.pfj.event.TDGErrorManager;
import oracle.dss.graph.pfj.math.FP;

public abstract class RelativeAxisObj extends AxisObj
{
   private static final double AUTOMINMAX_ADJUST = 1.05;
   private static final int MAX_NUMBER_OF_GRIDS = 100;
   // Axis Stacked Order
   public static final int SERIES_SIDE_BY_SIDE   = 0;
   public static final int ONE_SERIES_PER_GROUP  = 1;
   public static final int CENTERED_ON_GROUP = 2;
   public static final int TWO_SERIES_PER_GROUP  = 3;
   public static final int CONNECTED_SERIES      = 4;
   public static final int CONNECTED_GROUPS      = 5;
   public static final int DATA_TOUCH_BORDER     = 6;
   public static final int GROUP_3D              = 7;
   public static final int SERIES_3D             = 8;
   public static final int CIRCULAR              = 9;
   public static final int ONE_SERIES_PER_GROUPS  = 10;
   /**
    * extra pixels to add to each side of a bubble assigned to this axis
    */
   static final int BUBBLE_DEST_BUFFER = 2;
   private static final int BUBBLE_VIRT_BUFFER = 100;

   /**
    * RelativeAxisObj constructor, used for a numerical axis
    */
   protected RelativeAxisObj(Perspective p, Access a, AxisTemplate t,
                             MinMaxObj mm, boolean isVertical,
                             int startRel,int lengthRel)
   {
      super(p, a, t, isVertical, startRel,lengthRel);
      m_bNumericAxis = true;
      m_objMinMax = mm;
      m_nNumLabels = 0;
   }

   /**
    * RelativeAxisObj constructor, used for an ordinal axis
    */
   protected RelativeAxisObj(Perspective p, Access a, AxisTemplate t,
                             int nOrdinalAxisType, boolean isVertical) 
   {
      this(p, a, t, nOrdinalAxisType, isVertical, 0,100);
      m_bNumericAxis = false;
   }
   
   protected RelativeAxisObj(Perspective p, Access a, AxisTemplate t,
                             int nOrdinalAxisType, boolean isVertical,
                             int startRel,int lengthRel)
   {
      super(p, a, t, isVertical, startRel,lengthRel);
      m_bNumericAxis = false;   //default, can change in subclass ctor

      m_AxisTempID = t;
      // Only ordinal types 0..10 are accepted; anything else throws AssertionException.
      if (nOrdinalAxisType<SERIES_SIDE_BY_SIDE||nOrdinalAxisType>ONE_SERIES_PER_GROUPS)
         throw new AssertionException("RelativeAxisObj Constructor: " +
            "Invalid parameter passed for OrdinalAxisType");

      m_nOrdinalAxisType = nOrdinalAxisType;
      m_nNumLabels = 0;
   }

   /**
    * reads the scale settings of this axis from the perspective
    */
   public void copyScaleParams()
   {
      // The log base is kept within 2..100 before any scale uses it.
      m_bLogScale = m_Perspective.getLogScale(m_template.getAxis());
      m_fLogScaleBase = m_Perspective.getLogScaleBase(m_template.getAxis());

      //keep the log base between 2 and 100
      if (m_fLogScaleBase < 2.0)
         m_fLogScaleBase = 2.0;
      if (m_fLogScaleBase > 100.0)
         m_fLogScaleBase = 100.0;

      m_bAutoMax = m_Perspective.getScaleMaxAuto(m_template.getAxis());
      m_bAutoMin = m_Perspective.getScaleMinAuto(m_template.getAxis());
      m_bAutoStep = m_Perspective.getGridStepAuto(m_template.getMajor());

      // Pareto graphs take the max from the displayed Pareto series and always start at 0 with an
      // automatic min.
      if (m_gt.isParetoType())
      {
         m_fScaleMax = getParetoSeriesMaximum(m_Perspective.getDisplayParetoSeries());
         m_bAutoMax = false;
         m_bAutoMin = true;
         m_fScaleMin = 0.0;
      }
      else
      {
         m_fScaleMax = m_bAutoMax ? m_objMinMax.getAdjMax() : m_Perspective.getScaleMax(m_template.getAxis());
         m_fScaleMin = m_bAutoMin ? m_objMinMax.getAdjMin() : m_Perspective.getScaleMin(m_template.getAxis());

         if (m_bNonZeroBaseline && m_gt.isScalingAbs() &&
             !m_gt.isBubble() && !m_gt.isScatter())
         {
            double baselineValue = m_Perspective.getNonZeroBaselineValue(m_template.getAxis());
            // The scale before baseline extension is kept in m_fBaseMax and m_fBaseMin.
            m_fBaseMax = m_fScaleMax;
            m_fBaseMin = m_fScaleMin;

            //extend an automatic end of the scale to include the baseline,
            //unless a non-positive baseline is used on a log scale
            if (!(baselineValue <= 0) || !isLogScale())
            {
               // Only an automatic end moves to include the baseline, and the max is tried first.
               // A non-positive baseline on a log scale is never included.
               if (baselineValue >= m_fScaleMax && m_bAutoMax)
                  m_fScaleMax = baselineValue;
               else if (baselineValue <= m_fScaleMin && m_bAutoMin)
                  m_fScaleMin = baselineValue;
            }
         }
      }

      m_fScaleStep = m_Perspective.getGridStep(m_template.getMajor());
      m_fMinAutoScaleStep = m_Perspective.getMinAutoGridStep(m_template.getMajor());
   }

   /**
    * Computes variables that are needed to compute the remaining attributes
    */
   public void calc()
   {
      // bypass ordinal calcs during preview mode
      if (m_Perspective.getAxesPreviewMode() && !m_bNumericAxis)
         return;

      // In axes preview mode numeric axes get their scale but skip super.calc(); ordinal axes skip
      // everything.
      calc_init();

      if (m_Perspective.getAxesPreviewMode())
         return;

      //call the super, which calculates
      //all the rest of the axis attributes
      super.calc();
   }

   public void calc_init()
   {
      // Cache series types
      initSeriesTypes();
      // Get axis base line.
      m_bNonZeroBaseline = m_Perspective.getNonZeroBaseline(m_template.getAxis());

      // copyScaleParams reads m_bNonZeroBaseline, so the baseline flag must be set first.
      if (m_bNumericAxis)
      {
         //retrieve relavent scale params
         copyScaleParams();

         // Without valid data the axis gets 0..1 and returns before calcNumLabels, so m_nNumLabels
         // keeps its previous value.
         if (m_objMinMax.isValid() || m_gt.isParetoType())
         {
            //compute the scale for this axis
            calcNumericScale();

            //compute the minor tick mark spacing
            calcMinorStep();	

            //calculate the value to relative coordinate scaling factor
            _updateValToRelCoord();
         }
         else  //has isValid == false
         {
            // even though there are no values in the whole
            // graph, seed a default scale
            m_fScaleMin = 0;
            m_fScaleMax = 1.0;
            return;
         }

      }
      else
      {
         calcOrdinalScale();
      }

      // calculate the number of labels for both numeric and ordinal axis types
      calcNumLabels();
   }

   protected void calcAutoMinMax()
   {
      double fStart;
      double fStop;
      double fRange;
      double fBase, fScaleStep, fMaxStep;

      double fRangeLog;
      int nStepMagnitude;

      int numberOfStepMagnitudes;

      //sanity check
      fStart = m_fScaleMin;
      fStop = m_fScaleMax;

      if (FP.equal(fStop, 0.0) && FP.equal(fStart, 0.0))
      {
         //make sure we never have a zero range
         fStop = 1.0;
      }
      else if (FP.equal(fStop - fStart, 0.0))
      {
         //if the min and max are equal, widen the range by a factor of 1.1
         //
         //watch out for negative numbers
         fStop = Math.max(fStop * 1.1, fStop / 1.1);
         fStart = Math.min(fStart * 1.1, fStart / 1.1);
      }
      else if(FP.lessThan(fStop - fStart, 0.0))
      {
         //watch out for Axis max value < Axis min value
         fStop = Math.max(fStart, fStop);  
         fStart = Math.min(fStart, fStop);
      }

      //take the log of base 10 of the range
      fRange = fStop - fStart;
      fRangeLog = Math.log(fRange)/Math.log(10);  //log base 10 of range

      //adjust the log base too
      if (m_bLogScale)
      {
         fBase = m_fLogScaleBase;
      }
      else
      {
         fBase = 10.0;
      }

      //calculate the step magnitude
      if (FP.equal(fRangeLog - FP.round(fRangeLog),0))
      {
         //if the range is an exact power of 10, then 10^log(range)-2
         //equals the stepMagnitude (MagStep would equal range/100)
         fMaxStep = Math.pow(fBase, fRangeLog-2);
      }
      else
      {
         //otherwise, floor the range //ex:  148234.5 === 100000
         //and use this to obtain the step magnitude.
         //ex: 100000/10 === 10000
         fMaxStep = Math.pow(fBase, Math.floor(fRangeLog)-1);
      }

      //calculate the number of magnitudes in the range (without the mantissa)
      numberOfStepMagnitudes = (int)(fRange/fMaxStep)-1;

      // Buckets the step count into a grid multiplier. Example: range 148234.5 gives fMaxStep
      // 10000 and a count of 13, so the multiplier is 2 and the step is 20000. Range 100 is an
      // exact power, giving fMaxStep 1 and a count of 99, so the multiplier is 20 and the step is
      // 20.
      if ((numberOfStepMagnitudes >=9) && (numberOfStepMagnitudes <=16))
      {
         nStepMagnitude = 2;
      }
      else if ((numberOfStepMagnitudes >=17) && (numberOfStepMagnitudes <=29))
      {
         nStepMagnitude = 4;
      }
      else if ((numberOfStepMagnitudes >=30) && (numberOfStepMagnitudes <=44))
      {
         nStepMagnitude = 5;
      }
      else if ((numberOfStepMagnitudes >=45) && (numberOfStepMagnitudes <=79))
      {
         nStepMagnitude = 10;
      }
      else if ((numberOfStepMagnitudes >=80) && (numberOfStepMagnitudes <=99))
      {
         nStepMagnitude = 20;
      }
      else if (numberOfStepMagnitudes>100)
      {
         //exceeds the max number of grids allowed
         if (fMaxStep>0)
            nStepMagnitude = (((int)fRange)/MAX_NUMBER_OF_GRIDS/((int)fMaxStep));
         else
            nStepMagnitude = (((int)fRange)/MAX_NUMBER_OF_GRIDS/64);
      }
      else
      {
         nStepMagnitude = 1;
      }

      // step changes if scale is very narrow
      if (m_fAxisLengthRel<1)
      {
         // A short axis gets a coarser step. Example: multiplier 2 on an axis of relative length
         // 0.05 gives 40 steps. That is divided once to 4 while fMaxStep grows tenfold, so the
         // multiplier becomes 4 and the step is 40 times the old fMaxStep.
         double numSteps = ((double)nStepMagnitude)/m_fAxisLengthRel;
         while (numSteps>=20)
         {
            numSteps /= (double)10;
            fMaxStep *= (double)10;
         }
         if (numSteps<20 && numSteps>10)
            nStepMagnitude = 20;
         else if (numSteps>5)
            nStepMagnitude = 10;
         else if (numSteps>4)
            nStepMagnitude = 5;
         else if (numSteps>2)
            nStepMagnitude = 4;
         else
            nStepMagnitude = 2;
      }
      fScaleStep = nStepMagnitude * fMaxStep;

      //Shift both the min and the max to align with the grids.
      fStart = Math.floor(m_fScaleMin / fScaleStep)*fScaleStep;

      // Start and stop are snapped to whole steps, measured from the unwidened m_fScaleMin.
      // Example: min 0, max 100, step 20 gives 0 and 100; min 13, max 47, step 5 gives 10 and 50.
      // The step > 0 guards keep both loops from running forever on a zero or negative step.
      if (FP.greaterThan(fScaleStep,0))
         while (FP.greaterThan(fStart,m_fScaleMax))
            fStart -= fScaleStep;
      double fLimit = fStop;
      fStop = fStart;

      if (FP.greaterThan(fScaleStep,0))
         while( FP.lessThan(fStop,fLimit) )
            fStop += fScaleStep;

      // Only the automatic ends take the snapped values; a user-fixed end keeps its exact value.
      if (m_bAutoMin) {
         m_fScaleMin = fStart;
      }
      if (m_bAutoMax) {
         m_fScaleMax = fStop;
      }

      // Adjust auto min/max with relation to min or max bubbles that position
      // themselves on src axis (z-plane coords)
      if (m_gt.isBubble() && getAxisObjID()!=SERIES_3D && (m_bAutoMin||m_bAutoMax))
      {
         // for vertical axis, we want to calc the max bubble radius
         _calcMinMaxBubblesOnAxis();

         // init buffer sizes, add virtual buffer so result has some margin
         int destBuff = BUBBLE_DEST_BUFFER;
         // The margin is at least BUBBLE_VIRT_BUFFER virtual units, or more when
         // BUBBLE_DEST_BUFFER device pixels convert to more.
         int virtBuff = BUBBLE_VIRT_BUFFER;
         int fringe = 0;
         if (isVertical())
            fringe = m_Perspective.m_VC.destToVirtHeight(destBuff);
         else
            fringe = m_Perspective.m_VC.destToVirtWidth(destBuff);
         if (fringe>virtBuff) virtBuff = fringe;

         // determine size of bubble borders plus buffers
         int minBarSize = m_minBubbleSize + 2 * virtBuff;
         int maxBarSize = m_maxBubbleSize + 2 * virtBuff;

         int minValX = (int)getValueCoord(m_minBubbleVal);
         int maxValX = (int)getValueCoord(m_maxBubbleVal);

         // determine where to put bubble w/ extra space as buffer
         int xMin = minValX - minBarSize / 2;
         int xMax = maxValX + maxBarSize / 2;
         double minVal = getValueFromCoord(xMin);
         double maxVal = getValueFromCoord(xMax);
         boolean boolChangeMin = (m_bAutoMin && (minVal<m_fScaleMin));
         boolean boolChangeMax = (m_bAutoMax && (maxVal>m_fScaleMax));

         boolean boolChangedMin = false;
         boolean boolChangedMax = false;

         // repeatedly lower min and raise max until the bubbles fit,
         // giving up after maxCount rounds
         int count = 0;
         // Each round moves one or both ends and rescales. The loop stops when both bubble edges
         // fit, or after maxCount rounds, whichever comes first.
         int maxCount = 10;
         // cache originals and prevent overaddition of steps
         // Especially needed if minBarSize and maxBarSize get very large
         double origMin = m_fScaleMin;
         double origMax = m_fScaleMax;
         // Growth is capped at one original range per side. If the steps needed would push an end
         // beyond that, the end is set to exactly one range away and stops moving, so the final
         // range is at most three times the original.
         double origDist = origMax - origMin;
         while( (boolChangeMin || boolChangeMax) && count < maxCount) {
            if (boolChangeMin) {
               // change to fScaleMin
               int numSteps = (int)Math.ceil((m_fScaleMin-minVal)/fScaleStep);
               // Want to avoid repeatedly adding steps to pos/neg values even
               // if min/max are close
               if ( (numSteps*fScaleStep) + (origMin - m_fScaleMin) > origDist )
               {
                  m_fScaleMin = origMin - origDist;
                  boolChangeMin = false;
                  boolChangedMin = true;
               }
               else
               {
                  m_fScaleMin = m_fScaleMin - numSteps*fScaleStep;
               }
               // Moving the min rescales the axis and shifts every bubble's pixel position, so the
               // max end must be rechecked even if it already fitted. It is rechecked unless it
               // has already hit its cap.
               if (!boolChangedMax) boolChangeMax = true;
               _updateValToRelCoord();
               xMin = (int)getValueCoord(m_minBubbleVal);
               xMax = (int)getValueCoord(m_maxBubbleVal);

               xMin = xMin - minBarSize / 2;
               xMax = xMax + maxBarSize / 2;
               minVal = getValueFromCoord(xMin);
               maxVal = getValueFromCoord(xMax);
               boolChangeMin = boolChangeMin && 
                               m_bAutoMin && 
                               (minVal<m_fScaleMin);
               boolChangeMax = boolChangeMax && 
                               m_bAutoMax && 
                               (maxVal>m_fScaleMax);
            }
            if (boolChangeMax) {
               // change to fScaleMax
               int numSteps = (int)Math.ceil((maxVal-m_fScaleMax)/fScaleStep);
               // Want to avoid repeatedly adding steps to pos/neg values even
               // if min/max are close
               if ( (numSteps*fScaleStep) + (m_fScaleMax - origMax) > origDist )
               {
                  m_fScaleMax = origMax + origDist;
                  boolChangeMax = false;
                  boolChangedMax = true;
               }
               else
               {
                  m_fScaleMax = m_fScaleMax + numSteps*fScaleStep;
               }
               if (!boolChangedMin) boolChangeMin = true;
               _updateValToRelCoord();

               xMin = (int)getValueCoord(m_minBubbleVal);
               xMax = (int)getValueCoord(m_maxBubbleVal);

               xMin = xMin - minBarSize / 2;
               xMax = xMax + maxBarSize / 2;
               minVal = getValueFromCoord(xMin);
               maxVal = getValueFromCoord(xMax);
               boolChangeMin = boolChangeMin && 
                               m_bAutoMin && 
                               (minVal<m_fScaleMin);
               boolChangeMax = boolChangeMax && 
                               m_bAutoMax && 
                               (maxVal>m_fScaleMax);
            }
            count++;
         }
      }
      //calculate the number of steps
      //needed for any non axis range auto
      m_numberOfSteps = (int) Math.round( (m_fScaleMax-m_fScaleMin) / fScaleStep );


      //when one end is fixed, look for a step that divides the range exactly
      if(m_bAutoStep && (!m_bAutoMax || !m_bAutoMin) &&
          (!FP.equal(m_fScaleMin+fScaleStep*m_numberOfSteps, m_fScaleMax)))
      {
      	// With one end fixed and an automatic step, smaller multipliers are tried until the range
      	// is an exact whole number of steps. Example: min 0, fixed max 47, fMaxStep 1, multiplier
      	// 5. Multipliers 5 through 2 overshoot to 50 or 48, so multiplier 1 is chosen.
      	double newRange = (m_fScaleMax - m_fScaleMin);

      	// A multiplier of 20 resumes the search at 15, not at 20.
      	if (nStepMagnitude == 20) nStepMagnitude = 15;
      	for (int mag = nStepMagnitude; mag > 0; mag--) {
	      	double step = mag * fMaxStep;
      		double newMax = (int)Math.ceil(newRange/step);
	      	// The search gives up once a candidate would need more than MAX_NUMBER_OF_GRIDS steps.
	      	// Smaller multipliers only need more, so no later candidate can pass.
	      	if ((int)newMax > MAX_NUMBER_OF_GRIDS) break;
      		if (FP.equal(m_fScaleMin + step * newMax, m_fScaleMax)) {
            // When the range straddles zero with a zero baseline, a candidate is only accepted if
            // the min is a whole number of steps. That keeps a grid line at zero.
            if( (m_bNonZeroBaseline || !(m_fScaleMin < 0 && m_fScaleMax > 0)))
            {
   			     fScaleStep = step;
               nStepMagnitude = mag;
	            break;
            }
            else
            {
               // ensures that we do not change the zero base line grid or label
               // only if we maintain the zero base grid
               if ( FP.equal(m_fScaleMin/step,Math.round(m_fScaleMin/step)) )
               {
   			       fScaleStep = step;
                  nStepMagnitude = mag;
	               break;
               }
            }
         }
      	}
      }
      if (m_bAutoStep)
      {
          if (m_fMinAutoScaleStep != 0)
          {
              // make the step a multiple of the min auto scale step (except
              // if the auto step is already bigger than the min autostep, in
              // which case keep this one).
              if (fScaleStep > m_fMinAutoScaleStep)
              {
                  // fScaleStep is an integer multiple of m_fMinAutoScaleStep
                  if (!FP.equal((fScaleStep % m_fMinAutoScaleStep), 0))
                  {
                      // A larger automatic step is cut down to a multiple of the minimum auto
                      // step. Example: step 25 with minimum 10 becomes 20.
                      fScaleStep = fScaleStep - (fScaleStep % m_fMinAutoScaleStep);
                  }
              }
              else
                  // the min scale auto step could be bigger than the range.
                  // in this case keep fScaleStep
                  if ((fScaleStep < m_fMinAutoScaleStep) &&
                      (m_fMinAutoScaleStep <= (m_fScaleMax-m_fScaleMin)))
                      fScaleStep = m_fMinAutoScaleStep;

              // We did not change the scale min and max so we have to
              // modify them s.t. they are a multiple of the minimum auto scale
              // step. Recall, we calculate the scale min and max first and then
              // the scale step
              if (m_bAutoMin && (m_fScaleMin>0))
              {
                  // A positive automatic min is rounded down to a multiple of the minimum auto
                  // step. Example: 13 with minimum 5 becomes 10.
                  m_fScaleMin -= (m_fScaleMin % m_fMinAutoScaleStep);
              }
              if (m_bAutoMax && m_fScaleMax>0 && (m_fScaleMax % m_fMinAutoScaleStep != 0))
              {
                  // A positive automatic max is rounded up. Example: 47 with minimum 5 becomes 45,
                  // then 50.
                  m_fScaleMax -= (m_fScaleMax % m_fMinAutoScaleStep);
                  m_fScaleMax += m_fMinAutoScaleStep;
              }
              if (m_bAutoMin && m_fScaleMin<0 && m_fScaleMin %  m_fMinAutoScaleStep != 0)
              {
                  // Java's % keeps the dividend's sign, so a negative min is rounded away from
                  // zero. Example: -13 % 5 is -3, giving -13 + 3 - 5 = -15. A negative automatic
                  // max just below is rounded toward zero instead, so -13 becomes -10.
                  m_fScaleMin = m_fScaleMin - (m_fScaleMin % m_fMinAutoScaleStep) - m_fMinAutoScaleStep;
              }

              if (m_bAutoMax && m_fScaleMax < 0)
                  m_fScaleMax -= (m_fScaleMax % m_fMinAutoScaleStep);

              // The ends may have widened above, so the minimum auto step is applied again if it
              // now fits in the range.
              if (((fScaleStep) < m_fMinAutoScaleStep) &&
                 (m_fMinAutoScaleStep <= (m_fScaleMax-m_fScaleMin)))
                  fScaleStep = m_fMinAutoScaleStep;
          }

          m_fScaleStep = fScaleStep;
      }

      //re-calculate the number of steps
      m_numberOfSteps = (int) Math.round( (m_fScaleMax-m_fScaleMin) / m_fScaleStep );

      //lastly, adjust the steps, min and max so that
      //the zeroes line up for dual pane axes
      if ( (m_gt.isDualY()) &&
           (!m_gt.isParetoType()) &&
           (!m_gt.isParetoType()) &&
           (!m_gt.isStockType()) &&
           (!m_gt.isBipolar()) )
      {
         //handle the case when the zero MUST line up
         boolean zeroMustLineup = false;
         // Only the Y1 and Y2 templates read a must-include-zero setting. A zero min with both
         // ends automatic then grows only upward.
         if (m_template == AxisTemplate.Y2_AXIS)
            zeroMustLineup = m_Perspective.getY2MustIncludeZero();
         else
            if (m_template == AxisTemplate.Y1_AXIS)
               zeroMustLineup = m_Perspective.getY1MustIncludeZero();

         boolean bStepAutoFailed = false;
         // For dual-Y axes the step count must be a multiple or a divisor of m_requiredSteps so
         // the two axes' grids coincide. Example: 4 steps against 2 required passes, but 5 against
         // 2 does not.
         if (m_requiredSteps != 0)
         {
            // the number of steps must be a multiple or a divisor of the
            // required steps
            if ((m_numberOfSteps >= m_requiredSteps && m_numberOfSteps % m_requiredSteps != 0) ||
            (m_requiredSteps >= m_numberOfSteps && m_requiredSteps % m_numberOfSteps != 0))
            {
                if (m_bAutoStep)
                {
                    // An automatic step is first tried by dividing the range evenly. Example:
                    // range 10 with 4 required steps gives 2.5.
                    double newStep = (m_fScaleMax - m_fScaleMin) / m_requiredSteps;
                    // to avoid making the scale step less than the minimum scale step,
                    // we don't support looking for steps this small
                    if (m_fMinAutoScaleStep != 0 && (newStep < m_fMinAutoScaleStep
                        || !FP.equal((newStep % m_fMinAutoScaleStep), 0)))
                        bStepAutoFailed = true;
                    else
                    {
                        // The even step is rounded up to a whole multiple of fMaxStep. Example:
                        // 2.5 with fMaxStep 1 becomes 3. The free end is then moved so the range
                        // is exactly m_requiredSteps of it, giving max = min + 12.
                        double nAutoStepMag = Math.ceil(newStep/fMaxStep);
                        double scaleStepBef = m_fScaleStep;
                        double scaleMaxBef  = m_fScaleMax;
                        double scaleMinBef  = m_fScaleMin;
                        
                        // The max moves if it is automatic and non-zero, otherwise the min under
                        // the same rule. If neither can move, the exact even step is used and both
                        // ends stay.
                        if( (m_bAutoMax) && (m_fScaleMax != 0) )
                        {
                            m_fScaleStep = nAutoStepMag * fMaxStep;
                            m_fScaleMax  = m_fScaleMin + m_fScaleStep*m_requiredSteps;                          
                        }
                        else
                        {                   
                            if( (m_bAutoMin) && (m_fScaleMin != 0))
                            {
                                m_fScaleStep = nAutoStepMag * fMaxStep;
                                m_fScaleMin  = m_fScaleMax - m_fScaleStep*m_requiredSteps;
                            }
                            else
                            {
                                m_fScaleStep = newStep;
                            }
                        }
                        
                        // If the new step would lose the grid line at zero on a range that
                        // straddles zero, the step and both ends are restored and the fallback
                        // below is used.
                        if ( (!m_bNonZeroBaseline) && (m_fScaleMin < 0) && (m_fScaleMax > 0) )
                        {   
                            if( !FP.equal((m_fScaleMin / m_fScaleStep),Math.round(m_fScaleMin / m_fScaleStep)) )
                            {
                                bStepAutoFailed = true;
                                m_fScaleStep = scaleStepBef;
                                m_fScaleMax  = scaleMaxBef;
                                m_fScaleMin  = scaleMinBef;
                                    
                            }
                        }
                    }
                }

                if (bStepAutoFailed || !m_bAutoStep)
                {
                    if (m_numberOfSteps > m_requiredSteps)
                    {
                        // The required count is multiplied by 2, 3, 4 and so on until it exceeds
                        // the current count. Example: 7 steps against 3 required goes 3, 6, 18.
                        // The m_requiredSteps field itself is changed.
                        int i = 2;
                        while (m_numberOfSteps >= m_requiredSteps)
                            m_requiredSteps *= i++;
                    }

                    // Too many grids: the method returns and leaves the current scale unchanged.
                    if (m_requiredSteps > MAX_NUMBER_OF_GRIDS)
                    {
                        return;
                    }

                    if (m_bAutoMax && m_bAutoMin)
                    {
                        if (zeroMustLineup && (m_fScaleMin == 0))
                        {
                            m_fScaleMax =
                                m_fScaleMin + m_fScaleStep*m_requiredSteps;
                        }
                        else
                        {
                            // Extra steps are split between the ends, with an odd one going to the
                            // max. Example: 6 required and 3 present adds 2 steps above and 1
                            // below.
                            int diff = m_requiredSteps - m_numberOfSteps;
                            int halfSteps = diff/2;
                            m_fScaleMax += m_fScaleStep * (halfSteps + diff % 2);
                            m_fScaleMin -= m_fScaleStep * halfSteps;
                        }
                    }
                    else if (m_bAutoMax)
                    {
                        m_fScaleMax =
                            m_fScaleMin + m_fScaleStep*m_requiredSteps;
                    }
                    else if (m_bAutoMin)
                    {
                        m_fScaleMin =
                            m_fScaleMax - m_fScaleStep*m_requiredSteps;
                    }
                }
            }
         }
      }
   }

   //This private method is called by calcNumericScale when we
   //have log scaling of Axis values for calculation of grid step value,
   //major steps, axis min and max.
   private void calcLogScale()
   {
      // compute axis min and max
      m_fScaleMin = Math.floor(Math.log(m_fScaleMin) / Math.log(m_fLogScaleBase));
      // From here on m_fScaleMin and m_fScaleMax hold exponents of m_fLogScaleBase, not values.
      // Example: base 10 with data 3 to 4500 gives 0 and 4, so labels run 1 to 10000. Callers
      // raise them back with Math.pow.
      m_fScaleMax = Math.ceil(Math.log(m_fScaleMax) / Math.log(m_fLogScaleBase));

      // Adjust auto min/max with relation to min or max bubbles that position
      // themselves on src axis (z-plane coords)
      if (m_gt.isBubble() && getAxisObjID()!=SERIES_3D && (m_bAutoMin||m_bAutoMax))
      {
         // for vertical axis, we want to calc the max bubble radius
         _calcMinMaxBubblesOnAxis();

         // init buffer sizes
         int destBuff = BUBBLE_DEST_BUFFER;
         int virtBuff = BUBBLE_VIRT_BUFFER;
         int fringe = 0;
         if (isVertical())
            fringe = m_Perspective.m_VC.destToVirtHeight(destBuff);
         else
            fringe = m_Perspective.m_VC.destToVirtWidth(destBuff);
         if (fringe>virtBuff) virtBuff = fringe;

         // determine total sizes
         int minBarSize = m_minBubbleSize + 2 * virtBuff;
         int maxBarSize = m_maxBubbleSize + 2 * virtBuff;

         int minValX = (int)getValueCoord(m_minBubbleVal);
         int maxValX = (int)getValueCoord(m_maxBubbleVal);

         // determine where to put bubble w/ extra space
         int xMin = minValX - minBarSize / 2;
         int xMax = maxValX + maxBarSize / 2;
         double minVal = getValueFromCoord(xMin);
         double maxVal = getValueFromCoord(xMax);
         // The ends are exponents, so they are raised to values before comparing with the bubble
         // values.
         boolean boolChangeMin = (m_bAutoMin && (minVal<Math.pow(m_fLogScaleBase,m_fScaleMin)));
         boolean boolChangeMax = (m_bAutoMax && (maxVal>Math.pow(m_fLogScaleBase,m_fScaleMax)));

         boolean boolChangedMin = false;
         boolean boolChangedMax = false;

         int count = 0;
         int maxCount = 10;
         // Would like to cache originals and prevent overaddition of steps
         // Especially needed if minBarSize and maxBarSize get very large
         double origMin = m_fScaleMin;
         double origMax = m_fScaleMax;
         double origDist = origMax - origMin;
         while( (boolChangeMin || boolChangeMax) && count < maxCount) {
            if (boolChangeMin) {
               // change to min
               double newMin = Math.floor(Math.log(getValueFromCoord(xMin)) / Math.log(m_fLogScaleBase));
               // Want to avoid repeatedly adding steps to pos/neg values even
               // if min/max are close
               if ( newMin < origMin - origDist )
               {
                  // The same cap as the linear case, measured in exponents: an end moves at most
                  // one original exponent span away.
                  m_fScaleMin = origMin - origDist;
                  boolChangeMin = false;
                  boolChangedMin = true;
               }
               else
               {
                  m_fScaleMin = newMin;
               }
               if (!boolChangedMax) boolChangeMax = true;
               _updateValToRelCoord();

               // recheck values
               xMin = (int)getValueCoord(m_minBubbleVal);
               xMax = (int)getValueCoord(m_maxBubbleVal);
               xMin = xMin - minBarSize / 2;
               xMax = xMax + maxBarSize / 2;
               minVal = getValueFromCoord(xMin);
               maxVal = getValueFromCoord(xMax);
               boolChangeMin = boolChangeMin &&
                               m_bAutoMin &&
                               (minVal<Math.pow(m_fLogScaleBase,m_fScaleMin));
               boolChangeMax = boolChangeMax &&
                               m_bAutoMax &&
                               (maxVal>Math.pow(m_fLogScaleBase,m_fScaleMax));
            }
            if (boolChangeMax) {
               // change to max
               double newMax = Math.ceil(Math.log(getValueFromCoord(xMax)) / Math.log(m_fLogScaleBase));
               // Want to avoid repeatedly adding steps to pos/neg values even
               // if min/max are close
               if ( newMax > origMax + origDist )
               {
                  m_fScaleMax = origMax + origDist;
                  boolChangeMax = false;
                  boolChangedMax = true;
               }
               else
               {
                  m_fScaleMax = newMax;
               }
               if (!boolChangedMin) boolChangeMin = true;
               _updateValToRelCoord();

               // recheck values
               xMin = (int)getValueCoord(m_minBubbleVal);
               xMax = (int)getValueCoord(m_maxBubbleVal);
               xMin = xMin - minBarSize / 2;
               xMax = xMax + maxBarSize / 2;
               minVal = getValueFromCoord(xMin);
               maxVal = getValueFromCoord(xMax);
               boolChangeMin = boolChangeMin &&
                               m_bAutoMin &&
                               (minVal<Math.pow(m_fLogScaleBase,m_fScaleMin));
               boolChangeMax = boolChangeMax &&
                               m_bAutoMax &&
                               (maxVal>Math.pow(m_fLogScaleBase,m_fScaleMax));
            }
            count++;
         }
      }

      // major step is 1, minor step is .1
      m_fScaleStep = 1;
      m_fMinorStep = .1;

      //allow data group's axis to customize its grid spacing
      if ( (m_gt.isDualY()) &&
           (!m_gt.isParetoType()) &&
           (!m_gt.isParetoType()) &&
           (!m_gt.isStockType()) &&
           (!m_gt.isBipolar()) )
      {
         // The step is one power of the base, so the number of steps is the exponent span. Only
         // the free end moves to meet the required count, the min first. Example: span 5 against 2
         // required grows to 12, putting the min at exponent -7.
         m_numberOfSteps = (int) (m_fScaleMax-m_fScaleMin);
         m_fScaleStep = 1;

         if ((m_requiredSteps != 0) &&
              (((m_numberOfSteps >= m_requiredSteps) &&
             (m_numberOfSteps % m_requiredSteps != 0)) ||
             (((m_requiredSteps >= m_numberOfSteps) &&
             (m_requiredSteps % m_numberOfSteps != 0)))))
         {
             //the step is 1.  so, if the min is free,
             //then create a min
             if (m_bAutoMin)
             {
                if (m_numberOfSteps > m_requiredSteps)
                {
                    int i = 2;
                    while (m_numberOfSteps >= m_requiredSteps)
                        m_requiredSteps *= i++;
                }
                m_fScaleMin = m_fScaleMax - m_fScaleStep*m_requiredSteps;
             }
             //otherwise, if the max is free, then create that
             else
             {
                if (m_bAutoMax)
                {
                  if (m_numberOfSteps > m_requiredSteps)
                  {
                      int i = 2;
                      while (m_numberOfSteps >= m_requiredSteps)
                          m_requiredSteps *= i++;
                  }
                  m_fScaleMax = m_fScaleMin + m_fScaleStep*m_requiredSteps;
               }
            }
         }
      }
   }

   protected void calcOrdinalScale()
   {
      //calculate the space between groups
      //and the position of the first group
      calcOrdinalScaleGroupSpacing();

      //calculate the width of risers &
      //the space between left edge of riser
      //and the left edge of next riser
      calcOrdinalScaleRiserSpacing();
   }

   protected void calcOrdinalScaleRiserSpacing()
   {
      //all ordinal axis types are partial 0-levels
      //with the exception of groups-side-by-side
      switch (m_nOrdinalAxisType)
      {
         case SERIES_SIDE_BY_SIDE:
            calcOrdinalScaleRiserSpacingSideBySide();
            break;

         // these ordinal axis types are partial 0-levels that do NOT support
         // shared spacing.
         case ONE_SERIES_PER_GROUP:
         case CENTERED_ON_GROUP:
         case DATA_TOUCH_BORDER:
         case GROUP_3D:
         case SERIES_3D:
            m_fRiserWidth = m_nSpaceBetGroups
                            * m_Perspective.getRiserWidth() / 100;
            m_nSpaceBetSeries = 0;
            // Example: spacing 0.1 with riser width 80 gives risers 0.08 wide, centred with a 0.01
            // offset.
            m_nOffsetBetGroupPosAndFirstSeries = (m_nSpaceBetGroups - m_fRiserWidth) / 2;
            break;
         case TWO_SERIES_PER_GROUP:

            // size of one half of the bar group.
            double nHalfBar =
                    (m_nSpaceBetGroups/2)
                    * ((double)m_Perspective.getRiserWidth())/100.;

            // the gap between bar groups
            double nTmpGap =
                    (m_nSpaceBetGroups - 2.0*nHalfBar)
                    * ((double)m_Perspective.getRiserBarGroupSpacing())/100;

            // Example: spacing 0.2, width 80, bar-group spacing 50. Each half bar is 0.08, the gap
            // (0.2 - 0.16) * 0.5 = 0.02, the series spacing 0.1, and the offset 0.01.
            m_fRiserWidth = m_nSpaceBetGroups*m_Perspective.getRiserWidth()/(2*100);

            // the gap between the start of one series and the next
            // The gap is the riser width (nHalfBar) plus the gap between bar
            // groups (nTmpGap)
            m_nSpaceBetSeries = nHalfBar + nTmpGap;

            // the offset from the group to the first series
            m_nOffsetBetGroupPosAndFirstSeries = (m_nSpaceBetGroups
               - (2 * nHalfBar) - nTmpGap)/2.;
            break;

         case CONNECTED_GROUPS:
         case CIRCULAR:
         case CONNECTED_SERIES:
            // Connected and circular types treat the whole group slot as the riser and start at
            // its centre.
            m_fRiserWidth = m_nSpaceBetGroups;
            m_nSpaceBetSeries = 0;
            m_nOffsetBetGroupPosAndFirstSeries = m_nSpaceBetGroups/2;
            break;
         // single series per category/group
         case ONE_SERIES_PER_GROUPS:
            m_fRiserWidth = m_nSpaceBetGroups
                            * m_Perspective.getRiserWidth() / 100;
            m_nSpaceBetSeries = 0;
            m_nOffsetBetGroupPosAndFirstSeries = m_nSpaceBetGroups/2;
            break;
      }   

   }

   protected void calcOrdinalScaleRiserSpacingSideBySide()
   {
      //Riser width in relative coordinates
      int numSeries = Math.max(1, getComboAdjustedNumSeries());
      int temp = m_numSeries;

      // width of one bar
      m_fRiserWidth = m_nSpaceBetGroups*m_Perspective.getRiserWidth()/100/numSeries;

      // temporary group (bar) width used for calculations below
      double nTempRiserWidth =
              (m_nSpaceBetGroups/numSeries)
              * ((double)m_Perspective.getRiserWidth())/100.;

      // temporary gap between bars.  If only one series is left after the
      // combo adjustment, the gap is 0.2
      double nSeriesSeparation;
      if (m_numSeries>1)
      {
         if (numSeries==1)
         {
            // Several series but only one of the base riser type: a fixed separation of 0.2 is
            // used.
            nSeriesSeparation = 0.2;
         }
         else
         {
            // The leftover space after numSeries bars is shared by numSeries-1 gaps. Example:
            // spacing 0.2, 4 series, width 80 gives bars 0.04 and separation 0.16/3 - 0.04, about
            // 0.0133. At 50 percent group spacing the gap is about 0.0067 and the offset (0.2 -
            // 0.16 - 0.02)/2 = 0.01.
            nSeriesSeparation =
                    ((m_nSpaceBetGroups-nTempRiserWidth))/(numSeries-1)
                    - nTempRiserWidth;
         }
      }
      else
      {
         nSeriesSeparation = (m_nSpaceBetGroups-nTempRiserWidth);
      }

      // the gap between bar groups
      double nTmpGap =
              nSeriesSeparation
              * ((double)m_Perspective.getRiserBarGroupSpacing())/100;

      // the gap between one series and the next
      m_nSpaceBetSeries = nTempRiserWidth+nTmpGap;

      // distance from group label to first riser
      // If multiple series are in the chart place the first series
      // proper distance from the group label
      if (m_numSeries > 1)
      {
         // the distance from the group tick to the position of the
         // first riser
         m_nOffsetBetGroupPosAndFirstSeries =
            (m_nSpaceBetGroups
              - (numSeries * nTempRiserWidth)
              - ((numSeries - 1) * (nTmpGap)))/2.;

      }
      else
      {
         m_nOffsetBetGroupPosAndFirstSeries =
                           (m_nSpaceBetGroups - nTempRiserWidth)/2;
      }
         
      m_numSeries = temp;
   }

   protected int getComboAdjustedNumSeries()
   {
     // In a combo chart only series of the base riser type take a side-by-side slot, so the others
     // are subtracted from the count.
     int result = m_numSeries;
     if (m_numSeries > 1 && m_nSeriesTypes != null) {
       int subtotal = 0;
       for (int i=0; i < m_numSeries; i++)
         if (m_nSeriesTypes[i] != m_nBaseRiserType)
           subtotal++;
       result = m_numSeries - subtotal;
     }
     return result;
   }

   /**
    * sets:  m_nSpaceBetGroups, m_nLeftPosFirstGroup
    * given:  m_numGroups, m_numSeries, m_nOrdinalAxisType, useSeriesLabels()
    */
   protected void calcOrdinalScaleGroupSpacing()
   {
      //used to readably manage the flow
      boolean usingNestedLabels = isO1WithNestedLabels();
      int numLabels = 0;

      // if we have nested labels
      if (usingNestedLabels)
      {
         //and we have data
         if (usingNestedLabels && m_cbO1Labels!=null)
         {
            // calc the spacing between groups based on the num of cat labels at 0
            numLabels = m_cbO1Labels.getNumLabelsOnLevel(0);
         }
         else
         {
            // use the passed non-merged labels to calc the spacing
            // between categories/series
            numLabels = m_nNumLabels;
         }

         //groups touching the border is special
         if (m_nOrdinalAxisType == DATA_TOUCH_BORDER)
         {
            //let's make sure we don't have
            // a divide by zero problem
            if (numLabels>1)
            {
               // Touch-border groups use numLabels-1 intervals, and the first group starts half a
               // spacing before the axis. Example: length 1 with 5 labels gives spacing 0.25, so
               // group centres fall at 0, 0.25 ... 1.
               m_nSpaceBetGroups = m_fAxisLengthRel / (numLabels-1);
               m_nLeftPosFirstGroup = -m_nSpaceBetGroups / 2; //so that group is centered on axismin
            }
            else
            {
               // With one label or none, fixed values of 0.5 replace the spacing, which avoids
               // dividing by zero.
               m_nSpaceBetGroups = 0.5;   //halfway
               m_nLeftPosFirstGroup = 0.5;
            }
         }
         else //groups not touching the border
         {
            // Other types divide the axis into one slot per label. Example: length 1 with 4 labels
            // gives centres 0.125, 0.375 and so on.
            m_nSpaceBetGroups = m_fAxisLengthRel / numLabels;
            m_nLeftPosFirstGroup = 0;          //so group is aligned with axismin
         }
      }
      // if NOT nested labels
      else
      {
         // Use the passed non-merged labels to calc the spacing
         if (m_nOrdinalAxisType == DATA_TOUCH_BORDER)
         {
            //let's make sure we don't have
            // a divide by zero problem
            if (m_numGroups>1)
            {
               m_nSpaceBetGroups = m_fAxisLengthRel / (m_numGroups-1);
               m_nLeftPosFirstGroup = -m_nSpaceBetGroups / 2; //so that group is centered on axismin
            }
            else
            {
               m_nSpaceBetGroups = 0.5;   //halfway
               m_nLeftPosFirstGroup = 0.5;
            }
         }
         else
         {
            if (useSeriesLabels())
            {
                // Series-label axes get one slot per series, not per group.
                m_nSpaceBetGroups = m_fAxisLengthRel / m_numSeries;
                m_nLeftPosFirstGroup = 0;          //so group is aligned with axis min
            }
            else
            {
                m_nSpaceBetGroups = m_fAxisLengthRel / m_numGroups;
                m_nLeftPosFirstGroup = 0;          //so group is aligned with axis min
            }
         }
      }
   }

   protected double getBaseRelCoord()
   {
      //determine the position of the base value for the axis
      if (m_bLogScale)
      {
         return getValueRelCoord(Math.pow(m_fLogScaleBase,m_fScaleMin));
      }

      return getValueRelCoord(m_fScaleMin);
   }

   public double getCenterRelCoord(int nGroup)
   {
      if (m_bNumericAxis)
         throw new AssertionException("Ordinal Axis method call on numerical axis");

      //use to store the position of the
      //category in relative coordinates
      double left;
      int parentIndex;
      if (   isO1WithNestedLabels()
          && m_cbO1Labels!=null
          && m_nNestingLevel!=0)
      {
         // On a nested level the group index is mapped to its parent label on that level. Only
         // touch-border adds the half spacing there.
         parentIndex = m_cbO1Labels.getParentIndex(nGroup,m_nNestingLevel);
         left = m_nLeftPosFirstGroup + parentIndex * m_nSpaceBetGroups;
         if (m_nOrdinalAxisType == DATA_TOUCH_BORDER)
            left = m_nLeftPosFirstGroup + (parentIndex * m_nSpaceBetGroups)
                  + (m_nSpaceBetGroups/2);
      }
      else
      {
         left = m_nLeftPosFirstGroup + (nGroup * m_nSpaceBetGroups)
               + (m_nSpaceBetGroups/2);
      }

      // A descending axis mirrors the position from the far end of the axis.
      if (m_bAscending)
         return (m_fAxisPositionRel + left);
      else
         return (m_fAxisPositionRel + m_fAxisLengthRel - left);
   }

   public double getCenterRelCoord(double nGroup)
   {
      return getCenterRelCoord((int)nGroup);
   }

   protected int getGroupAboveRelCoord(double rc)
   {
      int result;

      if (m_bNumericAxis)
         throw new AssertionException("Ordinal Axis method call on numerical axis");

      // The small term, scaled by the spacing, keeps a coordinate that lies on a group centre from
      // rounding to the neighbouring group. The descending branch measures from 1.0.
      if (isAscending())
         result = (int)Math.ceil( (rc-m_nLeftPosFirstGroup-(m_nSpaceBetGroups / 2)) / m_nSpaceBetGroups - (m_nSpaceBetGroups*0.0001));
      else
         result = (int)Math.floor((1.0-rc-(m_nLeftPosFirstGroup + m_nSpaceBetGroups/2 )) / m_nSpaceBetGroups + (m_nSpaceBetGroups*0.0001));

      // Results are clamped to 0..m_numTotalGroups-1, so coordinates past either end return the
      // first or last group.
      if (result < 0)
         result = 0;
      else if (result >= m_numTotalGroups)
         result = m_numTotalGroups - 1;
      return result;
   }

   protected int getGroupBelowRelCoord(double rc)
   {
      int result;

      if (m_bNumericAxis)
         throw new AssertionException("Ordinal Axis method call on numerical axis");

      if (isAscending())
         result = (int)Math.floor((rc-m_nLeftPosFirstGroup-(m_nSpaceBetGroups / 2)) / m_nSpaceBetGroups + (m_nSpaceBetGroups*0.0001));
      else
         result = (int)Math.ceil((1.0-rc-(m_nLeftPosFirstGroup+ m_nSpaceBetGroups/2 )) / m_nSpaceBetGroups - (m_nSpaceBetGroups*0.0001));

      if (result < 0)
         result = 0;
      else if (result >= m_numTotalGroups)
         result = m_numTotalGroups - 1;
      return result;
   }

   protected double getHighRelCoord(int nSeries, int nGroup)
   {
      if (m_bNumericAxis)
         throw new AssertionException("Ordinal Axis method call on numerical axis");

      // The high edge is always one riser width past the low edge.
      return getLowRelCoord(nSeries, nGroup) + m_fRiserWidth;
   }

   public double getIntervalStart(int nIndex)
   {
      if (m_bNumericAxis)
      {
         if (m_bLogScale)
         {
            // On a log axis the ends are exponents, so interval n starts at base^(min + n * step).
            return Math.pow(m_fLogScaleBase, (m_fScaleMin + (m_fScaleStep * nIndex)));
         }

         return m_fScaleMin + (m_fScaleStep * nIndex);
      }

      throw new AssertionException("Numeric Axis method call on ordinal axis");
   }

   public double getIntervalStop(int nIndex)
   {
      if (m_bNumericAxis)
      {
         if (m_bLogScale)
         {
            return Math.pow(m_fLogScaleBase, (m_fScaleMin + (m_fScaleStep * (nIndex + 1))));
         }
         return m_fScaleMin + (m_fScaleStep * (nIndex + 1));
      }

      throw new AssertionException("Numeric Axis method call on ordinal axis");
   }

   protected double getLabelRelPos(int nIndex)
   {
      if (m_bNumericAxis)
         return getMajorGridPos(nIndex);
      else
         return getCenterRelCoord(nIndex);
   }

   protected double getLowRelCoord(double nSeries, double nGroup)
   {
      return getLowRelCoord((int)nSeries, (int)nGroup);
   }

   // a rough caching done initially
   int[] m_nSeriesTypes;
   int m_nBaseRiserType;
   boolean m_bIsComboChart;
   
   protected void initSeriesTypes()
   {
     m_nSeriesTypes = m_Perspective.getSeriesTypes();
     m_nBaseRiserType = m_Perspective.getBaseRiserType();
     m_bIsComboChart = false;
     // A chart counts as combo when any series type differs from the base riser type.
     for (int i=0; i<m_Perspective.getNumTotalSeries() ; i++)
         if (m_nSeriesTypes[i] != m_nBaseRiserType)
           m_bIsComboChart = true;
   }

   /**
    * getLowRelCoord take a value in group/series space and returns a value
    * in Axis drawing order space.  If the axis ascends the axis
    * drawing order space is the same relative coordinate space this method
    * returns a relative coordinate for the series and group along the axis.
    * If the axis is descending the relative coordinate is a proxy for the
    * group/series space and is equal to the absolute relative coordinate -
    * m_fAxisPositionRel - m_fAxisLengthRel broadcast along the axis
    * orientation
    */
   protected double getLowRelCoord(int nSeries, int nGroup)
   {
     if (m_bNumericAxis)
         throw new AssertionException("Ordinal Axis method call on numerical axis");

      double rc,relPos = 0;
      int nGraphType =m_Perspective.getGraphType();

      PfjAssert.pfjAssert(m_nSeriesTypes!=null);
      //handle Bubble3D chart
      boolean isBubble3D= false;
      // Graph types 20 and 27 set isBubble3D and are placed like base-type series even when their
      // type differs.
      if (  (m_gt.getIntegerGraphType() == 20 ) ||
            (m_gt.getIntegerGraphType() == 27 ) )
               isBubble3D = true;

      // For graph types 31..35 and 41..47 the offset to the first series is left out.
      if (((nGraphType>=41 && nGraphType<=47) || (nGraphType>=31 && nGraphType<=35)))//pie chart types
         relPos = nGroup * m_nSpaceBetGroups;
      else
         relPos = nGroup * m_nSpaceBetGroups + m_nOffsetBetGroupPosAndFirstSeries;

      // handle combo related here
      if (  m_nSeriesTypes[nSeries] != m_nBaseRiserType &&
            !isBubble3D)
      {
         // Area/Lines just use the same label position
         m_Perspective.getJGraphType();

         // A non-base combo series is centred on its group like the group label, so it takes no
         // side-by-side slot.
         rc = getCenterRelCoord(nGroup) - (m_fRiserWidth / 2);
         if (m_nOrdinalAxisType == CENTERED_ON_GROUP)
            rc = rc - (m_fRiserWidth / 2);
      }
      else
      {
         relPos = adjustLowRelForComboCharts(relPos,nSeries,nGroup);

         //adjust for half width position
         if (m_nOrdinalAxisType == CENTERED_ON_GROUP)
            relPos = relPos - (m_fRiserWidth / 2);

         //if the axis ascends, left is to the right
         if (m_bAscending)
            rc = m_fAxisPositionRel + relPos;
         else
         {
            //however, if the axis descends, then distance must be measured from the right edge
            rc = m_fAxisPositionRel + m_fAxisLengthRel - relPos - m_fRiserWidth;
         }
      }
      return rc;
   }

   protected double adjustLowRelForComboCharts(double relPos,int nSeries,int nGroup)
   {
      double relPos1 = relPos;
      if ( m_bIsComboChart &&
           m_nSeriesTypes!=null)
      {
         // Only earlier series of the base type add a slot, so non-base series leave no gap
         // between bars.
         for (int i=0; i<nSeries; i++)
            if (  m_nSeriesTypes[i] == m_nBaseRiserType ||
                  m_gt.getIntegerGraphType() == 20 /*Bubble3D*/ ||
                  m_gt.getIntegerGraphType() == 27 /*Bubble3D*/ )
            {
                relPos1 += m_nSpaceBetSeries;
            }
      }
      else
         relPos1 = relPos + (nSeries * m_nSpaceBetSeries);
      return relPos1;
   }

   protected double getMajorGridPos(int nGrid)
   {
      double gPos;
      double diff;

      if (m_bNumericAxis)
      {
         if (m_bLogScale)
         {
            gPos = Math.pow(m_fLogScaleBase, m_fScaleMin+(nGrid*m_fScaleStep));
         }
         else
         {
            gPos = m_fScaleMin + (nGrid * m_fScaleStep);
         }

         return getValueRelCoord(gPos);
      }
      else //ordinal
      {
         //groups-touch-border stacked order is special
         if (  (m_nOrdinalAxisType == DATA_TOUCH_BORDER) || 
               (m_nOrdinalAxisType == CIRCULAR) /*Circular axis has the same need*/  )
         {
            // Here grid line n passes through the centre of group n, not between groups.
            gPos = getCenterRelCoord(nGrid);
         }
         else
         {
            //get the category before where the desired line is,
            //then add or subtract half of a space between categories,
            //depending on where the axis max end is,
            //so that the line appears *just after*

            //calculate the relative value of the center position of the previous category
            gPos = getCenterRelCoord(nGrid-1);

            //CENTERED_ON_GROUP moves a whole space between groups
            if (m_nOrdinalAxisType==CENTERED_ON_GROUP)
               diff = m_nSpaceBetGroups;
            else
               diff = m_nSpaceBetGroups/2;

            //adjust for descending axes
            //if the axis is ascending, then the numbers are small to large
            //so we add the difference to move the values larger
            if (m_bAscending)
            {
               //axis is ascending -- add the difference
               gPos += diff;
            }
            //if the axis is descending, then the numbers are large to small
            //so we subtract the difference to move the values smaller for
            //ordinal axes
            else
            {
               //axis is descending -- subtract the difference
               gPos -= diff;
            }
         }

      }

      return gPos;
   }

   protected double getMinorGridPos(int nMajGrid, int nMinGrid)
   {
      if (m_bNumericAxis)
      {
         double gPos;

         //this is the start of the major interval to put the
         //minor gridlines in.  ex:  if we are filling the gridlines
         //between 1 and 2, then m_fScale.. step is the value of one
         //of those spaces, and we fill in the spaces until the beginning
         //of the next major value, which in this case is two.
         if (m_bLogScale)
         {
            // A log minor line is base^(exponent) times 2..9. Example: base 10, min exponent 0,
            // major 1 gives 20, 30 ... 90. These are the eight lines getNumMinorGrids reports for
            // log axes.
            gPos = Math.pow(m_fLogScaleBase, m_fScaleMin+nMajGrid) * (nMinGrid+2);
         }
         else
         {
            gPos = m_fScaleMin + (nMajGrid * m_fScaleStep) + (m_fMinorStep * (nMinGrid+1));
         }

         return getValueRelCoord(gPos);
      }
      else 
      {
         double gPos;

         //ordinal: first, take average between gridlines
         gPos = m_nSpaceBetGroups / (getNumMinorGrids() + 1);

         //now take the major grid per, and add minor step until
         //we reach where the next major grid should start
         gPos = getMajorGridPos(nMajGrid) + gPos * (nMinGrid+1);

         return gPos;
      }


   }

   Vector getNumericLabels()
   {
      PfjAssert.pfjAssert(m_bNumericAxis);

      Vector result = null;
      if (m_bNumericAxis)
      {
         String currLabel;
         IdentObj objTextFormatID;
         int labelFormatID;
         String labelFormatPattern;
         boolean baselineLabelShown = false;

         result = new Vector(getNumLabels());

         objTextFormatID = new IdentObj(m_template.getLabel());
         labelFormatID = m_Perspective.getTextFormatPreset(objTextFormatID);
         labelFormatPattern = m_Perspective.getTextFormatPattern(objTextFormatID);
         if (labelFormatID == 0 && m_gt.isPercent())
            labelFormatID = 2;

         if (isY2Axis() && m_gt.isParetoType())
         {
            labelFormatID = 23;
            for (int i = 0; i < getNumLabels(); i++) {
               String tmp = TDGNumberFormat.toString(m_Perspective, labelFormatID,
                        MathExt.sigdigits(i*m_Y2DefaultScaleStep,10),
                           labelFormatPattern);
               if(m_Perspective.isNumberFormatCallBack()){
                  NumberFormatCallBack nfcb = m_Perspective.getNumberFormatCallBack();
                  nfcb.setAxisMin(getMinValue());
                  nfcb.setAxisMax(getMaxValue());
                  nfcb.setAxisStep(getStepValue());
                  nfcb.setState(0,-3,-3,m_template.getAxisObjID(),i);
                  // The callback gets the Pareto percentage as a fraction. Example: label "30"
                  // becomes 0.3.
                  double d = Double.parseDouble(tmp)/100;
                  tmp = nfcb.toString(d);
               }

               result.addElement(tmp);
            }
         }
         else
         {
            //look through the labels
            //format each of the values
            for (int i = 0; i < getNumLabels(); i++)
            {
              if(m_Perspective.isNumberFormatCallBack()){
                m_Perspective.getNumberFormatCallBack().setAxisMin(getMinValue());
                m_Perspective.getNumberFormatCallBack().setAxisMax(getMaxValue());
                m_Perspective.getNumberFormatCallBack().setAxisStep(getStepValue());
                int axisObjId = m_template.getAxisObjID();
                m_Perspective.getNumberFormatCallBack().setState(0,-3,-3,axisObjId,i);
                currLabel =
                   m_Perspective.getNumberFormatCallBack().toString(
                   m_bLogScale ?
                        Math.pow(m_fLogScaleBase, m_fScaleMin + i * m_fScaleStep) :
                        m_fScaleMin + i * m_fScaleStep);
              }
              else {
                if (m_bNonZeroBaseline && m_gt.isScalingAbs() &&
                    !m_gt.isBubble() && !m_gt.isScatter())
                    {
                    // check the label point equal with nonzero baseline point
                    double nonZeroBaselineVal=m_Perspective.getNonZeroBaselineValue(m_template.getAxis());
                    double axisPoint = (m_bLogScale) ?
                     MathExt.sigdigits(Math.pow(m_fLogScaleBase, m_fScaleMin + i * m_fScaleStep),10) :
                          MathExt.sigdigits(m_fScaleMin + i * m_fScaleStep,10);

                      // The baseline label is made only when the grid values step past the
                      // baseline without one equal to it. Otherwise m_NonZeroBaselineLabel keeps
                      // its earlier value.
                      if ( axisPoint == nonZeroBaselineVal  )
                      {
                         baselineLabelShown = true;
                      }
                      if ( ( axisPoint > nonZeroBaselineVal  ) && (baselineLabelShown==false) )
                      {
                         // generate the base line legend
                         String tmpLabel = TDGNumberFormat.toString(m_Perspective,
                            labelFormatID, MathExt.sigdigits(nonZeroBaselineVal,10),
                            labelFormatPattern);
                         m_NonZeroBaselineLabel = new String(tmpLabel);
                         baselineLabelShown = true;
                      }
                    }

                  // round the value
                  currLabel = TDGNumberFormat.toString(m_Perspective,
                     labelFormatID, MathExt.sigdigits((m_bLogScale ?
                        Math.pow(m_fLogScaleBase, m_fScaleMin + i * m_fScaleStep) :
                        m_fScaleMin + i * m_fScaleStep),10), labelFormatPattern);
               }

               //store this value in the vector
               result.addElement(currLabel);
            }
         }
      }
      return result;
   }

   Vector getNumericLabelsAsDouble()
   {
      PfjAssert.pfjAssert(m_bNumericAxis);

      Vector numLabels = null;
      if (m_bNumericAxis)
      {
         // returns the values as Doubles so that callers need not parse
         // locale dependent strings
         numLabels = new Vector(getNumLabels());
         double valueLabel = 0;

         //look through the labels
         //format each of the values
         for (int i = 0; i < getNumLabels(); i++)
         {
            valueLabel = (m_bLogScale ?
                  Math.pow(m_fLogScaleBase, m_fScaleMin + i * m_fScaleStep) :
                  m_fScaleMin + i * m_fScaleStep);
            // Raw Doubles are returned so callers need not parse locale-dependent text.
            numLabels.addElement(new Double(valueLabel));
         }
      }

      return numLabels;
   }

   public int getNumIntervals()
   {
      int nReturn;
      double nx;

      if (m_bNumericAxis)
      {
         nx = ((m_fScaleMax-m_fScaleMin) / m_fScaleStep);

         //take the nearest "round" value,
         //so that 3s below get converted to 3s
         nx = Math.rint(nx);
         // Example: range 1 with step 0.2 divides to about 5, which rounds to 5, giving 6
         // intervals. Step 0.3 gives 3.33, which does not round evenly, so 4 are kept (0, 0.3,
         // 0.6, 0.9).
         if (FP.equal(((m_fScaleMax-m_fScaleMin) / m_fScaleStep),nx))
         {
            //exactly n+1
            nReturn = (int)(nx + 1);
         }
         else
         {
            //we need to be one greater, always -- so just cast
            nReturn = (int)(((m_fScaleMax-m_fScaleMin) / m_fScaleStep) + 1);
         }

      }
      else
      {
         throw new AssertionException("Numeric Axis method call on ordinal axis");

      }
      return nReturn;
   }

   /**
    * calculates the number of labels needed (m_nNumLabels)
    */
   private void calcNumLabels()
   {
      if (m_bNumericAxis)
      {

         if (isY2Axis() && m_gt.isParetoType())
         {
            // The Pareto Y2 labels always span 0..100. Example: step 10 gives 11 labels.
            m_nNumLabels = (int) (100 / m_Y2DefaultScaleStep) + 1;
         } else {
         //get difference of (min-max)/step as double
         //add 1.0, and cast to int to ensure we have an integer equivalent
         double nx = ((m_fScaleMax-m_fScaleMin) / m_fScaleStep);

         //take the nearest "round" value,
         //so that 3s below get converted to 3s
         nx = Math.rint(nx);
         // The count is computed the same way as in getNumIntervals: an exact fit gives steps + 1
         // labels, otherwise the partial step is dropped.
         if (FP.equal(((m_fScaleMax-m_fScaleMin) / m_fScaleStep),nx))
         {
            //exactly n+1
            m_nNumLabels = (int)(nx + 1);
         }
         else
         {
            //we need to be one greater, always -- so just cast
            m_nNumLabels = (int)(((m_fScaleMax-m_fScaleMin) / m_fScaleStep) + 1);
         }
         }
      }
      else    //ordinal labels
      {
         // If the axis uses series labels then one label per series is
         // needed, otherwise one per group.
         if (!useSeriesLabels())
         {
         m_nNumLabels = m_numGroups;
         }
         else
         {
              m_nNumLabels = m_numSeries;
         }
      }
   }

   protected int getNumLabels()
   {
      int result;
      if (  isO1WithNestedLabels() &&
            m_cbO1Labels != null)
      {
         // Nested labels report the label count of this axis's level, not m_nNumLabels.
         result = m_cbO1Labels.getNumLabelsOnLevel(m_nNestingLevel);
      }
      else
      {
         result = m_nNumLabels;
      }
      return result;
   }

   protected int getNumMajorGrids()
   {
      if (m_bNumericAxis ||
            m_nOrdinalAxisType != SERIES_SIDE_BY_SIDE)
      {
         // Side-by-side needs one more line than labels, so both outer edges get a line.
         return getNumLabels();
      }
      else
      {
         //series side by side need one more
         //than the number of labels
         return getNumLabels()+1;
      }
   }

   protected int getNumMinorGrids()
   {
      int numMinor;
      // Linear example: step 10 with minor step 2.5 fits 4 minors, but the 4th lands on the next
      // major line, so 3 are drawn. Log axes always report 8.
      if (m_bNumericAxis)
      {
         if (m_bLogScale)
         {
            numMinor = 8;
         }
         else
         {
            //calculate the number of minor grid lines
            numMinor = (int)Math.max(Math.floor(m_fScaleStep / m_fMinorStep), 0);

            //adjust for exact fits
            if (FP.equal((m_fMinorStep * numMinor), m_fScaleStep))
            {
               //last minor grid line coincided with the next major grid
               //so reduce by one
               numMinor--;
            }
         }
      }
      else
      {
         //get the set minor grid setting
         numMinor = m_Perspective.getGridCount(m_template.getMinor());
      }
      return numMinor;
   }

   protected double getValueFromRelCoord(double rc)
   {
      double dVal;

      if (m_bNumericAxis)
      {
         // This is the inverse of getValueRelCoord; on a log axis the exponent is raised to a
         // value.
         if (m_bAscending)
            dVal = ((rc - m_fAxisPositionRel) / m_fValToRelCoord) + m_fScaleMin;
         else
            dVal = ((m_fAxisPositionRel + m_fAxisLengthRel - rc) / m_fValToRelCoord) + m_fScaleMin;

         if (m_bLogScale)
         {
            dVal = Math.pow(m_fLogScaleBase, dVal);
         }
      }
      else  //ordinal axis
         throw new AssertionException("Numerical Axis method call on ordinal axis");
      return dVal;

   }

   public double getValueRelCoord(double dVal)
   {
      //use to store the absolute relative coordinate of the numeric value
      double rc;

      //the math for a log scale is very similar
      //those these will have to take the log of the value
      if (!m_gt.isBLAType() && !m_bLogScale)
      {
         // Except on log or BLA axes, values outside the scale are clamped to its ends before
         // conversion.
         if (dVal < m_fScaleMin)
         {
            //we are smaller than the min
            dVal = m_fScaleMin;
         }
         if (dVal > m_fScaleMax)
         {
            //we are larger than the max
            dVal = m_fScaleMax;
         }
      }

      if (m_bLogScale) //We have logarithmic scale
      {
         // Zero has no logarithm, so it maps to the axis start.
         if (dVal == 0)
         {
            //Log of zero is an illegal expression
            dVal = m_fScaleMin;
         }
         else
         {
            dVal = Math.log(dVal) / Math.log(m_fLogScaleBase);
         }
      }

      //see how far past the minimum the value lies
      dVal -= m_fScaleMin;

      // A zero or negative range uses an offset of 1.
      if ((m_fScaleMax-m_fScaleMin)<=0)
         dVal =1;

      //multiply by the conversion factor
      //if the axis is ascending, then we add it to the axis position, moving to the right
      if (m_bAscending)
      {   rc = m_fAxisPositionRel + (dVal * m_fValToRelCoord);
      }
      else  //otherwise, if the axis descends, then distance must be measure from the right edge
      {
         rc = m_fAxisPositionRel + m_fAxisLengthRel - (dVal * m_fValToRelCoord);
      }

      // Non-BLA coordinates are kept at or below 1, and at or above 0 while pinCoordToMinScale
      // returns true, as it always does here.
      if (!m_gt.isBLAType())
      {
         //keep the coordinate at or below 1
         rc = Math.min(rc, 1);
         //and at or above 0 when pinned
         if (pinCoordToMinScale())
            rc = Math.max(rc, 0);
      }

      return rc;
   }

   public boolean hasNegData()
   {
      if (m_bNumericAxis)
         return (m_fScaleMin < 0);
      else
         throw new AssertionException("Numerical Axis method call on ordinal axis");
   }

   public boolean isNumericAxis()
   {
      return m_bNumericAxis;
   }

   protected boolean isZeroInRange()
   {
      // Zero counts as in range when it lies on either end.
      if (m_bNumericAxis)
         return (!(m_fScaleMin > 0) && !(m_fScaleMax < 0));
      else
         throw new AssertionException("Numerical Axis method call on ordinal axis");
   }

   /**
    * A zero or negative range falls back to the axis length, so later conversions never divide by
    * zero.
    */
   private void _updateValToRelCoord() {
      // A zero scale range uses the axis length as the factor.
      if (m_fScaleMax - m_fScaleMin <= 0)
         m_fValToRelCoord = m_fAxisLengthRel;
      else
         m_fValToRelCoord = m_fAxisLengthRel / (m_fScaleMax - m_fScaleMin);
   }

   private void _calcBubbleSizes() {

      // value per relative coord
      _updateValToRelCoord();

      JChart_2D_Scat scat = null;
      JChart_Base base = m_Perspective.getGraphObject();
      if (base instanceof JChart_2D_Scat)
         scat = (JChart_2D_Scat)base;

      // Z-axis bubble sizes are recomputed from this axis's current range and only for
      // JChart_2D_Scat graphs.
      if (scat!=null && getAxisObjID()==SERIES_3D)
      {
         scat.calcBubbleSizes(m_fScaleMin,m_fScaleMax);
      }
   }

   private void _calcMinMaxBubblesOnAxis() {
      // value per relative coord
      _updateValToRelCoord();

      JChart_2D_Scat scat = null;
      JChart_Base base = m_Perspective.getGraphObject();
      // Only axis ids 0, 1 and 7 gather bubble extents, and only when the graph object is a
      // JChart_2D_Scat and an end of the scale is automatic.
      if (base instanceof JChart_2D_Scat)
         scat = (JChart_2D_Scat)base;

      // we need to know if the AxisObj is the dependent axis
      if (  scat!=null &&
            (   getAxisObjID()==0 ||
                getAxisObjID()==1 ||
                getAxisObjID()==7) &&
            (m_bAutoMax || m_bAutoMin) )
      {
         // set up enumerators and temp variables
         SeriesEnumerator se = new SeriesEnumerator(m_Perspective,m_Access,true);
         GroupsEnumerator ge = new GroupsEnumerator(m_Perspective,m_Access,true);
         int currSe = 0;
         int currGr = 0;
         double minVal = m_fScaleMin;
         double maxVal = m_fScaleMax;
         int minValX;
         int maxValX;
         int minBarSz = 0;
         int maxBarSz = 0;
         int tmpValX = 0;
         // The trackers start at the current scale ends with zero size, so only a bubble whose
         // edge passes an end replaces them. On a log scale the ends are exponents and are raised
         // back to values first.
         if (m_bLogScale) {
            minValX = (int)getValueCoord(Math.pow(m_fLogScaleBase,minVal));
            maxValX = (int)getValueCoord(Math.pow(m_fLogScaleBase,maxVal));
         } else {
            minValX = (int)getValueCoord(minVal);
            maxValX = (int)getValueCoord(maxVal);
         }
         while(se.hasMoreElements()) {
            currSe = se.nextSeries();
            PfjAssert.pfjAssert(currSe >= 0 && currSe < m_numTotalSeries);

            // which dimension?
            int dim = 0;
            // Axis 7 reads X values and sizes; 0 and 1 read Y. Without dual Y every series gets
            // dim 0, so axis 1 then collects none.
            if (getAxisObjID()==7) {
              dim = 7;
            }
            else if (m_gt.isDualY()) {
              dim = m_Perspective.getAxisAssignment(currSe);
            }

            // check if this series goes against this axis
            if (dim!=getAxisObjID())
               continue;

            // iterate over groups for this series
            ge.reset();
            while(ge.hasMoreElements()) {
               currGr = ge.nextGroup();
               PfjAssert.pfjAssert(currGr >= 0 && currGr < m_numTotalGroups);

               // get raw data and bubble size
               double currYVal = 0;
               int bubSzPxl = 0;
               boolean valid = true;
               try {
                  switch (dim)
                  {
                     case 0:
                     case 1:
                        currYVal = scat.getXYZ_YValue(currSe,currGr);
                        bubSzPxl = scat.getBubbleSizeY(currSe,currGr);
                        break;
                     case 7:
                        currYVal = scat.getXYZ_XValue(currSe,currGr);
                        bubSzPxl = scat.getBubbleSizeX(currSe,currGr);
                        break;
                  }
               }
               catch (AssertionException ae) {
                  // skip calc if an assertion exception occurs
                  valid = false;
               }
               // A point whose lookup raises AssertionException is skipped, not counted.
               if (!valid)  // skip if error/null
                  continue;

               // non-positive points are skipped on log scales
               if (m_bLogScale && currYVal <= 0)
                  continue;

               tmpValX = (int)getValueCoord(currYVal);

               // minVal/minValX track the bubble whose far edge (centre plus half size) reaches
               // the greatest coordinate. maxVal/maxValX track the one whose near edge reaches the
               // least coordinate.
               if ((tmpValX + bubSzPxl / 2) >
                   (minValX + minBarSz / 2)) {
                  minVal = currYVal;
                  minValX = tmpValX;
                  minBarSz = bubSzPxl;
               }
               if ((tmpValX - bubSzPxl / 2) <
                   (maxValX - maxBarSz / 2)) {
                  maxVal = currYVal;
                  maxValX = tmpValX;
                  maxBarSz = bubSzPxl;
               }

            } /* end group loop */
         } /* end series loop */

         // The two running results are stored crossed. maxVal, the value whose bubble reaches the
         // least coordinate, becomes m_minBubbleVal, and minVal, the one reaching the greatest
         // coordinate, becomes m_maxBubbleVal. The bubble sizes follow the same crossing.
         m_minBubbleVal = maxVal;
         m_maxBubbleVal = minVal;
         m_minBubbleSize = maxBarSz;
         m_maxBubbleSize = minBarSz;

      } /* end axis vert conditional */
   }

   protected void calcNumericScale()
   {
      //bubble sizes along the z-axis
      if (m_gt.isBubble() && getAxisObjID()==SERIES_3D) {
         _calcBubbleSizes();
      }

      //check to see if this graph is pareto, if so,
      // then rebuild eveything, base on dualy
      if ( (isY2Axis()) &&
           (m_gt.isParetoType()) )
      {
         m_fScaleMin = 0;

         if (m_bAutoStep)
         {
            m_Y2DefaultScaleStep = 10.0;
            m_Perspective.putToLookNoCalc(new IdentObj(2000), Attr.ParetoY2MajorGridStep, new Double(10.0));
         }
         else
         {
            m_Y2DefaultScaleStep = m_Perspective.getParetoY2MajorGridStep();
         }

         m_fScaleMax = getParetoSeriesMaximum(m_Perspective.getDisplayParetoSeries());
         // The minimum auto step replaces a smaller Pareto step when it is at most 100. A larger
         // step is then cut to a multiple of it.
         if (m_bAutoStep && m_Y2DefaultScaleStep < m_fMinAutoScaleStep && m_fMinAutoScaleStep <=  100)
             m_Y2DefaultScaleStep = m_fMinAutoScaleStep;
         if (m_bAutoStep && m_fMinAutoScaleStep != 0 && m_Y2DefaultScaleStep > m_fMinAutoScaleStep
             && !FP.equal((m_Y2DefaultScaleStep % m_fMinAutoScaleStep), 0))
             m_Y2DefaultScaleStep -= (m_Y2DefaultScaleStep % m_fMinAutoScaleStep);
         // Only the second step assignment counts. The Pareto range is split into 100 / step
         // intervals. Example: max 250 with step 10 gives 25.
         m_fScaleStep = (m_fScaleMax - m_fScaleMin)/10;
         m_fScaleStep = (m_fScaleMax - m_fScaleMin)/(100.0 / m_Y2DefaultScaleStep);
         // The Pareto step is settled, so calcAutoMinMax must not recompute it.
         m_bAutoStep = false; // since we are in pareto we have our own steps going on
      }

      //see if the axis represents percent
      if (m_gt.isPercent())
      {
         // Percent axes pin the ends to -1..0, 0..1 or -1..1 by the sign of the data, with step
         // 0.2 and no log scaling.
         m_bAutoStep = false;

         //no scaling is allowed on percent axes
         m_bAutoMin = false;
         m_bAutoMax = false;

         //pin the range to -1 or 1, depending on sign
         if (m_objMinMax.getAdjMax() > 0)
            m_fScaleMax = 1.0;
         else
            m_fScaleMax = 0.0;

         if (m_objMinMax.getAdjMin() < 0)
            m_fScaleMin = -1.0;
         else
            m_fScaleMin = 0.0;

         m_fScaleStep = 0.2;
         m_bLogScale = false;    //don't scale percent values on logarithmic axes
      }

      // A min above the max is swapped and the axis direction flipped. The flag makes the auto
      // settings and direction get written back later.
      boolean axDescIsSet = false;  //swapped min/max
      if (m_fScaleMin > m_fScaleMax)
      {
         //make sure range is ascending
         double temp = m_fScaleMin;
         m_fScaleMin = m_fScaleMax;
         m_fScaleMax = temp;

         //and flip it in the axobj
         m_bAscending = !m_bAscending;

         // Warnings go to the error manager only outside axes preview mode; the change itself
         // happens either way.
         TDGErrorManager em = m_Perspective.getErrorManager();
         if(!m_Perspective.getAxesPreviewMode())
           em.notifyErrorListener(this,TDGError.SCALE_INVERTED,
               "Warning: Scale minimum larger that scale maximum, axis automatically inverted" , null);
         axDescIsSet = true;
      }

      //see if the step is less than zero
      if((m_fScaleStep < 0) && (!m_bAutoStep))
      {
         TDGErrorManager em = m_Perspective.getErrorManager();
         if(!m_Perspective.getAxesPreviewMode())
           em.notifyErrorListener(this,TDGError.NEGATIVE_AXIS_STEP,
            "Warning: Negative axis step, step set to automatic" , null);
         // The switch to an automatic step is stored in the perspective, so it persists after this
         // calculation.
         m_bAutoStep = true;
         m_Perspective.setGridStepAuto(m_template.getMajor(), true);
      }
      else
      {
         //see if the step is larger than the scale
         //range, and complain if it is
         if ((m_fScaleStep > (m_fScaleMax - m_fScaleMin)) &&
            (m_fScaleMax != m_fScaleMin) &&
            (!m_bAutoStep))
         {
            TDGErrorManager em = m_Perspective.getErrorManager();
            if(!m_Perspective.getAxesPreviewMode())
              em.notifyErrorListener(this,TDGError.AXIS_STEP_LARGE,
                 "Warning: Step larger than range, step set to automatic" , null);
            m_bAutoStep = true;
            m_Perspective.setGridStepAuto(m_template.getMajor(), true);
         }
         else
         {
            //now see if we have a triple-digit step value
            if (((m_fScaleStep * 100) < (m_fScaleMax - m_fScaleMin)) &&
               (!m_bAutoStep))
            {
               TDGErrorManager em = m_Perspective.getErrorManager();
               if(!m_Perspective.getAxesPreviewMode())
                 em.notifyErrorListener(this,TDGError.AXIS_STEP_SMALL,
                     "Warning: Step too small (too many labels/grids), step set to automatic" , null);
               m_bAutoStep = true;
               m_Perspective.setGridStepAuto(m_template.getMajor(), true);
            }
         }
      }

      //handle logarithmic scales
      if (m_bLogScale)
      {
         //verify that the min and max are greater than 0
         if (m_fScaleMin <= 0)
         {
            // A non-positive end cannot be log scaled, so the axis falls back to linear and the
            // setting is stored.
            m_bLogScale = false;
            m_Perspective.setLogScale(m_template.getAxis(), false);
            TDGErrorManager em = m_Perspective.getErrorManager();
            if(!m_Perspective.getAxesPreviewMode())
              em.notifyErrorListener(this,TDGError.INVALID_MINIMUM_SCALE_LOG,
                "Warning: Negative or null minimum scale invalid for a logarithmic scale: set to linear scales", null);
         }
         if (m_fScaleMax <= 0)
         {
            m_bLogScale = false;
            m_Perspective.setLogScale(m_template.getAxis(), false);
            TDGErrorManager em = m_Perspective.getErrorManager();
            if(!m_Perspective.getAxesPreviewMode())
              em.notifyErrorListener(this,TDGError.INVALID_MAXIMUM_SCALE_LOG,
                "Warning: Negative or null maximum scale invalid for a logarithmic scale: set to linear scales", null);
         }

         //keep a flag around, in case the log discovery fails...
         if (m_bLogScale)
         {
            //calculate the log axis scale
            calcLogScale();

            //save the math-derived values off
            m_Perspective.setGridStepAuto(m_template.getMajor(), true);
            // Log axes return here, skipping data expansion and calcAutoMinMax; their ends stay
            // exponents.
            m_Perspective.setGridStep(m_template.getMajor(), m_fScaleStep);

            return;
         }
      }

      //verify that we aren't setting the min and max
      //both to be zero: so that the thing just doesn't draw
      if (FP.equal(m_fScaleMin, 0) && FP.equal(m_fScaleMax, 0))
      {
         // Both ends zero becomes a fixed 0..1 range with step 0.2, written back to the
         // perspective.
         m_bAutoMax = false;
         m_bAutoMin = false;
         m_bAutoStep = false;
         m_fScaleMax = 1.0;
         m_fScaleMin = 0.0;
         m_fScaleStep = 0.2;
         m_Perspective.setLogScale(m_template.getAxis(), false);
         m_Perspective.setGridStep(m_template.getMajor(), m_fScaleStep);
         m_Perspective.setScaleMax(m_template.getAxis(), m_fScaleMax);
         m_Perspective.setScaleMin(m_template.getAxis(), m_fScaleMin);

         TDGErrorManager em = m_Perspective.getErrorManager();
         if(!m_Perspective.getAxesPreviewMode())
           em.notifyErrorListener(this,TDGError.MINIMUM_MAXIMUM_SCALE_EQUAL,
             "Warning: scale minimum and maximum are both 0, scaling from 0 to 1" , null);
      }

      //if the min and max are both the same, switch to automatic
      if (FP.equal(m_fScaleMin, m_fScaleMax) &&
          !m_bAutoMax && !m_bAutoMin)
      {
         //set to automatic
         m_bAutoMax = true;
         m_bAutoMin = true;
         TDGErrorManager em = m_Perspective.getErrorManager();
         if(!m_Perspective.getAxesPreviewMode())
           em.notifyErrorListener(this,TDGError.MINIMUM_MAXIMUM_SCALE_EQUAL,
             "Warning: scale minimum and maximum are equal, set to automatic" , null);
         // Equal fixed ends become automatic, and the flag ensures the new auto settings are
         // written back.
         axDescIsSet = true;
      }

      //see if the range should be expaned to find the low or high values
      if (m_objMinMax.isDataDerived())
      {
         // The expansion is proportional to the range, at most 10%
         double average = (Math.abs(m_fScaleMin) + Math.abs(m_fScaleMax)) / 2;

         // Data-derived ends grow by 5 percent, less for narrow ranges. Example: 0..80 becomes
         // 0..84. For 100..110 the average is 105, so the factor is 1 + 1/105, giving about
         // 99.06..111.05.
         double range   = Math.abs(m_fScaleMax - m_fScaleMin);

         double toDecrease = AUTOMINMAX_ADJUST;

         // a range below half of the average gets a smaller expansion
        if(range != 0 && average != 0 && range < 0.5 * average)
          {
             toDecrease = 1+(0.1*range)/average;
          }
         // Multiplying or dividing by sign moves each end away from the data, both for negative
         // and positive values.
         if(m_bAutoMin)
         {
            if( m_fScaleMin < 0)
               m_fScaleMin = m_fScaleMin * toDecrease;
            else
               m_fScaleMin = m_fScaleMin / toDecrease;
         }
         if(m_bAutoMax)
         {
            if( m_fScaleMax < 0)
               m_fScaleMax = m_fScaleMax / toDecrease;
            else
               m_fScaleMax = m_fScaleMax * toDecrease;
         }
      }


      //calculate the default axis range, if range and step are not set
      if (!m_bAutoMax && !m_bAutoMin && !m_bAutoStep)
      {
        // With nothing automatic only the step count is derived; the user's values stay.
        m_numberOfSteps = (int) Math.round( (m_fScaleMax-m_fScaleMin) / m_fScaleStep );
      }
      else
      {
         calcAutoMinMax();
      }

      if (!m_gt.isPercent())
      {
         //set the values of the axis range and step,
         //so they appear in the attr editors

         m_Perspective.setGridStep(m_template.getMajor(), m_fScaleStep);

        // The computed range goes back to the perspective only when something was automatic or
        // flipped.
        if( axDescIsSet || m_bAutoMax || m_bAutoMin || m_bAutoStep )
        {
            if( axDescIsSet )
            {
               // We got here because we made a flip on the graph.
               m_Perspective.setScaleMaxAuto(m_template.getAxis(), m_bAutoMax);
               m_Perspective.setScaleMinAuto(m_template.getAxis(), m_bAutoMin);
               m_Perspective.setGridStepAuto(m_template.getMajor(), m_bAutoStep);
            }
            m_Perspective.setAxisDescending(m_template.getAxis(), !m_bAscending);

             if (isY2Axis() && m_gt.isParetoType()) {
                 m_Perspective.setScaleMax(m_template.getAxis(), 100);
                 m_Perspective.setScaleMin(m_template.getAxis(), 0);
             } else if (!m_gt.isParetoType()
                        && (!m_bNonZeroBaseline
                            || !m_gt.isScalingAbs()
                            || m_gt.isBubble()
                            || m_gt.isScatter()))
             {
                 // With a non-zero baseline on absolute scaling, the range extended by
                 // copyScaleParams is not written back.
                 m_Perspective.setScaleMax(m_template.getAxis(), m_fScaleMax);
                 m_Perspective.setScaleMin(m_template.getAxis(), m_fScaleMin);
             }
         }
      }
   }

   /**
    * isLogScale returns whether the axis is using logarithmic scaling.
    * return boolean, true if m_bLogScale is true, false otherwise.
    */
   protected boolean isLogScale()
   {
          return m_bLogScale;
   }

   /**
    * Runs after calcNumericScale, so on a log axis an automatic minor step here is half of step 1,
    * replacing the 0.1 set in calcLogScale. Log axes always write their minor step back to the
    * perspective.
    */
   private void calcMinorStep()
   {
      boolean bBreakEarly = false;

      //determine if minor step should be set to auto
      if (m_Perspective.getGridStepAuto(m_template.getMinor()))
      {
         m_fMinorStep = m_fScaleStep / 2;
      }
      else
      {
         m_fMinorStep = m_Perspective.getGridStep(m_template.getMinor());
      }

      if((m_fMinorStep < 0) && (!m_bAutoStep))
      {
         TDGErrorManager em = m_Perspective.getErrorManager();
         if(!m_Perspective.getAxesPreviewMode())
           em.notifyErrorListener(this,TDGError.NEGATIVE_AXIS_MINOR_STEP,
             "Warning: Negative axis minor step, minor step set to automatic" , null);
         // An invalid minor step falls back to half the major step and is stored as automatic.
         m_fMinorStep = m_fScaleStep / 2;
         bBreakEarly = true;
      }
      else
      {
         // set the default minor step value
         if (m_fMinorStep >= m_fScaleStep)
         {
            TDGErrorManager em = m_Perspective.getErrorManager();
            if(!m_Perspective.getAxesPreviewMode())
              em.notifyErrorListener(this,TDGError.MINOR_STEP_LARGE,
               "Warning: Minor step larger than range, minor step set to automatic" , null);
            m_fMinorStep = m_fScaleStep / 2;
            bBreakEarly = true;
         }
         else
         {
            //now see if we have a triple-digit minor step value
            if ((m_fMinorStep * 100) < m_fScaleStep)
            {
               TDGErrorManager em = m_Perspective.getErrorManager();
               if(!m_Perspective.getAxesPreviewMode())
                 em.notifyErrorListener(this,TDGError.MINOR_STEP_SMALL,
                   "Warning: Minor step too small (too many minor grids), minor step set to automatic", null);
               m_fMinorStep = m_fScaleStep / 2;
               bBreakEarly = true;
            }
         }
      }

      if (bBreakEarly || m_bLogScale)
      {
         m_Perspective.setGridStepAuto(m_template.getMinor(), true);
         m_Perspective.setGridStep(m_template.getMinor(), m_fMinorStep);
      }
   }

   protected double getMinCoord()
   {
      if (m_bNumericAxis)
      {
         if (m_bLogScale)
         {
            return getValueCoord(Math.pow(m_fLogScaleBase,m_fScaleMin));
         }

         return getValueCoord(m_fScaleMin);
      }

      throw new AssertionException("This method should be called only for numeric axis");
   }

   protected double getMaxCoord()
   {
      if (m_bNumericAxis)
      {
         if (m_bLogScale)
         {
            return getValueCoord(Math.pow(m_fLogScaleBase,m_fScaleMax));
         }
         return getValueCoord(m_fScaleMax);
      }

      throw new RuntimeException("This method should be called only for numeric axis");
   }

   public double getMinValue()
   {
      if (m_bNumericAxis)
      {
         if (m_bLogScale)
         {
            return Math.pow(m_fLogScaleBase, m_fScaleMin);
         }

         return m_fScaleMin;
      }

      throw new AssertionException("Numerical Axis method call on ordinal axis");
   }

   public double getBaseMax()
   {
      if (m_bNumericAxis)
      {
         if (m_bLogScale)
         {
            return Math.pow(m_fLogScaleBase, m_fBaseMax);
         }

         return m_fBaseMax;
      }

      throw new AssertionException("Numerical Axis method call on ordinal axis");
   }

   public double getBaseMin()
   {
      if (m_bNumericAxis)
      {
         if (m_bLogScale)
         {
            return Math.pow(m_fLogScaleBase, m_fBaseMin);
         }

         return m_fBaseMin;
      }

      throw new AssertionException("Numerical Axis method call on ordinal axis");
   }

   public double getMaxValue()
   {
      if (m_bNumericAxis)
      {
         if (m_bLogScale)
         {
            return Math.pow(m_fLogScaleBase, m_fScaleMax);
         }

         return m_fScaleMax;
      }

      throw new AssertionException("Numerical Axis method call on ordinal axis");
   }

   public double getStepValue()
   {
      if (m_bNumericAxis)
      {
         return m_fScaleStep;
      }

      throw new AssertionException("Numerical Axis method call on ordinal axis");
   }

   public boolean isValueOffscale(double dVal)
   {
      if (m_bNumericAxis)
      {
         if (m_bLogScale)
         {
            return ((dVal < Math.pow(m_fLogScaleBase,m_fScaleMin)) ||
                   (dVal > Math.pow(m_fLogScaleBase,m_fScaleMax)));
         }

         return ((dVal < m_fScaleMin) || (dVal > m_fScaleMax));
      }

      throw new AssertionException("Numerical Axis method call on ordinal axis");
   }

   protected boolean pinCoordToMinScale()
   {
      return true;
   }

   /**
    * Specifies if the labels should be obtained from the series objects
    */
   protected boolean useSeriesLabels()
   {
      // Only SERIES_3D and CONNECTED_SERIES axes label by series; numeric axes throw.
      if (m_bNumericAxis)
         throw new AssertionException("Numerical Axis method call on ordinal axis");

      return (m_nOrdinalAxisType == SERIES_3D
              || m_nOrdinalAxisType == CONNECTED_SERIES);
   }

   //
   // methods specified in other subclasses
   //


   abstract protected double getBaseCoord();

   abstract protected boolean isPolarAxis();

   abstract public void calcAxisBody();

   abstract protected void adjustLabelPos(int i, int n, Vector labelRects);

   abstract protected int getTitleJustVert(IdentObj id, int pos);

   abstract protected int getTitleJustHoriz(IdentObj id, int pos);

   //
   // methods specified in subclasses
   //

   /**
    * getCenterCoord return the coordinate of the center point for a group.
    *
    * @param nGroup the particular group.
    */
   abstract protected double getCenterCoord(int nGroup);

   /**
    * getGroupAboveCoord return a group coordinate at or above a value.
    *
    * @param coord the coordinate.
    */
   abstract protected int getGroupAboveCoord(int coord);

   /**
    * getGroupBelowCoord return a group coordinate at or below a value.
    *
    * @param coord the coordinate.
    */
   abstract protected int getGroupBelowCoord(int coord);

   /**
    * getHighCoord return high axis coordinate for a particular series and
    * group.
    *
    * @param nSeries the particular series.
    * @param nGroup  the particular group.
    */
   abstract protected double getHighCoord(int nSeries, int nGroup);

   /**
    * getLowCoord return low axis coordinate for a particular series and
    * group.
    *
    * @param nSeries the particular series.
    * @param nGroup  the particular group.
    */
   abstract protected double getLowCoord(int nSeries, int nGroup);

   /**
    * getValueCoord return the coordinate for a particular data value on this
    * axis.
    *
    * @param value the data point value
    */
   abstract protected double getValueCoord(double value);

   /**
    * getValueFromCoord return the data point value on this axis for a particular
    * coordinate.
    *
    * @param coord the data point coordinate.
    */
   abstract protected double getValueFromCoord(int coord);

   // Pareto Series Max & Min
   double[] m_nParetoSeriesMaximums = new double[m_numSeries]; //max value of each Pareto series
   /**
    * These arrays are sized when the field initializers run, after the AxisObj constructor, using
    * m_numSeries as it stands then. Later changes to m_numSeries do not resize them.
    */
   double[] m_nParetoSeriesMinimums = new double[m_numSeries]; //min value of each Pareto series

   public void setParetoSeriesMaximum(int series, double max) { m_nParetoSeriesMaximums[series] = max;}
   public double getParetoSeriesMaximum(int series) { return m_nParetoSeriesMaximums[series]; }

   public void setParetoSeriesMinimum(int series, double min) { m_nParetoSeriesMinimums[series] = min; }
   public double getParetoSeriesMinimum(int series) { return m_nParetoSeriesMinimums[series]; }

   /**
    * The Pareto Y2 label step is also written to the perspective when it is automatic.
    */
   double m_Y2DefaultScaleStep = 10; //default is 10
   private String m_NonZeroBaselineLabel;
   public String getNonZeroBaselineLabel()
    {  return ( m_NonZeroBaselineLabel); }

   protected boolean m_bNumericAxis;

   protected MinMaxObj m_objMinMax;  //used by calcNumericScale

   protected double m_fScaleMin;
   protected double m_fScaleMax;
   protected double m_fScaleStep;
   protected double m_fMinAutoScaleStep; //The minimum required step
   protected double m_fMinorStep;

   protected double m_fValToRelCoord;

   //Logarithmic scale variables
   protected boolean m_bLogScale;
   protected double m_fLogScaleBase;

   protected boolean m_bAutoMax;    //set auto min/max
   protected boolean m_bAutoMin;
   protected boolean m_bAutoStep;
   private double m_nSpaceBetGroups;
   private double m_nLeftPosFirstGroup;
   private double m_nSpaceBetSeries;
   private double m_nOffsetBetGroupPosAndFirstSeries;
   private double m_fRiserWidth;
   private int m_nNumLabels;

   AxisTemplate m_AxisTempID;

   protected double m_fBaseMax;  // base line max
   protected double m_fBaseMin;  // base line min
   protected boolean m_bNonZeroBaseline;  // flag for non zero base line

   protected int m_numberOfSteps; // manual calculated steps amount
   /**
    * calcAutoMinMax and calcLogScale can multiply this value upward while searching for a matching
    * grid count.
    */
   protected int m_requiredSteps; // steps amount for the values line up

   //properties for sizing bubbles based on z-axis and vice versa
   private double m_minBubbleVal;
   private double m_maxBubbleVal;
   private int m_minBubbleSize;
   private int m_maxBubbleSize;
}
