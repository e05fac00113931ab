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

public class PremCalCarKind07 {
	private static final Log logger = LogFactory.getLog(PremCalCarKind07.class);
	/**
	 * Kind A premium. On any failure inside the try, the result is still returned, with whatever
	 * values were read so far and calResult false. The rate period is never read, so 0 is always
	 * reported.
	 */
	public PremCalKindSchema premCalCarItemKindA(PremPrpMainSchema premPrpMainSchema,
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
    double discount = 0.0;
    double amount = 0.0;  
    
      PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
      try {
          try {
                      basePremium = premRateSchema.getBasePremium();
                      amount = premPrpItemKindSchema.getAmount();
                      rate = premRateSchema.getRate();
                      
                      // The rate is a percentage of the amount, added on top of the base premium.
                      // Example: base 300, amount 100000 and rate 1.2 give 300 + 1200 = 1500.
                      benchmarkPremium = basePremium + amount * rate/100;
                       
          } catch (IndexOutOfBoundsException iobe) {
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
    	  // This runs after the try blocks on both success and failure, so callers must check
    	  // calResult rather than relying on a zero premium.
    	  premium=benchmarkPremium;
          premCalKindSchema.setPremium(premium);
          premCalKindSchema.setRate(rate);
          premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
          premCalKindSchema.setBasePremium(basePremium);
          premCalKindSchema.setRatePeriod(ratePeriod);
          premCalKindSchema.setCalResult(calResult);
      return premCalKindSchema;
	}	
	
	/**
	 * Kind B premium. Unlike the other kinds, this method has no catch blocks, so exceptions from
	 * the schemas reach the caller. The basePremium written to the result is always 0.0.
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
    
      PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
      
      
      
      // A zero amount stops the calculation early. It returns zero premium and rate with calResult
      // false, and basePremium is left unset on the result.
      if (premPrpItemKindSchema.getAmount() == 0 ){
          calResult = false;
          premCalKindSchema.setPremium(premium);
          premCalKindSchema.setRate(rate);
          premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
          premCalKindSchema.setRatePeriod(ratePeriod);
          premCalKindSchema.setCalResult(calResult);
          
          return premCalKindSchema;
        }
          
          
      double amountItemKind = premPrpItemKindSchema.getAmount();
      // Amounts below 1,000,000 simply take the base premium unchanged. Only larger amounts are
      // scaled by the 500000-unit formula.
      if (amountItemKind < 1000000.00){
      	     
      	 benchmarkPremium = premRateSchema.getBasePremium(); 
      	 
      }else{ 
    	  premiumA = premRateSchema.getBasePremium();
         
         // amount counted in units of 500000
         n = amountItemKind / 500000 ;
         
         dblcoefficient = this.getPremCalCarCoefficientB(premPrpItemCarSchema);
         
         coefficient1 = dblcoefficient[0];
         coefficient2 = dblcoefficient[1];
         
         // Worked example: base premium 100 and amount 2,000,000 give n = 4, so 100 * 4 * (1.05 -
         // 0.025 * 4) / 2 = 190. Because the quadratic term subtracts, growth slows as the amount
         // rises, and it turns negative once n exceeds 42.
         benchmarkPremium = premiumA * n * ( coefficient1 - coefficient2 * n) / 2;
         
                  
      }
      
      
      premium = benchmarkPremium;
      
          premCalKindSchema.setPremium(premium);
          premCalKindSchema.setRate(rate);
          premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
          premCalKindSchema.setRatePeriod(ratePeriod);
          // This is the local variable, which is never assigned. The rate-table base premium used
          // above is not copied here.
          premCalKindSchema.setBasePremium(basePremium);        
          premCalKindSchema.setCalResult(calResult);
      
      return premCalKindSchema;
      
      
}
	/**
	 * Returns the pair of coefficients for the kind B formula: index 0 is the linear term and
	 * index 1 is the quadratic term. The car schema is passed in but not read, so every car gets
	 * the same pair.
	 */
	private double[] getPremCalCarCoefficientB(PremPrpItemCarSchema premPrpItemCarSchema)throws UserException, Exception {
		
		// fixed coefficients used by the kind B premium formula
		double[] dblcoefficient = new double[2];
		dblcoefficient[0] = 1.05;
		dblcoefficient[1] = 0.025;
		return dblcoefficient;

	}
	
	
	
	
	 /**
	  * Kind B23 premium. It is the difference between the current and prior base premiums, scaled
	  * by 1.2. Rate is always reported as 0 and basePremium as 0.0. The rate period comes from the
	  * current schema.
	  */
	 public PremCalKindSchema premCalCarItemKindB23(PremPrpMainSchema premPrpMainSchema,
	            PremPrpItemCarSchema premPrpItemCarSchema,
	            PremPrpItemKindSchema premPrpItemKindSchema,
	            PremRateSchema premRateSchemaCurr, PremRateSchema premRateSchemaPrior)
	                  throws UserException, Exception {
				  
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
		     x = premRateSchemaPrior.getBasePremium();
		     y = premRateSchemaCurr.getBasePremium();
		     // Mode code "1" omits the flat 132 add-on. Example: current 500 and prior 300 give
		     // 240 for mode "1" and 372 otherwise. A null mode code throws NullPointerException,
		     // which the catch below records as calResult false.
		     if(premPrpItemKindSchema.getModeCode().equals("1"))
		     {
		    	 dblBenchMarkPremium = (y - x)*1.2;
		     }
		     else
		     {
		    	 dblBenchMarkPremium = (y - x)*1.2+132;
		     }
		     dblRate=0.0;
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
		
		     premCalKindSchema.setPremium(dblPremium);
		     premCalKindSchema.setRate(dblRate);
		     premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		     premCalKindSchema.setBasePremium(dblBasePremium);
		     premCalKindSchema.setRatePeriod(dblRatePeriod);
		     premCalKindSchema.setCalResult(calResult);
	 
	 return premCalKindSchema;
	 }
		
	
	
	
		/**
		 * Kind C premium. It uses the same base-plus-percentage formula as kind A and also carries
		 * the rate period from the rate schema.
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
		                dblBasePremium =premRateSchema.getBasePremium(); 		          
		  			    dblRate = premRateSchema.getRate();
		  			    dblAmount = premPrpItemKindSchema.getAmount();   
		  			    // Example: base 300, amount 50000 and rate 2 give 300 + 1000 = 1300.
		  			    dblBenchMarkPremium = dblBasePremium + dblAmount *  dblRate/100;
		  			    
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
		 * Kind G premium. It uses the same formula and outputs as kind C.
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
	 * Kind M premium. The caller must compute the underlying premium first and pass it in.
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
		
		 			    dblRate = premRateSchema.getRate();
		 			    dblRatePeriod=premRateSchema.getRatePeriod();
		 			    // The premium is a percentage of another kind's premium, passed in as
		 			    // dblpremiumM, not of an amount. Example: 2000 at rate 15 gives 300.
		 			    // basePremium is always reported as 0.0.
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
		 * Kind D1 premium, priced per unit and quantity rather than on the total amount.
		 * dblSeatCount is the number of insured seats, which is compared with the car's seat
		 * count.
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
			            dblUnitAmount = premPrpItemKindSchema.getUnitAmount();
			            dblQuantity = premPrpItemKindSchema.getQuantity();
			 			    dblRate = premRateSchema.getRate();
			 			    dblRatePeriod=premRateSchema.getRatePeriod();
			 			    // Worked example: unit amount 10000, quantity 4 and rate 0.5 give 200.
			 			    // If fewer seats are insured than the car has, both premium and rate
			 			    // are multiplied by 1.8, giving 360 and 0.9.
			 			    dblBenchMarkPremium = dblUnitAmount *dblQuantity*  dblRate/100;
			 			    
			 			    iSeatCount = premPrpItemCarSchema.getSeatCount();
			 			    // surcharge when fewer seats are insured than the car has
			 			    if(dblSeatCount<iSeatCount)
			 			    {
			 			    	dblBenchMarkPremium = dblBenchMarkPremium*1.8;
			 			    	dblRate = dblRate*1.8;
			 			    }
			 			    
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
			   
            // The rate is rounded to five decimals after the seat surcharge, so the stored rate
            // stays in step with the multiplied premium. The rounding also runs when the
            // calculation failed, leaving 0.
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
			            dblBasePremium = premRateSchema.getBasePremium();
			            dblAmount = premPrpItemKindSchema.getAmount();
			 			    dblRate = premRateSchema.getRate();
			 			    dblRatePeriod=premRateSchema.getRatePeriod();
			 			    // The first 20000 of the amount is covered by the base premium, and
			 			    // only the excess is rated. Example: base 200, amount 50000 and rate 1
			 			    // give 200 + 300 = 500. Amounts under 20000 give less than the base.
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
	 * Kind F premium. It is based on the car's purchase price, not on the item's amount, and
	 * basePremium is always reported as 0.0.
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
		   
		   DecimalFormat idecimalFormat = new DecimalFormat("0.00");

		   try{
		   
		      try {
		      	
		 			    dblRate =premRateSchema.getRate();
		 			    dblRatePeriod=premRateSchema.getRatePeriod();
		 			    dblPurchasePrice = premPrpItemCarSchema.getPurchasePrice();
		 			    // The premium is rounded to two decimals before it is stored, but the rate
		 			    // is kept unrounded. Example: price 150000 at rate 0.85 gives 1275.00.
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
	
}
