/*
 * Computes the premium for one car coverage item from a rate record and the policy's item-kind,
 * car and main records, with one public method per calculation rule. Each method reads a few
 * values through the schema getters and applies its formula, with the rate treated as a
 * percentage. It then copies premium, rate, benchmark premium, base premium, rate period and a
 * success flag into a new PremCalKindSchema. The methods keep no state between calls apart from
 * the static logger, so they can be called in any order and on any instance. Only
 * premCalCarItemKindB, newPremCalCarItemKindB and newPremCalCarItemKindW call the private
 * coefficient helpers. Most methods catch the exceptions their getters raise, log them and return
 * the values gathered so far with calResult false rather than rethrowing.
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
 * Premium calculation routines for car item kinds, each taking the main, car item and item kind
 * records together with a rate record and returning a calculated kind schema.
 */
public class PremCalCarKindA {

    /**
     * Shared by all instances. The catch blocks pass it the method's own signature string and the
     * caught exception, so a log entry shows which rule failed even though the caller only sees
     * calResult false.
     */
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

	// All outputs start at zero and calResult starts at true. Whatever the try block fails to
	// assign is returned as these defaults, so a failure on the first getter yields a result with
	// every amount 0 and calResult false.
	double premium=0.0;
	double rate=0.0;
	double benchmarkPremium=0.0;
	double basePremium=0.0;
	// Never read from the rate record in this method, so the result's rate period is always 0
	// here. The C and G rules, by contrast, copy it from premRateSchema.
	int ratePeriod=0;
	boolean calResult=true;
    double discount=0.0;
    double amount=0.0;
	// A new result object is built on each call, and nothing is cached between calls, so two
	// callers never share a result.
	PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

