package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettleA {
    private static final Log logger = LogFactory.getLog(PremCalCarSettleA.class);

    /**
     * Collects the car, kind, insured and main-policy fields needed for the premium calculation
     * and converts them. Errors are logged rather than thrown, so callers always get a schema
     * back, possibly empty.
     */
    public PremCalValueSchema SZgetCalValue(PremPrpMainSchema
                                            aPremPrpMainSchema,
                                            PremPrpItemCarSchema
                                            aPremPrpItemCarSchema,
                                            PremPrpItemKindSchema
                                            aPremPrpItemKindSchema,
                                            PremPrpInsuredSchema
                                            aPremPrpInsuredSchema, double dblABflag)
            throws IndexOutOfBoundsException, NullPointerException,
            Exception { //车险需要的数据：保单基本、车辆保险项目、险别项目、被保险人
        PremCalValueSchema aPremCalValueSchema = new PremCalValueSchema();
        PremCalValueSrcSchema aPremCalValueSrcSchema = new
                PremCalValueSrcSchema();
        try {
            aPremCalValueSrcSchema.setClauseType(aPremPrpItemCarSchema.
                                                 getClauseType());
            // Clause types F19 and F30 use the 2000 clause version; every other clause type,
            // including an unknown one, uses 2002. A null clause type throws here, which is
            // logged, and an empty value schema is returned.
            if (aPremCalValueSrcSchema.getClauseType().equals("F19") ||
                aPremCalValueSrcSchema.getClauseType().equals("F30")) {
                aPremCalValueSrcSchema.setClauseVer("2000");
            } else {
                aPremCalValueSrcSchema.setClauseVer("2002");
            }
            aPremCalValueSrcSchema.setRiskCode(aPremPrpItemKindSchema.
                                               getRiskCode());
            aPremCalValueSrcSchema.setKindCode(aPremPrpItemKindSchema.
                                               getKindCode());
            aPremCalValueSrcSchema.setItemKindNo(aPremPrpItemKindSchema.
                                                 getItemKindNo());
            aPremCalValueSrcSchema.setUseNatureCode(aPremPrpItemCarSchema.
                    getUseNatureCode());
            aPremCalValueSrcSchema.setCarKindCode(aPremPrpItemCarSchema.
                                                  getCarKindCode());
            aPremCalValueSrcSchema.setInsuredType(aPremPrpInsuredSchema.
                                                  getInsuredType());
            aPremCalValueSrcSchema.setBusinessSort(aPremPrpInsuredSchema.
                                                   getBusinessSort());
            aPremCalValueSrcSchema.setSeatCount(aPremPrpItemCarSchema.
                                                getSeatCount());
            aPremCalValueSrcSchema.setTonCount(aPremPrpItemCarSchema.
                                               getTonCount());
            aPremCalValueSrcSchema.setExhaustScale(aPremPrpItemCarSchema.
                    getExhaustScale());
            aPremCalValueSrcSchema.setUseYears(aPremPrpItemCarSchema.
                                               getUseYears());
            aPremCalValueSrcSchema.setModeCode(aPremPrpItemKindSchema.
                                               getModeCode());
            aPremCalValueSrcSchema.setPurchasePrice(aPremPrpItemCarSchema.
                    getPurchasePrice());
            aPremCalValueSrcSchema.setAmount(aPremPrpItemKindSchema.
                                             getAmount());
            // The operate date is used as the start date for the calculation.
            aPremCalValueSrcSchema.setStartDate(aPremPrpMainSchema.
                                                getOperateDate());
            aPremCalValueSchema = SZgetCalValueUsed(aPremCalValueSrcSchema,
                                                    dblABflag);
        } catch (IndexOutOfBoundsException e) {
            logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)", e);
        } catch (NullPointerException e) {
            logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)", e);
        } catch (Exception e) {
            logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)", e);
        }

        return aPremCalValueSchema;
    }


    /**
     * 计算数据转换
     * @param aPremCalValueSrcSchema
     * @param dblABflag
     * @throws Exception
     */
    private PremCalValueSchema SZgetCalValueUsed(
            PremCalValueSrcSchema aPremCalValueSrcSchema, double dblABflag)
            throws IndexOutOfBoundsException, NullPointerException,
            Exception {
        PremCalValueSchema aPremCalValueSchema = new PremCalValueSchema();
        String AreaGroupKind = "";
        try {
            aPremCalValueSchema.setClauseType(aPremCalValueSrcSchema.
                                              getClauseType());
            // Only "2000" gives version 1, matching the F19/F30 rule in the caller; every other
            // version gives 2.
            if (aPremCalValueSrcSchema.getClauseVer().equals("2000")) {
                aPremCalValueSchema.setClauseVer(1);
            } else {
                aPremCalValueSchema.setClauseVer(2);
            }
            // The area group is always 0 in this calculation.
            aPremCalValueSchema.setAreaGroup(0);
            aPremCalValueSchema.setRiskCode(aPremCalValueSrcSchema.getRiskCode());
            // Kind codes are turned into numbers; an unlisted code leaves the kind code unset
            // rather than failing.
            if (aPremCalValueSrcSchema.getKindCode().equals("A")) {
                aPremCalValueSchema.setKindCode(1);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("B")) {
                aPremCalValueSchema.setKindCode(2);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("D3")) {
                aPremCalValueSchema.setKindCode(3);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("D4")) {
                aPremCalValueSchema.setKindCode(4);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("D2")) {
                aPremCalValueSchema.setKindCode(5);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("F")) {
                aPremCalValueSchema.setKindCode(6);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("G")) {
                aPremCalValueSchema.setKindCode(7);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("M")) {
                aPremCalValueSchema.setKindCode(8);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("W")) {
                aPremCalValueSchema.setKindCode(9);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("X")) {
                aPremCalValueSchema.setKindCode(10);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("Z")) {
                aPremCalValueSchema.setKindCode(11);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("PA")) {
                aPremCalValueSchema.setKindCode(20);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("PC")) {
                aPremCalValueSchema.setKindCode(21);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("PE")) {
                aPremCalValueSchema.setKindCode(22);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("PZ")) {
                aPremCalValueSchema.setKindCode(23);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("V0")) {
                aPremCalValueSchema.setKindCode(24);
            }
            aPremCalValueSchema.setItemKindNo(aPremCalValueSrcSchema.
                                              getItemKindNo());
            // Kind "A" maps only "83", "92", "91" and "93", leaving any other use nature unset.
            // All other kinds split into "83" giving 1 and everything else giving 2.
            if (aPremCalValueSrcSchema.getKindCode().equals("A")) {
                if (aPremCalValueSrcSchema.getUseNatureCode().equals("83")) {
                    aPremCalValueSchema.setUseNatureCode(1);
                }
                if (aPremCalValueSrcSchema.getUseNatureCode().equals("92")) {
                    aPremCalValueSchema.setUseNatureCode(2);
                }
                if (aPremCalValueSrcSchema.getUseNatureCode().equals("91")) {
                    aPremCalValueSchema.setUseNatureCode(3);
                }
                if (aPremCalValueSrcSchema.getUseNatureCode().equals("93")) {
                    aPremCalValueSchema.setUseNatureCode(4);
                }
            } else {
                if (aPremCalValueSrcSchema.getUseNatureCode().equals("83")) {
                    aPremCalValueSchema.setUseNatureCode(1);
                } else {
                    aPremCalValueSchema.setUseNatureCode(2);
                }
            }
            // Each prefix test reads the first character, so an empty car kind code throws
            // IndexOutOfBoundsException here; the handler below then returns the value built so
            // far, with car kind and every later field left unset.
            if (aPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "A")) {
                aPremCalValueSchema.setCarKindCode(1);
            }
            if (aPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "H")) {
                aPremCalValueSchema.setCarKindCode(2);
            }
            if (aPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "N")) {
                aPremCalValueSchema.setCarKindCode(2);
            }
            if (aPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "M")) {
                aPremCalValueSchema.setCarKindCode(3);
            }
            if (aPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "J")) {
                aPremCalValueSchema.setCarKindCode(4);
            }
            if (aPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "G")) {
                aPremCalValueSchema.setCarKindCode(7);
            }
            // Exact "TP" or "TQ" gives 5; any other code starting with "T" gives 6. Exact-match
            // codes must stay in this branch, ahead of the prefix test.
            if (aPremCalValueSrcSchema.getCarKindCode().equals("TP") ||
                aPremCalValueSrcSchema.getCarKindCode().equals("TQ")) {
                aPremCalValueSchema.setCarKindCode(5);
            } else {
                if (aPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                    equals("T")) {
                    // Runs after the prefix checks, so for kind "A" every car kind except "M0" and
                    // "J0" ends up as 1, overriding the prefix mapping above.
                    aPremCalValueSchema.setCarKindCode(6);
                }
            }
            if (aPremCalValueSrcSchema.getKindCode().equals("A")) {
                if (!aPremCalValueSrcSchema.getCarKindCode().equals("M0") &&
                    !aPremCalValueSrcSchema.getCarKindCode().equals("J0")) {
                    aPremCalValueSchema.setCarKindCode(1);
                }
            }
            // Insured types other than "1" and "2" leave the field unset.
            if (aPremCalValueSrcSchema.getInsuredType().equals("1")) {
                aPremCalValueSchema.setInsuredType(1);
            } else {
                if (aPremCalValueSrcSchema.getInsuredType().equals("2")) {
                    aPremCalValueSchema.setInsuredType(2);
                }
            }
            // An empty business sort gives 3, "16" gives 1, and any other value gives 0.
            if (aPremCalValueSrcSchema.getBusinessSort().length() == 0) {
                aPremCalValueSchema.setBusinessSort(3);
            } else if (aPremCalValueSrcSchema.getBusinessSort().equals("16")) {
                aPremCalValueSchema.setBusinessSort(1);
            } else {
                aPremCalValueSchema.setBusinessSort(0);
            }
            aPremCalValueSchema.setSeatCount(aPremCalValueSrcSchema.getSeatCount());
            // Kind "G" buckets seats at 15 and kind "D4" at 20, but both map the upper band to 20;
            // for example 17 seats under "G" gives 20, and under "D4" gives 0. Zero or negative
            // seats keep the raw count.
            if (aPremCalValueSrcSchema.getKindCode().equals("G")) {
                if (aPremCalValueSrcSchema.getSeatCount() < 15 &&
                    aPremCalValueSrcSchema.getSeatCount() > 0) {
                    aPremCalValueSchema.setSeatCount(0);
                }
                if (aPremCalValueSrcSchema.getSeatCount() >= 15) {
                    aPremCalValueSchema.setSeatCount(20);
                }
            }
            if (aPremCalValueSrcSchema.getKindCode().equals("D4")) {
                if (aPremCalValueSrcSchema.getSeatCount() < 20 &&
                    aPremCalValueSrcSchema.getSeatCount() > 0) {
                    aPremCalValueSchema.setSeatCount(0);
                }
                if (aPremCalValueSrcSchema.getSeatCount() >= 20) {
                    aPremCalValueSchema.setSeatCount(20);
                }
            }
            aPremCalValueSchema.setTonCount(aPremCalValueSrcSchema.getTonCount());
            // Kind "B" buckets tons into bands: (0,2) gives 0, [2,10) gives 2000, 10 and above
            // gives 10000; for example 5.5 tons gives 2000. A value of 0 or below keeps the raw
            // ton count.
            if (aPremCalValueSrcSchema.getKindCode().equals("B")) {
                if (aPremCalValueSrcSchema.getTonCount() < 2 &&
                    aPremCalValueSrcSchema.getTonCount() > 0) {
                    aPremCalValueSchema.setTonCount(0);
                }
                if (aPremCalValueSrcSchema.getTonCount() >= 2 &&
                    aPremCalValueSrcSchema.getTonCount() < 10) {
                    aPremCalValueSchema.setTonCount(2000);
                }
                if (aPremCalValueSrcSchema.getTonCount() >= 10) {
                    aPremCalValueSchema.setTonCount(10000);
                }
            }
            // For kind "B" with a car kind code starting "N", the ton band chosen above is
            // overridden to 0, so this step must stay after the banding.
            if (aPremCalValueSrcSchema.getKindCode().equals("B") &&
                aPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "N")) {
                aPremCalValueSchema.setTonCount(0);
            }
            // Kind "G" uses a single threshold of 1.6: (0,1.6) gives 0, 1.6 and above gives 2000.
            if (aPremCalValueSrcSchema.getKindCode().equals("G")) {
                if (aPremCalValueSrcSchema.getTonCount() < 1.6 &&
                    aPremCalValueSrcSchema.getTonCount() > 0) {
                    aPremCalValueSchema.setTonCount(0);
                }
                if (aPremCalValueSrcSchema.getTonCount() >= 1.6) {
                    aPremCalValueSchema.setTonCount(2000);
                }
            }
            // Only 1 and 2 are recognised for dblABflag, and they map crosswise: 1 gives mode 2
            // and 2 gives mode 1. Any other value leaves the mode unset.
            if (aPremCalValueSrcSchema.getKindCode().equals("D3") ||
                aPremCalValueSrcSchema.getKindCode().equals("D4")) {
                if (dblABflag == 1) {
                    aPremCalValueSchema.setModeCode(2);
                } else if (dblABflag == 2) {
                    aPremCalValueSchema.setModeCode(1);
                }
            }
            // Only the first letter of the mode code counts; an empty mode code under kind "G"
            // throws and ends the conversion early.
            if (aPremCalValueSrcSchema.getKindCode().equals("G")) {
                if (aPremCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                        "A")) {
                    aPremCalValueSchema.setModeCode(1);
                }
                if (aPremCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                        "B")) {
                    aPremCalValueSchema.setModeCode(2);
                }
                if (aPremCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                        "C")) {
                    aPremCalValueSchema.setModeCode(3);
                }
                if (aPremCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                        "D")) {
                    aPremCalValueSchema.setModeCode(4);
                }
            }
            // Price and amount are divided into units of 10000, and the amount is capped at 100;
            // for example an amount of 1,500,000 gives 150, which is then stored as 100.
            aPremCalValueSchema.setPurchasePrice(aPremCalValueSrcSchema.
                                                 getPurchasePrice() /
                                                 10000);
            aPremCalValueSchema.setAmount(aPremCalValueSrcSchema.getAmount() /
                                          10000);
            if (aPremCalValueSchema.getAmount() > 100) {
                aPremCalValueSchema.setAmount(100);
            }
            aPremCalValueSchema.setStartDate(aPremCalValueSrcSchema.
                                             getStartDate());
        } catch (IndexOutOfBoundsException e) {
            logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)", e);
        } catch (NullPointerException e) {
            logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)", e);
        } catch (Exception e) {
            logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)", e);
        }

        return aPremCalValueSchema;
    }

    /**
     * 累计投保单中除PC、PZ、PE险别外的基准保费
     * @param iblProposal
     * @throws Exception
     */
    public double getTPremiumspe(BLProposal iblProposal)
            throws IndexOutOfBoundsException,
                   NullPointerException, Exception {
        double dblPremium = 0;
        try {
            // Sums benchmark premiums over every kind except PC, PZ and PE. A parse failure stops
            // the loop and returns the partial sum so far.
            for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
                if (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                        equals("PC") &&
                    !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                        equals("PZ") &&
                    !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                        equals("PE")) {
                    dblPremium +=
                                Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
                }
            }
        } catch (IndexOutOfBoundsException e) {
            logger.error("getTPremiumspe(BLProposal)", e);
        } catch (NullPointerException e) {
            logger.error("getTPremiumspe(BLProposal)", e);
        } catch (Exception e) {
            logger.error("getTPremiumspe(BLProposal)", e);
        }

        return dblPremium;
    }

    /**
     * 累计保单中除PC、PZ、PE险别外的保费
     * @param iblPolicy
     * @param strOption："B"累计基准保费，其他累计保费
     * @throws Exception
     */
    public double getCPremiumspe(BLPolicy iblPolicy, String strOption) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPremium = 0;
        try {
            for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
                if (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().
                    equals("PC") &&
                    !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().
                    equals("PZ") &&
                    !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().
                    equals("PE")) {
                    // Only the exact option "B" selects benchmark premiums; a null option throws,
                    // and the sum up to that point is returned.
                    if (strOption.equals("B")) {
                        dblPremium +=
                                Double.parseDouble(iblPolicy.getBLPrpCitemKind().
                                                   getArr(i).getBenchMarkPremium());
                    } else {
                        dblPremium +=
                                Double.parseDouble(iblPolicy.getBLPrpCitemKind().
                                                   getArr(i).getPremium());
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            logger.error("getCPremiumspe(BLPolicy, String)", e);
        } catch (NullPointerException e) {
            logger.error("getCPremiumspe(BLPolicy, String)", e);
        } catch (Exception e) {
            logger.error("getCPremiumspe(BLPolicy, String)", e);
        }

        return dblPremium;
    }

    /**
     * 累计投保单中A和B险别的基准保费
     * @param iblProposal
     * @throws Exception
     */
    public double getTPremiumAB(BLProposal iblProposal) throws
            IndexOutOfBoundsException,
            NullPointerException, Exception {
        double dblPremiumAB = 0;
        try {
            for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
                // Only kinds "A" and "B" are summed; an empty or non-numeric premium string stops
                // the sum early.
                if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                    equals("A") ||
                    iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                    equals("B")) {
                    dblPremiumAB +=
                            Double.parseDouble(iblProposal.getBLPrpTitemKind().
                                               getArr(i).getBenchMarkPremium());
                }
            }
        } catch (IndexOutOfBoundsException e) {
            logger.error("getTPremiumAB(BLProposal)", e);
        } catch (NullPointerException e) {
            logger.error("getTPremiumAB(BLProposal)", e);
        } catch (Exception e) {
            logger.error("getTPremiumAB(BLProposal)", e);
        }

        return dblPremiumAB;
    }

    /**
     * 累计保单中A和B险别的基准保费(跳过标志以B开头的险别)
     * @param iblPolicy
     * @throws Exception
     */
    public double getCPremiumAB(BLPolicy iblPolicy) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPremiumAB = 0;
        try {
            for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
                if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
                        "A") ||
                    iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
                        "B")) {
                    // An empty flag still counts. Checking the length first keeps substring from
                    // throwing on an empty flag, so only flags starting with "B" are skipped.
                    if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().
                        length() == 0 ||
                        !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().
                        substring(0, 1).equals("B")) {
                        dblPremiumAB +=
                                Double.parseDouble(iblPolicy.getBLPrpCitemKind().
                                                   getArr(i).getBenchMarkPremium());
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            logger.error("getCPremiumAB(BLPolicy)", e);
        } catch (NullPointerException e) {
            logger.error("getCPremiumAB(BLPolicy)", e);
        } catch (Exception e) {
            logger.error("getCPremiumAB(BLPolicy)", e);
        }

        return dblPremiumAB;
    }

}
