package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utility.string.ChgData;

/**
 * Totals premiums and reads mode codes for basic and additional kind items taken from
 * policy, endorsement and proposal data, and checks whether an old kind item list
 * contains an "O" kind.
 */
public class PremCalCarSettle {

    /**
     * 过程：获取该次批改中（该保单所有险别）基本保费合计
     * @param strOption B取基准保费，P取保费
     * @return 基本保费合计
     * @throws Exception
     */
    public double getPPremiumB(BLEndorse iblEndorse, String strOption)
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPremiumB = 0;

        //只取险别不包含flag中label为有B（基本险汇总）标识的
        for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {

            if (((iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B"))
                || (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B1")))
                &&
            ((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0)
                || (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0, 1).equals("B") == false))
            ) {
                if (strOption.equals("B")) {
                    dblPremiumB += Double.parseDouble(
                        ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
                }

                if (strOption.equals("P")) {
                    dblPremiumB += Double.parseDouble(
                        ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
                }
            }
        }

        return dblPremiumB;
    }

    /**
     * 过程：获取该保单的基本险的费率标识
     * @return 费率标识
     * @throws Exception
     */
    public String getCModeCodeB(BLPolicy iblPolicy)
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        String strModeCodeB = "";

        //过程：获取该保单的基本险的费率标识
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B")
              && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0
                || iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B") == false)
              ) {
                strModeCodeB = ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getModeCode());
            }
        }

        return strModeCodeB;
    }

    /**
     * 获取该次批改中基本险的费率标识
     * @return 费率标识
     * @throws Exception
     */
    public String getPModeCodeB(BLEndorse iblEndorse)
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        String strModeCodeB = "";
        for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
            if (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B")
              && (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0
                || iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0, 1).equals("B") == false)
              ) {
                strModeCodeB = ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getModeCode());
            }
        }

        return strModeCodeB;
    }

    /**
     * 过程：获取该保单中（该保单所有险别）附加险保费合计
     * @return 附加险保费合计
     * @throws Exception
     */
    public double getTPremiumMA(BLProposal iblProposal, String iKindCode, String strOption)
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPremiumA = 0;

        try {
            for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
            	PrpTitemKindSchema prpTItemKindSchema = iblProposal.getBLPrpTitemKind().getArr(i);

            	if ("1".equals(prpTItemKindSchema.getFlag().substring(4, 5)) || 
                    "M".equals(iKindCode) == false) {
                	
            		if ( "A".equals(prpTItemKindSchema.getKindCode())) {
                        if (strOption.equals("B")) {
                            dblPremiumA += Double.parseDouble(prpTItemKindSchema.getBenchMarkPremium());
                        }

                        if (strOption.equals("P")) {
                            dblPremiumA += Double.parseDouble(
                                ChgData.chgStrZero( prpTItemKindSchema.getPremium()));
                        }
                    }
            	}
            }
        } catch (IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dblPremiumA;
    }

    public double getCPremiumMA(BLPolicy iblPolicy, String iKindCode, String strOption)
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPremiumA = 0;

        //只取险别不包含flag中label为有B标识的
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            if ( (( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4)
                    && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4, 5).
                        equals("1")))
                  || (iKindCode.equals("M") == false))
                &&
                    (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A"))) {
                if ( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0) ||
                    (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
                     equals("B") == false)) {
                    if (strOption.equals("B")) {
                        dblPremiumA += Double.parseDouble(
                            ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).
                                               getBenchMarkPremium()));
                    }

                    if (strOption.equals("P")) {
                        dblPremiumA += Double.parseDouble(
                            ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                    }
                }
            }
        }

        return dblPremiumA;
    }

    public double getPPremiumMA(BLEndorse iblEndorse, String iKindCode, String strOption)
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPremiumA = 0;

        //只取险别不包含flag中label为有B标识的
        for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
            if (( ( (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4)
                    && (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4, 5).
                        equals("1")))
                  || (iKindCode.equals("M") == false))
                &&
                    (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("A"))) {

                if ( (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0) ||
                    (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0, 1).
                     equals("B") == false)) {
                    if (strOption.equals("B")) {
                        dblPremiumA += Double.parseDouble(
                            ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).
                                               getBenchMarkPremium()));
                    }

                    if (strOption.equals("P")) {
                        dblPremiumA += Double.parseDouble(
                            ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
                    }
                }
            }
        }

        return dblPremiumA;
    }

    /**
     * 过程：获取该保单中（该保单所有险别）基本险的险别汇总（B）
     * @return
     * @throws Exception
     */
    public double getTPremiumMB(BLProposal iblProposal, String iKindCode, String strOption)
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPremiumB = 0;

        try {
            for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {

                //如果是本次不参与的险种则跳过
                if (( (iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4, 5).equals("1")) ||
                      (iKindCode.equals("M") == false)) &&
                    (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                     equals("B"))) {
                    if (strOption.equals("B")) {
                        dblPremiumB
                            += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
                    }

                    if (strOption.equals("P")) {
                        dblPremiumB
                            += Double.parseDouble(
                                ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
                    }
                }
            }
        } catch (IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dblPremiumB;
    }

    public double getCPremiumMB(BLPolicy iblPolicy, String iKindCode, String strOption)
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPremiumB = 0;

        //只取险别不包含flag中label为有B标识的
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            //如果是本次不参与的险种则跳过
            if (( ( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4)
                   && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4, 5).
                       equals("1"))) ||
                 (iKindCode.equals("M") == false)) &&
                (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B"))) {

                if ( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0) ||
                    (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
                     equals("B") == false)) {
                    if (strOption.equals("B")) {
                        dblPremiumB += Double.parseDouble(
                            ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).
                                               getBenchMarkPremium()));
                    }

                    if (strOption.equals("P")) {
                        dblPremiumB += Double.parseDouble(
                            ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                    }
                }
            }
        }

        return dblPremiumB;
    }

    public double getPPremiumMB(BLEndorse iblEndorse, String iKindCode, String strOption)
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPremiumB = 0;

        //只取险别不包含flag中label为有B标识的
        for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
            //如果是本次不参与的险种则跳过
            if (( ( (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4)
                   && (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4, 5).
                       equals("1"))) ||
                 (iKindCode.equals("M") == false)) &&
                (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B"))) {

                if ( (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0) ||
                    (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0, 1).
                     equals("B") == false)) {
                    if (strOption.equals("B")) {
                        dblPremiumB += Double.parseDouble(
                            ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
                    }

                    if (strOption.equals("P")) {
                        dblPremiumB += Double.parseDouble(
                            ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
                    }
                }
            }
        }

        return dblPremiumB;
    }

    /**
     * 判断险别列表中是否含有O险别
     * @return 含有O险别时为true
     * @throws Exception
     */
    public boolean getHasO(BLPrpCitemKind iPrpCitemKindOld) 
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        for (int i = 0; i < iPrpCitemKindOld.getSize(); i++) {
            if (iPrpCitemKindOld.getArr(i).getKindCode().equals("O")) {
                return true;
            }
        }

        return false;
    }
}
