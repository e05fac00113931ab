package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.utility.string.ChgData;

public class PremCalCarSettleCI {

  /**
  计算保单交强险完全价和基准价并返回
  */
  public double getCPremiumM(BLPolicy iblPolicy, String strOption) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    double dblPremiumM = 0.00;
    for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {

      if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4
	      && iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4, 5).equals("1")
	      && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0
          || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals(
              "B"))) {
        if (strOption.equals("B")) {
          dblPremiumM +=
              Double.parseDouble(ChgData.chgStrZero(iblPolicy.
              getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
        }
        if (strOption.equals("P")) {
          dblPremiumM +=
              Double.parseDouble(ChgData.chgStrZero(iblPolicy.
              getBLPrpCitemKind().getArr(i).getPremium()));
        }
      }
    }
    return dblPremiumM;
  }

  /**
  计算批单交强险完全价和基准价并返回
  */
  public double getPPremiumM(BLEndorse iblEndorse,
                             String strOption) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    double dblPremiumM = 0.00;
    for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
      if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4
          && iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4, 5).equals("1")	      
          &&	(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0
          || !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0, 1).
          equals("B"))) {
        if (strOption.equals("B")) {
          dblPremiumM +=
              Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().
              getArr(i).getBenchMarkPremium()));
        }
        if (strOption.equals("P")) {
          dblPremiumM +=
              Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().
              getArr(i).getPremium()));
        }
      }
    }
    return dblPremiumM;
  }

  /**
  计算投保单交强险基准价并返回
  */
  public double getTPremiumA(BLProposal iblProposal) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    double dblPremiumA = 0.00;
    try {
      for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
        if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
            "A")) {
          dblPremiumA +=
              Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).
                                 getBenchMarkPremium());
        }
      }
      return dblPremiumA;
    }
    catch (IndexOutOfBoundsException iobe) {
      iobe.printStackTrace();
    }
    catch (NullPointerException npe) {
      npe.printStackTrace();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return dblPremiumA;
  }

  /**
  计算保单交强险基准价并返回
  */
  public double getCPremiumA(BLPolicy iblPolicy) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    double dblPremiumA = 0.00;
    try {
      for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
        if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
          dblPremiumA +=
              Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).
                                 getBenchMarkPremium());
        }
      }
      return dblPremiumA;
    }
    catch (IndexOutOfBoundsException iobe) {
      iobe.printStackTrace();
    }
    catch (NullPointerException npe) {
      npe.printStackTrace();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return dblPremiumA;
  }

  /**
  计算投保单交强险保额并返回
  */
  public double getTAmountA(BLProposal iblProposal) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    double dblAmountA = 0.00;
    try {
      for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
        if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
            "A")) {
          dblAmountA += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).
                                           getAmount());
        }
      }
      return dblAmountA;
    }
    catch (IndexOutOfBoundsException iobe) {
      iobe.printStackTrace();
    }
    catch (NullPointerException npe) {
      npe.printStackTrace();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return dblAmountA;
  }

  /**
  计算保单交强险保额并返回
  */
  public double getCAmountA(BLPolicy iblPolicy) throws IndexOutOfBoundsException,
      NullPointerException, Exception {
    double dblAmountA = 0.00;
    try {
      for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
        if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
          dblAmountA +=
              Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).
                                 getAmount());
        }
      }
      return dblAmountA;
    }
    catch (IndexOutOfBoundsException iobe) {
      iobe.printStackTrace();
    }
    catch (NullPointerException npe) {
      npe.printStackTrace();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return dblAmountA;
  }

  /**
  通过传入CPrpCitemKind (或PPrpCitemKind)和险别序号获取险别
  */
  public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld,
                                           String iStrItemKindNo) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
    for (int i = 0; i < iPrpCitemKindOld.getSize(); i++) {
      if (iPrpCitemKindOld.getArr(i).getItemKindNo().equals(iStrItemKindNo)) {
        prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
        break;
      }
    }
    return prpCitemKindOldSchema;
  }

  /**
  通过传入CPrpCitemKind (或PPrpCitemKind)和险别代码获取险别
  */
  public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld,
                                           String iStrItemKindNo,
                                           String iKindCode) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
    for (int i = 0; i < iPrpCitemKindOld.getSize(); i++) {
      if (iPrpCitemKindOld.getArr(i).getKindCode().equals(iKindCode)) {
        prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
        break;
      }
    }
    return prpCitemKindOldSchema;
  }

  /**
  计算投保单司机数
  */
  public int getTdriverCount(BLProposal iblProposal) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    int dbldriverCount = 0;
    dbldriverCount = iblProposal.getBLPrpTcarDriver().getSize();
    return dbldriverCount;
  }

  /**
  计算保单司机数，标志以D开头的司机不计
  */
  public int getCdriverCount(BLPolicy iblPolicy) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    int dbldriverCount = 0;
    for (int i = 0; i < iblPolicy.getBLPrpCcarDriver().getSize(); i++) {
      if (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length() == 0 ||
          (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length() > 0 &&
           !iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().substring(0, 1).
           equals("D"))) {
        dbldriverCount++;
      }
    }
    return dbldriverCount;
  }

  /**
  投保单计算AB逻辑
  */
  public double getTABFlag(BLProposal iblProposal) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    double dblABflag = 0.00;
    StringBuffer sbFlag = new StringBuffer("00");
    for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
      if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
          "A")) {
        sbFlag.replace(0, 1, "1");
      }
      if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
          "B")) {
        sbFlag.replace(1, 2, "1");
      }
    }
    String strFlag = new String(sbFlag);
    if (strFlag.equals("11")) {
      dblABflag = 1.00;
    }
    else if (strFlag.equals("01")) {
      dblABflag = 2.00;
    }
    else {
      dblABflag = 0.00;
    }
    return dblABflag;
  }

  /**
  保单计算AB逻辑
  */
  public double getCABFlag(BLPolicy iblPolicy) throws IndexOutOfBoundsException,
      NullPointerException, Exception {
    double dblABflag = 0.00;
    StringBuffer sbFlag = new StringBuffer("00");
    for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
       if (iblPolicy.getBLPrpCitemKind()
        .getArr(i).getKindCode().equals("A") &&
                           (iblPolicy.getBLPrpCitemKind().getArr(i).
                                 getFlag().length() == 0 ||
                                (!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B")))) {
        sbFlag.replace(0, 1, "1");
      }
      if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B") &&
          (iblPolicy.getBLPrpCitemKind().getArr(i).
            getFlag().length() == 0 ||
             (!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B")))) {
        sbFlag.replace(1, 2, "1");
      }
    }
    String strFlag = new String(sbFlag);
    if (strFlag.equals("11")) {
      dblABflag = 1.00;
    }
    else if (strFlag.equals("01")) {
      dblABflag = 2.00;
    }
    else {
      dblABflag = 0.00;
    }
    return dblABflag;
  }

  /**
  计算投保单附加险和附加1条车损的条数并返回
  */
  public double getTaddiCount(BLProposal iblProposal) throws IndexOutOfBoundsException,
      NullPointerException, Exception {
    double dblAddiCount = 0.00;
    double dbld1Count = 0.00;
    for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
      if (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")
          && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
              "B") &&
          !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
              "D1") &&
          !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
              "M1") &&
          !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M")) {
        dblAddiCount += 1.00;
      }
    }
    for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
      if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1")) {
        dbld1Count += 1.00;
        break;
      }
    }
    dblAddiCount += dbld1Count;
    return dblAddiCount;
  }

  /**
  计算保单附加险和附加1条车损的条数并返回
  */
  public double getCaddiCount(BLPolicy iblPolicy) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    double dblAddiCount = 0.00; //除A、B、D1、M1、M外的险种条数
    double dbld1Count = 0.00; //存在D1险种时计1条


    for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
      if (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")
          && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B") &&
          !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1") &&
          !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M1") &&
          !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M") &&
          (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().
           length() == 0 ||
           !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
           equals("B"))) {
    	  dblAddiCount += 1.00;
      }
    }


    for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
      if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1") &&
          (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 ||
           !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
           equals("B"))) {
        dbld1Count += 1.00;
        break;
      }
    }
    dblAddiCount += dbld1Count;
    return dblAddiCount;
  }

  /**
  取司机违章次数与车辆违章次数中的较大值并分档返回，均无违章时返回1
  */
  public double getTpeccancy(BLProposal blProposal) throws
      IndexOutOfBoundsException,
      NullPointerException, Exception {
    double dblPeccancy = 0.00;
    double carPeccancy = 0.00;
    if (blProposal.getBLPrpTcarDriver().getSize() > 0) {
      dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.
          getBLPrpTcarDriver().getArr(0).
          getPeccancy()));
    }
    carPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.
        getBLPrpTitemCar().getArr(0).
        getAddonCount()));
    if (carPeccancy > 0.00 || dblPeccancy > 0.00) {
      if (carPeccancy > dblPeccancy) {
        dblPeccancy = carPeccancy;
      }
      if (dblPeccancy > 0.00 && dblPeccancy <= 2.00) {
        dblPeccancy = 0.00;
      }
      else if (dblPeccancy > 3.00 && dblPeccancy <= 5.00) {
        dblPeccancy = 4.00;
      }
      else if (dblPeccancy > 5.00) {
        dblPeccancy = 6.00;
      }
    }
    else {
      dblPeccancy = 1.00;
    }
    return dblPeccancy;
  }

  /**
  取保单司机违章次数与车辆违章次数中的较大值并分档返回，均无违章时返回1
  */
  public double getCpeccancy(BLPolicy blPolicy) throws IndexOutOfBoundsException,
      NullPointerException, Exception {
    double dblPeccancy = 0.00;
    double carPeccancy = 0.00;
    if (blPolicy.getBLPrpCcarDriver().getSize() > 0 && (blPolicy.getBLPrpCcarDriver().getArr(0).
        getFlag().length() == 0 ||
        !blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().substring(0, 1).equals(
            "D"))) {
      dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.
          getBLPrpCcarDriver().getArr(0).
          getPeccancy()));
    }
    carPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.
        getBLPrpCitemCar().getArr(0).
        getAddonCount()));
    if (carPeccancy > 0.00 || dblPeccancy > 0.00) {
      if (carPeccancy > dblPeccancy) {
        dblPeccancy = carPeccancy;
      }
      if (dblPeccancy > 0.00 && dblPeccancy <= 2.00) {
        dblPeccancy = 0.00;
      }
      else if (dblPeccancy > 3.00 && dblPeccancy <= 5.00) {
        dblPeccancy = 4.00;
      }
      else if (dblPeccancy > 5.00) {
        dblPeccancy = 6.00;
      }
    }
    else {
      dblPeccancy = 1.00;
    }
    return dblPeccancy;
  }

}
