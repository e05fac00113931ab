package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettleCI
{
  private static final Log logger = LogFactory.getLog(PremCalCarSettleCI.class);
  /**
   * Summarize Benchmark/Net premium for main kinds of proposal
   * @param   iblProposal BLProposal
   * @param   strOption String  - B:Benchmark P:Premium
   * @return  double
   */
  public double getTPremiumMB(BLProposal iblProposal,String strOption) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    double dblPremiumB = 0.00;
    try {
      for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
        //保额类险种的之和
        if (iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length()>4&&
            iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4, 5).
            equals("1") &&
            iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {
          if (strOption.equals("B")) {
            dblPremiumB = dblPremiumB +
                Double.parseDouble(ChgData.chgStrZero(iblProposal.
                getBLPrpTitemKind().getArr(i).getBenchMarkPremium()));
          }
          if (strOption.equals("P")) {
            dblPremiumB = dblPremiumB +
                Double.parseDouble(ChgData.chgStrZero(iblProposal.
                getBLPrpTitemKind().getArr(i).getPremium()));
          }
        }
      }
    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getTPremiumMB(BLProposal, String)",iobe);
    }
    catch (NullPointerException npe) {
        logger.error("getTPremiumMB(BLProposal, String)",npe);
    }
    catch (Exception e) {
        logger.error("getTPremiumMB(BLProposal, String)",e);
    }
    return dblPremiumB;
  }

  /**
   * Summarize Benchmark/Net premium for main kinds of policy
   * @param   iblPolicy BLPolicy
   * @param   strOption String  - B:Benchmark P:Premium
   * @return  double
   */
  public double getCPremiumMB(BLPolicy iblPolicy,String strOption)  throws IndexOutOfBoundsException, NullPointerException, Exception {
          double dblPremiumB=0.00;

          for (int i=0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            //保额类险种的之和
            if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>4&&
                iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().
                substring(4,5).equals("1") &&
                iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
                "B") &&
                (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 ||
                 !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().
                 substring(0, 1).equals("B"))) {
              if (strOption.equals("B")) {
                dblPremiumB += Double.parseDouble(ChgData.chgStrZero
                    (iblPolicy.getBLPrpCitemKind().getArr(i).
                     getBenchMarkPremium()));
              }
              if (strOption.equals("P")) {
                dblPremiumB += Double.parseDouble(ChgData.chgStrZero
                    (iblPolicy.getBLPrpCitemKind().getArr(i).
                     getPremium()));
              }
            }
          }
          return dblPremiumB;
  }

  /**
   * Summarize Benchmark/Net premium for main kinds of endorsement
   * @param   iblEndorse BLEndorse
   * @param   strOption String  - B:Benchmark P:Premium
   * @return  double
   */
  public double getPPremiumMB(BLEndorse iblEndorse,String strOption) throws IndexOutOfBoundsException, NullPointerException, Exception {
          double dblPremiumB=0.00;
          for (int i=0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
            if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()>4&&
                iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().
                    substring(4, 5).equals("1") &&
                iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals(
                "B") &&
                (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0 ||
                 !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().
                 substring(0, 1).equals("B"))) {
              if (strOption.equals("B")) {
                dblPremiumB += Double.parseDouble(ChgData.chgStrZero(
                    iblEndorse.getBLPrpPitemKind().getArr(i).
                    getBenchMarkPremium()));
              }
              if (strOption.equals("P")) {
                dblPremiumB += Double.parseDouble(ChgData.chgStrZero(
                    iblEndorse.getBLPrpPitemKind().getArr(i).
                    getPremium()));
              }
            }
          }
          return dblPremiumB;
  }

}
