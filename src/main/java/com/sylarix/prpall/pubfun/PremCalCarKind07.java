/*
 * Computes the premium for one coverage line of a motor policy, one public method per coverage
 * code or rule set, each returning a new PremCalKindSchema. Inputs are the main-policy, vehicle
 * and coverage-line schemas plus rate rows or premiums from other lines. Most methods start
 * figures at zero, run the formula in try blocks whose handlers log and clear calResult, then copy
 * the figures reached, so callers must test calResult. On success the premium equals the benchmark
 * premium. Two private helpers supply fixed coefficient pairs for the tiered formulas, and the
 * static logger is the only shared state.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.utility.error.UserException;

import java.text.DecimalFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import com.sylarix.utiall.blsvr.BLPrpDshortRate;
import com.sylarix.utiall.schema.PrpDshortRateSchema;
import com.sylarix.utility.string.Str;

/**
 * Holds no instance fields, so one instance can serve any number of calculations; each method
 * works only on its arguments and locals and builds its own result object.
 */
public class PremCalCarKind07 {

	/**
	 * Static commons-logging logger shared by every method; most catch handlers pass it the
	 * method's signature text and the exception at error level, so the stack trace of a failed
	 * calculation reaches the log while the caller only sees calResult false.
	 */
	private static final Log logger = LogFactory.getLog(PremCalCarKind07.class);
	/**
	 * Benchmark premium is the rate row's base premium plus amount × rate / 100, so the rate is a
	 * percentage of the coverage amount; base 500, amount 100000 and rate 1.2 give 500 + 1200 =
	 * 1700. The rate period is not read here, so the result reports period 0, and the main-policy
	 * and vehicle schemas are not consulted.
	 */
	public PremCalKindSchema premCalCarItemKindA(PremPrpMainSchema premPrpMainSchema,
            PremPrpItemCarSchema premPrpItemCarSchema,
            PremPrpItemKindSchema premPrpItemKindSchema,
            PremRateSchema premRateSchema)
                  throws UserException, Exception {
		  
    // These starting values are also the values reported for anything the try block did not reach
    // before an exception.
    double premium = 0.0;
    double rate = 0.0;
    double benchmarkPremium = 0.0;
    double basePremium = 0.0;
    int ratePeriod = 0;
    boolean calResult = true;
    double discount = 0.0;
    double amount = 0.0;  
    
      PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
      try {
          try {
                      // Every read happens before the arithmetic, so if any getter fails the
                      // benchmark is still zero when the handlers run.
                      basePremium = premRateSchema.getBasePremium();
                      amount = premPrpItemKindSchema.getAmount();
                      rate = premRateSchema.getRate();
                      
                      benchmarkPremium = basePremium + amount * rate/100;
                       
          } catch (IndexOutOfBoundsException iobe) {
              // Java requires these narrower handlers to come before the one for Exception; all
              // three set calResult false and log the same signature text, so which one fires
              // changes only the exception type written to the log.
              calResult = false;
              logger.error("premCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
          } catch (NullPointerException npe) {
              calResult = false;
              logger.error("premCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
          } catch (Exception e) {
              calResult = false;
              logger.error("premCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
          }
      } catch (Throwable e) {}
    	  // Premium is copied from the benchmark after the try, so a failed read leaves both at
    	  // zero while base premium and rate keep whatever was read before the failure; the outer
    	  // Throwable handler means even an Error inside still reaches this point.
    	  premium=benchmarkPremium;
          premCalKindSchema.setPremium(premium);
          premCalKindSchema.setRate(rate);
          premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
          premCalKindSchema.setBasePremium(basePremium);
          premCalKindSchema.setRatePeriod(ratePeriod);
          // calResult is the only failure signal the caller gets, because none of the handlers
          // rethrows.
          premCalKindSchema.setCalResult(calResult);
      return premCalKindSchema;
	}	
	
	/**
	 * Benchmark premium tiers on the coverage amount: below 1,000,000 it is the rate row's base
	 * premium A; from 1,000,000 up it is A × n × (1.05 − 0.025 × n) / 2 with n = amount / 500000.
	 * At exactly 1,000,000, n is 2 and the formula gives A × 2 × 1.0 / 2 = A, so both branches
	 * agree at the threshold. For amount 1,500,000 and A 1000, n is 3 and the result is 1000 × 3 ×
	 * 0.975 / 2 = 1462.5.
	 */
	public PremCalKindSchema premCalCarItemKindB(PremPrpMainSchema premPrpMainSchema,
            PremPrpItemCarSchema premPrpItemCarSchema,
            PremPrpItemKindSchema premPrpItemKindSchema,
            PremRateSchema premRateSchema)
                  throws UserException, Exception {
		  
    double premium = 0.0;
    double rate = 0.0;
    double benchmarkPremium = 0.0;
    double basePremium = 0.0;
    int ratePeriod = 0;
    boolean calResult = true;
    double premiumA = 0.0;
    double n = 0.0;
    double coefficient1 = 0.0;
    double coefficient2 = 0.0;
    double[] dblcoefficient = new double[2];
    
      // Created before the zero check so both return paths hand back a fresh object.
      PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
      
      
      
      // No try surrounds this method, so a null coverage-line or rate schema throws to the caller
      // instead of being logged. A zero amount is treated as unusable: the method returns at once
      // with calResult false and every figure zero.
      if (premPrpItemKindSchema.getAmount() == 0 ){
          calResult = false;
          premCalKindSchema.setPremium(premium);
          premCalKindSchema.setRate(rate);
          premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
          premCalKindSchema.setRatePeriod(ratePeriod);
          premCalKindSchema.setCalResult(calResult);
          
          return premCalKindSchema;
        }
          
          
      // The comparison below is strict, so an amount of exactly 1,000,000 takes the formula
      // branch, which still yields A.
      double amountItemKind = premPrpItemKindSchema.getAmount();
      if (amountItemKind < 1000000.00){
      	     
      	 // In the lower tier the amount does not scale the premium at all: amounts of 10,000 and
      	 // 990,000 both give the base premium.
      	 benchmarkPremium = premRateSchema.getBasePremium(); 
      	 
      }else{ 
    	  // Above the threshold the same base premium becomes the unit that the tier formula
    	  // multiplies.
    	  premiumA = premRateSchema.getBasePremium();
         
         // amount counted in units of 500000
         n = amountItemKind / 500000 ;
         
         // The helper ignores the vehicle and returns 1.05 and 0.025; index 0 is the constant
         // coefficient and index 1 the one multiplied by n.
         dblcoefficient = this.getPremCalCarCoefficientB(premPrpItemCarSchema);
         
         coefficient1 = dblcoefficient[0];
         coefficient2 = dblcoefficient[1];
         
         // Because the bracket shrinks as n grows, each further 500,000 adds less: amount
         // 2,500,000 gives n 5 and A × 5 × 0.925 / 2 = 2.3125 × A, against 1.4625 × A at
         // 1,500,000.
         benchmarkPremium = premiumA * n * ( coefficient1 - coefficient2 * n) / 2;
         
                  
      }
      
      
      // Rate, rate period and base premium are not assigned on either branch, so the result
      // reports zero for all three.
      premium = benchmarkPremium;
      
          premCalKindSchema.setPremium(premium);
          premCalKindSchema.setRate(rate);
          premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
          premCalKindSchema.setRatePeriod(ratePeriod);
          premCalKindSchema.setBasePremium(basePremium);        
          premCalKindSchema.setCalResult(calResult);
      
      return premCalKindSchema;
      
      
}
	/**
	 * Returns a new two-element array holding 1.05 and 0.025 on each call; the vehicle schema is
	 * accepted but not read, so every vehicle gets the same pair and a caller may change its copy
	 * without affecting later calls.
	 */
	private double[] getPremCalCarCoefficientB(PremPrpItemCarSchema premPrpItemCarSchema)throws UserException, Exception {
		
		// fixed coefficients used by the kind B premium formula
		double[] dblcoefficient = new double[2];
		dblcoefficient[0] = 1.05;
		dblcoefficient[1] = 0.025;
		return dblcoefficient;

	}
	
	
	
	
	 /**
	  * Benchmark premium is 1.2 times the rise in base premium from the prior rate row to the
	  * current one, plus 132 unless the coverage-line mode code is "1". With current 500 and prior
	  * 300, mode "1" gives 240 and any other mode gives 372. The rate is reported as 0 and the
	  * base premium as 0; only the rate period comes from a table, the current row.
	  */
	 public PremCalKindSchema premCalCarItemKindB23(PremPrpMainSchema premPrpMainSchema,
	            PremPrpItemCarSchema premPrpItemCarSchema,
	            PremPrpItemKindSchema premPrpItemKindSchema,
	            PremRateSchema premRateSchemaCurr, PremRateSchema premRateSchemaPrior)
	                  throws UserException, Exception {
				  
	    // calResult starts true and only the handlers below clear it.
	    boolean calResult = true;
	    double dblBasePremium = 0.0;
	    double dblRate = 0.0;
	    double dblAmount = 0.0;
	    double dblBenchMarkPremium = 0.0;
	    double dblPremium = 0.0;
	    int dblRatePeriod = 0;
	    double x = 0.0;
	    double y = 0.0;
	  
	      PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	      try{
	      
		     try{
		     // The prior row is read before the current one; a null prior row fails here and
		     // leaves every figure at zero.
		     x = premRateSchemaPrior.getBasePremium();
		     y = premRateSchemaCurr.getBasePremium();
		     // equals is called on the mode code itself, so a null mode code raises
		     // NullPointerException, which the handler turns into calResult false with benchmark
		     // and premium still zero. A current base below the prior one yields a negative
		     // benchmark; nothing here bounds it.
		     if(premPrpItemKindSchema.getModeCode().equals("1"))
		     {
		    	 dblBenchMarkPremium = (y - x)*1.2;
		     }
		     else
		     {
		    	 dblBenchMarkPremium = (y - x)*1.2+132;
		     }
		     dblRate=0.0;
		     // The period comes from the current row only and is read after the benchmark is set,
		     // so an exception here would leave the benchmark filled but the premium zero.
		     dblRatePeriod = premRateSchemaCurr.getRatePeriod();
		     dblPremium = dblBenchMarkPremium;
		     
		     
		 } catch (IndexOutOfBoundsException iobe) {
		     calResult = false;
		     logger.error("premCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)", iobe);
		 } catch (NullPointerException npe) {
		     calResult = false;
		     logger.error("premCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)", npe);
		 } catch (Exception e) {
		     calResult = false;
		     logger.error("premCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)", e);
		 }
		} catch (Throwable e) {}
		
		     // The result is filled from the locals whether or not a handler ran; the base premium
		     // setter receives 0 because nothing in this method assigns it.
		     premCalKindSchema.setPremium(dblPremium);
		     premCalKindSchema.setRate(dblRate);
		     premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		     premCalKindSchema.setBasePremium(dblBasePremium);
		     premCalKindSchema.setRatePeriod(dblRatePeriod);
		     premCalKindSchema.setCalResult(calResult);
	 
	 return premCalKindSchema;
	 }
		
	
	
	
		/**
		 * Benchmark premium is base premium plus amount × rate / 100; base 300, amount 50000 and
		 * rate 0.8 give 300 + 400 = 700. Unlike kind A, the rate period is also read and reported.
		 */
		public PremCalKindSchema premCalCarItemKindC(PremPrpMainSchema premPrpMainSchema,
		                                         PremPrpItemCarSchema premPrpItemCarSchema,
		                                         PremPrpItemKindSchema premPrpItemKindSchema,
		                                         PremRateSchema premRateSchema)
		                  throws UserException, Exception {
			   boolean calResult = true;
			   double dblBasePremium = 0.0;
			   double dblRate = 0.0;
			   double dblAmount = 0.0;
			   double dblBenchMarkPremium = 0.0;
			   double dblPremium = 0.0;
			   int dblRatePeriod = 0;
		      PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		      try {
		          try{
		                // Base premium is read first, so a null rate row fails immediately with
		                // every figure still zero.
		                dblBasePremium =premRateSchema.getBasePremium(); 		          
		  			    dblRate = premRateSchema.getRate();
		  			    dblAmount = premPrpItemKindSchema.getAmount();   
		  			    // The division by 100 makes the rate a percentage: rate 0.8 adds 0.8% of
		  			    // the amount to the base premium.
		  			    dblBenchMarkPremium = dblBasePremium + dblAmount *  dblRate/100;
		  			    
		  				// The period is read between the benchmark and the premium, so an
		  				// exception from this getter would leave the benchmark filled but the
		  				// premium zero.
		  				dblRatePeriod = premRateSchema.getRatePeriod();
		  				dblPremium = dblBenchMarkPremium;
		          } catch (IndexOutOfBoundsException iobe) {
		              calResult = false;
		              logger.error("premCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		          }catch (NullPointerException npe) {
		              calResult = false;
		              logger.error("premCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		          }  catch (Exception e) {
		              calResult = false;
		              logger.error("premCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		          }
		      } catch (Throwable e) {}
			     premCalKindSchema.setPremium(dblPremium);
			     premCalKindSchema.setRate(dblRate);
			     premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
			     premCalKindSchema.setBasePremium(dblBasePremium);
			     premCalKindSchema.setRatePeriod(dblRatePeriod);
			     premCalKindSchema.setCalResult(calResult);
		      return premCalKindSchema;
		
		}
		
		
		
		/**
		 * Same arithmetic and read order as kind C; only the logged signature differs.
		 */
		public PremCalKindSchema premCalCarItemKindG(PremPrpMainSchema premPrpMainSchema,
		                                         PremPrpItemCarSchema premPrpItemCarSchema,
		                                         PremPrpItemKindSchema premPrpItemKindSchema,
		                                         PremRateSchema premRateSchema)
		                  throws UserException, Exception {
			   boolean calResult = true;
			   double dblBasePremium = 0.0;
			   double dblRate = 0.0;
			   double dblAmount = 0.0;
			   double dblBenchMarkPremium = 0.0;
			   double dblPremium = 0.0;
			   int dblRatePeriod = 0;
		      PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		      try {
		          try{
		                dblBasePremium =premRateSchema.getBasePremium(); 		          
		  			    dblRate = premRateSchema.getRate();
		  			    dblAmount = premPrpItemKindSchema.getAmount();   
		  			    // Base 0, amount 20000 and rate 2 give 400; a rate of 0 reduces the
		  			    // benchmark to the base premium alone.
		  			    dblBenchMarkPremium = dblBasePremium + dblAmount *  dblRate/100;
		  			    dblRatePeriod=premRateSchema.getRatePeriod();
		  			    dblPremium = dblBenchMarkPremium;
		          } catch (IndexOutOfBoundsException iobe) {
		              calResult = false;
		              logger.error("premCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		          }catch (NullPointerException npe) {
		              calResult = false;
		              logger.error("premCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		          }  catch (Exception e) {
		              calResult = false;
		              logger.error("premCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		          }
		      } catch (Throwable e) {}
			     premCalKindSchema.setPremium(dblPremium);
			     premCalKindSchema.setRate(dblRate);
			     premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
			     premCalKindSchema.setBasePremium(dblBasePremium);
			     premCalKindSchema.setRatePeriod(dblRatePeriod);
			     premCalKindSchema.setCalResult(calResult);
		      return premCalKindSchema;
		
		}
		
		
		
		
	
	/**
	 * Applies the rate to a premium the caller has already computed: benchmark = dblpremiumM ×
	 * rate / 100, so premiumM 2000 and rate 15 give 300. The coverage amount and base premium are
	 * not read, and the result's base premium is 0.
	 */
	public PremCalKindSchema premCalCarItemKindM(PremPrpMainSchema premPrpMainSchema,
            PremPrpItemCarSchema premPrpItemCarSchema,
            PremPrpItemKindSchema premPrpItemKindSchema,
            double dblpremiumM,
            PremRateSchema premRateSchema)  throws UserException, Exception {
		   
		   boolean calResult = true;
		   double dblBasePremium = 0.0;
		   double dblRate = 0.0;
		   double dblAmount = 0.0;
		   double dblBenchMarkPremium = 0.0;
		   double dblPremium = 0.0;
		   int dblRatePeriod = 0;
		   
		   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		   try{
		   
		      try {
		
		 			    // The rate schema is the only object dereferenced, so a null rate row is
		 			    // the one input that sends this method to its handlers; a premiumM of zero
		 			    // gives zero without error.
		 			    dblRate = premRateSchema.getRate();
		 			    dblRatePeriod=premRateSchema.getRatePeriod();
		 			    dblBenchMarkPremium = dblpremiumM *  dblRate/100;
		 			    dblPremium = dblBenchMarkPremium;
		 			    
		      } catch (IndexOutOfBoundsException iobe) {
		          calResult = false;
		          logger.error("premCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)", iobe);
		      }catch (NullPointerException npe) {
		          calResult = false;
		          logger.error("premCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)", npe);
		      }  catch (Exception e) {
		          calResult = false;
		          logger.error("premCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)", e);
		      }
		  } catch (Throwable e) {}
		  
		     premCalKindSchema.setPremium(dblPremium);
		     premCalKindSchema.setRate(dblRate);
		     premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		     premCalKindSchema.setBasePremium(dblBasePremium);
		     premCalKindSchema.setRatePeriod(dblRatePeriod);
		     premCalKindSchema.setCalResult(calResult);
		  return premCalKindSchema;
		
		}
		
		
		/**
		 * Benchmark premium is unit amount × quantity × rate / 100, then raised by 1.8 when the
		 * caller's dblSeatCount is below the vehicle's seat count. Unit amount 10000, quantity 4
		 * and rate 0.3 give 120; if dblSeatCount is 4 and the vehicle has 5 seats, the benchmark
		 * becomes 216 and the rate 0.54.
		 */
		public PremCalKindSchema premCalCarItemKindD1(PremPrpMainSchema premPrpMainSchema,
		                                         PremPrpItemCarSchema premPrpItemCarSchema,
		                                         PremPrpItemKindSchema premPrpItemKindSchema,
		                                         double dblSeatCount,
		                                         PremRateSchema premRateSchema)  throws UserException, Exception {
			   
			   boolean calResult = true;
			   double dblBasePremium = 0.0;
			   double dblRate = 0.0;
			   double dblAmount = 0.0;
			   double dblBenchMarkPremium = 0.0;
			   double dblPremium = 0.0;
			   int dblRatePeriod = 0;
			   
			   double dblUnitAmount = 0.0;
			   double dblQuantity = 0.0;
			   int iSeatCount = 0;			   
			   
			   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
			   try{
			   
			      try {
			            // The coverage-line reads come first, so a null coverage-line schema fails
			            // before the rate is read and the rounding after the try then works on a
			            // rate of 0.
			            dblUnitAmount = premPrpItemKindSchema.getUnitAmount();
			            dblQuantity = premPrpItemKindSchema.getQuantity();
			 			    dblRate = premRateSchema.getRate();
			 			    dblRatePeriod=premRateSchema.getRatePeriod();
			 			    dblBenchMarkPremium = dblUnitAmount *dblQuantity*  dblRate/100;
			 			    
			 			    // The vehicle's int seat count is widened to double for the
			 			    // comparison; an equal or larger dblSeatCount leaves both figures
			 			    // unchanged.
			 			    iSeatCount = premPrpItemCarSchema.getSeatCount();
			 			    // surcharge when fewer seats are insured than the car has
			 			    if(dblSeatCount<iSeatCount)
			 			    {
			 			    	// Benchmark and rate are scaled together so the reported rate
			 			    	// still reproduces the benchmark from unit amount × quantity.
			 			    	dblBenchMarkPremium = dblBenchMarkPremium*1.8;
			 			    	dblRate = dblRate*1.8;
			 			    }
			 			    
			 			    // Premium is taken after the seat adjustment, so it includes the 1.8
			 			    // factor when it applied.
			 			    dblPremium = dblBenchMarkPremium;
			 			    
			      } catch (IndexOutOfBoundsException iobe) {
			          calResult = false;
			          logger.error("premCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)", iobe);
			      }catch (NullPointerException npe) {
			          calResult = false;
			          logger.error("premCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)", npe);
			      }  catch (Exception e) {
			          calResult = false;
			          logger.error("premCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)", e);
			      }
			  } catch (Throwable e) {}
			   
            // Runs after the try blocks, so the rate is rounded even when the calculation failed.
            // The pattern keeps at least one integer digit and exactly five decimals with
            // DecimalFormat's default half-even rounding, so a product such as 0.3 × 1.8 that
            // carries binary noise comes back as 0.54; premium and benchmark stay unrounded.
            DecimalFormat idecimalFormat = new DecimalFormat("##0.00000");
            // The rounding goes through text: format produces the string and parseDouble reads it
            // back as a double.
            dblRate = Double.parseDouble(idecimalFormat.format(dblRate));
			     
			     premCalKindSchema.setPremium(dblPremium);
			     premCalKindSchema.setRate(dblRate);
			     premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
			     premCalKindSchema.setBasePremium(dblBasePremium);
			     premCalKindSchema.setRatePeriod(dblRatePeriod);
			     premCalKindSchema.setCalResult(calResult);
			  return premCalKindSchema;
			
			}
		
		
		
		/**
		 * Benchmark premium is base premium plus (amount − 20000) × rate / 100, so only the part
		 * of the amount above 20000 is rated; base 300, amount 50000 and rate 1 give 300 + 300 =
		 * 600. An amount below 20000 makes the second term negative, so amount 10000 gives 300 −
		 * 100 = 200.
		 */
		public PremCalKindSchema premCalCarItemKindD2(PremPrpMainSchema premPrpMainSchema,

                PremPrpItemCarSchema premPrpItemCarSchema,
                PremPrpItemKindSchema premPrpItemKindSchema,
                PremRateSchema premRateSchema)  throws UserException, Exception {
			   
			   boolean calResult = true;
			   double dblBasePremium = 0.0;
			   double dblRate = 0.0;
			   double dblAmount = 0.0;
			   double dblBenchMarkPremium = 0.0;
			   double dblPremium = 0.0;
			   int dblRatePeriod = 0;
			   
			   
			   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
			   try{
			   
			      try {
			            // All reads precede the arithmetic, so a failed read leaves benchmark and
			            // premium at zero while earlier reads are still reported.
			            dblBasePremium = premRateSchema.getBasePremium();
			            dblAmount = premPrpItemKindSchema.getAmount();
			 			    dblRate = premRateSchema.getRate();
			 			    dblRatePeriod=premRateSchema.getRatePeriod();
			 			    // An amount of exactly 20000 gives the base premium alone.
			 			    dblBenchMarkPremium = dblBasePremium + (dblAmount -20000) *  dblRate/100;
			 			    dblPremium = dblBenchMarkPremium;
			 			    
			      } catch (IndexOutOfBoundsException iobe) {
			          calResult = false;
			          logger.error("premCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
			      }catch (NullPointerException npe) {
			          calResult = false;
			          logger.error("premCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
			      }  catch (Exception e) {
			          calResult = false;
			          logger.error("premCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
			      }
			  } catch (Throwable e) {}
			   
			     premCalKindSchema.setPremium(dblPremium);
			     premCalKindSchema.setRate(dblRate);
			     premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
			     premCalKindSchema.setBasePremium(dblBasePremium);
			     premCalKindSchema.setRatePeriod(dblRatePeriod);
			     premCalKindSchema.setCalResult(calResult);
			  return premCalKindSchema;
			
			}

		
		
	
	/**
	 * Benchmark premium is the vehicle's purchase price × rate / 100, rounded to two decimals; the
	 * coverage amount is not used. Price 153456 and rate 0.37 give 567.7872, stored as 567.79.
	 */
	public PremCalKindSchema premCalCarItemKindF(PremPrpMainSchema premPrpMainSchema,
                                             PremPrpItemCarSchema premPrpItemCarSchema,
                                             PremPrpItemKindSchema premPrpItemKindSchema,
                                             PremRateSchema premRateSchema)  throws UserException, Exception {
	
	       boolean calResult = true;
		   double dblBasePremium = 0.0;
		   double dblRate = 0.0;
		   double dblAmount = 0.0;
		   double dblBenchMarkPremium = 0.0;
		   double dblPremium = 0.0;
		   int dblRatePeriod = 0;
		   double dblPurchasePrice = 0.0;
		   
		   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		   
		   // Built before the try, outside the handlers, and used once to round the benchmark.
		   DecimalFormat idecimalFormat = new DecimalFormat("0.00");

		   try{
		   
		      try {
		      	
		 			    // Rate and period are read before the purchase price, so a null vehicle
		 			    // schema still leaves them set in the result.
		 			    dblRate =premRateSchema.getRate();
		 			    dblRatePeriod=premRateSchema.getRatePeriod();
		 			    dblPurchasePrice = premPrpItemCarSchema.getPurchasePrice();
		 			    // Rounding passes through text: format yields a string such as "567.79"
		 			    // using half-even rounding and parseDouble reads it back, so premium and
		 			    // benchmark carry the rounded value while the rate is reported unrounded.
		 			    dblBenchMarkPremium =Double.parseDouble(idecimalFormat.format(dblPurchasePrice *  dblRate/100))  ;
		 			    dblPremium = dblBenchMarkPremium;
		 			    
		      } catch (IndexOutOfBoundsException iobe) {
		          calResult = false;
		          logger.error("premCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		      }catch (NullPointerException npe) {
		          calResult = false;
		          logger.error("premCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		      }  catch (Exception e) {
		          calResult = false;
		          logger.error("premCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		      }
		  } catch (Throwable e) {}
		  
		     premCalKindSchema.setPremium(dblPremium);
		     premCalKindSchema.setRate(dblRate);
		     premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		     premCalKindSchema.setBasePremium(dblBasePremium);
		     premCalKindSchema.setRatePeriod(dblRatePeriod);
		     premCalKindSchema.setCalResult(calResult);
		  return premCalKindSchema;
		
		}
	


	/**
	 * 险别Z：基准保费 = 保险金额 × 费率 / 100
	 */
	public PremCalKindSchema premCalCarItemKindZ(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Base premium is never read for kind Z, so the result reports 0 for it; amount 80000 and
		// rate 0.5 give a benchmark of 400.
		boolean calResult = true; // 计算结果
		double dblBasePremium = 0.00; // 基费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 保险金额
		double dblBenchMarkPremium = 0.00;// 基准保费
		double dblPremium = 0.00; // 保险费
		int dblRatePeriod = 0; // 费率期限
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				// The coverage line is read first, so a null coverage-line schema fails before any
				// rate figure is taken and every reported figure stays zero.
				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();
				dblBenchMarkPremium = dblAmount * dblRate / 100;
				dblPremium = dblBenchMarkPremium;
			}

			catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"premCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
			// 其余错误忽略，按当前值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 险别E：基准保费 = 保险金额 × 费率 / 100
	 */
	public PremCalKindSchema premCalCarItemKindE(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Same arithmetic and read order as kind Z; only the logged signature differs. Amount
		// 120000 and rate 0.25 give 300.
		boolean calResult = true; // 计算结果
		double dblBasePremium = 0.00; // 基费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 保险金额
		double dblBenchMarkPremium = 0.00;// 基准保费
		double dblPremium = 0.00; // 保险费
		int dblRatePeriod = 0; // 费率期限
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();
				dblBenchMarkPremium = dblAmount * dblRate / 100;
				dblPremium = dblBenchMarkPremium;
			}

			catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"premCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
			// 其余错误忽略，按当前值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 险别L：费率期限为1时按购置价 × 费率 / 100 计算（最低200），为2时取基础保费
	 */
	public PremCalKindSchema premCalCarItemKindL(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// For rate period 1 the floor makes 200 the smallest benchmark: price 100000 and rate 0.15
		// give 150, raised to 200, while price 200000 gives 300, kept. A period other than 1 or 2
		// matches neither branch, so the benchmark stays 0 with calResult still true.
		boolean calResult = true; // 计算结果
		double dblBasePremium = 0.00; // 基费
		double dblRate = 0.00; // 费率
		double dblBenchMarkPremium = 0.00;// 基准保费
		double dblPremium = 0.00; // 保险费
		int dblRatePeriod = 0; // 费率期限
		double dblPurchasePrice = 0.00;

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				// Created inside the try on each call and used only in the period-1 branch.
				DecimalFormat idecimalFormat = new DecimalFormat("0.00");
				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();

				// Purchase price is read for every period, so a null vehicle schema fails even
				// when period 2 would not need it.
				dblPurchasePrice = premPrpItemCarSchema.getPurchasePrice();

				// The period is read before the branch, so whatever value selected the formula is
				// also the one reported in the result.
				if (dblRatePeriod == 1) {
					dblBenchMarkPremium = Double.parseDouble(idecimalFormat
							.format(dblPurchasePrice * dblRate / 100));
					// The floor is applied after rounding, so 199.996 first becomes 200.00 and
					// passes unchanged, while anything that rounds below 200 becomes exactly 200.
					if (dblBenchMarkPremium < 200) {
						dblBenchMarkPremium = 200;
					}

				} else if (dblRatePeriod == 2) {
					// Period 2 takes the base premium unchanged, with no floor and no rounding.
					dblBenchMarkPremium = dblBasePremium;
				}
				dblPremium = dblBenchMarkPremium;
			}

			catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"premCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
			// 其余错误忽略，按当前值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 险别T：基准保费 = 单位保额 × 数量 × 费率 / 100
	 */
	public PremCalKindSchema premCalCarItemKindT(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Quantity scales the unit amount before the rate: unit amount 5000, quantity 3 and rate 2
		// give 300. Unlike kind D1 there is no seat adjustment and the rate is not rounded.
		boolean calResult = true; // 计算结果
		double dblBasePremium = 0.00; // 基费
		double dblRate = 0.00; // 费率
		double dblBenchMarkPremium = 0.00;// 基准保费
		double dblPremium = 0.00; // 保险费
		int dblRatePeriod = 0; // 费率期限
		double dblUnitAmount = 0.00;
		double dblQuantity = 0.00;

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				// Reads come before the arithmetic, so a null coverage-line schema leaves every
				// figure zero.
				dblUnitAmount = premPrpItemKindSchema.getUnitAmount();
				dblQuantity = premPrpItemKindSchema.getQuantity();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();

				// A zero quantity or unit amount yields zero without error and calResult stays
				// true.
				dblBenchMarkPremium = dblUnitAmount * dblQuantity * dblRate / 100;
				dblPremium = dblBenchMarkPremium;
			}

			catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"premCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
			// 其余错误忽略，按当前值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 险别W：基准保费 = B保费 × 费率 / 100（未传入B保费时取险别上的B保费）
	 */
	public PremCalKindSchema premCalCarItemKindW(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema, double dblPremiumB)
			throws UserException, Exception {
		// When the caller passes 0.0 the premium B stored on the coverage line is used instead.
		// Premium B 1500 and rate 10 give 150. The amount is read but not part of the formula, and
		// the base premium is read and reported.
		boolean calResult = true; // 计算结果
		double dblBasePremium = 0.00; // 基费
		double dblAmount = 0.00;
		double dblRate = 0.00; // 费率
		double dblBenchMarkPremium = 0.00;// 基准保费
		double dblPremium = 0.00; // 保险费
		int dblRatePeriod = 0; // 费率期限
		double dblUnitAmount = 0.00;
		double dblQuantity = 0.00;

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				// Only an exact 0.0 triggers the fallback; any other value, negative included, is
				// used as given.
				if (dblPremiumB == 0.0) {
					dblPremiumB = premPrpItemKindSchema.getPremiumB();
				}
				// Base premium is reported in the result though the formula below does not use it.
				dblBasePremium = premRateSchema.getBasePremium();

				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();

				dblBenchMarkPremium = dblPremiumB * dblRate / 100;
				dblPremium = dblBenchMarkPremium;
			}

			catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"premCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",
						e);
			}
		} catch (Throwable e) {
			// 其余错误忽略，按当前值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 险别H：基准保费 = 保险金额 × 费率 / 100
	 */
	public PremCalKindSchema premCalCarItemKindH(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Same arithmetic as kinds Z and E, amount × rate / 100 with base premium reported as 0;
		// amount 50000 and rate 0.6 give 300.
		boolean calResult = true; // 计算结果
		double dblBasePremium = 0.00; // 基费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 保险金额
		double dblBenchMarkPremium = 0.00;// 基准保费
		double dblPremium = 0.00; // 保险费
		int dblRatePeriod = 0; // 费率期限
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();
				dblBenchMarkPremium = dblAmount * dblRate / 100;
				dblPremium = dblBenchMarkPremium;
			}

			catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"premCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
			// 其余错误忽略，按当前值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 险别X：费率 = premiumA / premiumM × 100，基准保费 = 保险金额 × 费率 / 100
	 */
	public PremCalKindSchema premCalCarItemKindX(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema, double dblpremiumA, double dblpremiumM)
			throws UserException, Exception {
		// The rate table's rate is not used here: the rate is dblpremiumA / dblpremiumM × 100, so
		// the benchmark reduces to amount × premiumA / premiumM. With premiumA 600, premiumM 2000
		// and amount 5000 the rate is 30 and the benchmark 1500.
		boolean calResult = true; // 计算结果
		double dblBasePremium = 0.00; // 基费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 保险金额
		double dblBenchMarkPremium = 0.00;// 基准保费
		double dblPremium = 0.00; // 保险费
		int dblRatePeriod = 0; // 费率期限
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblAmount = premPrpItemKindSchema.getAmount();
				// Double division does not throw on a zero premiumM; it yields Infinity or NaN, so
				// no handler runs for that case.
				dblRate = dblpremiumA / dblpremiumM * 100.00;
				dblRatePeriod = premRateSchema.getRatePeriod();
				dblBenchMarkPremium = dblAmount * dblRate / 100;
				dblPremium = dblBenchMarkPremium;
			}

			catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"premCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",
						e);
			}
		} catch (Throwable e) {
			// 其余错误忽略，按当前值返回
		}

		// The rate is rounded only after the benchmark is computed, so the premium uses the
		// full-precision rate: premiumA 1000 and premiumM 3000 give a rate of 33.3333… reported as
		// 33.33333, while amount 3000 still yields a benchmark of about 1000.
		DecimalFormat idecimalFormat = new DecimalFormat("##0.00000");
		dblRate = Double.parseDouble(idecimalFormat.format(dblRate));

		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 险别J：基准保费取费率表中的基础保费
	 */
	public PremCalKindSchema premCalCarItemKindJ(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// The benchmark is the rate row's base premium as is; amount and rate are read, and the
		// rate reported, but neither enters the figure. The local base premium is not assigned, so
		// the result's base premium field is 0 even though the benchmark came from the table's
		// base premium.
		boolean calResult = true; // 计算结果
		double dblBasePremium = 0.00; // 基费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 保险金额
		double dblBenchMarkPremium = 0.00;// 基准保费
		double dblPremium = 0.00; // 保险费
		int dblRatePeriod = 0; // 费率期限
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {

				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// The base premium is read last, so a failure on rate or period leaves the
				// benchmark at zero.
				dblBenchMarkPremium = premRateSchema.getBasePremium();

				dblPremium = dblBenchMarkPremium;
			}

			catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"premCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
			// 其余错误忽略，按当前值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 险别K：基准保费 = premiumA × 费率 / 100
	 */
	public PremCalKindSchema premCalCarItemKindK(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema, double dblpremiumA,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Applies the rate to a premium supplied by the caller: premiumA 3000 and rate 20 give
		// 600. The coverage amount and base premium are not read.
		boolean calResult = true; // 计算结果
		double dblBasePremium = 0.00; // 基费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 保险金额
		double dblBenchMarkPremium = 0.00;// 基准保费
		double dblPremium = 0.00; // 保险费
		int dblRatePeriod = 0; // 费率期限
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {

				// Only the rate schema is dereferenced, so a null rate row is the one input that
				// reaches the handlers.
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();
				dblBenchMarkPremium = dblpremiumA * dblRate / 100;

				dblPremium = dblBenchMarkPremium;
			}

			catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"premCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
			// 其余错误忽略，按当前值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}


    /**
     * Benchmark premium is coverage amount × rate / 100 with no base premium added; amount 100000
     * and rate 1.5 give 1500. None of the amount-rated SZ kinds reads the base premium, so each
     * reports 0 for it.
     */
    public PremCalKindSchema SZpremCalCarItemKindA(PremPrpMainSchema premPrpMainSchema,
                                                   PremPrpItemCarSchema premPrpItemCarSchema,
                                                   PremPrpItemKindSchema premPrpItemKindSchema,
                                                   PremRateSchema premRateSchema) throws UserException, Exception {
        boolean calResult = true;
        double dblBasePremium = 0, dblRate = 0, dblAmount = 0;
        double dblBenchMarkPremium = 0, dblPremium = 0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                dblBenchMarkPremium = dblAmount * dblRate / 100.0;
                dblPremium = dblBenchMarkPremium;
            }
            catch (IndexOutOfBoundsException iobe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }
            catch (NullPointerException npe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }
            catch (Exception e) {
                calResult = false;
                logger.error("SZpremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }
        catch (Throwable e) {
            // errors are swallowed; the schema is still filled in below
        }
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * Benchmark premium is the rate row's base premium, with none of the amount tiering of
     * premCalCarItemKindB; rate and period are reported alongside it, and the result's base
     * premium field stays 0.
     */
    public PremCalKindSchema SZpremCalCarItemKindB(PremPrpMainSchema premPrpMainSchema,
                                                   PremPrpItemCarSchema premPrpItemCarSchema,
                                                   PremPrpItemKindSchema premPrpItemKindSchema,
                                                   PremRateSchema premRateSchema) throws UserException, Exception {
        boolean calResult = true;
        double dblBasePremium = 0, dblRate = 0, dblAmount = 0;
        double dblBenchMarkPremium = 0, dblPremium = 0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                // The base premium is read last, so a failure on rate or period leaves the
                // benchmark at zero.
                dblBenchMarkPremium = premRateSchema.getBasePremium();
                dblPremium = dblBenchMarkPremium;
            }
            catch (IndexOutOfBoundsException iobe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }
            catch (NullPointerException npe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }
            catch (Exception e) {
                calResult = false;
                logger.error("SZpremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }
        catch (Throwable e) {
            // errors are swallowed; the schema is still filled in below
        }
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * Amount × rate / 100, the same reads and formula as SZ kind A apart from the logged
     * signature; amount 30000 and rate 0.4 give 120.
     */
    public PremCalKindSchema SZpremCalCarItemKindD3(PremPrpMainSchema premPrpMainSchema,
                                                    PremPrpItemCarSchema premPrpItemCarSchema,
                                                    PremPrpItemKindSchema premPrpItemKindSchema,
                                                    PremRateSchema premRateSchema) throws UserException, Exception {
        boolean calResult = true;
        double dblBasePremium = 0, dblRate = 0, dblAmount = 0;
        double dblBenchMarkPremium = 0, dblPremium = 0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                dblBenchMarkPremium = dblAmount * dblRate / 100.0;
                dblPremium = dblBenchMarkPremium;
            }
            catch (IndexOutOfBoundsException iobe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindD3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }
            catch (NullPointerException npe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindD3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }
            catch (Exception e) {
                calResult = false;
                logger.error("SZpremCalCarItemKindD3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }
        catch (Throwable e) {
            // errors are swallowed; the schema is still filled in below
        }
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * Same reads and formula as SZ kind D3; amount 50000 and rate 0.2 give 100.
     */
    public PremCalKindSchema SZpremCalCarItemKindD4(PremPrpMainSchema premPrpMainSchema,
                                                    PremPrpItemCarSchema premPrpItemCarSchema,
                                                    PremPrpItemKindSchema premPrpItemKindSchema,
                                                    PremRateSchema premRateSchema) throws UserException, Exception {
        boolean calResult = true;
        double dblBasePremium = 0, dblRate = 0, dblAmount = 0;
        double dblBenchMarkPremium = 0, dblPremium = 0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                dblBenchMarkPremium = dblAmount * dblRate / 100.0;
                dblPremium = dblBenchMarkPremium;
            }
            catch (IndexOutOfBoundsException iobe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindD4(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }
            catch (NullPointerException npe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindD4(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }
            catch (Exception e) {
                calResult = false;
                logger.error("SZpremCalCarItemKindD4(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }
        catch (Throwable e) {
            // errors are swallowed; the schema is still filled in below
        }
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * Amount × rate / 100 with no base premium, unlike premCalCarItemKindG which adds the base
     * premium first; amount 20000 and rate 2 give 400.
     */
    public PremCalKindSchema SZpremCalCarItemKindG(PremPrpMainSchema premPrpMainSchema,
                                                   PremPrpItemCarSchema premPrpItemCarSchema,
                                                   PremPrpItemKindSchema premPrpItemKindSchema,
                                                   PremRateSchema premRateSchema) throws UserException, Exception {
        boolean calResult = true;
        double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblValue = 0;
        double dblBenchMarkPremium = 0, dblPremium = 0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                dblBenchMarkPremium = dblAmount * dblRate / 100.0;
                dblPremium = dblBenchMarkPremium;
            }
            catch (IndexOutOfBoundsException iobe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }
            catch (NullPointerException npe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }
            catch (Exception e) {
                calResult = false;
                logger.error("SZpremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }
        catch (Throwable e) {
            // errors are swallowed; the schema is still filled in below
        }
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * Rates the coverage amount rather than the vehicle's purchase price and applies no rounding,
     * unlike premCalCarItemKindF; amount 150000 and rate 0.5 give 750.
     */
    public PremCalKindSchema SZpremCalCarItemKindF(PremPrpMainSchema premPrpMainSchema,
                                                   PremPrpItemCarSchema premPrpItemCarSchema,
                                                   PremPrpItemKindSchema premPrpItemKindSchema,
                                                   PremRateSchema premRateSchema) throws UserException, Exception {
        boolean calResult = true;
        double dblBasePremium = 0, dblRate = 0, dblAmount = 0;
        double dblBenchMarkPremium = 0, dblPremium = 0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                dblBenchMarkPremium = dblAmount * dblRate / 100.0;
                dblPremium = dblBenchMarkPremium;
            }
            catch (IndexOutOfBoundsException iobe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }
            catch (NullPointerException npe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }
            catch (Exception e) {
                calResult = false;
                logger.error("SZpremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }
        catch (Throwable e) {
            // errors are swallowed; the schema is still filled in below
        }
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * Benchmark is the rate row's base premium; no premium B or caller figure is involved, unlike
     * premCalCarItemKindW, and the result's base premium field stays 0.
     */
    public PremCalKindSchema SZpremCalCarItemKindW(PremPrpMainSchema premPrpMainSchema,
                                                   PremPrpItemCarSchema premPrpItemCarSchema,
                                                   PremPrpItemKindSchema premPrpItemKindSchema,
                                                   PremRateSchema premRateSchema) throws UserException, Exception {
        boolean calResult = true;
        double dblBasePremium = 0, dblRate = 0, dblAmount = 0;
        double dblBenchMarkPremium = 0, dblPremium = 0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                // The base premium is read last, so a failure on rate or period leaves the
                // benchmark at zero.
                dblBenchMarkPremium = premRateSchema.getBasePremium();
                dblPremium = dblBenchMarkPremium;
            }
            catch (IndexOutOfBoundsException iobe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }
            catch (NullPointerException npe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }
            catch (Exception e) {
                calResult = false;
                logger.error("SZpremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }
        catch (Throwable e) {
            // errors are swallowed; the schema is still filled in below
        }
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * Amount × rate / 100, same as SZ kind A; amount 60000 and rate 0.3 give 180.
     */
    public PremCalKindSchema SZpremCalCarItemKindZ(PremPrpMainSchema premPrpMainSchema,
                                                   PremPrpItemCarSchema premPrpItemCarSchema,
                                                   PremPrpItemKindSchema premPrpItemKindSchema,
                                                   PremRateSchema premRateSchema) throws UserException, Exception {
        boolean calResult = true;
        double dblBasePremium = 0, dblRate = 0, dblAmount = 0;
        double dblBenchMarkPremium = 0, dblPremium = 0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                dblBenchMarkPremium = dblAmount * dblRate / 100.0;
                dblPremium = dblBenchMarkPremium;
            }
            catch (IndexOutOfBoundsException iobe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }
            catch (NullPointerException npe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }
            catch (Exception e) {
                calResult = false;
                logger.error("SZpremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }
        catch (Throwable e) {
            // errors are swallowed; the schema is still filled in below
        }
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * Takes the rate straight from the rate row, unlike premCalCarItemKindX which derives it from
     * two premiums; amount 40000 and rate 0.5 give 200.
     */
    public PremCalKindSchema SZpremCalCarItemKindX(PremPrpMainSchema premPrpMainSchema,
                                                   PremPrpItemCarSchema premPrpItemCarSchema,
                                                   PremPrpItemKindSchema premPrpItemKindSchema,
                                                   PremRateSchema premRateSchema) throws UserException, Exception {
        boolean calResult = true;
        double dblBasePremium = 0, dblRate = 0, dblAmount = 0;
        double dblBenchMarkPremium = 0, dblPremium = 0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                dblBenchMarkPremium = dblAmount * dblRate / 100.0;
                dblPremium = dblBenchMarkPremium;
            }
            catch (IndexOutOfBoundsException iobe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }
            catch (NullPointerException npe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }
            catch (Exception e) {
                calResult = false;
                logger.error("SZpremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }
        catch (Throwable e) {
            // errors are swallowed; the schema is still filled in below
        }
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }


    /**
     * 计算车险机动车车辆损失险
     * @param premLMainSchema P险种代码级别信息表
     * @param premCItemCarSchema P车辆信息表
     * @param premCItemKindSchema P险别信息表
     * @param premLRationSchema P费率表
     *
     * @return PremCalKindSchema
     */
    public PremCalKindSchema SZpremCalCarItemKindPA(PremPrpMainSchema premLMainSchema, PremPrpItemCarSchema premCItemCarSchema, PremPrpItemKindSchema premCItemKindSchema, PremRateSchema premLRationSchema) throws UserException, Exception {
        // Amount × rate / 100 with base premium reported as 0; amount 200000 and rate 1.1 give
        // 2200, the same shape as SZ kind A.
        boolean bResult = true;
        double dblBasePremium = 0;
        double dblrate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int ratePeriod = 0;
        PremCalKindSchema premCalKindSchemap = new PremCalKindSchema();
        try{
            try{
                //运行至此时已取得公式所需数据，注意到这里都没有加工处理

                dblAmount = premCItemKindSchema.getAmount(); //保额/限额
                dblrate = premLRationSchema.getRate(); //费率
                ratePeriod = premLRationSchema.getRatePeriod();  //费率计算基数


                //基准保费 = 保额 * 费率 / 100
                dblBenchMarkPremium = dblAmount * dblrate / 100;
                dblPremium = dblBenchMarkPremium;
            }catch (IndexOutOfBoundsException iobe) {
                bResult = false;

                logger.error("SZpremCalCarItemKindPA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }catch(NullPointerException npe) {
                bResult = false;

                logger.error("SZpremCalCarItemKindPA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }catch (Exception e) {
                bResult = false;

                logger.error("SZpremCalCarItemKindPA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }catch(Throwable t){

        }
        //保存计算结果
        premCalKindSchemap.setPremium(dblPremium);
        premCalKindSchemap.setRate(dblrate);
        premCalKindSchemap.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchemap.setBasePremium(dblBasePremium);
        premCalKindSchemap.setRatePeriod(ratePeriod);
        premCalKindSchemap.setCalResult(bResult);

        return premCalKindSchemap;
    }

    /**
     * 计算车险机动车车辆全车盗抢险
     * @param premLMainSchema P险种代码级别信息表
     * @param premCItemCarSchema P车辆信息表
     * @param premCItemKindSchema P险别信息表
     * @param premLRationSchema P费率表
     *
     * @return PremCalKindSchema
     */
    public PremCalKindSchema SZpremCalCarItemKindD2(PremPrpMainSchema premLMainSchema, PremPrpItemCarSchema premCItemCarSchema, PremPrpItemKindSchema premCItemKindSchema, PremRateSchema premLRationSchema) throws UserException, Exception {
        // Rates the full coverage amount with no base premium and no 20000 deduction, unlike
        // premCalCarItemKindD2; amount 50000 and rate 1 give 500 here against 600 there with base
        // 300.
        boolean bResult = true;
        double dblBasePremium = 0;
        double dblrate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int ratePeriod = 0;
        PremCalKindSchema premCalKindSchemaD2 = new PremCalKindSchema();
        try{
            try{
                //运行至此时已取得公式所需数据，注意到这里都没有加工处理

                dblAmount = premCItemKindSchema.getAmount(); //保额/限额
                dblrate = premLRationSchema.getRate(); //费率
                ratePeriod = premLRationSchema.getRatePeriod(); //费率计算基数

                //基准保费 = 保额 * 费率 / 100
                dblBenchMarkPremium = dblAmount * dblrate / 100;
                dblPremium = dblBenchMarkPremium;
            }catch (IndexOutOfBoundsException iobe) {
                bResult = false;

                logger.error("SZpremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }catch(NullPointerException npe) {
                bResult = false;

                logger.error("SZpremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }catch (Exception e) {
                bResult = false;

                logger.error("SZpremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }catch(Throwable t){

        }
        //保存计算结果
        premCalKindSchemaD2.setPremium(dblPremium);
        premCalKindSchemaD2.setRate(dblrate);
        premCalKindSchemaD2.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchemaD2.setBasePremium(dblBasePremium);
        premCalKindSchemaD2.setRatePeriod(ratePeriod);
        premCalKindSchemaD2.setCalResult(bResult);

        return premCalKindSchemaD2;
    }

    /**
     * 计算车险车上责任险(车上人员-责任险、车上人员-司机附加险)
     * @param premLMainSchema P险种代码级别信息表
     * @param premCItemCarSchema P车辆信息表
     * @param premCItemKindSchema P险别信息表
     * @param premLRationSchema P费率表
     *
     * @return PremCalKindSchema
     */
    public PremCalKindSchema SZpremCalCarItemKindM(PremPrpMainSchema premLMainSchema, PremPrpItemCarSchema premCItemCarSchema, PremPrpItemKindSchema premCItemKindSchema, PremRateSchema premLRationSchema) throws UserException, Exception {
        // Rates the main-policy schema's premiumAB instead of a figure passed by the caller;
        // premiumAB 4000 and rate 10 give 400. The main-policy schema is read first, so a null one
        // fails before the rate is read.
        boolean bResult = true;
        double dblBasePremium = 0;
        double dblrate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int ratePeriod = 0;
        double dblpremiumAB = 0;
        PremCalKindSchema premCalKindSchemaM = new PremCalKindSchema();
        try{
            try{
                //运行至此时已取得公式所需数据，注意到这里都没有加工处理

                dblpremiumAB = premLMainSchema.getPremiumAB(); //总保费
                dblrate = premLRationSchema.getRate(); //费率
                ratePeriod = premLRationSchema.getRatePeriod(); //费率计算基数


                //基准保费 = 总保费 * 费率 / 100
                dblBenchMarkPremium = dblpremiumAB * dblrate / 100;
                dblPremium = dblBenchMarkPremium;
            }catch (IndexOutOfBoundsException iobe) {
                bResult = false;

                logger.error("SZpremCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }catch(NullPointerException npe) {
                bResult = false;

                logger.error("SZpremCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }catch (Exception e) {
                bResult = false;

                logger.error("SZpremCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }catch(Throwable t){

        }
        //保存计算结果
        premCalKindSchemaM.setPremium(dblPremium);
        premCalKindSchemaM.setRate(dblrate);
        premCalKindSchemaM.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchemaM.setBasePremium(dblBasePremium);
        premCalKindSchemaM.setRatePeriod(ratePeriod);
        premCalKindSchemaM.setCalResult(bResult);
        return premCalKindSchemaM;
    }

    /**
     * 计算车险机动车车辆玻璃单独破碎险
     * @param premLMainSchema P险种代码级别信息表
     * @param premCItemCarSchema P车辆信息表
     * @param premCItemKindSchema P险别信息表
     * @param premLRationSchema P费率表
     *
     * @return PremCalKindSchema
     */
    public PremCalKindSchema SZpremCalCarItemKindPC(PremPrpMainSchema premLMainSchema, PremPrpItemCarSchema premCItemCarSchema, PremPrpItemKindSchema premCItemKindSchema, PremRateSchema premLRationSchema) throws UserException, Exception {
        // Returns zero premium, rate, benchmark, base premium and period with calResult true; no
        // amount or rate is read into these figures. No try surrounds the body, so a null
        // coverage-line schema throws from the mode-code call straight to the caller.
        boolean bResult = true;
        double dblBasePremium = 0;
        double dblrate = 0;
        double dblShortRate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int ratePeriod = 0;
        String strWhere = "";
        PremCalKindSchema premCalKindSchemaC = new PremCalKindSchema();
        BLPrpDshortRate blPrpDshortRate = new BLPrpDshortRate();
        PrpDshortRateSchema tPrpDshortRateSchema_C = null;
        premCItemKindSchema.getModeCode();

        // All six setters receive their starting values, so the result is the same for every input
        // that gets this far.
        premCalKindSchemaC.setPremium(dblPremium);
        premCalKindSchemaC.setRate(dblrate);
        premCalKindSchemaC.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchemaC.setBasePremium(dblBasePremium);
        premCalKindSchemaC.setRatePeriod(ratePeriod);
        premCalKindSchemaC.setCalResult(bResult);

        return premCalKindSchemaC;
    }

  /**
   * 计算机动车车辆自燃损失险PZ
   * @param premLMainSchema P险种代码级别信息表
   * @param premCItemCarSchema P车辆信息表
   * @param premCItemKindSchema P险别信息表
   * @param premLRationSchema P费率表
   *
   * @return PremCalKindSchema
   */
  public PremCalKindSchema SZpremCalCarItemKindPZ(PremPrpMainSchema premLMainSchema , PremPrpItemCarSchema premCItemCarSchema , PremPrpItemKindSchema premCItemKindSchema , PremRateSchema premLRationSchema) throws UserException, Exception {
      // Builds a result with every figure zero and calResult true; none of the input schemas is
      // read, so even null arguments return normally.
      PremCalKindSchema premCalKindSchemaZ = new PremCalKindSchema();
      boolean bResult = true;
      double dblBasePremium = 0;
      double dblrate = 0;
      double dblAmount = 0;
      double dblBenchMarkPremium = 0;
      double dblPremium = 0;
      int ratePeriod = 0;

      premCalKindSchemaZ.setPremium(dblPremium);
      premCalKindSchemaZ.setRate(dblrate);
      premCalKindSchemaZ.setBenchmarkPremium(dblBenchMarkPremium);
      premCalKindSchemaZ.setBasePremium(dblBasePremium);
      premCalKindSchemaZ.setRatePeriod(ratePeriod);
      premCalKindSchemaZ.setCalResult(bResult);

      return premCalKindSchemaZ;
  }

  /**
   * 计算车辆状态叫车(准驾叫车驾驶证条款)PE
   * @param premLMainSchema P险种代码级别信息表
   * @param premCItemCarSchema P车辆信息表
   * @param premCItemKindSchema P险别信息表
   * @param premLRationSchema P费率表
   *
   * @return PremCalKindSchema
   */
  public PremCalKindSchema SZpremCalCarItemKindPE(PremPrpMainSchema premLMainSchema , PremPrpItemCarSchema premCItemCarSchema , PremPrpItemKindSchema premCItemKindSchema , PremRateSchema premLRationSchema) throws UserException, Exception {
      // Same zero result as SZ kind PZ: no argument is read and calResult is true.
      PremCalKindSchema premCalKindSchemaE = new PremCalKindSchema();
      boolean bResult = true;
      double dblBasePremium = 0;
      double dblrate = 0;
      double dblAmount = 0;
      double dblBenchMarkPremium = 0;
      double dblPremium = 0;
      int ratePeriod = 0;
      premCalKindSchemaE.setPremium(dblPremium);
      premCalKindSchemaE.setRate(dblrate);
      premCalKindSchemaE.setBenchmarkPremium(dblBenchMarkPremium);
      premCalKindSchemaE.setBasePremium(dblBasePremium);
      premCalKindSchemaE.setRatePeriod(ratePeriod);
      premCalKindSchemaE.setCalResult(bResult);

      return premCalKindSchemaE;
  }

    /**
     * 默认计算书包含险种代码R
     * @param premLMainSchema P险种代码级别信息表
     * @param premCItemCarSchema P车辆信息表
     * @param premCItemKindSchema P险别信息表
     * @param premLRationSchema P费率表
     *
     * @return PremCalKindSchema
     */
    public PremCalKindSchema premCalCarItemKindR(PremPrpMainSchema premLMainSchema, PremPrpItemCarSchema premCItemCarSchema, PremPrpItemKindSchema premCItemKindSchema, PremRateSchema premLRationSchema) throws UserException, Exception {
        // The base premium is read and reported but not added: benchmark is amount × rate / 100,
        // so base 200, amount 50000 and rate 1 give 500, not the 700 premCalCarItemKindOther would
        // give.
        boolean bResult = true;
        double dblBasePremium = 0;
        double dblAmount = 0;
        double dblrate = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int ratePeriod = 0;
        double dblUnitAmount = 0;
        double dblQuantity = 0;
        PremCalKindSchema premCalKindSchemaR = new PremCalKindSchema();
        try{
            try{
                //运行至此时已取得公式所需数据，注意到这里都没有加工处理

                dblBasePremium = premLRationSchema.getBasePremium(); //基础保费
                dblAmount = premCItemKindSchema.getAmount(); //保额
                dblrate = premLRationSchema.getRate(); //费率
                ratePeriod = premLRationSchema.getRatePeriod(); //费率计算基数
                //基准保费 = 保额 * 费率 / 100
                dblBenchMarkPremium = dblAmount * dblrate / 100;
                dblPremium = dblBenchMarkPremium;
            }catch (IndexOutOfBoundsException iobe) {
                bResult = false;

                logger.error("premCalCarItemKindR(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }catch(NullPointerException npe) {
                bResult = false;

                logger.error("premCalCarItemKindR(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }catch (Exception e) {
                bResult = false;

                logger.error("premCalCarItemKindR(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }catch(Throwable t){

        }
        //保存计算结果
        premCalKindSchemaR.setPremium(dblPremium);
        premCalKindSchemaR.setRate(dblrate);
        premCalKindSchemaR.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchemaR.setBasePremium(dblBasePremium);
        premCalKindSchemaR.setRatePeriod(ratePeriod);
        premCalKindSchemaR.setCalResult(bResult);

        return premCalKindSchemaR;
    }

    /**
     * 默认计算书包含险种代码V
     * @param premLMainSchema P险种代码级别信息表
     * @param premCItemCarSchema P车辆信息表
     * @param premCItemKindSchema P险别信息表
     * @param premLRationSchema P费率表
     *
     * @return PremCalKindSchema
     */
    public PremCalKindSchema premCalCarItemKindV(PremPrpMainSchema premLMainSchema, PremPrpItemCarSchema premCItemCarSchema, PremPrpItemKindSchema premCItemKindSchema, PremRateSchema premLRationSchema) throws UserException, Exception {
        // Same reads and formula as kind R; only the logged signature differs.
        boolean bResult = true;
        double dblBasePremium = 0;
        double dblAmount = 0;
        double dblrate = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int ratePeriod = 0;
        PremCalKindSchema premCalKindSchemaV = new PremCalKindSchema();
        try{
            try{
                //运行至此时已取得公式所需数据，注意到这里都没有加工处理

                dblBasePremium = premLRationSchema.getBasePremium(); //基础保费
                dblAmount = premCItemKindSchema.getAmount(); //保额
                dblrate = premLRationSchema.getRate(); //费率
                ratePeriod = premLRationSchema.getRatePeriod(); //费率计算基数
                //基准保费 = 保额 * 费率 / 100
                dblBenchMarkPremium = dblAmount * dblrate / 100;
                dblPremium = dblBenchMarkPremium;
            }catch (IndexOutOfBoundsException iobe) {
                bResult = false;

                logger.error("premCalCarItemKindV(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }catch(NullPointerException npe){
                bResult = false;

                logger.error("premCalCarItemKindV(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }catch(Exception e){
                bResult = false;

                logger.error("premCalCarItemKindV(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }catch(Throwable t){

        }
        //保存计算结果
        premCalKindSchemaV.setPremium(dblPremium);
        premCalKindSchemaV.setRate(dblrate);
        premCalKindSchemaV.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchemaV.setBasePremium(dblBasePremium);
        premCalKindSchemaV.setRatePeriod(ratePeriod);
        premCalKindSchemaV.setCalResult(bResult);

        return premCalKindSchemaV;
    }

    /**
     * 默认计算书包含险种代码Y
     * @param premLMainSchema P险种代码级别信息表
     * @param premCItemCarSchema P车辆信息表
     * @param premCItemKindSchema P险别信息表
     * @param dblpremiumM 计算基数保费
     * @param premLRationSchema P费率表
     *
     * @return PremCalKindSchema
     */
    public PremCalKindSchema premCalCarItemKindY(PremPrpMainSchema premLMainSchema, PremPrpItemCarSchema premCItemCarSchema, PremPrpItemKindSchema premCItemKindSchema, double dblpremiumM, PremRateSchema premLRationSchema) throws UserException, Exception {
        // Applies the rate to the caller's dblpremiumM, the same formula as premCalCarItemKindM;
        // premiumM 2500 and rate 8 give 200. Base premium is reported as 0.
        boolean bResult = true;
        double dblBasePremium = 0;
        double dblrate = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int ratePeriod = 0;
        PremCalKindSchema premCalKindSchemaY = new PremCalKindSchema();
        try{
            try{
                //运行至此时已取得公式所需数据，注意到这里都没有加工处理

                dblrate = premLRationSchema.getRate(); //费率
                ratePeriod = premLRationSchema.getRatePeriod(); //费率计算基数
                //基准保费 = 计算基数保费 * 费率 / 100
                dblBenchMarkPremium = dblpremiumM * dblrate / 100;
                dblPremium = dblBenchMarkPremium;
            }catch (IndexOutOfBoundsException iobe) {
                bResult = false;

                logger.error("premCalCarItemKindY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)", iobe);
            }catch(NullPointerException npe) {
                bResult = false;

                logger.error("premCalCarItemKindY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)", npe);
            }catch (Exception e) {
                bResult = false;

                logger.error("premCalCarItemKindY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)", e);
            }
        }catch(Throwable t){

        }
        //保存计算结果
        premCalKindSchemaY.setPremium(dblPremium);
        premCalKindSchemaY.setRate(dblrate);
        premCalKindSchemaY.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchemaY.setBasePremium(dblBasePremium);
        premCalKindSchemaY.setRatePeriod(ratePeriod);
        premCalKindSchemaY.setCalResult(bResult);

        return premCalKindSchemaY;
    }

    /**
     * 计算车险指定驾驶人条款
     * @param premLMainSchema P险种代码级别信息表
     * @param premCItemCarSchema P车辆信息表
     * @param premCItemKindSchema P险别信息表
     * @param premLRationSchema P费率表
     *
     * @return PremCalKindSchema
     */
    public PremCalKindSchema premCalCarItemKindM1(PremPrpMainSchema premLMainSchema, PremPrpItemCarSchema premCItemCarSchema, PremPrpItemKindSchema premCItemKindSchema, PremRateSchema premLRationSchema) throws UserException, Exception {
        // The base premium is both reported and used as the benchmark, so unlike kinds J and N1
        // the result's base premium field matches the benchmark. Amount and rate are read, and the
        // rate reported, but neither changes the figure.
        boolean bResult = true;
        double dblBasePremium = 0;
        double dblAmount = 0;
        double dblrate = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int ratePeriod = 0;
        double dblUnitAmount = 0;
        double dblQuantity = 0;
        PremCalKindSchema premCalKindSchemaM1 = new PremCalKindSchema();
        try{
            try{
                //运行至此时已取得公式所需数据，注意到这里都没有加工处理

                dblBasePremium = premLRationSchema.getBasePremium(); //基础保费
                dblAmount = premCItemKindSchema.getAmount(); //保额
                dblrate = premLRationSchema.getRate(); //费率
                ratePeriod = premLRationSchema.getRatePeriod(); //费率计算基数
                //基准保费取基础保费
                dblBenchMarkPremium = premLRationSchema.getBasePremium();
                dblPremium = dblBenchMarkPremium;
            }catch (IndexOutOfBoundsException iobe) {
                bResult = false;

                logger.error("premCalCarItemKindM1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }catch(NullPointerException npe) {
                bResult = false;

                logger.error("premCalCarItemKindM1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }catch (Exception e) {
                bResult = false;

                logger.error("premCalCarItemKindM1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }catch(Throwable t){

        }
        //保存计算结果
        premCalKindSchemaM1.setPremium(dblPremium);
        premCalKindSchemaM1.setRate(dblrate);
        premCalKindSchemaM1.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchemaM1.setBasePremium(dblBasePremium);
        premCalKindSchemaM1.setRatePeriod(ratePeriod);
        premCalKindSchemaM1.setCalResult(bResult);

        return premCalKindSchemaM1;
    }

    /**
     * 默认计算书显示险种代码S
     * @param premLMainSchema P险种代码级别信息表
     * @param premCItemCarSchema P车辆信息表
     * @param premCItemKindSchema P险别信息表
     * @param dblpremiumM 计算基数保费
     * @param premLRationSchema P费率表
     *
     * @return PremCalKindSchema
     */
    public PremCalKindSchema premCalCarItemKindS(PremPrpMainSchema premLMainSchema, PremPrpItemCarSchema premCItemCarSchema, PremPrpItemKindSchema premCItemKindSchema, double dblpremiumM, PremRateSchema premLRationSchema) throws UserException, Exception {
        // Same formula as kind Y, the caller's premiumM × rate / 100; premiumM 3000 and rate 5
        // give 150.
        boolean bResult = true;
        double dblBasePremium = 0;
        double dblrate = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int ratePeriod = 0;
        PremCalKindSchema premCalKindSchemaS = new PremCalKindSchema();
        try{
            try{
                //运行至此时已取得公式所需数据，注意到这里都没有加工处理

                dblrate = premLRationSchema.getRate(); //费率
                ratePeriod = premLRationSchema.getRatePeriod(); //费率计算基数

                //基准保费 = 计算基数保费 * 费率 / 100
                dblBenchMarkPremium = dblpremiumM * dblrate / 100;
                dblPremium = dblBenchMarkPremium;
            }catch (IndexOutOfBoundsException iobe) {
                bResult = false;

                logger.error("premCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)", iobe);
            }catch(NullPointerException npe) {
                bResult = false;

                logger.error("premCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)", npe);
            }catch (Exception e) {
                bResult = false;

                logger.error("premCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)", e);
            }
        }catch(Throwable t){

        }
        //保存计算结果
        premCalKindSchemaS.setPremium(dblPremium);
        premCalKindSchemaS.setRate(dblrate);
        premCalKindSchemaS.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchemaS.setBasePremium(dblBasePremium);
        premCalKindSchemaS.setRatePeriod(ratePeriod);
        premCalKindSchemaS.setCalResult(bResult);

        return premCalKindSchemaS;
    }

	public PremCalKindSchema premCalCarItemKindU(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			double dblpremiumA, 
			PremRateSchema premRateSchema) throws UserException, Exception {

		// A single try with no outer Throwable handler, so an Error raised by a getter reaches the
		// caller. Caller's premiumA × rate / 100: premiumA 5000 and rate 10 give 500. Base premium
		// is reported as 0.
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 比例
		double dblRate = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 实收保费
		double dblPremium = 0;
		// 费率期限
		int dblRatePeriod = 0;

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			dblRate = premRateSchema.getRate();
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 基准保费 = 商业A保费 * 费率
			dblBenchMarkPremium = dblpremiumA * dblRate / 100;
			// 实收保费 = 基准保费
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger
					.error(
							"premCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
							iobe);
		} catch (NullPointerException npe) {
			calResult = false;
			logger
					.error(
							"premCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
							npe);
		} catch (Exception e) {
			calResult = false;
			logger
					.error(
							"premCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
							e);
		}
		// 设置传出值
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	public PremCalKindSchema premCalCarItemKindN1(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {

		// Benchmark is the rate row's base premium; the local base premium is not assigned, so the
		// result's base premium field reads 0. Single try, so Errors reach the caller.
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 比例
		double dblRate = 0;
		// 保额
		double dblAmount = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
        // 实收保费
		double dblPremium = 0;
		// 费率期限
		int dblRatePeriod = 0;
		
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			dblAmount = premPrpItemKindSchema.getAmount();
			dblRate = premRateSchema.getRate();
			dblRatePeriod = premRateSchema.getRatePeriod();
			dblBenchMarkPremium = premRateSchema.getBasePremium();
			// 实收保费 = 基准保费
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger
					.error(
							"premCalCarItemKindN1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
							iobe);
		} catch (NullPointerException npe) {
			calResult = false;
			logger
					.error(
							"premCalCarItemKindN1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
							npe);
		} catch (Exception e) {
			calResult = false;
			logger
					.error(
							"premCalCarItemKindN1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
							e);
		}
		// 设置传出值
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	public PremCalKindSchema premCalCarItemKindOther(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Benchmark premium is base premium plus amount × rate / 100: base 200, amount 50000 and
		// rate 1 give 700. Single try, so Errors reach the caller.
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 保额
		double dblAmount = 0;
		double dblRate = 0;
		
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 实收保费
		double dblPremium = 0;
		// 费率期限
		int dblRatePeriod = 0;
		// 赔偿限额
		double dblUnitAmount = 0;
		// 份数
		double dblQuantity = 0;


		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			// Reads run in the order base, amount, rate, period; whichever fails first leaves the
			// later ones at zero while earlier reads are still reported.
			dblBasePremium = premRateSchema.getBasePremium();
			dblAmount = premPrpItemKindSchema.getAmount();
			dblRate = premRateSchema.getRate();
			// 费率期限
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 取得基准保费
			dblBenchMarkPremium = dblBasePremium + (dblAmount * dblRate) / 100;
			// 取得实收保费
			dblPremium = dblBenchMarkPremium ;
			
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger
					.error(
							"premCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
							iobe);
		} catch (NullPointerException npe) {
			calResult = false;
			logger
					.error(
							"premCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
							npe);
		} catch (Exception e) {
			logger
			.error(
					"premCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
					e);
			calResult = false;
		}
		// 设置传出值
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	public PremCalKindSchema premCalCarItemKindBM(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema,double dblPremiumB)
			throws UserException, Exception {

		// The rate table row is not consulted: the rate is a fixed percentage chosen from the
		// coverage line's mode code B and the vehicle's use-nature code, and the benchmark is
		// premium B × that rate / 100. Premium B 2000 with level "3" and use nature "84" gives
		// rate 20 and benchmark 400; level "2" gives rate 12 and 240. Rate period and base premium
		// are reported as 0.
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;		
		// 保额
		double dblAmount = 0.0;	
		// 比例
		double dblRate = 0;	
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 实收保费
		double dblPremium = 0;
		// 费率期限
		int dblRatePeriod = 0;
		// 赔偿限额
		double dblUnitAmount = 0;
		// 份数
		double dblQuantity = 0;
		// 车辆风险等级
		String strRiskLevel = "";
		// 车辆使用性质
		String strUseNatureCode = "";

		
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			//传入的B保费为0时，取险别上的B保费
			if (dblPremiumB==0){
				// Only an exact zero triggers the fallback; any other caller value is used as
				// given.
				dblPremiumB = premPrpItemKindSchema.getPremiumB();
			}
			dblAmount = premPrpItemKindSchema.getAmount();
			//车辆风险等级
			strRiskLevel = premPrpItemKindSchema.getModeCodeB();			
			//车辆使用性质
			strUseNatureCode = premPrpItemCarSchema.getUseNatureCode();
			// The level tests are separate ifs, but each compares with a different literal, so at
			// most one sets the rate. Any level other than "1", "2" or "3" leaves the rate at 0,
			// and a null level throws NullPointerException, which is caught and reported as
			// calResult false with zero figures.
			if (strRiskLevel.equals("1")){
				dblRate = 0;	
			}
			if (strRiskLevel.equals("2")){
				dblRate = 12;	
			}
			// Under level "3" only use-nature codes 83 through 92 set a rate; any other code,
			// including an empty string, leaves it at 0 while calResult stays true. A null
			// use-nature code throws only when the level is "3".
			if (strRiskLevel.equals("3")){
				if (strUseNatureCode.equals("83")||strUseNatureCode.equals("84")||strUseNatureCode.equals("85")){
					dblRate = 20;
				}
				if (strUseNatureCode.equals("86")||strUseNatureCode.equals("87")||strUseNatureCode.equals("88")||
					strUseNatureCode.equals("89")||strUseNatureCode.equals("90")||strUseNatureCode.equals("91")||
					strUseNatureCode.equals("91")||strUseNatureCode.equals("92")){
					dblRate = 25;
				}
			}
			 // 	用B保费乘以比例得到基准保费			
			dblBenchMarkPremium = dblPremiumB * dblRate / 100;
			dblPremium = dblBenchMarkPremium ;			
			
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("premCalCarItemKindBM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",iobe);
		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("premCalCarItemKindBM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",npe);
		} catch (Exception e) {
			calResult = false;
			logger.error("premCalCarItemKindBM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",e);
		}
		// 设置传出值
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

    /**
     * Benchmark premium is base premium plus amount × rate / 100, then multiplied by the rate
     * row's rate1 and rate3 factors. Base 500, amount 100000 and rate 1.2 give 1700; with rate1
     * 1.1 and rate3 0.9 it becomes 1683. The rate period is not read, so the result reports 0.
     */
    public PremCalKindSchema newPremCalCarItemKindA(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {

		// 实收保费
		double premium = 0;
		// 比例
		double rate = 0;
		// 基准保费
		double benchmarkPremium = 0;
		// 基准保费
		double basePremium = 0;
		// 购置价
		double purchasePrice = 0;
		// 费率期限
		int ratePeriod = 0;
		//保额
		double amount = 0;
		// 是否有异常值 true：无异常 false：有异常
		boolean calResult = true;
		// 车龄折扣率
		double discount = 0;
		//厂牌浮动率
		double rate1 = 1;
		//无赔偿折扣
		double rate3 = 1;		
		//车种类型
		String strKindCode = premPrpItemCarSchema.getCarKindCode();	
		
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			// rate1 and rate3 start at 1 but are replaced by the table values before use, so a
			// failure before they are read leaves the benchmark at 0 regardless.
			basePremium = premRateSchema.getBasePremium();
			purchasePrice =  premPrpItemCarSchema.getPurchasePrice();
			amount = premPrpItemKindSchema.getAmount();
			rate =  premRateSchema.getRate();
			rate1 = premRateSchema.getRate1();
			rate3 =premRateSchema.getRate3();
			// The two factors multiply the whole figure, base premium included, not just the rated
			// amount.
			benchmarkPremium = basePremium  +  amount*rate /  100;	
			benchmarkPremium = benchmarkPremium * rate1* rate3;
		} catch (IndexOutOfBoundsException iobe) {
			// Unlike the other methods' handlers these write nothing to the log, so a failure here
			// is visible only as calResult false.
			calResult = false;
		} catch (NullPointerException npe) {
			calResult = false;
		} catch (Exception e) {
			calResult = false;
		}
		// 取得实收保费
		premium = benchmarkPremium;
		// 设置传出值
		premCalKindSchema.setPremium(premium);
		premCalKindSchema.setRate(rate);
		premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
		premCalKindSchema.setBasePremium(basePremium);
		premCalKindSchema.setRatePeriod(ratePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * For amounts over 1,000,000 the benchmark depends on the risk code, checked in order:
	 * main-policy 0503, then main-policy 0506, 0576 or 0586, then the coverage line's own risk
	 * code 0504, then a general coefficient formula. Amounts up to and including 1,000,000 take
	 * the base premium. No try surrounds the method, so a null schema or risk code throws to the
	 * caller.
	 */
	public PremCalKindSchema newPremCalCarItemKindB(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {

		// 实收保费
		double premium = 0;
		// 比例
		double rate = 0;
		// 基准保费
		double benchmarkPremium = 0;
		// 基准保费
		double basePremium = 0;
		// 费率期限
		int ratePeriod = 0;
		// 是否有异常值 true：无异常 false：有异常
		boolean calResult = true;
		double premiumA = 0;
		double premiumB = 0;
		double n = 0;
		double coefficient1 = 0.0;
		double coefficient2 = 0.0;
		double[] dblcoefficient = new double[2];
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		//险种代码
		String riskcode = premPrpMainSchema.getRiskCode();
		// The main-policy risk code was fetched before this check, so a null main-policy schema
		// throws even for a zero amount; a zero amount then returns at once with calResult false
		// and zero figures, as in premCalCarItemKindB. trim is applied only in the upper tier,
		// where a null code would throw.
		if (premPrpItemKindSchema.getAmount() == 0) {
			calResult = false;
			// 设置传出值
			premCalKindSchema.setPremium(premium);
			premCalKindSchema.setRate(rate);
			premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
			premCalKindSchema.setRatePeriod(ratePeriod);
			premCalKindSchema.setCalResult(calResult);
			return premCalKindSchema;
		}
		// Unlike premCalCarItemKindB the threshold test is inclusive, so exactly 1,000,000 takes
		// the base premium.
		double amountItemKind = premPrpItemKindSchema.getAmount();
		//1.  计算B项基准保费
		//1.1 当保额<=100万时
		 if (amountItemKind <= 1000000) {
		    // In this tier the amount does not scale the premium; every amount up to 1,000,000
		    // gets the same figure.
		    benchmarkPremium = premRateSchema.getBasePremium();
	     } else if (riskcode.trim().equals("0503")) {
	    	//1.2 当险种为0503时
	    	 premiumA = premRateSchema.getBasePremium();
			 premiumB = premRateSchema.getBasePremiumB();
			 // n counts the 500,000 steps above 1,000,000 and each step adds 0.9 × (A − B): amount
			 // 2,000,000, A 1000 and B 800 give n 2 and 1000 + 0.9 × 2 × 200 = 1360.
			 n = (amountItemKind - 1000000) / 500000;
			 benchmarkPremium = premiumA + 0.9 * n * (premiumA - premiumB);
		} else if (riskcode.trim().equals("0506")
				|| riskcode.trim().equals("0576")
				|| riskcode.trim().equals("0586")) {
			//1.3 当险种为0506、0576或0586时
			premiumA = premRateSchema.getBasePremium();
			premiumB = premRateSchema.getBasePremiumB();
			// Here n counts steps from zero, so n − 2 is the number of steps above 1,000,000, and
			// the step gain is damped by (1 − 0.005 × n): amount 2,000,000 with A 1000 and B 800
			// gives n 4 and 2 × 200 × 0.98 + 1000 = 1392.
			n = amountItemKind / 500000;
			benchmarkPremium = (n - 2) * (premiumA - premiumB)
					* (1 - n * 0.005) + premiumA;
		} else if (premPrpItemKindSchema.getRiskCode().equals("0504")) {
			//1.4 当险别的险种为0504时
			premiumA = premRateSchema.getBasePremium();
			// The 0504 test reads the coverage line's risk code without trim, unlike the
			// main-policy code above; the step gain is 0.9 × (A − 180), so amount 2,000,000 and A
			// 1000 give 1000 + 0.9 × 2 × 820 = 2476.
			n = (amountItemKind - 1000000) / 500000;
			benchmarkPremium = premiumA + 0.9 * n
					* (premiumA - 180);
		} else {
			//其他险种按系数计算
			premiumA = premRateSchema.getBasePremium();
			n = amountItemKind / 500000;
			// Same coefficient formula as premCalCarItemKindB, with 1.05 and 0.025 from the same
			// helper: amount 1,500,000 and A 1000 give 1462.5.
			dblcoefficient = getPremCalCarCoefficientB(premPrpItemCarSchema);
			coefficient1 = dblcoefficient[0];
			coefficient2 = dblcoefficient[1];
			benchmarkPremium = (premiumA * n * (coefficient1 - coefficient2 * n)) / 2;
		}
		premium = benchmarkPremium;
		// 设置传出值
		premCalKindSchema.setPremium(premium);
		premCalKindSchema.setRate(rate);
		premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
		premCalKindSchema.setRatePeriod(ratePeriod);
		premCalKindSchema.setBasePremium(basePremium);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}
	
	/**
	 * Returns a new array holding 0.1 and 0.0025 on each call; the vehicle schema is not read.
	 * newPremCalCarItemKindW uses index 0 as the constant growth factor and index 1 as the one
	 * multiplied by n.
	 */
	private double[] getPremCalCarCoefficientBNew(PremPrpItemCarSchema premPrpItemCarSchema)
	throws UserException, Exception {
        
		double[] dblcoefficient = new double[2];
		dblcoefficient[0] = 0.1;
		dblcoefficient[1] = 0.0025;
		return dblcoefficient;
	}

	/**
	 * Same arithmetic as premCalCarItemKindB23, 1.2 × (current base − prior base) plus 132 unless
	 * the mode code is "1", but with a single try, so Errors are not absorbed. Current 800 and
	 * prior 600 give 240 for mode "1" and 372 otherwise.
	 */
	public PremCalKindSchema newPremCalCarItemKindB23(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchemaCurr,
			PremRateSchema premRateSchemaPrior) throws UserException, Exception {

		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;		
		// 成数
		double dblRate = 0;	
		// 保额
		double dblAmount = 0;	
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 实收保费
		double dblPremium = 0;
		// 费率期限
		int dblRatePeriod = 0;
	
		double x = 0;
		double y = 0;
		
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			x = premRateSchemaPrior.getBasePremium();
			y = premRateSchemaCurr.getBasePremium();
			// A null mode code throws NullPointerException here, caught as calResult false with
			// the benchmark still zero.
			if (premPrpItemKindSchema.getModeCode().equals("1")) {
			    dblBenchMarkPremium = (y-x) * 1.2;
			} else {
			    //其他模式
			    dblBenchMarkPremium = (y-x) * 1.2 + 132;
			}
		    dblRate =   0;	
		    //费率期限
		    dblRatePeriod = premRateSchemaCurr.getRatePeriod();
			dblPremium = dblBenchMarkPremium ;		
			
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("newPremCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)",iobe);
		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("newPremCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)",npe);
		} catch (Exception e) {
			calResult = false;
			logger.error("newPremCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)",e);
		}
		// 设置传出值
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * Base premium plus amount × rate / 100, as premCalCarItemKindC but with a single try; base
	 * 400, amount 100000 and rate 0.5 give 900.
	 */
	public PremCalKindSchema newPremCalCarItemKindC(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {

		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;		
		double dblRate = 0;	
		// 保额
		double dblAmount = 0;	
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 实收保费
		double dblPremium = 0;
		// 费率期限
		int dblRatePeriod = 0;
		
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			dblBasePremium = premRateSchema.getBasePremium();
			 //成数
			dblRate = premRateSchema.getRate();
			
			dblAmount = premPrpItemKindSchema.getAmount();
			//基准保费	
			dblBenchMarkPremium = dblBasePremium +  dblAmount*dblRate /  100;	
			dblRatePeriod = premRateSchema.getRatePeriod();
			dblPremium = dblBenchMarkPremium ;		
			
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("newPremCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("newPremCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
		} catch (Exception e) {
			calResult = false;
			logger.error("newPremCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
		}
		// 设置传出值
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}


	/**
	 * G
	 * 【公式】基准保费 = 基本保费 + 保险金额 * (费率/100，保留四位小数)
	 *        保费 = 基准保费
	 */
	public PremCalKindSchema newPremCalCarItemKindG(PremPrpMainSchema premPrpMainSchema,
											PremPrpItemCarSchema premPrpItemCarSchema,
											PremPrpItemKindSchema premPrpItemKindSchema,
											PremRateSchema PremRateSchema) throws UserException, Exception {
		// The rate is first divided by 100 and rounded to four decimals, then applied: rate
		// 0.12345 becomes 0.0012345, formatted as "00.0012" and read back as 0.0012, so amount
		// 100000 adds 120 instead of 123.45. A rate of 1.5 gives 0.015, which the rounding leaves
		// as is.
		boolean calResult = true; // 计算结果(true：成功；false：失败) 
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int   dblRatePeriod = 0; 
		// The pattern forces at least two integer digits, giving text like "00.0012", which
		// parseDouble accepts; rounding is DecimalFormat's default half-even.
		DecimalFormat decFormat = new DecimalFormat("00.0000");
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		try {
			//get保額
			dblBasePremium = PremRateSchema.getBasePremium();
			dblRate= PremRateSchema.getRate();
			dblAmount=premPrpItemKindSchema.getAmount();
			// Only the rate fraction is rounded; the product with the amount and the added base
			// premium are not.
			dblBenchMarkPremium  =dblBasePremium+dblAmount*Double.parseDouble(decFormat.format(dblRate/100)) ;
			dblRatePeriod = PremRateSchema.getRatePeriod();
			//保费=基准保费
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("newPremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);

		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("newPremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);

		} catch (Exception e) {
			calResult = false;
			logger.error("newPremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);

		} finally {
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	   /*
	    * D1
	    * 基准保费=单位保额*数量*费率/100
	    * 投保座位数少于车辆座位数时，基准保费和费率乘以1.8
	    * 保费=基准保费
	 */
	public PremCalKindSchema newPremCalCarItemKindD1(PremPrpMainSchema premPrpMainSchema,
											PremPrpItemCarSchema premPrpItemCarSchema,
											PremPrpItemKindSchema premPrpItemKindSchema,
											double dblSeatCount,
											PremRateSchema PremRateSchema) throws UserException, Exception {
		// Same as premCalCarItemKindD1: unit amount 8000, quantity 5 and rate 0.5 give 200, and
		// 360 with rate 0.9 when dblSeatCount is below the vehicle's seat count.
		boolean calResult = true; // 计算结果(true：成功；false：失败) 
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int   dblRatePeriod = 0; 
		double dblUnitAmount = 0; 
		double dblQuantity = 0; 
		int iSeatCount=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		try {
			dblUnitAmount = premPrpItemKindSchema.getUnitAmount();
			dblQuantity = premPrpItemKindSchema.getQuantity();
			
			dblRate = PremRateSchema.getRate();
			dblRatePeriod = PremRateSchema.getRatePeriod();
			
			dblBenchMarkPremium = (dblUnitAmount*dblQuantity)*dblRate/100;
			// The seat count is read after the benchmark is set, so a failure here leaves the
			// unadjusted benchmark in the result with premium zero.
			iSeatCount = premPrpItemCarSchema.getSeatCount();
			
			//当实际载客人数不按审批载客人数缴纳保费,乘以调整率1.8
			if (dblSeatCount<iSeatCount){
				dblBenchMarkPremium = dblBenchMarkPremium*1.8;
				dblRate  = dblRate*1.8;
			}
			
			
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("newPremCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",iobe);

		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("newPremCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",npe);

		} catch (Exception e) {
			calResult = false;
			logger.error("newPremCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",e);

		} finally {
		}
		// As in premCalCarItemKindD1, the rate is rounded to five decimals after the try, even on
		// failure, while benchmark and premium keep full precision.
		DecimalFormat decFormat = new DecimalFormat("##0.00000");		
		dblRate = Double.parseDouble(decFormat.format(dblRate));
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/*
	 * D2
	 * 公式基准保费=基本保费+((保险金额-20000)*费率/100)
	 */
	public PremCalKindSchema newPremCalCarItemKindD2(PremPrpMainSchema premPrpMainSchema,
											PremPrpItemCarSchema premPrpItemCarSchema,
											PremPrpItemKindSchema premPrpItemKindSchema,
											PremRateSchema PremRateSchema) throws UserException, Exception {
		// Base 250, amount 30000 and rate 1.5 give 250 + 10000 × 0.015 = 400; single try, so
		// Errors reach the caller.
		boolean calResult = true; // 计算结果(true：成功；false：失败) 
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int   dblRatePeriod = 0; 
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		try {
			/*
			 * 基准保费=基本保费+((保险金额-20000)*费率/100)
			 */
			//get保額
			dblBasePremium = PremRateSchema.getBasePremium();
			dblAmount=premPrpItemKindSchema.getAmount();
			dblRate= PremRateSchema.getRate();
			dblRatePeriod = PremRateSchema.getRatePeriod();
			dblBenchMarkPremium  =dblBasePremium+(dblAmount-20000)*dblRate/100 ;
			//保费=基准保费
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("newPremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);

		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("newPremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);

		} catch (Exception e) {
			calResult = false;
			logger.error("newPremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);

		} finally {
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/*
	 * F
	 * 公式基准保费=投保时车价*费率/100（保留两位小数）
	 *     保费=基准保费
	 */
	public PremCalKindSchema newPremCalCarItemKindF(PremPrpMainSchema premPrpMainSchema,
											PremPrpItemCarSchema premPrpItemCarSchema,
											PremPrpItemKindSchema premPrpItemKindSchema,
											PremRateSchema PremRateSchema) throws UserException, Exception {
		// Purchase price 123456 and rate 0.37 give 456.7872, stored as 456.79; the coverage amount
		// is not read.
		boolean calResult = true; // 计算结果(true：成功；false：失败) 
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int   dblRatePeriod = 0; 
		double dblPurchasePrice = 0; 
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		
		try {
			dblRate = PremRateSchema.getRate();
			dblRatePeriod = PremRateSchema.getRatePeriod();
			dblPurchasePrice = premPrpItemCarSchema.getPurchasePrice();
			// Premium takes the rounded benchmark, while the rate is reported as read.
			dblBenchMarkPremium=Double.parseDouble(idecimalFormat.format(dblPurchasePrice*dblRate/100));
			dblPremium = dblBenchMarkPremium;
			
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("newPremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);

		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("newPremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);

		} catch (Exception e) {
			calResult = false;
			logger.error("newPremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);

		} finally {
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/*
	 * Z
	 * 公式		基准保费=保险金额*费率/100
	 */
	public PremCalKindSchema newPremCalCarItemKindZ(PremPrpMainSchema premPrpMainSchema,
											PremPrpItemCarSchema premPrpItemCarSchema,
											PremPrpItemKindSchema premPrpItemKindSchema,
											PremRateSchema PremRateSchema) throws UserException, Exception {
		// Amount 80000 and rate 0.35 give 280; base premium is not read and is reported as 0.
		boolean calResult = true; // 计算结果(true：成功；false：失败) 
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int   dblRatePeriod = 0; 
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		try {
			//get保額
			dblAmount=premPrpItemKindSchema.getAmount();
			dblRate= PremRateSchema.getRate();
			dblRatePeriod = PremRateSchema.getRatePeriod();
			dblBenchMarkPremium  =(dblAmount)*dblRate/100 ;
			//保费=基准保费
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("newPremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);

		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("newPremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);

		} catch (Exception e) {
			calResult = false;
			logger.error("newPremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);

		} finally {
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

   /*******************************************************************************************************************
    * E
    * 公式 基准保费 = 保险金额 * 费率/100
    *      保费 = 基准保费
    ******************************************************************************************************************/
	public PremCalKindSchema newPremCalCarItemKindE(PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema PremRateSchema) throws UserException, Exception {
		// Same arithmetic as newPremCalCarItemKindZ; amount 60000 and rate 0.5 give 300.
		boolean calResult = true; // 计算结果(true：成功；false：失败) 
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int   dblRatePeriod = 0; 
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		
		try {
			dblAmount=premPrpItemKindSchema.getAmount();
			dblRate = PremRateSchema.getRate();
			dblRatePeriod = PremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblAmount*dblRate/100;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("newPremCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);

		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("newPremCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);

		} catch (Exception e) {
			calResult = false;
			logger.error("newPremCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);

		} finally {
		}

		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	 /*
     * L
	   基准保费=基本保费
	   保费=基准保费
	 */
	public PremCalKindSchema newPremCalCarItemKindL(PremPrpMainSchema premPrpMainSchema,
											PremPrpItemCarSchema premPrpItemCarSchema,
											PremPrpItemKindSchema premPrpItemKindSchema,
											PremRateSchema PremRateSchema) throws UserException, Exception {
		// Benchmark is the base premium with no rate-period switch and no 200 floor, unlike
		// premCalCarItemKindL; rate and period are still read and reported.
		boolean calResult = true; // 计算结果(true：成功；false：失败) 
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int   dblRatePeriod = 0; 
		double dblPurchasePrice = 0; 
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		
		try {
			DecimalFormat iDecimalFormat = new DecimalFormat("0.00");
			dblRate = PremRateSchema.getRate();
			dblBasePremium = PremRateSchema.getBasePremium();
			dblRatePeriod = PremRateSchema.getRatePeriod();
			dblPurchasePrice = premPrpItemCarSchema.getPurchasePrice();
			dblBenchMarkPremium = dblBasePremium;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("newPremCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);

		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("newPremCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);

		} catch (Exception e) {
			calResult = false;
			logger.error("newPremCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);

		} finally {
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/*
	 * T
	 * 公式基准保费=单位保额*数量*费率/100
	 */
	public PremCalKindSchema newPremCalCarItemKindT(PremPrpMainSchema premPrpMainSchema,
											PremPrpItemCarSchema premPrpItemCarSchema,
											PremPrpItemKindSchema premPrpItemKindSchema,
											PremRateSchema PremRateSchema) throws UserException, Exception {
		// Unit amount 10000, quantity 2 and rate 1 give 200; the coverage amount itself is not
		// read.
		boolean calResult = true; // 计算结果(true：成功；false：失败) 
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int   dblRatePeriod = 0; 
		double dblUnitAmount = 0;
		double dblQuantity = 0; 

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		try {
			dblUnitAmount = premPrpItemKindSchema.getUnitAmount();//是否应该是保险金额呢？
			dblQuantity = premPrpItemKindSchema.getQuantity();
			dblRate = PremRateSchema.getRate();
			dblRatePeriod = PremRateSchema.getRatePeriod();
			dblBenchMarkPremium=dblUnitAmount*dblQuantity*dblRate/100;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("newPremCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);

		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("newPremCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);

		} catch (Exception e) {
			calResult = false;
			logger.error("newPremCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);

		} finally {
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

/**
 * Premium calculation methods for car insurance items, each building a
 * PremCalKindSchema result.
 */

	/**
	 * 脚踏两用车
	 * 
	 * @param premPrpMainSchema
	 * @param premPrpItemCarSchema
	 * @param premPrpItemKindSchema
	 * @param premRateSchema
	 * @param dblPremiumB
	 * @return
	 */
	public PremCalKindSchema newPremCalCarItemKindW(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema, double dblPremiumB)
			throws UserException, Exception {
		// 记录计算规则参数
		boolean calResult = true;
		// The rate is applied after the tiered figure, not to the amount, so it acts as a
		// percentage of the tier premium; the result reports the rate row's base premium, rate and
		// period.
		double dblBasePremium = 0;
		double dblAmount = 0;
		double dblRate = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int dblRatePeriod = 0;
		double dblUnitAmount = 0;
		double dblQuantity = 0;
		double dblpremiumA = 0;
		double n = 0;
		double coefficient1 = 0;
		double coefficient2 = 0;
		double[] dblcoefficient = new double[2];

		// The kind code is fetched outside the try, so a null vehicle schema throws to the caller;
		// a null or empty kind code is touched only at the halving test, inside the try.
		String carKindCode = premPrpItemCarSchema.getCarKindCode();

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		// 其他错误一律忽略
		try {
			try {
				dblBasePremium = premRateSchema.getBasePremium();
				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();

				// 如果限额大于100万,其基准保费 = B + B*n*(A-C*n)
				// B：限额100万的基础保费。 A、C：系数。
				// n:（限额-100万）/50万
				double dblAmountItemKind = premPrpItemKindSchema.getAmount();
				// Inclusive threshold; at exactly 1,000,000 the other branch would give n 0 and
				// also A, so both agree at the boundary.
				if (dblAmountItemKind <= 1000000) {
					dblBenchMarkPremium = premRateSchema.getBasePremium();

				} else {
					dblpremiumA = premRateSchema.getBasePremium();

					n = (dblAmountItemKind - 1000000) / 500000;
					dblcoefficient = getPremCalCarCoefficientBNew(premPrpItemCarSchema);
					coefficient1 = dblcoefficient[0];
					coefficient2 = dblcoefficient[1];

					// Amount 2,000,000 and A 1000 give n 2 and 1000 + 1000 × 2 × (0.1 − 0.005) =
					// 1190; with rate 20 the next step makes 238.
					dblBenchMarkPremium = dblpremiumA
							+ dblpremiumA * n * (coefficient1 - coefficient2 * n);

				}
				dblBenchMarkPremium = dblBenchMarkPremium * dblRate / 100;

				// substring(0, 1) on an empty kind code throws StringIndexOutOfBoundsException, a
				// subtype of IndexOutOfBoundsException, so the first handler catches it; by then
				// the benchmark holds the rated figure but the premium stays zero. A kind code
				// starting with "G" halves the 238 above to 119.
				if (carKindCode.substring(0, 1).equals("G"))
					dblBenchMarkPremium = dblBenchMarkPremium / 2;
				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",
								iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",
								npe);
			} catch (Exception e) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",
								e);
			}
		} catch (Throwable e) {
		}
		// 设置计算结果:保费，费率，基础保费，标准保费,费率年限
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 摩托车自燃损失险
	 */
	public PremCalKindSchema newPremCalCarItemKindH(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 记录计算规则参数
		boolean calResult = true;
		// Amount 30000 and rate 0.8 give 240; base premium is not read and is reported as 0.
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int dblRatePeriod = 0;

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		// 其他错误一律忽略
		try {
			try {
				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();

				dblBenchMarkPremium = dblAmount * dblRate / 100;
				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								npe);
			} catch (Exception e) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								e);
			}
		} catch (Throwable e) {
		}
		// 设置计算结果:保费，费率，基础保费，标准保费,费率年限
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 商业保险
	 */
	public PremCalKindSchema newPremCalCarItemKindX(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema, double dblpremiumA,
			double dblpremiumM) throws UserException, Exception {
		// 记录计算规则参数
		boolean calResult = true;
		// Same derived rate as premCalCarItemKindX, premiumA / premiumM × 100, so the benchmark
		// equals amount × premiumA / premiumM; premiumA 400, premiumM 1600 and amount 8000 give
		// rate 25 and benchmark 2000.
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int dblRatePeriod = 0;

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		// 其他错误一律忽略
		try {
			try {

				dblAmount = premPrpItemKindSchema.getAmount();
				// A zero premiumM gives Infinity or NaN here rather than an exception, so the
				// handlers do not run for it.
				dblRate = (dblpremiumA / dblpremiumM) * 100;
				dblRatePeriod = premRateSchema.getRatePeriod();

				dblBenchMarkPremium = dblAmount * dblRate / 100;
				dblPremium = dblBenchMarkPremium;

				// Each debug line is guarded by isDebugEnabled, so the string concatenation is
				// skipped when debug logging is off; the values logged are those just computed.
				if (logger.isDebugEnabled()) {
					logger.debug("newPremCalCarItemKindX(PremPrpMainSchema, "
							+ "PremPrpItemCarSchema, PremPrpItemKindSchema, "
							+ "PremRateSchema, double, double) - dblAmount=="
							+ dblAmount);
				}
				if (logger.isDebugEnabled()) {
					logger.debug("newPremCalCarItemKindX(PremPrpMainSchema, "
							+ "PremPrpItemCarSchema, PremPrpItemKindSchema, "
							+ "PremRateSchema, double, double) - dblRate=="
							+ dblRate);
				}
				if (logger.isDebugEnabled()) {
					logger.debug("newPremCalCarItemKindX(PremPrpMainSchema, "
							+ "PremPrpItemCarSchema, PremPrpItemKindSchema, "
							+ "PremRateSchema, double, double) - dblRatePeriod="
							+ dblRatePeriod);
				}
				if (logger.isDebugEnabled()) {
					logger.debug("newPremCalCarItemKindX(PremPrpMainSchema, "
							+ "PremPrpItemCarSchema, PremPrpItemKindSchema, "
							+ "PremRateSchema, double, double) - dblBenchMarkPremium="
							+ dblBenchMarkPremium);
				}
				if (logger.isDebugEnabled()) {
					logger.debug("newPremCalCarItemKindX(PremPrpMainSchema, "
							+ "PremPrpItemCarSchema, PremPrpItemKindSchema, "
							+ "PremRateSchema, double, double) - dblPremium=="
							+ dblPremium);
				}
				if (logger.isDebugEnabled()) {
					logger.debug("newPremCalCarItemKindX(PremPrpMainSchema, "
							+ "PremPrpItemCarSchema, PremPrpItemKindSchema, "
							+ "PremRateSchema, double, double) - dblpremiumA=="
							+ dblpremiumA);
				}

				if (logger.isDebugEnabled()) {
					logger.debug("newPremCalCarItemKindX(PremPrpMainSchema, "
							+ "PremPrpItemCarSchema, PremPrpItemKindSchema, "
							+ "PremRateSchema, double, double)");
				}
			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",
								iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",
								npe);
			} catch (Exception e) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",
								e);
			}
		} catch (Throwable e) {
		}

		// 保留5位小数
		DecimalFormat df = new DecimalFormat("##0.00000");
		// Rounded after the try, as in premCalCarItemKindX, so a failed calculation still has its
		// rate passed through the formatter and the premium keeps the full-precision rate.
		dblRate = Double.parseDouble(df.format(dblRate));

		// 设置计算结果:保费，费率，基础保费，标准保费,费率年限
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 摩托车损险
	 */
	public PremCalKindSchema newPremCalCarItemKindJ(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 记录计算规则参数
		boolean calResult = true;
		// Benchmark is the rate row's base premium; the local base premium is left unassigned, so
		// the result's base premium field is 0 as in premCalCarItemKindJ.
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int dblRatePeriod = 0;

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		// 其他错误一律忽略
		try {
			try {
				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();

				dblBenchMarkPremium = premRateSchema.getBasePremium();
				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								npe);
			} catch (Exception e) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								e);
			}
		} catch (Throwable e) {
		}
		// 设置计算结果:保费，费率，基础保费，标准保费,费率年限
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 摩托车盗抢险
	 */
	public PremCalKindSchema newPremCalCarItemKindK(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema, double dblpremiumA,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 记录计算规则参数
		boolean calResult = true;
		// Caller's premiumA × rate / 100: premiumA 1200 and rate 15 give 180.
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int dblRatePeriod = 0;

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		// 其他错误一律忽略
		try {
			try {

				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();

				dblBenchMarkPremium = dblpremiumA * dblRate / 100;
				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
								iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
								npe);
			} catch (Exception e) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
								e);
			}
		} catch (Throwable e) {
		}
		// 设置计算结果:保费，费率，基础保费，标准保费,费率年限
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 其他
	 */
	public PremCalKindSchema newPremCalCarItemKindOther(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 记录计算规则参数
		boolean calResult = true;
		// Base premium plus amount × rate / 100: base 150, amount 40000 and rate 0.5 give 350.
		// Same as premCalCarItemKindOther but with an outer Throwable handler.
		double dblBasePremium = 0;
		double dblAmount = 0;
		double dblRate = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int dblRatePeriod = 0;
		double dblUnitAmount = 0;
		double dblQuantity = 0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		// 其他错误一律忽略
		try {
			try {
				dblBasePremium = premRateSchema.getBasePremium();
				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();

				dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100;

				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								npe);
			} catch (Exception e) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								e);
			}
		} catch (Throwable e) {
		}
		// 设置计算结果:保费，费率，基础保费，标准保费,费率年限
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * <p>
	 * Method name: 摩托车商业不计免赔
	 * </p>
	 * <p>
	 * Description:摩托车商业不计免赔计算出来的金额 为纯保费
	 * </p>
	 * 
	 * @param premPrpMainSchema
	 * @param premPrpItemCarSchema
	 * @param premPrpItemKindSchema
	 * @param premRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindM(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 记录计算规则参数
		boolean calResult = true;
		// The rate applies to the main policy's premium A and premium B separately, then the rate
		// is recomputed from the result. Premium A 1000, premium B 500 and rate 15 give 150 + 75 =
		// 225, and 225 / 1500 × 100 = 15 again, so the recomputed figure equals the table rate
		// before Str.round is applied with 2.
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int dblRatePeriod = 0;
		double dblpremiumA = 0;
		double dblpremiumB = 0;
		DecimalFormat df = new DecimalFormat("0.00");

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		// 其他错误一律忽略
		try {
			try {

				dblpremiumA = premPrpMainSchema.getPremiumA(); // 自身保费
				dblpremiumB = premPrpMainSchema.getPremiumB(); // 挂车保费

				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();

				// The two terms add up to (A + B) × rate / 100, the same benchmark
				// newPremCalCarItemKindS computes.
				dblBenchMarkPremium = dblpremiumA * dblRate / 100 + dblpremiumB
						* dblRate / 100;
				dblPremium = dblBenchMarkPremium;
				// If premium A and B sum to zero the benchmark is also zero and the division is 0
				// / 0, which for doubles gives NaN rather than an exception.
				dblRate = Str.round(dblBenchMarkPremium / (dblpremiumA + dblpremiumB)
						* 100, 2);

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								npe);
			} catch (Exception e) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								e);
			}
		} catch (Throwable e) {
		}
		// 设置计算结果:保费，费率，基础保费，标准保费,费率年限
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * <p>
	 * Method name: 摩托车车损险不计赔
	 * </p>
	 * 
	 * @param premPrpMainSchema
	 * @param premPrpItemCarSchema
	 * @param premPrpItemKindSchema
	 * @param premRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindC7(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 记录计算规则参数
		boolean calResult = true;
		// Benchmark is the rate row's base premium, which is also reported as base premium; rate
		// and period are read and reported without entering the figure.
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int dblRatePeriod = 0;
		double dblPurchasePrice = 0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// 其他错误一律忽略
		try {
			try {
				DecimalFormat df = new DecimalFormat("0.00");

				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();
				dblPurchasePrice = premPrpItemCarSchema.getPurchasePrice();

				dblBenchMarkPremium = dblBasePremium;

				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindC7(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindC7(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								npe);
			} catch (Exception e) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindC7(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								e);
			}
		} catch (Throwable e) {
		}
		// 设置计算结果:保费，费率，基础保费，标准保费,费率年限
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}


    public PremCalKindSchema newPremCalCarItemKindG1(PremPrpMainSchema prpMainSchema, PremPrpItemCarSchema prpItemCarSchema, PremPrpItemKindSchema prpItemKindSchema, PremRateSchema prpRateSchema) throws UserException, Exception {
		// Base premium plus amount × rate / 100: base 100, amount 20000 and rate 1 give 300. The
		// rate period is not read, so the result reports 0 for it.
		double dblBenchMarkPremium = 0.0; //-- 标准保费
		double dblBasePremium = 0.0; //-- 基础保费
		double dblRate = 0.0; //-- 费率
		int dblRatePeriod = 0; //-- 折扣系数
		boolean calResult = true;
		double dblPremium = 0.0; //计算保费//-- 实际保费
		
		/*-- 计费金额 --*/  
	   double dblMoney = 0.0;
		/*-- 保额、赔偿限额                              --*/  
	   double dblAmount = 0.0;
	   
	    PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		try {
			
			//-- 获取基础保费
			dblBasePremium = prpRateSchema.getBasePremium();
			//-- 获取保额/赔偿限额
			dblAmount = prpItemKindSchema.getAmount();
			//-- 获取费率
			dblRate = prpRateSchema.getRate();
			//-- 获取标准保费
			dblBenchMarkPremium = dblBasePremium + ((dblAmount * dblRate ) / 100);
			
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindG1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindG1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindG1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		} finally {
			
        }
		
        premCalKindSchema.setPremium(dblPremium); //计算保费
        premCalKindSchema.setRate(dblRate); //计算费率
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //标准保费
        premCalKindSchema.setBasePremium(dblBasePremium); //基础保费
        premCalKindSchema.setRatePeriod(dblRatePeriod);  //折扣系数
        premCalKindSchema.setCalResult(calResult);
        
        return premCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindU(PremPrpMainSchema prpMainSchema, PremPrpItemCarSchema prpItemCarSchema, PremPrpItemKindSchema prpItemKindSchema, PremRateSchema prpRateSchema) throws UserException, Exception {
		// Benchmark is the vehicle's purchase price × rate / 100 with no rounding, unlike
		// premCalCarItemKindF: price 150000 and rate 0.3 give 450.
		boolean calResult = true;
		double dblBasePremium = 0.0; //-- 基础保费
		double dblRate = 0.0; //-- 费率
		double dblAmount = 0.0;
		double dblBenchMarkPremium = 0.0; //-- 标准保费
		double dblPremium = 0.0; //计算保费//-- 实际保费
		int  dblRatePeriod = 0;//-- 折扣系数
		double dblpremiumA = 0.0;
		double dblpremiumB = 0.0;
		double dblPurchasePrice = 0.0;
       DecimalFormat df2 = new DecimalFormat("0.00"); 
	   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			dblPurchasePrice = prpItemCarSchema.getPurchasePrice(); //新车购置价
			dblRate = prpRateSchema.getRate(); //-- 获取费率
			dblBasePremium = prpRateSchema.getBasePremium(); //-- 获取基础保费
			dblRatePeriod = prpRateSchema.getRatePeriod(); //获取折扣系数
			// A zero purchase price gives zero without error and calResult stays true.
			dblBenchMarkPremium = dblPurchasePrice*dblRate/100; //-- 获取标准保费
			dblPremium = dblBenchMarkPremium;
			
		} catch (IndexOutOfBoundsException iobe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		} finally {
			
        }
		
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate); //计算费率
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //标准保费
        premCalKindSchema.setBasePremium(dblBasePremium); //基础保费
        premCalKindSchema.setRatePeriod(dblRatePeriod);  //折扣系数
        premCalKindSchema.setCalResult(calResult);
        
        return premCalKindSchema;
	}
	
	public PremCalKindSchema newPremCalCarItemKindNX(PremPrpMainSchema prpMainSchema, PremPrpItemCarSchema prpItemCarSchema, PremPrpItemKindSchema prpItemKindSchema, PremRateSchema prpRateSchema) throws UserException, Exception {
		// Same reads and formula as newPremCalCarItemKindU; only the logged signature differs.
		boolean calResult = true;
		double dblBasePremium = 0.0; //-- 基础保费
		double dblRate = 0.0; //-- 费率
		double dblAmount = 0.0;
		double dblBenchMarkPremium = 0.0; //-- 标准保费
		double dblPremium = 0.0; //计算保费//-- 实际保费
		int  dblRatePeriod = 0;//-- 折扣系数
		double dblpremiumA = 0.0;
		double dblpremiumB = 0.0;
		double dblPurchasePrice = 0.0;
       DecimalFormat df2 = new DecimalFormat("0.00"); 
	   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			dblPurchasePrice = prpItemCarSchema.getPurchasePrice(); //新车购置价
			dblRate = prpRateSchema.getRate(); //-- 获取费率
			dblBasePremium = prpRateSchema.getBasePremium(); //-- 获取基础保费
			dblRatePeriod = prpRateSchema.getRatePeriod(); //获取折扣系数
			dblBenchMarkPremium = dblPurchasePrice*dblRate/100; //-- 获取标准保费
			dblPremium = dblBenchMarkPremium;
			
		} catch (IndexOutOfBoundsException iobe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindNX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindNX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindNX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		} finally {
			
        }
		
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate); //计算费率
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //标准保费
        premCalKindSchema.setBasePremium(dblBasePremium); //基础保费
        premCalKindSchema.setRatePeriod(dblRatePeriod);  //折扣系数
        premCalKindSchema.setCalResult(calResult);
        
        return premCalKindSchema;
	}	

	public PremCalKindSchema newPremCalCarItemKindNY(PremPrpMainSchema prpMainSchema, PremPrpItemCarSchema prpItemCarSchema, PremPrpItemKindSchema prpItemKindSchema, PremRateSchema prpRateSchema) throws UserException, Exception {
		// Same reads and formula as newPremCalCarItemKindU and NX; only the logged signature
		// differs.
		boolean calResult = true;
		double dblBasePremium = 0.0; //-- 基础保费
		double dblRate = 0.0; //-- 费率
		double dblAmount = 0.0;
		double dblBenchMarkPremium = 0.0; //-- 标准保费
		double dblPremium = 0.0; //计算保费//-- 实际保费
		int  dblRatePeriod = 0;//-- 折扣系数
		double dblpremiumA = 0.0;
		double dblpremiumB = 0.0;
		double dblPurchasePrice = 0.0;
       DecimalFormat df2 = new DecimalFormat("0.00"); 
	   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			dblPurchasePrice = prpItemCarSchema.getPurchasePrice(); //新车购置价
			dblRate = prpRateSchema.getRate(); //-- 获取费率
			dblBasePremium = prpRateSchema.getBasePremium(); //-- 获取基础保费
			dblRatePeriod = prpRateSchema.getRatePeriod(); //获取折扣系数
			dblBenchMarkPremium = dblPurchasePrice*dblRate/100; //-- 获取标准保费
			dblPremium = dblBenchMarkPremium;
			
		} catch (IndexOutOfBoundsException iobe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindNY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindNY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindNY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		} finally {
			
        }
		
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate); //计算费率
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //标准保费
        premCalKindSchema.setBasePremium(dblBasePremium); //基础保费
        premCalKindSchema.setRatePeriod(dblRatePeriod);  //折扣系数
        premCalKindSchema.setCalResult(calResult);
        
        return premCalKindSchema;
	}	

	public PremCalKindSchema newPremCalCarItemKindP(PremPrpMainSchema prpMainSchema, PremPrpItemCarSchema prpItemCarSchema, PremPrpItemKindSchema prpItemKindSchema, PremRateSchema prpRateSchema) throws UserException, Exception {
		// Rates the main policy's premium A: premium A 3000 and rate 10 give 300. The base premium
		// is read and reported but not added.
		boolean calResult = true;
		double dblBasePremium = 0.0; //-- 基础保费
		double dblRate = 0.0; //-- 费率
		double dblAmount = 0.0;
		double dblBenchMarkPremium = 0.0; //-- 标准保费
		double dblPremium = 0.0; //计算保费//-- 实际保费
		int  dblRatePeriod = 0;//-- 折扣系数
		double dblpremiumA = 0.0;
		double dblpremiumB = 0.0;
		
       DecimalFormat df2 = new DecimalFormat("0.00"); 
	   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			// The main-policy schema is read first, so a null one fails before any rate figure is
			// taken.
			dblpremiumA = prpMainSchema.getPremiumA();
			dblRate = prpRateSchema.getRate(); //-- 获取费率
			dblBasePremium = prpRateSchema.getBasePremium(); //-- 获取基础保费
			dblRatePeriod = prpRateSchema.getRatePeriod(); //获取折扣系数
			dblBenchMarkPremium = dblpremiumA*dblRate/100; //-- 获取标准保费
			dblPremium = dblBenchMarkPremium;
			
		} catch (IndexOutOfBoundsException iobe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindP(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindP(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindP(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		} finally {
			
        }
		
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate); //计算费率
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //标准保费
        premCalKindSchema.setBasePremium(dblBasePremium); //基础保费
        premCalKindSchema.setRatePeriod(dblRatePeriod);  //折扣系数
        premCalKindSchema.setCalResult(calResult);
        
        return premCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindX3(PremPrpMainSchema prpMainSchema, PremPrpItemCarSchema prpItemCarSchema, PremPrpItemKindSchema prpItemKindSchema, PremRateSchema prpRateSchema) throws UserException, Exception {
		// Premium is the rate row's base premium, and the setters below copy that same premium
		// into the benchmark and base premium fields; rate and period are reported but do not
		// enter the figure.
		boolean calResult = true;
		double dblBasePremium = 0.0; //-- 基础保费
		double dblRate = 0.0; //-- 费率
		double dblAmount = 0.0;
		double dblBenchMarkPremium = 0.0; //-- 标准保费
		double dblPremium = 0.0; //计算保费//-- 实际保费
		int  dblRatePeriod = 0;//-- 折扣系数
		double dblpremiumA = 0.0;
		double dblpremiumB = 0.0;
		
       DecimalFormat df2 = new DecimalFormat("0.00"); 
	   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			dblpremiumA = prpMainSchema.getPremiumA();
			dblRate = prpRateSchema.getRate(); //-- 获取费率
			dblBasePremium = prpRateSchema.getBasePremium(); //-- 获取基础保费
			dblRatePeriod = prpRateSchema.getRatePeriod(); //获取折扣系数
			dblPremium = dblBasePremium;
			
		} catch (IndexOutOfBoundsException iobe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindX3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindX3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindX3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		} finally {
			
        }
		
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate); //计算费率
        // Because benchmark and base premium both come from the premium, a failure before the base
        // premium is read reports zero for all three.
        premCalKindSchema.setBenchmarkPremium(dblPremium); //标准保费
        premCalKindSchema.setBasePremium(dblPremium); //基础保费
        premCalKindSchema.setRatePeriod(dblRatePeriod);  //折扣系数
        premCalKindSchema.setCalResult(calResult);
        
        return premCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindS(PremPrpMainSchema prpMainSchema, PremPrpItemCarSchema prpItemCarSchema, PremPrpItemKindSchema prpItemKindSchema, PremRateSchema prpRateSchema) throws UserException, Exception {
		// Rates the sum of the main policy's premium A and premium B: 2000 and 1000 with rate 5
		// give 150.
		boolean calResult = true;
		double dblBasePremium = 0.0; //-- 基础保费
		double dblRate = 0.0; //-- 费率
		double dblAmount = 0.0;
		double dblBenchMarkPremium = 0.0; //-- 标准保费
		double dblPremium = 0.0; //计算保费//-- 实际保费
		int  dblRatePeriod = 0;//-- 折扣系数
		double dblpremiumA = 0.0;
		double dblpremiumB = 0.0;
		
       DecimalFormat df2 = new DecimalFormat("0.00"); 
	   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			dblpremiumA = prpMainSchema.getPremiumA();
			dblpremiumB = prpMainSchema.getPremiumB();
			dblRate = prpRateSchema.getRate(); //-- 获取费率
			dblBasePremium = prpRateSchema.getBasePremium(); //-- 获取基础保费
			dblRatePeriod = prpRateSchema.getRatePeriod(); //获取折扣系数
			dblBenchMarkPremium = (dblpremiumA+dblpremiumB)*dblRate/100; //-- 获取标准保费
			dblPremium = dblBenchMarkPremium;
			
		} catch (IndexOutOfBoundsException iobe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		} finally {
			
        }
		
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate); //计算费率
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //标准保费
        premCalKindSchema.setBasePremium(dblBasePremium); //基础保费
        premCalKindSchema.setRatePeriod(dblRatePeriod);  //折扣系数
        premCalKindSchema.setCalResult(calResult);
        
        return premCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindK16(PremPrpMainSchema prpMainSchema, PremPrpItemCarSchema prpItemCarSchema, PremPrpItemKindSchema prpItemKindSchema, PremRateSchema prpRateSchema) throws UserException, Exception {
		// Purchase price × rate / 100 without rounding, like newPremCalCarItemKindU; price 90000
		// and rate 0.4 give 360.
		boolean calResult = true;
		double dblBasePremium = 0.0; //-- 基础保费
		double dblRate = 0.0; //-- 费率
		double dblBenchMarkPremium = 0.0; //-- 标准保费
		double dblPremium = 0.0; //计算保费//-- 实际保费
		int  dblRatePeriod = 0;//-- 折扣系数
		double dblPurchasePrice = 0.0;
	   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			DecimalFormat df2 = new DecimalFormat("0.00");
			dblRate = prpRateSchema.getRate(); //-- 获取费率
			dblBasePremium = prpRateSchema.getBasePremium(); //-- 获取基础保费
			dblRatePeriod = prpRateSchema.getRatePeriod(); //获取折扣系数
			dblPurchasePrice = prpItemCarSchema.getPurchasePrice();//新车购置价
			dblBenchMarkPremium = dblPurchasePrice*dblRate/100; //-- 获取标准保费
			dblPremium = dblBenchMarkPremium;
			
		} catch (IndexOutOfBoundsException iobe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindK16(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindK16(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindK16(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		} finally {
			
        }
		
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate); //计算费率
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //标准保费
        premCalKindSchema.setBasePremium(dblBasePremium); //基础保费
        premCalKindSchema.setRatePeriod(dblRatePeriod);  //折扣系数
        premCalKindSchema.setCalResult(calResult);
        
        return premCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindK2(PremPrpMainSchema prpMainSchema, PremPrpItemCarSchema prpItemCarSchema, PremPrpItemKindSchema prpItemKindSchema, PremRateSchema prpRateSchema) throws UserException, Exception {
		// Same reads and formula as newPremCalCarItemKindP, main-policy premium A × rate / 100, so
		// 2500 and rate 8 give 200.
		boolean calResult = true;
		double dblBasePremium = 0.0; //-- 基础保费
		double dblRate = 0.0; //-- 费率
		double dblAmount = 0.0;
		double dblBenchMarkPremium = 0.0; //-- 标准保费
		double dblPremium = 0.0; //计算保费//-- 实际保费
		int  dblRatePeriod = 0;//-- 折扣系数
		double dblpremiumA = 0.0;
		double dblpremiumB = 0.0;
		
       DecimalFormat df2 = new DecimalFormat("0.00"); 
	   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			dblpremiumA = prpMainSchema.getPremiumA();
			dblRate = prpRateSchema.getRate(); //-- 获取费率
			dblBasePremium = prpRateSchema.getBasePremium(); //-- 获取基础保费
			dblRatePeriod = prpRateSchema.getRatePeriod(); //获取折扣系数
			dblBenchMarkPremium = dblpremiumA*dblRate/100; //-- 获取标准保费
			dblPremium = dblBenchMarkPremium;
			
		} catch (IndexOutOfBoundsException iobe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindK2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindK2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindK2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		} finally {
			
        }
		
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate); //计算费率
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //标准保费
        premCalKindSchema.setBasePremium(dblBasePremium); //基础保费
        premCalKindSchema.setRatePeriod(dblRatePeriod);  //折扣系数
        premCalKindSchema.setCalResult(calResult);
        
        return premCalKindSchema;
	}
}
