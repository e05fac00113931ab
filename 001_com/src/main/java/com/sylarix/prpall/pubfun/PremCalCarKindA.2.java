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

// Premium calculation methods for car insurance kinds, each deriving a premium from the
// rate and amount values supplied by the schema objects.
public class PremCalCarKindA   {
	
	private static final Log logger = LogFactory.getLog(PremCalCarKindA.class);

    /**
     * Premium equals amount times rate as a percentage; the main and car schemas are not read.
     */
    public PremCalKindSchema premCalCarItemKindE(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,
    		PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException, Exception {

    	boolean calResult=true;
    	double dblBasePremium=0;                                   //基准保费B
    	double dblRate=0;                                          //费率R
    	double dblAmount=0;                                         //基本保额S
    	double dblBenchMarkPremium=0;                     //基准保费(bItemKind.premiumB)B=S*R 
    	double dblPremium=0;                                           //实际保费C= B
    	int dblRatePeriod=0;                                     //费率保率算法

        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

        // Any failure inside this block leaves later values at their zero defaults and sets
        // calResult false instead of propagating, so callers must check calResult.
        try {
            dblAmount  = premPrpItemKindSchema.getAmount();
            dblRate = premRateSchema.getRate();
            dblRatePeriod = premRateSchema.getRatePeriod();
            // Rate is a percentage of the amount, e.g. 100000*0.8/100 = 800; the result is not
            // rounded.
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
            premCalKindSchema.setPremium(dblPremium);
            premCalKindSchema.setRate(dblRate);
            premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
            // BasePremium is never assigned in this method, so it is always reported as 0.
            premCalKindSchema.setBasePremium(dblBasePremium);
            premCalKindSchema.setRatePeriod(dblRatePeriod);
            premCalKindSchema.setCalResult(calResult);
        }
        return premCalKindSchema;
    }



    /**
     * Premium chosen by RatePeriod: 1 means purchase price times percentage rate with a 200 floor,
     * 2 means the stored base premium.
     */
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
            // A new format is built per call, which keeps this free of DecimalFormat's
            // shared-state thread issues.
            DecimalFormat idecimalFormat = new DecimalFormat ("0.00");
            dblRate=premRateSchema.getRate();
            dblBasePremium=premRateSchema.getBasePremium();
            dblRatePeriod= premRateSchema.getRatePeriod();
            dblPurchasePrice=premPrpItemCarSchema.getPurchasePrice();
            //按购置价计算保费，当保费小于200时，按200计算保费
            if(dblRatePeriod == 1){
                // Rounding to two decimals happens before the floor test, e.g. 150000*0.12/100 =
                // 180.00, then raised to 200; format output depends on the default locale, and a
                // locale with a comma decimal separator makes parseDouble throw, which the generic
                // catch turns into calResult=false.
                dblBenchMarkPremium=Double.parseDouble(idecimalFormat.format(dblPurchasePrice*dblRate/100));
                // The 200 floor only applies on the purchase-price path; a base premium taken on
                // the other path is never raised.
                if(dblBenchMarkPremium  < 200){
                    dblBenchMarkPremium=200;
                }
            }
            //取基础保费
            else if(dblRatePeriod == 2){
                dblBenchMarkPremium=dblBasePremium;
            }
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


    /**
     * Premium from unit limit, quantity and percentage rate; only the item-kind and rate schemas
     * are read.
     */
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

        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

        try {
            dblUnitAmount=premPrpItemKindSchema.getUnitAmount();
            dblQuantity=premPrpItemKindSchema.getQuantity();

            dblRate = premRateSchema.getRate();
            dblRatePeriod = premRateSchema.getRatePeriod();
            // Limit per unit times count times a percentage rate, e.g. 50000*4*0.1/100 = 200; a
            // zero quantity gives a zero premium with calResult still true.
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


    /**
     * Premium is a percentage of premiumB, taken from the argument or, when that is 0, from the
     * item kind.
     */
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

            // Zero is treated as "not supplied", so a caller-computed premiumB of exactly 0 is
            // replaced by the stored item-kind value rather than kept.
            if(dblPremiumB ==0){
                dblPremiumB = premPrpItemKindSchema.getPremiumB();
            }

            dblBasePremium=premRateSchema.getBasePremium();
            dblAmount  = premPrpItemKindSchema.getAmount();
            dblRate = premRateSchema.getRate();
            dblRatePeriod = premRateSchema.getRatePeriod();
            // Premium is a percentage of premiumB, e.g. 2000*15/100 = 300; the amount and base
            // premium read above are only reported, not used in the result.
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



    /**
     * Premium equals amount times rate as a percentage, same as the E kind.
     */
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
            	dblAmount  = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                // Same amount-times-percentage rule as the E kind, e.g. 20000*1.5/100 = 300.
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


    /**
     * The rate is derived from dblpremiumA over dblpremiumM rather than read from the rate schema.
     */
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

        DecimalFormat decimalFormat = null;
        try {
        	dblAmount  = premPrpItemKindSchema.getAmount();
            // Rate is the percentage that dblpremiumA forms of dblpremiumM, e.g. 300/6000*100 = 5,
            // so the next line's Amount*5/100 equals Amount*300/6000; double division by zero does
            // not throw, so it is not caught below.
            dblRate = dblpremiumA/dblpremiumM*100;
            dblRatePeriod = premRateSchema.getRatePeriod();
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
            // Rounding happens in finally, so it applies even after a caught failure; a zero
            // dblpremiumM gives Infinity or NaN here rather than an exception, and formatting NaN
            // or Infinity produces a string parseDouble rejects, throwing from finally and
            // replacing any earlier outcome.
            decimalFormat = new DecimalFormat("##0.00000");
            // The stored rate is rounded to five decimals, but the premium was computed from the
            // unrounded rate, so recomputing Amount*Rate/100 from stored fields may differ
            // slightly.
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


    /**
     * The premium is the stored base premium from the rate schema, independent of the amount.
     */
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
        	dblAmount = premPrpItemKindSchema.getAmount();
            dblRate = premRateSchema.getRate();
            dblRatePeriod = premRateSchema.getRatePeriod();
            // The stored base premium is taken as-is with no rate applied; the rate is read only
            // to be reported, and BasePremium itself is always reported as 0.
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


    /**
     * Parameter order differs from the other kinds: dblpremiumA comes before the rate schema.
     */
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
            dblRate = premRateSchema.getRate();
            dblRatePeriod = premRateSchema.getRatePeriod();
            // The caller-supplied dblpremiumA is the base here, not the item-kind amount, e.g.
            // 1000*20/100 = 200; BasePremium is always reported as 0.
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

	
	/**
	 * Premium equals amount times rate as a percentage, same as the E kind.
	 */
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
	    dblAmount  = premPrpItemKindSchema.getAmount();
	    dblRate = premRateSchema.getRate();
	    dblRatePeriod = premRateSchema.getRatePeriod();
	    // Same amount-times-percentage rule as the E kind; the result is not rounded.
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
}
