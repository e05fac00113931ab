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

/**
 * Premium calculation routines for car item kinds, each taking the main, car item and item kind
 * records together with a rate record and returning a calculated kind schema.
 */
public class PremCalCarKindA {
	private static final Log logger = LogFactory.getLog(PremCalCarKindA.class);

/**
	 * A: base premium plus amount times rate (in percent).
	 * @param premPrpMainSchema PremPrpMainSchema
     * @param premPrpItemCarSchema Schema
     * @param premPrpItemKindSchema Schema
     * @param premRateSchema Schema
     * @return PremCalKindSchema
	 * @throws UserException
     * @throws Exception
     */
public PremCalKindSchema premCalCarItemKindA(PremPrpMainSchema premPrpMainSchema,
     PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema
     premPrpItemKindSchema, PremRateSchema premRateSchema) throws UserException, Exception{

	double premium=0.0;
	double rate=0.0;
	double benchmarkPremium=0.0;
	double basePremium=0.0;
	// Stays 0 for kind A; callers get no rate period from this method.
	int ratePeriod=0;
	boolean calResult=true;
    double discount=0.0;
    double amount=0.0;
	PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

 try {
    try{
    	basePremium = premRateSchema.getBasePremium();
    	amount=premPrpItemKindSchema.getAmount();
    	rate=premRateSchema.getRate();
    	
        // Rate is a percentage. Example: base 300, amount 50000, rate 0.8 gives 300 + 50000 * 0.8
        // / 100 = 700.
        benchmarkPremium = basePremium + amount * rate / 100;
    }
    catch(IndexOutOfBoundsException iobe) {
      // Any failure while reading inputs leaves benchmarkPremium at its last value, normally 0,
      // and marks calResult false; the schema is still returned and callers must check calResult.
      calResult=false;
      logger.error("premCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
    }
    catch(NullPointerException npe) {
      calResult=false;
      logger.error("premCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
    }
    catch (Exception e) {
      calResult=false;
      logger.error("premCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
    }
  }
 catch (Throwable e) {
  }

   premium = benchmarkPremium;

  premCalKindSchema.setPremium(premium);
  premCalKindSchema.setRate(rate);
  premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
  premCalKindSchema.setBasePremium(basePremium);
  // ratePeriod is never read from the rate record in this method, so it is always returned as 0.
  premCalKindSchema.setRatePeriod(ratePeriod);
  premCalKindSchema.setCalResult(calResult);
  return premCalKindSchema;
}

//B: below an amount of 1,000,000 the base premium applies, otherwise it is scaled by the amount in units of 500,000
public PremCalKindSchema premCalCarItemKindB(PremPrpMainSchema premPrpMainSchema,
                                             PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema
                                             premPrpItemKindSchema, PremRateSchema premRateSchema) throws
      UserException, Exception {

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
	   // Replaced by the coefficients from getPremCalCarCoefficientB on the large amount branch.
	   double[] dblcoefficient = new double[2];
	   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

	   // A zero amount returns at once with calResult false and every figure 0, before any rate or
	   // coefficient is read; basePremium is not set on this path.
	   if (premPrpItemKindSchema.getAmount() == 0) {
	      calResult = false;
	      premCalKindSchema.setPremium(premium);
	      premCalKindSchema.setRate(rate);
	      premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
	      premCalKindSchema.setRatePeriod(ratePeriod);
	      premCalKindSchema.setCalResult(calResult);
	      return premCalKindSchema;
	   }

	   double amountItemKind = premPrpItemKindSchema.getAmount();
	   // Amounts below 1,000,000 take the flat base premium; from 1,000,000 upward the quadratic
	   // scale applies.
	   if (amountItemKind < 1000000) {
	      benchmarkPremium = premRateSchema.getBasePremium();
	   }
	   else {
	      premiumA = premRateSchema.getBasePremium();
	      // Plain double division, so n is fractional for amounts that are not multiples of 500000
	      // (1,250,000 gives n = 2.5).
	      n = amountItemKind / 500000;
	      dblcoefficient = getPremCalCarCoefficientB(premPrpItemCarSchema);
	      coefficient1 = dblcoefficient[0];
	      coefficient2 = dblcoefficient[1];

	      // Quadratic in n = amount / 500000: premiumA * n * (1.05 - 0.025 * n) / 2. Example:
	      // amount 2,000,000 gives n = 4, so premiumA * 4 * (1.05 - 0.1) / 2 = premiumA * 1.9. At
	      // 1,000,000, n = 2 and the factor is 1.0, so the two branches meet at the threshold.
	      benchmarkPremium = premiumA * n * (coefficient1 - coefficient2 * n) / 2;
	   }

	   premium = benchmarkPremium;

	   premCalKindSchema.setPremium(premium);
	   premCalKindSchema.setRate(rate);
	   premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
	   premCalKindSchema.setRatePeriod(ratePeriod);
	   // basePremium stays 0 on both branches; the base premium read from the rate record only
	   // feeds benchmarkPremium.
	   premCalKindSchema.setBasePremium(basePremium);
	   premCalKindSchema.setCalResult(calResult);

	   return premCalKindSchema;
	}

	/**
	 * Returns {1.05, 0.025} for every car; the car record is not read.
	 */
	private double[] getPremCalCarCoefficientB(PremPrpItemCarSchema
	                                              premPrpItemCarSchema) throws
	      UserException, Exception {
	   double[] dblcoefficient = new double[2];
	   dblcoefficient[0] = 1.05;
	   dblcoefficient[1] = 0.025;
	   return dblcoefficient;
	}

	//B: premium from the difference between the current and the prior base premium
	public PremCalKindSchema premCalCarItemKindB23(PremPrpMainSchema
	                                                 premPrpMainSchema,
	                                                 PremPrpItemCarSchema
	                                                 premPrpItemCarSchema,
	                                                 PremPrpItemKindSchema
	                                                 premPrpItemKindSchema,
	                                                 PremRateSchema
	                                                 premRateSchemaCurr,
	                                                 PremRateSchema
	                                                 premRateSchemaPrior
	                                                 ) throws
	      UserException, Exception {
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

	   try {
	      try{
	           x = premRateSchemaPrior.getBasePremium();
	           y = premRateSchemaCurr.getBasePremium();
	           // A mode code of "1" gets only the scaled difference; any other code also adds 132.
	           // A null mode code throws, which is caught below and leaves calResult false with
	           // the premium at 0.
	           if (premPrpItemKindSchema.getModeCode().equals("1"))
	              dblBenchMarkPremium = (y - x) * 1.2;
	           else
	              dblBenchMarkPremium = (y - x) * 1.2 + 132;
	           // The rate is reported as 0 because this kind is priced from the base premium
	           // difference, not from a rate.
	           dblRate = 0;
	           // The rate period comes from the current rate record only.
	           dblRatePeriod = premRateSchemaCurr.getRatePeriod();
	           dblPremium = dblBenchMarkPremium;
	        }
	        catch(IndexOutOfBoundsException iobe) {
	          calResult=false;
	          logger.error("premCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)", iobe);
	        }
	        catch(NullPointerException npe) {
	          calResult=false;
	          logger.error("premCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)", npe);
	        }
	        catch (Exception e) {
	          calResult=false;
	          logger.error("premCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)", e);
	        }
	      }catch (Throwable e) {

	      }

	   premCalKindSchema.setPremium(dblPremium);
	   premCalKindSchema.setRate(dblRate);
	   premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
	   premCalKindSchema.setBasePremium(dblBasePremium);
	   premCalKindSchema.setRatePeriod(dblRatePeriod);
	   premCalKindSchema.setCalResult(calResult);

	   return premCalKindSchema;
	}

	//C: base premium plus amount times rate (in percent)
	public PremCalKindSchema premCalCarItemKindC(PremPrpMainSchema
                  																 premPrpMainSchema,
                  																 PremPrpItemCarSchema
                  																 premPrpItemCarSchema,
                  																 PremPrpItemKindSchema
                  																 premPrpItemKindSchema,
                  																 PremRateSchema
                  																 premRateSchema) throws
      UserException, Exception {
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
        dblBasePremium = premRateSchema.getBasePremium();
        dblRate = premRateSchema.getRate();
        dblAmount = premPrpItemKindSchema.getAmount();

        // Same formula as kind A, but the rate period is also taken from the rate record.
        dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100;
        dblRatePeriod = premRateSchema.getRatePeriod();
        dblPremium = dblBenchMarkPremium;
    }
    catch(IndexOutOfBoundsException iobe) {
      calResult=false;
      logger.error("premCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
    }
    catch(NullPointerException npe) {
      calResult=false;
      logger.error("premCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
    }
    catch (Exception e) {
      calResult=false;
      logger.error("premCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
    }
  }
  catch (Throwable e) {

  }

   premCalKindSchema.setPremium(dblPremium);
   premCalKindSchema.setRate(dblRate);
   premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
   premCalKindSchema.setBasePremium(dblBasePremium);
   premCalKindSchema.setRatePeriod(dblRatePeriod);
   premCalKindSchema.setCalResult(calResult);

   return premCalKindSchema;
}

//G: base premium plus amount times rate (in percent)
public PremCalKindSchema premCalCarItemKindG(PremPrpMainSchema premPrpMainSchema,
                                             PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema
                                             premPrpItemKindSchema, PremRateSchema premRateSchema) throws
      UserException, Exception {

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
        dblBasePremium = premRateSchema.getBasePremium();
        dblRate = premRateSchema.getRate();
        dblAmount = premPrpItemKindSchema.getAmount();

        // Same formula as kind C; kept as a separate entry point for kind G.
        dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100;
        dblRatePeriod = premRateSchema.getRatePeriod();
        dblPremium = dblBenchMarkPremium;
    }
    catch(IndexOutOfBoundsException iobe) {
      calResult=false;
      logger.error("premCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
    }
    catch(NullPointerException npe) {
      calResult=false;
      logger.error("premCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
    }
    catch (Exception e) {
      calResult=false;
      logger.error("premCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
    }
  }
  catch(Throwable e) {

  }

   premCalKindSchema.setPremium(dblPremium);
   premCalKindSchema.setRate(dblRate);
   premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
   premCalKindSchema.setBasePremium(dblBasePremium);
   premCalKindSchema.setRatePeriod(dblRatePeriod);
   premCalKindSchema.setCalResult(calResult);

   return premCalKindSchema;
}

//D1: unit amount times quantity times rate, raised by 1.8 when the car has more seats than dblSeatCount
//dblSeatCount:额定载客座位数
public PremCalKindSchema premCalCarItemKindD1(PremPrpMainSchema
		  																premPrpMainSchema,
		  																PremPrpItemCarSchema
		  																premPrpItemCarSchema,
		  																PremPrpItemKindSchema
		  																premPrpItemKindSchema,
		  																double dblSeatCount,
		  																PremRateSchema
                      																 premRateSchema) throws
      UserException, Exception {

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

   // A null or missing item kind or car record throws here and is caught below, giving a premium
   // of 0 and calResult false.
   dblUnitAmount = premPrpItemKindSchema.getUnitAmount();
   dblQuantity = premPrpItemKindSchema.getQuantity();

   dblRate = premRateSchema.getRate();
   dblRatePeriod = premRateSchema.getRatePeriod();

   dblBenchMarkPremium = dblUnitAmount * dblQuantity * dblRate / 100;

   iSeatCount = premPrpItemCarSchema.getSeatCount();

   // Only a seat count strictly above dblSeatCount triggers the 1.8 factor; an equal count does
   // not.
   if (iSeatCount > dblSeatCount) {
      // Premium and rate are both scaled so the returned rate stays consistent with the premium.
      // Example: unit amount 10000, quantity 5, rate 0.4 gives 200; with extra seats it gives 360
      // and a rate of 0.72.
      dblBenchMarkPremium = dblBenchMarkPremium * 1.8;
      dblRate = dblRate * 1.8;
   }

   dblPremium = dblBenchMarkPremium;
} catch(IndexOutOfBoundsException iobe) {
	calResult = false;
	logger.error(
			"premCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
			iobe);
} catch (NullPointerException npe) {
	calResult = false;
	logger.error(
			"premCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
			npe);
} catch (Exception e) {
	calResult = false;
	logger.error(
			"premCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
			e);
} catch (Throwable e) {

}

// Runs after the try, so it also applies when the calculation failed and dblRate is 0 or partly
// set. Rounds the returned rate to at most five decimals; the premium itself is not rounded.
dblRate = Double.parseDouble(new DecimalFormat("##0.00000").format(dblRate));

	premCalKindSchema.setPremium(dblPremium);
	premCalKindSchema.setRate(dblRate);
	premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
	premCalKindSchema.setBasePremium(dblBasePremium);
	premCalKindSchema.setRatePeriod(dblRatePeriod);
	premCalKindSchema.setCalResult(calResult);

   return premCalKindSchema;
}

//D2: base premium plus the amount above 20000 times rate (in percent)
  public PremCalKindSchema premCalCarItemKindD2(PremPrpMainSchema
                                                premPrpMainSchema,
                                                PremPrpItemCarSchema
                                                premPrpItemCarSchema,
                                                PremPrpItemKindSchema
                                                premPrpItemKindSchema,
                                                PremRateSchema premRateSchema) throws
      UserException, Exception {
   boolean calResult = true;
   double dblBasePremium = 0.0;
   double dblRate = 0.0;
   double dblAmount = 0.0;

   double dblBenchMarkPremium = 0.0; //基准保费
   double dblPremium = 0.0;
   int dblRatePeriod = 0;
   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
  try {
   try{

        dblBasePremium = premRateSchema.getBasePremium();
        dblAmount = premPrpItemKindSchema.getAmount();
        dblRate = premRateSchema.getRate();
        dblRatePeriod = premRateSchema.getRatePeriod();
        // Only the amount above 20000 is charged at the rate. Example: base 100, amount 50000,
        // rate 1.5 gives 100 + 30000 * 1.5 / 100 = 550. An amount below 20000 lowers the premium
        // below the base.
        dblBenchMarkPremium = dblBasePremium + (dblAmount - 20000) * dblRate / 100;
        dblPremium = dblBenchMarkPremium;
   } catch(IndexOutOfBoundsException iobe) {
	      calResult=false;
	      logger.error("premCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
	   }
	   catch(NullPointerException npe) {
	      calResult=false;
	      logger.error("premCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
	   }
	   catch (Exception e) {
	      calResult=false;
	      logger.error("premCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
	   }
	}catch (Throwable e) {
	  }

	premCalKindSchema.setPremium(dblPremium);
   premCalKindSchema.setRate(dblRate);
	premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
	premCalKindSchema.setBasePremium(dblBasePremium);
	premCalKindSchema.setRatePeriod(dblRatePeriod);
	premCalKindSchema.setCalResult(calResult);

		return premCalKindSchema;
  }

	//F: purchase price times rate (in percent), rounded to two decimals
	public PremCalKindSchema premCalCarItemKindF(PremPrpMainSchema premPrpMainSchema,
	                                             PremPrpItemCarSchema
	                                             premPrpItemCarSchema,
	                                             PremPrpItemKindSchema
	                                             premPrpItemKindSchema,
	                                             PremRateSchema premRateSchema) throws
	      UserException, Exception {
	   boolean calResult = true;
	   double dblBasePremium = 0.0;
	   double dblRate = 0.0;
	   double dblAmount = 0.0;

	   double dblBenchMarkPremium = 0.0;
	   double dblPremium = 0.0;
	   int dblRatePeriod = 0;

	   double dblPurchasePrice = 0.00;
	   DecimalFormat idecimalFormat = new DecimalFormat("0.00");
	   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	  try {
	   try{
			        dblRate = premRateSchema.getRate();
			        dblRatePeriod = premRateSchema.getRatePeriod();
	   		        dblPurchasePrice = premPrpItemCarSchema.getPurchasePrice();
			        // The product is rounded to two decimals through DecimalFormat before being
			        // stored, so premium and benchmark premium carry at most two decimals.
			        // Example: purchase price 123456 at rate 1.234 gives 1523.44704, stored as
			        // 1523.45.
			        dblBenchMarkPremium = Double.parseDouble(idecimalFormat.format((dblPurchasePrice * dblRate / 100)));
			        dblPremium = dblBenchMarkPremium;
			    }
			    catch(IndexOutOfBoundsException iobe) {
			      calResult=false;
			      logger.error("premCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
			    }
			    catch(NullPointerException npe) {
			      calResult=false;
			      logger.error("premCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
			    }
			    catch (Exception e) {
			      calResult=false;
			      logger.error("premCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
			    }
			  }
			  catch (Throwable e) {

			  }

	  premCalKindSchema.setPremium(dblPremium);
	   premCalKindSchema.setRate(dblRate);
	   premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
	   premCalKindSchema.setBasePremium(dblBasePremium);
	   premCalKindSchema.setRatePeriod(dblRatePeriod);
	   premCalKindSchema.setCalResult(calResult);

	   return premCalKindSchema;
	}

	//M: given premium dblpremiumM times rate (in percent)
   public PremCalKindSchema premCalCarItemKindM(PremPrpMainSchema
                                                premPrpMainSchema,
                                                PremPrpItemCarSchema
                                                premPrpItemCarSchema,
                                                PremPrpItemKindSchema
                                                premPrpItemKindSchema,
                                                double dblpremiumM,
                                                PremRateSchema premRateSchema) throws
      UserException, Exception {

   boolean calResult = true;
   double dblBasePremium = 0.0;
   double dblRate = 0.0;
   double dblAmount = 0.0;

   double dblBenchMarkPremium = 0.0;
   double dblPremium = 0.0;
   int dblRatePeriod = 0;

   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

try{
   dblRate = premRateSchema.getRate();
   dblRatePeriod = premRateSchema.getRatePeriod();
   // The premium comes from the dblpremiumM argument, not from the item kind or car record.
   // Example: 2000 at rate 15 gives 300.
   dblBenchMarkPremium = dblpremiumM * dblRate / 100;
   dblPremium = dblBenchMarkPremium;
}catch(IndexOutOfBoundsException iobe) {
	calResult = false;
	logger.error(
			"premCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
			iobe);
} catch (NullPointerException npe) {
	calResult = false;
	logger.error(
			"premCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
			npe);
} catch (Exception e) {
	calResult = false;
	logger.error(
			"premCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
			e);
} catch (Throwable e) {

}

	premCalKindSchema.setPremium(dblPremium);
	premCalKindSchema.setRate(dblRate);
	premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
	premCalKindSchema.setBasePremium(dblBasePremium);
	premCalKindSchema.setRatePeriod(dblRatePeriod);
	premCalKindSchema.setCalResult(calResult);

	return premCalKindSchema;

}

}
