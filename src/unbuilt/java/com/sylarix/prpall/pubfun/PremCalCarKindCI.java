/*
 * Builds a PremCalKindSchema for one item kind from a rate row. The rate row's base premium
 * becomes both the benchmark and the actual premium, and its rate and rate period are copied
 * through. Any exception while reading the rate row is logged and flagged on the result instead of
 * being thrown.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.utility.error.UserException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarKindCI {

    private static final Log logger = LogFactory.getLog(PremCalCarKindCI.class);

    /**
     * 按费率表计算险别保费
     */
    public PremCalKindSchema premCalCarItemKindBZ(PremPrpMainSchema premPrpMainSchema,
                                          PremPrpItemCarSchema premPrpItemCarSchema,
                                          PremPrpItemKindSchema premPrpItemKindSchema,
                                          PremRateSchema premRateSchema) throws UserException, Exception {

        // Starts true and turns false only in a catch block, so callers learn of a failure from
        // this flag on the returned schema rather than from an exception.
        boolean calResult = true;
        double dblBasePremium = 0.00;
        double dblRate = 0.00;    	// 费率
        double dblBenchMarkPremium = 0.00;      //工商保费
        double dblPremium = 0.00;          //实际保费
        int dblRatePeriod = 0;	//费率期间


        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

        try {
            /**
             * 自动获取基准保费
             */

            dblBasePremium = (premRateSchema.getBasePremium());

            dblRate = (premRateSchema.getRate());

            dblRatePeriod = premRateSchema.getRatePeriod();


            // The rate is not applied here: base 950.00 with rate 0.5 still yields benchmark and
            // premium of 950.00.
            dblBenchMarkPremium =  dblBasePremium;
            dblPremium = dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe) {
            calResult = false;
            logger.error("premCalCarItemKindBZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
        }catch(NullPointerException npe) {
            calResult = false;
            logger.error("premCalCarItemKindBZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
        }catch(Exception e) {
            calResult = false;
            logger.error("premCalCarItemKindBZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
        }

        // The result is filled and returned whether or not a catch ran; after a failure each field
        // keeps whatever was set before the failing step.
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);

        return premCalKindSchema;
    }

}
