/*
 * Prices motor insurance item kinds for proposals and policies, derives a lookup code from vehicle
 * data to fetch a depreciation-rate record, and computes endorsement and cancellation premium
 * changes from short-term rates. The private calculate applies amount, rate, discount and
 * adjustment to each item kind, and its public wrappers pick the proposal or policy side from a
 * SysConfig value. Several methods write results back into the schemas they receive and also store
 * references in this object's BL fields, which the getters expose. So a getter shows meaningful
 * data only after the matching method has run on the same instance. Endorsement methods pair
 * policy item kinds with endorsement item kinds by list position or by item kind number.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofit;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpPprofit;
import com.sylarix.prpall.blsvr.pg.BLPrpPprofitDetail;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemCar;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofit;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofitDetail;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpDdeprecateRate;
import com.sylarix.utiall.schema.PrpDdeprecateRateSchema;
import com.sylarix.utility.SmcString;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

/**
 * Keeps one BL collection per table it works with. Each starts empty and is later replaced or
 * filled by the calculation and lookup methods, so an instance carries state from one call to the
 * next.
 */
public class PremiumTC {
  /**
   * Fields prefixed T belong to the proposal side and fields prefixed C to the policy side.
   * calculate and getDeprecateRate overwrite some of them with whatever the input objects' getters
   * return.
   */
  private BLPrpTmain blPrpTmain = new BLPrpTmain();
  private BLPrpCmain blPrpCmain = new BLPrpCmain();
  private BLPrpTfee blPrpTfee = new BLPrpTfee();
  private BLPrpCfee blPrpCfee = new BLPrpCfee();
  private BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
  private BLPrpTitemCar blPrpTitemCar = new BLPrpTitemCar();
  private BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
  private BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
  private BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
  private BLPrpTprofit blPrpTprofit = new BLPrpTprofit();
  private BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail();
  private BLPrpCprofit blPrpCprofit = new BLPrpCprofit();
  private BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
  private BLPrpPprofit blPrpPprofit = new BLPrpPprofit();
  private BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail();
  /**
   * After getDeprecateRate or getDeprecateRateNew this holds a new collection given the single
   * record read by that lookup.
   */
  private BLPrpDdeprecateRate blPrpDdeprecateRate =
      new BLPrpDdeprecateRate();

  public PremiumTC() {
  }

  /**
   * Doubles each apostrophe so a value can sit inside the single-quoted SQL literals built below;
   * for example A'B becomes A''B. A null input returns null, which string concatenation then turns
   * into the text null.
   */
  private static String quoteLiteral(String value) {
    if (value == null) {
      return null;
    }
    return value.replace("'", "''");
  }

  /**
   * Each getter returns the current field reference, so what it holds depends on which method last
   * set that field on this instance.
   */
  public BLPrpTmain getBLPrpTmain() {
    return blPrpTmain;
  }

  public BLPrpCmain getBLPrpCmain() {
    return blPrpCmain;
  }

  public BLPrpTitemKind getBLPrpTitemKind() {
    return blPrpTitemKind;
  }

  public BLPrpCitemKind getBLPrpCitemKind() {
    return blPrpCitemKind;
  }

  public BLPrpPitemKind getBLPrpPitemKind() {
    return blPrpPitemKind;
  }

  public BLPrpTprofit getBLPrpTprofit() {
    return blPrpTprofit;
  }

  public BLPrpTprofitDetail getBLPrpTprofitDetail() {
    return blPrpTprofitDetail;
  }

  public BLPrpCprofit getBLPrpCprofit() {
    return blPrpCprofit;
  }

  public BLPrpCprofitDetail getBLPrpCprofitDetail() {
    return blPrpCprofitDetail;
  }

  public BLPrpPprofit getBLPrpPprofit() {
    return blPrpPprofit;
  }

  public BLPrpPprofitDetail getBLPrpPprofitDetail() {
    return blPrpPprofitDetail;
  }

  /**
   * @return BLPrpDdeprecateRate
   */
  public BLPrpDdeprecateRate getBLPrpDdeprecateRate() {
    return blPrpDdeprecateRate;
  }

