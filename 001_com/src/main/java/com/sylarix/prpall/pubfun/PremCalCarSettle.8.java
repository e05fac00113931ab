package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.utility.string.ChgData;

/**
 * Totals "B"-kind item premiums for a policy (getCPremiumMB) or an endorsement (getPPremiumMB);
 * both methods apply the same filters and differ only in the item list read.
 */
public class PremCalCarSettle {

  /**
   * Sums the benchmark ("B") or actual ("P") premium of the policy's "B" item kinds.
   * @param iblPolicy
   * @param iKindCode
   * @param strOption
   * @return double
   */
  public double getCPremiumMB(BLPolicy iblPolicy, String iKindCode,
                              String strOption) throws IndexOutOfBoundsException,
      NullPointerException, Exception {
    double dblPremiumB = 0;
    for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
      // With iKindCode "M", only items whose flag has '1' at position 4 count; a flag of length 4
      // or less is then skipped. Any other iKindCode admits every item.
      if ( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4 &&
            iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4, 5).
            equals("1")) || !iKindCode.equals("M")) {
        if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")) {
          //skip items whose flag starts with "B"
          if ( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() ==
                0) ||
              !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
              equals("B")) {
            // "B" sums benchmark premiums and "P" sums actual premiums; any other option leaves
            // the total at 0.
            if (strOption.equals("B")) {
              dblPremiumB +=
                  Double.
                  parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().
                  getArr(i).
                  getBenchMarkPremium()));
            }
            if (strOption.equals("P")) {
              dblPremiumB +=
                  Double.
                  parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().
                  getArr(i).
                  getPremium()));
            }
          }
        }
      }
    }
    // An empty item list, or no item passing the filters, returns 0.
    return dblPremiumB;
  }

  public double getPPremiumMB(BLEndorse iblEndorse, String iKindCode,
                              String strOption) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    double dblPremiumB = 0;
    for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
      // Same rule as the policy version: under "M", flag position 4 must be '1'.
      if ( (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4 &&
            iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring( (4),
          ( (4) + 1)).equals("1")) || !iKindCode.equals("M")) {
        if (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B")) {
          // An empty flag counts; otherwise an item is skipped when its flag starts with "B".
          if ( (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() ==
                0) ||
              !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,
              (0) + 1).
              equals("B")) {
            if (strOption.equals("B")) {
              dblPremiumB +=
                  Double.
                  parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().
                  getArr(i).
                  getBenchMarkPremium()));
            }
            if (strOption.equals("P")) {
              dblPremiumB +=
                  Double.
                  parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().
                  getArr(i).
                  getPremium()));
            }
          }
        }
      }
    }
    return dblPremiumB;
  }

}
