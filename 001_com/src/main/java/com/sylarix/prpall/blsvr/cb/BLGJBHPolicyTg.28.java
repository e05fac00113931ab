package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.blsvr.pg.BLPrpPexpense;
import com.sylarix.prpall.blsvr.pg.BLPrpPreinsCeded;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpGJBHexpenseSchema;
import com.sylarix.prpall.schema.PrpGJBHreinsCededSchema;
import com.sylarix.prpall.schema.PrpPexpenseSchema;
import com.sylarix.prpall.schema.PrpPreinsCededSchema;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg implements Cloneable {

    private void generatePrpGJBHexpense(BLPolicyTg blOldPolicyTg,
            BLPolicyTg blNewPolicyTg, String strEndorseNo) throws UserException,
            Exception {
        int k = 0;

        PrpGJBHexpenseSchema gHexpenseSchema = null;
        PrpCexpenseSchema oldCexpenseSchema = null;
        PrpCexpenseSchema newCexpenseSchema = null;
        PrpPexpenseSchema pexpenseSchema = null;

        BLPrpPexpense pexpense = new BLPrpPexpense();
        BLPrpCexpense newCexpense = new BLPrpCexpense();
        BLPrpCexpense oldCexpense = new BLPrpCexpense();

        pexpense.getData(strEndorseNo);

        newCexpense = blNewPolicyTg.getBLPrpCexpense();
        oldCexpense = blOldPolicyTg.getBLPrpCexpense();

        if (pexpense != null && pexpense.getSize() > 0) {
            String flag = "";
            for (k = 0; k < pexpense.getSize(); k++) {
                pexpenseSchema = pexpense.getArr(k);
                flag = pexpenseSchema.getFlag();
                if (flag != null && flag.startsWith("I") && newCexpense != null
                        && newCexpense.getSize() > 0) {
                    newCexpenseSchema = newCexpense.getArr(0);
                    gHexpenseSchema = setPrpGJBHexpenseSchema(newCexpenseSchema,
                            strEndorseNo, flag.substring(0, 1), false);
                    this.getBLPrpGJBHexpense().setArr(gHexpenseSchema);
                } else if (flag != null
                        && (flag.startsWith("B") || flag.startsWith("D"))
                        && oldCexpense != null && oldCexpense.getSize() > 0) {
                    oldCexpenseSchema = oldCexpense.getArr(0);
                    gHexpenseSchema = setPrpGJBHexpenseSchema(oldCexpenseSchema,
                            strEndorseNo, flag.substring(0, 1), true);
                    this.getBLPrpGJBHexpense().setArr(gHexpenseSchema);
                } else if (flag != null && flag.startsWith("U")
                        && newCexpense != null && newCexpense.getSize() > 0
                        && oldCexpense != null && oldCexpense.getSize() > 0) {
                    // an update stores the new record and a negated copy of the old one
                    newCexpenseSchema = newCexpense.getArr(0);
                    gHexpenseSchema = setPrpGJBHexpenseSchema(newCexpenseSchema,
                            strEndorseNo, flag.substring(0, 1), false);
                    this.getBLPrpGJBHexpense().setArr(gHexpenseSchema);
                    oldCexpenseSchema = oldCexpense.getArr(0);
                    gHexpenseSchema = setPrpGJBHexpenseSchema(oldCexpenseSchema,
                            strEndorseNo, "u", true);
                    this.getBLPrpGJBHexpense().setArr(gHexpenseSchema);
                } else {
                    throw new Exception(
                            "BLGJBHPolicy function generatePrpGJBHexpense endorseNo is "
                                    + strEndorseNo + " and flag is " + flag
                                    + " is Wrong!!");
                }

            }

        }

    }

    private PrpGJBHexpenseSchema setPrpGJBHexpenseSchema(
            PrpCexpenseSchema cexpenseSchema, String strEndorseNo,
            String flag, boolean sign) {
        PrpGJBHexpenseSchema gHexpenseSchema = new PrpGJBHexpenseSchema();

        gHexpenseSchema.setPolicyNo(cexpenseSchema.getPolicyNo());
        gHexpenseSchema.setEndorseNo(strEndorseNo);
        gHexpenseSchema.setRiskCode(cexpenseSchema.getRiskCode());
        gHexpenseSchema.setManageFeeRate(cexpenseSchema.getManageFeeRate());
        gHexpenseSchema
                .setMaxManageFeeRate(cexpenseSchema.getMaxManageFeeRate());
        gHexpenseSchema.setSalvationRate(cexpenseSchema.getSalvationRate());
        gHexpenseSchema.setSalvationFee(cexpenseSchema.getSalvationFee());
        gHexpenseSchema.setCurrency(cexpenseSchema.getCurrency());
        gHexpenseSchema.setFlag(cexpenseSchema.getFlag());
        gHexpenseSchema.setBasePerformanceRate(cexpenseSchema
                .getBasePerformanceRate());
        gHexpenseSchema
                .setBasePerformance(cexpenseSchema.getBasePerformance());
        gHexpenseSchema.setEncouragePerformanceRate(cexpenseSchema
                .getEncouragePerformanceRate());
        gHexpenseSchema.setEncouragePerformance(cexpenseSchema
                .getEncouragePerformance());
        if (cexpenseSchema.getFlag() != null
                && cexpenseSchema.getFlag().length() >= 1) {
            gHexpenseSchema.setFlag(flag
                    + cexpenseSchema.getFlag().substring(1,
                            cexpenseSchema.getFlag().length()));
        } else {
            gHexpenseSchema.setFlag(flag);
        }
        if (sign) {
            gHexpenseSchema
                    .setChgBasePerformance(String.valueOf(0.0 - getDoubleByString(cexpenseSchema
                            .getBasePerformance())));
            gHexpenseSchema
                    .setChgEncouragePerformance(String.valueOf(0.0 - getDoubleByString(cexpenseSchema
                            .getEncouragePerformance())));
        } else {
            gHexpenseSchema.setChgBasePerformance(cexpenseSchema
                    .getBasePerformance());
            gHexpenseSchema.setChgEncouragePerformance(cexpenseSchema
                    .getEncouragePerformance());
        }
        return gHexpenseSchema;
    }

    private void generatePrpGJBHreinsCeded(BLPolicyTg blOldPolicyTg,
            BLPolicyTg blNewPolicyTg, String strEndorseNo) throws UserException,
            Exception {

        int k = 0;

        PrpGJBHreinsCededSchema gHreinsCededSchema = null;
        PrpCreinsCededSchema oldCreinsCededSchema = null;
        PrpCreinsCededSchema newCreinsCededSchema = null;
        PrpPreinsCededSchema preinsCededSchema = null;

        BLPrpPreinsCeded preinsCeded = new BLPrpPreinsCeded();
        BLPrpCreinsCeded newCreinsCeded = new BLPrpCreinsCeded();
        BLPrpCreinsCeded oldCreinsCeded = new BLPrpCreinsCeded();

        preinsCeded.getData(strEndorseNo);

        newCreinsCeded = blNewPolicyTg.getBLPrpCreinsCeded();
        oldCreinsCeded = blOldPolicyTg.getBLPrpCreinsCeded();

        if (preinsCeded != null && preinsCeded.getSize() > 0) {
            String flag = "";
            for (k = 0; k < preinsCeded.getSize(); k++) {
                preinsCededSchema = preinsCeded.getArr(k);
                flag = preinsCededSchema.getFlag();
                if (flag != null && flag.startsWith("I") && newCreinsCeded != null
                        && newCreinsCeded.getSize() > 0) {
                    newCreinsCededSchema = newCreinsCeded.getArr(0);
                    gHreinsCededSchema = setPrpGJBHreinsCededSchema(newCreinsCededSchema,
                            strEndorseNo, flag.substring(0, 1), false);
                    this.getBLPrpGJBHreinsCeded().setArr(gHreinsCededSchema);
                } else if (flag != null
                        && (flag.startsWith("B") || flag.startsWith("D"))
                        && oldCreinsCeded != null && oldCreinsCeded.getSize() > 0) {
                    oldCreinsCededSchema = oldCreinsCeded.getArr(0);
                    gHreinsCededSchema = setPrpGJBHreinsCededSchema(oldCreinsCededSchema,
                            strEndorseNo, flag.substring(0, 1), true);
                    this.getBLPrpGJBHreinsCeded().setArr(gHreinsCededSchema);
                } else if (flag != null && flag.startsWith("U")
                        && newCreinsCeded != null && newCreinsCeded.getSize() > 0
                        && oldCreinsCeded != null && oldCreinsCeded.getSize() > 0) {
                    // an update stores the new record and a negated copy of the old one
                    newCreinsCededSchema = newCreinsCeded.getArr(0);
                    gHreinsCededSchema = setPrpGJBHreinsCededSchema(newCreinsCededSchema,
                            strEndorseNo, flag.substring(0, 1), false);
                    this.getBLPrpGJBHreinsCeded().setArr(gHreinsCededSchema);
                    oldCreinsCededSchema = oldCreinsCeded.getArr(0);
                    gHreinsCededSchema = setPrpGJBHreinsCededSchema(oldCreinsCededSchema,
                            strEndorseNo, "u", true);
                    this.getBLPrpGJBHreinsCeded().setArr(gHreinsCededSchema);
                } else {
                    throw new Exception(
                            "BLGJBHPolicy function generatePrpGJBHreinsCeded endorseNo is "
                                    + strEndorseNo + " and flag is " + flag
                                    + " is Wrong!!");
                }

            }

        }

    }

    private PrpGJBHreinsCededSchema setPrpGJBHreinsCededSchema(
            PrpCreinsCededSchema creinsCededSchema, String strEndorseNo,
            String flag, boolean sign) {
        PrpGJBHreinsCededSchema gHreinsCededSchema = new PrpGJBHreinsCededSchema();

        gHreinsCededSchema.setPolicyNo(creinsCededSchema.getPolicyNo());
        gHreinsCededSchema.setEndorseNo(strEndorseNo);
        gHreinsCededSchema.setRiskCode(creinsCededSchema.getRiskCode());
        gHreinsCededSchema.setOutPolicyNo(creinsCededSchema.getOutPolicyNo());
        gHreinsCededSchema.setOriStartDate(creinsCededSchema.getOriStartDate());
        gHreinsCededSchema.setOriEndDate(creinsCededSchema.getOriEndDate());
        gHreinsCededSchema.setOutReinsCode(creinsCededSchema.getOutReinsCode());
        gHreinsCededSchema.setOutShareRate(creinsCededSchema.getOutShareRate());
        gHreinsCededSchema.setOriOutReinsCode(creinsCededSchema
                .getOriOutReinsCode());
        gHreinsCededSchema.setBrokerCode(creinsCededSchema.getBrokerCode());
        gHreinsCededSchema
                .setChiefReinsCode(creinsCededSchema.getChiefReinsCode());
        gHreinsCededSchema.setCreditFlag(creinsCededSchema.getCreditFlag());
        gHreinsCededSchema.setExchangeFlag(creinsCededSchema.getExchangeFlag());
        gHreinsCededSchema.setEXLFlag(creinsCededSchema.getEXLFlag());
        gHreinsCededSchema.setReinsMode(creinsCededSchema.getReinsMode());
        gHreinsCededSchema.setOfferedLine(creinsCededSchema.getOfferedLine());
        gHreinsCededSchema.setSignedLine(creinsCededSchema.getSignedLine());
        gHreinsCededSchema.setOriCurrency(creinsCededSchema.getOriCurrency());
        gHreinsCededSchema.setOriAmount(creinsCededSchema.getOriAmount());
        gHreinsCededSchema.setOriPremium(creinsCededSchema.getOriPremium());
        gHreinsCededSchema.setReinsLiabBase(creinsCededSchema
                .getReinsLiabBase());
        gHreinsCededSchema.setPMLRate(creinsCededSchema.getPMLRate());
        gHreinsCededSchema.setPMLAmount(creinsCededSchema.getPMLAmount());
        gHreinsCededSchema.setNetFlag(creinsCededSchema.getNetFlag());
        gHreinsCededSchema.setCommOfferedLine(creinsCededSchema
                .getCommOfferedLine());
        gHreinsCededSchema.setCommSignedLine(creinsCededSchema
                .getCommSignedLine());
        gHreinsCededSchema
                .setBrokerageRate(creinsCededSchema.getBrokerageRate());
        gHreinsCededSchema.setTaxRate(creinsCededSchema.getTaxRate());
        gHreinsCededSchema.setOthRate(creinsCededSchema.getOthRate());
        gHreinsCededSchema.setDrawingRate(creinsCededSchema.getDrawingRate());
        gHreinsCededSchema.setInterestRate(creinsCededSchema.getInterestRate());
        gHreinsCededSchema.setReturnCycle(creinsCededSchema.getReturnCycle());
        gHreinsCededSchema.setCoSumClaim(creinsCededSchema.getCoSumClaim());
        gHreinsCededSchema.setTransferFlag(creinsCededSchema.getTransferFlag());
        gHreinsCededSchema.setDICDesc(creinsCededSchema.getDICDesc());
        gHreinsCededSchema
                .setOutLinkerName(creinsCededSchema.getOutLinkerName());
        gHreinsCededSchema.setReinsCededType(creinsCededSchema
                .getReinsCededType());
        gHreinsCededSchema.setFlag(creinsCededSchema.getFlag());
        gHreinsCededSchema.setTax(creinsCededSchema.getTax());
        gHreinsCededSchema.setCommission(creinsCededSchema.getCommission());
        gHreinsCededSchema.setBalance(creinsCededSchema.getBalance());
        if (creinsCededSchema.getFlag() != null
                && creinsCededSchema.getFlag().length() >= 1) {
            gHreinsCededSchema.setFlag(flag
                    + creinsCededSchema.getFlag().substring(1,
                            creinsCededSchema.getFlag().length()));
        } else {
            gHreinsCededSchema.setFlag(flag);
        }
        if (sign) {
            gHreinsCededSchema
                    .setChgAmount(String.valueOf(0.0 - getDoubleByString(creinsCededSchema
                            .getOriAmount())));
            gHreinsCededSchema.setChgBalance(String.valueOf(0.0 - creinsCededSchema
                    .getBalance()));
            gHreinsCededSchema.setChgCommission(String.valueOf(0.0 - creinsCededSchema
                    .getCommission()));
            gHreinsCededSchema
                    .setChgPremium(String.valueOf(0.0 - getDoubleByString(creinsCededSchema
                            .getOriPremium())));
            gHreinsCededSchema.setChgTax(String.valueOf(0.0 - creinsCededSchema
                    .getTax()));
        } else {
            gHreinsCededSchema
                    .setChgAmount(creinsCededSchema.getOriAmount());
            gHreinsCededSchema.setChgBalance(String.valueOf(creinsCededSchema.getBalance()));
            gHreinsCededSchema.setChgCommission(String.valueOf(creinsCededSchema
                    .getCommission()));
            gHreinsCededSchema
                    .setChgPremium(creinsCededSchema.getOriPremium());
            gHreinsCededSchema.setChgTax(String.valueOf(creinsCededSchema
                    .getTax()));
        }
        return gHreinsCededSchema;
    }

}