  /*
  * calculate premium
  */
  private void calculate(String iCalType, int iAdjustFlag,
                         String iMakeCom, String iUserCode,
                         BLPolicy iBLPolicy, BLProposal iBLProposal)
      throws UserException, Exception {
    // Accumulates the benchmark premiums of kinds A, B, D2 and W across the loop, for later use by
    // kind M; it is shared by both branches, but only one branch runs per call.
    int premiumCount = 0;
    double rate = 0;
    double amount = 0;
    double benchMarkPremium = 0;
    double basePremium = 0;
    double premium = 0;
    double discount = 0;
    double adjustrate = 0;
    double benchPremiumtemp = 0;
    // Only the types "T" and "C" do anything; any other value leaves both inputs and all fields
    // untouched.
    if (iCalType.equals("T")) {
      premiumCount = iBLProposal.getBLPrpTitemKind().getSize();
      // Each row is priced from its own amount, rate, discount and adjust rate. Double.parseDouble
      // throws on an empty or null field, which stops the loop with earlier rows already
      // rewritten.
      for (int i = 0; i < premiumCount; i++) {
        amount = Double.parseDouble(iBLProposal.getBLPrpTitemKind().getArr(i).
                                    getAmount());
        rate = Double.parseDouble(iBLProposal.getBLPrpTitemKind().getArr(i).
                                  getRate());
        discount = Double.parseDouble(iBLProposal.getBLPrpTitemKind().getArr(i).
                                      getDiscount());
        adjustrate = Double.parseDouble(iBLProposal.getBLPrpTitemKind().
                                        getArr(i).
                                        getAdjustRate());
        // The rate is a percentage of the amount: an amount of 100000 at rate 1.2 gives a
        // benchmark of 1200.
        benchMarkPremium = amount * rate / 100;
        // Kinds A, B, D2 and W add their benchmark to the running total, which covers rows earlier
        // in the list. An M row then takes 20 percent of that total. For example, A at 1200 and B
        // at 800 listed before M give M a benchmark of 400; rows after M do not count toward it.
        if (iBLProposal.getBLPrpTitemKind().getArr(i).getKindCode().trim().
            equals("A")
            || iBLProposal.getBLPrpTitemKind().getArr(i).getKindCode().trim().
            equals("B")
            || iBLProposal.getBLPrpTitemKind().getArr(i).getKindCode().trim().
            equals("D2")
            || iBLProposal.getBLPrpTitemKind().getArr(i).getKindCode().trim().
            equals("W")) {
          benchPremiumtemp += benchMarkPremium;
        }
        if (iBLProposal.getBLPrpTitemKind().getArr(i).getKindCode().trim().
            equals("M")) {
          benchMarkPremium = benchPremiumtemp * 0.2;
        }
        basePremium = benchMarkPremium;
        iBLProposal.getBLPrpTitemKind().getArr(i).setBenchMarkPremium(Double.
            toString(basePremium));
        iBLProposal.getBLPrpTitemKind().getArr(i).setBenchMarkPremium(Double.
            toString(benchMarkPremium));
        // Discount and adjust rate are percentages applied one after the other. A benchmark of
        // 1200 with discount 10 and adjust 5 gives 1200 * 0.9 * 0.95 = 1026. Double.toString then
        // stores the result unrounded.
        premium = benchMarkPremium * (1 - discount / 100) * (1 - adjustrate / 100);
        iBLProposal.getBLPrpTitemKind().getArr(i).setPremium(Double.toString(
            premium));
      }
      // get data
      this.blPrpTitemKind = iBLProposal.getBLPrpTitemKind();
      // With the item kinds, the proposal's profit and profit-detail collections are stored, so
      // the matching getters return what the proposal held.
      this.blPrpTprofit = iBLProposal.getBLPrpTprofit();
      this.blPrpTprofitDetail = iBLProposal.getBLPrpTprofitDetail();
    }
    else if (iCalType.equals("C")) {
      // Policy-side twin of the proposal loop above, with the same A/B/D2/W total, the 20 percent
      // rule for M, and percentage discount and adjust rate.
      premiumCount = iBLPolicy.getBLPrpCitemKind().getSize();
      for (int i = 0; i < premiumCount; i++) {
        amount = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().getArr(i).
                                    getAmount());
        rate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().getArr(i).
                                  getRate());
        discount = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().getArr(i).
                                      getDiscount());
        adjustrate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().getArr(i).
                                        getAdjustRate());
        //取单位保费，含计算代码
        benchMarkPremium = amount * rate / 100;
        //总保费计算
        if (iBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals(
            "A")
            || iBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().
            equals("B")
            || iBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().
            equals("D2")
            || iBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().
            equals("W")) {
          benchPremiumtemp += benchMarkPremium;
        }
        if (iBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals(
            "M")) {
          benchMarkPremium = benchPremiumtemp * 0.2;
        }
        basePremium = benchMarkPremium;

        iBLPolicy.getBLPrpCitemKind().getArr(i).setBenchMarkPremium(Double.
            toString(basePremium));
        iBLPolicy.getBLPrpCitemKind().getArr(i).setBenchMarkPremium(Double.
            toString(benchMarkPremium));

        premium = benchMarkPremium * (1 - discount / 100) * (1 - adjustrate /
            100);
        iBLPolicy.getBLPrpCitemKind().getArr(i).setPremium(Double.toString(
            premium));
      }
      //get data
      this.blPrpCitemKind = iBLPolicy.getBLPrpCitemKind();
      // Stores the policy's profit collections so getBLPrpCprofit and getBLPrpCprofitDetail expose
      // them after the call.
      this.blPrpCprofit = iBLPolicy.getBLPrpCprofit();
      this.blPrpCprofitDetail = iBLPolicy.getBLPrpCprofitDetail();
    }
  }

  /**
   * calculate premium by proposal
   * @param iBLProposal BLProposal
   * @param iMakeCom String
   * @param iUserCode String
   * @throws UserException
   * @throws Exception
   */
  public void calculate(BLProposal iBLProposal,
                        String iMakeCom, String iUserCode) throws UserException,
      Exception {
    String strCalType = "";
    int intAdjustFlag = 0;

    // CALTYPE_TB decides the branch. A new, empty BLPolicy is passed alongside, so the call reads
    // only the proposal when the configured type is "T".
    strCalType = SysConfig.getProperty("CALTYPE_TB");
    // Integer.parseInt throws NumberFormatException if UNRECALCULATE is missing or not an integer,
    // before any pricing happens.
    intAdjustFlag = Integer.parseInt(SysConfig.getProperty("UNRECALCULATE"));
    calculate(strCalType, intAdjustFlag, iMakeCom, iUserCode,
              new BLPolicy(), iBLProposal);
  }

  /**
   * calculate premium by policy
   * @param iBLPolicy BLPolicy
   * @param iMakeCom String
   * @param iUserCode String
   * @throws UserException
   * @throws Exception
   */
  public void calculate(BLPolicy iBLPolicy,
                        String iMakeCom, String iUserCode) throws UserException,
      Exception {
    String strCalType = "";
    int intAdjustFlag = 0;

    // CALTYPE_CB chooses the branch; an empty BLProposal goes with the policy, so the call reads
    // only the policy when the configured type is "C".
    strCalType = SysConfig.getProperty("CALTYPE_CB");
    intAdjustFlag = Integer.parseInt(SysConfig.getProperty("UNRECALCULATE"));
    calculate(strCalType, intAdjustFlag, iMakeCom, iUserCode,
              iBLPolicy, new BLProposal());
  }

  /**
   * test deprecate rate when input auto outside
   * @param iblPolicy
   * @param iblProposal
   * @param iFlag
   * @throws UserException
   * @throws Exception
   */
  public void getDeprecateRate(BLPolicy iblPolicy,
                               BLProposal iblProposal, String iFlag) throws
      UserException, Exception {
    // Reads the first main record and first car record of one side, turns the car kind, seat count
    // and use nature into a two-character code, then loads the depreciation-rate row matching risk
    // code, clause type and that code.
    String lvCarkindcode1 = "";
    String lvRiskcode = "";
    String lvClausetype = "";
    String lvCarkindcode = "";
    int lvSeatcount = 0;
    String lvUsenaturecode = "";
    // The flag is trimmed; exactly "C" reads the policy, and any other value reads the proposal.
    String ivSort = iFlag.trim();
    String strOperateDate = "";
    PrpDdeprecateRateSchema prpDdeprecateRateSchema = new PrpDdeprecateRateSchema();

    int lvResult = 0;
    if (ivSort.equals("C")) {
      //读取车险保单主表数据
      this.blPrpCmain = iblPolicy.getBLPrpCmain();
      lvRiskcode = this.blPrpCmain.getArr(0).getRiskCode();
      this.blPrpCitemCar = iblPolicy.getBLPrpCitemCar();
      lvClausetype = this.blPrpCitemCar.getArr(0).getClauseType();
      lvCarkindcode = this.blPrpCitemCar.getArr(0).getCarKindCode();
      // Integer.parseInt throws if the seat count is empty or not a whole number, before any code
      // is built.
      lvSeatcount = Integer.parseInt(this.blPrpCitemCar.getArr(0).getSeatCount());
      lvUsenaturecode = this.blPrpCitemCar.getArr(0).getUseNatureCode();
      strOperateDate = iblPolicy.getBLPrpCmain().getArr(0).getOperateDate();
    }
    else {
      //读取车险投保主表数据
      this.blPrpTmain = iblProposal.getBLPrpTmain();
      lvRiskcode = this.blPrpTmain.getArr(0).getRiskCode();
      this.blPrpTitemCar = iblProposal.getBLPrpTitemCar();
      lvClausetype = this.blPrpTitemCar.getArr(0).getClauseType();
      lvCarkindcode = this.blPrpTitemCar.getArr(0).getCarKindCode();
      lvSeatcount = Integer.parseInt(this.blPrpTitemCar.getArr(0).getSeatCount());
      lvUsenaturecode = this.blPrpTitemCar.getArr(0).getUseNatureCode();
      strOperateDate = iblProposal.getBLPrpTmain().getArr(0).getOperateDate();
    }
    //***************  重新映射折扣系统车型   ****************************
    //***************  lvCarkindcode - lvCarkindcode1判断      ****************************

    if (PubTools.compareDate(strOperateDate, "2006-03-05") >= 0) { //<--- 判断是否2006年3月5日起操作的单
      // Car kind A0 splits on seat count: 10 or more seats gives class 1, fewer gives class 0.
      if (lvCarkindcode.equals("A0")) { //<--- 客车
        if (lvSeatcount >= 10) {
          lvCarkindcode1 = "1";
        }
        else {
          lvCarkindcode1 = "0";
        }
      }
      else if (lvCarkindcode.substring(0, 1).equals("J") ||
               lvCarkindcode.substring(0, 1).equals("M")) { //<--- 特种车
        lvCarkindcode1 = "3"; //特种车
      }
      else if (lvCarkindcode.equals("T1") || lvCarkindcode.equals("T2") ||
               lvCarkindcode.equals("T3") || lvCarkindcode.equals("T4") ||
               lvCarkindcode.equals("T5")
               || lvCarkindcode.equals("T6") || lvCarkindcode.equals("T7") ||
               lvCarkindcode.equals("T8")
               || lvCarkindcode.equals("T9")) { //<--- 拖拉机
        lvCarkindcode1 = "5"; //拖拉机
      }
      else { //<--- 其他车
        lvCarkindcode1 = "8";
      }

      // Use natures 83, 84 and 85 give suffix 3, 87 gives suffix 1, and anything else gives 4. For
      // example A0 with 12 seats and use 84 yields "13", and J1 with use 87 yields "31".
      if (lvUsenaturecode.equals("84")
          || lvUsenaturecode.equals("83")
          || lvUsenaturecode.equals("85")) { //<--- 出租车
        // The class here is always one character, so substring(0, 1) just keeps it before the
        // suffix is appended.
        lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "3"; //出租车
      }
      else if (lvUsenaturecode.equals("87")) { //<--- 营运车
        lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "1";
      }
      else {
        lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "4"; //其它
      }
    }
    else {
      // In the older mapping only T8 counts as class 5, and G0 gets its own class 7.
      if (lvCarkindcode.equals("A0")) { //<--- 客车
        if (lvSeatcount >= 10) {
          lvCarkindcode1 = "1";
        }
        else {
          lvCarkindcode1 = "0";
        }
      }
      else if (lvCarkindcode.substring(0, 1).equals("J") ||
               lvCarkindcode.substring(0, 1).equals("M")) { //<--- 特种车
        lvCarkindcode1 = "3"; //特种车
      }
      else if (lvCarkindcode.equals("T8")) { //<--- 拖拉机
        lvCarkindcode1 = "5"; //拖拉机
      }
      else if (lvCarkindcode.equals("G0")) {
        lvCarkindcode1 = "7";
      }
      else { //<--- 其他车
        lvCarkindcode1 = "8";
      }

      // Older suffixes: 85 gives 2, 83 or 84 give 3, 86 gives 1, and the rest give 0. For example
      // G0 with use 86 yields "71", and a K-prefixed kind with use 85 yields "82".
      if (lvUsenaturecode.equals("85")) { //<--- 出租车
        lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "2"; //出租车
      }
      else if (lvUsenaturecode.equals("84") || lvUsenaturecode.equals("83")) { //<--- 出租车
        lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "3"; //出租车
      }
      else if (lvUsenaturecode.equals("86")) { //<--- 营运车
        lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "1";
      }
      else {
        lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "0"; //其它
      }
    }
    //***************************折扣重新映射结束*******************************************
    //读取折扣表
    lvResult = 0;
    // This local collection only runs the query. The field is filled separately below.
    BLPrpDdeprecateRate blPrpDdeprecateRate = new BLPrpDdeprecateRate();
    // Values are passed through quoteLiteral before being placed in the quoted literals of the
    // where clause.
    String strSQL =
        "riskcode='" + quoteLiteral(lvRiskcode) + "' AND clausetype='" + quoteLiteral(lvClausetype) + "' AND carkindcode='" +
        quoteLiteral(lvCarkindcode1) + "'";
    //使用联合主键来查找
    blPrpDdeprecateRate.query(strSQL);
    // Only the first row of the query result is kept.
    prpDdeprecateRateSchema = blPrpDdeprecateRate.getArr(0);
    // A new collection receives the row, so the field reflects only this lookup.
    this.blPrpDdeprecateRate = new BLPrpDdeprecateRate();
    this.blPrpDdeprecateRate.setArr(prpDdeprecateRateSchema);
  }

  /**
   *
   * @param iblPolicy
   * @throws UserException
   * @throws Exception
   */
  public void getDeprecateRate(BLPolicy iblPolicy) throws UserException,
      Exception {
    String strFlag = "";
    // The policy wrapper passes CALTYPE_CB as the flag and an empty proposal. The policy is read
    // only if that configured value trims to "C".
    strFlag = SysConfig.getProperty("CALTYPE_CB");
    getDeprecateRate(iblPolicy, new BLProposal(), strFlag);
  }
  /**
   *
   * @param iblProposal
   * @throws UserException
   * @throws Exception
   */
  public void getDeprecateRate(BLProposal iblProposal) throws UserException,
      Exception {
    String strFlag = "";
    // The proposal wrapper passes CALTYPE_TB and an empty policy. Any value other than "C" makes
    // the lookup read the proposal.
    strFlag = SysConfig.getProperty("CALTYPE_TB");
    getDeprecateRate(new BLPolicy(), iblProposal, strFlag);
  }
  /**
   * discount relation
   */
  private void discountRelation(BLPolicy iBLPolicy,
                                BLEndorse iBLEndorse) throws UserException,
      Exception {
    int intSize = 0;
    String strParameter = "";
    String strRecord = "";
    String strResponse = "";
    strParameter = SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
    strResponse = SmcString.getRemain(strResponse, strRecord);
    strResponse = SmcString.getRemain(strResponse, strRecord);
    intSize = SmcString.getSize(strResponse);
    strResponse = SmcString.getRemain(strResponse, intSize);
    strResponse = SmcString.getRemain(strResponse, strRecord);
    intSize = SmcString.getSize(strResponse);
    strResponse = SmcString.getRemain(strResponse, intSize);

    strResponse = SmcString.getRemain(strResponse, strRecord);
    strResponse = SmcString.getRemain(strResponse, strRecord);
    intSize = SmcString.getSize(strResponse);
    strResponse = SmcString.getRemain(strResponse, intSize);
    strResponse = SmcString.getRemain(strResponse, strRecord);
    intSize = SmcString.getSize(strResponse);
    strResponse = SmcString.getRemain(strResponse, intSize);
  }

  /**
   * refresh item kind by car
   * @param iBLPolicy BLPolicy
   * @param iBLEndorse BLEndorse
   * @throws UserException
   * @throws Exception
   */
  private void refreshItemKindByCar(BLPolicy iBLPolicy,
                                    BLEndorse iBLEndorse) throws UserException,
      Exception {

  }

  /**
   * refresh item kind by item kind
   * @param iBLPolicy BLPolicy
   * @param iBLEndorse BLEndorse
   * @throws UserException
   * @throws Exception
   */
  public void refreshItemKindByItemKind(BLPolicy iBLPolicy, BLEndorse iBLEndorse,
                                        String iEndorType) throws
      UserException, Exception {
    int intSize = 0;
    String strParameter = "";
    String strRecord = "";
    String strResponse = "";
    strParameter = SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
    String strOption = "P";
    String strEndorReturn = "21";
    if (iEndorType.equals(strEndorReturn)) {
      //判断批单数据赔款的有无
      DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
      String strWherePart = "";
      // The policy number goes through quoteLiteral before it is embedded in the claim count
      // condition.
      strWherePart = "Policyno='"+quoteLiteral(iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo())+"' AND EscapeFlag[2]='Y'";
      if (dbPrpLclaim.getCount(strWherePart) > 0){
        strOption = "P A";
      }else{
        strWherePart = "Policyno='"+quoteLiteral(iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo())+"'";
        if (dbPrpLclaim.getCount(strWherePart) > 0){
          strOption = "P B";
        }else{
          strOption = "P";
        }
      }
    }

    //定义计算所需变量
    double dblShortRate = 0;
    double dblamount = 0;
    double dblrate = 0;
    double dbldiscount = 0;
    double dbladjustrate = 0;
    double dblbenchmarkpremium = 0;
    double dblcpremium = 0;
    Date ValidDate = null;
    Date EndDate = null;
    Date StartDate = null;
    int StartHour = 0;
    int EndHour = 0;
    String strShortRateFlag = "";
    String strRiskCode = iBLEndorse.getBLPrpPhead().getArr(0).getRiskCode();
    ValidDate = new com.sylarix.utility.string.Date(
        iBLEndorse.getBLPrpPhead().getArr(0).getValidDate());
    int ValidHour = Integer.parseInt(
        iBLEndorse.getBLPrpPhead().getArr(0).getValidHour());
    PubTools pubTools = new PubTools();
    // getFlag().substring(0, 1) throws if a row's flag is empty. Since a first letter can match
    // only one of I, U or B, at most one of the three blocks below changes a row.
    for (int i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
      //对于增加险种的短期费率处理
      if (iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
          equals("I")) {
        // Added kind: discount and adjust rate pass through ChgData.chgStrZero before parsing,
        // while amount, rate and end hour are parsed directly.
        dblamount = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().getArr(i).
                                       getAmount());
        dblrate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().getArr(i).
                                     getRate());
        dbldiscount = Double.parseDouble(ChgData.chgStrZero(iBLPolicy.
            getBLPrpCitemKind().getArr(i).getDiscount()));
        dbladjustrate = Double.parseDouble(ChgData.chgStrZero(iBLPolicy.
            getBLPrpCitemKind().getArr(i).getAdjustRate()));
        EndDate = new com.sylarix.utility.string.Date(iBLPolicy.
            getBLPrpCitemKind().getArr(i).getEndDate());
        EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).
                                   getEndHour());
        strShortRateFlag = iBLPolicy.getBLPrpCitemKind().getArr(i).
            getShortRateFlag();
        // The short rate spans from the endorsement's valid date and hour to this item's end date
        // and hour, using the item's own short-rate flag.
        dblShortRate = pubTools.
            getShortRate(strRiskCode, ValidDate, ValidHour,
                         EndDate, EndHour, strShortRateFlag);
        // Here the benchmark is amount times rate with no division. For example amount 10000 at
        // rate 1.5 gives 15000; with discount 10, adjust 0 and short rate 50 the premium becomes
        // 15000 * 0.9 * 1 * 50 / 100 = 6750.
        dblbenchmarkpremium = dblamount * dblrate; //基准费
        //最终计算
        dblcpremium = dblbenchmarkpremium * (1 - dbldiscount / 100) * (1 - dbladjustrate / 100) *
            dblShortRate / 100;
        iBLPolicy.getBLPrpCitemKind().getArr(i).setPremium(dblcpremium + "");
        iBLPolicy.getBLPrpCitemKind().getArr(i).setShortRate(dblShortRate +
            "");
        iBLPolicy.getBLPrpCitemKind().getArr(i).
            setBenchMarkPremium(dblbenchmarkpremium + "");
        // The repriced record is also handed to the field collection's setArr, alongside being
        // updated in the policy.
        blPrpCitemKind.setArr(iBLPolicy.getBLPrpCitemKind().getArr(i));
      }

      //对于调整保额的险种的短期费率处理
      if (iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
          equals("U")) {
        // Changed amount: the full-term premium is first priced on the new amount as in calculate,
        // for example 120000 at rate 1 with no discount or adjust gives 1200.
        double camount = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().
                                            getArr(i).getAmount());
        double crate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().
                                          getArr(i).
                                          getRate());
        double cbenchmarkpremium = camount * crate / 100;
        double cprofitrate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().
            getArr(i).
            getDiscount());
        double cadjustrate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().
            getArr(i).
            getAdjustRate());
        double cpremium = cbenchmarkpremium * (1 - cprofitrate / 100) *
            (1 - cadjustrate / 100);
        //对变更保额的险种按短期比例计算保费差额
        EndDate = new com.sylarix.utility.string.Date(iBLPolicy.
            getBLPrpCitemKind().
            getArr(i).getEndDate());
        EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).
                                   getEndHour());
        strShortRateFlag = iBLPolicy.getBLPrpCitemKind().getArr(i).
            getShortRateFlag();
        dblShortRate = pubTools.
            getShortRate(strRiskCode, ValidDate, ValidHour,
                         EndDate, EndHour, strShortRateFlag);

        //得原来总的保费
        double ppremium = Double.parseDouble(iBLEndorse.getBLPrpPitemKind().getArr(
                i).getPremium());
        double pamount = Double.parseDouble(iBLEndorse.getBLPrpPitemKind().getArr(
                i).getAmount());

        //差额重计算
        double lv_chgamount = camount - pamount;
        // Only the premium difference is scaled by the short rate. With new 1200, old 1000 and
        // short rate 50, the change is 100 and the stored premium 1100. The amount change is
        // simply new minus old, for example 150000 - 100000 = 50000.
        double lv_chgpremium = (cpremium - ppremium) * dblShortRate / 100; //保费差额
        cpremium = ppremium + lv_chgpremium;

        //写入最终保费和短期费率
        iBLPolicy.getBLPrpCitemKind().getArr(i).setPremium(cpremium + "");
        iBLPolicy.getBLPrpCitemKind().getArr(i).setShortRate(dblShortRate +
            "");
        iBLPolicy.getBLPrpCitemKind().getArr(i).
            setBenchMarkPremium(cbenchmarkpremium + "");

        //差额写入批改险别的两个中间字段
        for (int j = 0; j < iBLEndorse.getBLPrpPitemKind().getSize(); j++) {
          // Rows are matched by item kind number, not by position. Every endorsement row with that
          // number receives the two change values, and a missing match leaves them unset.
          if ( (iBLEndorse.getBLPrpPitemKind().getArr(j).getItemKindNo()).
              equals(iBLPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo())) {
            iBLEndorse.getBLPrpPitemKind().getArr(j).setChgPremium(
                lv_chgpremium + "");
            iBLEndorse.getBLPrpPitemKind().getArr(j).setChgAmount(lv_chgamount +
                "");
          }
        }
      }

      //对于退保险种的短期费率处理
      if (iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
          equals("B")) {
        //得原来总的保费
        double dblOldPremium = Double.parseDouble(iBLEndorse.getBLPrpPitemKind().
                                                  getArr(i).getPremium());

        //退费保费＝旧保费*（1-短期费率/100）
        strShortRateFlag = iBLPolicy.getBLPrpCitemKind().getArr(i)
            .getShortRateFlag();
        // Cancelled kind: the short rate spans from the item's start date and hour to the
        // endorsement's valid point, which is the part of the term already used. The old premium
        // is read by position i.
        StartDate = new com.sylarix.utility.string.Date(iBLPolicy.
            getBLPrpCitemKind().getArr(i)
            .getStartDate());
        StartHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).
                                     getStartHour());
        dblShortRate = pubTools.
            getShortRate(strRiskCode, StartDate, StartHour,
                         ValidDate, ValidHour, strShortRateFlag);

        // The refund is the unused share of the old premium, negated. With an old premium of 1000
        // and short rate 30, the change is -700 and the kept premium 300.
        double dblChgPremium = (dblOldPremium - dblOldPremium * dblShortRate / 100) * (-1.0);
        double dblNewPremium = dblOldPremium + dblChgPremium;

        //将短期费率结果写入PrpCitemKind记录
        iBLPolicy.getBLPrpCitemKind().getArr(i).setPremium(dblNewPremium + "");
        iBLPolicy.getBLPrpCitemKind().getArr(i).setShortRate(dblShortRate +
            "");
        // The cancelled kind's amount is set to the string "0", and the record is then passed to
        // the field collection as in the added-kind case.
        iBLPolicy.getBLPrpCitemKind().getArr(i).setAmount("0"); //退保的险别保额置0
        blPrpCitemKind.setArr(iBLPolicy.getBLPrpCitemKind().getArr(i));

        //中间字段差额填写
        for (int k = 0; k < iBLEndorse.getBLPrpPitemKind().getSize(); k++) {
          if ( (iBLEndorse.getBLPrpPitemKind().getArr(k).getItemKindNo()).
              equals(iBLPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo())) {
            // The amount change reverses the whole old endorsement amount: 80000 becomes -80000.
            double dblOldAmount = Double.parseDouble(iBLEndorse.getBLPrpPitemKind().
                getArr(k)
                .getAmount());
            double dblChgAmount = dblOldAmount * (-1.0);
            iBLEndorse.getBLPrpPitemKind().getArr(k).setChgPremium(dblChgPremium +
                "");
            iBLEndorse.getBLPrpPitemKind().getArr(k).setChgAmount(dblChgAmount + "");
          }
        }
      }
    }
  }


  /*
   * calculate endor premium by policy information
   * @param iBLPolicy BLPolicy
   * @param iBLEndorse BLEndorse
   * @throws UserException
   * @throws Exception
   */
  public void calculate(BLPolicy iBLPolicy,
                        BLEndorse iBLEndorse) throws UserException, Exception {
    // Endorsement types are matched with indexOf, so a type string containing several codes
    // triggers each matching step. For example "4005" runs both the car step and the item kind
    // step, in that order.
    String strEndorPeriod = "01";
    String strEndorItemCar = "40";
    String strEndorItemKind = "05";
    BLPrpCitemKind oldBLPrpCitemKind = null;
    BLPrpPitemKind oldBLPrpPitemKind = null;

    // The original collection references are saved here so that, whatever the car step installs
    // into the inputs, they are swapped back before returning.
    oldBLPrpCitemKind = iBLPolicy.getBLPrpCitemKind();
    oldBLPrpPitemKind = iBLEndorse.getBLPrpPitemKind();

    if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf(
        strEndorItemCar) > -1) {
      this.refreshItemKindByCar(iBLPolicy, iBLEndorse);
      // The inputs receive this object's current field collections, which hold whatever earlier
      // calls on the instance left in them.
      iBLPolicy.setBLPrpCitemKind(blPrpCitemKind);
      iBLEndorse.setBLPrpPitemKind(blPrpPitemKind);
    }
    if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf(
        strEndorPeriod) >
        -1) {
    }
    if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf(
        strEndorItemKind) > -1) {
      // The type passed down is "05", so the claim-count lookup that runs only for type "21" is
      // not reached from here.
      this.refreshItemKindByItemKind(iBLPolicy, iBLEndorse, strEndorItemKind);
    }
    // Restoring the saved references means the inputs end up pointing to the collections they
    // started with. Record changes made through those same collections by the item kind step stay
    // in place.
    iBLPolicy.setBLPrpCitemKind(oldBLPrpCitemKind);
    iBLEndorse.setBLPrpPitemKind(oldBLPrpPitemKind);
  }

  /**
   * calculate DAE premium
   * @param purchasePrice String
   * @param adjustRate double
   * @throws UserException
   * @throws Exception
   * @return String
   */
  public String calculateDAE(String purchasePrice,
                             double adjustRate) throws UserException, Exception {
    // Maps the purchase price into a fixed benchmark tier. Below 100000 gives 100, 100000 up to
    // 300000 gives 150, 300000 up to 1000000 gives 250, and anything higher gives 350. For example
    // 250000 returns "150.0", since String.valueOf prints a double with its decimal part.
    double intPremium = 0.0;
    double intPurchasePrice = 0.0;
    String strParameter = "";
    String strPremium = "";
    intPurchasePrice = Double.parseDouble(ChgData.chgStrZero(purchasePrice));
    //按购置价计算保费等级
    if (intPurchasePrice < 100000) {
      intPremium = 100;
    }
    else if (intPurchasePrice >= 100000 && intPurchasePrice < 300000) {
      intPremium = 150;
    }
    else if (intPurchasePrice >= 300000 && intPurchasePrice < 1000000) {
      intPremium = 250;
    }
    else {
      intPremium = 350;
    }
    strPremium = String.valueOf(intPremium);
    return strPremium;
  }


  /**
   * Rebuilds the item kind list as exactly two rows, kind A and kind B, from a benchmark premium
   * and a multiplier. "TB" fills the proposal-side field from the proposal, and any other edit
   * type fills the policy-side field from the policy. Here adjustRate multiplies the premium
   * directly rather than acting as a percentage.
   */
  public void getItemKindWithDAE(String iEditType, String strPremium,
                                 double adjustRate, BLProposal iBLProposal,
                                 BLPolicy iBLPolicy) throws
      UserException, Exception {
    double intPremium = 0.0;
    int intSize = 0;
    String strParameter = "";
    String strRecord = "";
    String strResponse = "";
    PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    System.err.println("lsdjflaskdjfl sdDDDDDDDDDDDDDDDDDDsdfasdfasdfasdfasdfbbbbbbbbbb");
    if (iEditType.equals("TB")) {
      System.err.println("lsdjflaskdjfl sdDDDDDDDDDDDDDDDDDDDDDDDDDDDD    if");

      // initArr empties the field collection first, so only the two rows built below are left in
      // it.
      blPrpTitemKind.initArr();
      // For example strPremium "250.0" with adjustRate 0.9 gives kind A a benchmark of 250 and a
      // premium of 225.0, rounded to two places by Str.round.
      intPremium = Double.parseDouble(ChgData.chgStrZero(strPremium)); //折算后基准保费
      for (int i = 0; i < 2; i++) {
        prpTitemKindSchema = new PrpTitemKindSchema();
        prpTitemKindSchema.setProposalNo(iBLProposal.getBLPrpTmain().
                                         getArr(0).getProposalNo());
        prpTitemKindSchema.setRiskCode(iBLProposal.getBLPrpTmain().getArr(0).
                                       getRiskCode());
        prpTitemKindSchema.setItemKindNo(String.valueOf(i + 1));
        if (i == 0) {
          prpTitemKindSchema.setKindCode("A");
          prpTitemKindSchema.setKindName("车辆损失险");
          prpTitemKindSchema.setAmount(iBLProposal.getBLPrpTitemCar().getArr(0).
                                       getPurchasePrice());
          prpTitemKindSchema.setPremium(String.valueOf(Str.round( (intPremium*adjustRate) , 2)));
          prpTitemKindSchema.setBenchMarkPremium(String.valueOf(intPremium));
        }
        else {
          prpTitemKindSchema.setKindCode("B");
          prpTitemKindSchema.setKindName("第三者责任险");
          // Kind B always has amount 50000. Its benchmark is 100 when the A benchmark is at most
          // 100 and 150 otherwise, so the same 250 with 0.9 gives B a premium of 135.0.
          prpTitemKindSchema.setAmount("50000");
          if (intPremium <= 100) {
          	prpTitemKindSchema.setPremium(String.valueOf(Str.round( (100*adjustRate) , 2)));
            prpTitemKindSchema.setBenchMarkPremium(String.valueOf(100));
          }
          else {
          	prpTitemKindSchema.setPremium(String.valueOf(Str.round( (150*adjustRate) , 2)));
            prpTitemKindSchema.setBenchMarkPremium(String.valueOf(150));
          }
        }
        // The item number joins the loop index with "1", giving "01" for kind A and "11" for kind
        // B, while item kind numbers are "1" and "2".
        prpTitemKindSchema.setItemNo(String.valueOf(i) + String.valueOf(1));
        prpTitemKindSchema.setItemCode("0001");
        prpTitemKindSchema.setItemDetailName("车辆");
        prpTitemKindSchema.setModeCode("001");
        prpTitemKindSchema.setModeName("原值加成");
        // Both rows copy start and end date and hour from the first proposal main record, so each
        // kind covers the whole term.
        prpTitemKindSchema.setStartDate(iBLProposal.getBLPrpTmain().getArr(0).
                                        getStartDate());
        prpTitemKindSchema.setStartHour(iBLProposal.getBLPrpTmain().getArr(0).
                                        getStartHour());
        prpTitemKindSchema.setEndDate(iBLProposal.getBLPrpTmain().getArr(0).
                                      getEndDate());
        prpTitemKindSchema.setEndHour(iBLProposal.getBLPrpTmain().getArr(0).
                                      getEndHour());
        prpTitemKindSchema.setCalculateFlag("Y");
        prpTitemKindSchema.setCurrency("CNY");
        prpTitemKindSchema.setDiscount("1.00");
        // Discount is fixed at "1.00" and the multiplier is stored as text in the adjust rate
        // field.
        prpTitemKindSchema.setAdjustRate(adjustRate+"");
        blPrpTitemKind.setArr(prpTitemKindSchema);
      }
    }

    else {
      System.err.println("lsdjflaskdjfl sdDDDDDDDDDDDDDDDDDDDDDDDDDDDD    else");

      blPrpCitemKind.initArr();
      // Policy-side copy of the two-row build, reading proposal number, risk, dates and purchase
      // price from the first policy main and car records.
      intPremium = Double.parseDouble(ChgData.chgStrZero(strPremium)); //折算后基准保费
      for (int i = 0; i < 2; i++) {
    	  System.err.println("lsdjflaskdjfl sdDDDDDDDDDDDDDDDDDDDDDDDDDDDD");
        prpCitemKindSchema = new PrpCitemKindSchema();
        prpCitemKindSchema.setProposalNo(iBLPolicy.getBLPrpCmain().getArr(0).
                                         getProposalNo());
        prpCitemKindSchema.setRiskCode(iBLPolicy.getBLPrpCmain().getArr(0).
                                       getRiskCode());
        prpCitemKindSchema.setItemKindNo(String.valueOf(i + 1));
        if (i == 0) {
          prpCitemKindSchema.setKindCode("A");
          prpCitemKindSchema.setKindName("车辆损失险");
          prpCitemKindSchema.setAmount(iBLPolicy.getBLPrpCitemCar().getArr(0).
                                       getPurchasePrice());
          // Kind A premium is the benchmark times the multiplier rounded to two places, and kind B
          // uses the 100 or 150 tier in the same way as the proposal side.
          prpCitemKindSchema.setPremium(String.valueOf(Str.round( (intPremium*adjustRate) , 2)));
          prpCitemKindSchema.setBenchMarkPremium(String.valueOf(intPremium));
        }
        else {
          prpCitemKindSchema.setKindCode("B");
          prpCitemKindSchema.setKindName("第三者责任险");
          prpCitemKindSchema.setAmount("50000");
          if (intPremium <= 100) {
       	    prpCitemKindSchema.setPremium(String.valueOf(Str.round( (100*adjustRate) , 2)));
            prpCitemKindSchema.setBenchMarkPremium(String.valueOf(100));
          }
          else {
          	prpCitemKindSchema.setPremium(String.valueOf(Str.round( (150*adjustRate) , 2)));
            prpCitemKindSchema.setBenchMarkPremium(String.valueOf(150));

          }
        }
        prpCitemKindSchema.setItemNo(String.valueOf(i) + String.valueOf(1));
        prpCitemKindSchema.setItemCode("0001");
        prpCitemKindSchema.setItemDetailName("车辆");
        prpCitemKindSchema.setModeCode("001");
        prpCitemKindSchema.setModeName("原值加成");
        prpCitemKindSchema.setStartDate(iBLPolicy.getBLPrpCmain().getArr(0).
                                        getStartDate());
        prpCitemKindSchema.setStartHour(iBLPolicy.getBLPrpCmain().getArr(0).
                                        getStartHour());
        prpCitemKindSchema.setEndDate(iBLPolicy.getBLPrpCmain().getArr(0).
                                      getEndDate());
        prpCitemKindSchema.setEndHour(iBLPolicy.getBLPrpCmain().getArr(0).
                                      getEndHour());
        prpCitemKindSchema.setCalculateFlag("Y");
        prpCitemKindSchema.setCurrency("CNY");
        prpCitemKindSchema.setDiscount("1.00");
        prpCitemKindSchema.setAdjustRate(adjustRate+"");
        blPrpCitemKind.setArr(prpCitemKindSchema);
      }
    }
  }

  /*
   * calculate endor premium by policy information
   * @param prpCitemKindSchema PrpCitemKindSchema
   * @param prpPitemKindSchema PrpPitemKindSchema
   * @param strValidDate String
   * @param strEndorType String
   * @throws UserException
   * @throws Exception
   * @return PrpCitemKindSchema
   */
  public PrpCitemKindSchema endorPremiumCal(PrpCitemKindSchema
                                            prpCitemKindSchema,
                                            PrpPitemKindSchema
                                            prpPitemKindSchema,
                                            String strValidDate,
                                            String strEndorType) throws
      UserException, Exception {
    // Rewrites the premium on the policy item kind for a cancellation (type "21"). Any other type
    // returns the schema unchanged. The refund formula depends on the risk code: E-prefixed codes
    // use a month ratio, codes listed in SECULAR_RISK use a day ratio, 2798 uses a day ratio, and
    // all others compare two short rates.
    Date startDate = null;
    Date endDate = null;
    Date validDate = null;
    double dblOriPremium = 0; //原保费~
    double dblOldPremium = 0;
    double dblOldShortRate = 0;
    double dblShortRate = 0; //短期费率
    double dblPremium = 0; //新保费～
    double dblChgPremium = 0; //差额费
    double dblDutyDays = 0; //报该险天数
    double dblInsuredDays = 0; //保险天数
    double dblDutyMonth = 0; //报该险月数
    double dblInsuredMonth = 0; //保险月数
    //区分退保与批改
    if (strEndorType.equals("21")) { //退保
      // The original premium treats the rate as per mille and multiplies by the stored short rate.
      // Amount 100000 at rate 5 with short rate 100 gives 50000, and for ECU the short rate is
      // first divided by 100, giving 500.
      dblOriPremium = Double.parseDouble(prpPitemKindSchema.getAmount())
          * (Double.parseDouble(prpPitemKindSchema.getRate()) / 1000)
          * Double.parseDouble(prpPitemKindSchema.getShortRate());
      dblOldPremium = Double.parseDouble(prpPitemKindSchema.getPremium());
      dblOldShortRate = Double.parseDouble(prpPitemKindSchema.getShortRate()); //原短期费率
      if (prpCitemKindSchema.getRiskCode().equals("ECU")) {
        dblOriPremium = Double.parseDouble(prpPitemKindSchema.getAmount())
            * (Double.parseDouble(prpPitemKindSchema.getRate()) / 1000)
            *(Double.parseDouble(prpPitemKindSchema.getShortRate()) / 100); //原保费～
      }
      //1. E 开头的险种按月数比例计算退费
      if (prpCitemKindSchema.getRiskCode().substring(0, 1).equals("E")) {
        // The E branch also catches ECU. The valid date is moved back one day so the duty period
        // ends the day before the endorsement takes effect, and PubTools supplies the day and
        // month counts.
        PubTools pubTm = new PubTools();
        validDate = new com.sylarix.utility.string.Date(strValidDate); //new date time
        validDate.set(Date.DATE, validDate.get(Date.DATE) - 1); //生效日期前一天
        startDate = new Date(prpCitemKindSchema.getStartDate());
        endDate = new Date(prpCitemKindSchema.getEndDate());

        dblDutyDays = pubTm.getDayMinus(startDate, 0,
                                        validDate,
                                        24);
        dblDutyMonth = pubTm.getMonthMinus(startDate, 0,
                                        validDate,
                                        24);
        dblInsuredDays = pubTm.getDayMinus(startDate,
                                           0,
                                           endDate,
                                           24);
        dblInsuredMonth = pubTm.getMonthMinus(startDate,
                                           0,
                                           endDate,
                                           24);
        if (prpCitemKindSchema.getRiskCode().equals("ECU")) {
          // ECU refunds 70 percent of the unused share of the original premium. Other E codes
          // refund 90 percent of the unused share of the old premium. With 3 of 12 months used,
          // ECU at 500 gives -262.5 and another E code at 1200 gives -810. A zero insured month
          // count makes the double division yield infinity or NaN rather than throw.
          dblChgPremium = (dblOriPremium * (1 - dblDutyMonth /
                                            dblInsuredMonth)
                           * 0.70) * (-1.0); //退费公式: 追讨额
        }
        else {
          dblChgPremium = (dblOldPremium * (1 - dblDutyMonth /
                                            dblInsuredMonth)
                           * 0.90) * (-1.0); //退费公式: 追讨额
        }
        // The short rate becomes the used month share as a percentage; 3 of 12 months gives 25.
        dblShortRate = dblDutyMonth / dblInsuredMonth * 100; //短期费率
        prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
      }
      //2. SECULAR_RISK 配置的险种按天数比例计算退费
      else if (!prpCitemKindSchema.getRiskCode().equals("ECU") && SysConfig.getProperty("SECULAR_RISK").indexOf(prpCitemKindSchema.getRiskCode()) > -1) {
        // SECULAR_RISK is matched with indexOf, so the risk code only has to appear somewhere in
        // that configured string. The refund is 75 percent of the unused day share of the original
        // premium, rounded to two places; 73 of 365 days used on 500 gives -300.
        PubTools pubTm1 = new PubTools();
        validDate = new com.sylarix.utility.string.Date(strValidDate); //new date time
        validDate.set(Date.DATE, validDate.get(Date.DATE) - 1); //生效日期前一天
        startDate = new Date(prpCitemKindSchema.getStartDate());
        endDate = new Date(prpCitemKindSchema.getEndDate());
        dblDutyDays = pubTm1.getDayMinus(startDate, 0,
                                        validDate,
                                        24);
        dblInsuredDays = pubTm1.getDayMinus(startDate,
                                           0,
                                           endDate,
                                           24);
        dblChgPremium = Str.round(dblOriPremium * (1 - dblDutyDays /
                          dblInsuredDays) * 0.75 * ( -1),2);
        dblShortRate = dblDutyDays / dblInsuredDays * 100; //短期费率
        prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
      }
      //3. 2798 险种按天数比例计算退费
      else if (prpCitemKindSchema.getRiskCode().equals("2798")) {
        // Unlike the two branches above, 2798 does not move the valid date back. The day ratio
        // drives the refund and the month ratio drives the stored short rate.
        int days = 0; //起期至生效日的天数
        PubTools pubTm1 = new PubTools();
        validDate = new com.sylarix.utility.string.Date(strValidDate); //new date time
        startDate = new Date(prpCitemKindSchema.getStartDate());
        endDate = new Date(prpCitemKindSchema.getEndDate());
        days = pubTm1.getDayMinus(startDate, 0,
                                        validDate,
                                        24);
        dblDutyMonth = pubTm1.getMonthMinus(startDate, 0,
                                        validDate,
                                        24);
        int periods = 0; //保险天数
        periods = pubTm1.getDayMinus(startDate,
                                           0,
                                           endDate,
                                           24);
        double dblDays = Double.parseDouble(String.valueOf(days));
        double dblPeriods = Double.parseDouble(String.valueOf(periods));
        dblInsuredMonth = pubTm1.getMonthMinus(startDate, 0,
                                        endDate,
                                        24);
        // 80 percent of the unused day share of the old premium is refunded: old 1000 with 100 of
        // 400 days used gives -600.
        dblChgPremium = dblOldPremium  * (1 - dblDays /
                                          dblPeriods) * 0.8  * ( -1);  //退费公式: 追讨额
        dblShortRate = dblDutyMonth / dblInsuredMonth * 100; //短期费率
        prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
      } else{
          // Other risks compare the policy's current short rate with the endorsement's original
          // one. With old premium 1000, old short rate 100 and new 40, the change is -600 and the
          // premium becomes 400.
          dblShortRate = Double.parseDouble(prpCitemKindSchema.getShortRate()); //短期费率
          dblChgPremium = dblOldPremium *(1 - dblShortRate /
                                          dblOldShortRate) * ( -1); //退费公式: 追讨额
      }
      // The change is negative for a refund, so adding it lowers the stored premium.
      dblPremium = dblOldPremium + dblChgPremium;
      prpCitemKindSchema.setPremium(dblPremium + "");
    }
    else if (strEndorType.equals("05")) { //批改
      ;
    }
    // The same schema object that came in is returned, with premium and in some branches short
    // rate already set on it.
    return prpCitemKindSchema;
  }

  /**
   * 退保保费计算
   * @param prpCitemKindSchema PrpCitemKindSchema
   * @param prpPitemKindSchema PrpPitemKindSchema
   * @param strValidDate String
   * @param strEndorType String
   * @param iRate String
   * @throws UserException
   * @throws Exception
   * @return PrpCitemKindSchema
   */
  public PrpCitemKindSchema endorPremiumCal(PrpCitemKindSchema
                                            prpCitemKindSchema,
                                            PrpPitemKindSchema
                                            prpPitemKindSchema,
                                            String strValidDate,
                                            String strEndorType,
                                            String iRate) throws
      UserException, Exception {
    // Cancellation pricing that also takes a percentage iRate. Only type "21" changes the schema.
    // Risks 0401 and 2302 use a year-based short rate and a loan-rate adjustment, and other risks
    // use the policy's own short rate.
    double dblOldPremium = 0;
    double dblOriPremium = 0; //原保费～
    double dblShortRate = 0; //短期费率
    double dblPremium = 0; //新保费～
    double dblChgPremium = 0; //差额费
    Date StartDate = null;
    Date EndDate = null;
    Date ValidDate = null;
    double idutyDays = 0;
    double iInsuredDays = 0;
    double idutyMonth =0 ;
    double iInsuredMonth = 0;

    String tmp = "";

    if (strEndorType.equals("21")) {
      // The old premium comes from the endorsement item kind. Double.parseDouble throws if it, the
      // amount, rate or short rate is empty.
      dblOldPremium = Double.parseDouble(prpPitemKindSchema.getPremium());

      dblOriPremium = Double.parseDouble(prpPitemKindSchema.getAmount())
          * (Double.parseDouble(prpPitemKindSchema.getRate()) / 1000)
          * Double.parseDouble(prpPitemKindSchema.getShortRate());
      if ( prpCitemKindSchema.getRiskCode().equals("0401")||prpCitemKindSchema.getRiskCode().equals("2302")){
        PubTools pubTools = new PubTools();
        ValidDate = new com.sylarix.utility.string.Date(strValidDate); //new date time
        // The valid date is moved back one day. The whole term is counted up to hour 24 of the end
        // date, while the used part is counted up to hour 0 of the adjusted valid date.
        ValidDate.set(Date.DATE, ValidDate.get(Date.DATE) - 1); //生效日期前一天
        StartDate = new Date(prpCitemKindSchema.getStartDate());
        EndDate = new Date(prpCitemKindSchema.getEndDate());

        int oldYears = pubTools.getYearMinus(StartDate,0,EndDate,24);
        int newYears = pubTools.getYearMinus(StartDate,0, ValidDate,0);
        // PubTools supplies a loan-rate factor from the start and valid dates, and a year short
        // rate from whole and used year counts and the kind code.
        double adjustRate = pubTools.getLoanRate(prpCitemKindSchema.getStartDate(), strValidDate);
        double shortRate = pubTools.getYearShortRate(oldYears, newYears,prpCitemKindSchema.getKindCode());

        double amount = Double.parseDouble(prpCitemKindSchema.getAmount());
        double rate = Double.parseDouble(prpCitemKindSchema.getRate());

        //----------退保明细表中保费追索额
        dblChgPremium = (dblOldPremium -(amount*rate/1000*shortRate*adjustRate))*(1-Double.parseDouble(iRate)/100)*( -1); //退费公式: 追讨额
        // Formatting with pattern 0.00 and parsing back rounds the change to two decimals, using
        // DecimalFormat's default half-even rounding.
        tmp = new DecimalFormat("0.00").format(dblChgPremium);
        dblChgPremium = Double.parseDouble(tmp);
        dblShortRate = shortRate;
      }else{
        // Other risks refund the share beyond the policy's short rate: old 1000 at short rate 40
        // gives -600 and a new premium of 400.
        dblShortRate = Double.parseDouble(prpCitemKindSchema.getShortRate()); //短期费率
        dblChgPremium = dblOldPremium *
                        (1 - dblShortRate / 100) *
                        ( -1); //退费公式: dblOldPremium 追讨额
      }

      dblPremium = dblOldPremium + dblChgPremium;
      prpCitemKindSchema.setPremium(dblPremium + "");
    }
    return prpCitemKindSchema;
  }


  /**
   * test deprecate rate when input auto outside
   * @param iblPolicy
   * @param iblProposal
   * @param iFlag
   * @throws UserException
   * @throws Exception
   */
  public void getDeprecateRateNew(BLPolicy iblPolicy,
                               BLProposal iblProposal, String iFlag) throws
      UserException, Exception {
    // Builds the lookup code from risk code, use nature, car kind, seat count and ton count
    // instead of the date-based mapping of getDeprecateRate. The flag rule and query are the same.
    // The ton count is parsed as a double, so an empty value throws before any mapping.
    String lvCarkindcode1 = "";
    String lvRiskcode = "";
    String lvClausetype = "";
    String lvCarkindcode = "";
    int lvSeatcount = 0;
    double lvToncount = 0 ;
    String lvUsenaturecode = "";
    String ivSort = iFlag.trim();
    String strOperateDate = "";
    PrpDdeprecateRateSchema prpDdeprecateRateSchema = new PrpDdeprecateRateSchema();

    int lvResult = 0;
    if (ivSort.equals("C")) {
      //读取车险保单主表数据
      this.blPrpCmain = iblPolicy.getBLPrpCmain();
      lvRiskcode = this.blPrpCmain.getArr(0).getRiskCode();
      this.blPrpCitemCar = iblPolicy.getBLPrpCitemCar();
      lvClausetype = this.blPrpCitemCar.getArr(0).getClauseType();
      lvCarkindcode = this.blPrpCitemCar.getArr(0).getCarKindCode();
      lvSeatcount = Integer.parseInt(this.blPrpCitemCar.getArr(0).getSeatCount());
      lvToncount = Double.parseDouble(this.blPrpCitemCar.getArr(0).getTonCount());
      lvUsenaturecode = this.blPrpCitemCar.getArr(0).getUseNatureCode();
      strOperateDate = iblPolicy.getBLPrpCmain().getArr(0).getOperateDate();
    }
    else {
      //读取车险投保主表数据
      this.blPrpTmain = iblProposal.getBLPrpTmain();
      lvRiskcode = this.blPrpTmain.getArr(0).getRiskCode();
      this.blPrpTitemCar = iblProposal.getBLPrpTitemCar();
      lvClausetype = this.blPrpTitemCar.getArr(0).getClauseType();
      lvCarkindcode = this.blPrpTitemCar.getArr(0).getCarKindCode();
      lvSeatcount = Integer.parseInt(this.blPrpTitemCar.getArr(0).getSeatCount());
      lvToncount = Double.parseDouble(this.blPrpTitemCar.getArr(0).getTonCount());
      lvUsenaturecode = this.blPrpTitemCar.getArr(0).getUseNatureCode();
      strOperateDate = iblProposal.getBLPrpTmain().getArr(0).getOperateDate();
    }
    // For 0501 and 0508, use 8A splits on seat count, giving 01 below 10 seats and 04 otherwise.
    // Uses 8B to 8D give 02 for A0 under 10 seats, 03 for H1, and 04 for anything else. A use
    // nature not listed gives 99.
    if ( lvRiskcode.equals("0501") || lvRiskcode.equals("0508") ){
      if ( lvUsenaturecode.equals("8A") ){
        if ( lvSeatcount < 10 ){
          lvCarkindcode1 = "01";
        }else{
          lvCarkindcode1 = "04";
        }
      }else if ( lvUsenaturecode.equals("8B") || lvUsenaturecode.equals("8C") || lvUsenaturecode.equals("8D") ){
        if ( lvCarkindcode.equals("A0") && lvSeatcount < 10 ){
          lvCarkindcode1 = "02";
        }else if ( lvCarkindcode.equals("H1") ){
          lvCarkindcode1 = "03";
        }else{
          lvCarkindcode1 = "04";
        }
      }else if ( lvUsenaturecode.equals("9A") ){
        if ( lvCarkindcode.equals("A0") ){
          lvCarkindcode1 = "05";
        }else if ( lvCarkindcode.equals("H0") && lvToncount < 3.5 ){
          lvCarkindcode1 = "06";
        }else if ( lvCarkindcode.equals("G0") ){
          lvCarkindcode1 = "07";
        }else if ( lvCarkindcode.equals("H1") ){
          lvCarkindcode1 = "08";
        }else {
          lvCarkindcode1 = "09";
        }
      }else if ( lvUsenaturecode.equals("9B") || lvUsenaturecode.equals("9C") || lvUsenaturecode.equals("9D") ){
        if (lvCarkindcode.equals("A0")){
          lvCarkindcode1 = "10";
        }else if ( lvCarkindcode.equals("H0") && lvToncount < 3.5 ){
          lvCarkindcode1 = "11";
        }else if ( lvCarkindcode.equals("G0") ){
          lvCarkindcode1 = "12";
        }else if ( lvCarkindcode.equals("H1") ){
          lvCarkindcode1 = "13";
        }else{
          lvCarkindcode1 = "14";
        }
      }else{
        lvCarkindcode1 = "99";
      }
    }else if ( lvRiskcode.equals("0502") ){
      lvCarkindcode1 = "15" ;
    }else if ( lvRiskcode.equals("0503") ){
      if ( lvUsenaturecode.equals("9A") ){
        lvCarkindcode1 = "62";
      }else{
        lvCarkindcode1 = "60";
      }
    }else if ( lvRiskcode.equals("0504") ){
      lvCarkindcode1 = "00" ;
    }else if ( lvRiskcode.equals("0505") ){
      lvCarkindcode1 = "00";
    }



    //***************************折扣重新映射结束*******************************************
    //读取折扣表
    lvResult = 0;
    BLPrpDdeprecateRate blPrpDdeprecateRate = new BLPrpDdeprecateRate();
    // The same three-column condition as getDeprecateRate, with each value passed through
    // quoteLiteral.
    String strSQL =
        "riskcode='" + quoteLiteral(lvRiskcode) + "' AND clausetype='" + quoteLiteral(lvClausetype) + "' AND carkindcode='" +
        quoteLiteral(lvCarkindcode1) + "'";
    //使用联合主键来查找
    System.err.println("strSQL=-=-=-="+strSQL);
    blPrpDdeprecateRate.query(strSQL);
    // Only the first matching row is kept, and it goes into a new field collection as in
    // getDeprecateRate.
    prpDdeprecateRateSchema = blPrpDdeprecateRate.getArr(0);
    this.blPrpDdeprecateRate = new BLPrpDdeprecateRate();
    this.blPrpDdeprecateRate.setArr(prpDdeprecateRateSchema);
  }

  /**
   *
   * @param iblPolicy
   * @throws UserException
   * @throws Exception
   */
  public void getDeprecateRateNew(BLPolicy iblPolicy) throws UserException,
      Exception {
    String strFlag = "";
    // CALTYPE_CB is passed with an empty proposal, so the policy is read only if it trims to "C".
    strFlag = SysConfig.getProperty("CALTYPE_CB");
    getDeprecateRateNew(iblPolicy, new BLProposal(), strFlag);
  }
  /**
   *
   * @param iblProposal
   * @throws UserException
   * @throws Exception
   */
  public void getDeprecateRateNew(BLProposal iblProposal) throws UserException,
      Exception {
    String strFlag = "";
    // CALTYPE_TB is passed with an empty policy, so any value other than "C" makes the lookup read
    // the proposal.
    strFlag = SysConfig.getProperty("CALTYPE_TB");
    getDeprecateRateNew(new BLPolicy(), iblProposal, strFlag);
  }
}
