package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettleB {
    private static final Log logger = LogFactory.getLog(PremCalCarSettleB.class);

    public double getCAmountA(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblAmountA = 0.0;
        try {
            for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
                if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
                    dblAmountA += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount());
                }
            }
        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getCAmountA(BLPolicy)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getCAmountA(BLPolicy)", npe);
        } catch (Exception e) {
            logger.error("getCAmountA(BLPolicy)", e);
        }
        return dblAmountA;
    }

    public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo) throws IndexOutOfBoundsException, NullPointerException, Exception {
        PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
        for (int i = 0; i < iPrpCitemKindOld.getSize(); i++) {
            if (iPrpCitemKindOld.getArr(i).getItemKindNo().equals(iStrItemKindNo)) {
                prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
                break;
            }
        }
        return prpCitemKindOldSchema;
    }

    public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo, String iKindCode) throws IndexOutOfBoundsException, NullPointerException, Exception {
        PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
        for (int i = 0; i < iPrpCitemKindOld.getSize(); i++) {
            if (iPrpCitemKindOld.getArr(i).getKindCode().equals(iKindCode)) {
                prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
                break;
            }
        }
        return prpCitemKindOldSchema;
    }

    public int getTdriverCount(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        int dbldriverCount = 0;

        dbldriverCount = iblProposal.getBLPrpTcarDriver().getSize();

        return dbldriverCount;
    }

    public int getCdriverCount(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        int dbldriverCount = 0;
        for (int i = 0; i < iblPolicy.getBLPrpCcarDriver().getSize(); i++) {
            if (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length() == 0 || (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length() > 0 && !iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().substring(0, 1).equals("D"))) {
                dbldriverCount++;
            }
        }
        return dbldriverCount;
    }

    public double getTABFlag(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblABflag = 0.0;
        StringBuffer sbFlag = new StringBuffer("00");
        for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
            if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {
                sbFlag.replace(0, 1, "1");
            }
            if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {
                sbFlag.replace(1, 2, "1");
            }
        }
        String strFlag = new String(sbFlag);
        if (strFlag.equals("11")) {
            dblABflag = 1;
        } else if (strFlag.equals("01")) {
            dblABflag = 2;
        } else {
            dblABflag = 0;
        }
        return dblABflag;
    }

    public double getCABFlag(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblABflag = 0.0;
        StringBuffer sbFlag = new StringBuffer("00");
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))) {
                sbFlag.replace(0, 1, "1");
            }
            if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))) {
                sbFlag.replace(1, 2, "1");
            }
        }
        String strFlag = new String(sbFlag);
        if (strFlag.equals("11")) {
            dblABflag = 1;
        } else if (strFlag.equals("01")) {
            dblABflag = 2;
        } else {
            dblABflag = 0;
        }
        return dblABflag;
    }

    public double getTaddiCount(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblAddiCount = 0.0;
        double dbld1Count = 0.0;

        for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
            if (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A") && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B") && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1") && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M1") && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("G1") && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B0") &&
                    !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M")) {
                dblAddiCount += 1;

            }
        }
        dblAddiCount += dbld1Count;
        return dblAddiCount;
    }

    public double getCaddiCount(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblAddiCount = 0.0;
        double dbld1Count = 0.0;

        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            if (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A") && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B") && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1") && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M1") && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("G1") && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B0") &&
                    !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))) {
                dblAddiCount += 1;

            }
        }
        dblAddiCount += dbld1Count;
        return dblAddiCount;
    }

    public double getTpeccancy(BLProposal blProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPeccancy = 0.0, carPeccancy = 0.0;
        if (blProposal.getBLPrpTcarDriver().getSize() > 0) {
            dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getPeccancy()));
        }
        carPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount()));

        if (carPeccancy > 0 || dblPeccancy > 0) {
            if (carPeccancy > dblPeccancy) {
                dblPeccancy = carPeccancy;
            }
            if (dblPeccancy > 0 && dblPeccancy <= 2) {
                dblPeccancy = 0;
            } else if (dblPeccancy > 3 && dblPeccancy <= 5) {
                dblPeccancy = 4;
            } else if (dblPeccancy > 5) {
                dblPeccancy = 6;
            }
        } else {
            dblPeccancy = 1;
        }
        return dblPeccancy;
    }

    public double getCpeccancy(BLPolicy blPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPeccancy = 0.0, carPeccancy = 0.0;
        if (blPolicy.getBLPrpCcarDriver().getSize() > 0 && (blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().length() == 0 || !blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().substring(0, 1).equals("D"))) {
            dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy()));
        }
        carPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getAddonCount()));
        if (carPeccancy > 0 || dblPeccancy > 0) {
            if (carPeccancy > dblPeccancy) {
                dblPeccancy = carPeccancy;
            }
            if (dblPeccancy > 0 && dblPeccancy <= 2) {
                dblPeccancy = 0;
            } else if (dblPeccancy > 3 && dblPeccancy <= 5) {
                dblPeccancy = 4;
            } else if (dblPeccancy > 5) {
                dblPeccancy = 6;
            }
        } else {
            dblPeccancy = 1;
        }
        return dblPeccancy;
    }

    public PremPrpItemKindSchema getPrpTitemKindSchema(BLProposal blProposal, int ItemKindNo) throws IndexOutOfBoundsException, NullPointerException, Exception {
        int intArrNo = 0;
        PremPrpItemKindSchema premPrpItemKindSchema = new PremPrpItemKindSchema();
        try {
            intArrNo = blProposal.getBLPrpTitemKind().search(String.valueOf(ItemKindNo));
            premPrpItemKindSchema.setRiskCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getRiskCode());
            premPrpItemKindSchema.setProposalNo(blProposal.getBLPrpTitemKind().getArr(intArrNo).getProposalNo());
            premPrpItemKindSchema.setItemKindNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemKindNo())));
            premPrpItemKindSchema.setFamilyNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getFamilyNo())));
            premPrpItemKindSchema.setFamilyName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getFamilyName());
            premPrpItemKindSchema.setKindCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode());
            premPrpItemKindSchema.setKindName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindName());
            premPrpItemKindSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemNo())));
            premPrpItemKindSchema.setItemCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemCode());
            premPrpItemKindSchema.setItemDetailName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemDetailName());
            premPrpItemKindSchema.setModeCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getModeCode());
            premPrpItemKindSchema.setModeName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getModeName());
            premPrpItemKindSchema.setStartDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).getStartDate());
            premPrpItemKindSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getStartHour())));
            premPrpItemKindSchema.setEndDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).getEndDate());
            premPrpItemKindSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getEndHour())));
            premPrpItemKindSchema.setModel(blProposal.getBLPrpTitemKind().getArr(intArrNo).getModel());
            premPrpItemKindSchema.setBuyDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).getBuyDate());
            premPrpItemKindSchema.setAddressNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getAddressNo())));
            premPrpItemKindSchema.setCalculateFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).getCalculateFlag());
            premPrpItemKindSchema.setCurrency(blProposal.getBLPrpTitemKind().getArr(intArrNo).getCurrency());
            premPrpItemKindSchema.setUnitAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getUnitAmount())));
            premPrpItemKindSchema.setQuantity(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getQuantity())));
            premPrpItemKindSchema.setUnit(blProposal.getBLPrpTitemKind().getArr(intArrNo).getUnit());
            premPrpItemKindSchema.setValue(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getValue())));
            premPrpItemKindSchema.setAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getAmount())));
            premPrpItemKindSchema.setRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getRate())));
            premPrpItemKindSchema.setRatePeriod(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getRatePeriod())));
            premPrpItemKindSchema.setShortrateFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).getShortRateFlag());
            premPrpItemKindSchema.setShortRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getShortRate())));
            premPrpItemKindSchema.setBasePremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getBasePremium())));
            premPrpItemKindSchema.setBenchmarkpremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getBenchMarkPremium())));
            premPrpItemKindSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getDiscount())));
            premPrpItemKindSchema.setAdjustRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getAdjustRate())));
            premPrpItemKindSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getPremium())));
            premPrpItemKindSchema.setDeductibleRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getDeductibleRate())));
            premPrpItemKindSchema.setDeductible(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getDeductible())));
            premPrpItemKindSchema.setFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).getFlag());
            premPrpItemKindSchema.setChgQuantity(0.0);
            premPrpItemKindSchema.setChgAmount(0.0);
            premPrpItemKindSchema.setChgPremium(0.0);
            premPrpItemKindSchema.setMultiKind(getMultiKindForT(blProposal));
            if (blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().equals("W") || blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().equals("BM")) {
                for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
                    if (blProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {
                        premPrpItemKindSchema.setPremiumB(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium())));
                        premPrpItemKindSchema.setModeCodeB(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(i).getModeCode()));
                    }
                }

            }

            treatPrptMultiRiskRate(blProposal, premPrpItemKindSchema);

        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getPrpTitemKindSchema(BLProposal, int)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpTitemKindSchema(BLProposal, int)", npe);
        } catch (Exception e) {
            logger.error("getPrpTitemKindSchema(BLProposal, int)", e);
        }
        return premPrpItemKindSchema;
    }

}