 // The outer try has only a catch for Throwable. The inner catches already take every Exception,
 // so it only absorbs throwables that are not Exceptions, such as Errors. When it does, calResult
 // stays true and the zero defaults are returned.
 try {
    try{
    	// Base premium, amount and rate are read in this order. If a getter throws, the values
    	// after it stay 0 and benchmarkPremium is never assigned, so the returned premium is 0.
    	basePremium = premRateSchema.getBasePremium();
    	amount=premPrpItemKindSchema.getAmount();
    	rate=premRateSchema.getRate();
    	
        // The rate is a percentage applied to the amount on top of a fixed base. For example, base
        // 800, amount 100,000 and rate 1.2 give 800 + 100,000 × 1.2 / 100 = 2,000.
        benchmarkPremium = basePremium + amount * rate / 100;
    }
    catch(IndexOutOfBoundsException iobe) {
      // The exception is logged, not rethrown. calResult false is the only sign the caller gets
      // that the returned figures are defaults rather than a real calculation.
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

   // Runs after both catch layers, so it runs on success and on failure alike. After a failure
   // benchmarkPremium is still 0, because it is the last value assigned in the try, so the premium
   // is 0 too.
   premium = benchmarkPremium;

  premCalKindSchema.setPremium(premium);
  premCalKindSchema.setRate(rate);
  premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
  // Unlike the B rule, this returns the base premium read from the rate record. The caller can
  // therefore recover the amount-based part as benchmark minus base premium: 2,000 − 800 = 1,200
  // in the example above.
  premCalKindSchema.setBasePremium(basePremium);
  premCalKindSchema.setRatePeriod(ratePeriod);
  premCalKindSchema.setCalResult(calResult);
  return premCalKindSchema;
}

//B: below an amount of 1,000,000 the base premium applies, otherwise it is scaled by the amount in units of 500,000
public PremCalKindSchema premCalCarItemKindB(PremPrpMainSchema premPrpMainSchema,
                                             PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema
                                             premPrpItemKindSchema, PremRateSchema premRateSchema) throws
      UserException, Exception {

	   // There is no try block in this method. An exception from any getter or from the
	   // coefficient helper propagates to the caller instead of turning calResult false.
	   double premium = 0.0;
	   double rate = 0.0;
	   double benchmarkPremium = 0.0;
	   // Never assigned in this method, so the result's base premium is 0 even when the benchmark
	   // equals the rate record's base premium.
	   double basePremium = 0.0;
	   int ratePeriod = 0;
	   boolean calResult = true;
	   double premiumA = 0.0;
	   double n = 0.0;
	   double coefficient1 = 0.0;
	   double coefficient2 = 0.0;
	   // Replaced by the array that getPremCalCarCoefficientB returns on the large-amount branch.
	   // On the other paths its contents are not read.
	   double[] dblcoefficient = new double[2];
	   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

	   // A zero amount is treated as an input that cannot be priced. The method returns at once
	   // with zeros and calResult false, without touching the rate record and without setting the
	   // base premium on the result.
	   if (premPrpItemKindSchema.getAmount() == 0) {
	      calResult = false;
	      premCalKindSchema.setPremium(premium);
	      premCalKindSchema.setRate(rate);
	      premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
	      premCalKindSchema.setRatePeriod(ratePeriod);
	      premCalKindSchema.setCalResult(calResult);
	      return premCalKindSchema;
	   }

	   // The amount is read again after the guard. A negative amount passes the zero test and
	   // takes the flat base-premium branch below.
	   double amountItemKind = premPrpItemKindSchema.getAmount();
	   // Below 1,000,000 the flat base premium applies. Exactly 1,000,000 takes the formula
	   // branch, where n = 2 and (1.05 − 0.025 × 2) × 2 / 2 = 1.0. The formula then gives the base
	   // premium again, so both branches agree at the boundary.
	   if (amountItemKind < 1000000) {
	      benchmarkPremium = premRateSchema.getBasePremium();
	   }
	   else {
	      premiumA = premRateSchema.getBasePremium();
	      // n counts the whole amount, not only the excess, in units of 500,000, and keeps
	      // fractions because the amount is a double. For example, 1,250,000 gives n = 2.5.
	      n = amountItemKind / 500000;
	      // Only the first two elements of the returned array are read, as the two coefficients of
	      // the bracket below.
	      dblcoefficient = getPremCalCarCoefficientB(premPrpItemCarSchema);
	      coefficient1 = dblcoefficient[0];
	      coefficient2 = dblcoefficient[1];

	      // Worked case: amount 2,000,000 gives n = 4. The bracket is 1.05 − 0.025 × 4 = 0.95, so
	      // the benchmark is premiumA × 4 × 0.95 / 2 = 1.9 × premiumA. With premiumA 1,000 that is
	      // 1,900.
	      benchmarkPremium = premiumA * n * (coefficient1 - coefficient2 * n) / 2;
	   }

	   // Rate and rate period stay 0 on every path of this method, since neither is read from the
	   // rate record.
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
	 * Returns the constant pair (1.05, 0.025) used as c1 and c2 in premiumA × n × (c1 − c2 × n) /
	 * 2. The car record passed in does not change the values.
	 */
	private double[] getPremCalCarCoefficientB(PremPrpItemCarSchema
	                                              premPrpItemCarSchema) throws
	      UserException, Exception {
	   // A fresh array is built on each call, so a caller that overwrites its elements cannot
	   // affect a later calculation.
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
	   // Defaults returned for anything the try block does not reach. dblBasePremium is never
	   // assigned here, so the result's base premium is always 0.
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
	           // The prior record's base premium is read first. If that fails, the current record
	           // is never consulted, and the result is all zeros with calResult false.
	           x = premRateSchemaPrior.getBasePremium();
	           y = premRateSchemaCurr.getBasePremium();
	           // A null mode code makes equals throw a NullPointerException, which the catch below
	           // turns into calResult false. Worked case: prior 1,000 and current 1,500 give
	           // (1,500 − 1,000) × 1.2 = 600 for mode "1", and 600 + 132 = 732 otherwise. A
	           // current base below the prior one gives a negative difference.
	           if (premPrpItemKindSchema.getModeCode().equals("1"))
	              dblBenchMarkPremium = (y - x) * 1.2;
	           else
	              dblBenchMarkPremium = (y - x) * 1.2 + 132;
	           // The premium here is a difference of two base premiums, not amount times rate, so
	           // the returned rate is set to 0.
	           dblRate = 0;
	           // The rate period comes from the current record only; the prior record contributes
	           // nothing but its base premium. It is read after the benchmark, so if this getter
	           // throws, the benchmark is returned with a premium of 0.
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

	   // The setters run after both catch layers, so partial values survive a failure. The caller
	   // must check calResult before trusting any figure.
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
   // Defaults returned for anything the try block does not reach. Each one stays 0 unless its
   // getter succeeds.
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
        // Base premium, rate and amount are read before the formula. The rate period is read only
        // after the benchmark, so a failure there returns a non-zero benchmark with premium 0 and
        // calResult false.
        dblBasePremium = premRateSchema.getBasePremium();
        dblRate = premRateSchema.getRate();
        dblAmount = premPrpItemKindSchema.getAmount();

        // Worked case: base 500, amount 200,000 and rate 0.8 give 500 + 200,000 × 0.8 / 100 =
        // 2,100.
        dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100;
        dblRatePeriod = premRateSchema.getRatePeriod();
        dblPremium = dblBenchMarkPremium;
    }
    catch(IndexOutOfBoundsException iobe) {
      // The three catch branches behave the same: each clears calResult and logs. They differ only
      // in the exception type passed to the logger.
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

   // Filled after the catches, so the result reflects the reads that succeeded. calResult tells
   // the caller whether they all did.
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

   // Same reads, order, formula and failure handling as premCalCarItemKindC. The two methods share
   // no code, so a change to one does not carry over to the other.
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
        // A failing getter stops the reads at that point; the later values stay 0 and are returned
        // as such.
        dblBasePremium = premRateSchema.getBasePremium();
        dblRate = premRateSchema.getRate();
        dblAmount = premPrpItemKindSchema.getAmount();

        // Worked case: base 300, amount 50,000 and rate 1.0 give 300 + 50,000 × 1.0 / 100 = 800.
        dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100;
        dblRatePeriod = premRateSchema.getRatePeriod();
        // The premium is assigned after the rate period, so if getRatePeriod throws, the result
        // carries a benchmark but a premium of 0.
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

   // Defaults. dblBasePremium and dblAmount are never assigned in this method, so the result's
   // base premium is 0.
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

// A single try with four catches. The final Throwable catch only sees throwables that are not
// Exceptions, such as Errors, and leaves calResult true when it does.
try{

   // The premium scales with a per-unit limit and a count from the item kind, instead of a single
   // amount.
   dblUnitAmount = premPrpItemKindSchema.getUnitAmount();
   dblQuantity = premPrpItemKindSchema.getQuantity();

   dblRate = premRateSchema.getRate();
   dblRatePeriod = premRateSchema.getRatePeriod();

   // Worked case: unit amount 10,000, quantity 4 and rate 0.5 give 10,000 × 4 × 0.5 / 100 = 200.
   dblBenchMarkPremium = dblUnitAmount * dblQuantity * dblRate / 100;

   // Read after the benchmark is computed. If this getter fails, that benchmark is returned with
   // premium 0 and calResult false.
   iSeatCount = premPrpItemCarSchema.getSeatCount();

   // The int seat count is widened to double for the comparison. The uplift applies only when the
   // car has more seats than dblSeatCount: with dblSeatCount 5, a 5-seat car keeps 200 and a
   // 7-seat car gets 200 × 1.8 = 360.
   if (iSeatCount > dblSeatCount) {
      dblBenchMarkPremium = dblBenchMarkPremium * 1.8;
      // The rate is scaled by the same factor, so unit amount × quantity × rate / 100 still
      // reproduces the raised benchmark (0.5 becomes 0.9 in the example).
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

// Runs on every path, including after a caught exception. Multiplying by 1.8 can leave a long
// binary tail on the rate, and formatting with at most five decimals then parsing back trims it,
// so 0.33 × 1.8 is returned as 0.594.
dblRate = Double.parseDouble(new DecimalFormat("##0.00000").format(dblRate));

	// Only the rate passes through the five-decimal format above; the premium and benchmark are
	// returned unrounded.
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
   // Defaults. A failure on any getter returns the values read up to that point, with calResult
   // false.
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

        // Base premium, amount, rate and rate period are all read before the formula. On any
        // getter failure, the benchmark and premium both stay 0.
        dblBasePremium = premRateSchema.getBasePremium();
        dblAmount = premPrpItemKindSchema.getAmount();
        dblRate = premRateSchema.getRate();
        dblRatePeriod = premRateSchema.getRatePeriod();
        // Only the part of the amount above 20,000 is rated. Base 300, amount 50,000 and rate 1.5
        // give 300 + 30,000 × 1.5 / 100 = 750. An amount below 20,000 makes the second term
        // negative, so 10,000 gives 300 − 150 = 150.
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

	// The base premium is returned as read from the rate record, even when the excess term is
	// negative.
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
	   // Defaults. dblBasePremium and dblAmount are never assigned here, so the result's base
	   // premium is 0.
	   boolean calResult = true;
	   double dblBasePremium = 0.0;
	   double dblRate = 0.0;
	   double dblAmount = 0.0;

	   double dblBenchMarkPremium = 0.0;
	   double dblPremium = 0.0;
	   int dblRatePeriod = 0;

	   double dblPurchasePrice = 0.00;
	   // The pattern "0.00" keeps two decimals and at least one integer digit. DecimalFormat's
	   // default rounding mode is half-even.
	   DecimalFormat idecimalFormat = new DecimalFormat("0.00");
	   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	  try {
	   try{
			        dblRate = premRateSchema.getRate();
			        dblRatePeriod = premRateSchema.getRatePeriod();
	   		        // The price comes from the car record, not from the item kind's amount, which
	   		        // this rule does not read.
	   		        dblPurchasePrice = premPrpItemCarSchema.getPurchasePrice();
			        // The product is rounded through its text form before it becomes the
			        // benchmark. Price 123,456 at rate 0.85 gives 1,049.376, stored as 1,049.38.
			        // An exactly representable halfway value such as 0.125 becomes 0.12 under
			        // half-even rounding.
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

	  // After a failure, the result carries the rate and rate period already read, with benchmark
	  // and premium 0.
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

   // Defaults. Only the rate and rate period come from the rate record; the base premium stays 0.
   boolean calResult = true;
   double dblBasePremium = 0.0;
   double dblRate = 0.0;
   double dblAmount = 0.0;

   double dblBenchMarkPremium = 0.0;
   double dblPremium = 0.0;
   int dblRatePeriod = 0;

   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

try{
   // The rate period is read before the premium is computed, so a failure on either getter leaves
   // the benchmark and premium at 0.
   dblRate = premRateSchema.getRate();
   dblRatePeriod = premRateSchema.getRatePeriod();
   // The amount to be rated comes from the caller instead of the records. dblpremiumM 5,000 at
   // rate 6 gives 300. A dblpremiumM of 0 gives a premium of 0 with calResult still true.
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


// Premium calculation methods for car insurance kinds, each deriving a premium from the
// rate and amount values supplied by the schema objects.

    public PremCalKindSchema premCalCarItemKindE(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,
    		PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException, Exception {

    	boolean calResult=true;
    	double dblBasePremium=0;                                   //基准保费B
    	double dblRate=0;                                          //费率R
    	double dblAmount=0;                                         //基本保额S
    	double dblBenchMarkPremium=0;                     //基准保费(bItemKind.premiumB)B=S*R 
    	double dblPremium=0;                                           //实际保费C= B
    	int dblRatePeriod=0;                                     //费率保率算法

        // Built before the try, so the finally block below can fill it on every exit path.
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

        try {
            // Amount, rate and rate period are read before the formula. The base premium is never
            // read, so the result's base premium is 0.
            dblAmount  = premPrpItemKindSchema.getAmount();
            dblRate = premRateSchema.getRate();
            dblRatePeriod = premRateSchema.getRatePeriod();
            // A pure percentage of the amount with no fixed part: amount 80,000 at rate 2.5 gives
            // 2,000.
            dblBenchMarkPremium = dblAmount * dblRate / 100;
            dblPremium=dblBenchMarkPremium;

        }catch(IndexOutOfBoundsException iobe){
            calResult=false;
			logger.error("premCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
        }
        catch(NullPointerException npe){
        	calResult=false;
        	logger.error("premCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
        }
        catch(Exception e){
        	calResult=false;
        	logger.error("premCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
        }
        finally{
            // Being in finally, the setters run after a normal run, after a caught exception, and
            // also when an Error escapes the catches. In that last case the Error still propagates
            // after the result is filled, and the return below is skipped.
            premCalKindSchema.setPremium(dblPremium);
            premCalKindSchema.setRate(dblRate);
            premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
            premCalKindSchema.setBasePremium(dblBasePremium);
            premCalKindSchema.setRatePeriod(dblRatePeriod);
            premCalKindSchema.setCalResult(calResult);
        }
        return premCalKindSchema;
    }



    public PremCalKindSchema premCalCarItemKindL(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,
    		PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException, Exception {

    	boolean calResult=true;
    	double dblBasePremium=0;                                   //基准保费B
    	double dblRate=0;                                          //费率R
    	double dblBenchMarkPremium=0;                     //基准保费(bItemKind.premiumB)
    	double dblPremium=0;                                    //实际保费C= B
    	int dblRatePeriod=0;                                  //费率保率算法
    	double dblPurchasePrice=0;          //购置价

        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

        try {
            // Created inside the try. Its "0.00" pattern rounds to two decimals using half-even
            // rounding.
            DecimalFormat idecimalFormat = new DecimalFormat ("0.00");
            dblRate=premRateSchema.getRate();
            dblBasePremium=premRateSchema.getBasePremium();
            dblRatePeriod= premRateSchema.getRatePeriod();
            // All four inputs are read before the branch, so a failure on any of them leaves the
            // benchmark at 0 whatever the rate period.
            dblPurchasePrice=premPrpItemCarSchema.getPurchasePrice();
            //按购置价计算保费，当保费小于200时，按200计算保费
            if(dblRatePeriod == 1){
                // Rounding happens before the floor test. Price 20,000 at rate 0.8 gives 160.00,
                // which is raised to 200. Price 300,000 at rate 0.1 gives 300.00, which is kept.
                dblBenchMarkPremium=Double.parseDouble(idecimalFormat.format(dblPurchasePrice*dblRate/100));
                if(dblBenchMarkPremium  < 200){
                    dblBenchMarkPremium=200;
                }
            }
            //取基础保费
            else if(dblRatePeriod == 2){
                // With rate period 2, the flat base premium is used and the purchase price does
                // not affect the result.
                dblBenchMarkPremium=dblBasePremium;
            }
            // Any rate period other than 1 or 2 leaves the benchmark at 0, so the returned premium
            // is 0 with calResult still true.
            dblPremium=dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
            calResult=false;
			logger.error("premCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
        }
        catch(NullPointerException npe){
        	calResult=false;
        	logger.error("premCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
        }
        catch(Exception e){
        	calResult=false;
        	logger.error("premCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
        }
        finally{
            premCalKindSchema.setPremium(dblPremium);
            premCalKindSchema.setRate(dblRate);
            premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
            premCalKindSchema.setBasePremium(dblBasePremium);
            premCalKindSchema.setRatePeriod(dblRatePeriod);
            premCalKindSchema.setCalResult(calResult);
        }
        return premCalKindSchema;
    }


    public PremCalKindSchema premCalCarItemKindT(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,
    		PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException, Exception {

    	boolean calResult=true;
    	double dblBasePremium=0;                                //基准保费B
    	double dblRate=0;                                           //费率R
    	double       dblBenchMarkPremium=0;           //基准保费B=限额*数量*R
    	double dblPremium=0;  				  //实际保费C=B

    	int dblRatePeriod=0;               //费率保率算法
    	double dblUnitAmount=0;                       //单位限额
    	double dblQuantity=0;                                //数量

        // Built before the try, so the finally block can fill it on every exit path.
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

        try {
            // Unit amount and quantity come from the item kind. The base premium is never read, so
            // the result carries 0 for it.
            dblUnitAmount=premPrpItemKindSchema.getUnitAmount();
            dblQuantity=premPrpItemKindSchema.getQuantity();

            dblRate = premRateSchema.getRate();
            dblRatePeriod = premRateSchema.getRatePeriod();
            // Same product as the D1 rule without the seat-count uplift: unit amount 5,000,
            // quantity 3 and rate 1.2 give 180.
            dblBenchMarkPremium = dblUnitAmount*dblQuantity*dblRate/100;
            dblPremium=dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
            calResult=false;
			logger.error("premCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
        }
        catch(NullPointerException npe){
        	calResult=false;
        	logger.error("premCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
        }
        catch(Exception e){
        	calResult=false;
        	logger.error("premCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
        }
        finally{
            premCalKindSchema.setPremium(dblPremium);
            premCalKindSchema.setRate(dblRate);
            premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
            premCalKindSchema.setBasePremium(dblBasePremium);
            premCalKindSchema.setRatePeriod(dblRatePeriod);
            premCalKindSchema.setCalResult(calResult);
        }
        return premCalKindSchema;
    }


    public PremCalKindSchema premCalCarItemKindW(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,
    		PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema,double dblPremiumB) throws UserException, Exception {

    	boolean calResult=true;
    	double dblBasePremium=0;                               //基准保费B
    	double dblAmount=0;                                              //保额
    	double dblRate=0;                                          //费率R
    	double dblBenchMarkPremium=0;                     //基准保费(bItemKind.premiumB)B= PremiumB*R
    	double dblPremium=0;                           //实际保费C=B
    	int dblRatePeriod=0;               //费率保率算法
    	double dblUnitAmount=0;                         //单位限额
    	double dblQuantity=0;                           //数量

        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

        try {

            // An exact comparison with 0. Any non-zero dblPremiumB from the caller, including a
            // negative one, is used as given; only 0 falls back to the premium B stored on the
            // item kind.
            if(dblPremiumB ==0){
                dblPremiumB = premPrpItemKindSchema.getPremiumB();
            }

            // The base premium read here is copied into the result but is not part of the formula
            // below.
            dblBasePremium=premRateSchema.getBasePremium();
            dblAmount  = premPrpItemKindSchema.getAmount();
            dblRate = premRateSchema.getRate();
            dblRatePeriod = premRateSchema.getRatePeriod();
            // Worked case: dblPremiumB 3,000 at rate 15 gives 450.
            dblBenchMarkPremium = dblPremiumB * dblRate/100;
            dblPremium=dblBenchMarkPremium;

        }catch(IndexOutOfBoundsException iobe){
            calResult=false;
			logger.error("premCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",iobe);
        }
        catch(NullPointerException npe){
        	calResult=false;
        	logger.error("premCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",npe);
        }
        catch(Exception e){
        	calResult=false;
        	logger.error("premCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",e);
        }
        finally{
            premCalKindSchema.setPremium(dblPremium);
            premCalKindSchema.setRate(dblRate);
            premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
            premCalKindSchema.setBasePremium(dblBasePremium);
            premCalKindSchema.setRatePeriod(dblRatePeriod);
            premCalKindSchema.setCalResult(calResult);
        }
        return premCalKindSchema;
    }



    public PremCalKindSchema premCalCarItemKindH(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,
    		PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException, Exception {

    	boolean calResult=true;
    	double dblBasePremium=0;                               //基准保费B
    	double dblRate=0;                                           //费率R
    	double dblAmount=0;                                       //保额
    	double dblBenchMarkPremium=0;                     //基准保费(bItemKind.premiumB)B=S*R
    	double dblPremium=0;                                            //实际保费C=B
    	int dblRatePeriod=0;                                     //费率保率算法

        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

        try {
            	// Amount, rate and rate period are read in this order. A failure on any of them
            	// leaves the benchmark and premium at 0. The base premium is never read, so the
            	// result carries 0 for it.
            	dblAmount  = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                // Worked case: amount 10,000 at rate 3 gives 300.
                dblBenchMarkPremium = dblAmount * dblRate / 100;
                dblPremium=dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
            calResult=false;
			logger.error("premCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
        }
        catch(NullPointerException npe){
        	calResult=false;
        	logger.error("premCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
        }
        catch(Exception e){
        	calResult=false;
        	logger.error("premCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
        }
        finally{
            premCalKindSchema.setPremium(dblPremium);
            premCalKindSchema.setRate(dblRate);
            premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
            premCalKindSchema.setBasePremium(dblBasePremium);
            premCalKindSchema.setRatePeriod(dblRatePeriod);
            premCalKindSchema.setCalResult(calResult);
        }
        return premCalKindSchema;
    }


    public PremCalKindSchema premCalCarItemKindX(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,
    		PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema,double dblpremiumA, double dblpremiumM) throws UserException, Exception {

    	boolean calResult=true;
    	double dblBasePremium=0;                               //基准保费B
    	double dblRate=0;                                     //险别基准费率Rx
    	double dblAmount=0;                                              //保额
    	double dblBenchMarkPremium=0;                     //基准保费(bItemKind.premiumB)B=S*Rx
    	double dblPremium=0;                                           //实际保费C=B
    	int dblRatePeriod=0;                                //费率保率算法

        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

        // Assigned in the finally block, so the rate is rounded on every exit path, including
        // after a caught exception.
        DecimalFormat decimalFormat = null;
        try {
        	dblAmount  = premPrpItemKindSchema.getAmount();
            // The rate comes from the two caller-supplied premiums instead of the rate record:
            // dblpremiumA 1,000 and dblpremiumM 30,000 give 3.3333…. Double division does not
            // throw, so a dblpremiumM of 0 gives an infinite or NaN rate with calResult still
            // true.
            dblRate = dblpremiumA/dblpremiumM*100;
            dblRatePeriod = premRateSchema.getRatePeriod();
            // Uses the unrounded rate. In the example, an amount of 60,000 gives 2,000 to within
            // floating-point error, while 60,000 × 3.33333 / 100 from the returned rate would give
            // 1,999.998.
            dblBenchMarkPremium = dblAmount * dblRate / 100;
            dblPremium=dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
            calResult=false;
			logger.error("premCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",iobe);
        }
        catch(NullPointerException npe){
        	calResult=false;
        	logger.error("premCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",npe);
        }
        catch(Exception e){
        	calResult=false;
        	logger.error("premCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",e);
        }
        finally{
            // Rounds only the returned rate to five decimals, after the premium has been computed:
            // 3.3333… is returned as 3.33333.
            decimalFormat = new DecimalFormat("##0.00000");
            dblRate =Double.parseDouble(decimalFormat.format(dblRate));
            premCalKindSchema.setPremium(dblPremium);
            premCalKindSchema.setRate(dblRate);
            premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
            premCalKindSchema.setBasePremium(dblBasePremium);
            premCalKindSchema.setRatePeriod(dblRatePeriod);
            premCalKindSchema.setCalResult(calResult);
        }
        return premCalKindSchema;
    }


    public PremCalKindSchema premCalCarItemKindJ(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,
    		PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException, Exception {

    	boolean calResult=true;
    	double dblBasePremium=0;                               //基准保费B
    	double dblRate=0;                                     //费率R
    	double dblAmount=0;                       //保额
    	double dblBenchMarkPremium=0;                     //基准保费(bItemKind.premiumB)B=基础保费
    	double dblPremium=0;                                           //实际保费C=B
    	int dblRatePeriod=0;                              //费率保率算法

        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

        try {
        	// Rate and rate period are copied into the result. The benchmark is the rate record's
        	// flat base premium, so the amount and rate do not affect the premium.
        	dblAmount = premPrpItemKindSchema.getAmount();
            dblRate = premRateSchema.getRate();
            dblRatePeriod = premRateSchema.getRatePeriod();
            // The base premium goes into the benchmark while the local dblBasePremium stays 0. The
            // result's base premium field is therefore 0, even though the premium equals the rate
            // record's base premium.
            dblBenchMarkPremium = premRateSchema.getBasePremium();
            dblPremium=dblBenchMarkPremium;

        }catch(IndexOutOfBoundsException iobe){
            calResult=false;
			logger.error("premCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
        }
        catch(NullPointerException npe){
        	calResult=false;
        	logger.error("premCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
        }
        catch(Exception e){
        	calResult=false;
        	logger.error("premCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
        }
        finally{
            premCalKindSchema.setPremium(dblPremium);
            premCalKindSchema.setRate(dblRate);
            premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
            premCalKindSchema.setBasePremium(dblBasePremium);
            premCalKindSchema.setRatePeriod(dblRatePeriod);
            premCalKindSchema.setCalResult(calResult);
        }
        return premCalKindSchema;
    }


    public PremCalKindSchema premCalCarItemKindK(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,
    		PremPrpItemKindSchema premPrpItemKindSchema,double dblpremiumA,PremRateSchema premRateSchema) throws UserException, Exception {

    	boolean calResult=true;
    	double dblBasePremium=0;                               //基准保费B
    	double dblRate=0;                                           //费率R
    	double dblAmount=0;                                          //保额
    	double dblBenchMarkPremium=0;                   //基准保费(bItemKind.premiumB)B=A*R
    	double dblPremium=0;                                         //实际保费C=B
    	int dblRatePeriod=0;                         //费率保率算法

        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

        try {
            // Only the rate and rate period come from the records; the amount being rated is the
            // caller's dblpremiumA.
            dblRate = premRateSchema.getRate();
            dblRatePeriod = premRateSchema.getRatePeriod();
            // Worked case: dblpremiumA 2,000 at rate 20 gives 400.
            dblBenchMarkPremium = dblpremiumA  * dblRate / 100;
            dblPremium=dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
            calResult=false;
			logger.error("premCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",iobe);
        }
        catch(NullPointerException npe){
        	calResult=false;
        	logger.error("premCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",npe);
        }
        catch(Exception e){
        	calResult=false;
        	logger.error("premCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",e);
        }
        finally{
            premCalKindSchema.setPremium(dblPremium);
            premCalKindSchema.setRate(dblRate);
            premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
            premCalKindSchema.setBasePremium(dblBasePremium);
            premCalKindSchema.setRatePeriod(dblRatePeriod);
            premCalKindSchema.setCalResult(calResult);
        }
        return premCalKindSchema;
    }

	
	public PremCalKindSchema premCalCarItemKindZ(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException, Exception {

	boolean calResult=true;
	double dblBasePremium=0;                                   //基准保费B
	double dblRate=0;                                          //费率R
	double dblAmount=0;                                         //基本保额S
	double dblBenchMarkPremium=0;                     //基准保费(bItemKind.premiumB)B=S*R 
	double dblPremium=0;                                           //实际保费C= B
	int dblRatePeriod=0;                                     //费率保率算法

	PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

	try {
	    // Same reads and formula as the E rule: amount times rate as a percentage, with no base
	    // part.
	    dblAmount  = premPrpItemKindSchema.getAmount();
	    dblRate = premRateSchema.getRate();
	    dblRatePeriod = premRateSchema.getRatePeriod();
	    // Worked case: amount 50,000 at rate 0.5 gives 250.
	    dblBenchMarkPremium = dblAmount * dblRate / 100;
	    dblPremium=dblBenchMarkPremium;
	
	}catch(IndexOutOfBoundsException iobe){
	    calResult=false;
		logger.error("premCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
		}
	catch(NullPointerException npe){
		calResult=false;
		logger.error("premCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
		}
	catch(Exception e){
		calResult=false;
		logger.error("premCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
		}
	finally{
	    premCalKindSchema.setPremium(dblPremium);
	    premCalKindSchema.setRate(dblRate);
	    premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
	    premCalKindSchema.setBasePremium(dblBasePremium);
	    premCalKindSchema.setRatePeriod(dblRatePeriod);
	    premCalKindSchema.setCalResult(calResult);
		}
	return premCalKindSchema;
	}


    public PremCalKindSchema SZpremCalCarItemKindA(
            PremPrpMainSchema tPremPrpMainSchema,
            PremPrpItemCarSchema tPremPrpItemCarSchema,
            PremPrpItemKindSchema tPremPrpItemKindSchema,
            PremRateSchema tPremRateSchema) throws UserException, Exception {
        PremCalKindSchema rPremCalKindSchema; //返回结构
        double dblBasePremium = 0; //各分项保费
        double dblRate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0;
        boolean blnCalResult = true;
        // Built before the try, so the finally block fills it on every exit path.
        rPremCalKindSchema = new PremCalKindSchema();
        try {
            // Amount, rate and rate period are read in this order. A failure on any of them leaves
            // the benchmark and premium at 0, and the base premium is never read.
            dblAmount = tPremPrpItemKindSchema.getAmount();
            dblRate = tPremRateSchema.getRate();
            dblRatePeriod = tPremRateSchema.getRatePeriod();
            // Worked case: amount 100,000 at rate 1.1 gives 1,100.
            dblBenchMarkPremium = dblAmount * dblRate / 100;
            dblPremium = dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
        }catch(NullPointerException npe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
        }catch(Exception e){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
        }finally {
        	rPremCalKindSchema.setPremium(dblPremium);
            rPremCalKindSchema.setRate(dblRate);
            rPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //基准保费
            rPremCalKindSchema.setBasePremium(dblBasePremium);
            rPremCalKindSchema.setRatePeriod(dblRatePeriod);
            rPremCalKindSchema.setCalResult(blnCalResult);
        }
        return rPremCalKindSchema;
    }

    public PremCalKindSchema SZpremCalCarItemKindB(
            PremPrpMainSchema tPremPrpMainSchema,
            PremPrpItemCarSchema tPremPrpItemCarSchema,
            PremPrpItemKindSchema tPremPrpItemKindSchema,
            PremRateSchema tPremRateSchema) throws UserException, Exception {
        PremCalKindSchema rPremCalKindSchema; //返回结构
        double dblBasePremium = 0; //各分项保费
        double dblRate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0;
        boolean blnCalResult = true;
        rPremCalKindSchema = new PremCalKindSchema();
        try{
        	// Rate and rate period are only copied into the result; the amount is not read in this
        	// rule.
        	dblRate = tPremRateSchema.getRate();
            dblRatePeriod = tPremRateSchema.getRatePeriod();
            // The benchmark is the flat base premium. The result's base premium field stays 0
            // because dblBasePremium is not assigned.
            dblBenchMarkPremium = tPremRateSchema.getBasePremium();
            dblPremium = dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
        }catch(NullPointerException npe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
        }catch(Exception e){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
        }finally {
        	rPremCalKindSchema.setPremium(dblPremium);
            rPremCalKindSchema.setRate(dblRate);
            rPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //基准保费
            rPremCalKindSchema.setBasePremium(dblBasePremium);
            rPremCalKindSchema.setRatePeriod(dblRatePeriod);
            rPremCalKindSchema.setCalResult(blnCalResult);
        }
        return rPremCalKindSchema;
    }

    public PremCalKindSchema SZpremCalCarItemKindD3(
            PremPrpMainSchema tPremPrpMainSchema,
            PremPrpItemCarSchema tPremPrpItemCarSchema,
            PremPrpItemKindSchema tPremPrpItemKindSchema,
            PremRateSchema tPremRateSchema) throws UserException, Exception {
        PremCalKindSchema rPremCalKindSchema; //返回结构
        double dblBasePremium = 0; //各分项保费
        double dblRate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0;
        boolean blnCalResult = true;
        rPremCalKindSchema = new PremCalKindSchema();
        try{
        	// Same reads and amount-times-rate formula as the SZ A rule.
        	dblAmount = tPremPrpItemKindSchema.getAmount();
            dblRate = tPremRateSchema.getRate();
            dblRatePeriod = tPremRateSchema.getRatePeriod();
            // Worked case: amount 30,000 at rate 2 gives 600.
            dblBenchMarkPremium = dblAmount * dblRate / 100;
            dblPremium = dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindD3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
        }catch(NullPointerException npe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindD3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
        }catch(Exception e){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindD3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
        }finally {
        	rPremCalKindSchema.setPremium(dblPremium);
            rPremCalKindSchema.setRate(dblRate);
            rPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //基准保费
            rPremCalKindSchema.setBasePremium(dblBasePremium);
            rPremCalKindSchema.setRatePeriod(dblRatePeriod);
            rPremCalKindSchema.setCalResult(blnCalResult);
        }
        return rPremCalKindSchema;
    }

    public PremCalKindSchema SZpremCalCarItemKindD4(
            PremPrpMainSchema tPremPrpMainSchema,
            PremPrpItemCarSchema tPremPrpItemCarSchema,
            PremPrpItemKindSchema tPremPrpItemKindSchema,
            PremRateSchema tPremRateSchema) throws UserException, Exception {
        PremCalKindSchema rPremCalKindSchema; //返回结构
        double dblBasePremium = 0; //各分项保费
        double dblRate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0;
        boolean blnCalResult = true;
        rPremCalKindSchema = new PremCalKindSchema();
        try{
        	// Same reads and formula as the SZ D3 rule. A failing getter leaves the benchmark and
        	// premium at 0 and clears calResult.
        	dblAmount = tPremPrpItemKindSchema.getAmount();
            dblRate = tPremRateSchema.getRate();
            dblRatePeriod = tPremRateSchema.getRatePeriod();
            // Worked case: amount 5,000 at rate 4 gives 200.
            dblBenchMarkPremium = dblAmount * dblRate / 100;
            dblPremium = dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindD4(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
        }catch(NullPointerException npe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindD4(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
        }catch(Exception e){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindD4(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
        }finally {
        	  rPremCalKindSchema.setPremium(dblPremium);
              rPremCalKindSchema.setRate(dblRate);
              rPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //基准保费
              rPremCalKindSchema.setBasePremium(dblBasePremium);
              rPremCalKindSchema.setRatePeriod(dblRatePeriod);
              rPremCalKindSchema.setCalResult(blnCalResult);
        }
        return rPremCalKindSchema;
    }

    public PremCalKindSchema SZpremCalCarItemKindG(
            PremPrpMainSchema tPremPrpMainSchema,
            PremPrpItemCarSchema tPremPrpItemCarSchema,
            PremPrpItemKindSchema tPremPrpItemKindSchema,
            PremRateSchema tPremRateSchema) throws UserException, Exception {
        PremCalKindSchema rPremCalKindSchema; //返回结构
        double dblBasePremium = 0; //各分项保费
        double dblRate = 0;
        double dblAmount = 0;
        double dblValue = 0;

        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0;
        boolean blnCalResult = true;
        rPremCalKindSchema = new PremCalKindSchema();
        try{
        	// Amount times rate as a percentage. Unlike premCalCarItemKindG, there is no
        	// base-premium term.
        	dblAmount = tPremPrpItemKindSchema.getAmount();
            dblRate = tPremRateSchema.getRate();
            dblRatePeriod = tPremRateSchema.getRatePeriod();
            // Worked case: amount 200,000 at rate 0.8 gives 1,600, where premCalCarItemKindG with
            // base 500 would give 2,100.
            dblBenchMarkPremium = dblAmount * dblRate / 100;
            dblPremium = dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
        }catch(NullPointerException npe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
        }catch(Exception e){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
        }finally {
        	rPremCalKindSchema.setPremium(dblPremium);
            rPremCalKindSchema.setRate(dblRate);
            rPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //基准保费
            rPremCalKindSchema.setBasePremium(dblBasePremium);
            rPremCalKindSchema.setRatePeriod(dblRatePeriod);
            rPremCalKindSchema.setCalResult(blnCalResult);
        }
        return rPremCalKindSchema;
    }

    public PremCalKindSchema SZpremCalCarItemKindF(
            PremPrpMainSchema tPremPrpMainSchema,
            PremPrpItemCarSchema tPremPrpItemCarSchema,
            PremPrpItemKindSchema tPremPrpItemKindSchema,
            PremRateSchema tPremRateSchema) throws UserException, Exception {
        PremCalKindSchema rPremCalKindSchema; //返回结构
        double dblBasePremium = 0; //各分项保费
        double dblRate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0;
        boolean blnCalResult = true;
        rPremCalKindSchema = new PremCalKindSchema();
        try{
        	// Unlike premCalCarItemKindF, this rule rates the item kind's amount rather than the
        	// car's purchase price, and it does not round the product.
        	dblAmount = tPremPrpItemKindSchema.getAmount();
	         dblRate = tPremRateSchema.getRate();
	         dblRatePeriod = tPremRateSchema.getRatePeriod();
	         // Worked case: amount 123,456 at rate 0.85 gives 1,049.376, returned unrounded.
	         dblBenchMarkPremium = dblAmount * dblRate / 100;
	         dblPremium = dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
        }catch(NullPointerException npe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
        }catch(Exception e){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
        }finally {
        	  rPremCalKindSchema.setPremium(dblPremium);
              rPremCalKindSchema.setRate(dblRate);
              rPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //基准保费
              rPremCalKindSchema.setBasePremium(dblBasePremium);
              rPremCalKindSchema.setRatePeriod(dblRatePeriod);
              rPremCalKindSchema.setCalResult(blnCalResult);
        }

        return rPremCalKindSchema;
    }

    public PremCalKindSchema SZpremCalCarItemKindW(
            PremPrpMainSchema tPremPrpMainSchema,
            PremPrpItemCarSchema tPremPrpItemCarSchema,
            PremPrpItemKindSchema tPremPrpItemKindSchema,
            PremRateSchema tPremRateSchema) throws UserException, Exception {
        PremCalKindSchema rPremCalKindSchema; //返回结构
        double dblBasePremium = 0; //各分项保费
        double dblRate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0;
        boolean blnCalResult = true;
        rPremCalKindSchema = new PremCalKindSchema();
        try{
        	// Unlike premCalCarItemKindW, there is no premium parameter to rate. The benchmark is
        	// the flat base premium from the rate record.
        	dblRate = tPremRateSchema.getRate();
        	dblRatePeriod = tPremRateSchema.getRatePeriod();
        	// The base premium feeds only the benchmark; the result's base premium field stays 0.
        	dblBenchMarkPremium = tPremRateSchema.getBasePremium();
        	dblPremium = dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
        }catch(NullPointerException npe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
        }catch(Exception e){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
        }finally {
        	  rPremCalKindSchema.setPremium(dblPremium);
              rPremCalKindSchema.setRate(dblRate);
              rPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //基准保费
              rPremCalKindSchema.setBasePremium(dblBasePremium);
              rPremCalKindSchema.setRatePeriod(dblRatePeriod);
              rPremCalKindSchema.setCalResult(blnCalResult);
        }

        return rPremCalKindSchema;
    }

    public PremCalKindSchema SZpremCalCarItemKindZ(
            PremPrpMainSchema tPremPrpMainSchema,
            PremPrpItemCarSchema tPremPrpItemCarSchema,
            PremPrpItemKindSchema tPremPrpItemKindSchema,
            PremRateSchema tPremRateSchema) throws UserException, Exception {
        PremCalKindSchema rPremCalKindSchema; //返回结构
        double dblBasePremium = 0; //各分项保费
        double dblRate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0;
        boolean blnCalResult = true;
        rPremCalKindSchema = new PremCalKindSchema();
        try{
        	// Same amount-times-rate reads and formula as the other SZ rules. The order of reads
        	// decides which values remain 0 after a failure.
        	dblAmount = tPremPrpItemKindSchema.getAmount();
            dblRate = tPremRateSchema.getRate();
            dblRatePeriod = tPremRateSchema.getRatePeriod();
	         	// Worked case: amount 40,000 at rate 0.25 gives 100.
	         	dblBenchMarkPremium = dblAmount * dblRate / 100;
	         	dblPremium = dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
        }catch(NullPointerException npe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
        }catch(Exception e){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
        }finally {
        	  rPremCalKindSchema.setPremium(dblPremium);
              rPremCalKindSchema.setRate(dblRate);
              rPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //基准保费
              rPremCalKindSchema.setBasePremium(dblBasePremium);
              rPremCalKindSchema.setRatePeriod(dblRatePeriod);
              rPremCalKindSchema.setCalResult(blnCalResult);
        }

        return rPremCalKindSchema;
    }

    public PremCalKindSchema SZpremCalCarItemKindX(
            PremPrpMainSchema tPremPrpMainSchema,
            PremPrpItemCarSchema tPremPrpItemCarSchema,
            PremPrpItemKindSchema tPremPrpItemKindSchema,
            PremRateSchema tPremRateSchema) throws UserException, Exception {
        PremCalKindSchema rPremCalKindSchema; //返回结构
        double dblBasePremium = 0; //各分项保费
        double dblRate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0;
        boolean blnCalResult = true;
        rPremCalKindSchema = new PremCalKindSchema();
        try{
        	// Unlike premCalCarItemKindX, the rate comes straight from the rate record; it is
        	// neither derived from two premiums nor rounded.
        	dblAmount = tPremPrpItemKindSchema.getAmount();
	         dblRate = tPremRateSchema.getRate();
	         dblRatePeriod = tPremRateSchema.getRatePeriod();
	         // Worked case: amount 60,000 at rate 3.33333 gives 1,999.998, returned as is.
	         dblBenchMarkPremium = dblAmount * dblRate / 100;
	         dblPremium = dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
        }catch(NullPointerException npe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
        }catch(Exception e){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
        }finally {
        	  rPremCalKindSchema.setPremium(dblPremium);
              rPremCalKindSchema.setRate(dblRate);
              rPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //基准保费
              rPremCalKindSchema.setBasePremium(dblBasePremium);
              rPremCalKindSchema.setRatePeriod(dblRatePeriod);
              rPremCalKindSchema.setCalResult(blnCalResult);
        }

        return rPremCalKindSchema;
    }

/**
 * Premium calculation methods for car item kinds. The methods compute rates and
 * premiums from the kind, main and rate records and return a result schema.
 */

    /**
     * Return Nontransferable Special Agreement
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premRateSchema
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema SZpremCalCarItemKindPA( PremPrpMainSchema premPrpMainSchema,
                                                    PremPrpItemCarSchema premPrpItemCarSchema,
                                                    PremPrpItemKindSchema premPrpItemKindSchema,
                                                    PremRateSchema premRateSchema ) throws UserException, Exception
    {
        // Defaults returned for anything the try block does not reach. The base premium is never
        // read, so the result carries 0 for it.
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblRate = 0.0;
        double dblAmount = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        // The inner catches take every Exception, so this outer layer only absorbs throwables such
        // as Errors. When it does, calResult stays true.
        try
        {
            try
            {
                // Amount, rate and rate period are all read before the formula, so any getter
                // failure leaves the benchmark at 0.
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();

                dblRatePeriod = premRateSchema.getRatePeriod();

                // Amount times rate as a percentage: amount 20,000 at rate 1.5 gives 300.
                dblBenchMarkPremium = (dblAmount*dblRate) / 100;

                dblPremium = dblBenchMarkPremium ;
            }
            catch (IndexOutOfBoundsException iobe) { //超出边界
                calResult = false;
                logger.error("SZpremCalCarItemKindPA(" +
                                     "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }
            catch (NullPointerException npe) { //空指针
                calResult = false;
                logger.error("SZpremCalCarItemKindPA(" +
                                     "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }
            catch (Exception e) {
                calResult = false;
                logger.error("SZpremCalCarItemKindPA(" +
                                     "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }
        catch (Throwable e)
        {
        }
        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }


    /**
     * 系数信息从Rate表中取出，系数因子由算法计算 折佣险的保费
     *
     * @param premPrpMainSchema PrpMainSchema
     * @param premPrpItemCarSchema PrpItemCarSchema
     * @param premPrpItemKindSchema PrpItemKindSchema
     * @param premRateSchema PrpRateSchema
     * @return PremCalKindSchema
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema SZpremCalCarItemKindD2(PremPrpMainSchema
            premPrpMainSchema,
            PremPrpItemCarSchema
            premPrpItemCarSchema,
            PremPrpItemKindSchema
            premPrpItemKindSchema,
            PremRateSchema
            premRateSchema) throws
            UserException, Exception {
        // Defaults. The base premium is never read, so the result carries 0 for it.
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblRate = 0.0;
        double dblAmount = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                // Unlike premCalCarItemKindD2, there is no fixed base part and no 20,000
                // deduction; the whole amount is rated.
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();

                dblRatePeriod = premRateSchema.getRatePeriod();
                // Worked case: amount 50,000 at rate 1.5 gives 750.
                dblBenchMarkPremium = (dblAmount * dblRate) /
                        100;
                dblPremium = dblBenchMarkPremium;
            } catch (IndexOutOfBoundsException iobe) { //超出边界
                calResult = false;
                logger.error(
                        "SZpremCalCarItemKindD2(" +
                        "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                        iobe);
            } catch (NullPointerException npe) { //空指针
                calResult = false;
                logger.error(
                        "SZpremCalCarItemKindD2(" +
                        "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                        npe);
            } catch (Exception e) {
                calResult = false;
                logger.error(
                        "SZpremCalCarItemKindD2(" +
                        "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                        e);
            }
        } catch (Throwable e) {}
        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * 系数信息从Rate表中取出，系数因子由算法计算 车身划痕损失险 M ：最大限额呀
     *
     * @param premPrpMainSchema PrpMainSchema
     * @param premPrpItemCarSchema PrpItemCarSchema
     * @param premPrpItemKindSchema PrpItemKindSchema
     * @param premRateSchema PrpRateSchema
     * @return PremCalKindSchema
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema SZpremCalCarItemKindM(PremPrpMainSchema
                                                  premPrpMainSchema,
                                                  PremPrpItemCarSchema
                                                  premPrpItemCarSchema,
                                                  PremPrpItemKindSchema
                                                  premPrpItemKindSchema,
                                                  PremRateSchema
                                                  premRateSchema) throws
            UserException,
            Exception {
        // Defaults. dblAmount and dblBasePremium are never assigned here, so the result's base
        // premium is 0.
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblRate = 0.0;
        double dblAmount = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        double dblpremiumAB =0.0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                // The amount being rated is the main record's premiumAB, not an item-kind value or
                // a caller argument. A failure reading it leaves every figure 0 and calResult
                // false.
                dblpremiumAB=premPrpMainSchema.getPremiumAB();
                dblRate = premRateSchema.getRate();

                dblRatePeriod = premRateSchema.getRatePeriod();
                // Worked case: premiumAB 4,000 at rate 5 gives 200.
                dblBenchMarkPremium = (dblpremiumAB * dblRate) /
                        100;
                dblPremium = dblBenchMarkPremium;
            } catch (IndexOutOfBoundsException iobe) { //超出边界
                calResult = false;
                logger.error(
                        "SZpremCalCarItemKindM(" +
                        "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                        iobe);
            } catch (NullPointerException npe) { //空指针
                calResult = false;
                logger.error(
                        "SZpremCalCarItemKindM(" +
                        "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                        npe);
            } catch (Exception e) {
                calResult = false;
                logger.error(
                        "SZpremCalCarItemKindM(" +
                        "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                        e);
            }
        } catch (Throwable e) {}
        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * Return Normal Seat Loss
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premRateSchema
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema SZpremCalCarItemKindPC( PremPrpMainSchema premPrpMainSchema,
                                                    PremPrpItemCarSchema premPrpItemCarSchema,
                                                    PremPrpItemKindSchema premPrpItemKindSchema,
                                                    PremRateSchema premRateSchema ) throws UserException, Exception
    {
        // Defaults that this method returns unchanged: premium, rate, benchmark, base premium and
        // rate period 0, with calResult true.
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblRate = 0.0;
        double dblShortRate = 0.0;
        double dblAmount = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        String strWhere = "";
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        PrpDshortRateSchema prpDshortRateSchema = null;
        BLPrpDshortRate   blPrpDshortRate  = new BLPrpDshortRate();
        // The mode code is read outside any try block, so a null item-kind schema throws to the
        // caller before any result is returned.
        String strModeCode = premPrpItemKindSchema.getModeCode();

        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        // The values set here are the defaults declared above; nothing from the rate record, car
        // record or mode code goes into them.
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * Return Utility Vehicle
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premRateSchema
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema SZpremCalCarItemKindPZ( PremPrpMainSchema premPrpMainSchema,
                                                    PremPrpItemCarSchema premPrpItemCarSchema,
                                                    PremPrpItemKindSchema premPrpItemKindSchema,
                                                    PremRateSchema premRateSchema ) throws UserException, Exception
    {
        // Defaults that are returned unchanged; no record is read in this method.
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblRate = 0.0;
        double dblAmount = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        // The result carries zeros and calResult true whatever records are passed in, null ones
        // included, since none is dereferenced.
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * Return Sotv & Csotv
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premRateSchema
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema SZpremCalCarItemKindPE( PremPrpMainSchema premPrpMainSchema,
                                                    PremPrpItemCarSchema premPrpItemCarSchema,
                                                    PremPrpItemKindSchema premPrpItemKindSchema,
                                                    PremRateSchema premRateSchema ) throws UserException, Exception
    {
        // Defaults that are returned unchanged. As in the PZ rule, no record is read.
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblRate = 0.0;
        double dblAmount = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        // Null arguments are accepted because none is dereferenced; the premium is always 0.
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * 系数信息从Rate表中取出，系数因子由算法计算 玻璃单独破碎 : R
     *
     * @param premPrpMainSchema PrpMainSchema
     * @param premPrpItemCarSchema PrpItemCarSchema
     * @param premPrpItemKindSchema PrpItemKindSchema
     * @param premRateSchema PrpRateSchema
     * @return PremCalKindSchema
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema premCalCarItemKindR( PremPrpMainSchema
                                                 premPrpMainSchema,
                                                 PremPrpItemCarSchema
                                                 premPrpItemCarSchema,
                                                 PremPrpItemKindSchema
                                                 premPrpItemKindSchema,
                                                 PremRateSchema
                                                 premRateSchema ) throws UserException, Exception
    {
        // Defaults returned for anything the try block does not reach.
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblAmount = 0.0;
        double dblRate = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        double dblUnitAmount = 0.0;
        double dblQuantity = 0.0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try
        {
            try
            {
                // Unlike the E and H rules, the base premium is read and copied into the result,
                // although it is not part of the formula.
                dblBasePremium = premRateSchema.getBasePremium();
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();

                dblRatePeriod = premRateSchema.getRatePeriod();

                // Worked case: amount 3,000 at rate 10 gives 300.
                dblBenchMarkPremium = (dblAmount *dblRate) / 100;

                dblPremium = dblBenchMarkPremium ;
            }
            catch (Exception e)
            {
                // A single catch for Exception covers null pointers and index errors alike. The
                // logged exception still records the actual type.
                calResult = false;
                logger.error("premCalCarItemKindR(" +
                                     "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
            }
        }
        catch (Throwable e)
        {

        }
        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * 系数信息从Rate表中取出，系数因子由算法计算 自燃损失险险 V
     *
     * @param premPrpMainSchema PrpMainSchema
     * @param premPrpItemCarSchema PrpItemCarSchema
     * @param premPrpItemKindSchema PrpItemKindSchema
     * @param premRateSchema PrpRateSchema
     * @return PremCalKindSchema
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema premCalCarItemKindV( PremPrpMainSchema premPrpMainSchema,
                                                 PremPrpItemCarSchema premPrpItemCarSchema,
                                                 PremPrpItemKindSchema premPrpItemKindSchema,
                                                 PremRateSchema premRateSchema) throws UserException, Exception
    {
        // Defaults returned for anything the try block does not reach.
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblAmount = 0.0;
        double dblRate = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try
        {
            try
            {
                // Same reads and formula as the R rule. The base premium goes into the result
                // only; the premium is amount times rate as a percentage.
                dblBasePremium = premRateSchema.getBasePremium();
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();

                dblRatePeriod = premRateSchema.getRatePeriod();
                // Worked case: amount 150,000 at rate 0.15 gives 225.
                dblBenchMarkPremium = (dblAmount * dblRate) / 100;
                dblPremium = dblBenchMarkPremium ;

            }
            catch (Exception e)
            {
                calResult = false;
                logger.error("premCalCarItemKindV(" +
                              "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                              e);
            }
        }
        catch (Throwable e)
        {
        }
        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * 系数信息从Rate表中取出，系数因子由算法计算 新增加设备损失险 Y
     *
     * @param premPrpMainSchema PrpMainSchema
     * @param premPrpItemCarSchema PrpItemCarSchema
     * @param premPrpItemKindSchema PrpItemKindSchema
     * @param dblpremiumM double
     * @param premRateSchema PrpRateSchema
     * @return PremCalKindSchema
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema premCalCarItemKindY( PremPrpMainSchema premPrpMainSchema,
                                                 PremPrpItemCarSchema  premPrpItemCarSchema,
                                                 PremPrpItemKindSchema premPrpItemKindSchema,
                                                 double dblpremiumM,
                                                 PremRateSchema
                                                 premRateSchema) throws UserException, Exception
    {
        // Defaults. The base premium is never read here, so the result carries 0 for it.
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblRate = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try
        {
            try
            {
                // Only the rate and rate period come from the rate record; the item-kind and car
                // records are not read.
                dblRate = premRateSchema.getRate();

                dblRatePeriod = premRateSchema.getRatePeriod();

                // Worked case: dblpremiumM 6,000 at rate 10 gives 600. A dblpremiumM of 0 gives 0,
                // with calResult still true.
                dblBenchMarkPremium = (dblpremiumM * dblRate) / 100;

                dblPremium = dblBenchMarkPremium ;
            }
            catch (Exception e)
            {
                calResult = false;
                logger.error("premCalCarItemKindY(" +
                                     "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",e);
            }
        }
        catch (Throwable e)
        {

        }
        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * 系数信息从Rate表中取出，系数因子由算法计算 精神损害抚慰金责任险
     *
     * @param premPrpMainSchema PrpMainSchema
     * @param premPrpItemCarSchema PrpItemCarSchema
     * @param premPrpItemKindSchema PrpItemKindSchema
     * @param premRateSchema PrpRateSchema
     * @return PremCalKindSchema
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema premCalCarItemKindM1( PremPrpMainSchema premPrpMainSchema,
                                                  PremPrpItemCarSchema
                                                  premPrpItemCarSchema,
                                                  PremPrpItemKindSchema
                                                  premPrpItemKindSchema,
                                                  PremRateSchema
                                                  premRateSchema) throws UserException, Exception
    {
        // Defaults returned for anything the try block does not reach.
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblAmount = 0.0;
        double dblRate = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        double dblUnitAmount = 0.0;
        double dblQuantity = 0.0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try
        {
            try
            {
                // Base premium, rate and rate period go into the result. The amount is also read,
                // so a failing amount getter still clears calResult and leaves the premium at 0.
                dblBasePremium = premRateSchema.getBasePremium();
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                //都为保费
                dblBenchMarkPremium = premRateSchema.getBasePremium();
                // The premium equals the rate record's base premium: a base of 200 gives 200
                // whatever the amount or rate.
                dblPremium = dblBenchMarkPremium;
            }
            catch (Exception e)
            {
                calResult = false;
                logger.error("premCalCarItemKindM1(" +
                                     "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
            }
        }
        catch (Throwable e)
        {

        }
        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
       return premCalKindSchema;
    }


    /**
     * 系数信息从Rate表中取出，系数因子由算法计算 修理期间费用补偿险 S
     *
     * @param premPrpMainSchema PrpMainSchema
     * @param premPrpItemCarSchema PrpItemCarSchema
     * @param premPrpItemKindSchema PrpItemKindSchema
     * @param dblpremiumM double
     * @param premRateSchema PrpRateSchema
     * @return PremCalKindSchema
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema premCalCarItemKindS( PremPrpMainSchema premPrpMainSchema,
                                                 PremPrpItemCarSchema
                                                 premPrpItemCarSchema,
                                                 PremPrpItemKindSchema
                                                 premPrpItemKindSchema,
                                                 double dblpremiumM,
                                                 PremRateSchema
                                                 premRateSchema) throws UserException, Exception
    {
        // Defaults. The base premium stays 0 because it is never read.
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblRate = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try
        {
            try
            {
                // Only the rate and rate period are read; the amount being rated is the caller's
                // dblpremiumM.
                dblRate = premRateSchema.getRate();

                dblRatePeriod = premRateSchema.getRatePeriod();

                // Worked case: dblpremiumM 8,000 at rate 7.5 gives 600.
                dblBenchMarkPremium = (dblpremiumM * dblRate) / 100;

                dblPremium = dblBenchMarkPremium;
            }
            catch (Exception e)
            {
                calResult = false;
                logger.error("premCalCarItemKindS(" +
                                     "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",e);
            }
        }
        catch (Throwable e)
        {
        }
        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }


    /**
     * 按A险保费乘以费率计算保费
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param dblpremiumA
     * @param premRateSchema
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema premCalCarItemKindU(PremPrpMainSchema premPrpMainSchema,
                                                 PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema premPrpItemKindSchema,
                                                 double dblpremiumA, PremRateSchema premRateSchema) throws UserException, Exception {

        // Defaults. The base premium is never read, so it is returned as 0.
        boolean calResult = true;
        double dblBasePremium = 0;
        double dblRate = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0; // 基准费率的系数，当包含基准费率时需要使用此参数

        // 新建一个保费计算结果对象
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

        // Only the rate record is read; the item-kind, car and main records do not affect the
        // result.
        try {
            // 计算基准保费
            // 费率
            dblRate = premRateSchema.getRate();
            dblRatePeriod = premRateSchema.getRatePeriod();
            // Worked case: dblpremiumA 3,000 at rate 15 gives 450.
            dblBenchMarkPremium = dblpremiumA * dblRate / 100;
            dblPremium = dblBenchMarkPremium;
        } catch (IndexOutOfBoundsException iobe) {
            calResult = false;
            logger.error("premCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
                    iobe);
        } catch (NullPointerException npe) {
            calResult = false;
            logger.error("premCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
                    npe);
        } catch (Exception e) {
            calResult = false;
            logger.error("premCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
                    e);
        } finally {
            // 取到结果后返回到车险的类中
            premCalKindSchema.setPremium(dblPremium);
            premCalKindSchema.setRate(dblRate);
            premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
            premCalKindSchema.setBasePremium(dblBasePremium);
            premCalKindSchema.setRatePeriod(dblRatePeriod);
            premCalKindSchema.setCalResult(calResult);

            // Because the return is inside finally, the filled result is returned on every path.
            // Any throwable still pending from the try or the catches, including an Error, is
            // discarded and never reaches the caller.
            return premCalKindSchema;
        }
    }

    /**
     * 以费率表中的基准保费作为保费
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premRateSchema
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema premCalCarItemKindN1(
        PremPrpMainSchema premPrpMainSchema,
        PremPrpItemCarSchema premPrpItemCarSchema,
        PremPrpItemKindSchema premPrpItemKindSchema, PremRateSchema premRateSchema)
        throws UserException, Exception {

        // Defaults returned for anything the try block does not reach.
        boolean calResult = true;
        double dblBasePremium = 0;
        double dblRate = 0;
        double dblAmount = 0; // sum insured
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0; // 基准费率的系数，当包含基准费率时需要使用此参数

        // 新建一个保费计算结果对象
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        // Amount, rate and rate period are read first, so a failure on any of them clears
        // calResult before the base premium is read.
        try {
            // 取保额
            dblAmount = premPrpItemKindSchema.getAmount();
            // 取费率
            dblRate = premRateSchema.getRate();
            dblRatePeriod = premRateSchema.getRatePeriod();
            // The benchmark is the flat base premium. The result's base premium field stays 0
            // because dblBasePremium is not assigned.
            dblBenchMarkPremium = premRateSchema.getBasePremium();
            dblPremium = dblBenchMarkPremium;

        } catch (IndexOutOfBoundsException iobe) {
            calResult = false;
            logger.error("premCalCarItemKindN1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                    iobe);
        } catch (NullPointerException npe) {
            calResult = false;
            logger.error("premCalCarItemKindN1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                    npe);
        } catch (Exception e) {
            calResult = false;
            logger.error("premCalCarItemKindN1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                    e);
        } finally {
            // 取到结果后返回到车险的类中
            premCalKindSchema.setPremium(dblPremium);
            premCalKindSchema.setRate(dblRate);
            premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
            premCalKindSchema.setBasePremium(dblBasePremium);
            premCalKindSchema.setRatePeriod(dblRatePeriod);
            premCalKindSchema.setCalResult(calResult);
            // With the return inside finally, the result is returned on every path, and any
            // throwable pending from the try or the catches is dropped.
            return premCalKindSchema;
        }
    }

    /**
     * 其他险别
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premRateSchema
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema premCalCarItemKindOther(
        PremPrpMainSchema premPrpMainSchema,
        PremPrpItemCarSchema premPrpItemCarSchema,
        PremPrpItemKindSchema premPrpItemKindSchema, PremRateSchema premRateSchema)
        throws UserException, Exception {

        // Defaults returned for anything the try block does not reach.
        boolean calResult = true;
        double dblBasePremium = 0;
        double dblAmount = 0;
        double dblRate = 0; // 费率
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0; // 基准费率的系数，当包含基准费率时需要使用此参数
        double dblUnitAmount = 0;
        double dblQuantity = 0;

        // 新建一个保费计算结果对象
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {

            // Same formula as the C rule, base premium plus amount times rate as a percentage, but
            // the rate period is read before the formula rather than after it.
            dblBasePremium = premRateSchema.getBasePremium();
            dblAmount = premPrpItemKindSchema.getAmount();
            dblRate = premRateSchema.getRate();
            dblRatePeriod = premRateSchema.getRatePeriod();
            // 计算基准保费
            dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100;
            // Worked case: base 100, amount 10,000 and rate 2 give 100 + 200 = 300.
            dblPremium = dblBenchMarkPremium;
        } catch (IndexOutOfBoundsException iobe) {
            calResult = false;
            logger.error("premCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                    iobe);
        } catch (NullPointerException npe) {
            calResult = false;
            logger.error("premCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                    npe);
        } catch (Exception e) {
            calResult = false;
            logger.error("premCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                    e);
        } finally {
            // 取到结果后返回到车险的类中
            premCalKindSchema.setPremium(dblPremium);
            premCalKindSchema.setRate(dblRate);
            premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
            premCalKindSchema.setBasePremium(dblBasePremium);
            premCalKindSchema.setRatePeriod(dblRatePeriod);
            premCalKindSchema.setCalResult(calResult);
            // As in the other rules that return inside finally, a pending exception is dropped and
            // the result is always returned.
            return premCalKindSchema;
        }
    }

    /**
     * 不计免赔特约险
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premRateSchema
     * @param dblPremiumB
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema premCalCarItemKindBM(
        PremPrpMainSchema premPrpMainSchema,
        PremPrpItemCarSchema premPrpItemCarSchema,
        PremPrpItemKindSchema premPrpItemKindSchema,
        PremRateSchema premRateSchema, double dblPremiumB) throws UserException,
        Exception {

        // Defaults. The rate is chosen by the code below rather than read from the rate record,
        // and the rate period and base premium stay 0.
        boolean calResult = true;
        double dblBasePremium = 0;
        double dblAmount = 0;
        double dblRate = 0; // 费率
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0; // 基准费率的系数，当包含基准费率时需要使用此参数
        double dblUnitAmount = 0;
        double dblQuantity = 0;
        String strRiskLevel = "";
        String strUseNatureCode = "";

        // 新建一个保费计算结果对象
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            // An exact comparison with 0.0: only a zero dblPremiumB falls back to the item kind's
            // stored premium B.
            if (dblPremiumB == 0.0)
                dblPremiumB = premPrpItemKindSchema.getPremiumB();

            dblAmount = premPrpItemKindSchema.getAmount();
            // The risk level comes from modeCodeB and the use nature from the car record. A null
            // risk level always makes equals throw. A null use nature throws only at level "3".
            // The catch turns either into calResult false.
            strRiskLevel = premPrpItemKindSchema.getModeCodeB();
            strUseNatureCode = premPrpItemCarSchema.getUseNatureCode();

            // Level "1" sets the rate to 0, the same as its initial value, so the premium is 0.
            if (strRiskLevel.equals("1"))
                dblRate = 0;

            // Worked case for level "2": premium B 2,000 at rate 12 gives 240.
            if (strRiskLevel.equals("2"))
                dblRate = 12;

            // Level "3" depends on the use nature. A level-3 item whose use nature is outside the
            // listed codes keeps rate 0, as does any level other than "1", "2" or "3".
            if (strRiskLevel.equals("3")) {
                if (strUseNatureCode.equals("83") || strUseNatureCode.equals("84")
                    || strUseNatureCode.equals("85"))
                    dblRate = 20;

                // Codes 86 to 92 take rate 25, so premium B 2,000 gives 500, against 400 for codes
                // 83 to 85 at rate 20.
                if (strUseNatureCode.equals("86") || strUseNatureCode.equals("87")
                    || strUseNatureCode.equals("88") || strUseNatureCode.equals("89")
                    || strUseNatureCode.equals("90") || strUseNatureCode.equals("91")
                    || strUseNatureCode.equals("91") || strUseNatureCode.equals("92"))
                    dblRate = 25;
            }
            // 计算基准保费
            dblBenchMarkPremium = dblPremiumB * dblRate / 100;
            // The rate returned is the chosen percentage, not a value from premRateSchema, which
            // is not read in this method.
            dblPremium = dblBenchMarkPremium;
        } catch (IndexOutOfBoundsException iobe) {
            calResult = false;
            logger.error("premCalCarItemKindBM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",
                    iobe);
        } catch (NullPointerException npe) {
            calResult = false;
            logger.error("premCalCarItemKindBM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",
                    npe);
        } catch (Exception e) {
            calResult = false;
            logger.error("premCalCarItemKindBM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",
                    e);
        } finally {
            // 取到结果后返回到车险的类中
            premCalKindSchema.setPremium(dblPremium);
            premCalKindSchema.setRate(dblRate);
            premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
            premCalKindSchema.setBasePremium(dblBasePremium);
            premCalKindSchema.setRatePeriod(dblRatePeriod);
            premCalKindSchema.setCalResult(calResult);
            return premCalKindSchema;
        }
    }

    /**
     * 玻璃破碎 新标准
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premRateSchema
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema newPremCalCarItemKindA(
        PremPrpMainSchema premPrpMainSchema,
        PremPrpItemCarSchema premPrpItemCarSchema,
        PremPrpItemKindSchema premPrpItemKindSchema,
        PremRateSchema premRateSchema) throws UserException, Exception {

        // 计算结果
        double premium = 0; // 保费
        double rate = 0; // 费率
        double benchmarkPremium = 0; // 基准保费
        double basePremium = 0; // 基准保费的办法 （+启用的办法）
        double purchasePrice = 0; // 购买价
        int ratePeriod = 0; // 基准费率的系数，当包含基准费率时需要使用此参数
        boolean calResult = true; // 计算结果是否正确

        // 中间变量
        double discount = 0; // 折扣
        double amount = 0; // 玻璃险的保险金额
        double rate1 = 0; // 费率 （C)

        // 取车辆种类
        premPrpItemCarSchema.getCarKindCode();

        // 新建一个保费计算结果对象
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        // The try starts after the getCarKindCode call, so a null car schema throws from that call
        // to the caller instead of clearing calResult.
        try {
            // 基准保费
            basePremium = premRateSchema.getBasePremium();
            // 购买价
            purchasePrice = premPrpItemCarSchema.getPurchasePrice();
            // 玻璃险的保险金额
            amount = premPrpItemKindSchema.getAmount();
            // rate applies to the purchase price, and rate1 is a separate multiplier applied to
            // the whole benchmark at the end. Both come from the same rate record.
            rate = premRateSchema.getRate();
            rate1 = premRateSchema.getRate1();

            // Each debug call is guarded, so its message string is built only when debug logging
            // is enabled.
            if (logger.isDebugEnabled()) {
                logger
                    .debug("newPremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - *1***begin************************************");
            }
            if (logger.isDebugEnabled()) {
                logger
                    .debug("newPremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - *****rate1="
                        + rate1);
            }
            if (logger.isDebugEnabled()) {
                logger
                    .debug("newPremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - *****rate=="
                        + rate);
            }
            if (logger.isDebugEnabled()) {
                logger
                    .debug("newPremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - *****end***********************************");
            }

            // 计算 保险费=(基准保费+购买价*费率/100)*(0.05+0.95*保险金额/购买价)*费率(C)
            benchmarkPremium = basePremium + purchasePrice * rate / 100;
            // Multiplies by 0.05 + 0.95 × amount / purchase price, which is 1 when the amount
            // equals the price. Worked case: base 500, price 100,000 and rate 1.2 give 1,700;
            // amount 80,000 gives a factor of 0.81, so 1,377. A zero price gives an infinite or
            // NaN factor rather than an exception.
            benchmarkPremium = benchmarkPremium
                * (0.05 + 0.95 * premPrpItemKindSchema.getAmount()/ premPrpItemCarSchema.getPurchasePrice());
            // rate1 multiplies the whole benchmark. A rate1 of 1 keeps 1,377, and a rate1 of 0
            // gives a premium of 0 with calResult still true.
            benchmarkPremium = benchmarkPremium * rate1;

        } catch (IndexOutOfBoundsException iobe) {
            calResult = false;
            logger.error("newPremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                    iobe);
        } catch (NullPointerException npe) {
            calResult = false;
            logger.error("newPremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                    npe);
        } catch (Exception e) {
            calResult = false;
            logger.error("newPremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                    e);
        } finally {
            // 取到结果后返回到车险的类中
            premium = benchmarkPremium;
            premCalKindSchema.setPremium(premium);
            premCalKindSchema.setRate(rate);
            premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
            premCalKindSchema.setBasePremium(basePremium);
            premCalKindSchema.setRatePeriod(ratePeriod);
            premCalKindSchema.setCalResult(calResult);
            return premCalKindSchema;
        }
    }

    public PremCalKindSchema newPremCalCarItemKindB(
        PremPrpMainSchema premPrpMainSchema,
        PremPrpItemCarSchema premPrpItemCarSchema,
        PremPrpItemKindSchema premPrpItemKindSchema,
        PremRateSchema premRateSchema) throws UserException, Exception {

        // 计算结果
        double premium = 0; // 保费
        double rate = 0; // 费率
        double benchmarkPremium = 0; // 基准保费
        double basePremium = 0; // 基准保费的办法 （+启用的办法）
        int ratePeriod = 0; // 基准费率的系数，当包含基准费率时需要使用此参数
        boolean calResult = true; // 计算结果是否正确

        // 中间变量
        double premiumA = 0; // 第一档的商业三者险保费
        double premiumB = 0; // 第二档的商业三者险保费
        double n = 0; // 保额（或超过100W的部分）除以50W的结果值
        double coefficient1 = 0; // 计算公式里的系数
        double coefficient2 = 0; // 计算公式里的系数
        double[] dblcoefficient = new double[2]; // coefficient1和coefficient2共同的数组

        // 新建一个保费计算结果对象
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        // The main record's risk code selects the large-amount formula below. It is read before
        // the zero check and outside any try, so a null main schema throws to the caller.
        String riskcode = "";
        riskcode = premPrpMainSchema.getRiskCode();
        // A zero amount returns at once with zeros and calResult false, as in the older B rule.
        // The base premium is not set on this path.
        if (premPrpItemKindSchema.getAmount() == 0) // 商业三者的保额
        {
            calResult = false;
            premCalKindSchema.setPremium(premium);
            premCalKindSchema.setRate(rate);
            premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
            premCalKindSchema.setRatePeriod(ratePeriod);
            premCalKindSchema.setCalResult(calResult);
            return premCalKindSchema;
        }
        // 保额不超过100W时
        double amountItemKind = premPrpItemKindSchema.getAmount();// 商业三者的保额
        // An inclusive bound, unlike the older B rule: exactly 1,000,000 takes the flat base
        // premium here.
        if (amountItemKind <= 1000000) {
            benchmarkPremium = premRateSchema.getBasePremium();
        }
        // 当大于100W时 若riskcode为0562
        else if (riskcode.trim().equals("0562")) {
            // Reached only above 1,000,000. riskcode.trim() throws on a null risk code, and since
            // this method has no try block, the exception reaches the caller.
            if (logger.isDebugEnabled()) {
                logger
                    .debug("newPremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - ^^^^^  100W \u4ee5\u4e0a\u7684\u4fdd\u989d\u7684\u4e09\u8005\u9669\u7684\u7279\u6b8a\u8ba1\u7b97 ^^^^^^^^^^^");
            }

            // 100W 的保费
            premiumA = premRateSchema.getBasePremium();
            if (logger.isDebugEnabled()) {
                logger
                    .debug("newPremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - &&&&&&  premiumA  &&&&&&&&"
                        + premiumA);
            }
            // 100W 到150W 的保费
            premiumB = premRateSchema.getBasePremiumB();
            // A second base premium from the same rate record; only this branch reads it.
            if (logger.isDebugEnabled()) {
                logger
                    .debug("newPremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - &&&&&&&&  premiumB  &&&&&&"
                        + premiumB);
            }
            // 超过100W的数额除以50W
            n = (amountItemKind - 1000000) / 500000;

            // Only the excess over 1,000,000 counts, in units of 500,000. Amount 1,500,000 gives n
            // = 1, and with premiumA 1,000 and premiumB 800 the benchmark is 1,000 + 0.9 × 1 × 200
            // = 1,180. If premiumB exceeds premiumA, the increment is negative.
            benchmarkPremium = premiumA + 0.9 * n * (premiumA - premiumB);

        } else if (premPrpItemKindSchema.getRiskCode().equals("0504")) {
            // This branch tests the item kind's risk code, not the main record's. A null value
            // there throws to the caller.
            premiumA = premRateSchema.getBasePremium();
            n = (amountItemKind - 1000000) / 500000;
            // Same shape as the branch above, with 180 in place of premiumB. premiumA 1,000 and
            // amount 2,000,000 give n = 2 and 1,000 + 0.9 × 2 × 820 = 2,476.
            benchmarkPremium = premiumA + 0.9 * n * (premiumA - 180);
            if (logger.isDebugEnabled()) {
                logger
                    .debug("newPremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - premiumA="
                        + premiumA
                        + "+0.9*"
                        + n
                        + "("
                        + premiumA
                        + "-180)");
            }

        }
        // 当大于100W时的其他情形
        else {
            if (logger.isDebugEnabled()) {
                logger
                    .debug("newPremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - ^^^^else^  100W \u4ee5\u4e0a\u7684\u4fdd\u989d\u7684\u4e09\u8005\u9669\u7684\u7279\u6b8a\u8ba1\u7b97 ^^^^^^^^^^^");
            }
            // The remaining large-amount case uses the older B formula, with the whole amount in
            // n. For amount 2,000,000 and premiumA 1,000 it gives 1,900, so the result for a given
            // amount depends on which risk code matched.
            premiumA = premRateSchema.getBasePremium(); // 第一档的商业三者险保费
            n = amountItemKind / 500000;
            // 获取计算公式里的系数
            dblcoefficient = getPremCalCarCoefficientB(premPrpItemCarSchema);
            coefficient1 = dblcoefficient[0];
            coefficient2 = dblcoefficient[1];

            // 基准保费=商业三者第一档保费*n*(系数1-系数2*n)/2
            benchmarkPremium = premiumA * n * (coefficient1 - coefficient2 * n) / 2;

        }

        // 保费=基准保费
        premium = benchmarkPremium;
        // Rate and rate period stay 0 on every path, and the base premium local is never assigned,
        // so the result carries 0 for all three.
        premCalKindSchema.setPremium(premium);
        premCalKindSchema.setRate(rate);
        premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
        if (logger.isDebugEnabled()) {
            logger
                .debug("newPremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - =======premCalKindSchema====="
                    + ratePeriod);
        }
        premCalKindSchema.setRatePeriod(ratePeriod);
        premCalKindSchema.setBasePremium(basePremium);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * 商业三者险计算公式的固定系数
     *
     * @param premPrpItemCarSchema
     * @return
     * @throws UserException
     * @throws Exception
     */
    private double[] getPremCalCarCoefficientBNew(
        PremPrpItemCarSchema premPrpItemCarSchema) throws UserException,
        Exception {
        // Returns the pair (0.1, 0.0025) that newPremCalCarItemKindW uses in premiumA + premiumA ×
        // n × (c1 − c2 × n). Like the older helper, its values do not depend on the car record,
        // and it builds a fresh array on each call.
        double[] dblcoefficient = new double[2];
        /* 前面系数 */dblcoefficient[0] = 0.1;
        /* 后面系数 */dblcoefficient[1] = 0.0025;

        return dblcoefficient;

    }

    /**
     * 商业三者险 特殊计算：按当前与先前两档基准保费之差计算
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premRateSchemaCurr
     * @param premRateSchemaPrior
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema newPremCalCarItemKindB23(
        PremPrpMainSchema premPrpMainSchema,
        PremPrpItemCarSchema premPrpItemCarSchema,
        PremPrpItemKindSchema premPrpItemKindSchema,
        PremRateSchema premRateSchemaCurr, PremRateSchema premRateSchemaPrior)
        throws UserException, Exception {

        boolean calResult = true;
        double dblBasePremium = 0;
        double dblRate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0; // 基准费率的系数，当包含基准费率时需要使用此参数
        double x = 0; // 基准费用第一档
        double y = 0; // 基准费用第二档

        // 新建一个保费计算结果对象
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        // Same arithmetic as premCalCarItemKindB23, with a single try. The return inside the
        // finally below delivers the result even if a throwable escapes the catches.
        try {
            x = premRateSchemaPrior.getBasePremium();
            y = premRateSchemaCurr.getBasePremium();
            // A null mode code throws inside the try and ends with calResult false and rate period
            // 0. Worked case: prior 2,000 and current 2,500 give 600 for mode "1" and 732
            // otherwise.
            if (premPrpItemKindSchema.getModeCode().equals("1")) {
                dblBenchMarkPremium = (y - x) * 1.2;
            } else {
                dblBenchMarkPremium = (((y - x) * 1.2) + 132);
            }
            dblRate = 0;
            // The rate period comes from the current record. A failure reading it leaves the
            // benchmark set but the premium at 0.
            dblRatePeriod = premRateSchemaCurr.getRatePeriod();
            dblPremium = dblBenchMarkPremium;
        } catch (IndexOutOfBoundsException iobe) {
            calResult = false;
            logger.error("newPremCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)",
                    iobe);
        } catch (NullPointerException npe) {
            calResult = false;
            logger.error("newPremCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)",
                    npe);
        } catch (Exception e) {
            calResult = false;
            logger.error("newPremCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)",
                    e);
        } finally {
            // 取到结果后返回到车险的类中
            premCalKindSchema.setPremium(dblPremium);
            premCalKindSchema.setRate(dblRate);
            premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
            premCalKindSchema.setBasePremium(dblBasePremium);
            premCalKindSchema.setRatePeriod(dblRatePeriod);
            premCalKindSchema.setCalResult(calResult);
            return premCalKindSchema;
        }

    }

	/**
	 * Same reads, order and formula as premCalCarItemKindC, but with one try and no Throwable
	 * catch, so an Error thrown by a getter propagates to the caller.
	 */
	public PremCalKindSchema newPremCalCarItemKindC(PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
	    PremPrpItemKindSchema premPrpItemKindSchema, PremRateSchema premRateSchema) throws UserException, Exception {

		// 1.x：基本公式结果的保存变量
		boolean calResult = true;
		double dblBasePremium = 0.00; // 底保费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 分项赔偿限额
		double dblBenchMarkPremium = 0.00; // 基准保费
		double dblPremium = 0.00; // 保费算结果
		int dblRatePeriod = 0; // 费率期间
		// Built before the try and filled after the catches, so a caught exception still yields a
		// result, with calResult false.
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// 2.x：基本公式计算
		try {
			// 2.1：读取底保费
			dblBasePremium = premRateSchema.getBasePremium();
			// 2.2：读取费率
			dblRate = premRateSchema.getRate();
			// 2.3：读取分项赔偿限额
			dblAmount = premPrpItemKindSchema.getAmount();
			// 2.4：计算基本公式 = 底保费 + 分项赔偿限额 x 费率 / 100
			dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100;
			// 2.5：读取费率期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 2.6：最终保费为基本公式结果
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			// 2.501：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.502：记录异常
			logger.error("newPremCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
			// 2.503：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.504：记录异常
			logger.error("newPremCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
			// 2.505：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.506：记录异常
			logger.error("newPremCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		}
		// 3.x：返回计算结果
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);

		return premCalKindSchema;
	}

	/**
	 * Identical to newPremCalCarItemKindC in reads, formula and error handling. Worked case: base
	 * 500, amount 200,000 and rate 0.8 give 2,100.
	 */
	public PremCalKindSchema newPremCalCarItemKindG(PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
	    PremPrpItemKindSchema premPrpItemKindSchema, PremRateSchema premRateSchema) throws UserException, Exception {

		// 1.x：基本公式结果的保存变量
		boolean calResult = true;
		double dblBasePremium = 0.00; // 底保费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 分项赔偿限额
		double dblBenchMarkPremium = 0.00; // 基准保费
		double dblPremium = 0.00; // 保费算结果
		int dblRatePeriod = 0; // 费率期间
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// 2.x：基本公式计算
		try {
			// 2.1：读取底保费
			dblBasePremium = premRateSchema.getBasePremium();
			// 2.2：读取费率
			dblRate = premRateSchema.getRate();
			// 2.3：读取分项赔偿限额
			dblAmount = premPrpItemKindSchema.getAmount();
			// 2.4：计算基本公式 = 底保费 + 分项赔偿限额 x 费率 / 100
			dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100;
			// 2.5：读取费率期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 2.6：最终保费为基本公式结果
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			// 2.501：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.502：记录异常
			logger.error("newPremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
			// 2.503：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.504：记录异常
			logger.error("newPremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
			// 2.505：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.506：记录异常
			logger.error("newPremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		}
		// 3.x：返回计算结果
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);

		return premCalKindSchema;
	}

	/**
	 * Same reads, seat uplift and rate rounding as premCalCarItemKindD1. The difference is that
	 * there is no Throwable catch, so an Error from a getter propagates to the caller.
	 */
	public PremCalKindSchema newPremCalCarItemKindD1(PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
	    PremPrpItemKindSchema premPrpItemKindSchema, double dblSeatCount, PremRateSchema premRateSchema) throws UserException, Exception {

		// 1.x：基本公式结果的保存变量
		boolean calResult = true;
		double dblBasePremium = 0.00; // 底保费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 分项赔偿限额
		double dblBenchMarkPremium = 0.00; // 基准保费
		double dblPremium = 0.00; // 保费算结果
		int dblRatePeriod = 0; // 费率期间
		double dblUnitAmount = 0.00; // 分项单位限额
		double dblQuantity = 0.00; // 分项座位数
		int iSeatCount = 0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// 2.x：基本公式计算
		try {
			// 2.1：读取分项单位限额
			dblUnitAmount = premPrpItemKindSchema.getUnitAmount();
			// 2.2：读取分项座位数
			dblQuantity = premPrpItemKindSchema.getQuantity();
			// 2.3：读取费率
			dblRate = premRateSchema.getRate();
			// 2.4：读取费率期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 2.5：计算基本公式 = 分项单位限额 x 分项座位数 x 费率 / 100
			dblBenchMarkPremium = dblUnitAmount * dblQuantity * dblRate / 100;
			// Read after the benchmark. If this getter throws, the benchmark stays computed but
			// the premium remains 0.
			iSeatCount = premPrpItemCarSchema.getSeatCount();
			// 传入座位数小于车辆座位数时，基准保费和费率乘以1.8
			if (dblSeatCount < iSeatCount) {
				// The same test as in the older D1 rule, written the other way round. With
				// dblSeatCount 5, a 7-seat car raises 200 to 360 and the rate 0.5 to 0.9.
				dblBenchMarkPremium = dblBenchMarkPremium * 1.8;
				dblRate = dblRate * 1.8;
			}
			// 2.5：最终保费为基本公式结果
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			// 2.501：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.502：记录异常
			logger.error("newPremCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
			    iobe);
		} catch (NullPointerException npe) {
			// 2.503：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.504：记录异常
			logger.error("newPremCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
			    npe);
		} catch (Exception e) {
			// 2.505：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.506：记录异常
			logger.error("newPremCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)", e);
		}
		// 3.x：返回计算结果
		DecimalFormat idecimalFormat = new DecimalFormat("##0.00000");
		// Runs after the catches, so even a failed calculation has its rate rounded. 0.33 × 1.8 is
		// returned as 0.594; the premium is not rounded.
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
	 * Same formula as premCalCarItemKindD2. Base 300, amount 50,000 and rate 1.5 give 750, and an
	 * amount of 10,000 gives 150 because the excess over 20,000 is negative.
	 */
	public PremCalKindSchema newPremCalCarItemKindD2(PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
	    PremPrpItemKindSchema premPrpItemKindSchema, PremRateSchema premRateSchema) throws UserException, Exception {
		// 1.x：基本公式结果的保存变量
		boolean calResult = true;
		double dblBasePremium = 0.00; // 底保费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 分项赔偿限额
		double dblBenchMarkPremium = 0.00; // 基准保费
		double dblPremium = 0.00; // 保费算结果
		int dblRatePeriod = 0; // 费率期间
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// 2.x：基本公式计算
		try {
			// 2.1：读取底保费
			dblBasePremium = premRateSchema.getBasePremium();
			// 2.2：读取分项赔偿限额
			dblAmount = premPrpItemKindSchema.getAmount();
			// 2.3：读取费率
			dblRate = premRateSchema.getRate();
			// 2.4：读取费率期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 2.5：计算基本公式 = 底保费 + （分项赔偿限额 - 20000) x 费率 / 100
			dblBenchMarkPremium = dblBasePremium + (dblAmount - 20000) * dblRate / 100;
			// 2.6：最终保费为基本公式结果
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			// 2.501：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.502：记录异常
			logger.error("newPremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
			// 2.503：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.504：记录异常
			logger.error("newPremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
			// 2.505：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.506：记录异常
			logger.error("newPremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		}
		// 3.x：返回计算结果
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);

		return premCalKindSchema;
	}

	/**
	 * Same rule as premCalCarItemKindF: purchase price times rate as a percentage, rounded to two
	 * decimals. The base premium is returned as 0.
	 */
	public PremCalKindSchema newPremCalCarItemKindF(PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
	    PremPrpItemKindSchema premPrpItemKindSchema, PremRateSchema premRateSchema) throws UserException, Exception {
		// 1.x：基本公式结果的保存变量
		boolean calResult = true;
		double dblBasePremium = 0.00; // 底保费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 分项赔偿限额
		double dblBenchMarkPremium = 0.00; // 基准保费
		double dblPremium = 0.00; // 保费算结果
		int dblRatePeriod = 0; // 费率期间

		double dblPurchasePrice = 0.00;// 购买价格

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// Half-even rounding to two decimals: 123,456 at rate 0.85 gives 1,049.376, which is
		// stored as 1,049.38.
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		// 2.x：基本公式计算
		try {
			// 2.3：读取费率
			dblRate = premRateSchema.getRate();
			// 2.4：读取费率期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			dblPurchasePrice = premPrpItemCarSchema.getPurchasePrice();
			// The guard avoids building the message string when debug logging is off.
			if(logger.isDebugEnabled()){
				logger.debug("newPremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - ***********F购买价格为********"+dblPurchasePrice);
			}
			// 2.5：计算基本公式 = 购买价格 x 费率 / 100，保留两位小数
			dblBenchMarkPremium = Double.parseDouble(idecimalFormat.format(dblPurchasePrice * dblRate / 100));
			// 2.6：最终保费为基本公式结果
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			// 2.501：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.502：记录异常
			logger.error("newPremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
			// 2.503：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.504：记录异常
			logger.error("newPremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
			// 2.505：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.506：记录异常
			logger.error("newPremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		}
		// 3.x：返回计算结果
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);

		return premCalKindSchema;
	}

	/**
	 * Amount times rate with no base part, as in premCalCarItemKindZ. A getter failure leaves the
	 * benchmark and premium at 0 and clears calResult.
	 */
	public PremCalKindSchema newPremCalCarItemKindZ(PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
	    PremPrpItemKindSchema premPrpItemKindSchema, PremRateSchema premRateSchema) throws UserException, Exception {
		// 1.x：基本公式结果的保存变量
		boolean calResult = true;
		double dblBasePremium = 0.00; // 底保费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 分项赔偿限额
		double dblBenchMarkPremium = 0.00; // 基准保费
		double dblPremium = 0.00; // 保费算结果
		int dblRatePeriod = 0; // 费率期间
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// 2.x：基本公式计算
		try {
			// 2.3：读取分项赔偿限额
			dblAmount = premPrpItemKindSchema.getAmount();
			// 2.4：读取费率
			dblRate = premRateSchema.getRate();
			// 2.5：读取费率期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 2.6：计算基本公式 = 分项赔偿限额 x 费率 / 100
			dblBenchMarkPremium = dblAmount * dblRate / 100;
			// 2.7：最终保费为基本公式结果
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			// 2.501：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.502：记录异常
			logger.error("newPremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
			// 2.503：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.504：记录异常
			logger.error("newPremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
			// 2.505：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.506：记录异常
			logger.error("newPremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		}
		// 3.x：返回计算结果
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);

		return premCalKindSchema;
	}

	/**
	 * Same reads and formula as newPremCalCarItemKindZ: amount 80,000 at rate 2.5 gives 2,000.
	 */
	public PremCalKindSchema newPremCalCarItemKindE(PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
	    PremPrpItemKindSchema premPrpItemKindSchema, PremRateSchema premRateSchema) throws UserException, Exception {
		// 1.x：基本公式结果的保存变量
		boolean calResult = true;
		double dblBasePremium = 0.00; // 底保费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 分项赔偿限额
		double dblBenchMarkPremium = 0.00; // 基准保费
		double dblPremium = 0.00; // 保费算结果
		int dblRatePeriod = 0; // 费率期间
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// 2.x：基本公式计算
		try {
			// 2.3：读取分项赔偿限额
			dblAmount = premPrpItemKindSchema.getAmount();
			// 2.4：读取费率
			dblRate = premRateSchema.getRate();
			// 2.5：读取费率期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 2.6：计算基本公式 = 分项赔偿限额 x 费率 / 100
			dblBenchMarkPremium = dblAmount * dblRate / 100;
			// 2.7：最终保费为基本公式结果
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			// 2.501：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.502：记录异常
			logger.error("newPremCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
			// 2.503：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.504：记录异常
			logger.error("newPremCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
			// 2.505：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.506：记录异常
			logger.error("newPremCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		}
		// 3.x：返回计算结果
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);

		return premCalKindSchema;
	}

	/**
	 * Unlike premCalCarItemKindL, the rate period does not choose a formula here and there is no
	 * floor of 200. When the reads succeed, the premium is the base premium.
	 */
	public PremCalKindSchema newPremCalCarItemKindL(PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
	    PremPrpItemKindSchema premPrpItemKindSchema, PremRateSchema premRateSchema) throws UserException, Exception {

		// 1.x：基本公式结果的保存变量
		boolean calResult = true;
		double dblBasePremium = 0.00; // 底保费
		double dblRate = 0.00; // 费率
		double dblBenchMarkPremium = 0.00; // 基准保费
		double dblPremium = 0.00; // 保费算结果
		int dblRatePeriod = 0; // 费率期间
		double dblPurchasePrice = 0.00;// 购买价格
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");

		// 2.x：基本公式计算
		try {
			// 2.2：读取费率和底保费
			dblRate = premRateSchema.getRate();
			// The base premium is read second. If that getter fails, the benchmark and premium
			// stay 0 and calResult becomes false.
			dblBasePremium = premRateSchema.getBasePremium();
			// 2.4：读取费率期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 2.8：读取购买价格
			dblPurchasePrice = premPrpItemCarSchema.getPurchasePrice();

			// Worked case: a base premium of 450 gives a premium of 450, whatever the purchase
			// price or rate period.
			dblBenchMarkPremium = dblBasePremium;
			// 2.6：最终保费为基本公式结果
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			// 2.501：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.502：记录异常
			logger.error("newPremCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
			// 2.503：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.504：记录异常
			logger.error("newPremCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
			// 2.505：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.506：记录异常
			logger.error("newPremCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		}
		// 3.x：返回计算结果
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);

		return premCalKindSchema;
	}

	/**
	 * Unit amount times quantity times rate as a percentage, with no seat uplift. Unit amount
	 * 5,000, quantity 3 and rate 1.2 give 180, and the base premium is returned as 0.
	 */
	public PremCalKindSchema newPremCalCarItemKindT(PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
	    PremPrpItemKindSchema premPrpItemKindSchema, PremRateSchema premRateSchema) throws UserException, Exception {
		// 1.x：基本公式结果的保存变量
		boolean calResult = true;
		double dblBasePremium = 0.00; // 底保费
		double dblRate = 0.00; // 费率
		double dblBenchMarkPremium = 0.00; // 基准保费
		double dblPremium = 0.00; // 保费算结果
		int dblRatePeriod = 0; // 费率期间
		double dblUnitAmount = 0.00; // 分项单位限额
		double dblQuantity = 0.00; // 分项座位数
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// 2.x：基本公式计算
		try {
			// 2.1：读取分项单位限额
			dblUnitAmount = premPrpItemKindSchema.getUnitAmount();
			// 2.2：读取分项座位数
			dblQuantity = premPrpItemKindSchema.getQuantity();
			// 2.3：读取费率
			dblRate = premRateSchema.getRate();
			// 2.4：读取费率期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 2.5：计算基本公式 = 分项单位限额 x 分项座位数 x 费率 / 100
			dblBenchMarkPremium = dblUnitAmount * dblQuantity * dblRate / 100;
			// 2.5：最终保费为基本公式结果
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			// 2.501：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.502：记录异常
			logger.error("newPremCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
			// 2.503：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.504：记录异常
			logger.error("newPremCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
			// 2.505：当出现异常时，返回false结果，需要后续处理用
			calResult = false;
			// 2.506：记录异常
			logger.error("newPremCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		}
		// 3.x：返回计算结果
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);

		return premCalKindSchema;
	}

// Premium calculation methods for car insurance kinds, each building a PremCalKindSchema result.

	// 险别W保费计算
	public PremCalKindSchema newPremCalCarItemKindW(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema, double dblPremiumB)
			throws UserException, Exception {
		// 标识取数计算是否正常
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 保额
		double dblAmount = 0;
		// 费率
		double dblRate = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 险别保费
		double dblPremium = 0;
		// 费率档次
		int dblRatePeriod = 0;
		// 单位保险金额
		double dblUnitAmount = 0;
		// 数量
		double dblQuantity = 0;

		// First-tier premium, used only when the amount exceeds 1,000,000.
		double premiumA = 0.0;

		// 保额超过100万时：保费 = A + A x N x (系数1 - 系数2 x N)，其中 N = (保额 - 100万) / 50万
		double n = 0.0;
		double coefficient1 = 0.0;
		double coefficient2 = 0.0;
		double[] dblcoefficient = new double[2];
		// Read before the try, so a null car schema throws to the caller. A null car kind code is
		// dereferenced only inside the try, where it becomes calResult false.
		String carKindCode = premPrpItemCarSchema.getCarKindCode();
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				// 基准保费G
				dblBasePremium = premRateSchema.getBasePremium();
				// 保额
				dblAmount = premPrpItemKindSchema.getAmount();
				// 费率
				dblRate = premRateSchema.getRate();
				// 费率档次
				dblRatePeriod = premRateSchema.getRatePeriod();
				// The amount is read a second time for the tier test.
				double amountItemKind = premPrpItemKindSchema.getAmount();
				// An inclusive bound: up to and including 1,000,000, the flat base premium is the
				// starting value.
				if (amountItemKind <= 1000000) {
					dblBenchMarkPremium = premRateSchema.getBasePremium();
				} else {
					premiumA = premRateSchema.getBasePremium();
					// Only the excess over 1,000,000 counts, in units of 500,000, with fractions
					// kept: 1,750,000 gives n = 1.5.
					n = (amountItemKind - 1000000) / 500000;
					dblcoefficient = this.getPremCalCarCoefficientBNew(premPrpItemCarSchema);
					coefficient1 = dblcoefficient[0];
					coefficient2 = dblcoefficient[1];
					// Worked case: premiumA 1,000 and amount 2,000,000 give n = 2, so the
					// benchmark is 1,000 + 1,000 × 2 × (0.1 − 0.0025 × 2) = 1,190.
					dblBenchMarkPremium = premiumA + premiumA * n
							* (coefficient1 - coefficient2 * n);
				}
				// Unlike the B rules, the tiered value is then charged as a percentage: 1,190 at
				// rate 15 gives 178.5.
				dblBenchMarkPremium = (dblBenchMarkPremium * dblRate) / 100;
				// 车辆种类代码以G开头时保费减半
				if (carKindCode.substring(0, 1).equals("G")) {
					// substring(0, 1) throws StringIndexOutOfBoundsException on an empty code,
					// which the IndexOutOfBounds catch turns into calResult false with premium 0.
					// A code starting with G halves 178.5 to 89.25.
					dblBenchMarkPremium = dblBenchMarkPremium / 2.0;
				}
				// The premium is assigned only after the car kind test, so a failure there returns
				// the computed benchmark with premium 0.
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
			// 其余异常忽略，按已取得的数值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	// 险别H保费计算：保额 x 费率
	public PremCalKindSchema newPremCalCarItemKindH(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 标识取数计算是否正常
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 费率
		double dblRate = 0;
		// 保额
		double dblAmount = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 险别保费
		double dblPremium = 0;
		// 费率档次
		int dblRatePeriod = 0;
		// Amount times rate as a percentage, the same as premCalCarItemKindH. The base premium is
		// never read and is returned as 0.
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();

				// Worked case: amount 10,000 at rate 3 gives 300.
				dblBenchMarkPremium = (dblAmount * dblRate) / 100;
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
			// 其余异常忽略，按已取得的数值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	// 险别X保费计算
	public PremCalKindSchema newPremCalCarItemKindX(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema, double dblpremiumA, double dblpremiumM)
			throws UserException, Exception {
		// 标识取数计算是否正常
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 费率
		double dblRate = 0;
		// 保额
		double dblAmount = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 险别保费
		double dblPremium = 0;
		// 费率档次
		int dblRatePeriod = 0;
		// The rate is derived from the two caller premiums, as in premCalCarItemKindX, and the
		// rounding is done after the catches.
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				// The amount is read first. If that fails, the rate is 0 as well, so the rounding
				// below returns 0.0.
				dblAmount = premPrpItemKindSchema.getAmount();
				// 费率 = dblpremiumA / dblpremiumM x 100
				dblRate = (dblpremiumA / dblpremiumM) * 100;
				dblRatePeriod = premRateSchema.getRatePeriod();

				// Uses the unrounded rate. dblpremiumA 1,000, dblpremiumM 30,000 and amount 60,000
				// give 2,000 to within floating-point error. A dblpremiumM of 0 gives an infinite
				// or NaN rate without throwing.
				dblBenchMarkPremium = (dblAmount * dblRate) / 100;
				dblPremium = dblBenchMarkPremium;
				// Every debug call is guarded, so its string concatenation happens only when debug
				// logging is enabled.
				if (logger.isDebugEnabled()) {
					logger.debug(
							"newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double) - dblAmount==" + dblAmount);
				}
				if (logger.isDebugEnabled()) {
					logger.debug(
							"newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double) - dblRate==" + dblRate);
				}
				if (logger.isDebugEnabled()) {
					logger.debug(
							"newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double) - dblRatePeriod=" + dblRatePeriod);
				}
				if (logger.isDebugEnabled()) {
					logger.debug(
							"newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double) - dblBenchMarkPremium=" + dblBenchMarkPremium);
				}
				if (logger.isDebugEnabled()) {
					logger.debug(
							"newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double) - dblPremium==" + dblPremium);
				}
				if (logger.isDebugEnabled()) {
					logger.debug(
							"newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double) - dblpremiumA==" + dblpremiumA);
				}
				if (logger.isDebugEnabled()) {
					logger.debug(
							"newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)");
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
			// 其余异常忽略，按已取得的数值返回
		}
		// 费率保留五位小数
		DecimalFormat df = new DecimalFormat("##0.00000");
		// Rounds only the returned rate: 3.3333… becomes 3.33333, while the premium keeps the
		// value computed from the full rate.
		String dblRateStr = df.format(dblRate);
		dblRate = Double.parseDouble(dblRateStr);
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindJ(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 标识取数计算是否正常
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 费率
		double dblRate = 0;
		// 保额
		double dblAmount = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 险别保费
		double dblPremium = 0;
		// 费率档次
		int dblRatePeriod = 0;
		// Uses the flat base premium as the premium, with rate and rate period copied for
		// information. The result's base premium field stays 0.
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();

				// Worked case: a rate-record base premium of 200 gives a premium of 200, whatever
				// the amount.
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
			// 其余异常忽略，按已取得的数值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	// 险别K保费计算：dblpremiumA x 费率
	public PremCalKindSchema newPremCalCarItemKindK(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema, double dblpremiumA,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 标识取数计算是否正常
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 费率
		double dblRate = 0;
		// 保额
		double dblAmount = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 险别保费
		double dblPremium = 0;
		// 费率档次
		int dblRatePeriod = 0;
		// The caller-supplied premium A times the record's rate as a percentage; no item-kind or
		// car value is read.
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// Worked case: dblpremiumA 2,000 at rate 20 gives 400.
				dblBenchMarkPremium = (dblpremiumA * dblRate) / 100;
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
			// 其余异常忽略，按已取得的数值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindOther(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 标识取数计算是否正常
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 保额
		double dblAmount = 0;
		// 费率
		double dblRate = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 险别保费
		double dblPremium = 0;
		// 费率档次
		int dblRatePeriod = 0;
		// 单位保险金额
		double dblUnitAmount = 0;
		// 数量
		double dblQuantity = 0;
		// Base premium plus amount times rate as a percentage. Unlike the C rules, the rate period
		// is read before the formula, so a failing rate period leaves the benchmark at 0.
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblBasePremium = premRateSchema.getBasePremium();
				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// Worked case: base 100, amount 10,000 and rate 2 give 300.
				dblBenchMarkPremium = (dblBasePremium + ((dblAmount * dblRate) / 100));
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
			// 其余异常忽略，按已取得的数值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	// 险别M保费计算：（车损保费 + 非车损保费）x 费率
	public PremCalKindSchema newPremCalCarItemKindM(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 标识取数计算是否正常
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 费率
		double dblRate = 0;
		// 保额
		double dblAmount = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 险别保费
		double dblPremium = 0;
		// 费率档次
		int dblRatePeriod = 0;
		// 车损保费
		double dblpremiumA = 0;
		// 非车损保费
		double dblpremiumB = 0;
		// The amounts being rated are the main record's premium A and premium B. The returned rate
		// is recomputed from them after the premium.
		DecimalFormat df = new DecimalFormat("0.00");
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				// 获取车损保费
				dblpremiumA = premPrpMainSchema.getPremiumA();
				// 获取非车损保费
				dblpremiumB = premPrpMainSchema.getPremiumB();
				// 险别费率
				dblRate = premRateSchema.getRate();
				// 基准保费
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// Each part is charged separately at the same rate: premium A 3,000 and premium B
				// 1,000 at rate 10 give 300 + 100 = 400.
				dblBenchMarkPremium = ((dblpremiumA * dblRate) / 100)
						+ ((dblpremiumB * dblRate) / 100);
				dblPremium = dblBenchMarkPremium;
				// Replaces the record's rate with benchmark / (A + B) × 100, passed to Str.round
				// with 2; the example gives 400 / 4,000 × 100 = 10. When A + B is 0, the double
				// division yields NaN rather than throwing.
				dblRate = Str.round(
						(dblBenchMarkPremium / (dblpremiumA + dblpremiumB)) * 100,
						2);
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
			// 其余异常忽略，按已取得的数值返回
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
	 * 险别C7保费计算：保费直接取基准保费
	 */
	public PremCalKindSchema newPremCalCarItemKindC7(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 标识取数计算是否正常
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 费率
		double dblRate = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 险别保费
		double dblPremium = 0;
		// 费率档次
		int dblRatePeriod = 0;
		// 新车购置价
		double dblPurchasePrice = 0;
		// The premium is the flat base premium. Unlike the J rules, the base premium is also
		// copied into the result's base premium field.
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				DecimalFormat df = new DecimalFormat("0.00");
				// 取费率
				dblRate = premRateSchema.getRate();
				// 基准保费
				dblBasePremium = premRateSchema.getBasePremium();
				// 费率档次
				dblRatePeriod = premRateSchema.getRatePeriod();
				// 新车购置价
				dblPurchasePrice = premPrpItemCarSchema.getPurchasePrice();
				// 直接将基准保费作为保费
				dblBenchMarkPremium = dblBasePremium;
				// Worked case: a base premium of 150 gives a premium of 150. Any getter failure,
				// including the purchase-price read just before, clears calResult and leaves the
				// premium at 0.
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
			// 其余异常忽略，按已取得的数值返回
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
	 * 基准保费 = 基础保费 + 保额 * 费率 / 100
	 */
	public PremCalKindSchema newPremCalCarItemKindG1(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Same formula as premCalCarItemKindA: base premium plus amount times rate as a
		// percentage.
		double premium = 0.0D;
		double rate = 0.0D;
		double benchmarkPremium = 0.0D;
		double basePremium = 0.0D;
		// Never read from the rate record, so the result's rate period is always 0 here.
		int ratePeriod = 0;
		boolean calResult = true;
		double discount = 0.0D;
		double amount = 0.0D;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				basePremium = premRateSchema.getBasePremium();
				// 车损险保额
				amount = premPrpItemKindSchema.getAmount();
				rate = premRateSchema.getRate();
				// Worked case: base 800, amount 100,000 and rate 1.2 give 2,000.
				benchmarkPremium = basePremium + amount * rate / 100;
			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindG1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindG1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindG1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
		}
		// Runs after both catch layers, so the premium mirrors the benchmark, which is still 0
		// after any failure in the try.
		premium = benchmarkPremium;
		premCalKindSchema.setPremium(premium);
		premCalKindSchema.setRate(rate);
		premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
		premCalKindSchema.setBasePremium(basePremium);
		premCalKindSchema.setRatePeriod(ratePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 基准保费 = 机动车损失保险保费 * 费率 / 100
	 */
	public PremCalKindSchema newPremCalCarItemKindU(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// The main record's premium A times the rate as a percentage. Unlike premCalCarItemKindU,
		// the caller passes no premium.
		boolean calResult = true;
		double dblBasePremium = 0.0D;
		double dblRate = 0.0D;
		double dblAmount = 0.0D;
		double dblBenchMarkPremium = 0.0D;
		double dblPremium = 0.0D;
		int dblRatePeriod = 0;
		double dblpremiumA = 0.0D;
		double dblpremiumB = 0.0D;
		DecimalFormat df = new DecimalFormat("0.00");
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {

				dblpremiumA = premPrpMainSchema.getPremiumA(); // 机动车损失保险保费

				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// Worked case: premium A 5,000 at rate 10 gives 500.
				dblBenchMarkPremium = dblpremiumA * dblRate / 100;

				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
		}
		premCalKindSchema.setPremium(dblPremium); // 保费
		premCalKindSchema.setRate(dblRate); // 费率
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); // 基准保费
		premCalKindSchema.setBasePremium(dblBasePremium); // 基础保费
		premCalKindSchema.setRatePeriod(dblRatePeriod); // 费率段
		premCalKindSchema.setCalResult(calResult); // 计算结果
		return premCalKindSchema;
	}

	/**
	 * 基准保费 = 机动车损失保险保费 * 费率 / 100
	 */
	public PremCalKindSchema newPremCalCarItemKindNX(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Same reads and formula as newPremCalCarItemKindU. The methods are independent, so a
		// change to one does not affect the other.
		boolean calResult = true;
		double dblBasePremium = 0.0D;
		double dblRate = 0.0D;
		double dblAmount = 0.0D;
		double dblBenchMarkPremium = 0.0D;
		double dblPremium = 0.0D;
		int dblRatePeriod = 0;
		double dblpremiumA = 0.0D;
		double dblpremiumB = 0.0D;
		DecimalFormat df = new DecimalFormat("0.00");
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblpremiumA = premPrpMainSchema.getPremiumA();

				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// Worked case: premium A 4,000 at rate 5 gives 200.
				dblBenchMarkPremium = dblpremiumA * dblRate / 100;
				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindNX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindNX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindNX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
		}
		premCalKindSchema.setPremium(dblPremium); // 保费
		premCalKindSchema.setRate(dblRate); // 费率
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); // 基准保费
		premCalKindSchema.setBasePremium(dblBasePremium); // 基础保费
		premCalKindSchema.setRatePeriod(dblRatePeriod); // 费率段

		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 基准保费 = 机动车损失保险保费 * 费率 / 100
	 */
	public PremCalKindSchema newPremCalCarItemKindNY(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Same computation as newPremCalCarItemKindU and newPremCalCarItemKindNX: the main
		// record's premium A charged at the record's rate.
		boolean calResult = true;
		double dblBasePremium = 0.0D;
		double dblRate = 0.0D;
		double dblAmount = 0.0D;
		double dblBenchMarkPremium = 0.0D;
		double dblPremium = 0.0D;
		int dblRatePeriod = 0;
		double dblpremiumA = 0.0D;
		double dblpremiumB = 0.0D;
		DecimalFormat df = new DecimalFormat("0.00");
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblpremiumA = premPrpMainSchema.getPremiumA(); // 机动车损失保险保费

				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// Worked case: premium A 6,000 at rate 2.5 gives 150.
				dblBenchMarkPremium = dblpremiumA * dblRate / 100;

				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindNY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindNY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindNY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
		}
		premCalKindSchema.setPremium(dblPremium); // 保费
		premCalKindSchema.setRate(dblRate); // 费率
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); // 基准保费
		premCalKindSchema.setBasePremium(dblBasePremium); // 基础保费
		premCalKindSchema.setRatePeriod(dblRatePeriod); // 费率段

		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 基准保费 = 机动车损失保险保费 * 费率 / 100
	 */
	public PremCalKindSchema newPremCalCarItemKindP(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// The main record's premium A charged at the rate. A failure on any of the four reads
		// clears calResult and leaves the premium at 0.
		boolean calResult = true;
		double dblBasePremium = 0.0D;
		double dblRate = 0.0D;
		double dblAmount = 0.0D;
		double dblBenchMarkPremium = 0.0D;
		double dblPremium = 0.0D;
		int dblRatePeriod = 0;
		double dblpremiumA = 0.0D;
		double dblpremiumB = 0.0D;
		DecimalFormat df = new DecimalFormat("0.00");
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblpremiumA = premPrpMainSchema.getPremiumA();
				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// Worked case: premium A 8,000 at rate 3 gives 240.
				dblBenchMarkPremium = dblpremiumA * dblRate / 100;
				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindP(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindP(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindP(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
		}
		premCalKindSchema.setPremium(dblPremium); // 保费
		premCalKindSchema.setRate(dblRate); // 费率
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); // 基准保费
		premCalKindSchema.setBasePremium(dblBasePremium); // 基础保费
		premCalKindSchema.setRatePeriod(dblRatePeriod); // 费率段
		premCalKindSchema.setCalResult(calResult); // 计算结果
		return premCalKindSchema;
	}

	/**
	 * 基准保费 = 机动车损失保险保费 * 费率 / 100
	 */
	public PremCalKindSchema newPremCalCarItemKindX3(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Same premium-A-times-rate computation. The base premium is read and copied into the
		// result but is not part of the formula.
		boolean calResult = true;
		double dblBasePremium = 0.0D;
		double dblRate = 0.0D;
		double dblAmount = 0.0D;
		double dblBenchMarkPremium = 0.0D;
		double dblPremium = 0.0D;
		int dblRatePeriod = 0;
		double dblpremiumA = 0.0D;
		double dblpremiumB = 0.0D;
		DecimalFormat df = new DecimalFormat("0.00");
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblpremiumA = premPrpMainSchema.getPremiumA();
				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// Worked case: premium A 2,500 at rate 8 gives 200.
				dblBenchMarkPremium = dblpremiumA * dblRate / 100;
				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindX3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindX3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindX3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
		}
		premCalKindSchema.setPremium(dblPremium); // 保费
		premCalKindSchema.setRate(dblRate); // 费率
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); // 基准保费
		premCalKindSchema.setBasePremium(dblBasePremium); // 基础保费
		premCalKindSchema.setRatePeriod(dblRatePeriod); // 费率段

		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 基准保费 = (PremiumA + PremiumB) * 费率 / 100
	 */
	public PremCalKindSchema newPremCalCarItemKindS(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Sums the main record's premium A and premium B before applying the rate.
		// newPremCalCarItemKindM instead rates them separately and recomputes the rate.
		boolean calResult = true;
		double dblBasePremium = 0.0D;
		double dblRate = 0.0D;
		double dblAmount = 0.0D;
		double dblBenchMarkPremium = 0.0D;
		double dblPremium = 0.0D;
		int dblRatePeriod = 0;
		double dblpremiumA = 0.0D;
		double dblpremiumB = 0.0D;
		DecimalFormat df = new DecimalFormat("0.00");
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblpremiumA = premPrpMainSchema.getPremiumA(); // 机动车损失保险保费
				dblpremiumB = premPrpMainSchema.getPremiumB();

				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// Worked case: premium A 3,000 and premium B 1,000 at rate 10 give 400, the same
				// premium as the M rule, but here the rate is returned as read.
				dblBenchMarkPremium = (dblpremiumA + dblpremiumB) * dblRate
						/ 100;

				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
		}
		premCalKindSchema.setPremium(dblPremium); // 保费
		premCalKindSchema.setRate(dblRate); // 费率
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); // 基准保费
		premCalKindSchema.setBasePremium(dblBasePremium); // 基础保费
		premCalKindSchema.setRatePeriod(dblRatePeriod); // 费率段

		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 基准保费 = 新车购置价 * 费率 / 100
	 */
	public PremCalKindSchema newPremCalCarItemKindK16(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Purchase price times rate as a percentage, without the two-decimal rounding the F rules
		// apply.
		boolean calResult = true;
		double dblBasePremium = 0.0D;
		double dblRate = 0.0D;
		double dblBenchMarkPremium = 0.0D;
		double dblPremium = 0.0D;
		int dblRatePeriod = 0;
		double dblPurchasePrice = 0.0D;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				DecimalFormat df = new DecimalFormat("0.00");
				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();
				dblPurchasePrice = premPrpItemCarSchema.getPurchasePrice();
				// Worked case: price 123,456 at rate 0.85 gives 1,049.376, returned unrounded.
				dblBenchMarkPremium = dblPurchasePrice * dblRate / 100;
				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindK16(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindK16(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindK16(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
		}
		premCalKindSchema.setPremium(dblPremium); // 保费
		premCalKindSchema.setRate(dblRate); // 费率
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); // 基准保费
		premCalKindSchema.setBasePremium(dblBasePremium); // 基础保费
		premCalKindSchema.setRatePeriod(dblRatePeriod); // 费率段

		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 基准保费 = 机动车损失保险保费 * 费率 / 100
	 */
	public PremCalKindSchema newPremCalCarItemKindK2(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// The main record's premium A times the rate: the same computation as the U, NX, NY, P and
		// X3 rules.
		boolean calResult = true;
		double dblBasePremium = 0.0D;
		double dblRate = 0.0D;
		double dblAmount = 0.0D;
		double dblBenchMarkPremium = 0.0D;
		double dblPremium = 0.0D;
		int dblRatePeriod = 0;

		double dblpremiumA = 0.0D;
		double dblpremiumB = 0.0D;
		DecimalFormat df = new DecimalFormat("0.00");
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblpremiumA = premPrpMainSchema.getPremiumA();

				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();

				// Worked case: premium A 10,000 at rate 1.5 gives 150.
				dblBenchMarkPremium = dblpremiumA * dblRate / 100;

				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindK2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindK2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindK2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
		}
		premCalKindSchema.setPremium(dblPremium); // 保费
		premCalKindSchema.setRate(dblRate); // 费率
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); // 基准保费
		premCalKindSchema.setBasePremium(dblBasePremium); // 基础保费
		premCalKindSchema.setRatePeriod(dblRatePeriod); // 费率段

		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}
}
